/*
 * Logs the last logged-out account back in with a front-camera photo and two follow-up server
 * calls. onCreate loads that account and its phone, onResume asks for permission and binds a
 * CameraX preview and capture, and a button tap saves a photo, recompresses it and uploads it with
 * the phone. A zero result fetches a sign, which smsLoginSimple posts with the encoded phone and a
 * random number that the reply must echo. On success onLoginSucceed stores a rebuilt account, sets
 * the home province, starts IM and finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @Description 人脸识别登录界面
 * @ClassName FaceRecognitionLoginActivity
 */
public class FaceRecognitionLoginActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CAMERA = 1;
    /**
     * Target view for the camera preview; its surface provider is attached only after the use
     * cases are bound.
     */
    private PreviewView viewFinder = null;

    private ProcessCameraProvider cameraProvider = null;
    private Preview preview = null;
    /**
     * Stays null until the camera provider future completes and binds the use cases, so a tap on
     * the take button before that does nothing.
     */
    private ImageCapture imageCapture = null;
    /**
     * True from the moment a permission request starts until its onFinish callback runs, so
     * onResume, which can run again in the meantime, does not start a second request.
     */
    private boolean isShowRequestPermission;
    private Button mBtnTake;
    private ImageButton back;
    /**
     * Starts as the last logged-out account read in onCreate and is replaced by the rebuilt
     * account in onLoginSucceed; smsLoginSimple reads its phone.
     */
    private UserInfo userInfo;
    /**
     * Phone of that account, sent as the account field of the face upload.
     */
    private String phone;
    /**
     * Built on first use in showDialogRegister and reused on later calls.
     */
    private MyCommonDialog registerDialog;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_face_recognition_login);
        userInfo = getUserInfoDB().getLastLogoutAccount();
        // With no previously logged-out account the activity closes at once with a cancelled
        // result.
        if (userInfo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        } else {
            phone = userInfo.getPhone();
        }
        // Transparent status bar with light text and a white navigation bar; with
        // fitsSystemWindows off, the layout is not inset for the system bars.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset()
                .statusBarDarkFont(false, 0f)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
        initView();
    }

    /**
     * Looks up the preview view and both buttons and routes both clicks to onClick.
     */
    private void initView() {
        viewFinder = (PreviewView) findViewById(R.id.camera_preview);
        mBtnTake = (Button) findViewById(R.id.btn_take);
        back = (ImageButton) findViewById(R.id.ib_back);
        mBtnTake.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isShowRequestPermission) {
            isShowRequestPermission = true;
            PermissionUtils.requestPermission(this, 2,
                    FaceRecognitionLoginActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                        @Override
                        public void onSuccess(Context context, List<String> permissions) {
                            // The camera is bound only from this grant callback, so without a
                            // grant imageCapture stays null and the take button has no effect.
                            startCameraX();
                        }

                        @Override
                        public void onFinish() {
                            isShowRequestPermission = false;
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void startCameraX() {
        // The provider arrives asynchronously; the listener runs on the main executor, which
        // CameraX binding and the view's surface provider need.
        ListenableFuture<ProcessCameraProvider> instance = ProcessCameraProvider.getInstance(FaceRecognitionLoginActivity.this);
        try {
            instance.addListener(() -> {
                try {
                    // If the future fails, the listener returns before building any use case,
                    // leaving preview and imageCapture null.
                    cameraProvider = instance.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                preview = new Preview.Builder().build();

                imageCapture = new ImageCapture.Builder()
                        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                        .build();
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                // Clearing earlier bindings first lets a later resume run this again without the
                // same kind of use cases being bound twice.
                cameraProvider.unbindAll();
                // Binding to the activity lifecycle lets CameraX open and close the camera as the
                // activity starts and stops.
                cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview);
                // Setting the surface provider after binding routes preview frames into the
                // on-screen view.
                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            }, ContextCompat.getMainExecutor(FaceRecognitionLoginActivity.this));

        } catch (Exception e) {
            // Only exceptions thrown while registering the listener reach this block; anything
            // thrown inside the listener is not caught here.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take:
                takePicture();
                break;
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void takePicture() {
        // Until startCameraX has bound the camera there is no capture use case, so the tap is
        // ignored.
        if (imageCapture == null) {
            return;
        }
        // Each shot gets a new file in the application's workspace image folder, named by the
        // current time in milliseconds.
        String imagePath = BaseApplication.getInstance().getWorkspaceImage().getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        LogUtils.d("takePhoto " + imagePath);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(new File(imagePath)).build();

        // The callback runs on the main thread, so the upload and its progress dialog start from
        // the UI thread.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(FaceRecognitionLoginActivity.this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                File filenew = new File(imagePath);
                try {
                    LogUtils.e("Camera--file-压缩前--" + FileUtils.FormatFileSize(filenew.length()));
                    // The same file is measured before and after the quality-90 compression and
                    // then uploaded, so the upload carries whatever BitmapUtils.compress leaves at
                    // that path.
                    BitmapUtils.compress(filenew,90);
                    LogUtils.e("Camera--file-压缩后--" + FileUtils.FormatFileSize(filenew.length()));
                    faceImgLogin(filenew);
                } catch (Exception e) {
                    // Any failure in compression or in building the request is only printed; no
                    // upload happens and the user can tap again.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(@NonNull ImageCaptureException e) {
                // A failed capture is only logged; no upload follows and the activity stays open
                // for another try.
                LogUtils.e("onError : " + e.getMessage());
            }
        });
    }


    /**
     * Uploads the photo and the stored phone as a multipart POST; the progress dialog shown here
     * is closed by whichever callback runs.
     */
    public void faceImgLogin(File file) {
        CustomProgressDialogUtils.showProgressDialog(this);
        List<ParamItem> params = new ArrayList<>();
        params.add(new ParamItem("Filedata", file, 2));
        params.add(new ParamItem("account", phone, 1));
        WDJsonObjectMultipartRequest stringRequest = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().FACE_RECOGNITION_LOGIN, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.e("response--onResponse" + response.toString());
                // Result 0 means the face was accepted and starts the second step; a reply with no
                // result field also reads as 0 through optLong's default.
                if (response.optLong("result") == 0) {
                    onAuthenticated();
                } else {
                    ToastUtils.showToast(FaceRecognitionLoginActivity.this, response.optString("desc"));
                    // A rejected face closes the activity after showing the server's message,
                    // while a network error below leaves it open for another attempt.
                    finish();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.e("response--" + " error" + error.getMessage());
                StatusUtils.handleError(error, FaceRecognitionLoginActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }


    /**
     * 用户认证通过
     */
    public void onAuthenticated() {
        // Posts an empty parameter map to the finger-login endpoint; a zero result carries in body
        // the sign that smsLoginSimple sends as verificationSign.
        CustomProgressDialogUtils.showProgressDialog(this, getString(R.string.is_doing_login));
        HashMap<String, String> map = new HashMap<>();
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.FingerLOGIN, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object1) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Only result 0 goes on, and a missing result also reads as 0; any other result
                // just closes the dialog without a message.
                if (object1.optInt("result") == 0) {
                    final String sign = object1.optString("body");
                    // Only the first entry of the stored account list is passed on.
                    List<PlatformAccount.AccountBean> accountListData = UserInfo.getAccountListData();
                    smsLoginSimple(accountListData.get(0), sign);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, FaceRecognitionLoginActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the final login with account fields from accountBean, the encoded phone, the sign from
     * onAuthenticated and a fresh random number that the reply must echo back.
     */
    public void smsLoginSimple(PlatformAccount.AccountBean accountBean, final String verificationSign) {
        CustomProgressDialogUtils.showProgressDialog(this, getString(R.string.is_doing_login));
        // A new SecureRandom value for each call; the response handler compares it with the
        // returned clientRandNum so that only a reply carrying this request's number is accepted.
        final int rand = new SecureRandom().nextInt();
        HashMap<String, String> map = new HashMap<>();
        String account = userInfo.getPhone();
        // With no account entry the request is type 1 with empty account and platformUserId;
        // otherwise it is type 2 with the entry's details.
        if (accountBean == null) {
            map.put("account", "");
            map.put("platformUserId", "");
            map.put("type", "1");
        } else {
            // An entry with an empty accountList sends no account or platformUserId field at all,
            // rather than empty strings.
            if (accountBean.accountList.size() > 0) {
                map.put("account", accountBean.accountList.get(0).account);
                map.put("platformUserId", accountBean.accountList.get(0).platformUserId + "");
            }
            // Province is included only when positive, so a provinceId of 0 leaves the field out.
            if (accountBean.provinceId > 0) {
                map.put("province", accountBean.provinceId + "");
            }
            if (!TextUtils.isEmpty(accountBean.role)) {
                // Only the first of comma-separated roles is sent, so "3,5" sends "3".
                map.put("role", accountBean.role.split(",")[0]);
            } else {
                map.put("role", "");
            }
            map.put("type", "2");
        }
        try {
            // The phone is URL-encoded as UTF-8 and then passed through Des3.encode; if either
            // throws, the phone field is left out and the request is still sent.
            map.put("phone", Des3.encode(URLEncoder.encode(account, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("verificationSign", verificationSign);
        map.put("clientRandNum", String.valueOf(rand));

        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SMSLOGIN, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ProgressDialogUtils.dismissProgressBar();
                CustomProgressDialogUtils.dismissProgressDialog();
                String clientRandNum = response.optString("clientRandNum");
                // A reply whose clientRandNum differs from the number sent, for example sent 12345
                // and got 54321 or nothing, is refused with a toast and not processed further.
                if (!String.valueOf(rand).equals(clientRandNum)) {
                    ToastUtils.showToast(FaceRecognitionLoginActivity.this, "请求不合法，请重新请求");
                    return;
                }
                // This flag is set as soon as the numbers match, before the result code is
                // checked, so it is set even when the login is then refused.
                OtherUtils.storageSwitchAccountVisiable(true);

                // Gson parses the whole reply into UserInfoRes, which supplies the result, desc
                // and user data used below.
                UserInfoRes userInfoRes = (UserInfoRes) OtherUtils.json2Obj(response.toString(), new TypeToken<UserInfoRes>() {
                }.getType());

                if (userInfoRes.getResult() == 0) {
                    // A successful reply whose desc contains the same word as the dialog's
                    // deregistered-account text opens the register prompt instead of logging in.
                    if (userInfoRes.getDesc().contains("注销")) {
                        showDialogRegister();
                    } else {
                        // This local shadows the field; onLoginSucceed builds its own copy and
                        // stores that in the field.
                        UserInfo userInfo = UserInfo.fromResponse(userInfoRes);
                        onLoginSucceed(userInfo);
                    }

                } else {
                    ToastUtils.showToast(FaceRecognitionLoginActivity.this, response.optString("desc"));
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, FaceRecognitionLoginActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }
    /**
     * Asks the server for the current account's role, stores it on that account and posts
     * RefreshMainFragmentEvent(1); returns at once when there is no current account.
     */
    private void getCurrentRole() {
        HashMap<String, String> map = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }
        map.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object1) {
                ProgressDialogUtils.dismissProgressBar();
                if (object1.optInt("result") == 0) {
                    // A missing or zero currentRoleIdStr reads as 0 and falls to the else branch,
                    // which stores role 3 instead.
                    int role = object1.optInt("currentRoleIdStr", 0);
                    if (role != 0) {
                        // The current account is read again at response time, and nothing is
                        // stored if it is null by then.
                        if (BaseApplication.getInstance().getCurrentAccount() != null) {
                            UserInfo account = BaseApplication.getInstance().getCurrentAccount();
                            account.setCurrentRole(role);
                            BaseApplication.getInstance().updateAccount(account);
                            EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                        }

                    } else {
                        if (BaseApplication.getInstance().getCurrentAccount() != null) {
                            role = 3;
                            UserInfo account = BaseApplication.getInstance().getCurrentAccount();
                            account.setCurrentRole(role);
                            BaseApplication.getInstance().updateAccount(account);
                            EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                        }
                    }

                } else {
                    ToastUtils.showToast(FaceRecognitionLoginActivity.this, object1.optString("desc"));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                StatusUtils.handleError(error, FaceRecognitionLoginActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * Builds a fresh UserInfo from the login response, stores it as the current account, picks the
     * home province, starts IM and posts the login event, then closes with RESULT_OK.
     */
    @Override
    protected void onLoginSucceed(UserInfo userInfo) {
        UserInfo account = new UserInfo();
        // The account name falls back in order from account to phone to userId as text; with an
        // empty account, an empty phone and userId 42 it becomes "42".
        if (TextUtils.isEmpty(userInfo.getAccount())) {
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                account.setAccount(userInfo.getPhone());
            } else {
                account.setAccount(userInfo.getUserId() + "");
            }
        } else {
            account.setAccount(userInfo.getAccount());
        }
        account.setPhone(userInfo.getPhone());

        account.setUserId(userInfo.getUserId());
        account.setToken(userInfo.getToken());
        account.setTrueName(userInfo.getTrueName());
        account.setNickName(userInfo.getNickName());
        account.setPhone(userInfo.getPhone());
        account.setSex(userInfo.getSex());
        account.setBirthday(userInfo.getBirthday());

        account.setHead100(userInfo.getHead100());
        account.setHead30(userInfo.getHead30());
        account.setHead80(userInfo.getHead80());
        account.setHead150(userInfo.getHead150());
        account.setHead160(userInfo.getHead160());

        account.setIntegral(userInfo.getIntegral());
        account.setMail(userInfo.getMail());

        account.setProvinceId(userInfo.getProvinceId());
        account.setProvinceName(userInfo.getProvinceName());
        account.setCityId(userInfo.getCityId());
        account.setCityName(userInfo.getCityName());
        account.setLoginProvinceId(userInfo.getLoginProvinceId());
        account.setLoginProvinceName(userInfo.getLoginProvinceName());

        account.setRole(userInfo.getRole());
        account.setIsWeb(userInfo.getIsWeb());

        // The authentication time is the current time in milliseconds and the status is "1", both
        // set here rather than copied from the response.
        account.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));
        account.setStatus(String.valueOf(1));
        // From here the field holds the rebuilt account, but the steps below read the parameter,
        // so they use the values from the response.
        this.userInfo = account;

        String custVisitorId = "";
        // The analytics calls sit in a try so that any failure there is only printed and the login
        // still completes.
        try {
            custVisitorId = account.getUserId() + "";
            CalnenixDataCollector.getInstance().setCustomVisitorId(custVisitorId);
            Map<String, String> data0 = new HashMap<>();
            data0.put("WT.appid", Consts.CALNENIX_DATA_COLLECTOR_APP_ID);
            data0.put("WT.uid", custVisitorId);
            data0.put("WT.av", "android_318");
            data0.put("WT.mobile", account.getAccount());
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", data0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomProgressDialogUtils.dismissProgressDialog();
        BaseApplication.getInstance().updateAccount(account);
        BaseApplication.getInstance().setIsOnline(userInfo.isOnline);
        int isWeb = userInfo.getIsWeb();
        String provinceId = userInfo.getProvinceId();
        String provinceName = userInfo.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + provinceId + "loginProvinceId" + userInfo.getLoginProvinceId() + "provinceName" + provinceName);
        // With isWeb 0 the profile province id and name are used; otherwise the id is "0" when
        // isOnline is "0" and the login province id in all other cases, and the name is always the
        // login province name.
        if (isWeb == 0) {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        } else {
            if (("0").equals(userInfo.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(userInfo.getLoginProvinceId()));
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(userInfo.getLoginProvinceName());
        }
        //登录IM
        BaseApplication.getInstance().startIM();
        // The login event is posted only after the account and home province are stored, so a
        // subscriber that reads them on this thread gets the new values.
        EventBus.getDefault().post(EventCenter.call(1));
        BaseApplication.getInstance().setKickOut(false);
        // RESULT_OK tells the caller the login finished, while the early exit in onCreate returns
        // RESULT_CANCELED instead.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shown when the server reports the account as deregistered; the OK button opens
     * RegisterActivity with this activity left open underneath, and cancel only dismisses.
     */
    private void showDialogRegister() {
        if (registerDialog == null) {
            registerDialog = new MyCommonDialog(context, "提示", "您的账号已注销,请重新注册", "取消", "去注册");
            registerDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (registerDialog.isShowing()) {
                        registerDialog.dismiss();
                    }
                    Intent refeedbackIntent = new Intent(FaceRecognitionLoginActivity.this, RegisterActivity.class);
                    startActivity(refeedbackIntent);
                }
            });
            registerDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (registerDialog.isShowing()) {
                        registerDialog.dismiss();
                    }
                }
            });
        }
        // Keeps the same dialog from being shown twice if a second reply arrives while it is
        // already up.
        if (!registerDialog.isShowing()) {
            registerDialog.show();
        }

    }

    /**
     * Encodes a bitmap as JPEG, lowering quality until it fits 2000 KB, writes the bytes to a file
     * named by time in the external storage root and returns that file even if writing failed.
     */
    public File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 70, and a retry goes on from there: 60, then 50, down to 0.
        image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        int options = 70;
        // Sizes are compared in whole kilobytes by integer division, so 2,049,000 bytes counts as
        // 2000 KB and ends the loop; quality stops at 0, so a very large image can still be over
        // the limit.
        while (baos.toByteArray().length / 1024 > 2000 && options > 0) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);

            int length = baos.toByteArray().length;
        }
        String filename = null;
        // The name is the current time to the second in the yyyyMMddHHmmss pattern, with a .png
        // extension added.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        filename = sdf.format(date);
        File output = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(output);
            // A write error is printed and the stream is still closed in finally; the file is
            // returned either way, possibly empty or partial.
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            // If the file cannot be opened, nothing is written and the returned File may not
            // exist, in which case its logged length is 0.
            e.printStackTrace();
        }

        Log.d("=-=-=-=-=-", "compressImage: " + output.length());
        return output;
    }
}
