/*
 * Carries a reduced circle post (no praise count, temp flag, tag, school or image list) and
 * parcels it the same way as CircleModel. writeToParcel writes 21 values and createFromParcel
 * reads them back in the same order. Columns adds a second table and URI, circleOther, beside the
 * shared circle table and URI, and defines its own STATE_ codes, 0 to 6.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈子数据 M
 * 
 *
 */
public class CircleModel_Other implements Parcelable {
    /**
     * Same string as CircleModel.TABLE_NAME, so both classes name one table. This class's own rows
     * use TABLE_OTHER_NAME.
     */
    public static final String TABLE_NAME = "circle";// 圈子专用 与Other表格隔离
    public static final String TABLE_OTHER_NAME = "circleOther";// 方便处理数据
    public static final Creator CREATOR = new Creator() {
        @Override
        public CircleModel_Other createFromParcel(Parcel parcel) {
            // Fields that are not parcelled keep their defaults here; postDisplayTime arrives as
            // 0.
            CircleModel_Other item = new CircleModel_Other();

            // The reads mirror writeToParcel position by position. Adding a field means inserting
            // its read and its write at the same index, or every later value shifts.
            item.postId = parcel.readString();
            item.postTitle = parcel.readString();
            item.postContent = parcel.readString();
            item.postPic = parcel.readString();
            item.postCreateTime = parcel.readLong();
            item.postUpCount = parcel.readLong();
            item.postCommentCount = parcel.readLong();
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
            item.bestReply = parcel.readString();
            item.isBestReply = parcel.readInt();
            item.total = parcel.readInt();

            return item;
        }

        @Override
        public CircleModel_Other[] newArray(int i) {
            return new CircleModel_Other[i];
        }
    };
    public String postId;
    public String postTitle;
    public String postContent;
    public String postPic;
    public long postUpCount;
    public long postCreateTime; // 创建时间
    public long postDisplayTime;// 在列表里显示的时间
    public long postCommentCount;

    public String userId;
    public String userName;
    public String userGrade;
    public String userAvatar;
    public int userGender; // 0:女 1:男 2:保密

    /**
     * Starts at -1, which matches none of the STATE_ codes 0 to 6 in Columns.
     */
    public int status = -1;
    public int isBest;// 是否精华帖(0:非，1：精华) 华丽的分割线标识
    public String isBestUrl;// 精华帖 图片地址
    public String replyId;
    public int isSupport;// 是否赞过(0:无,1:有)
    public int topType;// topType 置顶类型(1: 置顶, 2: 精华, 3: 活动)
    public String bestReply;
    public int isBestReply;// 精华回复 (0:无 1：版主 2:用户赞成)
    public int total;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format for createFromParcel. It has no postPraiseCount or isTemp
        // slot, so it does not line up with CircleModel's parcel layout.
        parcel.writeString(postId);
        parcel.writeString(postTitle);
        parcel.writeString(postContent);
        parcel.writeString(postPic);
        parcel.writeLong(postCreateTime);
        parcel.writeLong(postUpCount);
        parcel.writeLong(postCommentCount);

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
        parcel.writeString(bestReply);
        parcel.writeInt(isBestReply);
        parcel.writeInt(total);
    }

    public static final class Columns {
        public static final String _ID = "_id";

        /**
         * Same URI as CircleModel.Columns.URI. URI_OTHER addresses the separate circleOther table.
         */
        public static final Uri URI = Uri
                .parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/circle"); // uri
        public static final Uri URI_OTHER = Uri
                .parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/circleOther"); // uri

        public static final String POST_ID = "postId";
        public static final String POST_TITLE = "postTitle";
        public static final String POST_CONTENT = "postContent";
        public static final String POST_PIC = "postPic";
        public static final String POST_CREATETIME = "postCreateTime";
        public static final String POST_UP_COUNT = "postUpCount";
        public static final String POST_COMMENT_COUNT = "postCommentCount";

        public static final String USER_ID = "userId";
        public static final String USER_NAME = "userName";
        public static final String USER_AVATAR = "userAvatar";
        public static final String USER_GENDER = "userGender"; // 0:女 1:男 2:保密
        public static final String USER_GRADE = "userGrade"; // 用户成绩
        public static final String REPLY_ID = "replyId";

        public static final String STATUS = "status";
        public static final String IS_SUPPORT = "isSupport";
        public static final String TOP_TYPE = "topType";
        public static final String IS_BEST = "isBest";
        public static final String IS_BEST_URL = "isBestUrl";
        public static final String BEST_REPLY = "bestReply";
        public static final String IS_BEST_REPLY = "isBestReply";
        public static final String TOTAL = "total";

        /**
         * SORT_ORDER lists newest first and DETAIL_SORT_ORDER lists oldest first, both by
         * postCreateTime.
         */
        public static final String SORT_ORDER = POST_CREATETIME + " DESC";// 默认加载排序方式
        public static final String DETAIL_SORT_ORDER = POST_CREATETIME + " ASC";// 详情加载排序方式

        public static final int TOP_TYPE_ZHI_DING = 1;// 置顶
        public static final int TOP_TYPE_JING_HUA = 2;// 精华
        public static final int TOP_TYPE_HUO_DONG = 3;// 活动

        /**
         * These STATE_ codes form a separate set from CircleModel's STATUS_ codes even though both
         * start at small integers.
         */
        public static final int STATE_NONE = 0; // 默认0 专用
        public static final int STATE_NORMAL = 1;// 1 普通帖子（：知识百科，作业纠错，课后辅导）
        public static final int STATE_PUBLIC = 2;// 2 班级公告
        public static final int STATE_OPS = 3;// 3 员工编辑（收藏）
        public static final int STATE_LIST = 4;// 4 我收藏过的 从员工编辑出来（数据来源 取存在于员工编辑）
        public static final int STATE_REPLY = 5;// 5 回复
        public static final int STATE_ADS = 6;// 6 知识百科
    }
}
