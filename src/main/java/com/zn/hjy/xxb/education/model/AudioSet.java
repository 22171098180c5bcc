/*
 * Audio set with some public fields and the rest behind getters and setters; each accessor only
 * reads or writes a single field.
 */
package com.zn.hjy.xxb.education.model;

public class AudioSet {

	private boolean isFree;
	private boolean buyStatus;
	private String id;
	private String name;
	public String description;
	/**
	 * The good, mid and bad counts are Strings, unlike the int counts and prices.
	 */
	private String	goodCounts;
	private String midCounts;
	private String badCounts;
	private int countAudio;
	/**
	 * orginPrice, expectPrice and showPrice are public and separate from the private price reached
	 * through getPrice.
	 */
	public int orginPrice;
	public int expectPrice;
	public int showPrice;
	
	public String author;
	public String authorDesc;
	public int type;
	private int price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getGoodCounts() {
		return goodCounts;
	}

	public void setGoodCounts(String goodCounts) {
		this.goodCounts = goodCounts;
	}

	public String getMidCounts() {
		return midCounts;
	}

	public void setMidCounts(String midCounts) {
		this.midCounts = midCounts;
	}

	public String getBadCounts() {
		return badCounts;
	}

	public void setBadCounts(String badCounts) {
		this.badCounts = badCounts;
	}
	
	

	/**
	 * Reads countAudio, even though the accessor name differs from the field name.
	 */
	public int getAudioCounts() {
		return countAudio;
	}

	public void setAudioCounts(int countAudio) {
		this.countAudio = countAudio;
	}

	/**
	 * Boolean getters use the get prefix rather than is, as in getIsFree and getBuyStatus.
	 */
	public boolean getIsFree() {
		return isFree;
	}

	public void setIsFree(boolean isFree) {
		this.isFree = isFree;
	}

	public boolean getBuyStatus() {
		return buyStatus;
	}

	public void setBuyStatus(boolean buyStatus) {
		this.buyStatus = buyStatus;
	}
}
