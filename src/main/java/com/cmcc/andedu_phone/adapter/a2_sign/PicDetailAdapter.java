/*
 * Shows a read-only list of image addresses, in which the last item stands for a video cover when
 * isHaveVideo is set and gets a play mark. Every thumbnail tap reports its bind-time position to a
 * listener typed as OnlineCourseAdapter's interface, which is set through setOnItemClickListener.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.OnlineCourseAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;

import java.util.List;

public class PicDetailAdapter  extends CommonRecyclerAdapter<String> {
    OnlineCourseAdapter.OnItemClickListener  onItemClickListener;
    /**
     * Fixed at construction. With 3 addresses and a video, position 2 shows the play mark and
     * positions 0 and 1 hide it.
     */
    private boolean isHaveVideo;

    public PicDetailAdapter(Context context, List<String> mDatas, int layoutId, boolean isHaveVideo) {
        super(context, mDatas, layoutId);
        this.isHaveVideo = isHaveVideo;
    }

    @Override
    public void convert(ViewHolder holder, final String url, final int position) {
        // the last item is the video cover when a video is attached
        if (isHaveVideo&&mDatas.size()-1==position){
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            // Hiding the mark explicitly keeps a recycled view from carrying it into a position
            // that is not the last one.
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
        }
        holder.setImageDefault(R.id.iv, url, R.mipmap.icon_img_little_default);
        ImageView iv=holder.getView(R.id.iv);
        // A new listener is attached on each bind so the captured position matches the row now
        // shown.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(position);
            }
        });
    }

    public void setOnItemClickListener(OnlineCourseAdapter.OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
