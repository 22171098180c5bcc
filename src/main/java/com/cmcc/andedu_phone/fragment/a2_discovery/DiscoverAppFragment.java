/*
 * Shows an app-center screen: a banner pager that advances on a timer, above a tabbed,
 * pull-to-refresh list of app groups, each opening a detail screen. Selecting a tab shows that
 * category's stored list or, when the list is empty, calls fetchData, whose POST response is
 * cached per category and parsed by setViewData into both the category list and the shared
 * appListBeans the adapter renders. getBannerData feeds fillData, which rebuilds the parallel
 * banner lists, the dot indicators and a 5-second timer whose task posts to handler to step the
 * pager. EventBus events either refresh the account or clear every list and reload after a
 * province change. initView must run after binding, because it wires the tab listener and the
 * adapter before selecting the first tab.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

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
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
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
 * 文件说明:应用中心fragment
 **/
public class DiscoverAppFragment extends BaseFragment implements TabLayout.OnTabSelectedListener{
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tab_collect)
    TabLayout tabLayout;
    @BindView(R.id.et_app_search)
    EditText etAppSearch;
    @BindView(R.id.today_topic_layout)
    ViewPager todayTopicLayout;//用于放置轮播图的ViewPager
    @BindView(R.id.tips)
    LinearLayout vIndicatorLayout;//轮播显示条

    /**
     * Assigned on each bind in onCreateView and released in onDestroyView; the bound view fields
     * are null outside that span.
     */
    Unbinder unbinder;
    private View rootView;
    /**
     * Formatted timestamps written by setUserVisibleHint and passed together to the visit log.
     */
    private String startTime;
    private String endTime;
    /**
     * Account whose id and role go into list requests; when null those two parameters are left
     * out.
     */
    private UserInfo userInfo;
    private Gson gson = new Gson();

    /**
     * Holds mAdImgs and adsList by reference, so fillData's in-place clearing and refilling of
     * those lists is what the adapter sees.
     */
    private AdImgAdapter mAdImgAdapter;
    private List<ImageView> mAdImgs;//轮播图图片数组
    /**
     * Entry i of adsList, adsAppId and provinceId describes the same banner; fillData fills the
     * three lists together in one loop.
     */
    private List<String> adsList;//轮播图广告
    private List<String> adsAppId;//轮播图应用id
    private List<String> provinceId;//轮播图省ID
    /**
     * Null until the first fillData, and one entry per banner after it.
     */
    private ImageView[] mIndicators;//小圆点图片数组

    /**
     * Advanced by handler and overwritten by onPageSelected, so a manual swipe becomes the base
     * for the next automatic step.
     */
    private int mCurrentItem; //当前轮播页
    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * loadingPosition holds the category of the newest request and is -1 before any; responses
     * whose category differs from it are dropped.
     */
    private boolean isLoading = false;
    private int loadingPosition = -1;
    /**
     * The list the adapter was built with. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps rendering the same object.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appListBeans = new ArrayList<>();
    /**
     * Per-category stores for 0 new, 1 recommend, 2 hot, 3 all; an empty store makes the next
     * selection of its tab fetch from the server.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appNewListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appRecommendListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appHotListBeans = new ArrayList<>();
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> appAllListBeans = new ArrayList<>();
    private DiscoveryAppListAdapterNew mAdapter;

    /**
     * The catId sent by the most recent fetchData call; it is empty before the first fetch.
     */
    private String appType = "";

    /**
     * Registers for events before any view exists and loads the current account. The registration
     * check is repeated in onCreateView because onDestroyView unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is released in onDestroyView, so a new root is inflated each time the view is
        // created. Binding and initView run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_discovery_app_new, container, false);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Builds the list, banner pager and refresh handling, then selects tab 0. The order matters:
     * mAdapter and the tab listener must exist before that select, because onTabSelected fills
     * appListBeans, notifies mAdapter and may start fetchData(0).
     */
    private void initView() {
        // Adds the tabs without selecting them and registers this fragment as listener, so the
        // final select of tab 0 is what fires the first onTabSelected.
        initTabLayout();

        // On API 21 and later the app bar casts no outline while the collapsing layout uses its
        // bounds as its outline.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppBarLayout.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DiscoveryAppListAdapterNew(getActivity(), appListBeans);
        recyclerView.setAdapter(mAdapter);

        // position indexes appListBeans, the list currently displayed, so the clicked bean matches
        // the row shown.
        mAdapter.setOnItemClickListener(new DiscoveryAppListAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DiscoveryAppCatListBean.BodyBean.PgroupListBean bean=  appListBeans.get(position);
                // Maps the catId of the last fetch to an analytics code: "9" to A402003, "10" to
                // A402005, "11" to A402007, "0" to A402009; any other value logs nothing.
                if(appType.equals("9")){
                    //A402003 最新
                    Buried.buried("A402","A402003_"+bean.getPgroupId());
                }else if(appType.equals("10")){
                    //A402005  推荐
                    Buried.buried("A402","A402005_"+bean.getPgroupId());
                }else if(appType.equals("11")){
                    //A402007  热点
                    Buried.buried("A402","A402007_"+bean.getPgroupId());
                }else if(appType.equals("0")){
                    //A402009  全部
                    Buried.buried("A402","A402009_"+bean.getPgroupId());
                }

                Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                DiscoveryAppCatListBean.BodyBean.PgroupListBean listBean = appListBeans.get(position);
                String group_id = "";
                String province_id = "";
                // When the bean is null both ids stay empty and the check below prevents the
                // detail screen from starting.
                if (listBean != null) {
                    group_id = String.valueOf(listBean.getPgroupId());
                    province_id = String.valueOf(listBean.getProvinceId());
                }
                if(!TextUtils.isEmpty(group_id)&&!TextUtils.isEmpty(province_id)){
                    intent.putExtra("group_id", group_id);
                    intent.putExtra("province_id", province_id);
                    mActivity.startActivity(intent);
                }
            }
        });
        setBannerViewParams();
        mAdImgs = new ArrayList<>();
        adsList = new ArrayList<>();
        adsAppId = new ArrayList<>();
        provinceId = new ArrayList<>();
        mAdImgAdapter = new AdImgAdapter(mAdImgs, adsList);
        todayTopicLayout.setAdapter(mAdImgAdapter);
        todayTopicLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
            // The modulo maps the page index to a dot index; for example, page 4 with 3 banners
            // highlights dot 1.
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                setImageBackground(position % mAdImgs.size());
            }
        });

        // The first executor is shut down at once and replaced by an idle one; nothing is
        // scheduled on it until fillData starts the banner timer.
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        mCurrentItem = 0;
        todayTopicLayout.setCurrentItem(mCurrentItem);
        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        getBannerData();

        // Load-more is off, so pull-to-refresh is the only gesture. It refetches the selected
        // category even when that category's stored list is already filled, replacing it through
        // setViewData, and reloads the banners.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData(getSelectedCategory());
                getBannerData();
            }
        });
        //默认加载第一个tab
        tabLayout.getTabAt(0).select();

    }

    /**
     * The built-in selection indicator is removed, so the selected state is drawn only by the
     * custom views in onTabSelected and onTabUnselected. Tabs are added with setSelected false so
     * building them fires no selection callback. The tags set here are the keys that every tab
     * callback and getSelectedCategory compare against.
     */
    public void initTabLayout() {
        tabLayout.setSelectedTabIndicator(null);
        TabLayout.Tab tabNew = tabLayout.newTab();
        tabNew.setTag("app_new");
        tabNew.setCustomView(getTabView(0));
        tabLayout.addTab(tabNew, false);
        TabLayout.Tab tabHot = tabLayout.newTab();
        tabHot.setTag("app_hot");
        tabHot.setCustomView(getTabView(2));
        tabLayout.addTab(tabHot, false);
        TabLayout.Tab tabAll = tabLayout.newTab();
        tabAll.setTag("app_all");
        tabAll.setCustomView(getTabView(3));
        tabLayout.addTab(tabAll, false);
        tabLayout.addOnTabSelectedListener(this);
    }


    /**
     * Index 0 gives the new tab, 1 recommend, 2 hot and 3 all; any other index returns the view
     * with no image or text set.
     */
    private AppTabItemView getTabView(int tabIndex) {
        AppTabItemView appTabItemView = new AppTabItemView(getActivity());
        switch (tabIndex) {
            case 0:
                appTabItemView.image.setBackgroundResource(R.mipmap.app_menu_new);
                appTabItemView.text.setText("最新");
                break;
            case 1:
                appTabItemView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
                appTabItemView.text.setText("推荐");
                break;
            case 2:
                appTabItemView.image.setBackgroundResource(R.mipmap.app_menu_hot);
                appTabItemView.text.setText("热门");
                break;
            case 3:
                appTabItemView.image.setBackgroundResource(R.mipmap.app_menu_all);
                appTabItemView.text.setText("所有");
                break;
            default:
                break;
        }
        return appTabItemView;
    }

    /**
     * Applies the selected style, then reuses the category's stored list if it has items, or
     * fetches it otherwise. For example, the first visit to the hot tab calls fetchData(2); a
     * later visit copies appHotListBeans into appListBeans with no request.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            AppTabItemView customView = (AppTabItemView) tab.getCustomView();
            if ("app_new".equals(tab.getTag())) {
                //A402002
                Buried.buried("A402","A402002");
                customView.image.setBackgroundResource(R.mipmap.app_menu_new_select);
                customView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customView.indicator.setVisibility(View.VISIBLE);
                if (appNewListBeans.size() > 0) {
                    appListBeans.clear();
                    appListBeans.addAll(appNewListBeans);
                    recyclerView.showData();
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(0);
                }
            } else if ("app_recommend".equals(tab.getTag())) {
                //A402004
                Buried.buried("A402","A402004");
                customView.image.setBackgroundResource(R.mipmap.app_menu_recommend_select);
                customView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customView.indicator.setVisibility(View.VISIBLE);
                if (appRecommendListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appRecommendListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(1);
                }
            } else if ("app_hot".equals(tab.getTag())) {
                //A402006
                Buried.buried("A402","A402006");
                customView.image.setBackgroundResource(R.mipmap.app_menu_hot_select);
                customView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customView.indicator.setVisibility(View.VISIBLE);
                if (appHotListBeans.size() > 0) {
                    appListBeans.clear();
                    recyclerView.showData();
                    appListBeans.addAll(appHotListBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    fetchData(2);
                }
            } else if ("app_all".equals(tab.getTag())) {
                //A402008
                Buried.buried("A402","A402008");
                customView.image.setBackgroundResource(R.mipmap.app_menu_all_select);
                customView.text.setTextColor(getResources().getColor(R.color.colorAccent));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customView.indicator.setVisibility(View.VISIBLE);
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
     * Reverts the tab's image, grey text colour, normal typeface and hidden indicator, mirroring
     * the branches of onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            AppTabItemView customView = (AppTabItemView) tab.getCustomView();
            if ("app_new".equals(tab.getTag())) {
                customView.image.setBackgroundResource(R.mipmap.app_menu_new);
                customView.text.setTextColor(getResources().getColor(R.color.edu_888));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_recommend".equals(tab.getTag())) {
                customView.image.setBackgroundResource(R.mipmap.app_menu_recommend);
                customView.text.setTextColor(getResources().getColor(R.color.edu_888));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_hot".equals(tab.getTag())) {
                customView.image.setBackgroundResource(R.mipmap.app_menu_hot);
                customView.text.setTextColor(getResources().getColor(R.color.edu_888));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customView.indicator.setVisibility(View.INVISIBLE);
            } else if ("app_all".equals(tab.getTag())) {
                customView.image.setBackgroundResource(R.mipmap.app_menu_all);
                customView.text.setTextColor(getResources().getColor(R.color.edu_888));
                customView.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customView.indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reselecting does nothing; a fresh load of the same category comes only from pull-to-refresh.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Maps the selected tab's tag to a category index: app_recommend 1, app_hot 2, app_all 3. A
     * null tab, app_new or any other tag gives 0.
     */
    private int getSelectedCategory() {
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        Object tag = tab == null ? null : tab.getTag();
        if ("app_recommend".equals(tag)) {
            return 1;
        } else if ("app_hot".equals(tag)) {
            return 2;
        } else if ("app_all".equals(tag)) {
            return 3;
        }
        return 0;
    }


    /**
     * position is a category index from 0 to 3 and selects the catId sent: 0 gives "9", 1 gives
     * "10", 2 gives "11" and 3 gives "0". Any other value leaves appType as it was.
     */
    private void fetchData(final int position) {
        // A call for the category already pending returns without fetching. A call for another
        // category supersedes it, and the older response is not shown. isLoading is reset in both
        // the success and error callbacks.
        if (isLoading && position == loadingPosition) {
            return;
        }
        isLoading = true;
        loadingPosition = position;
        if (position == 1) {
            appType = "10";
        } else if (position == 2) {
            appType = "11";
        } else if (position == 3) {
            appType = "0";
        }else if (position == 0) {
            appType = "9";
        }

        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG-appType","appType---"+appType+"provinceId"+BaseApplication.getInstance().getHomeChooseProvinceId()+"--"+position);
        // userId and role are sent only when an account is known; the province comes from the home
        // screen's current choice on every call.
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("role", String.valueOf(userInfo.getRole()));
        }
        params.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        params.put("platformId", "1");
        params.put("terminalType", "3");
        params.put("catId", appType);
        LogUtils.e("TAG--","appType:"+appType);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().appCenterList,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Both cache writes happen before the staleness check, so a superseded response
                // still refreshes its own category key. The second key is the one the error
                // fallback reads back for this position.
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center", response.toString());
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center_" + position, response.toString());
                if (position != loadingPosition) {
                    return;
                }
                isLoading = false;
                // Ends the pull-to-refresh animation, whether the fetch came from a refresh or
                // from a tab selection.
                smartRefreshLayout.finishRefresh();
                setViewData(position, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (position != loadingPosition) {
                    return;
                }
                isLoading = false;
                smartRefreshLayout.finishRefresh();
                // This fallback shows the last response stored for this category, parsed into the
                // list for this position. With no cached
                // response, the error view and error handling are shown instead.
                String json = BaseApplication.getInstance().getCacheSpUtils().getObject("key_discovery_app_center_" + position, String.class);
                // Uses the project's own TextUtils, not android.text.TextUtils.
                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // The cached body goes through the same checks as a live one, so a cached
                        // non-zero ret shows its toast again.
                        setViewData(position ,jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    recyclerView.showErrorView();
                    StatusUtils.handleError(error, getActivity());
                }
            }
        });
        // Requests are queued under this fragment's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * A ret of 0 with a body fills the list for index; a ret of 0 without a body returns and
     * leaves every list untouched; any other ret only shows msg as a toast. For example, index 2
     * with four groups leaves four items in both appHotListBeans and appListBeans. An empty or
     * missing pgroupList clears both lists and shows the empty view.
     */
    private void setViewData(int index, JSONObject object) {
        String msg = object.optString("msg");
        int ret = object.optInt("ret");
        if (ret == 0) {
            JSONObject bodyObj = object.optJSONObject("body");
            if (bodyObj == null) {
                return;
            }else{
                // Rewrites the shared cache key with each accepted body, including ones read back
                // from the per-category cache.
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_discovery_app_center", object.toString());
            }
            // The JSON array only decides between data and empty view; the items themselves come
            // from a Gson parse of the whole object.
            JSONArray pgroupArray = bodyObj.optJSONArray("pgroupList");
            // Cleared before the branch, so an index outside 0 to 3 leaves the displayed list
            // empty.
            appListBeans.clear();
            if (index == 0) {
                appNewListBeans.clear();
                if (pgroupArray != null && pgroupArray.length() > 0) {
                    recyclerView.showData();
                    DiscoveryAppCatListBean bean = GsonUtil.parseJsonWithGson(object.toString(), DiscoveryAppCatListBean.class);
                    if (bean.getBody().getPgroupList() != null) {
                        appNewListBeans.addAll(bean.getBody().getPgroupList());
                    }
                    appListBeans.addAll(appNewListBeans);
                    mAdapter.notifyDataSetChanged();
                }else{
                    recyclerView.showEmpty("暂无数据");
                }
            } else if (index == 1) {
                appRecommendListBeans.clear();
                if (pgroupArray != null && pgroupArray.length() > 0) {
                    recyclerView.showData();
                    DiscoveryAppCatListBean bean = GsonUtil.parseJsonWithGson(object.toString(), DiscoveryAppCatListBean.class);
                    if (bean.getBody().getPgroupList() != null) {
                        appRecommendListBeans.addAll(bean.getBody().getPgroupList());
                    }
                    appListBeans.addAll(appRecommendListBeans);
                    mAdapter.notifyDataSetChanged();
                }else{
                    recyclerView.showEmpty("暂无数据");
                }
            } else if (index == 2) {
                appHotListBeans.clear();
                if (pgroupArray != null && pgroupArray.length() > 0) {
                    recyclerView.showData();
                    DiscoveryAppCatListBean bean = GsonUtil.parseJsonWithGson(object.toString(), DiscoveryAppCatListBean.class);
                    if (bean.getBody().getPgroupList() != null) {
                        appHotListBeans.addAll(bean.getBody().getPgroupList());
                    }
                    appListBeans.addAll(appHotListBeans);
                    mAdapter.notifyDataSetChanged();
                }else{
                    recyclerView.showEmpty("暂无数据");
                }
            }else if (index == 3) {
                appAllListBeans.clear();
                if (pgroupArray != null && pgroupArray.length() > 0) {
                    recyclerView.showData();
                    DiscoveryAppCatListBean bean = GsonUtil.parseJsonWithGson(object.toString(), DiscoveryAppCatListBean.class);
                    if (bean.getBody().getPgroupList() != null) {
                        appAllListBeans.addAll(bean.getBody().getPgroupList());
                    }
                    appListBeans.addAll(appAllListBeans);
                    mAdapter.notifyDataSetChanged();
                }else{
                    recyclerView.showEmpty("暂无数据");
                }
            }
        } else {
            ToastUtils.showToast(getActivity(), msg);
        }
    }

    /**
     * Posts type "2", channel "00300" and the chosen province. Only a response with code 0 and an
     * object.content array reaches fillData; any other response is ignored and the current banners
     * stay, and network errors go to StatusUtils.
     */
    public void getBannerData() {
        String url = UrlConsts.getInstance().APP_CENTER_BANNER;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("channel", "00300");

        params.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG-banner",response.toString());
                if (response.optInt("code") == 0) {
                    JSONObject objectBody = response.optJSONObject("object");
                    if(objectBody!=null){
                        JSONArray contentArray = objectBody.optJSONArray("content");
                        if (contentArray != null) {
                            List<MainBanner> bannerList = gson.fromJson(response.optJSONObject("object").optJSONArray("content").toString(), new TypeToken<List<MainBanner>>() {
                            }.getType());
                            fillData(bannerList);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * After this the bound views are null and the timer is stopped, but queued timer messages can
     * still reach handler, which checks for that case.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdownNow();
        }
        rootView = null;
    }

    /**
     * A tap on the search field logs A401001 and opens the search screen instead of editing in
     * place.
     */
    @OnClick({R.id.et_app_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_app_search:

                Buried.buried("A401","A401001");
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
                break;
        }
    }


    /**
     * Sets the pager to full width and a fixed height of 132 dp converted to pixels, with no
     * margins.
     */
    private void setBannerViewParams() {
        int screenWidth = MoblieUtils.dp2px(mActivity, 132);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
        params.setMargins(0, 0, 0, 0);
        todayTopicLayout.setLayoutParams(params);
    }

    /**
     * Highlights the dot at selectItems and shows the plain dot for all others; for example, with
     * 3 dots and index 1, dot 1 is highlighted and dots 0 and 2 are plain. It stops at the first
     * null entry, and mIndicators must already have been built by fillData.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i] == null) {
                return;
            }
            if (i == selectItems) {
                mIndicators[i].setBackgroundResource(R.drawable.discovery_indicator);
            } else {
                mIndicators[i].setBackgroundResource(R.mipmap.icon_discovery_app_banner_dot);
            }
        }
    }

    /**
     * A null or empty list returns early and keeps the current banners. Otherwise it rebuilds the
     * three parallel lists, one image view and one dot per banner, and restarts the timer.
     */
    private void fillData(List<MainBanner> homeBanners) {
        if (homeBanners == null || homeBanners.size() <= 0) {
            return;
        }
        adsList.clear();
        adsAppId.clear();
        provinceId.clear();
        for (MainBanner bean : homeBanners) {
            adsList.add(bean.getImageUrls());
            adsAppId.add(String.valueOf(bean.getPgroupId()));
            provinceId.add(String.valueOf(bean.getProvinceId()));
        }
        mAdImgs.clear();
        for (int i = 0; i < adsList.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Copies this banner's ids into locals captured by the click lambda, so each image
            // opens its own app group.
            String appIdClick = adsAppId.get(i);
            String provinceIdClick = provinceId.get(i);
            imageView.setOnClickListener(v -> {
                LogUtils.e("TAG-Baner","pgroupId"+appIdClick+"province--"+provinceIdClick);
                Buried.buried("A402","A402001");
                Intent intent = new Intent(mActivity, DiscoveryAppDetailActivity.class);
                if(!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(appIdClick)
                        &&!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(provinceIdClick)) {
                    intent.putExtra("group_id", appIdClick);
                    intent.putExtra("province_id", provinceIdClick);
                    mActivity.startActivity(intent);
                }
            });
            mAdImgs.add(imageView);
        }
        mIndicators = new ImageView[adsList.size()];
        if (vIndicatorLayout != null) {
            // Old dots are removed so a reload does not append a second row.
            vIndicatorLayout.removeAllViews();
        }
        if (mAdImgs.size() > 0) {
            for (int i = 0; i < adsList.size(); i++) {
                ImageView point = new ImageView(mActivity);
                point.setBackgroundResource(R.drawable.notice);
                mIndicators[i] = point;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.rightMargin = 5;
                params.leftMargin = 5;
                params.bottomMargin = 5;
                params.topMargin = 5;
                if (vIndicatorLayout != null)
                    vIndicatorLayout.addView(mIndicators[i], params);
            }
            // The old timer is shut down before the new one is created, so a reload does not leave
            // two timers advancing the pager.
            if (mScheduledExecutorService != null) {
                mScheduledExecutorService.shutdown();
            }
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            mScheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5, 5, TimeUnit.SECONDS);
        }
        // Highlights the first dot after a rebuild, then lets the pager pick up the new image
        // views.
        setImageBackground(0);
        mAdImgAdapter.notifyDataSetChanged();
    }

    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // This runs on the executor thread. It only posts a message, and the Handler advances
            // the index and applies the page change. For example, with 3 banners the index goes
            // 0→1→2→0, one step every 5 s after a 5 s initial delay.
            handler.obtainMessage().sendToTarget();//通过Handler切换图片
        }
    }

    /**
     * Pages are the ImageView objects from fillData, and each image is loaded each time its page
     * is instantiated.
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
            container.removeView((View) object);
        }

        /**
         * Loads the URL at the same index into a rounded image with a 10f radius and the same
         * placeholder for loading and failure, then attaches the view to the pager.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = views.get(position);
            String url = imageUrls.get(position);
            ImageUtils.loadRoundImg(view, url, R.drawable.default_image_3_2, R.drawable.default_image_3_2, 10f);
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            return (views == null || views.size() == 0) ? 0 : views.size();
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so the
         * image views rebuilt by fillData replace the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Created with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs the fragment, and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The timer can still post after the views are unbound in onDestroyView, so the pager
            // may be null here. The index is advanced here, on the thread where fillData and
            // onPageSelected also touch mAdImgs and mCurrentItem.
            if (todayTopicLayout != null && mAdImgs.size() > 0) {
                mCurrentItem = (mCurrentItem + 1) % mAdImgs.size();
                todayTopicLayout.setCurrentItem(mCurrentItem);
            }

        }
    };

    /**
     * POSTING delivers on the thread that posts the event, so both branches run there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.Login:
                //当前账号变更
                userInfo = getCurrentAccount();
                break;
            case EventCenter.HomeProvinceChange:
                //首页省份切换后重新加载
                appListBeans.clear();
                appNewListBeans.clear();
                appRecommendListBeans.clear();
                appHotListBeans.clear();
                appAllListBeans.clear();
                // smartRefreshLayout is null before binding in onCreateView, since registration
                // already happens in onCreate.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.autoRefresh();
                }
                getBannerData();
                break;
            default:
                break;
        }
    }

    /**
     * Tab content view that inflates its layout into itself and exposes the icon, the selection
     * indicator and the label for the tab callbacks to restyle.
     */
    class AppTabItemView extends RelativeLayout {

        ImageView image;
        View indicator;
        TextView text;

        public AppTabItemView(Context context) {
            super(context);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.a2_view_discovery_app_indicator, this);
            image = (ImageView) findViewById(R.id.imageView);
            indicator = findViewById(R.id.tab_item_indicator);
            text = (TextView) findViewById(R.id.textView);
        }
    }

    /**
     * Becoming visible records a start time; becoming hidden records an end time and logs the
     * visit span with type "1". A hidden call before any visible one logs a null start time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        } else {
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentApp--timestartTime"+startTime+"---endTime"+endTime);
            Buried.logAppVisit(startTime,endTime,"1");
        }
    }
}
