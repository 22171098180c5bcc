package com.cmcc.andedu_phone.bean.message;

import java.util.List;

/**
 * 用户加入的群组列表
 */
public class UserGroupBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<GroupDetail> datalist;

        public List<GroupDetail> getDatalist() {
            return datalist;
        }
    }
}
