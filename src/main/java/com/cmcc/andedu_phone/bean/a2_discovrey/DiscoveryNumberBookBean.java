package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * 数字教材列表返回数据Bean
 */
public class DiscoveryNumberBookBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private int id;
        private String textbookName;
        private String textbookUrl;
        private int isCollection;
        private int previewCount;
        private long uploadTime;
        private String uploadTimeStr;

        public int getId() {
            return id;
        }

        public String getTextbookName() {
            return textbookName;
        }

        public String getTextbookUrl() {
            return textbookUrl;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getPreviewCount() {
            return previewCount;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public String getUploadTimeStr() {
            return uploadTimeStr;
        }
    }
}
