/*
 * Shows a paged, searchable news list inside a pull-to-refresh layout and keeps it in sync with
 * the server. The page, keyWords and mData fields are shared state: refresh, load-more, the search
 * key and EventBus events set page and keyWords, then call fetchData. fetchData posts them, and
 * its callbacks read page again once the reply arrives, to decide whether to replace or extend
 * mData. A successful first-page reply is saved to a cache, which is replayed when a later
 * first-page request fails. Visibility changes record a start and end time that are sent as a
 * visit log.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.NewsAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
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

/**
 * Handles the keyboard's search action through onEditorAction; whatever the user typed is sent as
 * the keyword filter.
 */
public class DiscoverNewsFragment extends BaseFragment implements TextView.OnEditorActionListener {
    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private NewsAdapter mAdapter;
    private EditText etKeywords;
    /**
     * One-based index of the page last requested. onLoadMore raises it before fetching, and the
     * error callback lowers it again when that load fails.
     */
    private int page = 1;
    private List<DiscoveryNewsBean.BodyBean.MsglistBean> mData;
    private View rootView;
    private String startTime;
    private String endTime;
    /**
     * Sent as pageSize. setViewData's end-of-list test uses the literal 20, which matches this
     * value.
     */
    private int mPageSize = 20;
    /**
     * An empty string means no keyword filter. It is sent unchanged as the keyWord parameter.
     */
    private String keyWords = "";
    private UserInfo mUserInfo;
    private UserInfo userInfo;
    /**
     * Read from the arguments in onCreate and handed to NewsAdapter when the view is built.
     */
    private boolean isClick;

    public DiscoverNewsFragment() {
    }

    public DiscoverNewsFragment(boolean isClick) {
        this.isClick=isClick;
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
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = getCurrentAccount();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyWords = etKeywords.getText().toString();
            // A search starts again at page 1; an empty keyword clears the search.
            if (!TextUtils.isEmpty(keyWords)) {
                page = 1;
                fetchData();
            }else{
                keyWords = "";
                page = 1;
                fetchData();
            }
            // Runs after the request is queued, whether or not a keyword was entered.
            SoftKeyboardUtils.hideKeyboard(getActivity());
            return true;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation. initView still runs every time, so
        // views are looked up again, a new mData and adapter are built, and page 1 is fetched
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_discovery_news, container, false);
        }
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
        return rootView;
    }

    private void initView() {
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        etKeywords = rootView.findViewById(R.id.et_news_keywords);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        //搜索
        etKeywords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
                Buried.buried("A401", "A401001");
            }
        });
        // The adapter is given mData; setUpdateData later hands it the same list after each
        // change.
        mAdapter = new NewsAdapter(getActivity(), mData,isClick);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any active keyword, so the list returns to the unfiltered
                // first page.
                page = 1;
                keyWords = "";
                fetchData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                fetchData();
            }
        });

        page = 1;
        keyWords = "";
        fetchData();

    }

    /**
     * Builds the form parameters from the selected province, the current keyword, the page size
     * and the page index, with type fixed to "9". It then queues a POST to the news list URL.
     */
    private void fetchData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("province", BaseApplication.getInstance().getHomeChooseProvinceId());
        hashMap.put("keyWord", keyWords);
        hashMap.put("pageSize", String.valueOf(mPageSize));
        hashMap.put("pageIndex", String.valueOf(page));
        hashMap.put("type", "9");

        WDStringJsonObjectRequest wdJsonRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().newsList,
                Request.Method.POST, hashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Uses page to decide which indicator to stop: the load-more footer for later
                // pages, the refresh header for page 1.
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                response.optString("desc");
                // Any nonzero result only stops the indicator; the list and the cache are left
                // unchanged.
                if (response.optInt("result") == 0) {
                    // Only a first page with result 0 overwrites the cached copy, which stands in
                    // for page 1 when it fails.
                    if (page == 1) {
                        BaseApplication.getInstance().getCacheSpUtils().setObject("key_resource_news", response.toString());
                    }
                    JSONObject body = response.optJSONObject("body");
                    // The list is cleared before the reply is parsed. For example, if page 1
                    // returns an empty msglist, mData is now empty, so the empty view is shown
                    // rather than old rows.
                    if (page == 1) {
                        mData.clear();
                    }
                    if (body != null) {
                        JSONArray array = body.optJSONArray("msglist");
                        if (array != null && array.length() > 0) {
                            smartRefreshLayout.setEnableRefresh(true);
                            recyclerView.showData();
                              setViewData(array,response.toString());
                        } else {
                            // For example, page 3 returns an empty array while 40 rows are already
                            // loaded. The rows stay on screen, and load-more is closed with no
                            // more data.
                            if (mData != null && mData.size() > 0) {
                                // 加载更多时，没有数据后刷新
                                mAdapter.setUpdateData(mData);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                //显示空页面布局
                                recyclerView.showEmpty("暂无教育资讯内容");
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (page > 1) {
                    smartRefreshLayout.finishLoadMore();
                    // Roll back the increment made in onLoadMore, so the next load-more asks for
                    // the same page again instead of skipping one. The rows already shown stay,
                    // and the cache is not used.
                    page--;
                    return;
                }else{
                    // The error view is shown first. If a usable cached reply is found below,
                    // showData replaces it with the cached rows.
                    smartRefreshLayout.finishRefresh();
                    recyclerView.showErrorView();
                }

                // 访问失败后若本地有缓存，则加载缓存
                String cashData = BaseApplication.getInstance().getCacheSpUtils().getObject("key_resource_news", String.class);
                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(cashData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(cashData);
                        if (jsonObject.optInt("result") == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");

                            // Only a failed first page gets here, so the cached reply replaces the
                            // list.
                            if (page == 1) {
                                mData.clear();
                            }
                            if (body != null) {
                                JSONArray array = body.optJSONArray("msglist");
                                if (array != null && array.length() > 0) {
                                    smartRefreshLayout.setEnableRefresh(true);
                                    recyclerView.showData();
                                    setViewData(array,jsonObject.toString());
                                } else {
                                    if (mData != null && mData.size() > 0) {
                                        // 加载更多时，没有数据后刷新
                                        mAdapter.setUpdateData(mData);
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        //显示空页面布局
                                        recyclerView.showEmpty("暂无教育资讯内容");
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A cache that cannot be parsed is only printed, so the error view stays
                        // on screen.
                        e.printStackTrace();
                    }
                }
            }
        });
        // The request is queued under the fragment's TAG.
        BaseApplication.getInstance().addToRequestQueue(wdJsonRequest, TAG);
    }

    /**
     * Parses the whole reply string again with Gson and appends its msglist to mData; array is
     * used only for its length. The caller has already checked that body exists in the JSON before
     * getBody is called.
     */
    private void setViewData(JSONArray array,String data) {
        DiscoveryNewsBean bean= GsonUtil.parseJsonWithGson(data.toString(), DiscoveryNewsBean.class);
        if(bean.getBody().getMsglist() != null){
            mData.addAll(bean.getBody().getMsglist());
        }
        // 当返回的数据量小于20 即认为加载完毕
        if (array.length() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        mAdapter.setUpdateData(mData);
    }

    /**
     * POSTING runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            // These events reload from page 1 with the current keyword.
            case EventCenter.FavoriteNews:
            case EventCenter.HomeProvinceChange:
                page = 1;
                fetchData();
                break;
            // Only refreshes the stored account; the list is not reloaded on login.
            case EventCenter.Login:
                mUserInfo = getCurrentAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * When the pager shows the fragment, the start time is stamped. When it is hidden, the end
     * time is stamped and both are logged with visit code "5". If the fragment is hidden before it
     * is ever shown, startTime is still null when logged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startTime =TimeUtils.stampToDate(System.currentTimeMillis());
        } else {
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentNews--timestartTime"+startTime+"---endTime"+endTime);
            Buried.logAppVisit(startTime, endTime, "5");
        }
    }
}
