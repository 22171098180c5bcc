/*
 * GridView that measures itself tall enough for every row and draws divider lines over its cells
 * after the children. A cell normally gets a right and a bottom line. A cell in the last column
 * gets only a bottom line, and a cell in an incomplete last row gets only a right line. Empty
 * slots after a short last row get extra vertical lines.
 */
package com.zn.hjy.xxb.education;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class LineGridView extends GridView {

	/**
	 * An AT_MOST spec with a huge size makes GridView measure the height of all rows instead of
	 * fitting a bounded height. MAX_VALUE >> 2 keeps the size within the bits MeasureSpec leaves
	 * for size.
	 */
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
	
    @Override     
    protected void dispatchDraw(Canvas canvas){
         super.dispatchDraw(canvas);
         View firstChild = getChildAt(0);
         // Without a laid-out first child there is no cell width to derive the column count from,
         // so only the children are drawn.
         if (firstChild == null || firstChild.getWidth() == 0) return;
         // 每行列数  
         int n = getWidth() / firstChild.getWidth();
         int childCount = getChildCount();
         // 画笔  
         Paint paint = new Paint();
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(4);
         paint.setColor(getContext().getResources().getColor(R.color.W1));

     for (int j=0; ; j++){
          if (j >= childCount)
          {
        	  
        	  /* 不足列部分画竖线  */
              if (childCount % n != 0)
              for (int l = 0;; l++)
              {
            	  // Draws n - childCount % n right lines starting at the last child's right edge. With 7
            	  // children and 3 columns that is 2 lines, one and two cell widths apart.
            	  if (l >= n - childCount % n) return;
                  View lastChild = getChildAt(childCount - 1);
                  float startX = lastChild.getRight() + l * lastChild.getWidth();
                  float startY = lastChild.getTop();
                  float stopX = lastChild.getRight() + l * lastChild.getWidth();
                  float stopY = lastChild.getBottom();
                  canvas.drawLine(startX, startY, stopX, stopY, paint);
              }
        	  
             return;
          }
          View child = getChildAt(j);
          // With 7 children in 3 columns, children 2 and 5 end full rows and get only bottom
          // lines. Child 6 lies past 7 - 7 % 3 = 6, in the short row, and gets only a right line.
          // Children 0, 1, 3 and 4 get both.
          if ((j + 1) % n == 0)
        	  /*  满列画横线 */
              canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
             
          else if (j + 1 > childCount - childCount % n)
        	  /* 画竖线 */
              canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
          else
          {
              canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
              canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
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
