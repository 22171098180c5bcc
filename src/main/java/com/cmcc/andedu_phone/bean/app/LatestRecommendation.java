package com.cmcc.andedu_phone.bean.app;

public class LatestRecommendation {
}
