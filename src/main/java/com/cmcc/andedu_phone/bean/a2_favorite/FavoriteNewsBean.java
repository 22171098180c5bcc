package com.cmcc.andedu_phone.bean.a2_favorite;

import java.util.List;

/**
 * 收藏的资讯列表返回数据Bean
 */
public class FavoriteNewsBean {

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

            private int newsId;
            private String title;
            private String source;
            private String publishTime;
            private String imgUrls;
            private boolean checked;

            public int getNewsId() {
                return newsId;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getImgUrls() {
                return imgUrls;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
