/*
 * Draws a vertical strip of the labels A to Z and # and reports which label a finger is over.
 * onSizeChanged splits the view's height into LETTERS.length + 1 equal cells, which leaves one
 * empty cell below #. onDraw centers each label in its cell and colors the touched one, and
 * onTouchEvent maps a touch's y to a cell index. That index lives in mCurrentIndex, which both
 * drawing and touch handling read, and the listener hears only when it changes.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cmcc.andedu_phone.R;

public class QuickIndexBar extends View {
	/**
	 * Order matters: a label's array position is its cell index, counted from the top.
	 */
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F",
			"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
			"T", "U", "V", "W", "X", "Y", "Z", "#" };
	private Paint mPaint;
	/** 当前按下的字母索引，-1表示没有 */
	private int mCurrentIndex = -1;

	public QuickIndexBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private OnLetterChangeListener mOnLetterChangeListener;

	public OnLetterChangeListener getOnLetterChangeListener() {
		return mOnLetterChangeListener;
	}

	public QuickIndexBar(Context context) {
		this(context, null);
	}

	/** xml 中定义QuickIndexBar 这个control时，android跑的是 */
	public QuickIndexBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/** 创建画笔 设置颜色大小等 初始化画笔相关的操作 */
	private void init() {
		mPaint = new Paint();
		mPaint.setColor(Color.parseColor("#a7a7a7"));
		mPaint.setAntiAlias(true);// 设置抗锯齿
		mPaint.setTypeface(Typeface.DEFAULT_BOLD);// 设置粗体
		// Text size is set in raw pixels, not scaled for screen density.
		mPaint.setTextSize(30);
		mBounds = new Rect();
	}

	/**
	 * Scratch rectangle reused for text bounds, so onDraw allocates nothing per label.
	 */
	private Rect mBounds;

	@SuppressWarnings("deprecation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < LETTERS.length; i++) {
			// 绘制字母
			String msg = LETTERS[i];
			// 度量宽和高
			float measureText = mPaint.measureText(msg);

			mPaint.getTextBounds(msg, 0, msg.length(), mBounds);
			float zhifangHeiht = mBounds.height();

			float x = mCellWidth * 0.5f - measureText * 0.5f;
			float y = mCellHeight * 0.5f + zhifangHeiht * 0.5f + i
					* mCellHeight;
			// The color is set again for every label, because one paint is shared by all 27 draws.
			if (mCurrentIndex == i) {
				mPaint.setColor(getResources().getColor(R.color.edu_blue));
			} else {
				mPaint.setColor(getResources().getColor(R.color.home_text_color3));
			}
			// Baseline = (i+0.5) * cell + half the text height. In a 560 px view the cell is 20, so
			// "A" sits near 10 plus half its height.
			canvas.drawText(msg, x, y, mPaint);
		}
	}

	/** 每个字母格子的宽度 */
	private int mCellWidth;
	/** 每个字母格子的高度 */
	private float mCellHeight;

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 根据控件测量后的宽高计算格子大小
		mCellWidth = getMeasuredWidth();
		// One extra cell is reserved, so 27 labels span 28 cells. The bottom 1/28 of the height
		// stays blank, and touches there give index 27, which fails the range check.
		mCellHeight = getMeasuredHeight() * 1f / (LETTERS.length + 1);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// The cast truncates toward zero: with 20 px cells, y = 45 gives 2.25, which becomes
			// index 2, "C".
			int currentIndex = (int) (event.getY() / mCellHeight);
			if (currentIndex < LETTERS.length && currentIndex >= 0) {
				// Reporting only on a change keeps a drag inside one cell from firing the listener
				// again and again.
				if (mCurrentIndex != currentIndex) {
					mCurrentIndex = currentIndex;
					if (mOnLetterChangeListener != null) {
						mOnLetterChangeListener
								.onLetterChange(LETTERS[mCurrentIndex]);
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int currentIndex1 = (int) (event.getY() / mCellHeight);
			if (currentIndex1 < LETTERS.length && currentIndex1 >= 0) {
				if (mCurrentIndex != currentIndex1) {
					mCurrentIndex = currentIndex1;
					if (mOnLetterChangeListener != null) {
						mOnLetterChangeListener
								.onLetterChange(LETTERS[mCurrentIndex]);
					}
				}
			}

			break;
		case MotionEvent.ACTION_UP:
			// Lifting the finger clears the highlight, so touching the same letter again reports
			// it anew.
			mCurrentIndex = -1;
			break;
		default:
			mCurrentIndex = -1;
			break;
		}
		invalidate();

		// Returning true claims the gesture, so this view keeps receiving the MOVE and UP events
		// that follow DOWN.
		return true;
	}

	public void setOnLetterChangeListener(
			OnLetterChangeListener mOnLetterChangeListener) {
		this.mOnLetterChangeListener = mOnLetterChangeListener;
	}

	/** 字母改变的接口，有监听者，就用监听 */
	public interface OnLetterChangeListener {
		public void onLetterChange(String letter);
	}

}
