/*
 * Splash entry made of an id and a URL.
 */
package com.zn.hjy.xxb.education.model;

public class SplashResult {

    public String _id;
    public String url;
}
