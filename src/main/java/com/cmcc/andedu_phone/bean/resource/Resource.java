/*
 * Holds one resource's display text and counters as delivered in a server JSON object.
 * parseFromJson builds a new Resource and copies all fourteen keys through the setters using
 * org.json opt* lookups. A missing or unparsable key leaves a number at 0 and a text field at an
 * empty string rather than throwing, so a partial object still produces a Resource.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 资源
 *
 */
public class Resource implements Serializable{

	private int numLike;
	private int numStep;
	/**
	 * Read with optLong, so values beyond the int range are kept.
	 */
	private long fileSize;
	private int numDownloadTimes;
	/**
	 * Kept as the raw JSON string; no date parsing happens here.
	 */
	private String createTime;
	private long resourceId;
	private int numCollect;
	private int numBrowser;
	private int numGiveScorePersons;
	private String resourceIcon;
	private int numComment;
	/**
	 * Read with optInt, which truncates a fractional value: a server value of 3.7 is stored as 3.
	 */
	private int avgStarScore;
	private String resourceName;
	private String fileFormat;
	
	
	public int getNumLike() {
		return numLike;
	}
	public void setNumLike(int numLike) {
		this.numLike = numLike;
	}
	public int getNumStep() {
		return numStep;
	}
	public void setNumStep(int numStep) {
		this.numStep = numStep;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public void setNumDownloadTimes(int numDownloadTimes) {
		this.numDownloadTimes = numDownloadTimes;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setResourceId(long resourceId) {
		this.resourceId = resourceId;
	}
	public void setNumCollect(int numCollect) {
		this.numCollect = numCollect;
	}
	public void setNumBrowser(int numBrowser) {
		this.numBrowser = numBrowser;
	}
	public void setNumGiveScorePersons(int numGiveScorePersons) {
		this.numGiveScorePersons = numGiveScorePersons;
	}
	public void setResourceIcon(String resourceIcon) {
		this.resourceIcon = resourceIcon;
	}
	public void setNumComment(int numComment) {
		this.numComment = numComment;
	}
	public void setAvgStarScore(int avgStarScore) {
		this.avgStarScore = avgStarScore;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}
	public long getFileSize() {
		return fileSize;
	}
	public int getNumDownloadTimes() {
		return numDownloadTimes;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getResourceId() {
		return resourceId;
	}
	public int getNumCollect() {
		return numCollect;
	}
	public int getNumBrowser() {
		return numBrowser;
	}
	public int getNumGiveScorePersons() {
		return numGiveScorePersons;
	}
	public String getResourceIcon() {
		return resourceIcon;
	}
	public int getNumComment() {
		return numComment;
	}
	public int getAvgStarScore() {
		return avgStarScore;
	}
	public String getResourceName() {
		return resourceName;
	}
	public String getFileFormat() {
		return fileFormat;
	}

	
	/**
	 * Keys must match the field names exactly. If a key is renamed in the JSON, that field
	 * silently becomes 0 or "" with no error. The input object must be non-null.
	 */
	public static Resource parseFromJson(JSONObject jsonObject){
		Resource resource = new Resource();
		resource.setFileSize(jsonObject.optLong("fileSize"));
		resource.setNumDownloadTimes(jsonObject.optInt("numDownloadTimes"));
		resource.setCreateTime(jsonObject.optString("createTime"));
		resource.setResourceId(jsonObject.optLong("resourceId"));
		resource.setNumCollect(jsonObject.optInt("numCollect"));
		resource.setNumBrowser(jsonObject.optInt("numBrowser"));
		resource.setNumGiveScorePersons(jsonObject.optInt("numGiveScorePersons"));
		resource.setResourceIcon(jsonObject.optString("resourceIcon"));
		resource.setNumComment(jsonObject.optInt("numComment"));
		resource.setAvgStarScore(jsonObject.optInt("avgStarScore"));
		resource.setResourceName(jsonObject.optString("resourceName"));
		resource.setFileFormat(jsonObject.optString("fileFormat"));
		// These two counters are read like the rest; the order of the setter calls carries no
		// meaning, since each reads a separate key.
		resource.setNumLike(jsonObject.optInt("numLike"));
		resource.setNumStep(jsonObject.optInt("numStep"));
		
		
		return resource;
	}

}
