/*
 * Shows the result screen after a child joins a class. It displays the child name passed in the
 * launching intent. Its finish button reports success, opens the children list and closes this
 * screen.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

public class AddClassResultActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.finish)
    TextView finish;
    String childName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_add_class_result);
        ButterKnife.bind(this);
        setTitleWhite("加入班级");
        // Reads the name under "extra_child_name", the key ApplyParentRoleActivity also uses. An
        // empty or missing name leaves the layout's own text in place.
        childName = getIntent().getExtras().getString("extra_child_name");
        if (!TextUtils.isEmpty(childName)) {
            name.setText(childName);
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        setResult(RESULT_OK);
        this.startActivity(new Intent(AddClassResultActivity.this, MyChildrenActivity.class));
        this.finish();
    }
}
