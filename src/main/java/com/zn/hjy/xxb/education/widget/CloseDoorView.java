/*
 * Animates two dark side panels over a preview area by 200 px per drawn frame. They slide inward
 * to cover it when photoTaken is true and outward to reveal it otherwise. onDraw paints both
 * panels doorOffset wide with a transparent gap between, then moves doorOffset. It schedules the
 * next frame while the offset is within 0 to half the width. Opening ends by hiding the view once
 * the offset goes negative; closing ends by drawing the centred caption once the panels pass the
 * middle.
 */
package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zn.hjy.xxb.education.util.Logger;

public class CloseDoorView extends View {
	
	/**
	 * 阴影画笔
	 */
	private Paint doorPaint;
	
	/**
	 * 中间图片画笔（用来绘制成隐身色）
	 */
	private Paint gapPaint;
	
	private Paint textPaint;
	
	/**
	 * 文字间隔大小
	 */
	private float charSpacing;
	
	/**
	 * 控件宽度
	 */
	private int viewWidth;
	
	/**
	 * 控件高度
	 */
	private int viewHeight;
	
	/**
	 * 阴影与中间图片的偏移量，这个值越大，中间预览图展示的越小
	 */
	private int doorOffset;
	
	/**
	 * true：表示已拍摄（两侧阴影向中间合拢），false表示两侧阴影向外打开
	 */
	private boolean photoTaken;

	public CloseDoorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		doorPaint = new Paint();
		gapPaint = new Paint();
		gapPaint.setColor(Color.TRANSPARENT);
		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		// The width of one CJK glyph, used as the spacing between the five caption characters.
		charSpacing = textPaint.measureText("图");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The measured size from this pass is available before the first layout.
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// 绘制投影 
        Logger.e("Door", "left:"+ doorOffset);
		canvas.drawRect(0, 0, doorOffset, viewHeight, doorPaint);
		canvas.drawRect(viewWidth - doorOffset, 0, viewWidth, viewHeight, doorPaint);
		
		// 绘制中间背景隐身 
		canvas.drawRect(doorOffset, 0, viewWidth - doorOffset, viewHeight, gapPaint);
		
		// 偏移量仍在范围内时继续重绘
		if (doorOffset >= 0 && doorOffset <= (viewWidth / 2)){
			postInvalidateDelayed(2);
		}
		else {
			if (viewWidth != 0 && viewHeight != 0 && doorOffset < 0 && !photoTaken) {
				this.setVisibility(View.GONE);
			}
		}
		
		if (doorOffset > (viewWidth / 2) && photoTaken) {
			// Places the five characters one charSpacing apart, centred on the midpoint along the
			// vertical centre line.
			float[] pzwz = { viewWidth / 2.0f - charSpacing * 2, viewHeight / 2.0f, 
							viewWidth / 2.0f - charSpacing, viewHeight / 2.0f, 
							viewWidth / 2.0f, viewHeight / 2.0f, 
							viewWidth / 2.0f + charSpacing, viewHeight / 2.0f, 
							viewWidth / 2.0f + charSpacing * 2, viewHeight / 2.0f };
			canvas.drawPosText("图片已拍摄", pzwz, textPaint);
		}
		// Example: width 1080, photoTaken, starting at 0: frames at 0, 200 and 400 schedule a
		// redraw. At 600 (more than 540) none is scheduled and the caption is drawn.
		if (photoTaken) {
			doorOffset += 200;
		} else {
			doorOffset -= 200;
		}
	}
}
