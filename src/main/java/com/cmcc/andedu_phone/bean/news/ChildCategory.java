package com.cmcc.andedu_phone.bean.news;

import java.io.Serializable;

/**
 * A sub-category of a news category.
 */
public class ChildCategory implements Serializable {

    private int id;
    private String name;

    public ChildCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
