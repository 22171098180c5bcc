/*
 * Shows the account that last logged out, with its avatar and phone, and offers two ways on.
 * Tapping the avatar opens FaceRecognitionLoginActivity, and the other-login text opens
 * LoginNewActivity with the extra "from" set to 1. Both routes finish this screen behind them;
 * back only finishes.
 */
package com.cmcc.andedu_phone.activity.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * 人脸识别信息界面
 */
public class FaceRecognitionInfoActivity extends BaseActivity {

    private CircularImage userAvatar;
    private TextView userPhone;
    private TextView otherLoginType;
    private UserInfo userInfo;
    private ImageButton back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_face_recognition_info);
        userAvatar = findViewById(R.id.face_user_avatar);
        userPhone = findViewById(R.id.user_login_name);
        otherLoginType = findViewById(R.id.face_other_login_type);
        back = findViewById(R.id.ib_back);
        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        otherLoginType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent= new Intent(FaceRecognitionInfoActivity.this, LoginNewActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);
                finish();
            }
        });
        //用户点击重新请求授权进行登录
        userAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(FaceRecognitionInfoActivity.this, FaceRecognitionLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //用户数据不存在
        userInfo = getUserInfoDB().getLastLogoutAccount();
        // With no stored account, RESULT_CANCELED is set but the activity stays open with the
        // layout's default views. The result reaches the caller only when the screen finishes.
        if (userInfo == null) {
            setResult(RESULT_CANCELED);
        } else {
            showUserInfo();
        }
    }


    private void showUserInfo() {
        // The same default drawable is passed for both trailing image arguments.
        ImageUtils.loadImageNoCache(userAvatar, userInfo.getHead100(), R.drawable.mine_face_defult_gray, R.drawable.mine_face_defult_gray);
        // An empty phone leaves the layout's own text in place.
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            userPhone.setText(userInfo.getPhone());
        }
    }
}
