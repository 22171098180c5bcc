package com.cmcc.andedu_phone.bean.main;

public class CityInfoBean {
}
