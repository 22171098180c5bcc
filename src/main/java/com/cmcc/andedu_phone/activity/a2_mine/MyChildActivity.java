/*
 * Provides one screen both for adding a child and for viewing or editing an existing child. The
 * mode depends on whether the launching intent carries a non-empty CHILD_ID extra. With an id, the
 * screen loads the child's grade, class, name, sex and birthday from the server, and locks the
 * name, grade and class rows. Without an id, it hides grade, class and delete and shows the
 * relation row instead. The sex sheet, the date picker and the relation picker result write into
 * fields, which the save click validates before posting. A successful save, or any delete
 * response, posts EventCenter type 3 on EventBus and finishes the activity.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.widget.picker.CustomDatePicker;
import com.cmcc.andedu_phone.widget.picker.DateFormatUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyChildActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the child's id. When it is absent or empty, the screen runs in add
     * mode.
     */
    public static final String CHILD_ID = "CHILD_ID";
    private EditText studentName;
    private LinearLayout selectSexLayout;
    private TextView selectSexTv;
    private LinearLayout selectBirthLayout;
    private TextView selectBirthdayTv;
    private Button btnSave;
    private String childName;
    /**
     * Sex code: 1 for boy, 2 for girl, and 0 when unset or cleared. Save refuses any value at or
     * below 0.
     */
    private int childSex;
    /**
     * Like childName, this is read from its view only when save is clicked, so whatever text is
     * shown at that moment is what gets sent.
     */
    private String childBirthday;
    /**
     * Child id from the intent. Null or empty means add mode. It decides the title, the layout,
     * whether data is loaded, and the childId that save sends.
     */
    private String mStudentId;
    private BottomSheetDialog mBottomSheetDialog;
    private CustomDatePicker mTimerPicker;
    /**
     * Shared with initTimerPicker, which moves it to 1 January 2000. The birth row then opens the
     * picker at that same instant.
     */
    private Calendar calendar;
    private LinearLayout selectKindredLayout;
    private TextView selectKindredTv;
    /**
     * Relation id from the picker result, 0 until one is chosen. It is only required in add mode.
     */
    private int childKindred;
    private LinearLayout selectHobbyLayout;
    private TextView selectHobbyTv;
    private LinearLayout gradeLayout;
    private TextView tvGradeName;
    private LinearLayout classLayout;
    private TextView tvClassName;
    private Button btnDelete;
    /**
     * Delete confirmation dialog, built on the first delete click and reused on later clicks.
     */
    private MyCommonDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_children_detail);
        mStudentId = getIntent().getStringExtra(CHILD_ID);
        if (TextUtils.isEmpty(mStudentId)) {
            setTitleWhite("添加孩子");
        } else {
            setTitleWhite("孩子详情");
        }
        // Must exist before initView, because initTimerPicker sets this calendar and reads it.
        calendar = Calendar.getInstance();
        initView();
        // Only detail mode loads from the server. Add mode starts with empty fields and childSex
        // 0.
        if (!TextUtils.isEmpty(mStudentId)) {
            fetchData();
        }
    }

    private void initView() {

        studentName = (EditText) findViewById(R.id.name_text);
        selectSexLayout = (LinearLayout) findViewById(R.id.layout_select_sex);
        selectSexTv = (TextView) findViewById(R.id.select_sex);
        selectBirthLayout = (LinearLayout) findViewById(R.id.layout_select_birth);
        selectBirthdayTv = (TextView) findViewById(R.id.select_birth);
        selectKindredLayout = (LinearLayout) findViewById(R.id.layout_select_kindred);
        selectKindredTv = (TextView) findViewById(R.id.select_kindred);

        selectHobbyLayout = (LinearLayout) findViewById(R.id.layout_select_hobby);
        selectHobbyTv = (TextView) findViewById(R.id.select_hobby);

        gradeLayout = (LinearLayout) findViewById(R.id.layout_select_grade);

        tvGradeName = (TextView) findViewById(R.id.select_grade);
        classLayout = (LinearLayout) findViewById(R.id.layout_select_class);

        tvClassName = (TextView) findViewById(R.id.select_class);

        btnSave = (Button) findViewById(R.id.btn_save);
        btnDelete = (Button) findViewById(R.id.btn_delete);

        // Built up front so the picker already exists when the birth row is first clicked.
        initTimerPicker();

        // Only the sex, birth and relation rows and the two buttons get this listener. The hobby,
        // grade and class rows never react to clicks.
        selectSexLayout.setOnClickListener(this);
        selectBirthLayout.setOnClickListener(this);
        selectKindredLayout.setOnClickListener(this);

        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        // Add mode: grade, class, hobby and delete are hidden, and the relation row is shown
        // because save demands a relation here.
        if (TextUtils.isEmpty(mStudentId)) {
            gradeLayout.setVisibility(View.GONE);
            classLayout.setVisibility(View.GONE);
            btnSave.setText("确定");
            btnDelete.setVisibility(View.GONE);
            selectKindredLayout.setVisibility(View.VISIBLE);
            selectHobbyLayout.setVisibility(View.GONE);
            selectHobbyLayout.setClickable(false);

        } else {
            // Detail mode: the relation row is hidden and the name field is disabled, so save
            // resends the name that fetchData loaded.
            gradeLayout.setVisibility(View.VISIBLE);
            classLayout.setVisibility(View.VISIBLE);
            btnSave.setText("保存");
            btnDelete.setVisibility(View.VISIBLE);
            selectKindredLayout.setVisibility(View.GONE);
            selectHobbyLayout.setVisibility(View.GONE);
            selectHobbyLayout.setClickable(false);
            studentName.setClickable(false);
            studentName.setEnabled(false);
            gradeLayout.setClickable(false);
            classLayout.setClickable(false);
        }
    }

    private void initTimerPicker() {
        // Month is zero-based, so this is 1 January 2000. It becomes the earliest selectable date
        // and, since calendar is a field, the picker's opening position.
        calendar.set(2000, 0, 1);
        String beginTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), true);
        // The range ends at the current moment, so no later date can be picked.
        String endTime = DateFormatUtils.long2Str(Calendar.getInstance().getTimeInMillis(), true);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A zero timestamp clears the text, and an empty birthday then fails the save
                // check.
                if(timestamp==0){
                    selectBirthdayTv.setText("");
                }else {
                    selectBirthdayTv.setText(DateFormatUtils.long2Str(timestamp, false));
                }

            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Posts studentId and, when the result is 0, copies the returned studentInfo into the views. A
     * missing body or studentInfo leaves the views untouched. Failures go to StatusUtils.
     */
    private void fetchData() {
        String url = UrlConsts.getInstance().CLASS_MANAGER_STUDENT_INFO;
        CustomProgressDialogUtils.showProgressDialog(MyChildActivity.this, "数据加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("studentId", String.valueOf(mStudentId));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(url, com.android.volley.Request.Method.POST, params, true, response -> {
            LogUtils.e("TAG", response.toString());
            CustomProgressDialogUtils.dismissProgressDialog();
            // Result 0 is success; any other code is passed to StatusUtils.handleStatus.
            if (response.optInt("result") == 0) {
                JSONObject body = response.optJSONObject("body");
                if (null != body) {
                    JSONObject studentInfo = body.optJSONObject("studentInfo");
                    if (null != studentInfo) {
                        String schoolId = studentInfo.optString("schoolId");
                        String classId = studentInfo.optString("classId");
                        String gradeName = studentInfo.optString("gradeName");
                        if (!TextUtils.isEmpty(gradeName)) {
                            tvGradeName.setText(gradeName);
                        } else {
                            tvGradeName.setText("");
                        }
                        String className = studentInfo.optString("className");
                        if (!TextUtils.isEmpty(className)) {
                            tvClassName.setText(className);
                        } else {
                            tvClassName.setText("");
                        }
                        String studentName1 = studentInfo.optString("name");
                        if (!TextUtils.isEmpty(studentName1)) {
                            studentName.setText(studentName1);
                        } else {
                            studentName.setText("");
                        }
                        // optInt gives 0 for a missing sex, which shows blank and makes save ask
                        // for a sex. A loaded 1 or 2 seeds childSex, so saving without touching
                        // the sex row still passes.
                        childSex = studentInfo.optInt("sex");
                        if (childSex == 1) {
                            selectSexTv.setText("男");
                        } else if (childSex == 2) {
                            selectSexTv.setText("女");
                        } else {
                            selectSexTv.setText("");
                        }
                        // isNull is checked first because optString on a JSON null returns the
                        // text "null", which would otherwise be shown as a birthday.
                        if (!studentInfo.isNull("birthday")) {
                            String birthdayStr = studentInfo.optString("birthday");
                            if (!TextUtils.isEmpty(birthdayStr)) {
                                selectBirthdayTv.setText(birthdayStr);
                            } else {
                                selectBirthdayTv.setText("");
                            }
                        } else {
                            selectBirthdayTv.setText("");
                        }
                    }
                }
            } else {
                StatusUtils.handleStatus(response, MyChildActivity.this);
            }
            CustomProgressDialogUtils.dismissProgressDialog();
        }, error -> {
            StatusUtils.handleError(error, MyChildActivity.this);
            CustomProgressDialogUtils.dismissProgressDialog();
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);

    }

    /**
     * One request shape serves both modes. childId is the loaded id in detail mode and an empty
     * string in add mode. Name, sex, birthday and relation come from fields filled by the click
     * handlers.
     */
    private void saveData() {
        String path = UrlConsts.getInstance().saveChild;
        CustomProgressDialogUtils.showProgressDialog(MyChildActivity.this);
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mStudentId)) {
            params.put("childId", String.valueOf(mStudentId));
        } else {
            params.put("childId", "");
        }
        params.put("userId", String.valueOf(getCurrentAccount().getUserId()));
        params.put("childName", childName);
        params.put("childSex", String.valueOf(childSex));
        params.put("childBirthday", childBirthday);
        // In detail mode the relation row is hidden, so childKindred stays 0 and kindred is sent
        // as "0".
        params.put("kindred", String.valueOf(childKindred));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(path,
                Request.Method.POST,
                params,
                true,
                response -> {
                    // A non-zero result shows the server's desc and keeps the screen open with its
                    // inputs, so the user can correct them and save again.
                    if (response.optInt("result") != 0) {
                        ToastUtils.showToast(MyChildActivity.this, response.optString("desc"));
                        CustomProgressDialogUtils.dismissProgressDialog();
                        return;
                    }
                    ToastUtils.showToast(MyChildActivity.this, response.optString("desc"));
                    // Type 3 is the event MyChildrenActivity listens for to reload its list.
                    EventCenter eventCenter = EventCenter.call(3);
                    EventBus.getDefault().post(eventCenter);
                    finish();
                },
                error -> {
                    StatusUtils.handleError(error, MyChildActivity.this);
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);

    }


    /**
     * Posts only the child id. The response handler shows the server's desc, posts event type 3
     * and closes the screen.
     */
    private void deleteData() {
        String path = UrlConsts.getInstance().deleteChild;
        CustomProgressDialogUtils.showProgressDialog(MyChildActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("childId", String.valueOf(mStudentId));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(path,
                Request.Method.POST,
                params,
                true,
                response -> {
                    ToastUtils.showToast(MyChildActivity.this, response.optString("desc"));
                    EventCenter eventCenter = EventCenter.call(3);
                    EventBus.getDefault().post(eventCenter);
                    finish();
                },
                error -> {
                    StatusUtils.handleError(error, MyChildActivity.this);
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_delete:
                Buried.buried("A503", "A5030010202");
                // The confirm button calls deleteData without dismissing the dialog; the activity
                // finishing after the response closes it. Cancel only dismisses.
                if (dialog == null) {
                    dialog = new MyCommonDialog(MyChildActivity.this, null, "确定要删除吗？", "取消", "确定");
                    dialog.setCancelListener(v1 -> dialog.dismiss());
                    dialog.setOkListener(v12 -> {
                        deleteData();
                    });
                }
                dialog.show();
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(mStudentId)) {
                    Buried.buried("A503", "A5030010401");
                } else {
                    Buried.buried("A503", "A5030010201");
                }
                // Both values are taken from the views now. The birthday text was set either by
                // the picker callback or by fetchData.
                childName = studentName.getText().toString();
                childBirthday = selectBirthdayTv.getText().toString();
                // Checks run in order: name, sex, birthday, then relation in add mode only. The
                // first failure shows a toast and returns without saving.
                if (TextUtils.isEmpty(childName)) {
                    ToastUtils.showToast(this, "请输入孩子的姓名");
                    return;
                }
                if (childSex <= 0) {
                    ToastUtils.showToast(this, "请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(childBirthday)) {
                    ToastUtils.showToast(this, "请选择出生日期");
                    return;
                }
                if (TextUtils.isEmpty(mStudentId)) {
                    if (childKindred <= 0) {
                        ToastUtils.showToast(this, "请选择关系");
                        return;
                    }
                }
                saveData();
                break;
            case R.id.layout_select_birth:
                // The calendar is never moved by a selection, so the picker always reopens at 1
                // January 2000 rather than at the chosen date.
                mTimerPicker.show(calendar.getTimeInMillis());
                break;
            case R.id.layout_select_kindred:
                intent = new Intent(MyChildActivity.this, JoinClazzSingleChooseActivity.class);
                intent.putExtra("extra_type", 7);
                // Request code 1 is the one onActivityResult accepts.
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_select_sex:
                // A new sheet is inflated on every click. The cancel row resets childSex to 0 and
                // clears the text, the girl row sets 2 and the boy row sets 1.
                View popView = View.inflate(this, R.layout.choose_sex_dialog, null);
                LinearLayout cancelLayout = popView.findViewById(R.id.ll_sex_cancel);
                cancelLayout.setOnClickListener(v12 -> {
                    childSex = 0;
                    selectSexTv.setText("");
                    mBottomSheetDialog.dismiss();
                });
                LinearLayout girlLayout = popView.findViewById(R.id.ll_sex_girl);
                TextView tvGirl = girlLayout.findViewById(R.id.tv_girl);
                girlLayout.setOnClickListener(view -> {
                    childSex = 2;
                    selectSexTv.setText("女");
                    mBottomSheetDialog.dismiss();
                });
                LinearLayout boyLayout = popView.findViewById(R.id.ll_sex_boy);
                TextView tvBoy = popView.findViewById(R.id.tv_boy);
                boyLayout.setOnClickListener(view -> {
                    childSex = 1;
                    selectSexTv.setText("男");
                    mBottomSheetDialog.dismiss();
                });
                // The row listeners read mBottomSheetDialog when tapped, so assigning the new
                // sheet here, before any tap, makes them dismiss the sheet now showing.
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(popView);
                // Outside taps are ignored, so the sheet closes only through one of its three
                // rows.
                mBottomSheetDialog.setCanceledOnTouchOutside(false);
                mBottomSheetDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the relation picker's result is handled. A cancelled pick leaves the previous
        // relation and its text unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker's rows answer their id ("1" to "5") as a String extra, its 全部 row -2
                // as an int, which the save check then refuses as no relation.
                String kindredId = data.getStringExtra("result_id");
                childKindred = kindredId != null ? Integer.parseInt(kindredId) : data.getIntExtra("result_id", 0);
                String kindredStr = data.getStringExtra("result_name");
                // The displayed relation name comes straight from the picker's result_name extra.
                selectKindredTv.setText(kindredStr);
            }
        }
    }

}
