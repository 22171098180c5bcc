package com.cmcc.andedu_phone.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrolling view (getRefreshableView) with a hint above and below. Depending on the Mode,
 * pulling down at the top or up at the bottom past the hint's height and letting go calls the
 * OnRefreshListener2; onRefreshComplete slides the hint away again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2f;
    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHintHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private float mDownY;
    private boolean mPullingDown;
    private boolean mPullingUp;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHintHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = hint(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mFooter = hint(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHintHeight));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mHintHeight));
        // The hints sit just outside the visible area until pulled in.
        setPadding(0, -mHintHeight, 0, -mHintHeight);
    }

    private static TextView hint(Context context) {
        TextView hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        return hint;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return decide(ev);
    }

    /** Follows a gesture until it turns out to be a pull this view should take over. */
    private boolean decide(MotionEvent ev) {
        if (mRefreshing || mMode == Mode.DISABLED) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPullingDown = mPullingUp = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mPullingDown && !mPullingUp) {
            float dy = ev.getY() - mDownY;
            mPullingDown = dy > mTouchSlop && mMode.permitsStart() && isReadyForPullStart();
            mPullingUp = dy < -mTouchSlop && mMode.permitsEnd() && isReadyForPullEnd();
        }
        return mPullingDown || mPullingUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also reached when no child took the gesture, e.g. a touch below the last grid row.
        if (!mPullingDown && !mPullingUp && !decide(ev)) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && !mRefreshing && mMode != Mode.DISABLED;
        }
        float pull = (ev.getY() - mDownY) / FRICTION;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = mPullingDown ? (int) -Math.max(0, pull) : (int) -Math.min(0, pull);
                scrollTo(0, offset);
                TextView hint = mPullingDown ? mHeader : mFooter;
                hint.setText(Math.abs(offset) >= mHintHeight ? "松开刷新" : mPullingDown ? "下拉刷新" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = Math.abs(getScrollY()) >= mHintHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (trigger) {
                    mRefreshing = true;
                    scrollTo(0, mPullingDown ? -mHintHeight : mHintHeight);
                    (mPullingDown ? mHeader : mFooter).setText("正在加载...");
                    if (mListener != null) {
                        if (mPullingDown) {
                            mListener.onPullDownToRefresh(this);
                        } else {
                            mListener.onPullUpToRefresh(this);
                        }
                    }
                } else {
                    scrollTo(0, 0);
                }
                mPullingDown = mPullingUp = false;
                return true;
            default:
                return true;
        }
    }
}
