/*
 * Builds the home tab of the main screen: a pull-to-refresh list of modules drawn by
 * MainHomeAdapter, a top bar with location, search and QR-scan entries, a customer-service button,
 * and a floating card for a live course. onCreate and onViewCreated register for EventBus events
 * and load the class list and live card, and onDestroyView cancels this fragment's requests and
 * unregisters. A scanned QR result is routed to a web page, a class join, or a live room. For a
 * live room, the QR link is fetched, decrypted and confirmed in a dialog, then handed to
 * GenseeLive through joinLiveRoomJson and startCamera.
 */
package com.cmcc.guangdong.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.AddClassAndSearchActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.activity.app.QrCaptureActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_main.MainHomeAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.base.MainRequestManager;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainLiveFloatViewBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CharsetUtils;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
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
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 首页（可以有多种类型）
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private MyRecyclerView recyclerView;
    private List<MainHomeBaseData> mData;
    private MainHomeAdapter mainHomeAdapter;
    private RelativeLayout topMenuScan;
    private View rootView;
    private View mViewStatusBar;
    /**
     * Replaced in selectClass by the cached list, which may be null; an empty list means the user
     * has no class to show.
     */
    private List<ClassListBean> classList = new ArrayList<ClassListBean>();
    private  LinearLayout mLiearSearch;
    /**
     * Null while no account is signed in; each login-gated action (scan, live card, class join)
     * checks this field before going on.
     */
    private UserInfo userInfo;

    private TextView locationText;
    private RelativeLayout drawerOpenIv;

    /**
     * Request code passed to startActivityForResult for the QR scanner; onActivityResult acts only
     * on results that carry this code.
     */
    private static final int codeScanRequest = 124;
    /**
     * True when the user has at least one class. The adapter gets the value current when
     * onCreateView runs; after that a change to false reaches it only as the removal of module
     * 1007 in selectClass.
     */
    private boolean isClassList = true;

    public static HomeFragment newInstance() {
        // The arguments bundle is empty; nothing is read back from it in this class.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated also registers, so a view rebuilt after onDestroyView unregistered is
        // subscribed again; the isRegistered check keeps the two calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        userInfo = ((MainActivity)getActivity()).getCurrentAccount();
        mData = new ArrayList<>();
    }


    private void selectClass(){
        // Reads the class list cached under "key_user_clazz_list". An empty cache triggers a
        // network fetch, and if that returns nothing, module 1007 is dropped from the adapter.
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);

        if (classList == null || classList.size() == 0){

            // Runs asynchronously under this fragment's TAG. A null or empty result from the fetch
            // is treated as "no classes".
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                 @Override
                 public void onChange(List<ClassListBean> list) {
                    if (list != null && list.size() > 0){
                        isClassList = true;
                    }else{
                        isClassList = false;
                        mainHomeAdapter.removeModuleData(1007);
                    }
                 }
             });
        }else{
            isClassList = true;
        }
    }

    /**
     * Kept in a field so that opening a new join dialog, or pressing either of its buttons, can
     * dismiss the one currently showing.
     */
    private CustomPhotoDialog joinRoomDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated only once and reused when the view is recreated. The lookups and
        // adapter setup below run on every call, so listeners and the adapter are rebuilt each
        // time.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.a2_fragment_main_home, container, false);
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        locationText = rootView.findViewById(R.id.main_location);
        mLiearSearch= rootView.findViewById(R.id.main_search);
        topMenuScan = rootView.findViewById(R.id.main_scan);

        csDragView = rootView.findViewById(R.id.cs_drag_view);
        csDragViewIv = rootView.findViewById(R.id.cs_drag_view_iv);
        csUnread = rootView.findViewById(R.id.cs_unread);

        floatViewClose = rootView.findViewById(R.id.custom_float_view_close);
        floatView = rootView.findViewById(R.id.custom_float_view);
        floatViewLive = rootView.findViewById(R.id.custom_float_view_image);
        floatViewTitle = rootView.findViewById(R.id.custom_float_view_title);

        drawerOpenIv = rootView.findViewById(R.id.main_left_click);
        // The parent fragment must be a MainFragment, which owns the drawer; any other parent
        // fails on the cast.
        drawerOpenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment)getParentFragment()).showDrawerLayout(true);
            }
        });

        csDragViewIv.setBackgroundResource(R.drawable.gd_customer_service_icon);
        refreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built each time onCreateView runs, with isClassList as it stands at
        // that moment.
        mainHomeAdapter = new MainHomeAdapter(this, TAG,isClassList);
        recyclerView.setAdapter(mainHomeAdapter);

        recyclerView.getRecyclerView().setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen item views attached, so scrolling back does not rebind them.
        // A private view pool stops items being shared with other lists.
        recyclerView.getRecyclerView().setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.getRecyclerView().setRecycledViewPool(viewPool);
        // Must follow the locationText lookup, since it sets that view's visibility and text.
        showHomeProvince();

        locationText.setOnClickListener(this);
        topMenuScan.setOnClickListener(this);
        mLiearSearch.setOnClickListener(this);
        csDragView.setOnClickListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets the adapter's load flag and the shared request counter. The
                // spinner is closed only by the listener given to MainRequestManager, or by a call
                // to onfinishRefresh.
                mainHomeAdapter.setLoadFinished(false);
                MainRequestManager.INSTANCE.setCountDefault();
                MainRequestManager.INSTANCE.setCompleteListener(() -> HomeFragment.this.refreshLayout.finishRefresh());
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        selectClass();
        getLiveBroadcast();
    }

    /**
     * Public hook for callers outside this class to close the pull-to-refresh spinner.
     */
    public void onfinishRefresh() {
        refreshLayout.finishRefresh();
    }

    // 设置直播的悬浮窗
    private void getLiveBroadcast() {
            // Asks for courses with liveStatus "1". The card is shown only when code is 0 and an
            // object comes back, and hidden when code is 0 with no object. Any other code, or a
            // network error, leaves the card as it was.
            HashMap<String, String> params = new HashMap<>();
            params.put("liveStatus", "1");
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_TEACHER_LIVE,
                    Request.Method.POST, params, true, new Response.Listener<org.json.JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    int code = response.optInt("code");
                    if (code == 0) {
                        MainLiveFloatViewBean mainLiveFloatViewBean = GsonUtil.parseJSONToJsonWithGson(response.toString(), MainLiveFloatViewBean.class);
                        MainLiveFloatViewBean.ObjectBean object = mainLiveFloatViewBean.getObject();

                        if (object != null) {
                            ImageUtils.loadRoundImg(floatViewLive, object.getImageUrl(), R.mipmap.default_fail_image, R.mipmap.default_fail_image, 5.0f);
                            floatView.setVisibility(View.VISIBLE);
                            floatViewTitle.setText(object.getCourseName());
                            // The close button only hides the card; it is not hidden for good and
                            // can reappear on the next fetch.
                            floatViewClose.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    floatView.setVisibility(View.GONE);
                                }
                            });
                            // 设置直播点击事件
                            floatView.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    // Without a signed-in account, a tap on the card opens login
                                    // instead of the course.
                                    if (userInfo == null) {
                                        Intent i = new Intent(mActivity, LoginNewActivity.class);
                                        startActivity(i);
                                    } else {
                                        HashMap<String, String> params1 = new HashMap<>();
                                        String clientId = String.valueOf(object.getClientId());
                                        final String detailUrl = object.getDetailUrl();
                                        final String title = object.getCourseName();

                                        // The OAuth request is sent only when both the client id
                                        // and the detail URL are non-empty; otherwise the tap does
                                        // nothing.
                                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(detailUrl)) {
                                            params1.put("clientId", clientId);
                                            params1.put("redirectUri", detailUrl);
                                            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                                                    Request.Method.POST, params1, true, new Response.Listener<org.json.JSONObject>() {

                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    response.optString("desc");
                                                    int code = response.optInt("code");
                                                    // The course opens in a web view only when the
                                                    // server returns code 0 and a non-empty url. The
                                                    // title comes from the card's course name.
                                                    if (code == 0) {
                                                        final String url = response.optString("url");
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
                                                public void onErrorResponse(VolleyError error) {
                                                    StatusUtils.handleError(error, mActivity);
                                                }
                                            });
                                            BaseApplication.getInstance().addToRequestQueue(request, TAG);
                                        }
                                    }
                                }
                            });

                        } else {
                            floatView.setVisibility(View.GONE);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            // Tagged with TAG so that onDestroyView can cancel it if the view goes away first.
            BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    private void showHomeProvince(){

        String provinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
        String provinceName = BaseApplication.getInstance().getHomeChooseProvinceName();
        // The location label is shown only when both a province id and a name are stored; a
        // missing one hides the label.
        if (provinceId == null || provinceName == null){
            locationText.setVisibility(View.GONE);

        }else{
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(provinceName);
        }
    }

    /**
     * 跳转发现页
     */
    public void goDiscoveryTab(int type) {
        ((MainFragment) getParentFragment()).goDiscoveryTab(type);
    }

    /**
     * POSTING delivers the event on the thread that posted it. Each case then touches views and
     * the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()){
            case EventCenter.Login:
                // The account is read again from MainActivity, so userInfo follows login and
                // logout without the fragment being recreated.
                userInfo = ((MainActivity)getActivity()).getCurrentAccount();
                showHomeProvince();
                refreshLayout.autoRefresh();
                break;
            case EventCenter.LogOut:
                userInfo = ((MainActivity)getActivity()).getCurrentAccount();
                // After logout the location label is hidden at once, and the class list is checked
                // again so that module 1007 can be removed.
                locationText.setVisibility(View.GONE);
                selectClass();
                refreshLayout.autoRefresh();
                break;
            case EventCenter.OnlineCourseFavourite:
                // A course favourite change reloads only module 1005, and an office feature change
                // reloads only module 1007; no full refresh is started.
                mainHomeAdapter.refreshModuleData(1005);
                break;
            case EventCenter.OfficeFeatureChange:
                mainHomeAdapter.refreshModuleData(1007);
                break;
            case EventCenter.HomeProvinceChangeGd:
                showHomeProvince();
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Views of the customer-service button and the live-course card, looked up in onCreateView.
     */
    private TextView csUnread;
    private RelativeLayout csDragView;
    private FrameLayout floatView;
    private ImageView floatViewLive;
    private ImageView floatViewClose;
    private TextView floatViewTitle;


    private ImageView csDragViewIv;
    /**
     * Room details from the join dialog, stored as JSON text for startCamera to read. It stays
     * null until showSimDialog's confirm button has succeeded.
     */
    private String joinLiveRoomJson;

    private void gotoKeFu() {
        // Three comma-separated parts: a constant, the current time in milliseconds, and a random
        // int. They are encrypted together into the extend query value.
        String transferJson = "YOUR_APP_KEY,"+System.currentTimeMillis()+","+new Random().nextInt();
        String id = "";
        // With no account, userId is sent as an empty string; deviceId is likewise empty when no
        // IMEI is available.
        if (userInfo != null) {
            id = userInfo.getUserId()+"";
        }
        String deviceId = "";
        if (!android.text.TextUtils.isEmpty(BaseApplication.getInstance().getImei())) {
            deviceId = BaseApplication.getInstance().getImei();
        }
        String extend = null;
        // 加密
        try {
            // If encryption or encoding throws, extend stays null and the URL carries the text
            // "null".
            extend = URLEncoder.encode(AESUtils.encryptH5(transferJson), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The host is chosen by comparing the configured interface server with a fixed server
        // string. A match opens the page on that server, and anything else opens a fixed fallback
        // host.
        if (Consts.getINTERFACE_SERVER().equals("https://edu.example")) {
            String url = "https://edu.example/customer-manage/H5/personalcenter/home_page?userId="+ id +"&deviceId="+
                    deviceId+"&extend=" + extend;
            SchoolHtmlActivity.startActivity(mActivity, url, getString(R.string.mine_main_myH5));
        } else {
            String url = "http://203.0.113.7:9103/H5/personalcenter/home_page?userId="+ id +"&deviceId="+
                    deviceId+"&extend=" + extend;
            SchoolHtmlActivity.startActivity(mActivity, url, getString(R.string.mine_main_myH5));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_search:
                Intent i_search = new Intent(mActivity, HomeSearchActivity.class);
                startActivity(i_search);
                break;
            case R.id.main_location:
                ((MainActivity)getActivity()).showDrawerLayout(true);
                break;
            case R.id.main_scan:
                // Scanning requires a signed-in account and, on API 23 and above, camera and
                // storage permission. Without permission a dialog offers to open settings and no
                // scan starts.
                if (userInfo == null) {
                    Intent i = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(i);
                } else {
                    if (!checkPermission(getActivity())) {
                        permissionTipsDialog(getActivity());
                        return;
                    }
                    Intent i3 = new Intent();
                    i3.setClass(getActivity(), QrCaptureActivity.class);
                    // CLEAR_TOP stops a second scanner from stacking on top of one already in the
                    // task.
                    i3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(i3, codeScanRequest);
                }
                break;
            case R.id.cs_drag_view:
                gotoKeFu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("-------mainHomeFragment--onActivityResult");
        // Results from other request codes, and cancelled scans, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == codeScanRequest) {
            String code = data.getStringExtra("result");
            if (code.startsWith("http") || !CharsetUtils.isStartWithNumber(code)) {
                // Links to the room-URL endpoint are fetched and decrypted in the background
                // rather than opened directly. Only signed-in users may do this.
                if (code.contains("eduselfapp/YiQing/getRoomUrl?roomId=")) {
                    if (userInfo != null) {
                        new RoomLiveTask().execute(code);
                    } else {
                        ToastUtils.showToast(getActivity(), "此功能需要登录");
                        startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    }
                } else {
                    // 跳转activity
                    Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("extra_url", code);
                    intent.putExtra("extra_title", "");
                    startActivity(intent);
                }
            } else {
                // 添加班级
                if (userInfo != null) {
                    Intent intent = new Intent(getActivity(), AddClassAndSearchActivity.class);
                    intent.putExtra("class_id", code);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), "此功能需要登录");
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every Volley request queued with this fragment's TAG, so no response arrives for
        // views that have been torn down.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void loadzhiboUrl(JSONObject jsonObject) {
        // Only the url field is used; it becomes the room link for the join dialog.
        jsonObject.optString("title");
        final String url = jsonObject.optString("url");
        showSimDialog(url);
    }

    public void showSimDialog(final String zhibourl) {
        final String subzhibourl = zhibourl.replace("http://", "").replace("https://", "");
        if (joinRoomDialog != null) {
            joinRoomDialog.dismiss();
        }
        joinRoomDialog = new CustomPhotoDialog(getActivity(), R.style.MineMyDialogStyleBottom, R.layout.dialog_join_room);
        joinRoomDialog.show();
        final EditText name = (EditText) joinRoomDialog.findViewById(R.id.room_name);
        final EditText roomPwd = (EditText) joinRoomDialog.findViewById(R.id.room_pwd);

        final TextView cancelView = (TextView) joinRoomDialog.findViewById(R.id.tv_cancel);
        final TextView okView = (TextView) joinRoomDialog.findViewById(R.id.tv_ok);

        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (joinRoomDialog != null) {
                    joinRoomDialog.dismiss();
                }
            }
        });

        okView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Both the name and the watch password are required after trimming; each missing
                // one shows its own toast and keeps the dialog open.
                if (android.text.TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.showToast(getActivity(), "请填写真实姓名");
                } else if (android.text.TextUtils.isEmpty(roomPwd.getText().toString().trim())) {
                    ToastUtils.showToast(getActivity(), "请填写口令");
                } else {
                    if (joinRoomDialog != null) {
                        joinRoomDialog.dismiss();
                    }

                    String domain = subzhibourl.split("/")[0];
                    String roomNumber = zhibourl.substring(zhibourl.lastIndexOf("/") + 1);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("domain", domain);
                        // serviceType is always 1 here, so joinRoom picks the TRAINING service.
                        // Login account and password are sent empty.
                        jsonObject.put("serviceType", 1);
                        jsonObject.put("roomNumber", roomNumber);
                        jsonObject.put("nickName", name.getText().toString().trim());
                        jsonObject.put("watchPassword", roomPwd.getText().toString().trim());
                        jsonObject.put("loginPassword", "");
                        jsonObject.put("loginAccount", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Set before startPhoto is called, because startCamera takes its room details
                    // from this field.
                    joinLiveRoomJson = jsonObject.toString();
                    startPhoto(HomeFragment.class.getName());
                }
            }
        });

    }

    @Override
    public void startCamera() {
        try {
            JSONObject jsonObject = new JSONObject(joinLiveRoomJson);
            joinRoom(jsonObject.optString("domain"), jsonObject.optInt("serviceType", 1), jsonObject.optString("roomNumber"),
                    jsonObject.optString("nickName"), jsonObject.optString("watchPassword"), jsonObject.optString("loginPassword"),
                    jsonObject.optString("loginAccount"));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getActivity(), "加入直播失败");
        }
    }

    public void joinRoom(String domain, int serviceType, String roomNumber,
                         String nickName, String watchPassword, String loginPassword, String loginAccount) {
        // Only an empty-string domain or room number is rejected, with a long toast; both come
        // from optString, which yields "" for a missing key.
        if (!"".equals(domain) && !"".equals(roomNumber)) {
            long userId = 0;
            // With no signed-in account the room is joined with user id 0.
            if (BaseApplication.getInstance().getCurrentAccount() != null){
                userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
            }
            InitParam initParam = new InitParam();
            initParam.setDomain(domain);
            initParam.setNumber(roomNumber);
            initParam.setLoginAccount(loginAccount);
            initParam.setLoginPwd(loginPassword);
            initParam.setNickName(nickName);
            initParam.setJoinPwd(watchPassword);
            initParam.setK("");
            // Service type 0 selects WEBCAST and every other value selects TRAINING.
            if (serviceType == 0) {
                initParam.setServiceType(ServiceType.WEBCAST);
            } else {
                initParam.setServiceType(ServiceType.TRAINING);
            }

            initParam.setUserId(userId);

            GSFastConfig gsFastConfig = new GSFastConfig();
            gsFastConfig.setHardDecode(true);
            gsFastConfig.setShowDoc(true);
            gsFastConfig.setShowChat(true);
            gsFastConfig.setShowQa(true);
            gsFastConfig.setShowIntro(true);

            int[] fixedMoneyArray = new int[]{0, 0, 0, 0, 0, 0};
            // The session is opened to watch only: publishing is off and the reward amounts are
            // all zero.
            gsFastConfig.setPublish(false);
            gsFastConfig.setPublishScreenMode(0);
            gsFastConfig.setWatchScreenMode(0);
            gsFastConfig.setHardEncode(false);
            gsFastConfig.setPubQuality(0);
            gsFastConfig.setFixedMoneyArray(fixedMoneyArray);
            gsFastConfig.setShowPIP(true);
            gsFastConfig.setShowHand(true);
            gsFastConfig.setShownetSwitch(true);
            gsFastConfig.setShowDanmuBtn(true);
            gsFastConfig.setShowCloseVideo(true);
            gsFastConfig.setSkinType(0);
            GenseeLive.startLive(getActivity(), gsFastConfig, initParam);

        } else {
            Toast.makeText(getActivity(), "域名和编号都不能为空", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the scanned room link off the main thread. The body is read only on HTTP 200; any
     * other status, or an exception, yields an empty string.
     */
    private class RoomLiveTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                URL url = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Connect and read are each limited to 5 seconds, so a dead host fails quickly and
                // reaches the error toast.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("User-agent", "andedu_app_3");
                conn.getHeaderFields();
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();// 获取输入流

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = inputStream.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                    inputStream.close();
                    baos.close();
                    result = baos.toString();
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Double quotes are stripped from the body before decrypting, and the plain text
                // must parse as a JSON object. Any failure in these steps, including an empty
                // body, shows a toast saying the code is not recognised.
                JSONObject liveInfoData = new JSONObject(AESUtils.decrypt(result.replaceAll("\"", "")));
                loadzhiboUrl(liveInfoData);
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


    // 检测权限
    public static boolean checkPermission(Context context) {
        // Runtime permissions exist only from API 23. Below that, this returns true, since the
        // permissions are granted at install.
        int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            int readPermission = PermissionChecker.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA);
            //检测是否有读写存储卡和相机的权限
            if (readPermission != PackageManager.PERMISSION_GRANTED ||
                    cameraPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public static void permissionTipsDialog(Context context) {
        final MyCommonDialog confirmDialog = new MyCommonDialog(context, null, context.getString(R.string.permission_camera_tips), context.getString(R.string.cancel1), context.getString(R.string.permission_enter_setting));
        // Confirm dismisses the dialog and then opens this app's system settings page; cancel only
        // dismisses it.
        confirmDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                gotoSetting(context);
            }
        });
        confirmDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.show();
    }

    public static void gotoSetting(Context context) {
        // A null context returns without doing anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI aims the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("======>hidden="+hidden);
        // Hiding the tab stops the adapter's marquee. Showing it again restarts the marquee and
        // checks the class list again, since it may have changed while the tab was hidden.
        if (hidden){
            mainHomeAdapter.stopMarquee();
        }else{
            mainHomeAdapter.startMarquee();
            selectClass();
        }
    }
}
