/*
 * Shows sent messages as rows of creation time, content and a status label. getView reuses row
 * views through a holder kept in the view tag, formats the time with TimeUtils and maps the
 * numeric status to fixed text.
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
 * 已发送消息适配器
 *
 */
public class OfficeAlreadyAdapter extends BaseAdapter {
	/**
	 * Held by reference, so the owner changes this list and then notifies the adapter.
	 */
	private List<WorkMsg> alreadyList;
	
	private Context context;
	private LayoutInflater mLayoutInflater;

	public OfficeAlreadyAdapter(Context context, List<WorkMsg> alreadyList) {
		this.context = context;
		this.alreadyList = alreadyList;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return alreadyList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return alreadyList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its three text views are cached; a recycled row reads them
		// back from its tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.office_already_list_item, null);
			holder = new ViewHolder();
			holder.alreadyTime = (TextView) convertView.findViewById(R.id.office_already_sms_time);
			holder.alreadyContent = (TextView) convertView.findViewById(R.id.office_already_sms_content);
			holder.alreadyStatus = (TextView) convertView.findViewById(R.id.office_already_sms_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.alreadyTime.setText(TimeUtils.parseFormatDateLong(alreadyList.get(position).getCreateTimeVO()));
		holder.alreadyContent.setText(alreadyList.get(position).getMsgInfo());
		
		//消息发送状态：1已发送,2失败，3待发送，4.作废，其他为未发送
		int status = (int) alreadyList.get(position).getStatus();
		// The status is cast to int before the switch. For example, 2 shows "发送失败", while 0 or any
		// value outside 1 to 4 falls to the default "未发送". Every branch sets the text, so a
		// recycled row never keeps a stale label.
		switch (status) {
		case 1:
			holder.alreadyStatus.setText("已发送");
			break;
		case 2:
			holder.alreadyStatus.setText("发送失败");
			break;
		case 3:
			holder.alreadyStatus.setText("等待发送");
			break;
		case 4:
			holder.alreadyStatus.setText("已取消");
			break;
		default:
			holder.alreadyStatus.setText("未发送");
			break;
		}
		
		return convertView;
	}

	static class ViewHolder {
		private TextView alreadyTime;
		private TextView alreadyContent;
		private TextView alreadyStatus;
	}
}
