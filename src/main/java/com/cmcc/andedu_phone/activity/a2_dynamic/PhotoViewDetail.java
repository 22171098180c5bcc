/*
 * Shows one image full screen in a zoomable PhotoView. The image address comes from the imgurl
 * extra and is loaded with Glide. An empty or missing address leaves the view blank.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 照片详情
 */

public class PhotoViewDetail extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_photo_view_detail);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        String imgUrl = extras.getString("imgurl");
        // TextUtils.isEmpty covers both null and an empty string, so Glide is only asked to load a
        // real value.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(this).load(imgUrl).into(photoview);
            photoview.isEnabled();
        }
    }
}
