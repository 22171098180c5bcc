/*
 * Represents one person entry with name, pinyin form of the name, phone, role, school, user id,
 * avatar and class id. Sorting uses the pinyin string through compareTo, while equals and hashCode
 * depend only on userId.
 */
package com.cmcc.andedu_phone.bean.home;

import com.cmcc.andedu_phone.widget.PinYinUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class GoodMan implements Serializable,Comparable<GoodMan> {

	private String mName;
	private String mPinyin;
	private String mPhonenum;
	private int roleId;
	private String schoolName;
	private long userId;

	private String userHead;
	private long classId;

	public GoodMan(){

	}

	/**
	 * Derives the pinyin from the name at construction so the object can be sorted; the
	 * no-argument constructor leaves pinyin null until setPinyin is called.
	 */
	public GoodMan(String name) {
		this.mName = name;
		this.mPinyin = PinYinUtil.toPinyin(name);
	}

	public long getClassId() {
		return classId;
	}

	public void setClassId(long classId) {
		this.classId = classId;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public String getPinyin() {
		return mPinyin;
	}

	public void setPinyin(String pinyin) {
		this.mPinyin = pinyin;
	}

	public String getmPhonenum() {
		return mPhonenum;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setmPhonenum(String mPhonenum) {
		this.mPhonenum = mPhonenum;
	}

	public void setUserHead(String userHead){
		this.userHead = userHead;
	}

	public String getUserHead(){
		return userHead;
	}
	@Override
	public int compareTo(GoodMan another) {
		// Both objects need a non-null pinyin; two entries with the same pinyin compare as 0 even
		// when their userIds differ.
		return mPinyin.compareTo(another.getPinyin());
	}

	public static GoodMan parseToObject(JSONObject json) {
		// Fills every field except classId, which stays 0, and computes the pinyin from the same
		// trueName value used for the name.
		GoodMan man = new GoodMan();
		man.setName(json.optString("trueName"));
		man.setPinyin(PinYinUtil.toPinyin(json.optString("trueName")));
		man.setmPhonenum(json.optString("phone"));
		man.setRoleId(json.optInt("roleId"));
		man.setSchoolName(json.optString("schoolName"));
		man.setUserId(json.optLong("userId"));
		man.setUserHead(json.optString("userHead"));

		return man;
	}

	@Override
	public String toString() {
		return "GoodMan{" +
				"mName='" + mName + '\'' +
				", mPinyin='" + mPinyin + '\'' +
				", mPhonenum='" + mPhonenum + '\'' +
				", roleId=" + roleId +
				", schoolName='" + schoolName + '\'' +
				", userId=" + userId +
				", userHead='" + userHead + '\'' +
				", classId=" + classId +
				'}';
	}



	/**
	 *
	 * 重写equals方法, 两个对象的userId相同即视为相等
	 *
	 * */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof GoodMan)) {
			return false;
		}
		GoodMan man = (GoodMan) obj;
		return this.userId == man.userId;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// Folds the 64-bit userId into an int by XORing its high and low halves, keeping hashes
		// equal for equal userIds; for userId 5 the result is 37 * 17 + 5 = 634.
		result = 37 * result + (int) (userId ^ (userId >>> 32));
		return result;
	}
}
