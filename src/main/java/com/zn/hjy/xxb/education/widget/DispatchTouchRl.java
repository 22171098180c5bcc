/*
 * Couples a header layout and a content layout so that vertical drags scroll both together,
 * between 0 and topHeight, before touches reach the children. On each move both layouts scroll by
 * the finger delta, clamped to that range. On release they animate the rest of the way to one end,
 * chosen by the sign of the latest same-direction run of movement. Touches pass through when the
 * layouts or topHeight are unset, when dragging beyond either end, for taps under 10 px, and to
 * the BridgeWebView when the layouts sit at topHeight and it is scrolled.
 */
package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import android.animation.ValueAnimator;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.jsbridge.BridgeWebView;

public class DispatchTouchRl extends RelativeLayout {

	private float downY;
	private float downX;
	private float lastY;
	private float lastX;
	private float currentX;
	private float currentY;
	private int topHeight;
	private RelativeLayout contentLayout;
	private RelativeLayout headerLayout;
	private BridgeWebView webView;
	/**
	 * Sum of dy over the current run of same-sign moves. The release animation uses its sign to
	 * pick a direction.
	 */
	float accumulatedDy = 0;
	public DispatchTouchRl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DispatchTouchRl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DispatchTouchRl(Context context) {
		super(context);
	}

	

	
	public void setTopHeight(int height){
		topHeight = height;
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		if (contentLayout == null || headerLayout == null){
			return super.dispatchTouchEvent(ev);
			
		}

		if (topHeight == 0) {
			return super.dispatchTouchEvent(ev);
		}

		currentX = ev.getRawX();
		currentY = ev.getRawY();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = currentX;
			downY = currentY;
			lastX = currentX;
			lastY = currentY;
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			float scrollY = contentLayout.getScrollY();
			float dy = lastY - currentY;
			
			// 累计同方向的位移，方向改变时重新计算
			accumulatedDy += dy;
			// Example: a total of 30 plus dy -5 gives 25. 25 × -5 is negative, so the sum restarts
			// at -5.
			if (accumulatedDy * dy < 0) {
				accumulatedDy = dy;
			}
			
			Logger.debug("value ", " scrollY:" + scrollY + "  mCurrentTopHeight: " + topHeight + "  dy: " + dy + "  mWebView.getScrollY(): " + webView.getScrollY() + " action: " + ev.getAction() + " mCurrentY : " + currentY);
			lastX = currentX;
			lastY = currentY;
			if (scrollY == 0 && dy < 0) {
				return super.dispatchTouchEvent(ev);
			}
			if (scrollY == topHeight && dy > 0) {
				return super.dispatchTouchEvent(ev);
			}
			// At topHeight, a downward finger move goes to the web view until the web view is back
			// at its top.
			if (scrollY == topHeight && dy <= 0) {
				if (null != webView && 0 != webView.getScrollY()) {
					return super.dispatchTouchEvent(ev);
				}
			}
			
			if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(downX - currentX) < 10 && Math.abs(downY - currentY) < 10) {
				return super.dispatchTouchEvent(ev);
			}
			
			if ((scrollY >= 0) && (scrollY <= topHeight)) {
				if (ev.getAction() == MotionEvent.ACTION_UP) {
					float valueY = 0;
					
					// Example: topHeight 300, scrollY 120: a positive run animates by +180 to 300,
					// otherwise by -120 to 0.
					if (accumulatedDy > 0) {
						valueY = topHeight - scrollY;
					} else {
						valueY = 0 - scrollY;
					}
					
					ValueAnimator slideAnimator = ValueAnimator.ofInt((int) valueY);
					slideAnimator.setInterpolator(new AccelerateInterpolator());
					slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator animator) {
							int slideDistance = (Integer) animator.getAnimatedValue();
							// Scrolls by the change since the previous frame, so the steps add up
							// to valueY. lastSlideDistance is reset to 0 before the animation
							// starts.
							contentLayout.scrollBy(0, (slideDistance - lastSlideDistance));
							headerLayout.scrollBy(0, (slideDistance - lastSlideDistance));
							Logger.debug("slideDistance", slideDistance + " lastSd: " + lastSlideDistance + " scrollBy : " + (slideDistance - lastSlideDistance));
							lastSlideDistance = slideDistance;
						}
					});
					lastSlideDistance = 0;
					slideAnimator.setDuration(200);
					slideAnimator.start();
					Logger.info("sumdy", accumulatedDy + " valueY: " + valueY);
					return true;
				} else {
					// Clamps the step so scrollY stays within 0 to topHeight. Example: scrollY
					// 280, topHeight 300, dy 50 scrolls by 20.
					float valueY = dy;
					
					if ((scrollY + dy) < 0) {
						valueY = -scrollY;
					}
					
					if ((dy + scrollY) > topHeight) {
						valueY = topHeight - scrollY;
					}
						
					contentLayout.scrollBy(0, (int) valueY);
					headerLayout.scrollBy(0, (int) valueY);
					return true;
				}
			} else {
				if (scrollY < 0) {
					return super.dispatchTouchEvent(ev);
				}
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * The animated value from the previous frame, shared with the update listener so each frame
	 * scrolls only by the difference.
	 */
	int lastSlideDistance;

}
