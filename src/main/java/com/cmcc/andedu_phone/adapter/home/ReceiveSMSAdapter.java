/*
 * Shows received SMS as rows with the sender's avatar, name, time and content. getView recycles
 * rows through a holder and parses the string createTime as a long before formatting it with
 * TimeUtils. It then hands the sender head value and a CircularImage to ImageUtil to show the
 * avatar.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ReceiveSMS;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.List;

public class ReceiveSMSAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater mLayoutInflater;
	/**
	 * Held by reference; the owner changes it and then notifies the adapter.
	 */
	private List<ReceiveSMS> list;

	public ReceiveSMSAdapter(Context context, List<ReceiveSMS> list) {
		this.context = context;
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The avatar view is cast to CircularImage, so the layout must use that widget type under
		// this id.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_receive_sms, null);
			holder = new ViewHolder();

			holder.receiveMsgTime = (TextView) convertView.findViewById(R.id.receive_time);
			holder.receiveMsgContent = (TextView) convertView.findViewById(R.id.receive_content);
			holder.receiveMsgSender = (TextView) convertView.findViewById(R.id.receive_user);
			holder.receiveMsgSenderHead = (CircularImage) convertView.findViewById(R.id.receive_head);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//收到的消息
		holder.receiveMsgTime.setText(TimeUtils
				.parseFormatDateTwo(Long.parseLong(list.get(position).getCreateTime())));
		// The time set just above needs createTime to be decimal digits, because Long.parseLong
		// throws NumberFormatException on null or non-numeric text.
		holder.receiveMsgContent.setText(list.get(position).getMsgInfo());
		holder.receiveMsgSender.setText(list.get(position).getSendUserName());
		// The avatar is handed to ImageUtil on every bind with this row's head value and image
		// view.
		ImageUtil.displayAvtarlogoImage(list.get(position).getSendUserHead(), holder.receiveMsgSenderHead);
		return convertView;
	}

	static class ViewHolder {
		private CircularImage receiveMsgSenderHead;
		private TextView receiveMsgSender;
		private TextView receiveMsgTime;
		private TextView receiveMsgContent;
	}

}
