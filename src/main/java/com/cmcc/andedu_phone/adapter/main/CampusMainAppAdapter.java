/*
 * RecyclerView adapter over a list of RecommendBean items, one row per item. onCreateViewHolder
 * inflates each row and wraps it in a MainAppViewHolder that looks up the icon, title and
 * description views once.
 */
package com.cmcc.andedu_phone.adapter.main;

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

public class CampusMainAppAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<RecommendBean> mDataList;

    private LayoutInflater inflater;

    public CampusMainAppAdapter( Context context, List<RecommendBean> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves adding the view to RecyclerView.
        RecyclerView.ViewHolder viewHolder = new MainAppViewHolder(inflater.inflate(R.layout.adapter_campus_main_app, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendBean item = mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list as passed in, since it is held by reference.
        return mDataList.size();
    }

    /**
     * Caches the row's three child views so binding needs no repeated findViewById.
     */
    public static class MainAppViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private TextView desc;

        public MainAppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.campus_main_icon);
            title = itemView.findViewById(R.id.campus_main_title);
            desc = itemView.findViewById(R.id.campus_main_content);
        }
    }
}
