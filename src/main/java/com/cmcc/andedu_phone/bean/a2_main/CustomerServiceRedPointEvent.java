/*
 * Wraps one unread count kept as a String rather than a number; it stays null after the
 * no-argument constructor until set.
 */
package com.cmcc.andedu_phone.bean.a2_main;

public class CustomerServiceRedPointEvent {

    private String unreadNum;

    public CustomerServiceRedPointEvent() {
    }

    public CustomerServiceRedPointEvent(String unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(String unreadNum) {
        this.unreadNum = unreadNum;
    }

}
