/*
 * Holds one teacher offer: its id, description and type, and the question and image ids it refers
 * to.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherOffer {

        public String teacherOfferId;
        public String teacherOfferDesc;
    public String questionId;
    public String teacherOfferType;
    public String imageId;
}
