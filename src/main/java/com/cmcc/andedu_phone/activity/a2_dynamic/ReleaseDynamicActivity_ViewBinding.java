/*
 * Binds ReleaseDynamicActivity's annotated views: each required view is found by id in the source
 * view (by default the window's decor view), cast, and stored in the activity, and clicks on
 * choose_all go to onViewClicked through a debouncing listener. unbind clears those fields and the
 * stored click listener, and a second call throws IllegalStateException.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
	private ReleaseDynamicActivity target;

	/**
	 * Kept so that unbind can detach the click listener from the choose_all view.
	 */
	private View view7f090212;

	public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.choose_all, "field 'menu' and method 'onViewClicked'");
		target.menu = Utils.castView(view, R.id.choose_all, "field 'menu'", TextView.class);
		view7f090212 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.imageLengthNotice = Utils.findRequiredViewAsType(source, R.id.image_notice, "field 'imageLengthNotice'", TextView.class);
	}

	@Override
	public void unbind() {
		ReleaseDynamicActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.menu = null;
		target.titleBack = null;
		target.etContent = null;
		target.imageLengthNotice = null;

		view7f090212.setOnClickListener(null);
		view7f090212 = null;
	}
}
