/*
 * Shows cloud resources in a RecyclerView, one row per entry with its subtitle, chapter time and
 * play state. onCreateViewHolder inflates each row, and MyViewHolder binds the row's views through
 * ButterKnife. onBindViewHolder fills the row from the list entry at that position. Each entry's
 * playing flag picks the text, colour and icon of the play area. A tap on the icon is passed to
 * the registered listener with the row's position. The list can be appended to or replaced, and
 * both redraw every row.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryCloudDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCloudResourceAdapter extends RecyclerView.Adapter<DiscoveryCloudResourceAdapter.MyViewHolder>{
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so later appends go into
     * the caller's own list object.
     */
    private List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public DiscoveryCloudResourceAdapter(Context context,  List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> mDataList){
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_discovery_cloud_detail,null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        DiscoveryCloudDetailBean.BodyBean.ResourceListBean bean = mDataList.get(position);
        // A null or empty subtitle writes empty text, so a recycled row does not keep the text of
        // its earlier entry.
        if(!TextUtils.isEmpty(bean.getSubTitle())){
            myViewHolder.tvSubjectName.setText(bean.getSubTitle());
        }else{
            myViewHolder.tvSubjectName.setText("");
        }

        if(!TextUtils.isEmpty(bean.getChapterTime())){
            myViewHolder.tvSubjectCount.setText(bean.getChapterTime());
        }else{
            myViewHolder.tvSubjectCount.setText("");
        }

        // Both branches set the text, colour and icon together, so a recycled row never mixes the
        // playing and idle looks.
        if(bean.isPlaying()){
            myViewHolder.tvPlaying.setText("正在播放...");
            myViewHolder.tvPlaying.setTextColor(context.getResources().getColor(R.color.video_player_playing));
            myViewHolder.ivPlaying.setImageResource(R.mipmap.icon_video_player_playing);
        }else{
            myViewHolder.tvPlaying.setText("播放");
            myViewHolder.tvPlaying.setTextColor(context.getResources().getColor(R.color.video_player_no_playing));
            myViewHolder.ivPlaying.setImageResource(R.mipmap.icon_video_start_player);
        }

        // A new listener is set on every bind, and it captures the position given to this bind.
        myViewHolder.ivPlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // With no listener registered, taps on the icon are ignored.
                    mOnItemClickListener.onItemClick(myViewHolder.ivPlaying,position);
                }
            }
        });
    }

    /**
     * Adds to whichever list is held now, then redraws every row.
     */
    public void setUpdateData(List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list by reference, so later appends also change that list.
     */
    public void updateData(List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> list){
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives zero rows.
        return (mDataList.size()==0)?0:mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_subject_count)
        TextView tvSubjectCount;
        @BindView(R.id.tv_playing)
        TextView tvPlaying;
        @BindView(R.id.iv_playing)
        ImageView ivPlaying;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
