/*
 * Shows the current user's personal albums in an XListView, page by page. One list, list_adapter,
 * is shared with PersonalAlbumAdapter, and each response fills it. Page 1 replaces the list; it
 * loads on create, on pull-to-refresh, and when a child screen returns RESULT_OK. Load-more
 * appends the next page while pages remain. A long press puts the adapter into delete mode for one
 * row; the adapter then calls delAlbum, which asks for confirmation and posts the delete. A tap
 * either returns the chosen album to the caller, when launched with ACTION_CHOOSEALBUM, or opens
 * the album view and records the album in a static field that onResume clears.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.PersonalAlbumAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Album;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonSpaceAlbumActivity extends BaseActivity implements XListView.IXListViewListener,
		PersonalAlbumAdapter.delAlbumInterface {
	public static final String KEY_CLASS_ID = "key_classid";
	public static final String KEY_ALBUM_ID = "key_albumid";
	public static final String KEY_ALBUM_NAME = "key_album_name";
	/**
	 * The two request codes that onActivityResult tells apart; either one, when it comes back with
	 * RESULT_OK, reloads page 1.
	 */
	public static final int REQUEST_PHOTO_ADD = 1001;
	public static final String ACTION_CHOOSEALBUM = "action_choosealbum";
	public static final int CREATE_ALBUM = 10;

	private ImageView addAlbumImg;// 添加相册
	private LinearLayout albumEmptyLayout;// 空白背景
	private XListView albumXListView;// 内容列表
	private PersonalAlbumAdapter mAdapter;

	private ImageView back;// 返回键

	/**
	 * The last page that loaded successfully. It changes only when a list response arrives (or is
	 * reset to 1 before a reload), so a failed load-more tries the same page again next time.
	 */
	private long pageIndex = 1;// 页码数
	/**
	 * The server's page count; 0 leaves load-more disabled.
	 */
	private long pageCount = 0;// 总页数
	private String mAction;
	private UserInfo mAccount;// 当前页面登陆着
	private CSDDialogwithBtn dialog;// 提示对话框
	/**
	 * This is the same list object handed to mAdapter, so changing it and then calling
	 * notifyDataSetChanged updates the rows on screen.
	 */
	private List<Album> list_adapter;// 相册列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_album);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.person_album);
		initViews();
		setListeners();
		// initData must create mAdapter and list_adapter before getListFromNetwork runs, because
		// the response callbacks use both. The listeners set earlier touch mAdapter only when they
		// fire.
		initData();
		getListFromNetwork(1);
	}

	// 初始化控件
	private void initViews() {
		addAlbumImg = (ImageView) findViewById(R.id.common_title_right);
		addAlbumImg.setImageResource(R.mipmap.person_album_add);
		addAlbumImg.setVisibility(View.VISIBLE);
		// the picture's word, to its left in the title bar (the shared bar has none)
		TextView word = new TextView(this);
		word.setText("新建相册");
		RelativeLayout.LayoutParams at = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		at.addRule(RelativeLayout.LEFT_OF, R.id.common_title_right);
		at.addRule(RelativeLayout.CENTER_VERTICAL);
		((RelativeLayout) addAlbumImg.getParent()).addView(word, at);
		albumEmptyLayout = (LinearLayout) findViewById(R.id.ly_person_album_empty);
		albumXListView = (XListView) findViewById(R.id.xlistview_person_album);
		back = (ImageView) findViewById(R.id.common_title_left);
	}

	// 初始化监听
	private void setListeners() {
		albumXListView.setXListViewListener(this);
		// Load-more stays off until a response shows that more pages exist.
		albumXListView.setPullLoadEnable(false);
		addAlbumImg.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				Intent intent = new Intent(PersonSpaceAlbumActivity.this, PersonCreateAlbumActivity.class);
				startActivityForResult(intent, CREATE_ALBUM);
			}
		});
		albumXListView.setOnItemClickListener(new OnSingleItemClickListener() {

			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are one higher than adapter indices. Tapping the first album
				// gives position 1, which maps to item 0; the long-press listener applies the same
				// offset.
				Album album = mAdapter.getItem(position - 1);
				// mAction is null when the launching intent carries no action, so that case opens
				// the album view.
				if (mAction != null && mAction.equals(ACTION_CHOOSEALBUM)) {
					Intent intent = new Intent();
					intent.putExtra(KEY_ALBUM_NAME, album.getName());
					intent.putExtra(KEY_ALBUM_ID, album.getId());
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					Intent intent = PersonalViewAlbumActivity.getIntent(PersonSpaceAlbumActivity.this, album.getId(),
							album.getName(), album.getCreater_id());
					startActivityForResult(intent, REQUEST_PHOTO_ADD);
					// Stored in a static field that other screens can read through
					// getCurrentProcessingAlbum. onResume clears it when this screen returns to
					// the front.
					PersonSpaceAlbumActivity.SetCurrentProcessingAlbum(album);
				}

			}
		});
		albumXListView.setOnItemLongClickListener(mOnItemLongClickListener);
		back.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// The back arrow behaves like onBackPressed: it leaves delete mode first, and only
				// finishes when not in it.
				if (mAdapter.getDel()) {
					mAdapter.setDel(false, -1);
					mAdapter.notifyDataSetChanged();
				} else {
					finish();
				}
			}
		});
	}

	private AdapterView.OnItemLongClickListener mOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

			// Marks adapter index position - 1 for deletion. Returning true consumes the long
			// press.
			mAdapter.setDel(true, position - 1);
			mAdapter.notifyDataSetChanged();
			return true;
		}
	};

	// 初始化数据
	private void initData() {
		// The launching intent's action decides whether a tap returns the album or opens it.
		mAction = getIntent().getAction();
		mAccount = BaseApplication.getInstance().getCurrentAccount();
		list_adapter = new ArrayList<Album>();
		mAdapter = new PersonalAlbumAdapter(this, list_adapter);
		albumXListView.setAdapter(mAdapter);
		// Registers this activity so the adapter can call delAlbum with the row to remove.
		mAdapter.setDelAlbumInterface(this);
	}

	@Override
	public void delAlbum(final int position) {
		// position is final so the OK listener can pass it to deletePersonalAlbum once the user
		// confirms.
		dialog = new CSDDialogwithBtn(this, null, "确认要删除吗？", "取消", "确认", true, true, false, true);
		dialog.setCancelListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.setOkListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				deletePersonalAlbum(position);

			}
		});
		dialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resets shared state each time the screen comes back: the static album and any delete
		// mode.
		SetCurrentProcessingAlbum(null);
		if (mAdapter != null) {
			mAdapter.setDel(false, -1);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * load more
	 */
	@Override
	public void onLoadMore() {
		// The next page is requested only if it exists. For example, with pageCount 3 and pageIndex 3,
		// nothing is requested. pageIndex advances when the page arrives.
		if (pageIndex + 1 <= pageCount) {
			getListFromNetwork(pageIndex + 1);
		}
	}

	/**
	 * refresh
	 */
	@Override
	public void onRefresh() {
		// Resets the page before the reload; the response sets pageIndex again.
		pageIndex = 1;
		getListFromNetwork(1);
	}

	/**
	 * Stops both the refresh and load-more indicators and stamps the current time; it runs on both
	 * success and error.
	 */
	private void onLoad() {
		albumXListView.stopRefresh();
		albumXListView.stopLoadMore();
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = s.format(new Date());
		albumXListView.setRefreshTime(date);
	}

	/**
	 * A static field, so it is shared by all instances and lasts beyond this activity.
	 */
	private static Album currentProcessingAlbum;

	/**
	 * @return the currentProcessingAlbum
	 */
	public static Album getCurrentProcessingAlbum() {
		return currentProcessingAlbum;
	}

	/**
	 * @param album
	 *            the currentProcessingAlbum to set
	 */
	public static void SetCurrentProcessingAlbum(Album album) {
		currentProcessingAlbum = album;
	}

	/**
	 * 获取相册列表
	 * 
	 * @param msgid
	 *            当前页码数
	 */
	public void getListFromNetwork(final long msgid) {
		CustomProgressDialogUtils.showProgressDialog(PersonSpaceAlbumActivity.this);
		Map<String, String> hashMap = new HashMap<String, String>();
		// userId is left out of the request when no account is logged in.
		if (mAccount != null) {
			hashMap.put("userId", String.valueOf(mAccount.getUserId()));
		}
		hashMap.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
		hashMap.put("pageIndex", String.valueOf(msgid));
		WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_AlbumList, Request.Method.POST, hashMap, true,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						onLoad();
						LogUtils.d("个人空间--获取相册列表" + response);
						if (response.optInt("result") == 0) {
							JSONObject object = response.optJSONObject("body");
							pageCount = object.optLong("pageCount");
							// pageIndex moves to the requested page only on success.
							pageIndex = msgid;
							JSONArray jsonarray = object.optJSONArray("psList");
							// Page 1 replaces the list and clears delete mode; any other page
							// appends to what is already shown.
							if (msgid == 1) {
								list_adapter.clear();
								mAdapter.setDel(false, -1);
								mAdapter.notifyDataSetChanged();
							}
							if (jsonarray != null) {
								for (int i = 0; i < jsonarray.length(); i++) {
									Album album = Album.parseFromJson((JSONObject) jsonarray.opt(i));
									list_adapter.add(album);
								}
								mAdapter.setDel(false, -1);
								mAdapter.notifyDataSetChanged();
							}
							// The empty-state layout reflects the adapter after the merge, so a
							// page with no albums on an empty list shows it.
							if (mAdapter.isEmpty()) {
								albumEmptyLayout.setVisibility(View.VISIBLE);
							} else {
								albumEmptyLayout.setVisibility(View.GONE);
							}
							// Load-more turns off on the last page or when there are none. With
							// pageCount 3, msgid 3 disables it and msgid 2 enables it.
							if (msgid == pageCount || pageCount == 0) {
								albumXListView.setPullLoadEnable(false);
							} else {
								albumXListView.setPullLoadEnable(true);
							}

						} else {
							// When page 1 fails, stale rows are cleared; when a later page fails,
							// the rows already loaded are kept.
							if (msgid == 1) {
								list_adapter.clear();
								mAdapter.setDel(false, -1);
								mAdapter.notifyDataSetChanged();
							}
							StatusUtils.handleStatus(response, PersonSpaceAlbumActivity.this);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (msgid == 1) {
							list_adapter.clear();
							mAdapter.setDel(false, -1);
							mAdapter.notifyDataSetChanged();
						}
						CustomProgressDialogUtils.dismissProgressDialog();
						onLoad();
						StatusUtils.handleError(error, PersonSpaceAlbumActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
	}

	/**
	 * 删除个人相册
	 * 
	 * @param position
	 */
	public void deletePersonalAlbum(int position) {
		// position indexes list_adapter directly. The album is captured so the response removes
		// that object, not whatever then sits at the index.
		final Album album = list_adapter.get(position);
		Map<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("albumId", String.valueOf(album.getId()));
		CustomProgressDialogUtils.showProgressDialog(PersonSpaceAlbumActivity.this, "删除中");
		WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_DeleteAlbum, Request.Method.POST, hashMap, true,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						CustomProgressDialogUtils.dismissProgressDialog();
						LogUtils.d("删除个人相册=" + response);
						if (response.optInt("result") == 0) {
							String desc;
							if (!TextUtils.isEmpty(response.optString("desc"))
									&& !response.optString("desc").equals("null")) {
								desc = response.optString("desc");
							} else {
								desc = "删除成功";
							}
							ToastUtils.showToast(PersonSpaceAlbumActivity.this, desc);
							list_adapter.remove(album);
							mAdapter.setDel(false, -1);
							mAdapter.notifyDataSetChanged();
							// Once the last visible album is deleted, page 1 is reloaded. This
							// brings in albums from later pages or shows the empty layout.
							if (list_adapter.size() == 0) {
								pageIndex = 1;
								getListFromNetwork(pageIndex);
							}
						} else {
							StatusUtils.handleStatus(response, PersonSpaceAlbumActivity.this);
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						CustomProgressDialogUtils.dismissProgressDialog();
						StatusUtils.handleError(error, PersonSpaceAlbumActivity.this);
					}
				});
		BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
	}

	class DeleteAlbumListener extends OnSingleClickListener {
		private int position;

		public DeleteAlbumListener(int position) {
			this.position = position;
		}

		@Override
		public void doOnClick(View v) {
			deletePersonalAlbum(position);
			dialog.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Results other than RESULT_OK are ignored, so cancelling a child screen causes no reload.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_PHOTO_ADD: {
				pageIndex = 1;

				getListFromNetwork(1);
				// Passes RESULT_OK on to whoever started this screen, so that caller can also see
				// that something changed.
				setResult(RESULT_OK);
			}
				break;
			case CREATE_ALBUM:
				pageIndex = 1;
				getListFromNetwork(1);
				setResult(RESULT_OK);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Like the back arrow, the first press only leaves delete mode.
		if (mAdapter.getDel()) {
			mAdapter.setDel(false, -1);
			mAdapter.notifyDataSetChanged();
		} else {
			finish();
		}
	}
}
