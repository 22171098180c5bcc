package com.cmcc.andedu_phone.adapter.a2_receive;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.utils.ImageUtils;

/**
 * Row holder of CommonRecyclerAdapter. Views are looked up by id once and kept.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setImageByUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    //加载失败时显示默认图
    public void setImageDefault(int viewId, String url, int defaultRes) {
        ImageUtils.loadImage((ImageView) getView(viewId), url, defaultRes, defaultRes);
    }

    public void setRadiusImageUrl(int viewId, int defaultRes, String url, int radius) {
        ImageUtils.loadRoundImg((ImageView) getView(viewId), url, defaultRes, defaultRes, radius);
    }

    public void setOnIntemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public void setOnIntemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }
}
