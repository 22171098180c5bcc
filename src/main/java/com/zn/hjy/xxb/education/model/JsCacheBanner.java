/*
 * Pairs an id with a banner string for the JavaScript side.
 */
package com.zn.hjy.xxb.education.model;

public class JsCacheBanner {
    public String id;
    public String banner;
}
