package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 已选图片的缩略图格子
 */
public class AddJobPhotoAdapter extends CommonAdapter<ChoosenPhoto> {

    public AddJobPhotoAdapter(Context context, List<ChoosenPhoto> list) {
        super(context, list, R.layout.writesaygridview_item);
    }

    @Override
    public void convert(ViewHolder holder, ChoosenPhoto item) {
        Glide.with(mContext).load(item.getPhotoOriginalPath()).centerCrop().into((ImageView) holder.getView(R.id.iv_pic));
    }
}
