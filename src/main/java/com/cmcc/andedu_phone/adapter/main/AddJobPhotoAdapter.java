package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;

import java.util.List;

/**
 * 已选图片的缩略图格子
 */
public class AddJobPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<ChoosenPhoto> photos;

    public AddJobPhotoAdapter(Context context, List<ChoosenPhoto> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.writesaygridview_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_pic);
        Glide.with(context).load(photos.get(position).getPhotoOriginalPath()).centerCrop().into(imageView);
        return convertView;
    }
}
