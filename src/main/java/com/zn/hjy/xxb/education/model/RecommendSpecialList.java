/*
 * Wraps a list of recommended special items in a field named themes.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class RecommendSpecialList {

    public ArrayList<RecommendSpecialItem> themes;

}
