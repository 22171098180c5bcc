package com.zn.hjy.xxb.education.event;

/**
 * An explanation review was accepted. level is 1 (good) to 3 (bad).
 */
public class EvaluateSuccessEvent {
    public boolean success;
    public int level;
    public String audioId;
}
