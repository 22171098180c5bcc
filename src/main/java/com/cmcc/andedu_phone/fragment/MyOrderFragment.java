/*
 * Lists the signed-in user's orders for one order state as a paged, pull-to-refresh list and opens
 * a detail screen for a tapped order. The state comes from the fragment arguments. It is sent as
 * the request filter, chooses each row's status label and is passed on to the detail screen.
 * fetchOrderList posts a page request, and its listener syncs curPageIndex and totalPage from the
 * response, merges the rows into mOrderList and sets the pull gestures and the empty view. A
 * detail screen that finishes with RESULT_OK triggers the list's auto refresh.
 */
package com.cmcc.andedu_phone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyOrderDetailActivity;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.Order;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.ViewHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.cmcc.andedu_phone.widget.xlistview.XListView.IXListViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOrderFragment extends BasePagerFragment {
	private static final String TAG = MyOrderFragment.class.getSimpleName();

	private XListView mListView;
	private TextView empty_tv;

	private LinearLayout empty_ly;

	/**
	 * Order state read from KEY_ORDER_TYPE. Values 0 to 3 are handled by the row and click
	 * switches.
	 */
	private int mOrderType = 0;

	private static final int REQUAST_CODE_DETAIL = 0x01;

	public static final String KEY_ORDER_TYPE = "order_type";

	public static final String KEY_ORDER_DETAIL = "order_detail";

	private CommonAdapter<Order> mAdapter;

	private List<Order> mOrderList;

	private UserInfo mUserInfo;

	/**
	 * Page most recently requested or confirmed. Load-more bumps it before the request, and a
	 * success overwrites it with the server's pageCurrent.
	 */
	private int curPageIndex = 1;
	private int totalPage = 1;

	public MyOrderFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_order, container, false);
		mOrderType = getArguments().getInt(KEY_ORDER_TYPE);
		mListView = (XListView) view.findViewById(android.R.id.list);
		empty_ly = (LinearLayout) view.findViewById(R.id.order_empty);
		empty_tv = (TextView) view.findViewById(R.id.order_empty_text);
		// Tapping the empty text fetches page 1 again.
		empty_tv.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				fetchOrderList(mOrderType, 1);
			}
		});
		empty_ly.setVisibility(View.VISIBLE);
		mListView.setPullRefreshEnable(true);
		mListView.setPullLoadEnable(false);
		mListView.autoRefresh();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		mUserInfo = BaseApplication.getInstance().getCurrentAccount();
		// Without an account the activity is finished, but setup carries on; only the first fetch
		// below is skipped.
		if (mUserInfo == null) {
			mActivity.finish();
		}
		mOrderList = new ArrayList<Order>();
		mListView.setPullRefreshEnable(false);
		mListView.setPullLoadEnable(false);
		mListView.setDivider(null);
		mListView.setXListViewListener(new IXListViewListener() {
			@Override
			public void onRefresh() {
				curPageIndex = 1;
				fetchOrderList(mOrderType, curPageIndex);
			}

			@Override
			public void onLoadMore() {
				curPageIndex++;
				fetchOrderList(mOrderType, curPageIndex);
			}
		});
		// The request is queued before mAdapter is assigned below. Volley delivers responses on
		// the main thread, and this method also runs there, so the listener runs only after the
		// adapter exists.
		if (mUserInfo != null) {
			fetchOrderList(mOrderType, curPageIndex);
		}
		mListView.setAdapter(mAdapter = new CommonAdapter<Order>(mActivity, mOrderList, R.layout.mine_adapter_order_item) {
			@Override
			public void convert(ViewHolder holder, final Order item) {
				holder.setText(R.id.item_order_name, item.getGroupName());
				// States 0 and 1 show the in-progress view with their own text. State 2 shows the
				// completed view as laid out, and state 3 shows the failed view with its text. Any
				// other state shows no status.
				switch (mOrderType) {
				case 0:
					holder.getView(R.id.item_order_status_doing).setVisibility(View.VISIBLE);
					holder.setText(R.id.item_order_status_doing,
							getResources().getString(R.string.order_nopay));
					break;
				case 1:
					holder.getView(R.id.item_order_status_doing).setVisibility(View.VISIBLE);
					holder.setText(R.id.item_order_status_doing,
							getResources().getString(R.string.order_paying));
					break;
				case 2:
					holder.getView(R.id.item_order_status_over).setVisibility(View.VISIBLE);
					break;
				case 3:
					holder.getView(R.id.item_order_status_fail).setVisibility(View.VISIBLE);
					holder.setText(R.id.item_order_status_fail,
							getResources().getString(R.string.order_pay_failed));
				}
				holder.getView(R.id.ly_order_item).setOnClickListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						Intent intent = new Intent(mActivity, MyOrderDetailActivity.class);
						// Each case passes the state it matched along with the order, so states 0
						// to 3 open the detail screen and any other state does nothing.
						switch (mOrderType) {
						case 0:
							intent.putExtra(KEY_ORDER_TYPE, 0);
							intent.putExtra(KEY_ORDER_DETAIL, item);
							startActivityForResult(intent, REQUAST_CODE_DETAIL);
							break;
						case 1:
							intent.putExtra(KEY_ORDER_TYPE, 1);
							intent.putExtra(KEY_ORDER_DETAIL, item);
							startActivityForResult(intent, REQUAST_CODE_DETAIL);
							break;
						case 2:
							intent.putExtra(KEY_ORDER_TYPE, 2);
							intent.putExtra(KEY_ORDER_DETAIL, item);
							startActivityForResult(intent, REQUAST_CODE_DETAIL);
							break;
						case 3:
							intent.putExtra(KEY_ORDER_TYPE, 3);
							intent.putExtra(KEY_ORDER_DETAIL, item);
							startActivityForResult(intent, REQUAST_CODE_DETAIL);
							break;
						}
					}
				});
			}
		});
		super.onActivityCreated(savedInstanceState);
	}

	private void fetchOrderList(final int orderType, final int pageIndex) {
		Map<String, String> params = new HashMap<String, String>();
		String userId = "" + BaseApplication.getInstance().getCurrentAccount().getUserId();
		LogUtils.d("mOrderType" + mOrderType + userId);
		params.put("userId", "" + userId);
		params.put("state", "" + orderType);
		params.put("orderId", "");
		// orderId is sent empty and isNeedPage and platformId are sent as fixed values;
		// pageCurrent and pageSize select the page.
		params.put("isNeedPage", "1");
		params.put("platformId", "1");
		params.put("pageCurrent", "" + pageIndex);
		params.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER
				+ Consts.GET_ORDER_LIST, Method.POST, params, true, new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (mActivity == null || mActivity.isFinishing()) {
					return;
				}
				mListView.stopLoadMore();
				mListView.stopRefresh();
				// This endpoint reports success as result 0.
				if (response.optInt("result") == 0) {
					curPageIndex = response.optInt("pageCurrent", 1);
					totalPage = response.optInt("pageTotal", 0);
					// Page 1 replaces the rows; later pages are appended.
					if (curPageIndex == 1) {
						mOrderList.clear();
					}
					// Load-more stays on only while pages remain. For example, pageCurrent 2 of
					// pageTotal 3 keeps it on, while 3 of 3, or a pageTotal of 0, turns it off.
					if (curPageIndex == totalPage || totalPage == 0) {
						mListView.setPullRefreshEnable(true);
						mListView.setPullLoadEnable(false);
					} else {
						mListView.setPullRefreshEnable(true);
						mListView.setPullLoadEnable(true);
					}
					JSONArray array = response.optJSONArray("orderList");
					if (array != null) {
						for (int i = 0; i < array.length(); i++) {
							mOrderList.add(Order.parseFromJson(array.optJSONObject(i)));
						}
					}
					mAdapter.notifyDataSetChanged();
				} else if (response.optInt("result") == 1) {
					mListView.setPullRefreshEnable(true);
					mListView.setPullLoadEnable(false);
				} else {
					// Other codes undo the load-more bump, so the next load-more asks for the same
					// page again. For example, a failed page 3 sets curPageIndex back to 2.
					if (pageIndex > 1) {
						curPageIndex = pageIndex - 1;
					}
					ToastUtils.showToast(mActivity, response.optString("desc",
							mActivity.getString(R.string.net_error)));
				}
				// The empty view follows the adapter's contents after each response outcome.
				if (mAdapter.isEmpty()) {
					empty_ly.setVisibility(View.VISIBLE);
				} else {
					empty_ly.setVisibility(View.GONE);
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (mActivity == null || mActivity.isFinishing()) {
					return;
				}
				mListView.stopLoadMore();
				mListView.stopRefresh();
				if (mAdapter.isEmpty()) {
					empty_ly.setVisibility(View.VISIBLE);
				} else {
					empty_ly.setVisibility(View.GONE);
				}
				// A transport error keeps refresh on and turns load-more off, whatever rows are
				// shown.
				mListView.setPullRefreshEnable(true);
				mListView.setPullLoadEnable(false);
				StatusUtils.handleError(error, mActivity);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == REQUAST_CODE_DETAIL) {
			mListView.autoRefresh();
		}
	}

}
