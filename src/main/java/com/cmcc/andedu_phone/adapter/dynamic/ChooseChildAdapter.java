package com.cmcc.andedu_phone.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.Child;

import java.util.List;

/**
 * 切换孩子的下拉列表
 */
public class ChooseChildAdapter extends BaseAdapter {
    private Context context;
    private List<Child> childList;

    public ChooseChildAdapter(Context context, List<Child> childList) {
        this.context = context;
        this.childList = childList;
    }

    @Override
    public int getCount() {
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.a2_item_child_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_student_name)).setText(childList.get(position).getChildName());
        return convertView;
    }
}
