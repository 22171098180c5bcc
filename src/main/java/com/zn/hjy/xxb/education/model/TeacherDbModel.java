/*
 * Holds one teacher row for the table named by TABLE_NAME, which is addressed through the content
 * URI in Columns, and carries it between components as a Parcel. writeToParcel writes five
 * strings, five ints, one string and one int. CREATOR reads them back in exactly that order into a
 * fresh instance, so the two methods must always change together.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class TeacherDbModel implements Parcelable {

    /**
     * String fields start as the empty string and int fields as zero, so a new instance has no
     * null fields until one is assigned; createFromParcel overwrites every one of them.
     */
    public String name = "";
    public String teacherId = "";
    public String subject = "";
    public String grade = "";
    public String teacherPhoto = "";
    public int follow = 0;
    public int teacherIdentify = 0;//老师认证
    public int courseYear = 0;//教学年限
    public int star = 0;//评分
    public int gender = 0;
    public String selfDescription = "";//个人描述
    public int type = 0;

    public static final String TABLE_NAME = "teacher";

    /**
     * Column names are independent strings and need not match the field names; for example the
     * teacherPhoto field pairs with the "teacher_photo" column, and no mapping between rows and
     * fields is done in this class.
     */
    public static final class Columns {
        /**
         * Content URI under which the teacher table is addressed.
         */
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/teacher");
        public static final String _ID = "_id";
        public static final String NAME = "name";
        public static final String TEACHER_ID = "teacherId";
        public static final String SUBJECT = "subject";
        public static final String GRADE = "grade";
        public static final String TEACHER_PHOTO = "teacher_photo";
        public static final String FOLLOW = "follow";
        public static final String TEACHER_IDENTITY = "teacherIdentity";
        public static final String COURSE_YEAR = "courseYear";
        public static final String STAR = "star";
        public static final String GENDER = "gender";
        public static final String SELF_DESCRIPTION = "selfDescription";
        public static final String TYPE = "type";
    }


    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them; one read out
     * of step, such as readInt where a string was written, misaligns every later field.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public TeacherDbModel createFromParcel(Parcel in) {
            TeacherDbModel teacherModel = new TeacherDbModel();
            teacherModel.name = in.readString();
            teacherModel.teacherId = in.readString();
            teacherModel.subject = in.readString();
            teacherModel.grade = in.readString();
            teacherModel.teacherPhoto = in.readString();
            teacherModel.follow = in.readInt();
            teacherModel.teacherIdentify = in.readInt();
            teacherModel.courseYear = in.readInt();
            teacherModel.star = in.readInt();
            teacherModel.gender = in.readInt();
            // selfDescription is written after gender and before type, not beside the other
            // strings, so it is read here between the ints.
            teacherModel.selfDescription = in.readString();
            teacherModel.type = in.readInt();
            return teacherModel;
        }

        // Allocates an array of nulls for Parcel to fill.
        @Override
        public TeacherDbModel[] newArray(int size) {
            return new TeacherDbModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the field order here is the layout createFromParcel expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(teacherId);
        dest.writeString(subject);
        dest.writeString(grade);
        dest.writeString(teacherPhoto);
        dest.writeInt(follow);
        dest.writeInt(teacherIdentify);
        dest.writeInt(courseYear);
        dest.writeInt(star);
        dest.writeInt(gender);
        dest.writeString(selfDescription);
        dest.writeInt(type);
    }
}
