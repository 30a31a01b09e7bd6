/*
 * Single-constant enum naming the one kind of conversation event.
 */
package com.dravibex.driver.base.im.conversation.draft;

/**
 * Kind of a ConversationEvent.
 */
public enum DraftType {
    draft
}
