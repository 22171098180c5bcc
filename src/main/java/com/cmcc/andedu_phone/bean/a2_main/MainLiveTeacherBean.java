package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页直播的主讲老师
 */
public class MainLiveTeacherBean {
}
