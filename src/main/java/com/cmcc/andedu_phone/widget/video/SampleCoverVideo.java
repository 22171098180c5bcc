package com.cmcc.andedu_phone.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List video player whose cover picture (shown until playback starts) and background the list
 * sets per row.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCover;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCover);
    }

    public void loadCoverImage(String url, int placeholder) {
        Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).into(mCover);
    }

    public void loadCoverImage(int res) {
        mCover.setImageResource(res);
    }

    public void loadBackgroundColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void loadBackground(int res) {
        setBackgroundResource(res);
    }
}
