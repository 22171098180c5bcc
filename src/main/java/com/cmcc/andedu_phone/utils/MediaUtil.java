/*
 * Plays short sounds, from a raw resource or from a file path, through one static MediaPlayer
 * shared by every call, so starting a sound cuts off the one already playing. isPause records
 * whether pause() stopped playback, so resume() only restarts audio it paused itself. release()
 * frees the player; a later play builds a new one.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaUtil {

    private static MediaPlayer mPlayer;
    private static boolean isPause;

    public static void play(Context context, int resId, MediaPlayer.OnCompletionListener listener) {
        // The resource overload frees the old player and creates a new one, whereas the path
        // overload reuses the player after a reset.
        if (mPlayer != null){
            mPlayer.release();
        }
        try {
            mPlayer = MediaPlayer.create(context,resId);
            mPlayer.prepare ();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Only read failures become an unchecked exception that reaches the caller; the other
            // exceptions are just logged.
            throw new RuntimeException("读取文件异常："+e.getMessage());
        }
        mPlayer.setAudioStreamType (AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        // Returning false from onError makes MediaPlayer also call the completion listener; reset
        // returns the player to the idle state.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlayer.reset();
                return false;
            }
        });
        mPlayer.start();
        isPause = false;
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) {
        // Reuses the existing player; reset clears its old data source so setDataSource can be
        // called again.
        if (mPlayer == null){
            mPlayer = new MediaPlayer ();
        } else {
            mPlayer.reset();
        }
        try {
            mPlayer.setDataSource (path);
            mPlayer.prepare ();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            throw new RuntimeException("读取文件异常："+e.getMessage());
        }
        mPlayer.setAudioStreamType (AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlayer.reset();
                return false;
            }
        });
        mPlayer.start();
        isPause = false;
    }

    public static void pause() {
        if (null != mPlayer && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        // After a sound plays to the end isPause stays false, so resume does nothing until pause
        // has been called.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause =false;
        }
    }

    public static void release() {
        if (null != mPlayer) {
            mPlayer.release();
            // Clearing the field makes the path overload create a new player instead of resetting
            // a released one.
            mPlayer = null;
        }
    }
}
