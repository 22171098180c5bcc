/*
 * Lets a user write a post with up to nine attached images and send it as a multipart POST for the
 * class id passed in the launching intent. Image paths are kept in mList, which is passed to
 * ReleaseDynamicAdapter's four-column grid; picker results come back through onActivityResult, are
 * appended under a nine-image cap with a duplicate check, and refreshImageLength then updates the
 * remaining-count notice. Publishing compresses every path with BitmapUtil, builds type, content,
 * classId and Filedata parameters, and on a zero result returns CLASS_ID to the caller. A face
 * panel and the soft keyboard share the space below the editor, and onClick and onKeyboardChange
 * keep the toggle icon in step with them.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.adapter.a2_dynamic.ReleaseDynamicAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.GifFacePagerFragment;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.utils.BitmapUtil;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.widget.KeyboardChangeListener;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ChoosePhotoInterface so the grid's add-photo tap opens the picker sheet,
 * KeyBoardListener for keyboard show and hide events, and OnClickListener for the back button and
 * the face toggle.
 */
public class ReleaseDynamicActivity extends BaseActivity implements ChoosePhotoInterface,
		KeyboardChangeListener.KeyBoardListener, View.OnClickListener {

	public static final String EXTRA_RESULT = "extra_result";
	@BindView(R.id.title_back)
	ImageButton titleBack;
	@BindView(R.id.choose_all)
	TextView menu;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.image_notice)
	TextView imageLengthNotice;
	private MyCommonDialog exitConfirmDialog;
	private RecyclerView dynamicRecyclerView;
	private ReleaseDynamicAdapter adapter;
	private BottomSheetDialog dialog;
	/**
	 * Filled asynchronously by compressImage's success callback with the path part of each
	 * compressed file's URI.
	 */
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Image paths shown in the grid and uploaded on publish; it starts empty unless the intent
	 * carries an extra_data list.
	 */
	private ArrayList<String> mList = new ArrayList<>();
	private String mUrl = UrlConsts.getInstance().PUBLISH_CLASS_DYNAMIC;
	/**
	 * Set from the classId extra; publishing returns silently while it is empty.
	 */
	private String mClassId = "";
	private ArrayList<String> listImagePath;
	/**
	 * Rebuilt on each publish, with one BitmapUtil.compressImage result per mList entry in the
	 * same order; these become the Filedata parts.
	 */
	private ArrayList<String> compressListUrl = new ArrayList<>();
	private KeyboardChangeListener mKeyboardChangeListener;
	private NestedScrollView releaseDynamicNs;
	private ImageView faceChange;
	private View faceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a2_activity_release_dynamic);
		ButterKnife.bind(this);
		setTitleWhite("发动态");
		menu.setText("发表");
		menu.setVisibility(View.VISIBLE);
		dynamicRecyclerView = findViewById(R.id.dynamic_recycler_view);
		faceChange = findViewById(R.id.release_dynamic_expression);
		releaseDynamicNs = findViewById(R.id.release_dynamic_ns);
		// getExtras() must be non-null here, so launching without extras throws a
		// NullPointerException.
		mClassId = getIntent().getExtras().getString("classId");
		faceView = findViewById(R.id.face_panel);
		// Face picks from the GIF face pager are inserted at the cursor through insertFace.
		GifFaceUtils.install(this, new GifFacePagerFragment.OnFacePagerClickListener() {
			@Override
			public void onFaceClick(FaceListAdapter.Face face) {
				insertFace(face);
			}
		});
		faceChange.setOnClickListener(this);
		titleBack.setOnClickListener(this);

		// Preselected images replace the empty default list; without extra_data the grid starts
		// empty.
		if (getIntent() != null && getIntent().getStringArrayListExtra("extra_data") != null) {
			mList = getIntent().getStringArrayListExtra("extra_data");
		}

		// Must run after mList is settled, since the adapter is built around that list.
		setRecyclerview();
		mKeyboardChangeListener = new KeyboardChangeListener(this);
		mKeyboardChangeListener.setKeyBoardListener(this);
	}

	private void insertFace(FaceListAdapter.Face face) {
		String text = face.text;
		SpannableString spaString = GifFaceUtils.replaceFace(this, text);
		insertText(this.etContent, spaString);
	}

	/**
	 * Replaces the current selection with the face span, or inserts it when start equals end, then
	 * puts the cursor right after it; with text "ab", the cursor at 1 and a span of length 3, the
	 * result is a, span, b and the cursor moves to 4.
	 */
	private void insertText(EditText edit, SpannableString spa) {
		int start = edit.getSelectionStart();
		Editable editable = edit.getText();
		int end = edit.getSelectionEnd();
		edit.setText(editable.replace(start, end, spa));
		edit.setSelection(start + spa.length());
	}

	private void setRecyclerview() {
		if (mList != null) {
			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
			dynamicRecyclerView.setLayoutManager(gridLayoutManager);
			adapter = new ReleaseDynamicAdapter(this, mList);
			adapter.setChoosePhotoClickListener(this);
			dynamicRecyclerView.setAdapter(adapter);
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled, so a cancelled picker changes nothing.
		switch (resultCode) {
			case RESULT_OK:
				switch (requestCode) {
					// Requests 666 and 233 return the picked paths in SELECTED_PHOTOS.
					case 666:
					case 233:
						ArrayList<String> paths = null;
						if (data != null) {
							paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
						}
						if (paths != null && paths.size() > 0) {
							for (String path : paths) {
								// Skips duplicates and stops adding at nine; with 7 images and 4
								// new distinct paths, only the first two are added.
								if (mList.size() < 9 && !mList.contains(path)) {
									mList.add(path);
								}
							}
						}
						// Runs even when nothing was added, so the grid and notice are redrawn
						// either way.
						adapter.notifyDataSetChanged();
						refreshImageLength();
						break;

					// Request 2001 adds the single photo held in CurrentPhoto, again only while
					// there are fewer than nine.
					case 2001:
						if (CurrentPhoto != null && mList.size() < 9) {
							mList.add(CurrentPhoto.getPath());
							adapter.notifyDataSetChanged();
							refreshImageLength();
						}
						break;
				}
				break;
		}
	}

	/**
	 * The bottom sheet offers cancel, camera or multi-pick, and each choice dismisses it; touches
	 * outside do not close it.
	 */
	private void showChooseImageDialog() {
		View inflate = View.inflate(this, R.layout.choose_picture_dialog, null);

		LinearLayout cancel = inflate.findViewById(R.id.cancel_ll);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		LinearLayout takePic = inflate.findViewById(R.id.take_picture);
		takePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPhoto(ReleaseDynamicActivity.class.getName());
				dialog.dismiss();
			}
		});

		LinearLayout batchManagement = inflate.findViewById(R.id.batch_management);
		batchManagement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the nine-image cap and the current list to the multi-picker, whose result
				// returns through onActivityResult.
				CommonUtil.uploadPictures(ReleaseDynamicActivity.this, 9, mList);
				dialog.dismiss();
			}
		});

		dialog = new BottomSheetDialog(this);
		dialog.setContentView(inflate);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	/**
	 * Starts one asynchronous compression per path and appends the given paths to the adapter at
	 * once, without waiting for the compressed files.
	 */
	public void compress(ArrayList<String> list) {
		for (String path : list) {
			compressImage(new File(path));
		}
		adapter.addMoreItem(list);
	}

	private void compressImage(File file) {
		Luban.get(this).load(file).setCompressListener(new OnCompressListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(File file) {
				// keep the path part of the "file:" URI
				String[] parts = file.toURI().toString().split(":");
				// For a URI such as file:/x/y.jpg, splitting on ':' gives file and /x/y.jpg, so
				// parts[1] is the path.
				list.add(parts[1]);
				LogUtils.e("TAG", list.size() + "-----------");
			}

			@Override
			public void onError(Throwable e) {
			}
		}).launch();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@OnClick({R.id.choose_all})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.choose_all:
				Buried.buried("A303", "A3030010301");
				//发表动作
				String strText = etContent.getText().toString().trim();
				// Empty text is allowed only when at least one image is attached, and the content
				// is then sent as an empty string.
				if (TextUtils.isEmpty(strText)) {
					if (mList.size() > 0) {
						strText = "";
					} else {
						ToastUtils.showToast(this, "内容不能为空");
						return;
					}
				}

				// Without a class id the tap does nothing and shows no message.
				if (TextUtils.isEmpty(mClassId)) {
					return;
				}

				// The progress dialog is dismissed in both the response and the error callback.
				CustomProgressDialogUtils.showProgressDialog(this, "正在发表动态");

				List<ParamItem> listParams = new ArrayList<>();

				//先遍历 将所有可以获取的图片地址压缩 存入ListUrl
				compressListUrl.clear();
				if (mList != null && mList.size() > 0) {
					for (int i = 0; i < mList.size(); i++) {
						// Each image is compressed on this thread, one after another, before the
						// request is built.
						String strCom = BitmapUtil.compressImage(mList.get(i));
						compressListUrl.add(strCom);
					}
				}

				// type is 1 when images are attached and 0 for a text-only post.
				if (mList != null && mList.size() > 0) {
					listParams.add(new ParamItem("type", 1, 1));
				} else {
					listParams.add(new ParamItem("type", 0, 1));
				}

				listParams.add(new ParamItem("content", strText, 1));
				listParams.add(new ParamItem("classId", mClassId, 1));

				if (compressListUrl != null && compressListUrl.size() > 0) {
					for (int i = 0; i < compressListUrl.size(); i++) {
						// Each compressed path becomes its own Filedata part, in mList order.
						listParams.add(new ParamItem("Filedata", compressListUrl.get(i), 2));
					}
				}

				WDJsonObjectMultipartRequest mult = new WDJsonObjectMultipartRequest(mUrl, Request.Method.POST, listParams, false
						, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jsonObject) {
						LogUtils.e("response", jsonObject.toString());
						CustomProgressDialogUtils.dismissProgressDialog();
						// A result of 0 hands the class id back to the caller and closes the
						// screen; any other value shows the server's desc text and keeps the
						// draft. A response with no result field also counts as 0, because optLong
						// defaults to 0.
						long resultCode = jsonObject.optLong("result");
						if (resultCode == 0) {
							Intent intent = new Intent();
							intent.putExtra("CLASS_ID", mClassId);
							setResult(Activity.RESULT_OK, intent);
							finish();
						} else {
							String errorMsg = jsonObject.optString("desc");
							ToastUtils.showToast(context.getApplicationContext(), errorMsg);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(volleyError, ReleaseDynamicActivity.this);
					}
				});
				BaseApplication.getInstance().addToRequestQueue(mult, TAG);

				break;
		}
	}


	@Override
	public void onChoosePhotoClick(ArrayList<String> result) {
		showChooseImageDialog();
	}

	public void refreshImageLength() {
		// With 6 images the notice offers 3 more; at 9 the notice is hidden.
		int addImgLength = 9 - mList.size();
		if (addImgLength == 0) {
			imageLengthNotice.setVisibility(View.GONE);
		} else {
			imageLengthNotice.setVisibility(View.VISIBLE);
			imageLengthNotice.setText("可添加" + addImgLength + "张照片");
		}
	}


	@Override
	public void onKeyboardChange(boolean isShow, int keyboardHeight) {
		// A shown keyboard always hides the face panel; a hidden keyboard leaves the panel as it is
		// and sets the icon from it.
		if (isShow) {
			releaseDynamicNs.setVisibility(View.VISIBLE);
			faceView.setVisibility(View.GONE);
			faceChange.setVisibility(View.VISIBLE);
			faceChange.setImageResource(R.mipmap.dynamic_face);
		} else {
			faceChange.setImageResource(faceView.getVisibility() == View.VISIBLE ? R.mipmap.dynamic_key_icon : R.mipmap.dynamic_face);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back:
				showExitConfirmDialog();
				break;
			case R.id.release_dynamic_expression:
				// Hiding the panel brings the keyboard back, and showing it hides the keyboard
				// first; the key icon appears while the panel is open and the face icon otherwise.
				if (faceView.getVisibility() == View.VISIBLE) {
					faceChange.setImageResource(R.mipmap.dynamic_face);
					faceView.setVisibility(View.GONE);
					SoftKeyboardUtils.showSoftKeyboard(this);
				} else {
					faceChange.setImageResource(R.mipmap.dynamic_key_icon);
					SoftKeyboardUtils.hideSoftKeyboard(this);
					faceView.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is intercepted so that a non-empty draft asks for confirmation instead of closing
		// at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitConfirmDialog();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void showExitConfirmDialog() {
		// Only non-blank text counts as a draft, so attached images alone close the screen without
		// asking.
		String input = etContent.getText().toString();
		if (input != null && !"".equals(input.trim())) {
			// The dialog is built once and reused; its OK button closes the activity, and cancel
			// only dismisses it.
			if (exitConfirmDialog == null) {
				exitConfirmDialog = new MyCommonDialog(this, "提示", "是否放弃本次编辑？", "取消", "是");
				exitConfirmDialog.setOkListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (exitConfirmDialog.isShowing()) {
							exitConfirmDialog.dismiss();
						}
						finish();
					}
				});
				exitConfirmDialog.setCancelListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (exitConfirmDialog.isShowing()) {
							exitConfirmDialog.dismiss();
						}

					}
				});
			}
			if (!exitConfirmDialog.isShowing()) {
				exitConfirmDialog.show();
			}
		} else {
			finish();
		}
	}
}
