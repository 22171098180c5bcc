/*
 * Shows subject names in a grid whose cell count is padded to an even number. The cell at
 * selectedPosition is colored blue and the others get the normal text color. changeSelected moves
 * that selection and redraws only when it actually changes. A SubjectInterface callback can be
 * registered through setSubjectInterface.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;

import java.util.List;

public class ResSubjectAdapter extends BaseAdapter {

	public interface SubjectInterface {
		public void onSubjectClick(SimpleValue mSubject);
	}

	private SubjectInterface subjectInterface;
	private Context context;
	private List<SimpleValue> subjects;
	/**
	 * Starts at 0, so the first cell is shown as selected until changeSelected picks another.
	 */
	private int selectedPosition;

	public ResSubjectAdapter(Context context, List<SimpleValue> list) {
		this.context = context;
		this.subjects = list;
	}

	public void setSubjectInterface(SubjectInterface subjectInterface) {
		this.subjectInterface = subjectInterface;
	}

	public void changeSelected(int positon) {
		if (positon != selectedPosition) {
			selectedPosition = positon;
			ResSubjectAdapter.this.notifyDataSetChanged();
		}

	}

	// Pads an odd number of subjects to an even count so the two-column grid is filled
	@Override
	public int getCount() {
		// For example, 5 subjects give 6 cells and 4 subjects give 4.
		return subjects.size() % 2 == 0 ? subjects.size() : subjects.size() + 1;
	}

	@Override
	public SimpleValue getItem(int position) {
		// Only positions below subjects.size() map to a subject; the padding cell's position has
		// no entry in the list.
		return subjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.detail_item_subject, null);
			viewHolder = new ViewHolder();
			viewHolder.subjectTv = (TextView) convertView.findViewById(R.id.detail_left_subject);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The padding cell has no subject, so its text is cleared.
		if (position <subjects.size()) {
			viewHolder.subjectTv.setText(subjects.get(position).getName());
		} else {
			viewHolder.subjectTv.setText("");
		}
		// The padding cell can also be selected, e.g. position 5 when there are 5 subjects, and it
		// is then colored blue with empty text.
		if (selectedPosition == position) {
			viewHolder.subjectTv.setTextColor(context.getResources().getColor(R.color.edu_blue));
		} else {
			viewHolder.subjectTv.setTextColor(context.getResources().getColor(R.color.res_text_color1));
		}
		return convertView;
	}

	class ViewHolder {
		TextView subjectTv;
	}

}
