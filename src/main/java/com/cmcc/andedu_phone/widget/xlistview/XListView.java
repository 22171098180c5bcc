package com.cmcc.andedu_phone.widget.xlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cmcc.andedu_phone.databinding.XlistviewFooterBinding;
import com.cmcc.andedu_phone.databinding.XlistviewHeaderBinding;

/**
 * List with pull-down refresh and load-more. The header is the list's first row (position 0), so
 * item positions start at 1. Pulling the header past its full height and letting go calls
 * onRefresh; scrolling to the last row, or tapping the footer, calls onLoadMore while pull-load is
 * enabled. stopRefresh and stopLoadMore end the two states.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final float PULL_RATIO = 1.8f;
    private final XlistviewHeaderBinding mHeader;
    private final XlistviewFooterBinding mFooter;
    private final int mRefreshHeight;
    private IXListViewListener mListener;
    private OnScrollListener mScrollListener;
    private float mLastY = -1;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad;
    private boolean mRefreshing;
    private boolean mLoading;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        LayoutInflater inflater = LayoutInflater.from(context);
        mHeader = XlistviewHeaderBinding.inflate(inflater, this, false);
        mHeader.xlistviewHeaderContentOld.setVisibility(View.GONE);
        mHeader.xlistviewHeaderRefreshingImageview.setVisibility(View.GONE);
        mHeader.xlistviewHeaderRefreshingImageview2.setVisibility(View.GONE);
        mHeader.xlistviewHeaderRefreshingTextview.setVisibility(View.GONE);
        mHeader.getRoot().setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addHeaderView(mHeader.getRoot(), null, false);
        mFooter = XlistviewFooterBinding.inflate(inflater, this, false);
        mFooter.getRoot().setOnClickListener(v -> startLoadMore());
        addFooterView(mFooter.getRoot(), null, false);
        setFooterShown(false);
        super.setOnScrollListener(this);
        updateHeader();
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable && !mRefreshing) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // callers set it again as each page arrives, which ends that load (as stopLoadMore does)
        mLoading = false;
        setFooterShown(enable);
        updateFooter();
    }

    public void stopRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            updateHeader();
        }
        animateHeaderTo(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        updateFooter();
    }

    public void setRefreshTime(String time) {
        mHeader.xlistviewHeaderTime.setText(time);
    }

    /** Shows the refreshing header and calls onRefresh, as a finished pull would. */
    public void autoRefresh() {
        setHeaderHeight(mRefreshHeight);
        startRefresh();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = headerHeight();
                if (mEnablePullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight((int) (height + dy / PULL_RATIO));
                    updateHeader();
                    setSelection(0);
                    return true;
                }
                break;
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && headerHeight() > 0) {
                    if (mEnablePullRefresh && !mRefreshing && headerHeight() > mRefreshHeight) {
                        startRefresh();
                    }
                    animateHeaderTo(mRefreshing ? mRefreshHeight : 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mScrollState = scrollState;
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a user scroll that shows the footer loads more; header and footer rows don't count.
        if (mScrollState != SCROLL_STATE_IDLE && totalItemCount > 2
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void startRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        updateHeader();
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        updateFooter();
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private int headerHeight() {
        return mHeader.xlistviewHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        View content = mHeader.xlistviewHeaderContent;
        content.getLayoutParams().height = Math.max(0, height);
        content.requestLayout();
    }

    private void animateHeaderTo(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(headerHeight(), height).setDuration(200);
        animator.addUpdateListener(a -> setHeaderHeight((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void updateHeader() {
        boolean ready = headerHeight() > mRefreshHeight;
        mHeader.xlistviewHeaderArrow.setVisibility(mRefreshing ? View.INVISIBLE : View.VISIBLE);
        mHeader.xlistviewHeaderArrow.setRotation(ready ? 180 : 0);
        mHeader.xlistviewHeaderProgressbar.setVisibility(mRefreshing ? View.VISIBLE : View.INVISIBLE);
        mHeader.xlistviewHeaderHintTextview.setText(mRefreshing ? "正在加载..." : ready ? "松开刷新数据" : "下拉刷新");
    }

    private void setFooterShown(boolean shown) {
        mFooter.xlistviewFooterContent.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void updateFooter() {
        mFooter.xlistviewFooterProgressbar.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        mFooter.xlistviewFooterHintTextview.setText(mLoading ? "正在加载..." : "查看更多");
    }
}
