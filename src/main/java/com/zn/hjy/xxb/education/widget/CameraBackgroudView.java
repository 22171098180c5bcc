/*
 * Draws one white horizontal line across the full width at one third of the view's height.
 */
package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraBackgroudView extends View {

	public CameraBackgroudView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		
		// cWidth holds the view's height, so the line sits at y = height / 3.
		float cWidth = this.getHeight();
		float cHeight = this.getWidth();
		
		canvas.drawLine(0, cWidth/3, this.getWidth(), cWidth/3, paint);
		
		
		super.onDraw(canvas);
	}
	
	

}
