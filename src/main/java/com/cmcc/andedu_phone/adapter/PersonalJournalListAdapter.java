package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.JournalListItem;

import java.util.List;

/**
 * 个人日志列表：标题、时间和阅读/评论数
 */
public class PersonalJournalListAdapter extends BaseAdapter {
    private Context context;
    private List<JournalListItem> list;

    public PersonalJournalListAdapter(Context context, List<JournalListItem> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.personaljournallist_item, parent, false);
        }
        JournalListItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getDiarytitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getCreatetime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText("阅读 " + item.getReadcount() + "  评论 " + item.getCommentcount());
        return convertView;
    }
}
