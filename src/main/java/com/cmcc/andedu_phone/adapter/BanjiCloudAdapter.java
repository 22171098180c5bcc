/*
 * Lists shared cloud files with name, time, uploader, download count and size. It also shows an
 * action button that reads 查看 when the item's isExist flag is set and 下载 otherwise. Clicks on that
 * button and on the 转存 view go to a CallbackInterface with the row's position, share URL and share
 * id. The list and the listener are supplied through setters after construction, and getCount
 * reports 0 until a list is set.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.FileInfo;

import java.util.List;

public class BanjiCloudAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<FileInfo> cloudLst;
	private CallbackInterface mListener;

	public CallbackInterface getmListener() {
		return mListener;
	}

	public void setmListener(CallbackInterface mListener) {
		this.mListener = mListener;
	}

	public List<FileInfo> getCloudLst() {
		return cloudLst;
	}

	/**
	 * Replaces the list reference without notifying the view; call notifyDataSetChanged afterwards
	 * to redraw.
	 */
	public void setCloudLst(List<FileInfo> cloudLst) {
		this.cloudLst = cloudLst;
	}

	public BanjiCloudAdapter(Context mContext) {
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// Null-safe, so the adapter can be attached to a list view before setCloudLst is called.
		return cloudLst == null ? 0 : cloudLst.size();
	}

	@Override
	public Object getItem(int i) {
		return cloudLst.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		FileInfo mCloud = cloudLst.get(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.cloud_item, arg2, false);

			holder = new ViewHolder();
			holder.cloud_name = (TextView) convertView.findViewById(R.id.cloud_load_name);
			holder.cloud_down_load = (TextView) convertView.findViewById(R.id.cloud_icon);
			holder.cloud_time = (TextView) convertView.findViewById(R.id.cloud_time);
			holder.cloud_student = (TextView) convertView.findViewById(R.id.cloud_student_name);
			holder.cloud_cishu = (TextView) convertView.findViewById(R.id.cloud_load_cishu);
			holder.cloud_size = (TextView) convertView.findViewById(R.id.cloud_size);
			holder.cloud_zhuancun = (TextView) convertView.findViewById(R.id.cloud_zhuancun);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 下载或查看
		if(mCloud.isExist()){
			// Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
			// variant, draws nothing for a drawable with empty bounds.
			Drawable drawable= mContext.getResources().getDrawable(R.drawable.cloud_eye);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.cloud_down_load.setCompoundDrawables(drawable, null, null, null);
			holder.cloud_down_load.setText("查看");
		}else{
			Drawable drawable= mContext.getResources().getDrawable(R.drawable.cloud_download);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.cloud_down_load.setCompoundDrawables(drawable, null, null, null);
			holder.cloud_down_load.setText("下载");
		}


		holder.cloud_name.setText(cloudLst.get(position).getCreateUserName());

		String shareOriginalName=mCloud.getShareOriginalName();
		holder.cloud_name.setText(shareOriginalName);

		String createTime=mCloud.getCreateTime();
		holder.cloud_time.setText(createTime);

		// A creator name that is empty, null, or the literal text "null" clears the field instead
		// of showing it.
		if("null".equals(mCloud.getCreateUserName())||TextUtils.isEmpty(mCloud.getCreateUserName())){
			holder.cloud_student.setText("");
		}else{
			holder.cloud_student.setText(mCloud.getCreateUserName());
		}

		// For example, 12 downloads shows as "12次下载".
		holder.cloud_cishu.setText(mCloud.getDownloads()+"次下载");

		String file_show_size=mCloud.getShowShareSize();
		holder.cloud_size.setText(file_show_size);

		// Listeners are rebuilt on each bind so the captured position matches the item now shown
		// in a recycled row. The URL and id are read from the list at click time.
		holder.cloud_down_load.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.downloadListener(position,cloudLst.get(position).getShareUrl(),String.valueOf(cloudLst.get(position).getShareId()));
			}
		});

		holder.cloud_zhuancun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.clickListener(position,cloudLst.get(position).getShareUrl(),String.valueOf(cloudLst.get(position).getShareId()));
			}
		});

		return convertView;

	}


	/**
	 * downloadListener receives clicks on the 下载/查看 button and clickListener on the 转存 view; both
	 * get the row position, the share URL and the share id as text.
	 */
	public interface CallbackInterface{
		void downloadListener(int position,String url,String shareId);   //下载
		void clickListener(int position,String url,String shareId);   //转存
	}

	/**
	 * Caches the row's seven text views, found once at inflation.
	 */
	public static class ViewHolder {
		private TextView cloud_name;

		private TextView cloud_down_load;

		private TextView cloud_time;

		private TextView cloud_student;

		private TextView cloud_cishu;

		private TextView cloud_size;

		private TextView cloud_zhuancun;
	}
}
