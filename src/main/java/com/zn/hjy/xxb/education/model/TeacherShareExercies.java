/*
 * Declares an empty type with no fields or methods; it carries no data.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherShareExercies {
}
