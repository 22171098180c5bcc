package com.cmcc.andedu_phone.bean.mine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人空间/班级空间的一条动态：动作本身(action)、被分享的对象(origin)、相册图片和评论
 */
public class PersonalDynamic {

    private ActionEntity action;
    private List<ComsEntity> coms;

    public static PersonalDynamic parseFromJson(JSONObject json) {
        PersonalDynamic dynamic = new PersonalDynamic();
        dynamic.action = new ActionEntity();
        JSONObject action = json.optJSONObject("action");
        if (action != null) {
            dynamic.action.actionAction = ActionActionEntity.parseFromJson(action.optJSONObject("action"));
            dynamic.action.origin = OriginEntity.parseFromJson(action.optJSONObject("origin"));
            JSONArray albums = action.optJSONArray("originAlbumList");
            if (albums != null) {
                for (int i = 0; i < albums.length(); i++) {
                    JSONObject album = albums.optJSONObject(i);
                    OriginAlbumListEntity entity = new OriginAlbumListEntity();
                    entity.middlePicUrl = album.optString("middlePicUrl");
                    entity.bigPicUrl = album.optString("bigPicUrl");
                    dynamic.action.originAlbumListEntityArrayList.add(entity);
                }
            }
        }
        dynamic.coms = new ArrayList<>();
        JSONArray coms = json.optJSONArray("coms");
        if (coms != null) {
            for (int i = 0; i < coms.length(); i++) {
                JSONObject com = coms.optJSONObject(i);
                ComsEntity entity = new ComsEntity();
                entity.createUserNickName = com.optString("createUserNickName");
                entity.content = com.optString("content");
                dynamic.coms.add(entity);
            }
        }
        return dynamic;
    }

    public ActionEntity getAction() {
        return action;
    }

    public List<ComsEntity> getComs() {
        return coms;
    }

    public static class ActionEntity {

        private ActionActionEntity actionAction = new ActionActionEntity();
        private OriginEntity origin = new OriginEntity();
        private ArrayList<OriginAlbumListEntity> originAlbumListEntityArrayList = new ArrayList<>();

        public ActionActionEntity getActionAction() {
            return actionAction;
        }

        public OriginEntity getOrigin() {
            return origin;
        }

        public ArrayList<OriginAlbumListEntity> getOriginAlbumListEntityArrayList() {
            return originAlbumListEntityArrayList;
        }
    }

    public static class ActionActionEntity {

        private long id;
        private long classId;
        private long createUserId;
        private String createUserNickName;
        private String userHeadUrl;
        private int actionOptCategory;
        private String actionObject;
        private String actionContent;
        private CreateTimeEntity createTime = new CreateTimeEntity();
        private ArrayList<String> imgList = new ArrayList<>();
        private int praiseCount;
        private boolean praise;

        static ActionActionEntity parseFromJson(JSONObject json) {
            ActionActionEntity entity = new ActionActionEntity();
            if (json == null) {
                return entity;
            }
            entity.id = json.optLong("id");
            entity.classId = json.optLong("classId");
            entity.createUserId = json.optLong("createUserId");
            entity.createUserNickName = json.optString("createUserNickName");
            entity.userHeadUrl = json.optString("userHeadUrl");
            entity.actionOptCategory = json.optInt("actionOptCategory");
            entity.actionObject = json.optString("actionObject");
            entity.actionContent = json.optString("actionContent");
            JSONObject createTime = json.optJSONObject("createTime");
            entity.createTime.time = createTime == null ? 0 : createTime.optLong("time");
            entity.praiseCount = json.optInt("praiseCount");
            entity.praise = json.optBoolean("praise");
            JSONArray imgs = json.optJSONArray("imgList");
            if (imgs != null) {
                for (int i = 0; i < imgs.length(); i++) {
                    entity.imgList.add(imgs.optString(i));
                }
            }
            return entity;
        }

        public long getId() {
            return id;
        }

        public long getClassId() {
            return classId;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserNickName() {
            return createUserNickName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public int getActionOptCategory() {
            return actionOptCategory;
        }

        public String getActionObject() {
            return actionObject;
        }

        public String getActionContent() {
            return actionContent;
        }

        public CreateTimeEntity getCreateTime() {
            return createTime;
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

        public boolean isPraise() {
            return praise;
        }

        public void setPraise(boolean praise) {
            this.praise = praise;
        }
    }

    public static class CreateTimeEntity {

        private long time;

        public long getTime() {
            return time;
        }
    }

    public static class OriginEntity {

        private long ID;
        private long id;
        private int status;
        private String CLASSID;
        private String classNames;
        private String WBCONTENT;
        private String WBPICURL;
        private String wbAudioUrl;
        private String wbVideoUrl;
        private String viedoCoverUrl;
        private String contentType;
        private String title;
        private String content;
        private String diarycontent;
        private long resourceId;
        private int resourceTypeId;
        private String coverUrl;
        private long courseId;
        private String courseName;
        private String courseImgUrl;
        private String shareOriginalName;
        private int fileExist;
        private int uploadStatus;

        static OriginEntity parseFromJson(JSONObject json) {
            OriginEntity entity = new OriginEntity();
            if (json == null) {
                return entity;
            }
            entity.ID = json.optLong("ID");
            entity.id = json.optLong("id");
            entity.status = json.optInt("status");
            entity.CLASSID = json.optString("CLASSID");
            entity.classNames = json.optString("classNames");
            entity.WBCONTENT = json.optString("WBCONTENT");
            entity.WBPICURL = json.optString("WBPICURL");
            entity.wbAudioUrl = json.optString("wbAudioUrl");
            entity.wbVideoUrl = json.optString("wbVideoUrl");
            entity.viedoCoverUrl = json.optString("viedoCoverUrl");
            entity.contentType = json.optString("contentType");
            entity.title = json.optString("title");
            entity.content = json.optString("content");
            entity.diarycontent = json.optString("diarycontent");
            entity.resourceId = json.optLong("resourceId");
            entity.resourceTypeId = json.optInt("resourceTypeId");
            entity.coverUrl = json.optString("coverUrl");
            entity.courseId = json.optLong("courseId");
            entity.courseName = json.optString("courseName");
            entity.courseImgUrl = json.optString("courseImgUrl");
            entity.shareOriginalName = json.optString("shareOriginalName");
            entity.fileExist = json.optInt("fileExist");
            entity.uploadStatus = json.optInt("uploadStatus");
            return entity;
        }

        public long getID() {
            return ID;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCLASSID() {
            return CLASSID;
        }

        public String getClassNames() {
            return classNames;
        }

        public String getWBCONTENT() {
            return WBCONTENT;
        }

        public String getWBPICURL() {
            return WBPICURL;
        }

        public String getWbAudioUrl() {
            return wbAudioUrl;
        }

        public String getWbVideoUrl() {
            return wbVideoUrl;
        }

        public String getViedoCoverUrl() {
            return viedoCoverUrl;
        }

        public String getContentType() {
            return contentType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDiarycontent() {
            return diarycontent;
        }

        public long getResourceId() {
            return resourceId;
        }

        public int getResourceTypeId() {
            return resourceTypeId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseImgUrl() {
            return courseImgUrl;
        }

        public String getShareOriginalName() {
            return shareOriginalName;
        }

        public int getFileExist() {
            return fileExist;
        }

        public int getUploadStatus() {
            return uploadStatus;
        }
    }

    public static class OriginAlbumListEntity {

        private String middlePicUrl;
        private String bigPicUrl;

        public String getMiddlePicUrl() {
            return middlePicUrl;
        }

        public String getBigPicUrl() {
            return bigPicUrl;
        }
    }

    public static class ComsEntity {

        private String createUserNickName;
        private String content;

        public String getCreateUserNickName() {
            return createUserNickName;
        }

        public String getContent() {
            return content;
        }
    }
}
