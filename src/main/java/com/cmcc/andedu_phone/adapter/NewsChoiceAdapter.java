/*
 * Shows news categories as a set of text items with one selected, and reports a tap on a category
 * through OnNewsChoice. selectedPosition is shared between getView, which paints the selected item
 * white and disables it, and the ChoiceNewListener built for each item, which moves the selection
 * on click and redraws the list. Callers can also move the selection with setSelectedPosition,
 * which does not redraw by itself.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.news.Category;

import java.util.List;

public class NewsChoiceAdapter extends BaseAdapter {

	private List<?> groups;
	private int selectedPosition;
	private LayoutInflater inflater;
	private OnNewsChoice onClassChoice;
	private int colorWhite;
	private int colorBlue;
	private int colorGray;

	public NewsChoiceAdapter(Context context, int position, List<?> groups, OnNewsChoice onClassChoice) {
		this.selectedPosition = position;
		this.groups = groups;
		this.inflater = LayoutInflater.from(context);
		this.onClassChoice = onClassChoice;
		this.colorBlue = context.getResources().getColor(R.color.edu_blue);
		this.colorGray = context.getResources().getColor(R.color.edu_register_agree);
		this.colorWhite = context.getResources().getColor(R.color.edu_white);
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The root of the inflated layout is cast straight to a TextView, so the layout must
			// be a single TextView.
			convertView = inflater.inflate(R.layout.news_choice_textview_item, parent, false);
		}
		TextView itemTv = (TextView) convertView;

		Object item = groups.get(position);

		// A disabled view does not fire its click listener, so the category that is already
		// selected cannot be chosen again.
		if (selectedPosition == position) {
			itemTv.setTextColor(colorWhite);
			itemTv.setEnabled(false);
		} else {
			itemTv.setEnabled(true);
			itemTv.setTextColor(colorGray);
		}

		// Only Category items get text and a listener, because the list is typed as List<?>.
		if (item instanceof Category) {
			itemTv.setText(((Category) item).getName());
			itemTv.setOnClickListener(new ChoiceNewListener(position, ((Category) item).getId()));
		}

		return convertView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	class ChoiceNewListener implements View.OnClickListener {

		private int position;
		private long gradeId;

		public ChoiceNewListener(int position, long gradeId) {
			this.position = position;
			this.gradeId = gradeId;
		}

		@Override
		public void onClick(View v) {
			// The selection moves even when no callback is set, but the list is redrawn only when
			// a callback exists, and only after the callback runs.
			selectedPosition = position;
			if (onClassChoice != null) {
				onClassChoice.onNewsChoice(position, gradeId);
				NewsChoiceAdapter.this.notifyDataSetChanged();
			}
		}
	}

	public interface OnNewsChoice {
		public void onNewsChoice(int position, long categoryId);
	}
}
