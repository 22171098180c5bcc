/*
 * Shows received messages as rows of sender name, bracketed phone, time and content. Rows are
 * recycled through a ViewHolder kept in each view's tag. Every bind rewrites all four fields, so
 * no text from an earlier item remains.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.WorkMsg;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.util.List;

/**
 * 收到的消息适配器
 *
 */
public class OfficeReceiveAdapter extends BaseAdapter {

	private List<WorkMsg> receiveList;

	private Context context;
	private LayoutInflater mLayoutInflater;

	public OfficeReceiveAdapter(Context context, List<WorkMsg> receiveList) {
		this.context = context;
		this.receiveList = receiveList;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return receiveList.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns the WorkMsg at that position; the id is just the position.
		return receiveList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.office_receive_list_item, null);

			holder = new ViewHolder();
			holder.receiveName = (TextView) convertView.findViewById(R.id.office_receive_sms_name);
			holder.receivePhone = (TextView) convertView.findViewById(R.id.office_receive_sms_phone);
			holder.receiveTime = (TextView) convertView.findViewById(R.id.office_receive_sms_time);
			holder.receiveContent = (TextView) convertView.findViewById(R.id.office_receive_sms_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.receiveName.setText(receiveList.get(position).getSendUserName());
		// The phone is wrapped in parentheses, so a value x shows as "(x)". A null phone shows as
		// "(null)", because string concatenation prints null that way.
		holder.receivePhone.setText("(" + receiveList.get(position).getSendUserPhone() + ")");
		// The time shown is the update time, not the creation time used for sent messages.
		holder.receiveTime.setText(TimeUtils.parseFormatDateLong(receiveList.get(position).getUpdateTimeVO()));
		holder.receiveContent.setText(receiveList.get(position).getMsgInfo());
		return convertView;
	}

	static class ViewHolder {
		private TextView receiveName;
		private TextView receivePhone;
		private TextView receiveTime;
		private TextView receiveContent;
	}

}
