/*
 * Holds two boolean flags, stop and rightNow, as public fields, so callers may read or write them
 * directly as well as through the accessors.
 */
package com.cmcc.andedu_phone.bean.a2_main;

public class CustomerServicePollEvent {

    public boolean stop;
    public boolean rightNow;

    public CustomerServicePollEvent() {
    }

    /**
     * Leaves rightNow at its default of false.
     */
    public CustomerServicePollEvent(boolean stop) {
        this.stop = stop;
    }

    public CustomerServicePollEvent(boolean stop, boolean rightNow) {
        this.stop = stop;
        this.rightNow = rightNow;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isRightNow() {
        return rightNow;
    }

    public void setRightNow(boolean rightNow) {
        this.rightNow = rightNow;
    }
}
