/*
 * Lists recorded audio and video entries, each with a duration, a thumbnail and a type icon, and
 * tracks one selected position that is drawn with a checked image. Tapping a row's select image
 * only reports the position to the OnSelectListener. The selection changes only when the receiver
 * calls setPos, which stores the position and redraws the list. Row height is fixed at 30% of the
 * window width, computed once in the constructor.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.AudioVideoEntity;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 录像列表适配器
 */
public class AudioVideoAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<AudioVideoEntity> arrayList;
    private LayoutInflater mLayoutInflater;
    private LinearLayout.LayoutParams layoutParams;

    public AudioVideoAdapter(Context context, ArrayList<AudioVideoEntity> arrayList, OnSelectListener onSelectListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onSelectListener = onSelectListener;
        mLayoutInflater = LayoutInflater.from(context);
        // For example, a 1080-pixel-wide window gives rows of 0.3f × 1080 = 324 pixels. The
        // context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int)(0.3f * MoblieUtils.getWindowWidth((Activity)context)));
    }

    private OnSelectListener onSelectListener;

    /**
     * Receives only the tapped position. The selection is updated only if the receiver then calls
     * setPos.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Index of the selected row, where -1 means none; since positions start at 0, -1 matches no
     * row.
     */
    private int pos = -1;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Triggers a full rebind so the previously selected row and the newly selected row swap
        // their images.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Uses the entity's own id as the row id instead of the position.
        return arrayList.get(i).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(R.layout.audiovideo_item, null);

            holder = new ViewHolder();

            holder.rl_holder = (RelativeLayout) convertView.findViewById(R.id.rl_holder);
            holder.iv_thumbnail = (RoundedImageView) convertView.findViewById(R.id.iv_thumbnail);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_duration = (TextView) convertView.findViewById(R.id.tv_duration);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            // One shared params instance is applied to every row, once at inflation.
            holder.rl_holder.setLayoutParams(layoutParams);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The duration is converted with Long.valueOf and then formatted by TimeUtils.
        String durationStr = TimeUtils.formatTime(Long.valueOf(arrayList.get(position).getDuration()));
        holder.tv_duration.setText(durationStr);
        if (arrayList.get(position).isVideo()){

            // Video thumbnails are loaded from a file URI built from the local path. Audio rows
            // use a fixed background image instead.
            Uri uri = Uri.fromFile(new File(arrayList.get(position).getFilePath()));
            ImageUtil.displayWebImage(String.valueOf(uri), holder.iv_thumbnail);

            holder.iv_icon.setImageResource(R.mipmap.icon_video);
        }else {
            holder.iv_thumbnail.setImageResource(R.mipmap.bg_audio);
            holder.iv_icon.setImageResource(R.mipmap.icon_audio);
        }

        // The selection image is reset on every bind so a recycled row does not keep another row's
        // check mark.
        if (pos == position){
            holder.iv_select.setImageResource(R.mipmap.choose_photo_selected);
        }else{
            holder.iv_select.setImageResource(R.mipmap.choose_photo_deault);
        }


        // The listener is reassigned on every bind so the reported position is always the row's
        // current one.
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null){
                    onSelectListener.onSelect(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private RelativeLayout rl_holder;
        private RoundedImageView iv_thumbnail;
        private TextView tv_title;
        private TextView tv_duration;
        private ImageView iv_select;
        private ImageView iv_icon;
    }
}
