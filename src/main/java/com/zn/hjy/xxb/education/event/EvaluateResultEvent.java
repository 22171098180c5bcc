package com.zn.hjy.xxb.education.event;

/**
 * An exercise review was accepted.
 */
public class EvaluateResultEvent {
    private String exercisesId;
    private int level;
    private String content;

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExercisesId() {
        return exercisesId;
    }

    public int getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }
}
