package com.cmcc.andedu_phone.widget.loopview;

/**
 * Told while a LoopView is being dragged.
 */
public interface ScrollListener {
    void onScrolling();
}
