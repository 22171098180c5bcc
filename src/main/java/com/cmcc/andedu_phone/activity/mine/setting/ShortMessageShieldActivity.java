/*
 * Shows and edits the SMS "no disturb" setting: an on/off switch plus a start–end time window,
 * stored on the server under the key "noDisturb". initShortMessageShield binds the views, fills
 * them from a local SharedPreferences cache, then queries the server, whose reply overwrites the
 * screen. Toggling the switch, or picking times in TimeSetActivity, posts the new value through
 * submitSetting. On success the old-state fields and the cache are updated; on failure the screen
 * rolls back to those old-state fields. The switch's change listener is detached while the code
 * sets the switch itself, so those changes do not post again.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.switchbutton.SwitchButton;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortMessageShieldActivity extends BaseActivity {

    /**
     * Read from the current account and embedded in every posted value; it stays 0 when no account
     * is available.
     */
    private long userId;
    private TextView timesetTv;
    private SwitchButton shieldCb;
    private ProgressBar progressingBar;
    private View timeSettingLayout;
    private TextView startTv;
    private TextView endTv;
    /**
     * These four are parsed from the confirmed times and handed to TimeSetActivity; when a
     * confirmed time is empty they keep their previous values (initially 0).
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private String startTime;
    private String endTime;
    /**
     * onActivityResult matches this by the literal 100, so both must change together.
     */
    private static int TIME_SET_CODE =100;
    /**
     * Last state confirmed by the cache or the server; a failed submit restores the switch and
     * time texts from these three fields.
     */
    private String start_time_old;
    private String end_time_old;
    private int status_old=0;
    /**
     * Preferences file "SHIELDTIME", whose key "shieldtime" holds the JSON string built by
     * method().
     */
    private SharedPreferences time;

    /**
     * initCaches must run before gainCurrentStatus: it assigns the preferences field that
     * submitSetting writes to on success, and it shows cached values while the query is pending.
     */
    protected void initShortMessageShield(Bundle savedInstanceState) {
        timesetTv = (TextView) findViewById(R.id.message_shield_tx);
        shieldCb = (SwitchButton) findViewById(R.id.message_shield_cb);
        progressingBar = (ProgressBar) findViewById(R.id.message_shield_progressbar);
        timeSettingLayout = findViewById(R.id.message_shield_time_layout);
        startTv = (TextView) findViewById(R.id.start_time_tv);
        endTv = (TextView) findViewById(R.id.end_time_tv);
        timeSettingLayout.setOnClickListener(timeSettingListener);
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
            userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        }
        initCaches();
        gainCurrentStatus();
    }

        /**
         * 初始化缓存
         */
        private void initCaches() {
            timesetTv.setTextColor(getResources().getColor(R.color.set_text_black));
            // On first run the stored value is the empty default, which fails to parse, so result
            // stays null and the cached-state block is skipped.
            time = getSharedPreferences("SHIELDTIME",MODE_PRIVATE);//创建一个保存sharedPreferences
            String time1 = time.getString("shieldtime","");//获取缓存中的数据
            JSONObject result = null;
            try {
                result = new JSONObject(time1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (result!=null){
            // Only type 1 means shield on; any other value, including a missing type (optInt gives
            // 0), means off.
            if (result.optInt("type")==1){
                shieldCb.setChecked(true);
                timeSettingLayout.setVisibility(View.VISIBLE);
            }else{
                shieldCb.setChecked(false);
                timeSettingLayout.setVisibility(View.GONE);
            }
            startTv.setText(result.optString("startTime").trim());
            endTv.setText(result.optString("endTime").trim());
            // The confirmed values are read back from the views after trimming, so rollback and
            // the time picker see the same text that is shown.
            status_old = result.optInt("type");
            if (status_old == 1) {
                timeSettingLayout.setVisibility(View.VISIBLE);
            } else {
                timeSettingLayout.setVisibility(View.GONE);
            }
            start_time_old = startTv.getText().toString().trim();
            end_time_old = endTv.getText().toString().trim();
            // The listener is attached only after setChecked above, so restoring cached state
            // posts nothing.
            shieldCb.setOnCheckedChangeListener(onCheckedChangeListener);
            // Clears the retry click handler that a failed query installs.
            shieldCb.setOnClickListener(null);
        } }

    /**
     * Posts a query for the "noDisturb" key; the label is greyed with set_text while the request
     * is pending and set back to black on any reply or error.
     */
    private void gainCurrentStatus() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_QUERYSETTING;
        timesetTv.setTextColor(getResources().getColor(R.color.set_text));
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "noDisturb");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        timesetTv.setTextColor(getResources().getColor(R.color.set_text_black));
                        // Code 0 means success; "object" carries the stored setting as a JSON
                        // string.
                        if (result.optInt("code") == 0) {
                            String object = result.optString("object");
                            // An empty or "null" object means the server holds no setting yet.
                            if ("".equals(object) || object == null || "null".equals(object)) {
                                shieldCb.setChecked(false);
                                timeSettingLayout.setVisibility(View.GONE);
                                // Defaults are a 20:00 to 07:00 window with the shield off, which
                                // are then submitted to create the server record.
                                startTv.setText("20:00");
                                endTv.setText("07:00");
                                start_time_old = startTv.getText().toString().trim();
                                end_time_old = endTv.getText().toString().trim();
                                shieldCb.setOnCheckedChangeListener(onCheckedChangeListener);
                                shieldCb.setOnClickListener(null);
                                shieldCb.setChecked(false);
                                submitSetting(false);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(object);
                                    // Detached so that applying the server state to the switch
                                    // does not post it straight back.
                                    shieldCb.setOnCheckedChangeListener(null);
                                    if (jsonObject.optInt("type") == 1) {
                                        shieldCb.setChecked(true);
                                        timeSettingLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        shieldCb.setChecked(false);
                                        timeSettingLayout.setVisibility(View.GONE);
                                    }
                                    startTv.setText(jsonObject.optString("startTime").trim());
                                    endTv.setText(jsonObject.optString("endTime").trim());
                                    status_old = jsonObject.optInt("type");
                                    if (status_old == 1) {
                                        timeSettingLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        timeSettingLayout.setVisibility(View.GONE);
                                    }
                                    start_time_old = startTv.getText().toString().trim();
                                    end_time_old = endTv.getText().toString().trim();
                                    shieldCb.setOnCheckedChangeListener(onCheckedChangeListener);
                                    shieldCb.setOnClickListener(null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // On a non-zero code the switch is forced off, and tapping it re-runs
                            // this query instead of submitting a change.
                            StatusUtils.handleStatus(result, ShortMessageShieldActivity.this);
                            ToastUtils.showToast(ShortMessageShieldActivity.this, "短信免打扰未同步");
                            shieldCb.setOnCheckedChangeListener(null);
                            shieldCb.setChecked(false);
                            timeSettingLayout.setVisibility(View.GONE);
                            shieldCb.setOnCheckedChangeListener(null);
                            shieldCb.setOnClickListener(onCheckedClickListener);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error gets the same fallback as a non-zero code: switch off, time row
                // hidden, tap to retry the query.
                StatusUtils.handleError(error, ShortMessageShieldActivity.this);
                timesetTv.setTextColor(getResources().getColor(R.color.set_text_black));
                timeSettingLayout.setVisibility(View.GONE);
                shieldCb.setOnCheckedChangeListener(null);
                shieldCb.setChecked(false);
                shieldCb.setOnClickListener(onCheckedClickListener);
                ToastUtils.showToast(ShortMessageShieldActivity.this, "短信免打扰未同步");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private View.OnClickListener timeSettingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects "hour:minute" text, e.g. "20:00" gives startHour 20 and startMinute 0;
            // parseInt throws on any other form.
            if (!TextUtils.isEmpty(start_time_old)) {
                String[] start_time = start_time_old.split(":");
                startHour = Integer.parseInt(start_time[0]);
                startMinute = Integer.parseInt(start_time[1]);
            }
            if (!TextUtils.isEmpty(end_time_old)) {
                String[] end_time = end_time_old.split(":");
                endHour = Integer.parseInt(end_time[0]);
                endMinute = Integer.parseInt(end_time[1]);
            }
            startActivityForResult(TimeSetActivity.getIntent(ShortMessageShieldActivity.this, startHour, startMinute, endHour, endMinute), TIME_SET_CODE);
        }
    };

    /**
     * Every toggle made while this listener is attached posts the new state at once.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            submitSetting(isChecked);
        }
    };

    /**
     * While the request is pending, the switch and time row are hidden, a progress bar is shown,
     * and the change listener is detached, so no second submit can start until the reply.
     */
    private void submitSetting(final boolean isChecked) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_UPDATESETTING;
        timesetTv.setTextColor(getResources().getColor(R.color.set_text));//改变字体颜色
        timeSettingLayout.setVisibility(View.GONE);
        shieldCb.setOnCheckedChangeListener(null);
        shieldCb.setVisibility(View.GONE);
        progressingBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "noDisturb");
        if (isChecked) {
            // The value is the JSON from method() with type 1 for on and 0 for off, using the
            // times currently shown.
            params.put("value",method(startTv.getText().toString(), endTv.getText().toString(),1));
        } else {
            params.put("value",method(startTv.getText().toString(), endTv.getText().toString(),0));
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        timesetTv.setTextColor(getResources().getColor(R.color.set_text_black));
                        shieldCb.setVisibility(View.VISIBLE);
                        progressingBar.setVisibility(View.GONE);
                        // On success, the posted state becomes the confirmed state and is
                        // committed to the cache in the same JSON form it was posted in.
                        if (result.optInt("code") == 0) {
                            if (isChecked) {
                                status_old = 1;
                                timeSettingLayout.setVisibility(View.VISIBLE);
                            } else {
                                status_old = 0;
                                timeSettingLayout.setVisibility(View.GONE);
                            }
                            start_time_old = startTv.getText().toString().trim();
                            end_time_old = endTv.getText().toString().trim();
                            if (isChecked){
                                time.edit().putString("shieldtime",method(startTv.getText().toString(), endTv.getText().toString(),1)).commit();
                            }else{
                                time.edit().putString("shieldtime",method(startTv.getText().toString(), endTv.getText().toString(),0)).commit();
                            }
                        } else {
                            ToastUtils.showToast(ShortMessageShieldActivity.this, "短信免打扰未同步");
                            // On failure the switch goes back to the last confirmed state; the
                            // listener is still detached here, so this setChecked posts nothing.
                            if (status_old == 0) {
                                shieldCb.setChecked(false);
                                timeSettingLayout.setVisibility(View.GONE);
                            } else {
                                shieldCb.setChecked(true);
                                timeSettingLayout.setVisibility(View.VISIBLE);
                            }
                            // The times are restored only when a confirmed start time exists; the
                            // end time is restored alongside it without its own check.
                            if (!TextUtils.isEmpty(start_time_old)) {
                                startTv.setText(start_time_old);
                                endTv.setText(end_time_old);
                            }
                            StatusUtils.handleStatus(result, ShortMessageShieldActivity.this);
                        }
                        // Reattached after every reply, success or failure.
                        shieldCb.setOnCheckedChangeListener(onCheckedChangeListener);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ShortMessageShieldActivity.this);
                Toast.makeText(ShortMessageShieldActivity.this, "短信免打扰未同步", Toast.LENGTH_LONG).show();
                // The same rollback as a non-zero code; the switch and progress bar are swapped
                // back here because the success path's restore does not run.
                if (!TextUtils.isEmpty(start_time_old)) {
                    startTv.setText(start_time_old);
                    endTv.setText(end_time_old);
                }
                if (status_old == 0) {
                    shieldCb.setChecked(false);
                    timeSettingLayout.setVisibility(View.GONE);
                } else {
                    shieldCb.setChecked(true);
                    timeSettingLayout.setVisibility(View.VISIBLE);
                }
                timesetTv.setTextColor(getResources().getColor(R.color.set_text_black));
                shieldCb.setOnCheckedChangeListener(onCheckedChangeListener);
                shieldCb.setVisibility(View.VISIBLE);
                progressingBar.setVisibility(View.GONE);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Installed only after a failed query, so that tapping the switch retries the query.
     */
    private View.OnClickListener onCheckedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gainCurrentStatus();
        }
    };

    /**
     * Builds the value by string concatenation, e.g. ("20:00", "07:00", 1) with userId 42 gives
     * {"startTime":"20:00","endTime":"07:00","type":1,"userId":42}.
     */
    private String method(String start, String end, int type) {
        String str = "{\"startTime\":"  + "\""+start+"\"" + ",\"endTime\":" + "\""+end+"\"" +
                ",\"type\":" + type + ",\"userId\":" + userId + "}";
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Choosing a time range always submits with the shield on, whatever the switch
                // showed before.
                startTime = data.getStringExtra(TimeSetActivity.START_TIME);
                endTime = data.getStringExtra(TimeSetActivity.END_TIME);
                startTv.setText(startTime);
                endTv.setText(endTime);
                submitSetting(true);
                break;
        }
    }

}
