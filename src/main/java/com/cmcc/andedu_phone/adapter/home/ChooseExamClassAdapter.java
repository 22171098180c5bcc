package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Classes;

import java.util.List;

/**
 * 考试班级多选列表，选中的显示勾选
 */
public class ChooseExamClassAdapter extends BaseAdapter {
    private Context context;
    private List<Classes> list;

    public ChooseExamClassAdapter(Context context, List<Classes> list) {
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
        Classes item = list.get(position);
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(item.getClassName());
        convertView.findViewById(R.id.iv_icon).setVisibility(item.isChoose() ? View.VISIBLE : View.INVISIBLE);
        name.setTextColor(context.getResources().getColor(item.isChoose() ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
