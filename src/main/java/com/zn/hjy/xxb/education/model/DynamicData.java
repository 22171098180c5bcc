/*
 * Groups the payloads that one activity-feed entry can carry: a student, a teacher, an audio set,
 * a post and a favourites collection. Each payload is a private field reached through its own
 * getter and setter pair. A payload that was never set reads back as null.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 动态 数据M
 */
public class DynamicData {
    /**
     * For student, teacher and post, the getter has a Dynamic prefix that the setter lacks
     * (getDynamicStudent but setStudent), so search for both names when tracing one of them.
     */
    private DynamicStudent student;// 用户
    private DynamicTeacher teacher;// 老师
    private AudioSet audioSet;// 音频
    private DynamicPost post;// 发帖
    private DynamicSpecialCollection specialCollection;// 收藏

    public DynamicStudent getDynamicStudent() {
        return student;
    }

    public void setStudent(DynamicStudent student) {
        this.student = student;
    }

    public DynamicTeacher getDynamicTeacher() {
        return teacher;
    }

    public void setTeacher(DynamicTeacher teacher) {
        this.teacher = teacher;
    }

    public AudioSet getAudioSet() {
        return audioSet;
    }

    public void setAudioSet(AudioSet audioSet) {
        this.audioSet = audioSet;
    }

    public DynamicPost getDynamicPost() {
        return post;
    }

    public void setPost(DynamicPost post) {
        this.post = post;
    }

    public DynamicSpecialCollection getSpecialCollection() {
        return specialCollection;
    }

    public void setSpecialCollection(DynamicSpecialCollection specialCollection) {
        this.specialCollection = specialCollection;
    }
}
