package com.cmcc.andedu_phone.bean.a2_message;

/**
 * One attachment of a message being written. Sorting puts pictures first, then files, then voice.
 */
public class SendMsgAttachment implements Comparable<SendMsgAttachment> {

    private int type;
    private String name;
    private String path;
    private String size;
    private String voiceTime;

    @Override
    public int compareTo(SendMsgAttachment another) {
        return Integer.compare(type, another.type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
