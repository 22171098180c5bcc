/*
 * Empty class with no fields or methods.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherCreateExercise {

}
