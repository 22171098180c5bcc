package com.cmcc.andedu_phone.bean.a2_favorite;

import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsBean;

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

        /**
         * A collected news item: the fields of a news list item, and the edit mode's check mark.
         */
        public static class DataBean extends DiscoveryNewsBean.BodyBean.MsglistBean {

            private boolean checked;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
