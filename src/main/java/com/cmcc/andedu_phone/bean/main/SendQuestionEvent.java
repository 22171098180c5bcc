package com.cmcc.andedu_phone.bean.main;

// 全局事件
public class SendQuestionEvent {
}
