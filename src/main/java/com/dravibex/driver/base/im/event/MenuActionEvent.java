/*
 * Event holding an int action code that is set once in the constructor and never checked against a
 * range.
 */
package com.dravibex.driver.base.im.event;

/**
 * Posted by the chat keyboard's "more" panel: action 1 album, 2 camera, 3 location.
 */
public class MenuActionEvent {
    private int action;

    public MenuActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
