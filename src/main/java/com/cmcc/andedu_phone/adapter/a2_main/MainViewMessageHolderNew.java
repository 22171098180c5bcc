/*
 * Shows the home screen's office-message section: a titled header, a "more" link and a short list
 * of received messages fetched from the server for the signed-in user. bindViewHolder sets up the
 * header, creates a new CampusOfficeAdapter over mReceiverDataList and, when a user is present,
 * calls fetchData. fetchData posts a one-page request on the application-wide Volley queue. Its
 * callbacks refill that same list and switch between the list and the no-data placeholder.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.adapter.a2_campus.CampusOfficeAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainMessage;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainViewMessageHolderNew extends RecyclerView.ViewHolder {
    private Context mContext;

    private MainHomeBaseData mHomeData;

    private MainHomeAdapter mainAdapter;

    private CampusOfficeAdapter mAdapter;

    private static String TAG;

    private List<MainMessage> mData;

    private UserInfo userInfo;

    private TextView title;
    private TextView titleMore;
    private RelativeLayout ivOfficeNoData;
    private RecyclerView recyclerView;

    /**
     * Backing list shared with mAdapter. The response callback reaches it through this field,
     * clears and refills it, then passes it to setUpdateData.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> mReceiverDataList;
    private Gson gson;

    public MainViewMessageHolderNew(View itemView, Context context, String tag) {
        super(itemView);
        this.mContext = context;
        this.TAG = tag;
        gson = new Gson();
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        ivOfficeNoData = itemView.findViewById(R.id.iv_office_no_data);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData homeBaseData, UserInfo userInfo){
        // Rebinding with the same MainHomeBaseData instance (compared by reference) for the same user
        // returns early. This avoids a second request and a new adapter. A different object, or a
        // user who logged in, forces a full refresh.
        if(mHomeData == homeBaseData && this.userInfo == userInfo) return;
        this.mHomeData = homeBaseData;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set first.
        // They make a marker 6 dp wide and 15 dp high, converted to pixels for this screen.
        Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.edu_blue_bg);
        drawableLeft.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(drawableLeft, null, null, null);
        title.setText("办公短信");
        // The check below reads the userInfo parameter captured at bind time. A guest is sent to
        // the login screen and a signed-in user to the full received-message list.
        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A212","A212002");
                if (userInfo == null) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ReceiverMessageActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        mData = new ArrayList<>();

        // Each full bind starts from an empty list and a new adapter, so rows from an earlier bind
        // are not carried over. The list stays empty until a response arrives.
        mReceiverDataList = new ArrayList<>();
        mAdapter = new CampusOfficeAdapter(mContext, mReceiverDataList, R.layout.a2_item_office_campus);

        LinearLayoutManager mRefreshLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mRefreshLayoutManager);
        recyclerView.setAdapter(mAdapter);

        //------办公短信----------
        if (userInfo != null) {
            String userId = String.valueOf(userInfo.getUserId());
            fetchData(userId);
        }
    }

    //------办公短信----------
    private void fetchData(String userId) {
        // Asks for page 1 with a page size of 5, so the section requests at most the first five
        // messages for this receiver. The other values are fixed request fields passed as they
        // stand.
        Map<String, String> params = new HashMap<>();
        params.put("provinceId", "130000");
        params.put("platformId", "130000");
        params.put("msgType", "3");
        params.put("receiverId", userId);
        params.put("pageIndex","1");
        params.put("pageSize","5");

        // POSTs to RECEIVE_MESSAGE_LIST. Both listeners run after the request completes, and they
        // update whatever this holder's views show at that moment.
        WDStringJsonObjectRequest jsonArrayRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().RECEIVE_MESSAGE_LIST, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                String msg = jsonObject.optString("msg");
                int ret = jsonObject.optInt("ret");
                // Any non-zero ret leaves the list and both views as they were, because the clear
                // below runs only on success.
                if(ret == 0) {
                    JSONObject jObjParent = jsonObject.optJSONObject("body");
                    mReceiverDataList.clear();
                    if (jObjParent != null) {
                        // The raw dataList array decides the outcome. A non-empty array leads to
                        // the whole response being parsed into ReceiverListBean, so a body with
                        // three entries adds three rows. An empty or missing array shows the
                        // placeholder, with the list already cleared.
                        JSONArray jArray = jObjParent.optJSONArray("dataList");

                        if (jArray != null && jArray.length() > 0) {
                            ReceiverListBean receiverListBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), ReceiverListBean.class);

                            if(receiverListBean.getBody().getDataList() != null && receiverListBean.getBody().getDataList().size() > 0) {
                                mReceiverDataList.addAll(receiverListBean.getBody().getDataList());
                            }
                            // The list is made visible whenever the raw array was non-empty, even
                            // if the parsed bean added no rows.
                            ivOfficeNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mAdapter.setUpdateData(mReceiverDataList);
                        }else {
                            //无办公通知数据
                            ivOfficeNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    }else {
                        //无办公通知数据
                        ivOfficeNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors go to StatusUtils first, then the placeholder replaces the list. The list
                // contents are left untouched.
                StatusUtils.handleError(volleyError, mContext);
                //无办公通知数据
                ivOfficeNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
        // Queued on the application-wide Volley queue under the fixed tag string "TAG".
        BaseApplication.getInstance().addToRequestQueue(jsonArrayRequest, "TAG");


    }
}
