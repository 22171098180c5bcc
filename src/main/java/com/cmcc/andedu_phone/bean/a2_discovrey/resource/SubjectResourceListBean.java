/*
 * Models a paged subject-resource list: a result code, paging values, a description and a list of
 * BodyBean entries. BodyBean extends SearchResult, so one resource entry can also travel as a
 * search hit. SearchResult.parseFromJson builds a BodyBean for search type 4 and stores it as the
 * payload of a separate SearchResult. Counters are numeric, but page size and current page are
 * kept as strings, so callers must parse them before doing page arithmetic.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import com.cmcc.andedu_phone.bean.a2_discovrey.SearchResult;

import java.util.List;

public class SubjectResourceListBean {
    private int result;
    private int totalResources;
    /**
     * Total page count as a number, unlike the string-typed size and current-page values below.
     */
    private int pageTotal;
    /**
     * Kept as text; convert before comparing with pageTotal or computing offsets.
     */
    private String pageSize;
    private String desc;
    /**
     * Also text; a page check like pageCurrent against pageTotal needs a parse first.
     */
    private String pageCurrent;
    /**
     * Nothing here initializes the list, so it stays null until set.
     */
    private List<BodyBean> body;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTotalResources() {
        return totalResources;
    }

    public void setTotalResources(int totalResources) {
        this.totalResources = totalResources;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPageCurrent() {
        return pageCurrent;
    }

    public void setPageCurrent(String pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Inherits searchType and object from SearchResult. When SearchResult.parseFromJson wraps a
     * BodyBean, it sets those values on the outer SearchResult only. The BodyBean's own inherited
     * fields are not set by that code.
     */
    public static class BodyBean extends SearchResult{
        private String resourceId;
        private String resourceName;
        /**
         * Held as raw text; no date parsing or suffix trimming happens in this class.
         */
        private String createTime;
        /**
         * Stored as a long so sizes beyond the int range fit; the unit is not defined here.
         */
        private long fileSize;
        private String resourceIcon;
        private String fileFormat;
        /**
         * An int, so a fractional average cannot be held here.
         */
        private int avgStarScore;
        private int numGiveScorePersons;
        private int numDownloadTimes;
        private int numCollect;
        private int numLike;
        private int numStep;
        private int numComment;
        /**
         * The only counter stored as a long; all other counts are ints.
         */
        private long numBrowser;
        /**
         * Kept as an int code rather than a boolean; its values are not interpreted in this class.
         */
        private int isCollect;


        public int getNumCollect() {
            return numCollect;
        }

        public void setNumCollect(int numCollect) {
            this.numCollect = numCollect;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getNumLike() {
            return numLike;
        }

        public void setNumLike(int numLike) {
            this.numLike = numLike;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getNumStep() {
            return numStep;
        }

        public void setNumStep(int numStep) {
            this.numStep = numStep;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public int getAvgStarScore() {
            return avgStarScore;
        }

        public void setAvgStarScore(int avgStarScore) {
            this.avgStarScore = avgStarScore;
        }

        public int getNumComment() {
            return numComment;
        }

        public void setNumComment(int numComment) {
            this.numComment = numComment;
        }

        public int getNumGiveScorePersons() {
            return numGiveScorePersons;
        }

        public void setNumGiveScorePersons(int numGiveScorePersons) {
            this.numGiveScorePersons = numGiveScorePersons;
        }

        /**
         * Returns a long, so callers that store it in an int may truncate large counts.
         */
        public long getNumBrowser() {
            return numBrowser;
        }

        public void setNumBrowser(long numBrowser) {
            this.numBrowser = numBrowser;
        }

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

        /**
         * Size comes back in whatever unit it was set with; no conversion is done.
         */
        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getResourceIcon() {
            return resourceIcon;
        }

        public void setResourceIcon(String resourceIcon) {
            this.resourceIcon = resourceIcon;
        }

        /**
         * Format text is returned exactly as set.
         */
        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }
    }
}
