/*
 * Shows an app centre screen with a banner carousel on top and, below it, app groups listed under
 * category headings, all built from three server responses: banners, categories and the full app
 * list. Cached copies of each response are drawn first in onCreate, before the three requests are
 * queued. Cache keys carry the user id when an account is signed in and are shared otherwise, and
 * each successful response replaces its cache entry and redraws its own part. Categories go into
 * appGroupDatas and apps into appGroups, and initAdapter joins the two into appGroupDatasFinal,
 * the list the adapter holds. On the network path, that join waits until both the category
 * response and the list response have signalled the handler. The close button, the back key and a
 * vertical swipe that starts on the title bar all finish the screen with the same exit animation.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.app.MyAppAdapter;
import com.cmcc.andedu_phone.adapter.app.MyAppBannerAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.AppBanner;
import com.cmcc.andedu_phone.bean.app.AppGroup;
import com.cmcc.andedu_phone.bean.app.AppGroupData;
import com.cmcc.andedu_phone.bean.app.GroupApp;
import com.cmcc.andedu_phone.bean.app.GroupBill;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.superindicator.LoopViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAppActivity extends BaseActivity implements MyAppBannerAdapter.MyOnClickListener{
    public static final String TAG = MyAppActivity.class.getSimpleName();

    /**
     * Disk cache for the raw banner, category and list responses, so the screen can draw before
     * the network answers.
     */
    private ACache mCache;
    private ScrollView scrollView;
    /**应用中心列表*/
    private CustomListView listView;
    private MyAppAdapter myAppAdapter;
    /**广告中心老版*/
    private LoopViewPager loopViewPager;
    private MyAppBannerAdapter myAppBannerAdapter;
    /**标题栏*/
    private RelativeLayout titleView,rl_app_close;
    /**手势滑动坐标*/
    private int downX,downY,upX,upY;
    /**分组名称列表*/
    private ArrayList<AppGroupData> appGroupDatas=new ArrayList<>();
    /**
     * Holds categories whose sort is 0 while parsing; they are appended after the sorted
     * categories so they always come last.
     */
    private ArrayList<AppGroupData> appGroupDatasTemp=new ArrayList<>();
    /**
     * The joined result shown by myAppAdapter; the adapter holds this instance, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<AppGroupData> appGroupDatasFinal=new ArrayList<>();
    /**应用小页面列表*/
    private ArrayList<AppGroup> appGroups=new ArrayList<>();
    private ArrayList<AppBanner> bannerList;
    /**应用小页面详情列表*/
    private ArrayList<GroupApp> groupAppArrayList;
    private ArrayList<GroupBill> groupBillArrayList;
    /**广告中心圆点指示*/
    private RadioGroup radioGroup;
    private RadioButton arrRadioButton[];
    /**广告中心占位图*/
    private ImageView iv_zhanwei;
    /**
     * number counts handler messages with what 100; when it reaches 2, the category and list
     * requests have each succeeded once.
     */
    private int number=0,number3=0;
    /**
     * Created as a field during construction, so it is bound to the thread that builds the
     * activity, normally the main thread.
     */
    private MyHandle myHandle=new MyHandle();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_app);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        mCache = ACache.get(this);
        initView();
        initCaches();
        // A cached app list means content is already on screen, so the blocking progress dialog is
        // skipped for the refresh; without a cache it is shown until the list request ends.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            JSONObject cacheList = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_list");
            if (cacheList == null) {
                isShowProgress = true;
            }else{
                isShowProgress=false;
            }
        } else {
            JSONObject cacheList = mCache.getAsJSONObject( "appcenter_list");
            if (cacheList == null) {
                isShowProgress = true;
            }else{
                isShowProgress=false;
            }
        }
        // The three requests run independently; only the category and list responses meet again in
        // MyHandle before the list is rebuilt.
        getAppListFromNetworkNew();
        getGroup();
        getBanner();
    }

    /**
     * Reads the three cached responses under the same keys the network callbacks write, with the
     * user id prefixed when an account exists.
     */
    private void initCaches(){
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            JSONObject cacheGroup=mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_group");
            JSONObject cacheList=mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_list");
            JSONObject cacheBanner=mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_banner");

            initCacheMethod(cacheGroup,cacheList,cacheBanner);
        } else {
            JSONObject cacheGroup=mCache.getAsJSONObject("appcenter_group");
            JSONObject cacheList=mCache.getAsJSONObject("appcenter_list");
            JSONObject cacheBanner=mCache.getAsJSONObject("appcenter_banner");

            initCacheMethod(cacheGroup,cacheList,cacheBanner);
        }
    }

    /**
     * Applies cached data the same way the network callbacks do, except that the list is joined
     * directly here instead of waiting for the handler.
     */
    private void initCacheMethod(JSONObject jsonGroup,JSONObject jsonObjectList,JSONObject jsonObjectBanner){
        // Categories and apps are only useful together, so if either cached response is missing,
        // neither is applied and the list stays empty until the network answers.
        if(jsonGroup!=null&&jsonObjectList!=null){
            if(jsonGroup.optInt("ret")==0){
                initGroup(jsonGroup);
            }

            JSONArray jsonArray=jsonObjectList.optJSONArray("pgroupList");
            if(jsonArray!=null&&jsonArray.length()>0){
                initList(jsonArray);
            }

            initAdapter();
        }

        // The banner is independent of the list; with no usable cached banner, the placeholder
        // image is shown in place of the carousel and its dots.
        if(jsonObjectBanner!=null){
            if (jsonObjectBanner.optInt("code") == 0) {
                initBanner(jsonObjectBanner);
            }else {
                iv_zhanwei.setVisibility(View.VISIBLE);
                loopViewPager.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
            }
        }else{
            iv_zhanwei.setVisibility(View.VISIBLE);
            loopViewPager.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }


    }


    private void initView(){
        scrollView=(ScrollView)findViewById(R.id.scrollView);

//        广告中心占位图
        iv_zhanwei=(ImageView)findViewById(R.id.iv_zhanwei);
        // Placeholder and carousel share one height of half the window width, e.g. a 1080 px wide
        // window gives a 540 px tall banner, so swapping them does not shift the layout.
        iv_zhanwei.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(MoblieUtils.getWindowWidth(MyAppActivity.this)*0.5f)));

        titleView=(RelativeLayout)findViewById(R.id.rl_app_title);
        rl_app_close=(RelativeLayout)findViewById(R.id.rl_app_close);
//        广告中心小圆点
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
//      广告中心老版
        loopViewPager = (LoopViewPager) findViewById(R.id.loopView);
        /**应用中心列表*/
        listView=(CustomListView)findViewById(R.id.listView);
        /**广告中心老版*/
        loopViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)(MoblieUtils.getWindowWidth(MyAppActivity.this)*0.5f)));
        bannerList = new ArrayList<>();
        // Same exit as the back key and the title swipe: finish, then slide out with out_from_top.
        rl_app_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                MyAppActivity.this.finish();
                MyAppActivity.this.overridePendingTransition(0, R.anim.out_from_top);
            }
        });
        // The adapter is bound to appGroupDatasFinal and appGroups once; later updates mutate
        // these lists and call notifyDataSetChanged.
        myAppAdapter=new MyAppAdapter(MyAppActivity.this,appGroupDatasFinal,appGroups);
        listView.setAdapter(myAppAdapter);
        // The dots follow the pager through onPageScrolled, so the dot for the page under way is
        // checked while scrolling, not only when a page settles.
        loopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Ignores positions with no matching dot, for example before any banner has
                // loaded, when arrRadioButton is still null.
                if (arrRadioButton != null && i < arrRadioButton.length && arrRadioButton.length > 0) {
                    arrRadioButton[i].setChecked(true);
                }
            }
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

//    广告中心请求
    public void getBanner(){
        // channel is sent both in the query string and in the POST body, with type fixed at 2.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_BANNER_BANNERLIST+"?channel="+ChannelUtil.getChannel(MyAppActivity.this);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("type", "2");
        param.put("channel", ChannelUtil.getChannel(MyAppActivity.this));

        // Volley delivers both listeners on the main thread, so they can change views directly.
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, param,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Only a successful response (code 0) replaces the cached banner; a failed one
                // leaves the last good copy for the next launch.
                if (jsonObject.optInt("code") == 0) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        if(mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_banner")!=null){
                            mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_banner");
                        }
                        mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_banner", jsonObject);
                    } else {
                        if(mCache.getAsJSONObject("appcenter_banner")!=null){
                            mCache.remove("appcenter_banner");
                        }
                        mCache.put("appcenter_banner", jsonObject);
                    }
                }
                // On a failure code the placeholder replaces the carousel, but any cached banner
                // written earlier is kept.
                if (jsonObject.optInt("code") == 0) {
                    initBanner(jsonObject);
                }else {
                    iv_zhanwei.setVisibility(View.VISIBLE);
                    loopViewPager.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                iv_zhanwei.setVisibility(View.VISIBLE);
                loopViewPager.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }
//    广告中心解析
    private void initBanner(JSONObject jsonObject){
        // Clears the old banners first, so a network result replaces the cached one instead of
        // adding to it.
        bannerList.clear();
        // Banners are read from object.content; an empty or missing content array leads to the
        // placeholder branch below.
        JSONArray jsonArray=jsonObject.optJSONObject("object").optJSONArray("content");
        if(jsonArray!=null&&jsonArray.length()>0){
            iv_zhanwei.setVisibility(View.GONE);
            for (int i = 0; i < jsonArray.length(); i++) {
                AppBanner appBanner = AppBanner.parseFromJson((JSONObject) jsonArray.opt(i));
                bannerList.add(appBanner);
            }
            if (bannerList.size() > 0) {
                iv_zhanwei.setVisibility(View.GONE);
                loopViewPager.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
//                设置滑动页面
                myAppBannerAdapter = new MyAppBannerAdapter(MyAppActivity.this, bannerList,this);
                loopViewPager.setAdapter(myAppBannerAdapter);
                loopViewPager.setLooperPic(true);
                /**多页面跳转的小圆点*/
                radioGroup.removeAllViews();
                // One dot per banner, rebuilt from scratch each time after removeAllViews, so the
                // dot count matches the new list.
                arrRadioButton = new RadioButton[bannerList.size()];
                for(int i=0;i<bannerList.size();i++){
                    arrRadioButton[i] = new RadioButton(MyAppActivity.this);
                    // The 12×12 size and 4 px side margins are raw pixels, not dp.
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(12,12);
                    params.setMargins(4, 0, 4, 0);
                    arrRadioButton[i].setLayoutParams(params);
                    arrRadioButton[i].setButtonDrawable(R.drawable.app_main_bo);
                    radioGroup.addView(arrRadioButton[i]);
                }
                // Starts on the first dot, matching page 0; bannerList is non-empty here, so index
                // 0 exists.
                arrRadioButton[0].setChecked(true);
            }else {
                iv_zhanwei.setVisibility(View.VISIBLE);
                loopViewPager.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
            }
        }else{
            iv_zhanwei.setVisibility(View.VISIBLE);
            loopViewPager.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }
        // Resets the scroll position to the top after the banner area changes height or
        // visibility.
        scrollView.scrollTo(0,0);
    }

//    应用中心分组名称请求
    private void getGroup(){
        // Fetches the category headings; the request sends an empty parameter map.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_FINDPAPPLY;
        HashMap<String, String> param = new HashMap<String, String>();

        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, param,true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Category responses use ret for status, unlike banners, which use code; only ret
                // 0 is cached.
                if (jsonObject.optInt("ret") == 0) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        if(mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_group")!=null){
                            mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_group");
                        }
                        mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId()+ "_appcenter_group", jsonObject);
                    }else{
                        if(mCache.getAsJSONObject("appcenter_group")!=null){
                            mCache.remove("appcenter_group");
                        }
                        mCache.put("appcenter_group", jsonObject);
                    }
                }
                // Parses the categories, then posts what 100 so the handler can count this
                // response towards the join.
                if (jsonObject.optInt("ret") == 0) {
                    initGroup(jsonObject);
                    Message msg=new Message();
                    msg.what=100;
                    myHandle.sendMessage(msg);
                }else{
                    StatusUtils.handleStatus(jsonObject, MyAppActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error no message is posted, so number never reaches 2 and the
                // network join does not run; any cached list stays on screen.
                StatusUtils.handleError(volleyError, MyAppActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }
//    初始化分组名称
    private void initGroup(JSONObject jsonObject){
        // Both lists are cleared first, so a network result replaces the cached categories instead
        // of duplicating them.
        appGroupDatasTemp.clear();
        appGroupDatas.clear();
        JSONArray jsonArray=jsonObject.optJSONArray("pApplyList");
        for(int i=0;i<jsonArray.length();i++){
            AppGroupData appGroupData=new AppGroupData();
            JSONObject object=(JSONObject)jsonArray.opt(i);
            appGroupData.setGroupsId(object.optInt("groupsId"));
            appGroupData.setGroupsName(object.optString("groupsName"));
            appGroupData.setPgroupIds(object.optString("pgroupIds"));
            appGroupData.setSort(object.optInt("sort"));
            // Sort value 0 goes to the end list; -1 is skipped entirely, and every other value is
            // sorted ascending.
            if(appGroupData.getSort()==0){
                appGroupDatasTemp.add(appGroupData);
            }
            if(appGroupData.getSort()!=-1&&appGroupData.getSort()!=0){
                appGroupDatas.add(appGroupData);
            }
        }
        // Ascending by sort; for example, parsed sorts 3, 0, 1, -1 end up as 1, 3, then 0, with -1
        // dropped.
        Collections.sort(appGroupDatas, new Comparator<AppGroupData>() {
            @Override
            public int compare(AppGroupData appGroupData, AppGroupData t1) {
                return appGroupData.getSort()>t1.getSort()?1:(appGroupData.getSort()==t1.getSort())?0:-1;
            }
        });
        // Appends the sort-0 categories after the sorted ones, in the order the server sent them.
        appGroupDatas.addAll(appGroupDatasTemp);
    }

    /**应用中心列表数据请求*/
    boolean isShowProgress = true;// 是否显示等待框
    /**
     * Requests the full app list; the response is flattened by initList and joined once the
     * category response has also arrived.
     */
    private void getAppListFromNetworkNew() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_WHOLEAPPLIST;
        // Shown only when no cached list exists; the response listener and the error listener both
        // dismiss it.
        if (isShowProgress) {
            CustomProgressDialogUtils.showProgressDialog(MyAppActivity.this);
        }

        HashMap<String, String> param = new HashMap<>();

        // Without an account, userId, proviceCode and isWeb are sent as empty strings rather than
        // left out.
        if(BaseApplication.getInstance().getCurrentAccount()!=null){
            param.put("userId",""+ BaseApplication.getInstance().getCurrentAccount().getUserId());
            param.put("proviceCode", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId()));
            param.put("isWeb",""+ BaseApplication.getInstance().getCurrentAccount().getIsWeb());
        }else{
            param.put("userId","");
            param.put("proviceCode", "");
            param.put("isWeb", "");
        }
        // The role sent is never 0: getRole falls back to 1.
        param.put("role",""+getRole());
        param.put("platformId", "1");
        param.put("terminalType", "4");
        param.put("isNeedPage", "0");
        param.put("pageSize","");
        param.put("pageCurrent","");

        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, param,true,  new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Only a non-empty pgroupList replaces the cached list, so an empty answer never
                // wipes out cached content.
                if (jsonObject.optJSONArray("pgroupList") != null && jsonObject.optJSONArray("pgroupList").length() > 0) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        if(mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_list")!=null){
                            mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_list");
                        }
                        mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_appcenter_list", jsonObject);
                    } else {
                        if(mCache.getAsJSONObject("appcenter_list")!=null){
                            mCache.remove("appcenter_list");
                        }
                        mCache.put("appcenter_list", jsonObject);
                    }
                }

                // An empty or missing list posts no message, so the join waits and the screen
                // keeps whatever it showed before.
                JSONArray jsonArray=jsonObject.optJSONArray("pgroupList");
                if(jsonArray!=null&&jsonArray.length()>0){
                    initList(jsonArray);
                    Message msg=new Message();
                    msg.what=100;
                    myHandle.sendMessage(msg);
                }

                // Dismissed here whatever the outcome, even though MyHandle also dismisses it
                // after the join.
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError,MyAppActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }
//    初始化应用组件列表
    private void initList(JSONArray jsonArray) {
        // Rebuilt from scratch; this also resets every noProvince mark that initAdapter set on
        // earlier objects.
        appGroups.clear();
        for(int i=0;i<jsonArray.length();i++){
            JSONObject object=(JSONObject)jsonArray.opt(i);
            // Each top-level entry holds a groupList; every group in it becomes one AppGroup that
            // copies the top-level entry's fields, such as pgroupId, logo and colour.
            JSONArray array=object.optJSONArray("groupList");
            if(array!=null&&array.length()>0){
                for(int j=0;j<array.length();j++){
                    AppGroup appGroup=new AppGroup();
                    JSONObject json=(JSONObject)array.opt(j);
                    JSONArray array1=json.optJSONArray("appList");
                    // A fresh list for every group, so each AppGroup owns its own app and bill
                    // lists.
                    groupAppArrayList=new ArrayList<>();
                    if(array1!=null&&array1.length()>0){
                        for (int k=0;k<array1.length();k++){
                            JSONObject json1=(JSONObject)array1.opt(k);
                            GroupApp groupApp=new GroupApp();
                            groupApp.setAppId(json1.optInt("appId"));
                            groupApp.setAppName(json1.optString("appName"));
                            groupApp.setAppType(json1.optString("appType"));
                            groupApp.setDepict(json1.optString("depict"));
                            groupApp.setH5Link(json1.optString("h5Link"));
                            groupApp.setNatAndroidLauncherPath(json1.optString("natAndroidLauncherPath"));
                            groupApp.setNatAndroidLink(json1.optString("natAndroidLink"));
                            groupApp.setNatAndroidPackageName(json1.optString("natAndroidPackageName"));
                            groupApp.setNatIosLauncherPath(json1.optString("natIosLauncherPath"));
                            groupApp.setNatIosLink(json1.optString("natIosLink"));
                            groupApp.setPadAndroidLauncherPath(json1.optString("padAndroidLauncherPath"));
                            groupApp.setPadAndroidLink(json1.optString("padAndroidLink"));
                            groupApp.setPadAndroidPackageName(json1.optString("padAndroidPackageName"));
                            groupApp.setPadIosLauncherPath(json1.optString("padIosLauncherPath"));
                            groupApp.setPadIosLink(json1.optString("padIosLink"));
                            groupApp.setPadIosPackageName(json1.optString("padIosPackageName"));
                            groupApp.setPcLink(json1.optString("pcLink"));
                            groupApp.setQrCode(json1.optString("qrCode"));
                            groupApp.setSdepict(json1.optString("sdepict"));
                            groupApp.setUserScope(json1.optString("userScope"));
                            groupApp.setWebLink(json1.optString("webLink"));
                            groupApp.setAuthorizeId(json1.optString("authorizeId"));
                            groupAppArrayList.add(groupApp);
                        }
                    }
                    appGroup.setGroupApps(groupAppArrayList);

                    JSONArray array2=json.optJSONArray("billList");
                    // Every bill starts with isChoose false.
                    groupBillArrayList=new ArrayList<>();
                    if(array2!=null&&array2.length()>0){
                        for(int k=0;k<array2.length();k++){
                            JSONObject json2=(JSONObject)array2.opt(k);
                            GroupBill groupBill=new GroupBill();
                            groupBill.setBillingDay(json2.optInt("billingDay"));
                            groupBill.setBillingType(json2.optInt("billingType"));
                            groupBill.setGroupBillingId(json2.optString("groupBillingId"));
                            groupBill.setPrice(json2.optInt("price"));
                            groupBill.setIsChoose(false);
                            groupBillArrayList.add(groupBill);
                        }
                    }
                    appGroup.setGroupBills(groupBillArrayList);

                    appGroup.setEndTime(json.optString("endTime"));
                    appGroup.setGroupId(json.optInt("groupId"));
                    appGroup.setGroupName(json.optString("groupName"));
                    appGroup.setIsTrial(json.optInt("isTrial"));
                    appGroup.setIsTrialed(json.optInt("isTrialed"));
                    appGroup.setEndTime(json.optString("startTime"));
                    appGroup.setState(json.optInt("state"));
                    appGroup.setTrialDay(json.optInt("trialDay"));

                    // Only the first of the comma-separated screenshot URLs is kept; for a string
                    // without commas, the whole string is used.
                    String strSplit=json.optString("screenshotUrl");
                    String[] str=strSplit.split(",");
                    appGroup.setScreenshotUrl(str[0]);

                    appGroup.setLogoUrl(object.optString("logoUrl"));
                    appGroup.setColor(object.optString("color"));
                    appGroup.setPgroupDesc(object.optString("pgroupDesc"));
                    appGroup.setPgroupId(object.optLong("pgroupId"));
                    appGroup.setPgroupName(object.optString("pgroupName"));
                    appGroup.setPlatProvinceTerminalId(object.optInt("platProvinceTerminalId"));
                    appGroup.setUrl(object.optString("url"));
                    appGroup.setUserIdCount(object.optInt("userIdCount"));
                    appGroup.setUserScope(object.optString("userScope"));

                    // 0 marks the group as not yet claimed by any category; initAdapter sets it to
                    // 1 when a category lists its pgroupId.
                    appGroup.setNoProvince(0);
                    appGroups.add(appGroup);
                }
            }
        }
    }
//    获取用户角色
    private int getRole(){
        // Without an account the role is 1; otherwise role is used if non-zero, then currentRole
        // if non-zero, else 1.
        int role=0;
        if(BaseApplication.getInstance().getCurrentAccount()==null){
            role=1;
        }else {
            if(BaseApplication.getInstance().getCurrentAccount().getRole()!=0){
                role= BaseApplication.getInstance().getCurrentAccount().getRole();
            }else if(BaseApplication.getInstance().getCurrentAccount().getCurrentRole()!=0){// currentRole为0保底取1
                role=BaseApplication.getInstance().getCurrentAccount().getCurrentRole();
            }else{
                role=1;
            }
        }
        return role;
    }
//    手势判断
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
//                获取手指按下时坐标
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
//                松开后坐标
                upX = (int) event.getX();
                upY = (int) event.getY();

                // The swipe only counts if the finger went down inside the title bar; releases
                // elsewhere are ignored.
                if (inRangeOfView(titleView, downX, downY)) {
                    // More than 200 px of vertical travel in either direction closes the screen;
                    // horizontal movement is not checked.
                    if (Math.abs(upY - downY) > 200) {
                        this.finish();
                        overridePendingTransition(0, R.anim.out_from_top);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
//    判断当前点击view区域
    private boolean inRangeOfView(View view, int downX, int downY) {
        // Compares the point with the view's on-screen bounds; the edges count as inside.
        int[] viewXY = new int[2];
        view.getLocationOnScreen(viewXY);
        int x = viewXY[0];
        int y = viewXY[1];
        if (downX < x || downX > (x + view.getWidth()) || downY < y || downY > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    @Override
    public void myOnClick(int position) {
//        页面轮播跳转对应点击
        if(appGroups.size()>0) {
            // Opens details for the tapped banner's pgroupId and passes the whole flattened
            // appGroups list, so the details screen can look the group up there.
            Intent intent = new Intent(MyAppActivity.this, AppDetailsActivity.class);
            intent.putExtra("APPID", bannerList.get(position).getPgroupId());
            intent.putExtra("APPDATALIST", appGroups);
            startActivity(intent);
        }
    }

    /**
     * Joins the network category and list data once both have arrived; their callbacks can finish
     * in either order.
     */
    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    number++;
                    // Only the second message triggers the join and dismisses the dialog; number
                    // is never reset, so this happens at most once per activity.
                    if(number==2){
                        initAdapter();
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化应用中心列表数据
     */
    private void initAdapter(){
        // Cleared in place because the adapter holds this exact list.
        appGroupDatasFinal.clear();
        for(int i=0;i<appGroupDatas.size();i++){
            AppGroupData appGroupData=appGroupDatas.get(i);
            String strId=appGroupData.getPgroupIds();
            // A category with a pgroupIds value claims the app groups it names; one with an empty
            // or "null" value takes the groups not yet claimed.
            if(strId!=null&&!"".equals(strId)&&!"null".equals(strId)){
                String trimmedIds=strId.trim();
                // Only the outer whitespace is trimmed, so each id must equal the pgroupId digits
                // exactly; for example, "12,15" picks the groups with pgroupId 12 and 15.
                String[] ids=trimmedIds.split(",");
                ArrayList<AppGroup> arr=new ArrayList<>();
                for(int j=0;j<appGroups.size();j++){
                    for(int k=0;k<ids.length;k++){
                        if((appGroups.get(j).getPgroupId()+"").equals(ids[k])){
                            // Marks the group as claimed so that later categories without ids skip
                            // it; a repeated id in the string adds the same group twice.
                            appGroups.get(j).setNoProvince(1);
                            arr.add(appGroups.get(j));
                        }
                    }
                }
                appGroupData.setAppGroups(arr);
            }else{
                // Takes every group whose noProvince is still 0, meaning no category processed
                // earlier in this pass, or in an earlier pass since initList last ran, has claimed
                // it.
                ArrayList<AppGroup> arr=new ArrayList<>();
                for(int j=0;j<appGroups.size();j++){
                    if(appGroups.get(j).getNoProvince()==0) {
                        arr.add(appGroups.get(j));
                    }
                }
                appGroupData.setAppGroups(arr);
            }
            // Categories that end up with no groups are left off the screen.
            if(appGroupData.getAppGroups().size()>0) {
                appGroupDatasFinal.add(appGroupData);
            }
        }
        // Must run after the lists are rebuilt, or the ListView keeps the old rows.
        myAppAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back closes the screen with the same slide-out animation as the close button and the
        // title swipe; other keys go to the default handling.
        if(i==KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(0, R.anim.out_from_top);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
