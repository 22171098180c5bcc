/*
 * Declares how a view attaches an empty-state view, publicly and internally.
 */
package com.cmcc.andedu_phone.widget.pulltorefresh;

import android.view.View;

public interface EmptyViewMethodAccessor {
	public void setEmptyView(View emptyView);
	public void setEmptyViewInternal(View emptyView);
}
