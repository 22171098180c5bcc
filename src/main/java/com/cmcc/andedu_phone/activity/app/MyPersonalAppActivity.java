/*
 * Shows the signed-in user's applications in a grid where they can drag to reorder and tap to
 * remove, and sends those changes to the server. onCreate starts two POST requests: one for the
 * app list and one for billing and state records. Each response posts the same handler message,
 * and when the counter reaches two the handler copies billing state into the apps, filters them
 * and fills the lists behind the adapter. Four lists are kept: the parsed list, the filtered shown
 * list, the adapter's working copy that drag swaps change in place, and a list that
 * server-confirmed changes are applied to before the others are rebuilt from it. The title button
 * switches between edit mode, where items wiggle and show remove marks, and confirm, which submits
 * the new order.
 */
package com.cmcc.andedu_phone.activity.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.activity.resource.EmptyEvent;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Bill;
import com.cmcc.andedu_phone.bean.app.CombinatorialApp;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.DragGridView;
import com.cmcc.andedu_phone.widget.PagerEnabledSlidingPaneLayout;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * app 应用中心我的应用模块
 *
 */
public class MyPersonalAppActivity extends BaseActivity implements SlidingPaneLayout.PanelSlideListener {
    /**
     * These three constants set the edit-mode wiggle: each pass rotates from 2 to -2 degrees in
     * 200 ms, and initViews makes it repeat forever in reverse.
     */
    public static final int DURATION_MILLIS = 200;
    public static final int FROM_DEGREES = 2;
    public static final int TO_DEGREES = -2;
    private View backBtn;
    private Button rightBtn;
    private TextView common_title_middle;
    private TextView mEmpty;
    private DragGridView mDragGridView;
    /**
     * Created with the activity, so it handles messages on the thread that builds the activity,
     * the main thread; both loaders report to it.
     */
    private MyHandle myHandle = new MyHandle();
    /**
     * Message code each loader sends when its response arrives; the handler reacts only to this
     * code.
     */
    private final int handleApp = 100;
    /**
     * Set true by a drag swap. While it is false, confirming an edit sends no request, and doBack
     * restores the previous order only when it is true.
     */
    private boolean hasChange = false;
    /**
     * Set true after the server accepts a reorder or a removal.
     */
    private boolean isChange = false;
    private UserInfo userInfo;
    private long userId;
    //我的全部应用
    private ArrayList<CombinatorialApp> myPersonalAppsTemp;
    //我的显示应用
    private ArrayList<CombinatorialApp> myPersonalApps;
    private ArrayList<CombinatorialApp> copyListMyPersonalApp; // 用来onDraged操作
    private ArrayList<CombinatorialApp> finalListMyPersonalApp;//用来进行添加移出删除应用操作
    /**
     * The billing response appends to this list; this class never clears it.
     */
    private ArrayList<Bill> bills = new ArrayList<>();
    /**
     * Counts loader responses; the merge runs only when it reaches exactly 2.
     */
    private int number = 0;
    private CSDDialogwithBtn csdDialogwithBtn;
    private RotateAnimation mra;
    /**
     * Holds pgroupIds in the dragged order; getSortedIdsList clears and refills it on each
     * confirm.
     */
    private List<Long> sortedIdsList;
    private DragGridApdater mAdapter;
    /**
     * Set to the shown count after the merge, then moved up or down by add and remove responses;
     * the remove path uses it to toggle the empty view.
     */
    private int myAppSize = 0;
    private boolean supportSwipeBack = false;  //仿ios右划返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_personal);
        //处理键盘挤压导致的漂移问题
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        //userInfo为空，重新登陆
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        //加载用户的id
        userId = userInfo.getUserId();
        //初始化控件
        initViews();
        // Both loaders need initViews to have run first, because their responses fill lists that
        // it creates. Each loader also shows the progress dialog.
        getMyAppListFromNetwork();
        //获取bill
        getBillAndStateListFromNetwork();

        // The button text doubles as the mode flag: both the click handler and doBack compare it
        // with "编辑" and "确定" to decide what to do.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("编辑");

        backBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                doBack();
            }
        });

        rightBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With no shown apps, edit mode is refused and only the empty view and a toast
                // appear.
                if (myPersonalApps.size() > 0) {
                    if (rightBtn.getText().toString().equals("编辑")) {
                        rightBtn.setText("确定");
                        // showX(true) sets the text to "确定" as well, and it refreshes every cell
                        // so the wiggle and the remove marks appear.
                        mAdapter.showX(true);
                        mAdapter.notifyDataSetChanged();
                        if (mAdapter.isEmpty()) {
                            mEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mEmpty.setVisibility(View.GONE);
                        }
                        mDragGridView.setIsDrag(true);
                        mDragGridView.setIsEdit(true);
                    }else if (rightBtn.getText().toString().equals("确定")){
                        rightBtn.setText("编辑");
                        // Marks are hidden before submitting. sortMyAppDatas then decides between
                        // a local reset and a server request.
                        mAdapter.showX(false);
                        sortMyAppDatas();
                    }
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(MyPersonalAppActivity.this, "暂无应用！");
                }
            }
        });

        // Runs after setContentView because, when enabled, it moves the window's content root into
        // a new parent.
        initSwipeBackFinish();
    }
    /******************************* 初始化UI *************************************/
    private void initViews() {
        backBtn = findViewById(R.id.common_title_left);
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        mDragGridView = (DragGridView) findViewById(R.id.drag_grid);
        mEmpty = (TextView) findViewById(android.R.id.empty);
        rightBtn = (Button) findViewById(R.id.common_title_right_btn);

        common_title_middle.setText("我的应用");
        rightBtn.setBackgroundResource(R.drawable.edu_common_title_right_img);

        mEmpty.setText("还没有应用，赶快去添加吧！");
        sortedIdsList = new ArrayList<>();
        copyListMyPersonalApp = new ArrayList<CombinatorialApp>();
        finalListMyPersonalApp = new ArrayList<>();
        myPersonalApps = new ArrayList<>();
        myPersonalAppsTemp = new ArrayList<>();
        //初始化适配器，设置adapter
        mAdapter = new DragGridApdater(copyListMyPersonalApp);
        mDragGridView.setAdapter(mAdapter);
        mDragGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 提示登陆dialog
        csdDialogwithBtn = new CSDDialogwithBtn(this, "", "请登录\"和教育\"官网(portal.example)使用", "",
                "确定", false, true, false, false);
        csdDialogwithBtn.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                csdDialogwithBtn.dismiss();
            }
        });
        csdDialogwithBtn.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                csdDialogwithBtn.dismiss();
            }
        });
        // 定义旋转类
        mra = new RotateAnimation(FROM_DEGREES, TO_DEGREES, OtherUtils.dp2px(this, 60.0F) / 2,
                OtherUtils.dp2px(this, 60.0F) / 2);
        // The pivot is 30dp from the view's top-left on both axes. Reverse mode over infinite
        // repeats makes the view swing 2 → -2 → 2 degrees and so on.
        mra.setDuration(DURATION_MILLIS);
        mra.setRepeatCount(Animation.INFINITE);
        mra.setRepeatMode(Animation.REVERSE);
    }

    private void initSwipeBackFinish() {
        // supportSwipeBack starts false and this class never sets it, so as written this block is
        // skipped.
        if(supportSwipeBack){
            PagerEnabledSlidingPaneLayout slidingPaneLayout=new PagerEnabledSlidingPaneLayout(this,null,mDragGridView);
            // 通过反射改变mOverhangSize的值为0，
            // 这个mOverhangSize值为菜单到右边屏幕的最短距离，
            // 默认是32dp，现在给它设成0
            try {
                Field mOverhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                mOverhangSize.setAccessible(true);
                mOverhangSize.set(slidingPaneLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 监听侧滑事件
            slidingPaneLayout.setPanelSlideListener(this);
            slidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
            slidingPaneLayout.setShadowDrawableLeft(getResources().getDrawable(R.drawable.sliding_left_shadow));
            // This empty full-size view becomes the first child, the pane left uncovered when the
            // content slides right.
            View view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            slidingPaneLayout.addView(view, 0);

            // The decor view's first child, the content root, is detached, given a white
            // background so it is opaque while sliding, and then added back as the pane's second,
            // sliding child.
            ViewGroup decorChild = (ViewGroup) getWindow().getDecorView();
            ViewGroup decorChildChild = (ViewGroup) decorChild.getChildAt(0);
            decorChildChild.setBackgroundColor(getResources().getColor(android.R.color.white));
            decorChild.removeView(decorChildChild);
            decorChild.addView(slidingPaneLayout);
            // 为SlidingPaneLayout添加内容
            slidingPaneLayout.addView(decorChildChild, 1);
        }
    }
    /**
     * 排序我的服务
     */
    private void sortMyAppDatas() {
        // 获取排好序的新id
        getSortedIdsList(copyListMyPersonalApp);
        // The list is empty whenever no drag swap happened, because getSortedIdsList fills it only
        // when hasChange is true. In that case edit mode ends locally and no request is sent.
        if (sortedIdsList == null || sortedIdsList.size() == 0) {
            rightBtn.setText("编辑");
            mAdapter.showX(false);
            mAdapter.notifyDataSetChanged();//刷新
            if (mAdapter.isEmpty()) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.GONE);
            }
            mDragGridView.setIsDrag(false);
            mDragGridView.setIsEdit(false);
            // 重置加载标志位
            hasChange = false;
        }else{
            // The dragged order is only submitted here; the local lists change after the server
            // reports result 0.
            String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_MYAPPORDERBY;
            CustomProgressDialogUtils.showProgressDialog(this, "正在提交");
            HashMap<String, String> params = new HashMap<String, String>();
            //拼接sortedIds
            StringBuffer sbf = new StringBuffer();
            for (int i = 0; i < sortedIdsList.size(); i++) {
                sbf.append(sortedIdsList.get(i)).append(",");
            }
            // Each id is followed by a comma, and the substring drops the last one. For example,
            // ids 12, 7 and 30 build "12,7,30," and the request sends "12,7,30". The list is
            // non-empty on this branch, so length minus one is never negative.
            params.put("sortedIds", sbf.substring(0, sbf.length() - 1));
            params.put("userId", String.valueOf(userId));
            WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                    true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A result of 0 means success; any other value goes to
                    // StatusUtils.handleStatus.
                    if (response.optInt("result") == 0) {
                        EventBus.getDefault().post(new EmptyEvent());
                        isChange = true;
                        // The dragged order becomes the confirmed list. getAppDatas then rebuilds
                        // the shown list and the adapter list from it.
                        finalListMyPersonalApp.clear();
                        finalListMyPersonalApp.addAll(copyListMyPersonalApp);
                        //刷新我的应用
                        getAppDatas();
                        rightBtn.setText("编辑");
                        mAdapter.showX(false);
                        mDragGridView.setIsDrag(false);
                        mDragGridView.setIsEdit(false);
                        hasChange = false;
                        ToastUtils.showToast(MyPersonalAppActivity.this, "排序成功");

                    } else {
                        // On failure the button keeps "确定" and the grid stays draggable, so
                        // another tap submits the same order again.
                        rightBtn.setText("确定");
                        StatusUtils.handleStatus(response, MyPersonalAppActivity.this);
                    }
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    rightBtn.setText("确定");
                    StatusUtils.handleError(error, MyPersonalAppActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
        }
    }
    /**
     * 添加或移出我的应用
     */
    private void addOrDelMyAppDatas(final CombinatorialApp combinatorialApp,
                                     final long status) {
        // action carries the status argument. The response handles 2 as a removal and 1 as an
        // addition; in this class only 2 is passed.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_ADDDELAPP;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pgroupId", String.valueOf(combinatorialApp.getPgroupId()));
        params.put("userId", String.valueOf(userId));
        params.put("action", String.valueOf(status));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    EventBus.getDefault().post(new EmptyEvent());
                    isChange = true;
                    if (status == 2) {
                        // The entry is removed locally only after the server accepts the removal,
                        // and then getAppDatas pushes the change to the grid.
                        deleteMyPersonalApp(combinatorialApp);
                        myAppSize--;
                        if (myAppSize == 0) {
                            mEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mEmpty.setVisibility(View.GONE);
                        }
                    } else if (status == 1) {
                        myAppSize++;
                    }
                    //刷新我的应用
                    getAppDatas();
                } else {
                    StatusUtils.handleStatus(response, MyPersonalAppActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, MyPersonalAppActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * 从我的应用中删除该应用
     *
     * @param combinatorialApp
     */
    private void deleteMyPersonalApp(CombinatorialApp combinatorialApp) {
        // The iterator's remove allows deleting while traversing, and every entry with the same
        // pgroupId is removed, not only the first.
        Iterator<CombinatorialApp> iterator = finalListMyPersonalApp
                .iterator();
        while (iterator.hasNext()) {
            CombinatorialApp app = iterator.next();
            if (app.getPgroupId() == combinatorialApp.getPgroupId()) {
                iterator.remove();
            }
        }
    }

    /**
     * 刷新我的应用
     */
    private void getAppDatas() {
        // Copies run in a fixed order: confirmed list to shown list, then shown list to the
        // adapter's working copy. So any unconfirmed drag order in the working copy is
        // overwritten.
        if (myPersonalApps != null) {
            myPersonalApps.clear();
        }
        myPersonalApps.addAll(finalListMyPersonalApp);
        copyListMyPersonalApp.clear();
        copyListMyPersonalApp.addAll(myPersonalApps);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * The list is cleared first, so a confirm with no drag leaves it empty even after an earlier
     * confirm filled it.
     */
    private void getSortedIdsList(ArrayList<CombinatorialApp> combinatorialApps) {
        if (sortedIdsList != null) {
            sortedIdsList.clear();
        }
        if (hasChange) {
            for (CombinatorialApp combinatorialApp : combinatorialApps) {
                sortedIdsList.add(combinatorialApp.getPgroupId());
            }
        }
    }

    private void doBack() {
        // Back during edit mode leaves edit mode instead of closing the screen; the activity
        // finishes only outside edit mode.
        if (rightBtn.getText().toString().equals("确定")) {
            rightBtn.setText("编辑");
            mAdapter.showX(false);
            mDragGridView.setIsDrag(false);
            mDragGridView.setIsEdit(false);
            if (hasChange) {
                // Drops an unsaved drag order by refilling the working copy from the shown list,
                // which still holds the last confirmed order.
                copyListMyPersonalApp.clear();
                for (int i = 0; i < myPersonalApps.size(); i++) {
                    copyListMyPersonalApp.add(myPersonalApps.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.isEmpty()) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    /**
     * 联网获取我的应用列表
     */
    private void getMyAppListFromNetwork() {
        // The progress dialog stays up until the handler has both responses or an error listener
        // closes it.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_APP_GETMYPRODUCTINFOLIST;
        HashMap<String, String> body=new HashMap<>();
        body.put("userId",""+userId);
        body.put("provinceId",""+userInfo.getLoginProvinceId());
        // The platform, terminal and paging fields are fixed literals, and the paging fields are
        // sent empty; the billing request sends the same set.
        body.put("platformId","1");
        body.put("terminalType","2");
        body.put("isNeedPage","0");
        body.put("role",""+BaseApplication.getInstance().getRole());
        body.put("pageCurrent","");
        body.put("pageSize","");
        body.put("isWeb",""+userInfo.getIsWeb());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, body,true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("CSD:我的应用列表:"+response);
                        JSONArray myAppListJa = response.optJSONArray("pgroupList");
                        // An empty or missing list leaves myPersonalAppsTemp untouched, but the
                        // message is still sent.
                        if (myAppListJa != null && myAppListJa.length() > 0) {
                            myPersonalAppsTemp.clear();
                            myPersonalAppsTemp.addAll(CombinatorialApp.parseFromJson(myAppListJa));
                        }
                        myHandle.sendEmptyMessage(handleApp);
                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, MyPersonalAppActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取产品计费和应用状态
     */
    private void getBillAndStateListFromNetwork() {
        String getBillAndStateUrl = Consts.INTERDACE_SERVER + Consts.SERVER_APP_GETPRODUCTBILLANDSTATELIST;
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String,String> body=new HashMap<>();
        body.put("userId",""+userInfo.getUserId());
        body.put("provinceId",""+userInfo.getLoginProvinceId());
        body.put("isWeb",""+userInfo.getIsWeb());
        body.put("role",""+BaseApplication.getInstance().getRole());
        body.put("platformId","1");
        body.put("terminalType","2");
        body.put("isNeedPage","0");
        body.put("pageSize","");
        body.put("pageCurrent","");
        WDStringJsonObjectRequest request=new WDStringJsonObjectRequest(getBillAndStateUrl, Request.Method.POST,
                body, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This endpoint reports success as "ret" == 0, while the other endpoints here use
                // "result".
                if(response.optInt("ret")==0){
                    JSONArray appStateAndBill = response.optJSONArray("pgroupList");
                    if (appStateAndBill != null && appStateAndBill.length() > 0) {
                        bills.addAll(Bill.parseFromJson(appStateAndBill));
                    }
                }else{
                    StatusUtils.handleStatus(response, MyPersonalAppActivity.this);
                }
                // The message is sent on both the success and the status-failure branches, so a
                // non-zero ret still counts toward the merge, with no new bills.
                myHandle.sendEmptyMessage(handleApp);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, MyPersonalAppActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /*****************************************本地API 或调用*******************************************************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so doBack alone decides between leaving edit mode
        // and finishing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //处理是否在排序
                doBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 弹出对话框
     *
     *            1： 应用移出；
     *
     *            2： 应用未下载，弹框询问是否下载；
     *
     *            3： 应用已下架，弹框显示已下架，删除？
     *
     * @param combinatorialApp
     * @param type
     */
    private void showDialog(final CombinatorialApp combinatorialApp, int type) {
        // Each branch assigns the dialog exactly once, so it is effectively final and the
        // listeners below can capture it.
        CSDDialogwithBtn dialog;
        switch (type) {
            case 1:
                dialog = new CSDDialogwithBtn(this, "", "确定删除这个应用吗？", "取消",
                        "确定", true, true, true, false);
                dialog.setOkListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        // Confirming sends a removal request with action 2; the grid changes only
                        // when that response succeeds.
                        addOrDelMyAppDatas(combinatorialApp, 2);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                break;
            case 2:
                dialog = new CSDDialogwithBtn(this, "", "即将开始下载"
                        + combinatorialApp.getPgroupName(), "取消", "确定", true, true,
                        false, false);
                dialog.setOkListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        try {
                            Intent intent = new Intent();
                            // Opens the app's URL with a VIEW intent in a new task. If no activity
                            // can handle it, a toast appears and the dialog stays open.
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(combinatorialApp
                                    .getUrl()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(MyPersonalAppActivity.this, "安装失败",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
            case 3:
                // Uses the same removal request as type 1, with different wording.
                dialog = new CSDDialogwithBtn(this, "", "该产品已经下架，从我的应用删除？",
                        "取消", "确定", true, true, false, false);
                dialog.setOkListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        addOrDelMyAppDatas(combinatorialApp, 2);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                break;
            default:
                // Any other type gets a default dialog with only the shared cancel behaviour.
                dialog = new CSDDialogwithBtn(this);
                break;
        }
        dialog.setCancelListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
    /*****************************************回调方法***************************************************************/
    @Override
    public void onPanelOpened(View view) {
        // The pane opens only when a swipe finishes, so the screen closes with a slide-out-right
        // exit animation.
        finish();
        overridePendingTransition(0, R.anim.scale_out_right);
    }

    @Override
    public void onPanelClosed(View view) {

    }

    @Override
    public void onPanelSlide(View view, float slideOffset) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pushes this activity onto the ActivityMgr stack; onDestroy removes it.
        ActivityMgr.getInstance().push(this);

        // The flag is false only after onStop found the app in the background. On return, a
        // kick-out flag set meanwhile triggers a logout request and a blocking notice.
        if (!BaseApplication.getInstance().getIsActive()) {
            BaseApplication.getInstance().setIsActive(true);
            if (BaseApplication.getInstance().isKickOut()) {//被踢服务器请求
                // The logout request is sent while the dialog shows; both of its listeners ignore
                // the outcome.
                loginOut(BaseApplication.getInstance().getCurrentAccount().getToken());
                final MyCommonDialog commonDialog = new MyCommonDialog(this, "提示",
                        getResources().getString(R.string.tips_reject), null, "确定");
                commonDialog.setOkListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                        }
                        // Confirming clears the local session: account, teaching book and cookies.
                        // It then posts EventCenter.call(2), opens the login screen and pops the
                        // activity stack back to the main screen.
                        BaseApplication.getInstance().logoutAccout();
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        EventBus.getDefault().post(EventCenter.call(2));
                        CookieUtils.clearCookies(getApplicationContext());
                        Intent intent = new Intent(MyPersonalAppActivity.this, LoginNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        ActivityMgr.getInstance().popUntilMain();
                    }
                });
                commonDialog.setCancelListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                    }
                });
                commonDialog.show();
            }
        }
    }
    /**
     * 退出登录
     *
     * @param token
     */
    private void loginOut(String token) {
        //请求地址
        String url = UrlConsts.getInstance().SEETTING_LOGIN_OUT;
        //定义集合
        HashMap<String, String> params = new HashMap<String, String>();
        //请求参数：token
        params.put("token", token);
        //实例化WDJsonObjectRequest对象
        WDJsonObjectRequest loginJumpJsonRequest = new WDJsonObjectRequest(url,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(loginJumpJsonRequest,
                TAG);
    }
    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(getClass().getSimpleName() + "     onStop");
        // Marks the app inactive so that the next onResume checks for a kick-out.
        int state = AppStateUtils.isBackground(this);
        LogUtils.d("onstop state=" + state);
        if (state == 1) {//退到后台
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
        ActivityMgr.getInstance().removeActivity(this);
        // Cancels queued requests tagged with this class's simple name.
        BaseApplication.getInstance().cancelPendingRequests(this.getClass().getSimpleName());
    }
    /**
     * 设置计费
     */
    private  void setBillApp(){
        // The shown list is rebuilt from scratch on each merge, so calling this again does not add
        // duplicates.
        myPersonalApps.clear();
        if (myPersonalAppsTemp != null && myPersonalAppsTemp.size() > 0) {
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < myPersonalAppsTemp.size(); i++) {
                    for (int j = 0; j < myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().size(); j++) {
                        for (int k = 0; k < bills.size(); k++) {
                            // Each child app is matched against every bill by groupId, and each
                            // match copies that bill's state, trial flag, start and end times and
                            // bill list. If two bills share a groupId, the later one wins. With no
                            // bills, children keep their parsed values.
                            if (myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).getGroupId() == bills.get(k).getGroupId().longValue()) {
                                myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setState(bills.get(k).getState());
                                myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setIsTrialed(bills.get(k).getIsTrialed());
                                myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setStartTime(bills.get(k).getStartTime());
                                myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setEndTime(bills.get(k).getEndTime());
                                myPersonalAppsTemp.get(i).getChildrenCombinatorialApps().get(j).setGroupBills(bills.get(k).getBillList());
                            }
                        }
                    }
                }
            }
        }
        // Only apps that pass the visibility filter reach the shown list; myPersonalAppsTemp still
        // holds all of them.
        myPersonalApps.addAll(filterShowableApps(myPersonalAppsTemp));
        //数据计费结束，设置empty 不可见
        mEmpty.setVisibility(View.GONE);
    }

    private  ArrayList<CombinatorialApp> filterShowableApps(ArrayList<CombinatorialApp> all){
        // Builds a new list, but the flags are written onto the original app objects, which are
        // shared with myPersonalAppsTemp.
        ArrayList<CombinatorialApp> canShowApps=new ArrayList<>();
        for(int i=0;i<all.size();i++){
            for(int j=0;j<all.get(i).getChildrenCombinatorialApps().size();j++){
                //子产品状态为1、2、3、5时标记为可显示
                if(all.get(i).getChildrenCombinatorialApps().get(j).getState()==1||
                        all.get(i).getChildrenCombinatorialApps().get(j).getState()==2||
                        all.get(i).getChildrenCombinatorialApps().get(j).getState()==3||
                        all.get(i).getChildrenCombinatorialApps().get(j).getState()==5){
                    // One child in state 1, 2, 3 or 5 is enough to mark the parent showable.
                    // Nothing here resets the flag to 0.
                    all.get(i).setIsCanShow(1);
                }
                //子产品状态为6时标记为过期
                if(all.get(i).getChildrenCombinatorialApps().get(j).getState()==6){
                    all.get(i).setIsExpire(1);
                }

            }
            // Only parents with status 1 need the showable flag. For example, a status-1 parent
            // whose children are in states 4 and 6 is marked expired and left out unless its flag
            // was already 1, while a parent with any other status is always included.
            if (all.get(i).getStatus() == 1) {
                //该产品可见
                if(all.get(i).getIsCanShow()==1){
                    canShowApps.add(all.get(i));
                }
            }else {
                canShowApps.add(all.get(i));
            }
        }
        return canShowApps;
    }

    /**
     * DragGrid的适配器
     *
     */
    private class DragGridApdater extends BaseAdapter implements DragGridView.DragGridBaseAdapter {

        /**
         * The same list object as the activity's copyListMyPersonalApp.
         */
        private ArrayList<CombinatorialApp> arrayList;
        /**
         * Position of the cell being dragged; that cell is drawn invisible. INVALID_POSITION means
         * no drag.
         */
        private int hidePosition = AdapterView.INVALID_POSITION;
        /**
         * Edit-mode flag set by showX; it turns on the wiggle and the remove marks.
         */
        private boolean isCheck;
        /**
         * Maps positions to their remove-mark views so that isTouchX can hit-test them. A recycled
         * view overwrites the entry for its new position.
         */
        private SparseArray<ImageView> checkViews;
        private int downX;
        private int downY;

        public DragGridApdater(ArrayList<CombinatorialApp> arrayList) {
            this.arrayList = arrayList;
            checkViews = new SparseArray<ImageView>();
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public CombinatorialApp getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids follow swaps and are not tied to an app.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            EntityHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(MyPersonalAppActivity.this).inflate(R.layout.activity_app_grid_item,
                        viewGroup, false);
                holder = new EntityHolder();
                holder.mTextView = (TextView) view.findViewById(R.id.item_text);
                holder.mImageView = (ImageView) view
                        .findViewById(R.id.item_image);
                holder.checkBox = (ImageView) view.findViewById(R.id.check_image);
                view.setTag(holder);
            } else {
                holder = (EntityHolder) view.getTag();
            }
            holder.mTextView.setText(arrayList.get(position).getPgroupName());
            ImageUtil.displayApplogoImage(arrayList.get(position).getLogoUrl(),holder.mImageView);
            if (isCheck) {
                //可以显示，就不显示删除，反之可以删除
                if (arrayList.get(position).getIsCanShow() == 1) {
                    holder.checkBox.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.VISIBLE);
                }
                // All cells share one RotateAnimation instance, so the wiggling cells move in
                // step.
                view.startAnimation(mra);
            } else {
                if (view.getAnimation() != null)
                    view.clearAnimation();
                holder.checkBox.setVisibility(View.GONE);
            }
            checkViews.put(position, holder.checkBox);
            holder.checkBox.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    // Uses the position captured at bind time. A swap calls notifyDataSetChanged,
                    // which rebinds the cells with the new positions.
                    showDialog(arrayList.get(position), 1);
                }
            });
            // The dragged cell is hidden and its wiggle stopped; every other cell is made visible
            // again, since recycled views may have been hidden.
            if (position == hidePosition) {
                view.setVisibility(View.INVISIBLE);
                if (view.getAnimation() != null) {
                    view.clearAnimation();
                }
            } else if (position != hidePosition) {
                view.setVisibility(View.VISIBLE);
                if (isCheck) {
                    view.startAnimation(mra);
                }
            }
            // Sets the view id to its position.
            view.setId(position);
            return view;
        }

        @Override
        public void swapView(int draggedPos, int destPos) {
            // Swaps two entries in the working copy. For example, with [A,B,C], swapView(0,2)
            // gives [C,B,A]. Only the working copy changes until a confirm succeeds.
            CombinatorialApp draagedapp = arrayList.get(draggedPos);
            arrayList.set(draggedPos, arrayList.get(destPos));
            arrayList.set(destPos, draagedapp);
            notifyDataSetChanged();
            // Marks the order as changed, so the next confirm builds the sorted ids and sends
            // them.
            hasChange = true;
        }

        @Override
        public void hideView(int pos) {
            // Called when a drag starts. The grid refreshes so the source cell disappears.
            hidePosition = pos;
            notifyDataSetChanged();
        }

        @Override
        public void showHideView() {
            hidePosition = AdapterView.INVALID_POSITION;
            notifyDataSetChanged();
        }

        @Override
        public void showX(boolean isCheck) {
            // Stores the mode and refreshes every cell.
            this.isCheck = isCheck;
            notifyDataSetChanged();
            if (isCheck) {//编辑的时候右侧变成"确定
                rightBtn.setText("确定");
            }
        }

        @Override
        public boolean isTouchX(int position, int touchX,int touchY) {
            // A touch counts as hitting the remove mark only when the mark at that position is
            // visible and the screen point lies inside its on-screen bounds.
            ImageView view = checkViews.get(position);
            return view.getVisibility() == View.VISIBLE && isInChangeImageZone(view,touchX,touchY);
        }

        final class EntityHolder {

            TextView mTextView;
            ImageView mImageView;
            ImageView checkBox;
        }

    }

    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both loaders share this handler. The merge starts only on the second handleApp
            // message, whichever request answers first.
            if (msg.what == handleApp) {
                number++;
                // Each loader sends handleApp once its response arrives, even when its list is
                // missing or empty. If either request fails, number stays below 2 and the merge
                // never runs; the error listener then dismisses the progress dialog.
                if (number == 2) {//两个方法获取完成在去计费
                    // Billing state has to be copied in before filtering, because setBillApp's
                    // filter reads the child states that it sets.
                    setBillApp();
                    // The confirmed list is appended to here, and working copy and myAppSize start
                    // from the same filtered result.
                    finalListMyPersonalApp.addAll(myPersonalApps);
                    copyListMyPersonalApp.clear();
                    copyListMyPersonalApp.addAll(myPersonalApps);
                    myAppSize = myPersonalApps.size();
                    mAdapter.notifyDataSetChanged();
                    if (mAdapter.isEmpty()) {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
            }
        }
    }
    /**
     * Reused across hit tests to avoid allocating a Rect per touch.
     */
    private Rect mChangeImageBackgroundRect = null;
    private boolean isInChangeImageZone(View bg_view,int x,int y) {
        if (mChangeImageBackgroundRect == null) {
            mChangeImageBackgroundRect = new Rect();
        }
        // getDrawingRect gives the view's size. The code then moves the top-left to the on-screen
        // location and shifts the right and bottom by the same amount. For example, an unscrolled
        // 40×40 mark at screen (100,200) gives the bounds (100,200)-(140,240).
        bg_view.getDrawingRect(mChangeImageBackgroundRect);
        int [] location=new int [2];
        bg_view.getLocationOnScreen(location);
        mChangeImageBackgroundRect.left = location[0];
        mChangeImageBackgroundRect.top = location[1];
        mChangeImageBackgroundRect.right += location[0];
        mChangeImageBackgroundRect.bottom += location[1];

        // Rect.contains includes the left and top edges and excludes the right and bottom edges.
        boolean iscontain= mChangeImageBackgroundRect.contains(x,y);

        return iscontain;
    }
}
