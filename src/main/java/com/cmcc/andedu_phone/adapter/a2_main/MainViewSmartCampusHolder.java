/*
 * Shows a single smart-campus banner on the home page. bindViewHolder stores the user on every
 * call but fetches only when handed a different home-data object from the last bind. The
 * response's "object" is parsed into MainSmartCampus, and fillData loads the picture and sets the
 * tap action. A tap by a logged-in user posts a second request that resolves the jump address and
 * opens it in CommonWebViewActivity; without a user it opens the login screen.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainSmartCampus;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MainViewSmartCampusHolder extends RecyclerView.ViewHolder {

    private static String TAG;
    private Context mContext;
    private MainHomeAdapter mainAdapter;
    private MainHomeBaseData mHomeData;
    private UserInfo userInfo;
    /**
     * The last banner parsed from a successful response.
     */
    private MainSmartCampus data;
    private ImageView imageView;
    /**
     * One Gson instance per holder, reused for every response.
     */
    private Gson gson;

    public MainViewSmartCampusHolder(View itemView, Context context, String tag) {
        super(itemView);
        mContext = context;
        TAG = tag;
        gson = new Gson();

        imageView = itemView.findViewById(R.id.main_home_smart_campus);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {

        // The user is kept on every bind, so a tap after logging in opens the page.
        this.userInfo = userInfo;

        // A reference comparison: rebinding the same MainHomeBaseData object skips the request,
        // and only a new object triggers a fetch.
        if(mHomeData == data)
            return;

        mHomeData = data;
        // mainAdapter is updated only together with a fetch, so a skipped bind keeps the adapter
        // of the last fetch.
        this.mainAdapter = mainAdapter;

        fetchData();
    }

    private void fetchData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("channel","00300");

        WDStringJsonObjectRequest objectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeSmartCampus, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {

                mainAdapter.onfinishRefresh();
                try {

                    // optLong returns 0 when "code" is missing, so such a response also takes the
                    // success branch.
                    long code = object.optLong("code");

                    if (code == 0L) {
                        // If "object" is absent this yields null, toString() throws, and the catch
                        // below leaves the banner unchanged.
                        JSONObject object1 = object.optJSONObject("object");
                        String data1 = object1.toString();

                        data = gson.fromJson(data1, MainSmartCampus.class);
                        fillData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // No cached fallback here; on error the banner keeps whatever it last showed, or
                // stays empty.
                mainAdapter.onfinishRefresh();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(objectRequest, TAG);
    }

    private void fillData(MainSmartCampus campus) {

        // The image is requested at the screen width minus 30 dp, by 50 dp high.
        int width = MoblieUtils.getScreenWidth(mContext) - MoblieUtils.dp2px(mContext,30);
        int height = MoblieUtils.dp2px(mContext,50);

        // getPicUrl is joined to the interface base address, so it is expected to be a relative
        // path.
        ImageUtils.loadRoundImg(imageView,  UrlConsts.getInstance().getInterface()+campus.getPicUrl(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 5, width, height);

        // The listener closes over this campus object, so a tap uses the banner from the last
        // fill.
        imageView.setOnClickListener(v -> {

            // Uses the user of the last bind.
            if (userInfo!= null) {


                loadActDetail("智慧校园", campus.getToUrl());

            } else {
                Intent intent = new Intent(mContext, LoginNewActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取跳转地址并在网页中打开
     *
     * @param actName 页面标题
     * @param jumpUrl 跳转地址
     */
    private void  loadActDetail(final String actName,String jumpUrl) {

        // Sends the banner's target with jumpType "3" and the chosen province; the server answers
        // with the address to open.
        HashMap<String, String> map = new HashMap<>();
        map.put("jumpUrl", jumpUrl);
        map.put("jumpType", "3");
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        WDStringJsonObjectRequest objectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().DISCOVERY_INPUT_APP, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                String msg = object.optString("msg");

                // This endpoint reports status in "ret", not "result" or "code"; optInt gives 0
                // when the key is missing, so such a reply counts as success.
                int ret = object.optInt("ret");

                if (ret == 0) {
                    String url = object.optString("url");
                    // A success with an empty url does nothing, with no toast and no page.
                    if (!android.text.TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("extra_title", actName);
                        mContext.startActivity(intent);

                    }
                } else
                    ToastUtils.showToast(mContext, msg);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures go to StatusUtils, unlike the banner fetch, whose error path
                // only ends the refresh.
                StatusUtils.handleError(volleyError, mContext);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(objectRequest, TAG);
    }


    public void onDestroy(){

    }

}
