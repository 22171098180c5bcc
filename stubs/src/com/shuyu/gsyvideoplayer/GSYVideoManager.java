// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): knows the one player that plays.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoView current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the playing one; a player that played before is stopped. */
    public void setCurrent(GSYVideoView player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    public void releaseMediaPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Videos are streamed, never cached, so there is no cache to clear. */
    public void clearAllDefaultCache(Context context) {
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }
}
