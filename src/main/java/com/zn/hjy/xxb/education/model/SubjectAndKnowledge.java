/*
 * Grade, subject and knowledge as integer ids, together with their names.
 */
package com.zn.hjy.xxb.education.model;

public class SubjectAndKnowledge {

    public int grade;
    public int subject;
    public int knowledge;

    public String subjectName;
    public String knowledgeName;
    public String gradeName;
}
