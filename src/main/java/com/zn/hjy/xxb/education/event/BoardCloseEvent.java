package com.zn.hjy.xxb.education.event;

/**
 * The full-screen whiteboard with this id was closed.
 */
public class BoardCloseEvent {
    public String content;

    public BoardCloseEvent(String content) {
        this.content = content;
    }
}
