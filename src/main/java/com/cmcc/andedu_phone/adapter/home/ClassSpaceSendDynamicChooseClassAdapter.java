package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 多选班级适配器，选中的班级（isChoose）高亮显示
 */
public class ClassSpaceSendDynamicChooseClassAdapter extends CommonAdapter<AnnouncementClass> {

    public ClassSpaceSendDynamicChooseClassAdapter(Context context, List<AnnouncementClass> list) {
        super(context, list, R.layout.activity_classspace_chooseclass_item);
    }

    @Override
    public void convert(ViewHolder holder, AnnouncementClass item) {
        TextView name = holder.getView(R.id.tv_className);
        name.setText(item.getClassName());
        boolean chosen = item.isChoose();
        name.setSelected(chosen);
        name.setTextColor(mContext.getResources().getColor(chosen ? R.color.edu_blue : R.color.set_text));
    }
}
