package com.cmcc.andedu_phone.bean.tab;

public class Result {
}
