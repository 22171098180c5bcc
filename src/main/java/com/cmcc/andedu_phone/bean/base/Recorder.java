package com.cmcc.andedu_phone.bean.base;

public class Recorder {
}
