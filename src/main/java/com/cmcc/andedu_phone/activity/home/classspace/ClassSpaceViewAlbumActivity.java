/*
 * Shows the photos of one class album in a three-column pull-to-refresh grid loaded page by page
 * from the server, and lets the user add photos and, when allowed, delete several at once. The
 * album reaches the activity through BaseApplication rather than the intent: getIntent stores it,
 * onCreate reads it, and onDestroy clears it. The mode field switches between browsing, where a
 * tap opens a pager, and choosing, where taps toggle checks and the right title button deletes;
 * the grid adapter reads that same field. An upload runs uploadPhotos, then uploadToNet, and on
 * success reloads page 1 and calls updateDynamic. Every request is queued under TAG, so the cancel
 * paths can drop them together.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalImagePagerActivity;
import com.cmcc.andedu_phone.adapter.AlbumPicGridAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshBase;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassSpaceViewAlbumActivity extends BaseActivity implements DialogInterface.OnCancelListener
{

	/**
	 * Pull-to-refresh grid whose pull mode is switched between BOTH, PULL_FROM_START and DISABLED
	 * as pages and modes change.
	 */
	private PullToRefreshGridView mList;

	/**
	 * Title button that shows the add icon in browse mode and the delete icon in choose mode; it
	 * is disabled while a delete request is in flight.
	 */
	private ImageView rightBtn;
	/**
	 * Visible only in choose mode, in place of backBtn; onBackPressed uses its visibility to tell
	 * the two modes apart.
	 */
	private ImageView closeBtn;
	private ImageView backBtn;
	private LinearLayout mEmpty;
	private Button emptyAddBtn;

	private long mUserId;
	private long mClassId;
	private long mAlbumId;
	/**
	 * Compared with the current account's user id to decide whether a long press may enter choose
	 * mode.
	 */
	private long mCreaterId;
	private String mAlbumName;
	private String mClassName;
	private UserInfo mAccount;
	/**
	 * Set when a list request starts and cleared by its response, its error or a cancel; a long
	 * press is ignored while it is set.
	 */
	private boolean listFetching = false;
	/**
	 * Read by the adapter through its getCurrentMode override, so changing it and calling
	 * notifyDataSetChanged is enough to redraw the grid in the new mode.
	 */
	private AlbumPicGridAdapter.CurrentMode mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
	/**
	 * Last page requested, counting from 1; pageCount is the total reported by the server in the
	 * list response.
	 */
	private long pageIndex = 1;
	private long pageCount = 1;

	/**
	 * The same list instance is handed to the adapter and to the image pager, so clearing or
	 * appending here changes what the grid shows after notifyDataSetChanged.
	 */
	private List<Image> imageList;

	private AlbumPicGridAdapter mAdapter;

	private Album currentAlbum;

	private CommonDialogwithList choosePhotoDialog;

	private ArrayList<String> imgSel = new ArrayList<String>();

	/**
	 * Local file paths for the next upload; filled from a multi-pick result or from a single
	 * processed camera or gallery image.
	 */
	private ArrayList<String> newImgSel = new ArrayList<String>();

	private ArrayList<Integer> results = new ArrayList<Integer>();

	private StringBuffer photoIdsBuffer = new StringBuffer();

	/**
	 * Photo ids returned by the last upload, sent by updateDynamic and reset to empty when that
	 * call succeeds or a new upload starts.
	 */
	private String photoIds;

	private static final String KEY_CLASS_ID = "key_class_id";

	private static final String KEY_CLASS_NAME = "key_class_name";

	private static final String KEY_USER_ID = "key_user_id";

	/**
	 * The album is not put into the intent but kept on BaseApplication, so this must be called
	 * just before the activity is started; onCreate reads it back from there.
	 */
	public static Intent getIntent(Context ctx, long classId, Album album,
								   long UserId, String className)
	{
		Intent i = new Intent(ctx, ClassSpaceViewAlbumActivity.class);
		i.putExtra(KEY_CLASS_ID, classId);
		i.putExtra(KEY_USER_ID, UserId);
		i.putExtra(KEY_CLASS_NAME, className);
		BaseApplication.getInstance().setCurrentAlbum(album);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the activity is recreated, the pending photo name comes back from the saved state.
		// The camera's result, delivered after onCreate, then uploads a photo taken before
		// recreation, once.
		if(savedInstanceState != null) {
			image_path = savedInstanceState.getString("ImageFilePath");
			if(!TextUtils.isEmpty(image_path)) {
				if(CurrentPhoto == null) {
					CurrentPhoto = new File(ImageDirPath, image_path);
				}
			}
		}
		setContentView(R.layout.activity_person_view_album);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));

		Bundle b = getIntent().getExtras();
		// Without extras the activity finishes before any view is bound or request sent.
		if (b == null)
		{
			LogUtils.e("no extras");
			finish();
			return;
		}
		else
		{
			mAccount = BaseApplication.getInstance().getCurrentAccount();

			mClassName = b.getString(KEY_CLASS_NAME);
			mClassId = b.getLong(KEY_CLASS_ID);
			currentAlbum = savedInstanceState != null ? (Album) savedInstanceState.getSerializable("CurrentAlbum")
					: BaseApplication.getInstance().getCurrentAlbum();
			// With no album found, the id fields keep 0 and the name stays null, so the title is
			// empty and requests go out with albumId 0.
			if (currentAlbum != null)
			{
				mAlbumId = currentAlbum.getId();
				mAlbumName = currentAlbum.getName();
				mCreaterId = currentAlbum.getCreater_id();
			}
			mUserId = b.getLong(KEY_USER_ID);

			initView();
			setListeners();

			// First page, with the progress dialog.
			getListFromNetwork(pageIndex, true);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps image_path across recreation so that onCreate can rebuild CurrentPhoto, and the
		// album, which onDestroy has cleared from BaseApplication by the time onCreate runs again.
		outState.putString("ImageFilePath", image_path);
		outState.putSerializable("CurrentAlbum", currentAlbum);
	}

	private void initView()
	{

		setTitle(mAlbumName);

		rightBtn = (ImageView) findViewById(R.id.common_title_right);
		backBtn = (ImageView) findViewById(R.id.common_title_left);
		closeBtn = (ImageView) findViewById(R.id.common_title_left_cancel);
		mList = (PullToRefreshGridView) findViewById(R.id.base_pull_grid);
		mEmpty = (LinearLayout) findViewById(R.id.ly_person_view_album_empty);
		emptyAddBtn = (Button) findViewById(R.id.btn_person_view_album_add);


		choosePhotoDialog = new CommonDialogwithList(this,
				getResources().getStringArray(R.array.choose_photo), true);

		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setImageResource(R.mipmap.person_album_add);

		GridView mGridView = mList.getRefreshableView();

		// A color of 0 is fully transparent, so pressed cells get no highlight.
		mGridView.setSelector(new ColorDrawable(0));
		mGridView.setNumColumns(3);
		mGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		mGridView.setGravity(Gravity.CENTER);

		// Dimensions are floats in pixels; the cast drops any fraction.
		int hGap = (int) getResources().getDimension(
				R.dimen.album_image_h_gap);
		int vGap = (int) getResources().getDimension(
				R.dimen.album_image_v_gap);
		mGridView.setHorizontalSpacing(hGap);
		mGridView.setVerticalSpacing(vGap);

		mGridView.setOnItemClickListener(gridClickListener);
		mGridView.setOnItemLongClickListener(gridLongClickListener);

		imageList = new ArrayList<Image>();

		// Overriding getCurrentMode ties the adapter to the activity's mode field instead of a
		// copy that would need updating.
		mAdapter = new AlbumPicGridAdapter(this, imageList)
		{

			@Override
			public AlbumPicGridAdapter.CurrentMode getCurrentMode()
			{
				return ClassSpaceViewAlbumActivity.this.mode;
			}
		};

		mList.setAdapter(mAdapter);

	}

	private void setListeners()
	{
		choosePhotoDialog.setItemLister(choosePhotoListener);
		closeBtn.setOnClickListener(cancelDeleteListener);
		rightBtn.setOnClickListener(rightBtnListener);
		emptyAddBtn.setOnClickListener(rightBtnListener);
		common_title_left.setOnClickListener(backListener);

		// Pull-down restarts from page 1, which the response handler clears before refilling.
		// Pull-up advances one page and fetches only while within pageCount: with pageCount 3 and
		// pageIndex 2, it requests page 3, whose response then limits pulling to the start.
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>()
		{

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<GridView> refreshView)
			{
				pageIndex = 1;
				getListFromNetwork(1, true);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<GridView> refreshView)
			{
				pageIndex++;

				if (pageIndex <= pageCount)
				{
					getListFromNetwork(pageIndex, true);
				}
			}
		});
	}

	/**
	 * Both entries clear newImgSel first so a previous selection is not uploaded again; the dialog
	 * is dismissed for any position.
	 */
	private OnSingleItemClickListener choosePhotoListener = new OnSingleItemClickListener()
	{

		@Override
		public void doOnItemClick(AdapterView<?> parent, View view,
								  int position, long id)
		{
			// Positions follow the order of R.array.choose_photo.
			switch (position)
			{
				case 0:
					newImgSel.clear();
					startPhoto(ClassSpaceViewAlbumActivity.class.getName());
					break;
				case 1:// 打开相册.
					newImgSel.clear();
					startTakeGallery(ClassSpaceViewAlbumActivity.class.getName());
					break;
				default:
					break;
			}
			choosePhotoDialog.dismiss();
		}
	};

	/**
	 * Shared by the title button and the empty-view add button. In browse mode it opens the add
	 * dialog; in choose mode it collects every checked image and deletes them, or shows a toast
	 * when none is checked.
	 */
	private View.OnClickListener rightBtnListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View arg0)
		{
			if (mode == AlbumPicGridAdapter.CurrentMode.BROWSE_MODE)
			{
				choosePhotoDialog.show();
			}
			else if (mode == AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE)
			{
				List<Image> selectImages =  new ArrayList<Image>();
				for (int i = 0; i < imageList.size(); i++) {
					if (imageList.get(i).isChecked()) {
						selectImages.add(imageList.get(i));
					}
				}
				if (selectImages.size() != 0) {
					deletePhoto(selectImages);
				} else {
					ToastUtils.showToast(ClassSpaceViewAlbumActivity.this, "无选中图片！");
				}
			}
		}
	};

	private OnSingleClickListener backListener = new OnSingleClickListener()
	{

		@Override
		public void doOnClick(View v)
		{
			// Always RESULT_OK, so the caller gets the same result whether or not anything
			// changed.
			setResult(RESULT_OK);
			finish();
		}
	};

	/**
	 * Cancels every request queued under TAG, including a running list fetch or delete, so it
	 * resets by hand what those callbacks would have reset: the refresh spinner, the right button
	 * and listFetching. It then unchecks all images and returns to browse mode.
	 */
	private OnSingleClickListener cancelDeleteListener = new OnSingleClickListener()
	{

		@Override
		public void doOnClick(View v)
		{
			BaseApplication.getInstance().cancelPendingRequests(TAG);
			mList.onRefreshComplete();
			rightBtn.setEnabled(true);
			listFetching = false;
			for (int i = 0; i < imageList.size(); i++) {
				imageList.get(i).setChecked(false);
			}
			backBtn.setVisibility(View.VISIBLE);
			closeBtn.setVisibility(View.GONE);
			rightBtn.setImageResource(R.mipmap.person_album_add);
			mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
			// Restores the pull modes that choose mode had disabled: pull-up too while pages remain.
			mList.setMode(pageIndex < pageCount ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
			mAdapter.notifyDataSetChanged();
		}
	};

	@Override
	protected void openGallery() {
		// Hands the current selection list and 9 to the album picker.
		ChooseAlbumListActivity.startActivityForResult(this, imgSel, 9);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks do nothing.
		if(resultCode != RESULT_OK) return;
		String path;
		switch(requestCode) {
			case 5200:
				// The picked paths replace newImgSel entirely and are uploaded in one request.
				newImgSel = data.getStringArrayListExtra("path");
				uploadPhotos();
				break;
			case 2001:// 拍照
				// CurrentPhoto can be null after recreation; image_path, restored in onCreate,
				// rebuilds it.
				if(CurrentPhoto == null) {
					CurrentPhoto = new File(ImageDirPath, image_path);
				}
				// Camera and gallery results both go through HandleLocalBitmapTask, which reports
				// back through onHandleLocalBitmapComplete.
				new HandleLocalBitmapTask(ImageDirPath, CurrentPhoto.getAbsolutePath()).execute("");
				break;
			case 2002:// 相册
				path = FileUtils.getPath(this, data.getData());
				new HandleLocalBitmapTask(ImageDirPath, path).execute("");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onHandleLocalBitmapComplete(final String path) {
		newImgSel.clear();
		newImgSel.add(path);
		uploadPhotos();
	}

	private AdapterView.OnItemLongClickListener gridLongClickListener = new AdapterView.OnItemLongClickListener()
	{

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
									   int position, long id)
		{
			// Choose mode is entered only from browse mode, only when no list fetch is running,
			// and only for the album's creator or an account with role 1. Returning true consumes
			// the press so no item click follows; false lets it pass.
			if (mode == AlbumPicGridAdapter.CurrentMode.BROWSE_MODE && !listFetching)
			{
				UserInfo account = BaseApplication.getInstance().getCurrentAccount();
				boolean isCreater = (account.getUserId() == mCreaterId);
				int role = account.getRole();
				LogUtils.d("我的角色=" + role);
				if (isCreater || role == 1)
				{
					backBtn.setVisibility(View.GONE);
					closeBtn.setVisibility(View.VISIBLE);
					rightBtn.setImageResource(R.mipmap.person_album_del);
					mode = AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE;
					// Pulling is disabled so a refresh cannot replace the list while images are
					// being checked.
					mList.setMode(PullToRefreshBase.Mode.DISABLED);
					mAdapter.notifyDataSetChanged();
					return true;
				}
			}
			return false;
		}
	};

	private OnSingleItemClickListener gridClickListener = new OnSingleItemClickListener()
	{

		@Override
		public void doOnItemClick(AdapterView<?> parent, View view,
								  int position, long id)
		{

			// In choose mode a tap only flips the image's checked flag; in browse mode it opens
			// the pager at the tapped position with the whole list and the album's ids.
			if (mode == AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE)
			{
				Image image=imageList.get(position);
				image.setChecked(!image.isChecked());
				mAdapter.notifyDataSetChanged();
			}
			else
			{
				Iterator iter=imageList.iterator();
				while (iter.hasNext()){
					Image item=(Image)iter.next();
					LogUtils.d(item.toString());
				}
				startActivity(PersonalImagePagerActivity.getIntent(
						ClassSpaceViewAlbumActivity.this,
						(ArrayList<Image>) imageList, mAlbumName, position,
						mClassId, mAlbumId, mCreaterId, mUserId,"class"));
			}

		}
	};

	/**
	 * 查询相册图片列表
	 */
	public void getListFromNetwork(final long index, boolean showProgress)
	{

		listFetching = true;

		Map<String, String> params = new HashMap<String, String>();
		params.put("classId", String.valueOf(mClassId));
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
		params.put("pageIndex", String.valueOf(index));

		if (showProgress)
		{
			// Skipped when a dialog is already showing, so an upload's reload does not open a
			// second one.
			if (!CustomProgressDialogUtils.isShow())
			{
				CustomProgressDialogUtils
						.showProgressDialog(ClassSpaceViewAlbumActivity.this);
			}
		}

		WDStringJsonObjectRequest mListRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/"
						+ Consts.SERVER_Class_GetPicList, Request.Method.POST, params,
				true, new Response.Listener<JSONObject>()
		{

			@Override
			public void onResponse(JSONObject response)
			{
				CustomProgressDialogUtils.dismissProgressDialog();
				LogUtils.d( "班级空间--获取图片列表" + response);

				mList.onRefreshComplete();
				listFetching = false;

				// Cleared before the result is checked, so a refresh of page 1 always drops the
				// old items, even when the server reports a failure.
				if (index == 1)
				{
					imageList.clear();
				}

				if (response.optInt("result") == 0)
				{

					JSONObject body = response.optJSONObject("body");
					// Stored before parsing so the pull-up handler and mode choice below use the
					// new total.
					pageCount = body.optLong("pageCount");

					JSONArray msgList = body.optJSONArray("msglist");
					if (msgList != null)
					{
						for (int i = 0; i < msgList.length(); i++)
						{
							Image image = Image
									.parseFromJson((JSONObject) msgList.opt(i));
							imageList.add(image);
						}
						mAdapter.notifyDataSetChanged();
					}

					if (mAdapter.isEmpty())
					{
						mEmpty.setVisibility(View.VISIBLE);
					}
					else
					{
						mEmpty.setVisibility(View.GONE);
					}

					// Pull-up stays enabled only while pages remain: with pageCount 3, page 2
					// gives BOTH and page 3 gives PULL_FROM_START; a count of 0 means an empty
					// album.
					if (index == pageCount || pageCount == 0)
					{
						mList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}
					else
					{
						mList.setMode(PullToRefreshBase.Mode.BOTH);
					}
				}
				else
				{
					if (index == 1)
					{
						imageList.clear();
						mAdapter.notifyDataSetChanged();
					}
					StatusUtils.handleStatus(response,
							ClassSpaceViewAlbumActivity.this);
				}
			}
		}, new Response.ErrorListener()
		{

			@Override
			public void onErrorResponse(VolleyError error)
			{
				// A failed first page leaves an empty grid rather than stale items.
				if (index == 1)
				{
					imageList.clear();
					mAdapter.notifyDataSetChanged();
				}
				CustomProgressDialogUtils.dismissProgressDialog();
				mList.onRefreshComplete();
				listFetching = false;
				// After an error only pull-down remains, so retrying starts again from page 1.
				mList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				StatusUtils.handleError(error,
						ClassSpaceViewAlbumActivity.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(mListRequest, TAG);

	}

	private void uploadPhotos()
	{
		photoIds = "";

		List<ParamItem> params = new ArrayList<ParamItem>();
		ParamItem albumIdItem = new ParamItem("albumId", mAlbumId, 1);
		params.add(albumIdItem);
		// Each path becomes its own Filedata part after the albumId part; with an empty newImgSel
		// only the album id is sent.
		for(int i = 0; i < newImgSel.size(); i++)
		{
			ParamItem item = new ParamItem("Filedata", newImgSel.get(i), 2);
			params.add(item);
		}

		uploadToNet(params);
	}

	private void uploadToNet(final List<ParamItem> params)
	{

		if (!CustomProgressDialogUtils.isShow())
		{
			CustomProgressDialogUtils.showProgressDialog(
					ClassSpaceViewAlbumActivity.this, "上传中");
		}

		WDJsonObjectMultipartRequest uploadRequest = new WDJsonObjectMultipartRequest(
				Consts.INTERDACE_SERVER
						+ "/"
						+ Consts.SERVER_Class_UploadPhoto,
				Request.Method.POST,
				params,
				true,
				new Response.Listener<JSONObject>()
				{

					@Override
					public void onResponse(JSONObject response)
					{
						LogUtils.d( "班级空间--上传图片 " + response);
						CustomProgressDialogUtils.dismissProgressDialog();
						// The progress dialog is dismissed before the reload, which then shows its
						// own.
						if (response.optInt("result") == 0)
						{
							JSONObject body = response.optJSONObject("body");

							photoIds = body.optString("photoIds");

							ToastUtils.showToast(
									ClassSpaceViewAlbumActivity.this, "上传成功");
							pageIndex = 1;
							getListFromNetwork(1, true);

							updateDynamic();
						}
						else
						{
							StatusUtils.handleStatus(response,
									ClassSpaceViewAlbumActivity.this);
						}
					}

				}, new Response.ErrorListener()
		{

			@Override
			public void onErrorResponse(VolleyError error)
			{
				StatusUtils.handleError(error,
						ClassSpaceViewAlbumActivity.this);
				CustomProgressDialogUtils.dismissProgressDialog();
			}

		});

		BaseApplication.getInstance().addToRequestQueue(uploadRequest, TAG);
	}

	private void updateDynamic()
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("photoIds", photoIds);
		params.put("classId", String.valueOf(mClassId));
		params.put("albumId", String.valueOf(mAlbumId));

		WDStringJsonObjectRequest updateRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/"
						+ Consts.SERVER_Class_UpdateDynamic, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>()
		{

			@Override
			public void onResponse(JSONObject response)
			{
				LogUtils.d( "班级空间--上传图片后更新动态" + response);
				if (response.optInt("result") == 0)
				{
					results.add(0);
					LogUtils.d( "更新动态成功");
					photoIds = "";
				}
				else
				{
					StatusUtils.handleStatus(response,
							ClassSpaceViewAlbumActivity.this);
				}
			}
		}, new Response.ErrorListener()
		{

			@Override
			public void onErrorResponse(VolleyError error)
			{
				StatusUtils.handleError(error,
						ClassSpaceViewAlbumActivity.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(updateRequest, TAG);
	}

	public void deletePhoto(final List<Image> selectImages)
	{
		StringBuffer ppIds = new StringBuffer();
		for (int i = 0; i < selectImages.size(); i++)
		{
			if (i != selectImages.size() -1)
				ppIds.append(selectImages.get(i).getId() + ",");
			else
				ppIds.append(selectImages.get(i).getId());
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("photoId", ppIds.toString());
		params.put("classId", String.valueOf(mClassId));
		params.put("albumId", String.valueOf(mAlbumId));

		CustomProgressDialogUtils.showProgressDialog(
				ClassSpaceViewAlbumActivity.this, "删除中");

		WDStringJsonObjectRequest delPhotoRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/"
				+ Consts.SERVER_Class_BatchDeleteImage, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>()
		{

			@Override
			public void onResponse(JSONObject response)
			{
				CustomProgressDialogUtils.dismissProgressDialog();
				LogUtils.d("批量删除班级照片" + response);
				rightBtn.setEnabled(true);
				mList.onRefreshComplete();
				if (response.optInt("result") == 0)
				{
					String tip = "删除成功";
					// The server's desc replaces the default message unless it is empty or the
					// literal text "null".
					if (!TextUtils.isEmpty(response.optString("desc"))
							&& !response.optString("desc").equals("null"))
						tip = response.optString("desc");
					ToastUtils.showToast(ClassSpaceViewAlbumActivity.this, tip);

					setResult(RESULT_OK);
					// Deleted images are removed from the local list instead of refetching, so
					// pageIndex and pageCount stay as they were when restoring the pull mode.
					imageList.removeAll(selectImages);
					backBtn.setVisibility(View.VISIBLE);
					closeBtn.setVisibility(View.GONE);
					rightBtn.setImageResource(R.mipmap.person_album_add);
					mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
					mList.setMode(pageIndex < pageCount ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
					mAdapter.notifyDataSetChanged();

					// Only shows the empty view; a non-empty list leaves it as it was.
					if (imageList.size() == 0)
					{
						mEmpty.setVisibility(View.VISIBLE);
					}

				}
				else
				{
					rightBtn.setEnabled(true);
					StatusUtils.handleStatus(response,
							ClassSpaceViewAlbumActivity.this);
				}

			}

		}, new Response.ErrorListener()
		{

			@Override
			public void onErrorResponse(VolleyError error)
			{
				rightBtn.setEnabled(true);
				StatusUtils.handleError(error,
						ClassSpaceViewAlbumActivity.this);
				CustomProgressDialogUtils.dismissProgressDialog();
			}

		});
		// Disabled before queuing so a second tap cannot send another delete; every callback
		// enables it again.
		rightBtn.setEnabled(false);
		BaseApplication.getInstance().addToRequestQueue(delPhotoRequest, TAG);
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		RequestQueue rq = BaseApplication.getInstance().getRequestQueue();
		if (rq != null)
		{

			rq.cancelAll(new RequestQueue.RequestFilter()
			{

				@Override
				public boolean apply(Request<?> request)
				{
					return request.getTag().equals(TAG);
				}
			});
		}
	}

	@Override
	protected void onDestroy()
	{
		// Clears the app-wide album so a later launch does not read this one, which is why
		// onSaveInstanceState keeps its own copy.
		BaseApplication.getInstance().setCurrentAlbum(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// In choose mode, back runs the same reset as the close button instead of leaving;
		// otherwise it finishes like the back button.
		if(closeBtn.isShown()) {//取消删除
			cancelDeleteListener.onClick(closeBtn);
		} else {
			setResult(RESULT_OK);
			finish();
		}
	}
}
