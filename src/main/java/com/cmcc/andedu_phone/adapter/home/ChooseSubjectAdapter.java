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
 * 短信科目选择，当前科目高亮
 */
public class ChooseSubjectAdapter extends BaseAdapter {
    private Context context;
    private List<Subject> list;
    private String cur_subjectId;

    public ChooseSubjectAdapter(Context context, List<Subject> list) {
        this.context = context;
        this.list = list;
    }

    public void setCur_subjectId(String cur_subjectId) {
        this.cur_subjectId = cur_subjectId;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_subject_item, parent, false);
        }
        Subject item = list.get(position);
        TextView name = convertView.findViewById(R.id.project_name);
        name.setText(item.getSubjectName());
        boolean current = cur_subjectId != null && cur_subjectId.equals(item.getSubjectId());
        name.setSelected(current);
        name.setTextColor(context.getResources().getColor(current ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
