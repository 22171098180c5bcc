/*
 * Carries one course record for the course table and passes it between components as a Parcel.
 * writeToParcel writes six strings and createFromParcel reads them back in the same order. Columns
 * names the matching table columns and the content URI.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课助宝数据 M
 * 
 *
 */
public class CourseDbModel implements Parcelable {
    public static final String TABLE_NAME = "course";
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public CourseDbModel createFromParcel(Parcel parcel) {
            // Each field of a new instance starts as "", so any value not overwritten by a read
            // stays an empty string rather than null.
            CourseDbModel item = new CourseDbModel();

            // The read order matches writeToParcel: name, teacherId, courseId, price, introduce,
            // status. Moving one read without the matching write puts, for example, the price into
            // courseId.
            item.name = parcel.readString();
            item.teacherId = parcel.readString();
            item.courseId = parcel.readString();
            item.price = parcel.readString();
            item.introduce = parcel.readString();
            item.status = parcel.readString();// 0: 未付费，1: 已付费

            return item;
        }

        @Override
        public CourseDbModel[] newArray(int i) {
            return new CourseDbModel[i];
        }
    };
    /**
     * The empty-string defaults mean a freshly built course writes six "" values, not nulls. price
     * and status are kept as text.
     */
    public String name = "";// 课程名称
    public String teacherId = "";// 老师ID
    public String courseId = "";// 课程ID
    public String price = "";// 课程价格
    public String introduce = "";// 课程简介
    public String status = "";// 课程状态

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(teacherId);
        parcel.writeString(courseId);
        parcel.writeString(price);
        parcel.writeString(introduce);
        parcel.writeString(status);
    }

    public static final class Columns {
        public static final String _ID = "_id";

        public static final Uri URI = Uri
                .parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/course"); // uri

        public static final String NAME = "name";// 课程名称
        public static final String TEACHER_ID = "teacherId";// 老师ID
        public static final String COURSE_ID = "courseId";// 课程ID
        public static final String PRICE = "price";// 课程价格
        public static final String INTRODUCE = "introduce";// 课程简介
        /**
         * The stored status is the text "0" or "1", matching the status field's String type.
         */
        public static final String STATUS = "status";// 课程状态（0：未付费，1：已付费）
    }
}
