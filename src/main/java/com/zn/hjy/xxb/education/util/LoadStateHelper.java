package com.zn.hjy.xxb.education.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Swaps a content view for a hint in the same parent. State 0 shows the content, 1 the no-network
 * hint.
 */
public class LoadStateHelper<T extends View> {
    public static final int TYPE_HISTORY = 1;
    public static final int STATE_CONTENT = 0;
    public static final int STATE_NO_NETWORK = 1;

    private final T view;
    private final TextView hint;

    public LoadStateHelper(T view, Activity activity, int type) {
        this.view = view;
        hint = new TextView(activity);
        hint.setGravity(Gravity.CENTER);
        hint.setText("没有网络了，检查一下吧！");
        hint.setVisibility(View.GONE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).addView(hint, view.getLayoutParams());
        }
    }

    public void showState(int state) {
        view.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
        hint.setVisibility(state == STATE_NO_NETWORK ? View.VISIBLE : View.GONE);
    }
}
