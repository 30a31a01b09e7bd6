/*
 * Mutable holder for a single path; the path stays null until setPath is called.
 */
package com.dravibex.driver.module.im.picker.model;

/**
 * One image picked for the chat: the local file path the picker returned.
 */
public class ImageItem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
