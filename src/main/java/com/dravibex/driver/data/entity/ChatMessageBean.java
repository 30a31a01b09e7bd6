package com.dravibex.driver.data.entity;

/**
 * Body of common/getChatMessage. No screen reads it yet, so it maps no fields.
 */
public class ChatMessageBean {
}
