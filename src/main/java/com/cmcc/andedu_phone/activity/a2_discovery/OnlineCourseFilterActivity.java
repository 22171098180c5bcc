/*
 * Lets the user pick a province, city, district, school, grade and class, then returns the picks
 * to the caller. The starting names and ids come in as intent extras. Each row opens
 * OnlineCourseSingleActivity for a result, using a type number from 1 to 6 that also serves as its
 * request code. onActivityResult writes the returned id and name back into the fields and labels.
 * Submit returns all six name and id pairs with RESULT_CODE, and the reset action returns the same
 * keys with empty values.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

//选择区域
public class OnlineCourseFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both submit and reset use this code instead of Activity.RESULT_OK, so callers must compare
     * against it.
     */
    public static final int RESULT_CODE = 101;

    private ImageView titleBack;
    private TextView tvTitle;
    private Button submit;

    private RelativeLayout select_province;
    private RelativeLayout select_city;
    private RelativeLayout select_area;
    private RelativeLayout select_school;
    private RelativeLayout select_grade;
    private RelativeLayout select_clazz;
    private TextView tv_province;
    private TextView tv_city;
    private TextView tv_area;
    private TextView tv_school;
    private TextView tv_grade;
    private TextView tv_clazz;

    /**
     * These start empty but are replaced by the launching extras in initViews, which gives null
     * for any key the intent lacks.
     */
    private String mProvince = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mSchoolName = "";
    private String mGradeName = "";
    private String msubjectName = "";


    /**
     * These start null when the launching intent lacks the key. The city and district rows test
     * them with TextUtils.isEmpty before opening a picker.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String schoolId;
    private String gradeId;
    private String subjectId;

    /**
     * ButterKnife.bind fills this field, and the activity uses it as the title bar's reset action.
     */
    @BindView(R.id.choose_all)
    TextView chooseAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 禁止滑动返回
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_online_course_filter);
        setTitleWhite("选择");
        // The action is shown and labelled as a reset, which onViewClicked carries out.
        chooseAll.setVisibility(View.VISIBLE);
        chooseAll.setText("重置");
        ButterKnife.bind(this);
        // The launching intent must carry extras, because initViews calls getString on them
        // without a null check.
        initViews();
    }

    private void initViews() {
        select_province = (RelativeLayout) findViewById(R.id.layout_select_province);
        select_city = (RelativeLayout) findViewById(R.id.layout_select_city);
        select_area = (RelativeLayout) findViewById(R.id.layout_select_area);
        select_school = (RelativeLayout) findViewById(R.id.layout_select_school);

        titleBack = (ImageView) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);

        tv_province = (TextView) findViewById(R.id.select_province);

        select_grade = (RelativeLayout) findViewById(R.id.layout_select_grade);
        select_clazz = (RelativeLayout) findViewById(R.id.layout_select_clazz);

        tv_province = (TextView) findViewById(R.id.select_province);
        tv_city = (TextView) findViewById(R.id.select_city);
        tv_area = (TextView) findViewById(R.id.select_area);
        tv_school = (TextView) findViewById(R.id.select_school);
        tv_grade = (TextView) findViewById(R.id.select_grade);
        tv_clazz = (TextView) findViewById(R.id.select_clazz);

        // When the home province id is "1859", the province, city and district rows are hidden and
        // only school, grade and class remain pickable. The ids for the hidden levels still come
        // from the extras.
        if ("1859".equals(BaseApplication.getInstance().getHomeChooseProvinceId())) {
            select_province.setVisibility(View.GONE);
            select_city.setVisibility(View.GONE);
            select_area.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();
        mProvince = extras.getString("provinceName");
        tv_province.setText(mProvince);

        mCityName = extras.getString("cityName");
        tv_city.setText(mCityName);

        mAreaName = extras.getString("areaName");
        tv_area.setText(mAreaName);
        mSchoolName = extras.getString("schoolName");
        tv_school.setText(mSchoolName);

        mGradeName = extras.getString("gradeName");
        tv_grade.setText(mGradeName);
        msubjectName = extras.getString("className");
        tv_clazz.setText(msubjectName);


        //请求接口用的  不显示的
        provinceId = extras.getString("provinceCode");
        cityId = extras.getString("cityId");
        areaId = extras.getString("areaId");
        schoolId = extras.getString("schoolId");
        gradeId = extras.getString("gradeId");
        subjectId = extras.getString("subjectId");

        submit = (Button) findViewById(R.id.btn_submit);
        submit.setOnClickListener(this);

        // Tapping the province row clears the city and district labels at once, before any result
        // comes back. Their ids and names are cleared only when a province is actually returned in
        // onActivityResult.
        select_province.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                tv_city.setText("");
                tv_area.setText("");

                Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                intent.putExtra("extra_type", 1);
                startActivityForResult(intent, 1);

            }
        });

        select_city.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The city list is keyed by the province id, so a null or empty provinceId shows a
                // toast asking for the province first.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtils.showToast(OnlineCourseFilterActivity.this, "请先选择省份");
                } else {
                    tv_area.setText("");

                    Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                    intent.putExtra("extra_type", 2);
                    intent.putExtra("extra_id", provinceId);
                    startActivityForResult(intent, 2);
                }
            }
        });

        select_area.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                LogUtils.e("TAG", "cityId" + cityId);
                // The district list has the same guard one level down and needs a city id.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.showToast(OnlineCourseFilterActivity.this, "请先选择城市");
                } else {
                    Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                    intent.putExtra("extra_type", 3);
                    intent.putExtra("extra_id", cityId);
                    startActivityForResult(intent, 3);
                }
            }
        });

        select_school.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The school picker has no guard and passes areaId as it stands, even when it is
                // empty or null.
                Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                intent.putExtra("extra_type", 4);
                intent.putExtra("extra_id", areaId);
                startActivityForResult(intent, 4);
            }
        });

        select_grade.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 年级
                Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                intent.putExtra("extra_type", 5);
                // The grade picker is keyed by subjectId, which holds the id last returned by the
                // class picker or read from the subjectId extra.
                intent.putExtra("extra_id", subjectId);
                startActivityForResult(intent, 5);

            }
        });

        select_clazz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 班级
                Intent intent = new Intent(OnlineCourseFilterActivity.this, OnlineCourseSingleActivity.class);
                intent.putExtra("extra_type", 6);
                // The class picker is keyed by schoolId.
                intent.putExtra("extra_id", schoolId);
                startActivityForResult(intent, 6);
            }
        });

        LogUtils.e("TAG--areaId", "cityId-init" + cityId);
        LogUtils.e("TAG--areaId", "areaId-init" + areaId);
        LogUtils.e("TAG--areaId", "schoolId-init" + schoolId);
        LogUtils.e("TAG--areaId", "classId-init" + subjectId);
        LogUtils.e("TAG--areaId", "gradeId-init" + gradeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field unchanged. On RESULT_OK, data is read without a
        // null check, so the picker must reply with an intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 省份
                    provinceId = data.getStringExtra("result_id");
                    LogUtils.e("TAG", "provinceId-----" + provinceId);
                    mProvince = data.getStringExtra("result_name");
                    tv_province.setText(mProvince);
                    // A new province blanks the city and district ids and names, but keeps school,
                    // grade and class. For example, after a new province cityId is "", so the
                    // district row shows its toast until a city is picked again.
                    cityId = "";
                    mCityName = "";
                    areaId = "";
                    mAreaName = "";
                    break;

                case 2:
                    // 城市
                    cityId = data.getStringExtra("result_id");
                    LogUtils.e("TAG", "cityId-----" + cityId);
                    mCityName = data.getStringExtra("result_name");
                    tv_city.setText(mCityName);
                    break;
                case 3:
                    // 区县
                    areaId = data.getStringExtra("result_id");
                    LogUtils.e("TAG", "areaId-----" + areaId);
                    mAreaName = data.getStringExtra("result_name");
                    tv_area.setText(mAreaName);
                    break;
                case 4:
                    //学校
                    schoolId = data.getStringExtra("result_id");
                    mSchoolName = data.getStringExtra("result_name");
                    tv_school.setText(mSchoolName);
                    LogUtils.e("TAG", "schoolId----" + schoolId);
                    break;
                case 5:
                    //年级
                    gradeId = data.getStringExtra("result_id");
                    String gradeName = data.getStringExtra("result_name");
                    LogUtils.e("TAG", "gradeId----" + gradeId);
                    mGradeName = gradeName;
                    tv_grade.setText(gradeName);
                    break;
                case 6:
                    //班级
                    subjectId = data.getStringExtra("result_id");
                    String mclassName = data.getStringExtra("result_name");
                    LogUtils.e("TAG", "classId----" + subjectId);
                    msubjectName = mclassName;
                    tv_clazz.setText(msubjectName);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers to the base class without change.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;

            // Two output keys differ from the input ones. The province id comes in as provinceCode
            // and goes out as provinceId, and the class name comes in as className and goes out as
            // subjectName.
            case R.id.btn_submit: {
                // 提交所选地区
                Intent intent = new Intent();

                intent.putExtra("provinceName", mProvince);
                intent.putExtra("provinceId", provinceId);

                intent.putExtra("cityName", mCityName);
                intent.putExtra("cityId", cityId);

                intent.putExtra("areaName", mAreaName);
                intent.putExtra("areaId", areaId);

                intent.putExtra("schoolName", mSchoolName);
                intent.putExtra("schoolId", schoolId);

                intent.putExtra("gradeName", mGradeName);
                intent.putExtra("gradeId", gradeId);

                intent.putExtra("subjectName", msubjectName);
                intent.putExtra("subjectId", subjectId);

                LogUtils.e("TAG--areaId", "areaId-btn_submit" + areaId);

                // The caller receives code 101 with this intent in its onActivityResult, and then
                // the activity closes.
                setResult(RESULT_CODE, intent);
                finish();
                break;

            }
        }
    }

    @OnClick(R.id.choose_all)
    public void onViewClicked() {
        // Only the labels are cleared here and the fields keep their values. The result below
        // still carries empty strings for every key, so the caller gets a full reset.
        tv_province.setText("");
        tv_city.setText("");
        tv_area.setText("");
        tv_school.setText("");
        tv_grade.setText("");
        tv_clazz.setText("");
        Intent intent = new Intent();

        intent.putExtra("provinceName", "");
        intent.putExtra("provinceId", "");

        intent.putExtra("cityName", "");
        intent.putExtra("cityId", "");

        intent.putExtra("areaName", "");
        intent.putExtra("areaId", "");

        intent.putExtra("schoolName", "");
        intent.putExtra("schoolId", "");

        intent.putExtra("gradeName", "");
        intent.putExtra("gradeId", "");

        intent.putExtra("subjectName", "");
        intent.putExtra("subjectId", "");

        // Reset uses the same result code as submit, so the caller can tell them apart only by the
        // empty values.
        setResult(RESULT_CODE, intent);
        finish();

    }
}
