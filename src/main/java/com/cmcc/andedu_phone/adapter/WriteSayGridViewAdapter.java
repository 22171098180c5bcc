/*
 * Feeds a grid where the user attaches either up to nine chosen photos or a single audio or video
 * item. While audioVideoEntity is null, the cells are the photos followed by an add tile, and the
 * add tile disappears once nine photos are present. Once audioVideoEntity is set, the grid
 * collapses to one media cell. Delete taps are only posted on EventBus as a DeleteEvent carrying
 * the cell position, so the subscriber must remove the item and refresh the grid. The photos list
 * is kept by reference, so changes the caller makes to it show up after notifyDataSetChanged.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.DeleteEvent;
import com.cmcc.andedu_phone.bean.home.AudioVideoEntity;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：上传视频、音频、图片
 */

public class WriteSayGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChoosenPhoto> photos;
    private AudioVideoEntity audioVideoEntity;
    private LayoutInflater mLayoutInflater;

    public AudioVideoEntity getAudioVideoEntity() {
        return audioVideoEntity;
    }

    /**
     * Switching into or out of media mode changes getCount, so the grid is refreshed here.
     */
    public void setAudioVideoEntity(AudioVideoEntity audioVideoEntity) {
        this.audioVideoEntity = audioVideoEntity;
        notifyDataSetChanged();
    }

    public WriteSayGridViewAdapter(Context context, ArrayList<ChoosenPhoto> photos) {
        this.context = context;
        this.photos = photos;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Example: 3 photos give 4 cells (the 3 photos plus the add tile), 9 photos give 9 cells
        // with no add tile, and any media item gives 1 cell.
        if (audioVideoEntity == null) {
            if (photos.size() == 9) {
                return photos.size();
            } else {
                return photos.size() + 1;
            }
        } else {
            return 1;
        }

    }

    @Override
    public Object getItem(int position) {
        if (audioVideoEntity == null) {
            if (photos.size() < 9) {
                if (photos.size() == position) {
                    // The add slot returns the add_pic drawable resource id instead of a
                    // ChoosenPhoto, and media mode returns the constant 1, so callers must check
                    // the type of the returned object.
                    return R.mipmap.add_pic;
                } else {
                    return photos.get(position);
                }
            } else {
                return photos.get(position);
            }
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.writesaygv_item, null);
            holder = new ViewHolder();
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind so that a recycled view posts its current
        // position; in media mode that position is always 0.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeleteEvent(position));
            }
        });
        if (audioVideoEntity == null) {
            // Clears any video or audio badge left on a recycled view from media mode.
            holder.iv_icon.setImageDrawable(null);
            if (photos.size() < 9) {
                if (position == photos.size()) {
                    holder.iv_delete.setVisibility(View.GONE);
                    holder.iv_pic.setImageResource(R.mipmap.add_pic);
                    // CENTER keeps the add icon at its own size, while photo thumbnails are
                    // cropped to fill the cell.
                    holder.iv_pic.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    // Each bind decodes a 212 by 212 thumbnail from the original file path on the
                    // calling thread.
                    Bitmap bitmap = BitmapUtils.getImageThumbnail(photos.get(position).getPhotoOriginalPath(), 212, 212);
                    holder.iv_pic.setImageBitmap(bitmap);
                    holder.iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } else {
                holder.iv_delete.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapUtils.getImageThumbnail(photos.get(position).getPhotoOriginalPath(), 212, 212);
                holder.iv_pic.setImageBitmap(bitmap);
                holder.iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            if (audioVideoEntity.isVideo()) {
                // The local video file is passed as a file URI string to the web image loader to
                // show its preview.
                ImageUtil.displayWebImage(String.valueOf(Uri.fromFile(new File(audioVideoEntity.getFilePath()))), holder.iv_pic);
                holder.iv_icon.setImageResource(R.mipmap.icon_video);
            } else {
                holder.iv_pic.setImageResource(R.mipmap.bg_audio);
                holder.iv_icon.setImageResource(R.mipmap.icon_audio);
            }
            holder.iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // the delete mark's word (beside it in its parent) goes with it
        ((View) holder.iv_delete.getParent()).setVisibility(holder.iv_delete.getVisibility());
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_pic;
        private ImageView iv_delete;
        private ImageView iv_icon;
    }
}
