/*
 * Shows a biometric settings screen with a face recognition row, which is always shown, and a
 * fingerprint row. The fingerprint row appears only when the device reports fingerprint hardware
 * and at least one enrolled fingerprint. Tapping a row starts that method's own settings activity.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.biometric.SetBiometricActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

public class BiologicalRecognitionActivity extends BaseActivity {

    private RelativeLayout face, finger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_biological_recognition);
        setTitleWhite(getString(R.string.text_biological_recognition));
        initView();
    }

    /**
     * Runs after setContentView, because both rows are found by id in the inflated layout. The
     * fingerprint check happens only here, so enrolling a fingerprint while this screen is open
     * leaves the row hidden until the activity is created again.
     */
    private void initView() {
        face = findViewById(R.id.face);
        finger = findViewById(R.id.finger);

        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        //判断设备是否包含指纹硬件且已录入指纹
        if (fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints()) {
            finger.setVisibility(View.VISIBLE);
        } else {
            finger.setVisibility(View.GONE);
        }

        //人脸识别
        face.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(BiologicalRecognitionActivity.this, FaceRecognitionActivity.class);
                startActivity(intent);
            }
        });

        //指纹识别
        finger.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(BiologicalRecognitionActivity.this, SetBiometricActivity.class);
                startActivity(intent);
            }
        });
    }
}
