/*
 * Shows one student's class record read-only and lets a head teacher remove the student from the
 * class. On creation the activity binds its views, prepares a date picker and reads the student id
 * and head-teacher flag from the intent extras. It then posts the id to the student-info endpoint
 * and fills school, grade, class, name, sex, birthday and up to two parents from the reply. That
 * reply also stores the school id, class id and parent array in fields that the edit and remove
 * requests send back later, so those requests depend on the info call having succeeded first.
 * Removal goes through a confirmation dialog. A successful save or removal posts event 21 on the
 * default EventBus and closes the screen.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_class.ClassManagerStudentParentInfoAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.StudentParentInfoBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.picker.CustomDatePickerCenter;
import com.cmcc.andedu_phone.widget.picker.DateFormatUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述 班级管理学生信息页
 */

public class StudentDetailActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they are null until
     * that call.
     */
    @BindView(R.id.student_name)
    EditText studentName;
    @BindView(R.id.student_sex_icon)
    ImageView selectSexIcon;
    @BindView(R.id.student_sex)
    TextView selectSexTv;
    @BindView(R.id.select_sex_ll)
    LinearLayout selectSexLl;
    @BindView(R.id.student_birthday_icon)
    ImageView selectBirthdayIcon;
    @BindView(R.id.student_birthday)
    TextView selectBirthdayTv;
    @BindView(R.id.select_birthday_ll)
    LinearLayout selectBirthdayLl;
    @BindView(R.id.school_name)
    TextView tvSchoolName;
    @BindView(R.id.grade_name)
    TextView tvGradeName;
    @BindView(R.id.class_name)
    TextView tvClassName;
    @BindView(R.id.et_parent_name_1)
    EditText etParentName1;
    @BindView(R.id.et_parent_phone_1)
    EditText etParentPhone1;
    @BindView(R.id.fl_parent_1)
    FrameLayout flParent1;
    @BindView(R.id.et_parent_name_2)
    EditText etParentName2;
    @BindView(R.id.et_parent_phone_2)
    EditText etParentPhone2;
    @BindView(R.id.fl_parent_name_2)
    FrameLayout flParentName2;
    @BindView(R.id.fl_parent_phone_1)
    FrameLayout flParentPhone1;
    @BindView(R.id.fl_parent_phone_2)
    FrameLayout flParentPhone2;
    @BindView(R.id.save_student)
    TextView saveNewStudent;
    @BindView(R.id.remove_class)
    TextView removeClass;
    @BindView(R.id.view_bg_3)
    View viewBg3;
    @BindView(R.id.view_bg_2)
    View viewBg2;
    @BindView(R.id.view_bg_1)
    View viewBg1;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    private ClassManagerStudentParentInfoAdapter mParentInfoAdapter;

    /**
     * mSchoolId and mClassId are set only from the studentInfo object of the info reply; until it
     * arrives they are null, and String.valueOf turns them into the text null in later requests.
     */
    private String mSchoolId;   //学校id
    private String mClassId;  //班级id
    /**
     * Read with getLong in initView, which gives 0 when the extra is absent.
     */
    private Long mStudentId;   //学生id

    /**
     * Rebuilt on every tap of the sex row, so it always refers to the latest sheet.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds the visible label, not a code; saveStudentInfo re-reads it from selectSexTv before
     * mapping it to mSexNumber.
     */
    private String mSexGirlOrBoy = ""; //女或男生
    private int mSexNumber; //0未知 1男孩 2女孩
    private String mBirthday = "";

    /**
     * mCalendar is moved to 1 January 2000 by initTimerPicker and never advanced afterwards, so it
     * is both the picker's lower bound and the position the picker opens at.
     */
    private CustomDatePickerCenter mTimerPicker;
    private Calendar mCalendar;

    /**
     * Created on the first removal tap and reused afterwards, so its two listeners are attached
     * only once.
     */
    private MyCommonDialog dialog;

    /**
     * getInt returns 0 when the extra is absent; only the value 1 shows the bottom bar with the
     * remove button.
     */
    private int mIsHeaderTeacher = -1;//0不是 1是班主任

    /**
     * Set from the info reply; saveStudentInfo uses its length to decide how many parent fields to
     * check and send, so that method depends on the reply having arrived.
     */
    private JSONArray parentList;


    /**
     * These three values are assembled by saveStudentInfo and sent as name, parentNames and
     * parentPhones; they keep their last value between calls.
     */
    private String mStudentName = "";
    private String mParentName = "";
    private String mParentPhone = "";

    private List<StudentParentInfoBean.ParentListBean> mParentInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and mCalendar must exist before
        // initTimerPicker changes it.
        setContentView(R.layout.a2_activity_edit_student);
        ButterKnife.bind(this);
        mCalendar = Calendar.getInstance();
        initTimerPicker();
        initView();

    }


    /**
     * Reads the intent extras, starts loading the record and puts every control into view-only
     * mode; the remove button is shown only to a head teacher.
     */
    private void initView() {
        mStudentId = getIntent().getExtras().getLong("studentId");
        mIsHeaderTeacher = getIntent().getExtras().getInt("isHeaderTeacher");
        LogUtils.e("TAG", "mIsHeaderTeacher--" + mIsHeaderTeacher);
        // String.valueOf of the Long id is never an empty string, so the request is made for
        // whatever id was read, including 0.
        if (!TextUtils.isEmpty(String.valueOf(mStudentId))) {
            initData();
        }
        setTitleWhite("查看学生");
        // Every editable control is disabled or hidden. A disabled row does not deliver clicks, so
        // the sex and birthday cases in onViewClicked are not reached while these rows stay
        // disabled, and the hidden save button cannot be tapped.
        studentName.setEnabled(false);
        selectSexTv.setClickable(false);
        selectSexIcon.setVisibility(View.GONE);
        selectBirthdayTv.setClickable(false);
        selectBirthdayIcon.setVisibility(View.GONE);
        etParentName1.setEnabled(false);
        etParentPhone1.setEnabled(false);
        etParentName2.setEnabled(false);
        etParentPhone2.setEnabled(false);
        selectSexLl.setEnabled(false);
        selectBirthdayLl.setEnabled(false);
        saveNewStudent.setVisibility(View.GONE);
        if (mIsHeaderTeacher == 1) {
            llBottom.setVisibility(View.VISIBLE);
            removeClass.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
            removeClass.setVisibility(View.GONE);
        }
    }


    /**
     * 获取学生详细信息
     */
    private void initData() {
        // Posts the student id and, on success, copies the reply into the views and the id fields;
        // the progress dialog shown here is dismissed on every outcome.
        String url = UrlConsts.getInstance().CLASS_MANAGER_STUDENT_INFO;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中...");
        LogUtils.e("TAG", "mStudentId---" + mStudentId);
        HashMap<String, String> map = new HashMap<>();
        map.put("studentId", String.valueOf(mStudentId));
        WDStringJsonObjectRequest wdRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                // A result of 0 marks success; any other value is handed to
                // StatusUtils.handleStatus and the views keep their previous text.
                if (0 == response.optInt("result")) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        JSONObject studentInfo = body.optJSONObject("studentInfo");
                        if (studentInfo != null) {
                            mSchoolId = studentInfo.optString("schoolId");
                            mClassId = studentInfo.optString("classId");
                            //学校姓名
                            String schoolName = studentInfo.optString("schoolName");
                            // optString gives an empty string for a missing key, so in that case
                            // the else branch leaves the field cleared.
                            if (!TextUtils.isEmpty(schoolName)) {
                                tvSchoolName.setText(schoolName);
                            } else {
                                tvSchoolName.setText("");
                            }
                            //年级
                            String gradeName = studentInfo.optString("gradeName");
                            if (!TextUtils.isEmpty(gradeName)) {
                                tvGradeName.setText(gradeName);
                            } else {
                                tvGradeName.setText("");
                            }
                            //班级
                            String className = studentInfo.optString("className");
                            if (!TextUtils.isEmpty(className)) {
                                tvClassName.setText(className);
                            } else {
                                tvClassName.setText("");
                            }
                            //学生姓名
                            String name = studentInfo.optString("name");
                            if (!TextUtils.isEmpty(name)) {
                                studentName.setText(name);
                            } else {
                                studentName.setText("");
                            }
                            // 0未知 1男孩 2女孩
                            int sex = studentInfo.optInt("sex");
                            if (sex == 1) {
                                selectSexTv.setText("男");
                            } else if (sex == 2) {
                                selectSexTv.setText("女");
                            } else {
                                selectSexTv.setText("暂无");
                            }
                            // isNull is true for both a missing key and a JSON null; on Android,
                            // optString would turn a JSON null into the text null, so this check
                            // shows 暂无 in that case instead.
                            if (!studentInfo.isNull("birthday")) {
                                //生日
                                String birthday = studentInfo.optString("birthday");
                                if (!TextUtils.isEmpty(birthday)) {
                                    selectBirthdayTv.setText(birthday);
                                } else {
                                    selectBirthdayTv.setText("");
                                }
                            } else {
                                selectBirthdayTv.setText("暂无");
                            }

                        }
                        parentList = body.optJSONArray("parentList");
                        // Only arrays of exactly one or two entries fill the form. An empty or
                        // missing array, or one with three or more entries, leaves the parent rows
                        // as the layout defines them.
                        if (parentList != null && parentList.length() > 0) {
                            //家长
                            try {
                                if (parentList != null && parentList.length() > 0) {
                                    // With one parent, the second parent's rows and the two
                                    // separators between them are hidden, so no empty block is
                                    // left.
                                    if (parentList.length() == 1) {
                                        flParent1.setVisibility(View.VISIBLE);
                                        flParentPhone1.setVisibility(View.VISIBLE);
                                        flParentName2.setVisibility(View.GONE);
                                        flParentPhone2.setVisibility(View.GONE);
                                        viewBg2.setVisibility(View.GONE);
                                        viewBg3.setVisibility(View.GONE);
                                        //家长1
                                        JSONObject jsonObject = (JSONObject) parentList.get(0);
                                        //家长姓名
                                        String name = jsonObject.optString("name");
                                        //家长手机号
                                        String phone = jsonObject.optString("phone");
                                        if (!TextUtils.isEmpty(name)) {
                                            etParentName1.setText(name);
                                        } else {
                                            etParentName1.setText("");
                                        }
                                        if (!TextUtils.isEmpty(phone)) {
                                            etParentPhone1.setText(phone);
                                        } else {
                                            etParentPhone1.setText("");
                                        }
                                    }
                                    // With two parents, every parent row and separator is made
                                    // visible, which also undoes an earlier one-parent layout.
                                    if (parentList.length() == 2) {
                                        flParent1.setVisibility(View.VISIBLE);
                                        flParentPhone1.setVisibility(View.VISIBLE);
                                        flParentName2.setVisibility(View.VISIBLE);
                                        flParentPhone2.setVisibility(View.VISIBLE);
                                        viewBg2.setVisibility(View.VISIBLE);
                                        viewBg3.setVisibility(View.VISIBLE);
                                        //家长1
                                        JSONObject jsonObject1 = (JSONObject) parentList.get(0);
                                        //家长姓名
                                        String name1 = jsonObject1.optString("name");
                                        //家长手机号
                                        String phone1 = jsonObject1.optString("phone");
                                        if (!TextUtils.isEmpty(name1)) {
                                            etParentName1.setText(name1);
                                        } else {
                                            etParentName1.setText("");
                                        }
                                        if (!TextUtils.isEmpty(phone1)) {
                                            etParentPhone1.setText(phone1);
                                        } else {
                                            etParentPhone1.setText("");
                                        }

                                        //家长2
                                        JSONObject jsonObject2 = (JSONObject) parentList.get(1);
                                        //家长姓名
                                        String name2 = jsonObject2.optString("name");
                                        //家长手机号
                                        String phone2 = jsonObject2.optString("phone");
                                        if (!TextUtils.isEmpty(name2)) {
                                            etParentName2.setText(name2);
                                        } else {
                                            etParentName2.setText("");
                                        }
                                        if (!TextUtils.isEmpty(phone2)) {
                                            etParentPhone2.setText(phone2);
                                        } else {
                                            etParentPhone2.setText("");
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                // get(index) may throw JSONException. If it does, the remaining
                                // parent fields stay unfilled, and the progress dialog is still
                                // dismissed after the branches.
                                e.printStackTrace();
                            }

                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, StudentDetailActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse failures go to StatusUtils.handleError; the views keep whatever
                // they showed before.
                StatusUtils.handleError(error, StudentDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Queued on the application's shared request queue under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(wdRequest, TAG);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches taps on the four bound rows and buttons; in the read-only setup only the remove
     * button can actually reach this method.
     */
    @OnClick({R.id.remove_class, R.id.select_sex_ll, R.id.select_birthday_ll, R.id.save_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remove_class:
                Buried.buried("A301", "A3010020401");
                // The dialog is built once and then only shown again, so repeated taps never stack
                // several dialogs or duplicate listeners.
                if (dialog == null) {
                    dialog = new MyCommonDialog(context, "提示", "您确定要将该学生移出班级吗?", "取消", "确定");
                    //确定
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The OK button starts the removal only while the dialog is visible.
                            // The dialog is passed along so it is dismissed only after the server
                            // confirms, and it stays open if the request fails.
                            if (dialog.isShowing()) removeStudentClass(dialog);
                        }
                    });

                    //取消
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) dialog.dismiss();
                        }
                    });
                }
                // The isShowing check keeps a second tap from calling show on a dialog that is
                // already visible.
                if (!dialog.isShowing()) dialog.show();
                break;


            case R.id.save_student:
                saveStudentInfo();
                break;


            case R.id.select_birthday_ll:
                //时间选择器
                mTimerPicker.show(mCalendar.getTimeInMillis());
                break;


            case R.id.select_sex_ll:
                // A fresh layout and BottomSheetDialog are built on every tap. The listeners read
                // mBottomSheetDialog, which is assigned below before show, so the field is set by
                // the time any option can be pressed.
                View sexView = View.inflate(this, R.layout.choose_sex_dialog, null);
                LinearLayout llCancel = sexView.findViewById(R.id.ll_sex_cancel);
                llCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout llGirl = sexView.findViewById(R.id.ll_sex_girl);
                TextView tvGirl = llGirl.findViewById(R.id.tv_girl);
                llGirl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The girl label is trimmed here but the boy label is not; saveStudentInfo
                        // trims the displayed text again before comparing it.
                        mSexGirlOrBoy = tvGirl.getText().toString().trim();
                        LogUtils.e("TAG", "mSexGirlOrBoy" + mSexGirlOrBoy);
                        selectSexTv.setText(mSexGirlOrBoy);
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout llBoy = sexView.findViewById(R.id.ll_sex_boy);
                TextView tvBoy = sexView.findViewById(R.id.tv_boy);
                llBoy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSexGirlOrBoy = tvBoy.getText().toString();
                        selectSexTv.setText(mSexGirlOrBoy);
                        LogUtils.e("TAG", "mSexGirlOrBoy" + mSexGirlOrBoy);
                        mBottomSheetDialog.dismiss();
                    }
                });
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(sexView);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.show();
                break;

        }
    }


    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        // Calendar months are zero-based, so 00 is January. This sets 1 January 2000 as the
        // earliest selectable date, while the end is the current moment taken from a fresh
        // Calendar.
        mCalendar.set(2000, 00, 01);
        String beginTime = DateFormatUtils.long2Str(mCalendar.getTimeInMillis(), true);
        String endTime = DateFormatUtils.long2Str(Calendar.getInstance().getTimeInMillis(), true);
        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePickerCenter(this, new CustomDatePickerCenter.ResultHandler() {
            @Override
            public void handle(long timestamp) {
                // A timestamp of 0 clears the birthday text; any other value is formatted and
                // shown.
                if (timestamp == 0) {
                    selectBirthdayTv.setText("");
                } else {
                    String time = DateFormatUtils.long2Str(timestamp, false);
                    selectBirthdayTv.setText(time);

                }
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);//显示时分秒
        mTimerPicker.setScrollLoop(false); //不允许循环滚动
        mTimerPicker.setCanShowAnim(true);//允许动画
    }


    /**
     * 保存学生信息
     */
    private void saveStudentInfo() {
        //学生姓名
        mStudentName = studentName.getText().toString().trim();

        if (TextUtils.isEmpty(mStudentName)) {
            ToastUtils.showToast(context.getApplicationContext(), "请输入学生姓名");
            return;
        }

        //学生性别
        mSexGirlOrBoy = selectSexTv.getText().toString().trim();
        if (TextUtils.isEmpty(mSexGirlOrBoy)) {
            ToastUtils.showToast(context.getApplicationContext(), "请选择学生性别");
            return;
        }

        //学生出生日期
        mBirthday = selectBirthdayTv.getText().toString().trim();
        if (TextUtils.isEmpty(mBirthday)) {
            ToastUtils.showToast(context.getApplicationContext(), "请选择生日");
            return;
        }

        String url = UrlConsts.getInstance().CLASS_MANAGER_EDIT_STUDENT_INFO;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中...");
        HashMap<String, String> map = new HashMap<>();
        LogUtils.e("TAG", "mClassId--" + mClassId + " schoolId--" + mSchoolId + "mStudentId---" + mStudentId);
        // Only the exact text 男 maps to 1; every other label maps to 2.
        if (mSexGirlOrBoy.equals("男")) {
            mSexNumber = 1;
        } else {
            mSexNumber = 2;
        }

        // A NullPointerException occurs here if the info reply had no parentList array. The number
        // of parents sent matches the number the server returned, not the number the user filled
        // in.
        if (parentList.length() == 1) {
            //家长1姓名
            String parent_one = etParentName1.getText().toString();
            //家长1手机号
            String parent_phone_one = etParentPhone1.getText().toString();
            // Only the name is required; an empty phone is sent as an empty string.
            if (TextUtils.isEmpty(parent_one)) {
                ToastUtils.showToast(getApplicationContext(), "请填写家长姓名");
                return;
            }

            mParentName = parent_one;
            mParentPhone = parent_phone_one;
        }

        // With two parents, both names must be non-empty before anything is sent.
        if (parentList.length() == 2) {
            //家长1姓名
            String parentOne = etParentName1.getText().toString();
            //家长2姓名
            String parentTwo = etParentName2.getText().toString();
            //家长1手机号
            String parentPhoneOne = etParentPhone1.getText().toString();
            //家长2手机号
            String parentPhoneTwo = etParentPhone2.getText().toString();
            if (TextUtils.isEmpty(parentOne)) {
                ToastUtils.showToast(getApplicationContext(), "请填写家长姓名");
                return;
            }
            if (TextUtils.isEmpty(parentTwo)) {
                ToastUtils.showToast(getApplicationContext(), "请填写家长姓名");
                return;
            }
            // Names and phones are joined with commas in the same order. For example, parents A
            // and B with phones 1 and 2 become parentNames "A,B" and parentPhones "1,2", so an
            // empty phone leaves an empty slot such as "1,".
            mParentName = parentOne + "," + parentTwo;
            mParentPhone = parentPhoneOne + "," + parentPhoneTwo;

        }

        // classId and schoolId come from the earlier info reply, not from the form.
        map.put("classId", String.valueOf(mClassId));
        map.put("schoolId", String.valueOf(mSchoolId));
        map.put("studentId", String.valueOf(mStudentId));
        map.put("name", mStudentName);
        map.put("sex", String.valueOf(mSexNumber));
        map.put("birthday", mBirthday);
        // Always sent empty; the form has no field for it.
        map.put("preference", "");//爱好
        map.put("parentNames", mParentName);
        map.put("parentPhones", mParentPhone);
        WDStringJsonObjectRequest wdRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                // On success, the same event as after a removal is posted before the activity
                // finishes; on failure the screen stays open with its input.
                if (0 == response.optInt("result")) {
                    EventBus.getDefault().post(EventCenter.call(21));
                    finish();
                } else {
                    StatusUtils.handleStatus(response, StudentDetailActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, StudentDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdRequest, TAG);
    }

    /**
     * 从班级中移除学生
     */
    private void removeStudentClass(final Dialog dialog) {
        // Sends the class, school and student ids that the info reply stored; it relies on
        // initData having succeeded for the first two.
        String url = UrlConsts.getInstance().CLASS_MANAGER_REMOVE_STUDENT_CLASS;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中...");
        HashMap<String, String> map = new HashMap<>();
        LogUtils.e("TAG", "mClassId--" + mClassId + " schoolId--" + mSchoolId + "mStudentId----" + mStudentId);
        map.put("classId", String.valueOf(mClassId));
        map.put("schoolId", String.valueOf(mSchoolId));
        map.put("studentId", String.valueOf(mStudentId));
        WDStringJsonObjectRequest wdRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                if (0 == response.optInt("result")) {
                    // The confirmation dialog is closed only on success, just before the event is
                    // posted and the activity finishes.
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    EventBus.getDefault().post(EventCenter.call(21));
                    finish();
                } else {
                    // On a non-zero result, the status is handled and the confirmation dialog
                    // stays visible, so OK can be pressed again.
                    StatusUtils.handleStatus(response, StudentDetailActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, StudentDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Uses the same queue and tag as the other two requests in this activity.
        BaseApplication.getInstance().addToRequestQueue(wdRequest, TAG);
    }


    /**
     * Only delegates to the superclass; nothing queued under TAG is touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
