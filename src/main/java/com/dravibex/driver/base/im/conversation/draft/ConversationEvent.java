/*
 * Event carrying a draft type, an IM conversation and its text. Only DraftBuilder's setters write
 * the fields; the getters read them.
 */
package com.dravibex.driver.base.im.conversation.draft;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Posted when a chat is left, carrying the unsent input as the conversation's draft. Built with
 * DraftBuilder.
 */
public class ConversationEvent {
    /**
     * Any field left unset on the builder stays null in the built event.
     */
    private DraftType type;
    private Conversation conversation;
    private String text;

    public DraftType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getText() {
        return text;
    }

    public static class DraftBuilder {
        /**
         * The setters write straight into this one instance, so build returns the same object
         * every time and setters called after build still change it.
         */
        private final ConversationEvent event = new ConversationEvent();

        public DraftBuilder setType(DraftType type) {
            event.type = type;
            return this;
        }

        public DraftBuilder setConversation(Conversation conversation) {
            event.conversation = conversation;
            return this;
        }

        public DraftBuilder setText(String text) {
            event.text = text;
            return this;
        }

        public ConversationEvent build() {
            return event;
        }
    }
}
