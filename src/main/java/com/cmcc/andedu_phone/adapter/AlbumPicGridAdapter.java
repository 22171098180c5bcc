/*
 * Shows album images in a grid, loading each cell from the image's big URL through ImageUtil. When
 * the subclass reports CHOOSE_MODE, it overlays a checked or unchecked mark taken from the Image's
 * checked flag. getCurrentMode is read on every bind, so a mode change only shows after
 * notifyDataSetChanged. Cells are reused through an EntityHolder stored as the view tag.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 浅度自定义Adapter
 */
public abstract class AlbumPicGridAdapter extends BaseAdapter {

    private List<Image> imageList;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Queried once per bound cell; the returned mode decides whether selection marks are drawn.
     */
    public abstract CurrentMode getCurrentMode();

    public AlbumPicGridAdapter(Context context, List<Image> imageList) {
        this.imageList = imageList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Image getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the id of the last image in the list, or 0 when the list is empty.
     */
    public long getMinId() {
        if (imageList.size() > 0) {
            return getItem(getCount() - 1).getId();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Image imageFile = getItem(position);

        EntityHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.album_grid_image_item, parent, false);
            holder = new EntityHolder();
            holder.mImageView = (ImageView) convertView.findViewById(R.id.item_image);
            holder.uncheckBox = (ImageView) convertView.findViewById(R.id.uncheck_image);
            holder.checkBox = (ImageView) convertView.findViewById(R.id.check_image);
            convertView.setTag(holder);
        } else {
            holder = (EntityHolder) convertView.getTag();
        }

        // In choose mode exactly one of the two marks is visible, picked by isChecked; in browse
        // mode both are hidden. Each branch sets both marks because a recycled cell still carries
        // the previous item's state.
        if (this.getCurrentMode() == CurrentMode.CHOOSE_MODE) {
            if (imageFile.isChecked()) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.uncheckBox.setVisibility(View.GONE);
            } else {
                holder.uncheckBox.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }
        } else {
            holder.uncheckBox.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
        }
        ((View) holder.checkBox.getParent()).setVisibility(holder.checkBox.getVisibility()); // 已选 shows with its mark

        // With no URL, the placeholder is shown centred without upscaling, so a reused cell does
        // not keep an earlier picture.
        if(TextUtils.isEmpty(imageFile.getBigUrl())){
            holder.mImageView.setImageResource(R.mipmap.loading_image);
            holder.mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            // The listener shows the centred placeholder when loading starts or fails, and on
            // success switches to the bitmap with CENTER_CROP so it fills the cell. The scale type
            // is set in every case because cells are reused.
            ImageUtil.displayAlbumImage(imageFile.getBigUrl(), holder.mImageView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                    ImageView imageView = (ImageView) view;

                    imageView.setImageResource(R.mipmap.loading_image);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    ImageView imageView = (ImageView) view;

                    imageView.setImageResource(R.mipmap.loading_image);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    ((ImageView) view).setImageBitmap(bitmap);
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }

        return convertView;
    }

    /**
     * Holds the three views found at inflation, so recycled cells avoid repeated findViewById
     * calls.
     */
    class EntityHolder {
        ImageView mImageView;
        ImageView checkBox;
        ImageView uncheckBox;
    }

    //当前工作模式
    public static enum CurrentMode {
        /**
         * BROWSE_MODE hides both selection marks; CHOOSE_MODE shows one mark per cell.
         */
        BROWSE_MODE, CHOOSE_MODE
    }
}
