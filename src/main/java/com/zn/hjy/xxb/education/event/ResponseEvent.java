package com.zn.hjy.xxb.education.event;

/**
 * A server answer arrived; data is the parsed response, e.g. a PASingleModel.
 */
public class ResponseEvent {
    public Object data;

    public ResponseEvent(Object data) {
        this.data = data;
    }
}
