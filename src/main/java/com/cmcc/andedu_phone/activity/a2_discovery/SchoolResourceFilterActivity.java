/*
 * Edits two selections, kept in the province fields and the school fields, and returns them to the
 * caller. initViews seeds the fields and labels from the launching intent's bundle. Tapping a row
 * opens SchoolResourceSingleActivity with extra_type 1 or 2, using the same number as the request
 * code. onActivityResult then copies the returned id and name into the matching pair of fields.
 * Submit returns the four current values, and the reset label returns empty strings; both use
 * result code 101.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

public class SchoolResourceFilterActivity extends BaseActivity {

    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.select_grade)
    TextView selectGrade;
    @BindView(R.id.layout_select_grade)
    RelativeLayout layoutSelectGrade;
    @BindView(R.id.select_province)
    TextView selectProvince;
    @BindView(R.id.layout_select_province)
    RelativeLayout layoutSelectProvince;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The province pair is filled from request code 1 and the school pair from request code 2. All
     * four values are sent back unchanged on submit.
     */
    private String mProvince;
    private String provinceId;
    private String mSchoolName;
    private String schoolId;

    /**
     * Custom result code used for both reset and submit, so the caller must test for 101, not
     * RESULT_OK.
     */
    public static final int RESULT_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_resource_filter);

        setTitleWhite("选择");

        // Must follow setContentView, because binding looks the views up in the window's decor
        // view and throws for any that is missing.
        ButterKnife.bind(this);

        // This label acts as a reset control: it clears both selections rather than choosing
        // everything.
        chooseAll.setVisibility(View.VISIBLE);
        chooseAll.setText("重置");

        initViews();
    }

    private void initViews() {
        // Expects the launching intent to carry a bundle, since getExtras() returns null when
        // there are no extras. The incoming id key is "provinceCode", while results use
        // "provinceId".
        Bundle bundle = getIntent().getExtras();
        mProvince = bundle.getString("provinceName");
        provinceId = bundle.getString("provinceCode");
        selectProvince.setText(mProvince);
        mSchoolName = bundle.getString("schoolName");
        selectGrade.setText(mSchoolName);
        schoolId = bundle.getString("schoolId");
    }

    @OnClick({R.id.choose_all, R.id.layout_select_grade, R.id.layout_select_province, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_all:
                Intent allIntent = new Intent();
                // Empty strings, not nulls, signal the cleared state to the caller.
                allIntent.putExtra("provinceName", "");
                allIntent.putExtra("provinceId", "");

                allIntent.putExtra("schoolName", "");
                allIntent.putExtra("schoolId", "");

                setResult(RESULT_CODE, allIntent);
                finish();
                break;
            case R.id.layout_select_grade:
                // Request codes 2 and 1 must match the cases in onActivityResult. "extra_id" is
                // sent empty.
                Intent gradeIntent = new Intent(this, SchoolResourceSingleActivity.class);
                gradeIntent.putExtra("extra_type", 2);
                gradeIntent.putExtra("extra_id","");
                startActivityForResult(gradeIntent, 2);
                break;
            case R.id.layout_select_province:
                Intent provinceIntent = new Intent(this, SchoolResourceSingleActivity.class);
                provinceIntent.putExtra("extra_type", 1);
                provinceIntent.putExtra("extra_id","");
                startActivityForResult(provinceIntent, 1);
                break;
            case R.id.btn_submit:
                Intent submitIntent = new Intent();
                submitIntent.putExtra("provinceName", mProvince);
                submitIntent.putExtra("provinceId", provinceId);
                submitIntent.putExtra("schoolName", mSchoolName);
                submitIntent.putExtra("schoolId", schoolId);

                setResult(RESULT_CODE, submitIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from the picker returns RESULT_CANCELED, so the previous choice and its
        // label stay as they were.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1://学科
                // The id and the label are replaced together, so the submitted id always belongs
                // to the name on screen.
                provinceId = data.getStringExtra("result_id");
                LogUtils.e("TAG","provinceId-----"+provinceId);
                mProvince = data.getStringExtra("result_name");
                selectProvince.setText(mProvince);
                break;
            case 2://年级
                schoolId = data.getStringExtra("result_id");
                LogUtils.e("TAG","cityId-----"+schoolId);
                mSchoolName = data.getStringExtra("result_name");
                selectGrade.setText(mSchoolName);
                break;
        }
    }
}
