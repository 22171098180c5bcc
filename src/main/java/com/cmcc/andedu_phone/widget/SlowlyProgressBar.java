package com.cmcc.andedu_phone.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives a web page's loading bar: the bar glides to each reported progress instead of jumping,
 * and hides once the page is fully loaded.
 */
public class SlowlyProgressBar {
    private ProgressBar mProgressBar;
    private ValueAnimator mAnimator;

    public SlowlyProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    public void onProgressStart() {
        if (mProgressBar == null) {
            return;
        }
        cancel();
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int newProgress) {
        if (mProgressBar == null) {
            return;
        }
        cancel();
        mProgressBar.setVisibility(View.VISIBLE);
        mAnimator = ValueAnimator.ofInt(mProgressBar.getProgress(), newProgress).setDuration(300);
        mAnimator.addUpdateListener(a -> {
            int progress = (Integer) a.getAnimatedValue();
            mProgressBar.setProgress(progress);
            if (progress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mAnimator.start();
    }

    public void destroy() {
        cancel();
        mProgressBar = null;
    }

    private void cancel() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
