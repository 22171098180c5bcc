package com.cmcc.andedu_phone.bean.a2_sign;

public class PicAndVideoBean {
}
