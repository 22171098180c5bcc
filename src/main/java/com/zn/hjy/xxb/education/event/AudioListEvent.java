package com.zn.hjy.xxb.education.event;

import com.zn.hjy.xxb.education.model.AudioExerciseModel;

import java.util.ArrayList;

/**
 * The exercises that belong to a selected explanation.
 */
public class AudioListEvent {
    public ArrayList<AudioExerciseModel.AudioExercise> audioExercises;
}
