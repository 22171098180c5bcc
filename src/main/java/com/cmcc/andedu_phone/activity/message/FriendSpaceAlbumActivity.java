package com.cmcc.andedu_phone.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalViewAlbumActivity;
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
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows another user's albums in a paged pull-to-refresh list. The user is given by the id and
 * name extras that getIntent(Context, long, String) packs. onCreate reads the extras and builds
 * the views, listener and adapter, then requests page 1. onRefresh, onLoadMore and each response
 * share pageIndex and pageCount, which decide what to fetch next and whether loading more stays
 * enabled. Launched with ACTION_CHOOSEALBUM, a tapped album is returned as the result; otherwise
 * it opens that album's photo view.
 */
public class FriendSpaceAlbumActivity extends BaseActivity implements XListView.IXListViewListener {
	public static final int CREATE_ALBUM = 10;
	public static final int REQUEST_PHOTO_ADD = 1001;
	public static final String KEY_ALBUM_NAME = "key_album_name";
	public static final String KEY_ALBUM_ID = "key_albumid";
	public static final String ACTION_CHOOSEALBUM = "action_choosealbum";
	public static final String KEY_USER_NAME = "key_user_name";
	public static final String KEY_USER_ID = "key_user_id";

	private long userId;
	private String userName;
	/**
	 * Last page requested; reset to 1 on refresh and rolled back when a later page fails.
	 */
	private long pageIndex = 1;
	/**
	 * Total pages reported by the last successful response; it caps onLoadMore.
	 */
	private long pageCount = 1;
	private PersonalAlbumAdapter mAdapter;
	private String mAction;
	private UserInfo mAccount;
	private XListView albumXListView;
	private List<Album> list_adapter;
	private LinearLayout albumEmptyLayout;
	private ImageView back;
	/**
	 * Builds the launch intent. initPara later reads the same two keys back.
	 */
	public static Intent getIntent(Context context, long userId, String userName) {
		Intent intent = new Intent(context, FriendSpaceAlbumActivity.class);
		intent.putExtra(KEY_USER_ID, userId);
		intent.putExtra(KEY_USER_NAME, userName);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_space_album);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		initPara();
		initViews();
		setListeners();
		initData();
		getListFromNetwork(1);
	}

	/**
	 * 获取数据
	 */
	private void initPara() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the activity finishes, since there is no user to load albums for.
		if (null == bundle) {
			LogUtils.e("no extras");
			finish();
			return;
		}
		userId = bundle.getLong(KEY_USER_ID);
		userName = bundle.getString(KEY_USER_NAME);
		LogUtils.d("他人的   " + userId  + "," + userName);
		setTitle(userName+"的相册");
	}

	private void initViews() {
		albumEmptyLayout = (LinearLayout) findViewById(R.id.ly_friend_album_empty);
		albumXListView =  (XListView) findViewById(R.id.xlistview_friend_album);
		back = (ImageView) findViewById(R.id.common_title_left);
	}

	private void setListeners() {
		albumXListView.setXListViewListener(this);
		// Loading more stays off until a response shows that more pages exist.
		albumXListView.setPullLoadEnable(false);
		// 点击进入相册界面
		albumXListView.setOnItemClickListener(new OnSingleItemClickListener() {
			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter index is one less than the list position, because the list counts
				// one leading row before the albums.
				Album album = mAdapter.getItem(position - 1);
				// In picker mode the album name and id are returned with RESULT_OK. Otherwise the
				// album's own view opens, with its creator id.
				if (mAction != null && mAction.equals(ACTION_CHOOSEALBUM)) {
					Intent intent = new Intent();
					intent.putExtra(KEY_ALBUM_NAME, album.getName());
					intent.putExtra(KEY_ALBUM_ID, album.getId());
					setResult(RESULT_OK, intent);
					finish();
				} else {
					startActivity(PersonalViewAlbumActivity.getIntent(FriendSpaceAlbumActivity.this, album.getId(),
							album.getName(), album.getCreater_id()));
				}
			}
		});

		back.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// The back arrow first leaves the adapter's delete mode if it is on; only a second
				// tap closes the screen.
				if (mAdapter.getDel()) {
					mAdapter.setDel(false, -1);
					mAdapter.notifyDataSetChanged();
				} else {
					finish();
				}
			}
		});
	}

	private void initData() {
		// The intent action decides between picker mode and browse mode for item taps.
		mAction = getIntent().getAction();
		mAccount = BaseApplication.getInstance().getCurrentAccount();
		list_adapter = new ArrayList<>();
		mAdapter = new PersonalAlbumAdapter(FriendSpaceAlbumActivity.this, list_adapter);
		albumXListView.setAdapter(mAdapter);
	}

	@Override
	public void onLoadMore() {
		// pageIndex is raised before the bound check. For example, with pageCount 2 and pageIndex
		// 2, it becomes 3 and no request is made.
		pageIndex++;
		if (pageIndex <= pageCount) {
			getListFromNetwork(pageIndex);
		} 
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		getListFromNetwork(pageIndex);
	}

	/**
	 * Ends the refresh or load-more animation and stamps the header with the current time; both
	 * response paths call it.
	 */
	private void onLoad() {
		albumXListView.stopRefresh();
		albumXListView.stopLoadMore();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strDate = format.format(new Date());
		albumXListView.setRefreshTime(strDate);
	}
	/**
	 * http请求
	 */
	public void getListFromNetwork(final long msgid) {
		CustomProgressDialogUtils.showProgressDialog(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", String.valueOf(userId));
		params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
		params.put("pageIndex", String.valueOf(msgid));

		WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER+"/"+Consts.SERVER_Friend_AlbumList, Request.Method.POST,
				params, true, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				onLoad();
				CustomProgressDialogUtils.dismissProgressDialog();
				LogUtils.d("他人空间--获取相册列表" + response);
				if (response.optInt("result") == 0) {
					JSONObject body = response.optJSONObject("body");
					pageCount = body.optLong("pageCount");
					JSONArray psList = body.optJSONArray("psList");
					// The old list is cleared only when the new page 1 has arrived, so a refresh
					// keeps the old albums visible until then.
					if (msgid == 1) {
						list_adapter.clear();
						mAdapter.notifyDataSetChanged();
					}
					if (psList != null) {
						for (int j = 0; j < psList.length(); j++) {
							Album mAlbum = Album.parseFromJson((JSONObject) psList.opt(j));
							list_adapter.add(mAlbum);
						}
						mAdapter.setDel(false, -1);
						mAdapter.notifyDataSetChanged();
					}
					// The empty-state layout follows the adapter after every successful load,
					// including a page 1 with no albums.
					if(mAdapter.isEmpty()){
                        albumEmptyLayout.setVisibility(View.VISIBLE);
                    }else {
                        albumEmptyLayout.setVisibility(View.GONE);
                    }
					// Loading more is turned off on the last page or when there are no pages. For
					// example, with pageCount 3 it is off after page 3 loads; with pageCount 0 it
					// is always off.
					if (msgid == pageCount || pageCount == 0){
						albumXListView.setPullLoadEnable(false);
					} else {
						albumXListView.setPullLoadEnable(true);
					}
					
				} else {
					// If a later page fails, pageIndex steps back so the next load-more asks for
					// the same page again. For example, a failed page 2 returns pageIndex to 1.
					if (msgid > 1 && pageIndex == msgid) {
						pageIndex--;
					}
					// A failed page 1 empties the list and leaves delete mode.
					if (msgid == 1) {
						list_adapter.clear();
						mAdapter.setDel(false, -1);
						mAdapter.notifyDataSetChanged();
					}
					StatusUtils.handleStatus(response, FriendSpaceAlbumActivity.this);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network error gets the same rollback and clearing as a failed result; then
				// StatusUtils reports it.
				if (msgid > 1 && pageIndex == msgid) {
					pageIndex--;
				}
				if (msgid == 1) {
					list_adapter.clear();
					mAdapter.setDel(false, -1);
					mAdapter.notifyDataSetChanged();
				}
				CustomProgressDialogUtils.dismissProgressDialog();
				onLoad();
				StatusUtils.handleError(error, FriendSpaceAlbumActivity.this);
			}
		});

		BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
	}

}
