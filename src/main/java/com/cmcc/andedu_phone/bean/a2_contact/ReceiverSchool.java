package com.cmcc.andedu_phone.bean.a2_contact;

import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A school (or teacher group) of message receivers; its teachers are the group's items.
 */
public class ReceiverSchool extends ExpandableGroup<ReceiverTeacher> {

    private String classId;
    private String userHead;
    private boolean checked;
    private List<ReceiverTeacher> teacherList;

    public ReceiverSchool(String classId, String title, List<ReceiverTeacher> teacherList) {
        super(title, teacherList);
        this.classId = classId;
        this.teacherList = teacherList;
    }

    public String getClassId() {
        return classId;
    }

    public String getUserHead() {
        return userHead;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ReceiverTeacher> getTeacherList() {
        return teacherList;
    }
}
