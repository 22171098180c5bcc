/*
 * Shows a swipeable full-screen image pager in one of several modes chosen by the flag extra:
 * remote images for person, class, friend or dynamic screens, or local file paths in choose mode.
 * onCreate runs initData, then initViews, then setListeners, and that order must hold: initViews
 * reads the flag and lists that initData fills, and setListeners uses the views that initViews
 * finds. In choose mode each path is compressed on a background task, and the adapter is attached
 * only when the last task reports back. When the signed-in account created the album, it can set
 * the image on screen as the album cover through a POST request. The current page survives
 * recreation through the saved state bundle.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.AlbumCommentListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.bean.mine.AlbumComment;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AlbumViewPager;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.TouchImageView;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PersonalImagePagerActivity extends BaseActivity {
	/**
	 * Key under which onSaveInstanceState stores the current page; initData prefers it over the
	 * intent position.
	 */
	private static final String STATE_POSITION = "state_position";
	private static final String EXTRAS_ALBUM_NAME = "extras_album_name";
	private static final String EXTRAS_IMAGES = "extras_images";
	private static final String EXTRAS_IMAGE_PATHS = "extras_image_path";
	private static final String EXTRAS_POSITION = "extras_position";
	private static final String EXTRAS_CLASS_ID = "extras_classid";
	private static final String EXTRAS_ALBUM_ID = "extras_albumid";
	private static final String EXTRAS_CREATER_ID = "extras_createrid";
	private static final String EXTRAS_USER_ID = "extras_userid";
	/**
	 * initViews checks for person, class, friend, choose and dynamic; any other value matches no
	 * branch, so no adapter is attached.
	 */
	private static final String EXTRAS_FLAG = "extras_flag";// 用来区分是个人空间的还是班级空间的相册页面
	/**
	 * Set to the start position whenever an adapter is attached, then copied from Current_pager by
	 * myHandler 100 ms after each page selection.
	 */
	private int Last_pager = 0; // 标志上个view
	private int Current_pager;// 标志当前view
	/**
	 * Starts true and is set true again on every page selection; nothing in this class sets it
	 * false.
	 */
	private boolean mChanged = true;

	/**
	 * Builds the launch intent for album viewing. The images travel as parcelables, and position
	 * is the zero-based page to open, so 0 opens the first image.
	 */
	public static Intent getIntent(Context context, ArrayList<Image> images, String albumName, int position,
			long classId, long albumId, long createrId, long userId, String flag) {
		Intent intent = new Intent(context, PersonalImagePagerActivity.class);
		intent.putParcelableArrayListExtra(EXTRAS_IMAGES, images);
		intent.putExtra(EXTRAS_ALBUM_NAME, albumName);
		intent.putExtra(EXTRAS_POSITION, position);
		intent.putExtra(EXTRAS_CLASS_ID, classId);
		intent.putExtra(EXTRAS_ALBUM_ID, albumId);
		intent.putExtra(EXTRAS_CREATER_ID, createrId);
		intent.putExtra(EXTRAS_USER_ID, userId);
		intent.putExtra(EXTRAS_FLAG, flag);
		return intent;
	}

	// 用来做选择图片查看大图
	public static Intent getIntent(Context context, ArrayList<String> imagePaths, int position, String flag) {
		// Neither images nor album ids are added, so initData reads mImages as null and every id
		// as 0. The paths are shown only when flag is choose.
		Intent intent = new Intent(context, PersonalImagePagerActivity.class);
		intent.putStringArrayListExtra(EXTRAS_IMAGE_PATHS, imagePaths);
		intent.putExtra(EXTRAS_POSITION, position);
		intent.putExtra(EXTRAS_FLAG, flag);
		return intent;
	}

	/**
	 * Created once in initViews for the remote modes; in choose mode it is built later by the last
	 * HandleLocalBitmapTask.
	 */
	private ImagePagerAdapter imageAdapter;
	/**
	 * Zero-based page to open, taken from the intent or, after recreation, from saved state.
	 */
	private int position;
	private long mClassId;
	private long mAlbumId;
	private long mCreaterId;
	private long mUserId;

	private TextView mSetCoverTv;
	private EditText mCommentEdit;
	private CommonDialogwithBtn setCover_dialog;
	private ArrayList<Image> mImages;

	private Button mSubmitBtn;
	/**
	 * Local photos for choose mode. dealList fills this list and failed tasks shrink it, and the
	 * choose-mode adapter reads the same list object.
	 */
	private ArrayList<ChoosenPhoto> photos;
	/**
	 * dealList removes entries from this same list, which changes the size that onPostExecute uses
	 * to detect the last task.
	 */
	private ArrayList<String> imgPaths;
	private AlbumViewPager mViewPager;
	private String flag;
	/**
	 * Cleared on every page change, but only when mAdapter is non-null.
	 */
	private List<AlbumComment> list_adapter;
	private AlbumCommentListAdapter mAdapter;
	private XListView mListView;
	private SlidingDrawer mDrawer;
	private TextView handle;
	private LinearLayout classAlbumLayout;
	private LinearLayout personAlbumLayout;
	// 班级空间
	private TextView classCommentTv;
	private TextView classSetCoverTv;
	private ImageView classZan;

	/**
	 * 初始化view
	 */
	private void initViews() {
		mViewPager = (AlbumViewPager) findViewById(R.id.view_pager);
		mCommentEdit = (EditText) findViewById(R.id.et_album_comment);
		mSetCoverTv = (TextView) findViewById(R.id.tv_album_cover);

		classCommentTv = (TextView) findViewById(R.id.tv_class_album_comment);
		classSetCoverTv = (TextView) findViewById(R.id.tv_class_album_cover);
		classZan = (ImageView) findViewById(R.id.iv_class_album_zan);

		personAlbumLayout = (LinearLayout) findViewById(R.id.ly_person_album_bottom);
		classAlbumLayout = (LinearLayout) findViewById(R.id.ly_class_album_bottom);

		// Album modes. The title is the one-based page over the total, so position 2 of 5 images
		// reads 3/5. The cover button appears only when a signed-in account's id equals
		// mCreaterId. With no account its visibility is left as the layout set it.
		if (flag.equals("person") || flag.equals("class") || flag.equals("friend")) {
			imageAdapter = new ImagePagerAdapter(mImages, null);
			mViewPager.setAdapter(imageAdapter);
			mViewPager.setCurrentItem(position);
			Last_pager = position;
			setTitle((position + 1) + "/" + mViewPager.getAdapter().getCount());
			personAlbumLayout.setVisibility(View.VISIBLE);
			classAlbumLayout.setVisibility(View.GONE);
			if (BaseApplication.getInstance().getCurrentAccount()!=null) {
				if (BaseApplication.getInstance().getCurrentAccount().getUserId() == mCreaterId) {
					mSetCoverTv.setVisibility(View.VISIBLE);
				} else {
					mSetCoverTv.setVisibility(View.GONE);
				}
			}

		} else if (flag.equals("choose")) {
			// No adapter is attached here; HandleLocalBitmapTask attaches one after the files are
			// processed.
			dealList(imgPaths);
			personAlbumLayout.setVisibility(View.GONE);
			classAlbumLayout.setVisibility(View.GONE);
		} else if (flag.equals("dynamic")) {
			// 动态中的大图处理
			imageAdapter = new ImagePagerAdapter(mImages, null);
			// Same pager setup as the album modes, but both bottom bars are hidden, so there are
			// no cover or comment actions.
			mViewPager.setAdapter(imageAdapter);
			mViewPager.setCurrentItem(position);
			Last_pager = position;
			personAlbumLayout.setVisibility(View.GONE);
			classAlbumLayout.setVisibility(View.GONE);
			setTitle((position + 1) + "/" + mViewPager.getAdapter().getCount());
		}

	}

	/**
	 * 设置各个view的监听事件
	 */
	private void setListeners() {
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Reads the pager's current item rather than arg0 and builds the same one-based
				// title, for example 3/5.
				String titile = mViewPager.getCurrentItem() + 1 + "/"
						+ mViewPager.getAdapter().getCount();
				setTitle(titile);
				mChanged = true;
				if(mAdapter != null) {
					list_adapter.clear();
				}
				// Current_pager is recorded now, and myHandler copies it into Last_pager after 100
				// ms, so for that short window Last_pager still names the page just left.
				Current_pager = mViewPager.getCurrentItem();
				myHandler.sendEmptyMessageDelayed(0, 100);

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// 设置封面
		mSetCoverTv.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// A new dialog is built on every click and kept in setCover_dialog so that its own
				// buttons can dismiss it.
				setCover_dialog = new CommonDialogwithBtn(PersonalImagePagerActivity.this, "",
						R.string.person_album_set_cover, null, null, true, true, true);
				setCover_dialog.setOkListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						// Person and class albums use different endpoints; any other flag, such as
						// friend, only closes the dialog.
						if (flag.equals("person")) {
							setCover();

						} else if (flag.equals("class")) {
							setCCover();
						}
						setCover_dialog.dismiss();

					}
				});
				setCover_dialog.setCancelListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						setCover_dialog.dismiss();
					}
				});
				setCover_dialog.show();
			}
		});
		// 对当前图片写评论
		mCommentEdit.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {// 跳转到写评论的界面
				// This local position shadows the field, so the comment screen opens on the page
				// showing now, not on the start page. The album name is read again from the launch
				// intent.
				int position = mViewPager.getCurrentItem();
				Intent intent = PersonalImageCommentActivity.getIntent(PersonalImagePagerActivity.this, mImages,
						getIntent().getStringExtra(EXTRAS_ALBUM_NAME), position, mClassId, mAlbumId, mCreaterId, flag);
				startActivity(intent);
			}
		});
		// Same confirm flow as mSetCoverTv, but it always uses the class cover endpoint.
		classSetCoverTv.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				setCover_dialog = new CommonDialogwithBtn(PersonalImagePagerActivity.this, "",
						R.string.person_album_set_cover, null, null, true, true, true);
				setCover_dialog.setOkListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						setCCover();
						setCover_dialog.dismiss();

					}
				});
				setCover_dialog.setCancelListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						setCover_dialog.dismiss();
					}
				});
				setCover_dialog.show();

			}
		});
		classCommentTv.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
			}
		});
	}

	/**
	 * Extras that the chosen getIntent overload did not set come back as null lists or 0 ids.
	 * photos is created here so that dealList can lock on it and fill it.
	 */
	private void initData(Bundle savedInstanceState) {
		Bundle bundle = getIntent().getExtras();
		mImages = bundle.getParcelableArrayList(EXTRAS_IMAGES);
		imgPaths = bundle.getStringArrayList(EXTRAS_IMAGE_PATHS);
		position = bundle.getInt(EXTRAS_POSITION, 0);
		mClassId = bundle.getLong(EXTRAS_CLASS_ID, 0);
		mAlbumId = bundle.getLong(EXTRAS_ALBUM_ID, 0);
		mCreaterId = bundle.getLong(EXTRAS_CREATER_ID, 0);
		mUserId = bundle.getLong(EXTRAS_USER_ID, 0);
		flag = bundle.getString(EXTRAS_FLAG);
		photos = new ArrayList<ChoosenPhoto>();
		// Saved state wins over the intent, so a recreated screen reopens on the page last shown
		// rather than the page it was launched with.
		if (savedInstanceState != null) {
			position = savedInstanceState.getInt(STATE_POSITION);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_view_pager);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		Bundle bundle = getIntent().getExtras();
		// Without extras there is no flag or image data, so the screen closes before initData
		// would read from a null bundle.
		if (bundle == null) {
			finish();
			return;
		}
		initData(savedInstanceState);
		initViews();
		setListeners();

	}

	/**
	 * Serves pages from remote images when that list is set, otherwise from local photos; each
	 * caller in this class passes only one of the two lists.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<Image> images;
		private ArrayList<ChoosenPhoto> photos;
		private LayoutInflater inflater;

		ImagePagerAdapter(ArrayList<Image> images, ArrayList<ChoosenPhoto> photos) {
			this.images = images;
			this.photos = photos;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// images takes precedence when both lists are set; with neither, the pager has zero
			// pages.
			if (images != null)
				return images.size();
			if (photos != null)
				return photos.size();
			return 0;
		}

		private View CurrentView;
		private View LastView;

		// 用于获取当前view 和上一个view
		@Override
		public void setPrimaryItem(View container, int position, Object object) {
			LastView = CurrentView;
			CurrentView = (View) object;
		}

		/**
		 * Returns the view before the latest primary item, not the primary itself; getnowItem
		 * returns the latest one.
		 */
		public View getPrimaryItem() {
			return LastView;
		}

		public View getnowItem() {
			return CurrentView;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Each page gets a new zoomable view, which is also returned below as the page key
			// that isViewFromObject compares against.
			final TouchImageView imageView = new TouchImageView(view.getContext());
			if (images != null) {
				// Loads the big URL. While loading, and on failure or cancel, a centred
				// placeholder is shown; only a loaded bitmap is fitted to the view.
				ImageUtil.displayAlbumImage(images.get(position).getBigUrl(), imageView, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String s, View view) {
						ImageView iv = (ImageView) view;
						iv.setImageResource(R.mipmap.loading_image);
						iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingFailed(String s, View view, FailReason failReason) {
						ImageView iv = (ImageView) view;
						iv.setImageResource(R.mipmap.loading_image);
						iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

					@Override
					public void onLoadingComplete(String s, View view, Bitmap bitmap) {
						ImageView iv = (ImageView) view;
						iv.setImageBitmap(bitmap);
						iv.setScaleType(ImageView.ScaleType.FIT_CENTER);

					}

					@Override
					public void onLoadingCancelled(String s, View view) {
						ImageView iv = (ImageView) view;
						iv.setImageResource(R.mipmap.loading_image);
						iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}
				});
			} else if (photos != null) {
				// Local photos are decoded on the UI thread at window size; on a 1080 by 1920
				// window the thumbnail targets 1080 by 1824.
				int width = MoblieUtils.getWindowWidth(PersonalImagePagerActivity.this);
				int height = MoblieUtils.getWindowHeight(PersonalImagePagerActivity.this)-96;
				Bitmap bitmap = BitmapUtils.getImageThumbnail(photos.get(position).getPhotoOriginalPath(),
						width, height);
				imageView.setImageBitmap(bitmap);

			}

			view.addView(imageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
			return imageView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Works because instantiateItem returns the view itself as the key.
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * The adapter saves nothing; onSaveInstanceState keeps the page position instead.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the page showing now, and initData reads it back on recreation.
		outState.putInt(STATE_POSITION, mViewPager.getCurrentItem());
	}

	/**
	 * 设为封面,如果是个人空间
	 */
	private void setCover() {
		// The page is read when OK is tapped, so the cover is whichever image is showing then.
		// mImages must be non-null here.
		int p = mViewPager.getCurrentItem();
		final Image image = mImages.get(p);
		CustomProgressDialogUtils.showProgressDialog(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("photoId", String.valueOf(image.getId()));
		WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/"
				+ Consts.SERVER_Personal_SetAlbumCover, Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						LogUtils.d("个人空间--设置相册封面=" + response);
						// A result of 0 means success: a toast shows, and the album held by
						// PersonSpaceAlbumActivity, if any, gets this image's url as its cover.
						// Any other result goes to StatusUtils.
						int result = response.optInt("result");
						if (result == 0) {
							ToastUtils.showToast(PersonalImagePagerActivity.this, "设置成功");
							if (PersonSpaceAlbumActivity.getCurrentProcessingAlbum() != null) {
								PersonSpaceAlbumActivity.getCurrentProcessingAlbum().setCover_url(image.getUrl());
							}

						} else {
							StatusUtils.handleStatus(response, PersonalImagePagerActivity.this);
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// The progress dialog is closed on both the success and the error path.
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalImagePagerActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}

	/**
	 * 设置封面，班级空间
	 */
	private void setCCover() {
		// Same as setCover but also posts classId and uses the class cover endpoint. On success it
		// updates the same PersonSpaceAlbumActivity album.
		CustomProgressDialogUtils.showProgressDialog(PersonalImagePagerActivity.this);
		int p = mViewPager.getCurrentItem();
		final Image image = mImages.get(p);
		Map<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("photoId", String.valueOf(image.getId()));
		params.put("classId", String.valueOf(mClassId));
		WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/"
				+ Consts.SERVER_Class_SetAlbumCover, Request.Method.POST, params, true,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						LogUtils.d("班级空间--设置相册封面" + response);
						if (response.optInt("result") == 0) {
							ToastUtils.showToast(PersonalImagePagerActivity.this, "设置成功");
							if (PersonSpaceAlbumActivity.getCurrentProcessingAlbum() != null) {
								PersonSpaceAlbumActivity.getCurrentProcessingAlbum().setCover_url(image.getUrl());
							}

						} else {
							StatusUtils.handleStatus(response, PersonalImagePagerActivity.this);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalImagePagerActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}

	/**
	 * 选择图片查看大图show处理
	 * 
	 */
	private void dealList(List<String> imgPaths) {
		// Keeps each existing photo whose path is still given and drops the rest. A matched path
		// is removed from imgPaths so it is not created twice; for example, photos a and b with
		// paths b and c keep b, drop a, and leave only c to add. photos starts empty from
		// initData, so on the call from initViews every path is new.
		synchronized (photos) {// 移除已选中但不在选中列表对应索引的图片
			Iterator<ChoosenPhoto> choosenIterator = photos.iterator();
			while (choosenIterator.hasNext()) {
				ChoosenPhoto photo = choosenIterator.next();
				String ChoosenPath = photo.getPhotoOriginalPath();
				boolean isRemove = false;
				Iterator<String> pathIterator = imgPaths.iterator();
				while (pathIterator.hasNext()) {
					String imgPath = pathIterator.next();
					if (imgPath.equals(ChoosenPath)) {
						pathIterator.remove();
						isRemove = true;
						break;
					}
				}
				if (!isRemove) {
					choosenIterator.remove();
				}
			}
			// index counts only the paths left after the loop above, and onPostExecute compares it
			// with imgPaths.size().
			int index = 0;
			for (String path : imgPaths) { // 查找选中列表中是否有该图片，如果没有创建并加入到图片数组中
				ChoosenPhoto photo = new ChoosenPhoto(path);
				photos.add(photo);
				// execute runs these tasks one after another on AsyncTask's serial executor, so
				// they finish in index order, and the last one sees every earlier result.
				new HandleLocalBitmapTask(ImageDirPath, photo, index).execute("");
				index++;
			}

		}
	}

	/**
	 * 选择图片查看大图show处理的异步任务
	 */
	private class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {
		private String tempDirPath;
		private ChoosenPhoto choosenPhoto;
		private int index;

		public HandleLocalBitmapTask(String tempDirPath, ChoosenPhoto choosenPhoto, int index) {
			this.tempDirPath = tempDirPath;
			this.choosenPhoto = choosenPhoto;
			this.index = index;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// Writes a copy under a random file name in tempDirPath and records it on the photo;
			// pages are still drawn from the original path.
			String newPath = BitmapUtils.handleLocalBitmapFile(choosenPhoto.getPhotoOriginalPath(), tempDirPath,
					BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
			if (newPath == null) {
				// A failed photo is dropped from the list in onPostExecute, so the pager shows
				// fewer pages than paths were given.
				return null;
			}
			choosenPhoto.setPhotoCompressedPath(newPath);
			return newPath;
		}

		@Override
		protected void onPostExecute(String path) {
			super.onPostExecute(path);
			// An empty path here means that photo failed. Its page is taken out before the
			// adapter below can be built.
			if (TextUtils.isEmpty(path)) {
				photos.remove(choosenPhoto);
				Toast.makeText(PersonalImagePagerActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
			}
			// With three paths the tasks hold indexes 0 to 2, and the adapter is built when index
			// 2 finishes. If no paths are given, no task runs and no adapter is attached.
			if (index == imgPaths.size() - 1) {// 最后一个图片
				imageAdapter = new ImagePagerAdapter(null, photos);
				mViewPager.setAdapter(imageAdapter);
				mViewPager.setCurrentItem(position);
				Last_pager = position;
				setTitle((position + 1) + "/" + mViewPager.getAdapter().getCount());
			}
		}
	}

	/**
	 * Handles only message 0, which onPageSelected posts; it brings Last_pager up to the selected
	 * page.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Last_pager = Current_pager;
			}
		}
	};
}
