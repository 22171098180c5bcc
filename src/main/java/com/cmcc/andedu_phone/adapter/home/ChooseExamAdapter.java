package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Subject;

import java.util.List;

/**
 * 考试的科目/班级单选格子，选中的高亮
 */
public class ChooseExamAdapter extends BaseAdapter {
    private Context context;
    private List<Subject> list;

    public ChooseExamAdapter(Context context, List<Subject> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_exam_item, parent, false);
        }
        Subject item = list.get(position);
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(item.getSubjectName());
        name.setSelected(item.isChoose());
        name.setTextColor(context.getResources().getColor(item.isChoose() ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
