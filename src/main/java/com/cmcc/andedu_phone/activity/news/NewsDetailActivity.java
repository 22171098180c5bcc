package com.cmcc.andedu_phone.activity.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.bean.news.News;

/**
 * 资讯详情（旧入口）。旧页面传入 "news_key"（News）、"newsid"（long）或 "newsId"，
 * 统一换成 DiscoveryNewsDetailActivity 读取的字符串 "newsId" 后由其显示。
 */
public class NewsDetailActivity extends DiscoveryNewsDetailActivity {

    public static void startActivity(Context context, long newsId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("newsid", newsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Object newsId = extras.get("newsId");
        if (newsId == null) {
            newsId = extras.get("newsid");
        }
        News news = (News) extras.getSerializable("news_key");
        if (news != null) {
            newsId = news.getNewsId();
        }
        if (newsId != null) {
            getIntent().putExtra("newsId", String.valueOf(newsId));
        }
        super.onCreate(savedInstanceState);
    }
}
