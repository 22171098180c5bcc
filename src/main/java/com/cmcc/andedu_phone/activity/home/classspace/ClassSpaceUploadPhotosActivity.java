/*
 * Lets a user collect up to nine photos from the camera or a gallery picker, choose a class-space
 * album, upload the photos in one multipart POST, and then send a second POST that links the
 * returned photo IDs to the class and album. The activity finishes only when both requests
 * succeed. The `photos` list is the shared state: it backs the grid adapter, and compression
 * tasks, `dealList`, the camera result and save/restore all change it. An album must be chosen
 * before any upload (`albumId > 0`), and `updateDynamic` runs only after the upload request
 * reports success.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.BigImageActivity;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.adapter.main.AddJobPhotoAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 班级空间--上传图片页面
 */

public class ClassSpaceUploadPhotosActivity extends BaseActivity{

	/**
	 * Request code for the album chooser, not for the upload itself; its result sets `albumId` and
	 * `albumName` in `onActivityResult`.
	 */
	public static final int REQUEST_UPLOAD_PHOTO = 3001;
	/**
	 * Same key as the literal the grid click listener puts on the `BigImageActivity` intent.
	 */
	public static final String THUMBNAIL_POSITION = "thumbnail_position";

	//Header
    private ImageView addAlbumImg;
	
	//底部Button
	private Button uploadBtn;			//上传按钮
	//未上传时显示的View
	private RelativeLayout layout_choose_album;	//选择相册全部区域
	private TextView chooseTv;			//选择相册，提示
	//选择相册之后显示的View
	private TextView albumNameTv;		//相册名称

	//GridView
	private CustomGridView gridView;

	/**
	 * Stays 0 when the launching intent lacks the extra; it is sent as-is to both the album
	 * chooser and `updateDynamic`.
	 */
	private long classId;	//班级id
	private String className;	//班级名称
	private UserInfo mAccount;
	
	/**
	 * Order matches grid positions. The adapter holds this same list, so every change must be
	 * followed by `notifyDataSetChanged`.
	 */
	private ArrayList<ChoosenPhoto> photos;
	private AddJobPhotoAdapter mAdapter;	//照片gridview的adapter

	private CommonDialogwithList choosePhotoDialog;

	/**
	 * 0 until an album is returned from the chooser; `uploadPhotos` refuses any value of 0 or
	 * below.
	 */
	private long albumId;	//选择的相册id
	private String albumName;	//选择的相册名
	/**
	 * Filled from the upload response, sent by `updateDynamic`, then cleared after the link
	 * request succeeds.
	 */
	private String photoIds;



	//启动 Activity 的启动器
	public static Intent getIntent(Context context, long classId, String className) {
		// `initData` reads these two extras back under the same keys.
		Intent intent = new Intent(context, ClassSpaceUploadPhotosActivity.class);
		intent.putExtra("key_classid", classId);
		intent.putExtra("key_class_name", className);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classs_space_upload_photos);
		setTitle(R.string.home_upload_photo);
        // Order matters: `initData` sets the adapter on the grid found by `initViews`, and
        // `setListeners` needs both the views and `choosePhotoDialog`.
        initViews();
        initData();
        setListeners();
		// 恢复拍照时被回收前保存的图片
		if (savedInstanceState != null) {
			ArrayList<String> savedPaths = savedInstanceState.getStringArrayList("PhotoPaths");
			if (savedPaths != null) {
				// `photos` is still empty here, so `dealList` adds every saved path and starts one
				// compression task per photo.
				dealList(savedPaths);
				mAdapter.notifyDataSetChanged();
			}
			// After the process is killed while the camera app is open, the pending capture's file
			// name comes back with the list, so the capture is rebuilt here as a camera result would
			// be (onActivityResult then skips it).
			// This must run after initData(), which creates photos and mAdapter.
			image_path = savedInstanceState.getString("ImageFilePath");
			if (!TextUtils.isEmpty(image_path)){
				if (CurrentPhoto == null) {
					CurrentPhoto = new File(ImageDirPath, image_path);
				}
				ChoosenPhoto photo = new ChoosenPhoto(CurrentPhoto.getAbsolutePath());
				photos.add(photo);
				new HandleLocalBitmapTask(ImageDirPath, photo).execute("");
				mAdapter.notifyDataSetChanged();
				scanFileAsync(photo.getPhotoOriginalPath());
			}
		}
	}
	
	private void initViews(){

        addAlbumImg = (ImageView) findViewById(R.id.common_title_right);
		addAlbumImg.setImageResource(R.mipmap.setting_alterpassword_title_right);
		addAlbumImg.setVisibility(View.VISIBLE);

		uploadBtn = (Button) findViewById(R.id.btn_upload);
		chooseTv = (TextView) findViewById(R.id.tv_choose_album);
		albumNameTv = (TextView) findViewById(R.id.tv_album_name);

		gridView = (CustomGridView) findViewById(R.id.gridview_photos);
		// The order of this array's items defines the positions used by `choosePhotoListener`: 0
		// is camera and 1 is gallery.
		choosePhotoDialog = new CommonDialogwithList(this, getResources().getStringArray(R.array.choose_photo), true);
		layout_choose_album = (RelativeLayout) findViewById(R.id.layout_choose_album);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The pending capture name is saved with the list, so a capture that was in progress can
		// be rebuilt in `onCreate`.
		outState.putString("ImageFilePath", image_path);
		ArrayList<String> paths = new ArrayList<>();
		// Only original paths are saved; compressed copies are remade by the tasks that `dealList`
		// starts on restore.
		for (ChoosenPhoto photo : photos) {
			paths.add(photo.getPhotoOriginalPath());
		}
		outState.putStringArrayList("PhotoPaths", paths);
	}

	private void initData(){
		if (getIntent() != null) {
			classId = getIntent().getLongExtra("key_classid", 0);
			className = getIntent().getStringExtra("key_class_name");
		}
		mAccount = BaseApplication.getInstance().getCurrentAccount();
		photos = new ArrayList<ChoosenPhoto>();
		mAdapter = new AddJobPhotoAdapter(ClassSpaceUploadPhotosActivity.this, photos);
		gridView.setAdapter(mAdapter);
	}
	
	private void setListeners() {

        addAlbumImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
				// The title-bar icon starts the upload, not album selection.
				uploadPhotos();
            }
        });

		//选择相册
		layout_choose_album.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View view) {
				// The chosen album comes back through the `REQUEST_UPLOAD_PHOTO` case of
				// `onActivityResult`.
				startActivityForResult(ClassSpaceAlbumActivity.getIntent(ClassSpaceUploadPhotosActivity.this, classId, className), REQUEST_UPLOAD_PHOTO);
			}

		});

		uploadBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// The limit dialog appears only when exactly nine photos are held; with fewer, the
				// camera/gallery chooser opens.
				if ((9 - photos.size() == 0)) {
					final CommonDialogwithBtn dialog = new CommonDialogwithBtn(ClassSpaceUploadPhotosActivity.this, "你最多只能选择9张图片","", "", "", false, false, "我知道了", true);
					dialog.setBlueListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				} else {
					choosePhotoDialog.show();
				}
			}
		});

		choosePhotoDialog.setItemLister(choosePhotoListener);
		gridView.setOnItemClickListener(new OnSingleItemClickListener() {

			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ClassSpaceUploadPhotosActivity.this, BigImageActivity.class);
				// The compressed path is set by HandleLocalBitmapTask, so it stays unset until
				// that task has finished for this photo; until then the original is shown.
				intent.putExtra("file_path", TextUtils.isEmpty(photos.get(position).getPhotoCompressedPath()) ? photos.get(position).getPhotoOriginalPath() : photos.get(position).getPhotoCompressedPath());
				// The grid position goes to the viewer together with the path.
				intent.putExtra("thumbnail_position", position);
				intent.setAction("action_edit");
				startActivity(intent);
			}
		});
	}
	
	private OnSingleItemClickListener choosePhotoListener = new OnSingleItemClickListener() {

		@Override
		public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {

			// 0、拍照，1、相册
			switch(position){
			case 0:
				startPhoto(ClassSpaceUploadPhotosActivity.class.getName());
				break;
			case 1:
				startTakeGallery(ClassSpaceUploadPhotosActivity.class.getName());
				break;
			}
			// The dialog is dismissed for any item; positions other than 0 and 1 do nothing else.
			choosePhotoDialog.dismiss();
		}
	};

	/**
	 * 返回时间yyyyMMddHHmmss.png
	 * @return String
	 */
	private String createPhotoNameByTime(){
		// Builds a name at one-second resolution. For example, a capture at 14:05:09 gives a name
		// ending in "140509.png", so two calls within the same second give the same name.
		StringBuilder stringBuilder = new StringBuilder();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		String photoName = sdf.format(Calendar.getInstance().getTime());
		stringBuilder.append(photoName);
		stringBuilder.append(".png");
		return stringBuilder.toString();
	}

	@Override
	protected void onHandleLocalBitmapComplete(String filePath) {
	}

	@Override
	protected void openGallery() {
		ArrayList<String> list = new ArrayList<>();
		for (ChoosenPhoto photo : photos){
			list.add(photo.getPhotoOriginalPath());
		}
		// Passes the currently held original paths and the same cap of nine that the upload button
		// checks.
		ChooseAlbumListActivity.startActivityForResult(ClassSpaceUploadPhotosActivity.this, list, 9);
	}

	/**
	 * Makes a compressed copy of one photo in `tempDirPath` under a random name, off the UI
	 * thread. The copy's path is written onto the shared `ChoosenPhoto`, and the result is handled
	 * back on the UI thread.
	 */
	private class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {
		private String tempDirPath;
		private ChoosenPhoto choosenPhoto;
		public HandleLocalBitmapTask(String tempDirPath, ChoosenPhoto choosenPhoto) {
			this.tempDirPath = tempDirPath;
			this.choosenPhoto = choosenPhoto;
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {

			String filePath = BitmapUtils.handleLocalBitmapFile(choosenPhoto.getPhotoOriginalPath(), tempDirPath,
					BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
			if(filePath == null) {
				// A photo that fails to process is dropped from the list by onPostExecute, which
				// also shows the failure toast.
				return null;
			}
			choosenPhoto.setPhotoCompressedPath(filePath);
			return filePath;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// `isEmpty` covers the null returned on failure.
			if(TextUtils.isEmpty(result)) {
				// Removes this same photo object from the list so the grid no longer shows it.
				photos.remove(choosenPhoto);
				mAdapter.notifyDataSetChanged();
				Toast.makeText(getApplicationContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
			} else {
				onHandleLocalBitmapComplete(result);
			}
		}
	}

	/**
	 * 用相册选择返回的路径列表同步已选图片：
	 * 已选图片不在list2中则移除，在则从list2中移除；
	 * list2中剩下的路径作为新图片添加。
	 *
	 * @param list2
	 */
	private void dealList(List<String> list2) {

		// The lock is held for the whole pass, covering both the removal loop and the additions.
		synchronized (photos) {
			Iterator<ChoosenPhoto> iterator = photos.iterator();
			while (iterator.hasNext()) {
				// Example: photos [A, B] and list2 [B, C] drop A, keep B (and delete B from
				// list2), then add C with a new compression task. The caller's list is changed in
				// place.
				String row = iterator.next().getPhotoOriginalPath();
				boolean isExist = false;
				Iterator<String> iterator2 = list2.iterator();
				while (iterator2.hasNext()) {
					String row2 = iterator2.next();
					if (row2.equals(row)) {
						isExist = true;
						iterator2.remove();
						break;
					}
				}

				if (!isExist) {
					iterator.remove();
				}
			}

			for (String row3 : list2) {
				ChoosenPhoto choosenPhoto = new ChoosenPhoto(row3);
				photos.add(choosenPhoto);
				new HandleLocalBitmapTask(ImageDirPath, choosenPhoto).execute("");
			}
		}
	}

	/**
	 * 上传图片
	 */
	private void uploadPhotos() {

		// Cleared first so IDs from an earlier upload cannot reach `updateDynamic`.
		photoIds = "";	//重置id

		if (albumId <= 0) {
			ToastUtils.showToast(getApplicationContext(), "还未选择相册");
			return;
		}

		List<ParamItem> params = new ArrayList<>();
		params.add(new ParamItem("albumId", Long.valueOf(albumId), 1));
		if (photos != null && photos.size() > 0) {
			for (int i = 0; i < photos.size(); i++) {
				// One "Filedata" item per photo, all under the same name, each pointing at the
				// original file rather than the compressed copy.
				params.add(new ParamItem("Filedata", photos.get(i).getPhotoOriginalPath(), 2));
			}
			uploadToNet(params);
		} else {
			ToastUtils.showToast(getApplicationContext(), "还未选择照片");
		}
	}

	private void uploadToNet(List<ParamItem> params) {

		// Checked so a second progress dialog is not stacked on one that is already showing.
		if(!CustomProgressDialogUtils.isShow()) {
			CustomProgressDialogUtils.showProgressDialog(ClassSpaceUploadPhotosActivity.this, "上传中");
		}

		String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Class_UploadPhoto;
		WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params,true, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject jsonObject) {
				LogUtils.d("班级空间--上传图片 " + jsonObject);
				CustomProgressDialogUtils.dismissProgressDialog();
				// `optInt` gives 0 when "result" is absent, so that case also takes the success
				// branch.
				int code = jsonObject.optInt("result");
				if (code == 0) {
					JSONObject jObj = jsonObject.optJSONObject("body");
					photoIds = jObj.optString("photoIds");
					ToastUtils.showToast(getApplicationContext(), "上传成功");
					// The link request starts only after the upload succeeds; the progress dialog
					// is already dismissed at this point.
					updateDynamic();
				} else {
					StatusUtils.handleStatus(jsonObject, ClassSpaceUploadPhotosActivity.this);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				StatusUtils.handleError(volleyError, ClassSpaceUploadPhotosActivity.this);
				CustomProgressDialogUtils.dismissProgressDialog();
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	private void updateDynamic(){
		// Sent as string form fields, so the numeric IDs are converted with `String.valueOf`.
		String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Class_UpdateDynamic;
		Map<String, String> params = new HashMap<>();
		params.put("photoIds", photoIds);
		params.put("classId", String.valueOf(classId));
		params.put("albumId", String.valueOf(albumId));
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject jsonObject) {
				LogUtils.d("班级空间--上传图片后更新动态" + jsonObject);
				int code = jsonObject.optInt("result");
				if (code == 0) {
					LogUtils.d("更新动态成功");
					photoIds = "";
					// The screen closes only after both requests succeed; on any failure it stays
					// open with the photos kept.
					finish();
				} else {
					StatusUtils.handleStatus(jsonObject, ClassSpaceUploadPhotosActivity.this);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// No progress dialog needs dismissing here, because the upload response already
				// dismissed it.
				StatusUtils.handleError(volleyError, ClassSpaceUploadPhotosActivity.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	/**
	 * Linear scan that compares original paths; `onActivityResult` uses it to avoid adding a
	 * restored capture twice.
	 */
	private boolean hasPhoto(String path) {
		for (ChoosenPhoto photo : photos) {
			if (path.equals(photo.getPhotoOriginalPath())) return true;
		}
		return false;
	}

	public void scanFileAsync(String filePath) {
		// Asks the media scanner to index the new capture file so other apps can list it.
		Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		scanIntent.setData(Uri.fromFile(new File(filePath)));
		sendBroadcast(scanIntent);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored before any case reads `data`.
		if(resultCode != Activity.RESULT_OK) return;
		switch (requestCode) {
			case 2001:	//拍照
				// `CurrentPhoto` can be null, for example after the activity is recreated; the
				// file is then rebuilt from the directory and the saved name.
				if (CurrentPhoto == null) {
					CurrentPhoto = new File(ImageDirPath, image_path);
				}
				ChoosenPhoto choosenPhoto = new ChoosenPhoto(CurrentPhoto.getAbsolutePath());
				// Cleared so a later state save does not carry this capture again.
				image_path = null;
				// Already added by onCreate when the screen was recreated during capture.
				if (hasPhoto(choosenPhoto.getPhotoOriginalPath())) break;
				photos.add(choosenPhoto);
				new HandleLocalBitmapTask(ImageDirPath, choosenPhoto).execute("");
				mAdapter.notifyDataSetChanged();
				scanFileAsync(choosenPhoto.getPhotoOriginalPath());
				break;
			case 5200:	//相册选图
				// `dealList` edits this list in place while syncing `photos` to it.
				List<String> list = data.getStringArrayListExtra("path");
				dealList(list);
				mAdapter.notifyDataSetChanged();
				break;
			case REQUEST_UPLOAD_PHOTO:
				// Falls back to 0 when the extra is absent, which `uploadPhotos` treats as no
				// album chosen.
				albumId = data.getLongExtra("key_albumid", 0);
				albumName = data.getStringExtra("key_album_name");
				albumNameTv.setText(albumName);
				break;
		}
	}
}
