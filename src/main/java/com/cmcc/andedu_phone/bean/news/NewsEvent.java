package com.cmcc.andedu_phone.bean.news;

/**
 * Posted when the selected news tab is tapped again, with the category's name.
 */
public class NewsEvent {

    private String name;

    public NewsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
