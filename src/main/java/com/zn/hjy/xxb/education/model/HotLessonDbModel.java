/*
 * Carries one featured lesson between Android components as a Parcelable, and names the columns of
 * the hotLesson content-provider table. writeToParcel writes the fields and
 * CREATOR.createFromParcel reads them back in the same sequence. The two lists form one contract:
 * adding, removing or reordering a field in one but not the other shifts every later value. The
 * string fields start as empty strings, but a null written to the parcel comes back as null.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class HotLessonDbModel implements Parcelable {


    //表名
    public static final String TABLE_NAME = "hotLesson";

    /**
     * 字段
     */
    public final static class Columns {
        /**
         * Content URI for the hotLesson table; its last path segment equals TABLE_NAME.
         */
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/hotLesson");
        public static final String _ID = "_id";
        public static final String HOT_LESSON_NAME = "lessonName";  //名題名
        public static final String TEACHER_NAME = "teacherName";    //老师名字
        public static final String TEACHER_DESC = "teacherDesc";    //老师简介
        /**
         * Some column keys differ from the field names they pair with: this one goes with
         * lessonDesc, and PERSON_LIMIT ("personLimit") goes with limit, so mapping code cannot
         * derive one name from the other.
         */
        public static final String HOT_LESSON_DESC = "hotLessonDesc";   //课程简介
        public static final String HOT_LESSON_ID = "hotLessonId";
        public static final String SUITABLE_PEOPLE = "suitablePeople";  //适合人群
        public static final String HOT_LESSON_PHOTO = "lessonPhoto";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        public static final String CREATE_TIME = "createTime";
        public static final String UPDATE_TIME = "updateTime";
        public static final String STATUS = "status";
        public static final String RESERVED_NUM = "reserveNum";
        public static final String PERSON_LIMIT = "personLimit";
        public static final String HAS_RESERVED = "hasReserved";
        public static final String RESERVE_TEL_NUM = "reserveTelNum";
    }


    //名題名
    public String lessonName = "";

    //老师名字
    public String teacherName = "";

    //老师簡介
    public String teacherDesc = "";

    //名題id
    public String hotLessonId = "";

    //名題簡介
    public String lessonDesc = "";

    //聯系方式
    public String reserveTelNum = "";

    //适合人群
    public String suitablePeople = "";

    //名題海報
    public String lessonPhoto = "";

    //開始時間
    public long startTime = 0L;

    //結束時間
    public long endTime = 0L;

    //创建时间
    public long createTime = 0L;

    //修改时间
    public long updateTime = 0L;

    //名題狀態
    public int status;

    //預约数
    public String reserveNum = "";

    //名題人数限制
    public String limit = "";

    //是否已经预约
    public int hasReserved = 0;


    public HotLessonDbModel() {
        //parcelable constructor
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings, longs and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write sequence: seven strings, four longs, status, reserveNum, limit, hasReserved, then
        // reserveTelNum last, although reserveTelNum is declared earlier among the fields.
        dest.writeString(this.lessonName);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherDesc);
        dest.writeString(this.hotLessonId);
        dest.writeString(this.lessonDesc);
        dest.writeString(this.suitablePeople);
        dest.writeString(this.lessonPhoto);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.status);
        dest.writeString(this.reserveNum);
        dest.writeString(this.limit);
        dest.writeInt(this.hasReserved);
        dest.writeString(this.reserveTelNum);
    }

    public static final Creator CREATOR = new Creator() {
        // Reads in exactly the writeToParcel sequence; reading reserveTelNum before hasReserved,
        // for example, would misalign both values.
        public HotLessonDbModel createFromParcel(Parcel source) {
            //the order here have to follow what you write
            HotLessonDbModel hotLesson = new HotLessonDbModel();
            hotLesson.lessonName = source.readString();
            hotLesson.teacherName = source.readString();
            hotLesson.teacherDesc = source.readString();
            hotLesson.hotLessonId = source.readString();
            hotLesson.lessonDesc = source.readString();
            hotLesson.suitablePeople = source.readString();
            hotLesson.lessonPhoto = source.readString();
            hotLesson.startTime = source.readLong();
            hotLesson.endTime = source.readLong();
            hotLesson.createTime = source.readLong();
            hotLesson.updateTime = source.readLong();
            hotLesson.status = source.readInt();
            hotLesson.reserveNum = source.readString();
            hotLesson.limit = source.readString();
            hotLesson.hasReserved = source.readInt();
            hotLesson.reserveTelNum = source.readString();
            return hotLesson;
        }

        @Override
        public HotLessonDbModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel uses when unpacking
            // arrays of this type.
            return new HotLessonDbModel[size];
        }
    };
}
