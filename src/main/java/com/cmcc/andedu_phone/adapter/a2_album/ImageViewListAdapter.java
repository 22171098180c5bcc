/*
 * Shows each photo bean as a PhotoView in a BaseQuickAdapter list, loading the bean's small-file
 * URL through Glide with the context given to the constructor.
 */
package com.cmcc.andedu_phone.adapter.a2_album;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageViewListAdapter extends BaseQuickAdapter<PhotoTinyBean, BaseViewHolder> {
    private Context context;
    public ImageViewListAdapter(int layoutResId, List<PhotoTinyBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoTinyBean item) {
        PhotoView photoView = helper.getView(R.id.image_view_list_item_img);
        // Adjusting bounds with FIT_CENTER keeps the whole image visible at its own aspect ratio
        // inside the view.
        photoView.setAdjustViewBounds(true);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(item.getSmallFileUrl()).into(photoView);
    }
}
