/*
 * Runs the home screen's bottom tab bar and swaps the child fragments shown in R.id.content.
 * onCreateView inflates the layout, builds the tab items and badges in initView, then
 * changeTableText fills the bar with three or four tabs depending on the chosen home province and
 * registers this fragment as the tab listener. Tab selections reach switchFragment, which hides
 * every created child, then adds or shows the target and sets the drawer lock and status bar style
 * for that tab. EventBus events for login, logout and province change rebuild the tabs, and
 * onResume recomputes the campus red dot from local chat unread counts and a server request.
 */
package com.cmcc.andedu_phone.fragment.a2_main;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_mine.MineFragment;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.a2_campus.CampusFragment;
import com.cmcc.andedu_phone.fragment.a2_discovery.DiscoveryFragment;
import com.cmcc.andedu_phone.fragment.a2_liaoning.LiaoNingFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.jilin.ui.fragment.JLCampusFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：主页 - 底部Tab
 */
public class MainFragment extends BaseFragment implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Kept across onCreateView calls, so the layout is inflated only once while this fragment
     * instance lives. The rest of onCreateView still runs every time.
     */
    private View rootView;
    /**
     * The child fragments below are created on first use in switchFragment and then reused. A
     * non-null field means the fragment was added, and hideTab hides every non-null one.
     */
    private HomeFragment mainFragment;
    private DiscoveryFragment discoveryFragment;
    private CampusFragment campusFragment;
    private JLCampusFragment jlCampusFragment;
    private LiaoNingFragment liaoNingFragment;
    private MineFragment mineFragment;
    private ImmersionBar mImmersionBar;

    /**
     * Belongs to the host activity and is looked up in onCreateView, so it is null until the first
     * view is created.
     */
    private DrawerLayout drawerLayout;//抽屉布局
    private BottomNavigationBar mBottomNavigationBar;
    private BottomNavigationItem itemHome,itemDisc, itemCamp,itemLiaoning,itemMe;
    /**
     * Set by changeTableText to 3 or 4. switchFragment and goActivityTab read it to map a position
     * to a page: with 3 tabs position 1 is the study page, and with 4 it is the campus page.
     */
    private int mTabCounts = 4;

    private ShapeBadgeItem itemHomeBadge;//底部Tab，小红点
    private ShapeBadgeItem itemCampBadge;//底部Tab，小红点


    public static MainActivity instance;
    /**
     * Written only by switchFragment. onEventBus reads it to re-run switchFragment(1) when the
     * campus or study slot was the last one shown.
     */
    private int position;// 记录第几个index

    /**
     * Reread from BaseApplication at the start of every switchFragment call. The value 吉林 selects
     * JLCampusFragment.
     */
    private String provinceName;//选择的省份
    /**
     * These title views are pulled out of the bar's internal tab views by setBottomNavigationItem
     * and stay null until it runs. showCampDot and changeTableText read itemCampText.
     */
    private TextView itemHomeText;
    private TextView itemCampText;
    private TextView itemDiscText;
    private TextView itemMeText;
    private TextView itemLiaoningText;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MainFragment.
     */
    public static MainFragment newInstance() {
        // The arguments Bundle is empty. It is set only so the fragment has a non-null arguments
        // object.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The guard is needed because onCreateView registers too, and onDestroyView unregisters. A
        // view recreated without a new onCreate re-registers there, and a second register call
        // would throw in EventBus.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the existing view, so the listeners and settings below are applied again to the
        // same widgets.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_main, container, false);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Bound to this fragment. switchFragment resets and re-inits it for each tab, so each tab
        // fully replaces the previous status bar settings.
        mImmersionBar = ImmersionBar.with(this);
        //获取侧拉框
        drawerLayout = getActivity().findViewById(R.id.DrawerLayout);
        // initView must run first because changeTableText, reached through initFragment, adds the
        // items it creates to the bar. hideBadge also uses a badge made there, and drawerLayout is
        // looked up before any tab switch needs it.
        initView(rootView);
        initFragment();
        // The home dot starts hidden. Only showHomeDot changes it later.
        hideBadge();
        //请求班级列表接口
        if (getCurrentAccount() != null) {
            // These network loads run only for a logged-in account. Role 1 skips the child list
            // request.
            fetchClassListData();
            if (getCurrentAccount().getRole() != 1) {
                //请求被关联的孩子列表
                fetchChildListData();
            }
            ((BaseActivity) getActivity()).getClassName();
        }
        return rootView;
    }

    private void initView(View rootView) {
        // Fixed mode gives every tab an equal share of the width.
        mBottomNavigationBar = (BottomNavigationBar)rootView.findViewById(R.id.navigation);
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);//首页底部导航

        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//设置样式
        //设置未选中的部分导航项的色调，包括底部导航按钮中的图标和文字部分的色调
        mBottomNavigationBar.setInActiveColor(R.color.main_tab_txt_unselect_new);
        //设置选中部分导航项的色调，包括底部导航按钮中的图标和文字部分的色调
        mBottomNavigationBar.setActiveColor(R.color.main_tab_txt_select_new);
        //设置底部导航主体部分的背景色  颜色
        mBottomNavigationBar.setBarBackgroundColor(R.color.edu_white);

        //徽章
        itemHomeBadge = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)//设置形状
                .setSizeInDp(getActivity(), 8, 8)
                .setAnimationDuration(200)//动画时间
                .setHideOnSelect(false);//当选中状态时是否影藏
        // Only this 8x8 dp oval badge is attached to a tab item, on itemCamp below.
        // setHideOnSelect(false) keeps it visible while the campus tab is selected.
        itemCampBadge = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)//设置形状
                .setSizeInDp(getActivity(), 8, 8)
                .setAnimationDuration(200)//动画时间
                .setHideOnSelect(false);//当选中状态时是否影藏

        //首页
        itemHome = new BottomNavigationItem(R.mipmap.main_tab_icon_home,"首页")
                .setInactiveIconResource(R.mipmap.main_tab_icon_home_nor);

        //校园
        itemCamp = new BottomNavigationItem(R.mipmap.main_tab_icon_campus,"校园")
                .setInactiveIconResource(R.mipmap.main_tab_icon_campus_nor).setBadgeItem(itemCampBadge);

        //学习
        itemDisc = new BottomNavigationItem(R.mipmap.main_tab_icon_study,"学习")
                .setInactiveIconResource(R.mipmap.main_tab_icon_study_nor);

        //我的
        itemMe = new BottomNavigationItem(R.mipmap.main_tab_icon_me,"我的")
                .setInactiveIconResource(R.mipmap.main_tab_icon_me_nor);

        //辽宁
        itemLiaoning = new BottomNavigationItem(R.mipmap.main_tab_icon_liaoning,"辽宁")
                .setInactiveIconResource(R.mipmap.main_tab_icon_liaoning_nor);
    }

    /**
     * All tab setup happens in changeTableText, which also runs again after login, logout and
     * province change.
     */
    private void initFragment() {
        changeTableText();
    }

    /**
     * Only the home badge is hidden here. The campus badge is driven by showCampDot.
     */
    private void hideBadge() {
        itemHomeBadge.hide();
    }

    @Override
    public void onTabSelected(int position) {
        // Tab clicks and selectTab calls from this class reach the page switch through this
        // listener, which changeTableText registers.
        switchFragment(position);
    }

    /**
     * Left empty, so tapping the current tab again does not rebuild or reshow the page.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }

    //请求班级列表接口
    private void fetchClassListData() {
        // The callback ignores the returned list. This call only starts the helper's fetch, tagged
        // with TAG.
        GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, list -> {
        });
    }

    private void fetchChildListData() {
        // "sig" is computed over userId, province and role before it is added, so it is not part
        // of the signed map. With no account the request is sent with empty params, but the shown
        // callers check the account first.
        HashMap<String,String> param = new HashMap<>();
        if (getCurrentAccount() != null) {
            param.put("userId", String.valueOf(getCurrentAccount().getUserId()));
            param.put("province", String.valueOf(getCurrentAccount().getLoginProvinceId()));
            param.put("role", String.valueOf(getCurrentAccount().getRole()));
            String sign = ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), param);
            param.put("sig", sign);
        }
        // The method code 1 is Volley's Request.Method.POST value.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().myChildList,
                1, param, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 for a missing key, so a response without "result" takes the
                // success branch.
                int result = response.optInt("result");

                if (0 == result) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray childArray = body.optJSONArray("childList");
                    List<Child> childList = Child.parseFromJsonListInChildPage(childArray);

                    // Only a non-empty list is stored. An empty or unparsable list leaves the
                    // previously stored list in place.
                    if (childList != null && childList.size() > 0) {//从网络取到的孩子的列表
                        //将孩子的列表信息存入sp
                        getSpUtils().putListData("key_user_child_list", childList);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Failures are ignored. The stored child list stays as it was.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Tagged with TAG so requests from this fragment can be grouped or cancelled by tag in the
        // queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar,int itemVerticalSizeDp,
                                         int itemHorizontalSizeDp, int textSizeDp) {
        // Reflection is used to reach the bar's private tab container, which the library does not
        // expose. getDeclaredFields sees only fields declared in the bar's own runtime class, not
        // superclasses. Each tab view is restyled to 56dp height with 12dp side padding, and its
        // icon and title are resized from the three arguments.
        Field[] fields = bottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // Making every field accessible lets field.get succeed for the private mTabContainer.
            // Without it field.get throws IllegalAccessException.
            field.setAccessible(true);
            //mTabContainer是内部容器变量
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View view = mTabContainer.getChildAt(j);
                        //设置item宽度
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.dp2px(getActivity(), 56));
                        FrameLayout mFl = (FrameLayout) view.findViewById(R.id.fixed_bottom_navigation_container);
                        mFl.setLayoutParams(params);
                        mFl.setPadding(MoblieUtils.dp2px(getActivity(), 12), MoblieUtils.dp2px(getActivity(), 0), MoblieUtils.dp2px(getActivity(), 12), MoblieUtils.dp2px(getActivity(), 0));

                        //item文字大小
                        if (j == 0) {
                            itemHomeText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                            itemHomeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                            itemHomeText.setIncludeFontPadding(false);
                            // The bottom padding is (20 - textSizeDp) - itemVerticalSizeDp / 2 in
                            // dp. With the arguments 8, 25, 11 this gives 20 - 11 - 4 = 5dp,
                            // converted by dp2px.
                            itemHomeText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                        } else if (j == 1) {
                            itemCampText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                            itemCampText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                            itemCampText.setIncludeFontPadding(false);
                            itemCampText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                        } else if (j == 2) {
                            itemDiscText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                            itemDiscText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                            itemDiscText.setIncludeFontPadding(false);
                            itemDiscText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                        } else if (j == 3) {
                            // At index 3 the province id "500" routes the title to
                            // itemLiaoningText. Any other id treats index 3 as the last, "me" tab.
                            if("500".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
                                itemLiaoningText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                                itemLiaoningText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                                itemLiaoningText.setIncludeFontPadding(false);
                                itemLiaoningText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                            }else{
                                itemMeText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                                itemMeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                                itemMeText.setIncludeFontPadding(false);
                                itemMeText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                            }
                        } else if (j == 4) {
                            // Index 4 exists only when a fifth item was added, and its title is
                            // taken as the "me" tab only for province id "500".
                            if("500".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
                                itemMeText = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                                itemMeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                                itemMeText.setIncludeFontPadding(false);
                                itemMeText.setPadding(0, 0, 0, MoblieUtils.dp2px(getActivity(), (20-textSizeDp) - (itemVerticalSizeDp / 2)));
                            }
                        }


                        //调整icon 的大小 和 位置
                        ImageView img = (ImageView) view.findViewById(R.id.fixed_bottom_navigation_icon);
                        //设置icon大小
                        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(MoblieUtils.dp2px(getActivity(), itemHorizontalSizeDp), MoblieUtils.dp2px(getActivity(), itemHorizontalSizeDp));

                        // The icon is a square of itemHorizontalSizeDp dp, 25dp in the shown
                        // calls. The bottom margin is itemVerticalSizeDp / 2 without dp2px, so 8
                        // gives 4 pixels, not 4dp.
                        imageParams.setMargins(0, 0, 0, itemVerticalSizeDp / 2);//设置icon位置
                        imageParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        img.setLayoutParams(imageParams);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示首页红点
     * @param dotShow
     */
    private void showHomeDot(boolean dotShow) {
        // Only the home badge is toggled here, with no account or preference checks.
        if (dotShow) {
            itemHomeBadge.show();
        } else {
            itemHomeBadge.hide();
        }
    }

    /**
     * 显示校园红点
     * @param dotShow
     */
    public void showCampDot(final boolean dotShow) {
        LogUtils.e("---showCampDot---"+dotShow);

        // Reads itemCampText, so setBottomNavigationItem must have run first. While that title
        // reads 应用, which changeTableText sets for 吉林, the badge is hidden whatever dotShow is.
        if("应用".equals(itemCampText.getText())){
            itemCampBadge.hide();
            return;
        }
        if (dotShow) {
            // Showing needs a logged-in account, an online flag of 1, an account isWeb value of 1,
            // and a per-user preference that defaults to true. If dotShow is true but the first
            // three checks fail, the badge keeps whatever state it had.
            if (getCurrentAccount() != null && BaseApplication.getInstance().getIsOnline() == 1 && getCurrentAccount().getIsWeb() == 1) {
                boolean settingCampus = PreferenceUtils.getBoolean(getActivity(), "set_campus_red_dot_" + getCurrentAccount().getUserId(), true);
                if (settingCampus) {
                    LogUtils.e("---showCampDot---settingCampus--"+settingCampus);
                    itemCampBadge.show();
                } else {
                    itemCampBadge.hide();
                }
            }
        } else {
            itemCampBadge.hide();
        }
    }

    public void switchFragment(int fragTag) {
        // Every call builds one transaction that first hides all created children, then adds or
        // shows the target. Each child is therefore added at most once and keeps its state while
        // hidden.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        provinceName = BaseApplication.getInstance().getHomeChooseProvinceName();
        hideTab(transaction);
        // Recorded before the switch, so even a position that falls through to a bare break is
        // remembered.
        this.position = fragTag;
        switch (fragTag) {
            case 0://首页
                // Each page reports a fixed pair of codes through Buried when it is shown. The
                // home codes are A200 and A200001.
                Buried.buried("A200", "A200001");

                if (null == mainFragment) {
                    mainFragment = HomeFragment.newInstance();
                    transaction.add(R.id.content, mainFragment, "MainFragment");
                } else {
                    transaction.show(mainFragment);
                }
                //显示全部页面 -- 侧拉可用
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // The home page is the only one that unlocks the side drawer. Every other case
                // locks it closed.
                mImmersionBar.reset()
                        .statusBarDarkFont(true, 0f)
                        .fitsSystemWindows(true)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.white)
                        .init();
                break;

            case 1://校园及应用
                // With three tabs, position 1 is the study page. Otherwise it is the campus page,
                // chosen by province name.
                if(mTabCounts == 3){
                    Buried.buried("A400", "A400001");

                    if (null == discoveryFragment) {
                        discoveryFragment = new DiscoveryFragment();
                        transaction.add(R.id.content, discoveryFragment, "DiscoveryFragment");
                    } else {
                        transaction.show(discoveryFragment);
                    }
                } else{
                    Buried.buried("A300", "A300001");

                    // Comparing the name 吉林 chooses JLCampusFragment. Any other name, or an empty
                    // one, uses CampusFragment. Both stay added once created, and hideTab hides
                    // both.
                    if(!TextUtils.isEmpty(provinceName) && provinceName.equals("吉林")){
                        LogUtils.e("--MainFragment-----吉林");
                        if (null == jlCampusFragment) {
                            jlCampusFragment = JLCampusFragment.newInstance();
                            transaction.add(R.id.content, jlCampusFragment, "JLCampusFragment");
                        } else {
                            transaction.show(jlCampusFragment);
                        }
                    }else{
                        if (null == campusFragment) {
                            campusFragment = CampusFragment.newInstance();
                            transaction.add(R.id.content, campusFragment, "CampusFragment");
                        } else {
                            transaction.show(campusFragment);
                        }
                        LogUtils.e("--MainFragment-----非吉林");
                    }
                }
                // Shared by both branches of position 1. The campus and study pages lock the
                // drawer and use dark status bar icons.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mImmersionBar.reset()
                        .statusBarDarkFont(true, 0f)
                        .fitsSystemWindows(true)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.white)
                        .init();
                break;

            case 2:// 学习
                // With three tabs, position 2 is the "me" page, which uses light status bar icons
                // through statusBarDarkFont(false). With four tabs it is the study page.
                if(mTabCounts == 3){
                    Buried.buried("A500", "A500001");

                    if (null == mineFragment) {
                        mineFragment = new MineFragment();
                        transaction.add(R.id.content, mineFragment, "MineFragment");
                    } else {
                        transaction.show(mineFragment);
                    }
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mImmersionBar.reset()
                            .statusBarDarkFont(false, 0f)
                            .fitsSystemWindows(true)
                            .transparentStatusBar()
                            .navigationBarColor(R.color.white)
                            .init();
                    // Each branch ends with its own break, so position 2 never falls into case 3.
                    break;
                }else {

                    Buried.buried("A400", "A400001");

                    if (null == discoveryFragment) {
                        discoveryFragment = new DiscoveryFragment();
                        transaction.add(R.id.content, discoveryFragment, "DiscoveryFragment");
                    } else {
                        transaction.show(discoveryFragment);
                    }
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mImmersionBar.reset()
                            .statusBarDarkFont(true, 0f)
                            .fitsSystemWindows(true)
                            .transparentStatusBar()
                            .navigationBarColor(R.color.white)
                            .init();
                    break;
                }

            case 3://我的
                // When mTabCounts is 5, position 3 shows LiaoNingFragment without a Buried call.
                // Otherwise it is the "me" page.
                if(mTabCounts == 5){

                    if (null == liaoNingFragment) {
                        liaoNingFragment = new LiaoNingFragment();
                        transaction.add(R.id.content, liaoNingFragment, "LiaoNingFragment");
                    } else {
                        transaction.show(liaoNingFragment);
                    }
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mImmersionBar.reset()
                            .statusBarDarkFont(true, 0f)
                            .fitsSystemWindows(true)
                            .transparentStatusBar()
                            .navigationBarColor(R.color.white)
                            .init();
                }else{
                    Buried.buried("A500", "A500001");

                    if (null == mineFragment) {
                        mineFragment = new MineFragment();
                        transaction.add(R.id.content, mineFragment, "MineFragment");
                    } else {
                        transaction.show(mineFragment);
                    }
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    mImmersionBar.reset()
                            .statusBarDarkFont(false, 0f)
                            .fitsSystemWindows(true)
                            .transparentStatusBar()
                            .navigationBarColor(R.color.white)
                            .init();
                }


                break;


            case 4://我的
                // Position 4 is a page only when mTabCounts is 5. Otherwise the switch exits and
                // the commit applies only the hides from hideTab.
                if (mTabCounts != 5) {
                    break;
                }
                Buried.buried("A500", "A500001");

                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.content, mineFragment, "MineFragment");
                } else {
                    transaction.show(mineFragment);
                }
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mImmersionBar.reset()
                        .statusBarDarkFont(false, 0f)
                        .fitsSystemWindows(true)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.white)
                        .init();
                break;

            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved. In that
        // case the change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments are hidden rather than removed, so their views and state survive between tab
     * switches.
     */
    private void hideTab(FragmentTransaction transaction) {
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (jlCampusFragment != null) {
            transaction.hide(jlCampusFragment);
        }
        if (campusFragment != null) {
            transaction.hide(campusFragment);
        }
        if (discoveryFragment != null) {
            transaction.hide(discoveryFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (liaoNingFragment != null) {
            transaction.hide(liaoNingFragment);
        }
    }

    // 跳转到发现界面
    public void goDiscoveryTab(int tab) {
        //1859省份只有首页、学习、我的三个tab，学习在第二个位置
        if("1859".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
            // The study tab sits at index 1 when there are three tabs, and at index 2 otherwise.
            // setSelectedTab is then called on discoveryFragment, so the study page must already
            // have been created by switchFragment.
            mBottomNavigationBar.selectTab(1);
        }else{
            mBottomNavigationBar.selectTab(2);
        }
        discoveryFragment.setSelectedTab(tab);
    }

    // 跳转到发现中的活动tab
    public void goActivityTab() {
        // Same index mapping as goDiscoveryTab, but decided by mTabCounts instead of the province
        // id. It opens sub-tab 2 of the study page.
        mBottomNavigationBar.selectTab(mTabCounts == 3 ? 1 : 2);
        discoveryFragment.setSelectedTab(2);
    }

    public void showDrawerLayout(boolean isShow) {
        // The drawer is looked up from the activity, so this guard covers calls made before
        // onCreateView.
        if(drawerLayout !=null){
            if (isShow) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }else{
                drawerLayout.closeDrawers();
            }

        }
    }

    /**
     * 接收EventBus中其他界面传递过来的消息
     * 注意！！ 用这个标签注解后，接收消息的方法名称可以随意
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        // LogOut, HomeProvinceChange and Login each rebuild the tab set through changeTableText,
        // because its tab count and labels depend on the account and the province.
        switch (event.getEventType()) {
            case EventCenter.LogOut:
                changeTableText();
                LogUtils.e("MainAc", "position" + position);
                // When the campus or study slot was shown last, switchFragment(1) runs again so
                // the page matches the new tab set. After a province change that can mean
                // switching between the 吉林 and other campus fragments.
                if(position == 1) {
                    switchFragment(1);
                }
                break;

            case EventCenter.HomeProvinceChange:
                changeTableText();
                LogUtils.e("MainAc", "position" + position);
                if(position == 1) {
                    switchFragment(1);
                }
                // For a logged-in account in the LN province, lnUserInfo loads the extra role
                // data. Otherwise the stored high-auth role is cleared to an empty string.
                if (BaseApplication.getInstance().getCurrentAccount() != null
                        && BaseApplication.getInstance().isLNProvince()) {
                    lnUserInfo();
                } else {
                    BaseApplication.getInstance().setHighAuthRoleFromLn("");
                }
                break;

            // This repeats the load done in onCreateView for a newly logged-in account. The tab
            // bar is rebuilt even when no account is present.
            case EventCenter.Login:
                if (getCurrentAccount() != null) {
                    //请求班级列表接口
                    fetchClassListData();

                    if (getCurrentAccount().getRole() != 1) {
                        //请求被关联的孩子列表
                        fetchChildListData();
                    }
                }
                changeTableText();

                break;

            default:
                break;
        }
    }

    /**
     * Sends the chosen province id by POST. On result 0 it stores highAuthRole and isOrder in
     * BaseApplication. Failures are ignored and the stored values stay as they were.
     */
    private void lnUserInfo() {
        LogUtils.e("lnUserInfo", "--");
        HashMap<String, String> param = new HashMap<>();
        param.put("provinceId", String.valueOf(BaseApplication.getInstance().getHomeChooseProvinceId()));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().USER_INFO_LN, Request.Method.POST, param, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (0 == response.optInt("result")) {
                    LogUtils.e("lnUserInfo", "--------");
                    // The GetUserOrderInfo event is posted before the two values below are stored.
                    EventBus.getDefault().post(EventCenter.call(EventCenter.GetUserOrderInfo));
                    // optInt gives 0 for a missing key, and String.valueOf of an int is never
                    // empty. So on success both setters always run, with a missing key stored as
                    // "0".
                    int highAuthRole = response.optInt("highAuthRole");
                    int isOrder = response.optInt("isOrder");
                    LogUtils.e("highAuthRoleFromLn--login" + highAuthRole + "isOrderFromLn--" + isOrder);
                    if (!TextUtils.isEmpty(String.valueOf(highAuthRole))) {
                        BaseApplication.getInstance().setHighAuthRoleFromLn(String.valueOf(highAuthRole));
                    }
                    if (!TextUtils.isEmpty(String.valueOf(isOrder))) {
                        BaseApplication.getInstance().setIsOrderFromLn(String.valueOf(isOrder));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //切换底部Tab名称
    private void changeTableText() {
        // clearAll drops the old items, so the bar can be rebuilt with a different set. The item
        // objects from initView are reused, so their badges and icons carry over.
        mBottomNavigationBar.clearAll();
        if("1859".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
            mTabCounts = 3;
            // The 1859 province gets three tabs: home, study and "me". All other ids get four
            // tabs: home, campus, study and "me".
            mBottomNavigationBar.addItem(itemHome).addItem(itemDisc).addItem(itemMe).initialise();
            setBottomNavigationItem(mBottomNavigationBar,8,25,11);

        }else if("500".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
            mTabCounts = 4;
            mBottomNavigationBar.addItem(itemHome).addItem(itemCamp).addItem(itemDisc).addItem(itemMe).initialise();

        }else {//其他省
            mTabCounts = 4;
            mBottomNavigationBar.addItem(itemHome).addItem(itemCamp).addItem(itemDisc).addItem(itemMe).initialise();
        }
        // This must follow initialise, because the tab views that setBottomNavigationItem restyles
        // are created there.
        setBottomNavigationItem(mBottomNavigationBar,8,25,11);

        //当更新选择状态时，调用此方法
        mBottomNavigationBar.setTabSelectedListener(this);
        //设置默认的tab为选中状态
        mBottomNavigationBar.selectTab(0);
        // The label is set after styling because itemCampText is only captured by
        // setBottomNavigationItem. 吉林 gets 应用 and a hidden dot, 1859 gets 学习 because index 1 is
        // its study tab, and others get 校园.
        String curProvinceName = BaseApplication.getInstance().getHomeChooseProvinceName();
        if(curProvinceName!=null && "吉林".equals(curProvinceName)){
            itemCampText.setText("应用");
            showCampDot(false);
        }else{
            if("1859".equals(BaseApplication.getInstance().getHomeChooseProvinceId())){
                itemCampText.setText("学习");

            }else{
                itemCampText.setText("校园");
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("--MainFragment onResume--");
        // The campus dot is recomputed on every resume, and an existing LiaoNingFragment has its
        // data refreshed.
        calculateCampusRedDot();

        if(liaoNingFragment != null){
            liaoNingFragment.refreshPageData(false,true);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onCreateView. Events are not delivered
        // while no view exists.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 计算校园红点；
     */
    private void calculateCampusRedDot() {
        // The dot is hidden first in both branches. The server is asked only when no local chat
        // has unread messages. For example, chats with unread counts 2 and 0 give a total of 2, so
        // no request is made and the dot stays hidden.
        UserInfo userInfo = getCurrentAccount();
        if (userInfo == null) {
            showCampDot(false);
            return;
        } else {
            showCampDot(false);
        }
        List<Chat> chatList = BaseApplication.getInstance().getDB().getChatAll();
        if (chatList != null && chatList.size() > 0) {
            int count = 0;
            for (Chat chat : chatList) {
                count += chat.unReadCnt;//取得总的未读数量
            }

            if (count <= 0) {// 无聊天未读时再请求校园红点
                loadCampusRedDotInfo();
            }
        } else {
            loadCampusRedDotInfo();
        }


    }

    private void loadCampusRedDotInfo() {
        HashMap<String, String> param = new HashMap<>();
        // Dereferences the current account without a check. The only caller returns early when it
        // is null.
        param.put("role", String.valueOf(getCurrentAccount().getRole()));

        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT, Request.Method.POST, param, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // The account is checked again because the user may have logged out while the
                // request was pending. In that case the response is ignored.
                UserInfo userInfo = getCurrentAccount();
                if (userInfo == null) {
                    return;
                }
                String msg = response.optString("msg");
                int result = response.optInt("result");
                if (0 == result) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        String classAuditStr = body.optString("classAudit");// 班级验证
                        String homeWorkStr = body.optString("homeWork");// 家庭作业
                        String noticeStr = body.optString("notice");// 通知公告
                        String officeMsgStr = body.optString("officeMsg");// 教务消息
                        String classDynamicsStr = body.optString("classDynamics");// 班级动态

                        // Role 1 counts class audits, office messages and class dynamics; other
                        // roles count homework, notices and class dynamics. A total of 0 or less
                        // hides the dot, and a positive total shows it.
                        int total = 0;
                        if (getCurrentAccount().getRole() == 1) {
                            total = Integer.valueOf(classAuditStr) + Integer.valueOf(officeMsgStr) + Integer.valueOf(classDynamicsStr);
                        } else {
                            total = Integer.valueOf(homeWorkStr) + Integer.valueOf(noticeStr) + Integer.valueOf(classDynamicsStr);
                        }
                        // For example, a role 1 response with classAudit "2", officeMsg "0" and
                        // classDynamics "1" gives a total of 3, which calls showCampDot(true).
                        // showCampDot's checks can still keep the dot hidden.
                        if (total <= 0) {
                            showCampDot(false);
                        } else {
                            showCampDot(true);
                        }
                    }
                } else {
                    showCampDot(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        // Queued under TAG like the other requests here. Network errors leave the dot hidden from
        // the earlier call.
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }



}
