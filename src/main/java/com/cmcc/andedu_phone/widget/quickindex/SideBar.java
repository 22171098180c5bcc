/*
 * Draws a vertical index of initials and tells a listener which one the finger is over. The view's
 * height is always split into 20 equal rows, whatever the list size, and onDraw and onTouchEvent
 * share that row math. So a touch at y maps to the same row that was drawn there. The row in
 * touchItem is drawn white over a filled blue circle. setSelect sets that highlight from code, and
 * setData swaps the list and redraws.
 */
package com.cmcc.andedu_phone.widget.quickindex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {

	private List<String> initials = new ArrayList<>();
	private SideBarItemSelectedListener listener;
	private int initialHeight;
	private Paint mPaint;
	private Paint mRectPaint;
	/**
	 * Index of the highlighted row; -1, or any index past the list's end, means no row is
	 * highlighted.
	 */
	private int touchItem = -1;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		mPaint = new Paint();
		mRectPaint = new Paint();
		mRectPaint.setColor(Color.parseColor("#FF0096FF"));
		mRectPaint.setStrokeWidth(3);
		mRectPaint.setStyle(Paint.Style.FILL);
	}

	public void setData(List<String> initials) {
		this.initials = initials;
		invalidate();
	}

	public void setSelect(String Initials) {
		// An initial not in the list leaves the current highlight unchanged.
		if (initials.contains(Initials)) {
			int i = initials.indexOf(Initials);
			touchItem = i;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int viewHeight = getHeight();
		int viewWidth = getWidth();
		if (initials.size() > 0) {
			// The bar is divided into 20 equal rows
			initialHeight = viewHeight / 20;
			for (int i = 0; i < initials.size(); i++) {
				mPaint.setColor(i == touchItem ? Color.WHITE : Color.BLACK);
				mPaint.setAntiAlias(true);
				mPaint.setTextSize(30);
				// Centres the text horizontally: a 60 px wide view with 20 px wide text starts it
				// at x 20.
				float XPos = viewWidth / 2 - mPaint.measureText(initials.get(i)) / 2;
				if (i == touchItem) {
					// The circle's centre is 10 px right of the text start and 10 px above its
					// baseline, with radius 30.
					canvas.drawCircle(XPos + 10, i * initialHeight + initialHeight - 10, 30, mRectPaint);
				}

				canvas.drawText(initials.get(i), XPos, i * initialHeight + initialHeight, mPaint);
				// reset clears the colour, anti-alias and size, which is why each row sets them
				// again.
				mPaint.reset();

			}
		}
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // getY is a float, so the division is not truncated early: height 800 and y 130
                // give 3.25, which becomes row 3.
                int index = (int) (event.getY() / getHeight() * 20);
                if (listener != null) {
                    // The highlight moves only when a listener is set; an index outside the list
                    // is stored but never reported.
                    touchItem = index;
                    if (index >= 0 && index < initials.size()) {
                        listener.itemSelected(initials.get(index));
                    }
                }
                invalidate();
                return true;
            default:
                // Release or cancel keeps the last highlight and only redraws.
                invalidate();
                return super.onTouchEvent(event);
        }
    }

	public void setItemSelectedListener(SideBarItemSelectedListener listener) {
		this.listener = listener;
	}

	public interface SideBarItemSelectedListener {
		/**
		 * item选择监听
		 * 
		 * @param initial
		 *            选择的为文字
		 */
		void itemSelected(String initial);
	}

}
