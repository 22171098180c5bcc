package com.cmcc.andedu_phone.bean.a2_message;

public class SendMsgAttachment {
}
