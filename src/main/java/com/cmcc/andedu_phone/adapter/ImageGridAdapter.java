/*
 * Shows a grid of local images to pick from, with a check mark on each, and keeps the chosen image
 * paths in a list owned by the caller. Thumbnails are loaded through a BitmapCache whose callback
 * sets the bitmap on the image view. Tapping a thumbnail toggles its isSelected flag, adds or
 * removes its imagePath in that list, and reports the new count through TextCallback. A positive
 * size caps how many paths the list may hold; a tap that would pass the cap sends message 0 to the
 * caller's Handler instead of selecting.
 */
package com.cmcc.andedu_phone.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.BitmapCache;
import com.cmcc.andedu_phone.bean.main.ImageItem;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    Activity act;
    List<ImageItem> dataList;
    BitmapCache cache;
    private Handler mHandler;
    /**
     * Starts at the length of the list passed in, so images picked before the grid opened count
     * toward the reported total.
     */
    private int selectTotal = 0;
    private TextCallback textcallback = null;
    /**
     * The caller's list of selected paths, changed in place; the cap checks its length, not
     * selectTotal.
     */
    ArrayList<String> url;
    /**
     * The maximum number of selected paths; zero or below means no limit.
     */
    int size;

    public ImageGridAdapter(Activity act, List<ImageItem> list, Handler mHandler, ArrayList<String> al, int size) {
        this.act = act;
        dataList = list;
        cache = new BitmapCache();
        this.mHandler = mHandler;
        url = al;
        selectTotal = url.size();
        this.size = size;
    }

    public interface TextCallback {
        public void onListen(int count);
    }

    public void setTextCallback(TextCallback listener) {
        textcallback = listener;
    }

    /**
     * Sets the bitmap only when the view and bitmap are both non-null and the first extra
     * parameter is non-null; any other case is logged.
     */
    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            if (imageView != null && bitmap != null) {
                String url = (String) params[0];
                if (url != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    LogUtils.e("callback, bmp not match");
                }
            } else {
                LogUtils.e("callback, bmp null");
            }
        }
    };

    public int getCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(act, R.layout.album_choose_grid_image_item, null);
            holder.iv = (RoundedImageView) convertView.findViewById(R.id.image);
            holder.selected = (ImageView) convertView.findViewById(R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ImageItem item = dataList.get(position);
        // The cache receives the thumbnail path and the full image path and returns the bitmap
        // through callback.
        cache.displayBmp(holder.iv, item.thumbnailPath, item.imagePath, callback);
        // The mark is reset from the item's flag on every bind, so a recycled cell does not keep
        // another image's state.
        if (item.isSelected) {
            holder.selected.setImageResource(R.mipmap.choose_photo_selected);
        } else {
            holder.selected.setImageResource(R.mipmap.choose_photo_deault);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String url_photo = dataList.get(position).imagePath;

                // In capped mode, while the list is shorter than size, a tap toggles the image
                // freely.
                if (size > 0) {
                    if (url.size() < size) {
                        item.isSelected = !item.isSelected;
                        if (item.isSelected) {
                            holder.selected.setImageResource(R.mipmap.choose_photo_selected);
                            selectTotal++;
                            if (textcallback != null) {
                                textcallback.onListen(selectTotal);
                            }
                            url.add(url_photo);
                        } else if (!item.isSelected) {
                            holder.selected.setImageResource(R.mipmap.choose_photo_deault);
                            selectTotal--;
                            if (textcallback != null) {
                                textcallback.onListen(selectTotal);
                            }
                            // Removing by value deletes the first path string equal to this one.
                            url.remove(url_photo);
                        }
                    } else {
                        // When the list is at or over the cap, only deselection is allowed. For
                        // size 9 with 9 paths, tapping a selected image removes it, while tapping
                        // an unselected one sends message 0 to mHandler and changes nothing.
                        if (url.size() + 1 >= size) {
                            if (item.isSelected) {
                                item.isSelected = !item.isSelected;
                                holder.selected.setImageResource(R.mipmap.choose_photo_deault);
                                selectTotal--;
                                if (textcallback != null) {
                                    textcallback.onListen(selectTotal);
                                }
                                url.remove(url_photo);
                            } else {
                                Message message = Message.obtain(mHandler, 0);
                                message.sendToTarget();
                            }
                        }
                    }
                } else {
                    // In uncapped mode every tap toggles the item and updates both the list and
                    // the count.
                    item.isSelected = !item.isSelected;
                    if (item.isSelected) {
                        holder.selected.setImageResource(R.mipmap.choose_photo_selected);
                        selectTotal++;
                        if (textcallback != null) {
                            textcallback.onListen(selectTotal);
                        }
                        url.add(url_photo);
                    } else if (!item.isSelected) {
                        holder.selected.setImageResource(R.mipmap.choose_photo_deault);
                        selectTotal--;
                        if (textcallback != null) {
                            textcallback.onListen(selectTotal);
                        }
                        url.remove(url_photo);
                    }
                }
            }
        });
        return convertView;
    }

    class Holder {
        private RoundedImageView iv;
        private ImageView selected;
    }
}
