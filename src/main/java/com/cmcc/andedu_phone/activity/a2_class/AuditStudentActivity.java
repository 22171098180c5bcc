/*
 * Shows one request to join a class and sends the reviewer's decision back to the server. initView
 * reads applyId and classId from the intent, and loadData fetches the application details. The
 * response fills the form in one of two ways: the teacher layout for type 0 or 1, and the
 * parent-and-child layout for any other type. It also stores tip, type and mNameRepeatCount, which
 * the agree handler later reads to decide whether to show a warning dialog. The click handler and
 * the dialog buttons set mAuditStatus, mAuditTip and mCover, and only then call auditResult.
 * auditResult posts these values and, on success, posts an EventBus event and finishes the
 * activity.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.cmcc.andedu_phone.bean.a2_class.AuditStudentInfoBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 加入学生审核
 */
public class AuditStudentActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.tv_audit_tips)
    TextView tvAuditTips;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_title_info)
    TextView tvTitleInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_preference)
    TextView tvPreference;
    @BindView(R.id.ll_student_info)
    LinearLayout llStudentInfo;
    @BindView(R.id.tv_leave_word)
    TextView tvLeaveWord;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_leave_message)
    LinearLayout llLeaveMessage;
    @BindView(R.id.et_audit_opinion)
    EditText etAuditOpinion;
    @BindView(R.id.ll_repetition_tips)
    LinearLayout llRepetitionTips;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    /**
     * Taken from the "applyId" intent extra and sent as the applyId parameter in both the detail
     * request and the audit request.
     */
    private String mApplyId = "";
    /**
     * Set to 1 on the agree paths and 2 on disagree, always just before auditResult reads it; it
     * starts at 0.
     */
    private int mAuditStatus;
    /**
     * Read again from the opinion box on each agree click and again inside auditResult, so the
     * submitted text is whatever the box holds at send time.
     */
    private String mAuditOpinion = "";
    /**
     * Only the teacher-replace dialog sets this to 1; nothing in this class sets it back, so a
     * later disagree on the same screen would still send 1.
     */
    private int mAuditTip = 0;//	审核标识 0：不弹框 1：弹框(重复老师)
    /**
     * Server string compared with "1"; it starts as "" so an agree click before the details arrive
     * never takes the duplicate-teacher path.
     */
    private String tip = "";//审核意见标识 0：不弹框 1：弹框(重复老师)
    /**
     * Set to 1 by the replace button and 0 by the keep-all button of the duplicate-name dialog; on
     * every other path it is sent with its current value, 0 unless a dialog button set it.
     */
    private int mCover;//是否替换重名学生 0：不替换 1：替换(适用于申请人是家长) (重名接口返回的参数nameRepeatCount>0)

    private AuditStudentInfoBean auditStudentInfoBean;
    private String mTeacherName = "";
    private String mTeacherphone = "";
    private String mStudentName = "";
    /**
     * Copied from the detail response; a value above 0 turns on the parent-side duplicate banner
     * and the duplicate-name dialog.
     */
    private int mNameRepeatCount;//审核名称重复数量
    /**
     * Read from the "classId" intent extra and sent unchanged as the classId parameter of the
     * audit request.
     */
    private String mClassId = "";
    /**
     * The teacher layout is used for 0 or 1, but only exactly 1 enables the duplicate-teacher
     * dialog in onViewClicked.
     */
    private int type;//	申请的类型  	1教师 2家长

    /**
     * The layout must be set before ButterKnife binds the fields, and initView runs last because
     * the load callback writes into those bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_audit_student);
        ButterKnife.bind(this);
        setTitleWhite("加入班级审核");
        initView();
    }


    /**
     * Skips loading when applyId is null or empty, which leaves the form as the layout defines it.
     */
    private void initView() {
        mApplyId = getIntent().getExtras().getString("applyId");
        mClassId = getIntent().getExtras().getString("classId");
        LogUtils.e("TAG--", "---:" + mApplyId + "mClassId" + mClassId);
        if (!TextUtils.isEmpty(mApplyId)) {
            loadData();
        }
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // Shows a progress dialog, POSTs applyId to the detail endpoint, and fills the views from
        // the response on the Volley callback.
        String reqUrl = UrlConsts.getInstance().CLASS_MANAGER_AUDIT_DETAIL_INFO;
        CustomProgressDialogUtils.showProgressDialog(this,
                "数据加载中...");
        Map<String, String> requestParams = new HashMap<String, String>();
        LogUtils.e("TAG", "applyId--" + mApplyId);
        requestParams.put("applyId", String.valueOf(mApplyId));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(reqUrl,
                Request.Method.POST, requestParams, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // A result of 0 means success; any other code is passed to
                        // StatusUtils.handleStatus and no view is filled.
                        if (response.optInt("result") == 0) {
                            auditStudentInfoBean = GsonUtil.parseJsonWithGson(
                                    response.toString(), AuditStudentInfoBean.class);
                            if (auditStudentInfoBean != null) {
                                // Stored in the field declared at the end of the class; the three
                                // reads below keep what onViewClicked later needs.
                                data = auditStudentInfoBean.getBody().getData();
                                tip = data.getTip();
                                type = data.getType();
                                mNameRepeatCount = data.getNameRepeatCount();
                                // Example: type 0 takes this teacher branch just like type 1,
                                // while type 2 goes to the parent branch.
                                if (type == 1 || type == 0) {//教师 申领
                                    if (data != null) {
                                        mTeacherName = data.getTeacherInfo().getName();
                                        mTeacherphone = data.getTeacherInfo().getPhone();
                                        String role = data.getTeacherInfo().getRole();
                                        // Empty or null teacher fields are shown as blank text
                                        // instead of being left at their layout defaults.
                                        if (TextUtils.isEmpty(mTeacherName)) {
                                            tvApplyPerson.setText("");
                                        } else {
                                            tvApplyPerson.setText("" + mTeacherName);
                                        }
                                        if (TextUtils.isEmpty(role)) {
                                            tvSubjectName.setText("");
                                        } else {
                                            tvSubjectName.setText("" + role);
                                        }
                                        if (TextUtils.isEmpty(mTeacherphone)) {
                                            tvPhoto.setText("");
                                        } else {
                                            tvPhoto.setText("" + mTeacherphone);
                                        }
                                        tvSchoolName.setText(data.getSchoolName() + "");
                                        tvGradeName.setText(data.getGradeName() + "");
                                        tvClassName.setText(data.getClassName() + "");
                                        // The applicant's message is shown when present and
                                        // cleared otherwise.
                                        if (!TextUtils.isEmpty(data.getDesc())) {//留言
                                            tvLeaveWord.setText(data.getDesc() + "");
                                        } else {
                                            tvLeaveWord.setText("");
                                        }

                                    }
                                    // With tip "1" the banner names the teacher already in the
                                    // class; otherwise only the tip text is hidden, and
                                    // llRepetitionTips keeps its layout visibility.
                                    if (tip.equals("1")) {
                                        llRepetitionTips.setVisibility(View.VISIBLE);
                                        String sTips = "重复提醒：该班已有一位老师" + data.getTeacherInfo().getName() + "，你可以拒绝申请，" +
                                                "\n同意后会替换该教师。";
                                        tvAuditTips.setText(sTips);
                                    } else {
                                        tvAuditTips.setVisibility(View.GONE);
                                    }
                                } else {//家长申请
                                    // Html.fromHtml is needed so the font tag colours the
                                    // replace/keep-all wording instead of showing as raw markup.
                                    if (mNameRepeatCount > 0) {
                                        llRepetitionTips.setVisibility(View.VISIBLE);
                                        String sTips = "重名提醒：该班已有一位“" + data.getStudentInfo().getName()
                                                + "”同学，你可以拒绝申请，或在同意后选择<font color='#293040'>"
                                                + "替换/全部保留</font>。";
                                        tvAuditTips.setText(Html.fromHtml(sTips));
                                    } else {
                                        tvAuditTips.setVisibility(View.GONE);
                                    }
                                    // Reuses the teacher rows for the parent: it hides the
                                    // identity row and relabels the title and applicant label,
                                    // then shows the child section below.
                                    llIdentity.setVisibility(View.GONE);
                                    tvTitleInfo.setText("家长信息");
                                    tvTeacherName.setText("申请人");
                                    tvApplyPerson.setText(data.getParentInfo().getName() + "");
                                    tvPhoto.setText(data.getParentInfo().getPhone() + "");
                                    String sDescript = data.getDesc();
                                    if (!TextUtils.isEmpty(sDescript)) {
                                        tvLeaveWord.setText(sDescript);
                                    } else {
                                        tvLeaveWord.setText("");
                                    }
                                    //孩子信息
                                    llStudentInfo.setVisibility(View.VISIBLE);
                                    mStudentName = data.getStudentInfo().getName();
                                    if (!TextUtils.isEmpty(mStudentName)) {
                                        tvName.setText(mStudentName);
                                    } else {
                                        tvName.setText("");
                                    }
                                    // Example: sex 1 shows 男, 2 shows 女, and any other value, such
                                    // as 0, shows blank.
                                    int sex = data.getStudentInfo().getSex();
                                    if (sex == 1) {
                                        tvSex.setText("男");
                                    } else if (sex == 2) {
                                        tvSex.setText("女");
                                    } else {
                                        tvSex.setText("");
                                    }
                                    String birthday = data.getStudentInfo().getBirthday();
                                    if (!TextUtils.isEmpty(birthday)) {
                                        tvBirthday.setText(birthday);
                                    } else {
                                        tvBirthday.setText("");
                                    }
                                    String preference = data.getStudentInfo().getPreference();
                                    if (!TextUtils.isEmpty(preference)) {
                                        tvPreference.setText(preference);
                                    } else {
                                        tvPreference.setText("");
                                    }
                                    tvSchoolName.setText(data.getSchoolName() + "");
                                    tvGradeName.setText(data.getGradeName() + "");
                                    tvClassName.setText(data.getClassName() + "");
                                }

                            }

                        } else {
                            // Lets the shared status handler react to the server's non-zero result
                            // code.
                            StatusUtils.handleStatus(response, AuditStudentActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AuditStudentActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

        });
        // Tagging with TAG groups this request with the others this screen queues.
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * Agree and disagree lead to the same auditResult call and differ in mAuditStatus and the
     * dialogs shown first.
     */
    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                Buried.buried("A301", "A3010020502");
                // An empty opinion stops the agree path here with a toast, so no dialog opens and
                // nothing is sent.
                mAuditOpinion = etAuditOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(mAuditOpinion)) {
                    ToastUtils.showToast(getApplicationContext(), "请填写审核意见");
                } else {
                    // Needs both tip "1" and type exactly 1. Example: type 0 with tip "1" skips
                    // this and goes to the name-repeat check below.
                    if (tip.equals("1") && type == 1) {
                        Dialog dialog = initWarnningDialog();
                        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                        TextView tv_replace = (TextView) dialog.findViewById(R.id.tv_replace);
                        tv_content.setText("该班级已有一位绑定号码为" + mTeacherphone + "的老师" + mTeacherName);
                        // Only the replace button sets the status and tip flag and submits;
                        // closing the dialog with its close icon sends nothing and leaves
                        // mAuditStatus unchanged.
                        tv_replace.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAuditStatus = 1;
                                mAuditTip = 1;
                                dialog.dismiss();
                                auditResult();
                            }
                        });
                    } else {
                        // Runs for any type other than 1. Example: with mNameRepeatCount 3 the
                        // text reads 存在3个学生重名，请谨慎操作！, and the two buttons differ only in the cover
                        // value they send.
                        if (mNameRepeatCount > 0 && type != 1) {
                            Dialog dialog = initWarnningDialog();
                            TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                            tv_content.setText("存在" + mNameRepeatCount + "个学生重名，请谨慎操作！");
                            // Set before either button is pressed, so closing the dialog still
                            // leaves the status at 1 even though no request goes out.
                            mAuditStatus = 1;
                            dialog.findViewById(R.id.tv_replace).setOnClickListener(v -> {
                                mCover = 1;
                                dialog.dismiss();
                                auditResult();
                            });

                            dialog.findViewById(R.id.tv_remain_all).setOnClickListener(v -> {
                                mCover = 0;
                                dialog.dismiss();
                                auditResult();
                            });
                        } else {
                            // With no duplicate condition, agree submits at once using the current
                            // mAuditTip and mCover.
                            mAuditStatus = 1;
                            auditResult();
                        }
                    }
                }
                break;
            // Disagree sends status 2 with no dialog; the opinion check happens inside auditResult
            // instead of here.
            case R.id.tv_disagree:
                Buried.buried("A301", "A3010020503");
                mAuditStatus = 2;
                auditResult();
                break;
            default:
                break;
        }

    }

    /**
     * Builds the warning dialog, sets its width from a dimension resource and centres it, then
     * shows it before returning. Callers look up tv_content and the buttons on the dialog that is
     * already showing and attach their own listeners. The close icon only dismisses the dialog.
     */
    private Dialog initWarnningDialog() {
        final Dialog dialog = new Dialog(AuditStudentActivity.this);
        dialog.setContentView(R.layout.a2_class_manager_audit_remind_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDimensionPixelSize(R.dimen.edu_dp_288);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A colour value of 0 is fully transparent, so the window adds no background of its own
        // behind the dialog layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        dialog.findViewById(R.id.iv_remind_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    /**
     * 审核结果
     */
    private void auditResult() {
        // Repeats the empty-opinion check because the disagree path reaches here without one.
        String reqUrl = UrlConsts.getInstance().CLASS_MANAGER_AUDIT_ADD_CLASS;
        mAuditOpinion = etAuditOpinion.getText().toString().trim();
        if (TextUtils.isEmpty(mAuditOpinion)) {
            ToastUtils.showToast(context.getApplicationContext(), "请填写审核意见");
            return;
        }

        CustomProgressDialogUtils.showProgressDialog(this,
                "数据加载中...");
        Map<String, String> requestParams = new HashMap<String, String>();
        LogUtils.e("TAG", "mApplyId--" + mApplyId);
        requestParams.put("applyId", String.valueOf(mApplyId));
        requestParams.put("auditDesc", mAuditOpinion);
        // auditStatus is 1 or 2, and auditTip and cover carry whatever the click handler or dialog
        // buttons last set.
        requestParams.put("auditStatus", String.valueOf(mAuditStatus));
        requestParams.put("auditTip", String.valueOf(mAuditTip));//审核标识0:不弹框1:弹框(重复老师)
        requestParams.put("classId", mClassId);
        requestParams.put("cover", String.valueOf(mCover));
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(reqUrl,
                Request.Method.POST, requestParams, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            // On success, posts EventCenter.call(21) on the default EventBus
                            // before closing this screen, so any registered subscriber receives
                            // it.
                            EventBus.getDefault().post(EventCenter.call(21));
                            AuditStudentActivity.this.finish();
                        } else {
                            // On failure the screen stays open, so the reviewer can press agree or
                            // disagree again with the same field values.
                            StatusUtils.handleStatus(response, AuditStudentActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse errors go to the shared error handler, and the progress dialog
                // is closed as well.
                StatusUtils.handleError(error, AuditStudentActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }

        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * Written only in the loadData success callback and read by the view-filling code that follows
     * it there.
     */
    private AuditStudentInfoBean.BodyBean.DataBean data;
}
