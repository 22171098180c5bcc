package com.cmcc.andedu_phone.bean.netopen;

public class JPushBean {
}
