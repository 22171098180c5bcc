/*
 * Feeds a RecyclerView from a list of RecommendBean items held by the caller. It inflates one
 * adapter_campus_app row per item and writes only the item's app summary into that row's text
 * view.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.RecommendBean;

import java.util.List;

/**
 * 校园App
 */
public class CampusAppAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<RecommendBean> mDataList;

    public CampusAppAdapter(Context mContext, List<RecommendBean> mDataList) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params;
        // RecyclerView attaches the row itself.
        return new ViewHolderCampusApp(inflater.inflate(R.layout.adapter_campus_app, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ViewHolderCampusApp for every
        // viewType.
        RecommendBean item = mDataList.get(position);
        ViewHolderCampusApp mHolder = (ViewHolderCampusApp) holder;
        mHolder.text.setText(item.getAppSummary());
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so a caller that changes the list must
        // notify the adapter before the next layout.
        return mDataList.size();
    }

    public static class ViewHolderCampusApp extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView text;

        public ViewHolderCampusApp(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.campus_app_icon);
            text = (TextView) itemView.findViewById(R.id.campus_app_text);
        }
    }
}
