/*
 * Base adapter that inflates one layout for every row and hands each row's item to the subclass's
 * convert. Subclasses read mContext and replace mDatas in their update methods. They then call
 * notifyDataSetChanged so that onBindViewHolder and getItemCount see the new list.
 */
package com.cmcc.andedu_phone.adapter.a2_receive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Held by reference and never null-checked; a null list throws NullPointerException in
     * getItemCount and in onBindViewHolder.
     */
    protected List<T> mDatas;

    private int mLayoutId;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, int position) {
        convert(viewholder, mDatas.get(position), position);
    }
    //数据绑定
    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public int getItemCount() {
            return mDatas.size() != 0 ? mDatas.size() : 0;
    }
}
