package com.cmcc.andedu_phone.adapter.dynamic;

import android.content.Context;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 切换孩子的下拉列表
 */
public class ChooseChildAdapter extends CommonAdapter<Child> {

    public ChooseChildAdapter(Context context, List<Child> list) {
        super(context, list, R.layout.a2_item_child_list);
    }

    @Override
    public void convert(ViewHolder holder, Child item) {
        holder.setText(R.id.tv_student_name, item.getChildName());
    }
}
