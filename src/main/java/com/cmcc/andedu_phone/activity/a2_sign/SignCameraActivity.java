package com.cmcc.andedu_phone.activity.a2_sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.databinding.ActivitySignCameraBinding;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 打卡录制视频。录制成功后返回视频路径 "url" 和首帧图片路径 "FrameUrl"。
 */
public class SignCameraActivity extends BaseActivity {

    private JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignCameraBinding binding = ActivitySignCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        jCameraView = binding.jcameraview;
        File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        jCameraView.setSaveVideoPath(cacheDir.getPath());
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        jCameraView.setLeftClickListener(this::finish);
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                File frame = new File(cacheDir, "frame_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(frame)) {
                    firstFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    ToastUtils.showToast(SignCameraActivity.this, "视频封面保存失败");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.putExtra("FrameUrl", frame.getPath());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
