package com.cmcc.andedu_phone.bean.main;

/**
 * One choice of an answer-list filter.
 */
public class Option {

    private String name;
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public String getName() {
        return name;
    }
}
