package com.cmcc.andedu_phone.bean.a2_favorite;

import java.util.List;

/**
 * 收藏的电子书列表返回数据Bean
 */
public class FavoriteElectronicBookBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String resourceId;
            private String favName;
            private String imageUrl;
            private long fileSize;
            private int playCount;
            private boolean check;

            public String getResourceId() {
                return resourceId;
            }

            public String getFavName() {
                return favName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public long getFileSize() {
                return fileSize;
            }

            public int getPlayCount() {
                return playCount;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
