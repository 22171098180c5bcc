/*
 * Pairs a grade name with its list of TeachBook entries; the no-argument constructor leaves both
 * null until the setters are called.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.util.ArrayList;

/**
 *
 * 说明：存放年级实体类
 *
 */

public class Grade {

    private String gradeName;
    private ArrayList<TeachBook> teachBookArrayList;

    public Grade() {

    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through
     * getTeachBookArrayList.
     */
    public Grade(String gradeName, ArrayList<TeachBook> teachBookArrayList) {
        this.gradeName = gradeName;
        this.teachBookArrayList = teachBookArrayList;
    }

    public String getGradeName() {
        return gradeName;
    }


    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public ArrayList<TeachBook> getTeachBookArrayList() {
        return teachBookArrayList;
    }

    public void setTeachBookArrayList(ArrayList<TeachBook> teachBookArrayList) {
        this.teachBookArrayList = teachBookArrayList;
    }

    /**
     * The list part uses ArrayList's toString, which in turn calls each TeachBook's toString.
     */
    @Override
    public String toString() {
        return "Grade{" +
                "gradeName='" + gradeName + '\'' +
                ", teachBookArrayList=" + teachBookArrayList +
                '}';
    }
}
