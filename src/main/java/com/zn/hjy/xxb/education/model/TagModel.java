/*
 * Names the tags table, its URI and column keys, and holds one tag row as typed fields.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class TagModel {

    public static final String TABLE_NAME = "tags";

    public static final class Columns {
        public static final String SORT_ORDER = "tag_order DESC";
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/tags");

        /**
         * The "_cid" column key is separate from the "_id" key; mixing the two reads a different
         * column.
         */
        public static final String COLUMN_ID = "_cid";
        public static final String _ID = "_id";
        public static final String NAME = "name";
        public static final String PARENT_ID = "parent_id";
        public static final String TYPE = "type";
        public static final String LABEL = "label";
        public static final String URL = "url";
        /**
         * The field order maps to the column tag_order. SORT_ORDER returns higher values first, so
         * orders 3, 1, 2 come back as 3, 2, 1.
         */
        public static final String ORDER = "tag_order";
    }

    public int _id;
    public String name;
    public int parent_id;
    public int type;
    public String label;
    public String url;
    public int order;

}
