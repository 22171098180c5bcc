/*
 * Binds a list of Album entries to list rows, inflating each row once and reusing it through a
 * ViewHolder kept in the view's tag. getView sets up each row in turn. The last position gets new
 * layout params with margins, and other rows get back the params saved at inflation. The delete
 * area shows only on the row matching delPos while isDel is set, and its click goes to the
 * registered delAlbumInterface. Cover images load through ImageUtil: a centred placeholder shows
 * until the bitmap arrives, which is then cropped to fill.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class PersonalAlbumAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<Album> mData;
    private Context context;
    private boolean isDel;
    private int delPos;
    private delAlbumInterface mDelAlbumInterface;
    /**
     * Returns the id of the last entry, or 0 for an empty list. No search is done, so the result
     * is the smallest id only when the list is ordered with that id at the end.
     */
    public long getMinId() {
        if (mData.size() > 0) {
            return getItem(getCount() - 1).getId();
        } else {
            return 0;
        }
    }

    /**
     * getView reads both values, so the chosen row shows its delete area only after the rows are
     * bound again.
     */
    public void setDel(boolean del,int position) {
        isDel = del;
        delPos = position;
    }
    public boolean getDel() {
        return isDel;
    }
    /**
     * The delete click handler calls this listener without a null check, so it must be set before
     * a delete area can be tapped.
     */
    public void setDelAlbumInterface(delAlbumInterface mDelAlbumInterface) {
        this.mDelAlbumInterface = mDelAlbumInterface;
    }

    /**
     * The list is kept by reference, so later changes by the caller show up once the rows are
     * bound again.
     */
    public PersonalAlbumAdapter(Context context, List<Album> data) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Album getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled view with no tag is inflated again, so only views already carrying a
        // ViewHolder are reused.
        if (view == null || view.getTag() == null) {
            view = mLayoutInflater.inflate(R.layout.activity_person_album_list_item, viewGroup, false);
            holder = new ViewHolder();
            holder.imageView = (RoundedImageView) view.findViewById(R.id.album_cover);
            holder.countView = (TextView) view.findViewById(R.id.album_count);
            holder.nameView = (TextView) view.findViewById(R.id.album_name);
            holder.layout = (RelativeLayout) view.findViewById(R.id.album_layout);
            holder.delLayout = (RelativeLayout) view.findViewById(R.id.album_del_layout);
            // Saves the inflated params so a recycled row that was last can get its normal layout
            // back.
            holder.defaultParams = holder.layout.getLayoutParams();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only the final row gets margins of 30 left/right and 20 top/bottom, in pixels. For
        // example, with 5 albums that is position 4.
        if (position == mData.size() - 1){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(30, 20, 30, 20);// 设置位置

            holder.layout.setLayoutParams(params);
        } else if (holder.layout.getLayoutParams() != holder.defaultParams) {
            holder.layout.setLayoutParams(holder.defaultParams);
        }

        // The listener is attached on each bind, so it reports the position this view is showing
        // now, not one from before recycling.
        if(isDel && position == delPos){
            holder.delLayout.setVisibility(View.VISIBLE);
            holder.delLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    mDelAlbumInterface.delAlbum(position);
                }
            });
        }else {
            holder.delLayout.setVisibility(View.GONE);
        }

        Album album = getItem(position);
        String url = album.getCover_url();
        holder.imageView.setTag(url);
        // The placeholder is reset before loading so that a recycled row does not briefly show
        // another album's cover.
        holder.imageView.setImageResource(R.mipmap.loading_image);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A null or empty URL leaves the placeholder in place.
        if (!TextUtils.isEmpty(url)) {
            if (holder.imageView.getTag().equals(url))
                ImageUtil.displayAlbumImage(url, holder.imageView, new ImageLoadingListener() {
                    // Start, failure and cancellation all show the centred placeholder. Only a
                    // finished load swaps in the bitmap with CENTER_CROP.
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        ((ImageView) view).setImageResource(R.mipmap.loading_image);
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        ((ImageView) view).setImageResource(R.mipmap.loading_image);
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        ((ImageView) view).setImageBitmap(bitmap);
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        ((ImageView) view).setImageResource(R.mipmap.loading_image);
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                });
        }
        holder.nameView.setText(album.getName());
        // The count is wrapped in parentheses, so 12 shows as "(12)".
        holder.countView.setText("(" + String.valueOf(album.getCount() + ")"));

        return view;
    }

    /**
     * The first decode sets only outWidth and outHeight. The height is then scaled to a width of
     * 100, and inSampleSize is the smaller of the two integer ratios. For a 400x300 image: lh =
     * 75, x = 4, y = 4, so the sample size is 4 and the result is 100x75.
     */
    public Bitmap getBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.loading_image, options);
        int lh = Math.round(options.outHeight * 100f / options.outWidth);
        int lw = 100;
        int x = options.outWidth / lw;
        int y = options.outHeight / lh;
        options.inSampleSize = x >= y ? y : x;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.loading_image, options);

        return bitmap;
    }

    class ViewHolder {
        RoundedImageView imageView;
        TextView nameView;
        TextView countView;
        RelativeLayout layout;
        RelativeLayout delLayout;
        ViewGroup.LayoutParams defaultParams;
    }

    /**
     * Receives the position of the row whose delete area was tapped.
     */
    public interface delAlbumInterface{
        void delAlbum(int position);
    }
}
