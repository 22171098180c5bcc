/*
 * Lets the user choose a grade and a subject as a filter and returns the choice to the calling
 * screen. initViews seeds the names and codes from the extras. Tapping the grade or subject row
 * opens SchoolResourceDetailSingleActivity, and onActivityResult writes the chosen id and name
 * back into the matching fields and label. Submit returns the four current values, while the reset
 * text returns four empty strings; both use RESULT_CODE and then finish.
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

public class SchoolResourceDetailFilterActivity extends BaseActivity {

    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.select_grade)
    TextView selectGrade;
    @BindView(R.id.layout_select_grade)
    RelativeLayout layoutSelectGrade;
    @BindView(R.id.select_subject)
    TextView selectSubject;
    @BindView(R.id.layout_select_subject)
    RelativeLayout layoutSelectSubject;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Used for both submit and reset instead of RESULT_OK, so the caller must test for 101 and
     * tell the two apart by the values.
     */
    public static final int RESULT_CODE = 101;
    private String gradeName = "";
    private String gradeCode = "";
    private String subjectName = "";
    private String subjectCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_resource_detail_filter);
        setTitleWhite("选择");
        chooseAll.setVisibility(View.VISIBLE);
        chooseAll.setText("重置");
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        // The intent must carry extras; each missing key leaves its field null.
        Bundle bundle=getIntent().getExtras();
        gradeName=bundle.getString("gradeName");
        gradeCode=bundle.getString("gradeCode");
        selectGrade.setText(gradeName);
        subjectName=bundle.getString("subjectName");
        selectSubject.setText(subjectName);
        subjectCode=bundle.getString("subjectCode");
    }

    @OnClick({R.id.btn_submit, R.id.choose_all,R.id.layout_select_subject,R.id.layout_select_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Returns whatever is current, so unchanged values from the incoming extras go
                // back as they came.
                Intent intent = new Intent();
                intent.putExtra("gradeName",gradeName);
                intent.putExtra("gradeCode",gradeCode);
                intent.putExtra("subjectName",subjectName);
                intent.putExtra("subjectCode",subjectCode);

                setResult(RESULT_CODE, intent);
                finish();
                break;
            case R.id.choose_all:

                // Reset clears both choices by returning empty strings rather than a separate
                // result code.
                Intent intent1 = new Intent();
                intent1.putExtra("gradeName","");
                intent1.putExtra("gradeCode","");
                intent1.putExtra("subjectName","");
                intent1.putExtra("subjectCode","");
                setResult(RESULT_CODE, intent1);
                finish();
                break;

            case R.id.layout_select_subject:
                Intent intent2=new Intent(SchoolResourceDetailFilterActivity.this,SchoolResourceDetailSingleActivity.class);
                // extra_type 1 with request code 1 asks for a subject; grade uses 2 and 2, and
                // onActivityResult matches on the request code.
                intent2.putExtra("extra_type", 1);
                intent2.putExtra("extra_id", "");
                startActivityForResult(intent2, 1);
                break;
            case R.id.layout_select_grade:
                Intent intent3=new Intent(SchoolResourceDetailFilterActivity.this,SchoolResourceDetailSingleActivity.class);
                intent3.putExtra("extra_type", 2);
                intent3.putExtra("extra_id", "");
                startActivityForResult(intent3, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, keeps the current selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picker returns result_id and result_name; here they fill the subject
                    // code and label.
                    subjectCode = data.getStringExtra("result_id");
                    LogUtils.e("TAG", "provinceId-----" + gradeCode);
                    subjectName = data.getStringExtra("result_name");
                    selectSubject.setText(subjectName);

                    break;

                case 2:
                    // Request code 2 updates the grade code, name and label the same way.
                    gradeCode = data.getStringExtra("result_id");
                    LogUtils.e("TAG", "cityId-----" + subjectCode);
                    gradeName = data.getStringExtra("result_name");
                    selectGrade.setText(gradeName);

                    break;

            }
        }

    }
}
