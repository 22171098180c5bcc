package com.cmcc.andedu_phone.widget.recordvoice;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one voice file at a time through a shared MediaPlayer, with pause, resume and release.
 */
public class MediaManager {
    private static MediaPlayer sPlayer;
    private static boolean sPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
            sPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                return false;
            });
        } else {
            sPlayer.reset();
        }
        try {
            sPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sPlayer.setOnCompletionListener(onCompletionListener);
            sPlayer.setDataSource(filePath);
            sPlayer.prepare();
            sPlayer.start();
            sPause = false;
        } catch (Exception e) {
            sPlayer.reset();
            sPause = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(sPlayer);
            }
        }
    }

    public static boolean isPlaying() {
        // A paused player still counts as playing: it holds a sound that resume continues.
        return sPlayer != null && (sPlayer.isPlaying() || sPause);
    }

    public static boolean isPause() {
        return sPause;
    }

    public static void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
            sPause = true;
        }
    }

    public static void resume() {
        if (sPlayer != null && sPause) {
            sPlayer.start();
            sPause = false;
        }
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        sPause = false;
    }
}
