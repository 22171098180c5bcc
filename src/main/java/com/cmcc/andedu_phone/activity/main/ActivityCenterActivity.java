/*
 * Shows a paged list of activities fetched from the server, below a header view added to the list.
 * onCreate registers with EventBus, builds the list and its listeners, then asks the list to
 * refresh, and getActivityCenterList sends the current pageIndex. The response handler either
 * replaces or appends entries in activityCenterList, which the adapter reads directly. It enables
 * pull-to-load-more only when a page of at least 10 arrives. Item clicks open a plain page, an
 * OAuth web view or a campaign page, depending on the item's client_authmark and whether an
 * account is logged in.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.main.ActivityCenterListAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.main.ActivityCenter;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 活动中心
 */
public class ActivityCenterActivity extends BaseActivity {

	private XListView listview;			//活动中心列表
	private LinearLayout bannerLayout;	//轮播图控件
	private LayoutInflater inflater;
	private ArrayList<ActivityCenter> activityCenterList;		//活动中心集合
	private ActivityCenterListAdapter listAdapter;	//适配器
	/**
	 * Page number sent to the server, starting at 1. A refresh resets it, a load-more raises it
	 * before the request, and a failed load-more steps it back.
	 */
	private int pageIndex = 1;
	/**
	 * Holds the most recently clicked item.
	 */
	private ActivityCenter activityCenter;

	/*======================================== 基本方法 ========================================*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The check keeps a second call from registering the same instance twice.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}

		setContentView(R.layout.main_activity_center);
		setTitle("活动中心");
		initView();
		setListener();
		listview.autoRefresh();
	}

	public void initView(){
		activityCenterList = new ArrayList<ActivityCenter>();
		listview = (XListView) findViewById(R.id.activity_center_list);
		inflater = LayoutInflater.from(this);
		bannerLayout = (LinearLayout)inflater.inflate(R.layout.activity_center_list_header, null);
		listview.addHeaderView(bannerLayout);
		// Load-more stays off until a response brings back a full page.
		listview.setPullLoadEnable(false);
		listview.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				pageIndex = 1;
				getActivityCenterList();
			}

			@Override
			public void onLoadMore() {
				// Raised before the request so the request asks for the next page; both response
				// handlers undo this when the load fails.
				pageIndex += 1;
				getActivityCenterList();
			}
		});
		listAdapter = new ActivityCenterListAdapter(this, activityCenterList);
		listview.setAdapter(listAdapter);
	}

	public void setListener(){
		listview.setOnItemClickListener(new OnSingleItemClickListener() {
			@Override
			public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions below 2 are ignored as header rows, and the offset of 2 maps list
				// positions to adapter indexes, so position 2 is item 0.
				if (position >= 2) {
					activityCenter = (ActivityCenter) listAdapter.getItem(position - 2);
					long clientAuthmark = activityCenter.getClient_authmark();
					// Mark 4 opens the URL without a login check. Mark 5 needs an account for
					// single sign-on. Any other mark opens the campaign page, which also needs an
					// account; without one, both of these cases go to the login screen.
					if (clientAuthmark == 4) {
						//可以直接访问的URL地址
						SchoolHtmlActivity.startActivity(ActivityCenterActivity.this, activityCenter.getUrl_client(), activityCenter.getName());
					}else if(clientAuthmark == 5){	//单点登录
						if (BaseApplication.getInstance().getCurrentAccount() != null) {
							Intent intent = new Intent(ActivityCenterActivity.this, OauthWebViewActivity.class);
							intent.putExtra("TITLE_KEY", activityCenter.getName());
							intent.putExtra("CLIENT_ID_KEY", activityCenter.getIdentifier());
							intent.putExtra("OAUTH_URI_KEY", activityCenter.getUrl_client());
							intent.putExtra("JUMPTO_URL_KEY", "");
							intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
							startActivity(intent);
						} else {
							startActivity(new Intent(ActivityCenterActivity.this, LoginNewActivity.class));
						}
					}else{
						if (BaseApplication.getInstance().getCurrentAccount() != null) {
							CampaignHtml5Activity.startActivity(ActivityCenterActivity.this, activityCenter.getName(), activityCenter.getIdentifier(), activityCenter.getUrl_client());
						} else {
							startActivity(new Intent(ActivityCenterActivity.this, LoginNewActivity.class));
						}
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
	}

	/*======================================== 网络请求 ========================================*/

	/**
	 * 获取活动中心列表
	 */
	public void getActivityCenterList(){
		String url = Consts.INTERDACE_SERVER + "/eduapi/api/activity/activityList";
		HashMap<String, String> params = new HashMap<String, String>();
		// Logged-out users still request the list, sending an empty userId.
		if(BaseApplication.getInstance().getCurrentAccount()!= null){
			params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		}else{
			params.put("userId", "");
		}
		params.put("pageIndex", "" + pageIndex);
		// This page size matches the threshold of 10 used below to decide whether more pages may
		// exist.
		params.put("pageSize", "10");
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST
				, params, true, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				LogUtils.i("JZG:活动中心:response =" + response);
				// Both indicators are stopped because the response does not say whether it answers
				// a refresh or a load-more.
				listview.stopRefresh();
				listview.stopLoadMore();
				// Only result 0 touches the data. Other results stop the spinners and step a
				// load-more page back.
				if (response.optInt("result") == 0) {
					JSONObject body = response.optJSONObject("body");
					if(body != null){
						JSONArray list = body.optJSONArray("list");
						// A refresh clears the old items, even when the new list is empty.
						// Otherwise an empty or missing list leaves the current items and the
						// load-more state as they are.
						if (pageIndex == 1 && list != null) {
							activityCenterList.clear();
						}
						if (list != null && list.length() > 0) {
							// Example: with 12 items on the server, page 1 returns 10 and turns
							// load-more on, then page 2 returns 2 and turns it off.
							if (list.length() >= 10) {
								listview.setPullLoadEnable(true);
							} else {
								listview.setPullLoadEnable(false);
							}
							for (int i=0; i<list.length(); i++) {
								ActivityCenter ac = ActivityCenter.parseFromJson(list.optJSONObject(i));
								activityCenterList.add(ac);
							}
						}
					}
					// Runs even when the body is missing, so the list redraws after any change to
					// the data.
					listAdapter.notifyDataSetChanged();
				} else if (pageIndex > 1) {
					pageIndex -= 1;
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listview.stopRefresh();
				listview.stopLoadMore();
				if (pageIndex > 1) {
					pageIndex -= 1;
				}
				StatusUtils.handleError(error, ActivityCenterActivity.this);
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);

	}

	/*======================================== 事件绑定 ========================================*/

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEventBus(final EventCenter eventCenter) {
		// Only event types 1 and 2 reload the list; every other type is ignored.
		switch (eventCenter.getEventType()) {
			case 1:
			case 2:
				listview.autoRefresh();
				break;
		}
	}

}
