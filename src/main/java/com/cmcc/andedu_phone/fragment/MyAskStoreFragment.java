/*
 * Shows the signed-in user's collected questions as a pull-to-refresh, paged list and lets the
 * user delete several at once. getGrade posts a paged list request. Its listener merges each page
 * into storeList, toggles pull-to-refresh and load-more, shows or hides the empty view and picks
 * the title-bar state. tvRightClick puts the adapter into delete mode. commonrightClick gathers
 * the flagged rows into ids and asks for confirmation, deletStore sends ids and drops the flagged
 * rows on success, and backClick leaves delete mode or closes the activity. storeList is shared
 * with StoreListAdapter, so changes to it are followed by notifyDataSetChanged.
 */
package com.cmcc.andedu_phone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.store.StoreListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Store;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.cmcc.andedu_phone.widget.xlistview.XListView.IXListViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAskStoreFragment extends BasePagerFragment {
	private static final String TAG = MyAskStoreFragment.class.getSimpleName();

	private int mStoreType;

	/**
	 * Last page index the server accepted, starting at 1. It is set only on a successful list
	 * response, so load-more asks for this value plus one and a failed request leaves it
	 * unchanged.
	 */
	private int Currentpage = 1;

	private XListView mList1;

	private LinearLayout mEmpty1;

	private TextView mEmpty_tv, tv_right;

	private StoreListAdapter mStoreListAdapter;

	private List<Store> storeList;

	private CommonDialogwithBtn dialog;

	/**
	 * Comma-joined question ids of the flagged rows. commonrightClick builds it with a trailing
	 * comma that deletStore strips before sending, and it is reset to empty after a successful
	 * delete.
	 */
	private String ids;

	private UserInfo userInfo;

	private ImageView common_title_right;

	public MyAskStoreFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getArguments() must hold store_type; a fragment created without arguments fails here.
		mStoreType = getArguments().getInt("store_type");
		View view = inflater.inflate(R.layout.mine_my_store_tab2, container, false);
		// Both title-bar views are looked up in the host activity's layout, not in this fragment's
		// view, so switchTitleicon changes the shared title bar.
		tv_right = (TextView) mActivity.findViewById(R.id.tv_right);
		mList1 = (XListView) view.findViewById(android.R.id.list);
		mEmpty1 = (LinearLayout) view.findViewById(R.id.order_empty);
		mEmpty_tv = (TextView) view.findViewById(R.id.empty);
		// The empty view starts visible and is hidden only once a response leaves the adapter
		// non-empty.
		mEmpty1.setVisibility(View.VISIBLE);
		common_title_right = (ImageView) mActivity.findViewById(R.id.common_title_right);
		common_title_right.setImageResource(R.drawable.mine_title_del);
		switchTitleicon(0);
		mList1.autoRefresh();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		userInfo = BaseApplication.getInstance().getCurrentAccount();
		// Without a signed-in account the host activity is closed and setup stops here, before
		// storeList and the adapter are created.
		if (userInfo == null) {
			mActivity.finish();
			return;
		}
		storeList = new ArrayList<Store>();
		mStoreListAdapter = new StoreListAdapter(storeList, mActivity.getLayoutInflater(), mActivity, mStoreType);
		mList1.setDivider(null);
		// Load-more stays off until a full page has arrived.
		mList1.setPullLoadEnable(false);
		mList1.setPullRefreshEnable(true);
		mList1.setXListViewListener(new IXListViewListener() {
			@Override
			public void onRefresh() {
				// Refresh always asks for page 1, which clears the list in the response handler;
				// load-more asks for the page after the last one loaded.
				getGrade(mStoreType, 1);
			}

			@Override
			public void onLoadMore() {
				getGrade(mStoreType, Currentpage + 1);
			}
		});
		mList1.setAdapter(mStoreListAdapter);
		getGrade(mStoreType, 1);
	}

	public void onLoad() {
		// Stamps the list header with the current local time as year-month-day and
		// hours:minutes:seconds on the 24-hour clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String time = sdf.format(curDate);
		mList1.setRefreshTime(time);
	}

	/**
	 * The Currentpage parameter shadows the field, and the field takes its value only on success.
	 * Both pull gestures are switched off while the request is in flight, and the handlers turn
	 * them back on as the result allows.
	 */
	private void getGrade(int StoreType, final int Currentpage) {
		onLoad();
		mList1.setPullLoadEnable(false);
		mList1.setPullRefreshEnable(false);
		Map<String, String> params = new HashMap<String, String>();
		params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
		params.put("userId", "" + userInfo.getUserId());
		params.put("pageIndex", "" + Currentpage);
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_QUESTION_COLLECTQUESTIONLIST;
		WDJsonObjectRequest jsonObjectRequest1 = new WDJsonObjectRequest(url, Method.POST, params, true,
				new Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						mList1.stopRefresh();
						mList1.stopLoadMore();
						LogUtils.d("askret=" + response);
						int result = response.optInt("code");
						JSONObject rs;
						if (result == 0) {
							// A page-1 response replaces the rows; later pages are appended.
							if (Currentpage == 1) {
								storeList.clear();
							}
							MyAskStoreFragment.this.Currentpage = Currentpage;
							rs = response.optJSONObject("object");
							if (rs != null) {
								JSONArray installlist = rs.optJSONArray("items");
								if (installlist != null) {
									// A page shorter than PAGE_SIZE is taken as the last one, so
									// load-more is turned off. A full page keeps it on, so an
									// exactly full last page leads to one more request, which
									// comes back short and turns it off.
									if (installlist.length() < Consts.PAGE_SIZE) {
										mList1.setPullRefreshEnable(true);
										mList1.setPullLoadEnable(false);
									} else {
										mList1.setPullRefreshEnable(true);
										mList1.setPullLoadEnable(true);
									}
									for (int i = 0; i < installlist.length(); i++) {
										storeList.add(Store.parseToObject(installlist.optJSONObject(i)));
									}
									// Loading rows takes the adapter out of delete mode.
									mStoreListAdapter.setDelet(false);
								} else {
									mList1.setPullRefreshEnable(true);
									mList1.setPullLoadEnable(false);
								}
							} else {
								ToastUtils.showToast(mActivity, response.optString("desc",
										mActivity.getString(R.string.net_error)));
							}
						} else {
							String desc = response.optString("desc");
							// The server's no-data description is not toasted. Any other failure
							// text is shown, with the generic network error as the fallback when
							// desc is absent.
							if (!desc.equals("暂无数据")) {
								ToastUtils.showToast(mActivity, response.optString("desc",
										mActivity.getString(R.string.net_error)));
							}
							mList1.setPullRefreshEnable(true);
							mList1.setPullLoadEnable(false);
						}
						// An empty list shows the empty view and title state 0; otherwise the
						// empty view is hidden and state 1 shows the text button.
						if (mStoreListAdapter.isEmpty()) {
							mEmpty1.setVisibility(View.VISIBLE);
							mList1.setPullRefreshEnable(true);
							mList1.setPullLoadEnable(false);
							switchTitleicon(0);
						} else {
							mEmpty1.setVisibility(View.GONE);
							switchTitleicon(1);
						}
						mStoreListAdapter.notifyDataSetChanged();
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (mActivity.isFinishing()) {
							return;
						}
						// Load-more is re-enabled only when rows are already shown. Currentpage
						// was not advanced, so the next load-more retries the same page.
						if (mStoreListAdapter.isEmpty()) {
							mEmpty1.setVisibility(View.VISIBLE);
							mList1.setPullRefreshEnable(true);
							mList1.setPullLoadEnable(false);
						} else {
							mEmpty1.setVisibility(View.GONE);
							mList1.setPullRefreshEnable(true);
							mList1.setPullLoadEnable(true);
						}
						mList1.stopRefresh();
						mList1.stopLoadMore();
						StatusUtils.handleError(error, mActivity);
						LogUtils.e(error.getMessage());
					}
				});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest1, TAG);
	}

	// 0、1：显示右上角文字按钮；2：删除模式，显示右上角删除图标
	public void switchTitleicon(int num) {
		if (num == 2) {
			common_title_right.setVisibility(View.VISIBLE);
			tv_right.setVisibility(View.GONE);
		} else if (num == 1) {
			common_title_right.setVisibility(View.GONE);
			tv_right.setVisibility(View.VISIBLE);
		} else {
			common_title_right.setVisibility(View.GONE);
			tv_right.setVisibility(View.VISIBLE);
		}
	}

	// 删除收藏
	private void deletStore(final int StoreType) {
		// The progress dialog is dismissed in both listeners unless the activity is gone or
		// finishing.
		CustomProgressDialogUtils.showProgressDialog(mActivity);
		Map<String, String> params = new HashMap<String, String>();
		// Drops the trailing comma, e.g. "12,34," becomes "12,34". commonrightClick calls this
		// only when at least one row is flagged, so ids is never empty here.
		ids = ids.substring(0, ids.length() - 1);
		params.put("msgids", ids);
		params.put("userId", "" + userInfo.getUserId());
		WDJsonObjectRequest jsonObjectRequestDel = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/"
				+ Consts.SERVER_askStoreDelet, Method.POST, params, true, new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("ret=" + response);
				if (mActivity == null || mActivity.isFinishing()) {
					return;
				}
				CustomProgressDialogUtils.dismissProgressDialog();
				int result = response.optInt("code");
				// The delete call reports success as code 1, unlike the list call, which uses code
				// 0.
				if (result == 1) {
					int length = storeList.size();
					// After a removal, i-- re-checks the row that shifted into slot i, and length
					// is refreshed. Example: [A flagged, B flagged, C] removes A, then B at index
					// 0 again, and keeps C.
					for (int i = 0; i < length; i++) {
						if (storeList.get(i).isFlag()) {
							storeList.remove(i);
							i--;
							length = storeList.size();
						}
					}
					mStoreListAdapter.notifyDataSetChanged();
					ids = "";
					if (mStoreListAdapter.isEmpty()) {
						mEmpty1.setVisibility(View.VISIBLE);
					}
				} else {
					ToastUtils.showToast(mActivity, response.optString("desc", getString(R.string.net_error)));
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (mActivity == null || mActivity.isFinishing()) {
					return;
				}
				CustomProgressDialogUtils.dismissProgressDialog();
				LogUtils.d(error.getMessage());
				StatusUtils.handleError(error, mActivity);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequestDel, TAG);
	}

	public void switchBtn() {
		// The null checks let this run before onActivityCreated has built the list and adapter.
		// With rows present, the title follows the adapter's delete mode; otherwise it falls back
		// to state 0.
		if (mStoreListAdapter != null && storeList != null && storeList.size() > 0) {
			if (mStoreListAdapter.isDelet()) {
				switchTitleicon(2);
			} else {
				switchTitleicon(1);
			}
		} else {
			switchTitleicon(0);
		}
	}

	/**
	 * 创建批量删除对话框的方法
	 */
	public void commonrightClick() {
		int sum = 0;
		// Acts only in delete mode: it counts the flagged rows and rebuilds ids from their
		// question ids.
		if (mStoreListAdapter.isDelet()) {
			ids = "";
			for (int i = 0; i < storeList.size(); i++) {
				if (storeList.get(i).isFlag()) {
					sum++;
					ids += storeList.get(i).getQuestionid() + ",";
				}
			}
			dialog = new CommonDialogwithBtn(mActivity, "", "您确定要删除" + sum + "个收藏？", null, null, true, true, true);
			// The dialog is built even when nothing is flagged but shown only when sum is
			// non-zero. Confirming sends the delete and closes the dialog.
			if (sum != 0) {
				dialog.setOkListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						deletStore(mStoreType);
						dialog.dismiss();
					}
				});
				dialog.setCancelListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			} else {
				ToastUtils.showToast(mActivity, "请选择删除条目");
			}
		}
		mStoreListAdapter.notifyDataSetChanged();
	}

	public void backClick() {
		// In delete mode, back leaves it, clears each row's delete flag and restores the text
		// button; otherwise it closes the host activity.
		if (mStoreListAdapter.isDelet()) {
			mStoreListAdapter.setDelet(false);
			for (int i = 0; i < storeList.size(); i++) {
				storeList.get(i).setList_isDelet(false);
			}
			switchTitleicon(1);
			mStoreListAdapter.notifyDataSetChanged();
		} else {
			mActivity.finish();
		}
	}

	public void tvRightClick() {
		// Enters delete mode: every row is marked for the delete view, and the title shows the
		// delete icon.
		switchTitleicon(2);
		for (int i = 0; i < storeList.size(); i++) {
			storeList.get(i).setList_isDelet(true);
		}
		mStoreListAdapter.setDelet(true);
		mStoreListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the requests queued under this class's tag, which covers both the list and the
		// delete calls.
		BaseApplication.getInstance().cancelPendingRequests(TAG);
	}
}
