/*
 * Holds a cloud-space usage summary as four text values and fills them from an org.json object
 * through parseFromJson. Nothing is converted to numbers: sizes and percentages stay as the
 * server's strings, so any arithmetic is left to the caller.
 */
package com.cmcc.andedu_phone.bean.mine;

import java.util.List;

import org.json.JSONObject;

/**
 * 说明：云空间空间使用情况
 */

public class Cloud {

    /**
     * memory :     6081M
     * spaceResidue :91%
     * spaceResidue2:78%
     * utilization: 22%
     * pshareList: [{}]
     */

    private String memory;
    private String spaceResidue;
    private String spaceResidue2;
    private String utilization;
    private List<FileInfo> pshareList;

    /*
     * 获取内存
     */
    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    /**
     * 获取剩余空间
     *
     * @return spaceResidue
     */
    public String getSpaceResidue() {
        return spaceResidue;
    }

    /**
     * 设置剩余空间
     *
     * @param spaceResidue
     */
    public void setSpaceResidue(String spaceResidue) {
        this.spaceResidue = spaceResidue;
    }

    /**
     * 获取剩余空间百分比
     *
     * @return spaceResidue2
     */
    public String getSpaceResidue2() {
        return spaceResidue2;
    }

    /**
     * 设置剩余空间百分比
     *
     * @param spaceResidue2
     */
    public void setSpaceResidue2(String spaceResidue2) {
        this.spaceResidue2 = spaceResidue2;
    }

    /**
     * 获取已使用空间百分比
     *
     * @return utilization
     */
    public String getUtilization() {
        return utilization;
    }

    /**
     * 设置已使用空间百分比
     *
     * @param utilization
     */
    public void setUtilization(String utilization) {
        this.utilization = utilization;
    }

    /**
     * Copies four keys through the setters; a missing key becomes an empty string and a null
     * mainobj throws NullPointerException.
     */
    public static Cloud parseFromJson(JSONObject mainobj){
    	Cloud cloud =new Cloud();
    	// No parsing happens, so a memory value of "6081M" is stored as the string "6081M", unit
    	// included.
    	cloud.setMemory(mainobj.optString("memory"));
    	cloud.setSpaceResidue(mainobj.optString("spaceResidue"));
    	cloud.setSpaceResidue2(mainobj.optString("spaceResidue2"));
    	// utilization is stored as sent, so "22%" keeps its percent sign and is not checked
    	// against the remaining-space values.
    	cloud.setUtilization(mainobj.optString("utilization"));
    	return cloud;   
    }
}
