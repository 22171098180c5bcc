/*
 * Reply made of a message, a status and a result that pairs a list of MediaModel audios with a
 * total count.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class QuestionMoreMediasResult {

    public String msg;
    public MediasWithSumModel result;
    public int status;

    /**
     * total is a plain field stored apart from audios; nothing here keeps it equal to
     * audios.size().
     */
    public class MediasWithSumModel {
        public ArrayList<MediaModel> audios;
        public int total;
    }


    public class MediaModel {
        public String comment_rate;
        public String teacher_name;
        public String rate_type;
        public String id;
        public int type;
        public String teacher_id;
        public String media_text;
        public int gold;
    }

}
