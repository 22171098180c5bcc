package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人空间的一条说说
 */
public class Say {

    private long id;
    private String userHeadUrl;
    private String createUserNickName;
    private String timeDiff;
    private String wbContent;
    private int wbCategory;
    private ArrayList<String> imgList;
    private int praiseCount;
    private int isCanPraise;
    private List<CommentBean> commentList;

    public static Say parseFromJson(JSONObject json) {
        Say say = new Say();
        say.id = json.optLong("id");
        say.userHeadUrl = json.optString("userHeadUrl");
        say.createUserNickName = json.optString("createUserNickName");
        say.timeDiff = json.optString("timeDiff");
        say.wbContent = json.optString("wbContent");
        say.wbCategory = json.optInt("wbCategory");
        say.praiseCount = json.optInt("praiseCount");
        say.isCanPraise = json.optInt("isCanPraise");
        say.imgList = new ArrayList<>();
        JSONArray imgs = json.optJSONArray("imgList");
        if (imgs != null) {
            for (int i = 0; i < imgs.length(); i++) {
                say.imgList.add(imgs.optString(i));
            }
        }
        say.commentList = new ArrayList<>();
        JSONArray comments = json.optJSONArray("commentList");
        if (comments != null) {
            for (int i = 0; i < comments.length(); i++) {
                JSONObject comment = comments.optJSONObject(i);
                CommentBean bean = new CommentBean();
                bean.userNickName = comment.optString("userNickName");
                bean.commentContent = comment.optString("commentContent");
                say.commentList.add(bean);
            }
        }
        return say;
    }

    public long getId() {
        return id;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public String getWbContent() {
        return wbContent;
    }

    public int getWbCategory() {
        return wbCategory;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsCanPraise() {
        return isCanPraise;
    }

    public void setIsCanPraise(int isCanPraise) {
        this.isCanPraise = isCanPraise;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public static class CommentBean {

        private String userNickName;
        private String commentContent;

        public String getUserNickName() {
            return userNickName;
        }

        public String getCommentContent() {
            return commentContent;
        }
    }
}
