/*
 * Parcelable record of one contact. It holds local contact fields (display name, number, account,
 * photo, sort and spelling keys, merge and invite state) and a second group of user profile
 * fields. Columns names the stored columns and builds the content URI and sort order. Several
 * values have two keys, one marked _DEPRECATED and one with a _new suffix. writeToParcel and
 * CREATOR must keep the same field order and types, because the Parcel is read back by position.
 * The equals(Friend) overload compares contacts by displayName, number and accountName.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Friend implements Parcelable {
    public static final class Columns {
        public static final String STATUS = "status";
        public static final String DISPLAY_NAME = "display_name";
        public static final String CONTACT_ID = "contact_id";
        public static final String NUMBER = "number";
        public static final String SORT_KEY_PRIMARY = "sort_key";
        public static final String INVITE_TYPE = "invite_type";
        public static final String ACCOUNT_NAME = "account_name";
        public static final String PHOTO_THUMBNAIL_URI = "photo_thumbnail_uri";
        public static final String SORT_LETTERS = "sort_letters";
        public static final String SIMPLE_SPELL = "simple_spell";
        public static final String WHOLE_SPELL = "whole_spell";
        public static final String CH_NAME = "ch_name";
        public static final String MERGE_TYPE = "merge_type";
        public static final String INVITE_SMS_TIME_STAMP = "invite_sms_time_stamp";
        public static final String NEED_INVITE = "need_invite";

        /**
         * Each value in this group has a _DEPRECATED key and a _new key. They are different column
         * names, so data stored under one is not found by a read that uses the other.
         */
        public static final String USER_ID_DEPRECATED = "user_id";
        public static final String USER_ID = "user_id_new";
        public static final String IMAGE_URL_DEPRECATED = "profile_image_url";
        public static final String IMAGE_URL = "profile_image_url_new";
        public static final String LOGIN_NAME_DEPRECATED = "login_name";
        public static final String LOGIN_NAME = "login_name_new";
        public static final String GENDER_DEPRECATED = "gender";
        public static final String GENDER = "gender_new";
        public static final String EDU_SCHOOL_DEPRECATED = "edu_school";
        public static final String EDU_SCHOOL = "edu_school_new";
        public static final String EDU_GRADE_DEPRECATED = "edu_grade";
        public static final String EDU_GRADE = "edu_grade_new";
        public static final String IS_FRIEND_DEPRECATED = "is_friend";
        public static final String IS_FRIEND = "is_friend_new";
        public static final String IS_QUESTED_DEPRECATED = "is_quested";
        public static final String IS_QUESTED = "is_quested_new";




        public static final String _ID = "_id";
        /**
         * SORT_ORDER expands to "sort_key COLLATE LOCALIZED ASC", which orders rows by sort_key
         * using the LOCALIZED collation that Android's SQLite provides.
         */
        public static final String SORT_ORDER = SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC";

        /**
         * URI ends in /friend and is built from TABLE_NAME when Columns loads.
         */
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/"
                + Friend.TABLE_NAME);


    }

    // These are bit masks
    public static final int STATE_INIT = 1;
    /**
     * STATE_INIT is 1 and STATE_SYCHRONIZED is 2, which are distinct bits, so both can be held in
     * one int as 3 and tested with &; for example, 3 & 2 is 2, not zero.
     */
    public static final int STATE_SYCHRONIZED = 2;

    //merge type
    public static final int MERGE_TYPE_DELETE = 0;
    public static final int MERGE_TYPE_NOT_NEED_DELETED = 1;

    //invite type
    public static final int TYPE_NOT_INVITED = 0;
    /**
     * Invite types 0, 1 and 2 are plain values, not bit masks like the STATE_ constants, so they
     * are compared for equality rather than combined.
     */
    public static final int TYPE_INVITED = 1;
    public static final int TYPE_INSTALLED = 2;

    public static final String TABLE_NAME = "friend";
    public int status;
    public String displayName;
    public long contactId;
    public String number;
    public String sortKey;
    public int inviteType;
    public String accountName;
    public String photoUri;
    public String sortLetters;
    public String simpleSpell;
    public String wholeSpell;
    public String chName;
    public int mergeType;
    public long inviteSendSmsTimeStamp;


    public String user_id;
    public String profile_image_url;
    public String loginname;
    public int gender;
    public String edu_school;
    public String edu_grade;
    /**
     * is_friend and is_quested are ints here, unlike the boolean fields of the same names in
     * FriendContactsModel.FriendContactItem.
     */
    public int is_friend;
    public int is_quested;


    public Friend() {
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes 22 values: status, then thirteen contact fields, then eight profile fields.
        // createFromParcel reads them back in exactly this order, so inserting a field means
        // adding it at the same spot in both methods.
        out.writeInt(status);
        out.writeString(displayName);
        out.writeLong(contactId);
        out.writeString(number);
        out.writeString(sortKey);
        out.writeInt(inviteType);
        out.writeString(accountName);
        out.writeString(photoUri);
        out.writeString(sortLetters);
        out.writeString(simpleSpell);
        out.writeString(wholeSpell);
        out.writeString(chName);
        out.writeInt(mergeType);
        out.writeLong(inviteSendSmsTimeStamp);


        out.writeString(user_id);
        out.writeString(profile_image_url);
        out.writeString(loginname);
        out.writeInt(gender);
        out.writeString(edu_school);
        out.writeString(edu_grade);
        out.writeInt(is_friend);
        out.writeInt(is_quested);
    }

    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel out) {
            // The parameter named out is the source parcel. Each read takes the next value, so
            // this sequence mirrors writeToParcel one to one.
            Friend friend = new Friend();
            friend.status = (out.readInt());
            friend.displayName = (out.readString());
            friend.contactId = (out.readLong());
            friend.number = (out.readString());
            friend.sortKey = (out.readString());
            friend.inviteType = (out.readInt());
            friend.accountName = (out.readString());
            friend.photoUri = (out.readString());
            friend.sortLetters = (out.readString());
            friend.simpleSpell = (out.readString());
            friend.wholeSpell = (out.readString());
            friend.chName = (out.readString());
            friend.mergeType = (out.readInt());
            friend.inviteSendSmsTimeStamp = (out.readLong());

            friend.user_id = (out.readString());
            friend.profile_image_url = (out.readString());
            friend.loginname= (out.readString());
            friend.gender= (out.readInt());
            friend.edu_school= (out.readString());
            friend.edu_grade= (out.readString());
            friend.is_friend= (out.readInt());
            friend.is_quested= (out.readInt());
            return friend;
        }

        @Override
        public Friend[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new Friend[size];
        }
    };


    /**
     * Takes a Friend, so it overloads equals(Object); only calls with a Friend-typed argument
     * reach it. Returns true only when displayName, number and accountName all match, with null
     * matching null; the non-short-circuit & evaluates all three. user must not be null.
     */
    public boolean equals(Friend user){

        // For example, two Friends with the same displayName and number, but accountName null on
        // one and set on the other, compare unequal, because the null branch requires both sides
        // to be null.
        boolean result = (user.displayName == null? this.displayName == null : user.displayName.equals(this.displayName))
                & (user.number == null? this.number == null : user.number.equals(this.number))
                & (user.accountName == null? this.accountName == null : user.accountName.equals(this.accountName));
        return result;
    }


}
