/*
 * Response holder for a teacher's images: status, message and a list of image records.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TeacherImagesModel {
    public ArrayList<TeacherImage> result;

    /**
     * Non-static inner class, so each instance is tied to an enclosing TeacherImagesModel.
     */
    public class TeacherImage{
        public String id;
        public String teacherId;
        public String imgUrl;
        public String createTime;
        public String updateTime;
    }

    public String msg;
    public int status;

}
