package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.Chapter;

import java.util.List;

/**
 * 资源列表的单元选择弹窗，选中的单元高亮
 */
public class ResChapterAdapter extends BaseAdapter {
    private Context context;
    private List<Chapter> chapters;
    private int selected = -1;

    public ResChapterAdapter(Context context, List<Chapter> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    public void changeSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public Chapter getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.resource_popupwindow_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.textView);
        textView.setText(chapters.get(position).getUnitName());
        textView.setTextColor(context.getResources().getColor(position == selected ? R.color.edu_blue : R.color.set_text));
        return convertView;
    }
}
