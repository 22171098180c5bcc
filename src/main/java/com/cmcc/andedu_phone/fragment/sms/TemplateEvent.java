package com.cmcc.andedu_phone.fragment.sms;

/**
 * 选中的短信模板内容
 */
public class TemplateEvent {

    private String content;

    public TemplateEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
