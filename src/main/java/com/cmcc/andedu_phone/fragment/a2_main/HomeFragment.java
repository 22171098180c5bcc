/*
 * Runs the home tab. It shows a pull-to-refresh list whose floors come from a server module
 * request, plus a live-course float banner, a customer-service unread badge and an optional
 * grayscale filter over the whole page. EventBus events and show/hide callbacks either reload the
 * floor list or refresh single modules in MainHomeAdapter. A QR scan goes through
 * grantedOnlyCamera, QrCaptureActivity and onActivityResult, which sends the scanned text to class
 * joining, a domain-checked web page, or a room lookup. The room lookup decrypts a response, asks
 * for a name and passphrase, and stores the join parameters in joinLiveRoomJson until startCamera
 * reads them and starts the live SDK.
 */
package com.cmcc.andedu_phone.fragment.a2_main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.AddClassAndSearchActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.activity.app.QrCaptureActivity;
import com.cmcc.andedu_phone.adapter.a2_main.MainHomeAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.base.MainRequestManager;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServiceRedPointEvent;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainLiveFloatViewBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CharsetUtils;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick dispatches on view id: the customer-service view opens support, and the location, search
 * and scan ids open the drawer, search page or scanner.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for QrCaptureActivity; onActivityResult matches on it to route the scanned
     * text.
     */
    private static final int codeScanRequest = 124;

    private View rootView;

    /**RecyclerView 相关*/
    private SmartRefreshLayout refreshLayout;  //下拉刷新，上拉加载更多
    private MyRecyclerView recyclerView;
    private MainHomeAdapter mainHomeAdapter;
    /**
     * Holds the floors handed to the adapter. getModuleSort clears and refills this same list
     * instance, and every outcome ends in refreshFloorData, so the adapter never keeps stale
     * floors after a reload.
     */
    private List<MainHomeBaseData> mData;

    private UserInfo userInfo;
    /**
     * Filled from the cached "key_user_clazz_list" in selectClass; only its emptiness decides
     * whether a server fetch runs.
     */
    private List<ClassListBean> classList = new ArrayList<>();

    /**
     * Created once in onCreate on the "UN_READ_NUM" store. It keeps the last unread count so
     * onCreateView can restore the badge text before any CustomerServiceRedPointEvent arrives.
     */
    private SharedPreferencesUtils preferences;
    /**
     * Badge text restored from preferences; it can be null or empty when nothing was stored yet.
     */
    private String unreadNumStr = "";
    private TextView csUnread;
    private View mViewStatusBar;
    private RelativeLayout csDragView;


    private RelativeLayout drawerOpenIv;//打开侧滑的布局
    private CustomPhotoDialog tipsPopupWindow; //左上角提示弹窗
    /**
     * Bound to the looper of the thread that builds the fragment. It runs the one-second delayed
     * tips popup and the ten-second refresh fallback.
     */
    private Handler handler = new Handler();

    private FrameLayout floatView;
    private ImageView floatViewLive,floatViewClose;
    private TextView floatViewTitle;

    /**
     * The arguments bundle is empty; the fragment reads all its state from the application and
     * storage, not from arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with EventBus here so login and badge events are caught even before the view
        // exists. onViewCreated repeats the guarded registration because onDestroyView
        // unregisters.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A null account means logged out; later branches (module filtering, float click, scan
        // routing, tips) treat null userInfo that way.
        userInfo = ((BaseActivity) getActivity()).getCurrentAccount();
        mData = new ArrayList<>();
        if(preferences ==null){
            preferences = new SharedPreferencesUtils(mActivity, "UN_READ_NUM");
        }
        // Allowed host list for scanned URLs, read once per fragment instance; isHostInDomainList
        // and the scan routing depend on it.
        domainList = BaseApplication.getInstance().getSpUtils().getListData("DomainList", String.class);
    }
    /**
     * Starts true and is passed to the MainHomeAdapter constructor, so only its value at that
     * moment reaches the adapter.
     */
    private boolean isClassList = true;
    /**
     * Uses the cached class list when it is non-empty. Otherwise it fetches the list, and an empty
     * or null answer removes module 1007 from the adapter. The callback fires later, so the
     * adapter must already exist; the callers in onViewCreated, logout and onHiddenChanged all run
     * after onCreateView.
     */
    private void selectClass(){
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            GetClassListHelper.getInstance()
                    .fetchData(TAG, getSpUtils(), null, list -> {
                        if (list != null && list.size() > 0) {
                            isClassList = true;
                        } else {
                            isClassList = false;
                            mainHomeAdapter.removeModuleData(1007);
                        }
                    });
        } else {
            isClassList = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so inflation happens once per fragment
        // instance, but the lookups, listeners and a new adapter below are set up on every call.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_main_home, container, false);
        }
        // Restores the last stored unread count into the badge text; visibility is only changed
        // later by onMessageEvent or gotoKeFu.
        unreadNumStr = preferences.getObject("un_read_num", String.class);
        //沉浸式状态栏
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), this.getResources().getColor(R.color.transparent));
        csDragView = (RelativeLayout) rootView.findViewById(R.id.cs_drag_view);
        csUnread = (TextView) rootView.findViewById(R.id.cs_unread);

        csUnread.setText(unreadNumStr);

        //浮框
        floatViewClose = (ImageView)rootView.findViewById(R.id.custom_float_view_close);
        floatView = (FrameLayout)rootView.findViewById(R.id.custom_float_view);
        floatViewLive = (ImageView)rootView.findViewById(R.id.custom_float_view_image);
        floatViewTitle = (TextView)rootView.findViewById(R.id.custom_float_view_title);


        /**
         * 主页--左侧按钮列表显示
         */
        drawerOpenIv = (RelativeLayout) rootView.findViewById(R.id.main_left_click);
        drawerOpenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment)getParentFragment()).showDrawerLayout(true);
            }
        });

        /**
         * 主页--左侧列表按钮提示
         */
        if(PreferenceUtils.getInt(getActivity(),"pop_tips_main_left",0)==0) {
            // Flag 0 means the left-menu tip was never shown. popMainTips sets it to 1 only when
            // it actually shows the dialog, so a logged-in start leaves it at 0 and the tip can
            // still appear after a later logout.
            handler.postDelayed(() -> popMainTips(), 1000);
        }


        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);
        recyclerView = (MyRecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Receives isClassList as it stands now; selectClass's async result later acts through
        // removeModuleData instead.
        mainHomeAdapter = new MainHomeAdapter(HomeFragment.this, TAG,isClassList);
        recyclerView.setAdapter(mainHomeAdapter);
        // Nested scrolling is turned off on the inner RecyclerView so the refresh layout handles
        // the pull gesture.
        recyclerView.getRecyclerView().setNestedScrollingEnabled(false);
        //缓存管理的大小, 默认是2
        recyclerView.getRecyclerView().setItemViewCacheSize(200);
        //使用单独的 RecycledViewPool
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // A private pool keeps this list's recycled views from being shared with other
        // RecyclerViews.
        recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        csDragView.setOnClickListener(this);

        /**
         * 下拉刷新，上拉加载 逻辑控制
         */
        refreshLayout.setEnableLoadMore(false);
        // A refresh resets the adapter's load flag, reloads the floor order and resets
        // MainRequestManager's counter. The completion listener stops the spinner once every
        // tracked request reports back, and the ten-second post stops it anyway if some request
        // never reports.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                mainHomeAdapter.setLoadFinished(false);
                getModuleSort();

                MainRequestManager.INSTANCE.setCountDefault();
                //该方法，所有接口执行完毕后，进行回调
                MainRequestManager.INSTANCE.setCompleteListener(() -> refreshLayout.finishRefresh());
                handler.postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 10 * 1000);
            }
        });

        return rootView;
    }
    /**
     * Bounds of one visit to this tab. startTime is set in onResume and whenever the tab is shown;
     * endTime is set when it is hidden, and both go to Buried.logAppVisit.
     */
    private String startTime,endTime;

    @Override
    public void onResume() {
        super.onResume();
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the adapter built in onCreateView must exist before selectClass and
        // getModuleSort can touch it.
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //检查界面是否需要灰度
        checkIndexPageNeedDark(view);
        selectClass();
        getModuleSort();
        getLiveBroadcast();
    }

    /**
     * Public hook that lets other code stop the refresh spinner.
     */
    public void onfinishRefresh(){
        refreshLayout.finishRefresh();
    }

    /**
     * Sends the gray-mode request with no parameters. When ret is 0, grayscale 1 applies
     * saturation 0, and any other value applies saturation 1 to restore normal colours. A nonzero
     * ret or a network error leaves the view as it is.
     */
    private void checkIndexPageNeedDark(View v) {
        HashMap<String, String> map = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().regulateGray, Request.Method.POST,
                map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int ret = response.optInt("ret");
                if (ret == 0) {
                    int grayscale = response.optInt("grayscale");
                    if (grayscale == 1) {  //灰度
                        setGrayTheme(v,0);
                    } else {
                        setGrayTheme(v,1);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Loads the floor order for the chosen province, plus the role when logged in. On result 0
     * with a non-empty list, module 1003 is kept only for a logged-in user whose push setting is
     * on. For example, [1001, 1003, 1005] becomes [1001, 1005] when logged out or with push off.
     * An empty list, a nonzero result or an error all clear the floors.
     */
    private void getModuleSort(){
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        if(userInfo != null){
            params.put("role",String.valueOf(userInfo.getCurrentRole()));
        }
        WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(UrlConsts.getInstance().homePageModule, Request.Method.POST,
                params, true, response -> {
            int result = response.optInt("result");
            if( result == 0){
                JSONArray jsonArray = response.optJSONObject("body").optJSONArray("list");
                List<MainHomeBaseData> mainHomeBaseData = MainHomeBaseData.parseArray(jsonArray);
                if(mainHomeBaseData.size() > 0) {
                    mData.clear();
                    List<MainHomeBaseData> arrayList = new ArrayList<MainHomeBaseData>();
                    if(userInfo != null) {
                        // The key includes the user id, so each account keeps its own push
                        // setting; when nothing is stored it defaults to true and keeps module
                        // 1003.
                        boolean isReceivePush = PreferenceUtils.getBoolean(getActivity(), "SET_RECEIVE_PUSH" + userInfo.getUserId(), true);
                        for (int i = 0; i < mainHomeBaseData.size(); i++) {
                            if(isReceivePush){
                                arrayList.add(mainHomeBaseData.get(i));
                            }else{
                                if(!"1003".equalsIgnoreCase(mainHomeBaseData.get(i).getModuleId())){
                                    arrayList.add(mainHomeBaseData.get(i));
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < mainHomeBaseData.size(); i++) {
                            if(!"1003".equalsIgnoreCase(mainHomeBaseData.get(i).getModuleId())){
                                arrayList.add(mainHomeBaseData.get(i));
                            }
                        }
                    }
                    mData.addAll(arrayList);
                    mainHomeAdapter.refreshFloorData(mData);
                }else {
                    mData.clear();
                    mainHomeAdapter.refreshFloorData(mData);
                }
            }else{
                mData.clear();
                mainHomeAdapter.refreshFloorData(mData);
            }
        }, error -> {
            mData.clear();
            mainHomeAdapter.refreshFloorData(mData);
        });
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }

    /**
     * Asks for a course with liveStatus "1". On code 0, a non-null object shows the float with its
     * image and course name and wires its buttons, and a null object hides it. A nonzero code or
     * an error leaves the float as it was.
     */
    private void getLiveBroadcast() {

        HashMap<String, String> map = new HashMap<>();
        map.put("liveStatus", "1");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_TEACHER_LIVE, Request.Method.POST,
                map, true, response -> {
            int code = response.optInt("code");
            if (code == 0) {
                MainLiveFloatViewBean liveFloatViewBean = GsonUtil.parseJSONToJsonWithGson(response.toString(), MainLiveFloatViewBean.class);
                MainLiveFloatViewBean.ObjectBean object = liveFloatViewBean.getObject();
                if (object != null){
                    ImageUtils.loadRoundImg(floatViewLive, object.getImageUrl(), R.mipmap.default_fail_image, R.mipmap.default_fail_image, 5F);
                    floatView.setVisibility(View.VISIBLE);
                    floatViewTitle.setText(object.getCourseName());

                    // Close only hides the float; it reappears the next time getLiveBroadcast
                    // finds a live course.
                    floatViewClose.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            floatView.setVisibility(View.GONE);
                        }
                    });
                    // A logged-out tap opens login. Otherwise it asks the OAuth endpoint for a
                    // URL, passing clientId and the course detail URL as redirectUri, and on code
                    // 0 with a non-empty url opens it in CommonWebViewActivity titled with the
                    // course name.
                    floatView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View view) {
                            if (userInfo == null) {
                                startActivity(new Intent(mActivity, LoginNewActivity.class));
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                String clientId = String.valueOf(object.getClientId());
                                String detailUrl = object.getDetailUrl();
                                String title = object.getCourseName();

                                if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(detailUrl)) {
                                    map.put("clientId", clientId);
                                    map.put("redirectUri", detailUrl);

                                    WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST,
                                            map, true, new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            String desc = response.optString("desc");
                                            int httpCode = response.optInt("code");
                                            if (httpCode == 0) {
                                                String url = response.optString("url");   //返回跳转链接
                                                if (!TextUtils.isEmpty(url)) {
                                                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                                                    intent.putExtra("extra_url", url);
                                                    intent.putExtra("extra_title", title);
                                                    mActivity.startActivity(intent);
                                                }
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError volleyError) {
                                            StatusUtils.handleError(volleyError, mActivity);

                                        }
                                    });
                                    // Inside the anonymous listener, HomeFragment.this.TAG names
                                    // the fragment's tag so onDestroyView's cancelPendingRequests
                                    // also covers this request.
                                    BaseApplication.getInstance().addToRequestQueue(request, HomeFragment.this.TAG);

                                }
                            }
                        }
                    });
                }else {
                    floatView.setVisibility(View.GONE);
                }
            }
        }, e ->{

        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * @param which 设置灰色模式
     * 0 --置灰
     * 1 --正常
     */
    private void setGrayTheme(View v, int which) {
        // Saturation 0 removes all colour and 1 is the identity matrix. Set as the paint of a
        // hardware layer, the filter applies to the whole view subtree drawn through that layer.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(which);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // POSTING delivers on the poster's thread, and the cases touch views directly, so these
        // events have to be posted on the main thread.
        int eventCode = eventCenter.getEventType();

        switch (eventCode) {
            case EventCenter.Login:
                // autoRefresh fires the OnRefreshListener set in onCreateView, so login reloads
                // the floor order with the new role.
                userInfo = ((BaseActivity) getActivity()).getCurrentAccount();
                refreshLayout.autoRefresh();
                break;
            case EventCenter.LogOut:
                //更新布局
                userInfo = ((BaseActivity) getActivity()).getCurrentAccount();
                selectClass();
                if(PreferenceUtils.getInt(getActivity(),"pop_tips_main_left",0)==0) {
                    handler.postDelayed(() -> popMainTips(), 1000);
                }
                refreshLayout.autoRefresh();
                break;
            case EventCenter.OfficeFeatureChange:
                // These events reload one module inside the adapter instead of the whole floor
                // list.
                mainHomeAdapter.refreshModuleData(1007);
                break;
            case EventCenter.OnlineCourseFavourite:
                mainHomeAdapter.refreshModuleData(1005);
                break;
            case EventCenter.HomeProvinceChange: //刷新首页
                refreshLayout.autoRefresh();
                break;
            case EventCenter.PUSH_TYPE_CHANGE: //刷新首页模块排序
                // Only the floor order is reloaded, because the push setting changes whether
                // module 1003 is kept.
                getModuleSort();
                break;

        }
    }

    /**
     * 客服消息显示未读消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(CustomerServiceRedPointEvent event) {
        // Empty text hides the badge. Text containing "+" (e.g. "99+") always shows it. Plain
        // numbers show it only above zero, so "3" shows and "0" hides. The value, empty included,
        // is stored so onCreateView can restore it.
        String unreadNum = event.getUnreadNum();

        if (!android.text.TextUtils.isEmpty(unreadNum)) {
            csUnread.setText(unreadNum);
            if (!unreadNum.contains("+")) {
                if (Integer.parseInt(unreadNum) > 0) {
                    csUnread.setVisibility(View.VISIBLE);
                } else {
                    csUnread.setVisibility(View.GONE);
                }
            } else {
                csUnread.setVisibility(View.VISIBLE);
            }
        } else {
            csUnread.setVisibility(View.GONE);
        }
        preferences.setObject("un_read_num", unreadNum);
    }


    /**
     * 切换到发现tab
     *
     * @param onWhich 发现tab中的位置
     */
    public void goDiscoveryTab(int onWhich) {
        ((MainFragment)getParentFragment()).goDiscoveryTab(onWhich);
    }


    /**
     * Same path as the scan button; the scanner itself is opened from grantedOnlyCamera.
     */
    public void gotoScan() {
        // 开启摄像头
        startOnlyCamera(HomeFragment.class.getName());
    }

    private void gotoKeFu() {
        // When the badge is visible and not "0", it resumes the stored session URL and resets
        // serialNo to "-1"; otherwise it opens the default support page. Posting an empty event
        // also reaches onMessageEvent here, which stores "" so the badge stays hidden after the
        // view is recreated.
        Buried.buried("A214", "A214001");
        // 对接客服
        if (!csUnread.getText().toString().equals("0") && csUnread.getVisibility() != View.GONE) {
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("CustomerServiceUnread", Context.MODE_PRIVATE);
            String url = sharedPreferences.getString("currentSessionUrl", "");
            LogUtils.e(TAG, "客服消息清除会话serialNo");
            sharedPreferences.edit().putString("serialNo", "-1").apply();
            BaseApplication.getInstance().goCustomerServicePage(mActivity, url);
        } else {
            BaseApplication.getInstance().goCustomerServicePage(mActivity);
        }
        EventBus.getDefault().post(new CustomerServiceRedPointEvent(""));
        // Set directly as well, so the badge is cleared even if no subscriber handles the event.
        csUnread.setText("0");
        csUnread.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only csDragView is registered in onCreateView; the other cases respond only if something
        // else assigns this listener to those views.
        switch (v.getId()) {

            case R.id.cs_drag_view:
                // 对接客服
                gotoKeFu();
                break;

            case R.id.main_location:
                /**
                 * 点击左侧按钮  用户数据埋点
                 */
                Buried.buried("A201", "A201001");
                ((MainActivity)getActivity()).showDrawerLayout(true);
                break;
            case R.id.main_search:
                /**
                 * 点击搜索按钮  用户数据埋点
                 */
                Buried.buried("A202", "A202001");
                startActivity(new Intent(mActivity, HomeSearchActivity.class));
                break;
            case R.id.main_scan:
                // 开启摄像头
                startOnlyCamera(HomeFragment.class.getName());
                break;
            default:
                break;
        }
    }
    @Override
    protected void grantedOnlyCamera() {
        // CLEAR_TOP reuses an existing scanner instance in the task instead of stacking a second
        // one; the result comes back under codeScanRequest.
        Buried.buried("A203", "A203001");
        Intent intent = new Intent();
        intent.setClass(getActivity(), QrCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, codeScanRequest);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("-------mainHomeFragment--onActivityResult");
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case codeScanRequest:
                    String result = data.getStringExtra("result");
                    boolean isMatchFlag = false;

                    //1.判断扫描内容是否合法，如果包含“file:///”字符串，则认为其不是一个合法的扫描网址，不予处理
                    if (result.startsWith("file:///")) {
                        ToastUtils.showToast(getActivity(), "扫描结果不合法");
                        return;
                    }
                    //2.扫描结果判断，若为班级ID
                    if (!result.startsWith("http") && CharsetUtils.isStartWithNumber(result)) {
                        if (userInfo != null) {
                            // 跳转到加入班级页面-自动填充班级ID
                            Intent intent = new Intent(getActivity(), AddClassAndSearchActivity.class);
                            intent.putExtra("class_id", result);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getActivity(), "此功能需要登录");
                            startActivity(new Intent(getActivity(), LoginNewActivity.class));
                        }
                    } else if (result.contains("eduselfapp/YiQing/getRoomUrl?roomId=") && isHostInDomainList(domainList, result)){
                            if (userInfo != null) {
                                new RoomLiveTask().execute(result);
                            } else {
                                ToastUtils.showToast(getActivity(), "此功能需要登录");
                                startActivity(new Intent(getActivity(), LoginNewActivity.class));
                            }
                        return;
                    }else {//3.根据扫描结果中的域名进行合法性判断
                        // With a null or empty domainList, isMatchFlag stays false, so every other
                        // URL is rejected.
                        if (domainList != null && domainList.size() > 0) {
                            isMatchFlag = isHostInDomainList(domainList, result);
                        }
                        if (!isMatchFlag) {
                            ToastUtils.showToast(getActivity(), "扫描结果不合法");
                            return;
                        }

                        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                        intent.putExtra("extra_url", result);
                        intent.putExtra("extra_title", "");
                        startActivity(intent);
                    }


                    break;
                // Request 1288 reopens the scanner and logs the same tracking code as
                // grantedOnlyCamera.
                case 1288:
                    Buried.buried("A203", "A203001");
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), QrCaptureActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent1, codeScanRequest);
                    break;

            }
        }
    }

    /**
     * Loaded in onCreate from application storage; entries may be padded or mixed case, which
     * isHostInDomainList normalises.
     */
    private List<String> domainList;

    /**
     * Accepts only http or https URLs with a host, compared in lowercase against each trimmed
     * non-blank entry, either exactly or as a subdomain. With entry "x.y", host "m.x.y" and "x.y"
     * match, but "ax.y" does not because the suffix checked is ".x.y". A parse failure returns
     * false.
     */
    public static boolean isHostInDomainList(List<String> domainList, String url) {
        String host;
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return false;
            }
            host = uri.getHost();
        } catch (Exception e) {
            return false;
        }
        if (host == null || host.isEmpty()) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : domainList) {
            if (domain == null || domain.trim().isEmpty()) {
                continue;
            }
            String d = domain.trim().toLowerCase(Locale.ROOT);
            if (host.equals(d) || host.endsWith("." + d)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request queued under this fragment's TAG so no callback touches views that
        // no longer exist.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches a room link with a GET and returns its body as a string. The body is read only on
     * HTTP 200; any other status or exception returns "", which makes onPostExecute fail and show
     * its toast.
     */
    private class RoomLiveTask extends AsyncTask<String, Integer, String> {

        protected String doInBackground(String... params) {
            String result = "";
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("User-agent", "andedu_app_3");
                // This call sends the request and waits for the headers; its return value is
                // unused.
                conn.getHeaderFields();
                if (conn.getResponseCode() == 200) {
                    inputStream = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    while (true) {
                        int len = inputStream.read(buf);
                        if (len == -1) {
                            break;
                        }
                        bos.write(buf, 0, len);
                    }
                    inputStream.close();
                    bos.close();
                    // Bytes are turned into text with the platform default charset.
                    result = bos.toString();
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return result;
        }

        /**
         * Runs on the main thread. It strips quotes from the body, AES-decrypts it and parses
         * JSON; any failure along the way, including an empty body, shows a toast saying the QR
         * code is not recognised.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                String str = result.replaceAll("\"", "");
                String decryptData = AESUtils.decrypt(str);
                JSONObject obj = new JSONObject(decryptData);
                loadzhiboUrl(obj);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(getActivity(), "不是和教育二维码");
            }
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

    }

    /**
     * Only the url field is used; the title is read but not passed on.
     */
    public void loadzhiboUrl(JSONObject jsonObject) {
        String nickname = jsonObject.optString("title");
        String url = jsonObject.optString("url");
        showSimDialog(url);
    }

    private  String joinLiveRoomJson;
    private CustomPhotoDialog joinRoomDialog;
    public void showSimDialog(String zhibourl) {
        final String subzhibourl = zhibourl.replace("http://", "").replace("https://", "");
        // Dismisses an earlier dialog first so a second scan never leaves two join dialogs open.
        if (joinRoomDialog != null) {
            joinRoomDialog.dismiss();
        }
        joinRoomDialog = new CustomPhotoDialog(getActivity(), R.style.MineMyDialogStyleBottom, R.layout.dialog_join_room);
        joinRoomDialog.show();
        final EditText name = (EditText) joinRoomDialog.findViewById(R.id.room_name);
        final EditText room_pwd = (EditText) joinRoomDialog.findViewById(R.id.room_pwd);
        TextView tv_cancel = (TextView) joinRoomDialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) joinRoomDialog.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (joinRoomDialog != null) {
                    joinRoomDialog.dismiss();
                }
            }
        });
        tv_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Both name and passphrase must be non-blank before the dialog closes and the join
                // data is built.
                if (android.text.TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.showToast(getActivity(), "请填写真实姓名");
                } else if (android.text.TextUtils.isEmpty(room_pwd.getText().toString().trim())) {
                    ToastUtils.showToast(getActivity(), "请填写口令");
                } else {
                    if (joinRoomDialog != null) {
                        joinRoomDialog.dismiss();
                    }
                    String[] split = subzhibourl.split("/");
                    String domain = split[0];
                    // serviceType 1 maps to TRAINING in joinRoom; only 0 would select WEBCAST.
                    int serviceType = 1;
                    String roomnum = zhibourl.substring(zhibourl.lastIndexOf("/") + 1);
                    String nickName = name.getText().toString().trim();
                    String joinPwd = room_pwd.getText().toString().trim();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("domain",domain);
                        object.put("serviceType",serviceType);
                        object.put("roomNumber",roomnum);
                        object.put("nickName",name.getText().toString().trim());
                        object.put("watchPassword",room_pwd.getText().toString().trim());
                        object.put("loginPassword","");
                        object.put("loginAccount","");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The join parameters are kept as JSON in a field because joinRoom runs later,
                    // from startCamera, after startPhoto.
                    joinLiveRoomJson = object.toString();
                    startPhoto(HomeFragment.class.getName());
                }

            }
        });


    }

    @Override
    public void startCamera() {
        try {
            // Reads the JSON stored by showSimDialog; a missing or unparsable value shows the
            // join-failed toast.
            JSONObject object = new JSONObject(joinLiveRoomJson);
            joinRoom(object.optString("domain"),object.optInt("serviceType", 1),object.optString("roomNumber"),
                    object.optString("nickName"),object.optString("watchPassword"),object.optString("loginPassword"),
                    object.optString("loginAccount"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getActivity(), "加入直播失败");
        }
    }

    public void joinRoom(String domain, int serviceType, String number, String nickName, String joinPwd,
                         String loginPwd, String loginAccount) {

        // Empty domain or room number stops here with a toast and the live SDK is never started.
        if (!"".equals(domain) && !"".equals(number)) {

            //接口用户id，0表示不是接口用户
            long userId = 0;
            // userId stays 0, meaning not an interface user, when nobody is logged in.
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
            }

            //公共参数
            InitParam initParam = new InitParam();
            //域名
            initParam.setDomain(domain);
            //编号
            initParam.setNumber(number);
            //登录账号
            initParam.setLoginAccount(loginAccount);
            //登录密码
            initParam.setLoginPwd(loginPwd);
            //用户昵称
            initParam.setNickName(nickName);
            //直播加入口令,可为空
            initParam.setJoinPwd(joinPwd);
            //站点对外API认证k，可为空
            initParam.setK("");
            //服务类型WEBCAST,TRAINING
            if (serviceType == 0) {
                initParam.setServiceType(ServiceType.WEBCAST);
            } else {
                initParam.setServiceType(ServiceType.TRAINING);
            }

            //接口用户id，0表示不是接口用户
            initParam.setUserId(userId);

            // Configures the viewer with hardware decoding, all panels shown, publishing off,
            // portrait screen modes and skin 0 before GenseeLive.startLive opens the room.
            GSFastConfig config = new GSFastConfig();
            boolean hwEnable = true; //是否支持硬解码
            config.setHardDecode(hwEnable);
            boolean showQuestionAnswer = true;    // 是否显示问答控件
            boolean showDocument = true;          // 是否显示文档控件
            boolean showIntro = true;             // 是否显示简介控件
            boolean showChat = true;              // 是否显示聊天控件
            config.setShowDoc(showDocument);
            config.setShowChat(showChat);
            config.setShowQa(showQuestionAnswer);
            config.setShowIntro(showIntro);
            int[] fixedMoneyArray = {0, 0, 0, 0, 0, 0}; // 直播间打赏
            // 主播端相关
            config.setPublish(false);
            config.setPublishScreenMode(0);//设置直播默认竖屏,或者横屏
            config.setWatchScreenMode(0);
            config.setHardEncode(false);              // 设置是否硬件编码
            config.setPubQuality(0); // 初始化推流质量
            config.setFixedMoneyArray(fixedMoneyArray);
            config.setShowPIP(true);

            config.setShowHand(true);//是否显示举手功能 true 为显示，false 为不显示
            config.setShownetSwitch(true);//是否显示切换网络功能按钮
            config.setShowDanmuBtn(true);//是否显示弹幕设置按钮 true 为显示,false 为不显示

            config.setShowCloseVideo(true);

            //皮肤
            config.setSkinType(0);


            //开始直播,传入配置类以及参数类
            GenseeLive.startLive(getActivity(), config, initParam);
        } else {
            Toast.makeText(getActivity(), "域名和编号都不能为空", Toast.LENGTH_LONG).show();
        }

    }


    //左侧菜单栏的自动提示
    private void popMainTips(){
        // Bails out when the host activity is gone or finishing, because the callback runs one
        // second after it was posted.
        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
        //已经登录则不提示
        if(BaseApplication.getInstance().getCurrentAccount()!=null){
            return;
        }

        // The flag is set before showing, so the tip appears at most once per install unless the
        // flag is cleared elsewhere.
        PreferenceUtils.putInt(getActivity(), "pop_tips_main_left",1);

        if (tipsPopupWindow==null){
            tipsPopupWindow = new CustomPhotoDialog(getActivity(), R.style.TipsDialogStyle, R.layout.a2_pop_main_tips2);
        }

        tipsPopupWindow.setCancelable(false);
        tipsPopupWindow.setCanceledOnTouchOutside(false);
        Window window = tipsPopupWindow.getWindow();

        // Layout params are applied only after show() so the window attributes exist; the y of
        // -150 moves the dialog upward from the position set by its gravity.
        if(!tipsPopupWindow.isShowing()){
            //弹窗显示，左上角
            tipsPopupWindow.show();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.x = 0;
            layoutParams.y = -150;
            window.setAttributes(layoutParams);



            tipsPopupWindow.findViewById(R.id.image_close).setOnClickListener((View v) -> {
                tipsPopupWindow.dismiss();
            });

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("======>hidden="+hidden);
        // Hiding stops the adapter's marquee and logs the visit from startTime to now with type
        // "6"; showing restarts the marquee, rechecks classes and starts a new visit window.
        if (hidden){// 停
            mainHomeAdapter.stopMarquee();
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentHome--timestartTime"+startTime+"---endTime"+endTime);
            Buried.logAppVisit(startTime, endTime, "6");

        }else {//开
            mainHomeAdapter.startMarquee();
            selectClass();
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        }
    }


}
