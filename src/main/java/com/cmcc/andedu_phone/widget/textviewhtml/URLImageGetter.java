package com.cmcc.andedu_phone.widget.textviewhtml;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image getter for Html.fromHtml: each <img> first takes no room, then shows the downloaded
 * picture, scaled down to the TextView's width, and the text is laid out again.
 */
public class URLImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;
    private final DisplayImageOptions mOptions;

    public URLImageGetter(Context context, TextView textView, DisplayImageOptions options) {
        mContext = context;
        mTextView = textView;
        mOptions = options;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable holder = new UrlDrawable();
        ImageLoader.getInstance().loadImage(source, mOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                Drawable picture = new BitmapDrawable(mContext.getResources(), bitmap);
                int width = bitmap.getWidth(), height = bitmap.getHeight();
                int max = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                picture.setBounds(0, 0, width, height);
                holder.setBounds(0, 0, width, height);
                holder.picture = picture;
                // Setting the same text again lays it out with the new size.
                mTextView.setText(mTextView.getText());
            }
        });
        return holder;
    }

    /** Stands in for the picture until it has loaded. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }
    }
}
