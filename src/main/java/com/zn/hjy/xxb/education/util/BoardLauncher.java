package com.zn.hjy.xxb.education.util;

import android.app.Activity;
import android.content.Intent;

import com.zn.hjy.xxb.education.VideoViewActivity;

/**
 * Opens a whiteboard explanation full screen in VideoViewActivity, resuming at currentTime seconds.
 */
public class BoardLauncher {

    public static void launch(Activity activity, String url, String id, boolean paused, double currentTime,
                              int playType) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra("board_url", url);
        intent.putExtra("board_id", id);
        intent.putExtra("paused", paused);
        intent.putExtra("board_current_time", currentTime);
        intent.putExtra("mp4_play_type", playType);
        activity.startActivity(intent);
    }
}
