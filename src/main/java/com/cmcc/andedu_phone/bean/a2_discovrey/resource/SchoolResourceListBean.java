package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

import java.util.List;

/**
 * 学校资源列表返回数据Bean
 */
public class SchoolResourceListBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String schoolCode;
        private String schoolName;
        private String schoolThumb;

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolThumb() {
            return schoolThumb;
        }
    }
}
