package com.cmcc.andedu_phone.bean.message;

public class ChatMessage {
}
