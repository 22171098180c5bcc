/*
 * Binds SimpleValue names to rows of a settings list and tracks one selected row in the public
 * field mSelect, where -1 means none. changeSelected moves the selection and redraws, and
 * getSelectedItem reads it back. getView paints the selected row with the res_set_bg drawable and
 * white text, and every other row white with the selector text color. In material mode each row's
 * TextView gets a fixed size.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;

import java.util.List;

public class ResSettingAdapter extends BaseAdapter {
	public Context mContext;

	public int mSelect = -1;

	public List<SimpleValue> arrayList = null;

	/**
	 * Holds the holder of the row bound most recently; getView reassigns it on every call.
	 */
	private viewHodler viewHodler;

	private TextView res_set_tv;

	private boolean isMateria = false;

	public ResSettingAdapter(Context cont, List<SimpleValue> arry,
			boolean materia) {
		this.arrayList = arry;
		this.mContext = cont;
		this.isMateria = materia;
	}

	/**
	 * Redrawing is skipped when the position is unchanged, e.g. tapping row 2 again while row 2 is
	 * selected does nothing.
	 */
	public void changeSelected(int positon) {
		if (positon != mSelect) {
			mSelect = positon;
			ResSettingAdapter.this.notifyDataSetChanged();
		}

	}

	/**
	 * Precondition: changeSelected has been called with a valid index, because mSelect starts at
	 * -1.
	 */
	public SimpleValue getSelectedItem() {
		return arrayList.get(mSelect);
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public SimpleValue getItem(int arg0) {
		return arrayList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.res_setting_item, null);
			viewHodler = new viewHodler(view);
			view.setTag(viewHodler);

		} else {
			viewHodler = (viewHodler) view.getTag();
		}

		viewHodler.res_set_tv.setText(arrayList.get(position).getName());

		if (isMateria) {
			// LinearLayout.LayoutParams takes sizes in pixels, so these raw pixel values replace
			// whatever size the layout declared.
			viewHodler.res_set_tv.setLayoutParams(new LinearLayout.LayoutParams(
					154, 70));
		}
		if (mSelect == position) {

			viewHodler.res_set_tv.setBackgroundResource(R.drawable.res_set_bg);
			viewHodler.res_set_tv.setTextColor(mContext.getResources().getColor(
					R.color.edu_white));
			
			view.setBackgroundResource(R.drawable.res_set_bg);
			

		} else {

			viewHodler.res_set_tv.setBackgroundColor(mContext.getResources()
					.getColor(R.color.edu_white));
			viewHodler.res_set_tv
					.setTextColor(mContext.getResources().getColor(
							R.color.res_setting_selector_text));
			
			view.setBackgroundColor(mContext.getResources()
					.getColor(R.color.edu_white));
			
			

		}

		return view;
	}

	class viewHodler {
		TextView res_set_tv;

		public viewHodler(View view) {
			res_set_tv = (TextView) view.findViewById(R.id.res_settingTV);

		}
	}

}
