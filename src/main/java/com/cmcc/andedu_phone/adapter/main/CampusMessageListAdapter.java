/*
 * Adapts a list of ResourceProject items for a ListView. Each row inflates adapter_message_list
 * once and keeps its icon, title, time, content and unread-icon views in a ViewHolder stored as
 * the row's tag. The row count and the items are read straight from the list given to the
 * constructor, so that list is shared with the caller.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.ResourceProject;

import java.util.List;

public class CampusMessageListAdapter extends BaseAdapter {
	private List<ResourceProject> resourceProjectList;
	private Context context;
	private LayoutInflater mLayoutInflater;
	
	public CampusMessageListAdapter(Context context, List<ResourceProject> resourceProjectList){
		this.context = context;
		this.resourceProjectList = resourceProjectList;
		this.mLayoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// Reads the size of the shared list on every call, so a list that has grown or shrunk
		// shows a new row count on the next layout pass; a null list passed to the constructor
		// throws here.
		return resourceProjectList.size();
	}

	@Override
	public Object getItem(int position) {
		return resourceProjectList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the row id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ResourceProject res = resourceProjectList.get(position);
		ViewHolder holder = null;
		// A null convertView means the ListView has no recycled row to offer. The row is inflated
		// and its children found once, then kept in the tag so reused rows skip findViewById.
		if(convertView==null){
			convertView = mLayoutInflater.inflate(R.layout.adapter_message_list, null);
			holder = new ViewHolder();
			holder.mainMessageIcon = (ImageView) convertView.findViewById(R.id.main_message_icon);
			holder.mainMessageText = (TextView)convertView.findViewById(R.id.main_message_text);
			holder.mainMessageTimeText = (TextView)convertView.findViewById(R.id.main_message_time_text);
			holder.mainMessageContent = (TextView)convertView.findViewById(R.id.main_message_content);
			holder.mainMessageUnreadIcon = (ImageView)convertView.findViewById(R.id.main_message_unread_icon);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		return convertView;
	}
	
	/**
	 * Static, so it holds no reference to the adapter; there is one instance per inflated row,
	 * found again through getTag.
	 */
	static class ViewHolder {
		public ImageView mainMessageIcon;
		public TextView mainMessageText;
		public TextView mainMessageTimeText;
		public TextView mainMessageContent;
		public ImageView mainMessageUnreadIcon;
	}
	
}
