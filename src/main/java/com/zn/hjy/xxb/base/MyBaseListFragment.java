/*
 * ListFragment version of the same setup as MyBaseFragment. It replaces ListFragment's default
 * view with getLayoutId()'s layout, initializes it, binds an optional top bar and registers with
 * the host MyBaseActivity. ListFragment's list methods expect a ListView with id android.R.id.list
 * in that layout.
 */
package com.zn.hjy.xxb.base;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.widget.TopBar;

public abstract class MyBaseListFragment extends ListFragment implements MyBaseActivity.FragmentListener,
		TopBar.OnBarClickListener {

	/** 布局 layout id */
	protected abstract int getLayoutId();

	/** 初始化变量&布局 */
	protected abstract void initView(View v);

	/** 是否包含 topBar **/
	protected abstract boolean hasTopBar();

	/** topBar 不为空时，topBar初始化 之后调用的方法，*/
	protected abstract void setupData();

	private TopBar topBar = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(getLayoutId(), container, false);
		initView(v);

		if(hasTopBar()){
			initTopBar(v);
			// Runs only when a top bar exists, and after the bar is bound.
			setupData();
		}
		((MyBaseActivity) getActivity()).setFragmentListener(this);

		// The host must be a MyBaseActivity, or the cast above throws ClassCastException.
		return v;
	}

	private void initTopBar(View v){
		topBar = (TopBar)v.findViewById(R.id.top_bar);
		topBar.setBarClickListener(this);
	}
}
