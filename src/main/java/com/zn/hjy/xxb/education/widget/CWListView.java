/*
 * Adds pull-down-to-refresh and pull-up-to-load to a ListView. onTouchEvent sorts each drag into
 * one of three cases: at the top it grows the header's visible height; at the last item it scrolls
 * the whole view past its bottom; otherwise the list scrolls normally. On release it may start a
 * refresh or load through ListViewListener, then animates back with the Scroller, which
 * computeScroll applies frame by frame. scrollMode is the shared state telling computeScroll
 * whether a running animation drives the header height (0) or the view's scroll offset (1). The
 * view registers itself as its own scroll listener, forwards those callbacks to the caller's
 * listener and caches totalItemCount for the footer checks.
 */
package com.zn.hjy.xxb.education.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.util.DateUtil;
import com.zn.hjy.xxb.education.util.PreferenceUtil;

public class CWListView extends ListView implements AbsListView.OnScrollListener {
	private Scroller scroller; // used for scroll back
	private OnScrollListener scrollListener; // user's scroll listener
	// the interface to trigger refresh and load more.
	private ListViewListener listViewListener;

	private HeaderView headerView;

	private RelativeLayout headerContainer;

	/**
	 * Set to 0 by header drags and resetHeader, 1 once the view is scrolled past its bottom, and 2
	 * for ordinary list scrolling. The release branch of onTouchEvent acts only on 0 and 1.
	 */
	private int scrollMode;
	private float lastTouchY; // save event y
	/**
	 * Updated in onScroll. Comparing getLastVisiblePosition() with totalItemCount - 1 is how a
	 * touch is judged to be in the footer region.
	 */
	private int totalItemCount;
	// -- footer view
	private FooterView footerView;
	private boolean footerLoading;
	private boolean headerRefreshing;
	private boolean footerAdded;
	private boolean pullRefreshEnabled;
	private boolean pullLoadEnabled;
	/**
	 * Holds the value last passed to setPullLoadEnable. startHeaderRefresh copies it back into
	 * pullLoadEnabled, so a refresh restores loading as it was configured.
	 */
	private boolean pullLoadEnabledSetting;
	/**
	 * Header height threshold. Dragging past it arms a refresh, and while a refresh runs the
	 * header settles back to this height.
	 */
	private int refreshHeight;
	/**
	 * Bottom of the last child at the previous move event. Footer dragging only proceeds once two
	 * consecutive moves see the same bottom, meaning the list itself has stopped moving.
	 */
	private int lastChildBottom;
	private String refreshTag;
	private boolean refreshTimeUpdated;
	private TextView refreshTimeView;
	/**
	 * -1 means not yet known. updateRefreshTime then tries the stored preference under refreshTag,
	 * and falls back to the current time.
	 */
	private long lastRefreshTime = -1L;

	public HeaderView getmHeaderView() {
		return headerView;
	}

	public void setmHeaderView(HeaderView mHeaderView) {
		this.headerView = mHeaderView;
	}

	public FooterView getmFooterView() {
		return footerView;
	}

	public void setmFooterView(FooterView mFooterView) {
		this.footerView = mFooterView;
	}
	
	public void setRefreshTag(String tag) {
		refreshTag = tag;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added at most once, before the adapter is set, and only if pull-load is
		// already enabled at that moment.
		if (!footerAdded && pullLoadEnabled) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	/**
	 * Only toggles headerContainer's visibility. INVISIBLE still keeps its layout space, and the
	 * drag logic still runs; only starting a refresh checks pullRefreshEnabled.
	 */
	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!pullRefreshEnabled) {
			headerContainer.setVisibility(View.INVISIBLE);
		} else {
			headerContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Disabling collapses the footer to zero height and removes its click handler. Enabling clears
	 * footerLoading, shows the footer in normal state and lets a tap start a load, just like
	 * pulling up.
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabledSetting = enable;
		pullLoadEnabled = enable;
		if (!pullLoadEnabled) {
			footerView.hide();
			footerView.setOnClickListener(null);
		} else {
			footerLoading = false;
			footerView.show();
			footerView.setState(FooterView.STATE_NORMAL);
			footerView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startFooterLoad();
				}
			});
		}
	}
	
	/**
	 * The stored time is read from preferences only while lastRefreshTime is still -1, and only
	 * with a non-empty refreshTag. If nothing was stored, the current time is recorded and the
	 * "none" text is shown, so later calls show a formatted time.
	 */
	public void updateRefreshTime() {
		if (refreshTag != null && !"".equals(refreshTag) && lastRefreshTime == -1L) {
			lastRefreshTime = PreferenceUtil.getLong(refreshTag, -1L);
		}
		String time = "";
		if (lastRefreshTime == -1L) {
			lastRefreshTime = System.currentTimeMillis();
			time = getContext().getString(R.string.libs_listview_header_last_time_none);
		} else {
			time = DateUtil.formatTime(lastRefreshTime, getContext());
		}
		setRefreshTime(getContext().getString(R.string.libs_listview_header_last_time, time));
	}
	
	public void setRefreshTime(String time) {
		refreshTimeView.setText(time);
	}

	/**
	 * Called on header drags and on every Scroller frame, so a ScrollPositionListener can follow
	 * the moving header or offset. Plain OnScrollListeners get nothing here.
	 */
	private void notifyScrollListener() {
		if (scrollListener instanceof ScrollPositionListener) {
			((ScrollPositionListener) scrollListener).onScrolling(this);
		}
	}
	
	/**
	 * A negative deltaY shrinks the header, and setVisibleHeight clamps it at 0. Unless a refresh
	 * is already running, the hint switches between release-to-refresh and normal around
	 * refreshHeight. setSelection(0) keeps the list pinned to the top while the header resizes.
	 */
	private void moveHeader(float deltaY) {
		headerView.setVisibleHeight((int) deltaY + headerView.getVisibleHeight());
		
		if (pullRefreshEnabled && !headerRefreshing) {
			if (headerView.getVisibleHeight() > refreshHeight) { // header releaser
				headerView.setState(HeaderView.STATE_RELEASE_TO_REFRESH);
			} else {
				headerView.setState(HeaderView.STATE_Normal);
			}
		}
		setSelection(0);
	}

	/**
	 * Returns without animating when the header is already hidden, or when a refresh is running
	 * and the header is no taller than refreshHeight. Example: height 250, refreshHeight 100,
	 * refreshing: the scroll runs from 250 by -150 over 300 ms.
	 */
	private void resetHeader() {
		int height = headerView.getVisibleHeight();
		
		if (height == 0 || (headerRefreshing && height <= refreshHeight)) {
			return;
		}
		
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (headerRefreshing && height > refreshHeight) {
			finalHeight = refreshHeight;
		}
		// Tells computeScroll to apply the animated value as the header height.
		scrollMode = 0;
		scroller.startScroll(0, height, 0, finalHeight - height, 300);
		// trigger computeScroll
		invalidate();
	}
	
	/**
	 * Scrolls the whole view by deltaY, pulling it past its bottom. The footer state is judged on
	 * the offset before this step. Above 3 px it shows release. At 3 px or less it shows normal,
	 * and if that turns a release state into STATE_GONE, the step is forced to -1 so the view
	 * eases back one pixel.
	 */
	private void updateFooterHeight(float deltaY) {
		int height = Math.abs(getScrollY());
		if (pullLoadEnabled && !footerLoading) {
			if (height > 3) { // footer more height
				footerView.setState(FooterView.STATE_RELEASE);
			} else {
				footerView.setState(FooterView.STATE_NORMAL);

				if (footerView.getState() == FooterView.STATE_GONE) {
					deltaY = -1;
				}
			}
		}
		Log.d("debug", "updateFooterHeight delta:" + deltaY);
		scrollBy(0, (int) deltaY);
	}
	
	/**
	 * Returns whether an animation back to offset 0 was needed. The animation runs in mode 1 over
	 * 300 ms, so computeScroll applies it through scrollTo.
	 */
	private boolean scrollBackToTop() {
		if (getScrollY() > 0) {
			lastTouchY = 0;
			scrollMode = 1;
			scroller.startScroll(0, getScrollY(), 0, -getScrollY(), 300);
			invalidate();
			return true;
		}
		return false;
	}
	
	/**
	 * The header shows refreshing even without a listener. onRefresh fires only if no refresh is
	 * already flagged. The footer hint is also reset and pullLoadEnabled is restored from the last
	 * setPullLoadEnable value.
	 */
	private void startHeaderRefresh() {
		headerView.setState(HeaderView.STATE_REFRESHING);
		if (listViewListener != null && !headerRefreshing) {
			headerRefreshing = true;
			listViewListener.onRefresh();
		}
		if (footerView != null) {
			footerView.hintView.setText(R.string.libs_listview_footer_hint_normal);
			pullLoadEnabled = pullLoadEnabledSetting;
		}
	}

	private void startFooterLoad() {
		// The footer shows loading even without a listener. onLoadMore fires only when
		// footerLoading is not already set.
		footerView.setState(FooterView.STATE_LOADING);
		if (listViewListener != null && !footerLoading) {
				footerLoading = true;
				listViewListener.onLoadMore();
		}
	}

	/**
	 * Multi-touch events are consumed without any handling. Any action other than down or move,
	 * such as up or cancel, ends the gesture. In mode 0 it may start a refresh and then settles
	 * the header; in mode 1 it may start a load and scrolls back.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getPointerCount() > 1) {
			return true;
		}
		
		// -1 marks no gesture in progress. Seeding the position here gives a sane first delta if
		// the down event was never seen.
		if (lastTouchY == -1) {
			lastTouchY = ev.getRawY();
		}
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = ev.getRawY();
			refreshTimeUpdated = false;
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			// A down event while the last item is visible is consumed here and never reaches
			// ListView.
			if (getLastVisiblePosition() == totalItemCount - 1) { // footer
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastTouchY;
			lastTouchY = ev.getRawY();
			
			if (getFirstVisiblePosition() == 0 && (headerView.getVisibleHeight() > 0 || deltaY > 0) && getScrollY()== 0) {
				// Damping: a 90 px finger move changes the header by 50 px.
				moveHeader(deltaY / 1.8f);
				notifyScrollListener();
				// The time label is refreshed once per gesture, and ACTION_DOWN clears the flag.
				if (!refreshTimeUpdated) {
					updateRefreshTime();
					refreshTimeUpdated = true;
				}
				scrollMode = 0;
			} else if (getLastVisiblePosition() == totalItemCount - 1) { // footer
				View childLast = getChildAt(getChildCount() - 1);
				// A footer drag starts on an upward finger move, or continues either way while the
				// footer is in release state. It runs only while the footer is shown.
				if (childLast != null && (deltaY < 0 || footerView.getState() == FooterView.STATE_RELEASE) && footerView.visible) {
					boolean bottomIsStable = childLast.getBottom() == lastChildBottom;	
					lastChildBottom = childLast.getBottom();
					
					if (bottomIsStable) {
						// At or past the bottom edge, an upward finger move (negative deltaY)
						// becomes a positive scroll. A negative offset is snapped back to 0.
						if (getScrollY() >= 0) {
							updateFooterHeight(-deltaY / 1.8f);
						} else {
							scrollTo(0, 0);
						}
					}
				}
			} else {
				scrollMode = 2; // ListView scrolling
			}
			Log.d("debug", "--scrollY:"+getScrollY());
			// Once overscrolled, moves are consumed so ListView does not scroll its items
			// underneath. Release handling then takes the footer branch.
			if (getScrollY() > 0) {
				scrollMode = 1;
				return true;
			}
			break;
		default:
			lastTouchY = -1;
			Log.d("debug", "---mScrollBack:"+ scrollMode);
			if (scrollMode == 0) {
				if (pullRefreshEnabled && headerView.getVisibleHeight() > refreshHeight) {
					startHeaderRefresh();
				}
				resetHeader();
			} else if (scrollMode == 1) {
				// A pull of more than 3 px past the bottom starts a load. The view then animates
				// back to offset 0 and the event is consumed.
				if (pullLoadEnabled && getScrollY() > 3) {
					startFooterLoad();
				}
				if (scrollBackToTop()) {
					return true;
				}
			}
			break;
		}

		Log.d("debug", "super.ontouchevent");
		// Any exception from ListView's own handling is printed, and the event is reported as
		// consumed.
		try {
		return super.onTouchEvent(ev);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void computeScroll() {
		// In mode 0 the current value becomes the header height; otherwise it becomes the vertical
		// scroll offset. postInvalidate keeps frames coming until the Scroller finishes.
		if (scroller.computeScrollOffset()) {
			if (scrollMode == 0) {
				headerView.setVisibleHeight(scroller.getCurrY());
			} else {
				scrollTo(0, scroller.getCurrY());
			}
			postInvalidate();

			notifyScrollListener();
		}
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	public void setFooterHeight(int height) {
		if (footerView != null) {
			footerView.setFooterHeight2(height);
		}
	}

	public void setListViewListener(ListViewListener l) {
		listViewListener = l;
	}

	protected CWListView() {
		super(null);
		// super is needed here because the overridden setOnScrollListener only stores a listener
		// and does not register it.
		super.setOnScrollListener(this);
	}

	private class HeaderView extends LinearLayout {
		private int state;
		private LinearLayout container;
		private ImageView arrowView;
		private ProgressBar progressBar;
		private TextView hintView;

		private Animation rotateUp;
		private Animation rotateDown;

		public static final int STATE_Normal = 0;
		public static final int STATE_RELEASE_TO_REFRESH = 1;
		public static final int STATE_REFRESHING = 2;

		/**
		 * Returns at once if the state is unchanged. Refreshing hides the arrow and shows the
		 * progress bar; other states do the reverse. The arrow animates only on transitions: up on
		 * entering release, down when going from release back to normal.
		 */
		public void setState(int state) {
			if (state == this.state) {
				return;
			}
			
			if (state == STATE_REFRESHING) {
				arrowView.clearAnimation();
				arrowView.setVisibility(View.INVISIBLE);
				progressBar.setVisibility(View.VISIBLE);
			} else {
				arrowView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.INVISIBLE);
			}
			
			switch (state) {
			case STATE_Normal:
				if (this.state == STATE_RELEASE_TO_REFRESH) {
					arrowView.startAnimation(rotateDown);
				}
				if (this.state == STATE_REFRESHING) {
					arrowView.clearAnimation();
				}
				hintView.setText(R.string.libs_listview_header_hint_normal);
				break;
			case STATE_RELEASE_TO_REFRESH:
				if (this.state != STATE_RELEASE_TO_REFRESH) {
					arrowView.clearAnimation();
					arrowView.startAnimation(rotateUp);
					hintView.setText(R.string.libs_listview_header_hint_ready);
				}
				break;
			case STATE_REFRESHING:
				hintView.setText(R.string.libs_listview_header_hint_loading);
				break;
			default:
			}

			this.state = state;
		}

		protected HeaderView() {
			super(null);
		}

		/**
		 * The height goes through the container's layout params. getVisibleHeight reads the
		 * laid-out height, which reflects a new value only after the next layout pass.
		 */
		public void setVisibleHeight(int height) {
			if (height < 0) {
				height = 0;
			}

			LayoutParams params = (LayoutParams) container.getLayoutParams();
			params.height = height;
			container.setLayoutParams(params);
		}

		public int getVisibleHeight() {
			return container.getHeight();
		}
	}
	
	  private static class FooterView extends LinearLayout
	  {
	    public static final int STATE_NORMAL = 0;
	    public static final int STATE_RELEASE = 1;
	    public static final int STATE_LOADING = 2;
	    public static final int STATE_GONE = 4;
	    private View contentView;
	    private View progressView;
	    private TextView hintView;
	    private int footerHeight;
	    private int state;
	    private boolean visible;

	    /**
	     * Raw numbers: 1 ready, 2 loading, 3 fail, and anything else is drawn as normal. A normal
	     * request that arrives in ready state (1) is stored as STATE_GONE (4), which
	     * updateFooterHeight checks for.
	     */
	    public void setState(int newState)
	    {
	      if (newState == 1)
	      {
	        showReady();
	      }
	      else if (newState == 2)
	      {
	        showLoading();
	      }
	      else if (newState == 3)
	      {
	        showFail();
	      }
	      else
	      {
	        if (this.state == 1)
	          newState = 4;
	        showNormal();
	      }
	      this.state = newState;
	    }

	    public int getState()
	    {
	      return this.state;
	    }

	    public void showReady()
	    {
	      this.hintView.setText(R.string.libs_listview_footer_hint_ready);
	      this.progressView.setVisibility(View.INVISIBLE);
	    }

	    public void showNormal()
	    {
	      this.hintView.setText(R.string.libs_listview_footer_hint_normal);
	      this.progressView.setVisibility(View.INVISIBLE);
	    }

	    public void showLoading()
	    {
	      this.hintView.setText(R.string.libs_listview_header_hint_loading);
	      this.progressView.setVisibility(View.VISIBLE);
	    }

	    public void showFail()
	    {
	      this.hintView.setText(R.string.libs_listview_footer_hint_fail);
	      this.progressView.setVisibility(View.INVISIBLE);
	    }

	    public void hide()
	    {
	      // contentView must use FrameLayout params. visible is cleared so onTouchEvent stops
	      // footer drags.
	      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.contentView.getLayoutParams();
	      params.height = 0;
	      this.contentView.setLayoutParams(params);
	      this.visible = false;
	    }

	    public void show()
	    {
	      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.contentView.getLayoutParams();
	      // -2 is WRAP_CONTENT, used when no explicit footer height was set.
	      params.height = (this.footerHeight == 0 ? -2 : this.footerHeight);
	      this.contentView.setLayoutParams(params);
	      this.visible = true;
	    }

	    public void setFooterHeight2(int height)
	    {
	      // Setting a height also shows the footer.
	      this.footerHeight = height;
	      show();
	    }

	    protected FooterView()
	    {
	      super(null);
	    }
	  }

	  /**
	   * onRefresh fires when a pull-down is released past refreshHeight. onLoadMore fires on a
	   * pull-up past 3 px or a footer tap.
	   */
	  public static abstract interface ListViewListener
	  {
	    public abstract void onRefresh();

	    public abstract void onLoadMore();
	  }

	  /**
	   * onScrolling is called for header drags and every Scroller animation frame, in addition to
	   * the normal scroll callbacks.
	   */
	  public static abstract interface ScrollPositionListener extends OnScrollListener
	  {
	    public abstract void onScrolling(View view);
	  }
}
