/*
 * Names the local query table, its content URI, sort order and column keys, and separately holds a
 * reply made of a message, an integer status and a list of AnswerModel entries.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

import java.util.ArrayList;

/**
 * 提问、答题数据
 *
 */

public class QueryModel {
    public static final String TABLE_NAME = "query";

    public static final class Columns {
        public static final String SORT_ORDER = "timestamp DESC";
        /**
         * Content URI for this table; its authority is the same one used by the Recognize,
         * SubjectModel, TagModel and table classes in this package.
         */
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/query");
        public static final String _ID = "_id";
        public static final String STATUS_CODE = "statusCode";
        public static final String KIND = "kind";
        public static final String TIME_STAMP = "timeStamp";
        public static final String CONTENT = "content";


        public static final String STATUS = "status";
        public static final String IMAGE_UUID = "image_uuid";//本地的图片id
        public static final String IMAGE_URL = "image_url";//服务器保存的地址
    }

    public String msg;

    public int status;

    public ArrayList<AnswerModel> result;

}
