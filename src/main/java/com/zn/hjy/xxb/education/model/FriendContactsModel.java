/*
 * Response for a contacts lookup: a HashMap from string keys to FriendContactItem entries, so each
 * key maps to at most one item. The nested item class is static and can be built on its own.
 */
package com.zn.hjy.xxb.education.model;

import java.util.HashMap;

/**
 * 通讯录Model
 */

public class FriendContactsModel {
    public String msg;
    public int status;
    public HashMap<String ,FriendContactItem> result;


    public static class FriendContactItem {
        public String user_id;
        public String mobile;
        public String profile_image_url;
        public String loginname;
        public String edu_school;
        public String edu_grade;
        public int gender;
        public boolean is_friend;
        public boolean is_quested;
    }

}
