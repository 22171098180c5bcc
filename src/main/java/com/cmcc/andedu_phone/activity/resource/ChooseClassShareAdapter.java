package com.cmcc.andedu_phone.activity.resource;

import android.content.Context;

import com.cmcc.andedu_phone.adapter.home.ClassSpaceSendDynamicChooseClassAdapter;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;

import java.util.List;

/**
 * 分享资源时多选班级
 */
public class ChooseClassShareAdapter extends ClassSpaceSendDynamicChooseClassAdapter {
    public ChooseClassShareAdapter(Context context, List<AnnouncementClass> classList) {
        super(context, classList);
    }
}
