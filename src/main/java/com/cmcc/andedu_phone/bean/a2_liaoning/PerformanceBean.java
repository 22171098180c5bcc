package com.cmcc.andedu_phone.bean.a2_liaoning;

public class PerformanceBean {
}
