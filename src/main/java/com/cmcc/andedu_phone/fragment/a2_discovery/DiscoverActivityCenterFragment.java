/*
 * Lists activities in a RecyclerView, fetched from the activityList endpoint 20 per page through
 * the SmartRefreshLayout's pull-to-refresh and load-more, and opens a screen for a tapped
 * activity. The page counter and the mActName search term are shared state that every fetchData
 * call reads. Refresh, a search action and a province-change event all reset page to 1 before
 * fetching, while load-more raises it by one. The network listener and the cache fallback both
 * hand a raw JSON string to data(), which turns it into rows for the adapter. A tapped row chooses
 * by its client_authmark between opening its URL directly and one of two server calls that return
 * the page URL.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.ActivityCenterAdapter;
import com.cmcc.andedu_phone.adapter.a2_discovery.ActivityCenterOldAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryActListBeanNew;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ActivityCenter;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the activity list page by page from activityList. It keeps the last successful first page
 * in a cache and shows that cached copy when page 1 fails. Row taps do anything only when the
 * fragment was built with isClick true.
 */
public class DiscoverActivityCenterFragment extends BaseFragment implements TextView.OnEditorActionListener{

    private LinearLayout           llActSearch;
    private SmartRefreshLayout     smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private RecyclerView           recyclerViewOld;
    /**
     * Filled only by resolve(), together with mDataOld; the activityList path does not touch
     * either list.
     */
    private ArrayList<ActivityCenter>          mData;
    private ArrayList<ActivityCenter>          mDataOld;
    private ActivityCenterAdapter  mAdapter;
    private ActivityCenterOldAdapter mAdapterOld;
    private View                   rootView;
    private String                 actName = "";
    private UserInfo userInfo;
    private EditText etActSearch;
    /**
     * One-based page sent as pageCurrent. The listeners read this field when the reply arrives to
     * choose finishLoadMore or finishRefresh and to decide whether to cache.
     */
    private int page = 1;
    private int mPageSize = 20;
    /**
     * Search term sent as actName; refresh resets it to an empty string, while load-more and
     * province changes keep it.
     */
    private String mActName = "";
    /**
     * startTime and endTime hold the stamps of one visible stretch, logged in setUserVisibleHint.
     */
    private String startTime;
    private String endTime;
    /**
     * Rows the main adapter shows; mAdapter is built over this list in initView, and data() passes
     * it again through setUpdateData after each change.
     */
    private ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mActListBeans = new ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean>();
    private boolean isClick;

    public DiscoverActivityCenterFragment() {
    }

    public DiscoverActivityCenterFragment(boolean isClick) {
        this.isClick = isClick;
        // Kept in the arguments too: a fragment the system re-creates gets the empty constructor.
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isClick = getArguments().getBoolean("isClick");
        }
        // The guard avoids a second register call on the same instance, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls and reused, but initView still runs
        // each time, so adapters and listeners are rebuilt and page 1 is fetched again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_discovery_activity, container, false);
        }
        initView();
        return rootView;
    }

    private void initView() {
        llActSearch     = (LinearLayout) rootView.findViewById(R.id.ll_act_search);
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView    = (MyRecyclerView) rootView.findViewById(R.id.recycler_view);
        etActSearch    = (EditText)rootView.findViewById(R.id.et_act_search);
        etActSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        mDataOld = new ArrayList<>();
        mAdapter = new ActivityCenterAdapter(getActivity(), mActListBeans);
        mAdapterOld = new ActivityCenterOldAdapter(getActivity(), mDataOld);
        // Only mAdapter is attached; mAdapterOld gets a list but no RecyclerView here.
        recyclerView.setAdapter(mAdapter);

        if(isClick){
            mAdapter.setOnItemClickListener(new ActivityCenterAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int postion) {
                    // postion indexes mActListBeans, the same list the adapter was built over.
                    DiscoveryActListBeanNew.BodyBean.ListBean listBean = mActListBeans.get(postion);
                    // The account is read again at tap time, so a login that happened after
                    // onCreate is seen.
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    Buried.buried("A404", "A404001_" + listBean.getId());
                    if (listBean != null) {
                        if (userInfo != null) {
                            int client_authmark = listBean.getClient_authmark();
                            String identifier = listBean.getIdentifier();
                            String url_client = listBean.getUrl_client();
                            String name = listBean.getName();
                            // client_authmark 4 opens url_client directly; 5 asks H5AuthUrl for a
                            // signed URL, or opens login when identifier or url_client is empty;
                            // any other value goes to loadActDetail, which reads userInfo fields
                            // and so relies on the null check above. A row with an empty
                            // url_client does nothing for 4.
                            if (client_authmark == 4) {
                                if (!TextUtils.isEmpty(url_client)) {
                                    SchoolHtmlActivity.startActivity(getActivity(), url_client, listBean.getName());
                                }
                            } else if (client_authmark == 5) {
                                if (userInfo != null && !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(url_client)) {
                                    H5AuthUrl(identifier, url_client, name);
                                } else {
                                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                                }
                            } else {
                                if (!TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(url_client)) {
                                    loadActDetail(identifier, url_client, name);
                                }
                            }
                        } else {
                            startActivity(new Intent(getActivity(), LoginNewActivity.class));
                        }
                    }
                }
            });
        }
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The search term is kept for the next page; if the request fails, the error
                // listener steps page back so the next load-more retries it.
                page++;
                fetchData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops the search term, so the first page is fetched with an empty
                // actName.
                page = 1;
                mActName = "";
                fetchData();
            }
        });
        // First load when the view is set up, with the same reset as a refresh.
        page = 1;
        mActName = "";
        fetchData();
        llActSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
                Buried.buried("A401", "A401001");
            }
        });
    }
    /**
     * Posts clientId and redirectUri to GET_OAUTH_URL with a progress dialog that both listeners
     * dismiss. On code 0 with a non-empty url, the url opens in ResourceHtml5NextActivity when no
     * account is current and in MainBannerHtml5Activity otherwise; any other code shows desc as a
     * toast.
     */
    private void H5AuthUrl(String identifier, String redirectUri, String actName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clientId", identifier);
        map.put("redirectUri", redirectUri);
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST, map,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                int code = response.optInt("code");
                if (code == 0) {
                    String url = response.optString("url");
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url)) {
                        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
                        if (userInfo == null) {
                            ResourceHtml5NextActivity.startActivity(mActivity, url, actName);
                        } else {
                            MainBannerHtml5Activity.startActivity3(mActivity, actName, url);
                        }
                    }
                } else {
                    ToastUtils.showToast(mActivity, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, "TeacherLiveFragment");
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action fetches. Both branches start from page 1, and an empty box sends
        // an empty actName. Returning true for every action marks it as consumed, so the editor's
        // default handling does not run.
        if(actionId ==EditorInfo.IME_ACTION_SEARCH){
            mActName = etActSearch.getText().toString();
            if(!TextUtils.isEmpty(mActName)){
                page = 1;
                fetchData();
            }else{
                mActName = "";
                page = 1;
                fetchData();
            }
            SoftKeyboardUtils.hideKeyboard(getActivity());
        }
        return true;
    }
    /**
     * Posts one page request built from page, mActName and the chosen home province. Example: with
     * page 3 the reply ends load-more and is not cached; with page 1 it ends the refresh and, on
     * result 0, overwrites the cache.
     */
    private void fetchData() {
        HashMap<String, String> map = new HashMap<>();
        LogUtils.e("TAG-mActName","mActName--"+mActName+"page--"+page);
        map.put("type","2");
        map.put("actName", mActName);
        map.put("pageSize", String.valueOf(mPageSize));
        map.put("pageCurrent", String.valueOf(page));
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());


        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().activityList,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                //加载更多成功或刷新成功(完成)
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // A reply whose result is not 0 only stops the spinner; the list and the cache are
                // left as they were.
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    // Only first pages with result 0 are cached, under key_study_activity_list. The
                    // error listener replays this string, so a failed page 1 still shows the last
                    // good list.
                    if (page == 1) {
                        BaseApplication.getInstance().getCacheSpUtils().setObject("key_study_activity_list",jsonObject.toString());
                    }
                    data(jsonObject.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                    // page is stepped back, so a failed load-more is retried for the same page. The
                    // rows already shown stay; the cache is used only when page 1 fails, and then
                    // replaces the whole list.
                    page--;
                    return;
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // With nothing cached, data() receives an empty value and returns at once, leaving
                // the current rows.
                String cacheData = BaseApplication.getInstance().getCacheSpUtils().getObject("key_study_activity_list", String.class);
                data(cacheData);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Returns without effect on an empty string, and logs and ignores JSON that fails to parse.
     * The finish calls are repeated here, so the cache path also ends the spinner.
     */
    private void data(String response) {
        if(!TextUtils.isEmpty(response)){
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // A response without a body object changes nothing, not even on page 1.
                if (jsonObject.optJSONObject("body") != null) {
                    JSONArray jsonArray = jsonObject.optJSONObject("body").optJSONArray("list");
                    // Page 1 replaces the rows and later pages append. The clear happens before
                    // the list check, so an empty first page really empties the list.
                    if (page==1) {
                        mActListBeans.clear();
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        smartRefreshLayout.setEnableRefresh(true);
                        recyclerView.showData();
                        // The JSON is parsed twice: jsonArray only chooses the branch and the
                        // paging check, and Gson supplies the row objects.
                        DiscoveryActListBeanNew discoveryActListBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), DiscoveryActListBeanNew.class);
                        if (discoveryActListBean.getBody().getList() != null) {
                            mActListBeans.addAll(discoveryActListBean.getBody().getList());
                        }
                        // A page shorter than 10 rows ends paging. Example: with pageSize 20, a
                        // page of 7 rows stops load-more, while a full page of 20 keeps it on.
                        if (jsonArray.length() < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        LogUtils.e("TAG--mActListBeans","mActListBeans---"+mActListBeans.size());
                        mAdapter.setUpdateData(mActListBeans);
                    } else {
                        // An empty later page keeps the rows shown so far and turns load-more off.
                        // An empty first page finds the list just cleared and shows the
                        // empty-state text.
                        if(mActListBeans != null && mActListBeans.size() > 0){
                            mAdapter.setUpdateData(mActListBeans);
                            smartRefreshLayout.setEnableLoadMore(false);
                        }else{
                            recyclerView.showEmpty("暂无精彩活动");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of returned data is checked before the account is re-read; requestCode
        // and resultCode are ignored.
        if(data!=null) {
            userInfo = BaseApplication.getInstance().getCurrentAccount();
            LogUtils.e("TAG--","onActivityResult");
        }
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        // Login only refreshes the cached account. HomeProvinceChange refetches page 1 with the
        // current search term, because fetchData reads the province id on every call.
        switch (center.getEventType()){
            case EventCenter.Login:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            case EventCenter.HomeProvinceChange:
                page = 1;
                fetchData();
                break;
        }
    }

    // Sorts activities into two lists by comparing their end date with today.
    private void resolve(ArrayList<ActivityCenter> activityCenters) {
        // A null or empty input leaves both lists and both adapters untouched.
        if(activityCenters == null || activityCenters.size() <= 0){
            return;
        }
        boolean flagEnter=false;
        boolean flagOutTime=false;
        for (int i = 0; i < activityCenters.size(); i++) {
            ActivityCenter activityCenter = activityCenters.get(i);
            try {
                String end = "";
                long endTime = 0;
                // The end date is read from the first 10 characters of Time_end, with the pattern
                // chosen by whether it contains '-' or '日'. An empty or unmatched value counts as
                // 0 and sorts into mData. A value shorter than 10 characters throws in substring,
                // and the catch skips that item.
                if (TextUtils.isEmpty(activityCenter.getTime_end())) {
                    endTime = 0;
                } else if (activityCenter.getTime_end().contains("-")) {
                    if (!TextUtils.isEmpty(activityCenter.getTime_end())) {
                        end = activityCenter.getTime_end().substring(0, 10);
                        endTime = TimeUtils.stringToLong(end, "yyyy-MM-dd");
                    }
                } else if(activityCenter.getTime_end().contains("日")){
                    if (!TextUtils.isEmpty(activityCenter.getTime_end())) {
                        end = activityCenter.getTime_end().substring(0, 10);
                        endTime = TimeUtils.stringToLong(end, "yyyy年MM月dd日");
                    }
                } else{
                    endTime = 0;
                }
                String systemTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                long sysFormattedTime = TimeUtils.stringToLong(systemTime, "yyyy-MM-dd");
                // An item whose yyyy-MM-dd end is today parses to the same value as systemTime, so
                // it is not smaller and lands in mDataOld.
                if (endTime < sysFormattedTime) {
                    mData.add(activityCenter);
                    flagEnter = true;
                } else {
                    mDataOld.add(activityCenter);
                    flagOutTime = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each adapter is notified once, and only if its list received an item.
        if(flagEnter){
            mAdapter.notifyDataSetChanged();
        }
        if(flagOutTime){
            mAdapterOld.notifyDataSetChanged();
        }
    }
    /**
     * Posts jumpUrl to DISCOVERY_INPUT_APP with jumpType sent as 1. On ret 0 with a non-empty url,
     * it opens CommonWebViewActivity titled with the actName field; any other ret shows msg as a
     * toast.
     */
    private void loadActDetail(String jumpUrl, String jumpType) {
        CustomProgressDialogUtils.showProgressDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("jumpUrl",jumpUrl);
        map.put("jumpType","1");
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().DISCOVERY_INPUT_APP,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                if(ret == 0){
                    String url = response.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_title", actName);
                        LogUtils.e("TAG--",url);
                        startActivity(intent);
                    }
                }else{
                    ToastUtils.showToast(mActivity.getApplicationContext(),msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Sends the current account's id, role and login province, together with the row's identifier
     * and url part, to ACT_URL. userInfo must not be null here, and the click handler checks that
     * before calling.
     */
    private void loadActDetail(String platformId, String urlPart,String actName) {
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        String actUrl = UrlConsts.getInstance().ACT_URL;
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("id", userInfo.getUserId()+"");
        map1.put("platformId", platformId);
        map1.put("role", userInfo.getRole()+"");
        map1.put("urlPart", urlPart);
        map1.put("loginProvinceId", userInfo.getLoginProvinceId()+"");
        map1.put("loginProvinceName", userInfo.getLoginProvinceName());
        WDStringJsonObjectRequest wdStringJsonObjectRequest1 = new WDStringJsonObjectRequest(actUrl,
                Request.Method.POST, map1, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG","CSD:获取用户token:ret="+response.optInt("ret"));
                CustomProgressDialogUtils.dismissProgressDialog();
                if(response.optInt("ret") ==0){
                    String callbackurl = response.optString("callbackurl");
                    String accesstoken = response.optString("accesstoken");
                    // The page URL is callbackurl with the token appended. Example: callbackurl
                    // "a?x=1" and token "t" give "a?x=1&accesstoken=t".
                    String url = callbackurl + "&accesstoken=" + accesstoken;
                    if (url != null) {
                        Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_title", actName);
                        LogUtils.e("TAG--",actUrl);
                        mActivity.startActivity(intent);
                    }
                }else{
                    // Any ret other than 0 is passed to StatusUtils.handleStatus with the whole
                    // response.
                    StatusUtils.handleStatus(response, mActivity);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest1,TAG);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery once the view is gone, so Login and province events no longer
        // reach this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        } else {
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentAct--timestartTime"+startTime+"---endTime"+endTime);
            Buried.logAppVisit(startTime, endTime, "4");
        }
    }
}
