/*
 * Lists the messages of one received conversation, each row showing its content and its update
 * time. It binds WorkMsg items to recycled rows through a ViewHolder kept in the view tag.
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
 * 收到的消息----会话详情适配器
 *
 */
public class OfficeReceiveDetailAdapter extends BaseAdapter {

	private List<WorkMsg> contentList;

	private Context context;
	private LayoutInflater mLayoutInflater;

	public OfficeReceiveDetailAdapter(Context context, List<WorkMsg> contentList) {
		this.context = context;
		this.contentList = contentList;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return contentList.size();
	}

	@Override
	public Object getItem(int position) {
		return contentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The time and content views are looked up once per new row; recycled rows get them from
		// the tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_office_receive_detail, null);
			holder = new ViewHolder();
			
			holder.smsTime = (TextView) convertView.findViewById(R.id.item_sms_detail_time);
			holder.smsContent = (TextView) convertView.findViewById(R.id.item_sms_detail_content);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.smsContent.setText(contentList.get(position).getMsgInfo());
		// The update time is formatted with TimeUtils.parseFormatDateLong, the same formatter the
		// other message lists use.
		holder.smsTime.setText(TimeUtils.parseFormatDateLong(contentList.get(position).getUpdateTimeVO()));

		return convertView;
	}
	
	static class ViewHolder {
		private TextView smsTime;
		private TextView smsContent;
	}
	
}
