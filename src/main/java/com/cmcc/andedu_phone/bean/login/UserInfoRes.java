/*
 * Gson target for the login response. Besides Result's fields, it carries a user part and a body
 * part, which UserInfo.fromResponse copies from, plus clientRandNum and isOnline. The same value
 * can arrive with different types in the two parts: loginProvinceId is a long in User but a String
 * in Body, and provinceId is an int in User but a String in Body.
 */
package com.cmcc.andedu_phone.bean.login;

import com.cmcc.andedu_phone.bean.tab.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoRes extends Result{
	public User user;
	public Body body;

	public String clientRandNum;
	public String isOnline;

	public class User{
		public int diaryNum;
		public int photoNum;
		public int weiboNum;
		public int currentRole;
		public String currentRoleString;
		public long id;
		public String name;
		public int isWeb;
		public String birthday;
		public String mail;
		public String nickName;
		public String phone;
		public int provinceId;
		public int sex;
		@SerializedName("headUrl22500")
		public String head150;
		@SerializedName("headUrl32000")
		public String head160;
		@SerializedName("headUrl10000")
		public String head100;
		@SerializedName("headUrl900")
		public String head30;
		@SerializedName("headUrl6400")
		public String head80;
		public String account;
		/**登录来源Id*/
		public long loginProvinceId;
		/**登录来源Name*/
		public String loginProvinceName;
	}

	/**
	 * role is text here, and fromResponse parses it to an int, treating empty as 0. No field has a
	 * SerializedName, so each one binds to a key spelled exactly like it.
	 */
	public class Body {
		public String account;
		public String authenticationTime;
		public String birthday;
		public String cityId;
		public String cityName;
		public String head100;
		public String head70;
		public int integral;
		public String keepAliveKey;
		public String key;
		public String loginProvinceId;
		public String loginProvinceName;
		public String mail;
		public String nickName;
		public String phone;
		public String provinceId;
		public String provinceName;
		public String role;
		public int sex;
		public String trueName;
		public long userId;
		public String unionId;
		public String user;
		public List<UserPlatform> platformList;
	}

	public class UserPlatform{
		public int platformId;
		public String platformUserId;
	}
}
