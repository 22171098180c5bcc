package com.cmcc.andedu_phone.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.chat.ChildInfo;
import com.cmcc.andedu_phone.activity.chat.ExpandInfo;

import java.util.List;

/**
 * 联系人分组列表：分组标题，组内为头像和昵称
 */
public class MyAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ExpandInfo> list;

    public MyAdapter(Context context, List<ExpandInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChildInfo> children = list.get(groupPosition).childList;
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).childList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_class_name, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.choose_name)).setText(list.get(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_chat_contact, parent, false);
        }
        ChildInfo child = list.get(groupPosition).childList.get(childPosition);
        ((ImageView) convertView.findViewById(R.id.item_teacher_contact_img)).setImageResource(child.headId);
        ((TextView) convertView.findViewById(R.id.teacher_contact_name)).setText(child.NickName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
