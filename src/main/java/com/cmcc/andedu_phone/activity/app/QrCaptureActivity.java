package com.cmcc.andedu_phone.activity.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.login.HbScanLoginActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.databinding.ActivityCaptureBinding;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.List;

/**
 * 扫描二维码。相机预览逐帧识别，也可从相册选图识别。
 * 扫码登录的二维码（带 token 参数）保存 token 后进入确认登录页；其他内容以 "result" 返回调用方。
 */
public class QrCaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_ALBUM = 1;
    private ActivityCaptureBinding binding;
    private Camera camera;
    private boolean flashOn;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleMiddle.setText("扫一扫");
        binding.searchClass.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> finish());
        binding.flashLightIcon.setOnClickListener(v -> switchFlash());
        binding.rightAlbumIcon.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM));
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            ToastUtils.showToast(this, "无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            handleResult(reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (Exception e) {
            // 本帧未识别到二维码，继续下一帧
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void switchFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Result result = bitmap == null ? null : ImageUtils.parseQRcodeBitmap(null, bitmap);
            if (result == null) {
                ToastUtils.showToast(this, "未识别到二维码");
            } else {
                handleResult(result.getText());
            }
        }
    }

    private void handleResult(String text) {
        String token = null;
        try {
            token = Uri.parse(text).getQueryParameter("token");
        } catch (Exception e) {
            // 不是层级结构的 URI，按普通内容返回
        }
        if (!TextUtils.isEmpty(token)) {
            new SharedPreferencesUtils(this, "HB_LOGIN_TOKEN").setObject(SharedPreferencesUtils.HB_LOGIN_TOKEN, token);
            if (BaseApplication.getInstance().getCurrentAccount() != null) {
                startActivity(new Intent(this, HbScanLoginActivity.class));
            } else {
                startActivity(new Intent(this, LoginNewActivity.class).putExtra(LoginNewActivity.EQUITY_LOGIN, 2));
            }
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", text));
        }
        finish();
    }
}
