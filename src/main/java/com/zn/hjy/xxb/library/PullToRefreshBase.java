package com.zn.hjy.xxb.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A refreshable view under a header. Dragging down from the top (or up from the bottom) by more
 * than the threshold calls the listener, as the mode allows, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2 {
        void onPullDownToRefresh(PullToRefreshBase refreshView);

        void onPullUpToRefresh(PullToRefreshBase refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    protected final TextView header;
    protected final T refreshableView;
    protected OnLastItemVisibleListener lastItemVisibleListener;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2 refreshListener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(android.view.Gravity.CENTER);
        header.setPadding(0, threshold / 4, 0, threshold / 4);
        header.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isAtStart();

    protected abstract boolean isAtEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2 listener) {
        refreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && mode.allowsStart() && isAtStart() && ev.getY() - downY > 0) {
                    header.setVisibility(VISIBLE);
                    header.setText(ev.getY() - downY > threshold ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (refreshing || refreshListener == null) {
                    if (!refreshing) {
                        header.setVisibility(GONE);
                    }
                    break;
                }
                if (dy > threshold && mode.allowsStart() && isAtStart()) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    refreshListener.onPullDownToRefresh(this);
                } else if (-dy > threshold && mode.allowsEnd() && isAtEnd()) {
                    refreshing = true;
                    refreshListener.onPullUpToRefresh(this);
                } else {
                    header.setVisibility(GONE);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
