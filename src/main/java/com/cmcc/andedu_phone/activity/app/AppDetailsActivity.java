/*
 * Shows one swipeable detail page per app group above a horizontal strip of tab views, where the
 * selected tab is raised and the screen takes that app's background colour. The app list comes
 * either from intent extras or, when a banner id is given, from two chained POST requests. The
 * first request finds the group whose pgroupId equals the banner id, and the second merges bill
 * and state records into that group's children, which leaves a one-item list. Tab taps, page
 * swipes and initial setup all go through Selected, which moves the pager, recolours the root,
 * animates the tabs and calls scrollTo. scrollTo sets a target and speed for a runnable that steps
 * the strip every 10 ms, and onActionUp resyncs those values after the user drags the strip.
 * Lifecycle hooks record foreground state and run a logout dialog when the account was kicked out
 * while the app was in the background.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.BaseFragmentActivity;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.MyAppDetailPagerAdapter;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.bean.app.Bill;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.MyAppDetailFragment;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.PagerEnabledSlidingPaneLayout;
import com.cmcc.andedu_phone.widget.pianoview.MyTabView;
import com.cmcc.andedu_phone.widget.pianoview.SlowScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements PanelSlideListener for the optional swipe-back wrapper, and OnActionUpListener so the
 * tab strip can report the end of a drag.
 */
public class AppDetailsActivity extends BaseFragmentActivity implements SlidingPaneLayout.PanelSlideListener,
        SlowScrollView.OnActionUpListener {

    /**
     * Intent extra keys. APPDATA carries the entry app, APPDATALIST the full list and APPID a
     * pgroupId to preselect. A non-zero BANNERID switches onCreate to the network path.
     */
    public static final String APPDATA = "APPDATA";
    public static final String APPID = "APPID";
    public static final String APPDATALIST = "APPDATALIST";
    public static final String BANNERID = "BANNERID";
    /**
     * Both ids are read with a default of 0, which onCreate treats as "not supplied".
     */
    private Long bannerId;
    private Long pgroupId;

    protected TextView common_title_middle;
    protected ImageView common_title_left;

    public ViewPager mPager;
    private ArrayList<MyAppDetailFragment> mFragments;

    private ArrayList<CombinatorialApp> combinatorialApps;
    private CombinatorialApp data;

    private LinearLayout ll_tabs;
    private SlowScrollView hsrcoll;// 这就是导航栏界面

    private List<MyTabView> mTabViews;

    private LayoutInflater mInflater;

    private RelativeLayout rootLayout;

    private int currIndex;

    private int screenW;

    /**
     * Both lists hold one entry per tab. InitTabViews sets every mOldHeights entry to 40 and
     * nothing changes it afterwards, so every tab animation starts from the resting offset 40.
     */
    private List<Integer> mOldHeights;
    private List<Integer> mHeights;

    /**
     * Holds colour resource ids, not colour values. Each use picks a random index and resolves
     * that id through getResources().getColor.
     */
    private ArrayList<Integer> ColourArrayList;

    private LinearLayout linearLayout_app;

    /**
     * Index into combinatorialApps. It stays 0 when no pgroupId matches.
     */
    private int appPosition =0;// 进入时所选中应用的位置


    /**
     * width is the target scroll x and oldposition is the previous target, which is used to work
     * out direction and speed. oldwidth is the x the runnable has actually reached.
     */
    private int width = 0;// 导航栏要滚动到的x位置
    private int oldposition = 0;// 用于记录上次的postion

    private int oldwidth = 0;// 用于记录上次x的轴
    private boolean isRight = true;
    private int speed = 1;// 控制滚动时的速度

    /**
     * x of the last ACTION_DOWN on a tab, snapped to the centre of its cell.
     */
    private float oldx = 0;

    /**
     * Filled from the bill and state response and read only by setBill.
     */
    private ArrayList<Bill> bills = new ArrayList<Bill>();

    private Handler handler = new Handler();

    // 每10毫秒移动speed个像素，逐步把导航栏滚动到width
    private Runnable runnable = new Runnable() {
        public void run() {
            // Steps oldwidth by speed toward width and reposts itself every 10 ms. When the next
            // step would pass the target, oldwidth is pinned to width and the loop stops without
            // scrolling again. Example: oldwidth 0, width 240, speed 3 scrolls to 3, 6, … 240 over
            // 80 ticks, then 243 is pinned back to 240.
            if (isRight) {
                oldwidth += speed;
                if (oldwidth <= width) {
                    hsrcoll.smoothScrollTo(oldwidth, 0);
                    handler.postDelayed(this, 10);
                } else {
                    oldwidth = width;
                }
            } else {
                oldwidth -= speed;
                if (oldwidth >= width) {
                    hsrcoll.smoothScrollTo(oldwidth, 0);
                    handler.postDelayed(this, 10);
                } else {
                    oldwidth = width;
                }
            }
        }

    };

    /**
     * Set to false here and never assigned elsewhere in this class, so initSwipeBackFinish skips
     * its body.
     */
    private boolean supportSwipeBack = false;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_app_details);
        AndroidWindow.assistActivity(findViewById(R.id.rl_app_detail));
        initViews();

        Intent intent = getIntent();
        // getLongExtra returns 0 for a missing extra. The value is boxed into Long and unboxed
        // again for the comparisons with 0.
        bannerId =  intent.getLongExtra(BANNERID, 0);
        pgroupId = intent.getLongExtra(APPID, 0);
        data = (CombinatorialApp) intent.getSerializableExtra(APPDATA);
        combinatorialApps = (ArrayList<CombinatorialApp>) intent.getSerializableExtra(APPDATALIST);

        // Local path: the extras are used as they are. appPosition is looked up by the APPID
        // pgroupId if one was given, otherwise by the pgroupId of the APPDATA app. If there is no
        // match, the position is 0.
        if(bannerId == 0){
            if(pgroupId != 0 ){
                if(combinatorialApps !=null && combinatorialApps.size()>0){
                    for (int i = 0;i<combinatorialApps.size();i++) {
                        if(pgroupId == combinatorialApps.get(i).getPgroupId()){
                            appPosition = i;
                            break;
                        }
                    }
                }
            }else{
                if(data !=null   ){
                    if(combinatorialApps != null && combinatorialApps.size() >0 ) {
                        for (int i = 0; i < combinatorialApps.size(); i++) {
                            if (data.getPgroupId() == combinatorialApps.get(i).getPgroupId()) {
                                appPosition = i;
                                break;
                            }
                        }
                    }
                }else{
                    appPosition = 0;
                }
            }

            // Tabs and pages are built only when a non-empty list arrived. Otherwise the screen
            // keeps just the title and the random background.
            if(combinatorialApps!=null && combinatorialApps.size()>0) {
                initBackgroundColor();

                InitTabViews();
                /** 初始化mPager和里面的视图 **/
                InitViewPager();
            }
            // The swipe-back wrapper is set up only on this local path.
            initSwipeBackFinish();
        }else{
            // Banner path: the list is built from network responses, and the tabs and pages are
            // created in the second request's callback.
            getAppListFromNetWork(bannerId);
        }

    }

    private void initViews(){
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        common_title_middle.setText("应用详情");
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        common_title_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        mInflater = LayoutInflater.from(this);
        ll_tabs = (LinearLayout) findViewById(R.id.ll_tabs);
        hsrcoll = (SlowScrollView) findViewById(R.id.rl_bottom);

        // screenW is the basis of the cell width screenW/9 used by all tab-strip arithmetic.
        screenW = MoblieUtils.getWindowWidth(this);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_app_detail);

        linearLayout_app = (LinearLayout) findViewById(R.id.layout_ll_app);
        mPager = (ViewPager) findViewById(R.id.viewpager);

        ColourArrayList = new ArrayList<Integer>();
        ColourArrayList.add(R.color.app_detail_bg_efd);
        ColourArrayList.add(R.color.app_detail_bg_zsgk);
        ColourArrayList.add(R.color.app_detail_bg_hdzw);
        ColourArrayList.add(R.color.app_detail_bg_xtsx);
        ColourArrayList.add(R.color.app_detail_bg_yzt);
        ColourArrayList.add(R.color.app_detail_bg_msyk);
        ColourArrayList.add(R.color.app_detail_bg_msdx);
        // This random colour shows until initBackgroundColor or Selected applies the chosen app's
        // colour.
        rootLayout.setBackgroundColor(getResources().getColor(ColourArrayList.get(new Random().nextInt(ColourArrayList.size()))));
    }

    private void initBackgroundColor(){
        //切换整个界面的背景颜色
        if (combinatorialApps.get(appPosition).getColor() != null && !"".equals(combinatorialApps.get(appPosition).getColor())) {
            rootLayout.setBackgroundColor(Color.parseColor(combinatorialApps.get(appPosition).getColor()));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(ColourArrayList.get(new Random().nextInt(ColourArrayList.size()))));
        }
        // Registers for drag-end events so onActionUp can resync the scroll bookkeeping. This
        // happens only once a list exists.
        hsrcoll.setUpListener(this);
    }

    /**
     * 是否支持侧滑
     */
    private void initSwipeBackFinish() {
        if (supportSwipeBack) {
            PagerEnabledSlidingPaneLayout mSlidingLayout = new PagerEnabledSlidingPaneLayout(this, null, hsrcoll);
            try {
                // Uses reflection on the library's private field mOverhangSize and sets it to 0,
                // so the content panel can slide fully off screen. If the lookup fails, the
                // exception is printed and setup continues with the default overhang.
                Field f_overHang = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                f_overHang.setAccessible(true);
                f_overHang.set(mSlidingLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // onPanelOpened finishes the activity, so dragging the content fully to the right
            // closes the screen.
            mSlidingLayout.setPanelSlideListener(this);

            // 设置左侧边栏的渐变色
            mSlidingLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));

            // 设置左侧边栏的阴影
            mSlidingLayout.setShadowDrawableLeft(getResources().getDrawable(R.drawable.sliding_left_shadow));

            // 添加一个占位控件作为左侧视图
            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // An empty placeholder at index 0 becomes the left pane that is revealed while
            // sliding.
            mSlidingLayout.addView(leftView, 0);

            // Moves the window's content root out of the decor view and into the sliding layout at
            // index 1, so the whole screen becomes the slideable panel. It must be removed before
            // it is added, because a view can have only one parent.
            ViewGroup decor = (ViewGroup) getWindow().getDecorView();
            ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
            // 保证内容布局是一个亮色的背景，而不是透明的背景
            decorChild.setBackgroundColor(getResources().getColor(android.R.color.white));
            decor.removeView(decorChild);
            decor.addView(mSlidingLayout);
            // 使右边布局填充整个SliderPanel
            mSlidingLayout.addView(decorChild, 1);

        }
    }

    /****************************************** 获取应用列表从网络开始 *********************************************************/
    private void getAppListFromNetWork(final long appId) {
        // The progress dialog is dismissed in both callbacks of this request. The chained bill
        // request does not show one.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_GETALLPRODUCTINFOLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        // Account fields are sent when a user is logged in; otherwise each is sent as an empty
        // string.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("provinceId", "" + BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId());
            params.put("isWeb", "" + BaseApplication.getInstance().getCurrentAccount().getIsWeb());
        } else {
            params.put("userId", "");
            params.put("provinceId", "");
            params.put("isWeb", "");
        }

        params.put("role",""+ BaseApplication.getInstance().getRole());
        params.put("platformId","1");
        params.put("terminalType","2");
        params.put("isNeedPage","0");
        params.put("pageSize", "");
        params.put("pageCurrent", "");


        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                url, Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject result) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // A ret of 0 is treated as success. Any other value is passed to
                        // StatusUtils.handleStatus.
                        if (result.optInt("ret") == 0) {

                            JSONArray pgroupList = result.optJSONArray("pgroupList");
                            if (pgroupList != null && pgroupList.length() > 0) {

                                for(int i = 0;i < pgroupList.length();i++){
                                    JSONObject jsonObject = pgroupList.optJSONObject(i);
                                    // Takes the first group whose pgroupId equals the banner id,
                                    // parses it into data and chains the bill and state request.
                                    // If no group matches, nothing further happens and no tabs or
                                    // pages are built.
                                    if(jsonObject.optLong("pgroupId") == appId){
                                        data = CombinatorialApp.parseFromJsonObject(jsonObject);
                                        getBillAndStateListFromNetwork();
                                        break;
                                    }
                                }

                            }
                        } else {
                            StatusUtils.handleStatus(result,AppDetailsActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error,AppDetailsActivity.this);
                    }
                });

        // Queued under TAG, so the request can be cancelled by tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /****************************************** 获取应用列表从网络结束 *********************************************************/

    /****************************************** 获取状态和账单列表开始 *********************************************************/
    private void getBillAndStateListFromNetwork() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_GETPRODUCTBILLANDSTATELIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            long provinceId = BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId();
            // Here a provinceId of 0 is sent as an empty string, while the first request sends it
            // as the number.
            if (provinceId == 0) {
                params.put("provinceId", "");
            } else {
                params.put("provinceId", "" + provinceId);
            }
            params.put("isWeb", "" + BaseApplication.getInstance().getCurrentAccount().getIsWeb());
        } else {
            params.put("userId", "");
            params.put("provinceId", "");
            params.put("isWeb", "");
        }

        params.put("role",""+ BaseApplication.getInstance().getRole());
        params.put("platformId","1");
        params.put("terminalType","2");
        params.put("isNeedPage","0");
        params.put("pageSize", "");
        params.put("pageCurrent", "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                url, Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        if (result.optInt("ret") == 0) {
                            JSONArray pgroupList = result.optJSONArray("pgroupList");
                            // An empty array is also accepted. In that case bills ends up empty
                            // and setBill leaves data unchanged.
                            if (pgroupList != null) {

                                initBillList(pgroupList);
                                setBill();
                                // The banner path always shows exactly one tab and page: the list
                                // becomes a single-item list holding data, with appPosition set to
                                // 0.
                                combinatorialApps = new ArrayList<CombinatorialApp>();
                                combinatorialApps.add(data);
                                appPosition = 0;


                                if(combinatorialApps!=null && combinatorialApps.size()>0){

                                    initBackgroundColor();
                                    InitTabViews();
                                    /** 初始化mPager和里面的视图 **/
                                    InitViewPager();
                                }
                            }
                        } else {
                            StatusUtils.handleStatus(result,AppDetailsActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error,AppDetailsActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Clears the list before adding, so a repeated response replaces the bills instead of
     * accumulating them.
     */
    private void initBillList(JSONArray billArray) {
        bills.clear();
        bills.addAll(Bill.parseFromJson(billArray));
    }

    /**
     * For each child of data, copies the state, trial flag, start and end times and bill list from
     * every bill with the same group id. With duplicate group ids, the last matching bill wins
     * because later matches overwrite earlier ones. data is non-null here because this runs only
     * after the first response assigned it.
     */
    private void setBill(){
        if(bills.size() > 0){
            for(int i = 0; i < data.getChildrenCombinatorialApps().size(); i++){
                for(int j = 0; j < bills.size(); j++){
                    if(data.getChildrenCombinatorialApps().get(i).getGroupId() == bills.get(j).getGroupId().longValue()){
                        data.getChildrenCombinatorialApps().get(i).setState(bills.get(j).getState());
                        data.getChildrenCombinatorialApps().get(i).setIsTrialed(bills.get(j).getIsTrialed());
                        data.getChildrenCombinatorialApps().get(i).setStartTime(bills.get(j).getStartTime());
                        data.getChildrenCombinatorialApps().get(i).setEndTime(bills.get(j).getEndTime());
                        data.getChildrenCombinatorialApps().get(i).setGroupBills(bills.get(j).getBillList());
                    }
                }
            }
        }
    }

    /****************************************** 获取状态和账单结束 *********************************************************/


    /**
     * 初始化导航栏
     */
    public void InitTabViews() {
        // Builds one tab per app in list order and appends it to ll_tabs, with every tab at
        // resting offset 40. ll_tabs is appended to, not cleared, and each setup path calls this
        // once.
        mTabViews = new ArrayList<MyTabView>();
        mOldHeights = new ArrayList<Integer>();
        mHeights = new ArrayList<Integer>();
        for (int i = 0; i < combinatorialApps.size(); i++) {

            mTabViews.add(setTabView(i));
            ll_tabs.addView(mTabViews.get(i));

            mOldHeights.add(40);
            mHeights.add(40);

            // Each tab gets its own listener that holds its index, so taps map straight to list
            // positions.
            mTabViews.get(i).setOnTouchListener(new MyTouchListener(i));
        }
    }

    /**
     * 创建ll_tabs中的一个TabView
     *
     * @param position 应用的位置
     * @return 对应的TabView
     */

    private MyTabView setTabView(int position) {
        MyTabView mTabView = new MyTabView(this, null, combinatorialApps.get(position));
        return mTabView;
    }

    /**
     * 初始化ViewPager
     */
    public void InitViewPager() {
        // Gap between pages, converted from 30 dp to pixels.
        mPager.setPageMargin(OtherUtils.dp2px(this, 30));

        mFragments = new ArrayList<MyAppDetailFragment>();

//		 通过触摸ViewPager线性布局，从而触发子视图中的事件
        linearLayout_app.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mPager.dispatchTouchEvent(event);
            }
        });

        for (int i = 0; i < combinatorialApps.size(); i++) {

            MyAppDetailFragment fragment = MyAppDetailFragment.newInstance(combinatorialApps.get(i));
            mFragments.add(fragment);
        }

        // One fragment per app in list order, so a page index always equals the matching tab
        // index.
        mPager.setAdapter(new MyAppDetailPagerAdapter(getSupportFragmentManager(), mFragments));

        /** 选中进入时的应用 **/
        Selected(appPosition);

        // Attached after the initial Selected, so setup does not re-enter through onPageSelected.
        // Later, Selected calls setCurrentItem, which reports the page here and calls Selected
        // again. That second call targets the page already shown, so the pager does not report it
        // again and the loop stops.
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * Tap selection happens in two steps: ACTION_DOWN stores this tab in tempIndex and ACTION_UP
     * commits it through Selected. MOVE and CANCEL call Touched(lastIndex) to hold the other tabs
     * at rest. Returning true claims the gesture, so later events of the same touch reach this
     * listener.
     */
    public class MyTouchListener implements View.OnTouchListener {

        private int index;

        public MyTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    oldx = event.getX();
                    // Snaps oldx to the centre of its cell, with cell = screenW/9 in integer
                    // maths. Example: screenW 1080 gives a cell of 120; x = 50 has remainder 50,
                    // not 60, so oldx becomes 50 - 50 + 60 = 60.
                    if (oldx % (screenW / 9) != (screenW / 9) / 2) {
                        oldx = (oldx - oldx % (screenW / 9) + (screenW / 9) / 2);
                    }
                    tempIndex = index;
                    return true;

                case MotionEvent.ACTION_UP:
                    // Commits the tab stored at ACTION_DOWN and records it as lastIndex, so later
                    // MOVE or CANCEL events keep this tab raised.
                    currIndex = tempIndex;
                    Selected(currIndex);
                    lastIndex = currIndex;
                    return true;

                case MotionEvent.ACTION_MOVE:

                    event.getX();
                    Touched(lastIndex);
                    return true;

                case MotionEvent.ACTION_CANCEL:
                    Touched(lastIndex);

                    return true;

                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 触摸过程中,让未选中的TabView回到落下的位置
     *
     * @param index 当前选中的位置
     */
    public void Touched(int index) {
        // Sets currIndex and rebuilds mHeights. Every tab except index runs a 150 ms animation
        // with an overshoot interpolator from its start offset to 40, and fillAfter keeps the end
        // position. The tab at index gets no new animation, so it keeps whatever raised position
        // it had.
        currIndex = index;
        mHeights = new ArrayList<Integer>();


        for (int i = 0; i < mTabViews.size(); i++) {// 遍历每个viewpager
            if (i != currIndex) {// 不是当前被选中的那一个
                TranslateAnimation anim;
                if (Math.abs(i - currIndex) < 9) {

                    anim = new TranslateAnimation(0, //
                            0, mOldHeights.get(i), 40);
                    anim.setFillAfter(true);
                    anim.setInterpolator(AnimationUtils.loadInterpolator(AppDetailsActivity.this, android.R.anim.overshoot_interpolator));//实现先回弹再瞬间落下的效果
                    anim.setDuration(150);
                    mTabViews.get(i).startAnimation(anim);
                    mHeights.add(40);
                } else {
                    anim = new TranslateAnimation(0, //
                            0, mOldHeights.get(i), 40);
                    anim.setFillAfter(true);
                    anim.setInterpolator(AnimationUtils.loadInterpolator(AppDetailsActivity.this, android.R.anim.overshoot_interpolator));//实现先回弹再瞬间落下的效果
                    anim.setDuration(150);
                    mTabViews.get(i).startAnimation(anim);
                    mHeights.add(40);
                }
            }
        }
    }

    /**
     * ViewPager的PageChangeListener(页面改变的监听器)
     * 当页面跳转完毕之后执行onPageSelected(int arg0)方法
     *
     *
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 页面滑动时重绘应用区域
         *
         * @param arg0
         *            当前页面
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Redraws the surrounding layout on every scroll step of the pager.
            if (linearLayout_app != null) {
                linearLayout_app.invalidate();
            }
        }

        /**
         * 选中页面时同步选中对应的TabView
         *
         * @param position
         *            当前页面
         */
        @Override
        public void onPageSelected(int position) {
            Selected(position);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 选中的TabView及应用数据的设定方法
     *
     * @param i 当前页面
     */
    public void Selected(int i) {
        // lastIndex is synced so that a later MOVE or CANCEL on a tab keeps this tab raised.
        currIndex = i;
        lastIndex = currIndex;

        // Smooth-scrolls to the page. When the page actually changes, this triggers
        // onPageSelected.
        mPager.setCurrentItem(i, true);

        // 设定整个界面背景颜色
        if (combinatorialApps.get(i).getColor() != null && !"".equals(combinatorialApps.get(i).getColor())) {
            rootLayout.setBackgroundColor(Color.parseColor(combinatorialApps.get(i).getColor()));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(ColourArrayList.get(new Random().nextInt(ColourArrayList.size()))));
        }


        for (int i1 = 0; i1 < mTabViews.size(); i1++) {
            if (i1 == i) {
                // 选择的那一个
                TranslateAnimation anim;
                // Moves the selected tab from offset 40 to 0, which raises it by 40 pixels.
                // fillAfter holds it there until another animation replaces this one.
                anim = new TranslateAnimation(0, 0, mOldHeights.get(i1), 0);
                anim.setFillAfter(true);
                anim.setInterpolator(AnimationUtils.loadInterpolator(AppDetailsActivity.this, android.R.anim.accelerate_decelerate_interpolator));//实现先加速再减速效果
                anim.setDuration(150);
                mTabViews.get(i1).startAnimation(anim);
            } else if (Math.abs(i1 - currIndex) < 9) {
                TranslateAnimation anim;
                // Start and end are both 40, so the interpolator adds no motion. The new animation
                // simply replaces any earlier raised state with the resting offset.
                anim = new TranslateAnimation(0, 0, mOldHeights.get(i1), 40);
                anim.setFillAfter(true);
                anim.setInterpolator(AnimationUtils.loadInterpolator(AppDetailsActivity.this, android.R.anim.overshoot_interpolator));//先回弹再瞬间落下的效果
                anim.setDuration(150);
                mTabViews.get(i1).startAnimation(anim);
                mHeights.add(40);
            } else {
                TranslateAnimation anim;
                anim = new TranslateAnimation(0, 0, mOldHeights.get(i1), 40);
                anim.setFillAfter(true);
                anim.setInterpolator(AnimationUtils.loadInterpolator(AppDetailsActivity.this, android.R.anim.overshoot_interpolator));//先回弹再瞬间落下的效果
                anim.setDuration(150);
                mTabViews.get(i1).startAnimation(anim);
                mHeights.add(40);
            }
        }
        // Scrolls the strip so the selected tab is centred.
        scrollTo();

    }

    /**
     * tempIndex is the tab touched on ACTION_DOWN. lastIndex is the last committed selection,
     * which Touched keeps raised.
     */
    private int tempIndex = 0;

    private int lastIndex = 0;

    /**
     * 处理导航栏滑动
     */

    private void scrollTo() {
        int screenW = this.screenW;
        // Treats each tab as one cell of screenW/9 and scrolls so the selected tab sits in the
        // fifth of nine slots. Example: screenW 1080 and index 6 give 120 * 2 = 240; index 2 gives
        // -240, so the target is negative for the first four tabs.
        width = screenW /9*(currIndex-4);

        // speed is the number of whole cells to travel plus one, in pixels per 10 ms tick, so
        // longer jumps move faster. Example: going from 0 to 240 gives speed 3 to the right, or 80
        // ticks. When the target equals oldposition, the previous speed and direction are kept and
        // the runnable stops at its first step.
        if (width > oldposition) {
            speed = ((width - oldposition) / (screenW /9)) + 1;
            isRight = true;
            oldposition=width;
        } else if (width < oldposition) {
            speed = ((oldposition - width) / (screenW /9)) + 1;
            isRight = false;
            oldposition=width;
        }
        // 核心handler开启
        handler.post(runnable);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelOpened(View panel) {
        // Fires when the swipe-back panel is fully opened, which ends the screen.
        finish();
    }

    @Override
    public void onPanelClosed(View panel) {

    }

    @Override
    public void onActionUp() {
        // Logs the scroll x the user left the strip at.
        LogUtils.d("hsrcoll.getScrollX()=" + hsrcoll.getScrollX());

        // 把当前滚动位置对齐到单元格宽度(屏幕宽度的1/9)
        int screenW = hsrcoll.getScrollX();
        // Floors the scroll position to a cell multiple; the +4 and -4 cancel out. Example:
        // scrollX 250 with a cell of 120 gives 250/120 = 2, then 6, then 120 * (6 - 4) = 240.
        screenW = screenW/(this.screenW /9) + 4;
        screenW = this.screenW /9*(screenW-4);
        width = screenW;

        // Updates speed, direction and oldposition in the same way scrollTo does.
        if (width > oldposition) {
            speed = ((width - oldposition) / (this.screenW /9)) + 1;
            isRight = true;
            oldposition=width;
        } else if (width < oldposition) {
            speed = ((oldposition - width) / (this.screenW /9)) + 1;
            isRight = false;
            oldposition=width;
        }

        // oldwidth is set to the snapped value, but the runnable is not posted, so the strip stays
        // where the user left it. The next scrollTo steps from this snapped position.
        oldwidth = screenW;// 用于记录上次x的轴

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pushed onto the ActivityMgr stack on each resume; onDestroy removes it again.
        ActivityMgr.getInstance().push(this);
        // A false flag means onStop recorded that the app went to the background. The first resume
        // after that runs the kick-out check.
        if (!BaseApplication.getInstance().getIsActive()) {//应用回到前台
            BaseApplication.getInstance().setIsActive(true);
            if (BaseApplication.getInstance().isKickOut()) {
                // Sends the logout request with the current account token; its response is
                // ignored.
                loginOut(BaseApplication.getInstance().getCurrentAccount().getToken());
                final MyCommonDialog commonDialog = new MyCommonDialog(AppDetailsActivity.this, "提示", getResources().getString(R.string.tips_reject), null, "确定");
                commonDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the dialog logs the account out, resets the teach book, posts
                        // EventCenter.call(2) on the EventBus and clears cookies. It then opens
                        // the login screen as a new task and pops the activity stack back to the
                        // main screen.
                        if (commonDialog != null)
                            commonDialog.dismiss();
                        BaseApplication.getInstance().logoutAccout();
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        EventBus.getDefault().post(EventCenter.call(2));
                        CookieUtils.clearCookies(getApplicationContext());
                        Intent intent = new Intent(AppDetailsActivity.this, LoginNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ActivityMgr.getInstance().popUntilMain();
                    }
                });

                commonDialog.show();
            }
        }
    }

    private void loginOut(String token) {
        // Both listeners are empty, so the outcome of this request does not affect the dialog
        // flow.
        String url = UrlConsts.getInstance().SEETTING_LOGIN_OUT;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);

        WDJsonObjectRequest request = new WDJsonObjectRequest(
                url, Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject result) {
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                    }
                });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(getClass().getSimpleName() + "     onStop");
        // A return of 1 marks the app as entering the background and sets it inactive, which makes
        // the next onResume run the kick-out check.
        int state = AppStateUtils.isBackground(this);
        LogUtils.d("onstop state=" + state);
        if (state == 1) {//应用进入后台
            BaseApplication.getInstance().setIsActive(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes this activity from the ActivityMgr stack and cancels queued requests tagged with
        // this class's simple name.
        ActivityMgr.getInstance().removeActivity(this);
        BaseApplication.getInstance().cancelPendingRequests(getClass().getSimpleName());
    }
}
