/*
 * Holds the details of one resource as read from a JSON object, together with a list of transcoded
 * variants. parseFromJson is the only builder here. It creates an empty instance and copies each
 * top-level key into the field with the same spelling through its setter. It then walks the
 * optional resourceTranscodeList array and builds one ResourceTranscodeListBean per element.
 * Missing keys fall back to the org.json defaults, so a parsed instance holds 0 or an empty string
 * rather than null. Both classes are Serializable, so a whole record, list included, can be
 * written out as one object graph.
 */
package com.cmcc.andedu_phone.bean.resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResourceDetails implements Serializable{

    /**
     * The int fields, including the ones prefixed with is, keep whatever number the JSON gave. No
     * setter checks a range, so any of them can hold any int, and a missing key leaves 0.
     */
    private int gradeId;
    private int numCollect;
    private int isStep;
    private int isCollect;
    private String volumnName;
    private int volumnId;
    private int avgStarScore;
    private int resourceTypeId;
    /**
     * fileSize and resourceId are boxed Long values, so both are null on a freshly constructed
     * instance. parseFromJson always sets them through optLong, which means after parsing they are
     * never null and an absent key gives 0. Unboxing either one on a hand-built instance that
     * never had it set throws NullPointerException.
     */
    private Long fileSize;
    private String title;
    private Long resourceId;
    private String subjectName;
    private int downLoadTimes;
    private String description;
    private String phaseName;
    private int numStep;
    private int numGiveStarPersons;
    private String coverUrl;
    /**
     * Kept as the raw string from the JSON. Nothing parses it as a date, so its format is whatever
     * the server sent.
     */
    private String publishTime;
    private String versionName;
    private int browersTimes;
    private int phaseId;
    private int numComment;
    private int isStarScore;
    private int numLike;
    private String gradeName;
    private int price;
    private String resourceTypeName;
    private int isLike;
    private int subjectId;
    /**
     * The keys read in parseFromJson use the same spellings as these fields, for example
     * "priviewUrl" and "videoOrignal". Renaming a field does not change parsing, but editing a key
     * string stops that value from being read, and it silently becomes an empty string.
     */
    private String priviewUrl;
    private String filePdfUrl;
    private int versionId;
    private String videoOrignal;
    private String fileFormat;


    /**
     * Null on a new instance. After parseFromJson it is never null and is an empty ArrayList when
     * the JSON has no transcode entries.
     */
    private List<ResourceTranscodeListBean> resourceTranscodeList;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getNumCollect() {
        return numCollect;
    }

    public void setNumCollect(int numCollect) {
        this.numCollect = numCollect;
    }

    public int getIsStep() {
        return isStep;
    }

    public void setIsStep(int isStep) {
        this.isStep = isStep;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getVolumnName() {
        return volumnName;
    }

    public void setVolumnName(String volumnName) {
        this.volumnName = volumnName;
    }

    public int getVolumnId() {
        return volumnId;
    }

    public void setVolumnId(int volumnId) {
        this.volumnId = volumnId;
    }

    public int getAvgStarScore() {
        return avgStarScore;
    }

    public void setAvgStarScore(int avgStarScore) {
        this.avgStarScore = avgStarScore;
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getDownLoadTimes() {
        return downLoadTimes;
    }

    public void setDownLoadTimes(int downLoadTimes) {
        this.downLoadTimes = downLoadTimes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public int getNumStep() {
        return numStep;
    }

    public void setNumStep(int numStep) {
        this.numStep = numStep;
    }

    public int getNumGiveStarPersons() {
        return numGiveStarPersons;
    }

    public void setNumGiveStarPersons(int numGiveStarPersons) {
        this.numGiveStarPersons = numGiveStarPersons;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getBrowersTimes() {
        return browersTimes;
    }

    public void setBrowersTimes(int browersTimes) {
        this.browersTimes = browersTimes;
    }

    public int getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public int getNumComment() {
        return numComment;
    }

    public void setNumComment(int numComment) {
        this.numComment = numComment;
    }

    public int getIsStarScore() {
        return isStarScore;
    }

    public void setIsStarScore(int isStarScore) {
        this.isStarScore = isStarScore;
    }

    public int getNumLike() {
        return numLike;
    }

    public void setNumLike(int numLike) {
        this.numLike = numLike;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getPriviewUrl() {
        return priviewUrl;
    }

    public void setPriviewUrl(String priviewUrl) {
        this.priviewUrl = priviewUrl;
    }

    public String getFilePdfUrl() {
        return filePdfUrl;
    }

    public void setFilePdfUrl(String filePdfUrl) {
        this.filePdfUrl = filePdfUrl;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getVideoOrignal() {
        return videoOrignal;
    }

    public void setVideoOrignal(String videoOrignal) {
        this.videoOrignal = videoOrignal;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object.
     */
    public List<ResourceTranscodeListBean> getResourceTranscodeList() {
        return resourceTranscodeList;
    }

    /**
     * Stores the given reference as is, so null is accepted and later changes to the caller's list
     * show through here.
     */
    public void setResourceTranscodeList(List<ResourceTranscodeListBean> resourceTranscodeList) {
        this.resourceTranscodeList = resourceTranscodeList;
    }

    /**
     * All eight values are strings, including numeric-looking ones such as duration, filesize and
     * bitrate. They are kept as text with no parsing or units attached. The class must stay
     * Serializable because its instances sit in the list of a Serializable parent; an element that
     * is not serializable would make writing the parent fail with NotSerializableException.
     */
    public static class ResourceTranscodeListBean implements Serializable{
        public String getFrameheight() {
            return frameheight;
        }

        public void setFrameheight(String frameheight) {
            this.frameheight = frameheight;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getBitrate() {
            return bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getFramewidth() {
            return framewidth;
        }

        public void setFramewidth(String framewidth) {
            this.framewidth = framewidth;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFramerate() {
            return framerate;
        }

        public void setFramerate(String framerate) {
            this.framerate = framerate;
        }

        private String frameheight;
        private String duration;
        private String filesize;
        private String bitrate;
        private String format;
        private String framewidth;
        private String url;
        private String framerate;
    }

    /**
     * obj must be non-null, because the first optInt call on null throws NullPointerException.
     * Numeric strings are coerced. For example, {"gradeId":"7","price":3.9} yields gradeId 7,
     * price 3 and title "", since title is absent and optString falls back to an empty string.
     */
    public static ResourceDetails parseFromJson(JSONObject obj) {
        ResourceDetails details = new ResourceDetails();
        details.setGradeId(obj.optInt("gradeId"));
        details.setNumCollect(obj.optInt("numCollect"));
        details.setIsStep(obj.optInt("isStep"));
        details.setIsCollect(obj.optInt("isCollect"));
        details.setVolumnName(obj.optString("volumnName"));
        details.setVolumnId(obj.optInt("volumnId"));
        details.setAvgStarScore(obj.optInt("avgStarScore"));
        details.setResourceTypeId(obj.optInt("resourceTypeId"));
        // optLong returns a primitive long that is autoboxed into the Long field, so an absent or
        // non-numeric value stores 0L, never null.
        details.setFileSize(obj.optLong("fileSize"));
        details.setTitle(obj.optString("title"));
        details.setResourceId(obj.optLong("resourceId"));
        details.setSubjectName(obj.optString("subjectName"));
        details.setDownLoadTimes(obj.optInt("downLoadTimes"));
        details.setDescription(obj.optString("description"));
        details.setPhaseName(obj.optString("phaseName"));
        details.setNumStep(obj.optInt("numStep"));
        details.setNumGiveStarPersons(obj.optInt("numGiveStarPersons"));
        details.setCoverUrl(obj.optString("coverUrl"));
        details.setPublishTime(obj.optString("publishTime"));
        details.setVersionName(obj.optString("versionName"));
        details.setBrowersTimes(obj.optInt("browersTimes"));
        details.setPhaseId(obj.optInt("phaseId"));
        details.setNumComment(obj.optInt("numComment"));
        details.setIsStarScore(obj.optInt("isStarScore"));
        details.setNumLike(obj.optInt("numLike"));
        details.setGradeName(obj.optString("gradeName"));
        details.setPrice(obj.optInt("price"));
        details.setResourceTypeName(obj.optString("resourceTypeName"));
        details.setIsLike(obj.optInt("isLike"));
        details.setSubjectId(obj.optInt("subjectId"));
        details.setPriviewUrl(obj.optString("priviewUrl"));
        details.setFilePdfUrl(obj.optString("filePdfUrl"));
        details.setVersionId(obj.optInt("versionId"));
        details.setVideoOrignal(obj.optString("videoOrignal"));
        details.setFileFormat(obj.optString("fileFormat"));
        // optJSONArray returns null both when the key is missing and when its value is not an
        // array.
        JSONArray array = obj.optJSONArray("resourceTranscodeList");
        // The list is created before the check so that details always receives a list. It stays
        // empty when the array is null or has length 0.
        List<ResourceTranscodeListBean> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object. opt returns the raw element, so a string, a
                // number or a JSON null at any index makes the cast throw ClassCastException,
                // which aborts the whole parse and leaves no partial result.
                JSONObject obj1 = (JSONObject) array.opt(i);
                ResourceTranscodeListBean bean = new ResourceTranscodeListBean();
                // Any of these keys that is missing in an element becomes an empty string, so a
                // bean is built even for an empty object {}.
                bean.setFrameheight(obj1.optString("frameheight"));
                bean.setDuration(obj1.optString("duration"));
                bean.setFilesize(obj1.optString("filesize"));
                bean.setBitrate(obj1.optString("bitrate"));
                bean.setFormat(obj1.optString("format"));
                bean.setFramewidth(obj1.optString("framewidth"));
                bean.setUrl(obj1.optString("url"));
                bean.setFramerate(obj1.optString("framerate"));
                list.add(bean);
            }
        }
        details.setResourceTranscodeList(list);
        return details;
    }

}
