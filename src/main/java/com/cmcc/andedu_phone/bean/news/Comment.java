/*
 * Holds one comment parsed from a server JSON object, with its author nested inside as a
 * UserEntity. parseFromJson builds a new Comment and copies each known key through the setters,
 * using org.json opt* lookups, so a missing key becomes 0 or an empty string instead of throwing.
 * The author object is always attached: it is filled from the nested "user" object when one is
 * present, and otherwise left with default fields. Both types implement Serializable, so a comment
 * and its author serialize together.
 */
package com.cmcc.andedu_phone.bean.news;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 评论
 *
 */
public class Comment implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized Comment
	 * data fail to deserialize.
	 */
	private static final long serialVersionUID = 2710697117839339512L;
	
	private int id;
	private String content;
	private int hidestatus;//隐藏状态
	/**
	 * Numeric creation time read with optLong; parseFromJson fills it independently of the time
	 * string, and nothing here keeps the two consistent.
	 */
	private long createTime;
	private String time;
	private int terminal;
	/**
	 * Read from the comment's own userId key, separately from user.id; nothing here checks that
	 * the two match.
	 */
	private long userId;
	private int delMark;
	/**
	 * Never null after parseFromJson, which always assigns a UserEntity even when the JSON has no
	 * user object.
	 */
	private UserEntity user;
	private int articleId;

	public void setId(int id) {
		this.id = id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHidestatus(int hidestatus) {
		this.hidestatus = hidestatus;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTerminal(int terminal) {
		this.terminal = terminal;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setDelMark(int delMark) {
		this.delMark = delMark;
	}

	public void setUser(UserEntity user) {
		this.user = user;
	}

	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}

	public int getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public int getHidestatus() {
		return hidestatus;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getTime() {
		return time;
	}

	public int getTerminal() {
		return terminal;
	}

	public long getUserId() {
		return userId;
	}

	public int getDelMark() {
		return delMark;
	}

	public UserEntity getUser() {
		return user;
	}

	public int getArticleId() {
		return articleId;
	}

	/**
	 * Reads flat keys first, then the nested user object. A key that is absent or cannot be
	 * coerced gives 0 for numeric fields and "" for strings, so an empty JSON object still yields
	 * a usable Comment with id 0.
	 */
	public static Comment parseFromJson(JSONObject jsonObject){
		Comment comment = new Comment();
		comment.setId(jsonObject.optInt("id"));
		comment.setTime(jsonObject.optString("time"));
		comment.setCreateTime(jsonObject.optLong("createTime"));
		comment.setContent(jsonObject.optString("content"));
		comment.setTerminal(jsonObject.optInt("terminal"));
		comment.setUserId(jsonObject.optLong("userId"));
		comment.setDelMark(jsonObject.optInt("delMark"));
		comment.setHidestatus(jsonObject.optInt("hidestatus"));
		comment.setHidestatus(jsonObject.optInt("hidestatus"));
		comment.setArticleId(jsonObject.optInt("articleId"));
		// Created before the null check so that the comment always carries an author; with no
		// "user" key its string fields stay null and its numbers stay 0.
		UserEntity userEntity = new UserEntity();
		// optJSONObject returns null both when the key is absent and when its value is not an
		// object (for example a plain string), so both cases skip the copy below.
		JSONObject object = jsonObject.optJSONObject("user");
		if(object != null){
            userEntity.setId(object.optLong("id"));
            userEntity.setMail(object.optString("mail"));
            userEntity.setName(object.optString("name"));
            userEntity.setBirthday(object.optString("birthday"));
            userEntity.setSex(object.optInt("sex"));
            userEntity.setIsWeb(object.optInt("isWeb"));
            userEntity.setPhone(object.optString("phone"));
            userEntity.setNickName(object.optString("nickName"));
            // Once a user object is present, any missing image key becomes "" rather than null. A
            // caller testing for a missing image must therefore check for both empty and null.
            userEntity.setHeadUrl6400(object.optString("headUrl6400"));
            userEntity.setHeadUrl10000(object.optString("headUrl10000"));
            userEntity.setHeadUrl900(object.optString("headUrl900"));
            userEntity.setHeadUrl32000(object.optString("headUrl32000"));
            userEntity.setHeadUrl22500(object.optString("headUrl22500"));
            userEntity.setHeadUrl(object.optString("headUrl"));
		}
		comment.setUser(userEntity);
		
		return comment;
	}
	
	/**
	 * Author details nested in a comment; Comment.parseFromJson fills every field except
	 * provinceId.
	 */
	public static class UserEntity implements Serializable{
		private long id;
		private String mail;
		private String name;
		private String birthday;
		private int provinceId;
		private int sex;
		private int isWeb;
		private String phone;
		private String nickName;
		private String headUrl6400;
		private String headUrl10000;
		private String headUrl900;
		private String headUrl;
		private String headUrl22500;
		private String headUrl32000;
		public String getHeadUrl6400() {
			return headUrl6400;
		}
		public void setHeadUrl6400(String headUrl6400) {
			this.headUrl6400 = headUrl6400;
		}
		public String getHeadUrl10000() {
			return headUrl10000;
		}
		public void setHeadUrl10000(String headUrl10000) {
			this.headUrl10000 = headUrl10000;
		}
		public String getHeadUrl900() {
			return headUrl900;
		}
		public void setHeadUrl900(String headUrl900) {
			this.headUrl900 = headUrl900;
		}
		public String getHeadUrl() {
			return headUrl;
		}
		public void setHeadUrl(String headUrl) {
			this.headUrl = headUrl;
		}
		public String getHeadUrl22500() {
			return headUrl22500;
		}
		public void setHeadUrl22500(String headUrl22500) {
			this.headUrl22500 = headUrl22500;
		}
		public String getHeadUrl32000() {
			return headUrl32000;
		}
		public void setHeadUrl32000(String headUrl32000) {
			this.headUrl32000 = headUrl32000;
		}
		public void setProvinceId(int provinceId) {
			this.provinceId = provinceId;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setMail(String mail) {
			this.mail = mail;
		}
		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}
		public void setSex(int sex) {
			this.sex = sex;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
		public void setIsWeb(int isWeb) {
			this.isWeb = isWeb;
		}
		public void setName(String name) {
			this.name = name;
		}
		public int getProvinceId() {
			return provinceId;
		}
		public long getId() {
			return id;
		}
		public String getMail() {
			return mail;
		}
		public String getBirthday() {
			return birthday;
		}
		public int getSex() {
			return sex;
		}
		public String getPhone() {
			return phone;
		}
		public String getNickName() {
			return nickName;
		}
		public int getIsWeb() {
			return isWeb;
		}
		public String getName() {
			return name;
		}

	}
}
