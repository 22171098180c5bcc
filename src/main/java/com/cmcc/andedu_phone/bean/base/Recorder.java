package com.cmcc.andedu_phone.bean.base;

/**
 * A finished voice recording: its length in seconds and its file.
 */
public class Recorder {

    private float time;
    private String filePathString;

    public Recorder(float time, String filePathString) {
        this.time = time;
        this.filePathString = filePathString;
    }

    public float getTime() {
        return time;
    }

    public String getFilePathString() {
        return filePathString;
    }
}
