/*
 * Reply with a string status, a message and one RecommendSpecialList result.
 */
package com.zn.hjy.xxb.education.model;

public class RecommendSpecialListMode {

    public String status;
    public String msg;
    public RecommendSpecialList result;


}
