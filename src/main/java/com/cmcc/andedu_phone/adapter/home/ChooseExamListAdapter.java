package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 考试科目、日志分类多选列表，选中的显示勾选
 */
public class ChooseExamListAdapter extends CommonAdapter<BaseBean> {

    public ChooseExamListAdapter(Context context, List<BaseBean> list) {
        super(context, list, R.layout.choose_exam_list_item);
    }

    @Override
    public void convert(ViewHolder holder, BaseBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.iv_icon).setVisibility(item.isChoose() ? View.VISIBLE : View.INVISIBLE);
    }
}
