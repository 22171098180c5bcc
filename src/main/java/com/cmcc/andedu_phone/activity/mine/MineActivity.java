/*
 * Runs the "mine" page fragment. Its header has two states, one for a logged-in account and one
 * for logged out, and a column of entries that each open a screen or send the user to login.
 * Bottom dialogs switch the role or the account, and shared preferences hold a five-minute
 * throttle between switches. onCreateView binds the views and registers for EventBus.
 * onActivityCreated fills the header through loadLoginData and then wires one shared click
 * listener. A switch goes through quickLogin, then processLogin, an optional province check and
 * onLoginSucceed. That path posts logout and login events, which onEventBus turns back into
 * loadLoginData. The userInfo field is the shared state that every click branch tests. The rest of
 * the class is network helpers that fill the local database with groups, friends, classes and
 * contacts.
 */
package com.cmcc.andedu_phone.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cmcc.andedu_phone.AppManager;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_mine.order.MyOrderActivity;
import com.cmcc.andedu_phone.activity.home.BindClassActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.message.MessageActivity;
import com.cmcc.andedu_phone.activity.mine.card.MyCardActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalSpaceActivity;
import com.cmcc.andedu_phone.activity.mine.points.MyPointsActivity;
import com.cmcc.andedu_phone.activity.mine.setteachbook.SetTeachBookActivity;
import com.cmcc.andedu_phone.activity.mine.setting.SetPersonalAcitivity;
import com.cmcc.andedu_phone.activity.mine.store.StoreActivity;
import com.cmcc.andedu_phone.activity.mine.studyrecord.StudyRecordActivity;
import com.cmcc.andedu_phone.adapter.LoginRoleListAdapter;
import com.cmcc.andedu_phone.adapter.MultiLoginAccountAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassContactGroup;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.SupportProvinceBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.LoginRequestController;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.PersonalScrollView;
import com.cmcc.andedu_phone.widget.dialog.CustomDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineActivity extends BaseFragment implements PersonalScrollView.ScrollViewListener, PersonalScrollView.onTurnListener {

    /**
     * Two header containers that are always toggled as a pair. The first is shown when an account
     * is present and the second when none is. loadLoginData, onEventBus and the server-switch
     * result each set both.
     */
    private LinearLayout mineMainLoginedly, mineMainTologinly;
    /**
     * Every entry here is routed through mySingleClickListener, which dispatches on the view id. A
     * new entry needs its id added to both initOnclickListener and that switch.
     */
    private TextView mineMainUserName, mineMainRealName, mineMainNikename, mineMainPhone, mineToStudyrecord, mineToMyorder, mineToApporder, mineToMycollection, mineToMyscore, mineToMycord, mineToMyqone, mineToAddClass, mineToMyhome, mineToMybook, mineToMyset, mineToMyH5, mineMainLoginBtn, tv_server,tv_info,tv_switch;
    /**
     * Passed to showRoleDialog. This type builds the default role list and applies the chosen role
     * through setCurrentRole, with no five-minute throttle.
     */
    private final int SHOW_ROLE_DIALOG_WEB = 1;// 从接口选择身份
    /**
     * This type builds the list from the account's own role ids and applies the choice through
     * switchRole, which is throttled.
     */
    private final int SHOW_ROLE_DIALOG_XXT = 2;// 从保存选择身份
    private LinearLayout mineMainLogin;
    /**
     * Shared by the account dialog and the role dialog, and reassigned to the list inside
     * whichever dialog was opened last.
     */
    CustomListView roleList;
    private CircularImage avatar;
    /**
     * Cached current account, where null means logged out. It is re-read from BaseApplication in
     * loadLoginData, in the event handler and in the result handler. Click branches decide between
     * the target screen and the login screen by testing it.
     */
    private UserInfo userInfo;
    private RelativeLayout title_ry;
    CustomDialogwithBtn csdDialogwithBtn;
    CustomPhotoDialog chooseRoleDialog,chooseAccountDialog;
    private LoginRoleListAdapter mRoleListAdapter;
    MultiLoginAccountAdapter mAccountAdapter;
    /**
     * Filled by setAccountVisible from UserInfo.getAccountListData and handed to both dialogs. It
     * may be null when no saved account data exists.
     */
    List<PlatformAccount.AccountBean> accountList;
    private TextView mineMainRole, mineMainQrcode;
    private ImageView topImg;
    private LocalBroadcastManager localBroadcastManager;
    private View contentView;
    private LinearLayout inner;
    /**
     * Measured height of the title bar, in pixels. It stays 0 until the layout listener in
     * onActivityCreated sees a positive measurement, and onScrollChanged divides by it.
     */
    private int height;
    private ScrollView scrollView;
    /**
     * Request codes for startActivityForResult. They must stay distinct from each other and from
     * CHOOSE_LOGIN_SERVER, because onActivityResult switches on them.
     */
    public static final int TO_LOGIN = 7788;
    public static final int TO_SET = 7789;
    public static final int PERSONALINFO = 7791;
    public static final int DEITNICKNAME = 7790;
    public static final int REQUEST_CROP_IMAGE = 2005;
    /**
     * Request code for the server picker. Its value 1 only has to be unique among the request
     * codes; SHOW_ROLE_DIALOG_WEB is also 1 but lives in a separate namespace.
     */
    private static final int CHOOSE_LOGIN_SERVER = 1;
    /**
     * Holds the picker's extra, which onActivityResult compares against "9005", "9010" and "9999"
     * to set the label. The same value is forwarded in the change-server broadcast.
     */
    private String result;//存储选择的服务器地址

    /**
     * Millisecond timestamps for the five-minute switch throttle. switchAccountTime is the moment
     * of the click. lastSwitchAccountTime is read from, and written to, the "account_time"
     * preference key.
     */
    private long switchAccountTime,lastSwitchAccountTime;
    private View mine_line;
    /**
     * Reopened by name on each use; the file name and the key are both "account_time".
     */
    SharedPreferences sharedPreferenceLoginTime;
    /**
     * Every successful getClassName response appends to this list. No shown code clears it.
     */
    private List<AnnouncementClass> classList = new ArrayList<>();

    /**
     * Inflates the layout, sets the title and binds the views. It registers for EventBus here as
     * well as in onCreate, so that a view recreated after onDestroyView has unregistered receives
     * events again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.activity_mine, container, false);
        initTitle(view);
        initView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because it happens in onCreate and again in onCreateView. Both
        // onDestroyView and onDestroy unregister behind the same check, so whichever runs second
        // does nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Runs once the view exists, so every field bound in initView is non-null here. loadLoginData
     * must run first: it fills userInfo and accountList, which the click handlers read.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadLoginData();
        initOnclickListener();
        // The listener fires on every layout pass until the title bar reports a positive height,
        // and then removes itself. Until that happens, height stays 0 and onScrollChanged treats
        // the bar as fully transparent at the top.
        mineMainLogin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reads title_ry's height even though the listener was registered through
                // mineMainLogin's observer; both views belong to the same view tree.
                height = title_ry.getMeasuredHeight();
                if (height > 0) {
                    mineMainLogin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // When the server-switch entry is enabled, it is made visible and the divider is hidden.
        // When disabled, the entry keeps the visibility given in the layout.
        if (Consts.showServer) {
            tv_server.setVisibility(View.VISIBLE);
            mine_line.setVisibility(View.GONE);
        }
        //当前服务器环境
        if ("http://203.0.113.156:9005".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:开发环境");
        } else if ("http://203.0.113.82:9000".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:测试环境");
        } else if ("https://learning.example".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:正式环境");
        }
    }

    /**
     * Sets the shared title bar's middle text from a string resource. It needs the inflated
     * parent, so it runs before the view is returned.
     */
    public void initTitle(View parent) {
        TextView title = (TextView) parent.findViewById(R.id.common_title_middle);
        title.setText(getResources().getString(R.string.edu_mine));
    }


    /**
     * Binds every view field. It has to run before initOnclickListener and loadLoginData, which
     * dereference these fields without null checks.
     */
    public void initView(View parent) {

        topImg = (ImageView) parent.findViewById(R.id.iv_personal_bg);
        inner = (LinearLayout) parent.findViewById(R.id.inner);


        scrollView = (ScrollView) parent.findViewById(R.id.mine_scroll);
        title_ry = (RelativeLayout) parent.findViewById(R.id.mine_title);

        mineMainLogin = (LinearLayout) parent.findViewById(R.id.mine_main_login);
        avatar = (CircularImage) parent.findViewById(R.id.avatar);
        //已登录
        mineMainLoginedly = (LinearLayout) parent.findViewById(R.id.mine_main_loginedly);
        mineMainNikename = (TextView) parent.findViewById(R.id.mine_main_nikename);
        mineMainRealName = (TextView) parent.findViewById(R.id.mine_main_realname);
        mineMainRole = (TextView) parent.findViewById(R.id.mine_main_role);
        mineMainPhone = (TextView) parent.findViewById(R.id.mine_main_phone);
        //未登录
        mineMainTologinly = (LinearLayout) parent.findViewById(R.id.mine_main_tologinly);
        //通用
        mineToStudyrecord = (TextView) parent.findViewById(R.id.mine_to_studyrecord);
        mineToMyorder = (TextView) parent.findViewById(R.id.mine_to_liveorder);//直播课订单
        mineToApporder = (TextView) parent.findViewById(R.id.mine_to_apporder);//购买订单
        mineToMycollection = (TextView) parent.findViewById(R.id.mine_to_mystore);
        mineToMyscore = (TextView) parent.findViewById(R.id.mine_to_myscore);
        mineToMycord = (TextView) parent.findViewById(R.id.mine_to_mycard);
        mineToMyqone = (TextView) parent.findViewById(R.id.mine_to_myqone);
        mineToAddClass = (TextView) parent.findViewById(R.id.mine_to_addClass);
        mineToMyhome = (TextView) parent.findViewById(R.id.mine_to_home);
        // The personal-space entry's visibility is decided once, at bind time, from Consts.hide. A
        // later change to the flag does not take effect until the view is recreated.
        if (Consts.hide) {
            mineToMyqone.setVisibility(View.GONE);
        } else {
            mineToMyqone.setVisibility(View.VISIBLE);
        }
        mineToMybook = (TextView) parent.findViewById(R.id.mine_to_mybook);

        mineMainLoginBtn = (TextView) parent.findViewById(R.id.mine_main_login_btn);
        //其他
        mineToMyset = (TextView) parent.findViewById(R.id.mine_to_myset);
        mineToMyH5 = (TextView) parent.findViewById(R.id.mine_to_myH5);
        tv_server = (TextView) parent.findViewById(R.id.tv_server);
        mine_line = parent.findViewById(R.id.mine_line);
        tv_info = parent.findViewById(R.id.tv_personalinfo);
        tv_switch = parent.findViewById(R.id.tv_switch_account);

        // Resolves the white color once and applies it as the background of the listed entries.
        int qy_color = OtherUtils.getColorCompat(R.color.edu_white);
        mineToMycollection.setBackgroundColor(qy_color);
        mineToMyscore.setBackgroundColor(qy_color);
        mineToMycord.setBackgroundColor(qy_color);
        mineToMyqone.setBackgroundColor(qy_color);
        mineToAddClass.setBackgroundColor(qy_color);
        mineToMyhome.setBackgroundColor(qy_color);
        mineToMybook.setBackgroundColor(qy_color);
        mineToMyset.setBackgroundColor(qy_color);
        mineToMyH5.setBackgroundColor(qy_color);
        tv_server.setBackgroundColor(qy_color);
    }

    /**
     * One debounced listener serves all entries. The usual pattern: a logged-in tap opens the
     * target, otherwise the login screen opens with TO_LOGIN. The teach-book, personal-space,
     * add-class, home and settings entries open login with plain startActivity instead, so no
     * result comes back for them.
     */
    private OnSingleClickListener mySingleClickListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            switch (v.getId()) {
                case R.id.mine_main_login_btn: {
                    // 未登录模式
                    LogUtils.d("mine_login", "mine_main_login_btn 1111");
                    Intent intent = new Intent(mActivity, LoginNewActivity.class);
                    startActivityForResult(intent, TO_LOGIN);
                    break;
                }
                // The role label's tap picks the list source from the login province. A province
                // id of 0 selects the web list; any other value selects the stored role ids.
                case R.id.mine_main_role: {
                    // 角色
                    if (userInfo.getLoginProvinceId() == 0) {// 互联网登录
                        showRoleDialog(accountList, SHOW_ROLE_DIALOG_WEB);
                    } else {
                        showRoleDialog(accountList, SHOW_ROLE_DIALOG_XXT);
                    }
                    break;
                }
                // 教学习惯
                case R.id.mine_to_mybook:
                    if (userInfo != null) {
                        startActivity(new Intent(mActivity, SetTeachBookActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                //直播课订单
                case R.id.mine_to_liveorder:
                    if (userInfo != null) {
                        // The token is URL-encoded because it is appended as a query value, where
                        // characters such as +, / or = would otherwise be read differently.
                        // Encoding with "UTF-8" never throws the checked exception, since every
                        // Java platform supports that charset.
                        String xxtAccessToken = null;
                        try {
                            xxtAccessToken = BaseApplication.getInstance().getXxtAccessToken();
                            xxtAccessToken = URLEncoder.encode(xxtAccessToken, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Example: the base server, then the live-order path, then "?extend=" and
                        // the encoded token. The page opens in the in-app HTML screen with a fixed
                        // title.
                        String url = Consts.INTERDACE_SERVER + Consts.LIVE_ORDER + "?extend=" + xxtAccessToken;
                        SchoolHtmlActivity.startActivity(mActivity, url, "直播课订单");
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                // A tap on the avatar does nothing while logged in; it only leads to login when no
                // account is cached.
                case R.id.avatar: {
                    // 未登录情况
                    if (userInfo == null) {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                }
                // 学习记录
                case R.id.mine_to_studyrecord:
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, StudyRecordActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                case R.id.mine_to_apporder:
                    // 购买订单
                    if (userInfo != null) {
                        startActivity(new Intent(mActivity, MyOrderActivity.class));
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                case R.id.mine_to_mystore:
                    // 我的收藏
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, StoreActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                case R.id.mine_to_myscore:
                    // 我的积分
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyPointsActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                case R.id.mine_to_mycard:
                    // 我的激活卡
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyCardActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent, TO_LOGIN);
                    }
                    break;
                case R.id.mine_to_myqone:
                    // 个人空间
                    if (userInfo != null) {
                        startActivity(new Intent(mActivity, PersonalSpaceActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.id.mine_to_addClass:
                    // 添加班级
                    if (userInfo != null) {
                        startActivity(new Intent(mActivity, BindClassActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                // 我的主页
                case R.id.mine_to_home:
                    // When logged in, the perfect-info dialog is shown at most once per process,
                    // because Consts.twoOnClickHome is a static flag. Any later tap on this entry
                    // while logged in falls through to break and does nothing.
                    if (userInfo != null) {
                        //完善信息
                        if (!Consts.twoOnClickHome && BaseApplication.getInstance().isShowPerfectInfo()) {
                            OtherUtils.perfectInfoDialog(mActivity);
                            Consts.twoOnClickHome = true;
                            return;
                        }
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }

                    break;
                case R.id.mine_to_myset:
                    // 设置
                    if (userInfo != null) {

                        Intent intent = new Intent(mActivity, SetPersonalAcitivity.class);
                        startActivityForResult(intent, TO_SET);

                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                // Customer service opens whether or not the user is logged in.
                case R.id.mine_to_myH5:
                    //在线客服
                    BaseApplication.getInstance().goCustomerServicePage(mActivity);
                    break;
                // Opens the server picker. Its answer is handled in the CHOOSE_LOGIN_SERVER branch
                // of onActivityResult, which also logs the user out.
                case R.id.tv_server:
                    //登录服务器切换入口
                    Intent intent = new Intent(mActivity, LoginServerSwitchActivity.class);
                    startActivityForResult(intent, CHOOSE_LOGIN_SERVER);
                    break;
                // Opened for a result so that PERSONALINFO can refresh both the displayed name and
                // the avatar on return.
                case R.id.tv_personalinfo:
                    if (userInfo != null) {
                       Intent intent1 = new Intent(mActivity,PersonalInfoActivity.class);
                        startActivityForResult(intent1, PERSONALINFO);
                    } else {
                        Intent intent2 = new Intent(mActivity, LoginNewActivity.class);
                        startActivityForResult(intent2, TO_LOGIN);
                    }
                    break;
                // There is no login check here. The entry is only visible when setAccountVisible
                // decided to show it, which requires a logged-in account. The second argument is
                // an int type flag.
                case R.id.tv_switch_account:
                    //切换账号
                    showAccountDialog(accountList,1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Attaches the shared debounced listener to every entry. The ids registered here must match
     * the cases in mySingleClickListener, or a tap reaches default and is ignored.
     */
    public void initOnclickListener() {
        // 角色点击事件
        mineMainRole.setOnClickListener(mySingleClickListener);
        // 头像点击事件
        avatar.setOnClickListener(mySingleClickListener);
        // 学习记录
        mineToStudyrecord.setOnClickListener(mySingleClickListener);
        // 未登录的登录按钮
        mineMainLoginBtn.setOnClickListener(mySingleClickListener);
        // 购买订单
        mineToApporder.setOnClickListener(mySingleClickListener);
        // 我的收藏
        mineToMycollection.setOnClickListener(mySingleClickListener);
        // 我的积分
        mineToMyscore.setOnClickListener(mySingleClickListener);
        //我的激活卡
        mineToMycord.setOnClickListener(mySingleClickListener);
        //个人空间
        mineToMyqone.setOnClickListener(mySingleClickListener);
        //添加班级
        mineToAddClass.setOnClickListener(mySingleClickListener);
        // 我的主页
        mineToMyhome.setOnClickListener(mySingleClickListener);
        // 教学习惯
        mineToMybook.setOnClickListener(mySingleClickListener);
        // 设置
        mineToMyset.setOnClickListener(mySingleClickListener);
        //在线客服
        mineToMyH5.setOnClickListener(mySingleClickListener);
        //直播课订单
        mineToMyorder.setOnClickListener(mySingleClickListener);
        //服务器切换入口
        tv_server.setOnClickListener(mySingleClickListener);
        //个人资料
        tv_info.setOnClickListener(mySingleClickListener);
        //切换账号
        tv_switch.setOnClickListener(mySingleClickListener);
    }

    /**
     * Re-runs the application's parent-control check every time this page returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.getInstance().checkParentControl();
    }

    /**
     * Unregisters when the view goes away, because onEventBus touches views. Events posted between
     * this point and the next onCreateView are not delivered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A second unregister behind the same check, so whichever of the two teardown callbacks runs
     * last does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("EventBus解除注册");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 加载登录后的数据
    private void loadLoginData() {
        // Re-reads the account from the application and rebuilds the header. A null account shows
        // the logged-out layout and hides add-class. Both branches end in setAccountVisible, so
        // the switch-account entry always follows the current login state.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            mineMainLoginedly.setVisibility(View.VISIBLE);
            mineMainTologinly.setVisibility(View.GONE);
            userInfo = BaseApplication.getInstance().getCurrentAccount();
            // Evicts every cached avatar size before displaying, so a changed avatar at the same
            // URL is fetched again. clearhead dereferences userInfo, so it is only safe to call
            // inside this non-null branch.
            clearhead();
            ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100(), avatar);

            // Display-name fallback order is nickname, then true name, then account; the literal
            // string "null" counts as empty. Example: nickname "null" and true name "Li" display
            // "Li".
            if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())) {
                mineMainNikename.setText(userInfo.getNickName());
            } else if ((!TextUtils.isEmpty(userInfo.getTrueName())) && !"null".equals(userInfo.getTrueName())) {
                mineMainNikename.setText(userInfo.getTrueName());
            } else {
                mineMainNikename.setText(userInfo.getAccount());
            }

            // 手机号
            if (!TextUtils.isEmpty(userInfo.getPhone()) && userInfo.getPhone().length() == 11) {
                mineMainPhone.setVisibility(View.VISIBLE);
                mineMainPhone.setText(userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7, 11));
            } else {
                mineMainPhone.setVisibility(View.GONE);
            }
            // The add-class entry shows only when the application reports missing profile info;
            // logged-out users never see it.
            if (BaseApplication.getInstance().isShowPerfectInfo()) {
                mineToAddClass.setVisibility(View.VISIBLE);
            } else {
                mineToAddClass.setVisibility(View.GONE);
            }
            // Web login (province id 0) first shows the name for role 1 with a dropdown arrow.
            // getCurrentRole then replaces that label asynchronously with the server's current
            // role, when that role is in range. Interface login builds the label from the stored
            // role ids instead.
            if (userInfo.getLoginProvinceId() == 0) {// 互联网登录
                // 角色
                mineMainRole.setVisibility(View.VISIBLE);
                mineMainRole.setText(UserInfo.getRoleName(1));
                mineMainRole.setVisibility(View.VISIBLE);
                mineMainRole.setCompoundDrawables(null, null, OtherUtils.getDrawable(R.mipmap.mine_to_selrole), null);
                mineMainRole.setEnabled(true);
                getCurrentRole();
            } else {// 接口登录
                setData2RoleView();
            }

        } else {
            mineMainLoginedly.setVisibility(View.GONE);
            mineMainTologinly.setVisibility(View.VISIBLE);
            mineToAddClass.setVisibility(View.GONE);
        }

        setAccountVisible();
    }

    /**
     * 设置角色下拉
     */
    private void setData2RoleView() {
        // For interface logins: exactly one role hides the dropdown arrow, several roles show it,
        // and no role ids hide the label entirely. The text always comes from getRole, not from
        // the current-role field.
        mineMainRole.setVisibility(View.VISIBLE);
        mineMainRole.setEnabled(true);
        String[] roles = userInfo.getRoleIdStrArray();
        if (roles != null && roles.length > 0) {
            if (roles.length > 0 && roles.length == 1) {
                mineMainRole.setCompoundDrawables(null, null, null, null);
            } else {
                mineMainRole.setCompoundDrawables(null, null, OtherUtils.getDrawable(R.mipmap.mine_to_selrole), null);
            }
            mineMainRole.setText(UserInfo.getRoleName(userInfo.getRole()));
        } else {
            mineMainRole.setVisibility(View.GONE);
        }
    }

    /**
     * 账号切换入口显示 (当账号已登录，且N（N>1,N<5）个账号)
     */
    public void setAccountVisible() {
        // Decides whether the switch-account entry shows and stores the decision through
        // OtherUtils. The stored flag is only recomputed while it is true. Once it is false it
        // stays false until onLoginSucceed stores true again. A logged-out state always stores
        // false.
        accountList = new ArrayList<>();
        accountList = UserInfo.getAccountListData();
        if(userInfo == null) {
            OtherUtils.storageSwitchAccountVisiable(false);
        }else{
            if (OtherUtils.getStorageSwitchAccountVisiable()) {

                if (accountList != null && accountList.size() > 0) {
                    if (accountList.size() <= 0) {
                        OtherUtils.storageSwitchAccountVisiable(false);
                    } else if (accountList.size() > 1 && accountList.size() < 5) {
                        OtherUtils.storageSwitchAccountVisiable(true);
                    } else {
                        OtherUtils.storageSwitchAccountVisiable(false);
                    }
                } else {
                    OtherUtils.storageSwitchAccountVisiable(false);
                }
            }
        }
        // The visibility reads the stored flag rather than a local value, so a flag left false by
        // an earlier call keeps the entry hidden.
        if (OtherUtils.getStorageSwitchAccountVisiable()) {
            tv_switch.setVisibility(View.VISIBLE);
        } else {
            tv_switch.setVisibility(View.GONE);
        }
    }

    /**
     * 账号切换dialog
     */
    public void  showAccountDialog(List<PlatformAccount.AccountBean> l, int type) {
        // Builds a new bottom-anchored, full-width dialog on every call. The window size must be
        // set before show so that the first layout uses it.
        chooseAccountDialog = new CustomPhotoDialog(mActivity, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);

        Window dialogWindow = chooseAccountDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 对话框显示
        chooseAccountDialog.show();

        WindowManager windowManager = mActivity.getWindowManager();

        roleList = (CustomListView) chooseAccountDialog.findViewById(R.id.choose_dialog_list);
        // 关闭
        TextView exit = (TextView) chooseAccountDialog.findViewById(R.id.exit_choose);
        chooseAccountDialog.setCancelable(true);
        mAccountAdapter = new MultiLoginAccountAdapter(mActivity, l);

        // Preselects the row whose province and first sub-account name match the current account;
        // if several match, the last one wins. Each bean needs at least one sub-account, and
        // userInfo must be non-null.
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).provinceId == userInfo.getLoginProvinceId() &&
                    l.get(i).accountList.get(0).account.equals( userInfo.getAccount())) {
                mAccountAdapter.setSel_P(i);
            }
        }


        roleList.setAdapter(mAccountAdapter);
        roleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                mAccountAdapter.setSel_P(position);
                chooseAccountDialog.dismiss();

                // Throttle check: whole minutes since the last successful switch, using integer
                // division. A missing timestamp reads as 0, so the first switch is always allowed.
                switchAccountTime = System.currentTimeMillis();//当前切换的时间

                sharedPreferenceLoginTime = mActivity.getSharedPreferences("account_time",
                        Context.MODE_PRIVATE);
                lastSwitchAccountTime = sharedPreferenceLoginTime.getLong("account_time", 0);

                // Example: a stored time 299,000 ms ago gives 4 whole minutes, which shows the
                // toast; 300,000 ms gives 5, which runs switchAccount. The stored time only
                // changes on a successful switch.
                long minutes = (switchAccountTime - lastSwitchAccountTime) / 1000 / 60;
                if (minutes >= 5) {
                    switchAccount(l.get(position));
                } else {
                    ToastUtils.showToast(mActivity, getString(R.string.five_minutes_switch));
                }

            }
        });

        // 点击关闭按钮关闭dialog
        exit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                chooseAccountDialog.dismiss();
            }
        });
    }

    /*
    * 打开消息页
    * */
    private void startIMService() {
        // Opens the message screen only when logged in; otherwise the call does nothing.
        if (userInfo != null) {
            Intent intent = new Intent(mActivity, MessageActivity.class);
            startActivity(intent);

        }
    }

    /**
     * Only RESULT_OK results are handled. The TO_LOGIN and TO_SET branches take no action here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TO_LOGIN:

                    break;
                case TO_SET:

                    break;
                case DEITNICKNAME:
                    // After a nickname edit, the header name is rebuilt with the same fallback
                    // order that loadLoginData uses.
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    if (userInfo != null) {
                        userInfo = BaseApplication.getInstance().getCurrentAccount();
                        if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())) {
                            mineMainNikename.setText(userInfo.getNickName());
                        } else if ((!TextUtils.isEmpty(userInfo.getTrueName())) && !"null".equals(userInfo.getTrueName())) {
                            mineMainNikename.setText(userInfo.getTrueName());
                        } else {
                            mineMainNikename.setText(userInfo.getAccount());
                        }
                    }
                    break;
                case PERSONALINFO:
                    // Like the nickname branch, but also redisplays the avatar from head100, since
                    // the personal-info screen can change both.
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    if (userInfo != null) {
                        userInfo = BaseApplication.getInstance().getCurrentAccount();
                        if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())) {
                            mineMainNikename.setText(userInfo.getNickName());
                        } else if ((!TextUtils.isEmpty(userInfo.getTrueName())) && !"null".equals(userInfo.getTrueName())) {
                            mineMainNikename.setText(userInfo.getTrueName());
                        } else {
                            mineMainNikename.setText(userInfo.getAccount());
                        }
                        ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100(), avatar);
                    }
                    break;
                // Switching servers clears the ACache, relabels the environment and broadcasts
                // "change_server_action" with the chosen code. It then logs out the same way
                // loginOut does and forces the logged-out header directly.
                case CHOOSE_LOGIN_SERVER://登录服务器地址
                    try {
                        // Inside try, so a cache failure only prints and the switch still
                        // finishes.
                        ACache cache = ACache.get(mActivity);
                        if (null != cache) {
                            cache.clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An unrecognised code leaves the label unchanged but is still broadcast. The
                    // intent data is assumed to be present whenever the result is OK.
                    result = data.getStringExtra("choose_Login_server_result");
                    if ("9005".equals(result)) {
                        tv_server.setText("当前环境:开发环境");
                    } else if ("9010".equals(result)) {
                        tv_server.setText("当前环境:测试环境");
                    } else if ("9999".equals(result)) {
                        tv_server.setText("当前环境:正式环境");
                    }
                    localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);

                    Intent intent = new Intent();
                    intent.putExtra("server", result);
                    intent.setAction("change_server_action");
                    localBroadcastManager.sendBroadcast(intent);

                    BaseApplication.getInstance().logoutAccout();
                    BaseApplication.getInstance().setTeachBook(new TeachBook());
                    // Because onEventBus uses POSTING mode and this fragment is registered, the
                    // event runs on this thread before post returns, calling loadLoginData. The
                    // lines after it then set the logged-out view state again.
                    EventBus.getDefault().post(EventCenter.call(2));
                    CookieUtils.clearCookies(mActivity.getApplicationContext());
                    mineMainLoginedly.setVisibility(View.GONE);
                    mineMainTologinly.setVisibility(View.VISIBLE);
                    userInfo = null;
                    avatar.setImageResource(R.mipmap.mine_defult_head);
                    break;
            }
        }
    }

    /**
     * Handles login-state events on the posting thread; it changes views, so posts must come from
     * the main thread. Type 2 is logout and type 1 is login. Both end in loadLoginData, which
     * re-reads the account, so the final header reflects what the application holds at that
     * moment.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        int e = eventCenter.getEventType();
        switch (e) {
            case 2:
                // 加载布局.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                mineMainLoginedly.setVisibility(View.GONE);
                mineMainTologinly.setVisibility(View.VISIBLE);

                // userInfo is cleared, but the loadLoginData call below re-reads it from the
                // application. The header only stays logged out if the application no longer holds
                // an account.
                userInfo = null;

                avatar.setImageResource(R.mipmap.mine_defult_head);
                loadLoginData();
                break;

            case 1:
                // 加载布局.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                mineMainLoginedly.setVisibility(View.VISIBLE);
                mineMainTologinly.setVisibility(View.GONE);
                loadLoginData();
                break;

            default:
                break;
        }
    }

    /**
     * Saves the current image path under "ImageFilePath" alongside the base fragment state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImageFilePath", image_path);
    }

    /**
     * Fades the title bar from transparent to opaque over the first height pixels of scroll,
     * keeping a fixed blue color. Example: height 200 and y 50 give scale 0.25 and alpha 63. At
     * height 0 and y 0, 0/0 is NaN, which the int cast turns into 0.
     */
    @Override
    public void onScrollChanged(PersonalScrollView scrollView, int x, int y, int oldx, int oldy) {
        int alpha = 0;
        if (y <= height) {
            float scale = (float) y / height;
            alpha = (int) (scale * 255);
            title_ry.setBackgroundColor(Color.argb(alpha, 0x3a, 0x95, 0xf5));

        } else {
            title_ry.setBackgroundColor(Color.argb(255, 0x3a, 0x95, 0xf5));
        }
    }

    /**
     * Required by the scroll view's turn listener; a turn triggers nothing on this page.
     */
    @Override
    public void onTurn() {
    }

    public void reload() {

    }

    /**
     * 获取当前时间点角色
     */
    private void getCurrentRole() {
        // Asks the server for the web-login current role. On result 0, a role between the teacher
        // and parent enum values updates the label and the saved account. Any other value,
        // including a missing field read as 0, saves role 3 and leaves the label as loadLoginData
        // set it.
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo == null) {
            return;
        }
        params.put("userId", "" + userInfo.getUserId());
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER
                + Consts.GET_CURRENT_ROLE, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProgressDialogUtils.dismissProgressBar();
                        if (response.optInt("result") == 0) {
                            int currentRole = response.optInt("currentRole", 0);
                            if (currentRole >= RoleTypeEnum.ROLE_TYPE_TEACHER.getValue()) {
                                if (currentRole <= RoleTypeEnum.ROLE_TYPE_PARENT.getValue()) {
                                    // 角色
                                    mineMainRole.setText(OtherUtils.getEmptyString(UserInfo.getRoleName(currentRole)));
                                    mineMainRole.setVisibility(View.VISIBLE);

                                    if (userInfo != null) {
                                        userInfo.setCurrentRole(currentRole);
                                        // 更新用户信息保存到本地
                                        BaseApplication.getInstance().updateAccount(userInfo);

                                    }
                                    // Returns early so that the valid-role case does not fall
                                    // through to the default below.
                                    return;
                                } else {
                                    // 默认家长
                                    if (userInfo != null) {
                                        // Out-of-range roles are saved as 3, the value the inline
                                        // note calls the parent default. The label is left
                                        // untouched.
                                        userInfo.setCurrentRole(3);
                                        // 更新用户信息保存到本地
                                        BaseApplication.getInstance().updateAccount(userInfo);
                                    }
                                }

                            } else {
                                // 默认家长
                                if (userInfo != null) {
                                    userInfo.setCurrentRole(3);
                                    // 更新用户信息保存到本地
                                    BaseApplication.getInstance().updateAccount(userInfo);
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                ProgressDialogUtils.dismissProgressBar();

                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        // Queued under this fragment's TAG so that cancelPendingRequests(TAG) can drop it together
        // with the other requests from this page.
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);

    }

    /**
     * 设置当前登录用户的身份
     */
    private void setCurrentRole(final int currentRole) {
        // The role is put in the map before the null check, but a null userInfo returns before
        // anything is sent or shown.
        HashMap<String, String> params = new HashMap<String, String>(5);
        params.put("currentRole", "" + currentRole);
        if (userInfo == null) {
            return;
        }
        params.put("userId", "" + userInfo.getUserId());
        ProgressDialogUtils.showProgressDialog("正在提交", mActivity);
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER
                + Consts.SET_CURRENT_ROLE, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProgressDialogUtils.dismissProgressBar();
                        // This endpoint reports success under "ret", not "result" as
                        // getCurrentRole does. On failure it toasts the server's desc, or the
                        // network-error string when desc is absent.
                        if (response.optInt("ret") == 0) {

                            // 角色
                            mineMainRole.setText(OtherUtils.getEmptyString(UserInfo.getRoleName(currentRole)));
                            mineMainRole.setVisibility(View.VISIBLE);

                            if (userInfo != null) {
                                userInfo.setCurrentRole(currentRole);
                                // 更新用户信息保存到本地
                                BaseApplication.getInstance().updateAccount(userInfo);
                                // After a successful change, the main fragment is told to refresh,
                                // because the role saved to the account has changed.
                                EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                            }

                        } else {
                            ToastUtils.showToast(mActivity, response.optString("desc", getString(R.string.net_error)));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                ProgressDialogUtils.dismissProgressBar();

                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    /**
     * 多用户切换
     */

    public void switchAccount(final  PlatformAccount.AccountBean accountBean) {
        // Re-logs in as the chosen saved account: its first sub-account name, its province and the
        // current user id, with the remaining arguments passed through unchanged. Success records
        // the throttle time, converts the response and hands it to processLogin; failure only
        // toasts the error.
        CustomProgressDialogUtils.showProgressDialog(mActivity, getString(R.string.load_switch));

        LoginRequestController.INSTANCE.quickLogin(accountBean.accountList.get(0).account, accountBean.provinceId, "", userInfo.getUserId()+"",0,2, new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfoRes res) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // The timestamp is written only here, on success, so a failed switch does not
                // start the five-minute wait.
                lastSwitchAccountTime = System.currentTimeMillis();
                sharedPreferenceLoginTime = mActivity.getSharedPreferences("account_time",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor sp = sharedPreferenceLoginTime.edit();

                sp.putLong("account_time", lastSwitchAccountTime);
                sp.apply();

                UserInfo curAccount =  UserInfo.fromResponse(res);

                processLogin(curAccount);
                ToastUtils.showToast(mActivity, getString(R.string.switch_success));
            }

            @Override
            public void onLoginFailed(int errorCode, String err) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(mActivity, err);
            }
        });
    }


    /**
     * 角色切换
     */

    public void  switchRole(int role) {
        // Same flow as switchAccount, but it keeps the current account and province and passes the
        // chosen role. The label is set to the new role before processLogin runs, and
        // loadLoginData later recomputes it.
        CustomProgressDialogUtils.showProgressDialog(mActivity, getString(R.string.load_switch));

        LoginRequestController.INSTANCE.quickLogin(userInfo.getAccount(), userInfo.getLoginProvinceId(), "", userInfo.getUserId()+"",role,3, new OnLoginListener() {

            @Override
            public void onLoginSuccess(UserInfoRes res) {
                CustomProgressDialogUtils.dismissProgressDialog();
                mineMainRole.setText(OtherUtils.getEmptyString(UserInfo.getRoleName(role)));

                lastSwitchAccountTime = System.currentTimeMillis();
                sharedPreferenceLoginTime = mActivity.getSharedPreferences("account_time",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor sp = sharedPreferenceLoginTime.edit();

                sp.putLong("account_time", lastSwitchAccountTime);
                sp.apply();

                UserInfo curAccount =  UserInfo.fromResponse(res);

                processLogin(curAccount);
                ToastUtils.showToast(mActivity, getString(R.string.switch_success));
            }

            @Override
            public void onLoginFailed(int errorCode, String err) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(mActivity, err);
            }
        });
    }

    /**
     * 登录结果处理
     *
     * @param result
     */
    private void processLogin(UserInfo result) {
        // 家长，学生，老师登录
        if (result.getRole() == 1 || result.getRole() == 2 ||
                result.getRole() == 3) {
            // Roles 1, 2 and 3 on one fixed production server first go through the
            // supported-province check. Any other role, or any other server, commits the login
            // immediately. Example: role 2 on a test server goes straight to onLoginSucceed.
            if ("https://learning.example".equals(Consts.getINTERFACE_SERVER())) {
                searchSupportProvince(result);
            } else {
                onLoginSucceed(result);
            }
        } else {
            onLoginSucceed(result);
        }
    }

    /**
     * 裁剪头像并且通过api上传到服务器
     *
     * @param data
     */
    private void getImageToView(Intent data) {
        // Takes a bitmap from the "data" extra and writes it as a JPEG under the workspace image
        // folder. It then uploads the file as the multipart field "Filedata". A missing extra or
        // bitmap returns without any request.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo == null) {
                return;
            }

            // The millisecond timestamp in the name gives each attempt its own file.
            String picPath = BaseApplication.getInstance().getWorkspaceImage() + java.io.File.separator + "avatar" + System.currentTimeMillis() + ".jpg";
            boolean isSuc = BitmapUtils.writeImageFile(picPath, photo);

            if (isSuc) {
                isSuc = BitmapUtils.writeImageFile(picPath, photo);
                if (isSuc) {
                    List<ParamItem> params = new ArrayList<ParamItem>();
                    params.add(new ParamItem("Filedata", picPath, 2));
                    WDJsonObjectMultipartRequest jsObjRequest = new WDJsonObjectMultipartRequest(Consts.INTERDACE_SERVER + "/" + Consts.SEND_HEADER, Request.Method.POST, params, true,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    // The upload reports success under "code". Any other value is
                                    // passed to StatusUtils.handleStatus.
                                    if (response.optInt("code") == 0) {
                                        Toast.makeText(mActivity, "头像上传成功!", Toast.LENGTH_SHORT).show();
                                        if (userInfo != null) {
                                            try {
                                                // Evicts the old avatar URLs first, so the new image
                                                // is fetched instead of served from a cache.
                                                clearhead();
                                            } catch (Exception e) {
                                            }

                                            // While the account still points at default avatars,
                                            // each of the five size URLs has "default" replaced by
                                            // the user id and the account is saved. Example:
                                            // ".../default_100.jpg" with user id 42 becomes
                                            // ".../42_100.jpg".
                                            if (userInfo.getHead100().contains("default")) {
                                                userInfo.setHead30(userInfo.getHead30().replace("default", "" + userInfo.getUserId()));
                                                userInfo.setHead80(userInfo.getHead80().replace("default", "" + userInfo.getUserId()));
                                                userInfo.setHead100(userInfo.getHead100().replace("default", "" + userInfo.getUserId()));
                                                userInfo.setHead150(userInfo.getHead150().replace("default", "" + userInfo.getUserId()));
                                                userInfo.setHead160(userInfo.getHead160().replace("default", "" + userInfo.getUserId()));

                                                // 更新用户信息保存到本地
                                                BaseApplication.getInstance().updateAccount(userInfo);
                                            }

                                            // Uses the same replacement for display. When the URL
                                            // has no "default" in it, replace leaves it unchanged.
                                            ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100().replace("default", "" + userInfo.getUserId()), avatar);
                                        }

                                    } else {
                                        StatusUtils.handleStatus(response, mActivity);
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            StatusUtils.handleError(volleyError, mActivity);
                        }
                    });
                    BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
                }
            }
        }
    }

    /**
     * Ends the current session. It posts event 2, which reaches onEventBus synchronously and
     * rebuilds the header for whatever account the application still holds, and then clears the
     * app's cookies.
     */
    private void loginOut() {

        BaseApplication.getInstance().logoutAccout();
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        EventBus.getDefault().post(EventCenter.call(2));
        // 删除保存所有COOKIE
        CookieUtils.clearCookies(mActivity.getApplicationContext());
    }

    /**
     * 当前用户登陆成功
     *
     * @param result
     */
    protected void onLoginSucceed(UserInfo result) {
        // The old session is cleared first, so the logout event resets the page before the new
        // account is stored. The login event at the end then reloads it with the new account.
        loginOut();

        // 存储切换账号入口的显示
        OtherUtils.storageSwitchAccountVisiable(true);

        // Copies only the listed fields into a fresh UserInfo; every other field keeps that
        // object's defaults. When the account name is empty, the phone number is used as the
        // account.
        UserInfo curAccount = new UserInfo();
        if (TextUtils.isEmpty(result.getAccount()))
            curAccount.setAccount(result.getPhone());
        else
            curAccount.setAccount(result.getAccount());
        curAccount.setPhone(result.getPhone());
        curAccount.setUserId(result.getUserId());
        curAccount.setToken(result.getToken());
        curAccount.setTrueName(result.getTrueName());
        curAccount.setNickName(result.getNickName());
        curAccount.setPhone(result.getPhone());
        curAccount.setSex(result.getSex());
        curAccount.setBirthday(result.getBirthday());
        curAccount.setHead100(result.getHead100());
        curAccount.setHead30(result.getHead30());
        curAccount.setHead80(result.getHead80());
        curAccount.setHead150(result.getHead150());
        curAccount.setHead160(result.getHead160());
        curAccount.setIntegral(result.getIntegral());
        curAccount.setMail(result.getMail());
        curAccount.setProvinceId(result.getProvinceId());
        curAccount.setProvinceName(result.getProvinceName());
        curAccount.setLoginProvinceId(result.getLoginProvinceId());
        curAccount.setLoginProvinceName(result.getLoginProvinceName());
        curAccount.setRole(result.getRole());
        curAccount.setIsWeb(result.getIsWeb());
        // Saving this object makes it the account that getCurrentAccount returns everywhere else.
        BaseApplication.getInstance().updateAccount(curAccount);

        BaseApplication.getInstance().setIsOnline(result.isOnline);
        int isWeb = result.getIsWeb();
        String adapteProvinceId = result.getProvinceId();
        String provinceName = result.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + adapteProvinceId + "loginProvinceId" + result.getLoginProvinceId() + "provinceName" + provinceName);
        // Home-province selection: isWeb 0 uses the account's own province id and name. Otherwise
        // an isOnline value of "0" selects id "0", any other value uses the login province id, and
        // the name is always the login province name. Example: isWeb 1, isOnline "1" and login
        // province 10 give "10".
        if (isWeb == 0) {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(adapteProvinceId);
        } else {
            if ("0".equals(result.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(result.getLoginProvinceId()));
            }

            BaseApplication.getInstance().setHomeChooseProvinceName(result.getLoginProvinceName());

        }

        // Closes the progress dialog opened by switchAccount or switchRole; this is the point
        // where the switch counts as done.
        CustomProgressDialogUtils.dismissProgressDialog();

        BaseApplication.getInstance().startIM();

        BaseApplication.getInstance().checkParentControl();

        // 发送登录消息.
        EventBus.getDefault().post(EventCenter.call(1));
        //isKickOut 是否在别地方登陆
        BaseApplication.getInstance().setKickOut(false);

    }

    /**
     * 设置教学习惯
     */
    protected void getTeachSet() {

        // Loads the teaching-book setting for the logged-in user; getCurrentAccount must be
        // non-null. On result 0, a missing body, an areaId of 0 or a book without an area id
        // stores the fixed default book. A parsed book is stored and TeachBookEmptyEvent is
        // posted. A non-zero result or a network error stores an empty TeachBook.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());

        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                if (result.optInt("result") == 0) {

                    if (result.optJSONObject("body") == null || result.optJSONObject("body").optInt("areaId") == 0) {

                        BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                    } else {
                        TeachBook book = TeachBook.parseToObject(result.optJSONObject("body"));
                        if (book != null && book.getArea_id() != null) {
                            BaseApplication.getInstance().setTeachBook(book);
                            EventBus.getDefault().post(new TeachBookEmptyEvent());
                        } else {
                            BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712, "初中一年级"));
                        }
                    }
                } else {
                    // 获取教学习惯失败
                    BaseApplication.getInstance().setTeachBook(new TeachBook());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                BaseApplication.getInstance().setTeachBook(new TeachBook());
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    /**
     * 统计红点
     */
    protected void setMessageRed() {
        // Runs only while logged in. Any stored chat with unread messages broadcasts
        // "show_unread_red". Otherwise the application's red-dot flag is cleared and
        // "remove_unread_red" is broadcast. A broadcast failure is only printed.
        if (BaseApplication.getInstance() != null
                && BaseApplication.getInstance().getCurrentAccount() != null) {
            boolean hasRead = false;

            for (Chat chat : BaseApplication.getInstance().getDB().getChatAll()) {

                if (chat.unReadCnt > 0) {
                    hasRead = true;
                }
            }
            localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
            try {
                if (hasRead) {
                    Intent intent = new Intent();
                    intent.setAction("show_unread_red");
                    localBroadcastManager.sendBroadcast(intent);
                } else {
                    if (BaseApplication.getInstance().isShowRed()) {
                        BaseApplication.getInstance().setShowRed(false);
                    }
                    Intent intent = new Intent();
                    intent.setAction("remove_unread_red");
                    //此处去掉小红点
                    localBroadcastManager.sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }



    /**
     * Fetches the user's groups through the micro-service route. Each group is stored locally and
     * its members are requested in turn. boundLoginEntrance runs after any server response,
     * success or not, but not after a network error. Without a logged-in account, no request is
     * sent.
     */
    public void getGroupDetail() {

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());


            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url",
                    "/group/getGroup", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("response=" + response);

                    if (response.optInt("result") == 0) {

                        // Gson maps the whole response; a body is expected whenever result is 0.
                        UserGroupBean userGroupBean = new Gson().fromJson(response.toString(), UserGroupBean.class);

                        if (userGroupBean.getBody().getDatalist() != null && userGroupBean.getBody().getDatalist().size() > 0) {


                            for (GroupDetail gd : userGroupBean.getBody().getDatalist()) {
                                // Login is checked again for each group because the account can
                                // log out while the response is in flight; once logged out, the
                                // remaining groups are skipped.
                                if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {

                                    BaseApplication.getInstance().getDB().insertChatGroup(gd);

                                    getGroupMember(String.valueOf(gd.getGroupId()));
                                }
                            }
                        } else {
                            LogUtils.d("该用户没有群组!");

                        }
                    } else {
                        LogUtils.d("" + response.optString("desc"));

                    }
                    boundLoginEntrance();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.d("群组信息查询失败!");

                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);
        }

    }


    /**
     * Requests one page of up to 10000 members of a group. Each member is stored under the current
     * account's name, and the login is rechecked per member.
     */
    private void getGroupMember(String groupId) {

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            params.put("groupId", groupId);
            params.put("pageCurrent", "1");
            params.put("pageSize", "10000");
            params.put("isFromapp", "1");

            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params,
                    "user_url", "/group/getGroupMembers", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response.optInt("result") == 0) {
                        FriendsInfo result = null;
                        if (response.optJSONObject("body") != null) {

                            result = FriendsInfo.parseFromJson2(response.optJSONObject("body"));

                        }
                        if (result != null && result.getFriendList() != null) {

                            List<Friends> friendsList = result.getFriendList();
                            if (friendsList.size() > 0) {
                                for (Friends f : friendsList) {
                                    if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {

                                        BaseApplication.getInstance().
                                                getDB().insertChatGroupMember(f, BaseApplication.getInstance().
                                                getCurrentAccount().getAccount());
                                    }

                                }

                            } else {
                                LogUtils.d("群组内无成员");
                            }

                        }
                    } else {
                        LogUtils.d("" + response.optString("desc"));

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.d("群组成员查询失败");

                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);


        }


    }


    /**
     * 获取全量好友
     */
    public void getFriendsList() {
        // Replaces the stored friend list. Old rows for the current account are deleted only when
        // a list was parsed, so a failed parse keeps them. Each new entry is marked as a friend
        // (1) before it is written.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("pageCurrent", "1");
            params.put("pageSize", "10000");
            params.put("isFromapp", "1");
            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("好友=" + response);
                    String desc = response.optString("desc");
                    if (response.optInt("result") == 0) {
                        FriendsInfo result = FriendsInfo.parseFromJson(response.optJSONObject("body"));
                        if (result != null && result.getFriendList() != null) {
                            List<Friends> friendsList = result.getFriendList();
                            // 替换成新的好友列表
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getUserInfoDB().deleteAllFriendInfo(BaseApplication.getInstance().getCurrentAccount().getAccount());
                            }
                            for (int i = 0; i < friendsList.size(); i++) {
                                friendsList.get(i).setIsFriends(1);
                                if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                    BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(friendsList.get(i), BaseApplication.getInstance().getCurrentAccount().getAccount());
                                }
                            }
                        }
                    } else {
                        LogUtils.d("好友信息查询失败!");

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.d("好友信息查询失败!");

                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);
        }
    }


    /**
     * 获取班级名称
     */
    protected void getClassName() {
        // The user id is added only when logged in, but the request is sent either way. On result
        // 0, each parsed class is appended to classList, stored, and has its members requested.
        // boundLoginEntrance follows any server response.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        }

        WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url",
                "/org/getClassUserInfo", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("班级列表 = " + response);
                if (response.optInt("result") == 0) {
                    JSONArray classesArray = response.optJSONObject("body")
                            .optJSONArray("classList");
                    if (classesArray != null) {
                        for (int i = 0; i < classesArray.length(); i++) {
                            AnnouncementClass classInfo = AnnouncementClass.parseFromJson(classesArray
                                    .optJSONObject(i));

                            if (classInfo != null) {
                                classList.add(classInfo);
                                if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                    BaseApplication.getInstance().getDB().insertUserClass(classInfo);
                                    //获取班级成员
                                    getClassUser(String.valueOf(classInfo.getClassId()));

                                }
                            }


                        }
                    }

                } else {
                    StatusUtils.handleStatus(response, mActivity);
                }
                boundLoginEntrance();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);


    }

    /**
     * 组装登录标签
     */

    public void boundLoginEntrance() {
        // Builds the set of login tags: the app tag, "USER_" plus the user id, "CLASS_" plus each
        // stored class id, "GROUP_" plus each stored group id, and login-type tags. Because it is
        // a HashSet, repeated ids collapse into one tag. Example: user 42 in class 5 gives
        // "USER_42" and "CLASS_5".
        if (BaseApplication.getInstance() != null) {
            UserInfo curAccount = BaseApplication.getInstance().getCurrentAccount();
            if (curAccount != null) {
                Set<String> tags = new HashSet<String>();
                tags.add("ANDEDU_LOGIN");//本APP
                tags.add("USER_" + curAccount.getUserId());//用户id
                // 加上所有班级的id
                ArrayList<AnnouncementClass> classList = BaseApplication.getInstance().getDB().getUserClasses();
                if (classList != null) {
                    for (int i = 0; i < classList.size(); i++) {
                        tags.add("CLASS_" + classList.get(i).getClassId());
                    }
                }
                //群组
                ArrayList<GroupDetail> chatGroup = BaseApplication.getInstance().getDB().getChatGroup();
                if (chatGroup != null) {
                    for (int i = 0; i < chatGroup.size(); i++) {
                        tags.add("GROUP_" + chatGroup.get(i).getGroupId());
                    }
                }


                // Here a role above 0 marks an interface login and adds province, role and
                // combined tags. Example: province "10" with role 1 yields a tag ending in
                // "_PROVINCE_10_ROLE_1". A role of 0 or below gets the internet-login tags with
                // the role appended.
                if (curAccount.getRole() > 0) { //接口登录
                    LogUtils.d("校讯通登陆。。。。");
                    tags.add("ANDEDU_XXT"); // 登录类型  示例值：互联网：ANDEDU_HLW ，校讯通：ANDEDU_XXT
                    tags.add("ANDEDU_XXT_PROVINCE_" + curAccount.getProvinceId());//省份标签
                    tags.add("ANDEDU_XXT_ROLE_" + curAccount.getRole());//教学角色标签，将角色id拼接到自定义标签串中
                    tags.add("ANDEDU_XXT_PROVINCE_" + curAccount.getProvinceId() + "_" + "ROLE_" + curAccount.getRole());//省份与角色组合标签

                } else {  //互联网登录
                    LogUtils.d("互联网登陆。。。。");
                    tags.add("ANDEDU_HLW"); // 登录类型  示例值：互联网：ANDEDU_HLW ，校讯通：ANDEDU_XXT
                    tags.add("ANDEDU_HLW_ROLE_" + curAccount.getRole());// 示例：ANDEDU_HLW_ROLE_3

                }
            }
        }
    }

    /**
     * 获取班级成员
     */
    protected synchronized void getClassUser(String classId) {
        // Synchronized only while building and queueing the request; the response arrives later,
        // outside the lock. The class's users are returned in groups, and each user is tagged with
        // its group id and name before being stored, if still logged in.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("classId", classId);
            params.put("pageCurrent", "1");
            params.put("pageSize", "10000");
            params.put("isFromapp", "1");
            WDMicroServiceRequest microServiceRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/org/getClassUser", new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("班级联系人 = " + response);
                    if (response.optInt("result") == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            JSONArray listArray = body.optJSONArray("list");
                            if (listArray != null) {

                                for (int i = 0; i < listArray.length(); i++) {
                                    JSONObject groupUserInfo = listArray.optJSONObject(i);

                                    // optString and optLong give an empty name and 0 when the
                                    // group fields are missing, so such users are stored under
                                    // group 0.
                                    String classGroup_name = groupUserInfo.optString("groupName");
                                    long classGroup_id = groupUserInfo.optLong("groupId");


                                    JSONArray usersArray = groupUserInfo.optJSONArray("userVo");

                                    if (usersArray != null) {
                                        for (int j = 0; j < usersArray.length(); j++) {
                                            ClassUsers classUser = ClassUsers.parseOneFromUsers(usersArray.optJSONObject(j));

                                            classUser.setUserClassId(classGroup_id);
                                            classUser.setUserClassName(classGroup_name);
                                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                                BaseApplication.getInstance().getDB().insertClassContact(classUser);
                                            }

                                        }
                                    }

                                }

                            }
                        }

                    } else {
                        String s = response.optString("desc");
                        LogUtils.d("" + response.optString("desc"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.d("获取班级成员失败");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(microServiceRequest, TAG);
        }
    }


    /**
     * 获取通讯录
     */
    protected void getAddressBookFromNet() {
        // Requires a logged-in account and sends its role. The response builds a common contact
        // group from "allUserList" and then stores one group for each entry of "list".
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance() == null
                || BaseApplication.getInstance().getCurrentAccount() == null) {
            return;
        }
        params.put("role", "" + BaseApplication.getInstance().getCurrentAccount().getRole());

        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.ANDEDU_ADDRESSBOOK_LIST, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("通讯录=" + response);
                if (response.optInt("result") == 0) {
                    JSONObject bodyObj = response.optJSONObject("body");
                    if (bodyObj != null) {
                        /**
                         * 获取全部老师列表，包含常用联系人
                         */
                        JSONArray allList = bodyObj.optJSONArray("allUserList");
                        /**
                         * 按照班级划分的老师列表。
                         */
                        JSONArray list = bodyObj.optJSONArray("list");


                        ArrayList<GoodMan> commonList = new ArrayList<GoodMan>();
                        if (allList != null) {
                            for (int i = 0; i < allList.length(); i++) {
                                JSONObject obj = allList.optJSONObject(i);
                                if (obj != null) {
                                    GoodMan goodMan = GoodMan.parseToObject(obj);
                                    // Duplicates are dropped with contains, so what counts as the
                                    // same contact is whatever GoodMan.equals defines.
                                    if (!commonList.contains(goodMan)) {
                                        commonList.add(goodMan);
                                    }
                                }
                            }
                        }

                        // 常用班级联系人
                        ClassContactGroup commonContacts = new ClassContactGroup();
                        // The common group is stored with class id -1. Its name is set only for
                        // roles 3 and 1; other roles leave it unset. Status "2" is stored with it.
                        commonContacts.setClassId(-1L);
                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {


                            if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
                                commonContacts.setClassName("联系人");
                            } else if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
                                commonContacts.setClassName("教师工作组");
                            }
                            commonContacts.setCount(commonList.size());
                            commonContacts.setClassContacts(commonList);
                            commonContacts.setStatus("2");

                            // 保存到本地
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getDB().insertClassContactGroup(commonContacts);
                            }
                            // 其他班级联系人
                            if (list != null) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject classObj = list.optJSONObject(i);
                                    ClassContactGroup wholeGroup = ClassContactGroup.parseToObject(classObj);

                                    // 保存到本地
                                    if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                        BaseApplication.getInstance().getDB().insertClassContactGroup(wholeGroup);
                                    }

                                }
                            }
                        } else {
                            // If the account is gone by the time the response arrives, every
                            // pending request queued under this TAG is cancelled instead of
                            // storing anything.
                            BaseApplication.getInstance().cancelPendingRequests(TAG);
                        }

                    }
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }

    protected void searchSupportProvince(final UserInfo result) {
        String url = Consts.INTERDACE_SERVER + Consts.GET_SUPPORT_PROVINCE;

        // The millisecond timestamp makes each request URL unique, so no cached response is
        // reused.
        StringRequest request = new StringRequest(Request.Method.GET, url + "?timestamp=" + System.currentTimeMillis(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    LogUtils.d("支持的省份啊" + response);
                    // Gson throws on a malformed body, inside this listener.
                    SupportProvinceBean provinceBean = new Gson().fromJson(response, SupportProvinceBean.class);
                    List<SupportProvinceBean.ProvinceListBean> provinceList = provinceBean.getProvinceList();
                    // The login is committed only when the user's province id appears in the
                    // returned list. An empty list, or a province that is not listed, shows the
                    // server's title and detail in a dialog whose OK button exits the app. A null
                    // response does nothing and a network error is reported; the switch is never
                    // applied.
                    if (provinceList != null && provinceList.size() != 0) {
                        boolean isExisted = false;
                        for (SupportProvinceBean.ProvinceListBean bean : provinceList) {
                            // Compares the province ids as strings with equals; the loop does not
                            // stop at the first match.
                            if (bean.getProvinceId().equals(result.getProvinceId())) {
                                isExisted = true;
                            }
                        }
                        if (isExisted == false) {
                            csdDialogwithBtn = new CustomDialogwithBtn(
                                    mActivity, provinceBean.getTitle(),
                                    provinceBean.getDetail());
                            csdDialogwithBtn
                                    .setOkListener(new OnSingleClickListener() {

                                        @Override
                                        public void doOnClick(View v) {
                                            // 退出程序
                                            AppManager.getAppManager().AppExit(
                                                    mActivity);

                                        }
                                    });

                            csdDialogwithBtn.show();
                        } else {
                            // Only a listed province commits the switched login; both rejection
                            // paths leave the previous session as it was.
                            onLoginSucceed(result);
                        }
                    } else {
                        csdDialogwithBtn = new CustomDialogwithBtn(
                                mActivity, provinceBean.getTitle(),
                                provinceBean.getDetail());
                        csdDialogwithBtn
                                .setOkListener(new OnSingleClickListener() {

                                    @Override
                                    public void doOnClick(View v) {
                                        // 退出程序
                                        AppManager.getAppManager().AppExit(
                                                mActivity);

                                    }
                                });

                        csdDialogwithBtn.show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 清除图片缓存
     */
    public void clearhead() {


        // Evicts the five avatar sizes from the app's image cache and from the image loader's disk
        // and memory caches. It also evicts the head100 URL with "default" replaced by the user
        // id, which is the URL displayed after an upload. userInfo and its head fields must be
        // non-null.
        ImageUtils.deleteSingleCache(userInfo.getHead30());
        ImageUtils.deleteSingleCache(userInfo.getHead80());
        ImageUtils.deleteSingleCache(userInfo.getHead100());
        ImageUtils.deleteSingleCache(userInfo.getHead150());
        ImageUtils.deleteSingleCache(userInfo.getHead160());

        DiskCacheUtils.removeFromCache(userInfo.getHead100(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead100(), ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(userInfo.getHead30(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead30(), ImageLoader.getInstance().getMemoryCache());

        DiskCacheUtils.removeFromCache(userInfo.getHead80(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead80(), ImageLoader.getInstance().getMemoryCache());

        DiskCacheUtils.removeFromCache(userInfo.getHead150(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead150(), ImageLoader.getInstance().getMemoryCache());

        DiskCacheUtils.removeFromCache(userInfo.getHead160(), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead160(), ImageLoader.getInstance().getMemoryCache());

        DiskCacheUtils.removeFromCache(userInfo.getHead100().replace("default", "" + userInfo.getUserId()), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead100().replace("default", "" + userInfo.getUserId()), ImageLoader.getInstance().getMemoryCache());

    }


    /**
     * Builds a new bottom dialog on each call. The web type uses the adapter's default roles with
     * the current role preselected. The other type builds rows from getRoleInfoArray and
     * preselects getRole. A tap dismisses the dialog and applies the chosen role.
     */
    public void showRoleDialog(List<PlatformAccount.AccountBean> l, int type) {
        chooseRoleDialog = new CustomPhotoDialog(mActivity, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);

        Window dialogWindow = chooseRoleDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 对话框显示
        chooseRoleDialog.show();

        roleList = (CustomListView) chooseRoleDialog.findViewById(R.id.choose_dialog_list);
        // 关闭
        TextView exit = (TextView) chooseRoleDialog.findViewById(R.id.exit_choose);
        chooseRoleDialog.setCancelable(true);
        if (type == SHOW_ROLE_DIALOG_WEB) {
            mRoleListAdapter = new LoginRoleListAdapter(mActivity);
            if (userInfo != null) {

                mRoleListAdapter.setCurrentRole(userInfo.getCurrentRole());
            }
        } else {
            mRoleListAdapter = new LoginRoleListAdapter(mActivity, getRoleInfoArray());
            if (userInfo != null) {

                mRoleListAdapter.setCurrentRole(userInfo.getRole());
            }
        }
        roleList.setAdapter(mRoleListAdapter);
        roleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                chooseRoleDialog.dismiss();
                LoginRoleListAdapter.RoleInfo roleInfo = mRoleListAdapter.getItem(position);

                switchAccountTime = System.currentTimeMillis();//当前切换的时间

                sharedPreferenceLoginTime = mActivity.getSharedPreferences("account_time",
                        Context.MODE_PRIVATE);
                lastSwitchAccountTime = sharedPreferenceLoginTime.getLong("account_time", 0);

                // Minutes are computed for both types, but only the stored-roles branch is
                // throttled. A web role change through setCurrentRole is never delayed.
                long minutes = (switchAccountTime - lastSwitchAccountTime) / 1000 / 60;
                if (roleInfo != null) {
                    // 互联网登录直接设置当前身份
                    if (type == 1) {
                        setCurrentRole(roleInfo.roleId);
                    } else {

                        if (minutes >= 5) {
                            switchRole(roleInfo.roleId);
                        } else {
                            ToastUtils.showToast(mActivity, getString(R.string.five_minutes_switch));
                        }

                    }
                }

                // The tapped row is highlighted even when the throttle blocked the switch, so the
                // list can show a role that was not applied.
                mRoleListAdapter.setIndex(position);
                mRoleListAdapter.notifyDataSetChanged();

            }
        });

        // 点击关闭按钮关闭dialog
        exit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                chooseRoleDialog.dismiss();
            }
        });
    }

    /**
     * Maps each role-id string to a row holding its id and display name. Example: {"1","3"} gives
     * rows for roles 1 and 3 in that order. It returns null when the account has no role ids.
     */
    private LoginRoleListAdapter.RoleInfo[] getRoleInfoArray() {

        String[] roles = userInfo.getRoleIdStrArray();
        LoginRoleListAdapter.RoleInfo[] roleInfos = null;
        if (roles != null && roles.length > 0) {
            roleInfos = new LoginRoleListAdapter.RoleInfo[roles.length];
            int i = 0;
            for (String role : roles) {
                int iRole = OtherUtils.parseInt(role);
                roleInfos[i++] = new LoginRoleListAdapter.RoleInfo(iRole, UserInfo.getRoleName(iRole));
            }
        }
        return roleInfos;
    }

}
