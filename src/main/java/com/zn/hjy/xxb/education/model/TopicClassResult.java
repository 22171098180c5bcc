/*
 * Holds two TagModel lists, toptags and tags.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class TopicClassResult {
    public ArrayList<TagModel> toptags;
    public ArrayList<TagModel> tags;

}
