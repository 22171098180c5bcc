package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.util.List;

/**
 * 云课堂详情返回数据Bean
 */
public class DiscoveryCloudDetailBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private String courseType;
        private String label;
        private String viewers;
        private String content;
        private String uploadUserName;
        private String uploadDate;
        private String isCollection;
        private String coverImgUrl;
        private List<ResourceListBean> resourceList;

        public String getTitle() {
            return title;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getLabel() {
            return label;
        }

        public String getViewers() {
            return viewers;
        }

        public String getContent() {
            return content;
        }

        public String getUploadUserName() {
            return uploadUserName;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public List<ResourceListBean> getResourceList() {
            return resourceList;
        }

        public static class ResourceListBean {

            private String subTitle;
            private String chapterTime;
            private String videoUrl;
            private boolean playing;

            public String getSubTitle() {
                return subTitle;
            }

            public String getChapterTime() {
                return chapterTime;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }
        }
    }
}
