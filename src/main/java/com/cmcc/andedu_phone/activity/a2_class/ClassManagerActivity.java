/*
 * Shows the teachers and students of one class, picked from the user's class list, and lets a
 * role-1 user switch between classes, open a QR-code dialog for the class, and go to pending join
 * requests. init() checks the role, then resolves chooseClass and mClassId from the "classId"
 * extra or from the first class. It then calls initView(), which builds the adapter and sends the
 * head-teacher and member requests. A head-teacher response with a non-zero flag also sends the
 * join-request count request. mClassId is the state every request sends, and switching class,
 * pull-to-refresh or an EventBus event with type 21 send the requests again. EventBus is
 * registered in init() and unregistered in onDestroy().
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_class.ClassManagerAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.ClassManagerListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级管理页面
 * */
public class ClassManagerActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.common_title_right_btn2)
    ImageButton ibClassQrCode;
    @BindView(R.id.common_title_right_btn)
    ImageButton ibClassSwitch;
    @BindView(R.id.cm_content_list)
    MyRecyclerView cmContentList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_head)
    EduHeaderView llHead;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.ll_audit)
    LinearLayout llAudit;
    @BindView(R.id.tv_audit_number)
    TextView tvAuditNumber;
    @BindView(R.id.view_bg)
    View viewBg;

    /**
     * Looked up with findViewById on the same id that ButterKnife binds to cmContentList, so both
     * fields end up pointing at the same list view.
     */
    private MyRecyclerView cmContentListRv;
    private UserInfo mUserInfo;
    private ClassManagerAdapter classManagerAdapter;
    private ImageButton cmSwitchClass;
    private TextView currentClassName;
    /**
     * Replaced wholesale in init() by the cached list or the fetched one; the switch popup's item
     * positions index directly into this list.
     */
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * String form of the selected class id, sent as "classId" by every request and passed on to
     * the audit page; compared to class ids through String.valueOf.
     */
    private String mClassId = "";
    /**
     * Stays null if the "classId" extra matches no class in the list, and in that case initView()
     * is never called.
     */
    private ClassListBean chooseClass;
    private int mRole;
    /**
     * -1 until the head-teacher response arrives; the adapter is built with -1 and later receives
     * the server value through setUpdateIsHeaderTeacher.
     */
    private int mIsHeaderTeacher = -1;
    /**
     * Owned by the activity and handed to the adapter by reference; each successful member
     * response clears it and refills it.
     */
    private List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> mStudentList = new ArrayList<>();
    private List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> mTeacherList = new ArrayList<>();
    /**
     * Built once per init() call and reused by every QR button press; its iv_qr_code image is
     * filled only when a QR response succeeds.
     */
    private Dialog QrDialog;
    /**
     * Null until the first successful QR response; sharing uses it both as the link and as the
     * image.
     */
    private String QrImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_manager);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is needed because init() reads the "classId" extra through
        // getIntent(); without it the old class would be reloaded.
        setIntent(intent);
        init();
    }

    /**
     * Identifies the login screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Runs on creation and again on every new intent, so each step here must tolerate a second run
     * on the same activity instance.
     */
    private void init() {
        // The guard is needed because a second init() call would otherwise register the activity
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(ClassManagerActivity.this)) {
            EventBus.getDefault().register(ClassManagerActivity.this);
        }
        ButterKnife.bind(this);
        // When no account is present, mRole keeps its current value (the int default 0 on a first
        // run) while the login screen is started.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mRole = mUserInfo.getRole();
        } else {
            LogUtils.e("TAG","role is null");
            startActivityForResult(new Intent(this, LoginNewActivity.class), REQUEST_CODE);
        }
        LogUtils.e("TAG","mUserInfo--role" + mRole);
        // 仅教师角色可进入
        if (mRole != 1) {
            finish();
            return;
        }
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so the first class
        // in the list is chosen instead.
        mClassId = getIntent().getStringExtra("classId");
        // Reads the class list cached in preferences; only when it is missing or empty does the
        // page wait for a network fetch before building any view.
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            // Passing null as the current list means the page has nothing to show until this
            // callback runs; an empty result closes the page.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> classLis) {
                    if (classLis == null || classLis.size() <= 0) {
                        // 班级列表为空时关闭页面
                        LogUtils.e("TAG","classList is null");
                        finish();
                    } else {
                        classList = classLis;
                        // Matches by string: an extra of "1203" selects the entry whose
                        // getClassId() is 1203. Each matching entry sets the title and calls
                        // initView().
                        if (!TextUtils.isEmpty(mClassId)) {
                            for (int i = 0; i < classLis.size(); i++) {
                                if (mClassId.equals(String.valueOf(classLis.get(i).getClassId()))) {
                                    chooseClass = classLis.get(i);
                                    setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
                                    initView();
                                }
                            }
                        } else {
                            chooseClass = classLis.get(0);
                            setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
                            mClassId = String.valueOf(chooseClass.getClassId());
                            initView();
                        }
                    }
                }
            });
        } else {
            // Cached path: the view is built at once from the cache, and the fetch below runs
            // afterwards with the cached list passed in.
            if (!TextUtils.isEmpty(mClassId)) {
                for (int i = 0; i < classList.size(); i++) {
                    if (mClassId.equals(String.valueOf(classList.get(i).getClassId()))) {
                        chooseClass = classList.get(i);
                        setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
                        initView();
                    }
                }
            } else {
                chooseClass = classList.get(0);
                setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
                mClassId = String.valueOf(chooseClass.getClassId());
                initView();
            }
            // This callback only logs an empty result; the class list and the page are not rebuilt
            // from the refreshed data here.
            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), classList, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> classLis) {
                    if (classLis == null || classLis.size() <= 0) {
                        LogUtils.e("TAG","classList is null");
                    }
                }
            });
        }
        //生成二维码view
        View view = LayoutInflater.from(context).inflate(R.layout.a2_class_manager_qr_code, null, false);
        QrDialog = new Dialog(context);
        QrDialog.setContentView(view);
        QrDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_6_radius);
        WindowManager.LayoutParams layoutParams = QrDialog.getWindow().getAttributes();
        // Fixes the dialog width from a dimension resource; the height stays whatever the inflated
        // layout needs.
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.edu_dp_307);
        QrDialog.getWindow().setAttributes(layoutParams);
        QrDialog.getWindow().setGravity(Gravity.CENTER);
        TextView tvSave = QrDialog.findViewById(R.id.tv_save);
        TextView tvShare = QrDialog.findViewById(R.id.tv_share);
        ImageView ivQRCode = QrDialog.findViewById(R.id.iv_qr_code);
        ImageView ivClose = QrDialog.findViewById(R.id.iv_close_dialog);
        // Closing only hides the dialog, so the same dialog and its image view are kept for the
        // next QR press.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QrDialog != null) {
                    QrDialog.dismiss();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("TAG","tvSave");
                //A301 班级管理
                //A3010020202 班级管理分享保存图片点击
                Buried.buried("A301", "A3010020202");
                // Saving silently does nothing when external storage is not mounted; no toast is
                // shown and the dialog stays open.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }
                // ivQRCode is the same view the QR response loads into, so this saves whatever
                // image is currently displayed.
                SaveImageToSysAlbum(context, ivQRCode, QrDialog);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing first asks for consent; ShareUtils is only called from "允许". The dialog
                // holding this button is only shown after a successful QR response, so QrImgUrl is
                // set by then.
                CommonDialogFragment addSureDialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        //A301 班级管理
                        //A3010020201 班级管理分享弹框允许点击
                        Buried.buried("A301", "A3010020201");
                        // The class title is gradeName followed by className, and the same text
                        // plus "二维码" is passed as the share description.
                        ShareUtils.showShareDialog(ClassManagerActivity.this, chooseClass.getGradeName() + chooseClass.getClassName(), QrImgUrl, chooseClass.getGradeName() + chooseClass.getClassName() + "二维码", QrImgUrl);

                    }
                }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                addSureDialogFragment.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Sets up the header buttons, the adapter, pull-to-refresh and the class-switch popup for the
     * current chooseClass, then sends the first requests; each call creates a new adapter and new
     * listeners.
     */
    public void initView() {
        cmContentListRv = (MyRecyclerView) findViewById(R.id.cm_content_list);
        ibClassQrCode.setVisibility(View.VISIBLE);
        ibClassSwitch.setVisibility(View.VISIBLE);
        ibClassQrCode.setImageResource(R.mipmap.class_manager_code);
        ibClassSwitch.setImageResource(R.mipmap.switch_class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cmContentListRv.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list objects that the member response later clears and
        // refills, along with the -1 head-teacher flag.
        classManagerAdapter = new ClassManagerAdapter(this, mTeacherList, mStudentList, chooseClass, mIsHeaderTeacher);
        cmContentListRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        cmContentListRv.setAdapter(classManagerAdapter);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        // Pull-to-refresh sends both requests again for the current mClassId; the empty onLoadMore
        // never fires because load-more is switched off below.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求是否是班主任
                initIsHeadTeacherData();
                initClassUserListData();
            }
        });
        // Initial load of the head-teacher flag and the member list for the class resolved in
        // init().
        initIsHeadTeacherData();
        initClassUserListData();
        smartRefresh.setEnableLoadMore(false);
        currentClassName = (TextView) findViewById(R.id.current_class_name);
        // The popup adapter, the dimension lookups and the member response's toast all use this
        // context.
        context = this;
        // A single popup per initView() call, captured by the click listener so that the same
        // button toggles it open and closed.
        final ListPopupWindow mListPop = new ListPopupWindow(this);
        cmSwitchClass = (ImageButton) findViewById(R.id.common_title_right_btn);
        cmSwitchClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //A301 班级管理
                //A30100201 班级管理切换班级点击
                Buried.buried("A301", "A30100201");
                if (mListPop != null && mListPop.isShowing()) {
                    mListPop.dismiss();
                } else {
                    // Dims the activity to 0.6 while the popup is open; the dismiss listener set
                    // below restores it to 1.
                    MoblieUtils.bgAlpha(ClassManagerActivity.this, 0.6f);
                    ChooseClassNameAdapter chooseClassNameAdapter = new ChooseClassNameAdapter(context, classList);
                    mListPop.setAdapter(chooseClassNameAdapter);
                    mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));  //列表弹窗左右偏移量设置。
                    mListPop.setVerticalOffset(OtherUtils.dp2px(context, 15));    //列表弹窗上下偏移量设置。

                    // setDropDownGravity exists only from API 19, so older devices keep the
                    // default alignment.
                    if (Build.VERSION.SDK_INT >= 19) {
                        mListPop.setDropDownGravity(Gravity.RIGHT);
                    }
                    mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));  //设置列表弹窗的宽
                    // Only lists longer than 7 get a fixed height and scroll; for example 8
                    // classes use edu_dp_259, while 5 classes wrap their content.
                    if (classList.size() > 7) {
                        mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));  //设置列表弹窗的高
                    }
                    mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));    //设置列表弹窗的背景。

                    mListPop.setAnchorView(cmSwitchClass);   //设置参照的view
                    mListPop.setModal(true); //如果true，popup窗口也需要外部触摸才会被解除，如果为false，则不需要感受外部触摸。
                    // The position indexes classList, the same list given to the popup adapter.
                    // mClassId is updated before the two requests because both read it when they
                    // build their parameters.
                    mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setTitleWhite(classList.get(position).getGradeName() + classList.get(position).getClassName());
                            chooseClass = classList.get(position);
                            classManagerAdapter.updateClass(chooseClass);
                            mClassId = String.valueOf(classList.get(position).getClassId());
                            //请求是否是班主任
                            initIsHeadTeacherData();
                            initClassUserListData();
                            LogUtils.e("TAG","mClassId" + mClassId);
                            // Either branch ends by dismissing the popup after the new class's
                            // requests are sent.
                            if (mClassId.equals(mClassId)) {
                                mListPop.dismiss();
                            } else {
                                mClassId = mClassId;
                                mListPop.dismiss();
                            }
                        }
                    });
                    mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            MoblieUtils.bgAlpha(ClassManagerActivity.this, 1f);
                        }
                    });
                    mListPop.show();
                    mListPop.getListView().setVerticalScrollBarEnabled(false);//隐藏滚动条
                    mListPop.getListView().setHorizontalScrollBarEnabled(false);
                }
            }
        });
        // Each touch on the member list is also passed to the join-request bar; returning false
        // leaves the list's own scrolling and clicks unaffected.
        cmContentListRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                llAudit.dispatchTouchEvent(motionEvent);

                return false;
            }
        });
    }


    /**
     * POSTs the class id and reads the head-teacher flag from "object". A flag of 0 keeps the
     * join-request bar hidden. Any other value keeps the bar hidden until initAuditListData
     * decides whether to show it. Success here is judged by "code", while the audit and QR
     * responses check "result".
     */
    private void initIsHeadTeacherData() {
        String url = UrlConsts.getInstance().CLASS_MANAGER_IS_HEAD_TEACHER;
        final HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG","mClassId" + mClassId);
        params.put("classId", String.valueOf(mClassId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG",response.toString());
                        if (response.optInt("code") == 0) {
                            // Ends the pull-to-refresh spinner only on a successful response; a
                            // failed or errored request does not reach this line.
                            smartRefresh.finishRefresh();
                            // optInt yields 0 when "object" is missing, so a missing flag is
                            // handled the same as 0.
                            mIsHeaderTeacher = response.optInt("object");
                            if (mIsHeaderTeacher == 0) {
                                llAudit.setVisibility(View.GONE);
                            } else {
                                llAudit.setVisibility(View.GONE);
                                //班级审核列表
                                initAuditListData();
                            }
                            // The adapter is told the new flag on every successful response,
                            // including after a class switch.
                            classManagerAdapter.setUpdateIsHeaderTeacher(mIsHeaderTeacher);
                        } else {
                            StatusUtils.handleStatus(response, ClassManagerActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassManagerActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Shows a progress dialog and POSTs the class id. On success it builds beans by hand from
     * body.list.studentList and body.list.teacherList; for example 3 student and 2 teacher entries
     * give the adapter lists of size 3 and 2. The dialog is dismissed on both the success and the
     * error path.
     */
    private void initClassUserListData() {
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        String url = UrlConsts.getInstance().CLASS_MANAGER_LIST;
        final HashMap<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(mClassId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        smartRefresh.finishRefresh();
                        String desc = response.optString("desc");
                        LogUtils.e("TAG",response.toString());
                        if (response.optInt("code") == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONObject list = body.optJSONObject("list");
                                // The lists are cleared only when "list" is present; if "body" or
                                // "list" is absent, the previously shown members remain.
                                if (list != null) {
                                    // Clearing before refilling prevents duplicates when the same
                                    // lists are reloaded after a refresh or a class switch.
                                    mStudentList.clear();
                                    mTeacherList.clear();
                                    JSONArray studentList = list.optJSONArray("studentList");
                                    if (studentList != null && studentList.length() > 0) {
                                        for (int i = 0; i < studentList.length(); i++) {
                                            ClassManagerListBean.BodyBean.ListBean.StudentListBean studentListBean = new ClassManagerListBean.BodyBean.ListBean.StudentListBean();
                                            JSONObject item;
                                            try {
                                                // A non-object array element throws here, and only
                                                // that one entry is skipped; the loop continues with
                                                // the next.
                                                item = (JSONObject) studentList.get(i);
                                                String trueName = item.optString("trueName");
                                                // optLong gives 0 and optString gives an empty
                                                // string for missing keys, so incomplete entries are
                                                // still added.
                                                long userId =  item.optLong("userId");
                                                studentListBean.setUserId(userId);
                                                studentListBean.setTrueName(trueName);
                                                mStudentList.add(studentListBean);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    JSONArray teacherList = list.optJSONArray("teacherList");
                                    if (teacherList != null && teacherList.length() > 0) {
                                        for (int j = 0; j < teacherList.length(); j++) {
                                            ClassManagerListBean.BodyBean.ListBean.TeacherListBean teacherListBean = new ClassManagerListBean.BodyBean.ListBean.TeacherListBean();
                                            JSONObject item1;
                                            try {
                                                item1 = (JSONObject) teacherList.get(j);
                                                String trueName = item1.optString("trueName");
                                                String phone = item1.optString("phone");
                                                String subjectName = item1.optString("subjectName");
                                                String userHead = item1.optString("userHead");
                                                // isHeadTeacher is stored as the raw string from the
                                                // response, without converting it to a number.
                                                String isHeadTeacher = item1.optString("isHeadTeacher");
                                                teacherListBean.setUserHead(userHead);
                                                teacherListBean.setTrueName(trueName);
                                                teacherListBean.setPhone(phone);
                                                teacherListBean.setSubjectName(subjectName);
                                                teacherListBean.setIsHeadTeacher(isHeadTeacher);
                                                mTeacherList.add(teacherListBean);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // These setters receive the same list instances the adapter
                                    // already holds; they are the point at which it picks up the
                                    // new contents.
                                    classManagerAdapter.setStudentUpdateData(mStudentList);
                                    classManagerAdapter.setTeacherUpdateData(mTeacherList);
                                }
                            }
                        } else {
                            // On a non-zero code the server's "desc" is shown as a toast before
                            // the shared status handling runs.
                            ToastUtils.showToast(context.getApplicationContext(), desc);
                            StatusUtils.handleStatus(response, ClassManagerActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ClassManagerActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Counts pending join requests as the length of body.data: 4 entries show the bar with
     * "入班申请(4)个", and an empty or missing array hides it. If "body" is absent, the bar's
     * visibility is left unchanged.
     */
    private void initAuditListData() {
        String url = UrlConsts.getInstance().CLASS_MANAGER_AUDIT;
        final HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG","mClassId" + mClassId);
        params.put("classId", String.valueOf(mClassId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG",response.toString());
                        if (response.optInt("result") == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONArray data = body.optJSONArray("data");
                                if (data != null && data.length() > 0) {
                                    llAudit.setVisibility(View.VISIBLE);
                                    tvAuditNumber.setText("入班申请(" + data.length() + ")个");
                                } else {
                                    llAudit.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            StatusUtils.handleStatus(response, ClassManagerActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassManagerActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * Sets the whole window's alpha to f (1 is fully opaque) with FLAG_DIM_BEHIND added; the class
     * popup uses MoblieUtils.bgAlpha for the same dimming.
     */
    private void bgAlpha(float f) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page returns to the foreground, not only on first display.
        setReadFlag(801);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity; the check
        // mirrors the registration guard in init().
        if (EventBus.getDefault().isRegistered(ClassManagerActivity.this)) {
            EventBus.getDefault().unregister(ClassManagerActivity.this);
        }
    }

    /**
     * ButterKnife wires these three ids to this method, using the binding made in init().
     */
    @OnClick({R.id.title_back, R.id.ll_audit, R.id.common_title_right_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            //返回
                finish();
                break;
            case R.id.ll_audit:
                //A301 班级管理
                //A30100205 班级管理班级审核点击
                Buried.buried("A301", "A30100205");

                Intent intent = new Intent(ClassManagerActivity.this, ClassManagerAuditActivity.class);
                // The audit page receives the currently selected class id.
                intent.putExtra("classId", mClassId);
                startActivity(intent);
                break;
            case R.id.common_title_right_btn2:
                //A301 班级管理
                //A30100202 班级管理二维码点击
                Buried.buried("A301", "A30100202");
                // POSTs the current class id. On result 0 it stores body.url, loads that image
                // into the dialog and shows the dialog; otherwise it shows "desc" as a toast.
                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("classId", mClassId);

                WDStringJsonObjectRequest qrCodeRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().CLASS_MANAGER_QR_CODE, Request.Method.POST, map2, true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                String desc = response.optString("desc");
                                if (response.optInt("result") == 0) {
                                    JSONObject body = response.optJSONObject("body");
                                    QrImgUrl = body.optString("url");
                                    ImageView imageView = QrDialog.findViewById(R.id.iv_qr_code);
                                    // The default image serves both as the placeholder while
                                    // loading and as the fallback if the load fails.
                                    ImageUtils.loadImageNoCache(imageView, QrImgUrl, R.mipmap.application_default, R.mipmap.application_default);
                                    QrDialog.show();
                                } else {
                                    ToastUtils.showToast(ClassManagerActivity.this.getApplicationContext(), desc);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                StatusUtils.handleError(error, ClassManagerActivity.this);
                            }
                        }
                );
                BaseApplication.getInstance().addToRequestQueue(qrCodeRequest, TAG);
                break;
        }
    }

    /**
     * Static helper that saves the image shown in iv to the system gallery. The cast expects the
     * view to hold a BitmapDrawable. With no drawable or no bitmap it returns without a toast and
     * without dismissing the dialog.
     */
    public static void SaveImageToSysAlbum(Context context, ImageView iv, Dialog dialog) {
        Bitmap bmp = null;
        BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
        if (drawable != null) {
            bmp = drawable.getBitmap();
        }
        if (bmp == null)
            return;
        // MediaStore creates the gallery entry itself; the broadcasts that follow are only
        // media-scan notifications.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "HaiGouShareCode", "");
        // API 19 and above get a scan-file broadcast; older versions get a media-mounted broadcast
        // for the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String filePath = UUID.randomUUID().toString();
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
        // The toast and the dismissal run only after an image was inserted, so an early return
        // leaves the dialog open.
        Toast.makeText(context, "已保存到系统相册", Toast.LENGTH_SHORT).show();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 刷新班级成员和入班审核列表
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        // With POSTING mode the handler runs on the poster's thread. Type 21 reloads both the
        // members and the join-request count; the count request runs here whatever the
        // head-teacher flag is, and all other types are ignored.
        switch (center.getEventType()) {
            case 21:
                initClassUserListData();
                //班级审核列表
                initAuditListData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled. Returned data only re-reads mUserInfo; mRole and the
        // class setup are not recomputed here.
        switch (requestCode) {
            case REQUEST_CODE:
                if (data != null) {
                    mUserInfo = BaseApplication.getInstance().getCurrentAccount();
                }
                break;
        }
    }
}
