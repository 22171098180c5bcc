/*
 * Models one grade and the subjects offered under it, parsed from a JSON object with "grade_name",
 * "grade_value" and a "subjects" array. parseFromJson fills only the values from the JSON; the
 * isChoose and isChoice flags are not read from it and start false, so any selection state has to
 * be set afterwards through their setters.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainAnswerGradeAndSubject implements Serializable {

    private String grade_name ; //grade_name": "云平台",
    private int  grade_value;  //"grade_value" : 11

    /**
     * Not part of the JSON; it is false on every instance that parseFromJson returns.
     */
    private boolean isChoose ;

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }


    public void setGrade_name(String grade_name){
        this.grade_name = grade_name;
    }

    public void setGrade_value(int grade_value){
        this.grade_value = grade_value;
    }

    public void setSubjects(ArrayList<SubjectsEntity> subjects){
        this.subjects = subjects;
    }

    public String getGrade_name(){
        return grade_name;
    }

    public int getGrade_value(){
        return grade_value;
    }

    public ArrayList<SubjectsEntity> getSubjects(){
        return subjects;
    }

    public static class SubjectsEntity implements Serializable {
        private int value ;  //"value" : 2,
        private String name; //"name" : "数学"
        /**
         * Also absent from the JSON, so it starts false for each parsed subject.
         */
        private boolean isChoice ;

        public boolean isChoice() {
            return isChoice;
        }

        public void setIsChoice(boolean isChoice) {
            this.isChoice = isChoice;
        }

        public void setValue(int value){
            this.value = value;
        }

        public void setName(String name){
            this.name = name;
        }

        public int getValue(){
            return value;
        }

        public String getName(){
            return name;
        }

    }

    /**
     * Although it is declared after the nested class, this is an ordinary instance field.
     * parseFromJson always sets it, using an empty list when "subjects" is absent or empty.
     */
    private ArrayList<SubjectsEntity> subjects;

    /**
     * A missing "grade_value" or "value" key gives 0, and a missing name gives an empty string.
     * Every element of "subjects" must be a JSON object, or the cast throws ClassCastException.
     */
    public static MainAnswerGradeAndSubject parseFromJson(
            JSONObject object2) {

        MainAnswerGradeAndSubject Subject = new MainAnswerGradeAndSubject();
        Subject.setGrade_name(object2.optString("grade_name"));
        Subject.setGrade_value(object2.optInt("grade_value"));
        ArrayList<SubjectsEntity> listSubjects = new ArrayList<>();
        JSONArray array2 = object2.optJSONArray("subjects");
        if(array2!=null && array2.length()>0){
            for(int j=0;j<array2.length();j++){
                SubjectsEntity list_subjects = new SubjectsEntity();
                JSONObject detail2 = (JSONObject) array2.opt(j);
                list_subjects.setName(detail2.optString("name"));
                list_subjects.setValue(detail2.optInt("value"));
                listSubjects.add(list_subjects);
            }
        }
        Subject.setSubjects(listSubjects);
        return Subject;
    }

}
