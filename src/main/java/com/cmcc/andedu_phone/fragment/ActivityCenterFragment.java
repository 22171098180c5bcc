/*
 * Shows a paged list of activity-center entries fetched from the server, and opens each entry in a
 * web page chosen by its authorization mark. onCreateView finds the views and sets the item click
 * handler. onActivityCreated then installs the refresh and load-more callbacks, binds the adapter
 * and calls autoRefresh. Both callbacks go through getActivityCenterList, which sends the shared
 * pageIndex with a page size of 10. On reply it fills activityCenterList, toggles load-more, and
 * moves pageIndex back when a later page fails. Login and logout events call autoRefresh again,
 * since the request carries the current user's id.
 */
package com.cmcc.andedu_phone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.CampaignHtml5Activity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.adapter.main.ActivityCenterListAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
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
public class ActivityCenterFragment extends BaseFragment {
    public static final String TAG = "ActivityCenterFragment";
    private XListView listview;

    private ActivityCenterListAdapter listAdapter;
    private ArrayList<ActivityCenter> activityCenterList;//活动中心，列表
    /**
     * Page number sent to the server. It starts at 1, is reset to 1 on refresh, is raised by one
     * on load-more, and is lowered again when a later page fails.
     */
    private int pageIndex = 1;
    private LinearLayout bannerLayout;
    private LayoutInflater mInflater;
    /**
     * Entry read by the click handler; it is overwritten on each click before its fields are used.
     */
    private ActivityCenter activityCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_activity_center, container, false);
        // initView must run before setListener and onActivityCreated, because it creates the list
        // and finds listview, which both of them use.
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Load-more stays off until a response returns a full page of at least 10 entries.
        listview.setPullLoadEnable(false);
        listview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getActivityCenterList();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getActivityCenterList();
            }
        });

        // Built after initView has created activityCenterList; the response handler later fills
        // that list and calls notifyDataSetChanged on this adapter.
        listAdapter = new ActivityCenterListAdapter(getActivity(),activityCenterList);
        listview.setAdapter(listAdapter);
        listview.autoRefresh();
    }

    /**
     * 初始化视图
     *
     * @param view
     */
    public void initView(View view) {
        activityCenterList = new ArrayList<>();
        listview = (XListView) view.findViewById(R.id.activity_center_list);
        view.findViewById(R.id.title_ly).setVisibility(View.GONE);
        //顶部广告
        mInflater = LayoutInflater.from(getActivity());
        bannerLayout = (LinearLayout) mInflater.inflate(R.layout.activity_center_list_header, null);

    }

    /**
     * 设置监听
     */
    public void setListener() {
        listview.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the list header, so position 1 maps to adapter item 0 through
                // position - 1.
                if (position >= 1) {//跳过列表头
                    activityCenter = (ActivityCenter) listAdapter.getItem(position - 1);
                    // The mark picks the target. A mark of 4 opens the URL directly with no login
                    // needed, 5 opens the OAuth web view, and any other value opens the campaign
                    // page. For the last two, a logged-out user is sent to the login screen
                    // instead.
                    long client_authmark = activityCenter.getClient_authmark();
                    if (client_authmark == 4) {//外链，无授权，不添加用户信息
                        SchoolHtmlActivity.startActivity(getActivity(), activityCenter.getUrl_client(), activityCenter.getName());
                    } else if (client_authmark == 5) {//OAuth授权页面
                        if(BaseApplication.getInstance().getCurrentAccount()!=null) {
                            Intent intent = new Intent(getActivity(), OauthWebViewActivity.class);
                            intent.putExtra("TITLE_KEY", activityCenter.getName());
                            intent.putExtra("CLIENT_ID_KEY", activityCenter.getIdentifier());
                            intent.putExtra("OAUTH_URI_KEY", activityCenter.getUrl_client());
                            intent.putExtra("JUMPTO_URL_KEY", "");
                            intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                            startActivity(intent);
                        }else{
                            startActivity(new Intent(getActivity(), LoginNewActivity.class));
                        }
                    } else {//跳转授权
                        if(BaseApplication.getInstance().getCurrentAccount()!=null) {
                            CampaignHtml5Activity.startActivity(getActivity(), activityCenter.getName(), activityCenter.getIdentifier(), activityCenter.getUrl_client());
                        }else{
                            startActivity(new Intent(getActivity(), LoginNewActivity.class));
                        }
                    }
                }
            }
        });

    }


    /**
     * 获取活动列表数据
     */
    public void getActivityCenterList() {
        String api = Consts.INTERDACE_SERVER + "/eduapi/api/activity/activityList";
        HashMap<String, String> map = new HashMap<String, String>();
        // A logged-out user is sent as an empty userId rather than leaving the key out, so every
        // request carries the key.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            map.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        }else{
            map.put("userId", "");
        }
        map.put("pageIndex", "" + pageIndex);
        // The page size of 10 must agree with the >= 10 check in the response handler, which
        // decides whether another page may exist.
        map.put("pageSize", "10");
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(api, 1, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("JZG:活动中心:response =" + response);
                        // The refresh indicator is stopped on every reply, whatever the result
                        // code.
                        listview.stopRefresh();
                        int status = response.optInt("result");
                        // Result 0 means success. Any other code leaves the list untouched and,
                        // for a load-more, rolls pageIndex back so that the same page is asked for
                        // next time.
                        if (status == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONArray jsonArray = body.optJSONArray("list");
                                // An empty or missing list leaves the load-more state as it was.
                                // A refresh that returns a list, even an empty one, replaces the
                                // old rows.
                                if (pageIndex == 1 && jsonArray != null) {
                                    activityCenterList.clear();
                                }
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // A full page means more may follow: 10 entries enable
                                    // load-more, while 7 entries disable it because the server has
                                    // run out.
                                    if (jsonArray.length() >= 10) {
                                        listview.setPullLoadEnable(true);
                                    } else {
                                        listview.setPullLoadEnable(false);
                                    }
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        ActivityCenter activityCenter = ActivityCenter.parseFromJson(jsonArray.optJSONObject(i));
                                        activityCenterList.add(activityCenter);
                                    }
                                }
                            }
                            // Runs on every successful reply, whether or not the rows changed.
                            listAdapter.notifyDataSetChanged();
                        } else if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // pageIndex is rolled back here, so the next load-more asks for the
                        // same page again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        listview.stopRefresh();
                        StatusUtils.handleError(error, getActivity());
                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the fragment is registered, so destroying it without a prior
        // registration makes no unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * With POSTING, the handler runs on whichever thread posted the event, and it touches listview
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        int eventType = eventCenter.getEventType();
        switch (eventType) {
            // Both login and logout change the userId the request sends, so either one reloads the
            // list; other event types are ignored.
            case EventCenter.Login:
            case EventCenter.LogOut:
                listview.autoRefresh();
                break;
        }
    }

}
