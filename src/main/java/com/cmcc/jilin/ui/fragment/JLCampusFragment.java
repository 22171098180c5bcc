/*
 * A screen with a banner carousel above a list of app groups that is split into four tabs ("最新",
 * "推荐", "热门", "所有"). onCreateView calls initView, which builds the tabs, list adapter and banner
 * pager, requests the banners and selects the first tab. Selecting a tab shows that tab's
 * in-memory list or calls fetchData, whose response is cached per tab and passed to setViewData.
 * setViewData fills the tab's list and copies it into appListBeans, the one list the adapter
 * shows. getBannerData feeds fillData, which builds the banner pages and dots and starts a
 * background timer that posts to handler every 5 seconds to advance the pager. EventBus events
 * refresh the account or, when the province changes, clear every tab list and reload.
 */
package com.cmcc.jilin.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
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
import java.util.Map;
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
 * The fragment is its own tab listener, so initTabLayout can remove and re-add the same listener
 * on every view rebuild. Tab selection drives both the tab styling and the loading of the list.
 */
public class JLCampusFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.et_app_search)
    EditText etAppSearch;
    /**
     * Used only to turn the banner "content" array into a list of MainBanner.
     */
    private Gson gson=new Gson();
    private View rootView;
    private View mViewStatusBar;
    /**
     * fetchData sets this flag, and both its success and error listeners clear it. While it is
     * true, any further fetchData call returns at once and sends no request.
     */
    private boolean isLoading = false;
    // 当前页
    private int mCurrentItem;
    /**
     * Holds one dot per banner, rebuilt by fillData. It stays null until the first non-empty
     * banner response.
     */
    private ImageView[] mIndicators;
    private List<ImageView> mAdImgs;
    /**
     * adsList (image URLs), adsAppId and provinceId are parallel lists. fillData fills them in the
     * same loop, so index i in each list describes banner i.
     */
    private List<String> adsList;
    private List<String> adsAppId;
    private List<String> provinceId;
    /**
     * Drives the automatic banner advance. initView and fillData replace it, and onDestroyView
     * shuts it down.
     */
    private ScheduledExecutorService mScheduledExecutorService;
    @BindView(R.id.today_topic_layout)
    ViewPager todayTopicLayout;
    @BindView(R.id.tips)
    LinearLayout vIndicatorLayout;

    /**
     * The list the adapter shows, which the item click listener also indexes. It is never
     * reassigned: its contents are swapped with clear and addAll, followed by
     * notifyDataSetChanged.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appListBeans = new ArrayList<>();
    /**
     * The four per-tab lists act as in-memory caches. An empty list means the tab is not loaded
     * yet, so onTabSelected fetches it. HomeProvinceChange clears all four.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appNewListBeans = new ArrayList<>();//最新
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appRecommendListBeans = new ArrayList<>();//推荐
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appHotListBeans = new ArrayList<>();//热门
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appAllListBeans = new ArrayList<>();//所有
    private DiscoveryAppListAdapterNew mAdapter;
    /**
     * The catId sent by the most recent fetchData: position 0 sends "9", 1 sends "10", 2 sends
     * "11" and 3 sends "0". The item click listener reads it to pick an analytics code.
     */
    private String appType = "";

    Unbinder unbinder;


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.tab_collect)
    TabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Read in onCreate and again on a Login event. fetchData adds userId and role only when this
     * is non-null.
     */
    private UserInfo userInfo;

    /**
     * 轮播图适配器
     */
    private AdImgAdapter mAdImgAdapter;

    /**
     * Registration is guarded because onCreateView registers again. onDestroyView unregisters
     * while the fragment itself may live on and get a new view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    // 消息处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Advances the index and applies it on the thread that created this handler, where
            // fillData and onPageSelected also touch mAdImgs and mCurrentItem. The checks matter
            // because a message posted before onDestroyView can arrive after ButterKnife's unbind
            // has cleared the bound views, or after initView has replaced mAdImgs with an empty list.
            if (todayTopicLayout != null && mAdImgs.size() > 0) {
                mCurrentItem = (mCurrentItem + 1) % mAdImgs.size();
                todayTopicLayout.setCurrentItem(mCurrentItem);
            }
        }
    };

    /**
     * Attaches an empty Bundle. No arguments are put into it or read back anywhere in this class.
     */
    public static JLCampusFragment newInstance() {
        JLCampusFragment fragment = new JLCampusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * rootView is inflated once and reused if the view is recreated. ButterKnife binds again each
     * time because onDestroyView unbinds. initView then rebuilds the tabs, adapter and banner
     * state on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.jl_fragment_campus, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        // Colours the status bar placeholder view transparent through StatusBarUtil.
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        initView();
        return rootView;
    }

    /**
     * The order of steps matters here. Tabs are added unselected, then the adapter and pager are
     * wired and the banner request is sent. The first tab is selected last, because onTabSelected
     * uses mAdapter and recyclerView, which must already be set.
     */
    private void initView() {
        initTabLayout();
        // View outline providers exist only from API 21 on. A null provider removes the app bar's
        // elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppBarLayout.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        //recyclerview竖向条目信息
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives appListBeans itself, which every tab switch refills in place.
        mAdapter = new DiscoveryAppListAdapterNew(getActivity(), appListBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DiscoveryAppListAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes appListBeans, which holds whichever tab's list was loaded last.
                DiscoveryAppCatListBean.BodyBean.PgroupListBean bean = appListBeans.get(position);
                // appType selects the analytics code, and any other value logs nothing. For
                // example, group 42 clicked while appType is "10" logs "A402005_42".
                if (appType.equals("9")) {
                    Buried.buried("A402", "A402003_" + bean.getPgroupId());
                } else if (appType.equals("10")) {
                    Buried.buried("A402", "A402005_" + bean.getPgroupId());
                } else if (appType.equals("11")) {
                    Buried.buried("A402", "A402007_" + bean.getPgroupId());
                } else if (appType.equals("0")) {
                    Buried.buried("A402", "A402009_" + bean.getPgroupId());
                }
                Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                DiscoveryAppCatListBean.BodyBean.PgroupListBean appItem = appListBeans.get(position);
                // Both values stay empty when appItem is null. The detail screen opens only when
                // both are non-empty.
                String groupId = "";
                String provinceId = "";
                if (appItem != null) {
                    groupId = String.valueOf(appItem.getPgroupId());
                    provinceId = String.valueOf(appItem.getProvinceId());
                }
                if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(provinceId)) {
                    intent.putExtra("group_id", groupId);
                    intent.putExtra("province_id", provinceId);
                    mActivity.startActivity(intent);
                }

            }
        });

        /**
         * viewpager广播图部分
         */
        setBannerViewParams();
        // Fresh empty lists are created on each initView and handed to AdImgAdapter. fillData then
        // changes these same instances, so the adapter sees the new banners.
        mAdImgs = new ArrayList<>();
        adsList = new ArrayList<>();
        adsAppId = new ArrayList<>();
        provinceId = new ArrayList<>();
        mAdImgAdapter = new AdImgAdapter(mAdImgs, adsList);
        todayTopicLayout.setAdapter(mAdImgAdapter);
        todayTopicLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Keeping mCurrentItem in step with manual swipes means the next automatic advance
                // continues from the page the user left. If the user swipes to page 2, the next
                // tick goes to page 0 when there are three banners.
                mCurrentItem = index;
                //小圆点着色
                setImageBackground(index % mAdImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Starts at the first banner. The adapter has no pages yet, so this only resets the index.
        mCurrentItem = 0;
        todayTopicLayout.setCurrentItem(mCurrentItem);
        mScheduledExecutorService.shutdownNow();
        // fillData replaces the executor stored here with one running the auto-advance task, but
        // only while it is live, so this field must hold a live executor before getBannerData's
        // response arrives.
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Asynchronous: the banners appear only when the response reaches fillData.
        getBannerData();
        // The refresh layout is used only for pull-to-refresh, and load-more paging is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads only the selected tab's list plus the banners. Both fetchData
                // listeners call finishRefresh to stop the animation.
                int position = tabLayout.getSelectedTabPosition();
                fetchData(position);
                getBannerData();
            }
        });
        // The tabs were added with selection off, so this call fires onTabSelected for "app_new".
        // That shows the cached list or fetches position 0.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Removing the listener and all tabs first lets this run on every onCreateView without adding
     * duplicate tabs or registering this listener twice. The string tags, not the positions,
     * identify tabs in the selection callbacks.
     */
    public void initTabLayout() {
        // No indicator is drawn under the tabs; each custom tab view shows and hides its own
        // indicator.
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.removeAllTabs();
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setTag("app_new");
        tab.setCustomView(getTabView(0));
        tabLayout.addTab(tab, false);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setTag("app_recommend");
        tab2.setCustomView(getTabView(1));
        tabLayout.addTab(tab2, false);
        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setTag("app_hot");
        tab3.setCustomView(getTabView(2));
        tabLayout.addTab(tab3, false);
        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setTag("app_all");
        tab4.setCustomView(getTabView(3));
        tabLayout.addTab(tab4, false);
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Builds the tab in its unselected look, which matches what onTabUnselected restores. An index
     * outside 0 to 3 returns a view with no icon or text.
     */
    private AppTabItemView getTabView(int i) {
        AppTabItemView tabView = new AppTabItemView(getActivity());
        switch (i) {
            case 0:
                tabView.image.setBackgroundResource(R.mipmap.app_menu_new);
                tabView.text.setText("最新");
                break;
            case 1:
                tabView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
                tabView.text.setText("推荐");
                break;
            case 2:
                tabView.image.setBackgroundResource(R.mipmap.app_menu_hot);
                tabView.text.setText("热门");
                break;
            case 3:
                tabView.image.setBackgroundResource(R.mipmap.app_menu_all);
                tabView.text.setText("所有");
                break;
        }
        return tabView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Styles the tab as selected, then shows the in-memory list for that tab if it has items.
        // Otherwise it calls fetchData. On a second visit to "热门" the list comes from
        // appHotListBeans with no request. A tab whose last response had no items stays empty and
        // fetches again on each visit.
        if (tab.getCustomView() != null) {
            AppTabItemView tabView = (AppTabItemView) tab.getCustomView();
            if ("app_new".equals(tab.getTag())) {
                Buried.buried("A402", "A402002");
                tabView.image.setBackgroundResource(R.mipmap.app_menu_new_select);
                tabView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabView.indicator.setVisibility(View.VISIBLE);
                if (appNewListBeans.size() > 0) {
                    appListBeans.clear();
                    appListBeans.addAll(appNewListBeans);
                    recyclerView.showData();
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(0);
                }
            } else if ("app_recommend".equals(tab.getTag())) {
                Buried.buried("A402", "A402004");
                tabView.image.setBackgroundResource(R.mipmap.app_menu_recommend_select);
                tabView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabView.indicator.setVisibility(View.VISIBLE);
                if (appRecommendListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appRecommendListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(1);
                }
            } else if ("app_hot".equals(tab.getTag())) {
                Buried.buried("A402", "A402006");
                tabView.image.setBackgroundResource(R.mipmap.app_menu_hot_select);
                tabView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabView.indicator.setVisibility(View.VISIBLE);
                if (appHotListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appHotListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(2);
                }
            } else if ("app_all".equals(tab.getTag())) {
                Buried.buried("A402", "A402008");
                tabView.image.setBackgroundResource(R.mipmap.app_menu_all_select);
                tabView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabView.indicator.setVisibility(View.VISIBLE);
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
     * Tapping the tab already selected does nothing; only a pull-to-refresh reloads it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Restores the unselected look from getTabView: plain icon, grey normal text and a hidden
     * indicator. It does not touch the list data.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            AppTabItemView tabView = (AppTabItemView) tab.getCustomView();
            if ("app_new".equals(tab.getTag())) {
                tabView.image.setBackgroundResource(R.mipmap.app_menu_new);
                tabView.text.setTextColor(getResources().getColor(R.color.edu_888));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_recommend".equals(tab.getTag())) {
                tabView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
                tabView.text.setTextColor(getResources().getColor(R.color.edu_888));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_hot".equals(tab.getTag())) {
                tabView.image.setBackgroundResource(R.mipmap.app_menu_hot);
                tabView.text.setTextColor(getResources().getColor(R.color.edu_888));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_all".equals(tab.getTag())) {
                tabView.image.setBackgroundResource(R.mipmap.app_menu_all);
                tabView.text.setTextColor(getResources().getColor(R.color.edu_888));
                tabView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabView.indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Inner view for one tab. It inflates its layout into itself and exposes the icon, text and
     * indicator so the tab callbacks can restyle them directly.
     */
    class AppTabItemView extends RelativeLayout {
        ImageView image;
        View indicator;
        TextView text;

        public AppTabItemView(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.a2_view_discovery_app_indicator, this);
            image = (ImageView) findViewById(R.id.imageView);
            indicator = findViewById(R.id.tab_item_indicator);
            text = (TextView) findViewById(R.id.textView);
        }
    }

    //最新--0  推荐 --1  热门--2   所有--3
    private void fetchData(final int position) {
        // Only one list request runs at a time; a call made while another is pending does nothing.
        if (isLoading) {
            return;
        }
        isLoading = true;
        //appType --9 最新、10 推荐、11 热门、0 所有
        if (position == 1) {
            appType = "10";
        } else if (position == 2) {
            appType = "11";
        } else if (position == 3) {
            appType = "0";
        } else if (position == 0) {
            appType = "9";
        }

        Map<String, String> mapParams = new HashMap<>();
        LogUtils.e("TAG-appType", "appType---" +appType+"provinceId"+ BaseApplication.getInstance().getHomeChooseProvinceId() + "--" + position);
        // Account fields are sent only when an account is known; otherwise the request carries
        // just the fixed fields.
        if (userInfo != null) {
            mapParams.put("userId", String.valueOf(userInfo.getUserId()));
            mapParams.put("role", String.valueOf(userInfo.getRole()));
        }
        // Uses the province chosen on the home screen. When that changes, onEventBus clears all
        // tab lists so they are fetched again.
        mapParams.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        mapParams.put("platformId", "1");
        mapParams.put("terminalType", "3");
        mapParams.put("catId", appType);
        LogUtils.e("TAG--", "appType:" + appType);
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().appCenterList, Request.Method.POST, mapParams,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Each tab caches under its own key, which the error path below reads
                        // back for the same position.
                        BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center_" + position,
                                response.toString());
                        // The flag is cleared before setViewData, so a tab switch triggered
                        // afterwards can fetch again.
                        isLoading = false;
                        smartRefreshLayout.finishRefresh();
                        setViewData(position, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure, the last cached response for this same tab is replayed
                        // through setViewData. The error view and error handling appear only when
                        // nothing is cached.
                        isLoading = false;
                        smartRefreshLayout.finishRefresh();
                        //无网络时，读取本地缓存
                        String response = BaseApplication.getInstance().getCacheSpUtils().getObject("key_discovery_app_center_" + position,
                                String.class);
                        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                setViewData(position, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            recyclerView.showErrorView();
                            StatusUtils.handleError(error, getActivity());
                        }
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Applies a response only when ret is 0 and a body is present; otherwise nothing changes. It
     * caches the text again, clears appListBeans and refills it from the tab's list for this
     * position. An empty or missing pgroupList shows the "暂无数据" placeholder and leaves that tab's
     * list empty.
     */
    private void setViewData(final int position, JSONObject response) {
        String msg = response.optString("msg");
        int ret = response.optInt("ret");
        if (ret == 0) {
            JSONObject jsonObjectBody = response.optJSONObject("body");
            if (jsonObjectBody != null) {
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center_" + position,
                        response.toString());
                // The raw array is used only to test for items; the beans themselves are parsed
                // with Gson from the whole response.
                JSONArray JSONArrayPgroupList = jsonObjectBody.optJSONArray("pgroupList");
                // Cleared for every position, before the branch for that position refills it.
                appListBeans.clear();
                if (position == 0) {
                    appNewListBeans.clear();//最新
                    if (JSONArrayPgroupList != null && JSONArrayPgroupList.length() > 0) {
                        recyclerView.showData();
                        DiscoveryAppCatListBean mListBean = GsonUtil.parseJsonWithGson(response.toString(),
                                DiscoveryAppCatListBean.class);
                        if (mListBean.getBody().getPgroupList() != null) {
                            appNewListBeans.addAll(mListBean.getBody().getPgroupList());
                        }
                        appListBeans.addAll(appNewListBeans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }

                } else if (position == 1) {
                    appRecommendListBeans.clear();//推荐
                    if (JSONArrayPgroupList != null && JSONArrayPgroupList.length() > 0) {
                        recyclerView.showData();
                        DiscoveryAppCatListBean mListBean = GsonUtil.parseJsonWithGson(response.toString(),
                                DiscoveryAppCatListBean.class);
                        if (mListBean.getBody().getPgroupList() != null) {
                            appRecommendListBeans.addAll(mListBean.getBody().getPgroupList());
                        }
                        appListBeans.addAll(appRecommendListBeans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                } else if (position == 2) {
                    appHotListBeans.clear();//热门
                    if (JSONArrayPgroupList != null && JSONArrayPgroupList.length() > 0) {
                        recyclerView.showData();
                        DiscoveryAppCatListBean mListBean = GsonUtil.parseJsonWithGson(response.toString(),
                                DiscoveryAppCatListBean.class);
                        if (mListBean.getBody().getPgroupList() != null) {
                            appHotListBeans.addAll(mListBean.getBody().getPgroupList());
                        }
                        appListBeans.addAll(appHotListBeans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }

                } else if (position == 3) {
                    appAllListBeans.clear();//所有
                    if (JSONArrayPgroupList != null && JSONArrayPgroupList.length() > 0) {
                        recyclerView.showData();
                        DiscoveryAppCatListBean mListBean = GsonUtil.parseJsonWithGson(response.toString(),
                                DiscoveryAppCatListBean.class);
                        if (mListBean.getBody().getPgroupList() != null) {
                            appAllListBeans.addAll(mListBean.getBody().getPgroupList());
                        }
                        appListBeans.addAll(appAllListBeans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }

                } else {
                    // Reached only for a position outside 0 to 3, and it shows the server message
                    // as a toast.
                    ToastUtils.showToast(JLCampusFragment.this.getActivity(),msg);
                }
            }
        }
    }

    /**
     * 获取轮播数据
     */
    public void getBannerData() {
        // Banner request. Success needs code 0 plus an "object" holding a "content" array, which
        // is parsed into MainBanner items for fillData. This endpoint uses "code" and "object",
        // while the list endpoint uses "ret" and "body". On error the banners on screen stay
        // unchanged.
        String bannerUrl = UrlConsts.getInstance().APP_CENTER_BANNER;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("type", "2");
        mapParams.put("channel", "00300");
        mapParams.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(
                bannerUrl, Request.Method.POST, mapParams,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG-banner", response.toString());
                        if (response.optInt("code") == 0) {

                            JSONObject jsonObjectObject = response.optJSONObject("object");
                            if (jsonObjectObject != null) {
                                JSONArray JSONArrayContent = response.optJSONObject("object").optJSONArray("content");
                                if (JSONArrayContent != null) {
                                    List<MainBanner> mBannerInfoList = gson.fromJson(response.optJSONObject("object")
                                            .optJSONArray("content").toString(), new TypeToken<List<MainBanner>>() {
                                    }.getType());
                                    fillData(mBannerInfoList);
                                }
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, mActivity);
                    }
                });
        // Queued under the same TAG as the list requests.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }


    /**
     * Unregisters from EventBus, unbinds the views and stops the banner timer. rootView is kept,
     * and onCreateView registers and binds again if the view comes back.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//取消注册
        }
        unbinder.unbind();
        // Stops further timer ticks. A message already queued on handler is dropped by its null
        // check on the pager.
        mScheduledExecutorService.shutdownNow();
    }

    /**
     * The search field acts as a button. A tap logs A401001 and opens the search screen.
     */
    @OnClick({R.id.et_app_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.et_app_search) {
            Buried.buried("A401", "A401001");
            mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
        }
    }

    // 轮播部分
    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // Runs on the executor thread, so it only posts to handler, which advances the index
            // and changes the page on the main thread. The modulo there wraps the carousel: with 3
            // banners, item 2 goes to 0. This task is only scheduled after at least one banner
            // view exists.
            // 更新界面
            handler.obtainMessage().sendToTarget();
        }

    }

    /**
     * Pager adapter over the fragment's mAdImgs and adsList, which fillData changes in place. Page
     * i is the ImageView at index i, showing the URL at the same index.
     */
    class AdImgAdapter extends PagerAdapter {
        List<ImageView> views;
        List<String> imageUrls;

        public AdImgAdapter(List<ImageView> views, List<String> imageUrls) {
            this.views = views;
            this.imageUrls = imageUrls;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Page views are reused rather than recreated, so each must leave the container before
            // instantiateItem can add it again.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each time a page is created, its image is loaded again with the placeholder and a
            // corner radius of 10.
            final ImageView cImageView = views.get(position);
            ImageUtils.loadRoundImg(cImageView, imageUrls.get(position), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 10.0f);
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            // Zero pages when the list is missing or empty, so the pager shows nothing before the
            // first banner response.
            if (views == null || views.size() == 0)
                return 0;
            return views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged.
            // This is needed because fillData replaces every ImageView in the list.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough.
            return view == object;
        }
    }

    /**
     * 设置轮播图View的基本参数
     */
    private void setBannerViewParams() {
        // Passes 132 dp to MoblieUtils.dp2px and uses the result as the pager height in pixels.
        float cImageViewHeight = 132.00f;
        int cImageViewHeightPixel = MoblieUtils.dp2px(mActivity, cImageViewHeight);
        RelativeLayout.LayoutParams cImageViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, cImageViewHeightPixel);
        cImageViewParams.setMargins(0, 0, 0, 0);
        // Replaces the pager's layout params with RelativeLayout params, so the pager must sit
        // directly in a RelativeLayout.
        todayTopicLayout.setLayoutParams(cImageViewParams);
    }

    /**
     * 设置轮播小圆点的背景，改变着色
     *
     * @param select 选中位置
     */
    private void setImageBackground(int select) {
        // Highlights dot select and resets all the others. With three dots and select 1, dot 1
        // gets discovery_indicator and dots 0 and 2 get the plain dot. A null entry stops the loop
        // early.
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i] == null) {
                return;
            }
            if (i == select) {
                mIndicators[i].setBackgroundResource(R.drawable.discovery_indicator);
            } else {
                mIndicators[i].setBackgroundResource(R.mipmap.icon_discovery_app_banner_dot);
            }
        }
    }

    /**
     * 填充数据
     *
     * @param mBannerInfoList 轮播图数据
     */
    private void fillData(List<MainBanner> mBannerInfoList) {
        // A null or empty banner list leaves the old banners, dots and timer untouched. Otherwise
        // it rebuilds the parallel lists, one clickable ImageView per banner and one dot per
        // banner. It then restarts the timer, highlights the first dot and refreshes the pager.
        if (mBannerInfoList != null && mBannerInfoList.size() > 0) {
            adsList.clear();
            adsAppId.clear();
            provinceId.clear();
            for (int i = 0; i < mBannerInfoList.size(); i++) {
                adsList.add(mBannerInfoList.get(i).getImageUrls());
                adsAppId.add(String.valueOf(mBannerInfoList.get(i).getPgroupId()));
                provinceId.add(String.valueOf(mBannerInfoList.get(i).getProvinceId()));
            }
            mAdImgs.clear();
            for (int i = 0; i < adsList.size(); i++) {
                ImageView cImageView = new ImageView(mActivity);
                cImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                cImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Copied into finals so each banner's click opens its own group and province.
                final String appId = adsAppId.get(i);
                final String province = provinceId.get(i);
                cImageView.setOnClickListener(view -> {
                    LogUtils.e("TAG-Baner", "pgroupId" + appId + "province--" + province);
                    Buried.buried("A402", "A402001");
                    Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(appId)
                            && !com.cmcc.andedu_phone.utils.TextUtils.isEmpty(province)) {
                        intent.putExtra("group_id", appId);
                        intent.putExtra("province_id", province);
                        mActivity.startActivity(intent);
                    }


                });
                mAdImgs.add(cImageView);
            }
            // Sized to the banner count, so setImageBackground covers every dot.
            mIndicators = new ImageView[adsList.size()];
            // The dot container is null after unbind. A response that arrives after the view is
            // gone still rebuilds the lists but adds no dots.
            if (vIndicatorLayout != null) {
                vIndicatorLayout.removeAllViews();
            }
            if (mAdImgs.size() > 0) {
                for (int i = 0; i < adsList.size(); i++) {
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setBackgroundResource(R.drawable.notice);
                    mIndicators[i] = imageView;
                    LinearLayout.LayoutParams mPointParams = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    mPointParams.rightMargin = 5;
                    mPointParams.leftMargin = 5;
                    mPointParams.bottomMargin = 5;
                    mPointParams.topMargin = 5;
                    if (vIndicatorLayout != null) {
                        vIndicatorLayout.addView(mIndicators[i], mPointParams);
                    }
                }
                // The timer restarts only while the current executor is live. After onDestroyView
                // has shut it down, a late response does not start a new one. The first advance
                // comes 5 seconds after this, then 5 seconds after each run.
                if (!mScheduledExecutorService.isShutdown()) {
                    mScheduledExecutorService.shutdownNow();
                    mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                    mScheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5, 5, TimeUnit.SECONDS);
                }
            }
            // Highlights the first dot for the new set of banners.
            setImageBackground(0);
            // Must come after mAdImgs is refilled, so POSITION_NONE rebuilds the pager from the
            // new views.
            mAdImgAdapter.notifyDataSetChanged();

        }
    }

    /**
     * POSTING runs this on the thread that posts the event. The province branch touches the
     * refresh layout and the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            // 登录用户信息更新
            case EventCenter.Login:
                // Takes the new account so later list requests send its userId and role.
                userInfo = getCurrentAccount();
                break;
            //清除缓存
            case EventCenter.HomeProvinceChange:
                // Clearing all four tab lists forces every tab to fetch again for the new
                // province. autoRefresh fires onRefresh for the selected tab, and getBannerData
                // reloads the banners even when the refresh layout is gone.
                appListBeans.clear();
                appNewListBeans.clear();
                appRecommendListBeans.clear();
                appHotListBeans.clear();
                appAllListBeans.clear();
                if (smartRefreshLayout != null)
                    smartRefreshLayout.autoRefresh();
                getBannerData();
        }
    }

}
