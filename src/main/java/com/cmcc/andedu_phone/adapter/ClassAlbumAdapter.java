/*
 * Backs an AdapterView list of class albums. Each row shows a rounded cover loaded from the
 * album's cover URL, the album name, its photo count in parentheses and the creator's name. setDel
 * can put one row into delete mode, which reveals a delete layout; a click on that layout is
 * forwarded with the row position to the registered delAlbumInterface. The last row gets its own
 * margins, and every other row gets back the layout params captured when its view was first
 * inflated.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class ClassAlbumAdapter extends BaseAdapter {
	/**
	 * The list is shared with the caller and read directly by getCount and getItem, so changes
	 * appear only after the list is redrawn.
	 */
	private List<Album> mData;
	private LayoutInflater mLayoutInflater;
	/**
	 * isDel and delPos together pick the single row, if any, whose delete layout is visible.
	 */
	private boolean isDel;
	private int delPos;
	private Context context;

	public ClassAlbumAdapter(Context context, List<Album> mData) {
		mLayoutInflater = LayoutInflater.from(context);
		this.mData = mData;
		this.context = context;
	}

	/**
	 * Returns the id of the last album in list order, or 0 for an empty list; for albums with ids
	 * 30, 20 and 10 in that order it returns 10.
	 */
	public long getMinId() {
		if (mData.size() > 0) {
			return getItem(getCount() - 1).getId();
		} else {
			return 0;
		}
	}

	/**
	 * Only stores the flag and position; nothing here redraws, so the delete layout appears or
	 * disappears on the next getView pass, such as after notifyDataSetChanged.
	 */
	public void setDel(boolean isDel, int pos) {
		this.isDel = isDel;
		this.delPos = pos;
	}

	public boolean getDel() {
		return isDel;
	}

	/**
	 * Must be set before a delete layout can be clicked, since the click handler calls it
	 * directly.
	 */
	private delAlbumInterface mDelAlbumInterface;

	public interface delAlbumInterface {
		public void delAlbum(int pos);
	}

	public void setDelAlbumInterface(delAlbumInterface delAlbumInterface) {
		mDelAlbumInterface = delAlbumInterface;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Album getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view without a tag is treated like a missing one and inflated fresh.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mLayoutInflater.inflate(R.layout.activity_class_album_list_item, parent, false);
			holder = new ViewHolder();
			holder.imageView = (RoundedImageView) convertView.findViewById(R.id.album_cover);
			holder.countView = (TextView) convertView.findViewById(R.id.album_count);
			holder.nameView = (TextView) convertView.findViewById(R.id.album_name);
			holder.createrNameView = (TextView) convertView.findViewById(R.id.album_creater_name);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.album_layout);
			holder.delLayout = (RelativeLayout) convertView.findViewById(R.id.album_del_layout);
			// Keeps the params the row had from the layout file, so a recycled view last used as
			// the final row can be restored below.
			holder.defaultParams = holder.layout.getLayoutParams();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Album album = getItem(position);
		//判断是否是最后一条数据
		if (position == mData.size() - 1) {
			// The final row gets new params with fixed pixel margins of 30 left and 20 top, right
			// and bottom. Every other row gets its inflated params back, because a recycled view
			// may still carry the last-row params.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(30, 20, 20, 20);
			holder.layout.setLayoutParams(params);
		} else {
			holder.layout.setLayoutParams(holder.defaultParams);
		}
		// The listener is set again on each bind so the position it reports matches the album this
		// recycled view now shows.
		if (isDel && delPos == position) {
			holder.delLayout.setVisibility(View.VISIBLE);
			holder.delLayout.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					mDelAlbumInterface.delAlbum(position);
				}
			});
		} else {
			holder.delLayout.setVisibility(View.GONE);
		}
		String url = album.getCover_url();
		// The URL goes into the tag, and the placeholder is shown first, so a recycled view does
		// not keep the previous album's cover while the new one loads.
		holder.imageView.setTag(url);
		holder.imageView.setImageResource(R.mipmap.loading_image);
		holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		if (!TextUtils.isEmpty(url)) {
			if (holder.imageView.getTag().equals(url)) {
				// On start, failure and cancel the listener shows the placeholder centered inside;
				// only a completed load shows the bitmap, cropped to fill.
				ImageUtil.displayAlbumImage(url, holder.imageView, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String s, View view) {
						((ImageView)view).setImageResource(R.mipmap.loading_image);
						((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingFailed(String s, View view, FailReason failReason) {
						((ImageView)view).setImageResource(R.mipmap.loading_image);
						((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingComplete(String s, View view, Bitmap bitmap) {
						((ImageView)view).setImageBitmap(bitmap);
						((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
					}

					@Override
					public void onLoadingCancelled(String s, View view) {
						((ImageView)view).setImageResource(R.mipmap.loading_image);
						((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}
				});
			}
		}
		holder.nameView.setText(album.getName());
		// For an album count of 12 this shows (12).
		holder.countView.setText("("+String.valueOf(album.getCount()+")"));
		holder.createrNameView.setText("创建者:"+album.getCreaterName());
		return convertView;
	}

	private Bitmap getBitmap() {
		int width = 100;
		// 只进行大小判断
		BitmapFactory.Options options = new BitmapFactory.Options();
		// options参数的inJustDecodeBounds属性设置为true，解析时只获取图片尺寸
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), R.mipmap.loading_image, options);
		int height = Math.round(options.outHeight * 100.0F / options.outWidth);
		// 计算width,height的原始宽高和目标图像宽高的比。
		int widthSample = options.outWidth / width;
		int heightSample = options.outHeight / height;
		// options的inSampleSize设置为heightSample，widthSample中较小的一个。
		options.inSampleSize = widthSample >= heightSample ? heightSample : widthSample;

		// 将options参数的inJustDecodeBounds属性设置为false
		options.inJustDecodeBounds = false;
		// 根据sample值重新解析图片
		return BitmapFactory.decodeResource(context.getResources(), R.mipmap.loading_image, options);
	}

	class ViewHolder {
		RoundedImageView imageView;
		TextView countView;
		TextView nameView;
		TextView createrNameView;
		RelativeLayout layout;
		RelativeLayout delLayout;
		ViewGroup.LayoutParams defaultParams;
	}
}
