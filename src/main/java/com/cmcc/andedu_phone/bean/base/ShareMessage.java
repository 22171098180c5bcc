package com.cmcc.andedu_phone.bean.base;

import org.json.JSONObject;

/**
 * What a web page asks to share: title, text, picture and link.
 */
public class ShareMessage {

    private String title;
    private String text;
    private String content;
    private String thumbImage;
    private String url;

    public static ShareMessage pareFromJson2(JSONObject json) {
        ShareMessage message = new ShareMessage();
        message.title = json.optString("title");
        message.text = json.optString("text");
        message.content = json.optString("content");
        message.thumbImage = json.optString("thumbImage");
        message.url = json.optString("url");
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getContent() {
        return content;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getUrl() {
        return url;
    }
}
