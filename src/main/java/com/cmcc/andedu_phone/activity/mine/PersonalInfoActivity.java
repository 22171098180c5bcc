/*
 * Shows the signed-in user's profile (avatar, display name, masked phone, province) and lets the
 * user bind or unbind QQ, WeChat and Weibo accounts, change the avatar, edit the name and export a
 * personal-data copy. Binding runs as a chain: checkBind starts ShareSDK authorization, the
 * PlatformActionListener callbacks post messages to MyHandler, the handler calls getUnionId, and
 * getUnionId's success calls bindUser, which needs the platformId that getJudgePhone stored
 * earlier. Binding state lives in the three label texts, which queryThirdAccount, bindUser and
 * unbindUser rewrite and checkBind reads back. The avatar path runs from the camera or gallery
 * result, through an optional orientation fix, to the system crop under request code 2005, and
 * then getImageToView uploads the crop. Every server call is a Volley request queued on the
 * application with TAG.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.message.QrCodeActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.MultiAccount;
import com.cmcc.andedu_phone.bean.login.ThirdAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileCopier;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.CustomDialog;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity implements PlatformActionListener itself so authorize can register it, and its
 * three callbacks forward only ACTION_USER_INFOR events to handler.
 */
public class PersonalInfoActivity extends BaseActivity implements PlatformActionListener {
    /**
     * Request code for the nickname editor; onActivityResult matches it to refresh nicknameTv from
     * the stored account.
     */
    public static final int DEITNICKNAME=7790;
    private TextView wechatTv,qqTv,weiboTv,tv_provinceName;
    private Window window;
    private LinearLayout lyDlg ;
    private CircularImage avatar;
    private ImageView arrow1;
    private TextView nicknameTv;
    /**
     * Output file for cropping, set by startPhotoZoom and read back by getImageToView; it stays
     * null until startPhotoZoom has run once.
     */
    private File cropFile;
    /**
     * Cached body of the user-info-copy response. Once it is set, the info row opens the dialog
     * from it instead of requesting again, and getFile writes it to disk.
     */
    private JSONObject userInfoCopy;

    private CommonDialogwithList avatarDialog;
    private RelativeLayout ll_province;
    private TextView btn1, btn2, btnCancel;
    /**
     * Bound third-party accounts from the last successful queryThirdAccount. unbindUser searches
     * it for a platform's unionId, so it stays null until that query returns a non-empty body.
     */
    List<ThirdAccount>accounts;
    /**
     * platformId is set only by getJudgePhone (result 2 or 3) and read by bindUser, which refuses
     * to bind while it is empty or null.
     */
    private String platformId,url;
    private TextView  phoneTv,tv_qrcode;
    private Button button;
    private View    diver;
    /**
     * Created in onCreate, so it handles messages on the thread that ran onCreate; the ShareSDK
     * callbacks hand their results to it as messages.
     */
    private MyHandler handler;
    private UserInfo userInfo;
    private CustomDialog choosePicDialog;
    private RelativeLayout userInfoTextView;
    /**
     * Becomes true only when a camera photo needs its orientation fixed;
     * onHandleLocalBitmapComplete passes it on to startPhotoZoom, where it picks the crop output
     * Uri.
     */
    private boolean formCamera=false; //图片数据来源于相册
    /**
     * The order of the steps below matters: the views must exist before initData and setListeners
     * use them, and both requests update those views when they answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitleWhite(getResources().getString(R.string.mine_peronal_info));
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Without a current account nothing here can load, so the login screen opens and onCreate
        // returns before the handler, views or requests are set up.
        if(userInfo==null){
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        // The handler must exist before any authorization starts, because the listener callbacks
        // send their messages to it.
        handler = new MyHandler();
        initViews();
        initData();
        setListeners();
        // Both requests start at once. The first fills the bind labels and accounts, and the
        // second stores the platformId used later for binding.
        queryThirdAccount();
        getJudgePhone();
    }

    /**
     * Only looks up views; setListeners and initData rely on these fields being set first.
     */
    private void initViews(){
        wechatTv = findViewById(R.id.tv_wechat);
        qqTv=findViewById(R.id.tv_qq);
        weiboTv=findViewById(R.id.tv_weibo);
        avatar = findViewById(R.id.avatar);
        arrow1=findViewById(R.id.arrow1);
        nicknameTv=findViewById(R.id.tv_nickname);
        phoneTv=findViewById(R.id.tv_phone);
        tv_provinceName=findViewById(R.id.tv_province);
        ll_province=findViewById(R.id.ll_province);
        diver= findViewById(R.id.diver);
        tv_qrcode=findViewById(R.id.tv_qrcode);  //二维码
        userInfoTextView = findViewById(R.id.btn_user_info);
    }


    /**
     * Routes every tappable view through the single clickListener, which switches on the view id.
     * The title-bar back view is registered only when it is not null.
     */
    private void setListeners(){
        qqTv.setOnClickListener(clickListener);
        wechatTv.setOnClickListener(clickListener);
        weiboTv.setOnClickListener(clickListener);
        nicknameTv.setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        arrow1.setOnClickListener(clickListener);
        if(common_title_left!=null) {
            common_title_left.setOnClickListener(clickListener);
        }
        tv_qrcode.setOnClickListener(clickListener);
        userInfoTextView.setOnClickListener(clickListener);

    }

    /**
     * Fills the header views from userInfo, which onCreate has already checked for null.
     */
    private void initData(){

        if (userInfo != null && !TextUtils.isEmpty(userInfo.getHead100())) {
            ImageUtils.loadImageNoCache(avatar, userInfo.getHead100(), R.mipmap.icon_header_img_default, R.mipmap.icon_header_img_default);
        }
        // Display name priority is trueName, then nickName, then phone; for example, an empty
        // trueName and an empty nickName show the phone number.
        if(!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getTrueName())){
            nicknameTv.setText(userInfo.getTrueName());
        }
        if(com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getTrueName())){
            if(!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getNickName())){
                nicknameTv.setText(userInfo.getNickName());
            }else{
                nicknameTv.setText(userInfo.getPhone());
            }
        }
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            // Only an 11-character phone is masked and shown, so 13812345678 becomes 138****5678.
            // Any other length leaves phoneTv as the layout set it.
            if(userInfo.getPhone().length()==11) {
                phoneTv.setVisibility(View.VISIBLE);
                phoneTv.setText(userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7, 11));
            }
        }
        if(!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getProvinceName())){
            tv_provinceName.setText(userInfo.getProvinceName());
        }

    }

    /**
     * 修改头像
     */
    private void showAvatarDialog() {
        // Bottom sheet with a camera button, a gallery button and a cancel button; each choice
        // closes the sheet after starting its action.
        choosePicDialog = new CustomDialog(this,true);
        choosePicDialog.setCustomView(R.layout.pic_select_dlg);
        window = choosePicDialog.getDialog().getWindow() ;
        // Bottom gravity and MATCH_PARENT width make the dialog span the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lyDlg = (LinearLayout)choosePicDialog.findViewById(R.id.dialog_layout);
        lyDlg.setPadding(0,0,0,0);
        btn1 = (TextView)choosePicDialog.findViewById(R.id.btn1);
        btn2 = (TextView)choosePicDialog.findViewById(R.id.btn2);

        btn1.setText("拍照");
        btn2.setText("相册");
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btnCancel = (TextView)choosePicDialog.findViewById(R.id.btnCancel);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startPhoto and startTakeGallery are inherited from BaseActivity; their results
                // come back through onActivityResult.
                startPhoto(PersonalInfoActivity.class.getName());
                choosePicDialog.dismiss();
                Buried.buried("A501","A5010010101");
            }
        }

        );
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTakeGallery(PersonalInfoActivity.class.getName());
                choosePicDialog.dismiss();
                Buried.buried("A501","A5010010102");
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePicDialog.dismiss();
            }
        });
        choosePicDialog.setCancelable(true);
        choosePicDialog.show();
    }
    /**
     * List-dialog variant of the avatar choice. Position 0 starts the camera, position 1 the
     * gallery, and any other position does nothing. The dialog is shown only when userInfo is set.
     */
    private void showAvatarDialogBak() {
        avatarDialog = new CommonDialogwithList(this, getResources().getStringArray(R.array.choose_photo), true);
        AdapterView.OnItemClickListener itemLister = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long l) {
                switch (which) {
                    case 0:
                        startPhoto(PersonalInfoActivity.class.getName());
                        avatarDialog.dismiss();
                        break;
                    case 1:
                        startTakeGallery(PersonalInfoActivity.class.getName());
                        avatarDialog.dismiss();
                        break;
                }
            }
        };
        avatarDialog.setItemLister(itemLister);
        if(userInfo!=null) {
            avatarDialog.show();
        }
    }


    /**
     * Uses each label's text as the binding state. The literal 未绑定 (not bound) starts
     * authorization for that platform, and any other text asks to unbind. Codes 1, 2 and 3 stand
     * for QQ, WeChat and Weibo throughout this class; other codes do nothing.
     */
    private void checkBind(int platform){
        String nickName;
        switch (platform){
            case 1:
                nickName=qqTv.getText().toString().trim();
                if("未绑定".equals(nickName)){
                    Buried.buried("A501","A50100104");
                    authorize(ShareSDK.getPlatform(QQ.NAME),false);
                }else{
                    showUnbindDialog("1");
                    Buried.buried("A501","A5010010401");
                }
            break;
            case 2:
                nickName=wechatTv.getText().toString().trim();
                if("未绑定".equals(nickName)){
                    Buried.buried("A501","A50100103");
                   authorize(ShareSDK.getPlatform(Wechat.NAME),false);
                }else{
                    showUnbindDialog("2");
                    Buried.buried("A501","A5010010301");
                }
                break;
            case 3:
                nickName=weiboTv.getText().toString().trim();
                if("未绑定".equals(nickName)){
                    Buried.buried("A501","A50100105");
                    authorize(ShareSDK.getPlatform(SinaWeibo.NAME),false);
                }else{
                    showUnbindDialog("3");
                    Buried.buried("A501","A5010010501");
                }
                break;
        }
    }
    /**
     * 授权
     */
    private void authorize(Platform plat, boolean isClear) {
        // A null platform ends the call without any feedback to the user.
        if(plat==null){
            return;
        }

        // An existing valid authorization is removed first, so the next step starts from a cleared
        // authorization rather than a stored one.
        if (plat.isAuthValid()) {
            plat.getDb().getUserId();
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // showUser(null) requests the authorized user's profile; the outcome arrives through
        // onComplete, onError or onCancel with action ACTION_USER_INFOR.
        plat.showUser(null);
        // Refreshes platformId while the user is still authorizing, because bindUser reads it once
        // getUnionId succeeds.
        getJudgePhone();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The platform and the result map are packed into an Object array in that order, and
        // MyHandler unpacks them by index 0 and 1.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform,hashMap};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Only user-info errors reach the handler, but the stack trace is printed for every error.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_ERROR;
            msg.obj = throwable;
            handler.sendMessage(msg);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_USER_INFOR) {
            // A cancelled user-info request becomes MSG_AUTH_CANCEL, which only shows a toast.
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }



    /**
     * Sends the platform tokens to the common data gateway under method /web/memkeyaccesstoken to
     * obtain a binding key, then passes that key and the platform type to bindUser.
     */
    private void getUnionId(String accessToken, String refreshToken, String openid, String unionId, String scope, String type) {
        String interfaceServer = UrlConsts.getInstance().commonGetData;
        // The progress dialog opened here is closed here on failure, or later by bindUser on
        // success.
        CustomProgressDialogUtils.showProgressDialog(PersonalInfoActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("redirectUri", "http://portal.example/cloud/callback");
        params.put("platform", type);
        params.put("type", "2");
        // Only WeChat (type 2) sends the full token set, as a hand-built JSON string in data with
        // expires_in fixed at 7200. QQ (type 1) adds os instead, and Weibo sends neither.
        if ("2".equals(type)) {
            params.put("data", "{\"access_token\":\"" + accessToken +
                    "\",\"expires_in\":\"7200\",\"refresh_token\":\"" + refreshToken + "\",\"openid\":\"" + openid +
                    "\",\"scope\":\"" + scope + "\",\"unionid\":\"" + unionId + "\"}\n");
        }else if("1".equals(type)){
            params.put("os","Android");
        }
        // Gateway envelope shared by every commonGetData call in this class: url names the
        // backend, method the path, type the HTTP verb, and condition carries the inner parameters
        // as serialized by ParamsUtil.
        HashMap<String, String> paramscomment = new HashMap<>();
        paramscomment.put("url", "user_url");
        paramscomment.put("method", "/web/memkeyaccesstoken");
        paramscomment.put("type", "post");
        paramscomment.put("condition", ParamsUtil.getParams(params));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(interfaceServer, Request.Method.POST, paramscomment, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String title = response.optString("desc");
                LogUtils.d("getUnionId：" + response);
                // On result 0 the progress dialog stays open, because bindUser closes it when its
                // own request finishes or when it refuses to bind.
                if (response.optInt("result") == 0) {
                    String key = "", unionId = "", headUrl = "", nickName = "";
                    JSONObject dataJson = response.optJSONObject("body");
                    key = dataJson.optString("key");
                    unionId = dataJson.optString("unionId");
                    headUrl = dataJson.optString("headUrl");
                    nickName=dataJson.optString("nickname");
                    bindUser(key,type);
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(PersonalInfoActivity.this,title);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalInfoActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Asks checkBindUser which third-party accounts are linked to this user and marks each
     * platform it finds as 已绑定 (bound). This method only ever sets labels to bound, so a platform
     * missing from the body keeps whatever text it had.
     */
    private void queryThirdAccount(){
        CustomProgressDialogUtils.showProgressDialog(PersonalInfoActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("platformAccount", userInfo.getAccount());
        // Role 0 users always send provinceId 0; other roles send their login province.
        if(userInfo.getRole()==0){
            params.put("provinceId", "0");
        }else{
            params.put("provinceId",""+userInfo.getLoginProvinceId());
        }
        params.put("role", String.valueOf(userInfo.getRole()));
        // The signature is computed over the four fields above, before sig itself is added to the
        // map.
        String sig = ApiRequestSigner.getins().signParams(BaseApplication.getInstance(),params);
        params.put("sig", sig);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().checkBindUser, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String title = response.optString("desc");
                LogUtils.d("查询第三方账号："+response);
                CustomProgressDialogUtils.dismissProgressDialog();
                if(response.optInt("result")==0){
                    JSONArray dataJson  = response.optJSONArray("body");
                    // A null or empty body leaves accounts and all three labels as they were.
                    if(dataJson!=null&&dataJson.length()>0) {
                        String platform;
                        Gson gson = new Gson();
                         // The whole body replaces accounts, which unbindUser later searches by
                         // platform code.
                         accounts = gson.fromJson(dataJson.toString(), new TypeToken<List<ThirdAccount>>() {
                        }.getType());
                        for (int i=0;i<accounts.size();i++){
                            ThirdAccount thirdAccount=accounts.get(i);
                            platform=thirdAccount.getPlatform();
                            if("1".equals(platform)){
                                qqTv.setText("已绑定");
                            }else if("2".equals(platform)){
                                wechatTv.setText("已绑定");
                            }else if("3".equals(platform)){
                                weiboTv.setText("已绑定");
                            }
                        }
                    }
                }else{
                    ToastUtils.showToast(PersonalInfoActivity.this,title);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, PersonalInfoActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }
    /**
     * Sends nothing unless getJudgePhone has already set platformId. In that case the progress
     * dialog opened by getUnionId is closed here and a failure toast is shown.
     */
    private void bindUser(String key,String type){
        String interfaceServer = UrlConsts.getInstance().commonGetData;
        HashMap<String, String> params = new HashMap<>();
        params.put("key",key);
        params.put("userId",String.valueOf(userInfo.getUserId()));
        // platformId comes from getJudgePhone, while provinceId and role are sent as 0 whatever
        // the user's own role is.
        if(!TextUtils.isEmpty(platformId)) {
            params.put("platformId", platformId);
            params.put("account", userInfo.getAccount());
            params.put("provinceId", "0");
            params.put("role", "0");
            HashMap<String, String> paramscomment = new HashMap<>();
            paramscomment.put("url", "user_url");
            paramscomment.put("method", "/user/binduser");
            paramscomment.put("type", "post");
            paramscomment.put("condition", ParamsUtil.getParams(params));

            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(interfaceServer, Request.Method.POST, paramscomment, true
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    LogUtils.e("绑定已注册：" + response);
                    String title = response.optString("desc");
                    // Result 0 marks the platform bound at once and reruns queryThirdAccount, so
                    // accounts gains the new entry whose unionId unbinding needs.
                    if (response.optInt("result") == 0) {
                        if ("1".equals(type)) {
                            qqTv.setText("已绑定");
                        } else if ("2".equals(type)) {
                            wechatTv.setText("已绑定");
                        } else if ("3".equals(type)) {
                            weiboTv.setText("已绑定");
                        }
                        ToastUtils.showToast(PersonalInfoActivity.this, title);
                        queryThirdAccount();
                    } else if (response.optInt("result") == -6) {
                        if ("1".equals(type)) {
                        } else if ("2".equals(type)) {
                        } else if ("3".equals(type)) {

                        }
                        ToastUtils.showToast(PersonalInfoActivity.this, "该账号已经绑定了平台账号，请在第三方平台上切换账号");
                    } else {
                        ToastUtils.showToast(PersonalInfoActivity.this, title);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    StatusUtils.handleError(error, PersonalInfoActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        } else {
            CustomProgressDialogUtils.dismissProgressDialog();
            ToastUtils.showToast(PersonalInfoActivity.this, "绑定失败");
        }

    }
    //解除绑定
    private void unbindUser(String type){
        // Looks up the unionId for the platform code in accounts; when several entries match, the
        // last one wins.
        String interfaceServer = UrlConsts.getInstance().commonGetData;
        CustomProgressDialogUtils.showProgressDialog(PersonalInfoActivity.this);
        HashMap<String, String> params = new HashMap<>();
        String unionId="";
        if(accounts!=null&&accounts.size()>0) {
            for (int i = 0; i < accounts.size(); i++) {
                if (type.equals(accounts.get(i).getPlatform())) {
                    unionId = accounts.get(i).getUnionId();
                }
            }
        }
        // When no account matches, or accounts has not loaded yet, the dialog closes and the
        // method returns without any message.
        if(TextUtils.isEmpty(unionId)){
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        params.put("unionId",unionId);
        params.put("userId",String.valueOf(userInfo.getUserId()));
        params.put("platform",type);
        HashMap<String, String> paramscomment = new HashMap<>();
        paramscomment.put("url", "user_url");
        paramscomment.put("method", "/user/unbundlinguser");
        paramscomment.put("type", "post");
        paramscomment.put("condition", ParamsUtil.getParams(params));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(interfaceServer, Request.Method.POST, paramscomment, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("解除绑定："+response);
                String title = response.optString("desc");
                // optString turns a numeric 0 into "0", so this matches the same success value the
                // other requests read with optInt.
                if("0".equals(response.optString("result"))) {
                    if ("1".equals(type)) {
                        qqTv.setText("未绑定");
                    } else if ("2".equals(type)) {
                        wechatTv.setText("未绑定");
                    } else if ("3".equals(type)) {
                        weiboTv.setText("未绑定");
                    }
                }
                // The server's desc is shown whether or not the unbind succeeded.
                ToastUtils.showToast(PersonalInfoActivity.this,title);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalInfoActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    /**
     * Confirmation before unbinding; the dialog is kept in the dialog field so both button
     * listeners can dismiss it.
     */
    private void showUnbindDialog(final String type){
        dialog = new CSDDialogwithBtn(PersonalInfoActivity.this, null, "您确定要解除绑定？",
                "取消", "确定", true, true, true, false);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only if the dialog is still showing, then unbinds with the platform
                // code captured from checkBind.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                unbindUser(type);
            }
        });

        dialog.show();
    }

    private CSDDialogwithBtn dialog;
    /**
     * Queries the accounts registered under the user's phone and derives the platformId that
     * bindUser will send.
     */
    public void getJudgePhone(){
        String interfaceServer = UrlConsts.getInstance().commonGetData;

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", userInfo.getPhone());

        HashMap<String, String> condition = new HashMap<>();
        condition.put("url", "user_url");
        condition.put("method", "/user/queryaccount");
        condition.put("type", "post");
        condition.put("condition", ParamsUtil.getParams(params));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(interfaceServer, Request.Method.POST, condition, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String title = response.optString("desc");
                JSONArray dataJson = response.optJSONArray("body");
                // Results 0 and 1 leave platformId as it was, so a value from an earlier call
                // survives; any result other than 0 to 3 only shows desc.
                switch (response.optInt("result")){
                    case 0:
                    case 1:

                        break;
                    case 2:
                        // Result 2 takes platformId from the first account in body. An empty value
                        // or the literal string null clears it, and bindUser then refuses to bind.
                        if(dataJson!=null&&dataJson.length()>0) {
                            JSONObject jsonObject=dataJson.optJSONObject(0);
                            long userId=jsonObject.optLong("userId");
                            platformId=jsonObject.optString("platformId");
                            if(TextUtils.isEmpty(platformId)||"null".equals(platformId)){
                                platformId=null;
                            }
                        }
                        break;
                    case 3:
                        // Result 3 parses body as MultiAccount entries but takes platformId from
                        // the user instead: 0 for role 0, otherwise getProvinceId(). A null or
                        // empty body leaves it unchanged.
                        if(dataJson!=null&&dataJson.length()>0) {
                            Gson gson = new Gson();
                            gson.fromJson(dataJson.toString(), new TypeToken<List<MultiAccount>>() {
                            }.getType());
                            if(userInfo.getRole()==0){
                                platformId="0";
                            }else{
                                platformId=userInfo.getProvinceId();
                            }

                            LogUtils.e("最终的platf=="+platformId);
                        }
                        break;
                    default:
                        ToastUtils.showToast(PersonalInfoActivity.this, title);
                        break;

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error goes only to StatusUtils, and platformId keeps its previous
                // value.
                StatusUtils.handleError(error, PersonalInfoActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    /**
     * Receives the three authorization outcomes on the thread that created it, where it shows
     * toasts and starts the follow-up request.
     */
    private class MyHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    Toast.makeText(PersonalInfoActivity.this, "取消授权", Toast.LENGTH_SHORT).show();

                    break;
                case MSG_AUTH_COMPLETE:
                    // Index 0 is the platform and index 1 the user-info map, matching the order
                    // onComplete used to pack them.
                    Object[] objs = (Object[]) msg.obj;
                    Platform plat = (Platform) objs[0];
                    HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                    Object name;
                    Set<String> keys;
                    String resStr="";
                    String unionId="";
                    // Walks the user-info map for the openid and unionid entries and logs each
                    // pair; a missing key leaves the empty default.
                    keys = res.keySet();
                    if(keys!=null){
                        for(Object key : keys){
                            Object value = res.get(key);
                            if("openid".equals(key.toString())){
                                resStr = value.toString();
                            }
                            if("unionid".equals(key.toString())){
                                unionId = value.toString();
                            }
                            LogUtils.i("key=" + key.toString() + ",value=" + value.toString());
                        }
                    }
                    String accessToken,refreshToken,scope;
                    // The token, refresh token and scope come from the platform's stored auth
                    // data, not from the map.
                    accessToken = plat.getDb().getToken();
                    String openId = plat.getDb().getUserId();
                    name = plat.getDb().getUserName();
                    int expires = plat.getDb().getExpiresIn();
                    long time=plat.getDb().getExpiresTime();
                    refreshToken =plat.getDb().get("refresh_token");
                    scope = plat.getDb().get("scope");
                    // The token is logged only as *** or as an empty string.
                    LogUtils.e("accessToken=" + (TextUtils.isEmpty(accessToken) ? "" : "***"));
                    LogUtils.e("openId=" + openId);
                    LogUtils.e("nickname=" + name);
                    // Maps the platform name to the same codes checkBind uses; an unrecognized
                    // name falls back to 3.
                    String type="";
                    String platname = plat.getName();
                    if (SinaWeibo.NAME.equals(platname)) {
                        type="3";
                    }else if(QQ.NAME.equals(platname)){
                        type="1";
                    }else if(Wechat.NAME.equals(platname)){
                        type="2";
                    }else{
                        type="3";
                    }
                    // resStr, the openid read from the map, is passed on, while openId from the
                    // stored data is only logged.
                    getUnionId(accessToken,refreshToken,resStr,unionId,scope,type);
                    break;
                case MSG_AUTH_ERROR:
                    if(msg.obj!=null){
                        LogUtils.e("是否为空g"+msg.obj.getClass().getSimpleName());
                        // Errors are recognized by the exception's simple class name. These three
                        // names get an install-WeChat prompt, and any other error, or a null
                        // object, gets a generic failure toast.
                        String simpleName = msg.obj.getClass().getSimpleName();
                        if ("WechatClientNotExistException".equals(simpleName) || "WechatTimelineNotSupportedException".equals(simpleName)
                                || "WechatFavoriteNotSupportedException".equals(simpleName)) {
                            Toast.makeText(PersonalInfoActivity.this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalInfoActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(PersonalInfoActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * What-codes shared by the listener callbacks and MyHandler; the values only need to differ
     * from each other.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR= 2;
    private static final int MSG_AUTH_COMPLETE= 3;


    /**
     * One listener serves every row and dispatches on view id. The title back action and
     * onBackPressed both return RESULT_OK.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View view) {

            switch (view.getId()) {
                case R.id.common_title_left:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.tv_qq:
                    checkBind(1);
                    break;
                case R.id.tv_wechat:
                    checkBind(2);
                    break;
                case R.id.tv_weibo:
                    checkBind(3);
                    break;
                case R.id.tv_nickname:
                    Intent intent=new Intent(PersonalInfoActivity.this, EditNikeName.class);
                    startActivityForResult(intent,DEITNICKNAME);
                    Buried.buried("A501","A50100102");
                    break;
                case R.id.avatar:
                    showAvatarDialog();
                    Buried.buried("A501","A50100101");
                    break;
                case R.id.arrow1:
                    showAvatarDialog();
                    Buried.buried("A501","A50100101");
                    break;
                case R.id.tv_qrcode:
                    if(userInfo!=null){
                        QrCodeActivity.startQcActivity(PersonalInfoActivity.this, "2",userInfo.getUserId()+"");
                    }
                    break;
                // A cached copy opens at once, so only the first tap fetches from the server.
                case R.id.btn_user_info:
                    if(userInfoCopy!=null)
                        showUserInfoCopyDialog(userInfoCopy);
                    else
                        fetchUserInfo();
                    break;
                default:
            }

        }
    };


    /**
     * Launches the system crop action on uri for a 1:1, 320x320 result, expected back under
     * request code 2005. flag matters only below API 24, where true omits EXTRA_OUTPUT so the
     * result depends on the data extra; formCamera matters only when MoblieUtils.isXiaomi() is
     * true.
     */
    public void startPhotoZoom(Uri uri,boolean flag,boolean formCamera) {
        // Each call reuses the same _crop.jpg name in the image workspace, so a new crop
        // overwrites the previous one.
        cropFile = new File(BaseApplication.getInstance().getWorkspaceImage(), "_crop.jpg");
        Uri cropUri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 the FileProvider content Uri computed first is replaced in every branch by a
        // file Uri, so the output points at cropFile or at CROP_FILE_NAME.jpg.
        if (Build.VERSION.SDK_INT >= 24 ) {
            cropUri =
                    FileProvider.getUriForFile(this,"com.cmcc.andedu_phone.provider",cropFile);
            intent.setDataAndType(uri,"image/*");
            if(MoblieUtils.isXiaomi()){
                if(formCamera) {
                    cropUri =  Uri.fromFile(cropFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }else{
                    // Gallery crops on devices where MoblieUtils.isXiaomi() is true write to
                    // CROP_FILE_NAME.jpg in the same workspace folder rather than to cropFile.
                    cropUri =  Uri.parse("file:///" + BaseApplication.getInstance().getWorkspaceImage().getPath()
                            + "/CROP_FILE_NAME.jpg");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }else {
                cropUri =  Uri.fromFile(cropFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        else{
            cropUri = Uri.fromFile(cropFile);
            intent.setDataAndType(uri, "image/*");
            if (!flag) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            }
        }
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);// 输出图片大小
        intent.putExtra("outputY", 320);
        // Bitmap data in the result is requested on every device except those where
        // MoblieUtils.isXiaomi() is true.
        intent.putExtra("return-data", !MoblieUtils.isXiaomi());
        intent.putExtra("noFaceDetection", false);

        // 授予可处理裁剪的应用读写输出地址的权限
        List resInfoList = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // Each activity that can handle the crop intent receives read and write access to cropUri
        // before launch.
        for (Object resInfo : resInfoList) {
            ResolveInfo resolveInfo = (ResolveInfo) resInfo;
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, cropUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        // When no activity resolves the intent, nothing starts and the user gets no message.
        if (componentName != null) {
            startActivityForResult(intent, 2005);
        }
    }

    /**
     * Picks the upload source from the crop result. A bitmap in the data extra is saved to a new
     * avatar<millis>.jpg file and used if the write succeeds. Without that bitmap, or with no
     * extras at all, cropFile is used when it exists. If writing the bitmap fails, cropFile is not
     * tried.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        List<ParamItem> paramItems = new ArrayList<>();
        if (extras != null) {
            Bitmap bitmap = extras.getParcelable("data");
            if (bitmap != null) {
                String name =BaseApplication.getInstance().getWorkspaceImage() + File.separator + "avatar" + System.currentTimeMillis() + ".jpg";
                if (BitmapUtils.writeImageFile(name, bitmap)) {
                    paramItems.add(new ParamItem("Filedata", name,2));
                }
            } else {
                if(cropFile.exists())
                paramItems.add(new ParamItem("Filedata", cropFile.getPath(),2));
            }
        } else {

            if(cropFile.exists())
            paramItems.add(new ParamItem("Filedata", cropFile.getPath(),2));
        }

        // Without a usable file, no dialog opens and no request is sent.
        if(paramItems.size()==0){
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(PersonalInfoActivity.this);
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(
                UrlConsts.getInstance().SERVER_MODIFY_AVATAR, Request.Method.POST, paramItems, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String title = response.optString("desc");
                // This endpoint reports success in code rather than in result.
                if (response.optInt("code") == 0) {
                    ToastUtils.showToast(PersonalInfoActivity.this, "修改头像成功");
                    if (null != userInfo) {
                        // Cached images for the current URLs are dropped before any URL is
                        // rewritten, so the deletions apply to the old entries.
                        clearhead();
                        // A default avatar URL becomes user-specific: default is replaced with the
                        // user id in all five sizes (a path containing default becomes one
                        // containing 1024 for user 1024), and the account is saved. A URL without
                        // default keeps its value and is only reloaded.
                        if (userInfo.getHead100().contains("default")) {
                            userInfo.setHead30(userInfo.getHead30().replace("default", userInfo.getUserId() + ""));
                            userInfo.setHead80(userInfo.getHead80().replace("default", userInfo.getUserId() + ""));
                            userInfo.setHead100(userInfo.getHead100().replace("default", userInfo.getUserId() + ""));
                            userInfo.setHead150(userInfo.getHead150().replace("default", userInfo.getUserId() + ""));
                            userInfo.setHead160(userInfo.getHead160().replace("default", userInfo.getUserId() + ""));
                            BaseApplication.getInstance().updateAccount(userInfo);
                        }
                        ImageUtils.loadImageNoCache(avatar, userInfo.getHead100(), R.mipmap.icon_header_img_default, R.mipmap.icon_header_img_default);
                    }
                    // Posts EventCenter.call(4) on the default EventBus so its subscribers learn
                    // of the avatar change.
                    EventBus.getDefault().post(EventCenter.call(4));
                } else {
                    ToastUtils.showToast(PersonalInfoActivity.this, title);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(PersonalInfoActivity.this, "头像修改失败，请稍候重试~");
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    /**
     * Uploads a bitmap directly, with no file, to INTERDACE_SERVER plus SEND_HEADER, then updates
     * userInfo the same way getImageToView does. Failures go to StatusUtils rather than a fixed
     * toast.
     */
    private void uploadPhoto(Bitmap bitmap) {
        List<ParamItem> paramItems = new ArrayList<>();
        paramItems.add(new ParamItem("Filedata", bitmap, 3));
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SEND_HEADER, Request.Method.POST, paramItems, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("code") == 0) {
                    Toast.makeText(PersonalInfoActivity.this, "头像上传成功!", Toast.LENGTH_SHORT).show();
                    if (null != userInfo) {
                        clearhead();
                        if(userInfo.getHead100().contains("default")) {
                            userInfo.setHead30(userInfo.getHead30().replace("default", userInfo.getUserId()+""));
                            userInfo.setHead80(userInfo.getHead80().replace("default", userInfo.getUserId()+""));
                            userInfo.setHead100(userInfo.getHead100().replace("default", userInfo.getUserId()+""));
                            userInfo.setHead150(userInfo.getHead150().replace("default", userInfo.getUserId()+""));
                            userInfo.setHead160(userInfo.getHead160().replace("default", userInfo.getUserId()+""));
                            BaseApplication.getInstance().updateAccount(userInfo);
                        }
                        // After the rewrite above, this extra replace finds no default left; for a
                        // URL that never contained default it has nothing to replace either.
                        ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100().replace("default",userInfo.getUserId()+""), avatar);

                    }
                } else {
                    StatusUtils.handleStatus(response, PersonalInfoActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, PersonalInfoActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);


    }

    /**
     * 获取用户信息副本
     */
    private void fetchUserInfo(){
        // Posts with an empty parameter map. On result 0 it stores body in userInfoCopy and opens
        // the dialog; otherwise it shows desc, or 获取失败 (fetch failed) when desc is empty.
        CustomProgressDialogUtils.showProgressDialog(this);
        String interfaceServer = UrlConsts.getInstance().userInfoCopy;
        final HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(interfaceServer, Request.Method.POST, params,true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                            if (response.optInt("result")==0) {
                                userInfoCopy=response.optJSONObject("body");
                                showUserInfoCopyDialog(userInfoCopy);
                            }else{
                                Toast.makeText(PersonalInfoActivity.this, com.cmcc.andedu_phone.utils.TextUtils.isEmpty(response.optString("desc"))?"获取失败":response.optString("desc"), Toast.LENGTH_SHORT).show();
                            }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error,PersonalInfoActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    private CustomPhotoDialog userInfoCopyDialog;
    /**
     * Builds a new dialog on each call and shows masked fields from the given JSON; its confirm
     * button leads to the export in getFile.
     */
    private void showUserInfoCopyDialog(JSONObject userInfoCopy){

        userInfoCopyDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.a2_pop_user_info_copy);
        userInfoCopyDialog.setCancelable(true);
        userInfoCopyDialog.setCanceledOnTouchOutside(true);
        Window window = userInfoCopyDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        userInfoCopyDialog.show();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The size is applied after show(): 75% of screen width and 55% of height, so a 1080x2340
        // display gives 810x1287.
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = (int) (dm.widthPixels * 0.75);
        params.height= (int) (dm.heightPixels * 0.55);
        window.setAttributes(params);

        TextView trueName = (TextView)userInfoCopyDialog.findViewById(R.id.item_true_name);
        TextView phone = (TextView)userInfoCopyDialog.findViewById(R.id.item_phone);
        TextView role = (TextView) userInfoCopyDialog.findViewById(R.id.item_role);
        TextView school = (TextView) userInfoCopyDialog.findViewById(R.id.item_school);
        TextView sex = (TextView) userInfoCopyDialog.findViewById(R.id.item_sex);
        TextView birthday = (TextView) userInfoCopyDialog.findViewById(R.id.item_birth);

        String name=userInfoCopy.optString("name");
        // Only the first character of the name is kept, so Alice becomes A****.
        if(!TextUtils.isEmpty(name))
            trueName.setText(name.substring(0,1)+"****");
        String phoneNum=userInfoCopy.optString("phone");
        // Each 3+4+4 digit run is masked, so 13812345678 becomes 138****5678; a value without such
        // a run stays unchanged.
        if(!TextUtils.isEmpty(phoneNum))
            phone.setText(phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        int roleType=userInfoCopy.optInt("role");
        // Role codes 0 to 3 map to internet user, teacher, student and parent; any other code
        // shows an empty text.
        role.setText(roleType==0?"互联网用户":roleType==1?"老师":roleType==2?"学生":roleType==3?"家长":"");
        school.setText(userInfoCopy.optString("schoolName"));
        sex.setText(userInfoCopy.optString("sexName"));
        birthday.setText(userInfoCopy.optString("birthday"));
        TextView privacy_ok = (TextView)userInfoCopyDialog.findViewById(R.id.privacy_ok);
        privacy_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                userInfoCopyDialog.cancel();
                // The export runs only from the permission success callback; the dialog is
                // cancelled before the request either way.
                PermissionUtils.requestPermission(PersonalInfoActivity.this, 0, PersonalInfoActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                    @Override
                    public void onSuccess(Context activity, List<String> grantedPermission) {
                        super.onSuccess(activity, grantedPermission);
                        getFile();
                    }
                });
            }
        });
    }

    /**
     * Writes the unmasked JSON of userInfoCopy into the download workspace as
     * 副本userInfo_<userId>.txt and toasts the full path. Nothing is written before the copy has
     * been fetched.
     */
    @Override
    public void getFile() {
        if(userInfoCopy!=null&&!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfoCopy.toString())) {
            // The leading separator makes the toast read as folder, slash, file name when the path
            // and name are joined.
            String fileName="/副本userInfo_"+userInfo.getUserId() + ".txt";
            FileUtils.writeFileData(BaseApplication.getInstance().getWorkspaceDownload().getPath(), fileName, userInfoCopy.toString());
            Toast.makeText(this, "成功导出至" + BaseApplication.getInstance().getWorkspaceDownload().getPath() + fileName, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removes the cached image for each of the five avatar URLs; getImageToView and uploadPhoto
     * call it before changing any URL.
     */
    public void clearhead() {
        ImageUtils.deleteSingleCache(userInfo.getHead30());
        ImageUtils.deleteSingleCache(userInfo.getHead80());
        ImageUtils.deleteSingleCache(userInfo.getHead100());
        ImageUtils.deleteSingleCache(userInfo.getHead150());
        ImageUtils.deleteSingleCache(userInfo.getHead160());
    }

    /**
     * Receives a local image path and sends it to cropping, wrapped in a FileProvider content Uri
     * from API 24 and in a file Uri below. flag is false only when MoblieUtils.isXiaomi() is true,
     * and formCamera, set in the 2001 branch, is passed through.
     */
    @Override
    protected void onHandleLocalBitmapComplete(String url) {
        File f = new File(url);
        LogUtils.d("裁切的url地址"+url);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >=24) {
            photoUri = FileProvider.getUriForFile(
                    this,"com.cmcc.andedu_phone.provider",f);
        }
        else{
            photoUri = Uri.fromFile(f);
        }
        if(MoblieUtils.isXiaomi()) {
            startPhotoZoom(photoUri, false,formCamera);
        }else {
            startPhotoZoom(photoUri, true,formCamera);
        }
    }
    /**
     * Only RESULT_OK is handled; any other result code is ignored for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // getImageToView runs only when data is present, even when the crop output went to
                // cropFile.
                case 2005:  //裁断后的处理

                    if (data != null)
                        getImageToView(data);
                    break;
                case 2002:
                    // The picked image is copied into the cache first, and the copy's Uri is
                    // cropped with flag true and formCamera false on every device.
                    if (data != null) {
                        Uri photoUri = data.getData();
                        photoUri = FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this, photoUri);
                        if (MoblieUtils.isXiaomi()) {
                            startPhotoZoom(photoUri, true,false);
                        }  else {
                            startPhotoZoom(photoUri, true,false);
                        }
                    } else {
                        ToastUtils.showToast(PersonalInfoActivity.this, "没收到返回的照片");
                    }

                    break;
                case 2001:
                    // A null CurrentPhoto is rebuilt from ImageDirPath and image_path before its
                    // orientation is read.
                    if (CurrentPhoto == null) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    // A non-zero EXIF orientation sends the photo through HandleLocalBitmapTask
                    // with formCamera set; orientation 0, which is also the default when none is
                    // read, goes straight to cropping.
                    String quality = BitmapUtils.getExifOrientation(CurrentPhoto.getAbsolutePath(), "0");
                    if(!quality.equals("0")){
                        File cacheDir = BaseApplication.getInstance().getWorkspaceImage();
                        if(cacheDir!=null) {
                            formCamera=true;
                            new HandleLocalBitmapTask(cacheDir.getAbsolutePath(),CurrentPhoto.getAbsolutePath()).execute("");
                        }
                    }else {
                        Uri photoUri;
                        // From API 24 the photo is copied through FileCopier to obtain a Uri for
                        // the crop app; older versions use the file Uri directly.
                        if (Build.VERSION.SDK_INT >= 24) {
                            photoUri = FileCopier.copyFileFromMediaStoreToCacheDirReturnUri(this,CurrentPhoto);
                        } else {
                            photoUri = Uri.fromFile(CurrentPhoto);
                        }

                        if (MoblieUtils.isXiaomi()) {
                            LogUtils.d("小米手机图片"+photoUri);
                            startPhotoZoom(photoUri, false,true);
                        } else {
                            startPhotoZoom(photoUri, true,true);
                        }
                    }
                   break;
                case DEITNICKNAME:
                    // Reloads the account the editor saved and shows trueName unless it is empty
                    // or the literal null, otherwise the account name. Unlike initData, it does
                    // not fall back to nickName or phone.
                    userInfo=BaseApplication.getInstance().getCurrentAccount();
                    if (userInfo!=null) {
                        if(!TextUtils.isEmpty(userInfo.getTrueName())&&!"null".equals(userInfo.getTrueName())){
                            nicknameTv.setText(userInfo.getTrueName());
                        }else if(!TextUtils.isEmpty(userInfo.getTrueName())&&!"null".equals(userInfo.getTrueName())){
                            nicknameTv.setText(userInfo.getTrueName());
                        }else{
                            nicknameTv.setText(userInfo.getAccount());
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Returns RESULT_OK like the title back button, so the caller sees the same result code from
     * both exits.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }


}
