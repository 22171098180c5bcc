/*
 * Pages through an education-news list from a POST endpoint into a pull-to-refresh RecyclerView.
 * Keyword search from the editor, pull-to-refresh, load-more, the initial load and EventBus events
 * all funnel into fetchData, which reads the shared fields page and keyWords. Page 1 clears mData,
 * and each non-empty batch is appended through setViewData. A successful first page is cached and
 * replayed when a first-page request fails. The activity registers on EventBus in onCreate and
 * unregisters in onDestroy, where it also logs the visit span that began at startTime.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.NewsAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 教育资讯
 */
public class NewsListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;

    /**
     * The page index is 1-based. It is reset to 1 before any fetch that replaces the list, raised
     * by load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * This value is sent as pageSize; setViewData treats a batch shorter than 20 as the last page.
     */
    private int mPageSize = 20;
    private NewsAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and grows across pages until a page-1 response
     * clears it.
     */
    private List<DiscoveryNewsBean.BodyBean.MsglistBean> mData;

    private UserInfo mUserInfo;
    private EditText etKeywords;
    /**
     * Sent as keyWord; refresh and the initial load reset it to empty, so a pull-to-refresh drops
     * any search.
     */
    private String keyWords = "";
    private boolean isClick;
    private String endTime, startTime;
    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_discovery_news);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The start of the visit, paired with endTime in onDestroy for the visit log.
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        userInfo = getCurrentAccount();
        setTitleWhite("教育咨询");
        initView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, but the method returns true for every action, so the
        // editor's default handling never runs.
        switch (actionId) {
            // A search starts again at page 1; an empty one clears the keyword.
            case EditorInfo.IME_ACTION_SEARCH:// 搜索键
                keyWords = etKeywords.getText().toString();
                if (!TextUtils.isEmpty(keyWords)) {
                    page = 1;
                    fetchData();
                } else {
                    keyWords = "";
                    page = 1;
                    fetchData();
                }
                // Hides the keyboard after a search so the refreshed list is visible.
                SoftKeyboardUtils.hideSystemSoftKeyboard(NewsListActivity.this);
                break;
        }
        return true;
    }

    private void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.recycler_view);
        etKeywords = findViewById(R.id.et_news_keywords);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();

        // Tapping the keyword field opens HomeSearchActivity and records an analytics event.
        etKeywords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListActivity.this.startActivity(new Intent(NewsListActivity.this, HomeSearchActivity.class));
                Buried.buried("A401", "A401001");
            }
        });
        isClick = true;
        mAdapter = new NewsAdapter(this, mData, isClick);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the error handler undoes this if the
                // request fails.
                page++;
                fetchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads from page 1 with no keyword.
                page = 1;
                keyWords = "";
                fetchData();
            }
        });
        // The initial load is page 1 without a keyword, so it also fills the cache on success.
        page = 1;
        keyWords = "";
        fetchData();
    }


    /**
     * The callbacks read the page field when they run, not a copy taken when the request was
     * built, so they judge first page against later pages by its current value.
     */
    private void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("province", BaseApplication.getInstance().getHomeChooseProvinceId());
        params.put("keyWord", keyWords);
        params.put("pageSize", String.valueOf(mPageSize));
        params.put("pageIndex", String.valueOf(page));
        params.put("type", "9");
        WDStringJsonObjectRequest mStringRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().newsList,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stops whichever indicator started this request: load-more for pages
                        // after the first, refresh otherwise.
                        if (page > 1) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            // Only a successful first page is cached; it stands in for page 1 when
                            // that fails.
                            if (page == 1) {
                                BaseApplication.getInstance().getCacheSpUtils().setObject("key_resource_news", response.toString());
                            }
                            JSONObject body = response.optJSONObject("body");
                            // Clearing only on page 1 lets later pages append to the rows already
                            // shown.
                            if (page == 1) {
                                mData.clear();
                            }
                            if (null != body) {
                                JSONArray msglist = body.optJSONArray("msglist");
                                // A non-empty batch is shown. An empty batch with rows already
                                // present means the end of the list; with no rows it shows the
                                // empty message.
                                if (msglist != null && msglist.length() > 0) {
                                    smartRefreshLayout.setEnableRefresh(true);
                                    recyclerView.showData();
                                    setViewData(msglist, response.toString());
                                } else {
                                    if (mData != null && mData.size() > 0) {
                                        mAdapter.setUpdateData(mData);
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        recyclerView.showEmpty("暂无教育资讯内容");
                                    }
                                }
                            }
                        }
                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only a failed first page falls through to the cache; a failed later page
                        // keeps the current list.
                        if (page > 1) {
                            smartRefreshLayout.finishLoadMore();
                            // Roll back the page advanced in onLoadMore; the list already holds
                            // its data, so the cache is not used.
                            page--;
                            return;
                        } else {
                            smartRefreshLayout.finishRefresh();
                            // The error view is shown first; a usable cached page then replaces it
                            // through showData.
                            recyclerView.showErrorView();
                        }
                        // 请求失败时使用缓存数据
                        String object = BaseApplication.getInstance().getCacheSpUtils().getObject("key_resource_news", String.class);
                        // Falls back to the last cached first page, parsed by the same rules as
                        // onResponse.
                        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(object)) {
                            try {
                                JSONObject response = new JSONObject(object);
                                if (response.optInt("result") == 0) {
                                    JSONObject body = response.optJSONObject("body");
                                    if (page == 1) {
                                        mData.clear();
                                    }
                                    if (null != body) {
                                        JSONArray msglist = body.optJSONArray("msglist");
                                        if (msglist != null && msglist.length() > 0) {
                                            smartRefreshLayout.setEnableRefresh(true);
                                            recyclerView.showData();
                                            setViewData(msglist, response.toString());
                                        } else {
                                            if (mData != null && mData.size() > 0) {
                                                mAdapter.setUpdateData(mData);
                                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                recyclerView.showEmpty("暂无教育资讯内容");
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
        // The request is queued under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(mStringRequest, TAG);
    }

    /**
     * msglist is used only for its length; the full response string is parsed with Gson, and its
     * message beans are appended to mData.
     */
    private void setViewData(JSONArray msglist, String response) {
        DiscoveryNewsBean discoveryNewsBean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryNewsBean.class);
        if (discoveryNewsBean.getBody().getMsglist() != null) {
            mData.addAll(discoveryNewsBean.getBody().getMsglist());
        }
        // A batch of 12 on page 3 marks the end of the list; a full batch of 20 keeps load-more
        // on.
        if (msglist.length() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据加载了
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        mAdapter.setUpdateData(mData);
    }

    /**
     * POSTING delivers the event on whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Type 1 reloads the account; types 11 and 181 refetch from page 1 with the current keyword.
        switch (eventCenter.getEventType()) {
            case 1://刷新用户信息
                mUserInfo = getCurrentAccount();
                break;
            case 11:
            case 181:
                page = 1;
                fetchData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // endTime is taken at destroy, so the logged visit covers the activity's whole lifetime.
        endTime = TimeUtils.stampToDate(System.currentTimeMillis());
        LogUtils.e("FragmentNews--" + "timestart" + "Time" + startTime + "---" + "end" + "Time" + endTime);
        Buried.logAppVisit(startTime, endTime, "5");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
