/*
 * Horizontal scroll view that scrolls so a chosen tab starts at its left edge, by adding up the
 * measured widths of the tabs before it inside its single child layout.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalScrollTab extends HorizontalScrollView {
    private LinearLayout parentLayout;

    public HorizontalScrollTab(Context context) {
        super(context);
    }

    public HorizontalScrollTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 水平滚动的ScrollView，一般包含若干个标签，
     * 选定某个标签时，ScrollView滚动到对应位置
     * @param index 当前选定的第index个标签
     */
    public void scrollToChild(int index) {
        // The layout is cached on first use, and the cast needs the first child to be a
        // LinearLayout.
        if (parentLayout == null) {
            // 此处 ScrollView下应该有且仅有一个LinearLayout
            parentLayout = (LinearLayout) getChildAt(0);
        }
        // For tab widths 100, 120 and 80, index 2 scrolls to 220. Before measurement every width
        // is 0, so the scroll goes to 0.
        int width = 0;
        for (int i = 0; i < index; i++) {
            width +=  parentLayout.getChildAt(i).getMeasuredWidth();
        }
        scrollTo(width, 0);
    }
}
