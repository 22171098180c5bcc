/*
 * Lists search suggestion strings, one per row of smart_search_item, and reuses rows through a
 * ViewHolder kept in the view tag. A search key can be stored and read back through setKey and
 * getKey. setHighlightedText turns a string into HTML with one part colored red.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;

import java.util.List;

/**
 * description：智能搜索适配器
 */
public class SmartSearchAdapter extends BaseAdapter {
    private Context context;
    private String key;
    private List<String> arr;
    private LayoutInflater mLayoutInflater;

    public SmartSearchAdapter(Context context, List<String> arr) {
        this.arr = arr;
        this.context = context;

        mLayoutInflater = LayoutInflater.from(context);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int getCount() {
        return arr.size();
    }

    /**
     * Returns String rather than Object, so callers get the suggestion without a cast.
     */
    @Override
    public String getItem(int position) {
        return arr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View headerView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (headerView == null) {
            headerView = mLayoutInflater.inflate(R.layout.smart_search_item, null);
            holder = new ViewHolder();
            holder.tv_smartsearch = (TextView) headerView.findViewById(R.id.tv_smartsearch);
            headerView.setTag(holder);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }

        holder.tv_smartsearch.setText(arr.get(position));
        return headerView;
    }

    // Highlights the first occurrence of key in content in red
    private void setHighlightedText(TextView tv, String key, String content) {
        // When content is non-null, key must also be non-null, because contains is called with it.
        // A null content skips straight to setText and leaves the view empty.
        if (content != null && content.contains(key)) {
            int start = content.indexOf(key);
            int len = key.length();

            // Example: content "mathematics" with key "them" gives start 2 and len 4, producing
            // "ma<font color=#FF0000>them</font>atics". The whole string is parsed as HTML, so
            // markup characters already in content are interpreted too.
            String html = content.substring(0, start) + "<font color=#FF0000>" + content.substring(start, start + len) + "</font>" + content.substring(start + len, content.length());

            tv.setText(Html.fromHtml(html));
        } else {
            tv.setText(content);
        }
    }

    static class ViewHolder {
        private TextView tv_smartsearch;
    }
}
