package com.zn.hjy.xxb.education.event;

/**
 * Asks for the exercise list stored under key.
 */
public class ExerciseSelectEvent {
    public String key;
}
