package com.cmcc.andedu_phone.bean.main;

import java.util.ArrayList;

/**
 * An answer-list filter and its choices.
 */
public class Screen {

    private String name;
    private ArrayList<Option> options;

    public String getName() {
        return name;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }
}
