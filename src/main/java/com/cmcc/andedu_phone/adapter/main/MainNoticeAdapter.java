/*
 * Pairs two parallel string arrays, class names and notice texts, into main_notice_item rows. The
 * count comes from className, so noticeContent must be at least as long.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;

public class MainNoticeAdapter extends BaseAdapter {
    private Context context;
    private String[] className;
    private String[] noticeContent;

    public MainNoticeAdapter(Context context, String[] className, String[] noticeContent) {
        this.context = context;
        this.className = className;
        this.noticeContent = noticeContent;
    }

    @Override
    public int getCount() {
        return className.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not an element of either array.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // No holder is kept: rows are inflated once and reused, but both TextViews are looked up
        // again on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.main_notice_item,null);
        }
        TextView classNameView = (TextView) convertView.findViewById(R.id.notice_class_name); // 班级名称
        TextView noticeContentView = (TextView) convertView.findViewById(R.id.notice_content); // 内容

        classNameView.setText(className[position]);
        noticeContentView.setText(noticeContent[position]);

        return convertView;
    }

}
