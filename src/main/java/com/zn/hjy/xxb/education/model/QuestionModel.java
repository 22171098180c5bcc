/*
 * Question record with create and update times as longs, a search type, image references, audio
 * and payment flags, and a list of reason details.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class QuestionModel {


    public int id;

    public long create_time;
    public long update_time;
    public int search_type;
    public String from;
    public String image_id;
    public String image_path;
    public boolean isNew;
    public int audioType;
    public String newAudioQuestionId;
    public boolean hasNewAudio;
    public boolean hasAudio;

    public ArrayList<ReasonItem> reason;
    public boolean isPay;

    /**
     * Non-static inner class, so each ReasonItem belongs to an enclosing QuestionModel instance.
     */
    public class ReasonItem {
        public String detail;
    }

}
