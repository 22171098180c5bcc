/*
 * Like GradeItem, but with an int _id, which the no-argument constructor leaves at zero.
 */
package com.zn.hjy.xxb.education.model;

public class GradeNewItem {
    public int _id;
    public String name;

    public GradeNewItem(){

    }

    public GradeNewItem(int _id, String name){
        this._id = _id;
        this.name = name;
    }
}
