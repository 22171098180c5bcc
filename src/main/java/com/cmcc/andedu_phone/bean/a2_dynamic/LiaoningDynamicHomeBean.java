package com.cmcc.andedu_phone.bean.a2_dynamic;

import java.util.List;

/**
 * 辽宁校园圈动态列表返回数据Bean
 */
public class LiaoningDynamicHomeBean {

    private List<AclistBean> aclist;

    public List<AclistBean> getAclist() {
        return aclist;
    }

    /**
     * A school-circle post has the fields of a class dynamic.
     */
    public static class AclistBean extends DynamicHomeBean.BodyBean.AclistBean {
    }
}
