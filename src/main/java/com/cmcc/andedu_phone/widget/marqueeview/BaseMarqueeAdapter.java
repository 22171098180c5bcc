package com.cmcc.andedu_phone.widget.marqueeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the rows a MarqueeView scrolls through.
 */
public abstract class BaseMarqueeAdapter {

    public abstract int getCount();

    public abstract View getView(int position, Context targetContext, ViewGroup parent);
}
