/*
 * Parcelable record of one saved question: its text, HTML, tags, image references, paging counters
 * and status. The nested Columns class holds the stored column keys, status and state constants,
 * the sort order and the content URI. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order and with the same types, because a Parcel is read back by
 * position. Within this class, the Columns keys are used only to build SORT_ORDER and URI; nothing
 * here maps the fields to them.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Favorite implements Parcelable {
    public static final class Columns {
        public static final String USER_NAME = "user_name";
        public static final String QUESTION_ID = "questionId";
        public static final String QUESTION_ANSWER = "questionAnswer";
        public static final String ANSWER_ANALYSIS = "questionAnalysis";
        public static final String QUESTION_BODY = "questionBody";
        public static final String QUESTION_HTML = "questionHtml";
        public static final String QUESTION_TAGS = "questionTags";

        public static final String IMAGE_PATH = "image_path";
        public static final String IMAGE_URL = "image_url";
        public static final String IMAGE_UUID = "image_uuid";
        public static final String COUNT = "count";
        public static final String NEXT_CURSOR = "nextCursor";
        public static final String TOTAL_NUMBER = "totalNumber";
        public static final String KIND = "kind";
        public static final String REG_RESULT = "regResult";
        public static final String FROM = "question_from";
        public static final String TIME_STAMP = "timeStamp";
        public static final String UPDATE_TIMESTAMP = "update_timestamp";
        public static final String STATUS = "status";
        public static final String STATUS_CODE = "statusCode"; //用于显示对应错误结果的相关图片
        /**
         * The STATE_CODE_ values 0, 500, 501 and 400 share the int type of the statusCode field;
         * nothing in this class checks that statusCode holds one of them.
         */
        public static final int STATE_CODE_OK = 0;
        public static final int STATE_CODE_NO_DATA = 500;
        public static final int STATE_CODE_ASKED = 501;
        public static final int STATE_CODE_NO_RESULT = 400;




        //本地新增字段：用于区分获取的结果
        public static final int STATE_UNRESOVLED = 0;
        /**
         * The STATE_ values run from 0 to 4 and are separate from the STATE_CODE_ values, even
         * though both sets start at 0.
         */
        public static final int STATE_RESOVLED_UNREAD = 1;
        public static final int STATE_RESOVLED_READ = 2;
        public static final int STATE_RESOVLED = 3;
        public static final int STATE_ALL = 4;


        public static final String _ID = "_id";

        /**
         * SORT_ORDER expands to "update_timestamp DESC", so as an ORDER BY clause it puts the most
         * recently updated rows first.
         */
        public static final String SORT_ORDER = UPDATE_TIMESTAMP + " DESC";

        /**
         * URI is built once, when Columns loads, by appending TABLE_NAME, so the content URI ends
         * in /favorite.
         */
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/"
                + Favorite.TABLE_NAME);
    }
    public static final String TABLE_NAME = "favorite";
    public String user_name;


    public String questionId;



    public String questionAnswer;


    public String quesitonAnalysis;

    public String questionBody;
    public String questionHtml;
    public String questionTags;
    public String imgPath;
    public String imgUuid;
    public String img_url;



    public int count;
    public int nextCursor;
    public int totalNumber;
    public int kind;
    public String regResult;
    public String from;
    /**
     * timeStamp defaults to the time the object is created, while updateTimestamp starts at zero;
     * createFromParcel overwrites both with the parceled values.
     */
    public long timeStamp = System.currentTimeMillis();
    public long updateTimestamp = 0l;
    public int status;
    public int statusCode;

    public Favorite() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ten strings, four ints, two strings, two longs and two ints in that order;
        // createFromParcel must read the same sequence, so a new field goes in at the same spot in
        // both.
        dest.writeString(user_name);
        dest.writeString(questionId);
        dest.writeString(questionAnswer);
        dest.writeString(quesitonAnalysis);
        dest.writeString(questionBody);
        dest.writeString(questionHtml);
        dest.writeString(questionTags);

        dest.writeString(imgPath);
        dest.writeString(imgUuid);
        dest.writeString(img_url);

        dest.writeInt(count);
        dest.writeInt(nextCursor);
        dest.writeInt(totalNumber);
        dest.writeInt(kind);
        dest.writeString(regResult);
        dest.writeString(from);
        dest.writeLong(timeStamp);
        dest.writeLong(updateTimestamp);
        dest.writeInt(status);
        dest.writeInt(statusCode);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Favorite createFromParcel(Parcel source) {

            // Starts from a fresh Favorite, whose timeStamp is the current time, then overwrites
            // every field from the parcel. Reading out of step would shift values into the wrong
            // fields or misread their types.
            Favorite query = new Favorite();
            query.user_name = (source.readString());
            query.questionId = (source.readString());
            query.questionAnswer = (source.readString());
            query.quesitonAnalysis = (source.readString());
            query.questionBody = (source.readString());
            query.questionHtml = (source.readString());
            query.questionTags = (source.readString());

            query.imgPath = (source.readString());
            query.imgUuid = (source.readString());
            query.img_url = (source.readString());

            query.count = (source.readInt());
            query.nextCursor = (source.readInt());
            query.totalNumber = (source.readInt());
            query.kind = (source.readInt());
            query.regResult = (source.readString());
            query.from = (source.readString());
            query.timeStamp = (source.readLong());
            query.updateTimestamp = (source.readLong());
            query.status = (source.readInt());
            query.statusCode = (source.readInt());
            return query;
        }

        @Override
        public Favorite[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new Favorite[size];
        }
    };
}
