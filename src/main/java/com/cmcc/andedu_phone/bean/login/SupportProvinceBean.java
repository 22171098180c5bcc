package com.cmcc.andedu_phone.bean.login;

import java.util.List;

/**
 * 支持该功能的省份列表和不支持时的提示
 */
public class SupportProvinceBean {

    private String title;
    private String detail;
    private List<ProvinceListBean> provinceList;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public static class ProvinceListBean {

        private String provinceId;

        public String getProvinceId() {
            return provinceId;
        }
    }
}
