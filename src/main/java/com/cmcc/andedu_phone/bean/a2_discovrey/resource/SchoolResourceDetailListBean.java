package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import java.util.List;

/**
 * 学校资源详情列表返回数据Bean
 */
public class SchoolResourceDetailListBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private long id;
        private String title;
        private String fileImageUrl;
        private long fileSize;
        private int playCount;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFileImageUrl() {
            return fileImageUrl;
        }

        public long getFileSize() {
            return fileSize;
        }

        public int getPlayCount() {
            return playCount;
        }
    }
}
