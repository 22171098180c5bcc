/*
 * Registers the current user's face from a front-camera photo. Once permissions are granted,
 * CameraX is bound to this activity with a preview and an image-capture use case. The capture
 * button saves a JPEG into the app's image workspace, compresses it, uploads it as multipart, and
 * then sends the returned photo URL with the user's phone number to a bind endpoint. Each outcome
 * writes the per-user preference "set_face_recognition" plus userId, and the back button and every
 * bind response also post event 188. The activity finishes after a successful bind or on back.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 人脸识别图像采集
 */

public class FaceRecognitionBindingActivity extends BaseActivity implements View.OnClickListener {
    private PreviewView viewFinder = null;
    private ProcessCameraProvider cameraProvider = null;
    private Preview preview = null;
    /**
     * Stays null until the provider listener in startCameraX has bound the camera; takePicture
     * does nothing while it is null.
     */
    private ImageCapture imageCapture;
    private ImmersionBar mImmersionBar;
    private Button mBtnTake;
    private UserInfo userInfo;
    private ImageButton back;
    /**
     * 是否申请权限,避免权限被取消的情况下多次申请
     */
    private boolean isShowRequestPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_face_camera);
        // Read once here; every preference key and the bind request's account come from this
        // object.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .reset()
                .statusBarDarkFont(false, 0)
                .fitsSystemWindows(false)//使用该属性,必须指定状态栏颜色
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .navigationBarColor(R.color.white)
                .init();
        // Runs after setContentView because it looks up views in that layout.
        initView();
    }

    private void initView() {
        viewFinder = findViewById(R.id.camera_preview);
        mBtnTake = findViewById(R.id.btn_take);
        back = (ImageButton) findViewById(R.id.ib_back);
        mBtnTake.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the request and cleared only in onFinish. A resume while a
        // request is still running, such as the one after a permission dialog, does not start a
        // second request. Once it finishes, the next resume asks again and, on success, restarts
        // the camera.
        if (!isShowRequestPermission) {//用个变量只让只请求一次
            isShowRequestPermission = true;
            PermissionUtils.requestPermission(this, 2, FaceRecognitionLoginActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                @Override
                public void onSuccess(Context context, List<String> list) {
                    // The camera starts only on success, so without the permissions there is no
                    // preview and imageCapture stays null.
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
        // The listener runs on the main-thread executor once the future resolves, so binding and
        // the view's surface provider are touched on the main thread.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            cameraProviderFuture.addListener(() -> {
                        // Used to bind the lifecycle of cameras to the lifecycle owner
                        try {
                            // get() does not block here, because the listener fires only after the
                            // future completes. On failure the listener returns early and the
                            // camera fields keep their earlier values.
                            cameraProvider = cameraProviderFuture.get();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                            return;
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                            return;
                        }
                        // 预览
                        preview = new Preview.Builder()
                                .build();
                        //拍照参数
                        imageCapture = new ImageCapture.Builder()
                                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                                .build();

                        // 前置镜头
                        CameraSelector cameraSelector = new CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                                .build();

                        // Apply declared configs to CameraX using the same lifecycle owner
                        //摄像头开启，使用声明周期（this为活动）
                        cameraProvider.unbindAll();
                        // unbindAll just before this releases use cases from an earlier call,
                        // since each granted resume builds new ones. Binding to this activity lets
                        // CameraX open and close the camera with its lifecycle, which is why
                        // onPause releases nothing itself.
                        cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview);

                        // Use the camera object to link our preview use case with the view
                        preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                    },
                    ContextCompat.getMainExecutor(this));
        } catch (Exception e) {
            // Only exceptions thrown while registering the listener land here; failures inside the
            // listener are handled there.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take:
                takePicture();
                break;
            // Leaving without binding marks face recognition as unset for this user before the
            // event is posted.
            case R.id.ib_back:
                //清除设置人脸识别
                PreferenceUtils.putBoolean(this, "set_face_recognition" + userInfo.getUserId(), false);
                //告诉设置页面界面刷新
                EventBus.getDefault().post(EventCenter.call(188));
                finish();
                break;
        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // The millisecond timestamp gives each capture its own name. The callback reopens this
        // same path, because the output options write exactly there.
        String path = BaseApplication.getInstance().getWorkspaceImage().getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        LogUtils.d("takePhoto " + path);
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(new File(path)).build();
        // The path is built first but nothing is written; a tap before the camera is bound is
        // silently ignored.
        if (imageCapture == null) {
            return;
        }
        // Callbacks run on the main executor, so the progress dialog and toasts started from them
        // are on the UI thread.
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                File file = new File(path);
                try {
                    //压缩方法
                    LogUtils.e("Camera--file-压缩前--" + FileUtils.FormatFileSize(file.length()));
                    // The file is compressed in place before upload. An exception here or while
                    // queuing the upload is only printed, so nothing is sent and the user sees no
                    // message, but can tap again.
                    BitmapUtils.compress(file, 90);
                    LogUtils.e("Camera--file-压缩后--" + FileUtils.FormatFileSize(file.length()));

                    uploadFacePicture(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ImageCaptureException e) {
                // Capture errors are only logged; the preference and screen are left unchanged.
                LogUtils.e("onError : " + e.getMessage());
            }
        });
    }

    /**
     * 上传人脸的Url图片
     */
    public void uploadFacePicture(File cameracapture) {
        // The dialog is dismissed in both the success and error callbacks.
        CustomProgressDialogUtils.showProgressDialog(this, "上传中...");
        String url = UrlConsts.getInstance().FACE_RECOGNITION_UPLOAD_IMG;
        List<ParamItem> paramList = new ArrayList<>();
        paramList.add(new ParamItem("Filedata", cameracapture, 2));
        WDJsonObjectMultipartRequest jsonRequest = new WDJsonObjectMultipartRequest(url, Request.Method.POST,
                paramList, false, response -> {
            CustomProgressDialogUtils.dismissProgressDialog();
            LogUtils.e("response--onResponse" + response.toString());
            // optLong returns 0 when "result" is missing or not numeric, so such a response takes
            // the success branch.
            long result = response.optLong("result");
            if (result == 0) {
                JSONObject body = response.optJSONObject("body");
                // If body or portraitPhotoUrl is missing despite result 0, nothing more happens:
                // no toast, no preference change, and the activity stays open.
                if (body != null) {
                    String portraitPhotoUrl = body.optString("portraitPhotoUrl");
                    if (!TextUtils.isEmpty(portraitPhotoUrl)) {
                        faceImageBind(portraitPhotoUrl);
                    }
                }
            } else {
                // Any non-zero result clears the flag and shows the server's desc text.
                PreferenceUtils.putBoolean(FaceRecognitionBindingActivity.this, "set_face_recognition" + userInfo.getUserId(), false);
                ToastUtils.showToast(FaceRecognitionBindingActivity.this, response.optString("desc"));
            }
        }, error -> {
            // Unlike a bind error, an upload error leaves the preference unchanged.
            CustomProgressDialogUtils.dismissProgressDialog();
            LogUtils.e("response-- error" + error.getMessage());
            //加入错误处理
            StatusUtils.handleError(error, FaceRecognitionBindingActivity.this);
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * 保存人脸图片,绑定用户信息
     */
    private void faceImageBind(String url) {
        String faecUrl = UrlConsts.getInstance().FACE_RECOGNITION_BIND_IMG;
        HashMap<String, String> params = new HashMap<>();
        params.put("portraitPhotoUrl", url);
        // The bind request identifies the account by phone number, while the preference key uses
        // userId.
        params.put("account", userInfo.getPhone());
        WDStringJsonObjectRequest faceBindRequest = new WDStringJsonObjectRequest(faecUrl, Request.Method.POST,
                params, true, response -> {
            // optInt also defaults to 0. Only bindResult 1 counts as bound; any other value,
            // including a missing one read as 0, is a failure.
            if (response.optInt("result") == 0) {
                if (response.optJSONObject("body").optInt("bindResult") == 1) {
                    ToastUtils.showToast(FaceRecognitionBindingActivity.this, "绑定成功");
                    PreferenceUtils.putBoolean(FaceRecognitionBindingActivity.this, "set_face_recognition" + userInfo.getUserId(), true);
                    // finish() returns normally, so the event below is still posted after a
                    // successful bind.
                    finish();
                } else {
                    ToastUtils.showToast(FaceRecognitionBindingActivity.this, "绑定失败");
                    PreferenceUtils.putBoolean(FaceRecognitionBindingActivity.this, "set_face_recognition" + userInfo.getUserId(), false);
                }
            } else {
                PreferenceUtils.putBoolean(FaceRecognitionBindingActivity.this, "set_face_recognition" + userInfo.getUserId(), false);
                ToastUtils.showToast(FaceRecognitionBindingActivity.this, response.optString("desc"));
            }
            //告诉设置页面界面刷新
            EventBus.getDefault().post(EventCenter.call(188));
        }, error -> {
            // A network error clears the flag and, like every response branch, posts event 188.
            LogUtils.e("response-- error" + error.getMessage());
            PreferenceUtils.putBoolean(FaceRecognitionBindingActivity.this, "set_face_recognition" + userInfo.getUserId(), false);
            StatusUtils.handleError(error, FaceRecognitionBindingActivity.this);
            //告诉设置页面界面刷新
            EventBus.getDefault().post(EventCenter.call(188));
        });
        BaseApplication.getInstance().addToRequestQueue(faceBindRequest, TAG);
    }

    /**
     * Quality is lowered in steps of 10 until the output is at most 2000 KB in integer division.
     * For example, 3,000,000 bytes is 2929 KB, so it retries at quality 60, then 50, and so on.
     * 2,047,999 bytes is 1999 KB and passes at once.
     */
    public File compressImage(Bitmap image) {
        // Quality starts at 70, and the loop stops once options reaches 0. If every attempt stays
        // above 2000 KB, it compresses at 70, 60, 50, 40, 30, 20, 10 and 0, which is eight passes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, baos);//质量压缩方法，把压缩后的数据存放到baos中
        int options = 70;
        while (baos.toByteArray().length / 1024 > 2000 && options > 0) { //循环判断如果压缩后图片是否大于2000kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            long length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        // Names have one-second resolution, so two calls within the same second target the same
        // file in external storage and the later write replaces the earlier.
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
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
            // If the file cannot be opened, the error is only printed. The File is still returned,
            // and its logged length is 0 when it does not exist.
            e.printStackTrace();

        }
        Log.d("=-=-=-=-=-", "compressImage: " + file.length());
        return file;
    }
}
