/*
 * Lists grades, and under each grade a nested grid of its teaching-book entries. Each outer row
 * builds a fresh anonymous adapter over that grade's teach-book list and a click listener for the
 * grid. A click clears the select flag on every entry in every grade and then sets it only on the
 * clicked entry, so exactly one entry is selected after any click. The outer notifyDataSetChanged
 * then redraws every grid with the new highlight.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.Grade;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;

public class GradeBaseAdapter extends BaseAdapter{

	/**
	 * The grades and their nested lists are shared with the caller and changed in place by clicks,
	 * so the caller reads the selection from these same objects.
	 */
	private ArrayList<Grade> array;
	private LayoutInflater mLayoutInflater;
	private Context context;
	
	public GradeBaseAdapter(Context context,ArrayList<Grade> array) {
		this.context = context;
		this.array = array;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public Object getItem(int position) {
		return array.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.setting_getgrade_item, null);
			holder = new ViewHolder();
			holder.tv_grade = (TextView) convertView.findViewById(R.id.tv_grade);
			holder.gridView = (CustomGridView) convertView.findViewById(R.id.gridView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_grade.setText(array.get(position).getGradeName());
		// A new inner adapter is set on every bind because its methods capture this row's
		// position; an old adapter on a recycled row would show another grade's entries.
		holder.gridView.setAdapter(new BaseAdapter() {
			
			@Override
			public View getView(final int childPosition, View convertView, ViewGroup parent) {
				Holder holder;
				if (convertView == null) {
					convertView = mLayoutInflater.inflate(R.layout.setting_getgrade_item_item, null);
					holder = new Holder();
					holder.tv_grade_name = (TextView) convertView.findViewById(R.id.tv_grade_name);
					convertView.setTag(holder);
				}else {
					holder = (Holder) convertView.getTag();
				}
				holder.tv_grade_name.setText(array.get(position).getTeachBookArrayList().get(childPosition).getGrade_name());
				for (int i = 0; i < array.get(position).getTeachBookArrayList().size(); i++) {
					// A selected entry gets white text on the blue rounded background; any other
					// entry gets black text on a transparent background, which also clears styling
					// left on a recycled cell.
					if (array.get(position).getTeachBookArrayList().get(childPosition).isSelect()) {
						holder.tv_grade_name.setTextColor(context.getResources().getColor(R.color.edu_white));
						holder.tv_grade_name.setBackgroundResource(R.drawable.news_rectangle_blue_circular);
					} else {
						holder.tv_grade_name.setTextColor(context.getResources().getColor(R.color.set_text_black));
						holder.tv_grade_name.setBackgroundColor(Color.TRANSPARENT);
					}
				}
				return convertView;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public Object getItem(int childPosition) {
				return array.get(position).getTeachBookArrayList().get(childPosition);
			}
			
			@Override
			public int getCount() {
				return array.get(position).getTeachBookArrayList().size();
			}
		});
		
		holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
				// Every grade is cleared first, so the selection stays single across all grids and
				// not only within this grade.
				for (int i = 0; i < array.size(); i++) {
					for (int j = 0; j < array.get(i).getTeachBookArrayList().size(); j++) {
						array.get(i).getTeachBookArrayList().get(j).setSelect(false);
					}
				}
					
				for (int i = 0; i < array.get(position).getTeachBookArrayList().size(); i++) {
					if (i == childPosition) {
						array.get(position).getTeachBookArrayList().get(i).setSelect(true);
					} else {
						array.get(position).getTeachBookArrayList().get(i).setSelect(false);
					}
				}
				// Notifying the outer adapter rebinds every row, so other grades' grids lose their
				// old highlight too.
				notifyDataSetChanged();
				
			}
		});
		
		return convertView;
	}
	
	static class ViewHolder{
		private TextView tv_grade;
		private CustomGridView gridView;
	}
	
	static class Holder{
		private TextView tv_grade_name;
	}

}
