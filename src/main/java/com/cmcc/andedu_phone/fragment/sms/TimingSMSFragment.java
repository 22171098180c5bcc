/*
 * Shows the current account's scheduled SMS messages in a pull-to-refresh list and opens a detail
 * screen when one is tapped. onCreateView reads the account, builds the list and an adapter around
 * the shared smsList, sends the first request, and then attaches the click handler.
 * getTimingSMSList posts a first-page query through the Volley queue. On success it refills
 * smsList in place, so the adapter, which holds that same list, shows the new items after
 * notifyDataSetChanged. Pull-to-refresh repeats the same request, and load-more is disabled, so
 * only page 1 is ever requested.
 */
package com.cmcc.andedu_phone.fragment.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.sms.TimingSMSDetailActivity;
import com.cmcc.andedu_phone.adapter.home.TimingSMSAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.AlreadySMS;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定时短信列表
 */
public class TimingSMSFragment extends BasePagerFragment {
	/**
	 * Also used as the Volley request tag for this fragment's requests.
	 */
	private static final String TAG = "TimingSMSFragment";

	private XListView timingSMS;
	/**
	 * Shown in place of the list when a successful response contains no messages.
	 */
	private LinearLayout emptyLatout;

	/** 短信列表 */
	private List<AlreadySMS> smsList;
	private TimingSMSAdapter timingAdapter;
	private UserInfo userInfo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sms_timing, container, false);
		// Read before the first request because getTimingSMSList builds its parameters from it; if
		// it is null the request is sent with an empty parameter map.
		userInfo = BaseApplication.getInstance().getCurrentAccount();
		initView(view);
		getTimingSMSList();
		setListener();
		return view;
	}

	public void initView(View view) {
		timingSMS = (XListView) view.findViewById(R.id.timing_sms_list);
		emptyLatout = (LinearLayout) view.findViewById(R.id.empty_latout);
		// Turns off the load-more footer, which is why onLoadMore below does nothing.
		timingSMS.setPullLoadEnable(false);
		timingSMS.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				getTimingSMSList();
			}

			@Override
			public void onLoadMore() {
			}
		});
		// The adapter keeps this exact list instance, so later updates must clear and refill it
		// rather than assign a new list.
		smsList = new ArrayList<AlreadySMS>();
		timingAdapter = new TimingSMSAdapter(mActivity, smsList);
		timingSMS.setAdapter(timingAdapter);
	}

	public void setListener() {
		timingSMS.setOnItemClickListener(new OnSingleItemClickListener() {
			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The list's refresh header occupies position 0, so data rows are offset by one;
				// tapping the first message gives position 1 and reads smsList index 0.
				intent.putExtra("msgId", smsList.get(position - 1).getMsgId());
				intent.setClass(mActivity, TimingSMSDetailActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 获取定时短信
	 */
	public void getTimingSMSList() {
		// Every callback branch below dismisses this dialog and stops the refresh animation, so
		// neither stays on screen after a reply or a failure.
		CustomProgressDialogUtils.showProgressDialog(mActivity);
		HashMap<String, String> params = new HashMap<String, String>();
		if (userInfo != null) {
			params.put("isTiming", "2");
			params.put("userId", userInfo.getUserId() + "");
			// Always page 1 with Consts.PAGE_SIZE items, because paging is disabled above.
			params.put("pageSize", Consts.PAGE_SIZE+"");
			params.put("page", 1+"");
		}
		WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(
				Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSLIST, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtils.d("定时短信：response=" + response);
						String desc = response.optString("desc");
						// A result of 0 counts as success; any other value shows the server's desc
						// text as a toast and leaves the current list unchanged.
						if (response.optInt("result") == 0) {
							timingSMS.stopRefresh();
							CustomProgressDialogUtils.dismissProgressDialog();
							JSONObject body = response.optJSONObject("body");
							JSONArray array = body.optJSONArray("smsList");
							// When smsList is missing from the body, the old items and the current
							// visibility are kept.
							if (array != null) {
								smsList.clear();
								for (int i = 0; i < array.length(); i++) {
									// A malformed entry is skipped and the loop continues, so one
									// bad item does not drop the rest.
									try {
										JSONObject js = array.getJSONObject(i);
										AlreadySMS sms = AlreadySMS.parseFromJson(js);
										smsList.add(sms);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								// The empty layout and the list are toggled so that exactly one of
								// them is visible.
								if (smsList.size() > 0) {
									emptyLatout.setVisibility(View.GONE);
									timingSMS.setVisibility(View.VISIBLE);
								} else {
									emptyLatout.setVisibility(View.VISIBLE);
									timingSMS.setVisibility(View.GONE);
								}
								timingAdapter.notifyDataSetChanged();
							}
						} else {
							timingSMS.stopRefresh();
							CustomProgressDialogUtils.dismissProgressDialog();
							ToastUtils.showToast(mActivity, desc);
						}
						
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError e) {
						// Network or HTTP failures are reported through StatusUtils, and the list
						// keeps its previous contents.
						StatusUtils.handleError(e, mActivity);
						CustomProgressDialogUtils.dismissProgressDialog();
						timingSMS.stopRefresh();
					}
				}) ;
		BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
	}
}
