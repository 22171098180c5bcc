/*
 * Lays out an app detail screen as one list: row 0 is the detail header held by
 * AppDetailViewHolder, and each following row shows one recommended app through AppItemViewHolder.
 * A null recommendation list gives just the header.
 */
package com.cmcc.andedu_phone.adapter.a2_app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.adapter.a2_app.holder.AppDetailViewHolder;
import com.cmcc.andedu_phone.adapter.a2_mine.holder.AppItemViewHolder;
import com.cmcc.andedu_phone.bean.a2_app.AppBean;

import java.util.List;

public class AppDetailAdapter extends BaseRecycleAdapter {

    private static final int TYPE_APP_DETAIL = 0;
    private static final int TYPE_APP_RECOMMEND = 1;


    private Context context;

    private AppBean appBean;
    private String TAG;
    private List<AppBean> recommendAppList;

    public AppDetailAdapter(Context context, AppBean appBean, List<AppBean> recommendAppList, String TAG) {
        this.context = context;
        this.TAG = TAG;
        this.appBean = appBean;
        this.recommendAppList = recommendAppList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // viewType is passed as a position; since the types are 0 and 1, getItemViewType maps 0 to
        // TYPE_APP_DETAIL and 1 to TYPE_APP_RECOMMEND, so the switch sees the type unchanged.
        switch (getItemViewType(viewType)) {
            case TYPE_APP_DETAIL:
                // The flag is true only when recommendAppList is non-null and non-empty; creating
                // this holder also starts its detail request.
                holder = new AppDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.a2_adapter_app_detail, parent, false), appBean, (recommendAppList == null || recommendAppList.size() == 0 ? false : true), TAG);
                break;
            case TYPE_APP_RECOMMEND:
                holder = new AppItemViewHolder(LayoutInflater.from(context).inflate(R.layout.a2_adapter_app_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_APP_DETAIL:
                AppDetailViewHolder appDetailViewHolder = (AppDetailViewHolder)holder;
                appDetailViewHolder.bindViewHolder();
                break;
            case TYPE_APP_RECOMMEND:
                AppItemViewHolder itemViewHolder = (AppItemViewHolder)holder;
                // Row 0 is the header, so position 3 shows recommendAppList element 2.
                itemViewHolder.bindViewHolder(recommendAppList.get(position - 1));
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (recommendAppList != null) {
            // Example: four recommendations give five rows.
            return recommendAppList.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_APP_DETAIL;
        return TYPE_APP_RECOMMEND;
    }

    @Override
    public int onSpan(int position) {
        // Every row, header included, reports a span of 1.
        return 1;
    }
}
