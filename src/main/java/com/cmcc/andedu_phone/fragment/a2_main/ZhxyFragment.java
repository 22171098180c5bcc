package com.cmcc.andedu_phone.fragment.a2_main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.HashMap;

/**
 * 智慧校园（侧边栏切换）：取首页智慧校园入口的地址，换取跳转地址后在本页网页中打开
 */
public class ZhxyFragment extends BasePagerFragment {

    private WebView webView;
    /** loadUrl 在视图创建前调用时，等视图创建后再加载 */
    private boolean pendingLoad;

    public static ZhxyFragment newInstance() {
        return new ZhxyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_grade_webview, container, false);
        webView = view.findViewById(R.id.grade_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (pendingLoad) {
            loadUrl();
        }
        return view;
    }

    public void loadUrl() {
        if (webView == null) {
            pendingLoad = true;
            return;
        }
        pendingLoad = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("channel", "00300");
        BaseApplication.getInstance().addToRequestQueue(new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeSmartCampus,
                Request.Method.POST, map, true, response -> {
            if (response.optLong("code") == 0 && response.optJSONObject("object") != null) {
                jump(response.optJSONObject("object").optString("toUrl"));
            }
        }, error -> StatusUtils.handleError(error, getActivity())), TAG);
    }

    private void jump(String jumpUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("jumpUrl", jumpUrl);
        map.put("jumpType", "3");
        map.put("provinceId", BaseApplication.getInstance().getHomeChooseProvinceId());
        BaseApplication.getInstance().addToRequestQueue(new WDStringJsonObjectRequest(UrlConsts.getInstance().DISCOVERY_INPUT_APP,
                Request.Method.POST, map, true, response -> {
            if (response.optInt("ret") == 0) {
                if (webView != null) {
                    webView.loadUrl(response.optString("url"));
                }
            } else {
                ToastUtils.showToast(getActivity(), response.optString("msg"));
            }
        }, error -> StatusUtils.handleError(error, getActivity())), TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }
}
