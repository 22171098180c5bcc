/*
 * Lets the user look up another user by mobile number. The search button checks the trimmed input,
 * then searchFriendByPhone sends an encoded POST through WDMicroServiceRequest. A lookup with a
 * result of 0 and a body opens SearchFriendResultActivity with the parsed FriendDetailBean and
 * closes this screen. Any other result, or a network error, shows a "查询失败!" toast.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.message.FriendDetailBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 添加好友
 *
 */
public class AddFriendActivity extends BaseActivity {
    private EditText search_phone_number;
    // 搜索好友
    private View search_button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("添加好友");
        search_phone_number = (EditText) findViewById(R.id.search_phonenumber);
        search_button = findViewById(R.id.search_phone);
        // OnSingleClickListener routes clicks to doOnClick.
        search_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String phone = search_phone_number.getText().toString().trim();
                // Empty input, or input that fails isMobileNo, only shows a toast; no request is
                // sent.
                if (TextUtils.isEmpty(phone) || !OtherUtils.isMobileNo(phone)) {
                    ToastUtils.showToast(AddFriendActivity.this, "请输入正确的手机号");
                } else {
                    searchFriendByPhone(phone);
                }
            }
        });
    }

    public void searchFriendByPhone(String phone) {
        // The progress dialog shown here is dismissed in both the success and the error callback.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        try {
            // The number is URL-encoded first and the result passed to Des3.encode. If either step
            // throws, the "phone" key is left out and the request is still sent.
            params.put("phone", Des3.encode(URLEncoder.encode(phone, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The POST goes to the public server URL, with "user_url" and "/user/getUserByPhone"
        // passed to the request alongside the parameters.
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/user/getUserByPhone", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of 0 counts as success. If the parsed bean or its body is null, the
                // screen just stays open with the dialog already dismissed.
                if (response.optInt("result") == 0) {
                    FriendDetailBean authBean = new Gson().fromJson(response.toString(), FriendDetailBean.class);
                    if (authBean != null && authBean.getBody() != null) {

                        Intent intent = new Intent(AddFriendActivity.this, SearchFriendResultActivity.class);
                        intent.putExtra("friendDetail", authBean);
                        startActivity(intent);
                        // Finishing here means that going back from the result screen skips the
                        // search form.
                        finish();
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(AddFriendActivity.this, "查询失败!");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(AddFriendActivity.this, "查询失败!");
            }
        });
        // The request is tagged with this activity's TAG on the application-wide queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);


    }


}
