package com.cmcc.andedu_phone.adapter.dynamic;

import android.content.Context;

import com.cmcc.andedu_phone.bean.main.ClassListBean;

import java.util.List;

/**
 * 辽宁校园圈的学校列表，显示学校名称
 */
public class LiaoningChooseClassNameAdapter extends ChooseClassNameAdapter {

    public LiaoningChooseClassNameAdapter(Context context, List<ClassListBean> schoolList) {
        super(context, schoolList);
    }

    @Override
    protected String getName(ClassListBean bean) {
        return bean.getSchoolName();
    }
}
