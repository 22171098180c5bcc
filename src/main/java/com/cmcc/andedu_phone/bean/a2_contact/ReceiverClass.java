package com.cmcc.andedu_phone.bean.a2_contact;

import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A class of message receivers; its students are the group's items.
 */
public class ReceiverClass extends ExpandableGroup<ReceiverStudent> {

    private String schoolName;
    private String classId;
    private String className;
    private String userHead;
    private boolean checked;
    private List<ReceiverStudent> stuList;

    public ReceiverClass(String classId, String className, List<ReceiverStudent> stuList) {
        super(className, stuList);
        this.classId = classId;
        this.className = className;
        this.stuList = stuList;
    }

    public ReceiverClass(String schoolName, String classId, String className, List<ReceiverStudent> stuList) {
        this(classId, className, stuList);
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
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

    public List<ReceiverStudent> getStuList() {
        return stuList;
    }
}
