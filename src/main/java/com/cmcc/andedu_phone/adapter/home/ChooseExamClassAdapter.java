package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 考试班级多选列表，选中的显示勾选
 */
public class ChooseExamClassAdapter extends CommonAdapter<Classes> {

    public ChooseExamClassAdapter(Context context, List<Classes> list) {
        super(context, list, R.layout.choose_exam_list_item);
    }

    @Override
    public void convert(ViewHolder holder, Classes item) {
        holder.setText(R.id.tv_name, item.getClassName());
        holder.getView(R.id.iv_icon).setVisibility(item.isChoose() ? View.VISIBLE : View.INVISIBLE);
    }
}
