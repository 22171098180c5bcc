package com.cmcc.andedu_phone.widget.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the text, image and typeface of a loading layout. Each label belongs to one stage:
 * pulling, ready to release, refreshing, or last updated.
 */
public interface ILoadingLayout {

	/**
	 * 设置拉动标签
	 * 
	 * @param pullLabel
	 *            - 要显示的标签，可以为空
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * 设置松开标签
	 * 
	 * @param releaseLabel
	 *            - 要显示的标签，可以为空
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * 设置刷新标签
	 * 
	 * @param refreshingLabel
	 *            - 要显示的标签，可以为空
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * 设置上次更新标签
	 * 
	 * @param label
	 *            - 要显示的标签，可以为空
	 */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 * 设置加载图片
	 * 
	 * @param drawable
	 *            - Drawable to display, or null
	 */
	public void setLoadingDrawable(Drawable drawable);

	/**
	 * 设置文本的字体
	 * 
	 * @param tf
	 *            - Typeface object
	 */
	public void setTextTypeface(Typeface tf);
}
