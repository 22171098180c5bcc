/*
 * Content to share: id, title, banner and description, all as strings.
 */
package com.zn.hjy.xxb.education.model;

public class JsShareModel {
    public String id;
    public String title;
    public String banner;
    public String description;

}
