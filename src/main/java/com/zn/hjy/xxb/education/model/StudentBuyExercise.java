/*
 * Pairs a host student with an AudioSet.
 */
package com.zn.hjy.xxb.education.model;

public class StudentBuyExercise {

    public DynamicStudent host;

    public AudioSet audioSet;
}
