/*
 * Item click listener that forwards the first tap to doOnItemClick and drops any further taps
 * until mDelay (1000) milliseconds have passed.
 */
package com.cmcc.andedu_phone.utils;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class OnSingleItemClickListener implements AdapterView.OnItemClickListener{

    public static final int mDelay = 1000;
    public boolean enable = true;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (enable) {
            enable = false;
            doOnItemClick(parent, view, position, id);
            // Each accepted tap starts a new Timer; its task sets enable back to true on the timer
            // thread and cancels the timer so the thread stops.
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

    public abstract void doOnItemClick(AdapterView<?> parent, View view, int position, long id);

}
