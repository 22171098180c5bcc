/*
 * Shows one home-page section as a horizontal row of benefit entries loaded from the server.
 * bindViewHolder sets up the header, builds a MainViewEquityRvAdapter over the shared msgList and
 * calls fetchData. The response is cached in shared preferences and parsed by setViewData, which
 * either fills the adapter or asks MainHomeAdapter to remove the module; on a network error the
 * cached JSON is parsed instead. A tapped entry is handled by its typeId: 1 opens its URL with
 * token and origin parameters appended, 3 first asks the server for an authorized URL through
 * H5AuthUrl, and 4 opens its URL unchanged; types 1 and 3 send a signed-out user to login. Both
 * the success and error paths end by calling mainAdapter.onfinishRefresh.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.MainEquityBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MainViewEquityHolder extends RecyclerView.ViewHolder {
    private TextView title, titleMore;
    private Context mContext;
    private MainViewEquityRvAdapter mainViewEquityRvAdapter;
    private MainHomeAdapter mainAdapter;
    private final RecyclerView recyclerView;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Static, so every constructor call overwrites it and all instances share the last tag passed;
     * fetchData queues its request under this tag.
     */
    private static String TAG;
    private MainHomeBaseData item;
    /**
     * Starts empty and is handed to the adapter; setViewData replaces the reference with the
     * parsed list, and the click handler indexes this field, so its positions must match what the
     * adapter shows.
     */
    private List<MainEquityBean.BodyBean.MsgListBean> msgList = new ArrayList<>();
    private Gson gson;

    /**
     * Only view lookups and the horizontal layout manager happen here, once per holder; per-item
     * setup is done in bindViewHolder, which may run many times.
     */
    public MainViewEquityHolder(View itemView, Context mContext, String tag) {
        super(itemView);
        this.mContext = mContext;
        TAG = tag;
        gson = new Gson();
        title = (TextView) itemView.findViewById(R.id.main_common_list_title);
        titleMore = (TextView) itemView.findViewById(R.id.main_common_list_more);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * Each call creates a new adapter and sends a new network request; userInfo is captured by the
     * click listeners, and null is treated as signed out.
     */
    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData item, UserInfo userInfo) {

        this.mainAdapter = mainAdapter;
        this.item = item;

        Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.edu_red_bg);
        // setCompoundDrawables uses only the bounds set here, so without them the marker would not
        // show; it is drawn 6 dp wide and 15 dp tall to the left of the title.
        drawableLeft.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(drawableLeft, null, null, null);
        title.setText("权益领取");
        // INVISIBLE keeps the link's space in the layout while hiding it; its listener is still
        // attached.
        titleMore.setVisibility(View.INVISIBLE);
        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (userInfo == null) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showToast(mContext, "权益领取更多");
                }
            }
        });

        // On a first bind msgList is still empty, so the row stays blank until setViewData calls
        // setNewData.
        mainViewEquityRvAdapter = new MainViewEquityRvAdapter(R.layout.home_equity_rv_item, msgList, mContext);
        mainViewEquityRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (msgList != null && msgList.size() > 0) {
                    // Logged before the type switch, so every tap on a non-empty list is recorded,
                    // even for a typeId with no case; equity id 12 gives the key "A206001_12".
                    Buried.buried("A206", "A206001_" + msgList.get(position).getEquityId());
                    int typeId = msgList.get(position).getTypeId();
                    switch (typeId) {
                        case 1:
                            if (userInfo != null) {

                                String equityName = msgList.get(position).getEquityName();
                                String equityUrl = msgList.get(position).getEquityUrl();

                                // A type-1 entry with no URL does nothing when tapped.
                                if (TextUtils.isEmpty(equityUrl)) {
                                    return;
                                }

                                equityUrl = equityUrl + "&extend=" + BaseApplication.getInstance().getXxtAccessToken() + "&origin=" +
                                        BaseApplication.getInstance().getRequestParamOrigin();
                                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                                intent.putExtra("extra_url", equityUrl);
                                intent.putExtra("extra_title", equityName);

                                mContext.startActivity(intent);
                            } else {
                                mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                            }
                            break;
                        // Type 3 needs both clientId and redirectUrl; if either is empty the tap
                        // is ignored.
                        case 3:
                            if (userInfo != null) {

                                String clientId = msgList.get(position).getClientId();
                                String redirectUrl = msgList.get(position).getRedirectUrl();
                                String equityName = msgList.get(position).getEquityName();

                                if (TextUtils.isEmpty(clientId)) {
                                    return;
                                }

                                if (TextUtils.isEmpty(redirectUrl)) {
                                    return;
                                }

                                // The page opens later, from H5AuthUrl's response callback, not
                                // here.
                                H5AuthUrl(clientId, redirectUrl, equityName);

                            } else {
                                mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                            }
                            break;
                        // Type 4 has no login check and appends no parameters.
                        case 4:
                            if (TextUtils.isEmpty(msgList.get(position).getEquityUrl())) {
                                return;
                            }

                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("extra_url", msgList.get(position).getEquityUrl());
                            intent.putExtra("extra_title", msgList.get(position).getEquityName());
                            mContext.startActivity(intent);
                            break;
                    }

                }
            }
        });

        recyclerView.setAdapter(mainViewEquityRvAdapter);
        // The cast only works when the RecyclerView's parent is a LinearLayout; the 15 dp side
        // margins are applied again on every bind.
        LinearLayout.LayoutParams parent2 = (LinearLayout.LayoutParams) recyclerView
                .getLayoutParams();
        parent2.setMargins(MoblieUtils.dp2px(mContext, 15), 0, MoblieUtils.dp2px(mContext, 15), 0);
        recyclerView.setLayoutParams(parent2);

        fetchData();
    }

    /**
     * Empty JSON, a null body, or a null or empty message list all lead to the module being
     * removed from the home adapter by its moduleId.
     */
    private void setViewData(String json) {
        if (!TextUtils.isEmpty(json)) {
            MainEquityBean mainEquityBean = new Gson().fromJson(json, MainEquityBean.class);
            if (mainEquityBean.getBody() != null) {
                // Reassigning the field keeps the click handler indexing the same list the adapter
                // was given.
                msgList = mainEquityBean.getBody().getMsgList();
                if (msgList != null && msgList.size() > 0) {
                    mainViewEquityRvAdapter.setNewData(msgList);
                } else {
                    mainAdapter.removeModuleData(Integer.valueOf(item.getModuleId()));
                }
            } else {
                mainAdapter.removeModuleData(Integer.valueOf(item.getModuleId()));
            }
        } else {
            mainAdapter.removeModuleData(Integer.valueOf(item.getModuleId()));
        }
    }


    /**
     * 请求数据
     */
    private void fetchData() {
        // The request body carries one parameter, the province currently chosen on the home page.
        HashMap<String, String> map = new HashMap<>();
        map.put("province", BaseApplication.getInstance().getHomeChooseProvinceId());

        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeEquity,
                Request.Method.POST, map, true,
                response -> {
                    // The raw response is cached before result is checked, so a response with a
                    // non-zero result is also stored and will be parsed by the error path later.
                    BaseApplication.getInstance().getSpUtils().setObject("key_home_cache_equity", response.toString());

                    // optLong returns 0 when "result" is missing, so such a response counts as
                    // success.
                    long result = response.optLong("result");
                    if (result == 0) {
                        setViewData(response.toString());
                    } else {
                        mainAdapter.removeModuleData(Integer.valueOf(item.getModuleId()));
                    }

                    mainAdapter.onfinishRefresh();
                },
                error -> {
                    //取缓存
                    String cacheJson = BaseApplication.getInstance().getSpUtils().getObject("key_home_cache_equity", String.class);
                    // With no cached JSON the section is left as it is rather than removed.
                    if (!TextUtils.isEmpty(cacheJson)) {
                        setViewData(cacheJson);
                    }

                    mainAdapter.onfinishRefresh();
                });

        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }


    /**
     * 获取授权跳转地址并打开
     */
    private void H5AuthUrl(String clientId, String redirectUri, final String title) {
        // Posts clientId and redirectUri; code 0 with a non-empty url opens it in the web view
        // titled with the entry name, code 0 with an empty url does nothing, and any other code
        // shows the server's desc as a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("redirectUri", redirectUri);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST,
                map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonStr) {
                final String desc = jsonStr.optString("desc");
                // optInt returns 0 when "code" is missing, which takes the success branch.
                int code = jsonStr.optInt("code");
                if (code == 0) {
                    String url = jsonStr.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_title", title);
                        mContext.startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(mContext, desc);
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to StatusUtils.handleError; no page is opened.
                StatusUtils.handleError(error, mContext);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, "TeacherLiveFragment");
    }
}
