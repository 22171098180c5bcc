package com.cmcc.andedu_phone.adapter;

import android.content.Context;

import com.cmcc.andedu_phone.bean.tab.SimpleValue;

import java.util.List;

/**
 * 资源筛选（学段、学科、教材、年级、学期）的选项，同 ResSettingAdapter；教材选项使用固定宽度
 */
public class ResourceSetAdapter extends ResSettingAdapter {

    public ResourceSetAdapter(Context context, List<SimpleValue> list) {
        this(context, list, false);
    }

    public ResourceSetAdapter(Context context, List<SimpleValue> list, boolean materia) {
        super(context, list, materia);
    }
}
