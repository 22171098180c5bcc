/*
 * Drives the campus tab: it picks one of several exclusive panels (not logged in, service notice,
 * no child, no class, teacher data, parent data, admin data) from the cached account, the online
 * flag and the Ln order state, then loads the data for the chosen role. Lifecycle callbacks,
 * pull-to-refresh and EventBus events all lead to resetPage followed by updateData, which goes
 * through showUserIsOrder, showData and showUserIcon. From there a teacher path loads the class
 * list, an optional guide and the message box counts, and a parent path loads the child list, the
 * class list and the latest three received messages. Red dots on the tiles and on the parent
 * MainFragment tab come from local chat unread counts first, then from a server count request, and
 * push events set or clear single dots.
 */
package com.cmcc.andedu_phone.fragment.a2_campus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendActivity;
import com.cmcc.andedu_phone.activity.a2_class.AddClassAndSearchActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassCloudDiskActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassManagerActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.CampusCircleActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.CheckHistoryActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.SendPerformanceActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_message.office.SendOfficeActivity;
import com.cmcc.andedu_phone.activity.a2_mine.MyChildActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_score.ParentAndStudentResultActivity;
import com.cmcc.andedu_phone.activity.a2_score.TeacherResultActivity;
import com.cmcc.andedu_phone.activity.a2_sign.SignInActivity;
import com.cmcc.andedu_phone.adapter.a2_campus.CampusParentMessageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_main.MainCampusBean;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.cmcc.andedu_phone.widget.GuideUserView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so initListener and showUserIcon can register the fragment
 * itself for the module tiles and message box entries; ids bound through ButterKnife go to
 * onViewClicked instead.
 */
public class CampusFragmentB extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and kept across view re-creation; onCreateView reuses it, so the views found
     * from it stay the same objects for the life of the fragment instance.
     */
    private View rootView;
    /**
     * Set by ButterKnife.bind in each onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;

    @BindView(R.id.btn_no_child)
    Button addChild;

    @BindView(R.id.layout_no_login)
    LinearLayout layoutNoLogin;

    @BindView(R.id.layout_no_child)
    LinearLayout layoutNoChild;

    @BindView(R.id.layout_no_class)
    LinearLayout layoutNoClazz;

    @BindView(R.id.layout_no_teacher_class)
    LinearLayout layoutNoTeacherClass;

    @BindView(R.id.layout_data_teacher)
    LinearLayout layoutDataTeacher;

    @BindView(R.id.layout_data_parent)
    LinearLayout layoutDataParent;

    @BindView(R.id.layout_data_admin)
    LinearLayout layoutDataAdmin;

    @BindView(R.id.layout_user_is_web)
    LinearLayout layoutUserIsWeb;

    /**
     * Message text of the shared notice panel; each notice method writes its own text into it.
     */
    @BindView(R.id.user_info)
    TextView textInfo;

    /**
     * Pull-to-refresh container; updateData finishes the refresh on every call and the lnUserInfo
     * error listener finishes it when that request fails.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shown instead of the list when the parent message response carries no items.
     */
    @BindView(R.id.iv_parent_no_data)
    RelativeLayout ivParentNoData;

    /**
     * Chat dots are driven by calculateCampusRedDot; the office, class manage, notice and homework
     * dots are driven by loadCampusRedDotInfo and by push events.
     */
    @BindView(R.id.teacher_chat_red_dot)
    TextView redDotTeacherChat;

    @BindView(R.id.teacher_receive_box_red_dot)
    TextView redDotTeacherOffice;
    @BindView(R.id.teacher_class_manage_red_dot)
    TextView redDotTeacherClassManage;

    @BindView(R.id.parent_chat_red_dot)
    TextView redDotParentChat;
    @BindView(R.id.parent_notice_red_dot)
    TextView redDotParentNotice;
    @BindView(R.id.parent_homework_red_dot)
    TextView redDotParentHomework;

    /**
     * Box count labels inside layout_message; fetchTeacherOfficeMessage writes the same counts
     * here and into the matching Ln labels inside layout_message_admin.
     */
    TextView teacherReceiveBoxNumQg;
    TextView teacherSendNumQg;
    TextView teacherDraftNumQg;

    TextView teacherReceiveBoxNumLn;
    TextView teacherSendNumLn;
    TextView teacherDraftNumLn;

    /**
     * True from onCreate until the first onHiddenChanged or onPause; together with isVisible it
     * gates the guide in both load methods and the delayed count fetch in onResume.
     */
    protected boolean isFirstVisible;
    /**
     * Follows onHiddenChanged (true when shown) and is cleared in onPause; onResume does not set
     * it back.
     */
    protected boolean isVisible;

    /**
     * Cached account, null when logged out. It is refreshed only in onCreate and on the Login,
     * LogOut and HomeProvinceChange events, so the other methods read this snapshot rather than
     * the application's current account.
     */
    private UserInfo userInfo;

    @BindView(R.id.recyclerView_parent)
    RecyclerView recyclerViewParent;

    /**
     * Recreated by updateData for the current user id; fetchChildListData stores the child list in
     * it, so it must exist before a child list response arrives.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;
    private CampusParentMessageAdapter mParentMessageAdapter;
    private List<MainCampusBean> mData;

    private View viewLineTeacher;
    private View viewLineParent;
    /**
     * Start and end stamps of a visible period, formatted by TimeUtils.stampToDate;
     * onHiddenChanged(true) sends both to Buried.logAppVisit.
     */
    private String startTime;
    private String endTime;
    /**
     * Looked up inside each module in onCreateView, because both modules contain dynamic_red_dot
     * and score_red_dot.
     */
    TextView redDotTeacherDynamic;
    TextView redDotTeacherScore;
    TextView redDotParentDynamic;
    TextView redDotParentScore;

    /**
     * Attaches an empty argument bundle; none of the code shown reads arguments back.
     */
    public static CampusFragmentB newInstance() {
        CampusFragmentB fragment = new CampusFragmentB();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Registers for events, takes the account snapshot and marks the first display before any view
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A null account here later leads updateData to the not-logged-in panel.
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        mData = new ArrayList<>();

        isFirstVisible = true;
    }

    /**
     * Runs when the host shows or hides this fragment without replacing it. Showing rebuilds the
     * panel and, in the Ln province, fetches the order state again, then opens a new visit period.
     * Hiding closes the period and logs the pair of stamps.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("--onHiddenChanged--" + hidden);
        // Any show or hide ends the first-display window, so from then on the guides depend on
        // isVisible alone.
        isFirstVisible = false;
        isVisible = !hidden;
        if (!hidden) {
            if (userInfo != null) {
                resetPage();
                updateData();
                if (BaseApplication.getInstance().isLNProvince()) {
                    lnUserInfo();
                }
            }
            // Opens a new visit period; the matching endTime is taken on the next hide.
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        } else {

            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            //打点
            LogUtils.e("FragmentCampus--timestartTime" + startTime + "---endTime" + endTime);
            // startTime comes from onResume or from the last show event, whichever ran later.
            Buried.logAppVisit(startTime, endTime, "7");
        }
    }

    /**
     * Pausing ends the first-display window and clears isVisible, so both load methods skip their
     * guide and go straight to their requests while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFirstVisible = false;
        isVisible = false;
    }

    /**
     * Restarts the visit clock on every resume. Only on the first display, and only for an online
     * account with isWeb 1 and role 1, it schedules a count fetch one second later, so the box
     * counts load even when loadTeacherOfficeMessage chose the guide branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        if (isFirstVisible && userInfo != null && BaseApplication.getInstance().getIsOnline() == 1 &&
                userInfo.getIsWeb() == 1 && userInfo.getRole() == 1) {
            // new Handler() uses the looper of the calling thread; onResume runs on the main
            // thread, so the delayed fetch runs there too.
            new Handler().postDelayed(() -> {
                fetchTeacherOfficeMessage();
            }, 1000);
        }
    }

    /**
     * Optional tiles of the teacher module; showUserIcon shows expression, punch and circle, hides
     * the cloud tile and registers listeners for all four.
     */
    private FrameLayout sendExpressionTeacher;
    private FrameLayout punchTeacher;
    private FrameLayout campusCircleTeacher;
    private FrameLayout hcyCloudTeacher;

    /**
     * Parent copies of the optional tiles; showUserIcon also relabels the expression tile through
     * imgExpression and the two text views.
     */
    private FrameLayout sendExpressionParent;
    private FrameLayout punchParent;
    private FrameLayout campusCircleParent;
    private ImageView imgExpression;
    private TextView tvExpressionTitle;
    private TextView tvExpressionContent;
    private FrameLayout hcyCloudParent;

    /**
     * Builds or reuses the view, binds and wires every control, then runs a first resetPage and
     * updateData so the panel matches the current account. The Ln values are copied from the
     * application cache here, and lnUserInfo may later replace them and rebuild the page through
     * its own updateData call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG-", "CampusFragmentTemp--onCreateView");
        // Only the first call inflates; later calls hand back the same hierarchy, and the lookups
        // and listeners below are simply done again on it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_campus_temp, container, false);
        }
        // Tests the application's current account rather than the cached userInfo field.
        if(BaseApplication.getInstance().getCurrentAccount()!=null&&BaseApplication.getInstance().isLNProvince())
        {
            lnUserInfo();
        }
        highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
        isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
        LogUtils.e("highAuthRoleFromLn--Campus"+highAuthRoleFromLn + "isOrderFromLn--"+ isOrderFromLn);
        // Binding has to come before initListener and the adapter setup, which use bound fields
        // such as recyclerViewParent. initListener runs later and replaces any @OnClick listener
        // on the views it also reaches, because a view holds only one click listener.
        unbinder = ButterKnife.bind(this, rootView);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        // The teacher and parent modules contain the same child ids, so each dot is looked up
        // inside its own module container to get the right copy.
        redDotTeacherDynamic = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.dynamic_red_dot);
        redDotTeacherScore = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.score_red_dot);
        redDotParentDynamic = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.dynamic_red_dot);
        redDotParentScore = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.score_red_dot);

        // findViewById returns the first class_schedule in the tree. initListener later sets this
        // fragment as listener on the copies in both modules, and that replaces this anonymous
        // listener if the view found here is one of them.
        FrameLayout classSchedule = rootView.findViewById(R.id.class_schedule);
        classSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ScheduleCardActivity.class);
                mActivity.startActivity(intent);
            }
        });

        initListener(rootView);

        recyclerViewParent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds mReceiverParentDataList, the same list that loadParentMessage clears
        // and refills; updateData attaches it to the RecyclerView.
        mParentMessageAdapter = new CampusParentMessageAdapter(mActivity, mReceiverParentDataList, R.layout.a2_item_parent_campus);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With an account but no cached high-auth role, a pull asks lnUserInfo for it, and
                // that response calls updateData. Otherwise the cached Ln values are read again
                // and the page is rebuilt at once. This test does not check isLNProvince.
                if(BaseApplication.getInstance().getCurrentAccount()!=null &&TextUtils.isEmpty(BaseApplication.getInstance().getHighAuthRoleFromLn())){
                    lnUserInfo();
                }else
                {
                    highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
                    isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
                    resetPage();
                    updateData();
                }

            }
        });
        // First build; updateData also sets the adapter and finishes the refresh.
        resetPage();
        updateData();
        return rootView;
    }

    /**
     * Looks every control up inside its container (teacher_campus_module, parent_campus_module,
     * layout_message, layout_message_admin) because the same child ids occur in each, and a plain
     * rootView lookup would return only the first copy. The core tiles get this fragment as
     * listener here, while the optional tiles are only stored and get their listeners in
     * showUserIcon.
     */
    private void initListener(View rootView) {
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_dynamic).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_schedule).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_album).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend).setOnClickListener(this);
        sendExpressionTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_send_expression);
        punchTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_punch);
        campusCircleTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_campus_circle);
        viewLineTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.view_expression_line);
        hcyCloudTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_hcy);

        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_dynamic).setOnClickListener(this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_schedule).setOnClickListener(this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud).setOnClickListener(this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_album).setOnClickListener(this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score).setOnClickListener(this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend).setOnClickListener(this);
        sendExpressionParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_send_expression);
        punchParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_punch);
        campusCircleParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_campus_circle);
        imgExpression = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.img_expression);
        tvExpressionTitle = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.tv_expression_title);
        tvExpressionContent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.tv_expression_content);
        hcyCloudParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_hcy);
        viewLineParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.view_expression_line);

        // Two copies of the box counts, one per message layout; fetchTeacherOfficeMessage keeps
        // both in step.
        teacherReceiveBoxNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_receive);
        teacherSendNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_send);
        teacherDraftNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_draft);

        teacherReceiveBoxNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_receive);
        teacherSendNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_send);
        teacherDraftNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_draft);
        // The three boxes in each copy go to onClick, which opens ReceiverMessageActivity with
        // type 0, 1 or 2.
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_receive_box).setOnClickListener(this);
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_send_box).setOnClickListener(this);
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_draft_box).setOnClickListener(this);

        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_receive_box).setOnClickListener(this);
        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_send_box).setOnClickListener(this);
        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_draft_box).setOnClickListener(this);
    }

    /**
     * Hides the six state containers it covers before a rebuild; layoutUserIsWeb and
     * layoutDataAdmin are left alone and are set by the show methods that updateData calls next.
     */
    private void resetPage() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
    }

    /**
     * Picks the panel for the cached account. Logged out goes to showNoLogin. In the Ln province
     * the cached isOrder must be non-empty and not "0" to reach showUserIsOrder, so "1" continues
     * while "0" or "" shows the no-order notice; other provinces always continue. Every call
     * attaches the adapter again and closes the refresh spinner after 500 ms, including calls that
     * did not start from a pull.
     */
    private void updateData() {
        if (userInfo != null) {
            // Reloads the Ln values from the application, where lnUserInfo stores them before
            // calling this method.
            highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
            isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
            // The preferences name is the user id followed by "_SP_", so each account keeps its
            // own stored child list.
            sharedPreferencesUtils = new SharedPreferencesUtils(mActivity, userInfo.getUserId() + "_SP_");
            if (BaseApplication.getInstance().isLNProvince()) {
                if (!"0".equals(isOrderFromLn) && !TextUtils.isEmpty(isOrderFromLn)) {
                    showUserIsOrder();
                } else {
                    showLnNoOrder();
                }
            } else {
                showUserIsOrder();
            }
        } else {
            showNoLogin();
        }
        recyclerViewParent.setAdapter(mParentMessageAdapter);
        smartRefreshLayout.finishRefresh(500);
    }

    /**
     * Returns true when a service notice replaced the data, false after the role branch. Offline
     * comes first: isWeb 0 shows the not-subscribed text and any other isWeb shows the
     * return-to-province text. Online with isWeb 0 gets the not-subscribed notice. Otherwise roles
     * 1 and 3 go to showData, role 2 to the student notice and role 0 to the not-subscribed
     * notice; any other role keeps the hidden state left by resetPage.
     */
    private boolean showUserIsOrder() {
        if (BaseApplication.getInstance().getIsOnline() == 0) { // 0离线1在线
            if (userInfo.getIsWeb() == 0) { // 是否开通校讯通和和校园业务
                showUserIsWebNotInService();
            } else {
                showUserIsXxtNotInService();
            }
            return true;
        }
        if (userInfo.getIsWeb() == 0) { // 是否开通校讯通和和校园业务
            showUserRoleIsWeb();
            return true;
        }
        if (userInfo.getRole() == 0) {  // 1老师2学生3家长0未定义角色
            showUserRoleIsWeb();
        } else if (userInfo.getRole() == 1) {
            showData();
        } else if (userInfo.getRole() == 2) { // 1老师2学生3家长0未定义角色
            showUserIsStudent();
        } else if (userInfo.getRole() == 3) { // 1老师2学生3家长0未定义角色
            showData();
        }
        return false;
    }

    /**
     * Each show method sets the visibility of every state container it covers, so the last one
     * called decides the panel; layoutDataAdmin is hidden only in showUserIcon.
     */
    private void showNoLogin() {
        layoutNoLogin.setVisibility(View.VISIBLE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }  // 显示：未登录的情况

    private void showUserRoleIsWeb() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("由于您未开通校讯通或和校园业务，您无法使用校园功能。");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    } // 显示：没有开通校讯通和和校园业务的情况

    /**
     * Same panel and text as showUserRoleIsWeb; it is reached from the offline branch when isWeb
     * is 0.
     */
    private void showUserIsWebNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("由于您未开通校讯通或和校园业务，您无法使用校园功能。");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    } // 显示：没有开通校讯通和和校园业务的情况

    /**
     * Offline case for an account with isWeb other than 0: the same notice panel with a different
     * message.
     */
    private void showUserIsXxtNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("请回到账号开通省份使用校园功能");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    /**
     * Role 2 gets the notice panel pointing to the parent account instead of data.
     */
    private void showUserIsStudent() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("学生在校信息请到家长账号中查看");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }
    /**
     * Uses the text_ln_is_order string and also clears the tab dot on the parent fragment, so this
     * fragment must be hosted inside a MainFragment for the cast to work.
     */
    private void showLnNoOrder() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText(getResources().getText(R.string.text_ln_is_order));
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        ((MainFragment) getParentFragment()).showCampDot(false);
    }
    private void showNoChild() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.VISIBLE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    } // 显示：没有添加孩子的情况

    private void showNoClazz() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.VISIBLE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    } // 显示：没有加入班级的情况

    /**
     * Teacher version of the no-class panel, shown by fetchClassListData when the class list is
     * empty.
     */
    private void showNoTeacherClazz() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.VISIBLE);
    } // 显示：没有加入班级的情况
    /**
     * Fixed request values for the parent message list; mPage stays 1 in this class, so only the
     * first page is requested.
     */
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    private String mMsgType = "3";
    private String mReceiverId = "";
    private int mPage = 1;
    private int mPageSize = 3;
    /**
     * Shared with mParentMessageAdapter; it is cleared and refilled in place, so the adapter keeps
     * working on the same list object.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> mReceiverParentDataList = new ArrayList<>();
    private String classId = "";
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * Copies of the application's Ln cache, empty until onCreateView or updateData reads them.
     */
    private String highAuthRoleFromLn="";
    private String isOrderFromLn="";

    /**
     * Hides the notice panel and starts the red dot calculation, then picks the layout. In the Ln
     * province a high-auth role of "1" or "4" gets only the admin layout and no further loading;
     * every other case goes to showUserIcon with the cached role string.
     */
    private void showData() {
        layoutUserIsWeb.setVisibility(View.GONE);
        calculateCampusRedDot();
        if(BaseApplication.getInstance().isLNProvince())
        {

            if("1".equals(highAuthRoleFromLn)||"4".equals(highAuthRoleFromLn))
            {
                layoutDataParent.setVisibility(View.GONE);
                layoutDataTeacher.setVisibility(View.GONE);
                layoutDataAdmin.setVisibility(View.VISIBLE);
            }else
            {
                showUserIcon(highAuthRoleFromLn);
            }

        }else
        {
            showUserIcon(highAuthRoleFromLn);
        }

    } // 显示：具有多种数据的情况


    /**
     * Takes the teacher path when the account role is 1 or the high-auth role is "4" (in the Ln
     * province "4" never arrives here, because showData sends it to the admin layout), and the
     * parent path otherwise. Each path hides the other two data layouts, shows its optional tiles
     * except the cloud tile and registers their listeners. It then loads the list that decides the
     * final panel: classes for teachers, children for parents. The data layout itself is made
     * visible later by loadTeacherOfficeMessage or showTitleChildInfo.
     */
    private void showUserIcon(String highAuthRoleFromLn) {
        if (userInfo.getRole() == 1||"4".equals(highAuthRoleFromLn)) {
            layoutDataParent.setVisibility(View.GONE);
            layoutDataAdmin.setVisibility(View.GONE);
            sendExpressionTeacher.setVisibility(View.VISIBLE);
            punchTeacher.setVisibility(View.VISIBLE);
            campusCircleTeacher.setVisibility(View.VISIBLE);
            hcyCloudTeacher.setVisibility(View.GONE);
            viewLineTeacher.setVisibility(View.VISIBLE);
            sendExpressionTeacher.setOnClickListener(this);
            punchTeacher.setOnClickListener(this);
            campusCircleTeacher.setOnClickListener(this);
            hcyCloudTeacher.setOnClickListener(this);
            fetchClassListData();
        } else {
            layoutDataTeacher.setVisibility(View.GONE);
            layoutDataAdmin.setVisibility(View.GONE);
            sendExpressionParent.setVisibility(View.VISIBLE);
            punchParent.setVisibility(View.VISIBLE);
            campusCircleParent.setVisibility(View.VISIBLE);
            hcyCloudParent.setVisibility(View.GONE);
            viewLineParent.setVisibility(View.VISIBLE);
            // The parent copy of the expression tile is relabelled for viewing; onClick opens
            // CheckHistoryActivity for any role other than 1.
            imgExpression.setImageResource(R.mipmap.icon_campus_parent_expression);
            tvExpressionTitle.setText("日常表现");
            tvExpressionContent.setText("子女表现随时查看");

            sendExpressionParent.setOnClickListener(this);
            punchParent.setOnClickListener(this);
            campusCircleParent.setOnClickListener(this);
            hcyCloudParent.setOnClickListener(this);
            fetchChildListData();// 获取孩子列表数据
        }
    }
    /**
     * Final parent state: only layoutDataParent stays visible, then the latest messages load and
     * the dots are recalculated.
     */
    private void showTitleChildInfo() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.VISIBLE);

        loadParentMessage(); // 加载数据
        calculateCampusRedDot();


    } // 标题显示班级和孩子名称

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * ButterKnife routes the listed ids here. Several ids share a case, so the teacher, parent and
     * Ln copies open the same screen. The three box ids and class_campus_hcy_cloud have no case
     * and fall to default; the box views that initListener reaches are handled by onClick instead.
     */
    @OnClick({R.id.btn_no_login, R.id.btn_no_child, R.id.btn_no_class, R.id.tv_parent_more_msg,
            R.id.ll_office_msg, R.id.teacher_contact, R.id.teacher_chat, R.id.ll_homework, R.id.ll_notice,
            R.id.ll_class_person, R.id.teacher_receive_box, R.id.teacher_send_box, R.id.teacher_draft_box,
            R.id.ll_parent_contacts, R.id.ll_parent_chat, R.id.ll_parent_work, R.id.ll_parent_notice,
            R.id.ll_office_msg_ln, R.id.ll_notice_ln, R.id.teacher_contact_ln, R.id.class_campus_circle_ln,
            R.id.class_campus_hcy_cloud})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_no_login:
                startActivity(new Intent(mActivity, LoginNewActivity.class));
                break;
            case R.id.btn_no_child:
                intent = new Intent(mActivity, MyChildActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_no_class:
                intent = new Intent(mActivity, AddClassAndSearchActivity.class);
                intent.putExtra("class_id", "");
                startActivity(intent);
                break;
            case R.id.ll_parent_chat:
            case R.id.teacher_chat:
                // 家长与老师的聊天
                Buried.buried("A301", "A301003");
                intent = new Intent(mActivity, IMActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_contacts:
            case R.id.teacher_contact:
            case R.id.teacher_contact_ln:
                // 家长老师的通讯录
                Buried.buried("A301", "A301004");
                intent = new Intent(mActivity, ContactBookActivity.class);
                mActivity.startActivity(intent);
                break;
            // setReadFlag is called on the hosting activity before navigating, so that activity
            // must extend BaseActivity. Parent notice and homework both open
            // ReceiverMessageActivity, told apart by type 2 and type 1.
            case R.id.ll_parent_notice:// 通知
                // 家长通知
                Buried.buried("A302", "A302001");
                ((BaseActivity) getActivity()).setReadFlag(807);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_work:
            case R.id.tv_parent_more_msg:
                // 家长作业
                Buried.buried("A302", "A302002");
                ((BaseActivity) getActivity()).setReadFlag(806);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_class_person:
                // 老师的班级管理
                Buried.buried("A301", "A301002");
                ((BaseActivity) getActivity()).setReadFlag(801);
                intent = new Intent(mActivity, ClassManagerActivity.class);
                mActivity.startActivity(intent);
                break;
            // Notice and homework both open SendMessageActivity, told apart by msgType "1" and
            // "2"; office messages use SendOfficeActivity with "3".
            case R.id.ll_notice:
            case R.id.ll_notice_ln:
                // 老师的群发通知
                Buried.buried("A301", "A301005");
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "1");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_homework:
                // 老师的布置作业
                Buried.buried("A301", "A301006");
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "2");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_office_msg:
            case R.id.ll_office_msg_ln:
                // 老师的公务
                Buried.buried("A301", "A301001");
                intent = new Intent(mActivity, SendOfficeActivity.class);
                intent.putExtra("msgType", "3");
                mActivity.startActivity(intent);
                break;
            case R.id.class_campus_circle_ln:
                intent = new Intent(mActivity, CampusCircleActivity.class);
                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the tiles registered by initListener and showUserIcon. The teacher and parent
     * modules reuse ids, so one case serves both modules, and the role picks the target where the
     * two differ.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.class_campus_circle:

                Intent intent1 = new Intent(mActivity, CampusCircleActivity.class);
                mActivity.startActivity(intent1);
                break;
            case R.id.class_schedule:

                Buried.buried("A303", "A303002");
                Intent intent = new Intent(mActivity, ScheduleCardActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_album:
                // 班级相册
                Buried.buried("A303", "A303004");
                intent = new Intent(mActivity, ClassAlbumActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_cloud:
                // 班级网盘
                Buried.buried("A303", "A303003");
                intent = new Intent(mActivity, ClassCloudDiskActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_score:
                // 班级成绩
                Buried.buried("A303", "A303005");
                ((BaseActivity) getActivity()).setReadFlag(813);
                // Role 1 opens the teacher results and roles 2 and 3 the parent and student
                // results; any other role only sets the read flag and stays here.
                switch (userInfo.getRole()) {
                    case 1:
                        startActivity(new Intent(mActivity, TeacherResultActivity.class));
                        break;
                    case 2:
                    case 3:
                        startActivity(new Intent(mActivity, ParentAndStudentResultActivity.class));
                        break;
                }
                break;
            case R.id.class_dynamic:
                // 班级动态
                Buried.buried("A303", "A303001");
                ((BaseActivity) getActivity()).setReadFlag(812);
                intent = new Intent(mActivity, ClassDynamicsActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_attend:
                // 考勤
                Buried.buried("A303", "A303006");
                intent = new Intent(mActivity, AttendActivity.class);
                mActivity.startActivity(intent);
                break;
            // Box type extras are receive 0, send 1 and draft 2; only the receive box sets a read
            // flag.
            case R.id.teacher_receive_box:
                Buried.buried("A302", "A302003");
                ((BaseActivity) getActivity()).setReadFlag(808);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 0);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_send_box:
                Buried.buried("A302", "A302004");
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_draft_box:
                Buried.buried("A302", "A302005");
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.class_send_expression:

                // Role 1 records performance; every other role, and a null account, opens the
                // history view.
                if (userInfo != null && userInfo.getRole() == 1) {
                    intent = new Intent(mActivity, SendPerformanceActivity.class);
                } else {
                    intent = new Intent(mActivity, CheckHistoryActivity.class);
                }
                mActivity.startActivity(intent);
                break;
            case R.id.class_punch:

                intent = new Intent(mActivity, SignInActivity.class);
                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks GetClassListHelper for the classes with this fragment's TAG and preferences. A null or
     * empty list shows the teacher no-class panel; otherwise the teacher layout loads and the dots
     * are recalculated.
     */
    private void fetchClassListData() {
        GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
            @Override
            public void onChange(List<ClassListBean> data) {
                if (data == null || data.size() <= 0) {
                    LogUtils.e("classList is null", "classList is null");
                    showNoTeacherClazz(); // 显示：班级为空的情况
                } else {
                    loadTeacherOfficeMessage();
                    calculateCampusRedDot();
                }
            }
        });
    }

    /**
     * First step of the parent path. The signature is computed over userId, province and role
     * before sig is added, so sig is not part of its own input. With a null account the request
     * goes out with an empty map.
     */
    private void fetchChildListData() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("province", String.valueOf(userInfo.getLoginProvinceId()));
            params.put("role", String.valueOf(userInfo.getRole()));
            String sign = ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), params);
            params.put("sig", sign);
        }
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().myChildList,
                Request.Method.POST, params, true, response -> {
            // On result 0 the child list is parsed and stored under key_user_child_list in this
            // user's preferences. Offline, the screen does not change after that. Online, children
            // lead to the class list, where no classes shows the no-class panel and any class
            // shows the parent data; no children shows the no-child panel.
            if (response.optInt("result") == 0) {
                JSONObject root = response.optJSONObject("body");
                JSONArray childArray = root.optJSONArray("childList");
                List<Child> childList = Child.parseFromJsonListInChildPage(childArray);
                sharedPreferencesUtils.putListData("key_user_child_list", childList);
                if (BaseApplication.getInstance().getIsOnline() == 1) {
                    if (childList != null && childList.size() > 0) {
                        GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                            @Override
                            public void onChange(List<ClassListBean> data) {
                                if (data == null || data.size() <= 0) {
                                    showNoClazz(); // 显示：班级为空的情况
                                } else {
                                    // 标题显示班级和孩子名称
                                    showTitleChildInfo();
                                }
                            }
                        });

                    } else {
                        showNoChild();  // 显示：孩子为空的情况
                    }
                }
            }
        }, error -> {
            // On a network error an online account still gets the parent data panel and its
            // message request.
            if (BaseApplication.getInstance().getIsOnline() == 1) {
                showTitleChildInfo();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * 老师加载公务消息
     */
    private void loadTeacherOfficeMessage() {
        // The teacher layout is shown before the null check, so it appears even when nothing is
        // loaded after it.
        layoutDataTeacher.setVisibility(View.VISIBLE);
        layoutDataParent.setVisibility(View.GONE);
        mData.clear();
        if (userInfo == null) {
            return;
        }
        // Per-user flag, false until showMaskHintTeacher stores true.
        boolean hasMaskTeacher = PreferenceUtils.getBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), false);
        View view_manage_c = rootView.findViewById(R.id.layout_data_teacher).findViewById(R.id.ll_class_person);
        View view_cloud_c = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud);
        View view_attend_c = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend);
        View view_score_c = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score);
        boolean visibility_c1;
        boolean visibility_c2;
        boolean visibility_c3;

        visibility_c1 = MoblieUtils.checkIsVisible(getActivity(), view_manage_c);
        visibility_c2 = MoblieUtils.checkIsVisible(getActivity(), view_cloud_c);
        visibility_c3 = MoblieUtils.checkIsVisible(getActivity(), view_attend_c);
        boolean aBoolean = MoblieUtils.checkIsVisible(getActivity(), view_score_c);
        // The guide runs once per user, only while the fragment is visible or on its first
        // display, and only when the cloud, attend and score tiles pass
        // MoblieUtils.checkIsVisible; otherwise the counts are fetched. For example, on a second
        // visit by the same user the flag is already true, so the fetch runs at once.
        if (!hasMaskTeacher && (isVisible || isFirstVisible) && visibility_c2 && visibility_c3 && aBoolean) {
            showMaskHintTeacher(); // 提示：提示功能的使用
        } else {
            // mReceiverId, mMsgType and mPageSize are set here for the teacher case;
            // fetchTeacherOfficeMessage itself sends an empty parameter map.
            mReceiverId = String.valueOf(userInfo.getUserId());
            if (userInfo != null && userInfo.getRole() == 1) {
                mMsgType = "3";
                mPageSize = 5;
            }
            fetchTeacherOfficeMessage(); // 获取公务消息

        }
    }

    /**
     * 获取公务消息的数量
     */
    private void fetchTeacherOfficeMessage() {
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().TEACHER_MESSAGE_NUM,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                // Success here is ret 0, while the red dot, child list and Ln requests test
                // result. Counts get a " 封" suffix and go into both the Qg and Ln labels; for
                // example, outBoxCount 12 gives "12 封". The inbox labels keep their text when
                // inBoxCount is missing or empty, but the send and draft labels always change and
                // show only the suffix when their key is missing.
                if (response.optInt("ret") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        String inBoxCount = body.optString("inBoxCount");
                        if (!TextUtils.isEmpty(inBoxCount)) {
                            teacherReceiveBoxNumQg.setText(inBoxCount+" 封");
                            teacherReceiveBoxNumLn.setText(inBoxCount+" 封");
                        }
                        teacherSendNumQg.setText(body.optString("outBoxCount")+" 封");
                        teacherSendNumLn.setText(body.optString("outBoxCount")+" 封");
                        teacherDraftNumQg.setText(body.optString("draftCount")+" 封");
                        teacherDraftNumLn.setText(body.optString("draftCount")+" 封");
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored and the labels keep their previous text.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);


    }

    /**
     * Parent counterpart of loadTeacherOfficeMessage. It runs the guide once per user when visible
     * and when the attend and score tiles pass the visibility check. Otherwise it requests page
     * mPage, size 3, of received messages with msgType "0" for this user.
     */
    private void loadParentMessage() {
        if (userInfo == null) {
            return;
        }
        boolean hasMaskParent = PreferenceUtils.getBoolean(getActivity(), "mask_campus_parent_" + userInfo.getUserId(), false);
        View view_cloud_c = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud);
        View view_attend_c = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend);
        View view_score_c = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score);
        boolean visibility_c1;
        boolean visibility_c2;
        boolean visibility_c3;
        visibility_c1 = MoblieUtils.checkIsVisible(getActivity(), view_cloud_c);
        visibility_c2 = MoblieUtils.checkIsVisible(getActivity(), view_attend_c);
        visibility_c3 = MoblieUtils.checkIsVisible(getActivity(), view_score_c);
        if (!hasMaskParent && (isVisible || isFirstVisible) && visibility_c2 && visibility_c3) {
            showMaskHintParent(); // 提示：提示功能的使用
        } else {
            mReceiverId = String.valueOf(userInfo.getUserId());
            HashMap<String, String> params = new HashMap<>();
            params.put("provinceId", mProvinceId);
            params.put("platformId", mPlatformId);
            params.put("msgType", "0");
            params.put("receiverId", mReceiverId);
            params.put("pageIndex", String.valueOf(mPage));
            params.put("pageSize", String.valueOf(3));

            WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                    UrlConsts.getInstance().RECEIVE_MESSAGE_LIST,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String msg = response.optString("msg");
                    if (response.optInt("ret") == 0) {
                        JSONObject body = response.optJSONObject("body");
                        // The shared list is cleared on every ret 0 response before the body is
                        // checked, so it stays empty unless new items follow.
                        mReceiverParentDataList.clear();
                        if (body != null) {
                            JSONArray dataList = body.optJSONArray("dataList");
                            // A missing or empty dataList shows the no-data view and does not call
                            // setUpdateData.
                            if (dataList == null || dataList.length() <= 0) {
                                ivParentNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivParentNoData.setVisibility(View.GONE);
                                // The whole response is parsed again with Gson into
                                // ReceiverListBean to get typed items; the org.json check above
                                // only decides which view to show.
                                ReceiverListBean receiverListBean = GsonUtil.parseJsonWithGson(response.toString(), ReceiverListBean.class);
                                if (receiverListBean.getBody().getDataList() != null && receiverListBean.getBody().getDataList().size() > 0)
                                    mReceiverParentDataList.addAll(receiverListBean.getBody().getDataList());
                                LogUtils.e("TAG--", "mReceiverParentDataList" + mReceiverParentDataList.size());
                                mParentMessageAdapter.setUpdateData(mReceiverParentDataList);
                            }
                        }
                    } else {
                        // A non-zero ret shows the server's msg as a toast.
                        ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, "TAG");
        }
    }

    /**
     * Works in two stages. It first clears the tab dot, then sums unReadCnt over all chats in the
     * application's database. A positive sum shows the chat dot for the role and lights the tab
     * dot only if that role's data layout is visible, and the server counts are not requested. A
     * zero sum, or no chats, hides the chat dot and asks loadCampusRedDotInfo, whose response sets
     * the tab dot. For example, chats with 2 and 3 unread give 5, so a teacher with the teacher
     * layout visible sees both dots.
     */
    private void calculateCampusRedDot() {
        if (userInfo == null) {
            ((MainFragment) getParentFragment()).showCampDot(false);
            return;
        }
        int unReadCount = 0;
        ((MainFragment) getParentFragment()).showCampDot(false);
        final List<Chat> chatList = BaseApplication.getInstance().getDB().getChatAll();
        if (chatList != null && chatList.size() > 0) {
            for (Chat chat : chatList) {
                unReadCount = unReadCount + chat.unReadCnt;
            }
            if (unReadCount > 0) {
                if (userInfo.getRole() == 1) {
                    redDotTeacherChat.setVisibility(View.VISIBLE);
                    if (layoutDataTeacher.getVisibility() == View.VISIBLE) {
                        ((MainFragment) getParentFragment()).showCampDot(true);
                    }
                }
                else
                {
                    redDotParentChat.setVisibility(View.VISIBLE);
                    if (layoutDataParent.getVisibility() == View.VISIBLE) {
                        ((MainFragment) getParentFragment()).showCampDot(true);
                    }
                }
            } else {
                loadCampusRedDotInfo();
                if (userInfo.getRole() == 1) {
                    redDotTeacherChat.setVisibility(View.INVISIBLE);
                } else {
                    redDotParentChat.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            loadCampusRedDotInfo();
            if (userInfo.getRole() == 1) {
                redDotTeacherChat.setVisibility(View.INVISIBLE);
            } else {
                redDotParentChat.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Sends only the role and reads the counts as strings from body. It depends on userInfo being
     * non-null, which calculateCampusRedDot checks before calling it. Each tile dot is shown
     * unless its value is exactly "0", and this is done for all four tiles whatever the role, so
     * dots in the other role's layout change too. The dynamics dot of the current role follows
     * classDynamics.
     */
    private void loadCampusRedDotInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(userInfo.getRole()));
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT,Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        //班级审核
                        String classAudit = body.optString("classAudit");
                        //布置作业
                        String homeWork = body.optString("homeWork");
                        //通知
                        String notice = body.optString("notice");
                        //公务消息
                        String officeMsg = body.optString("officeMsg");
                        //班级动态
                        String classDynamics = body.optString("classDynamics");

                        // For role 1 the total is classAudit + officeMsg + classDynamics; for
                        // every other role it is homeWork + notice + classDynamics. For example, a
                        // teacher with "2", "0" and "1" gets 3, and the tab dot shows.
                        int campSum =0;
                        if(userInfo.getRole()==1)
                        {
                            campSum=Integer.valueOf(classAudit)+Integer.valueOf(officeMsg)+Integer.valueOf(classDynamics);
                        }else
                        {
                            campSum=Integer.valueOf(homeWork)+Integer.valueOf(notice)+Integer.valueOf(classDynamics);
                        }

                        if (campSum > 0) {
                            ((MainFragment) getParentFragment()).showCampDot(true);
                        } else {
                            ((MainFragment) getParentFragment()).showCampDot(false);
                        }
                        //班级管理
                        if ("0".equals(classAudit)) {
                            redDotTeacherClassManage.setVisibility(View.INVISIBLE);
                        } else {
                            redDotTeacherClassManage.setVisibility(View.VISIBLE);
                        }
                        //家长作业
                        if ("0".equals(homeWork)) {
                            redDotParentHomework.setVisibility(View.INVISIBLE);
                        } else {
                            redDotParentHomework.setVisibility(View.VISIBLE);
                        }
                        //家长通知
                        if ("0".equals(notice)) {
                            redDotParentNotice.setVisibility(View.INVISIBLE);
                        } else {
                            redDotParentNotice.setVisibility(View.VISIBLE);
                        }
                        //老师公务
                        if ("0".equals(officeMsg)) {
                            redDotTeacherOffice.setVisibility(View.INVISIBLE);
                        } else {
                            redDotTeacherOffice.setVisibility(View.VISIBLE);
                        }

                        //班级动态
                        if ("0".equals(classDynamics)) {
                            if (userInfo.getRole() == 1) {
                                redDotTeacherDynamic.setVisibility(View.INVISIBLE);
                            } else {
                                redDotParentDynamic.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (userInfo.getRole() == 1) {
                                redDotTeacherDynamic.setVisibility(View.VISIBLE);
                            } else {
                                redDotParentDynamic.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Errors leave every dot as it was.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, "TAG");
    }

    /**
     * 老师提示功能显示一
     */
    private void showMaskHintTeacher() {
        // The flag is stored before the first step, so when a step's listener calls
        // loadTeacherOfficeMessage again it goes straight to the count fetch and does not start
        // the guide over.
        PreferenceUtils.putBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), true);
        View view1 = rootView.findViewById(R.id.layout_data_teacher).findViewById(R.id.ll_class_person);
        // GuideUserView.show gets two listeners. In steps one to three the first reloads the
        // teacher data and the second opens the next step, highlighting class management, cloud,
        // attend and score in that order.
        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher2(), getActivity(), new GuideUserView.ViewEntity(view1, R.layout.mask_hint_campus_class_manage, GuideUserView.Direction.BOTTOM));
    }

    /**
     * 老师提示功能显示二
     */
    private void showMaskHintTeacher2() {
        View view2 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud);
        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher3(), getActivity(), new GuideUserView.ViewEntity(view2, R.layout.mask_hint_campus_class_disk, GuideUserView.Direction.TOP));
    }

    /**
     * 老师提示功能显示三
     */
    private void showMaskHintTeacher3() {
        View view3 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend);

        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher4(), getActivity(), new GuideUserView.ViewEntity(view3, R.layout.mask_hint_campus_class_attend, GuideUserView.Direction.TOP));
    }

    /**
     * 老师提示功能显示四
     */
    private void showMaskHintTeacher4() {
        // The last step passes null as the first listener and the reload as the second, so the
        // chain ends with the count fetch.
        View view4 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score);
        GuideUserView.show(false, null, view -> loadTeacherOfficeMessage(), getActivity(), new GuideUserView.ViewEntity(view4, R.layout.mask_hint_campus_class_score, GuideUserView.Direction.TOP));
    }

    /**
     * 家长提示功能显示一
     */
    private void showMaskHintParent() {
        // Same pattern for parents in three steps (cloud, attend, score), and the flag is stored
        // first so loadParentMessage goes to its request when called back.
        PreferenceUtils.putBoolean(getActivity(), "mask_campus_parent_" + userInfo.getUserId(), true);
        View view1 = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud);
        GuideUserView.show(false, view -> loadParentMessage(), view -> showMaskHintParent2(), getActivity(), new GuideUserView.ViewEntity(view1, R.layout.mask_hint_campus_class_disk, GuideUserView.Direction.TOP));
    }

    /**
     * 家长提示功能显示二
     */
    private void showMaskHintParent2() {
        View view2 = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend);
        GuideUserView.show(false, view -> loadParentMessage(), view -> showMaskHintParent3(), getActivity(), new GuideUserView.ViewEntity(view2, R.layout.mask_hint_campus_class_attend, GuideUserView.Direction.TOP));

    }

    /**
     * 家长提示功能显示三
     */
    private void showMaskHintParent3() {
        View view3 = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score);
        // The final parent step ends the chain with loadParentMessage as its only listener.
        GuideUserView.show(false, null, view -> loadParentMessage(), getActivity(), new GuideUserView.ViewEntity(view3, R.layout.mask_hint_campus_class_score, GuideUserView.Direction.TOP));
    }

    /**
     * POSTING mode runs this on the poster's thread, so the view updates below assume events are
     * posted on the main thread. Login, logout and province change read the account again and
     * rebuild the page; the other events reload one part or set or clear single dots.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        LogUtils.e("===>CampusFragmentTemp--onEventBus--EventCenter.getEventType=" + center.getEventType());
        int eventType = center.getEventType();
        switch (eventType) {
            // The account is read again and the not-logged-in panel is forced without going
            // through updateData.
            case EventCenter.LogOut: // 未登录
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                resetPage();
                showNoLogin();
                break;
            case EventCenter.Login: // 登录
            case EventCenter.HomeProvinceChange:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                resetPage();
                updateData();
                break;
            case EventCenter.ChildrenOnChange: // 已绑定孩子
                // Only the child list is reloaded, which needs the sharedPreferencesUtils created
                // by an earlier updateData.
                fetchChildListData();
                break;
            case EventCenter.ReceiverUpdateReadFlag: // 刷新收件列表
                // A null account takes the parent branch, where loadParentMessage returns at once.
                if (userInfo != null && userInfo.getRole() == 1) {
                    loadTeacherOfficeMessage();
                } else {
                    loadParentMessage();
                }
                calculateCampusRedDot();
                break;
            case EventCenter.ChatRead:
                calculateCampusRedDot();
                break;
            // Push set events show one dot and the tab dot directly. The matching Clear events
            // hide the dot with GONE and then recalculate, so the tab dot is worked out again from
            // chats and the server rather than cleared outright.
            case EventCenter.PushDotClassManage:
                redDotTeacherClassManage.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotClassManageClear:
                redDotTeacherClassManage.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotHomework:
                //家长作业
                redDotParentHomework.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotHomeworkClear:

                redDotParentHomework.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotNotice:
                //家长通知
                redDotParentNotice.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotNoticeClear:

                redDotParentNotice.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotOffice:

                redDotTeacherOffice.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotOfficeClear:

                redDotTeacherOffice.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotDynamic:
                // Dynamics and score dots exist per role, so the account's role picks the teacher
                // or parent copy; with no account the event is ignored.
                if (userInfo != null) {
                    if (userInfo.getRole() == 1) {
                        redDotTeacherDynamic.setVisibility(View.VISIBLE);
                    } else {
                        redDotParentDynamic.setVisibility(View.VISIBLE);
                    }
                    ((MainFragment) getParentFragment()).showCampDot(true);
                }
                break;
            case EventCenter.PushDotDynamicClear:
                if (userInfo != null) {

                    if (userInfo.getRole() == 1) {
                        redDotTeacherDynamic.setVisibility(View.GONE);
                    } else {
                        redDotParentDynamic.setVisibility(View.GONE);
                    }
                    calculateCampusRedDot();
                }
                break;
            case EventCenter.PushDotScore:
                if (userInfo != null) {

                    if (userInfo.getRole() == 1) {
                        redDotTeacherScore.setVisibility(View.VISIBLE);
                    } else {
                        redDotParentScore.setVisibility(View.VISIBLE);
                    }
                    ((MainFragment) getParentFragment()).showCampDot(true);
                }
                break;
            case EventCenter.PushDotScoreClear:
                if (userInfo != null) {

                    if (userInfo.getRole() == 1) {
                        redDotTeacherScore.setVisibility(View.GONE);
                    } else {
                        redDotParentScore.setVisibility(View.GONE);
                    }
                    calculateCampusRedDot();
                }
                break;
            default:
                break;
        }
    }
    //get user info
    private void lnUserInfo() {
        // Fetches the Ln high-auth role and order state for the province chosen on the home
        // screen. On result 0 it posts GetUserOrderInfo on EventBus, stores both values as strings
        // in the application and rebuilds the page with updateData, which reads them back. A
        // missing key gives optInt's default 0, so isOrder becomes "0", and updateData then shows
        // the no-order notice in the Ln province. On error only the refresh spinner is stopped.
        LogUtils.e("lnUserInfo-campus","--");
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", String.valueOf(BaseApplication.getInstance().getHomeChooseProvinceId()));
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().USER_INFO_LN,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optInt("result") == 0) {
                            EventBus.getDefault().post(EventCenter.call(EventCenter.GetUserOrderInfo));
                            LogUtils.e("lnUserInfo-campus","--------");

                            int highAuthRole = response.optInt("highAuthRole");
                            int isOrder = response.optInt("isOrder");
                            LogUtils.e("highAuthRoleFromLn--login"+highAuthRole + "isOrderFromLn--"+ isOrder);
                            if (!TextUtils.isEmpty(String.valueOf(highAuthRole))) {
                                BaseApplication.getInstance().setHighAuthRoleFromLn(String.valueOf(highAuthRole));
                            }
                            if (!TextUtils.isEmpty(String.valueOf(isOrder))) {
                                BaseApplication.getInstance().setIsOrderFromLn(String.valueOf(isOrder));
                            }
                            updateData();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                smartRefreshLayout.finishRefresh();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings; rootView itself is kept and bound again in the next
        // onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests queued under TAG and removes the EventBus subscription made in
        // onCreate.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private static void loginMCSCloudSdk(final Context context, String appId, String userName, int pro) {
    }

}
