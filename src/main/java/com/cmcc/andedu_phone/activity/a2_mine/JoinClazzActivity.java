/*
 * Lets a parent place a child in a class by walking a location chain of province, city, area,
 * school, grade and class, then posting the chosen school, grade and class to the parent
 * join-class endpoint. The chain can be pre-filled from comma-joined id and name extras, and each
 * row opens JoinClazzSingleChooseActivity with a type code from 1 to 6 plus the ids chosen above
 * it. onActivityResult accepts picks under request codes 1 to 6, matching those type codes, and
 * each pick clears every level below it. Submit checks the levels from city down to class, sends
 * the request, and on success opens a result screen; when that screen returns, this activity posts
 * an event, sets RESULT_OK and closes.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入班级
 *
 */
public class JoinClazzActivity extends BaseActivity {


    /**
     * Row containers open the picker for each level, and the paired TextViews show the chosen name
     * or a placeholder prompt.
     */
    private ImageButton title_back;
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
    private Button submit;//确定

    /**
     * Intent extra keys; EXTRA_IDS and EXTRA_NAMES carry comma-joined chains in the order city,
     * area, school, grade, class, and the child extras are forwarded to every picker and to the
     * join request.
     */
    public static final String EXTRA_IDS = "extra_ids";
    public static final String EXTRA_NAMES = "extra_names";
    public static final String EXTRA_CHILD_ID = "extra_child_id";
    public static final String EXTRA_CHILD_NAME = "extra_child_name";
    /**
     * Selection state for each level. Each id goes with the name at the same level, and an empty
     * or null id means that level is unchosen, which the submit checks and the row handlers test.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String schoolId;
    private String gradeId;
    private String classId;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String schoolName;
    private String gradeName;
    private String className;
    private String childId;
    private String childName;
    /**
     * Both dialogs are built once in onCreate; commonDialog's cancel button closes the whole
     * activity, while dialog only ever dismisses itself.
     */
    private CSDDialogwithBtn commonDialog;
    private CSDDialogwithBtn dialog;

    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_join_clazz);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitleWhite("加入班级");

        // The child id and name are null when the caller omits them; joinClassName then sends
        // empty strings for the user fields.
        childId = getIntent().getStringExtra(EXTRA_CHILD_ID);
        childName = getIntent().getStringExtra(EXTRA_CHILD_NAME);
        initViews();
        initCommonDialog();
        initDialog();
    }

    private void initViews() {

        title_back = (ImageButton) findViewById(R.id.title_back);
        select_province = findViewById(R.id.layout_select_province);
        select_city = findViewById(R.id.layout_select_city);
        select_area = findViewById(R.id.layout_select_area);
        select_school = findViewById(R.id.layout_select_school);
        select_grade = findViewById(R.id.layout_select_grade);
        select_clazz = findViewById(R.id.layout_select_clazz);
        tv_province = findViewById(R.id.select_province);
        tv_city = findViewById(R.id.select_city);
        tv_area = findViewById(R.id.select_area);
        tv_school = findViewById(R.id.select_school);
        tv_grade = findViewById(R.id.select_grade);
        tv_clazz = findViewById(R.id.select_clazz);

        submit = findViewById(R.id.btn_join_clazz);

        // Pre-fills the chain from the caller. For example, ids "5,6,7" with names
        // "Beijing,Xicheng,Palace" splits into three parts and fills city, area and school. A
        // single value without a comma is taken whole as the city. Province is never pre-filled
        // here.
        String ids = getIntent().getStringExtra(EXTRA_IDS);
        String namess = getIntent().getStringExtra(EXTRA_NAMES);
        if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(namess)) {
            // Both strings must contain a comma. The names must split into at least as many parts
            // as the ids, or the name_value indexing below throws. Split lengths outside 2 to 5
            // leave every field untouched; split drops trailing empty parts, so "5," yields length
            // 1.
            if (ids.contains(",") && namess.contains(",")) {
                String[] ids_value = ids.split(",");
                String[] name_value = namess.split(",");
                if (ids_value.length == 2) {
                    cityId = ids_value[0];
                    areaId = ids_value[1];
                    cityName = name_value[0];
                    areaName = name_value[1];
                    tv_city.setText(name_value[0]);
                    tv_area.setText(name_value[1]);
                }
                if (ids_value.length == 3) {
                    cityId = ids_value[0];
                    areaId = ids_value[1];
                    schoolId = ids_value[2];
                    cityName = name_value[0];
                    areaName = name_value[1];
                    schoolName = name_value[2];
                    tv_city.setText(name_value[0]);
                    tv_area.setText(name_value[1]);
                    tv_school.setText(name_value[2]);
                }
                if (ids_value.length == 4) {
                    cityId = ids_value[0];
                    areaId = ids_value[1];
                    schoolId = ids_value[2];
                    gradeId = ids_value[3];
                    cityName = name_value[0];
                    areaName = name_value[1];
                    schoolName = name_value[2];
                    gradeName = name_value[3];
                    tv_city.setText(name_value[0]);
                    tv_area.setText(name_value[1]);
                    tv_school.setText(name_value[2]);
                    tv_grade.setText(name_value[3]);
                }
                if (ids_value.length == 5) {
                    cityId = ids_value[0];
                    areaId = ids_value[1];
                    schoolId = ids_value[2];
                    gradeId = ids_value[3];
                    classId = ids_value[4];
                    cityName = name_value[0];
                    areaName = name_value[1];
                    schoolName = name_value[2];
                    gradeName = name_value[3];
                    className = name_value[4];
                    tv_city.setText(name_value[0]);
                    tv_area.setText(name_value[1]);
                    tv_school.setText(name_value[2]);
                    tv_grade.setText(name_value[3]);
                    tv_clazz.setText(name_value[4]);
                }
            } else {
                cityId = ids;
                cityName = namess;
                tv_city.setText(namess);
            }
        }


        //-----------------------选择省份----------------------------//
        select_province.setOnClickListener(v -> {
            Intent pro = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            pro.putExtra("extra_type", 1);
            startActivityForResult(pro, 1);
        });
        //-----------------------选择地市----------------------------//
        select_city.setOnClickListener(v -> {
            Intent city = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            city.putExtra("extra_type", 2);
            city.putExtra("extra_id", String.valueOf(provinceId));
            city.putExtra(EXTRA_CHILD_ID, childId);
            city.putExtra(EXTRA_CHILD_NAME, childName);
            startActivity(city);
        });
        //-----------------------选择区县----------------------------//
        select_area.setOnClickListener(v -> {
            // Without a city, a tap here is redirected to the city picker instead of opening the
            // area list. The school, grade and class rows apply the same redirect when their
            // parent level is missing.
            if (TextUtils.isEmpty(cityId)) {
                select_city.performClick();
                return;
            }

            Intent area = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            area.putExtra("extra_type", 3);
            area.putExtra("extra_id", cityId);
            // extra_parent_ids and extra_parent_names grow one level per step. At the area step
            // they hold just the city; at the school step they hold "city,area", and so on.
            area.putExtra("extra_parent_ids", cityId);
            area.putExtra("extra_parent_names", cityName);
            area.putExtra(EXTRA_CHILD_ID, childId);
            area.putExtra(EXTRA_CHILD_NAME, childName);
            startActivity(area);
        });
        //-----------------------选择学校----------------------------//
        select_school.setOnClickListener(v -> {
            if (TextUtils.isEmpty(areaId)) {
                select_city.performClick();
                return;
            }

            Intent school = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            school.putExtra("extra_type", 4);
            school.putExtra("extra_id", areaId);
            school.putExtra("extra_parent_ids", cityId + "," + areaId);
            school.putExtra("extra_parent_names", cityName + "," + areaName);
            school.putExtra(EXTRA_CHILD_ID, childId);
            school.putExtra(EXTRA_CHILD_NAME, childName);
            startActivity(school);
        });
        //-----------------------选择年级----------------------------//
        select_grade.setOnClickListener(v -> {

            if (TextUtils.isEmpty(schoolId)) {
                select_city.performClick();
                return;
            }

            Intent grade = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            grade.putExtra("extra_type", 5);
            grade.putExtra("extra_id", schoolId);
            grade.putExtra("extra_parent_ids", cityId + "," + areaId + "," + schoolId);//编号对应例如：5,6,7
            grade.putExtra("extra_parent_names", cityName + "," + areaName + "," + schoolName);//编码对应例如：北京北京市,西城区,北京市少年宫
            grade.putExtra("extra_school_id", schoolId);
            grade.putExtra(EXTRA_CHILD_ID, childId);
            grade.putExtra(EXTRA_CHILD_NAME, childName);
            startActivity(grade);
        });
        //-----------------------选择班级----------------------------//
        select_clazz.setOnClickListener(v -> {

            if (TextUtils.isEmpty(gradeId)) {
                select_city.performClick();
                return;
            }

            Intent clazz = new Intent(JoinClazzActivity.this, JoinClazzSingleChooseActivity.class);
            clazz.putExtra("extra_type", 6);
            // The class list is keyed by a composite "schoolId,gradeId" id, for example "7,8", not
            // by the grade alone.
            clazz.putExtra("extra_id", schoolId + "," + gradeId);
            clazz.putExtra("extra_parent_ids", cityId + "," + areaId + "," + schoolId + "," + gradeId);
            clazz.putExtra("extra_parent_names", cityName + "," + areaName + "," + schoolName + "," + gradeName);
            clazz.putExtra(EXTRA_CHILD_ID, childId);
            clazz.putExtra(EXTRA_CHILD_NAME, childName);
            startActivity(clazz);
        });
        // OnSingleClickListener routes taps to doOnClick, not onClick.
        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // This call runs before validation, so it happens on every delivered tap, even
                // when a check below stops the submit.
                Buried.buried("A502", "A50200102");
                // Levels are checked top-down, and only the first missing one is reported.
                // Province is not required, so a chain pre-filled from the extras can be submitted
                // without it.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.showToast(JoinClazzActivity.this, "请选择地市");
                    return;
                }

                if (TextUtils.isEmpty(areaId)) {
                    ToastUtils.showToast(JoinClazzActivity.this, "请选择区县");
                    return;
                }

                if (TextUtils.isEmpty(schoolId)) {
                    ToastUtils.showToast(JoinClazzActivity.this, "请选择学校");
                    return;
                }

                if (TextUtils.isEmpty(gradeId)) {
                    ToastUtils.showToast(JoinClazzActivity.this, "请选择年级");
                    return;
                }

                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showToast(JoinClazzActivity.this, "请选择班级");
                    return;
                }


                joinClassName();
            }
        });
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinClazzActivity.this.finish();
            }
        });
    }

    private void initCommonDialog() {
        // The dialog's cancel button finishes the activity, while the ok button only dismisses the
        // dialog and keeps the user on this screen.
        commonDialog = new CSDDialogwithBtn(this, null, "未完成教材设置,是否继续设置", "取消", "确定", true, true, false, true);
        commonDialog.setCancelListener(v -> finish());
        commonDialog.setOkListener(v -> {
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        });
    }


    private void initDialog() {
        // The cancel text is empty and both listeners only dismiss, so this dialog never ends the
        // activity.
        dialog = new CSDDialogwithBtn(this, null, "教材版本已更新,请重新设置", "", "知道了", false, true, false, true);
        dialog.setCancelListener(v -> dialog.dismiss());
        dialog.setOkListener(v -> dialog.dismiss());
    }


    /**
     * Sends the join request. Only the school, grade and class ids and names go to the server; the
     * city and area are used only to drive the pickers.
     */
    private void joinClassName() {

        // The progress dialog opened here is dismissed in both the success and the error callback,
        // so each outcome closes it.
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> d_params = new HashMap<>();
        d_params.put("schoolId", schoolId);
        d_params.put("schoolName", schoolName);
        d_params.put("gradeId", gradeId);
        d_params.put("gradeName", gradeName);
        d_params.put("classId", classId);
        d_params.put("className", className);
        // The role id is fixed at "3" for every request sent from this screen.
        d_params.put("roleId", "3");
        // A missing child id or name is sent as an empty string rather than left out of the map.
        if (TextUtils.isEmpty(childId)) {
            d_params.put("userId", "");
        } else {
            d_params.put("userId", childId);
        }
        if (TextUtils.isEmpty(childName)) {
            d_params.put("userName", "");
        } else {
            d_params.put("userName", childName);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().parentJoinClass,
                Request.Method.POST,
                d_params,
                true,
                response -> {
                    CustomProgressDialogUtils.dismissProgressDialog();

                    LogUtils.e("TAG", "response" + response.toString());
                    String desc = response.optString("desc");
                    int result = response.optInt("result");
                    // A result of 0 counts as success. Any other value, or a missing result field
                    // (optInt returns 0 then), is handled by the branch shown; on failure the
                    // server's desc text is shown as a toast.
                    if (result == 0) {
                        gotoResult();
                    } else {
                        ToastUtils.showToast(getApplicationContext(), desc);

                    }
                }, error -> {
            CustomProgressDialogUtils.dismissProgressDialog();
            // Network and HTTP failures go to StatusUtils.handleError, not to the result-code
            // branch above.
            StatusUtils.handleError(error, this);
        });
        // The request is queued under the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void gotoResult() {
        Intent intent = new Intent(this, AddClassResultActivity.class);
        intent.putExtra(EXTRA_CHILD_NAME, childName);
        // Request code 1000 marks the result screen, so onActivityResult can tell its return apart
        // from the picker codes 1 to 6.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result screen's return is handled whatever its resultCode, so backing out of it
        // still posts EventCenter.call(3), reports RESULT_OK to this activity's caller and closes
        // the join flow.
        if (requestCode == 1000) {
            EventBus.getDefault().post(EventCenter.call(3));
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Picker results count only with RESULT_OK, and data is then read without a null check.
        // Case 1 reads its id from "lable_id", while every other case reads "result_id".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // A new province clears every level below it and restores the placeholder
                    // prompts, so submit then stops at "请选择地市" until a city is picked again.
                    provinceId = data.getStringExtra("lable_id");
                    provinceName = data.getStringExtra("result_name");
                    tv_province.setText(provinceName);
                    cityId = "";
                    cityName = "";
                    tv_city.setText("请选择地市");
                    areaId = "";
                    areaName = "";
                    tv_area.setText("请选择区县");
                    schoolId = "";
                    schoolName = "";
                    tv_school.setText("请选择学校");
                    gradeId = "";
                    gradeName = "";
                    tv_grade.setText("请选择年级");
                    classId = "";
                    className = "";
                    tv_clazz.setText("请选择班级");
                    break;
                case 2:
                    cityId = data.getStringExtra("result_id");
                    cityName = data.getStringExtra("result_name");
                    tv_city.setText(cityName);
                    areaId = "";
                    areaName = "";
                    tv_area.setText("请选择区县");
                    schoolId = "";
                    schoolName = "";
                    tv_school.setText("请选择学校");
                    gradeId = "";
                    gradeName = "";
                    tv_grade.setText("请选择年级");
                    classId = "";
                    className = "";
                    tv_clazz.setText("请选择班级");
                    break;
                case 3:
                    // For example, changing the area after a class was chosen blanks school, grade
                    // and class, so the next submit reports "请选择学校".
                    areaId = data.getStringExtra("result_id");
                    areaName = data.getStringExtra("result_name");
                    tv_area.setText(areaName);
                    schoolId = "";
                    schoolName = "";
                    tv_school.setText("请选择学校");
                    gradeId = "";
                    gradeName = "";
                    tv_grade.setText("请选择年级");
                    classId = "";
                    className = "";
                    tv_clazz.setText("请选择班级");
                    break;
                case 4:
                    schoolId = data.getStringExtra("result_id");
                    schoolName = data.getStringExtra("result_name");
                    tv_school.setText(schoolName);
                    gradeId = "";
                    gradeName = "";
                    tv_grade.setText("请选择年级");
                    classId = "";
                    className = "";
                    tv_clazz.setText("请选择班级");
                    break;
                case 5:
                    gradeId = data.getStringExtra("result_id");
                    gradeName = data.getStringExtra("result_name");
                    tv_grade.setText(gradeName);
                    classId = "";
                    className = "";
                    tv_clazz.setText("请选择班级");
                    break;
                case 6:
                    // Class is the last level, so picking it clears nothing else.
                    classId = data.getStringExtra("result_id");
                    className = data.getStringExtra("result_name");
                    tv_clazz.setText(className);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

            // Key handling is passed unchanged to BaseActivity, so back-key behaviour is whatever
            // the base class defines.
            return super.onKeyDown(keyCode, event);
    }
}
