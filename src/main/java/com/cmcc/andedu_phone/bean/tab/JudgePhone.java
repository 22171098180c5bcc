/*
 * Serializable holder for a phone-number check reply: parseFromJson copies six keys from a
 * JSONObject into the fields through the setters, and the getters read them back.
 */
package com.cmcc.andedu_phone.bean.tab;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 类描述：验证手机号的返回值
*/
public class JudgePhone implements Serializable {
	/**
	 * 是否平台用户
	 */
	private int isUser;
	/**
	 * 是否接受过校信通教育通知
	 */
	private int isXxt;
	/**
	 * 是否是安得空间用户
	 */
	private int isPlatform;
	/**
	 * 用户所属省份id
	 */
	private String provinceId;
	/**
	 *用户所属省份名称
	 */
	private String provinceName;
	/**
	 * 是否来自本地用户
	 */
	private int isLocal;

	public int getIsUser() {
		return isUser;
	}

	public void setIsUser(int isUser) {
		this.isUser = isUser;
	}

	public int getIsXxt() {
		return isXxt;
	}

	public void setIsXxt(int isXxt) {
		this.isXxt = isXxt;
	}

	public int getIsPlatform() {
		return isPlatform;
	}

	public void setIsPlatform(int isPlatform) {
		this.isPlatform = isPlatform;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public int getIsLocal() {
		return isLocal;
	}

	public void setIsLocal(int isLocal) {
		this.isLocal = isLocal;
	}

	/**
	 * Every read is an opt call, so no key is required: a missing int flag becomes 0 and a missing
	 * provinceId or provinceName becomes the empty string; e.g. a JSON object holding only isUser
	 * 1 yields isUser 1 with the other five fields at these defaults.
	 */
	public static JudgePhone parseFromJson(JSONObject json) {
		JudgePhone judgePhone = new JudgePhone();
		judgePhone.setIsUser(json.optInt("isUser"));
		judgePhone.setIsXxt(json.optInt("isXxt"));
		judgePhone.setIsPlatform(json.optInt("isPlatform"));
		judgePhone.setProvinceId(json.optString("provinceId"));
		judgePhone.setProvinceName(json.optString("provinceName"));
		judgePhone.setIsLocal(json.optInt("isLocal"));
		return judgePhone;
	}
}
