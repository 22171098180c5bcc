/*
 * Picture entry used by RecommendSpecialItem, with an id, a type and a URL.
 */
package com.zn.hjy.xxb.education.model;

public class SpecialChildItem {

    public String id;
    public String type;
    public String url;
}
