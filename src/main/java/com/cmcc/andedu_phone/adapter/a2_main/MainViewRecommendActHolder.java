/*
 * Shows a home-list section of up to two activities fetched from the server, and sends taps on
 * them to web pages. bindViewHolder sets up the title and "more" link, attaches a fresh
 * ActivityCenterAdapter over the mData list, and calls fetchData. A successful response is cached
 * and copied into mData; a network error replays that cache through fetchLocalData. A tap picks a
 * path by the item's client_authmark: a plain page, a URL fetched by H5AuthUrl, or a token URL
 * built by loadActDetail. A login screen opens instead when no account is available.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtml5NextActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.ActivityCenterAdapter;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryActListBeanNew;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeActBean;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainViewRecommendActHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView title;
    private TextView titleMore;
    /**
     * Backing list handed to mAdapter by reference. The fetch callbacks clear and refill this same
     * instance and then notify the adapter, and click positions index into it.
     */
    private ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mData;
    private ActivityCenterAdapter mAdapter;
    /**
     * Outer home adapter, used to finish its refresh when the list request ends and to switch to
     * the discovery tab.
     */
    private MainHomeAdapter mainAdapter;
    private RecyclerView recyclerView;
    private MainHomeBaseData mHomeData;
    private final LinearLayout layoutView;
    /**
     * Account set at bind time for fetchData and loadActDetail. The click handler overwrites it
     * with the current account before choosing a branch.
     */
    private UserInfo userInfo;
    /**
     * Tag of the screen that created this holder; fetchData and loadActDetail queue their
     * requests under it.
     */
    private String TAG;

    public MainViewRecommendActHolder(View itemView, Context mContext, String tag) {
        super(itemView);
        this.mContext = mContext;
        this.TAG = tag;
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        layoutView = itemView.findViewById(R.id.common_layout_ll);
        // The section starts visible and is hidden only when a successful response or the cached
        // one carries an empty list.
        layoutView.setVisibility(View.VISIBLE);
    }


    public void bindViewHolder(MainHomeAdapter adapter, MainHomeBaseData homeData, UserInfo userInfo) {
        this.mHomeData = homeData;
        this.mainAdapter = adapter;
        this.userInfo = userInfo;
        // Final copy so the anonymous "more" listener keeps the adapter passed to this particular
        // bind.
        final MainHomeAdapter mainAdapter = adapter;
        Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.edu_blue_org);
        // Draws a 6dp by 15dp marker to the left of the title; setCompoundDrawables needs explicit
        // bounds or the drawable would not size itself.
        mDrawable.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(mDrawable, null, null, null);
        title.setText("精彩活动");
        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A213", "A213002");
                mainAdapter.goDiscoveryTab(2);
            }
        });

        // Each bind builds a new list and adapter, so items from an earlier bind vanish until this
        // bind's request succeeds or the cache is replayed.
        mData = new ArrayList<>();
        mAdapter = new ActivityCenterAdapter(mContext, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The RecyclerView outlives rebinds, so the decoration is added only once instead of
        // stacking a copy per bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MarginDecoration(mContext));
        }
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                // The position comes from the RecyclerView, so it matches mData as long as no
                // refill happened between the tap and this call.
                DiscoveryActListBeanNew.BodyBean.ListBean mListData = mData.get(position);
                // The account is read again at click time, so a login or logout after binding
                // decides the branch below.
                MainViewRecommendActHolder.this.userInfo = BaseApplication.getInstance().getCurrentAccount();
                Buried.buried("A213", "A213001_" + mListData.getId());
                if (mListData != null) {
                    //客户端应用类型标识(1—WEB-URI，2—预留客户端标识、3—预留客户端标识、4-独立网址、5-单点式) [!=null]
                    int client_authmark = mListData.getClient_authmark();
                    String identifier = mListData.getIdentifier();
                    String url = mListData.getUrl_client();
                    String title = mListData.getName();
                    // Value 4 opens the item URL directly with no login; an empty URL makes the
                    // tap do nothing.
                    if (client_authmark == 4) {
                        if (!TextUtils.isEmpty(url)) {
                            SchoolHtmlActivity.startActivity(mContext, url, mListData.getName());
                        }
                    } else if (client_authmark == 5) {
                        // 单点言式（先登录单点验证 再点击显示html页面）
                        if (MainViewRecommendActHolder.this.userInfo != null && !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(url)) {
                            H5AuthUrl(identifier, url, title);
                        }else{
                            mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                        }
                    } else {
                        // 获取token 再点击跳转
                        if (MainViewRecommendActHolder.this.userInfo != null) {
                            if (!TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(url)) {
                                loadActDetail(identifier, url, title);
                            }
                        }else{
                            mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
                        }
                    }
                }
            }
        });

        // Runs on every bind, so each rebind issues a new network request for the list.
        fetchData();   //获取数据;


    }


    private void fetchData() {
        // 首页精彩活动列表
        HashMap<String, String> params = new HashMap<>();
        // userId is sent only when an account was set at bind time; otherwise the request goes
        // without it.
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
        }
        // Asks for page 1 with two items, which caps the section at two activities.
        params.put("pageSize", "2");
        params.put("pageCurrent", "1");
        params.put("type", "1");

        params.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        final WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().activityList, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The refresh is finished before the result check, so it also ends when result is
                // non-zero.
                mainAdapter.onfinishRefresh();
                // A non-zero result leaves mData and the section's visibility as they were;
                // nothing is cached either.
                if (0 == response.optInt("result")) {
                    // The raw response is stored before parsing, so fetchLocalData can later
                    // replay exactly the last successful payload.
                    BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_recommendact", response.toString());
                    MainHomeActBean mApprovalBean = GsonUtil.parseJsonWithGson(response.toString(), MainHomeActBean.class);
                    // MainHomeActBean serves only for this emptiness check; the items added to
                    // mData come from the DiscoveryActListBeanNew parse below.
                    if (mApprovalBean.getBody() != null && mApprovalBean.getBody().getList() != null &&
                            mApprovalBean.getBody().getList() != null && mApprovalBean.getBody().getList().size() > 0) {
                        // Clearing first keeps repeated responses from appending duplicates.
                        mData.clear();
                        layoutView.setVisibility(View.VISIBLE);

                        JSONObject mBodyObject = response.optJSONObject("body");
                        if (mBodyObject != null) {

                            JSONArray mArray = mBodyObject.optJSONArray("list");
                            if (mArray != null && mArray.length() > 0) {
                                // The same JSON is parsed a second time into the element type that
                                // mData and ActivityCenterAdapter hold.
                                DiscoveryActListBeanNew mDiscoveryActListBean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryActListBeanNew.class);
                                ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mList = (ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean>) mDiscoveryActListBean.getBody().getList();
                                mData.addAll(mList);

                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        LogUtils.e("MainViewRecommendAct", "无精彩活动");
                        // An empty or missing list hides the whole section, title included.
                        layoutView.setVisibility(View.GONE);
                    }
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainAdapter.onfinishRefresh();

                // On a network error the section falls back to the last cached successful
                // response, if one exists.
                fetchLocalData();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void fetchLocalData() {
        String mLocalActivityJson = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_recommendact", String.class);
        // With nothing cached, the section keeps whatever it already shows.
        if(!TextUtils.isEmpty(mLocalActivityJson)){
            try {
                JSONObject mJsonObject = new JSONObject(mLocalActivityJson);
                // The cache only ever holds responses whose result was 0, so this check passes for
                // anything fetchData stored.
                if (0 == mJsonObject.optInt("result")) {
                    MainHomeActBean mApprovalBean = GsonUtil.parseJsonWithGson(mJsonObject.toString(), MainHomeActBean.class);
                    if (mApprovalBean.getBody() != null && mApprovalBean.getBody().getList() != null &&
                            mApprovalBean.getBody().getList() != null && mApprovalBean.getBody().getList().size() > 0) {
                        mData.clear();
                        layoutView.setVisibility(View.VISIBLE);

                        JSONObject mBodyObject = mJsonObject.optJSONObject("body");
                        if (mBodyObject != null) {

                            JSONArray mArray = mBodyObject.optJSONArray("list");
                            if (mArray != null && mArray.length() > 0) {
                                DiscoveryActListBeanNew mDiscoveryActListBean = GsonUtil.parseJsonWithGson(mJsonObject.toString(), DiscoveryActListBeanNew.class);
                                ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mList = (ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean>) mDiscoveryActListBean.getBody().getList();
                                mData.addAll(mList);

                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        LogUtils.e("MainViewRecommendAct", "无精彩活动");
                        layoutView.setVisibility(View.GONE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转h5. 单点式
     */
    private void H5AuthUrl(final String clientId, final String redirectUri, final String title) {
        // clientId carries the item's identifier and redirectUri its client URL, both already
        // checked as non-empty by the click handler.
        HashMap<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("redirectUri", redirectUri);

        // The dialog shown here is dismissed in both the success and the error listener.
        CustomProgressDialogUtils.showProgressDialog(mContext);
        final WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                // Success is read from "code" here, while the list uses "result" and loadActDetail
                // uses "ret".
                if (response.optInt("code") == 0) {
                    String url = response.optString("url");
                    if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(url)) {
                        // The account is checked again when the response arrives, so the page
                        // opened depends on the login state at that moment rather than at tap
                        // time.
                        if (BaseApplication.getInstance().getCurrentAccount() == null) {
                            ResourceHtml5NextActivity.startActivity(mContext, url, title);
                        } else {
                            MainBannerHtml5Activity.startActivity3(mContext, title, url);
                        }
                    }
                } else {
                    // Any non-zero code shows the server's desc text, which is an empty string if
                    // the key is absent.
                    ToastUtils.showToast(mContext, desc);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, mContext);
            }
        });
        // This request is queued under a fixed tag, not under TAG like the other two requests.
        BaseApplication.getInstance().addToRequestQueue(mRequest, "TeacherLiveFragment");

    }

    /**
     * Expects userInfo to be non-null; the click handler calls it only on the branch where the
     * account it just read is set.
     */
    private void loadActDetail(String identifier,String url,String title) {

        String requestUrl=UrlConsts.getInstance().ACT_URL;
        HashMap<String, String> params = new HashMap<>();

        // The user id is sent as "id" and the item identifier as "platformId"; ids are turned into
        // strings by concatenation.
        params.put("id", userInfo.getUserId()+"");
        params.put("platformId", identifier);

        params.put("role", userInfo.getRole()+"");
        params.put("urlPart", url);
        params.put("loginProvinceId",userInfo.getLoginProvinceId()+"");
        params.put("loginProvinceName", userInfo.getLoginProvinceName());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(requestUrl, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int ret = response.optInt("ret");
                LogUtils.e("TAG", "CSD:获取用户token:ret=" + ret);

                if (ret == 0) {
                    String callbackurl = response.optString("callbackurl");
                    String accesstoken = response.optString("accesstoken");
                    // Appends the token as one more query parameter, so callbackurl is expected to
                    // already contain a query. For example callbackurl "cb?a=1" and accesstoken
                    // "t" give "cb?a=1&accesstoken=t". A missing key contributes an empty string,
                    // not null.
                    String  getUrl= callbackurl + "&accesstoken=" + accesstoken ;
                    if (getUrl != null) {
                        Intent i = new Intent(mContext, CommonWebViewActivity.class);
                        i.putExtra("extra_url", getUrl);
                        i.putExtra("extra_title", title);
                        LogUtils.e("TAG--", requestUrl);
                        mContext.startActivity(i);
                    }
                }else {
                    // A non-zero ret is handed to StatusUtils along with the full response.
                    StatusUtils.handleStatus(response,mContext);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mContext);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    class MarginDecoration extends RecyclerView.ItemDecoration {
        /**
         * Set to 7dp in the constructor; getItemOffsets below does not read it.
         */
        private int margin;

        public MarginDecoration(Context mContext) {
            margin = MoblieUtils.dp2px(mContext, 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() != null) {
                // Every item gets zero offsets while an adapter is attached, so items sit flush
                // against each other.
                outRect.set(0, 0, 0, 0);
            }
        }
    }

}
