/*
 * Holds the quick-reply phrases; the getter returns the stored list itself, not a copy.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

/**
 * Body of common/getChatMessage: the phrases the chat keyboard offers.
 */
public class ChatMessageBean {
    private List<String> contentList;

    public List<String> getContentList() {
        return contentList;
    }
}
