package com.cmcc.andedu_phone.bean.news;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 一条资讯
 */
public class News implements Serializable {

    private long newsId;
    private String newsTitle;
    private String newsPic;
    private String articleTypeName;
    private String clientSortTitle;
    private int comment_count;

    public static News parseFromJson3(JSONObject json) {
        News news = new News();
        news.newsId = json.optLong("newsId");
        news.newsTitle = json.optString("newsTitle");
        news.newsPic = json.optString("newsPic");
        news.articleTypeName = json.optString("articleTypeName");
        news.clientSortTitle = json.optString("clientSortTitle");
        news.comment_count = json.optInt("comment_count");
        return news;
    }

    public long getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public String getClientSortTitle() {
        return clientSortTitle;
    }

    public int getComment_count() {
        return comment_count;
    }
}
