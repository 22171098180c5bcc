/*
 * Backs a RecyclerView with a list of strings. The row count comes from the list's size, and each
 * row is inflated from the search info layout into a plain holder. setOnItemClickListener stores a
 * listener that receives a Member.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.Member;

import java.util.List;

public class MainSearchInfoAdapter extends RecyclerView.Adapter {

    private List<String> mDatalist;
    private Context mContext;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Holds the caller's list reference, so any later changes to that list change the row count.
     */
    public MainSearchInfoAdapter(Context mContext, List<String> mDatalist) {
        this.mContext = mContext;
        this.mDatalist = mDatalist;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself, while parent still
        // provides the layout params.
        return new MainSearchInfoViewHolder(inflater.inflate(
                R.layout.search_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The size is read straight from the list, so a null list passed to the constructor would
        // throw here.
        return mDatalist.size();
    }


    public static class MainSearchInfoViewHolder extends RecyclerView.ViewHolder {

        public MainSearchInfoViewHolder(View view) {
            super(view);

        }

    }

    /**
     * Callback type for a row click, which receives a Member.
     */
    public interface OnItemClickListener {
        // 单击事件
        void move(Member member);

    }
}
