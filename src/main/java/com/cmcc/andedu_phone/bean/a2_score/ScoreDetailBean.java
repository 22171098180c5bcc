package com.cmcc.andedu_phone.bean.a2_score;

import java.util.List;

/**
 * 成绩详情返回数据Bean：每科的名称和成绩
 */
public class ScoreDetailBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private String name;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }
    }
}
