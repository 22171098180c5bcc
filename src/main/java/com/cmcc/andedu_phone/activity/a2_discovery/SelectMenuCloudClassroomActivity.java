/*
 * Lets the user narrow a cloud-classroom filter through a chain of single-choice screens:
 * province, city, area, school, grade and class. It starts from the names and ids passed in the
 * launching intent's extras. Each row opens CommonSingleChooseActivity with a type from 1 to 6,
 * and the request code always equals that type. onActivityResult then stores the returned id and
 * name for that level. The click handlers and onActivityResult share the id fields, so the order
 * of picks matters: a row whose parent id is still 0 shows a toast instead of opening. Submit
 * hands the chosen names and ids back with RESULT_CODE, and the reset button clears the choices
 * and posts an event.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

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

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.CommonSingleChooseActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import org.greenrobot.eventbus.EventBus;

public class SelectMenuCloudClassroomActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Custom result code handed to setResult on submit instead of RESULT_OK, so the caller must
     * check for 101 to read the returned extras.
     */
    public static final int RESULT_CODE = 101;
    private RelativeLayout select_province, select_city, select_area, select_school, select_grade, select_clazz;
    private TextView tv_province, tv_city, tv_area, tv_school, tv_grade, tv_clazz;
    private Button submit;
    private ImageView titleBack;
    private int cityCode;
    /**
     * Label ids come back under the "lable_id" key for the school, grade and class levels. These,
     * not schoolId, gradeId or classId, are what submit returns under "schoolId", "gradeId" and
     * "classId".
     */
    private int schoolLableId, gradeLableId, subjectLableId;
    /**
     * Never read from the incoming extras, so the city picker is queried with 130000 until the
     * user picks a province.
     */
    private int provinceId = 130000;
    private int cityId, areaId;
    private int gradeId, classId, schoolId;
    /**
     * These "" defaults last only until initViews, which replaces them with Bundle.getString
     * results; those are null for any key the caller did not send.
     */
    private String mCityName = "", mAreaName = "", mSchoolName = "", mGradeName = "", mClazzName = "";
    @BindView(R.id.choose_all)
    TextView chooseAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_cloud_class_room_selector);
        setTitleWhite("选择");
        chooseAll.setVisibility(View.VISIBLE);
        chooseAll.setText("重置");
        ButterKnife.bind(this);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();

    }

    /**
     * Looks up the rows and their text views, fills them from the intent extras, and registers one
     * picker-launching listener per row.
     */
    private void initViews() {
        select_province = (RelativeLayout) findViewById(R.id.layout_select_province);
        select_city = (RelativeLayout) findViewById(R.id.layout_select_city);
        select_area = (RelativeLayout) findViewById(R.id.layout_select_area);
        select_school = (RelativeLayout) findViewById(R.id.layout_select_school);
        titleBack = (ImageView) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);
        select_grade = (RelativeLayout) findViewById(R.id.layout_select_grade);
        select_clazz = (RelativeLayout) findViewById(R.id.layout_select_clazz);

        tv_province = (TextView) findViewById(R.id.select_province);
        tv_city = (TextView) findViewById(R.id.select_city);
        tv_area = (TextView) findViewById(R.id.select_area);
        tv_school = (TextView) findViewById(R.id.select_school);
        tv_grade = (TextView) findViewById(R.id.select_grade);
        tv_clazz = (TextView) findViewById(R.id.select_clazz);
        // The launching intent must carry extras, or the getString calls below fail on a null
        // bundle. A missing int key reads as 0, which the row checks treat as "not chosen yet".
        Bundle bundle = getIntent().getExtras();
        mCityName = bundle.getString("cityName");
        tv_city.setText(mCityName);
        mAreaName = bundle.getString("areaName");
        tv_area.setText(mAreaName);
        mSchoolName = bundle.getString("schoolName");
        tv_school.setText(mSchoolName);
        mGradeName = bundle.getString("gradeName");
        tv_grade.setText(mGradeName);
        mClazzName = bundle.getString("className");
        tv_clazz.setText(mClazzName);
        cityId = bundle.getInt("cityId");
        areaId = bundle.getInt("areaId");
        schoolId = bundle.getInt("schoolId");
        gradeId = bundle.getInt("gradeId");
        classId = bundle.getInt("classId");

        submit = (Button) findViewById(R.id.btn_submit);
        submit.setOnClickListener(SelectMenuCloudClassroomActivity.this);
        // Province is the root level: type 1 with no parent id.
        select_province.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                intent.putExtra("extra_type", 1);
                startActivityForResult(intent, 1);
            }
        });

        // Clears the shown area before picking a city, since the area list depends on the city.
        // provinceId goes along as the parent.
        select_city.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                tv_area.setText("");
                Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                intent.putExtra("extra_type", 2);
                intent.putExtra("extra_id", provinceId);
                startActivityForResult(intent, 2);
            }
        });

        select_area.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                LogUtils.e("TAG", "cityId" + cityId);
                // cityId is 0 when the caller sent none or after a reset, so the area picker
                // cannot be given a parent.
                if (cityId == 0) {
                    ToastUtils.showToast(SelectMenuCloudClassroomActivity.this, "请先选择城市");
                } else {
                    Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 3);
                    intent.putExtra("extra_id", cityId);
                    startActivityForResult(intent, 3);
                }
            }
        });

        select_school.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Choosing a school clears the grade and class texts that belonged to the previous
                // school. areaId is passed as the parent.
                if (areaId == 0) {
                    ToastUtils.showToast(SelectMenuCloudClassroomActivity.this, "请先选择区县");
                } else {
                    tv_clazz.setText("");
                    tv_grade.setText("");
                    Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 4);
                    intent.putExtra("extra_id", areaId);
                    startActivityForResult(intent, 4);
                }
            }
        });
        // Opens the type-5 picker with classId as its parent id. It stays closed while classId is
        // 0.
        select_grade.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (classId == 0) {
                    ToastUtils.showToast(SelectMenuCloudClassroomActivity.this, "请先选择学科");
                } else {
                    Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 5);
                    intent.putExtra("extra_id", classId);
                    startActivityForResult(intent, 5);
                }
            }
        });
        // Opens the type-6 picker with schoolId as its parent and clears the grade text first.
        select_clazz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (schoolId == 0) {
                    ToastUtils.showToast(SelectMenuCloudClassroomActivity.this, "请先选择学段");
                } else {
                    tv_grade.setText("");
                    Intent intent = new Intent(SelectMenuCloudClassroomActivity.this, CommonSingleChooseActivity.class);
                    intent.putExtra("extra_type", 6);
                    intent.putExtra("extra_id", schoolId);
                    startActivityForResult(intent, 6);
                }
            }
        });
        LogUtils.e("TAG--areaId", "cityId-init" + cityId);
        LogUtils.e("TAG--areaId", "areaId-init" + areaId);
        LogUtils.e("TAG--areaId", "schoolId-init" + schoolId);
        LogUtils.e("TAG--areaId", "classId-init" + classId);
        LogUtils.e("TAG--areaId", "gradeId-init" + gradeId);
    }


    /**
     * Dispatches on the request code, which the launchers set equal to the picker type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out picker returns without touching any field, so the previous
        // choice stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://省
                // Province takes its id from "result_id", while city and area below read
                // "lable_id" instead.
                int id1 = data.getIntExtra("result_id", 0);
                provinceId = id1;
                LogUtils.e("TAG", "provinceId-----" + provinceId);
                String name1 = data.getStringExtra("result_name");
                tv_province.setText(name1);
                break;
            case 2://市
                int id2 = data.getIntExtra("lable_id", 0);
                cityId = id2;
                LogUtils.e("TAG", "cityId-----" + cityId);
                String name2 = data.getStringExtra("result_name");
                mCityName = name2;
                tv_city.setText(name2);
                break;
            case 3://县
                int id3 = data.getIntExtra("lable_id", 0);
                areaId = id3;
                LogUtils.e("TAG", "areaId-----" + areaId);
                String name3 = data.getStringExtra("result_name");
                mAreaName = name3;
                tv_area.setText(name3);
                break;
            case 4://学段
                // Levels 4 to 6 keep two ids each. "result_id" goes into the field that gates the
                // next row and is sent as the next picker's parent. "lable_id" goes into the label
                // field that submit returns.
                schoolId = data.getIntExtra("result_id", 0);
                String name4 = data.getStringExtra("result_name");
                schoolLableId = data.getIntExtra("lable_id", 0);
                mSchoolName = name4;
                tv_school.setText(name4);
                LogUtils.e("TAG", "schoolId----" + schoolId + "schoolLableId--" + schoolLableId);
                break;
            case 5://年级
                gradeId = data.getIntExtra("result_id", 0);
                String name5 = data.getStringExtra("result_name");
                gradeLableId = data.getIntExtra("lable_id", 0);
                LogUtils.e("TAG", "gradeId----" + gradeId + "gradeLableId--" + gradeLableId);
                mGradeName = name5;
                tv_grade.setText(name5);
                break;
            case 6://学科
                classId = data.getIntExtra("result_id", 0);
                String name6 = data.getStringExtra("result_name");
                subjectLableId = data.getIntExtra("lable_id", 0);
                LogUtils.e("TAG", "classId----" + classId + "subjectLableId--" + subjectLableId);
                mClazzName = name6;
                tv_clazz.setText(name6);
                break;
            default:
                break;

        }

    }

    /**
     * Only delegates, so the back key keeps the base activity's behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the back arrow and the submit button, both registered in initViews with this
     * activity as the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit:
                // Names may be null here if a level was neither passed in nor picked.
                // Intent.putExtra accepts null, so the caller must handle it.
                Intent intent = new Intent();
                intent.putExtra("cityName", mCityName);
                intent.putExtra("cityId", cityId);
                intent.putExtra("areaName", mAreaName);
                intent.putExtra("areaId", areaId);
                intent.putExtra("schoolName", mSchoolName);
                intent.putExtra("schoolId", schoolLableId);
                intent.putExtra("gradeName", mGradeName);
                intent.putExtra("gradeId", gradeLableId);
                intent.putExtra("className", mClazzName);
                intent.putExtra("classId", subjectLableId);
                LogUtils.e("TAG--areaId", "areaId-btn_submit" + areaId);
                // Sets the result before finish so it reaches the caller's onActivityResult.
                setResult(RESULT_CODE, intent);
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Resets the visible texts, most of the names and the five id fields to 0, so the gated rows
     * demand fresh picks. provinceId keeps its value. Event 7 is then posted on the default
     * EventBus for any subscriber.
     */
    @OnClick(R.id.choose_all)
    public void onViewClicked() {
        tv_city.setText("");
        tv_area.setText("");
        tv_school.setText("");
        tv_grade.setText("");
        tv_clazz.setText("");
        mCityName = "";
        mAreaName = "";
        mSchoolName = "";
        mClazzName = "";

        schoolId = 0;
        classId = 0;
        areaId = 0;
        cityId = 0;
        gradeId = 0;
        EventBus.getDefault().post(EventCenter.call(7));
    }
}
