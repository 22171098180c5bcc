/*
 * Shows one image in a zoomable TouchImageView, loaded through ImageUtil from the url string extra
 * of the starting intent.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.os.Bundle;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TouchImageView;

/**
 * 大图
 */

public class CSDBigImageActivity extends BaseActivity {

    private TouchImageView touchImageView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdbigimage);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        touchImageView = findViewById(R.id.touchImageView);
        setTitle("图片");
        // A missing extra leaves url null.
        url = getIntent().getStringExtra("url");
        ImageUtil.displayWebImage(url, touchImageView);
    }
}
