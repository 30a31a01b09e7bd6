/*
 * Event holding the picked phrase's text, set once in the constructor and read through getText.
 */
package com.dravibex.driver.base.im.event;

/**
 * Posted when a quick phrase is picked in the chat keyboard; the chat sends its text.
 */
public class PhraseEvent {
    private String text;

    public PhraseEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
