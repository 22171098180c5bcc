package com.zn.hjy.xxb.education.model;

public class DynamicTeacher {
}
