/*
 * Carries a single message count, set through the constructor.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherMessageCountEvent {
    public int messageCount;
    public TeacherMessageCountEvent(int messageCount) {
        this.messageCount = messageCount;
    }
}
