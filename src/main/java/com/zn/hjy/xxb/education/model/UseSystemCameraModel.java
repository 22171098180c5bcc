package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class UseSystemCameraModel {

    public ArrayList<String> models;

    public UseSystemCameraModel() {
        // The list starts empty, so a new instance can be iterated without a null check.
        models = new ArrayList<>();
    }
}
