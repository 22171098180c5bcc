package com.cmcc.andedu_phone.bean.home;

public class TimePickerBean {
}
