package com.cmcc.andedu_phone.bean.home;

/**
 * Posted when another class is chosen in the class space.
 */
public class ChangeClassEvent {

    private long classId;

    public ChangeClassEvent(long classId) {
        this.classId = classId;
    }

    public long getClassId() {
        return classId;
    }
}
