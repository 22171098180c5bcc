/*
 * Text and photo content, each with its own state string.
 */
package com.zn.hjy.xxb.education.model;

public class SendStatus {

    public String textState;
    public String photoState;
    public String text;
    public String photoPath;

    /**
     * The parameter order differs from the field order, so callers must pass text before textState
     * and photoPath before photoState.
     */
    public SendStatus(String text, String textState ,String photoPath, String photoState) {
        this.textState = textState;
        this.photoState = photoState;
        this.text = text;
        this.photoPath = photoPath;

    }
}
