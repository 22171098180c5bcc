/*
 * Wraps a video view, a media controller and a thumbnail image into one player view that can play
 * a queue of pre-roll adverts before the main video. playAd pauses the main video, saves its
 * position and loads each advert in turn. The completion listener advances adPos until the queue
 * runs out, then playVideo reloads the selected resolution's URL and seeks back to the saved
 * position. Callbacks from the video view toggle the thumbnail, resize the view for fullscreen and
 * forward events to an optional OnPlayerListener. The hosting Context must be an
 * AppCompatActivity, because the fullscreen and title-bar code casts to it.
 */
package com.chinamobile.andedu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.chinamobile.andedu.param.Advert;
import com.chinamobile.andedu.param.AdvertParam;
import com.chinamobile.andedu.param.Resolution;
import com.chinamobile.andedu.videoview.R;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放器
 */
public class CMVideoPlayer extends FrameLayout implements CMVideoView.VideoViewCallback {

    private static final String TAG = "CMVideoPlayer";

    private CMMediaController mediaController;
    private CMVideoView videoView;
    private ImageView thumbImage;

    /**
     * Height of the 16:9 area derived from the measured width; it stays 0 until the posted sizing
     * runnable runs, and leaving fullscreen restores it.
     */
    private int cachedHeight;

    private boolean isFullscreen;

    /**
     * Private copy of the caller's list; resolutionPos indexes into it, and playVideo reloads from
     * it after adverts.
     */
    private final List<Resolution> resolutions = new ArrayList<>();
    // 选中的分辨率
    private int resolutionPos;

    /**
     * adPlaying marks an advert sequence in progress; adPos is the index of the current advert in
     * advertParam.getAdverts() and is reset to 0 by playVideo.
     */
    private boolean adPlaying = false;
    private AdvertParam advertParam;
    private int adPos;

    /**
     * Main-video position saved when adverts interrupt it; playVideo seeks to it only when it is
     * above 0 and then clears it.
     */
    private long currentPosition;

    private OnPlayerListener onPlayerListener;

    public CMVideoPlayer(Context context) {
        this(context, null);
    }

    public CMVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_player, this, true);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.mediaController);
        thumbImage = findViewById(R.id.thumbImage);
        videoView.setMediaController(mediaController);
        videoView.setVideoViewCallback(this);
        // Only advert completion is handled here. With 2 adverts, finishing the second makes adPos
        // 2, which is not below 2, so playVideo runs.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (adPlaying) {
                    if (onPlayerListener != null) {
                        onPlayerListener.onAdvertFinished(advertParam.getAdverts().get(adPos));
                    }
                    adPos++;
                    if (adPos >= 0 && adPos < advertParam.getAdverts().size()) {
                        playAd();
                    } else {
                        playVideo();
                    }
                }
            }
        });
        // Sizing is deferred through post, because the width is not known until layout.
        setVideoAreaSize();
    }

    private void switchTitleBar(boolean show) {
        // Throws ClassCastException if the view is hosted in anything other than an
        // AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            if (show) {
                supportActionBar.show();
            } else {
                supportActionBar.hide();
            }
        }
    }

    public void setCenterButtonVisibily(int centerButtonVisibily) {
        if (mediaController != null) {
            mediaController.setCenterButtonVisibily(centerButtonVisibily);
        }
    }

    /**
     * 高度=宽度*405/720，即16:9的播放区域
     */
    private void setVideoAreaSize() {
        // Runs after layout so getWidth is measured; for example, a width of 1080 gives 405 * 1080
        // / 720 = 607.5, truncated to 607.
        post(new Runnable() {
            @Override
            public void run() {
                int w = CMVideoPlayer.this.getWidth();
                cachedHeight = (int) (405f * w / 720f);
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = cachedHeight;
                setLayoutParams(params);
            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = cachedHeight;
            setLayoutParams(params);
        }
        switchTitleBar(!isFullscreen);
    }

    @Override
    public void onPause(IMediaPlayer mediaPlayer) {
        videoView.getCurrentPosition();
        // The thumbnail is put back over the paused frame; onStart hides it again.
        thumbImage.setVisibility(VISIBLE);
        if (onPlayerListener != null) {
            onPlayerListener.onVideoPause();
        }
    }

    @Override
    public void onStart(IMediaPlayer mediaPlayer) {
        thumbImage.setVisibility(GONE);
        // Reports either the current advert or the main video as started, depending on whether an
        // advert sequence is active.
        if (adPlaying) {
            if (onPlayerListener != null) {
                onPlayerListener.onAdvertStart(advertParam.getAdverts().get(adPos));
            }
        } else {
            if (onPlayerListener != null) {
                onPlayerListener.onVideoStart();
            }
        }
    }

    @Override
    public void onBufferingStart(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onBufferingEnd(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onSwitchResolution(int pos) {
        // Only records the index and notifies the listener; the next playVideo loads this
        // resolution's URL.
        this.resolutionPos = pos;
        if (onPlayerListener != null) {
            onPlayerListener.onSwitchResolution(pos);
        }
    }

    @Override
    public void onAdvertClick() {
        if (onPlayerListener != null) {
            onPlayerListener.onAdvertClick(advertParam.getAdverts().get(adPos));
        }
    }

    @Override
    public void onAdvertClose() {
        // Read before playVideo, because playVideo resets adPos to 0 and the lookup would
        // otherwise return the first advert.
        Advert closedAdvert = advertParam.getAdverts().get(adPos);
        playVideo();
        if (onPlayerListener != null) {
            onPlayerListener.onAdvertClose(closedAdvert);
        }
    }

    public void setVideoTitle(String title) {
        mediaController.setTitle(title);
    }

    /**
     * 设置可选分辨率并加载选中分辨率的视频地址
     */
    public void setResolutions(List<Resolution> resolutions, int resolutionPos) {
        // The list is copied, but the URL is read from the argument; resolutionPos must be a valid
        // index, or get throws. The path is loaded without being resumed.
        this.resolutions.clear();
        this.resolutions.addAll(resolutions);
        this.resolutionPos = resolutionPos;
        mediaController.setResolutions(resolutions, resolutionPos);
        videoView.setVideoPath(resolutions.get(this.resolutionPos).getUrl());
    }

    /**
     * 设置贴片广告参数
     */
    public void setAdvertParam(AdvertParam advertParam) {
        // Only stored; nothing plays until playAd is called.
        this.advertParam = advertParam;
    }

    public void playAd() {
        // With no adverts the call returns without starting the main video.
        if (advertParam == null || !advertParam.hasAdverts()) {
            adPlaying = false;
            return;
        }
        // Skipped on the later calls made from the completion listener, so the position saved on
        // the first call is not overwritten by an advert's position.
        if (!adPlaying) {
            videoView.pause();
            currentPosition = videoView.getCurrentPosition();
            adPlaying = true;
            mediaController.setAdPlaying(true, advertParam);
        }

        List<Advert> adverts = advertParam.getAdverts();
        Advert advert = adverts.get(adPos);
        videoView.setVideoPath(advert.getUrl());
        // Sums the durations of the adverts already played and multiplies by 1000; for times of 5
        // and 10 with adPos 1, the controller gets 5000.
        int totalTimeBeforeThis = 0;
        for (int i = 0; i < adPos; i++) {
            totalTimeBeforeThis += adverts.get(i).getTime();
        }
        mediaController.setAdPlayTime(totalTimeBeforeThis * 1000);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; resume fires 500 ms after the path is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resume();
            }
        }, 500);
    }

    public void playVideo() {
        // Leaves advert mode first, so that onStart reports the main video from here on.
        adPlaying = false;
        adPos = 0;
        mediaController.setAdPlaying(false, null);
        // With no resolutions nothing is loaded; only the index and the saved position are
        // cleared.
        if (resolutions.isEmpty()) {
            resolutionPos = 0;
            currentPosition = 0;
        } else {
            mediaController.setResolutions(resolutions, resolutionPos);
            videoView.setVideoPath(resolutions.get(resolutionPos).getUrl());
            // The seek is issued before the delayed resume, so playback continues from where the
            // advert interrupted it.
            if (currentPosition > 0) {
                videoView.seekTo(currentPosition);
                currentPosition = 0;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 500);
        }
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        // Stores the flag and passes it to the video view; onScaleChange also sets isFullscreen
        // when the view reports a scale change.
        isFullscreen = fullscreen;
        videoView.setFullscreen(fullscreen);
    }

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        this.onPlayerListener = onPlayerListener;
    }

    public void resume() {
        videoView.resume();
    }

    public void pause() {
        // Guarded so that pausing an idle player does nothing.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public void seekTo(long msec) {
        videoView.seekTo(msec);
    }

    /**
     * 设置视频开始播放前显示的缩略图
     */
    public void setThumbImage(Drawable drawable) {
        thumbImage.setImageDrawable(drawable);
        // If the video is already playing, the image is replaced but stays in its current
        // visibility.
        if (!videoView.isPlaying()) {
            thumbImage.setVisibility(VISIBLE);
        }
    }

    public void setThumbImage2(Bitmap drawable) {
        // Bitmap form of setThumbImage, with the same visibility rule.
        thumbImage.setImageBitmap(drawable);
        if (!videoView.isPlaying()) {
            thumbImage.setVisibility(VISIBLE);
        }
    }

}
