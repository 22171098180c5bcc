package com.cmcc.andedu_phone.bean.news;

public class ChildCategory {
}
