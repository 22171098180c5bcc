/*
 * Shows a checkable list of Friends, where each row has an avatar, a nick name and a check box.
 * The box is kept in step with each friend's chosen flag in the shared list. Tapping the row or
 * the box writes isChoose on the item at that position and calls notifyDataSetChanged, so rows are
 * redrawn from the flags rather than from the recycled views' state. Rows are recycled through a
 * Holder kept in the view tag.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;

public class ChooseFriendsAdapter extends BaseAdapter {
	private ArrayList<Friends> arrayList;
	private Context context;
	private LayoutInflater mLayoutInflater;

	public ChooseFriendsAdapter(Context context,final ArrayList<Friends> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
		this.mLayoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			holder = new Holder();
			view = mLayoutInflater.inflate(R.layout.choose_friend_item, null);
			holder.rl_user = (RelativeLayout) view.findViewById(R.id.rl_user);
			holder.userCircularImage = (CircularImage) view.findViewById(R.id.userCircularImage);
			holder.tv_userName = (TextView) view.findViewById(R.id.tv_userName);
			holder.userCheckBox = (CheckBox) view.findViewById(R.id.userCheckBox);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}

		// A recycled row still carries the listener of its previous position
		holder.userCheckBox.setOnCheckedChangeListener(null);
		// The box state is rebuilt from the item's flag on every bind. Because the listener was
		// cleared just above, this setChecked cannot run a handler that would write the flag of
		// the position the row showed before.
		if (arrayList.get(position).isChoose()) {
			holder.userCheckBox.setChecked(true);
		} else {
			holder.userCheckBox.setChecked(false);
		}
		// The avatar URL is the item's head URL with "_a2.jpg" appended. A null head URL becomes
		// "null_a2.jpg" through string concatenation.
		ImageUtil.displayAvtarlogoImage(arrayList.get(position).getHeadUrl()+"_a2.jpg",holder.userCircularImage);
		holder.tv_userName.setText(arrayList.get(position).getNickName());
		// The anonymous listeners below can only capture effectively final locals, and holder is
		// reassigned above, so a final copy is made.
		final Holder finalHolder = holder;
		holder.rl_user.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A row click flips the flag based on the box's current state and then flips the
				// box. That setChecked also fires the check listener below, which writes the same
				// flag again and calls notifyDataSetChanged a second time.
				if (finalHolder.userCheckBox.isChecked()) {
					arrayList.get(position).setIsChoose(false);
				} else {
					arrayList.get(position).setIsChoose(true);
				}
				finalHolder.userCheckBox.setChecked(!finalHolder.userCheckBox.isChecked());
				notifyDataSetChanged();
			}
		});
		// This listener is set after the initial setChecked, so binding the state does not write
		// anything. Each bind captures its own position, so the listener writes the item the row
		// currently shows.
		holder.userCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					arrayList.get(position).setIsChoose(true);
				} else {
					arrayList.get(position).setIsChoose(false);
				}
				notifyDataSetChanged();
			}
		});
		return view;
	}

	/**
	 * The fields are private but still reachable from getView, because an enclosing class can see
	 * its nested class's private members.
	 */
	static class Holder {
		private RelativeLayout rl_user;
		private CircularImage userCircularImage;
		private TextView tv_userName;
		private CheckBox userCheckBox;
	}

}
