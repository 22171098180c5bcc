package com.cmcc.andedu_phone.bean.a2_main;

public class MainOffice {
}
