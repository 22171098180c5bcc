package com.cmcc.andedu_phone.bean.home;

/**
 * Network state change for the class space dynamic list.
 */
public class ConnectionChangeEvent {

    private int type;

    public int getType() {
        return type;
    }
}
