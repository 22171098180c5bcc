/*
 * Shows a face-login setting as one checkbox. Its state is stored per user under
 * "set_face_recognition" plus the user id, and mirrored under "SET_FACE_LOGIN" as "userId_1" or
 * "userId_0". On create, the screen asks the server whether the signed-in account has a bound
 * face; a reply of "0" clears the box, and checking it afterwards opens the binding screen. An
 * event of type 188 reads the stored flag back into the box and sets the bound state from it.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FaceRecognitionActivity extends BaseActivity {

    private CheckBox checkBox;
    private UserInfo userInfo;
    /**
     * Stays 0 when no account is signed in, which makes the keys "set_face_recognition0" and
     * "0_…".
     */
    private long userId;
    private String isBind = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_face_recognition);
        setTitleWhite(getString(R.string.text_scan_face_login));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // Only called when signed in, because the request sends the account's phone number.
        if (userInfo != null) {
            faceImgIsBind();
        }
        initView();
    }

    private void initView() {
        checkBox = findViewById(R.id.check_face);

        // The stored state is applied before the listener is attached, so restoring it neither
        // writes preferences nor opens the binding screen.
        checkBox.setChecked(PreferenceUtils.getBoolean(FaceRecognitionActivity.this, "set_face_recognition" + userId, false));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires for programmatic setChecked calls that change the state, such as the
                // bind reply clearing the box or the 188 event. Until the bind reply arrives,
                // isBind is "", so checking the box only saves it and does not open the binding
                // screen.
                if (isChecked) {
                    //是否绑定人脸信息
                    if ("0".equals(isBind)) {
                        Intent intent = new Intent(FaceRecognitionActivity.this, FaceRecognitionBindingActivity.class);
                        startActivity(intent);
                    }
                }
                // Both keys are saved even when the binding screen has just been opened, so the
                // stored flag is already true while binding is in progress.
                PreferenceUtils.putBoolean(FaceRecognitionActivity.this, "set_face_recognition" + userInfo.getUserId(), checkBox.isChecked());
                PreferenceUtils.putString(FaceRecognitionActivity.this, "SET_FACE_LOGIN", userId + "_" + (checkBox.isChecked() ? 1 : 0));
            }
        });
    }


    /**
     * 查询当前账号是否已绑定人脸
     */
    private void faceImgIsBind() {
        CustomProgressDialogUtils.showProgressDialog(FaceRecognitionActivity.this);
        String url = UrlConsts.getInstance().FACE_RECOGNITION_IS_BIND;
        Map<String, String> params = new HashMap<>();
        params.put("account", userInfo.getPhone());

        WDStringJsonObjectRequest postRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jo) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // This reply uses "result" and "body" rather than the "code" and "object"
                        // keys. An isBind of "0" clears the box, and through the listener that
                        // also stores false; any other value leaves the restored state alone.
                        if (jo.optInt("result") == 0) {
                            JSONObject body = jo.optJSONObject("body");
                            if (body != null) {
                                isBind = body.optString("isBind");
                                if ("0".equals(isBind)) {
                                    checkBox.setChecked(false);
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(postRequest, TAG);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter e) {
        switch (e.getEventType()) {
            case 188:
                // Reads back the flag the listener stored and derives isBind from it: a stored
                // true marks the face as bound, so later checks skip the binding screen, while
                // false makes the next check open it again.
                boolean faceIsChecked = PreferenceUtils.getBoolean(FaceRecognitionActivity.this, "set_face_recognition" + userInfo.getUserId(), false);
                checkBox.setChecked(faceIsChecked);
                isBind = faceIsChecked ? "1" : "0";
                PreferenceUtils.putString(FaceRecognitionActivity.this, "SET_FACE_LOGIN", userId + "_" + (checkBox.isChecked() ? 1 : 0));
                break;
        }
    }

    /**
     * Unregisters so that EventBus stops delivering 188 events to the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
