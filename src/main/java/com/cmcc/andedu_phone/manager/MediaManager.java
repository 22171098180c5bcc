/*
 * Plays the default notification sound through one shared MediaPlayer. Any earlier player is
 * released first, so at most one ringtone is held at a time. The player releases itself when
 * playback ends or when setup throws.
 */
package com.cmcc.andedu_phone.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.obnolio.imsdk.utils.IMAppLogger;
import com.cmcc.andedu_phone.consts.Consts;

public class MediaManager {
    /**
     * Only player this class keeps; null when nothing is playing or setup failed.
     */
    private static MediaPlayer mMediaPlayer;

    public static void playRingtone(Context context) {
        if (context == null) {
            return;
        }

        try {
            if (Consts.isShowLog) {
                IMAppLogger.i("IMDCC", "play ringtone");
            }
            Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Stops a ringtone still playing from an earlier call before the new one starts.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, notificationUri);
            // Prepares synchronously, so start can follow at once; a missing or unreadable sound
            // throws into the catch.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.stop();
                        mp.reset();
                        mp.release();
                        // Clears the shared reference only if it still points at this player,
                        // since a later call may already have installed a new one.
                        if (mMediaPlayer == mp) {
                            mMediaPlayer = null;
                        }
                    }
                }
            });
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a player left half set up by the failing step.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }
}
