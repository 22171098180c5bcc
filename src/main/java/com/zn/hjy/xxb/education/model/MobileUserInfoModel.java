/*
 * Holds a user's profile in a response envelope: ret and msg report the outcome, and body carries
 * the profile. The profile lists the user's identities as ClassInfo entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MobileUserInfoModel {
	public int ret;
	public String msg;
	/**
	 * BaseInfo and ClassInfo are non-static inner classes, so creating either one needs an
	 * enclosing MobileUserInfoModel instance.
	 */
	public BaseInfo body;
	
	/**
	 * 用户基本信息
	 */
	public class BaseInfo
	{
		public long id;
		/** 当前身份 */
		public int type;
		/** 身份列表 */
		public ArrayList<ClassInfo> classes;
		//用户姓名
		public String name;
        //用户昵称
        public String nickName;
        //所在地域
        public String province;
        //所在地域
        public String provinceName;
        //小图片
        public String head20;
        //中图片
        public String head70;
        //大图片
        public String head100;
        //校讯通开通状态
        public int xxtState;
	}
	
	
	/**
	 * 身份列表
	 */
	public class ClassInfo
	{
		//身份ID
		public int id;
		public long schoolId;
		//所属分类
		public String type;
		//身份名称
		public String name;
		public String schoolName;
		public String typeId;
		
	}
}
