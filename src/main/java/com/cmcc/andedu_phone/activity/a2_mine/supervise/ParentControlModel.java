/*
 * Wraps four POST requests for parental control, each keyed by the current account's user id and
 * queued under TAG, and copies the replies into TimeService's static settings. isOpenParentControl
 * reads whether control is on. If it is, it stores the total allowed minutes and chains
 * getCurrentTimeFromNetwork. When the reply carries an info object, it posts a sticky
 * ParentControlStatusEvent whether control is on or off. getCurrentTimeFromNetwork either loads
 * today's used time and starts TimeService, or, once the limit is passed, brings
 * ParentControlActivity to the front. countTime and insertTime only report usage and timeouts
 * back. Each method does nothing without a current account, and request errors go to
 * StatusUtils.handleError.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.consts.ParentControlStatusEvent;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 家长控制Model
 */
public class ParentControlModel {

    private Handler handler = new Handler();

    /**
     * 标签
     */
    public static final String TAG = "ParentControl";

    public static final int NET = 2;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Set only in the reply handlers below; isOpen becomes true when the server reports control
     * on.
     */
    private int number = 0;

    /**
     * 是否打开家长控制
     */
    private boolean isOpen = false;

    /**
     * 是否时间到了
     */
    private boolean isTime = false;

    /**
     * 控制总时间
     */
    private int timeTotal;

    /**
     * Limit from the current-time reply's superviseTime, also pushed to TimeService.
     */
    private int timeLimit;

    /**
     * Seconds already used today: the server's currentTime minutes times 60, e.g. 25 minutes gives
     * 1500.
     */
    private long runTime;

    public ParentControlModel(Context context) {
        mContext = context;
    }

    /**
     * 判断是否家长控制已经开启了
     */
    public void isOpenParentControl() {
        // 请求 地址/判断是否是家长控制状态
        String url = UrlConsts.getInstance().SERVER_GET_OPTION;
        // Without a logged-in account no request is sent and no event is posted.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // 封装参数
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            // 创建请求对象
            WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(url, Request.Method.POST, params,
                    false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("isOpenParentControl =" + response);
                    // 判断是否请求成功
                    if (response.optInt("code") == 0) {
                        JSONObject object = response.optJSONObject("info");
                        if (object != null) {
                            // 判断是否开启家长控制
                            if (1 == object.optInt("options")) {
                                TimeService.setmIsParentControl(true);
                                timeTotal = object.optInt("totalTime");
                                TimeService.setmRunTimeLimit(timeTotal);
                                isOpen = true;
                                // Chained here so today's usage is fetched only after timeTotal
                                // and the limit are set, because the -1 branch of that reply
                                // relies on timeTotal.
                                getCurrentTimeFromNetwork();
                            } else {
                                TimeService.setmIsParentControl(false);
                            }
                            // 发送状态改变通知
                            LogUtils.e(TAG, "send:ParentControlStatusEvent");
                            // Sticky, so a subscriber that registers after this reply still
                            // receives the latest status.
                            EventBus.getDefault().postSticky(new ParentControlStatusEvent());
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mContext);
                }
            });
            // 将请求对象添加入队列
            BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, ParentControlModel.TAG);
        }

    }

    /**
     * 从网上获取当前已经专注的分钟数
     */
    public void getCurrentTimeFromNetwork() {
        // 请求 地址/查询已专注的总时间
        String url = UrlConsts.getInstance().SERVER_CURRENT_TIME;
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // 封装参数
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            // 创建请求对象
            WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(url, Request.Method.POST, params,
                    false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("getCurrentTimeFromNetwork =" + response);
                    // 如果返回码正常
                    if (response.has("code") && response.optInt("code") == 0) {
                        isTime = false;
                        runTime = response.optInt("currentTime") * 60;
                        timeLimit = response.optInt("superviseTime");
                        TimeService.setmRunTimeLimit(timeLimit);
                        TimeService.setmRunTimeToday(runTime);
                        // The timer service is not started when AppStateUtils.isExit() reports
                        // true.
                        if (!AppStateUtils.isExit()) {
                            TimeService.start(mContext);
                        }
                    } else if(response.has("code") && response.optInt("code") == -1){
                        // 专注时间已超过总时间，跳转到家长控制界面
                        isTime = true;
                        // Marks the full allowance as used, in seconds; timeTotal comes from
                        // isOpenParentControl and is 0 if that has not run.
                        TimeService.setmRunTimeToday(timeTotal * 60);
                        if (ActivityMgr.getInstance() != null) {
                            Activity activity = ActivityMgr.getInstance().getTop();
                            if (activity != null) {
                                // 判断顶部Activity是否是时间控制界面
                                if(("ParentControlActivity".equals(activity.getClass().getSimpleName())) && activity instanceof ParentControlActivity){
                                    // 判断当前控制界面是否置顶
                                    if(!((ParentControlActivity) activity).isTimeInTop()) {
                                        ParentControlActivity.startActivity(activity, true);
                                    }
                                } else {
                                    ParentControlActivity.startActivityForResult(activity, true);
                                }
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mContext);
                }
            });
            // 将请求对象添加入队列
            BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, ParentControlModel.TAG);
        }
    }

    /**
     * 增加专注的分钟数
     */
    public void countTime(long runTime) {
        // 请求 地址/增加专注的时间
        String url = UrlConsts.getInstance().SERVER_COUNT_TIME;
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // 封装参数
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            // Seconds are sent as whole minutes by integer division, e.g. 150 seconds sends "2".
            params.put("times", String.valueOf(runTime / 60));
            // 创建请求对象
            WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(url, Request.Method.POST, params,
                    false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("countTime =" + response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mContext);
                }
            });
            // 将请求对象添加入队列
            BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, ParentControlModel.TAG);
        }
    }

    /**
     * 插入超时次数
     */
    public void insertTime() {
        // 请求 地址/插入专注超时的次数
        String url = UrlConsts.getInstance().SERVER_INSERT_TIMES;
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            // 封装参数
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            // Reports the limit currently held by TimeService as the timeout value.
            params.put("time", String.valueOf(TimeService.getmRunTimeLimit()));
            // 创建请求对象
            WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(url, Request.Method.POST, params,
                    false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("insertTime =" + response);
                    // A -1 reply is passed to StatusUtils.handleStatus; other replies are only
                    // logged.
                    if (response.optInt("code") == -1) {
                        StatusUtils.handleStatus(response, mContext);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mContext);
                }
            });
            // 将请求对象添加入队列
            BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, ParentControlModel.TAG);
        }
    }

}
