/*
 * Container that holds one CSImage and turns touches into drag, pinch zoom and double-tap zoom.
 * onTouchEvent tracks a touch mode: one finger scrolls this layout, a second finger more than 10
 * px away switches to pinch, and lifting all fingers springs the scroll back to zero. onMeasure
 * records the image's first measured size and zooms it when it is much wider or narrower than the
 * screen. All zooming goes through CSImage.zoom, mode 3 to grow and 4 to shrink.
 */
package com.zn.hjy.xxb.education.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class CSTouchImage extends LinearLayout {
	private static final int NONE = 0;
	// 拖动
	private static final int DRAG = 1;
	// 缩放
	private static final int ZOOM = 2;
	// 当前的触摸状态
	private int touchMode = NONE;
	// 上次的触摸点
	private int lastX, lastY;
	// 当前的触摸点
	private int currentX, currentY;

	private Scroller scroller;
	// 上次的触摸点间距
	private float lastSpacing, currentSpacing;

	private Display display;

	private int tapCount;
	private long firstTapTime;
	private long secondTapTime;

	public float zoomStep = 0.04f;
	public float doubleTapScale = 0.4f;

	private boolean firstMeasure = true;
	private int originalWidth = 0;
	private int originalHeight = 0;

	public CSImage imageView;
	
	public CSTouchImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CSTouchImage(Context context) {
		super(context);
		init();
	}

	private void init() {
		scroller = new Scroller(getContext());

		imageView = new CSImage(getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setAdjustViewBounds(true);
		
		this.addView(imageView);
		// The context must be an Activity; any other context makes this cast throw
		// ClassCastException.
		display = ((Activity) getContext()).getWindowManager()
				.getDefaultDisplay();
	}

	public CSImage getCSImage(){
		return this.imageView;
	}
	/**
	 * Runs on every measure pass: the original size is captured only once, but the screen-fit zoom
	 * below is applied each time the width condition holds.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int w = imageView.getWidth();
		int h = imageView.getHeight();
		if (h > 0 && w > 0) {
			if (firstMeasure) {
				firstMeasure = false;
				imageView.setOriginalSize2(w, h);
				originalWidth = w;
				originalHeight = h;
			}

			int fitWidth = display.getWidth();

			float f = -1;
			int ifIsBig = 3;

			if (w > fitWidth) {

				f = fitWidth * .8f / w;// 宽大了，缩小

				ifIsBig = 4;
			}
			
			// Narrow image: with a 1080-wide screen and width 400 (below 432), f is 540/400 = 1.35
			// and mode 3 widens each side by 540, giving 1480.
			if (w < fitWidth * .4) {
				
				f = fitWidth * .5f / w;// 宽小了，放大f倍。
			}
			if (f > 0)
				imageView.zoom(f, ifIsBig);

		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// 设置为拖动模式
			touchMode = DRAG;
			lastX = (int) event.getX();
			lastY = (int) event.getY();

			// Taps more than 300 ms apart restart the count, so a stale first tap never pairs with
			// a later one.
			if (firstTapTime != 0 && System.currentTimeMillis() - firstTapTime > 300) {
				//  时间间隔大于300ms,不足以形成双击事件
				tapCount = 0;
			}
			tapCount++;
			if (tapCount == 1) {
				firstTapTime = System.currentTimeMillis();

			} else if (tapCount == 2) {

				secondTapTime = System.currentTimeMillis();

				if (secondTapTime - firstTapTime < 300) {

					// Toggle: once growth has hit CSImage's cap, double tap shrinks instead of
					// growing.
					if (CSImage.zoomLimitReached) {
						this.zoom(doubleTapScale, 4);
					} else {
						this.zoom(doubleTapScale, 3);
					}

				}

				resetTapState();
			}
			break;
		case MotionEvent.ACTION_MOVE:

			if (touchMode == DRAG) {
				// 拖动逻辑
				currentX = (int) event.getX();
				currentY = (int) event.getY();

				// Scroll by the opposite of finger movement so the content follows the finger:
				// moving right 20 px scrolls by -20.
				scrollBy(lastX - currentX, lastY - currentY);
				lastX = currentX;
				lastY = currentY;
			} else if (touchMode == ZOOM) {
				// 缩放逻辑
				if (spacing(event) > 10f) {
					currentSpacing = spacing(event);

					float f = currentSpacing - lastSpacing;

					// lastSpacing updates only when a step fires, so small moves add up until the
					// distance between fingers has changed by more than 5 px.
					if (f != 0f && Math.abs(f) > 5) {
						if (f > 0) {
							this.zoom(zoomStep , 3);
						} else
							this.zoom(zoomStep , 4);

						lastSpacing = currentSpacing;
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			springBack();
			touchMode = NONE;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			touchMode = NONE;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (spacing(event) > 10f) {
				touchMode = ZOOM;
				lastSpacing = spacing(event);
			}
			break;
		}
		return true;
	}

	public void resetTapState() {
		tapCount = 0;
		firstTapTime = 0;
		secondTapTime = 0;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	private void springBack() {
		int scrollX = getScrollX();
		int scrollY = getScrollY();

		// Animates from the current scroll back to zero over 500 ms; computeScroll steps it each
		// frame.
		scroller.startScroll(scrollX, scrollY, -scrollX, -scrollY, 500);
		invalidate();

	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	public void zoom(float scale, int imageMode) {
		imageView.zoom(scale, imageMode);
	}
}
