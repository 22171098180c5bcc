/*
 * Click listener that runs doOnClick once and then ignores further clicks for mDelay (200)
 * milliseconds.
 */
package com.cmcc.andedu_phone.utils;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>在200ms内禁止重复点击</p>
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    public static final int mDelay = 200;
    public boolean enable = true;

    @Override
    public void onClick(View v) {
        if (enable) {
            enable = false;
            doOnClick(v);
            // A one-shot Timer re-enables clicks on its own thread and then cancels itself so that
            // thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    enable = true;
                    timer.cancel();
                }
            }, mDelay);
        }
    }

    public abstract void doOnClick(View v);

}
