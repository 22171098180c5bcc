/*
 * Shows a SeekBar standing upright, with the maximum at the top. onMeasure and onSizeChanged give
 * the base class swapped width and height, onDraw rotates the canvas so its horizontal drawing
 * appears vertical, and onTouchEvent turns the vertical touch position into progress itself. The
 * listener is kept in its own field and not handed to the base class, so touches and setProgress
 * calls report through that field.
 */
package com.zn.hjy.xxb.education;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * SeekBar,可设置成竖向 <br/>
 */
public class VerticalSeekBar extends SeekBar {
  protected SeekBar.OnSeekBarChangeListener progressListener;
  protected int viewWidth;
  protected int viewHeight;
  protected int oldViewWidth;
  protected int oldViewHeight;

  @Override
  protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Width and height are swapped so the base class lays out its track along the view's height,
    // while the real sizes are stored for setProgress.
    super.onSizeChanged(h, w, oldh, oldw);
    viewWidth = w;
    viewHeight = h;
    oldViewWidth = oldw;
    oldViewHeight = oldh;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measures with swapped specs, then swaps the result back so the view takes the upright size.
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected void onDraw(Canvas c) {
    // Rotating by -90 degrees turns the drawing upward from the origin; translating by minus the
    // height brings it back inside the view.
    c.rotate(-90);
    c.translate(-getHeight(), 0);
    super.onDraw(c);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) return false;
    int y;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        setSelected(true);
        setPressed(true);
        if (progressListener != null) {
          progressListener.onStartTrackingTouch(this);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Top is the maximum and bottom is zero. With max 100 and height 200, a touch at y=50
        // gives 100 - 25 = 75. Below the view the value goes negative, and it is clamped
        // to 0.
        y = getMax() - (int) (getMax() * event.getY() / getHeight());
        super.setProgress(y < 0 ? 0 : y);
        // Re-runs size handling with the current size so the base class places the thumb for the
        // new progress; this also stores 0 as the old sizes.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        if (progressListener != null) {
          progressListener.onProgressChanged(this, getProgress(), true);
        }
        break;

      case MotionEvent.ACTION_UP:
        setSelected(false);
        setPressed(false);
        if (progressListener != null) {
          progressListener.onStopTrackingTouch(this);
        }
        break;

      // Cancel changes nothing; the method returns true so an enabled bar takes every touch event.
      case MotionEvent.ACTION_CANCEL:
        break;
    }
    return true;
  }

  @Override
  public synchronized void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
    this.progressListener = l;
  }

  @Override
  public synchronized void setProgress(int progress) {
    // Negative values are clamped, so setProgress(-5) stores 0, and the listener is told the
    // change did not come from the user.
    if (progress >= 0) {
      super.setProgress(progress);
    } else {
      super.setProgress(0);
    }
    onSizeChanged(viewWidth, viewHeight, oldViewWidth, oldViewHeight);
    if (progressListener != null) {
      progressListener.onProgressChanged(this, getProgress(), false);
    }
  }

  /**
   * Passes a null context to the base constructor.
   */
  protected VerticalSeekBar() {
    super(null);
  }

  public VerticalSeekBar(Context context) {
    super(context);
  }

  public VerticalSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
