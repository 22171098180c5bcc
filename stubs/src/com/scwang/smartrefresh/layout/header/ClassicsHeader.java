// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the classic text header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setRefreshing(false);
    }

    /** Called by SmartRefreshLayout when a refresh starts or ends. */
    public void setRefreshing(boolean refreshing) {
        setText(refreshing ? "Refreshing..." : "Pull down to refresh");
    }
}
