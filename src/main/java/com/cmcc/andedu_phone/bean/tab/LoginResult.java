/*
 * Parses a login reply into a user profile: fromJsonObject reads result, desc and token, and when
 * the result counts as success it parses the body text as JSON and copies the profile from its
 * attributes object. The user id is not kept per instance but in one static field, so every parse
 * that reaches the attributes overwrites the id seen through the static getUserId and setUserId.
 * The remaining fields are plain per-instance values with getters and setters.
 */
package com.cmcc.andedu_phone.bean.tab;

import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：登陆信息返回值
*/
public class LoginResult extends ContactResult {
	private static final long serialVersionUID = 8742746456674094170L;
	private String trueName;
	private String nickName;
	private String birthday;
	private String phone;
	private String mail;
	private int sex;
	private String head100;
	private String head70;
	private String head20;
	private int role;
	private String provinceId;
	private String provinceName;
	private int integral;
	private String account;

	/**
	 * Static, so shared by all LoginResult objects; it holds the id from the last parse that
	 * reached the attributes or the last setUserId call, not the id of any one instance.
	 */
	private static long userId;

	public static LoginResult fromJsonObject(JSONObject json)
			throws JSONException {
		LoginResult loginResult = new LoginResult();
		// optInt gives 0 for a missing result, and isSucceed counts 0 as success, so a reply
		// without a result key goes on to the body parse; e.g. an empty JSON object reaches
		// getString("body") and throws JSONException there.
		loginResult.result = json.optInt("result");
		loginResult.desc = json.optString("desc");
		// optString yields the empty string when token is absent, which the token check below
		// rejects.
		loginResult.token = json.optString("token");

		// A non-zero result skips all parsing below and returns the object with only result, desc
		// and token set.
		if (loginResult.isSucceed()) {

			JSONObject bodyJson = null;
			JSONObject attributesJson = null;
			// Both branches read the same keys in the same order, so the flag's value does not
			// change the parsed result.
			if (Consts.SERER_Login_DES) {
				// body is read as text and parsed again into its own JSONObject; getString throws
				// if the key is absent and the constructor throws if the text is not valid JSON.
				bodyJson = new JSONObject(json.getString("body"));
				LogUtils.i("response token="+loginResult.token);
				// An empty token, including a missing one, ends the parse with a JSONException
				// even though the result code was success; the body has already been parsed by
				// then, so a bad body fails first.
				if(!"".equalsIgnoreCase(loginResult.token)){
					attributesJson = bodyJson.optJSONObject("attributes");
					
					// Writes the shared static id, not an instance field; a missing userId key
					// stores 0.
					userId = attributesJson.optLong("userId");
					loginResult.trueName = attributesJson.optString("trueName");
					loginResult.account = attributesJson.optString("account");
					loginResult.phone = attributesJson.optString("phone");
					loginResult.nickName = attributesJson.optString("nickName");
					loginResult.head20 = attributesJson.optString("head20");
					loginResult.head70 = attributesJson.optString("head70");
					loginResult.head100 = attributesJson.optString("head100");
					// Numeric fields use optInt, so missing values become 0.
					loginResult.sex = attributesJson.optInt("sex");
					loginResult.integral = attributesJson.optInt("integral");
					loginResult.role = attributesJson.optInt("role");
					loginResult.mail = attributesJson.optString("mail");
					loginResult.provinceId = attributesJson.optString("provinceId");
					loginResult.birthday = attributesJson.optString("birthday");
					loginResult.provinceName = attributesJson.optString("provinceName");
				}else{
					throw new JSONException("登录失败：token为空");
				}
				
			}else{
				bodyJson = new JSONObject(json.getString("body"));
				LogUtils.i("response token="+loginResult.token);
				if(!"".equalsIgnoreCase(loginResult.token)){
					attributesJson = bodyJson.optJSONObject("attributes");
					userId = attributesJson.optLong("userId");
					loginResult.trueName = attributesJson.optString("trueName");
					loginResult.account = attributesJson.optString("account");
					loginResult.phone = attributesJson.optString("phone");
					loginResult.nickName = attributesJson.optString("nickName");
					loginResult.head20 = attributesJson.optString("head20");
					loginResult.head70 = attributesJson.optString("head70");
					loginResult.head100 = attributesJson.optString("head100");
					loginResult.sex = attributesJson.optInt("sex");
					loginResult.integral = attributesJson.optInt("integral");
					loginResult.role = attributesJson.optInt("role");
					loginResult.mail = attributesJson.optString("mail");
					loginResult.provinceId = attributesJson.optString("provinceId");
					loginResult.birthday = attributesJson.optString("birthday");
					loginResult.provinceName = attributesJson.optString("provinceName");
				}else{
					throw new JSONException("登录失败：token为空");
				}
			}
			

		}

		return loginResult;
	}

	/**
	 * @return the provinceId
	 */
	public String getProvinceId() {
		return provinceId;
	}

	/**
	 * @param provinceId
	 *            the provinceId to set
	 */
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}

	/**
	 * @param birthday
	 *            the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * @return the mail
	 */
	public String getMail() {
		return mail;
	}

	/**
	 * @param mail
	 *            the mail to set
	 */
	public void setMail(String mail) {
		this.mail = mail;
	}

	/**
	 * @return the sex
	 */
	public int getSex() {
		return sex;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the trueName
	 */
	public String getTrueName() {
		return trueName;
	}

	/**
	 * @param trueName
	 *            the trueName to set
	 */
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * @return the provinceName
	 */
	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * @param provinceName
	 *            the provinceName to set
	 */
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getHead100() {
		return head100;
	}

	public void setHead100(String head100) {
		this.head100 = head100;
	}

	public String getHead70() {
		return head70;
	}

	public void setHead70(String head70) {
		this.head70 = head70;
	}

	public String getHead20() {
		return head20;
	}

	public void setHead20(String head20) {
		this.head20 = head20;
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return the userId
	 */
	public static long getUserId() {
		return userId;
	}

	/**
	 * @param user_id
	 *            the userId to set
	 */
	public static void setUserId(long user_id) {
		userId = user_id;
	}

	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @param account
	 *            the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}
	/**
	 * @return the role
	 */
	public int getRole() {
		return role;
	}
	/**
	 * @param role the role to set
	 */
	public void setRole(int role) {
		this.role = role;
	}

}
