/*
 * Binds attached pictures and videos to a RecyclerView list, treating type 2 as a picture and any
 * other type as a video. A picture row reports its position when the thumbnail is tapped. A video
 * row shows a play overlay that reports the cover and video addresses. Outside details mode a
 * delete mark reports either the picture's position and address or the video's position. Every
 * click goes to the one listener given through setOnItemClickListener, and refresh swaps the list
 * reference and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_sign.PicAndVideoBean;

import java.util.List;

public class PicAdapter extends CommonRecyclerAdapter<PicAndVideoBean> {
    OnItemClickListener  onItemClickListener;
    /**
     * Fixed at construction; true hides the delete mark and its parent, so attachments are shown
     * read-only.
     */
    private boolean isDetails;

    public PicAdapter(Context context, List<PicAndVideoBean> mDatas, int layoutId, boolean isDetails) {
        super(context, mDatas, layoutId);
        this.isDetails=isDetails;
    }

    @Override
    public void convert(ViewHolder holder, final PicAndVideoBean data, final int position) {
        ImageView imgVideoPic=holder.getView(R.id.img_video_pic);
        ImageView iv=holder.getView(R.id.iv);
        ImageView ivDelete=holder.getView(R.id.iv_delete);
        if (isDetails){
            ivDelete.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        // the delete mark's word (beside it in its parent) goes with it
        ((View) ivDelete.getParent()).setVisibility(ivDelete.getVisibility());
        if (data.getType()==2){
            // A picture uses its own address for the thumbnail and hides the play overlay.
            holder.setImageDefault(R.id.iv, data.getPicUrl(), R.mipmap.icon_img_little_default);
            imgVideoPic.setVisibility(View.GONE);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemPicClickListener(position);
                }
            });
        }else {
            holder.setImageDefault(R.id.iv, data.getVideoPic(), R.mipmap.icon_img_little_default);
            imgVideoPic.setVisibility(View.VISIBLE);
            // The thumbnail listener is cleared because a recycled row may have been a picture
            // row, whose listener would still report an old position.
            iv.setOnClickListener(null);
            // For a video only the overlay is tappable, and it passes the cover and video
            // addresses instead of a position.
            imgVideoPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemVideoClickListener(data.getVideoPic(),data.getVideoUrl());
                }
            });
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the bean bound to this row when the mark is tapped,
                // picking the picture or video delete callback.
                if (data.getType()==2){
                    onItemClickListener.onItemDeletePicClickListener(position,data.getPicUrl());
                }else {
                    onItemClickListener.onItemDeleteVideoClickListener(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

    /**
     * Takes the new list by reference and redraws all rows.
     */
    public void refresh(List<PicAndVideoBean> mDatas) {
        this.mDatas=mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemPicClickListener( int position);//显示图片
        void onItemVideoClickListener(String videoPic,String videoUrl);//播放视频
        void onItemDeletePicClickListener(int position,String url);//删除图片
        void onItemDeleteVideoClickListener(int position);//删除视频
    }

}
