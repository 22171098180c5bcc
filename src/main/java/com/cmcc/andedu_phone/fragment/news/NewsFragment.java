/*
 * Builds a tabbed news screen whose tabs come from a column-list request. Each category in the
 * response becomes a title and a child page in the ViewPager: an activity-center page, an HTML
 * page or a native list page. Successful responses are cached per user, or under a shared key when
 * signed out, and replayed when the network request fails. isCanNetWork is cleared when a request
 * starts and set again in both callbacks, so onHiddenChanged and reload never start a second
 * request while one is pending. Login, logout and refresh events call the request directly without
 * that check.
 */
package com.cmcc.andedu_phone.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidkun.xtablayout.XTabLayout;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.BaseFragmentAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.bean.news.NewsEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.fragment.ActivityCenterFragment;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新闻
 */
public class NewsFragment extends BaseFragment {
    private static final String TAG = "NewsFragment";

    /**
     * Parallel to fragmentList and categoryList by index: titles.get(i) labels the page
     * fragmentList.get(i), which was built from categoryList.get(i).
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragmentList;
    /**
     * Indexed by pager position; reselecting a tab reads the category name from here.
     */
    public List<Category> categoryList;
    /**
     * Bundle key under which each native list fragment receives its Category.
     */
    public static final String CATEGORY = "category";

    private TextView common_title_middle;
    /**
     * 右边的图标
     */
    private ImageView mine_common_title_right;

    private RelativeLayout rl_news_comment_title;

    //top_table
    private XTabLayout top_table;
    private NewsViewpagerAdapter mMyPageAdapter;
    private ViewPager mViewPager;

    /**
     * False only while a column-list request is outstanding.
     */
    private boolean isCanNetWork = true;
    /**
     * Taken from body.period of the last parsed response and passed to each native list fragment;
     * it stays as before if the response has no period object.
     */
    private String period = "";
    /**
     * Records whether the last request succeeded. A failure served from the cache still leaves it
     * false, so reload tries the network again.
     */
    private boolean isSuccess = false;

    /**
     * Stays null if ACache.get throws; in that case every cache read and write below is skipped.
     */
    private ACache mCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_news, parent, false);
        common_title_middle = (TextView) view.findViewById(R.id.common_title_middle);
        mine_common_title_right = (ImageView) view.findViewById(R.id.mine_common_title_right);
        rl_news_comment_title = (RelativeLayout) view.findViewById(R.id.rl_news_comment_title);
        rl_news_comment_title.setBackgroundColor(mActivity.getResources().getColor(R.color.edu_blue));
        //top 分类与viewpager
        top_table = (XTabLayout) view.findViewById(R.id.top_table);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Replaces the pager's scroller through the ViewPagerScroller helper.
        new ViewPagerScroller(mActivity).initViewPagerScroll(mViewPager);
        mine_common_title_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(mActivity, HomeSearchActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A cache creation error is only logged, so the screen still works without a cache.
        try {
            mCache = ACache.get(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        common_title_middle.setText(R.string.news);

        // All three lists must exist before getTopcategory_list, whose callbacks clear and refill
        // them, and before the adapter is built from fragmentList.
        categoryList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();

        // The request is only queued here; the adapter below starts with empty lists and is
        // refreshed when the response arrives.
        getTopcategory_list();
        top_table.setTabMode(0);

        mMyPageAdapter = new NewsViewpagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(mMyPageAdapter);
        top_table.setupWithViewPager(mViewPager);
        top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color),
                getResources().getColor(R.color.edu_blue));
        top_table.setBackgroundColor(getResources().getColor(R.color.edu_white));

        top_table.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Tapping the tab that is already selected posts a NewsEvent carrying that
                // category's name.
                if (tab.getPosition() == mViewPager.getCurrentItem()) {
                    EventBus.getDefault().post(new NewsEvent(categoryList.get(mViewPager.getCurrentItem()).getName()));
                }

            }
        });

    }

    /**
     * Fetches the news column list, sending the signed-in user's id and role or empty strings when
     * signed out, and rebuilds the tabs from it. On a network error it falls back to the cached
     * copy stored under the same key.
     */
    private void getTopcategory_list() {
        // Marks a request as in flight; both callbacks set this back to true when they finish.
        isCanNetWork = false;
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_NEWS_NEWSCOLUMNLIST;
        HashMap<String, String> params = new HashMap();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params.put("role", BaseApplication.getInstance().getRole() + "");
        } else {
            params.put("userId", "");
            params.put("role", "");
        }
        WDStringJsonObjectRequest maLoginRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.i("CSD:获取资讯标题:response =" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of 0 means success; any other value is reported through StatusUtils and
                // leaves the current tabs as they are.
                int code = response.optInt("result");
                if (code == 0) {
                    isSuccess = true;
                    if (mCache != null) {
                        if (BaseApplication.getInstance().getCurrentAccount() != null) {
                            // The cache key is the user id plus a suffix; for example, user 42
                            // gives 42_news_topcategory. Any old entry is removed before the new
                            // response is stored.
                            if (mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_news_topcategory") != null) {
                                mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_news_topcategory");
                            }
                            mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_news_topcategory", response);
                        } else {
                            if (mCache.getAsJSONObject("news_topcategory") != null) {
                                mCache.remove("news_topcategory");
                            }
                            mCache.put("news_topcategory", response);
                        }
                    }
                    JSONObject bodyObject = response.optJSONObject("body");
                    if (bodyObject != null) {
                        if (bodyObject.optJSONObject("period") != null) {
                            period = bodyObject.optJSONObject("period").optString("period");
                        }
                        // A missing category_list keeps the old lists, while a present but empty
                        // array clears every tab.
                        JSONArray jsonArray = bodyObject.optJSONArray("category_list");
                        if (jsonArray != null) {
                            categoryList.clear();
                            titles.clear();
                            fragmentList.clear();
                            // optJSONObject yields null for an element that is not an object, and
                            // that null is passed on to Category.parseFromJson.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Category bean = Category.parseFromJson(jsonArray.optJSONObject(i));
                                categoryList.add(bean);
                            }
                            // Page type per category: a name equal to the fixed literal gets
                            // ActivityCenterFragment, type 1 gets an HTML page loading its url,
                            // and anything else gets a native list page with the Category and
                            // period. The name check comes first, so it wins even for type 1.
                            for (int i = 0; i < categoryList.size(); i++) {
                                Category category = categoryList.get(i);
                                titles.add(category.getName());
                                if (category.getName().equals("活动专题")) {
                                    ActivityCenterFragment tmp = new ActivityCenterFragment();
                                    fragmentList.add(tmp);
                                } else if (category.getType() == 1) {
                                    NewsCategoryHtmlFragment fragment = new NewsCategoryHtmlFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("URL", category.getUrl());
                                    fragment.setArguments(bundle);
                                    fragmentList.add(fragment);
                                } else {
                                    NewsCategoryFragment tmp = new NewsCategoryFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(CATEGORY, category);
                                    bundle.putString("period", period);
                                    tmp.setArguments(bundle);
                                    fragmentList.add(tmp);
                                }
                            }
                        }
                    }
                    // Runs whenever result is 0, even if body or category_list was missing, so the
                    // pager always returns to the first tab.
                    mMyPageAdapter.notifyDataSetChanged();
                    mMyPageAdapter.updateAllFragments();
                    mViewPager.setCurrentItem(0);
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                    isSuccess = false;
                }
                // Reset in every outcome of this callback, not only on success.
                isCanNetWork = true;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
                CustomProgressDialogUtils.dismissProgressDialog();
                // Stays false even when cached data is shown below, so reload will retry the
                // network.
                isSuccess = false;
                JSONObject response = null;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_news_topcategory");
                    } else {
                        response = mCache.getAsJSONObject("news_topcategory");
                    }
                }

                // Only a cached response whose result is 0 is replayed, and it is parsed the same
                // way as a live one.
                if (response != null) {
                    int code = response.optInt("result");
                    if (code == 0) {
                        JSONObject bodyObject = response.optJSONObject("body");
                        if (bodyObject != null) {
                            if (bodyObject.optJSONObject("period") != null) {
                                period = bodyObject.optJSONObject("period").optString("period");
                            }
                            JSONArray jsonArray = bodyObject.optJSONArray("category_list");
                            if (jsonArray != null) {
                                categoryList.clear();
                                titles.clear();
                                fragmentList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Category bean = Category.parseFromJson(jsonArray.optJSONObject(i));
                                    categoryList.add(bean);
                                }
                                for (int i = 0; i < categoryList.size(); i++) {
                                    Category category = categoryList.get(i);
                                    titles.add(category.getName());
                                    if (category.getName().equals("活动专题")) {
                                        ActivityCenterFragment tmp = new ActivityCenterFragment();
                                        fragmentList.add(tmp);
                                    } else if (category.getType() == 1) {
                                        NewsCategoryHtmlFragment fragment = new NewsCategoryHtmlFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("URL", category.getUrl());
                                        fragment.setArguments(bundle);
                                        fragmentList.add(fragment);
                                    } else {
                                        NewsCategoryFragment tmp = new NewsCategoryFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable(CATEGORY, category);
                                        // As on the live path, this bundle carries "period".
                                        bundle.putString("period", period);
                                        tmp.setArguments(bundle);
                                        fragmentList.add(tmp);
                                    }
                                }
                            }
                        }
                        // On this cached path the adapter is only notified; updateAllFragments and
                        // the reset to the first tab are not called.
                        mMyPageAdapter.notifyDataSetChanged();
                    }
                }
                isCanNetWork = true;
            }
        });
        BaseApplication.getInstance().addToRequestQueue(maLoginRequest, TAG);
    }

    /**
     * Serves pages from fragmentList and titles from the titles list at the same index.
     */
    class NewsViewpagerAdapter extends BaseFragmentAdapter<Fragment> {

        public NewsViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm, fragments);
        }

        @Override
        protected Fragment reflashFragment(Fragment flagment, int pos) {
            return flagment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must have an entry for every page index the adapter reports.
            return titles.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            JSONObject response = null;
            if (mCache != null) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_news_topcategory");
                } else {
                    response = mCache.getAsJSONObject("news_topcategory");
                }
            }
            if (response == null) {
                if (isCanNetWork) {
                    getTopcategory_list();
                }
            }

        }
    }

    /**
     * Public retry: does nothing after a successful fetch or while a request is pending.
     */
    public void reload() {
        if (!isSuccess) {
            if (isCanNetWork) {
                getTopcategory_list();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs on the poster's thread. Login and logout start a fetch without checking
     * isCanNetWork.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter commentEvent) {
        switch (commentEvent.getEventType()) {
            case EventCenter.Login:
            case EventCenter.LogOut:
                getTopcategory_list();
                break;
        }
    }

    /**
     * Delivered on the main thread; only type 1 triggers a refresh, and only while an account is
     * signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainFragmentEvent event) {
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            if (event.getType() == 1) {
                getTopcategory_list();
            }
        }
    }
}
