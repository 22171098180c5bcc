/*
 * Lists group entries as rows with the group name, its avatar and a member count, and reports taps
 * on the avatar to the host by position. It declares EnterGroupDetailListener, which
 * MyClassListAdapter also uses. The constructor casts its Context to that interface, so the host
 * must implement it or construction throws ClassCastException. The list can be given at
 * construction or replaced with setGrouplistBeanList, and a null list shows as empty. Each bind
 * removes the avatar URL from the image loader's disk and memory caches before loading it.
 */
package com.cmcc.andedu_phone.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;

public class MyGroupListAdapter extends BaseAdapter {

	private Context context;

	private List<GroupDetail> grouplistBeanList;

    private EnterGroupDetailListener enterGroupDetailListener;

	/**
	 * Replaces the reference only; the owner still has to call notifyDataSetChanged for the list
	 * view to redraw.
	 */
	public void setGrouplistBeanList(List<GroupDetail> grouplistBeanList) {
		this.grouplistBeanList = grouplistBeanList;
	}

	public MyGroupListAdapter(Context context, List<GroupDetail> grouplistBeanList) {
		this.context = context;
        enterGroupDetailListener = (EnterGroupDetailListener)context;
		this.grouplistBeanList = grouplistBeanList;
	}

	/**
	 * Implemented by the host Context; receives the index of the tapped row in the adapter's
	 * current list.
	 */
	public interface EnterGroupDetailListener{
		void enterGroupDetailListerer(int pos);
	}

	@Override
	public int getCount() {
		return grouplistBeanList == null ? 0 : grouplistBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		// Has no null guard; it is reached only after getCount reported rows, which requires a
		// non-null list.
		return grouplistBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip only the inflation; the three child views are looked up again on
		// every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.mygroup_list_item, null);
		}
		TextView group_name = (TextView) convertView
				.findViewById(R.id.group_name);
		CircularImage group_head = (CircularImage) convertView.findViewById(R.id.mygroup_head);
		TextView group_member_number = (TextView) convertView.findViewById(R.id.group_member_number);
		
		group_name.setText(grouplistBeanList.get(position).getGroupName());
        // Evicting the URL from disk and memory caches makes every bind reload the avatar, so a
        // new picture stored at the same URL is shown.
        DiskCacheUtils.removeFromCache(grouplistBeanList.get(position).getGroupHead(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(grouplistBeanList.get(position).getGroupHead(), ImageLoader.getInstance().getMemoryCache());
        ImageUtil.sImageLoader.displayImage(
		                grouplistBeanList.get(position).getGroupHead(),
		                group_head,
		                ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);
		// The member count is shown with the 人 suffix right after the number.
		group_member_number.setText(grouplistBeanList.get(position).getGroupMasterNum() + "人");

		// Each bind installs a fresh listener, so a recycled avatar reports the position it now
		// shows rather than its earlier one.
		group_head.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
                // The listener is null only when the constructor received a null Context, since
                // casting null yields null.
                if(enterGroupDetailListener != null){
                    enterGroupDetailListener.enterGroupDetailListerer(position);
                }

			}
		});
		return convertView;
	}

}
