/*
 * Shows a discovery screen with a four-tab list of app groups and an auto-scrolling banner pager
 * above it. Selecting a tab either shows that tab's cached list or calls fetchData, whose POST
 * response fills a per-tab cache and the shared appListBeans list the adapter displays; isLoading
 * and loadingPosition decide which response may touch the screen. getBannerData loads banners, or
 * a stored copy of the last good reply on error, and passes them to fillData. fillData rebuilds
 * the pager images and indicator dots and restarts an executor whose task posts to a handler that
 * moves the pager. Views are bound in onCreateView before initView runs, and onDestroyView unbinds
 * them, stops the executor and drops the root; login and province events arrive through EventBus.
 */
package com.cmcc.guangdong.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.DiscoveryAppListAdapterNew;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCatListBean;
import com.cmcc.andedu_phone.bean.a2_main.MainBanner;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 发现页面
 */
public class DiscoverAppFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Views bound by ButterKnife in onCreateView; unbind in onDestroyView sets them back to null,
     * so code that may run after that checks them first, as the handler does.
     */
    @BindView(R.id.et_app_search)
    EditText etAppSearch;
    @BindView(R.id.tab_collect)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.today_topic_layout)
    ViewPager todayTopicLayout;
    @BindView(R.id.tips)
    LinearLayout vIndicatorLayout;


    /**
     * Parses the banner list in getBannerData; the tab lists are parsed through GsonUtil instead.
     */
    private Gson gson = new Gson();
    private View rootView;
    private DiscoveryAppListAdapterNew mAdapter;
    /**
     * Snapshot of the current account taken in onCreate and replaced on a Login event; when null,
     * fetchData sends no userId or role.
     */
    private UserInfo userInfo;
    /**
     * isLoading is true from the moment fetchData sends a request until its own response or error
     * arrives; loadingPosition holds the tab index of that latest request, and -1 means none has
     * been sent yet.
     */
    private boolean isLoading = false;
    private int loadingPosition = -1;


    /**
     * The single list the adapter was built with, so it is always cleared and refilled in place
     * rather than reassigned; the four lists below cache one tab each, in tab order 0 to 3.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appNewListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appRecommendListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appHotListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appAllListBeans = new ArrayList<>();

    /**
     * Set on each onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Guarded because onCreateView registers too, and EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    /**
     * With rootView nulled in onDestroyView, each view creation inflates a new layout and builds a
     * new tab strip, while the cached tab lists in the fields survive, so selecting tab 0 again
     * can show its cache without a request.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is released in onDestroyView, so a new root is inflated each time the view is
        // created, and ButterKnife is bound to it on each call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_discovery_app_new, container, false);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // initView needs the views bound first, because it configures them directly.
        initView();
        return rootView;
    }

    /**
     * Order matters: the tabs and the adapter are set up before tab 0 is selected on the last
     * line, because that selection runs onTabSelected, which either uses mAdapter at once or
     * starts fetchData.
     */
    private void initView() {

        initTabLayout();

        // ViewOutlineProvider exists from API 21 only. Without an outline the app bar casts no
        // elevation shadow, while the collapsing toolbar takes its outline from its bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppBarLayout.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        mAdapter = new DiscoveryAppListAdapterNew(getActivity(), appListBeans);


        recyclerView.setAdapter(mAdapter);

        //轮播图
        setBannerViewParams();
        // The lists are created before the adapter because AdImgAdapter keeps these same list
        // objects, so later changes in fillData show after notifyDataSetChanged.
        mAdImgs = new ArrayList<>();
        adsList = new ArrayList<>();
        adsAppId = new ArrayList<>();
        provinceId = new ArrayList<>();
        mAdImgAdapter = new AdImgAdapter(mAdImgs, adsList);
        todayTopicLayout.setAdapter(mAdImgAdapter);
        todayTopicLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping mCurrentItem in step with manual swipes lets the handler's next
                // auto-advance continue from the page the user chose.
                mCurrentItem = position;
                setImageBackground(position % mAdImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the second executor is kept; while it is live, fillData replaces it with one running
        // the banner auto-scroll.
        // shutdownNow on the first one cancels anything queued there before the replacement is
        // made.
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        // Starts the pager at the first banner; fillData later shows the first indicator dot as
        // selected.
        mCurrentItem = 0;
        todayTopicLayout.setCurrentItem(0);

        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();


        getBannerData();
        // Only pull-to-refresh is offered. A pull refetches the selected tab even when it has a
        // cache; if that tab's request is already in flight, fetchData returns early and the
        // in-flight response ends the refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchData(tabLayout.getSelectedTabPosition());
            }
        });
        // The tabs were added unselected, so this select fires onTabSelected for tab 0, which
        // loads the first list.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Builds the four tabs in a fixed order whose index is the position fetchData and the response
     * handlers use; each tab's tag is what the selection listeners compare against.
     */
    public void initTabLayout() {
        // Removes the built-in indicator; each custom tab view shows or hides its own indicator
        // view instead.
        tabLayout.setSelectedTabIndicator(null);
        TabLayout.Tab tmpTab = tabLayout.newTab();
        tmpTab.setTag("app_new");
        tmpTab.setCustomView(getTabView(0));
        tabLayout.addTab(tmpTab, false);

        tmpTab = tabLayout.newTab();
        tmpTab.setTag("app_recommend");
        tmpTab.setCustomView(getTabView(1));
        tabLayout.addTab(tmpTab, false);

        tmpTab = tabLayout.newTab();
        tmpTab.setTag("app_hot");
        tmpTab.setCustomView(getTabView(2));
        tabLayout.addTab(tmpTab, false);

        tmpTab = tabLayout.newTab();
        tmpTab.setTag("app_all");
        tmpTab.setCustomView(getTabView(3));
        tabLayout.addTab(tmpTab, false);
        // The listener is attached after all four tabs exist, so only the later select call in
        // initView and user taps reach onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Applies the selected style (accent colour, bold text, visible indicator) to the tab's custom
     * view, then shows the tab's cache if it has items, otherwise fetches it. A tab whose last
     * fetch came back empty keeps an empty cache, so each later selection of it sends a new
     * request.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getCustomView() != null) {
            // The cast holds because every tab's custom view comes from getTabView.
            AppTabItemView itemView = (AppTabItemView) tab.getCustomView();
            if ("app_new".equals(tab.getTag())) {
                itemView.image.setBackgroundResource(R.mipmap.app_menu_new_select);
                itemView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemView.indicator.setVisibility(View.VISIBLE);
                //缓存
                if (appNewListBeans.size() > 0) {
                    appListBeans.clear();
                    appListBeans.addAll(appNewListBeans);
                    recyclerView.showData();
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(0);
                }
            } else if ("app_recommend".equals(tab.getTag())) {
                itemView.image.setBackgroundResource(R.mipmap.app_menu_recommend_select);
                itemView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemView.indicator.setVisibility(View.VISIBLE);

                if (appRecommendListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appRecommendListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(1);
                }
            } else if ("app_hot".equals(tab.getTag())) {
                itemView.image.setBackgroundResource(R.mipmap.app_menu_hot_select);
                itemView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemView.indicator.setVisibility(View.VISIBLE);
                if (appHotListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appHotListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(2);
                }
            } else if ("app_all".equals(tab.getTag())) {
                itemView.image.setBackgroundResource(R.mipmap.app_menu_all_select);
                itemView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemView.indicator.setVisibility(View.VISIBLE);

                if (appAllListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appAllListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(3);
                }
            }
        }
    }

    /**
     * Restores the unselected icon, grey text and normal weight. The indicator is made INVISIBLE
     * rather than GONE, so it keeps its space and the tab does not change height.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            return;
        }
        AppTabItemView itemView = (AppTabItemView) tab.getCustomView();
        if ("app_new".equals(tab.getTag())) {
            itemView.image.setBackgroundResource(R.mipmap.app_menu_new);
            itemView.text.setTextColor(getResources().getColor(R.color.edu_888));
            itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemView.indicator.setVisibility(View.INVISIBLE);
        } else if ("app_recommend".equals(tab.getTag())) {
            itemView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
            itemView.text.setTextColor(getResources().getColor(R.color.edu_888));
            itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemView.indicator.setVisibility(View.INVISIBLE);
        } else if ("app_hot".equals(tab.getTag())) {
            itemView.image.setBackgroundResource(R.mipmap.app_menu_hot);
            itemView.text.setTextColor(getResources().getColor(R.color.edu_888));
            itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemView.indicator.setVisibility(View.INVISIBLE);
        } else if ("app_all".equals(tab.getTag())) {
            itemView.image.setBackgroundResource(R.mipmap.app_menu_all);
            itemView.text.setTextColor(getResources().getColor(R.color.edu_888));
            itemView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemView.indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reselecting a tab does nothing; the list reloads only through pull-to-refresh or a province
     * change.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Builds the custom view for one tab: type 0 to 3 chooses the icon and label in tab order, and
     * any other value leaves the layout's defaults.
     */
    private AppTabItemView getTabView(int type) {
        AppTabItemView tabItemView = new AppTabItemView(getActivity());
        switch (type) {
            case 0:
                tabItemView.image.setBackgroundResource(R.mipmap.app_menu_new);
                tabItemView.text.setText("最新");
                break;
            case 1:
                tabItemView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
                tabItemView.text.setText("推荐");
                break;
            case 2:
                tabItemView.image.setBackgroundResource(R.mipmap.app_menu_hot);
                tabItemView.text.setText("热门");
                break;
            case 3:
                tabItemView.image.setBackgroundResource(R.mipmap.app_menu_all);
                tabItemView.text.setText("所有");
                break;
        }
        return tabItemView;
    }

    /**
     * Sends the category request for one tab position and routes its reply into that position's
     * cache and the shared list.
     */
    private void fetchData(int position) {

        // A call for the tab already in flight returns at once. A call for another tab supersedes
        // it, and the older response is not shown.
        if (isLoading && position == loadingPosition) {
            return;
        }
        String appType = "";

        isLoading = true;
        loadingPosition = position;
        // Turns the tab position into the catId sent to the server: 0 sends "6", 1 sends "7", 2
        // sends "8" and 3 sends "0".
        if (position == 1) {
            appType = "7";
        } else if (position == 2) {
            appType = "8";
        } else if (position == 3) {
            appType = "0";
        } else if (position == 0) {
            appType = "6";
        }

        String url = UrlConsts.getInstance().appCenterList;
        HashMap<String, String> map = new HashMap<>();

        LogUtils.e("TAG-appType appType---" + appType + "provinceId" + BaseApplication.getInstance().getHomeChooseProvinceId() + "--" + position);

        // userId and role are only added when an account is known; provinceId always comes from
        // the province chosen on the home screen.
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            map.put("role", String.valueOf(userInfo.getRole()));
        }
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        map.put("platformId", "1");
        map.put("terminalType", "3");
        map.put("catId", appType);

        LogUtils.e("TAG--appType:" + appType);

        WDStringJsonObjectRequest weDuRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST,
                map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The handler uses the position captured when the request was made. A
                        // response for a superseded tab, or for a tab no longer selected, is
                        // dropped; otherwise the result goes into that position's cache and also
                        // replaces appListBeans.
                        if (position != loadingPosition) {
                            return;
                        }
                        // The refresh spinner is stopped before the selected-tab check, so it
                        // stops even when the user has moved on. For example, with tab 2 in flight
                        // and the user switching to cached tab 0, tab 2's reply ends the refresh
                        // but is dropped, and tab 2 is fetched again when next selected.
                        isLoading = false;
                        smartRefreshLayout.finishRefresh();
                        if (position != tabLayout.getSelectedTabPosition()) {
                            return;
                        }

                        response.optString("msg");
                        int ret = response.optInt("ret");

                        // Only ret 0 changes the list. Any other value, or a missing body, leaves
                        // the displayed list and the caches as they were; isLoading has already
                        // been cleared above.
                        if (ret == 0) {
                            JSONObject dataObject = response.optJSONObject("body");
                            if (dataObject != null) {
                                JSONArray jsonArray = dataObject.optJSONArray("pgroupList");
                                // The shared list is emptied before the branch, so an empty reply
                                // leaves the adapter with nothing to show behind the empty
                                // message.
                                appListBeans.clear();
                                if (position == 0) {
                                    appNewListBeans.clear();
                                    // The raw array only decides between data and empty; a missing
                                    // or zero-length pgroupList shows the empty message and leaves
                                    // this tab's cache empty.
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        recyclerView.showData();
                                        // The items themselves come from parsing the whole
                                        // response into DiscoveryAppCatListBean, and its
                                        // pgroupList is null-checked before it is added to the
                                        // cache.
                                        DiscoveryAppCatListBean discoveryAppCatListBean
                                                = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryAppCatListBean.class);
                                        if (discoveryAppCatListBean.getBody().getPgroupList() != null) {
                                            appNewListBeans.addAll(discoveryAppCatListBean.getBody().getPgroupList());
                                        }
                                        appListBeans.addAll(appNewListBeans);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        recyclerView.showEmpty("暂无数据");
                                    }
                                } else if (position == 1) {//推荐
                                    appRecommendListBeans.clear();
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        recyclerView.showData();
                                        DiscoveryAppCatListBean discoveryAppCatListBean
                                                = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryAppCatListBean.class);
                                        if (discoveryAppCatListBean.getBody().getPgroupList() != null) {
                                            appRecommendListBeans.addAll(discoveryAppCatListBean.getBody().getPgroupList());
                                        }

                                        appListBeans.addAll(appRecommendListBeans);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        recyclerView.showEmpty("暂无数据");
                                    }
                                } else if (position == 2) {//热门
                                    appHotListBeans.clear();
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        recyclerView.showData();

                                        DiscoveryAppCatListBean discoveryAppCatListBean
                                                = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryAppCatListBean.class);
                                        if (discoveryAppCatListBean.getBody().getPgroupList() != null) {
                                            appHotListBeans.addAll(discoveryAppCatListBean.getBody().getPgroupList());
                                        }
                                        appListBeans.addAll(appHotListBeans);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        recyclerView.showEmpty("暂无数据");
                                    }
                                } else if (position == 3) {//所有
                                    appAllListBeans.clear();
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        recyclerView.showData();
                                        DiscoveryAppCatListBean discoveryAppCatListBean
                                                = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryAppCatListBean.class);
                                        if (discoveryAppCatListBean.getBody().getPgroupList() != null) {
                                            appAllListBeans.addAll(discoveryAppCatListBean.getBody().getPgroupList());
                                        }
                                        appListBeans.addAll(appAllListBeans);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        recyclerView.showEmpty("暂无数据");
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // Uses the same two guards as the success path. A failure leaves this tab's cache and
            // the shared list untouched and only switches the list to its error view.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (position != loadingPosition) {
                    return;
                }
                isLoading = false;
                smartRefreshLayout.finishRefresh();
                if (position != tabLayout.getSelectedTabPosition()) {
                    return;
                }
                recyclerView.showErrorView();
            }
        });
        // The request is queued under TAG through the application's shared request queue.
        BaseApplication.getInstance().addToRequestQueue(weDuRequest, TAG);
    }


    //获取广告条
    public void getBannerData() {

        // Fetches the banner list for the chosen province. On success the raw reply is stored
        // under key_discovery_app_center_banner, and on failure that stored reply is parsed the
        // same way, so the last good banners still show offline.
        String url = UrlConsts.getInstance().APP_CENTER_BANNER;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("channel", "00300");
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        WDStringJsonObjectRequest weDuRequest = new WDStringJsonObjectRequest(url,
                Request.Method.POST,
                map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The banner service reports success in code, not in the ret field the tab
                        // list uses.
                        int code = response.optInt("code");
                        if (code == 0) {
                            JSONObject data = response.optJSONObject("object");
                            // The reply is stored as soon as code is 0, before checking that
                            // object.content exists.
                            BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center_banner", response.toString());
                            // Banners are applied only when object.content is present; fillData
                            // itself ignores an empty list, so the previous banners stay in place.
                            if (data != null && data.optJSONArray("content") != null) {
                                List<MainBanner> mainBannerList = gson.fromJson(response.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBanner>>() {
                                }.getType());
                                fillData(mainBannerList);
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Nothing is shown when no reply has been stored yet; a stored string that is not
                // valid JSON ends in the catch below.
                String appCenterBannerCache = BaseApplication.getInstance().getCacheSpUtils().getObject("key_discovery_app_center_banner", String.class);
                try {
                    if (!TextUtils.isEmpty(appCenterBannerCache)) {
                        JSONObject response = new JSONObject(appCenterBannerCache);
                        int code = response.optInt("code");
                        if (code == 0) {
                            JSONObject data = response.optJSONObject("object");
                            BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center_banner", response.toString());
                            if (data != null && data.optJSONArray("content") != null) {
                                List<MainBanner> mainBannerList = gson.fromJson(response.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBanner>>() {
                                }.getType());
                                fillData(mainBannerList);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        BaseApplication.getInstance().addToRequestQueue(weDuRequest, TAG);
    }


    /**
     * Tears down what onCreateView and initView set up: the bound views, the EventBus subscription
     * and the banner executor.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // This unregisters the subscription made in onCreate or onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // shutdownNow stops the auto-scroll. A banner reply arriving later finds the executor shut
        // down, so fillData schedules no new task until initView makes a fresh one.
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdownNow();
        }
        rootView = null;
    }

    /**
     * The search field acts as a button: a tap opens HomeSearchActivity instead of editing text
     * here.
     */
    @OnClick({R.id.et_app_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.et_app_search) {//搜索
            mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
        }
    }

    /**
     * 设置轮播图参数
     */
    private void setBannerViewParams() {
        //设置ViewPager容器的高度
        int bannerViewHeight = MoblieUtils.dp2px(mActivity, 132.0F);
        //设置ViewPager容器的外边距
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        // The banner pager fills the width at a fixed height of 132dp, converted to pixels by
        // MoblieUtils.dp2px, with all margins zero.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, bannerViewHeight);
        params.setMargins(left, top, right, bottom);
        todayTopicLayout.setLayoutParams(params);
    }

    /**
     * Runs on the executor thread. It only posts to the handler, so the index and the ViewPager
     * itself are changed on the handler's thread.
     */
    private class ViewPagerTask implements Runnable {

        @Override
        public void run() {
            // The handler advances the index, wrapping around; with 3 banners it goes 0, 1, 2, 0.
            // It is scheduled only after mAdImgs has at least one view.
            handler.obtainMessage().sendToTarget();
        }
    }

    /**
     * 设置ImageView的背景图片
     *
     * @param position 选中的指示点位置
     */
    private void setImageBackground(int position) {
        // Marks the dot at position as selected and every other dot as plain. The loop stops at
        // the first null entry, and mIndicators is only filled by fillData. Since the pager's
        // count equals mAdImgs.size(), the modulo in onPageSelected leaves the position unchanged.
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i] == null) {
                return;
            }
            if (i == position) {
                mIndicators[i].setBackgroundResource(R.drawable.discovery_indicator);
            } else {
                mIndicators[i].setBackgroundResource(R.mipmap.icon_discovery_app_banner_dot);
            }
        }
    }

    /**
     * Parallel lists built by fillData: for any index i they hold banner i's image URL, group id
     * and province id, and mAdImgs holds its ImageView.
     */
    private List<ImageView> mAdImgs;
    private List<String> adsList;
    private List<String> adsAppId;
    private List<String> provinceId;

    private AdImgAdapter mAdImgAdapter;
    /**
     * One dot per banner, sized and filled in fillData and recoloured by setImageBackground.
     */
    private ImageView[] mIndicators;
    /**
     * Replaced in initView and again in fillData each time banners arrive; shutdownNow in
     * onDestroyView ends it.
     */
    private ScheduledExecutorService mScheduledExecutorService;
    /**
     * Created with no Looper argument, so it handles messages on the thread that constructs the
     * fragment; the executor thread only posts here and never touches views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips the step after unbind has nulled the pager, or while no banners exist, which
            // also avoids a modulo by zero.
            if (todayTopicLayout != null && mAdImgs.size() > 0) {
                // The modulo uses the current banner count, so after a reload with fewer banners
                // the index wraps into range: with mCurrentItem 4 and 3 banners the next page is
                // (4 + 1) % 3 = 2.
                mCurrentItem = (mCurrentItem + 1) % mAdImgs.size();
                todayTopicLayout.setCurrentItem(mCurrentItem);
            }
        }

    };
    private int mCurrentItem;

    /**
     * Pages over the ImageViews that fillData builds, loading image i from imageUrls at the same
     * index when page i is instantiated.
     */
    class AdImgAdapter extends PagerAdapter {

        List<ImageView> views;
        List<String> imageUrls;

        /**
         * Keeps the caller's lists by reference; the fragment passes mAdImgs and adsList, so
         * fillData's clear and add are what the pager sees.
         */
        public AdImgAdapter(List<ImageView> views, List<String> imageUrls) {
            this.views = views;
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            if (views != null && views.size() != 0) {
                return views.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each ImageView is added to the container only while its page exists; destroyItem
            // removes it again, so the same view is never attached twice.
            ImageView view = views.get(position);
            // The image gets rounded corners of radius 10 and shows default_image_3_2 while
            // loading and on failure.
            ImageUtils.loadRoundImg(view, imageUrls.get(position), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 10.0F);
            container.addView(view);
            return views.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // which is needed because fillData replaces all the ImageViews.
            return POSITION_NONE;
        }
    }

    /**
     * Rebuilds the banner pager from a reply: parallel lists, one clickable ImageView per banner,
     * one indicator dot each, then a restart of auto-scroll. A null or empty list changes nothing,
     * so the old banners keep showing.
     */
    private void fillData(List<MainBanner> mainBannerList) {
        if (mainBannerList != null && mainBannerList.size() > 0) {
            // The three lists are cleared together and refilled in one loop so they stay the same
            // length and index-aligned.
            adsList.clear();
            adsAppId.clear();
            provinceId.clear();
            for (MainBanner mainBanner : mainBannerList) {
                adsList.add(mainBanner.getImageUrls());
                adsAppId.add(String.valueOf(mainBanner.getPgroupId()));
                provinceId.add(String.valueOf(mainBanner.getProvinceId()));
            }
            mAdImgs.clear();
            for (int i = 0; i < adsList.size(); i++) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                String group_id = adsAppId.get(i);
                String pro_id = provinceId.get(i);
                // group_id and pro_id are copies taken per loop pass, so each banner opens its own
                // group; the detail screen opens only when both are non-empty.
                imageView.setOnClickListener(e -> {
                    Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                    if (!TextUtils.isEmpty(group_id) && !TextUtils.isEmpty(pro_id)) {
                        intent.putExtra("group_id", group_id);
                        intent.putExtra("province_id", pro_id);
                        mActivity.startActivity(intent);
                    }
                });
                mAdImgs.add(imageView);
            }

            // The dot array is sized to the new banner count and the old dots are removed from the
            // layout before new ones are added.
            mIndicators = new ImageView[adsList.size()];
            if (null != vIndicatorLayout) {
                vIndicatorLayout.removeAllViews();
            }

            if (this.mAdImgs.size() > 0) {
                for (int i = 0; i < adsList.size(); i++) {
                    ImageView indicator = new ImageView(mActivity);
                    indicator.setBackgroundResource(R.drawable.notice);
                    mIndicators[i] = indicator;

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // These margins are raw pixels, not dp, so the gap between dots varies with
                    // screen density.
                    params.rightMargin = 5;//设置图片间的间隔
                    params.leftMargin = 5;
                    params.bottomMargin = 5;
                    params.topMargin = 5;

                    if (null != vIndicatorLayout) {
                        vIndicatorLayout.addView(mIndicators[i], params);
                    }
                }

                // Each banner load restarts the timer: the first advance comes 5 seconds after
                // scheduling, and each later one 5 seconds after the previous run ends. An
                // executor already shut down by onDestroyView is left alone, so a late reply
                // starts no scrolling.
                if (!mScheduledExecutorService.isShutdown()) {
                    mScheduledExecutorService.shutdownNow();
                    mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                    mScheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5,
                            5, TimeUnit.SECONDS);
                }
            }

            // Shows the first dot as selected to match the pager reset in initView.
            setImageBackground(0);

            // Runs last, once mAdImgs and adsList hold the new banners, so instantiateItem reads
            // matching indexes.
            mAdImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Custom tab view inflated into itself; the selection listeners change its image, text and
     * indicator directly through these fields.
     */
    class AppTabItemView extends RelativeLayout {
        ImageView image;
        TextView text;
        View indicator;

        public AppTabItemView(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.a2_view_discovery_app_indicator, this);
            image = (ImageView) findViewById(R.id.imageView);
            indicator = findViewById(R.id.tab_item_indicator);
            text = (TextView) findViewById(R.id.textView);
        }

    }

    /**
     * Delivered on the thread that posted the event, so the UI calls below assume a main-thread
     * poster.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        switch (event.getEventType()) {
            case EventCenter.Login:
                // Only the account snapshot changes; the cached tab lists are kept and shown until
                // a pull refresh or a province change reloads them.
                userInfo = getCurrentAccount();
                break;
            case EventCenter.HomeProvinceChangeGd:
                // Empties the shown list and every tab's cache so no tab reuses another province's
                // data; autoRefresh then triggers the refresh listener, which fetches the selected
                // tab, while the other tabs fetch when next selected.
                appListBeans.clear();
                appNewListBeans.clear();
                appRecommendListBeans.clear();
                appHotListBeans.clear();
                appAllListBeans.clear();
                // The null check covers an event that arrives after onCreate has registered but
                // before the views are bound.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.autoRefresh();
                }
                // Reloads the banners, since the request sends the newly chosen provinceId.
                getBannerData();
                break;
        }
    }
}
