/*
 * Chooses and fills one of seven panels on a campus home screen from the current account's login
 * state, online flag, web flag and role, and sends taps on its tiles to other activities.
 * onCreateView inflates and binds the view, then resetPage and updateData pick a panel. Teachers
 * go through a cached or fetched class list to the teacher panel. Parents go through a signed
 * child-list request and then a class-list fetch to the parent panel or an empty-state panel.
 * EventBus events either re-read the account and rebuild, or switch per-tile red dots and the
 * parent fragment's campus dot, while isVisible and isFirstVisible decide whether the teacher
 * guide overlay may appear.
 */
package com.cmcc.guangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_attend.AttendIndexActivity;
import com.cmcc.andedu_phone.activity.a2_class.AddClassAndSearchActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassCloudDiskActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassManagerActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_mine.MyChildActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_score.ParentAndStudentResultActivity;
import com.cmcc.andedu_phone.activity.a2_score.TeacherResultActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_main.MainCampusBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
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
 * 我的校园首页
 */
public class CampusFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set to the opposite of the hidden flag in onHiddenChanged and cleared in onPause; together
     * with isFirstVisible it lets loadTeacherOfficeMessage show the guide overlay only while the
     * fragment is on screen or has not yet been hidden, shown or paused.
     */
    protected boolean isVisible;

    /**
     * 标记Fragment是否是第一次渲染
     */
    protected boolean isFirstVisible;

    /**
     * Inflated only on the first onCreateView and kept afterwards, so a recreated view reuses the
     * same tree and ButterKnife rebinds to it.
     */
    private View rootView;
    /**
     * 处理通知消息
     */
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    /**
     * Overwritten with "3" by loadTeacherOfficeMessage when the account role is 1.
     */
    private String mMsgType = "3";
    /**
     * Filled with the user id as text by loadTeacherOfficeMessage once the guide overlay has been
     * passed.
     */
    private String mReceiverId = "";
    private int mPage = 1;
    /**
     * Starts at 3 and becomes 5 when loadTeacherOfficeMessage runs for a role-1 account.
     */
    private int mPageSize = 3;
    /**
     * Created in onCreate and emptied at the start of every loadTeacherOfficeMessage call.
     */
    private List<MainCampusBean> mData;

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    /**
     * Per-user preference store whose name is the user id plus "_SP_", so user 42 gets "42_SP_".
     * It is recreated by each updateData call with a logged-in user, and the child-list response
     * writes through it, so updateData must have run with a logged-in account before
     * fetchChildListData gets a reply.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * The current account; null means no one is logged in. It is read in onCreate and re-read on
     * Login, HomeProvinceChangeGd and LogOut events, and every role and flag decision in the class
     * goes through it.
     */
    private UserInfo userInfo;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_data_parent)
    LinearLayout layoutDataParent;
    @BindView(R.id.layout_data_teacher)
    LinearLayout layoutDataTeacher;
    @BindView(R.id.layout_no_class)
    LinearLayout layoutNoClazz;
    @BindView(R.id.layout_no_teacher_class)
    LinearLayout layoutNoTeacherClass;
    @BindView(R.id.layout_no_login)
    LinearLayout layoutNoLogin;
    @BindView(R.id.layout_no_child)
    LinearLayout layoutNoChild;
    @BindView(R.id.layout_user_is_web)
    LinearLayout layoutUserIsWeb;
    @BindView(R.id.user_info)
    TextView textInfo;
    @BindView(R.id.user_info_2)
    TextView textInfo2;
    @BindView(R.id.btn_no_child)
    Button addChild;

    private String classId = "";
    /**
     * Replaced by whatever the cache returns in fetchClassListData, which may be null; the size
     * check there guards against that.
     */
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * These four dot views are looked up with findViewById in onCreateView instead of through
     * ButterKnife, and push events and the red-dot response switch them per role.
     */
    TextView redDotTeacherDynamic;
    TextView redDotTeacherScore;
    TextView redDotParentDynamic;
    TextView redDotParentScore;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static CampusFragment newInstance() {
        CampusFragment fragment = new CampusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded with isRegistered because onCreateView registers too, and EventBus throws if the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册EventBus
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mData = new ArrayList<>();
        // True until the first hide, show or pause, so the first load may show the teacher guide
        // overlay.
        isFirstVisible = true;
    }

    /**
     * Fragment 显示/隐藏切换时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("--onHiddenChanged--" + hidden);
        // Any hide or show ends first-visible status, whether the fragment is being hidden or
        // shown.
        isFirstVisible = false;
        isVisible = !hidden;

        // Only a show with a logged-in user rebuilds the panels; a hide, or a show while logged
        // out, leaves the current panel as it is.
        if (!hidden) {
            if (userInfo != null) {
                resetPage();
                updateData();
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstVisible = false;
        isVisible = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstVisible && userInfo != null) {
            if (BaseApplication.getInstance().getIsOnline() == 1 && userInfo.getIsWeb() == 1) {
                if (userInfo.getRole() == 1) { //教师

                } else { //家长

                }
            }

        }
    }


    /**
     * Runs on every view creation: the view is inflated once and then reused, but binding,
     * listener wiring and the first panel choice are repeated each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_campus, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // After onDestroyView unregisters, a recreated view registers again here, so events reach
        // the fragment again once its views exist.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        // The red-dot views are looked up here rather than through the bindings above.
        redDotTeacherDynamic = (TextView) rootView.findViewById(R.id.teacher_dynamic_red_dot);
        redDotTeacherScore = (TextView) rootView.findViewById(R.id.teacher_score_red_dot);
        redDotParentDynamic = (TextView) rootView.findViewById(R.id.parent_dynamic_red_dot);
        redDotParentScore = (TextView) rootView.findViewById(R.id.parent_score_red_dot);

        initListener(rootView);
        // Pull-to-refresh runs the same hide-all-then-choose sequence as the first load.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                resetPage();
                updateData();
            }
        });
        // Panels are hidden before updateData so that a path which shows nothing, such as an
        // unknown role, leaves all panels hidden.
        resetPage();
        updateData();
        return rootView;
    }

    /**
     * Wires sixteen teacher and parent tiles to onClick; the two sets live in different panels,
     * and only one panel is visible at a time.
     */
    private void initListener(View rootView) {
        rootView.findViewById(R.id.ll_teacher_notice).setOnClickListener(this);
        rootView.findViewById(R.id.ll_teacher_work).setOnClickListener(this);
        rootView.findViewById(R.id.ll_teacher_dynamic).setOnClickListener(this);
        rootView.findViewById(R.id.ll_teacher_contacts).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_class_cloud).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_class_schedule).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_class_manage).setOnClickListener(this);
        rootView.findViewById(R.id.teacher_class_score).setOnClickListener(this);
        rootView.findViewById(R.id.ll_parent_notice).setOnClickListener(this);
        rootView.findViewById(R.id.ll_parent_work).setOnClickListener(this);
        rootView.findViewById(R.id.ll_parent_dynamic).setOnClickListener(this);
        rootView.findViewById(R.id.ll_parent_contacts).setOnClickListener(this);
        rootView.findViewById(R.id.parent_class_cloud).setOnClickListener(this);
        rootView.findViewById(R.id.parent_class_schedule).setOnClickListener(this);
        rootView.findViewById(R.id.parent_class_attend).setOnClickListener(this);
        rootView.findViewById(R.id.parent_class_score).setOnClickListener(this);


    }

    //重置显示页面
    private void resetPage() {
        // Hides every panel. Callers must then
        // show exactly one panel.
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
    }

    //更新数据
    private void updateData() {
        if (userInfo != null) {
            // Rebuilt on every call, so a change of account after a Login event gets its own
            // store.
            sharedPreferencesUtils = new SharedPreferencesUtils(mActivity, userInfo.getUserId() + "_SP_");
            if (BaseApplication.getInstance().getIsOnline() == 0) {  //当前是否在线：0不在线；1在线

                if (userInfo.getIsWeb() == 0) {  //非校讯通用户
                    showUserIsWebNotInService();
                } else {
                    showUserIsXxtNotInService();
                }
            } else {
                if (userInfo.getIsWeb() == 0) {  //非校讯通用户
                    showUserRoleIsWeb();
                } else {  //校讯通用户

                    if (userInfo.getRole() == 0) { //0 ：没有绑定教师 /家长 角色
                        showUserRoleIsWeb();
                    } else if (userInfo.getRole() == 1) { //1： 教师
                        showData();
                    } else if (userInfo.getRole() == 2) {//2：学生
                        showUserIsStudent();

                    } else if (userInfo.getRole() == 3) { //3:家长
                        showData();
                    }

                }
            }
        } else {
            showNoLogin();
        }
        // Reached on every path, including while a class or child request is still in flight, so
        // the refresh spinner closes after a 500 ms delay whether or not the data has arrived.
        smartRefreshLayout.finishRefresh(500);
    }

    //显示未登录
    private void showNoLogin() {
        // Each show method below sets all seven panels itself, so it gives the same result whether
        // or not resetPage ran first.
        layoutNoLogin.setVisibility(View.VISIBLE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //用户请开通校讯通或和校园业务
    private void showUserRoleIsWeb() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        // The same panel serves three prompts that differ only in this text; textInfo2 stays
        // visible in each of them.
        textInfo.setText("由于您未开通校讯通或和校园业务，您无法使用校园功能。");
        textInfo2.setVisibility(View.VISIBLE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //非校通用户,引导其开通
    private void showUserIsWebNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("开通校讯通，体验更多家校互动功能");
        textInfo2.setVisibility(View.VISIBLE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //校讯通用户本省没有开通提醒其使用其他省我的校园
    private void showUserIsXxtNotInService() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("请回到账号开通省份使用校园功能");
        textInfo2.setVisibility(View.VISIBLE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //用户是学生
    private void showUserIsStudent() {
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.VISIBLE);
        textInfo.setText("学生在校信息请到家长账号中查看");
        // The student prompt is the one use of this panel that hides the second text line.
        textInfo2.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //您还没有孩子，快去添加孩子吧！
    private void showNoChild() {
        // Reached from the parent path when the child-list reply succeeds while online with an
        // empty or null list.
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.VISIBLE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //你还没有班级，快去添加班级吧
    private void showNoClazz() {
        // Reached when a parent has at least one child but the class list fetch gives nothing.
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.VISIBLE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
    }

    //老师暂无班级
    private void showNoTeacherClazz() {
        // Reached when a teacher has no cached classes and the class list fetch gives nothing.
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the other role's data panel; which panel finally shows is decided later in an
     * asynchronous callback or after a cache read. Any role other than 1 takes the parent path,
     * and updateData calls this only for role 3.
     */
    private void showData() {
        if (userInfo.getRole() == 1) {
            layoutDataParent.setVisibility(View.GONE);
            fetchClassListData();
        } else {
            layoutDataTeacher.setVisibility(View.GONE);
            fetchChildListData();
        }
    }


    /**
     * 显示顶部抬头标题和孩子班级信息
     */
    private void showTitleChildInfo() {
        // Called after the parent's class list comes back non-empty, or after a child-list network
        // error while online.
        layoutNoLogin.setVisibility(View.GONE);
        layoutUserIsWeb.setVisibility(View.GONE);
        layoutNoChild.setVisibility(View.GONE);
        layoutNoClazz.setVisibility(View.GONE);
        layoutNoTeacherClass.setVisibility(View.GONE);
        layoutDataTeacher.setVisibility(View.GONE);
        layoutDataParent.setVisibility(View.VISIBLE);
        calculateCampusRedDot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @OnClick({R.id.btn_no_login, R.id.btn_no_child, R.id.btn_no_class})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_no_child:
                intent = new Intent(mActivity, MyChildActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_no_class:
                intent = new Intent(mActivity, AddClassAndSearchActivity.class);
                intent.putExtra("class_id", "");
                startActivity(intent);
                break;
            case R.id.btn_no_login:
                startActivity(new Intent(mActivity, LoginNewActivity.class));
                break;
            case R.id.teacher_draft_box:  //教师草稿箱
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_parent_more_msg:
            case R.id.ll_parent_work: //家长收到的作业
                ((MainActivity) getActivity()).setReadFlag(806);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_notice: //家长收到的通知
                ((MainActivity) getActivity()).setReadFlag(807);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_send_box: // 教师已发送消息
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_receive_box:  //教师收件箱
                ((MainActivity) getActivity()).setReadFlag(808);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 0);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_contact:
            case R.id.ll_parent_contacts: //老师 家长通讯录
                intent = new Intent(mActivity, ContactBookActivity.class);
                mActivity.startActivity(intent);
                break;

            case R.id.teacher_chat:
            case R.id.ll_parent_chat: //老师 家长-联系老师
                intent = new Intent(mActivity, IMActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_class_person:   //班级管理
                ((MainActivity) getActivity()).setReadFlag(801);
                intent = new Intent(mActivity, ClassManagerActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_notice: //发通知
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "1");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_homework: //发作业
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "2");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_office_msg: //发 邮件/公文
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "3");
                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_teacher_notice:
                intent = new Intent(mActivity, SendMessageActivity.class);
                // Notice and homework tiles pass msgType "1" and "2", the same extras that
                // onViewClicked uses for its send tiles.
                intent.putExtra("msgType", "1");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_teacher_work:
                intent = new Intent(mActivity, SendMessageActivity.class);
                intent.putExtra("msgType", "2");
                mActivity.startActivity(intent);
                break;
            case R.id.ll_teacher_dynamic:
            case R.id.ll_parent_dynamic:
                ((MainActivity) getActivity()).setReadFlag(812);
                intent = new Intent(mActivity, ClassDynamicsActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_work:
                ((MainActivity) getActivity()).setReadFlag(806);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 1);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_parent_notice:
                ((MainActivity) getActivity()).setReadFlag(807);
                intent = new Intent(mActivity, ReceiverMessageActivity.class);
                intent.putExtra("type", 2);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_teacher_contacts:
            case R.id.ll_parent_contacts:
                intent = new Intent(mActivity, ContactBookActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.parent_class_cloud:
            case R.id.teacher_class_cloud:
                intent = new Intent(mActivity, ClassCloudDiskActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.parent_class_schedule:
            case R.id.teacher_class_schedule:
                intent = new Intent(mActivity, ScheduleCardActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.parent_class_attend:
                intent = new Intent(mActivity, AttendIndexActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_class_manage:
                ((MainActivity) getActivity()).setReadFlag(801);
                intent = new Intent(mActivity, ClassManagerActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.teacher_class_score:
            case R.id.parent_class_score:
                ((MainActivity) getActivity()).setReadFlag(813);
                // The read flag is set before this switch, so a role outside 1 to 3 sets the flag
                // and opens nothing.
                switch (userInfo.getRole()) {
                    case 1://教师
                        intent = new Intent(mActivity, TeacherResultActivity.class);
                        startActivity(intent);
                        break;
                    case 2://学生
                    case 3://家长
                        intent = new Intent(mActivity, ParentAndStudentResultActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;

        }
    }

    /**
     * 获取班级信息
     */
    private void fetchClassListData() {
        // A non-empty cached list shows the teacher panel at once with no network call; a null or
        // empty cache falls through to a fetch through GetClassListHelper.
        List<ClassListBean> classListTemp = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        classList = classListTemp;
        if (classListTemp != null && classListTemp.size() != 0) {
            //加载老师办公
            loadTeacherOfficeMessage();
            calculateCampusRedDot(); //老师成功加载了班级 计算红点
            return;
        }
        // The helper receives the fragment TAG and the store from getSpUtils; a non-empty result
        // shows the teacher panel, and an empty or null one shows the no-class panel for teachers.
        GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
            @Override
            public void onChange(List<ClassListBean> data) {
                if (data != null && data.size() > 0) {
                    loadTeacherOfficeMessage();
                    calculateCampusRedDot(); //老师成功加载了班级 计算红点
                } else {
                    showNoTeacherClazz();
                }
            }
        });

    }

    /**
     * 获取小孩班级信息
     */
    private void fetchChildListData() {
        // With a null user the map stays empty and the request is still sent without a signature.
        HashMap<String, String> params = new HashMap<>();

        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("provinceId", String.valueOf(userInfo.getLoginProvinceId()));
            params.put("role", String.valueOf(userInfo.getRole()));
            // The signature is computed while the map holds only userId, provinceId and role, so
            // the sig entry is never part of its own input; moving this put earlier would change
            // what is signed.
            params.put("sig", ApiRequestSigner.getins()
                    .signParams(BaseApplication.getInstance(), params));
        }

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().myChildList,
                Request.Method.POST,
                params,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only result 0 is handled; any other result code leaves the panels as
                        // they were.
                        if (response.optInt("result") == 0) {
                            JSONArray childListJson = response
                                    .optJSONObject("body")
                                    .optJSONArray("childList");
                            List<Child> lst = Child
                                    .parseFromJsonListInChildPage(childListJson);
                            // The parsed list is cached under the child-list key before any panel
                            // decision, so the cache is updated even when the device is offline.
                            sharedPreferencesUtils.putListData("key_user_child_list", lst);
                            // When offline, a successful reply changes no panel. An error reply
                            // while online shows the parent data panel.
                            if (BaseApplication.getInstance().getIsOnline() == 1) {
                                // One or more children lead to a class-list fetch, which shows the
                                // parent panel for a non-empty result or the no-class panel
                                // otherwise; an empty or null list shows the no-child panel.
                                if (lst != null && lst.size() > 0) {
                                    GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                                        @Override
                                        public void onChange(List<ClassListBean> data) {
                                            if (data != null && data.size() > 0) {
                                                showTitleChildInfo();
                                            } else {
                                                showNoClazz();
                                            }
                                        }
                                    });
                                } else {
                                    showNoChild();
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (BaseApplication.getInstance().getIsOnline() == 1) {
                    showTitleChildInfo();
                }
            }
        });
        // Queued under the fragment TAG so cancelPendingRequests in onDestroyView drops it if the
        // view goes away first.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /*****************************************
     *        处理通知消息
     ****************************************/

    private void loadTeacherOfficeMessage() {
        // The teacher panel becomes visible before the overlay check, so the overlay anchors on
        // views that are already shown.
        layoutDataTeacher.setVisibility(View.VISIBLE);
        layoutDataParent.setVisibility(View.GONE);
        mData.clear();
        if (userInfo == null) {
            return;
        }
        // 首次显示时先展示引导蒙层
        if (!PreferenceUtils.getBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), false)) {
            if (isVisible || isFirstVisible) {
                // Returns without setting the receiver or page fields; the overlay callbacks call
                // this method again, and since the flag is now stored the second call goes past
                // this check.
                showMaskHintTeacher();
                return;
            }
        }
        mReceiverId = String.valueOf(userInfo.getUserId());
        if (userInfo != null) {
            // Only role 1 changes the message type and page size; other roles keep their current
            // values.
            if (userInfo.getRole() == 1) {
                mMsgType = "3";
                mPageSize = 5;
            }
        }

    }

    /**
     * Posts the role and reads counts from the reply body. For role 1 it adds classAudit and
     * officeMsg, otherwise homeWork and notice, and the parent fragment's campus dot is shown if
     * that sum plus classDynamics is above zero. For example, a teacher with classAudit "2",
     * officeMsg "0" and classDynamics "1" gets 3, so the dot is shown. Each count must parse as an
     * integer.
     */
    private void loadCampusRedDotInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("role", String.valueOf(userInfo.getRole()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT,
                Request.Method.POST,
                map,
                true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String msg = response.optString("msg");
                        if (response.optInt("result") == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {

                                String classAudit = body.optString("classAudit");
                                String homeWork = body.optString("homeWork");
                                String notice = body.optString("notice");
                                String officeMsg = body.optString("officeMsg");
                                String classDynamics = body.optString("classDynamics");
                                int reveiceCount;
                                if (userInfo.getRole() == 1) {//role=1: 教师
                                    reveiceCount = Integer.valueOf(classAudit) + Integer.valueOf(officeMsg);

                                } else {
                                    reveiceCount = Integer.valueOf(homeWork) + Integer.valueOf(notice);
                                }
                                if (reveiceCount + Integer.valueOf(classDynamics) > 0) {
                                    ((MainFragment) getParentFragment()).showCampDot(true);
                                } else {
                                    ((MainFragment) getParentFragment()).showCampDot(false);
                                }
                                // Only the exact string "0" hides the dynamics dot. INVISIBLE
                                // keeps its space in the layout, unlike the GONE used by the clear
                                // events.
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
        BaseApplication.getInstance().addToRequestQueue(request, "TAG");
    }

    private void showMaskHintParent() {


    }

    private void showMaskHintParent2() {


    }

    private void showMaskHintParent3() {


    }

    private void showMaskHintTeacher() {
        // The flag is stored before the overlay appears, so leaving the app midway still counts
        // the overlay as seen.
        PreferenceUtils.putBoolean(getActivity(), "mask_campus_teacher_" + userInfo.getUserId(), true);
        View targetTeacher1 = rootView.findViewById(R.id.layout_data_teacher).findViewById(R.id.ll_class_person);
        // First step of a four-step chain anchored below the class-management tile in the teacher
        // panel. The first callback returns to loadTeacherOfficeMessage, and the second moves on
        // to step two.
        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher2(),
                getActivity(), new GuideUserView.ViewEntity(targetTeacher1, R.layout.mask_hint_campus_class_manage, GuideUserView.Direction.BOTTOM));
    }

    private void showMaskHintTeacher2() {
        // Steps two and three anchor above tiles inside teacher_campus_module and take the same
        // two kinds of callbacks as step one.
        View targetTeacher2 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_cloud);
        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher3(),
                getActivity(), new GuideUserView.ViewEntity(targetTeacher2, R.layout.mask_hint_campus_class_disk, GuideUserView.Direction.TOP));
    }

    private void showMaskHintTeacher3() {
        View targetTeacher3 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_attend);

        GuideUserView.show(false, view -> loadTeacherOfficeMessage(), view -> showMaskHintTeacher4(),
                getActivity(), new GuideUserView.ViewEntity(targetTeacher3, R.layout.mask_hint_campus_class_attend, GuideUserView.Direction.TOP));

    }

    private void showMaskHintTeacher4() {
        View targetTeacher4 = rootView.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_score);
        // The last step passes null as its first callback and resumes loadTeacherOfficeMessage
        // from its second, which ends the chain.
        GuideUserView.show(false, null, view -> loadTeacherOfficeMessage(),
                getActivity(), new GuideUserView.ViewEntity(targetTeacher4, R.layout.mask_hint_campus_class_score, GuideUserView.Direction.TOP));
    }

    /*****************************************
     * EventBus接收消息
     ****************************************/
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        LogUtils.e("===>CampusFragmentTemp--onEventBus--EventCenter.getEventType=" + event.getEventType());
        switch (event.getEventType()) {
            case EventCenter.Login:
            case EventCenter.HomeProvinceChangeGd:
                // Re-reading the account before rebuilding lets a new login or province change
                // pick a new role and store.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                resetPage();
                updateData();
                break;
            case EventCenter.LogOut: //注销
                // The login panel is shown directly, whatever getCurrentAccount now returns.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                resetPage();
                showNoLogin();
                break;
            case EventCenter.ChildrenOnChange:
                // Uses the store made by the last updateData, so the new child list is cached for
                // the same user as before.
                fetchChildListData();
                break;
            case EventCenter.ReceiverUpdateReadFlag:
                // For teachers the panel is reloaded as well, which can show the guide overlay if
                // this user has not yet seen it.
                if (userInfo != null && userInfo.getRole() == 1) {
                    loadTeacherOfficeMessage();
                }
                calculateCampusRedDot();
                break;
            case EventCenter.ChatRead:
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotClassManage:
            case EventCenter.PushDotHomework:
            case EventCenter.PushDotNotice:
            case EventCenter.PushDotOffice:
                ((MainFragment) getParentFragment()).showCampDot(true);
                break;
            case EventCenter.PushDotDynamic:
                if (userInfo != null) {
                    if (userInfo.getRole() == 1) {
                        // Push events only switch dots on; the matching clear events below switch
                        // them off with GONE.
                        redDotTeacherDynamic.setVisibility(View.VISIBLE);
                    } else {
                        redDotParentDynamic.setVisibility(View.VISIBLE);
                    }
                    ((MainFragment) getParentFragment()).showCampDot(true);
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
            case EventCenter.PushDotClassManageClear:
            case EventCenter.PushDotHomeworkClear:
            case EventCenter.PushDotNoticeClear:
            case EventCenter.PushDotOfficeClear:
                // The four clear events that have no tile dot of their own go straight to the
                // shared red-dot calculation.
                calculateCampusRedDot();
                break;
            case EventCenter.PushDotDynamicClear:
                // With no logged-in user, nothing is changed and the calculation is skipped.
                if (userInfo != null) {
                    if (userInfo.getRole() == 1) {
                        redDotTeacherDynamic.setVisibility(View.GONE);
                    } else {
                        redDotParentDynamic.setVisibility(View.GONE);
                    }
                    calculateCampusRedDot();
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


    @Override
    public void onDestroyView() {
        // rootView is kept, so a later onCreateView reuses it, binds again and registers with
        // EventBus again.
        super.onDestroyView();
        unbinder.unbind();
        // Cancels only requests queued under the fragment TAG.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void calculateCampusRedDot() {
    }


}
