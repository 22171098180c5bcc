/*
 * Describes a paged news list response: a result code, a description, page and item totals, and a
 * list of NewsListBean articles. The class has no parsing code of its own and only stores values
 * through its setters. Its field names and types follow the keys and value kinds in the sample
 * string data, which shows the shape a response must have for the names to line up.
 */
package com.cmcc.andedu_phone.bean.main;

import java.util.List;

public class NewsCourse {

    // Sample response in the format this bean maps
    public static final String data = "{\"result\":\"0\",\"newsList\":[{\"summary\":\"asdfasdfadfasdf\",\"createTime\":null,\"publishTime\":null,\"articleTypeId\":208,\"readCount\":0,\"commentCount\":0,\"areaId\":\"\",\"isOnline\":1,\"imgUrl\":\"http:\\/\\/203.0.113.169:9010\\/educloud\\/upload\\/releasedCmsImage\\/2014\\/12\\/23\\/1419320824174.jpg\",\"id\":621,\"content\":\"<p style='margin:20px 0 5px;font-size:22px;line-height:22px;color:#1a1a1a;'>asdfasdfasdf<\\/p><p style='color:#787878;font-size:16px;padding-bottom:20px;margin:0;'>2014-12-23 15:47:20&nbsp;&nbsp;asdfasdfasdf<\\/p><img  style='width:100%;height:auto' src='http:\\/\\/203.0.113.169:9010\\/educloud\\/upload\\/releasedCmsImage\\/2014\\/12\\/23\\/1419320824174.jpg'\\/><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p>asdfasdfasdfasdfasdf\\\\\\\\<\\/p><p><br\\/><\\/p><p><br\\/><\\/p><p><br\\/><\\/p>\",\"title\":\"asdfasdfasdf\",\"htmlUrl\":\"\\/resouce_new\\/releasedCmsHtml\\/2014\\/12\\/23\\/1419320882802.html\",\"createUser\":1,\"source\":\"asdfasdfasdf\",\"timer\":\"2014-12-23 15:47:20\",\"describe\":\"asdfasdfasdf\",\"isTop\":0,\"delMark\":1,\"topTime\":null},{\"summary\":\"aaa\",\"createTime\":null,\"publishTime\":null,\"articleTypeId\":4,\"readCount\":0,\"commentCount\":0,\"areaId\":\"\",\"isOnline\":1,\"imgUrl\":\"\",\"id\":100125,\"content\":\"<p style='margin:20px 0 5px;font-size:22px;line-height:22px;color:#1a1a1a;'>aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa<\\/p><p style='color:#787878;font-size:16px;padding-bottom:20px;margin:0;'>2015-01-16 22:58:32&nbsp;&nbsp;aaaa<\\/p><p>aaaaaaaaaaaaaaa<\\/p>\",\"title\":\"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa\",\"htmlUrl\":\"\\/resouce_new\\/releasedCmsHtml\\/2015\\/01\\/16\\/1421420315830.html\",\"createUser\":1,\"source\":\"aaaa\",\"timer\":\"2015-01-16 22:58:32\",\"describe\":\"aaa\",\"isTop\":0,\"delMark\":1,\"topTime\":null},{\"summary\":\"sad\",\"createTime\":null,\"publishTime\":null,\"articleTypeId\":208,\"readCount\":0,\"commentCount\":0,\"areaId\":\"\",\"isOnline\":1,\"imgUrl\":\"\",\"id\":678,\"content\":\"<p style='margin:20px 0 5px;font-size:22px;line-height:22px;color:#1a1a1a;'>\u7a0d\u7b49<\\/p><p style='color:#787878;font-size:16px;padding-bottom:20px;margin:0;'>2014-12-26 14:06:04&nbsp;&nbsp;\u7a0d\u7b49<\\/p><p>sad<\\/p>\",\"title\":\"\u7a0d\u7b49\",\"htmlUrl\":\"\\/resouce_new\\/releasedCmsHtml\\/2014\\/12\\/26\\/1419573964515.html\",\"createUser\":1,\"source\":\"\u7a0d\u7b49\",\"timer\":\"2014-12-26 14:06:04\",\"describe\":\"\",\"isTop\":0,\"delMark\":1,\"topTime\":null},{\"summary\":\"aaaaaaaaaa\",\"createTime\":null,\"publishTime\":null,\"articleTypeId\":1,\"readCount\":0,\"commentCount\":0,\"areaId\":\"\",\"isOnline\":1,\"imgUrl\":\"\",\"id\":659,\"content\":\"<p style='margin:20px 0 5px;font-size:22px;line-height:22px;color:#1a1a1a;'>aaaaaaaaaaaa<\\/p><p style='color:#787878;font-size:16px;padding-bottom:20px;margin:0;'>2014-12-25 10:54:36&nbsp;&nbsp;aaaaaaaaa<\\/p><p>aaaaaaaa<br\\/><\\/p>\",\"title\":\"aaaaaaaaaaaa\",\"htmlUrl\":\"\\/resouce_new\\/releasedCmsHtml\\/2014\\/12\\/25\\/1419476076917.html\",\"createUser\":1,\"source\":\"aaaaaaaaa\",\"timer\":\"2014-12-25 10:54:36\",\"describe\":\"\",\"isTop\":0,\"delMark\":1,\"topTime\":null}],\"result\":\"0\",\"desc\":\"\u6210\u529f\",\"pageTotal\":2,\"totalCount\":7}";

    /**
     * Kept as a String, not an int; the sample holds "0" as quoted text.
     */
    private String result;
    private String desc;
    /**
     * In the sample pageTotal is 2, totalCount is 7 and newsList holds 4 entries. That fits
     * totalCount counting items across all pages while newsList carries only one page.
     */
    private int pageTotal;
    private int totalCount;
    /**
     * Null until setNewsList is called, because no default list is created.
     */
    private List<NewsListBean> newsList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * One article entry. Its fields mirror the keys of each object in the sample's newsList array.
     */
    public static class NewsListBean {

        private String summary;
        /**
         * These time fields, together with topTime, are typed Object and are null in every sample
         * entry, so any JSON value can be stored. A reader must check the runtime type before
         * using them.
         */
        private Object createTime;
        private Object publishTime;
        private int articleTypeId;
        private int readCount;
        private int commentCount;
        /**
         * An empty string in all four sample entries, so empty has to be treated as a normal
         * value.
         */
        private String areaId;
        /**
         * An int, like isTop and delMark; the sample uses only 0 and 1 for these.
         */
        private int isOnline;
        /**
         * An empty string in three of the four sample entries, so code that shows the image must
         * handle the empty case.
         */
        private String imgUrl;
        /**
         * A long, so ids larger than the int range still fit; the sample's largest id is 100125.
         */
        private long id;
        /**
         * Holds an HTML fragment with inline styles, paragraphs and img tags, not a full page.
         */
        private String content;
        private String title;
        /**
         * In the sample this is a path beginning with "/" and has no scheme or host.
         */
        private String htmlUrl;
        private int createUser;
        private String source;
        /**
         * A formatted year-month-day hour:minute:second string, kept as text and never parsed into
         * a time value here.
         */
        private String timer;
        private String describe;
        private int isTop;
        private int delMark;
        private Object topTime;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public int getArticleTypeId() {
            return articleTypeId;
        }

        public void setArticleTypeId(int articleTypeId) {
            this.articleTypeId = articleTypeId;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getDelMark() {
            return delMark;
        }

        public void setDelMark(int delMark) {
            this.delMark = delMark;
        }

        public Object getTopTime() {
            return topTime;
        }

        public void setTopTime(Object topTime) {
            this.topTime = topTime;
        }
    }
}
