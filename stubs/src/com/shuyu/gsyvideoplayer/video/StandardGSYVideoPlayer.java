// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player with thumb, title, back, start and fullscreen controls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

public class StandardGSYVideoPlayer extends GSYVideoView {
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;
    private final ImageView start;
    private final ImageView fullscreen;
    private int enlargeRes = android.R.drawable.ic_menu_crop;
    private int shrinkRes = android.R.drawable.ic_menu_close_clear_cancel;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int wrap = LayoutParams.WRAP_CONTENT;
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        addView(title, new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        start = new ImageView(context);
        addView(start, new LayoutParams(wrap, wrap, Gravity.CENTER));
        fullscreen = new ImageView(context);
        addView(fullscreen, new LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.END));
        start.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        fullscreen.setOnClickListener(v -> startWindowFullscreen(getContext(), false, false));
        back.setOnClickListener(v -> {
            if (normalParent != null) {
                startWindowFullscreen(getContext(), false, false);
            }
        });
        updateUi();
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.title.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    protected void updateUi() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        thumb.setVisibility(playing || mCurrentState == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        start.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        fullscreen.setImageResource(normalParent == null ? enlargeRes : shrinkRes);
    }

    public void initUIState() {
        setState(mCurrentState);
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fullscreen moves this same view, so it is always the current one. */
    public GSYVideoView getCurrentPlayer() {
        return this;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    public ImageView getBackButton() {
        return back;
    }

    public View getStartButton() {
        return start;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public void setEnlargeImageRes(int res) {
        enlargeRes = res;
        updateUi();
    }

    public void setShrinkImageRes(int res) {
        shrinkRes = res;
        updateUi();
    }

    /** Gestures, rotation and animations are not offered by this player: these switches change nothing. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setLockLand(boolean lockLand) {
    }

    /**
     * Moves the player over the whole activity content, or back where it was when it is there
     * already. Playback goes on from the same position.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        int position = mVideoView.getCurrentPosition();
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return this;
        }
        if (normalParent == null) {
            normalParent = parent;
            normalIndex = parent.indexOfChild(this);
            normalParams = getLayoutParams();
            parent.removeView(this);
            ((Activity) context).<ViewGroup>findViewById(android.R.id.content).addView(this,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            parent.removeView(this);
            normalParent.addView(this, normalIndex, normalParams);
            normalParent = null;
        }
        mVideoView.seekTo(position);
        if (playing) {
            mVideoView.start();
        }
        updateUi();
        return this;
    }

    /** Goes fullscreen when the activity turns to landscape, and back when it turns to portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (land == (normalParent == null)) {
            startWindowFullscreen(activity, true, true);
        }
    }
}
