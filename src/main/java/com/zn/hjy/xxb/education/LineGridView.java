package com.zn.hjy.xxb.education;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Grid that draws separator lines between cells.
 */
public class LineGridView extends GridView {

	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for the full content height so every row is laid out. The size is shifted right by
		// 2 because MeasureSpec keeps the mode in the top two bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
	
    @Override     
    protected void dispatchDraw(Canvas canvas){
         super.dispatchDraw(canvas);
         View localView = getChildAt(0);
         // No child or zero width would divide by zero below.
         if (localView == null || localView.getWidth() == 0) return;
         // 每行列数  
         int n = getWidth() / localView.getWidth();
         int i = getChildCount();
         // 画笔  
         Paint localPaint = new Paint();
         localPaint.setStyle(Paint.Style.STROKE);
         localPaint.setStrokeWidth(4);
         localPaint.setColor(getContext().getResources().getColor(R.color.W1));

     // The last column gets only a bottom line, the incomplete last row only right lines, and
     // every other cell both. Example: 7 children in 3 columns gives bottom-only at 2 and 5, both
     // lines at 0, 1, 3 and 4, and right-only at 6.
     for (int j=0; ; j++){
          if (j >= i)
          {
        	  
        	  /* 不足列部分画竖线  */
              if (i % n != 0)
              for (int l = 0;; l++)
              {
            	  // Draws n - i % n right lines starting at the last child's right edge. With 7
            	  // children and 3 columns that is 2 lines, one and two cell widths apart.
            	  if (l >= n - i % n) return;
                  View localView4 = getChildAt(i - 1);
                  float f5 = localView4.getRight() + l * localView4.getWidth();
                  float f6 = localView4.getTop();
                  float f7 = localView4.getRight() + l * localView4.getWidth();
                  float f8 = localView4.getBottom();
                  canvas.drawLine(f5, f6, f7, f8, localPaint);
              }
        	  
             return;
          }
          View localView2 = getChildAt(j);
          if ((j + 1) % n == 0)
        	  /*  满列画横线 */
              canvas.drawLine(localView2.getLeft(), localView2.getBottom(), localView2.getRight(), localView2.getBottom(), localPaint);
             
          else if (j + 1 > i - i % n)
        	  /* 画竖线 */
              canvas.drawLine(localView2.getRight(), localView2.getTop(), localView2.getRight(), localView2.getBottom(), localPaint);
          else
          {
              canvas.drawLine(localView2.getRight(), localView2.getTop(), localView2.getRight(), localView2.getBottom(), localPaint);
              canvas.drawLine(localView2.getLeft(), localView2.getBottom(), localView2.getRight(), localView2.getBottom(), localPaint);
          }
                  
      }
   }

	protected LineGridView() {
		super(null);
	}

	public LineGridView(Context context) {
		super(context);
	}

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
