/*
 * Shows the user's favorites in three tabs (app center, hot live and news), each backed by a
 * fragment that is added once and then shown or hidden as tabs change. onCreate registers the
 * activity on EventBus, reads the current account, queues a POST for the per-type favorite counts
 * and builds the tabs. The response stores the counts in fields, and refreshCount writes them into
 * each tab's badge text. Fragments hand in listeners through the setters, and the title edit
 * button and choose_all forward a state string to the listener of the tab recorded in mPosition.
 * Bus events re-query the counts.
 */
package com.cmcc.andedu_phone.activity.a2_favorite;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.a2_favorite.FavoriteAppFragmentNew;
import com.cmcc.andedu_phone.fragment.a2_favorite.FavoriteHotLiveFragment;
import com.cmcc.andedu_phone.fragment.a2_favorite.FavoriteNewsFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class MyFavoriteActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Edit button in the title bar; it starts hidden, bus events 6 and 13 or a choose_all click
     * make it visible, and any tab change hides it again.
     */
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    /**
     * Shown only while a tab is in edit mode; clicking it ends the mode and brings the edit button
     * back.
     */
    @BindView(R.id.choose_all)
    TextView chooseAll;
    private TabLayout mTab;
    private FrameLayout mFrame;
    /**
     * Created once in initView and never replaced; tab changes only toggle their visibility.
     */
    private FavoriteHotLiveFragment hotLiveFragment;
    private FavoriteNewsFragment newsFragment;
    private FavoriteAppFragmentNew appFragmentNew;
    private TextView tv_tab_title_app, tv_tab_title_count_app;
    private TextView tv_tab_title_news, tv_tab_title_count_news;
    private TextView tv_tab_title_hot_live, tv_tab_title_hot_count_live;
    private UserInfo mUserInfo;
    /**
     * Index of the visible tab (0 app, 1 hot live, 2 news); onViewClicked uses it to pick which
     * listener gets the state string.
     */
    private int mPosition;
    /**
     * Per-type favorite counts filled by loadNumber's response; only the app, live and news counts
     * reach the tab badges, and all stay 0 until a successful response.
     */
    private int appCount = 0;

    private int onlineCourseCount = 0;

    private int liveCount = 0;

    private int electronicCount = 0;

    private int newsCount = 0;

    /**
     * Set by the fragments through the setters below; any of them may still be null, so every call
     * site checks before use.
     */
    AppListListener appListListener;
    OnlineListener onlineListener;
    HotListener hotListener;
    ElectronicListener electronicListener;
    NewsListener newsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_favorite_actity);
        ButterKnife.bind(this);

        // EventBus throws if the same subscriber registers twice; the check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleWhite("我的收藏");
        // loadNumber reads the user id from this account, so it has to be set before the call
        // below.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();

        // The request is only queued here; its response calls refreshCount, which reads the tabs
        // that initView builds next.
        loadNumber();

        initView();

    }

    /**
     * 初始化
     */
    private void initView() {
        // The icon is set while the button is hidden so it is ready when an event makes the button
        // visible.
        commonTitleRightBtn.setVisibility(View.GONE);
        commonTitleRightBtn.setImageResource(R.mipmap.icon_favorite_editor);
        mTab = findViewById(R.id.tab_layout);
        mFrame = findViewById(R.id.frame);

        initTabLayout();
        // Posted to the view's queue so setIndicator runs after this setup finishes, with the
        // three tab views already in the strip.
        mTab.post(new Runnable() {
            @Override
            public void run() {
                // 设置标签的外边距
                setIndicator(mTab, 1, 1, 1, 1);
            }
        });

        // All three fragments sit in the same container at once, and only the app fragment is
        // shown. This matches tab 0, which TabLayout selects when the first tab is added.
        // Switching tabs then only toggles visibility, so each fragment keeps its state.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        appFragmentNew = new FavoriteAppFragmentNew();
        hotLiveFragment = new FavoriteHotLiveFragment();
        newsFragment = new FavoriteNewsFragment();
        beginTransaction.add(R.id.frame, appFragmentNew, "app").show(appFragmentNew);
        beginTransaction.add(R.id.frame, hotLiveFragment, "hot").hide(hotLiveFragment);
        beginTransaction.add(R.id.frame, newsFragment, "news").hide(newsFragment);
        beginTransaction.commit();
    }

    /**
     * Builds the three tabs in a fixed order that refreshCount and onTabSelected depend on:
     * position 0 app, 1 hot live, 2 news. Each tab inflates the same custom layout and keeps its
     * title and badge views in fields. It also gets a tag that the select and unselect callbacks
     * compare to choose which title to recolor.
     */
    public void initTabLayout() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTab.newTab();
            switch (i) {
                case 0:
                    tab.setTag("app");
                    tab.setCustomView(R.layout.a2_view_discovery_indicator_favorite);
                    tv_tab_title_app = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tv_tab_title_count_app = tab.getCustomView().findViewById(R.id.iv_tab_red);
                    tv_tab_title_app.setText("应用中心");
                    tv_tab_title_count_app.setText(appCount + "");
                    mTab.addTab(tab);
                    break;
                case 1:
                    tab.setTag("hot");
                    tab.setCustomView(R.layout.a2_view_discovery_indicator_favorite);
                    tv_tab_title_hot_live = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tv_tab_title_hot_count_live = tab.getCustomView().findViewById(R.id.iv_tab_red);
                    tv_tab_title_hot_live.setText("热门直播");
                    tv_tab_title_hot_count_live.setText(liveCount + "");
                    mTab.addTab(tab);
                    break;
                case 2:
                    tab.setTag("news");
                    tab.setCustomView(R.layout.a2_view_discovery_indicator_favorite);
                    tv_tab_title_news = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tv_tab_title_count_news = tab.getCustomView().findViewById(R.id.iv_tab_red);
                    tv_tab_title_news.setText("教育资讯");
                    tv_tab_title_count_news.setText(newsCount + "");
                    mTab.addTab(tab);
                    break;
            }
        }
        // The listener is added after the tabs, so the automatic selection of the first tab is not
        // reported and its title keeps the layout's own color until the user changes tabs.
        mTab.addOnTabSelectedListener(this);
    }

    /**
     * Gives the tabs equal widths and the given margins in dp by reaching TabLayout's private
     * slidingTabIndicator field. getDeclaredField looks only at the exact runtime class. If the field is not
     * there, it logs and returns without changing anything.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int topDip, int rightDip, int bottomDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // The cast truncates: 1 dp at density 3.0 gives 3 px, and at 0.75 it gives
        // 0 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDip, Resources.getSystem().getDisplayMetrics());
        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDip, Resources.getSystem().getDisplayMetrics());
        // Each tab gets width 0 and weight 1 so the tabs share the strip equally: with three tabs
        // on a 1080 px strip and 3 px margins on each side, every tab occupies 360 px and draws
        // 354 px of content.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so the margins set below are the only spacing around each tab.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The literal is compared against the tag, so a tab without a tag just skips the recolor.
        if (tab.getCustomView() != null) {
            if (("news").equals(tab.getTag())) {
                tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_black));
            } else if (("hot").equals(tab.getTag())) {
                tv_tab_title_hot_live.setTextColor(getResources().getColor(R.color.edu_black));
            } else if (("app").equals(tab.getTag())) {
                tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_black));
            }
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // Chosen by position, not tag, so this relies on the order set in initTabLayout. Each case
        // also hides both title buttons, so switching tabs leaves the edit controls hidden until
        // an event shows the edit button again.
        switch (tab.getPosition()) {
            case 0:
                mPosition = 0;
                commonTitleRightBtn.setVisibility(View.GONE);
                chooseAll.setVisibility(View.GONE);
                beginTransaction.show(appFragmentNew).hide(hotLiveFragment).hide(newsFragment).commit();
                break;
            case 1:
                mPosition = 1;
                commonTitleRightBtn.setVisibility(View.GONE);
                chooseAll.setVisibility(View.GONE);
                beginTransaction.show(hotLiveFragment).hide(appFragmentNew).hide(newsFragment).commit();
                break;
            case 2:
                mPosition = 2;
                commonTitleRightBtn.setVisibility(View.GONE);
                chooseAll.setVisibility(View.GONE);
                beginTransaction.show(newsFragment).hide(appFragmentNew).hide(hotLiveFragment).commit();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected: the tab that loses selection turns its title back to the grey
        // color.
        if (tab.getCustomView() != null) {
            if (("news").equals(tab.getTag())) {
                tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_888));
            } else if (("hot").equals(tab.getTag())) {
                tv_tab_title_hot_live.setTextColor(getResources().getColor(R.color.edu_888));
            } else if (("app").equals(tab.getTag())) {
                tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_888));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The edit button sends state "1" and choose_all sends "2" to the listener matching mPosition,
     * and each swaps which of the two buttons is visible. A tab whose fragment registered no
     * listener only gets the button change.
     */
    @OnClick({R.id.common_title_right_btn, R.id.choose_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_right_btn:
                commonTitleRightBtn.setVisibility(View.GONE);
                chooseAll.setVisibility(View.VISIBLE);
                chooseAll.setText("完成");
                LogUtils.e("TAG", "mPosition" + mPosition);
                if (mPosition == 0) {
                    if (appListListener != null) {
                        appListListener.appListListener("1");
                    }
                }
                if (mPosition == 1) {
                    if (hotListener != null) {
                        hotListener.hotListener("1");
                    }
                }
                if (mPosition == 2) {
                    if (newsListener != null) {
                        newsListener.newsListener("1");
                    }
                }
                break;
            case R.id.choose_all:
                commonTitleRightBtn.setVisibility(View.VISIBLE);
                chooseAll.setVisibility(View.GONE);
                LogUtils.e("TAG", "mPosition" + mPosition);
                if (mPosition == 0) {
                    if (appListListener != null) {
                        appListListener.appListListener("2");
                    }
                }
                if (mPosition == 1) {
                    if (hotListener != null) {
                        hotListener.hotListener("2");
                    }
                }
                if (mPosition == 2) {
                    if (newsListener != null) {
                        newsListener.newsListener("2");
                    }
                }
                break;
        }
    }

    /**
     * Setters the fragments use to receive the edit state; a later call replaces the earlier
     * listener.
     */
    public void setAppListListener(AppListListener appListListener) {
        this.appListListener = appListListener;
    }

    public void setOnlineListener(OnlineListener onlineListener) {
        this.onlineListener = onlineListener;
    }

    public void setHotListener(HotListener hotListener) {
        this.hotListener = hotListener;
    }

    public void setElectronicListener(ElectronicListener electronicListener) {
        this.electronicListener = electronicListener;
    }

    public void setNewsListener(NewsListener newsListener) {
        this.newsListener = newsListener;
    }

    /**
     * POSTING runs this on the thread that posted the event, so the view changes below assume
     * events come from the main thread. Type 1 re-reads the account, 6 restores the edit button
     * and re-queries counts, and 9, 11, 15, 19 and 22 re-query counts. Type 13 only shows the edit
     * button, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {

        switch (eventCenter.getEventType()) {
            case 1:
                mUserInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            case 6:
                commonTitleRightBtn.setVisibility(View.VISIBLE);
                chooseAll.setVisibility(View.GONE);
                LogUtils.e("MyFavorite------CheckBox");
                // refreshCount right after loadNumber redraws the counts held now, since the
                // request is only queued; the new numbers appear when the response calls
                // refreshCount again.
                loadNumber();
                refreshCount();
                break;
            case 9:
            case 11:
            case 15:
            case 19:
            case 22:
                LogUtils.e("MyFavorite------itemClick");
                loadNumber();
                refreshCount();
                break;
            case 13:
                commonTitleRightBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callbacks for the fragments; onViewClicked calls the app, hot and news ones with "1" from
     * the edit button and "2" from choose_all.
     */
    public interface AppListListener {
        void appListListener(String state);
    }

    public interface OnlineListener {
        void onlineListener(String state);
    }

    public interface HotListener {
        void hotListener(String state);
    }

    public interface ElectronicListener {
        void electronicListener(String state);
    }

    public interface NewsListener {
        void newsListener(String state);
    }

    /**
     * 加载各类收藏数量
     */
    private void loadNumber() {
        // The dialog shown here is dismissed in both the success and the error callback, so each
        // finished request closes it.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(mUserInfo.getUserId()));
        // type and provinceCode are always sent as the fixed string "0".
        map.put("type", "0");
        map.put("provinceCode", "0");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().MY_FAVORITE_NUMBER, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        // Only result 0 counts as success. optInt returns 0 for a missing key, so
                        // a body without one of the type keys shows 0 on that tab. A success with
                        // no body object leaves the counts unchanged and shows no message.
                        if (response.optInt("result") == 0) {
                            JSONObject jsonObject = response.optJSONObject("body");
                            if (jsonObject != null) {
                                // Example: a body with type_1_count 4, type_3_count 2 and
                                // type_5_count 7 makes the badges read 4 for apps, 7 for hot live
                                // and 2 for news.
                                appCount = jsonObject.optInt("type_1_count");
                                onlineCourseCount = jsonObject.optInt("type_2_count");
                                newsCount = jsonObject.optInt("type_3_count");
                                electronicCount = jsonObject.optInt("type_4_count");
                                liveCount = jsonObject.optInt("type_5_count");
                                refreshCount();
                            }
                        } else {
                            ToastUtils.showToast(MyFavoriteActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Network and HTTP failures go to the shared handler, and the counts keep their
                // previous values.
                StatusUtils.handleError(error, MyFavoriteActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Looks the badge views up again from tabs 0, 1 and 2 instead of trusting the fields, and
     * writes the app, live and news counts in that order. It needs initTabLayout to have run,
     * since getTabAt returns null for a missing tab.
     */
    private void refreshCount() {
        tv_tab_title_count_app = mTab.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title_count_app.setText(appCount + "");
        tv_tab_title_hot_count_live = mTab.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title_hot_count_live.setText(liveCount + "");
        tv_tab_title_count_news = mTab.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title_count_news.setText(newsCount + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and keeping a reference to, a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
