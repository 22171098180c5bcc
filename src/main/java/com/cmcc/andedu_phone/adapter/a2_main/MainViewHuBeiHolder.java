package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainHubeiBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OpenApkUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 湖北（省份 1859）已登录用户的应用楼层：列出湖北应用，点击打开对应应用；其他用户不显示
 */
public class MainViewHuBeiHolder extends RecyclerView.ViewHolder {
    private static final String HUBEI = "1859";
    private Context mContext;
    private String tag;
    private LinearLayout dataLayout;

    public MainViewHuBeiHolder(View itemView, Context context, String tag) {
        super(itemView);
        this.mContext = context;
        this.tag = tag;
        dataLayout = itemView.findViewById(R.id.data_layout);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData data, UserInfo userInfo) {
        dataLayout.removeAllViews();
        dataLayout.setVisibility(View.GONE);
        if (userInfo == null || !HUBEI.equals(BaseApplication.getInstance().getHomeChooseProvinceId())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userInfo.getUserId()));
        map.put("role", String.valueOf(userInfo.getRole()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_HUBEI_GETAPPLIST, Request.Method.POST, map, true, response -> {
            mainAdapter.onfinishRefresh();
            MainHubeiBean bean = new Gson().fromJson(response.toString(), MainHubeiBean.class);
            if (bean == null || bean.getRet() != 0 || bean.getApplist() == null) {
                return;
            }
            dataLayout.removeAllViews();
            for (MainHubeiBean.ApplistBean app : bean.getApplist()) {
                TextView textView = new TextView(mContext);
                textView.setPadding(0, 20, 0, 20);
                textView.setText(app.getProductName() != null ? app.getProductName() : app.getAppName());
                textView.setOnClickListener(v -> OpenApkUtils.openHuBeiApp(mContext, app, userInfo.getToken()));
                dataLayout.addView(textView);
            }
            dataLayout.setVisibility(bean.getApplist().isEmpty() ? View.GONE : View.VISIBLE);
        }, error -> mainAdapter.onfinishRefresh());
        BaseApplication.getInstance().addToRequestQueue(request, tag);
    }
}
