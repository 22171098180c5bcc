/*
 * Collects a child's name for a parent-role application and opens JoinClazzActivity with that name
 * under "extra_child_name", waiting for its result. When that screen returns RESULT_OK, an
 * EventCenter event built from code 3 is posted on the default EventBus and this screen closes as
 * well.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ApplyParentRoleActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton ibBack;
    private EditText editText;
    private Button nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_apply_parent_role);
        ibBack = findViewById(R.id.title_back);
        editText = findViewById(R.id.edit_name);
        nextBtn = findViewById(R.id.next_button);

        ibBack.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.next_button:
                // The tracking call runs before validation, so every tap is recorded, including
                // taps rejected for an empty name.
                Buried.buried("A502", "A50200101");
                String childName = editText.getText().toString();
                if (TextUtils.isEmpty(childName)) {
                    ToastUtils.showToast(this, "请输入小孩姓名");
                    return;
                }
                Intent intent = new Intent(this, JoinClazzActivity.class);
                intent.putExtra("extra_child_name", childName);
                // Request code 1 is the value onActivityResult checks. A cancelled or failed join
                // leaves this screen open for another try.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(EventCenter.call(3));
            finish();
        }
    }
}
