/*
 * Collects a new student's details for one class and posts them to the server. onCreate reads the
 * class from the "classList" intent extra into the school and class fields, builds the birthday
 * picker, then fills the header labels. The sex row opens a bottom sheet and the birthday row
 * opens the picker. Each writes its choice into a TextView, and saving reads those TextViews back
 * rather than the mSexGirlOrBoy or mBirthday fields. On a successful reply it posts event 21 on
 * the default EventBus and closes the screen.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.picker.CustomDatePickerCenter;
import com.cmcc.andedu_phone.widget.picker.DateFormatUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 新增学生界面
 */

public class AddStudentActivity extends BaseActivity{
    @BindView(R.id.class_manager_back)
    ImageView classManagerBack;
    @BindView(R.id.student_name)
    EditText studentName;
    @BindView(R.id.select_sex_tv)
    TextView selectSexTv;
    @BindView(R.id.select_sex_ll)
    LinearLayout selectSexLl;
    @BindView(R.id.select_birthday_tv)
    TextView selectBirthdayTv;
    @BindView(R.id.select_birthday_ll)
    LinearLayout selectBirthdayLl;
    @BindView(R.id.input_parent_name)
    EditText inputParentName;
    @BindView(R.id.input_bind_number)
    EditText inputBindNumber;
    @BindView(R.id.save_new_student)
    TextView saveNewStudent;
    @BindView(R.id.class_name_title)
    TextView classNameTitle;
    @BindView(R.id.teacher_title)
    TextView teacherTitle;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.grade_name)
    TextView gradeName;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.student_title)
    TextView studentTitle;
    @BindView(R.id.bind_parent_title)
    TextView bindParentTitle;
    /**
     * Last label picked in the sex sheet; kept in step with selectSexTv but not read when saving.
     */
    private String mSexGirlOrBoy = "";
    /**
     * Date string last picked in the birthday picker, the same text that is placed in
     * selectBirthdayTv.
     */
    private String mBirthday = "";
    /**
     * Rebuilt on each tap of the sex row; the sheet's row listeners dismiss whichever instance
     * this field holds at click time.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private CustomDatePickerCenter mTimerPicker;
    /**
     * Captured once in onCreate, so the birthday picker always opens at the moment the screen was
     * created, not at the last chosen date.
     */
    private Calendar mCalendar;
    /**
     * Set only from the classList extra; both ids are sent as strings in the save request.
     */
    private Long mSchoolId;
    private Long mClassId;
    private String mSchoolName = "";
    private String mGradeName = "";
    private String mClassName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_add_student);
        ButterKnife.bind(this);
        mCalendar = Calendar.getInstance();

        //获得传递过来的信息
        Intent mIntent = getIntent();
        // The extra is optional: without it the ids stay null and the three names stay empty, so
        // the header labels show blank text.
        Object object = mIntent.getSerializableExtra("classList");
        if (object != null) {
            ClassListBean classListBean = (ClassListBean) object;
            mSchoolId = classListBean.getSchoolId();
            mClassId = classListBean.getClassId();
            mSchoolName = classListBean.getSchoolName();
            mGradeName = classListBean.getGradeName();
            mClassName = classListBean.getClassName();
        }


        // The picker is built before any click can arrive, so mTimerPicker is set when the
        // birthday row calls show on it.
        initTimerPicker();
        initView();
    }


    /**
     * Fills only the school, grade and class labels; the other title views keep whatever text the
     * layout gives them.
     */
    private void initView() {
        schoolName.setText(mSchoolName);
        gradeName.setText(mGradeName);
        className.setText(mClassName);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.class_manager_back, R.id.save_new_student, R.id.select_sex_ll, R.id.select_birthday_ll})
    public void onViewClicked(View view) {
        // All four ids from the @OnClick list route here; the binding class wraps each view in a
        // debouncing listener before calling this method.
        switch (view.getId()) {
            case R.id.class_manager_back:
                finish();
                break;
            case R.id.save_new_student:
                // Validation runs in the order name, sex, birthday and stops at the first empty
                // one with a toast; the parent name and phone are optional and go out as empty
                // strings.
                String mStudentName = studentName.getText().toString().trim();
                if (TextUtils.isEmpty(mStudentName)) {
                    ToastUtils.showToast(context.getApplicationContext(), "请输入学生姓名");
                    return;
                }
                //获得性别
                String mSex = selectSexTv.getText().toString().trim();
                if (TextUtils.isEmpty(mSex)) {
                    ToastUtils.showToast(context.getApplicationContext(), "请选择学生性别");
                    return;
                }
                // The server code is 1 only for the exact label 男; any other non-empty label, such
                // as the girl row's text, becomes 2.
                int mSexInt = mSex.equals("男") ? 1 : 2;
                //判断生日
                String mBirthDay = selectBirthdayTv.getText().toString().trim();
                if (TextUtils.isEmpty(mBirthDay)) {
                    ToastUtils.showToast(context.getApplicationContext(), "请选择学生生日");
                    return;
                }

                //获得家长姓名
                String mParentName = inputParentName.getText().toString().trim();
                if (TextUtils.isEmpty(mParentName)) {
                    mParentName = "";
                }

                String mParentPhone = inputBindNumber.getText().toString().trim();
                if (TextUtils.isEmpty(mParentPhone)) {
                    mParentPhone = "";
                }

                //提交信息
                String url = UrlConsts.getInstance().CLASS_MANAGER_ADD_STUDENT;
                // The progress dialog is shown before the request is queued and is dismissed in
                // both the success and the error listener.
                CustomProgressDialogUtils.showProgressDialog(this, "数据加载中...");
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("classId", String.valueOf(mClassId));   //班级
                mMap.put("schoolId", String.valueOf(mSchoolId));
                mMap.put("name", mStudentName);  //姓名
                mMap.put("sex", String.valueOf(mSexInt));  //性别
                mMap.put("birthday", mBirthDay);  //生日
                mMap.put("preference", "");
                mMap.put("parentNames", mParentName);   //家长姓名
                mMap.put("parentPhones", mParentPhone); //家长电话
                WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, mMap,
                        true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        LogUtils.e("TAG", jsonObject.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // optInt returns 0 when the key is missing, so a reply without result is
                        // also treated as success; any other code is handed to
                        // StatusUtils.handleStatus and the screen stays open.
                        if (jsonObject.optInt("result") == 0) {
                            // Event 21 is posted on the default EventBus for its subscribers
                            // before this screen closes.
                            EventBus.getDefault().post(EventCenter.call(21));
                            AddStudentActivity.this.finish();
                        } else {
                            StatusUtils.handleStatus(jsonObject, AddStudentActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network or HTTP failures go to StatusUtils.handleError; the screen is
                        // not finished, so the entered data remains for another try.
                        StatusUtils.handleError(volleyError, AddStudentActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                });
                // Volley requests carry this tag, which lets the queue cancel them as a group.
                BaseApplication.getInstance().addToRequestQueue(request, TAG);
                break;
            case R.id.select_sex_ll:
                //选择性别按钮
                View view1 = View.inflate(this, R.layout.choose_sex_dialog, null);
                LinearLayout ll_sex_cancel = (LinearLayout) view1.findViewById(R.id.ll_sex_cancel);
                ll_sex_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout ll_sex_girl = (LinearLayout) view1.findViewById(R.id.ll_sex_girl);
                final TextView tv_girl = (TextView) ll_sex_girl.findViewById(R.id.tv_girl);
                ll_sex_girl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择女
                        mSexGirlOrBoy = tv_girl.getText().toString().trim();
                        // The girl row's own label is copied into the sex field, so the save step
                        // compares whatever text the layout gives that row against 男.
                        selectSexTv.setText(mSexGirlOrBoy);
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout ll_sex_boy = (LinearLayout) view1.findViewById(R.id.ll_sex_boy);
                final TextView tv_boy = (TextView) view1.findViewById(R.id.tv_boy);
                ll_sex_boy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择男
                        mSexGirlOrBoy = tv_boy.getText().toString();
                        selectSexTv.setText(mSexGirlOrBoy);
                        mBottomSheetDialog.dismiss();
                    }
                });
                //弹出性别选择框
                mBottomSheetDialog = new BottomSheetDialog(AddStudentActivity.this);
                mBottomSheetDialog.setContentView(view1);
                // Tapping outside does not close the sheet; the cancel row or a sex choice does.
                mBottomSheetDialog.setCanceledOnTouchOutside(false);
                mBottomSheetDialog.show();
                break;

            case R.id.select_birthday_ll:
                //获得学生生日
                mTimerPicker.show(mCalendar.getTimeInMillis());
                break;
        }

    }

    //定义时间选择器
    private void initTimerPicker() {
        // These two strings are the picker's range bounds. The start is the epoch and the end is
        // now.
        String nowTimeString = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        String setMillString = DateFormatUtils.long2Str(0L, true);
        // 初始化时间日期选择器
        mTimerPicker = new CustomDatePickerCenter(this, new CustomDatePickerCenter.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Only the first ten characters of the formatted timestamp are kept and shown;
                // this text is what save later sends as birthday.
                mBirthday = DateFormatUtils.long2Str(timestamp, true).substring(0, 10);
                selectBirthdayTv.setText(mBirthday);
            }
        }, setMillString, nowTimeString);
        mTimerPicker.setCancelable(true);
        //展示时分
        mTimerPicker.setCanShowPreciseTime(true);
        //不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        //允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

}
