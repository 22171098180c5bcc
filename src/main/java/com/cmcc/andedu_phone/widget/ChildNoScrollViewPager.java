/*
 * A ViewPager that answers false to every canScrollHorizontally query, whatever the direction, so
 * any code asking whether it can scroll sideways always gets no.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ChildNoScrollViewPager extends ViewPager {
	public ChildNoScrollViewPager(Context context)
	{
		super(context);
	}

	public ChildNoScrollViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean canScrollHorizontally(int direction)
	{
		return false;
	}
}
