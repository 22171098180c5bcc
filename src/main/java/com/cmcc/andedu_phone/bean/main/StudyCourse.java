/*
 * Models one page of a resource-list reply: a status code and message, the overall item and page
 * counts, and the records of the current page, each held in the nested ResourceListBean. Both
 * classes are plain mutable holders with no logic. Values get in only through the setters, and
 * each getter returns what was last set, or null for objects and 0 for numbers if nothing was set.
 * The static constant data holds a complete reply in exactly this shape, with five resource
 * entries.
 */
package com.cmcc.andedu_phone.bean.main;

import java.util.List;

/**
 * 成功contentinfo 如下：
 * {"result":"0","desc":"成功",
 * "resourceList":[{
 * "numDownloadTimes":0,"createTime":"2014-11-20 11:38:08",
 * "gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版",
 * "resourceIcon":"\/resources\/images\/eduresources\/JPG.png","volumnName":"上册",
 * "phaseId":155,"numComment":0,
 * "avgStarScore":0,"fileSize":7422,"resourceId":190511,"gradeName":"小学六年级",
 * "subjectName":"语文","subjectId":42,
 * "numBrowser":10,"versionId":240,"phaseName":"小学",
 * "resourceName":"AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\/em>F}_Small","fileFormat":"jpg"},
 * {"numDownloadTimes":0,"createTime":"2014-11-20 11:38:07",
 * "gradeId":8,"numCollect":0,"numGiveScorePersons":0,
 * "versionName":"西南师大版","resourceIcon":"\/resources\/images\/eduresources\/JPG.png",
 * "volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,
 * "fileSize":27018,"resourceId":190554,"gradeName":"小学六年级","subjectName":"语文",
 * "subjectId":42,"numBrowser":8,"versionId":240,"phaseName":"小学",
 * "resourceName":"AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\/em>F}_Large",
 * "fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:06",
 * "gradeId":8,"numCollect":0,"numGiveScorePersons":0,
 * "versionName":"西南师大版","resourceIcon":"\/resources\/images\/eduresources\/JPG.png",
 * "volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":3986,
 * "resourceId":190495,"gradeName":"小学六年级","subjectName":"语文","subjectId":42,
 * "numBrowser":14,"versionId":240,"phaseName":"小学",
 * "resourceName":"AlbumArt_{86DBB603-8CA8-42<em>E6-A901-D96B<\/em>668654A8}_Small",
 * "fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:06",
 * "gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版",
 * "resourceIcon":"\/resources\/images\/eduresources\/JPG.png",
 * "volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":16199,
 * "resourceId":190560,"gradeName":"小学六年级","subjectName":"语文",
 * "subjectId":42,"numBrowser":9,
 * "versionId":240,"phaseName":"小学","resourceName":"AlbumArt_{86DBB603-8CA8-42<em>E6-A901-D96B<\/em>668654A8}_Large","fileFormat":
 * "jpg"},{"numDownloadTimes":0,"createTime":"2014-11-24 03:36:39","gradeId":3,"numCollect":0,
 * "numGiveScorePersons":0,"versionName":"人音版","resourceIcon":"\/resources\/images\/eduresources\/JPG.png",
 * "volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":1663,"resourceId":159537,
 * "gradeName":"小学一年级","subjectName":"音乐","subjectId":54,"numBrowser":14,"versionId":234,"phaseName":"小学",
 * "resourceName":"AlbumArt_{60944<em>E0E-69DA-4D50-B83C-05C422F6<\/em>F34D}_Small","fileFormat":"jpg"}
 * ],"totalCount":6096,"pageTotal":1220}
 */
public class StudyCourse {


    /**
     * result : 0
     * desc : 成功
     * resourceList : [{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:08","gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版","resourceIcon":"\\/resources\\/images\\/eduresources\\/JPG.png","volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":7422,"resourceId":190511,"gradeName":"小学六年级","subjectName":"语文","subjectId":42,"numBrowser":10,"versionId":240,"phaseName":"小学","resourceName":"AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\\/em>F}_Small","fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:07","gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版","resourceIcon":"\\/resources\\/images\\/eduresources\\/JPG.png","volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":27018,"resourceId":190554,"gradeName":"小学六年级","subjectName":"语文","subjectId":42,"numBrowser":8,"versionId":240,"phaseName":"小学","resourceName":"AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\\/em>F}_Large","fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:06","gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版","resourceIcon":"\\/resources\\/images\\/eduresources\\/JPG.png","volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":3986,"resourceId":190495,"gradeName":"小学六年级","subjectName":"语文","subjectId":42,"numBrowser":14,"versionId":240,"phaseName":"小学","resourceName":"AlbumArt_{86DBB603-8CA8-42<em>E6-A901-D96B<\\/em>668654A8}_Small","fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-20 11:38:06","gradeId":8,"numCollect":0,"numGiveScorePersons":0,"versionName":"西南师大版","resourceIcon":"\\/resources\\/images\\/eduresources\\/JPG.png","volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":16199,"resourceId":190560,"gradeName":"小学六年级","subjectName":"语文","subjectId":42,"numBrowser":9,"versionId":240,"phaseName":"小学","resourceName":"AlbumArt_{86DBB603-8CA8-42<em>E6-A901-D96B<\\/em>668654A8}_Large","fileFormat":"jpg"},{"numDownloadTimes":0,"createTime":"2014-11-24 03:36:39","gradeId":3,"numCollect":0,"numGiveScorePersons":0,"versionName":"人音版","resourceIcon":"\\/resources\\/images\\/eduresources\\/JPG.png","volumnName":"上册","phaseId":155,"numComment":0,"avgStarScore":0,"fileSize":1663,"resourceId":159537,"gradeName":"小学一年级","subjectName":"音乐","subjectId":54,"numBrowser":14,"versionId":234,"phaseName":"小学","resourceName":"AlbumArt_{60944<em>E0E-69DA-4D50-B83C-05C422F6<\\/em>F34D}_Small","fileFormat":"jpg"}]
     * totalCount : 6096
     * pageTotal : 1220
     */

    //learn course
    public static final String data = "{\"result\":\"0\",\"desc\":\"成功\",\"resourceList\":[{\"numDownloadTimes\":0," +
            "\"createTime\":\"2014-11-20 11:38:08\",\"gradeId\":8,\"numCollect\":0,\"numGiveScorePersons\":0,\"versionName\":" +
            "\"西南师大版\",\"resourceIcon\":\"\\/resources\\/images\\/eduresources\\/JPG.png\",\"volumnName\":\"上册\",\"phaseId\"" +
            ":155,\"numComment\":0,\"avgStarScore\":0,\"fileSize\":7422,\"resourceId\":190511,\"gradeName\":\"小学六年级\",\"subjectName\"" +
            ":\"语文\",\"subjectId\":42,\"numBrowser\":10,\"versionId\":240,\"phaseName\":\"小学\",\"resourceName\":\"" +
            "AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\\/em>F}_Small\",\"fileFormat\":\"jpg\"},{\"numDownloadTimes\":" +
            "0,\"createTime\":\"2014-11-20 11:38:07\",\"gradeId\":8,\"numCollect\":0,\"numGiveScorePersons\":0,\"versionName\":" +
            "\"西南师大版\",\"resourceIcon\":\"\\/resources\\/images\\/eduresources\\/JPG.png\",\"volumnName\":\"上册\",\"phaseId\":155," +
            "\"numComment\":0,\"avgStarScore\":0,\"fileSize\":27018,\"resourceId\":190554,\"gradeName\":\"小学六年级\",\"subjectName\":" +
            "\"语文\",\"subjectId\":42,\"numBrowser\":8,\"versionId\":240,\"phaseName\":\"小学\",\"resourceName\":\"AlbumArt_" +
            "{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\\/em>F}_Large\",\"fileFormat\":\"jpg\"},{\"numDownloadTimes\":0," +
            "\"createTime\":\"2014-11-20 11:38:06\",\"gradeId\":8,\"numCollect\":0,\"numGiveScorePersons\":0,\"versionName\":\"西南师大版\"," +
            "\"resourceIcon\":\"\\/resources\\/images\\/eduresources\\/JPG.png\",\"volumnName\":\"上册\",\"phaseId\":155,\"numComment\":" +
            "0,\"avgStarScore\":0,\"fileSize\":3986,\"resourceId\":190495,\"gradeName\":\"小学六年级\",\"subjectName\":\"语文\"," +
            "\"subjectId\":42,\"numBrowser\":14,\"versionId\":240,\"phaseName\":\"小学\",\"resourceName\":\"AlbumArt_{86DBB603-" +
            "8CA8-42<em>E6-A901-D96B<\\/em>668654A8}_Small\",\"fileFormat\":\"jpg\"},{\"numDownloadTimes\":0," +
            "\"createTime\":\"2014-11-20 11:38:06\",\"gradeId\":8,\"numCollect\":0,\"numGiveScorePersons\":0,\"versionName\":\"西南师大版\",\"resourceIcon\":\"\\/resources\\/images\\/eduresources\\/JPG.png\",\"volumnName\":\"上册\",\"phaseId\":155,\"numComment\":0,\"avgStarScore\":0,\"fileSize\":16199,\"resourceId\":190560,\"gradeName\":\"小学六年级\",\"subjectName\":\"语文\",\"subjectId\":42,\"numBrowser\":9,\"versionId\":240,\"phaseName\":\"小学\",\"resourceName\":\"AlbumArt_{86DBB603-8CA8-42<em>E6-A901-D96B<\\/em>668654A8}_Large\",\"fileFormat\":\"jpg\"},{\"numDownloadTimes\":0,\"createTime\":\"2014-11-24 03:36:39\",\"gradeId\":3,\"numCollect\":0,\"numGiveScorePersons\":0,\"versionName\":\"人音版\",\"resourceIcon\":\"\\/resources\\/images\\/eduresources\\/JPG.png\",\"volumnName\":\"上册\",\"phaseId\":155,\"numComment\":0,\"avgStarScore\":0,\"fileSize\":1663,\"resourceId\":159537,\"gradeName\":\"小学一年级\",\"subjectName\":\"音乐\",\"subjectId\":54,\"numBrowser\":14,\"versionId\":234,\"phaseName\":\"小学\",\"resourceName\":\"AlbumArt_{60944<em>E0E-69DA-4D50-B83C-05C422F6<\\/em>F34D}_Small\",\"fileFormat\":\"jpg\"}],\"totalCount\":6096,\"pageTotal\":1220}";

    /**
     * Status code kept as text, not as a number; the sample reply carries "0" here together with a
     * desc of 成功, so any check against it has to compare strings, e.g. "0".equals(getResult()).
     */
    private String result;
    /**
     * Message text that accompanies result; it is stored as sent and nothing here ties its wording
     * to the code.
     */
    private String desc;
    /**
     * Count of matching resources across all pages, not the size of resourceList: the sample has
     * 6096 here but only five list entries.
     */
    private int totalCount;
    /**
     * Number of pages; the sample figures fit five entries per page, since 6096 / 5 = 1219.2,
     * which rounds up to 1220, but this class never computes or checks that relation.
     */
    private int pageTotal;
    /**
     * Entries of the current page only, in reply order; it stays null until setResourceList is
     * called, so check for null before iterating.
     */
    private List<ResourceListBean> resourceList;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing entries through
     * it changes this object.
     */
    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also show up here.
     */
    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * One resource record from resourceList. Each field name repeats its JSON key exactly,
     * including the spelling volumnName, so a renamed field no longer lines up with its key.
     * Numbers default to 0 and strings to null until set.
     */
    public static class ResourceListBean {
        /**
         * numDownloadTimes : 0
         * createTime : 2014-11-20 11:38:08
         * gradeId : 8
         * numCollect : 0
         * numGiveScorePersons : 0
         * versionName : 西南师大版
         * resourceIcon : \/resources\/images\/eduresources\/JPG.png
         * volumnName : 上册
         * phaseId : 155
         * numComment : 0
         * avgStarScore : 0
         * fileSize : 7422
         * resourceId : 190511
         * gradeName : 小学六年级
         * subjectName : 语文
         * subjectId : 42
         * numBrowser : 10
         * versionId : 240
         * phaseName : 小学
         * resourceName : AlbumArt_{<em>B7CAFFE1-2058-48C1-805A-05A9BB742E0<\/em>F}_Small
         * fileFormat : jpg
         */

        private int numDownloadTimes;
        /**
         * Raw text from the reply in the sample's yyyy-MM-dd HH:mm:ss layout; nothing here parses
         * it, and sorting by the string orders records by time only while that fixed-width layout
         * holds.
         */
        private String createTime;
        /**
         * Numeric id that pairs with gradeName; in the sample, 8 appears with 小学六年级 and 3 with
         * 小学一年级, and nothing here keeps the two in agreement.
         */
        private int gradeId;
        /**
         * This and numGiveScorePersons, numComment and numBrowser below are counters copied from
         * the reply; nothing in this class changes them, so they show the counts the reply
         * carried.
         */
        private int numCollect;
        private int numGiveScorePersons;
        private String versionName;
        /**
         * Relative path, not a full URL; the reply escapes its slashes as \/, which a JSON parser
         * turns back into /, so the stored value begins with /resources.
         */
        private String resourceIcon;
        /**
         * Volume label, 上册 in every sample entry.
         */
        private String volumnName;
        /**
         * Pairs with phaseName; 155 goes with 小学 in every sample entry.
         */
        private int phaseId;
        private int numComment;
        /**
         * Held as an int, so it carries whole numbers only; every sample entry has 0.
         */
        private int avgStarScore;
        /**
         * Held as an int, whose largest value is 2147483647; sample values range from 1663 to
         * 27018.
         */
        private int fileSize;
        /**
         * The only id held as a long; sample values such as 190511 would also fit an int, but the
         * getter and setter both use long, so code passing it on should not narrow it to int.
         */
        private long resourceId;
        private String gradeName;
        private String subjectName;
        /**
         * Pairs with subjectName; the sample has 42 with 语文 and 54 with 音乐.
         */
        private int subjectId;
        private int numBrowser;
        /**
         * Pairs with versionName; the sample has 240 with 西南师大版 and 234 with 人音版.
         */
        private int versionId;
        private String phaseName;
        /**
         * Name as sent; in the sample it has HTML emphasis tags around part of the text, so it is
         * not a bare file name, and showing it as plain text would show those tags.
         */
        private String resourceName;
        /**
         * Lower-case extension without a dot in the sample, "jpg"; the sample resourceName values
         * carry no extension of their own.
         */
        private String fileFormat;

        public int getNumDownloadTimes() {
            return numDownloadTimes;
        }

        public void setNumDownloadTimes(int numDownloadTimes) {
            this.numDownloadTimes = numDownloadTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public int getNumGiveScorePersons() {
            return numGiveScorePersons;
        }

        public void setNumGiveScorePersons(int numGiveScorePersons) {
            this.numGiveScorePersons = numGiveScorePersons;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getResourceIcon() {
            return resourceIcon;
        }

        public void setResourceIcon(String resourceIcon) {
            this.resourceIcon = resourceIcon;
        }

        public String getVolumnName() {
            return volumnName;
        }

        public void setVolumnName(String volumnName) {
            this.volumnName = volumnName;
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

        public int getAvgStarScore() {
            return avgStarScore;
        }

        public void setAvgStarScore(int avgStarScore) {
            this.avgStarScore = avgStarScore;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public long getResourceId() {
            return resourceId;
        }

        public void setResourceId(long resourceId) {
            this.resourceId = resourceId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getNumBrowser() {
            return numBrowser;
        }

        public void setNumBrowser(int numBrowser) {
            this.numBrowser = numBrowser;
        }

        public int getVersionId() {
            return versionId;
        }

        public void setVersionId(int versionId) {
            this.versionId = versionId;
        }

        public String getPhaseName() {
            return phaseName;
        }

        public void setPhaseName(String phaseName) {
            this.phaseName = phaseName;
        }

        /**
         * Returns the name with any embedded tags still inside; no stripping happens here.
         */
        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        /**
         * Returns the format exactly as stored, with no change of case and no dot added.
         */
        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }
    }
}
