package com.cmcc.andedu_phone.base;

/**
 * Counts the home page module requests of one pull-to-refresh; the complete listener ends the
 * refresh once they are done.
 */
public enum MainRequestManager {
    INSTANCE;

    public interface OnCompleteListener {
        void onComplete();
    }

    private int count;
    private OnCompleteListener completeListener;

    /**
     * Starts a new refresh: no request has finished yet.
     */
    public void setCountDefault() {
        count = 0;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
    }
}
