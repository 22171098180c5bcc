/*
 * Grade entry with a string _id and name; the no-argument constructor leaves both null.
 */
package com.zn.hjy.xxb.education.model;

public class GradeItem {
    public String _id;
    public String name;

    public GradeItem(){

    }

    public GradeItem(String _id, String name){
        this._id = _id;
        this.name = name;
    }
}
