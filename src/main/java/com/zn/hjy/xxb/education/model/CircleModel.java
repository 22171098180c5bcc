/*
 * Carries one circle post with its author's profile, vote and reply flags, and moves it between
 * Android components as a Parcel. writeToParcel writes 27 values in a fixed order, and the
 * CREATOR's createFromParcel reads them back in that same order into a new instance, so the two
 * lists must change together. The nested Columns class holds the table's column names, the content
 * URI, two sort clauses and the numeric codes used by status, topType and isTemp.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 圈子数据 M
 *
 */
public class CircleModel implements Parcelable {
    /**
     * CircleModel_Other.TABLE_NAME holds this same string; that class keeps its separate rows
     * under TABLE_OTHER_NAME.
     */
    public static final String TABLE_NAME = "circle";// 圈子专用 与Other表格隔离
                                                     // 方便处理
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public CircleModel createFromParcel(Parcel parcel) {
            // Starts from a default instance, so fields that are never parcelled keep their
            // initial values. postDisplayTime is 0, and is_friend, title, myReplyContent, heartTv
            // and heartIv are null on the receiving side.
            CircleModel item = new CircleModel();

            // A Parcel carries no field names, so each read must match the write at the same
            // position, by type and order. If postUpCount and postCommentCount were swapped on one
            // side only, a post with 5 up-votes and 2 comments would arrive with 2 up-votes and 5
            // comments.
            item.postId = parcel.readString();
            item.postTitle = parcel.readString();
            item.postContent = parcel.readString();
            item.postPic = parcel.readString();
            item.postCreateTime = parcel.readLong();
            item.postUpCount = parcel.readLong();
            item.postCommentCount = parcel.readLong();
            item.postPraiseCount = parcel.readLong();
            item.userId = parcel.readString();
            item.userName = parcel.readString();
            item.userGrade = parcel.readString();
            item.userAvatar = parcel.readString();
            item.userGender = parcel.readInt();
            item.status = parcel.readInt();
            item.isBest = parcel.readInt();
            item.isBestUrl = parcel.readString();
            item.replyId = parcel.readString();
            item.isSupport = parcel.readInt();
            item.topType = parcel.readInt();
            item.isTemp = parcel.readInt();
            item.bestReply = parcel.readString();
            item.isBestReply = parcel.readInt();
            item.total = parcel.readInt();
            item.tag_id = parcel.readInt();
            item.lastmodify = parcel.readLong();
            item.imageUrls = parcel.readString();
            item.userSchool = parcel.readString(); //学校

            return item;
        }

        @Override
        public CircleModel[] newArray(int i) {
            return new CircleModel[i];
        }
    };
    public String postId;
    public String postTitle;
    public String postContent;
    public String postPic;
    public long postUpCount;// 点赞数
    public long postPraiseCount;// 圈子->精品班组有该字段
    public long postCreateTime; // 创建时间
    public long postDisplayTime;// 在列表里显示的时间
    public long postCommentCount;// 评论数

    public String userId;
    public String userName;
    public String userGrade;// 成绩
    public String userAvatar;
    public int userGender;
    public String userSchool;// 学校

    public String is_friend;// 是否是好友
    /**
     * The default of -1 lies outside the 1 to 8 STATUS_ codes in Columns, so an instance whose
     * status was never assigned can be told apart from any real list.
     */
    public int status = -1;// 标识帖子状态(1:最热,2:全部,3:我的发帖,4:被人回复,
                           // 5:我赞过的,6:我回过的,7:他人界面,8:话题详情访客界面)
    public int isBest;// 是否精华帖
    public String isBestUrl;// 精华帖 图片地址
    public String replyId;
    public int isBestReply;// 精华回复 (0:无 1：版主 2:用户赞成)
    public int isSupport;// 是否赞过(0:无,1:有)
    public int topType;// topType 置顶类型(1: 置顶, 2: 精华, 3: 活动, 4: 话题)
    /**
     * Its two values are Columns.TEMP_NONE and Columns.TEMP_USER.
     */
    public int isTemp = 0;// 是否是客户端临时的数据 临时数据的值为1 非临时数据为0 非临时即从服务器获取下来的
    public String bestReply;// 精华回复内容
    public int total;// 点赞量+回复量+浏览量
    public int tag_id;// 标签 tag专用
    public long lastmodify;
    public String imageUrls;// 微博里面的图片
    public String title;// 关注 新闻标题
    /**
     * These hold Android views, not data. They have no column and are not written to the parcel,
     * so any instance rebuilt by CREATOR has them as null.
     */
    public TextView heartTv;
    public ImageView heartIv;
    public String myReplyContent;// 我的回复内容
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence is the format that createFromParcel reads back. Keep it identical there,
        // including the mix of String, long and int writes. The flags argument is not used.
        parcel.writeString(postId);
        parcel.writeString(postTitle);
        parcel.writeString(postContent);
        parcel.writeString(postPic);
        parcel.writeLong(postCreateTime);
        parcel.writeLong(postUpCount);
        parcel.writeLong(postCommentCount);
        parcel.writeLong(postPraiseCount);

        parcel.writeString(userId);
        parcel.writeString(userName);
        parcel.writeString(userGrade);
        parcel.writeString(userAvatar);
        parcel.writeInt(userGender);

        parcel.writeInt(status);
        parcel.writeInt(isBest);
        parcel.writeString(isBestUrl);
        parcel.writeString(replyId);
        parcel.writeInt(isSupport);
        parcel.writeInt(topType);
        parcel.writeInt(isTemp);
        parcel.writeString(bestReply);
        parcel.writeInt(isBestReply);
        parcel.writeInt(total);
        parcel.writeInt(tag_id);
        parcel.writeLong(lastmodify);
        parcel.writeString(imageUrls); // 微博里面的图片
        parcel.writeString(userSchool);// 学校
    }

    /**
     * Names for the circle table's columns. postDisplayTime, title and the view fields have no
     * entry, so they exist only in memory.
     */
    public static final class Columns {
        public static final String _ID = "_id";

        public static final Uri URI = Uri
                .parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/circle"); // uri

        public static final String POST_ID = "postId";
        public static final String POST_TITLE = "postTitle";
        public static final String POST_CONTENT = "postContent";
        public static final String POST_PIC = "postPic";
        public static final String POST_CREATETIME = "postCreateTime";
        public static final String POST_UP_COUNT = "postUpCount";
        public static final String POST_PRAISE_COUNT = "postPraiseCount";
        public static final String POST_COMMENT_COUNT = "postCommentCount";
        public static final String POST_LASTMODIFY = "lastmodify";

        public static final String USER_ID = "userId";
        public static final String USER_NAME = "userName";
        public static final String USER_AVATAR = "userAvatar";
        public static final String USER_GENDER = "userGender"; // 0:女 1:男 2:保密
        public static final String USER_GRADE = "userGrade"; // 用户成绩
        public static final String USER_SCHOOL = "userSchool";// 用户学校
        public static final String REPLY_ID = "replyId";

        public static final String STATUS = "status";
        /**
         * The column is named circle_tag_id while the field is tag_id, so code that copies between
         * a row and the object has to use this constant and not the field name.
         */
        public static final String CIRCLE_TAG_ID = "circle_tag_id";

        public static final String IS_SUPPORT = "isSupport";
        public static final String TOP_TYPE = "topType";
        public static final String IS_TEMP = "isTemp";// 是否是客户端临时数据
        public static final String BEST_REPLY = "bestReply";
        public static final String IS_BEST_REPLY = "isBestReply";
        public static final String IS_BEST = "isBest";
        public static final String IS_BEST_URL = "isBestUrl";
        public static final String TOTAL = "total";
        public static final String IMAGE_URLS = "imageUrls";
        public static final String MY_REPLY_CONTENT = "myReplyContent";
        public static final String IS_FRIEND = "is_friend";// 是否是好友

        /**
         * Both clauses order by postCreateTime. With rows created at 100 and 200, SORT_ORDER
         * returns 200 first and DETAIL_SORT_ORDER returns 100 first.
         */
        public static final String SORT_ORDER = POST_CREATETIME + " DESC";// 默认加载排序方式
        public static final String DETAIL_SORT_ORDER = POST_CREATETIME + " ASC";// 详情加载排序方式

        /**
         * These are the values of the topType field. TOP_TYPE_TOPIC (4) exists only in this class,
         * not in CircleModel_Other.
         */
        public static final int TOP_TYPE_ZHI_DING = 1;// 置顶
        public static final int TOP_TYPE_JING_HUA = 2;// 精华
        public static final int TOP_TYPE_HUO_DONG = 3;// 活动
        public static final int TOP_TYPE_TOPIC = 4;// 回复的消息 话题使用

        // 帖子状态
        public static final int STATUS_HOT_TOPIC = 1;// 最热（推荐）
        /**
         * These eight codes are the values stored in the status field.
         */
        public static final int STATUS_NEW_TOPIC = 2;// 全部
        public static final int STATUS_MYPOST = 3;// 我的发帖
        public static final int STATUS_REPLY = 4;// 被人回复
        public static final int STATUS_SUPPORT = 5;// 我赞过的
        public static final int STATUS_MYREPLY = 6;// 我回复过的
        public static final int STATUS_LITLE_STAR = 7;// 他人界面
        public static final int STATUS_FRIEND_DETAIL_VISIT = 8;// 圈子话题详情访客界面
        
        // 临时数据标识
        public static final int TEMP_NONE = 0;
        public static final int TEMP_USER = 1;
    }
}
