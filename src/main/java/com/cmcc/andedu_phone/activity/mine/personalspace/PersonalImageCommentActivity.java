/*
 * Shows one album photo as the header of a pull-to-refresh comment list and lets the user read and
 * post comments on it. A caller builds the launch Intent with the static getIntent, which carries
 * the image list, the index of the shown image, the album, class and creator ids, and a flag.
 * onCreate reads these extras, loads the big image into the header and fetches the comments. The
 * flag picks the backend at every step: "person" and "friend" use personal or friend endpoints
 * keyed by targetId, while "class" uses class endpoints keyed by photoId and classId. A successful
 * post starts a reload that scrolls the comments up to the top, and that reload's response closes
 * the progress dialog the post opened.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.AlbumCommentListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.AlbumComment;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalImageCommentActivity extends BaseActivity implements XListView.IXListViewListener{

	/**
	 * Extra keys written by getIntent and read back in onCreate; both sides must use the same
	 * constants.
	 */
	private final static String EXTRAS_ALBUM_NAME = "extras_album_name";
	private final static String EXTRAS_IMAGES = "extras_images";
	private final static String EXTRAS_POSITION = "extras_position";
	private final static String EXTRAS_CLASS_ID="extras_classid";
	private final static String EXTRAS_ALBUM_ID="extras_albumid";
	private final static String EXTRAS_CREATER_ID="extras_createrid";
	private final static String EXTRAS_FLAG="extras_flag";
	/**
	 * Key under which onSaveInstanceState stores the shown index, so a recreated activity keeps
	 * the same photo.
	 */
	private final static String STATE_POSITION = "state_position";
	/**
	 * These three ids are sent as request parameters; onCreate reads them with a default of 0 when
	 * the extra is absent.
	 */
	private long mClassId;
	private long mAlbumId;
	private long mCreaterId;
	private XListView mListView;
	private View parent;

	private List<AlbumComment> list_adapter;// 评论列表
	private AlbumCommentListAdapter mAdapter;// 评论列表Adapter
	private EditText mCommentEdit;
	private TextView sendTv, mEmpty;
	private UserInfo mAccount;
	/**
	 * Index into mImages of the photo whose comments are shown; every request reads the image id
	 * from this entry.
	 */
	private int position;
	private boolean headerViewShowing;

	private Button send_btn, face_btn;
	private View face_panel;
	private GridView gv;
	private ArrayList<HashMap<String, Object>> arrayList = new ArrayList<HashMap<String, Object>>();
	private int dis = 0;
	private int disBy = 0;

	private View headView;
	private ImageView image;
	private ArrayList<Image> mImages;
	/**
	 * Height used for the header placeholder while the photo is loading or after it fails.
	 */
	private int windowHeight;
	/**
	 * Selects the endpoints: "person", "friend" or "class"; with any other value, nothing is
	 * fetched or posted.
	 */
	private String flag;

	/**
	 * Static factory with its own parameter list, separate from the no-argument Activity.getIntent
	 * that onCreate calls to read these extras back.
	 */
	public static Intent getIntent(Context context, ArrayList<Image> images,
			String name, int position,long classid,long albumid,long createrid,String flag) {
		Intent intent = new Intent(context, PersonalImageCommentActivity.class);
		intent.putParcelableArrayListExtra(EXTRAS_IMAGES, images);
		intent.putExtra(EXTRAS_ALBUM_NAME, name);
		intent.putExtra(EXTRAS_POSITION, position);
		intent.putExtra(EXTRAS_CLASS_ID, classid);
		intent.putExtra(EXTRAS_ALBUM_ID, albumid);
		intent.putExtra(EXTRAS_CREATER_ID, createrid);
		intent.putExtra(EXTRAS_FLAG, flag);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_image_comment);
		AndroidWindow.assistActivity(findViewById(R.id.activity_main));
		// Every later step depends on these extras, so without them the screen closes at once.
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			finish();
			return;
		}
		setTitle("照片详情");
		mCommentEdit = (EditText) findViewById(R.id.input_comment);
		mCommentEdit.addTextChangedListener(new TextChangeEmoijAndNumberListener(PersonalImageCommentActivity.this, mCommentEdit, 140));
		sendTv = (TextView) findViewById(R.id.tv_send_comment);

		mAccount = BaseApplication.getInstance().getCurrentAccount();

		mListView = (XListView) findViewById(R.id.xlistview_personal_image_comment);
		
		list_adapter = new ArrayList<AlbumComment>();
		
		mAdapter = new AlbumCommentListAdapter(this, list_adapter);

		headView = LayoutInflater.from(this).inflate(
				R.layout.personal_image_detail, null);
		image = (ImageView) headView.findViewById(R.id.image);
		int windowWidth = MoblieUtils.getWindowWidth(this);
		windowHeight = MoblieUtils.getWindowHeight(this);
		mImages = bundle.getParcelableArrayList(EXTRAS_IMAGES);
		position = bundle.getInt(EXTRAS_POSITION, 0);
		mClassId=bundle.getLong(EXTRAS_CLASS_ID,0);
		mAlbumId=bundle.getLong(EXTRAS_ALBUM_ID,0);
		mCreaterId=bundle.getLong(EXTRAS_CREATER_ID,0);
		flag=bundle.getString(EXTRAS_FLAG);

		// After recreation the saved index overrides the one from the Intent.
		if (savedInstanceState != null)
			position = savedInstanceState.getInt(STATE_POSITION);
		// The header shows the large version of the selected image; the listener resizes the
		// ImageView as loading progresses.
		ImageUtil.displayAlbumImage(mImages.get(position).getBigUrl(), image,
				new ImageLoadingListener() {

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						ImageView image = (ImageView) view;
						image.setImageResource(R.mipmap.loading_image);
						image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap bitmap) {
						ImageView imageView = (ImageView) view;
						imageView.setImageBitmap(bitmap);
						// Scales the height to the screen width with integer division: a 1080 px
						// wide screen and an 800x600 bitmap give 1080*600/800 = 810 px.
						int height = windowWidth * bitmap.getHeight()
								/ bitmap.getWidth();
						imageView.setLayoutParams(new LinearLayout.LayoutParams(
								windowWidth, height));
						imageView.setScaleType(ImageView.ScaleType.FIT_START);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						ImageView image = (ImageView) view;
						image.setImageResource(R.mipmap.loading_image);
						// While failed, the header keeps a full-window-sized placeholder, so the
						// comments stay below the first screen.
						image.setLayoutParams(new LinearLayout.LayoutParams(
								windowWidth, windowHeight));
						image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

					}

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						ImageView image = (ImageView) view;
						image.setImageResource(R.mipmap.loading_image);
						// The placeholder takes the whole window until the real size is known in
						// onLoadingComplete.
						image.setLayoutParams(new LinearLayout.LayoutParams(
								windowWidth, windowHeight));
						image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}

				});

		// The header goes in before setAdapter, so the photo sits above every comment row.
		mListView.addHeaderView(headView);
		mListView.setAdapter(mAdapter);
		mListView.setDivider(null);
		// Pull-up loading is off, so comments come in a single request and onLoadMore never has
		// work to do.
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(this);
		headerViewShowing = true;

		sendTv.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				doAddComment();
			}
		});
		
		// The first load uses scroll=false, so the list opens showing the photo.
		if(flag.equals("person")||flag.equals("friend")){
			getListFromNetwork(false);
		}else if(flag.equals("class")){
			getCListFromNetwork(false);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the index that is restored in onCreate.
		outState.putInt(STATE_POSITION, position);
	}

	private int getEditTextCursorIndex(EditText mEditText) {
		return mEditText.getSelectionStart();
	}

	/**
	 * Inserts the span at the selection start, so it lands where the cursor is rather than at the
	 * end.
	 */
	private void insertText(EditText mEditText, SpannableString mSpan) {
		mEditText.getText().insert(getEditTextCursorIndex(mEditText), mSpan);
	}
	
	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads through the same flag dispatch as onCreate and leaves the scroll
		// position alone.
		if(flag.equals("person")||flag.equals("friend")){
			getListFromNetwork(false);
		}else if(flag.equals("class")){
			getCListFromNetwork(false);
		}
	}

	/**
	 * 停止刷新，更新刷新时间
	 */
	private void onLoad() {
		// Called from both the success and error callbacks so the pull header never stays in the
		// refreshing state.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// 刷新时间
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String datestr = format.format(date);
		mListView.setRefreshTime(datestr);
	}
	
	@Override
	public void onLoadMore() {
		
	}

	/**
	 * Clears the list before sending the request, so the old comments vanish at once. With scroll
	 * set to true, the list scrolls so the comments start at the top once the
	 * new data arrives.
	 */
	private void getListFromNetwork(final boolean scroll) {
		list_adapter.clear();
		mAdapter.notifyDataSetChanged();
		Image mImage = mImages.get(position);
		// The check stops a second dialog from opening when this is called after a post: the
		// dialog shown by doAddComment stays up and is dismissed in onResponse below.
		if (!CustomProgressDialogUtils.isShow())
			CustomProgressDialogUtils.showProgressDialog(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("targetId", String.valueOf(mImage.getId()));
		// Only "person" and "friend" reach this method, so one of the two branches sets the URL.
		String url="";
		if(flag.equals("person")){
			url=Consts.INTERDACE_SERVER+"/"+Consts.SERVER_Personal_GetPicCommentList;
		}else if(flag.equals("friend")){
			url=Consts.INTERDACE_SERVER+"/"+Consts.SERVER_Friend_GetPicCommentList;
		}
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
				url, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						onLoad();
						LogUtils.d("个人空间--"+"获取图片评论列表"+response);
						// A result of 0 means success; any other code is passed to
						// StatusUtils.handleStatus and the list stays empty.
						if (response.optInt("result") == 0) {
							JSONObject bodyObj = response.optJSONObject("body");
							JSONArray commentArray = bodyObj.optJSONArray("commentList");
							if (commentArray !=null) {
								for(int i=0;i<commentArray.length();i++) {
									AlbumComment albumComment =AlbumComment.parseFromJson(commentArray.optJSONObject(i));
									list_adapter.add(albumComment);
								}
							}
						} else {
							StatusUtils.handleStatus(response, PersonalImageCommentActivity.this);
						}
						// Runs on both branches, so the cleared list is redrawn even when the
						// server reports an error.
						mAdapter.notifyDataSetChanged();
						if (scroll) {
							int itemViewHeight = getScrollY();

							// Scrolls by the distance needed to bring the offset up to the image
							// height: with a 810 px image and an offset of 300, the list moves 510
							// px over 1000 ms.
							mListView.smoothScrollBy( image.getHeight()-itemViewHeight , 1000);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						onLoad();
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalImageCommentActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
		
	}

	// 估算列表当前的滚动距离：头部图片高度加上已滚过的评论项高度
	public int getScrollY() {
		// Measures the first comment view with unspecified size and uses it as the height of every
		// comment row.
		if (list_adapter.size() > 0) {
			View itemView = mAdapter.getView(0, null, mListView);
			itemView.measure(0, 0);
			int itemHeight = itemView.getMeasuredHeight();
			
			if (itemView == null) {
				return image.getHeight() ;
			} else {
				int position = mListView.getFirstVisiblePosition();
				View firstChild = mListView.getChildAt(0);
				if (firstChild == null) {
					return 0;
				}
				int top = firstChild.getTop();
				// From position 2 on, the offset counts the image plus (position - 2) full rows:
				// with position 4, top -30, a 810 px image and 200 px rows, it returns 30 + 810 +
				// 400 = 1240.
				if (position >= 2) {
					return -top + image.getHeight()   +itemHeight * (position -2);
				} else
					return -top;
			}
			
		} else {
			return 0;
		}
	}

	/**
	 * Class variant of getListFromNetwork: it sends photoId and classId instead of targetId and
	 * uses the class endpoint, with the same clearing, dialog and scroll handling.
	 */
	private void getCListFromNetwork(final boolean scroll) {
		list_adapter.clear();
		mAdapter.notifyDataSetChanged();
		Image mImage = mImages.get(position);
		if (!CustomProgressDialogUtils.isShow())
			CustomProgressDialogUtils.showProgressDialog(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
        params.put("photoId", String.valueOf(mImage.getId()));
		params.put("classId", String.valueOf(mClassId));
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/"
						+ Consts.SERVER_Class_GetPicCommentList, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						onLoad();
						LogUtils.d("班级空间--"+"获取图片评论列表"+response);
						if (response.optInt("result") == 0) {
							JSONObject bodyObj = response.optJSONObject("body");
							JSONArray commentArray = bodyObj.optJSONArray("commentList");
							if (commentArray !=null) {
								for(int i=0;i<commentArray.length();i++) {
									AlbumComment albumComment =AlbumComment.parseFromJson(commentArray.optJSONObject(i));
									list_adapter.add(albumComment);
								}
							}
						} else {
							StatusUtils.handleStatus(response, PersonalImageCommentActivity.this);
						}
						mAdapter.notifyDataSetChanged();
						if (scroll) {
							LogUtils.e("iamge height=" + image.getHeight());
							int scrollY = getScrollY();
							LogUtils.e("scrollY="+scrollY);
							// Same scroll step as in getListFromNetwork, so after a class post the
							// comments start at the top.
							mListView.smoothScrollBy(image.getHeight()- scrollY, 1000);
						}
						JSONArray array=new JSONArray();
						array.put(list_adapter);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						onLoad();
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalImageCommentActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	private void doAddComment() {
		// Trimming makes whitespace-only input count as empty, so it gets the prompt instead of a
		// request.
		String content = mCommentEdit.getEditableText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			ToastUtils.showToast(getApplicationContext(),
					"请输入评论内容");
			return;
		}
		// Closes the keyboard before posting, so the list is fully visible when it reloads.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mCommentEdit.getWindowToken(), 0);
		// The request methods below do not open a dialog themselves; this one is closed either by
		// the reload they start or on their failure paths.
		CustomProgressDialogUtils.showProgressDialog(this);
		// Same flag dispatch as the loaders, so a post goes to the backend the comments were read
		// from.
		if(flag.equals("person")||flag.equals("friend")){
			commitComment(content);
		}else if(flag.equals("class")){
			commitCComment(content);
		}
	}
	
	private void commitComment(String content) {
		Image mImage = mImages.get(position);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("targetId", String.valueOf(mImage.getId()));
		params.put("content", content);
		// The album creator's id is sent as userId, not the id of the logged-in account.
		params.put("userId", String.valueOf(mCreaterId));
		String url="";
		if(flag.equals("person")){
			url=Consts.INTERDACE_SERVER+"/"+Consts.SERVER_Personal_SendPicComment;
		}else if(flag.equals("friend")){
			url=Consts.INTERDACE_SERVER+"/"+Consts.SERVER_Friend_SendPicComment;
		}
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
				url, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("个人空间--"+"发评论（图片）"+response);
						if (response.optInt("result") == 0) {
							// With org.json, a JSON null comes back from optString as the text
							// "null", so that text also falls back to the default message.
							String desc = response.optString("desc");
							if (TextUtils.isEmpty(desc)
									|| desc.equals("null")) {
								desc = "发表成功";
							}
							ToastUtils.showToast(getApplicationContext(),
									desc);
							mCommentEdit.setText("");
							// Clears the input first, then reloads with scroll=true so the
							// comments appear at the top.
							getListFromNetwork(true);
						} else {
							StatusUtils.handleStatus(response, PersonalImageCommentActivity.this);
							// The dialog is closed here only on failure; on success the reload's
							// response closes it.
							CustomProgressDialogUtils.dismissProgressDialog();
						}
						
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonalImageCommentActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}
	
	/**
	 * Class variant of commitComment, keyed by photoId and classId; on success it reloads through
	 * getCListFromNetwork with scrolling.
	 */
	private void commitCComment(String content) {
		Image mImage = mImages.get(position);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("albumId", String.valueOf(mAlbumId));
		params.put("photoId", String.valueOf(mImage.getId()));
		params.put("content", content);
		params.put("classId", String.valueOf(mClassId));
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/"
						+ Consts.SERVER_Class_SendPicComment, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("班级空间--"+"发评论（图片）"+response);
						if (response.optInt("result") == 0) {
							String desc = response.optString("desc");
							if (TextUtils.isEmpty(desc)
									|| desc.equals("null")) {
								desc = "发表成功";
							}
							ToastUtils.showToast(getApplicationContext(),
									desc);
							// Clears the input before reloading, so the posted text can't be sent
							// twice by accident.
							mCommentEdit.setText("");
							getCListFromNetwork(true);
						} else {
							StatusUtils.handleStatus(response, PersonalImageCommentActivity.this);
							CustomProgressDialogUtils.dismissProgressDialog();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network error no reload starts, so the dialog opened in
						// doAddComment has to be closed here.
						StatusUtils.handleError(error, PersonalImageCommentActivity.this);
						CustomProgressDialogUtils.dismissProgressDialog();
					}
				});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

}
