/*
 * Collects a phone number and opens ForgetPwdSecondActivity with it. The clear icon empties the
 * field, and the next-step button forwards the trimmed text as the "data" extra with request code
 * 2.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

public class ForgetPwdFirstActivity extends BaseActivity {
    /**手机号  */
    private EditText eduFirstPhoneNumber;
    /**清除内容 */
    private ImageView eduFirstClear;
    /**下一步 */
    private TextView btnNextStep;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_first);
        initView();
    }
    /**
     * Listeners are attached here, so initView must run after setContentView for findViewById to
     * find these views.
     */
    private void initView() {
        eduFirstPhoneNumber = (EditText) findViewById(R.id.edu_first_phone_number);
        eduFirstClear = (ImageView) findViewById(R.id.edu_first_clear);
        eduFirstClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eduFirstPhoneNumber.setText("");
            }
        });
        btnNextStep = (TextView) findViewById(R.id.btn_next_step);
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ForgetPwdFirstActivity.this, ForgetPwdSecondActivity.class);
                // Trimmed so stray spaces do not reach the number check on the next screen; an
                // empty field is still forwarded.
                intent.putExtra("data", eduFirstPhoneNumber.getText().toString().trim());
                startActivityForResult(intent, 2);
            }
        });
    }
}
