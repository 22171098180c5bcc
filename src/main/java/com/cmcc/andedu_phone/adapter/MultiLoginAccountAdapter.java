/*
 * Shows platform accounts in a ListView, one row per AccountBean, with the first account's name
 * and the province name. When a bean has no account list, the row shows a fixed label instead. The
 * caller picks one row with setSel_P, and getView colors that row's two texts with edu_red and
 * every other row with bind_text_black. Row views are recycled through a ViewHolder kept as the
 * view's tag.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;

import java.util.List;

public class MultiLoginAccountAdapter extends BaseAdapter {

	private List<PlatformAccount.AccountBean> lists;
	private Context context;
	private LayoutInflater mLayoutInflater;
	/**
	 * -1 highlights no row, since positions start at 0. setSel_P does not call
	 * notifyDataSetChanged, so the caller must refresh the list before a new selection shows.
	 */
	private int sel_p = -1;

	public MultiLoginAccountAdapter(Context context,
			List<PlatformAccount.AccountBean> lists) {
		this.lists = lists;
		this.mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setSel_P(int position) {
		this.sel_p = position;
	}

	@Override
	public int getCount() {
		// The list from the constructor is read without a null check, so it must be non-null.
		return lists.size();
	}

	@Override
	public Object getItem(int arg0) {
		return lists.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The id is just the position, so it changes when items move.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.item_mulitlogin_account, null);
			viewHolder = new ViewHolder();
			viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv);
			viewHolder.provinceTv = (TextView) convertView
					.findViewById(R.id.tv_p);
			convertView.setTag(viewHolder);
		} else {
			// Recycled views were all inflated in the branch above, so their tag is always a
			// ViewHolder.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		PlatformAccount.AccountBean bean = lists.get(position);

		if (bean.accountList == null) {
			viewHolder.nameTv.setText("链接");
		} else {
			// Only the first entry is shown, so a non-null accountList must hold at least one
			// element.
			viewHolder.nameTv.setText(bean.accountList.get(0).account);
		}

		viewHolder.provinceTv.setText(bean.provinceName);

		// Both branches set colors because a recycled view keeps the colors of the row it last
		// showed.
		if (sel_p == position) {
			viewHolder.nameTv.setTextColor(context.getResources().getColor(
					R.color.edu_red));
			viewHolder.provinceTv.setTextColor(context.getResources()
					.getColor(R.color.edu_red));

		} else {
			viewHolder.nameTv.setTextColor(context.getResources().getColor(
					R.color.bind_text_black));
			viewHolder.provinceTv.setTextColor(context.getResources().getColor(
					R.color.bind_text_black));
		}

		return convertView;
	}

	public class ViewHolder {

		public TextView nameTv;
		public TextView provinceTv;

	}

}
