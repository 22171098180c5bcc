package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;

import com.cmcc.andedu_phone.adapter.resource.CSDResourceSetAdapter;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;

import java.util.List;

/**
 * 备课/年级页的学科标签，选中的学科高亮
 */
public class MainLabelSubjectAdapter extends CSDResourceSetAdapter {
    public MainLabelSubjectAdapter(Context context, List<ResourceSimpleValue> list) {
        super(context, list);
    }
}
