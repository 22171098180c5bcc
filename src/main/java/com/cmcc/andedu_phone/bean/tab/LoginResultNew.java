/*
 * Parses a newer login reply into a user profile with the same result, desc and token handling as
 * LoginResult, but keeps userId per instance. fromJsonObject checks the result code, parses the
 * body text as JSON, rejects an empty token and then fills one of two field sets depending on
 * Consts.SERER_Login_DES: with the flag on it reads id, name and account (preferring values passed
 * through Des3.decode), class id and first-login flag; with it off it reads the same profile keys
 * as LoginResult. Fields outside the chosen set keep their defaults, and fromJsonObject never sets
 * accessToken.
 */
package com.cmcc.andedu_phone.bean.tab;

import android.text.TextUtils;

import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultNew extends ContactResult {
	private static final long serialVersionUID = 8742746456674094170L;
	private String loginName;
	private String realName;
	private String phone;
	private String trueName;
	private String nickName;
	private String birthday;
	private String mail;
	private int sex;
	private int role;
	private String head100;
	private String head70;
	private String head20;
	private String provinceId;
	private String provinceName;
	private int integral;
	private String account;
	/**
	 * Filled from the attributes key spelled xxtAcount, not xxtAccountName.
	 */
	private String xxtAccountName;
	private String xxtUserId;
	private String address;
	private String accessToken;
	public static String shouldAgree;
	private int isFirstLogin;
	/**
	 * Read from the body object itself, not from its attributes, and only in the flag-on branch.
	 */
	private long classId;
	
	/**
	 * Separate from LoginResult's userId. The instance getter and setter below read and write
	 * this instance's value.
	 */
	private long userId;

	public static LoginResultNew fromJsonObject(JSONObject json)
			throws JSONException {
		LoginResultNew loginResult = new LoginResultNew();
		// A missing result reads as 0 and so as success, as in LoginResult; a non-zero result
		// returns the object with only result, desc and token set.
		loginResult.result = json.optInt("result");
		loginResult.desc = json.optString("desc");
		loginResult.token = json.optString("token");

		if (loginResult.isSucceed()) {

			JSONObject bodyJson = null;
			JSONObject attributesJson = null;
			if (Consts.SERER_Login_DES) {
				bodyJson = new JSONObject(json.getString("body"));
				LogUtils.i("response token="+loginResult.token);
				if(!"".equalsIgnoreCase(loginResult.token)){
					attributesJson = bodyJson.optJSONObject("attributes");
					
					// The flag-on branch takes the id from the key id; the other branch uses
					// userId. Missing either way, the id is 0.
					loginResult.userId = attributesJson.optLong("id");
					
					// 优先使用加密字段，为空时回退到明文字段
					String name1 = null;
					
					// isNull is true both for an absent key and for a JSON null, so either leaves
					// name1 null and sends the code to the plain name key.
					if (!attributesJson.isNull("name1")) {
						name1 = attributesJson.optString("name1");
					}
					// TextUtils.isEmpty treats null and the empty string alike; e.g. name1 set to
					// the empty string falls back to name, and if name is also absent or JSON null
					// realName stays null.
					if (TextUtils.isEmpty(name1)) {
						if (!attributesJson.isNull("name")) {
							loginResult.realName = attributesJson.optString("name");
						}
					}else {
						try {
							// If decoding throws, the stack trace is printed and realName stays
							// null; the plain name key is not tried in that case.
							loginResult.realName = Des3.decode(name1);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}
					loginResult.nickName = attributesJson.optString("nickName");
					String account1 = null;
					
					// Same rule as name1 and name: account1 is decoded when non-empty, otherwise
					// the plain account key fills loginName, and a decode failure leaves loginName
					// null.
					if (!attributesJson.isNull("account1")) {
						account1 = attributesJson.optString("account1");
					}
					if (TextUtils.isEmpty(account1)) {
						if (!attributesJson.isNull("account")) {
							loginResult.loginName = attributesJson.optString("account");
						}
					}else {
						try {
							loginResult.loginName = Des3.decode(account1);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}
					
					// phone is set only when present and not JSON null, so otherwise it stays null
					// rather than the empty string optString would give.
					if (!attributesJson.isNull("phone")) {
						loginResult.phone = attributesJson.optString("phone");
					}
					
					
					loginResult.sex = attributesJson.optInt("sex");
					loginResult.role = attributesJson.optInt("role");
					loginResult.xxtAccountName = attributesJson.optString("xxtAcount");
					loginResult.address = attributesJson.optString("address");
					// classid is read from bodyJson with optLong, so a missing key gives 0.
					loginResult.classId = bodyJson.optLong("classid");
					loginResult.xxtUserId = attributesJson.optString("xxtUserId");
					// isFirstLogin arrives as text in the body and is converted with
					// Integer.parseInt, which throws NumberFormatException, not JSONException,
					// when the text is not an integer, including when the key is absent and
					// optString gives the empty string.
					loginResult.isFirstLogin = Integer.parseInt(bodyJson.optString("isFirstLogin"));
				}else{
					throw new JSONException("登录失败：token为空");
				}
				
			}else{
				bodyJson = new JSONObject(json.getString("body"));
				LogUtils.i("response token="+loginResult.token);
				if(!"".equalsIgnoreCase(loginResult.token)){
					attributesJson = bodyJson.optJSONObject("attributes");
					// The flag-off branch fills trueName, account, the three head fields,
					// integral, mail, province and birthday, and leaves realName, loginName,
					// classId, isFirstLogin, xxtAccountName, xxtUserId and address at their
					// defaults.
					loginResult.userId = attributesJson.optLong("userId");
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

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	/**
	 * @return the userId
	 */
	public long getUserId() {
		// Reads this instance's id, set by fromJsonObject or setUserId.
		return userId;
	}

	/**
	 * @param user_id
	 *            the userId to set
	 */
	public void setUserId(long user_id) {
		userId = user_id;
	}
	
	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	
	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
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
	
	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public String getHead20() {
		return head20;
	}

	public void setHead20(String head20) {
		this.head20 = head20;
	}

	public String getHead70() {
		return head70;
	}

	public void setHead70(String head70) {
		this.head70 = head70;
	}

	public String getHead100() {
		return head100;
	}

	public void setHead100(String head100) {
		this.head100 = head100;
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
	
	public String getNickName() {
		return nickName;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	/**
	 * @return the phone
	 */
	public String getPhoneNum() {
		// Alias of getPhone: this pair and getPhone/setPhone read and write the same phone field.
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhoneNum(String phone) {
		this.phone = phone;
	}
	
	public String getXxtAccountName() {
		return xxtAccountName;
	}

	public void setXxtAccountName(String xxtAccountName) {
		this.xxtAccountName = xxtAccountName;
	}
	
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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
	
	public long getClassId() {
		return classId;
	}

	public void setClassId(long classId) {
		this.classId = classId;
	}
	
	public int getIsFirstLogin() {
		return isFirstLogin;
	}

	public void setIsFirstLogin(int isFirstLogin) {
		this.isFirstLogin = isFirstLogin;
	}
	
	public String getXxtUserId() {
		return xxtUserId;
	}

	public void setXxtUserId(String xxtUserId) {
		this.xxtUserId = xxtUserId;
	}
}
