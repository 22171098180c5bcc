package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.base.BaseBean;

import java.util.List;

/**
 * 考试科目、日志分类多选列表，选中的显示勾选
 */
public class ChooseExamListAdapter extends BaseAdapter {
    private Context context;
    private List<BaseBean> list;

    public ChooseExamListAdapter(Context context, List<BaseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_exam_list_item, parent, false);
        }
        BaseBean item = list.get(position);
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(item.getName());
        convertView.findViewById(R.id.iv_icon).setVisibility(item.isChoose() ? View.VISIBLE : View.INVISIBLE);
        name.setTextColor(context.getResources().getColor(item.isChoose() ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
