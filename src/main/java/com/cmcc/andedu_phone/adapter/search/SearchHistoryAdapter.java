/*
 * Shows past search terms as rows of text, each row with its own delete area, and reports both
 * kinds of tap to the caller by row position. The two callback interfaces are supplied at
 * construction. The adapter never changes the list itself, so removing an entry is left to whoever
 * implements onDelete.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

import java.util.List;

/**
 * description：搜索历史记录
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private MyOnItemClickListener myOnItemClickListener;
    /**
     * Receives the position of the row whose delete area was tapped.
     */
    private OnDeleteListener onDeleteListener;
    private LayoutInflater mLayoutInflater;

    public SearchHistoryAdapter(Context context, List<String> list, MyOnItemClickListener myOnItemClickListener, OnDeleteListener onDeleteListener) {
        this.context = context;
        this.list = list;
        this.myOnItemClickListener = myOnItemClickListener;
        this.onDeleteListener = onDeleteListener;

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View headerView, ViewGroup arg2) {
        final ViewHolder viewHolder;
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.search_history_item, null);
            viewHolder = new ViewHolder();
            viewHolder.search_history_content = (TextView) headerView.findViewById(R.id.search_history_content);
            viewHolder.ll_search_history_delete = (LinearLayout) headerView.findViewById(R.id.ll_search_history_delete);
            headerView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) headerView.getTag();
        }

        // The text is taken straight from the list, so each entry shows exactly as stored.
        viewHolder.search_history_content.setText(list.get(position));
        //删除
        viewHolder.ll_search_history_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                onDeleteListener.onDelete(position);
            }
        });
        //列表点击事件
        headerView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                myOnItemClickListener.MyOnItemClick(position);
            }
        });
        return headerView;
    }

    /**
     * Holds the two child views found at inflation so later binds skip findViewById; it is stored
     * in the row's tag.
     */
    public static class ViewHolder {
        TextView search_history_content;
        LinearLayout ll_search_history_delete;
    }

    public interface MyOnItemClickListener {
        void MyOnItemClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

}
