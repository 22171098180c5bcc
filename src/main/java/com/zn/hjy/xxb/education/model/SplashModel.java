/*
 * Reply with a status, a message and a list of splash entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class SplashModel {

    public int status;
    public String msg;
    public ArrayList<SplashResult> result;
}
