package com.zn.hjy.xxb.education.events;

/**
 * The exercise with this id was paid for.
 */
public class ExercisePaidEvent {
    public String id;
}
