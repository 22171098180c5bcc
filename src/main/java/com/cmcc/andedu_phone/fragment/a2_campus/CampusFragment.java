/*
 * Runs the campus tab: from the current account it picks one state panel (not logged in, loading,
 * out of service, no child, no class, or the teacher, parent or admin data panel), fills it from
 * network requests, and keeps the tile dots and the parent tab's dot in step. A load starts in
 * onCreateView, a pull to refresh or an EventBus login event with updateData, which branches on
 * isLNProvince, online state, isWeb and role and then fetches the class list or the child list. A
 * non-empty result leads to showMenu, or in the LN branch to lnUserInfo followed by showMenu and
 * loadMenuMessage. After a panel is chosen, office counts, the parent message list or a first-use
 * guide load, and calculateCampusRedDot merges unread chat counts from the local database with
 * server dot counts. The flow shares userInfo, the visibility flags and the cached LN strings. The
 * fragment registers with EventBus in onCreate, and in onDestroy it unregisters and cancels
 * requests queued under TAG.
 */
package com.cmcc.andedu_phone.fragment.a2_campus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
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
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles every tile in both the teacher and
 * the parent module. The two modules reuse the same child ids, so a given id maps to one action
 * whichever module the tile sits in, and role checks inside onClick pick the screen where the two
 * roles differ.
 */
public class CampusFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request values for the parent message list: loadParentMessage sends mProvinceId, mPlatformId
     * and mPage, and it overwrites mReceiverId with the user id before each request.
     */
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    private String mMsgType = "3";
    private String mReceiverId = "";
    private int mPage = 1;
    private int mPageSize = 3;

    /**
     * Backing list shared with mParentMessageAdapter. The adapter is built around this instance,
     * and loadParentMessage clears and refills it in place and then hands it to setUpdateData, so
     * the fragment and the adapter always work on the same list object.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> mReceiverParentDataList = new ArrayList<>();

    /**
     * Views bound by ButterKnife in onCreateView; they are usable only between the bind call and
     * unbinder.unbind in onDestroyView, so network and event callbacks that touch them need the
     * view to still exist.
     */
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    /**
     * showLoginLoading is the only method that makes this panel visible, so it acts as the loading
     * state while the class or child list is fetched.
     */
    @BindView(R.id.layout_login)
    LinearLayout layoutLoginLoading;
    @BindView(R.id.layout_no_login)
    LinearLayout layoutNoLogin;
    @BindView(R.id.layout_no_child)
    LinearLayout layoutNoChild;
    /**
     * Panel shared by five messages: showUserRoleIsWeb, showUserIsWebNotInService,
     * showUserIsXxtNotInService, showUserIsStudent and showLnNoOrder all make it visible and each
     * writes its own text into textInfo.
     */
    @BindView(R.id.layout_user_is_web)
    LinearLayout layoutUserIsWeb;
    @BindView(R.id.layout_no_class)
    LinearLayout layoutNoClazz;
    @BindView(R.id.layout_no_teacher_class)
    LinearLayout layoutNoTeacherClass;
    @BindView(R.id.layout_data_teacher)
    RelativeLayout layoutDataTeacher;
    /**
     * Admin panel; showMenu is the only method that changes its visibility, so resetPage and the
     * show* state methods leave it as it was.
     */
    @BindView(R.id.layout_data_admin)
    LinearLayout layoutDataAdmin;
    @BindView(R.id.layout_data_parent)
    RelativeLayout layoutDataParent;
    @BindView(R.id.btn_no_child)
    Button addChild;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Placeholder made visible by loadParentMessage when the received message list comes back with
     * no entries, and hidden again when entries arrive.
     */
    @BindView(R.id.iv_parent_no_data)
    RelativeLayout ivParentNoData;
    @BindView(R.id.user_info)
    TextView textInfo;

    @BindView(R.id.recyclerView_parent)
    RecyclerView recyclerViewParent;
    private CampusParentMessageAdapter mParentMessageAdapter;
    /**
     * Dots on the message and chat entries; loadCampusRedDotInfo sets them from server counts,
     * calculateCampusRedDot sets the chat dots from local unread counts, and the PushDot events in
     * onEventBus show or hide them directly.
     */
    @BindView(R.id.teacher_receive_box_red_dot)
    TextView redDotTeacherOffice;
    @BindView(R.id.teacher_chat_red_dot)
    TextView redDotTeacherChat;
    @BindView(R.id.parent_chat_red_dot)
    TextView redDotParentChat;
    @BindView(R.id.teacher_class_manage_red_dot)
    TextView redDotTeacherClassManage;
    @BindView(R.id.parent_homework_red_dot)
    TextView redDotParentHomework;
    @BindView(R.id.parent_notice_red_dot)
    TextView redDotParentNotice;


    /**
     * Dots inside the included teacher and parent module layouts. Both includes use the same child
     * ids, so onCreateView finds each dot through its own module container instead of binding it
     * by id.
     */
    TextView redDotTeacherDynamic;
    TextView redDotParentDynamic;
    TextView redDotTeacherScore;
    TextView redDotParentScore;

    /**
     * Office message counters: each pair holds the same counter from layout_message (Qg) and
     * layout_message_admin (Ln), and fetchTeacherOfficeMessage writes the same text to both
     * members of a pair so either layout shows current numbers.
     */
    TextView teacherReceiveBoxNumQg;
    TextView teacherReceiveBoxNumLn;

    TextView teacherSendNumQg;
    TextView teacherSendNumLn;

    TextView teacherDraftNumQg;
    TextView teacherDraftNumLn;

    /**
     * Tiles and expression-card views found again on every initListener call, so these fields are
     * reassigned each time listeners are attached or detached; showMenu rewrites the parent
     * module's expression image and texts.
     */
    private FrameLayout sendExpressionTeacher;
    private FrameLayout sendExpressionParent;
    private FrameLayout punchParent;
    private FrameLayout campusCircleParent;
    private FrameLayout hcyCloudParent;
    private FrameLayout punchTeacher;
    private FrameLayout campusCircleTeacher;
    private FrameLayout hcyCloudTeacher;
    private ImageView imgExpression;
    private TextView tvExpressionTitle;
    private TextView tvExpressionContent;
    private View viewLineParent;
    private View viewLineTeacher;

    /**
     * Builds the fragment with an empty arguments Bundle; nothing in this class reads arguments
     * back.
     */
    public static CampusFragment newInstance() {
        Bundle args = new Bundle();
        CampusFragment fragment = new CampusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    private Unbinder unbinder;
    private List<MainCampusBean> mData;

    /**
     * Current account, read from BaseApplication in onCreate and read again on Login,
     * HomeProvinceChange and LogOut events; when it is null updateData shows the no-login panel
     * and stops.
     */
    private UserInfo userInfo;

    private String classId = "";
    private boolean teacherHasClass = false;
    private boolean parentHasClass = false;

    /**
     * Per-user preferences whose file name is the user id followed by "_SP_", so user 42 gets
     * "42_SP_". It is rebuilt in onCreate, onResume and updateData so it follows account changes,
     * and fetchChildListData stores the child list in it.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Confirmation dialog for the mini program jump; onClick shows an existing closed dialog again
     * instead of building a new one.
     */
    private MyCommonDialog dialog;

    /**
     * Visit window strings from TimeUtils.stampToDate: startTime is set on every resume and
     * whenever the tab is shown, endTime when it is hidden, and only the hide path reports the
     * pair.
     */
    private String startTime;
    private String endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and removal in onDestroy, so events can still arrive while the
        // view is destroyed and recreated. The isRegistered check matters because EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // There may be no account yet; the preferences helper is built only when one exists.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            sharedPreferencesUtils = new SharedPreferencesUtils(mActivity, userInfo.getUserId() + "_SP_");
        }
        mData = new ArrayList<>();
        // Marks the first display. onPause and onHiddenChanged clear it, and both the delayed
        // office count fetch in onResume and the guide checks in loadTeacherOfficeMessage and
        // loadParentMessage read it.
        isFirstVisible = true;
    }

    /**
     * True only from onHiddenChanged(false) until the next pause or hide. onResume does not set
     * it, so on the very first display the guide checks pass through isFirstVisible instead.
     */
    protected boolean isVisible;

    /**
     * 实现Fragment数据的缓加载
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("--onHiddenChanged--" + hidden);
        // Any show or hide ends the first-visible phase, so a guide can later open only while
        // isVisible is true.
        isFirstVisible = false;
        isVisible = !hidden;
        if (!hidden) {
            // Only the LN branch refetches on each show: role 3 reloads the child list and any
            // other role the class list, and their success paths rerun lnUserInfo, showMenu and
            // loadMenuMessage. Other provinces keep the loaded panel until a refresh or an event
            // changes it.
            if (userInfo != null && BaseApplication.getInstance().isLNProvince()) {
                if (userInfo.getRole() == 3) {
                    fetchChildListData();
                } else {
                    fetchClassListData();
                }
            }
            //获取界面开启时间
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        } else {
            //获取界面关闭时间并打印在Log中
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentCampus--timestartTime" + startTime + "---endTime" + endTime);

            // Reports the startTime and endTime pair for this tab through Buried.logAppVisit when
            // the tab is hidden; onPause does not report.
            Buried.logAppVisit(startTime,endTime,"7");
        }

    }

    protected boolean isFirstVisible;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears both visibility flags, so a later loadTeacherOfficeMessage or
        // loadParentMessage opens no guide overlay until the tab is shown again through
        // onHiddenChanged.
        isFirstVisible = false;
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取界面开启时间
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        // Office counts are fetched one second after the first resume, and only for an online
        // account (getIsOnline 1) with isWeb 1 and role 1. new Handler() binds to the looper of
        // the calling thread, the main thread here, so the fetch and its view updates run on the
        // UI thread.
        if (isFirstVisible && userInfo != null &&
                BaseApplication.getInstance().getIsOnline() == 1 &&
                userInfo.getIsWeb() == 1 &&
                userInfo.getRole() == 1) {
            new Handler().postDelayed(() -> {
                fetchTeacherOfficeMessage();
            }, 1000);
        }
        // Rebuilt on every resume so the helper points at the current account's file.
        if (userInfo != null) {
            sharedPreferencesUtils = new SharedPreferencesUtils(mActivity, userInfo.getUserId() + "_SP_");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG-", "CampusFragmentTemp--onCreateView");

        // The root view is inflated only while it is null, so later onCreateView calls return the
        // same tree and ButterKnife binds again to it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_campus_temp, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        inflater.inflate(R.layout.custom_refresh_dialog, container, false);
        // dynamic_red_dot and score_red_dot exist in both modules, so each is looked up inside its
        // own module container; a lookup on rootView alone would return whichever copy the
        // depth-first search meets first.
        redDotTeacherDynamic = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.dynamic_red_dot);
        redDotTeacherScore = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.score_red_dot);
        redDotParentDynamic = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.dynamic_red_dot);
        redDotParentScore = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.score_red_dot);

        // Attaches this fragment as click listener to every tile; showRefreshWindow later detaches
        // them with initListener(false) and hideRefreshWindow restores them.
        initListener(true);

        // The adapter wraps mReceiverParentDataList but is attached to the RecyclerView only in
        // loadMenuMessage, on the parent message list path.
        recyclerViewParent.setLayoutManager(new LinearLayoutManager(mActivity));
        mParentMessageAdapter = new CampusParentMessageAdapter(mActivity, mReceiverParentDataList, R.layout.a2_item_parent_campus);

        // Pull to refresh hides all state panels and reruns updateData without the loading panel;
        // every show* state method and showMenu call finishRefresh to stop the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetPage();
                updateData(false);
            }
        });

        // Initial load: resetPage hides every state panel and the tab dot, then updateData(true)
        // picks a panel and shows the loading panel while requests are pending.
        resetPage();
        updateData(true);
        return rootView;
    }

    /**
     * Cached copies of BaseApplication's LN values. The code treats isOrder "1" as ordered,
     * highAuthRole "1" or "4" as the admin panel, and highAuthRole "3" for a non-role-1 user as
     * the parent message list.
     */
    private String highAuthRoleFromLn = "";
    private String isOrderFromLn = "";

    /**
     * With is true every tile gets this fragment as its click listener; with false each listener
     * is set to null, so taps on the tiles do nothing while a refresh overlay is up. The module
     * views and message counters are found again on every call.
     */
    private void initListener(boolean is) {
        rootView.findViewById(R.id.ll_parent_contacts).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_contact).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_contact_ln).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_office_msg).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_office_msg_ln).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_notice).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_notice_ln).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_homework).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_class_person).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_parent_work).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.tv_parent_more_msg).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_parent_notice).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.ll_parent_chat).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_chat).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.class_campus_circle_ln).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.class_campus_hcy_cloud).setOnClickListener(!is ? null : this);
        // class_schedule is registered here at the top level and again inside each module below;
        // every copy reaches the same onClick case.
        rootView.findViewById(R.id.class_schedule).setOnClickListener(!is ? null : this);

        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_dynamic).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_schedule).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_album).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend).setOnClickListener(!is ? null : this);
        sendExpressionTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_send_expression);
        punchTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_punch);
        campusCircleTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_campus_circle);
        viewLineTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.view_expression_line);
        hcyCloudTeacher = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_hcy);

        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_dynamic).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_schedule).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_album).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend).setOnClickListener(!is ? null : this);
        sendExpressionParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_send_expression);
        punchParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_punch);
        campusCircleParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_campus_circle);
        // The expression image and texts come from the parent module only; showMenu rewrites them
        // whichever data panel is shown.
        imgExpression = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.img_expression);
        tvExpressionTitle = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.tv_expression_title);
        tvExpressionContent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.tv_expression_content);
        hcyCloudParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_hcy);
        viewLineParent = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.view_expression_line);

        // Both message layouts hold receive, send and draft counters with the same ids, so each
        // copy is told apart by its container.
        teacherReceiveBoxNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_receive);
        teacherSendNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_send);
        teacherDraftNumQg = rootView.findViewById(R.id.layout_message).findViewById(R.id.text_teacher_num_draft);
        teacherReceiveBoxNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_receive);
        teacherSendNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_send);
        teacherDraftNumLn = rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.text_teacher_num_draft);

        // Box entries in both message layouts share ids, so onClick serves the Qg and Ln copies
        // with the same cases.
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_receive_box).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_send_box).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.layout_message).findViewById(R.id.teacher_draft_box).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_receive_box).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_send_box).setOnClickListener(!is ? null : this);
        rootView.findViewById(R.id.layout_message_admin).findViewById(R.id.teacher_draft_box).setOnClickListener(!is ? null : this);

        sendExpressionTeacher.setOnClickListener(!is ? null : this);
        punchTeacher.setOnClickListener(!is ? null : this);
        campusCircleTeacher.setOnClickListener(!is ? null : this);
        hcyCloudTeacher.setOnClickListener(!is ? null : this);

        sendExpressionParent.setOnClickListener(!is ? null : this);
        punchParent.setOnClickListener(!is ? null : this);
        campusCircleParent.setOnClickListener(!is ? null : this);
        hcyCloudParent.setOnClickListener(!is ? null : this);
    }

    /**
     * Hides the eight state and data panels except the admin panel and clears the tab dot on the
     * parent MainFragment. The cast requires this fragment to be a child of MainFragment: another
     * parent gives a ClassCastException and no parent a NullPointerException on the call.
     */
    private void resetPage() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        ((MainFragment) getParentFragment()).showCampDot(false);
    }

    /**
     * Chooses the panel from the current account and starts the fetch that fills it. Trace for a
     * teacher outside LN who is online with isWeb 1 and role 1: resetPage, then showLoginLoading
     * and fetchClassListData, whose success ends in showMenu. With getIsOnline 0 it stops at an
     * out-of-service message whatever the role.
     */
    private void updateData(boolean showLoadingView) {
        if (userInfo == null) {
            showNoLogin();
            return;
        }
        // Rebuilt here because a Login event calls updateData right after replacing userInfo.
        sharedPreferencesUtils = new SharedPreferencesUtils(mActivity, userInfo.getUserId() + "_SP_");
        //辽宁特殊处理
        if (BaseApplication.getInstance().isLNProvince()) {
            // Only the initial load asks for the loading panel; on pull to refresh the panels were
            // already hidden by resetPage, and on a Login event the earlier panel stays until a
            // response arrives.
            if (showLoadingView) {
                showLoginLoading();
            }
            // Read fresh from BaseApplication; lnUserInfo can replace these values after its
            // request.
            highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
            if (BaseApplication.getInstance().isLNProvince()) {
                isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
            }
            // Role 3 goes through the child list, role 1 through the class list, and any other
            // role straight to showMenu with the cached LN values.
            if (userInfo.getRole() == 3)
                fetchChildListData();
            else if (userInfo.getRole() == 1)
                fetchClassListData();
            else
                showMenu();
        } else {
            resetPage();
            // Offline accounts stop here: isWeb 0 shows the not-opened message, any other isWeb
            // the message asking to use the account's own province.
            if (BaseApplication.getInstance().getIsOnline() == 0) {
                if (userInfo.getIsWeb() == 0) {
                    showUserIsWebNotInService();
                } else {
                    showUserIsXxtNotInService();
                }
                return;
            }
            if (userInfo.getIsWeb() == 0) {
                showUserRoleIsWeb();
                return;
            } else {
                // Role 0 gets the same message as isWeb 0, role 2 the student message, role 1 the
                // class list fetch, and every other role, including 3, the child list fetch.
                if (userInfo.getRole() == 0)
                    showUserRoleIsWeb();
                else if (userInfo.getRole() == 2)
                    showUserIsStudent();
                else if (userInfo.getRole() == 1) {
                    showLoginLoading();
                    fetchClassListData();
                } else {
                    showLoginLoading();
                    fetchChildListData();
                }
            }
        }
    }

    /**
     * Each show* state method makes exactly one of the eight state and data panels visible, hides
     * the other seven and stops a running pull to refresh; the admin panel is left as it was.
     */
    private void showNoLogin() {
        layoutNoLogin.setVisibility(View.VISIBLE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    private void showLoginLoading() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.VISIBLE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * showUserRoleIsWeb and showUserIsWebNotInService write the same text into the shared panel;
     * they differ only in the updateData branch that calls them.
     */
    private void showUserRoleIsWeb() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("由于您未开通校讯通或和校园业务，您无法使用校园功能。");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    private void showUserIsWebNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("由于您未开通校讯通或和校园业务，您无法使用校园功能。");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shown for offline accounts whose isWeb is not 0.
     */
    private void showUserIsXxtNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("请回到账号开通省份使用校园功能");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shown for role 2 accounts outside LN.
     */
    private void showUserIsStudent() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("学生在校信息请到家长账号中查看");
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shown when the LN order flag is not "1". Unlike the other state methods it also clears the
     * tab dot, because loadMenuMessage skips calculateCampusRedDot on this path.
     */
    private void showLnNoOrder() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText(getResources().getText(R.string.text_ln_is_order));
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        ((MainFragment) getParentFragment()).showCampDot(false);
    }

    /**
     * Shown when the child list is empty, its result is nonzero, or its request fails.
     */
    private void showNoChild() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.VISIBLE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shown for a parent whose children produce no class list.
     */
    private void showNoClazz() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.VISIBLE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shown when the teacher class list is empty, has no body, returns a nonzero result, or fails.
     */
    private void showNoTeacherClazz() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutLoginLoading.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shows the data panel for the account. In LN, highAuthRole "1" or "4" selects the admin
     * panel; otherwise role 1 selects teacher and any other role parent. Outside LN the same role
     * rule applies and the dots are computed at once. For example, a role 3 user outside LN sees
     * layoutDataParent, and the expression card reads the daily-performance texts.
     */
    private void showMenu() {
        // resetPage hides the state panels and clears the tab dot before the data panel is chosen,
        // so the dot shows again only when calculateCampusRedDot or an event sets it.
        resetPage();
        highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
        if (BaseApplication.getInstance().isLNProvince()) {
            //通过单独视图判断权限的部分
            if ("1".equals(highAuthRoleFromLn) || "4".equals(highAuthRoleFromLn)) {
                layoutDataParent.setVisibility(View.GONE);
                layoutDataTeacher.setVisibility(View.GONE);
                layoutDataAdmin.setVisibility(View.VISIBLE);
            } else {
                if (userInfo.getRole() == 1) {
                    layoutDataParent.setVisibility(View.GONE);
                    layoutDataTeacher.setVisibility(View.VISIBLE);
                } else {
                    layoutDataParent.setVisibility(View.VISIBLE);
                    layoutDataTeacher.setVisibility(View.GONE);
                }
                layoutDataAdmin.setVisibility(View.GONE);
                imgExpression.setImageResource(R.mipmap.icon_campus_parent_expression);
                tvExpressionTitle.setText("日常表现");
                tvExpressionContent.setText("子女表现随时查看");
            }
        } else {
            //权限判断
            if (userInfo.getRole() == 1) {
                layoutDataParent.setVisibility(View.GONE);
                layoutDataTeacher.setVisibility(View.VISIBLE);
            } else {
                layoutDataParent.setVisibility(View.VISIBLE);
                layoutDataTeacher.setVisibility(View.GONE);
            }
            layoutDataAdmin.setVisibility(View.GONE);
            imgExpression.setImageResource(R.mipmap.icon_campus_parent_expression);
            tvExpressionTitle.setText("日常表现");
            tvExpressionContent.setText("子女表现随时查看");
            // Liaoning loads the dots in loadMenuMessage; elsewhere the shown menu loads them here.
            calculateCampusRedDot();
        }
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Runs after showMenu in the LN path. When the order flag is not "1" it swaps the menu for the
     * no-order panel and loads nothing more; otherwise a non-role-1 user with highAuthRole "3"
     * gets the parent message list, anyone else the office counts, and then the dots are computed.
     */
    private void loadMenuMessage() {
        if (BaseApplication.getInstance().isLNProvince()) {
            isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
        }
        if (BaseApplication.getInstance().isLNProvince() && !"1".equals(isOrderFromLn)) {
            showLnNoOrder();
        } else {
            highAuthRoleFromLn = BaseApplication.getInstance().getHighAuthRoleFromLn();
            if (!(userInfo.getRole() == 1) && "3".equals(highAuthRoleFromLn)) {
                // The adapter is attached only on this path, so the list appears only here;
                // finishRefresh(500) stops the spinner after a 500 ms delay while the messages
                // load.
                recyclerViewParent.setAdapter(mParentMessageAdapter);
                smartRefreshLayout.finishRefresh(500);
                loadParentMessage();
            } else {
                loadTeacherOfficeMessage();
            }
            calculateCampusRedDot();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.btn_no_login, R.id.btn_no_child, R.id.btn_no_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_login:
                startActivity(new Intent(mActivity, LoginNewActivity.class));
                break;
            case R.id.btn_no_child:
                Intent intent = new Intent(mActivity, MyChildActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_no_class:
                Intent intent1 = new Intent(mActivity, AddClassAndSearchActivity.class);
                // The add and search screen is opened with an empty class_id.
                intent1.putExtra("class_id", "");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches every tile tap by view id; most cases first log a Buried event with a page code
     * and an item code, then start an activity. Teacher and parent modules share ids, so a case
     * such as class_score serves both and chooses the screen by role.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_office_msg:
            case R.id.ll_office_msg_ln:
                Buried.buried("A301", "A301001");
                Intent intent = new Intent(mActivity, SendOfficeActivity.class);
                intent.putExtra("msgType", "3");
                mActivity.startActivity(intent);
                break;
            // The mini program jump asks first. A dialog built earlier is shown again when it is
            // not on screen; otherwise a new dialog with OK and Cancel listeners is built and
            // stored in the field.
            case R.id.class_campus_hcy_cloud:
            case R.id.class_hcy:
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                    break;
                }
                dialog = new MyCommonDialog(mActivity, "提示",
                        "即将离开本应用跳转至微信小程序,是否允许跳转？",
                        "取消", "确定");
                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On confirmation the WeChat API object is created with the app id given
                        // here, and a launch request opens the mini program at the given page path
                        // with program type 0.
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "/pages/home/main";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        int programTypeInt = 0;
                        req.miniprogramType = programTypeInt;
                        api.sendReq(req);
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.ll_notice_ln:
            case R.id.ll_notice:
                Buried.buried("A301", "A301005");
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "1");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_chat:
            case R.id.teacher_chat:
                Buried.buried("A301", "A301003");
                intent = new Intent(mActivity, IMActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_homework:
                Buried.buried("A301", "A301006");
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "2");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_class_person:
                Buried.buried("A301", "A301002");
                ((BaseActivity) getActivity()).setReadFlag(801);
                intent = new Intent(mActivity, ClassManagerActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_work:
            case R.id.tv_parent_more_msg:
                Buried.buried("A302", "A302002");
                ((BaseActivity) getActivity()).setReadFlag(806);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                // The type extra selects the list ReceiverMessageActivity shows; the parent work
                // entry sends 1 and the parent notice entry 2, the same values as the teacher send
                // and draft boxes.
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_notice:
                Buried.buried("A302", "A302001");
                ((BaseActivity) getActivity()).setReadFlag(807);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_contacts:
            case R.id.teacher_contact:
            case R.id.teacher_contact_ln:
                Buried.buried("A301", "A301004");
                intent = new Intent(mActivity, ContactBookActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_schedule:
                Buried.buried("A303", "A303002");
                intent = new Intent(mActivity, ScheduleCardActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.class_score:
                Buried.buried("A303", "A303005");
                ((BaseActivity) getActivity()).setReadFlag(813);
                // Role 1 opens the teacher results, roles 2 and 3 the parent and student results,
                // and any other role opens nothing once the read flag is set.
                switch (this.userInfo.getRole()) {
                    case 1: {
                        Intent intent3 = new Intent(mActivity, TeacherResultActivity.class);
                        this.startActivity(intent3);
                    }
                    break;
                    case 3:
                    case 2: {
                        Intent intent2 = new Intent(mActivity, ParentAndStudentResultActivity.class);
                        this.startActivity(intent2);
                    }
                    break;
                }
                break;
            case R.id.class_dynamic:
                Buried.buried("A303", "A303001");
                ((BaseActivity) getActivity()).setReadFlag(812);
                Intent intent2 = new Intent(mActivity, ClassDynamicsActivity.class);
                mActivity.startActivity(intent2);
                break;
            case R.id.class_cloud:
                Buried.buried("A303", "A303003");
                Intent intent3 = new Intent(mActivity, ClassCloudDiskActivity.class);
                mActivity.startActivity(intent3);
                break;
            case R.id.class_album:
                Buried.buried("A303", "A303004");
                Intent intent32 = new Intent(mActivity, ClassAlbumActivity.class);
                mActivity.startActivity(intent32);
                break;
            case R.id.class_campus_circle_ln:
            case R.id.class_campus_circle:
                Intent intent4 = new Intent(mActivity, CampusCircleActivity.class);
                mActivity.startActivity(intent4);
                break;
            case R.id.class_attend:
                Buried.buried("A303", "A303006");
                Intent intent5 = new Intent(mActivity, AttendActivity.class);
                mActivity.startActivity(intent5);
                break;
            case R.id.class_send_expression:
                Intent intentE;
                // Role 1 opens the screen for sending performance records; every other role, and a
                // null account, opens the history view.
                if (this.userInfo != null &&
                        this.userInfo.getRole() == 1) {
                    intentE = new Intent(mActivity, SendPerformanceActivity.class);
                } else {
                    intentE = new Intent(mActivity, CheckHistoryActivity.class);
                }
                mActivity.startActivity(intentE);
                break;
            case R.id.class_punch: {
                Intent intentP = new Intent(mActivity, SignInActivity.class);
                mActivity.startActivity(intentP);
            }
            break;
            // Teacher boxes open ReceiverMessageActivity with type 0 for received, 1 for sent and
            // 2 for drafts; only the receive box sets a read flag.
            case R.id.teacher_receive_box:
                Buried.buried("A302", "A302003");
                ((BaseActivity) getActivity()).setReadFlag(808);
                Intent intent6 = new Intent(mActivity, ReceiverMessageActivity.class);
                intent6.putExtra("type", 0);
                mActivity.startActivity(intent6);
                break;
            case R.id.teacher_send_box:
                Buried.buried("A302", "A302004");
                Intent intent7 = new Intent(mActivity, ReceiverMessageActivity.class);
                intent7.putExtra("type", 1);
                mActivity.startActivity(intent7);
                break;
            case R.id.teacher_draft_box:
                Buried.buried("A302", "A302005");
                Intent intent8 = new Intent(mActivity, ReceiverMessageActivity.class);
                intent8.putExtra("type", 2);
                mActivity.startActivity(intent8);
                break;
        }
    }

    /**
     * Posts an empty parameter map to the class list endpoint and routes the reply. A non-empty
     * list is cached and leads to lnUserInfo in LN or to showMenu elsewhere; an empty list, a
     * missing body, a nonzero result or a network error all show the no-class panel. For example,
     * result 0 with two entries in body.list stores two ClassListBean objects under
     * key_user_clazz_list.
     */
    private void fetchClassListData() {
        if (BaseApplication.getInstance().isLNProvince()) {
            isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn();
            // In LN the blocking progress dialog opens only while the order flag is not "1"; it is
            // dismissed on both the response and the error path.
            if (!"1".equals(isOrderFromLn)) {
                CustomProgressDialogUtils.showProgressDialog(getActivity(), "", false);
            }
        }
        // Filled inside the response callback, which is why it is final and captured by the
        // anonymous listener.
        final List<ClassListBean> classList = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest stringRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().getClassList, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        teacherHasClass = true;
                        long retCode = jsonObject.optLong("result");
                        if (retCode == 0) {
                            if (jsonObject.optJSONObject("body") != null) {
                                JSONArray jsonArray = jsonObject.optJSONObject("body").optJSONArray("list");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        ClassListBean classListBean = ClassListBean.parseFromJson((JSONObject) jsonArray.opt(i));
                                        classList.add(classListBean);
                                    }
                                    // The cache is written only when the list is non-empty, so an
                                    // empty reply leaves the classes cached earlier in place.
                                    getSpUtils().putListData("key_user_clazz_list", classList);
                                }
                                if (classList != null && classList.size() > 0) {
                                    if (BaseApplication.getInstance().isLNProvince()) {
                                        lnUserInfo();
                                    } else {
                                        showMenu();
                                    }
                                } else {
                                    LogUtils.e("classList is null", "classList is null");
                                    showNoTeacherClazz();
                                }
                            } else {
                                showNoTeacherClazz();
                            }
                        } else {
                            showNoTeacherClazz();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        showNoTeacherClazz();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Loads the parent's children, caches them, and when there is at least one asks
     * GetClassListHelper for the class list. A class leads to lnUserInfo in LN or showMenu
     * elsewhere, no class to the no-class panel, and no child, a nonzero result or a request error
     * to the no-child panel.
     */
    private void fetchChildListData() {
        HashMap<String, String> params = new HashMap<>();

        if (userInfo != null) {
            // userId, province and role are signed first and the signature is added afterwards as
            // sig, so sig is not part of the signed set. Without an account the request is sent
            // with no parameters.
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("province", String.valueOf(userInfo.getLoginProvinceId()));
            params.put("role", String.valueOf(userInfo.getRole()));
            String sig = ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), params);
            params.put("sig", sig);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().myChildList,
                Request.Method.POST, params, true, response -> {
                    parentHasClass = true;
                    int retCode = response.optInt("result");
                    if (retCode == 0) {
                        JSONArray jsonArray = response.optJSONObject("body").optJSONArray("childList");
                        List<Child> childList = Child.parseFromJsonListInChildPage(jsonArray);
                        // The child list is stored before the empty check, so an empty reply
                        // replaces the cached children with an empty list.
                        sharedPreferencesUtils.putListData("key_user_child_list", childList);
                        if (childList != null && childList.size() > 0) {
                            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                                @Override
                                public void onChange(List<ClassListBean> classListBeans) {
                                    if (classListBeans != null && classListBeans.size() > 0) {
                                        if (BaseApplication.getInstance().isLNProvince()) {
                                            lnUserInfo();
                                        } else {
                                            showMenu();
                                        }
                                    } else {
                                        showNoClazz();
                                    }
                                }
                            });
                        } else {
                            showNoChild();
                        }
                    } else {
                        showNoChild();
                    }
                }, error -> {
                    showNoChild();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Either runs the first-use teacher guide or fetches office counts. The guide opens only when
     * its per-user flag is false, the tab is visible or in its first display, and the cloud,
     * attend and score tiles all pass MoblieUtils.checkIsVisible. showMaskHintTeacher sets the
     * flag, so the call made when the guide closes takes the fetch path.
     */
    private void loadTeacherOfficeMessage() {
        mData.clear();
        if (userInfo == null) {
            return;
        }

        boolean isShow = PreferenceUtils.getBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), false);
        View viewClassManager = rootView.findViewById(R.id.layout_data_teacher).findViewById(R.id.ll_class_person);
        View viewTeacherClassDisk = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud);
        View viewClassAttend = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend);
        View viewClassScore = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score);

        MoblieUtils.checkIsVisible(getActivity(), viewClassManager);
        boolean isVisible1 = MoblieUtils.checkIsVisible(getActivity(), viewTeacherClassDisk) &&
                MoblieUtils.checkIsVisible(getActivity(), viewClassAttend) &&
                MoblieUtils.checkIsVisible(getActivity(), viewClassScore);

        if (!isShow && (isVisible || isFirstVisible) && isVisible1) {
            showMaskHintTeacher();
        } else {
            // On the fetch path the receiver id becomes the user id, and role 1 sets msgType "3"
            // and page size 5 before the count request is sent.
            mReceiverId = String.valueOf(userInfo.getUserId());
            if (userInfo != null && userInfo.getRole() == 1) {
                mMsgType = "3";
                mPageSize = 5;
            }
            fetchTeacherOfficeMessage();
        }

    }

    /**
     * Reads inbox, outbox and draft counts from body and writes each into both the Qg and the Ln
     * counter with the unit 封. Success here is ret 0, not result. Example: inBoxCount "4",
     * outBoxCount "12", draftCount "0" give "4 封", "12 封" and "0 封". An empty inBoxCount leaves
     * the receive counters unchanged, and request errors change nothing.
     */
    private void fetchTeacherOfficeMessage() {
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest stringRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().TEACHER_MESSAGE_NUM, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        jsonObject.optString("msg");
                        int ret = jsonObject.optInt("ret");
                        if (ret == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            if (body != null) {
                                String receiverBoxCount = body.optString("inBoxCount");
                                if (!TextUtils.isEmpty(receiverBoxCount)) {
                                    teacherReceiveBoxNumQg.setText(receiverBoxCount + " 封");
                                    teacherReceiveBoxNumLn.setText(receiverBoxCount + " 封");
                                }
                                teacherSendNumQg.setText(body.optString("outBoxCount") + " 封");
                                teacherSendNumLn.setText(body.optString("outBoxCount") + " 封");
                                teacherDraftNumQg.setText(body.optString("draftCount") + " 封");
                                teacherDraftNumLn.setText(body.optString("draftCount") + " 封");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    /**
     * Follows the same guide rule as the teacher path, using the parent flag and the attend and
     * score tiles; otherwise it requests page mPage of this user's received messages.
     */
    private void loadParentMessage() {
        if (userInfo == null) {
            return;
        }
        boolean isShow = PreferenceUtils.getBoolean(getActivity(), "mask_campus_parent_" + userInfo.getUserId(), false);
        View viewTeacherClassDisk = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud);
        View viewClassAttend = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend);
        View viewClassScore = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score);

        MoblieUtils.checkIsVisible(getActivity(), viewTeacherClassDisk);
        boolean isVisible1 = MoblieUtils.checkIsVisible(getActivity(), viewClassAttend) &&
                MoblieUtils.checkIsVisible(getActivity(), viewClassScore);

        if (!isShow && (isVisible || isFirstVisible) && isVisible1) {
            showMaskHintParent();
        } else {

            mReceiverId = String.valueOf(userInfo.getUserId());
            HashMap<String, String> params = new HashMap<>();
            params.put("provinceId", mProvinceId);
            params.put("platformId", mPlatformId);
            // msgType and pageSize go out as the fixed strings "0" and "3", so each request asks
            // for three items of page mPage.
            params.put("msgType", "0");
            params.put("receiverId", mReceiverId);
            params.put("pageIndex", String.valueOf(mPage));
            params.put("pageSize", String.valueOf(3));
            WDStringJsonObjectRequest stringRequest =
                    new WDStringJsonObjectRequest(UrlConsts.getInstance().RECEIVE_MESSAGE_LIST, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            String msg = jsonObject.optString("msg");
                            int ret = jsonObject.optInt("ret");
                            if (ret == 0) {
                                JSONObject body = jsonObject.optJSONObject("body");
                                // The shared list is emptied as soon as ret is 0, before the body
                                // check; the adapter is updated only when dataList has entries,
                                // and an empty dataList shows the no-data placeholder.
                                mReceiverParentDataList.clear();
                                if (body != null) {
                                    JSONArray jsonArray = body.optJSONArray("dataList");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        ivParentNoData.setVisibility(View.GONE);
                                        // The whole reply is parsed again with Gson into
                                        // ReceiverListBean, and its dataList is appended to the
                                        // shared list that the adapter holds.
                                        ReceiverListBean receiverListBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), ReceiverListBean.class);
                                        if (receiverListBean.getBody().getDataList() != null && receiverListBean.getBody().getDataList().size() > 0)
                                            mReceiverParentDataList.addAll(receiverListBean.getBody().getDataList());
                                        LogUtils.e("TAG--", "mReceiverParentDataList" + mReceiverParentDataList.size());
                                        mParentMessageAdapter.setUpdateData(mReceiverParentDataList);
                                    } else {
                                        ivParentNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A nonzero ret shows the server's msg as a toast; request errors
                                // go to StatusUtils.handleError.
                                ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            StatusUtils.handleError(error, mActivity);
                        }
                    });
            BaseApplication.getInstance().addToRequestQueue(stringRequest, "TAG");
        }
    }

    /**
     * Recomputes the dots. Unread chat counts from the local database are summed first: any unread
     * chat shows the role's chat dot and sets the tab dot when that role's data panel is visible,
     * and then no server counts are requested. With no unread chat the chat dot is hidden and
     * loadCampusRedDotInfo sets the tab dot. Example: chats with unReadCnt 2 and 0 sum to 2, so a
     * role 1 user with the teacher panel visible gets both dots.
     */
    private void calculateCampusRedDot() {
        if (userInfo == null) {
            ((MainFragment) getParentFragment()).showCampDot(false);
            return;
        }
        ((MainFragment) getParentFragment()).showCampDot(false);
        List<Chat> chatList = BaseApplication.getInstance().getDB().getChatAll();
        if (chatList != null && chatList.size() > 0) {
            int unReadCount = 0;
            for (Chat chat : chatList) {
                unReadCount += chat.unReadCnt;
            }
            if (unReadCount > 0) {
                if (userInfo.getRole() == 1) {
                    redDotTeacherChat.setVisibility(View.VISIBLE);
                    if (layoutDataTeacher.getVisibility() == View.VISIBLE) {
                        ((MainFragment) getParentFragment()).showCampDot(true);
                    }
                } else {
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
     * Asks the server for counts for the account's role, sets the tab dot from their sum and each
     * tile dot from its own value. Role 1 sums classAudit, officeMsg and classDynamics; other
     * roles sum homeWork, notice and classDynamics. Example for role 3: homeWork "1", notice "0",
     * classDynamics "2" give 3, so the tab dot shows along with the homework and parent dynamic
     * dots.
     */
    private void loadCampusRedDotInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(userInfo.getRole()));
        WDStringJsonObjectRequest stringRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        jsonObject.optString("msg");
                        int ret = jsonObject.optInt("result");
                        if (ret == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            if (body != null) {
                                String classAudit = body.optString("classAudit");
                                String homeWork = body.optString("homeWork");
                                String notice = body.optString("notice");
                                String officeMsg = body.optString("officeMsg");
                                String classDynamics = body.optString("classDynamics");
                                int dotNum = 0;
                                if (userInfo.getRole() == 1) {
                                    dotNum = Integer.valueOf(classAudit) + Integer.valueOf(officeMsg) + Integer.valueOf(classDynamics);
                                } else {
                                    dotNum = Integer.valueOf(homeWork) + Integer.valueOf(notice) + Integer.valueOf(classDynamics);
                                }
                                if (dotNum > 0) {
                                    ((MainFragment) getParentFragment()).showCampDot(true);
                                } else {
                                    ((MainFragment) getParentFragment()).showCampDot(false);
                                }

                                // A tile dot is hidden only when its value is exactly "0"; any
                                // other text shows it. The class-manage, homework, notice and
                                // office dots are updated whatever the role, since each sits in
                                // only one panel.
                                if ("0".equals(classAudit)) {
                                    redDotTeacherClassManage.setVisibility(View.INVISIBLE);
                                } else {
                                    redDotTeacherClassManage.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(homeWork)) {
                                    redDotParentHomework.setVisibility(View.INVISIBLE);
                                } else {
                                    redDotParentHomework.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(notice)) {
                                    redDotParentNotice.setVisibility(View.INVISIBLE);
                                } else {
                                    redDotParentNotice.setVisibility(View.VISIBLE);
                                }
                                if ("0".equals(officeMsg)) {
                                    redDotTeacherOffice.setVisibility(View.INVISIBLE);
                                } else {
                                    redDotTeacherOffice.setVisibility(View.VISIBLE);
                                }
                                // The dynamic dot is set only in the module that matches the role,
                                // because both modules have one.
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
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, "TAG");
    }

    /**
     * 教师端引导图
     */
    private void showMaskHintTeacher() {
        // The flag is saved before the guide is shown, so the guide opens once per user in these
        // preferences even if it is left after the first step. In each step the first lambda
        // reloads the office counts and the second opens the next step, through four steps over
        // class manage, cloud, attend and score.
        PreferenceUtils.putBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), true);
        View viewClassManager = rootView.findViewById(R.id.layout_data_teacher).findViewById(R.id.ll_class_person);
        GuideUserView.show(false,
                v -> {
                    //消失
                    loadTeacherOfficeMessage();
                },
                v -> {
                    //消失并跳转
                    showMaskHintTeacher2();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassManager, R.layout.mask_hint_campus_class_manage, GuideUserView.Direction.BOTTOM));

    }

    /**
     * Step two points at the teacher cloud tile; its first lambda reloads the counts and its
     * second goes on to step three.
     */
    private void showMaskHintTeacher2() {
        View viewTeacherClassDisk = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud);
        GuideUserView.show(false,
                v -> {
                    //消失
                    loadTeacherOfficeMessage();
                },
                v -> {
                    //消失并跳转
                    showMaskHintTeacher3();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewTeacherClassDisk, R.layout.mask_hint_campus_class_disk, GuideUserView.Direction.TOP));

    }

    /**
     * Step three points at the teacher attend tile, with the same reload and next-step pair.
     */
    private void showMaskHintTeacher3() {
        View viewClassAttend = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend);
        GuideUserView.show(false,
                v -> {
                    //消失
                    loadTeacherOfficeMessage();
                },
                v -> {
                    //消失并跳转
                    showMaskHintTeacher4();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassAttend, R.layout.mask_hint_campus_class_attend, GuideUserView.Direction.TOP));

    }

    /**
     * Last teacher step: no first listener is passed, and the second reloads the counts, which now
     * skip the guide because the flag is already set.
     */
    private void showMaskHintTeacher4() {
        View viewClassScore = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score);
        GuideUserView.show(false,
                null,
                v -> {
                    loadTeacherOfficeMessage();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassScore, R.layout.mask_hint_campus_class_score, GuideUserView.Direction.TOP));

    }

    private void showMaskHintParent() {
        // Parent guide in three steps over the cloud, attend and score tiles; the flag is saved
        // first, and each step's first lambda reloads the parent message list while the second
        // moves on.
        PreferenceUtils.putBoolean(getActivity(), "mask_campus_parent_" + userInfo.getUserId(), true);
        View viewClassCloud = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_cloud);
        GuideUserView.show(false,
                v -> {
                    //消失
                    loadParentMessage();
                },
                v -> {
                    //消失并跳转
                    showMaskHintParent2();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassCloud, R.layout.mask_hint_campus_class_disk, GuideUserView.Direction.TOP));
    }

    /**
     * Step two points at the parent attend tile, with the same reload and next-step pair.
     */
    private void showMaskHintParent2() {
        View viewClassAttend = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_attend);
        GuideUserView.show(false,
                v -> {
                    //消失
                    loadParentMessage();
                },
                v -> {
                    //消失并跳转
                    showMaskHintParent3();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassAttend, R.layout.mask_hint_campus_class_attend, GuideUserView.Direction.TOP));
    }

    /**
     * Last parent step: only the second lambda is given, and it reloads the message list, which
     * then goes to the request because the flag is set.
     */
    private void showMaskHintParent3() {
        View viewClassScore = rootView.findViewById(R.id.parent_campus_module).findViewById(R.id.class_score);
        GuideUserView.show(false,
                null,
                v -> {
                    loadParentMessage();
                },
                getActivity(),
                new GuideUserView.ViewEntity(viewClassScore, R.layout.mask_hint_campus_class_score, GuideUserView.Direction.TOP));
    }

    private static void loginMCSCloudSdk(Context context, String username, String password, int loginType) {
    }

    /**
     * POSTING mode runs this handler on the thread that posts the event, and the cases update
     * views directly, so the events must be posted on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        LogUtils.e("===>CampusFragmentTemp--onEventBus--EventCenter.getEventType=" + eventCenter.getEventType());
        switch (eventCenter.getEventType()) {
            // A login or home province change reads the account again and reruns updateData
            // without the loading panel.
            case EventCenter.Login:
            case EventCenter.HomeProvinceChange:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                updateData(false);
                break;
            // After logout the account is read again and the no-login panel is shown whatever the
            // new value is.
            case EventCenter.LogOut:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                resetPage();
                showNoLogin();
                break;
            case EventCenter.ChildrenOnChange:
                fetchChildListData();
                break;
            // Read-state changes reload the role's message view, office counts for role 1 and the
            // parent list otherwise, and then recompute the dots.
            case EventCenter.ReceiverUpdateReadFlag:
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
            // Push events show one tile dot and the tab dot at once without asking the server.
            case EventCenter.PushDotClassManage:
                redDotTeacherClassManage.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotHomework:
                redDotParentHomework.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotNotice:
                redDotParentNotice.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotOffice:
                redDotTeacherOffice.setVisibility(View.VISIBLE);
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotDynamic:
                if (userInfo != null) {
                    if (userInfo.getRole() == 1)
                        redDotTeacherDynamic.setVisibility(View.VISIBLE);
                    else
                        redDotParentDynamic.setVisibility(View.VISIBLE);
                    ((MainFragment) getParentFragment()).showCampDot(true);
                }
                break;
            case EventCenter.PushDotScore:
                if (userInfo != null) {
                    if (userInfo.getRole() == 1)
                        redDotTeacherScore.setVisibility(View.VISIBLE);
                    else
                        redDotParentScore.setVisibility(View.VISIBLE);
                    ((MainFragment) getParentFragment()).showCampDot(true);
                }
                break;
            // Clear events hide one dot with GONE and then call calculateCampusRedDot, which may
            // show the tab dot again from unread chats or from the server counts.
            case EventCenter.PushDotOfficeClear:
                redDotTeacherOffice.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotHomeworkClear:
                redDotParentHomework.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotNoticeClear:
                redDotParentNotice.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotDynamicClear:
                if (userInfo != null) {
                    if (userInfo.getRole() == 1)
                        redDotTeacherDynamic.setVisibility(View.GONE);
                    else
                        redDotParentDynamic.setVisibility(View.GONE);
                    calculateCampusRedDot();
                }
                break;
            case EventCenter.PushDotScoreClear:
                if (userInfo != null) {
                    if (userInfo.getRole() == 1)
                        redDotTeacherScore.setVisibility(View.GONE);
                    else
                        redDotParentScore.setVisibility(View.GONE);
                    calculateCampusRedDot();
                }
                break;
            case EventCenter.PushDotClassManageClear:
                redDotTeacherClassManage.setVisibility(View.GONE);
                calculateCampusRedDot();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the LN account info for the home province chosen in BaseApplication, stores
     * highAuthRole and isOrder there, then runs showMenu and loadMenuMessage in that order, so the
     * menu exists before the order check can swap it for the no-order panel.
     */
    private void lnUserInfo() {
        // The assignment inside the condition refreshes isOrderFromLn before it decides whether
        // the blocking dialog opens.
        if (!"1".equals(isOrderFromLn = BaseApplication.getInstance().getIsOrderFromLn())) {
            CustomProgressDialogUtils.showProgressDialog(getActivity(), "", false);
        }
        LogUtils.e("lnUserInfo-campus", "--");
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", String.valueOf(BaseApplication.getInstance().getHomeChooseProvinceId()));
        WDStringJsonObjectRequest stringRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().USER_INFO_LN, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        int state = jsonObject.optInt("result");
                        if (state == 0) {
                            // optInt gives 0 for a missing or non-numeric key, and String.valueOf
                            // of an int is never empty, so both values are always stored; a reply
                            // without isOrder stores "0" and ends on the no-order panel.
                            int highAuthRole = jsonObject.optInt("highAuthRole");
                            int isOrder = jsonObject.optInt("isOrder");
                            if (!TextUtils.isEmpty(String.valueOf(highAuthRole))) {
                                BaseApplication.getInstance().setHighAuthRoleFromLn(String.valueOf(highAuthRole));
                            }
                            if (!TextUtils.isEmpty(String.valueOf(isOrder))) {
                                BaseApplication.getInstance().setIsOrderFromLn(String.valueOf(isOrder));
                            }
                            showMenu();
                            loadMenuMessage();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // On a request error a refresh overlay covers the tiles; its retry hides
                        // the overlay, reattaches the tile listeners and calls lnUserInfo again. A
                        // nonzero result runs nothing further.
                        showRefreshWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideRefreshWindow();
                                lnUserInfo();
                            }
                        });
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }


    /**
     * Role 3 uses the parent overlay and any other role the teacher overlay. initListener(false)
     * detaches every tile listener first so the tiles below cannot be tapped, and the retry button
     * runs the given listener through an OnSingleClickListener.
     */
    private void showRefreshWindow(View.OnClickListener listener) {
        if (userInfo.getRole() == 3) {
            initListener(false);
            rootView.findViewById(R.id.layout_parent_refresh).setVisibility(View.VISIBLE);
            Button button = rootView.findViewById(R.id.layout_parent_refresh).findViewById(R.id.refresh);
            button.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    listener.onClick(v);
                }
            });
        } else {
            initListener(false);
            rootView.findViewById(R.id.layout_teacher_refresh).setVisibility(View.VISIBLE);
            Button button = rootView.findViewById(R.id.layout_teacher_refresh).findViewById(R.id.refresh);
            button.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }

    /**
     * Reverses showRefreshWindow for the same role and reattaches the tile listeners; the account
     * must be set here, as in showRefreshWindow.
     */
    private void hideRefreshWindow() {
        if (userInfo.getRole() == 3) {
            rootView.findViewById(R.id.layout_parent_refresh).setVisibility(View.GONE);
            initListener(true);
        } else {
            rootView.findViewById(R.id.layout_teacher_refresh).setVisibility(View.GONE);
            initListener(true);
        }
    }

    private void disableEnableControls(boolean enable, ViewGroup vg) {
        Log.e("--------->vg==", vg.getClass().getSimpleName());
        vg.setEnabled(enable);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            Log.e("--------->child==", child.getClass().getSimpleName());
            child.setEnabled(enable);
            child.setClickable(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases ButterKnife's view fields; rootView itself is kept, and onCreateView
        // binds it again if the view is recreated.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests queued under TAG are cancelled here, after the view is gone, and the EventBus
        // registration made in onCreate is removed.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
