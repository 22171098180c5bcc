/*
 * Shows the installed version and checks a server for a newer one. Tapping the check row spins an
 * icon and posts a request. The response's version, with its first character dropped, is compared
 * with the installed version name, and the result either turns a text view into a link that opens
 * the download URL in a browser or shows a no-update message. The spinner is stopped in both the
 * success and the error callback. Separately, eight taps on an image open a dialog with the full
 * package version name.
 */
package com.cmcc.andedu_phone.activity.mine.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.StringUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;

import org.json.JSONObject;

public class VersionCheckActivity extends BaseActivity {

    private TextView canUpdataTv,versionname;
    private ImageView versionIcon,versionimg;
    private CSDDialogwithBtn checkDialog,versionInfoDialog;
    /**
     * Counts taps on versionimg and is reset to 0 only after the dialog has been shown.
     */
    private int numClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_cheack);
        setTitle(R.string.setting_main_version_information);
        canUpdataTv = (TextView) findViewById(R.id.check_version_tv);
        versionIcon = (ImageView) findViewById(R.id.check_version_icon);
        versionname = (TextView) findViewById(R.id.version_id);
        String version = getshortCode(BaseApplication.getInstance().getVersionName());
        versionname.setText("当前版本:"+version);
        //点击版本图标
        checkVersion = (RelativeLayout) findViewById(R.id.checkVersion);
        versionimg = (ImageView) findViewById(R.id.version_check_img);
        checkVersion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A508", "A5080011001");
                // The animation is loaded again on each tap. Both the success and the error
                // callback call clearAnimation, so the icon spins only while the request is
                // pending.
                operatingAnim = AnimationUtils.loadAnimation(VersionCheckActivity.this, R.anim.anim_rotate);
                // A linear interpolator keeps the rotation at a constant speed instead of easing
                // in and out.
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                versionIcon.startAnimation(operatingAnim);
                updateVersionByServer();
            }
        });

        versionimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numClick++;
                // Fires only on exactly the eighth tap. It reads versionName from PackageManager,
                // which is the full name and not the three-part form from getshortCode, and the
                // buildId is always shown as 1.
                if(numClick ==8){
                    try {
                        PackageManager manager =VersionCheckActivity.this.getPackageManager();
                        PackageInfo info = manager.getPackageInfo(VersionCheckActivity.this.getPackageName(), 0);
                        String versionName = info.versionName;
                        versionInfoDialog = new CSDDialogwithBtn(VersionCheckActivity.this,"版本信息",
                                "当前版本："+versionName+"\n当前buildId："+1+"\n","取消","确定",false,true,false,false);

                        versionInfoDialog.setOkListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                versionInfoDialog.dismiss();
                            }
                        });
                        versionInfoDialog.show();
                        // Resetting the counter means another eight taps open the dialog again.
                        numClick = 0;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }
    /**
     * Keeps only the first three dot-separated parts when there are more than three, so "2.1" or
     * "2.1.0" come back unchanged. The dot is escaped because split takes a regular expression.
     */
    public String getshortCode( String code){
        String shortCode = code;
        String[] spl = code.split("\\.");
        if(spl.length>3){
            shortCode = spl[0]+"."+spl[1]+"."+spl[2];
        }
        return shortCode;
    }

    /**
     * 手机更新
     */
    private int update(String url) {
        // Returns 0 once the view intent has been started. Returns -1 if parsing or startActivity
        // throws, for example when no app can handle the URL.
        Intent intent = new Intent();
        int resultCode = -1;
        try {
            Uri webPageUrl = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, webPageUrl);// 执行动作
            startActivity(intent);
            resultCode = 0;
        } catch (Exception e) {
        }

        return resultCode;
    }

    private Animation operatingAnim;
    /**
     * Written by the response callback and read later by the click handler on canUpdataTv, so a
     * click always uses the URL from the most recent successful response.
     */
    private String upDatauUrl;
    private RelativeLayout checkVersion;

    /**
     * 从服务器获取更新数据
     */
    private void updateVersionByServer() {
        String url = UrlConsts.getInstance().SERVER_CLIENTPUB_CHECKVERSION;
        HashMap<String, String> params = new HashMap<>();
        // Declared final so that the response callback can compare the server version against it.
        final String verNo = BaseApplication.getInstance().getVersionName();
        params.put("org", "a");
        params.put("channel", ChannelUtil.getChannel(getApplicationContext()));//渠道
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                versionIcon.clearAnimation();
                // Only ret == 1 is treated as success; any other value goes to
                // StatusUtils.handleStatus.
                if (response.optInt("ret") == 1) {
                    upDatauUrl=null;
                    String verString=null;
                    String update_info = null;
                    try {
                        // optString and optInt return defaults for absent keys instead of
                        // throwing, so missing fields leave empty strings.
                        upDatauUrl = response.optString("url");
                        verString = response.optString("version");
                        String created_at = response.optString("created_at");
                        String description = response.optString("description");
                        int forceUpdate = response.optInt("forceUpdate");
                        int update =  response.optInt("update");
                        update_info =  response.optString("update_info");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(!"".equals(update_info)&&!"null".equals(update_info)){
                    }
                    // The first character of the server version is dropped before comparing, so a
                    // value "V1.3.0" is compared as "1.3.0". A positive result means the server
                    // version is newer, which shows the update text, swaps the icon and makes the
                    // text open upDatauUrl.
                    if(StringUtils.compareVersion(verString.substring(1, verString.length()),verNo)>0){
                        canUpdataTv.setVisibility(View.VISIBLE);
                        canUpdataTv.setText(getString(R.string.check_version_tv1));
                        versionIcon.setImageResource(R.mipmap.version_down_icon);
                        canUpdataTv.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                //跳转到浏览器下载
                                update(upDatauUrl);
                            }
                        });
                    }else {
                        // When the versions are equal or the installed one is newer, the same text
                        // view shows the no-update message instead.
                        canUpdataTv.setVisibility(View.VISIBLE);
                        canUpdataTv.setText(getString(R.string.version_no_update));
                    }
                } else {
                    StatusUtils.handleStatus(response, VersionCheckActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path stops the spinner as well, so the icon never keeps rotating after
                // a failed request.
                versionIcon.clearAnimation();
                StatusUtils.handleError(error, VersionCheckActivity.this);
            }
        });

        // The request is queued under the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**版本更新下载日志
     */
    private void getDownloadLog() {
        String url = Consts.INTERDACE_SERVER + "/eduapi/clientpub/downloadLog";

        HashMap<String, String> params = new HashMap<>();
        params.put("mps", "a");

        params.put("status", "2");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }



}
