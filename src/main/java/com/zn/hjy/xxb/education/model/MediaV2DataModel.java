/*
 * Response for a question's media. The result holds a list of audios and two flags, hasNewAudio
 * and hasQuest. Each audio carries its own teacher summary in teachItem. All three nested classes
 * are non-static inner classes, so an instance can be created only through an enclosing
 * MediaV2DataModel.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MediaV2DataModel {

    public String msg;
    public MediaV2DataModelItem result;
    public int status;


    public class MediaV2DataModelItem {
        public ArrayList<AudioItem> audios;
        public boolean hasNewAudio;
        public boolean hasQuest;

    }


    public class AudioItem {
        public long update_time;
        public TeacherItem teachItem;
        public String url;
        public int wb_type;
        public int type;
        public String question_id;
        public boolean hasCommentAudio;
        public String id;
        public int duration;
        public int copyright;
        /**
         * order_id is an int here, while InteractQuestionAudio keeps order_id as a String.
         */
        public int order_id;
        public int gold;
        public boolean is_pay;
        public boolean is_quested;


    }

    public class TeacherItem {
        public String name;
        public int star;
        public String id;
        public boolean isFollowed;

    }
}
