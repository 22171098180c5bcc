/*
 * Binds home-screen recommended apps to a RecyclerView, each item showing the app name and its
 * logo, which Glide loads from getAppLogo(). Each view holder finds its two child views once in
 * its constructor, so onBindViewHolder only writes data into them. The list is held by reference,
 * so the caller's changes show after the adapter is notified.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainParentRecommendBean;

import java.util.List;

public class RecommendAppNewAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<MainParentRecommendBean> mDataList;
    private Context mContext;

    public RecommendAppNewAdapter(final Context context, List<MainParentRecommendBean> list) {
        this.mDataList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderRecommendApp(inflater.inflate(R.layout.adapter_home_recommend_app,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MainParentRecommendBean data = mDataList.get(position);

        // The cast holds because onCreateViewHolder only ever returns this holder type, whatever
        // the view type.
        ViewHolderRecommendApp mViewHolder =(ViewHolderRecommendApp)holder;
        mViewHolder.desc.setText(data.getAppName());
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(mContext).load(data.getAppLogo()).into(mViewHolder.icon);
    }

    @Override
    public int getItemCount() {
        // The item count is the list size at call time.
        return mDataList.size();
    }

    /**
     * view holder
     */
    public static class ViewHolderRecommendApp extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView desc;
        public ViewHolderRecommendApp(View itemView) {
            super(itemView);
            icon = (ImageView)itemView.findViewById(R.id.home_recommend_app_icon);
            desc = (TextView)itemView.findViewById(R.id.home_recommend_app_desc);
        }
    }
}
