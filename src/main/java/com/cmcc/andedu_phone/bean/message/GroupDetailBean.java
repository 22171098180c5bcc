package com.cmcc.andedu_phone.bean.message;

/**
 * 群组详情返回数据Bean
 */
public class GroupDetailBean {

    private GroupDetail body;

    public GroupDetail getBody() {
        return body;
    }
}
