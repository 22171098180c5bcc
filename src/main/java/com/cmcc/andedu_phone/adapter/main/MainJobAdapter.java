/*
 * Binds a list of JobBean.DataBean messages to main_job_item rows for an AdapterView. The list
 * arrives through setHomeWorkList, not the constructor. getView takes each row's ViewHolder from
 * the view tag, then fills the recipients, a shortened content preview, the subject and the time.
 * A status area depends on the message type and on the current account's role.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.JobBean;
import com.cmcc.andedu_phone.utils.FaceUtils;

import java.util.List;

public class MainJobAdapter extends BaseAdapter
{
	private Context context;

    private List<JobBean.DataBean> homeWorkList; // 作业列表

    public List<JobBean.DataBean> getHomeWorkList() {
		return homeWorkList;
	}

	public void setHomeWorkList(List<JobBean.DataBean> homeWorkList) {
		this.homeWorkList = homeWorkList;
	}

	public MainJobAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before data is set. getItem
		// and getView read the list directly and need it to be set.
		return homeWorkList == null ? 0 : homeWorkList.size();
	}

	@Override
	public Object getItem(int position) {
		return homeWorkList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		JobBean.DataBean jobBean = homeWorkList.get(position);
		// A row is inflated only when no recycled view is passed in. A reused row keeps whatever
		// the last position set, so every view below must be set again on each bind.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.main_job_item, null);
			viewHolder = new ViewHolder();
			viewHolder.if_show_image = (ImageView) convertView.findViewById(R.id.if_show_image);
			viewHolder.main_class_name = (TextView) convertView.findViewById(R.id.main_class_name);
			viewHolder.work_content = (TextView) convertView.findViewById(R.id.work_content);
			viewHolder.main_job_status = (TextView) convertView.findViewById(R.id.main_job_status);
			viewHolder.main_job_name = (TextView) convertView.findViewById(R.id.main_job_name);
			viewHolder.work_send_time = (TextView) convertView.findViewById(R.id.work_send_time);
			viewHolder.notice_hasread = (ImageView) convertView.findViewById(R.id.notice_hasread);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 发给谁
		String receiveName = jobBean.getRecvUserName();
		// Recipients form a comma-separated list. With more than two names, only the first two are
		// shown, so "A,B,C" becomes "A B...". "A,B" is shown unchanged, comma included.
		String[] split = receiveName.split(",");
		if (split!=null && split.length > 2) {
			viewHolder.main_class_name.setText(split[0] +" "+ split[1]+"...");
		}else {
			viewHolder.main_class_name.setText(receiveName);
		}
		// 内容
		String messageContent = jobBean.getMessageContent();
		// Content of 20 or more characters is cut to its first 20 plus "...", so a text of exactly
		// 20 characters also gains the ellipsis. FaceUtils.replaceFace runs on the shortened text.
		if (messageContent!=null && messageContent.length() >= 20) {
			messageContent = messageContent.substring(0, 20) + "...";
			viewHolder.work_content.setText(FaceUtils.replaceFace(context, messageContent));
		}else {
			viewHolder.work_content.setText(FaceUtils.replaceFace(context, messageContent));
		}
		
		// 科目
		viewHolder.main_job_name.setText(jobBean.getSubjectName());
		
		// 时间
		viewHolder.work_send_time.setText(jobBean.getRecvTime());
		
		// 消息类型
		if (jobBean.getMessageType() == 1) {
			viewHolder.notice_hasread.setVisibility(View.GONE);
			
			if (BaseApplication.getInstance().getCurrentAccount() != null) {
				if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
					viewHolder.main_job_status.setVisibility(View.GONE);
				}else {
					viewHolder.main_job_status.setVisibility(View.VISIBLE);
					if (jobBean.getStatus() == 0) {
						viewHolder.main_job_status.setText("[未做]");
					}else {
						viewHolder.main_job_status.setText("");
					}
				}
			}
		}else {
			viewHolder.main_job_status.setText("");
			viewHolder.notice_hasread.setVisibility(View.VISIBLE);
			if (jobBean.getReadFlag() == 0) {
				viewHolder.notice_hasread.setImageResource(R.mipmap.home_sms_small_notice);
			}else {
				viewHolder.notice_hasread.setImageResource(R.mipmap.chat_voice_unread);
			}
		}
		
		// Uses the same type test as above, so if_show_image is visible exactly for type 1 rows.
		if (jobBean.getMessageType() != 1) {
			viewHolder.if_show_image.setVisibility(View.GONE);
		}else {
			viewHolder.if_show_image.setVisibility(View.VISIBLE);
		}
		
		
		return convertView;
	}

	public class ViewHolder {
		public ImageView if_show_image;
		public TextView main_class_name; // 发给谁
		public TextView work_content; // 内容
		public TextView main_job_status; // 作业状态
		public TextView main_job_name; // 科目名字
		public TextView work_send_time; // 时间
		public ImageView notice_hasread;  // 阅读标识
	}
	
}
