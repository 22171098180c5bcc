/*
 * Shows a list of image URLs as swipeable full-screen pages, starting at a chosen index, with a
 * 1-based "n/total" title. startActivity packs the URL array and start index into the intent.
 * onCreate wraps each URL in an Image and hands the list to the adapter, which inflates a page and
 * starts its image load. Each page change updates the title and posts a delayed message that
 * resets zoom on the adapter's last two primary views. A failed load sets a shared flag, and a
 * network-change callback from NetBroadcastReceiver (registered in onCreate, removed in onDestroy)
 * rebuilds the pages so the loads run again.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.bitmap.BitmapDisplayConfig;
import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadCallBack;
import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadFrom;
import com.cmcc.andedu_phone.receiver.NetBroadcastReceiver;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.AlbumViewPager;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MatrixImageView;

import java.util.ArrayList;

/**
 *
 * @Description: 应用模块中图的集合
 *
 */
@Deprecated
public class AppImagePagerActivity extends BaseActivity implements
        NetBroadcastReceiver.netEventHandler {
	/**
	 * Bundle key whose value, when present in the saved state, replaces the start index taken from
	 * the intent.
	 */
	private static final String STATE_POSITION = "state_position";
	/**
	 * Intent extra keys written by startActivity and read back in onCreate.
	 */
	public static final String IMGURLS = "imgUrls";
	public static final String IMGPOSITION = "imgPosition";

	private String[] imgUrls;
	private int imgPosition;
	private AlbumViewPager mViewPager;
	private ArrayList<Image> mImages;
	private ImageView left;
	private ImagePagerAdapter imageAdapter;
	/**
	 * Shared by every page's load callback, so it reflects only the most recent result; a success
	 * on one page clears an earlier failure on another.
	 */
	private boolean loadFailed = false;
	private TextView common_title_middle;

	/**
	 * Last_pager is the page whose zoom reset has already been handled; Current_pager is written
	 * by onPageSelected and read by the handler.
	 */
	private int Last_pager = 0;
	private int Current_pager;
	Handler myHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:
				// Example: swiping from page 2 to 3 leaves Last_pager at 2 and Current_pager at 3,
				// so both views are reset; a later message with no new selection finds them equal
				// and does nothing.
				if (Last_pager != Current_pager) {
					MatrixImageView image;
					// getPrimaryItem returns the previous primary view and getnowItem the current
					// one; either may still be null before the pager has set a primary item.
					if (imageAdapter.getPrimaryItem() != null) {
						image = (MatrixImageView) imageAdapter
								.getPrimaryItem().findViewById(R.id.image);
						image.resetZoom();
					}
					if (imageAdapter.getnowItem() != null) {
						image = (MatrixImageView) imageAdapter.getnowItem()
								.findViewById(R.id.image);
						image.resetZoom();
					}
				}
				Last_pager = Current_pager;
				break;
			default:
				break;
			}
		}
	};

	public static void startActivity(Context context, String[] imgUrls,
			int imgPosition) {
		context.startActivity(new Intent(context, AppImagePagerActivity.class)
				.putExtra(IMGURLS, imgUrls).putExtra(IMGPOSITION, imgPosition));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_image_pager);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		Bundle bundle = getIntent().getExtras();
		// Without extras there is nothing to show, so the activity closes without building the
		// pager.
		if (bundle == null) {
			finish();
		} else {
			// The URL extra must be present, because its length drives the loop below.
			imgUrls = (String[]) bundle.get(IMGURLS);
			imgPosition = bundle.getInt(IMGPOSITION, 0);

			mImages = new ArrayList<Image>();
			for (int i = 0; i < imgUrls.length; i++) {
				Image image = new Image();
				image.setUrl(imgUrls[i]);
				mImages.add(image);
			}

			if (savedInstanceState != null) {
				imgPosition = savedInstanceState.getInt(STATE_POSITION);
			}

			common_title_middle = (TextView) findViewById(R.id.common_title_middle);

			mViewPager = (AlbumViewPager) findViewById(R.id.view_pager);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageSelected(int arg0) {
					// The title is 1-based: item 0 of 5 shows "1/5".
					int i = mViewPager.getCurrentItem() + 1;
					String c = i + "/" + mViewPager.getAdapter().getCount();
					common_title_middle.setText(c);
					Current_pager = mViewPager.getCurrentItem();
					// The 100 ms delay lets the pager report the new primary item to the adapter
					// before the handler reads its views.
					myHandler.sendEmptyMessageDelayed(0, 100);
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			imageAdapter = new ImagePagerAdapter(mImages);
			mViewPager.setAdapter(imageAdapter);
			mViewPager.setCurrentItem(imgPosition);
			// Seeding Last_pager with the start index means the delayed message from this initial
			// selection finds no change and resets nothing.
			Last_pager = imgPosition;
			// Set here because onPageSelected does not fire when the start index is already the
			// pager's current item 0.
			String c = (imgPosition + 1)
					+ "/"
					+ mViewPager.getAdapter().getCount();
			common_title_middle.setText(c);
			left = (ImageView) findViewById(R.id.common_title_left);
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			// 注册网络改变响应事件
			NetBroadcastReceiver.mListeners.add(this);
		}
	}

	/**
	 * 
	 * @Description: 添加pager
	 * 
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		/**
		 * LastView and CurrentView are the two most recent objects passed to setPrimaryItem; the
		 * pager may pass the same page repeatedly, so both can hold one view.
		 */
		private ArrayList<Image> images;
		private LayoutInflater inflater;
		private View LastView;
		private View CurrentView;
		private int currentPosition = 0;

		ImagePagerAdapter(ArrayList<Image> images) {
			this.images = images;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated with attachToRoot false, so the pager's own addView below decides where the
			// page goes.
			View imageLayout = inflater.inflate(R.layout.activity_app_image_pager_item, view, false);
			final MatrixImageView imageView = (MatrixImageView) imageLayout
					.findViewById(R.id.image);
			// Gives the image view the pager's moving listener, linking touch movement on the
			// image to the pager.
			imageView.setOnMovingListener(mViewPager.getMovingListener());

			final ProgressBar spinner = (ProgressBar) imageLayout
					.findViewById(R.id.loading);

			Image image = images.get(position);

			String url = image.getUrl();
			LogUtils.d("原图的地址：" + url);
			// The spinner shows on start and hides on either outcome; a failure shows a
			// placeholder, a toast and raises loadFailed.
			ImageUtils.displayImagePager(url, imageView,
					new BitmapLoadCallBack<ImageView>() {

						@Override
						public void onLoadStarted(ImageView container,
								String uri, BitmapDisplayConfig config) {
							super.onLoadStarted(container, uri, config);
							spinner.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadFailed(ImageView imageView,
								String uri, Drawable drawable) {
							loadFailed = true;
							imageView.setImageResource(R.mipmap.loading_image);
							Toast.makeText(AppImagePagerActivity.this,
									"网络不给力哦~", Toast.LENGTH_SHORT).show();
							spinner.setVisibility(View.GONE);
						}

						@Override
						public void onLoadCompleted(ImageView imageView,
								String url, Bitmap bitmap,
								BitmapDisplayConfig config,
								BitmapLoadFrom loadedFrom) {
							loadFailed = false;
							spinner.setVisibility(View.GONE);
							imageView.setImageBitmap(bitmap);
						}
					});

			((ViewPager) view).addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// A page belongs to its object only when it is the same view returned by
			// instantiateItem.
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void setPrimaryItem(View container, int position, Object object) {
			// The previous value is kept before overwriting, so the handler can reset zoom on the
			// page being left.
			LastView = CurrentView;
			CurrentView = (View) object;
		}

		public View getPrimaryItem() {
			return LastView;
		}

		public View getnowItem() {
			return CurrentView;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page,
			// which reruns each image load.
			return POSITION_NONE;
		}
	}

	@Override
	protected void onDestroy() {
		NetBroadcastReceiver.mListeners.remove(this);
		super.onDestroy();
	}

	@Override
	public void onNetChange() {
		// 网络改变
		// 检查网络是否连接
		if (OtherUtils.getNetworkState(this) != 0) {
			LogUtils.w("ImagePager 网络已连接");
			if (loadFailed) {
				imageAdapter.notifyDataSetChanged();
			}
		}
	}
}
