/*
 * Names the subjects table, its URI and its columns, sorted by subjectID ascending. It also holds
 * a reply made of a status, a message and nested subject items.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

import java.util.ArrayList;

public class SubjectModel {

    public static final String TABLE_NAME = "subjects";

    public static final class Columns {
        public static final String SORT_ORDER = "subjectID ASC";
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/subjects");
        public static final String _ID = "_id";
        public static final String SUBJECT_ID = "subjectID";
        public static final String NAME = "name";

        public static final String IMAGE_URL = "imageUrl";
        public static final String ORDER_ID = "ordId";
        public static final String STATUS = "status";
        public static final String DESCRIPTION = "description";
    }

    public int status;
    public String msg;

    /**
     * Holds SubjectModel.SubjectItem, the nested class below, not the top-level SubjectItem used
     * by SubjectWhole; the two types are not interchangeable.
     */
    public ArrayList<SubjectItem> result;

    /**
     * Non-static inner class, so each instance is tied to an enclosing SubjectModel; subjectId is
     * an int here, while the top-level SubjectItem keeps it as a string.
     */
    public class SubjectItem {
        public String _id;
        public int subjectId;
        public String name;

        public String imageUrl;
        public String description;
        public int orderId;
        public int status;
        public int drawable;
        public int drawable_gray;
        public String _class;
    }


}
