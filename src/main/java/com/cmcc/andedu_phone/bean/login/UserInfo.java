/*
 * Holds the logged-in user's profile and session values and builds them from one of three sources:
 * a parsed login response object, a raw login JSON object, or a database cursor row whose
 * sensitive columns are decrypted with Des3. It extends Result, so result and desc travel with the
 * profile, and fromJsonObjectQuick fills the profile only when isSucceed() holds. Static helpers
 * read the "account_list" preference and parse it with Gson into a PlatformAccount. They either
 * pick the roles for the current loginProvinceId or flatten the platforms into one entry per
 * account. Role numbers map to display names through RoleTypeEnum or through fixed strings.
 */
package com.cmcc.andedu_phone.bean.login;

import android.database.Cursor;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.tab.Result;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录回来的用户信息
 */
public class UserInfo extends Result {

	/**登出*/
	public static final int LOG_OUT  = 0;
	/**登陆成功*/
	public static final int LOG_DEFAULT = 1;
	/**帐号，一般和手机号一致，但是存储了意味着可以后面登录可以通过输入用户名而不用手机（同一个用户名映射到一个手机号）*/
	private String account;

	/**
	 * Gson binds each headUrl key to the field below when this class is deserialized directly;
	 * fromJsonObjectQuick reads the same keys by hand.
	 */
	@SerializedName("headUrl900")
	private String head30; //头像url(30*30)
	@SerializedName("headUrl6400")
	private String head80; //头像url(80*80)
	@SerializedName("headUrl10000")
	private String head100; //头像url(100*100)
	@SerializedName("headUrl22500")
	private String head150; //头像url(150*150)
	@SerializedName("headUrl32000")
	private String head160;

	private int integral; //用户积分

	private String mail; //邮箱
	private String nickName; //昵称
	private String phone; //手机号码
	/**省名称*/
	private String provinceName;
	/**省ID*/
	private String provinceId;
	/**角色编号*/
	private int role;
	/**性别*/
	private int sex;
	/**用户真实姓名*/
	private String trueName;
	/**用户ID*/
	private long userId;
	/**token*/
	private String token;
	/**账号状态*/
	private String status;
	/**登录认证时间*/
	private String authenticationTime;
	/**登录KEY*/
	private String keepAliveKey;
	/**人员职位*/
	private String currentPosition;
	/**是否开通空间*/
	private int isWeb;
	/**
	 * Only fromCursor and setCurrentRole write this; both JSON factories leave it at 0.
	 */
	private int currentRole;
	private String cityId;//教师所在的市ID
	private String cityName;//市名称
	/** 当前登陆账号省市ID (非缓存)*/
	private long loginProvinceId;
	/** 当前登陆账号省市NAME (非缓存)*/
	private String loginProvinceName;
	/** 用户 生日 json 中 birthday */
	private String birthday;

	/**
	 * Public, and set only by fromResponse, which copies it unchanged from UserInfoRes.
	 */
	public String isOnline;

	/**
	 * Copies a typed login response into a new UserInfo and returns null when data is null. Head
	 * URLs, isWeb and the login province come from the user part, and the rest of the profile
	 * comes from the body part. Either part may be absent, and its fields then keep their
	 * defaults. cityName, authenticationTime and keepAliveKey are not copied here, although Body
	 * declares them.
	 */
	public static UserInfo fromResponse(UserInfoRes data){
		UserInfo userInfo = null;
		if(data != null){
			userInfo = new UserInfo();
			userInfo.setResult(data.getResult());
			userInfo.setDesc(data.getDesc());
			userInfo.setToken(data.getToken());
			//user
			if(data.user != null){
				userInfo.head30=      data.user.head30;
				userInfo.head80=      data.user.head80;
				userInfo.head100=     data.user.head100;
				userInfo.head150=     data.user.head150;
				userInfo.head160=     data.user.head160;
				userInfo.isWeb=       data.user.isWeb;
				// The login province is taken from the user part as a long; Body's string copy of
				// it is not read.
				userInfo.loginProvinceId = data.user.loginProvinceId;
				userInfo.loginProvinceName = data.user.loginProvinceName;
			}
			//body
			if(data.body != null){
				userInfo.account=     data.body.account;
				userInfo.birthday=    data.body.birthday;
				userInfo.integral=    data.body.integral;
				userInfo.mail=        data.body.mail;
				userInfo.nickName=    data.body.nickName;
				userInfo.phone=       data.body.phone;
				userInfo.provinceId=  data.body.provinceId;
				userInfo.provinceName=data.body.provinceName;
				// Integer.parseInt would throw on an absent or empty role, so "0" is substituted
				// first; this substitution also writes back into the response object. Any other
				// non-numeric text still reaches parseInt, and its NumberFormatException leaves
				// this method.
				if(TextUtils.isEmpty(data.body.role)){//role无返回时默认为0
					data.body.role="0";
				}
				userInfo.role=   Integer.parseInt(data.body.role);
				userInfo.sex=         data.body.sex;
				userInfo.trueName=    data.body.trueName;
				userInfo.userId=      data.body.userId;
				userInfo.cityId= data.body.cityId;
			}
			// isOnline is copied whether or not user or body were present.
			userInfo.isOnline = data.isOnline;
		}
		if(userInfo != null){
			LogUtils.i("* userInfo.provinceName = "+userInfo.provinceName+"* userInfo.account = "+userInfo.account);
		}
		return userInfo;
	}
	/**
	 * Parses the raw login JSON with opt getters, so missing keys give 0 or "" instead of
	 * exceptions. result, desc and token are always read, and the profile is read only when
	 * isSucceed() reports success. On failure the returned object carries just those three values.
	 */
	public static UserInfo fromJsonObjectQuick(JSONObject obj)throws JSONException{
		UserInfo userInfo = new UserInfo();
		userInfo.result = obj.optInt("result");
		userInfo.desc = obj.optString("desc");
		userInfo.token = obj.optString("token");
		if(userInfo.isSucceed()){
			// Consts.SERER_Login_DES selects which branch runs; the two branches read the same
			// keys in the same order.
			if (Consts.SERER_Login_DES) {
				JSONObject bodyObj = obj.optJSONObject("body");
				userInfo.authenticationTime = bodyObj.optString("authenticationTime");
				userInfo.keepAliveKey = bodyObj.optString("keepAliveKey");
				// optString yields "" for a missing token, so an absent token and an empty one
				// both end the parse with JSONException, and no object is returned.
				if("".equalsIgnoreCase(userInfo.token)){
					throw new JSONException("登录失败：token为空");
				}
				userInfo.account = bodyObj.optString("account");
				userInfo.birthday = bodyObj.optString("birthday");
				// user is a sibling of body at the top level, not nested in it. When it is absent
				// the head URLs stay null and isWeb falls back to 0 below.
				JSONObject userObj = obj.optJSONObject("user");
				if(userObj != null){
					userInfo.head100 = userObj.optString("headUrl10000");
					userInfo.head30 = userObj.optString("headUrl900");
					userInfo.head80 = userObj.optString("headUrl6400");
					userInfo.head150 = userObj.optString("headUrl22500");
					userInfo.head160 = userObj.optString("headUrl32000");
				}
				userInfo.integral = bodyObj.optInt("integral");
				userInfo.mail = bodyObj.optString("mail");
				userInfo.nickName = bodyObj.optString("nickName");
				userInfo.phone = bodyObj.optString("phone");
				userInfo.provinceId = bodyObj.optString("provinceId");
				userInfo.provinceName = bodyObj.optString("provinceName");
				// Here role is read as a number, defaulting to 0 when absent, whereas fromResponse
				// parses it from a string.
				userInfo.role = bodyObj.optInt("role");
				userInfo.sex = bodyObj.optInt("sex");
				userInfo.cityId = bodyObj.optString("cityId");
				userInfo.cityName = bodyObj.optString("cityName");
				userInfo.trueName = bodyObj.optString("trueName");
				userInfo.userId=  bodyObj.optLong("userId");
				userInfo.isWeb = userObj != null ? userObj.optInt("isWeb") : 0;
				//登录来源
				userInfo.loginProvinceName = bodyObj.optString("loginProvinceName");
				// loginProvinceId is read from body here, whereas fromResponse takes it from the
				// user part.
				userInfo.loginProvinceId = bodyObj.optLong("loginProvinceId");
			}else {
				JSONObject bodyObj = obj.optJSONObject("body");
				userInfo.authenticationTime = bodyObj.optString("authenticationTime");
				userInfo.keepAliveKey = bodyObj.optString("keepAliveKey");
				if("".equalsIgnoreCase(userInfo.token)){
					throw new JSONException("登录失败：token为空");
				}
				userInfo.account = bodyObj.optString("account");
				userInfo.birthday = bodyObj.optString("birthday");
				JSONObject userObj = obj.optJSONObject("user");
				if(userObj != null){
					userInfo.head100 = userObj.optString("headUrl10000");
					userInfo.head30 = userObj.optString("headUrl900");
					userInfo.head80 = userObj.optString("headUrl6400");
					userInfo.head150 = userObj.optString("headUrl22500");
					userInfo.head160 = userObj.optString("headUrl32000");
				}
				userInfo.integral = bodyObj.optInt("integral");
				userInfo.mail = bodyObj.optString("mail");
				userInfo.nickName = bodyObj.optString("nickName");
				userInfo.phone = bodyObj.optString("phone");
				userInfo.provinceId = bodyObj.optString("provinceId");
				userInfo.provinceName = bodyObj.optString("provinceName");
				userInfo.role = bodyObj.optInt("role");
				userInfo.sex = bodyObj.optInt("sex");
				userInfo.cityId = bodyObj.optString("cityId");
				userInfo.cityName = bodyObj.optString("cityName");
				userInfo.trueName = bodyObj.optString("trueName");
				userInfo.userId=  bodyObj.optLong("userId");
				userInfo.isWeb = userObj != null ? userObj.optInt("isWeb") : 0;
				//登录来源
				userInfo.loginProvinceName = bodyObj.optString("loginProvinceName");
				userInfo.loginProvinceId = bodyObj.optLong("loginProvinceId");
			}
		}


		return userInfo;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}


	public String getHead100() {
		return head100;
	}

	public void setHead100(String head100) {
		this.head100 = head100;
	}

	public String getHead30() {
		return head30;
	}

	public void setHead30(String head30) {
		this.head30 = head30;
	}

	public String getHead80() {
		return head80;
	}

	public void setHead80(String head80) {
		this.head80 = head80;
	}

	public String getHead150() {
		return head150;
	}

	public void setHead150(String head150) {
		this.head150 = head150;
	}


	public String getHead160() {
		return head160;
	}

	public void setHead160(String head160) {
		this.head160 = head160;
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


	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}


	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public String getAuthenticationTime() {
		return authenticationTime;
	}

	public void setAuthenticationTime(String authenticationTime) {
		this.authenticationTime = authenticationTime;
	}

	public String getKeepAliveKey() {
		return keepAliveKey;
	}

	public void setKeepAliveKey(String keepAliveKey) {
		this.keepAliveKey = keepAliveKey;
	}

	/**
	 * These override Result's accessors and use this class's own token field, which
	 * fromJsonObjectQuick also writes directly.
	 */
	@Override
	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getCurrentRole() {
		return currentRole;
	}

	public void setCurrentRole(int currentRole) {
		this.currentRole = currentRole;
	}

	public String getCurrentPosition() {
		return currentPosition;
	}

	public void setCurrentPosition(String currentPosition) {
		this.currentPosition = currentPosition;
	}

	public int getIsWeb() {
		return isWeb;
	}

	public void setIsWeb(int isWeb) {
		this.isWeb = isWeb;
	}

	public long getLoginProvinceId() {
		return loginProvinceId;
	}

	public void setLoginProvinceId(long loginProvinceId) {
		this.loginProvinceId = loginProvinceId;
	}

	public String getLoginProvinceName() {
		return loginProvinceName;
	}

	public void setLoginProvinceName(String loginProvinceName) {
		this.loginProvinceName = loginProvinceName;
	}

	/**
	 * Rebuilds a UserInfo from the cursor's current row, so the caller must have positioned the
	 * cursor on a row first. Columns are located by name. Plain columns are read directly, while
	 * the sensitive ones are stored encrypted and pass through Des3.decodeDB. loginProvinceId is
	 * stored as text and converted with OtherUtils.parseLong.
	 */
	public static UserInfo fromCursor(Cursor cursor){
		UserInfo info = new UserInfo();
		info.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
		info.setIntegral(cursor.getInt(cursor.getColumnIndex("integral")));
		info.setCityId(cursor.getString(cursor.getColumnIndex("cityId")));
		info.setCityName(cursor.getString(cursor.getColumnIndex("cityName")));
		info.setProvinceId(cursor.getString(cursor.getColumnIndex("provinceId")));
		info.setProvinceName(cursor.getString(cursor.getColumnIndex("provinceName")));
		info.setRole(cursor.getInt(cursor.getColumnIndex("role")));
		info.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
		info.setLoginProvinceId(OtherUtils.parseLong(cursor.getString(cursor.getColumnIndex("loginProvinceId"))));
		info.setLoginProvinceName(cursor.getString(cursor.getColumnIndex("loginProvinceName")));
		String token = cursor.getString(cursor.getColumnIndex("token"));
		// 敏感字段在数据库中加密存储
		try{
			// userId is decrypted to text and then parsed, so a null or non-numeric result stops
			// the block here before any other decrypted field is set.
			info.setUserId(Long.parseLong(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("userId")))));
			info.setTrueName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("trueName"))));
			info.setToken(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("token"))));
			info.setAccount(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("account"))));
			info.setHead30(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("head30"))));
			info.setHead80(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("head80"))));
			info.setHead100(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("head100"))));
			info.setHead150(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("head150"))));
			info.setHead160(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("head160"))));
			info.setNickName(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("nickName"))));
			info.setPhone(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("phone"))));
			info.setMail(Des3.decodeDB(cursor.getString(cursor.getColumnIndex("mail"))));
		}catch(Exception e){
			e.printStackTrace();
		}

		info.setAuthenticationTime(cursor.getString(cursor.getColumnIndex("authenticationTime")));
		info.setKeepAliveKey(cursor.getString(cursor.getColumnIndex("keepAliveKey")));
		info.setStatus(cursor.getString(cursor.getColumnIndex("status")));
		info.setCurrentRole(cursor.getInt(cursor.getColumnIndex("currentRole")));
		info.setIsWeb(cursor.getInt(cursor.getColumnIndex("isWeb")));
		return info;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("account").append(account).append("\n");
		stringBuilder.append("birthday").append(birthday).append("\n");
		stringBuilder.append("head100").append(head100).append("\n");
		stringBuilder.append("head30").append(head30).append("\n");
		stringBuilder.append("head80").append(head80).append("\n");
		stringBuilder.append("head150").append(head150).append("\n");
		stringBuilder.append("head160").append(head160).append("\n");
		stringBuilder.append("integral").append(integral).append("\n");
		stringBuilder.append("mail").append(mail).append("\n");
		stringBuilder.append("nickName").append(nickName).append("\n");
		stringBuilder.append("phone").append(phone).append("\n");
		stringBuilder.append("provinceId").append(provinceId).append("\n");
		stringBuilder.append("provinceName").append(provinceName).append("\n");
		stringBuilder.append("loginProvinceId").append(loginProvinceId).append("\n");
		stringBuilder.append("loginProvinceName").append(loginProvinceName).append("\n");
		stringBuilder.append("provinceName").append(provinceName).append("\n");
		stringBuilder.append("role").append(role).append("\n");
		stringBuilder.append("sex").append(sex).append("\n");
		stringBuilder.append("trueName").append(trueName).append("\n");
		stringBuilder.append("userId").append(userId).append("\n");
		stringBuilder.append("token").append(token).append("\n");
		stringBuilder.append("authenticationTime").append(authenticationTime).append("\n");
		stringBuilder.append("keepAliveKey").append(keepAliveKey).append("\n");
		stringBuilder.append("currentRole").append(currentRole).append("\n");
		stringBuilder.append("isWeb").append(isWeb).append("\n");
		stringBuilder.append("status").append(status).append("\n");
		return stringBuilder.toString();
	}

	/**
	 * Maps a role value to the matching RoleTypeEnum display name. Any value that equals none of
	 * the teacher, student or parent values falls back to the teacher name.
	 */
	public static String getRoleName(int roleTEMP){
		String rnTEMP = RoleTypeEnum.ROLE_TYPE_TEACHER.getRoleName();
		if(roleTEMP == RoleTypeEnum.ROLE_TYPE_TEACHER.getValue()){
			rnTEMP = RoleTypeEnum.ROLE_TYPE_TEACHER.getRoleName();
		}else if(roleTEMP == RoleTypeEnum.ROLE_TYPE_STUDENT.getValue()){
			rnTEMP = RoleTypeEnum.ROLE_TYPE_STUDENT.getRoleName();
		}else if(roleTEMP == RoleTypeEnum.ROLE_TYPE_PARENT.getValue()){
			rnTEMP = RoleTypeEnum.ROLE_TYPE_PARENT.getRoleName();
		}
		return rnTEMP;
	}

	/**
	 * 获取用户当前角色，当前登陆平台ID
	 * @return
	 */
	public String[] getRoleIdStrArray(){
		// Reads the "account_list" preference as JSON into PlatformAccount and scans every entry
		// without stopping early, so the last entry whose provinceId equals loginProvinceId wins.
		// That entry's comma-separated role string is split; for example "1,3" gives ["1","3"].
		// Returns null when the preference is empty, when no entry matches, or when the matching
		// role is empty.
		String[] roleIdStrArray = null;
		String account_info_data = PreferenceUtils.getString(BaseApplication.getInstance().getApplication(), "account_list", "");
		if(!TextUtils.isEmpty(account_info_data)){

			PlatformAccount platformAccount = new Gson().fromJson(account_info_data, PlatformAccount.class);
			if(platformAccount != null && platformAccount.accountBeanList != null){
				List<PlatformAccount.AccountBean> plist = platformAccount.accountBeanList;
				for (int x = 0; x < plist.size(); x++) {
					if(loginProvinceId == plist.get(x).provinceId) {
						roleIdStrArray = TextUtils.isEmpty(plist.get(x).role)?null:plist.get(x).role.split(",");
					}
				}
			}
		}
		return roleIdStrArray;
	}

	/**
	 * 获取账号列表数据 <br/>
	 *   说明： 多个平台时，含多个账号的平台按账号拆开返回
	 */
	public static List<PlatformAccount.AccountBean> getAccountListData(){
		// Flattens the "account_list" preference into a list. A single platform is copied as is,
		// even if it holds several accounts. With two or more platforms, entries whose provinceId
		// is not positive or whose accountList is null are dropped. A platform with N accounts
		// becomes N cloned entries holding one account each; for example, platforms with 2 and 1
		// accounts give 3 entries. An empty preference makes Gson return null, and the result is
		// then an empty list.
		List<PlatformAccount.AccountBean> accountBeanList = new ArrayList<>();
		String account_info_data = PreferenceUtils.getString(BaseApplication.getInstance().getApplication(), "account_list", "");
		PlatformAccount platformAccount= new Gson().fromJson(account_info_data, PlatformAccount.class);
		if(platformAccount != null && platformAccount.accountBeanList != null && platformAccount.accountBeanList.size() > 0){
			List<PlatformAccount.AccountBean> listBean = platformAccount.accountBeanList;
			if(listBean.size() > 1) {
				for (int x = 0; x < listBean.size(); x++) {
					PlatformAccount.AccountBean bean = listBean.get(x);
					if (bean.provinceId > 0) {
						List<PlatformAccount.Account> listAccount = listBean.get(x).accountList;
						if (listAccount != null) {
							if (listAccount.size() > 1) {//多个账号，按照账号拆分成列表
								for (int y = 0; y < listAccount.size(); y++) {
									// Each split entry starts from a clone of bean, and its
									// accountList is then emptied and refilled with account y
									// alone; the single-account branch below adds the original
									// bean itself.
									PlatformAccount.AccountBean beanfoTemp = bean.deepClone();
									beanfoTemp.accountList.clear();
									beanfoTemp.accountList.add(listAccount.get(y));
									accountBeanList.add(beanfoTemp);
								}
							} else {//单个账号
								accountBeanList.add(bean);
							}
						}
					}
				}
			}else{//单个平台单个账号、单个平台多个账号
				accountBeanList.addAll(listBean);
			}
		}
		return accountBeanList;
	}
  /**
   * Uses the fixed numbers 1, 2 and 3 for teacher, student and parent instead of RoleTypeEnum; any
   * other role, including the default 0, returns the teacher name.
   */
  public   String getRoleName(){
		if(getRole()==1){
			return  "教师";
		}else if(getRole()==2){
			return  "学生";
		}else if(getRole()==3){
			return  "家长";
		}else {
			return "教师";
		}

  }
}
