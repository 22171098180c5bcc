/*
 * Opens a web page chosen by a notification's extras. Both onCreate and onNewIntent feed the
 * intent to resolveIntent, which resets the layout, stores the identifier, URL part and title
 * extras, and calls loadActDetail. That method posts them with the current account's id, role and
 * login province to the activity URL. On ret 0 it starts CommonWebViewActivity with the returned
 * callback URL plus the access token and finishes. Otherwise, or on a network error, it reports
 * the status and finishes.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NotificationTargetActivity extends BaseActivity {
    /**
     * These three fields hold the latest intent's extras and are overwritten each time
     * resolveIntent runs.
     */
    private String title;
    private String identifier;
    private String url_client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        resolveIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Uses the delivered intent directly, so a new notification reaching an existing instance
        // repeats the whole load with its own extras.
        resolveIntent(intent);
    }

    private void resolveIntent(Intent intent) {
        // Setting the layout again on each intent gives a fresh page and makes the title_close
        // lookup below resolve against it.
        setContentView(R.layout.a2_common_title_web_view);

        // 隐藏多余的按钮
        TextView closeBtn = (TextView) findViewById(R.id.title_close);
        closeBtn.setVisibility(View.INVISIBLE);
        // 解析数据
        identifier = intent.getStringExtra("identifier");
        url_client = intent.getStringExtra("url_client");
        title = intent.getStringExtra("title");
        loadActDetail(identifier, url_client, title);
    }

    /**
     * Returns right after queueing the request; the progress dialog shown here is dismissed in
     * both callbacks.
     */
    private void loadActDetail(final String identifier, final String urlPart, final String title) {
        CustomProgressDialogUtils.showProgressDialog(this);
        // 请求路径
        String url = UrlConsts.getInstance().ACT_URL;
        // 拼接请求参数
        Map<String, String> params = new HashMap<>();
        // Prefixing with an empty string turns the account values into strings, so a null value
        // would be sent as the text null.
        params.put("id", "" + getCurrentAccount().getUserId());
        params.put("platformId", identifier);
        params.put("role", "" + getCurrentAccount().getRole());
        params.put("urlPart", urlPart);
        params.put("loginProvinceId", "" + getCurrentAccount().getLoginProvinceId());
        params.put("loginProvinceName", getCurrentAccount().getLoginProvinceName());

        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // optInt yields 0 when ret is absent or not a number, so a response without ret
                // takes the success branch.
                int ret = jsonObject.optInt("ret");
                if (ret == 0) {
                    // Missing keys become empty strings through optString; for example callbackurl
                    // page?a=1 and accesstoken T give page?a=1&accesstoken=T.
                    String callbackurl = jsonObject.optString("callbackurl") + "&accesstoken=" + jsonObject.optString("accesstoken");
                    if (callbackurl != null) {
                        Intent intent = new Intent(NotificationTargetActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("extra_url", callbackurl);
                        intent.putExtra("extra_title", title);
                        LogUtils.e("TAG--", url);
                        startActivity(intent);
                        // Finishing after the web view starts keeps this blank loading screen out
                        // of the back stack.
                        finish();
                    }
                } else {
                    // Any non-zero ret is passed with the whole response to StatusUtils, and the
                    // activity then closes without opening a page.
                    StatusUtils.handleStatus(jsonObject, NotificationTargetActivity.this);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // 出错后给出提示信息
                StatusUtils.handleError(volleyError, NotificationTargetActivity.this);
                // The dialog is dismissed after the error is reported, and the screen then closes.
                CustomProgressDialogUtils.dismissProgressDialog();
                finish();
            }
        });

        // Tagging with this activity's TAG groups the request under that tag in the application's
        // shared queue.
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }
}
