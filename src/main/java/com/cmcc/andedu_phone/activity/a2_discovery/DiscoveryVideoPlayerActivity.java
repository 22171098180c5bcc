package com.cmcc.andedu_phone.activity.a2_discovery;

import android.os.Bundle;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.MyGsyVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 网页中点击视频时的全屏播放页，播放 "URL_KEY"
 */
public class DiscoveryVideoPlayerActivity extends BaseActivity {

    private MyGsyVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_discovery_video_player);
        videoPlayer = findViewById(R.id.gsy_video);
        videoPlayer.setUp(getIntent().getStringExtra("URL_KEY"), true, "");
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.instance().releaseMediaPlayer();
    }
}
