package com.cmcc.andedu_phone.bean.home;

/**
 * Posted with the row of the class space dynamic list that was acted on.
 */
public class ClassSpacePositionEvent {

    private int position;

    public ClassSpacePositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
