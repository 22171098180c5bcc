package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Comments;

import java.util.List;

/**
 * 短信评语模板列表
 */
public class CommentsAdapter extends BaseAdapter {
    private Context context;
    private List<Comments> list;

    public CommentsAdapter(Context context, List<Comments> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.comments_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.comment_text)).setText(list.get(position).getMsg_info());
        return convertView;
    }
}
