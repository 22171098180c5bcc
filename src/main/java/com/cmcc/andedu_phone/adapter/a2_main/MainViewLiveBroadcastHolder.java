/*
 * Drives the "易懂轻课" live-course section of the home list. bindViewHolder sets up the header, its
 * "more" link and a vertical course list, then fetchData posts to the live-broadcast endpoint. A
 * response with code 0 is cached under a fixed key and rendered by setViewData; when the request
 * fails, the last cached response is rendered instead. setViewData stores the parsed
 * MainHomeLiveBean, which the "more" handler later reads for its client id and redirect URI.
 * Clicks by a user with UserInfo go through an OAuth request whose returned URL opens in one of
 * two web activities, while guests get a public page or the login screen.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeLiveBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.SpaceItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MainViewLiveBroadcastHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * Handed to the course adapter as its data list, so setViewData refills it in place and item
     * clicks look up courses by the same positions.
     */
    private List<MainHomeLiveBean.CourseListBean> mList = new ArrayList<>();

    /**
     * Static, so each new holder overwrites it with its requestUrl and every instance passes the
     * latest value as the tag when queueing requests.
     */
    private static String TAG;
    private Gson gson;
    private TextView title;
    private TextView titleMore;
    private RelativeLayout layoutNoData;
    private RecyclerView recyclerView;
    private MainViewLiveBroadCastRvAdapter mainViewLiveBroadCastRvAdapter;
    /**
     * Null until the first parsed response; while it is null the "more" link does nothing for a
     * logged-in user.
     */
    private MainHomeLiveBean mainHomeLiveBean;

    public MainViewLiveBroadcastHolder(View itemView, Context context, String requestUrl) {
        super(itemView);
        this.mContext = context;
        this.TAG = requestUrl;
        gson = new Gson();
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        layoutNoData = itemView.findViewById(R.id.layout_no_data);
        // Courses stack vertically with a 13dp spacing decoration; adding it in the constructor
        // rather than in bindViewHolder keeps repeated binds from piling up extra decorations.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(MoblieUtils.dp2px(mContext, 13)));
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData mHomeData, final UserInfo userInfo) {

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.edu_blue_org);
        // setCompoundDrawables draws nothing without bounds, so the title marker is sized to 6dp
        // by 15dp first.
        drawable.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(drawable, null, null, null);
        title.setText("易懂轻课");
        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The analytics event is recorded before the login check, so it fires for guests
                // and logged-in users alike.
                Buried.buried("A209", "A209002");
                // Guests skip OAuth and open the public live-info page directly.
                if(userInfo == null){
                    final String url = UrlConsts.GET_LIVE_INFO;
                    ResourceHtml5NextActivity.startActivity(mContext, url, "易懂轻课");
                }else{
                    if (mainHomeLiveBean != null) {
                        HashMap<String, String> params = new HashMap<>();
                        String clientId = mainHomeLiveBean.getClientId();
                        String redirectUri = mainHomeLiveBean.getMore();

                        // Without both a client id and a redirect URI the click is ignored and no
                        // request is sent.
                        if (TextUtils.isEmpty(clientId)) return;
                        if (TextUtils.isEmpty(redirectUri)) return;

                        params.put("clientId", clientId);
                        params.put("redirectUri", redirectUri);

                        WDStringJsonObjectRequest oauthRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                                Request.Method.POST, params, true,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        String desc = response.optString("desc");
                                        // Only code 0 with a non-empty url opens a page. The page
                                        // opens in MainBannerHtml5Activity when an account is
                                        // current and in ResourceHtml5NextActivity otherwise. Any
                                        // other code shows the server's desc as a toast.
                                        if ((response.optInt("code")) == 0) {
                                            String urlfromRequest = response.optString("url");
                                            if (!TextUtils.isEmpty(urlfromRequest)) {
                                                if (BaseApplication.getInstance().getCurrentAccount() == null) {
                                                    ResourceHtml5NextActivity.startActivity(mContext, urlfromRequest, "易懂轻课");
                                                } else {
                                                    MainBannerHtml5Activity.startActivity3(mContext, "易懂轻课", urlfromRequest);
                                                }
                                            }

                                        } else {
                                            ToastUtils.showToast(mContext, desc);
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Request failures go to the shared error handler instead
                                        // of the toast path.
                                        StatusUtils.handleError(error, mContext);
                                    }
                                });
                        BaseApplication.getInstance().addToRequestQueue(oauthRequest, TAG);

                    }
                }
            }
        });
        // A new adapter is built on every bind over the same mList, so until fetchData returns,
        // the rows show whatever mList already holds.
        mainViewLiveBroadCastRvAdapter = new MainViewLiveBroadCastRvAdapter(R.layout.home_live_broadcast_rv_item, mList, mContext);

        mainViewLiveBroadCastRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to login. Logged-in users exchange the course's client id and
                // detail URL for a page URL, and the course name becomes the page title.
                if (userInfo != null) {
                    // position indexes mList directly, which matches the adapter rows because the
                    // adapter was given this same list.
                    MainHomeLiveBean.CourseListBean courseListBean = mList.get(position);
                    Buried.buried("A209", "A209001_" + courseListBean.getCourseId());
                    HashMap<String, String> params = new HashMap<>();
                    String clientId = courseListBean.getClientId();
                    String redirectUri = courseListBean.getDetailUrl();
                    final String title = courseListBean.getName();

                    if (TextUtils.isEmpty(clientId)) return;
                    if (TextUtils.isEmpty(redirectUri)) return;

                    params.put("clientId", clientId);
                    params.put("redirectUri", redirectUri);

                    WDStringJsonObjectRequest oauthRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                            Request.Method.POST, params, true,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    String desc = response.optString("desc");
                                    if ((response.optInt("code")) == 0) {
                                        String urlfromRequest = response.optString("url");
                                        if (!TextUtils.isEmpty(urlfromRequest)) {
                                            if (BaseApplication.getInstance().getCurrentAccount() == null) {
                                                ResourceHtml5NextActivity.startActivity(mContext, urlfromRequest, title);
                                            } else {
                                                MainBannerHtml5Activity.startActivity3(mContext, title, urlfromRequest);
                                            }
                                        }

                                    } else {
                                        ToastUtils.showToast(mContext, desc);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    StatusUtils.handleError(error, mContext);
                                }
                            });
                    // Queued under a fixed tag rather than TAG, so it is not grouped with this
                    // holder's other requests.
                    BaseApplication.getInstance().addToRequestQueue(oauthRequest, "TeacherLiveFragment");
                } else {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mainViewLiveBroadCastRvAdapter);
        // The cast requires the RecyclerView's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the margins are 15dp left and right.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)recyclerView.getLayoutParams();
        layoutParams.setMargins(MoblieUtils.dp2px(mContext, 15),0,MoblieUtils.dp2px(mContext, 15),0);
        recyclerView.setLayoutParams(layoutParams);
        // Every call to bindViewHolder ends with a new request, whose result arrives
        // asynchronously in setViewData.
        fetchData();
    }

    /**
     * Parses a full response string from either the network or the cache. A missing or empty
     * courseList shows the no-data layout and hides the list; otherwise mList is replaced and the
     * adapter redrawn. mainHomeLiveBean is updated even when the list is empty.
     */
    private void setViewData(String response) {
        mainHomeLiveBean = GsonUtil.parseJsonWithGson(response, MainHomeLiveBean.class);
        List<MainHomeLiveBean.CourseListBean> data = mainHomeLiveBean.getCourseList();
        if (data == null || data.size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(data);
            mainViewLiveBroadCastRvAdapter.notifyDataSetChanged();
        }
    }

    private void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeLiveCastBroadCast, Request.Method.POST, params, true
                , (JSONObject response) -> {
            // Only code 0 responses are cached and rendered; any other code leaves the current
            // list and the stored cache untouched.
            if (response.optLong("code") == 0) {
                // The raw JSON is saved before rendering so that a later failed request can replay
                // it.
                BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_livebroadcast", response.toString());
                setViewData(response.toString());
            }
        }, error -> {
            // On failure, the last response cached by a successful call is rendered; with nothing
            // cached, the section keeps its current state.
            String responseString = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_livebroadcast", String.class);
            if (!TextUtils.isEmpty(responseString)) {
                setViewData(responseString);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
