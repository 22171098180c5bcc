/*
 * Builds the "mine" tab. When the view is created, it shows either a tourist block or a user
 * block, depending on whether BaseApplication holds a current account. It then fills one vertical
 * LinearLayout with menu rows made by getMenuView: a tourist menu, a teacher menu for role 1, or a
 * parent menu for any other role. The userInfo field is shared by every menu builder and request.
 * EventBus login, logout, province, avatar and nickname events reload it from BaseApplication and
 * rebuild the matching views. Role changes start in showRoleDialog, which either posts a new
 * current role to the server or logs in again through quickLogin and rebuilds the stored account
 * in onLoginSucceed. Every request is a Volley request queued on BaseApplication under the
 * fragment's TAG.
 */
package com.cmcc.guangdong.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cmcc.andedu_phone.AppManager;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_mine.SettingActivity;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.adapter.LoginRoleListAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_mine.OrderStateBean;
import com.cmcc.andedu_phone.bean.login.PlatformAccount;
import com.cmcc.andedu_phone.bean.login.SupportProvinceBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.LoginRequestController;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.listener.OnLoginTypeListener;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.dialog.CustomDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.google.gson.Gson;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Modes passed to showRoleDialog as showType. Mode 1 lists server-side roles and saves the
     * choice through setCurrentRole. Mode 2 lists the account's role ids and logs in again through
     * switchRole. The item click handler compares showType against the literal 1, so this constant
     * has to keep the value 1.
     */
    private final int SHOW_ROLE_DIALOG_WEB = 1;
    private final int SHOW_ROLE_DIALOG_XXT = 2;
    /**
     * 选择服务器的请求码
     */
    private final static int CHOOSE_LOGIN_SERVER = 1;
    private List<PlatformAccount.AccountBean> accountList;
    /**
     * Opens the private preferences file "account_time". The same key holds the millis of the last
     * successful switchRole.
     */
    private SharedPreferences sharedPreferenceLoginTime;
    /**
     * Set from preferences when a role is tapped, and set to the current millis when switchRole
     * succeeds.
     */
    private long lastSwitchAccountTime;
    /**
     * Built again on every showRoleDialog call. The item click handler reads the tapped RoleInfo
     * from it and moves its selected index.
     */
    private LoginRoleListAdapter mRoleListAdapter;
    private CustomPhotoDialog chooseRoleDialog;
    private CustomListView roleList;
    private long switchAccountTime;
    /**
     * Snapshot of the current account. Null means logged out: that selects the tourist menu, and
     * the userId-based requests then send nothing. It is replaced from BaseApplication by events,
     * and with a freshly built object by onLoginSucceed.
     */
    private UserInfo userInfo;

    /**
     * Position of a row inside a visual group, read only by getMenuView to toggle the grey spacer
     * above the row and the divider below it. The int value is stored but never read by this
     * class.
     */
    enum POS {
        TOP_NO_LINE(1), TOP_LINE(2), TOP_GRAY_LINE(3), CENTER(4), BOTTOM(5);

        POS(int i) {
            value = i;
        }

        int value;
    }

    private CircularImage userAvatar;
    private TextView userNickName;
    private TextView userRole;
    private LinearLayout menuLayout;
    /**
     * Order row kept so a later getOrderState response can write into its value text. The tourist
     * and parent menus assign it; the teacher menu does not, so it stays null for an account that
     * was a teacher from the start.
     */
    private View orderView;
    /**
     * Inflated once and reused on later onCreateView calls. The layout tree survives, but initView
     * looks up views and attaches listeners again each time.
     */
    private View rootView;
    // 广播
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Order body states checked in getOrderState: 1 leaves the order row alone, 2 shows the server
     * message on it in blue.
     */
    private static final int ORDER_PAY_STATE_1 = 1;
    private static final int ORDER_PAY_STATE_2 = 2;
    private LinearLayout layout_tourist;
    private LinearLayout layout_user;
    private Button btnLogin;
    private Button btnRegister;
    private Button speech;
    private TextToSpeech textToSpeech;
    private View mViewStatusBar;
    /**
     * Holds the dialog most recently created by searchSupportProvince.
     */
    CustomDialogwithBtn csdDialogwithBtn;
    /**
     * The isRegistered check keeps EventBus from being registered twice, since a second register
     * call on the same subscriber throws. The account snapshot is taken here so onCreateView can
     * pick a menu from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    /**
     * Reuses rootView when present, tints the status bar placeholder with colorPrimary, then lets
     * initView bind views and build the menu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_mine,container,false);
        }
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        // 设置着色的View的高度
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(),getResources().getColor(R.color.colorPrimary) );

        initView();
        return rootView;
    }


    /**
     * Finds the views, then chooses what to show. With no account it shows the tourist block and
     * tourist menu. Otherwise it shows the header and picks the teacher menu for role 1 or the
     * parent menu for any other role; both of these also start getOrderState.
     */
    private void initView() {
        layout_tourist = (LinearLayout) rootView.findViewById(R.id.layout_tourist);
        layout_user = (LinearLayout) rootView.findViewById(R.id.layout_user);
        btnLogin = (Button) rootView.findViewById(R.id.btn_login);
        btnRegister = (Button) rootView.findViewById(R.id.btn_register);
        userAvatar = (CircularImage) rootView.findViewById(R.id.mine_user_avatar);
        userNickName = (TextView) rootView.findViewById(R.id.mine_user_name);
        // doOnClick is the callback OnSingleClickListener delivers. Tapping the name only shows a
        // toast.
        userNickName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(mActivity,"点击事件");
            }
        });
        userRole = (TextView) rootView.findViewById(R.id.mine_user_role);
        BaseApplication.getInstance().checkParentControl();
        menuLayout = (LinearLayout) rootView.findViewById(R.id.mine_menu_layout);
        // userInfo here is the value read in onCreate, or the one set by a later event.
        if (userInfo == null) {
            layout_tourist.setVisibility(View.VISIBLE);
            layout_user.setVisibility(View.GONE);
            loadTouristMenu();
        } else {
            layout_tourist.setVisibility(View.GONE);
            layout_user.setVisibility(View.VISIBLE);
            showUserInfo();
            if (userInfo.getRole() == 1) {// 教师
                loadTeacherMenu();
            } else {// 家长
                loadParentMenu();
            }
            // Runs after the menu is built, so orderView already points at the new row when the
            // response arrives.
            getOrderState();// 获取订单状态信息
        }

        btnLogin.setOnClickListener(MineFragment.this);
        btnRegister.setOnClickListener(this);
        // The avatar shares onClick with the buttons, but onClick has no case for the avatar id,
        // so taps on it change nothing.
        userAvatar.setOnClickListener(this);
    }


    /**
     * The avatar loads from head100 without caching, with the grey default face passed for both
     * fallback drawables. The name uses the true name, else the nickname, else the phone. For
     * example, an empty true name and nickname "Tom" shows "Tom"; empty true name and nickname
     * shows the phone number.
     */
    private void showUserInfo() {
        ImageUtils.loadImageNoCache(userAvatar, userInfo.getHead100(), R.drawable.mine_face_defult_gray,
                R.drawable.mine_face_defult_gray);
        if (!TextUtils.isEmpty(userInfo.getTrueName())) {
            userNickName.setText(userInfo.getTrueName());
        }
        // This check is the exact complement of the one above, so only one branch ever sets the
        // text.
        if (TextUtils.isEmpty(userInfo.getTrueName())) {
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                userNickName.setText(userInfo.getNickName());
            } else {
                userNickName.setText(userInfo.getPhone());
            }
        }
    }

    /**
     * 未登录状态
     */
    private void loadTouristMenu() {
        // Clears old rows first because this also runs on LogOut events; otherwise the new rows
        // would be appended below the old menu.
        menuLayout.removeAllViews();
        userRole.setVisibility(View.GONE);
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app,
                "我的应用", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav,
                "我的收藏", "",
                POS.CENTER));
        // The tourist order row is kept in orderView like the parent one, even though
        // getOrderState is never called without an account.
        orderView = getMenuView(R.drawable.mine_icon_order,
                "我的订单", "",
                POS.CENTER);
        menuLayout.addView(orderView);
        menuLayout.addView(getMenuView(R.drawable.icon_my_student_record,
                "学习记录", "",
                POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share,
                "分享", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting,
                "设置", "",
                POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu,
                "使用帮助",
                "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_cancel_icon,
                "注销账号", "",
                POS.CENTER));
        // When Consts.showServer is on, one more row labels the current environment by matching
        // the interface server against three fixed addresses. If none matches, the row is added
        // with an empty label.
        if(Consts.showServer){
            String link = "";
            if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:开发环境";
            } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:测试环境";
            } else if ("https://edu.example".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:正式环境";
            }
            menuLayout.addView(getMenuView(R.drawable.mine_switch_ip,
                    link,
                    "", POS.BOTTOM));
        }
    }

    /**
     * 教师版本界面显示
     */
    private void loadTeacherMenu() {
        // Starts with a role switch row whose value text is the account's role name. When the role
        // id array has at most one entry, a row for applying for parent rights follows; a null
        // array adds no such row.
        menuLayout.removeAllViews();
        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange,
                "身份切换",
                 userInfo.getRoleName(), POS.TOP_LINE));
        if (userInfo.getRoleIdStrArray() != null && userInfo.getRoleIdStrArray().length <= 1) {
            // This row uses the same exchange icon as the switch row. menuClickListener dispatches
            // on the icon id, so the two rows carry identical tags.
            menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange,
                    "申请家长权限","",POS.CENTER));
        }
        // Role label in the header is shown only for logged-in menus; the tourist menu hides it.
        userRole.setVisibility(View.VISIBLE);
        userRole.setText("教师");

        menuLayout.addView(getMenuView(R.drawable.mine_business_icon,
                "业务协办", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app,
                "我的应用", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav,
                "我的收藏", "",
                POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share,
                "分享", "", POS.TOP_GRAY_LINE));

        menuLayout.addView(getMenuView(R.drawable.mine_feedback_icon, "问题反馈", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu,
                "使用帮助", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting,
                "设置", "",
                POS.BOTTOM));

        // Same environment row as in the tourist menu, appended after the settings row.
        if(Consts.showServer){
                String link = "";
                if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                    link = "当前环境:开发环境";
                } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                    link = "当前环境:测试环境";
                } else if ("https://edu.example".equals(Consts.getINTERFACE_SERVER())) {
                    link = "当前环境:正式环境";
                }
                menuLayout.addView(getMenuView(R.drawable.mine_switch_ip,
                        link,
                        "", POS.BOTTOM));
        }
    }

    /**
     * 加载家长界面
     */
    private void loadParentMenu() {
        // Always starts with a role switch row and the order row. The rows between these and "my
        // apps" depend on isWeb, the role id array and the application's online flag.
        menuLayout.removeAllViews();
        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange,
                "身份切换", userInfo.getRoleName(),POS.TOP_NO_LINE));
        userRole.setVisibility(View.VISIBLE);
        userRole.setText("家长");
        // The order row opens a grey-spaced group and is stored in orderView for getOrderState.
        orderView = getMenuView(R.drawable.mine_icon_order,
                "我的订单", "",
                POS.TOP_GRAY_LINE);
        menuLayout.addView(orderView);
        // With isWeb 0, none of the rows below are added. Otherwise: with more than one role id,
        // online accounts (flag 1) get a children row plus a second switch row, and offline
        // accounts get only the second switch row. With one or zero role ids, or a null array,
        // only online accounts get the children row.
        if(userInfo.getIsWeb()!=0){
            if(userInfo.getRoleIdStrArray()!=null) {
                if (userInfo.getRoleIdStrArray().length>1) {
                    if(BaseApplication.getInstance().getIsOnline() == 1){// 线上用户
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_child,
                                "我的孩子", "",
                                POS.TOP_LINE));
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange,
                                "身份切换", userInfo.getRoleName(),POS.BOTTOM));
                    }else{// 线下用户
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange,
                                "身份切换", userInfo.getRoleName(),POS.TOP_LINE));

                    }
                } else {
                    if(BaseApplication.getInstance().getIsOnline() == 1){// 线上用户
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_child,
                                "我的孩子", "",
                                POS.TOP_NO_LINE));
                    }

                }
            }else{ //userInfo.getRoleIdStrArray() 为空时
                if(BaseApplication.getInstance().getIsOnline() == 1){// 线上用户
                    menuLayout.addView(getMenuView(R.drawable.mine_icon_child,
                            "我的孩子", "",
                            POS.CENTER));
                }

            }
        }
        // These rows are added for every parent, whatever the branches above chose.
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app,
                "我的应用",
                "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav,
                "我的收藏", "",
                POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_business_open,
                "业务开通", "",
                POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share,
                "分享", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_feedback_icon, "问题反馈", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu,
                "使用帮助", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting,
                "设置",
                "", POS.BOTTOM));
        // Same environment row as in the other menus.
        if(Consts.showServer){
            String link = "";
            if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:开发环境";
            } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:测试环境";
            } else if ("https://edu.example".equals(Consts.getINTERFACE_SERVER())) {
                link = "当前环境:正式环境";
            }
            menuLayout.addView(getMenuView(R.drawable.mine_switch_ip,
                    link,
                    "", POS.BOTTOM));
        }
    }

    /**
     * Inflates a row with no parent view, so LinearLayout gives it default layout params when it
     * is added. The grey top spacer is visible only for TOP_GRAY_LINE. The divider is hidden for
     * TOP_NO_LINE and BOTTOM and shown for the rest.
     */
    private View getMenuView(int ico, String name, String value, POS pos) {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.a2_adapter_mine_menu, null);
        TextView top = (TextView) menuView.findViewById(R.id.mine_menu_top);
        ImageView icon = (ImageView) menuView.findViewById(R.id.mine_menu_icon);
        TextView text = (TextView) menuView.findViewById(R.id.mine_menu_text);
        TextView valueText = (TextView) menuView.findViewById(R.id.mine_menu_value);
        TextView line = (TextView) menuView.findViewById(R.id.mine_menu_line);
        if (pos == POS.TOP_NO_LINE) {
            top.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else if (pos == POS.TOP_LINE) {
            top.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        } else if (pos == POS.TOP_GRAY_LINE) {
            top.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else if (pos == POS.CENTER) {
            top.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        } else if (pos == POS.BOTTOM) {
            top.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        icon.setImageResource(ico);
        text.setText(name);
        valueText.setText(value);
        // The icon resource id doubles as the row's identity: menuClickListener unboxes this tag
        // to pick an action. Any two rows that share an icon therefore behave the same.
        menuView.setTag(ico);
        menuView.setOnClickListener(menuClickListener);
        return menuView;
    }

    /**
     * One listener instance is shared by every row. It switches on the icon id that getMenuView
     * stored as the tag.
     */
    private OnSingleClickListener menuClickListener = new OnSingleClickListener() {

        @Override
        public void doOnClick(View v) {
            switch ((int) v.getTag()) {
                // The settings icon is the only case here; taps on all other rows fall through
                // without an action. Logged-in users go to SettingActivity, and tourists go to the
                // login screen.
                case R.drawable.mine_icon_setting:
                    if(userInfo!=null) {
                        Intent intent  = new Intent(mActivity, SettingActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(mActivity,LoginNewActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Creates a new bottom-aligned, full-width dialog on each call and shows it before looking up
     * its list and exit views. In web mode, the adapter is built from the activity alone and
     * marked with the server-side current role. In the other mode, it is built from
     * getRoleInfoArray and marked with the account's role.
     */
    public void showRoleDialog(List<PlatformAccount.AccountBean> accountList, final int showType) {
        chooseRoleDialog = new CustomPhotoDialog(mActivity,
                R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);
        Window window = chooseRoleDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseRoleDialog.show();
        roleList = (CustomListView) chooseRoleDialog
                .findViewById(R.id.choose_dialog_list);
        TextView exit = (TextView) chooseRoleDialog
                .findViewById(R.id.exit_choose);
        chooseRoleDialog.setCancelable(true);
        if (showType == SHOW_ROLE_DIALOG_WEB) {// 显示role信息
            mRoleListAdapter = new LoginRoleListAdapter(mActivity);
            if(userInfo!=null) {
                mRoleListAdapter.setCurrentRole(userInfo.getCurrentRole());
            }
        } else {// 显示角色信息
            mRoleListAdapter = new LoginRoleListAdapter(mActivity,
                    getRoleInfoArray());
            if(userInfo!=null) {
                mRoleListAdapter.setCurrentRole(userInfo.getRole());
            }
        }
        roleList.setAdapter(mRoleListAdapter);
        // On a tap, the dialog closes, the stored switch time is read, and the chosen role id is
        // sent by the path that matches showType.
        roleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                chooseRoleDialog.dismiss();
                LoginRoleListAdapter.RoleInfo selectedAccount = mRoleListAdapter
                        .getItem(position);
                switchAccountTime = System.currentTimeMillis();
                sharedPreferenceLoginTime = mActivity
                        .getSharedPreferences("account_time",
                                Context.MODE_PRIVATE);
                // Returns 0 when no switch has succeeded yet, so the interval then counts minutes
                // since the epoch.
                lastSwitchAccountTime = sharedPreferenceLoginTime.getLong(
                        "account_time", 0);
                // Integer division in two steps. For example, a tap 150000 ms after the stored
                // time gives 150000/1000 = 150 seconds, then 150/60 = 2 minutes.
                long intervalMinutes = (switchAccountTime - lastSwitchAccountTime) / 1000 / 60;
                if (selectedAccount != null) {
                    // Mode 1 only updates the server's current role. Any other mode logs in again
                    // as the chosen role.
                    if (showType == 1) {
                        setCurrentRole(selectedAccount.roleId);
                    } else {
                        switchRole(selectedAccount.roleId);
                    }
                }
                // The index is moved even when getItem returned null, so the highlight always
                // follows the tapped row.
                mRoleListAdapter.setIndex(position);
                mRoleListAdapter.notifyDataSetChanged();
            }
        });
        exit.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                chooseRoleDialog.dismiss();
            }
        });
    }

    /**
     * Parses each role id string with OtherUtils.parseInt and pairs it with the static role name.
     * For example, {"1","2"} becomes two RoleInfo entries in the same order. A null or empty array
     * returns null, and that null is handed straight to the adapter constructor.
     */
    private LoginRoleListAdapter.RoleInfo[] getRoleInfoArray() {
        String[] roles = userInfo.getRoleIdStrArray();
        LoginRoleListAdapter.RoleInfo roleArray[] = null;
        if (roles != null && roles.length > 0) {
            roleArray = new LoginRoleListAdapter.RoleInfo[roles.length];
            int i = 0;
            for (String role : roles) {
                int r = OtherUtils.parseInt(role);
                LoginRoleListAdapter.RoleInfo data = new LoginRoleListAdapter.RoleInfo(r, UserInfo.getRoleName(r));
                roleArray[i++] = data;
            }
        }
        return roleArray;
    }

    /**
     * Shows a progress dialog, then calls quickLogin with the stored account, login province id,
     * an empty string, the user id as text, the chosen role id and the literal 3. Both callbacks
     * dismiss the dialog. Failure only toasts the server message.
     */
    public void switchRole(final int roleId) {
        CustomProgressDialogUtils.showProgressDialog(mActivity,
                getString(R.string.load_switch));

        LoginRequestController.INSTANCE.quickLogin(userInfo.getAccount(), userInfo.getLoginProvinceId(),
                "",userInfo.getUserId()+"",roleId,3, new OnLoginListener() {
                    @Override
                    public void onLoginSuccess(UserInfoRes bean) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // The success time is written under the same key that the role dialog
                        // reads. apply() commits it in the background.
                        lastSwitchAccountTime = System.currentTimeMillis();
                        SharedPreferences sharedPrefs = mActivity.getSharedPreferences("account_time",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        // 设置参数
                        editor.putLong("account_time", lastSwitchAccountTime);
                        // 提交
                        editor.apply();
                        // The response is turned into a UserInfo and goes through processLogin,
                        // which rebuilds the stored account.
                        UserInfo ui = UserInfo.fromResponse(bean);
                        processLogin(ui);
                        ToastUtils.showToast(mActivity, getString(R.string.switch_success));
                    }

                    @Override
                    public void onLoginFailed(int code, String msg) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(mActivity, msg);
                    }
                });

    }

    /**
     * Only forwards to onLoginSucceed.
     */
    private void processLogin(UserInfo resLogin) {
        onLoginSucceed(resLogin);
    }
    /**
     * Runs loginOut first, which resets application role state, empties the teach book and clears
     * cookies. Only after that is the new account stored and announced.
     */
    protected void onLoginSucceed(UserInfo resLogin) {
        loginOut();
        OtherUtils.storageSwitchAccountVisiable(true);
        UserInfo ui = new UserInfo();
        // Account falls back from account to phone to user id. For example, an empty account and
        // phone with user id 42 stores "42".
        if (android.text.TextUtils.isEmpty(resLogin.getAccount())) {
            if (!android.text.TextUtils.isEmpty(resLogin.getPhone())) {
                ui.setAccount(resLogin.getPhone());
            } else {
                ui.setAccount(resLogin.getUserId()+"");
            }
        } else {
            ui.setAccount(resLogin.getAccount());
        }
        ui.setPhone(resLogin.getPhone());
        // Copies fields one by one into a fresh UserInfo. Anything not copied here, such as the
        // role id array or the current role, is not carried over from resLogin.
        ui.setUserId(resLogin.getUserId());
        ui.setToken(resLogin.getToken());
        ui.setTrueName(resLogin.getTrueName());
        ui.setNickName(resLogin.getNickName());
        ui.setPhone(resLogin.getPhone());
        ui.setSex(resLogin.getSex());
        ui.setBirthday(resLogin.getBirthday());
        ui.setHead100(resLogin.getHead100());
        ui.setHead30(resLogin.getHead30());
        ui.setHead80(resLogin.getHead80());
        ui.setHead150(resLogin.getHead150());
        ui.setHead160(resLogin.getHead160());
        ui.setIntegral(resLogin.getIntegral());
        ui.setMail(resLogin.getMail());
        ui.setProvinceId(resLogin.getProvinceId());
        ui.setProvinceName(resLogin.getProvinceName());
        ui.setCityId(resLogin.getCityId());
        ui.setCityName(resLogin.getCityName());
        ui.setLoginProvinceId(resLogin.getLoginProvinceId());
        ui.setLoginProvinceName(resLogin.getLoginProvinceName());
        ui.setRole(resLogin.getRole());
        ui.setIsWeb(resLogin.getIsWeb());
        // Authentication time is stamped with the current millis as text, and status is set to
        // "1".
        ui.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));
        ui.setStatus(String.valueOf(1));
        // userInfo is replaced before reporting, so the visitor id and event parameters use the
        // new account.
        userInfo = ui;
        //登录成功，上报accountid
        try {
            final String accountId = userInfo.getUserId() + "";
            CalnenixDataCollector.getInstance().setCustomVisitorId(accountId);
            Map<String,String> params=new HashMap<String,String>();
            params.put("WT.uid",accountId);
            params.put("WT.av", "android_318");
            params.put("WT.mobile", userInfo.getAccount());
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", params);
        }catch (Exception e){
            e.printStackTrace();
        }

        CustomProgressDialogUtils.dismissProgressDialog();
        // The account is saved and the online flag copied before the province logic and the Login
        // event, so subscribers read the new values.
        BaseApplication.getInstance().updateAccount(ui);
        BaseApplication.getInstance().setIsOnline(resLogin.isOnline);
        int isWeb = resLogin.getIsWeb();
        String provinceId = resLogin.getProvinceId();
        String provinceName = resLogin.getProvinceName();
        LogUtils.e("loginNew--","---loginNew"+isWeb+"--provinceId"+provinceId+"loginProvinceId"
                +resLogin.getLoginProvinceId()+"provinceName"+provinceName);
        // With isWeb 0, the home province comes from the account's province. Otherwise the id is
        // "0" when isOnline is the string "0", else the login province id, and the name is always
        // the login province name.
        if(isWeb == 0){
            // 使用省份信息
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        }else{
            if ("0".equals(resLogin.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(resLogin.getLoginProvinceId() + "");
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(resLogin.getLoginProvinceName());
        }
        // onEventBus uses ThreadMode.POSTING, so this fragment rebuilds its menu inside this post
        // call, before setKickOut(false) runs.
        BaseApplication.getInstance().startIM();
        EventBus.getDefault().post(EventCenter.call(EventCenter.Login));
        BaseApplication.getInstance().setKickOut(false);
    }

    /**
     * Posts userId to the current-role endpoint and sends nothing when logged out. This endpoint
     * reports status under "result", not "ret". On 0, a currentRole outside the teacher-to-parent
     * range of RoleTypeEnum is stored as 3, and any other value is stored as is. The account is
     * then saved to BaseApplication.
     */
    private void getCurrentRole() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                    Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE,
                    Request.Method.POST, params,true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    int result = response.optInt("result");
                    if (result == 0) {
                        // optInt returns 0 when the key is missing, and that 0 goes through the
                        // same range check.
                        int role = response.optInt("currentRole", 0);
                        if (role < RoleTypeEnum.ROLE_TYPE_TEACHER.getValue() || role > RoleTypeEnum.ROLE_TYPE_PARENT.getValue()) {
                            if (userInfo != null) {
                                userInfo.setCurrentRole(3);
                                BaseApplication.getInstance().updateAccount(userInfo);
                            }
                        } else {
                            if (userInfo != null) {
                                userInfo.setCurrentRole(role);
                                BaseApplication.getInstance().updateAccount(userInfo);
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error,mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * The role parameter is put first, but the request is built and queued only when an account
     * exists. On ret 0 the local current role is updated and saved, and
     * RefreshMainFragmentEvent(1) is posted. Any other ret toasts the server's desc, or the net
     * error string when desc is absent.
     */
    private void setCurrentRole(final int role) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("currentRole", role + "");
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");

            // The progress dialog is shown only once a request is going out, and both callbacks
            // dismiss it.
            ProgressDialogUtils.showProgressDialog("正在提交", mActivity);
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                    Consts.INTERDACE_SERVER + Consts.SET_CURRENT_ROLE,
                    Request.Method.POST, params,true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    int ret = response.optInt("ret");
                    if (ret == 0) {
                        if (userInfo != null) {
                            userInfo.setCurrentRole(role);
                            BaseApplication.getInstance().updateAccount(userInfo);
                            EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                        }
                    } else {
                        ToastUtils.showToast(mActivity,response.optString("desc",getString(R.string.net_error)));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error,mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * 请求给定的外网app是否支持登录
     */
    protected void searchSupportProvince(final UserInfo ui) {
        // Continues to onLoginSucceed only when ui's province id appears in the returned list. An
        // empty or missing list, or an unmatched province, shows the server's title and detail in
        // a dialog whose OK button exits the whole app through AppManager.
        String path = Consts.INTERDACE_SERVER + Consts.GET_SUPPORT_PROVINCE // 请求地址
                + "?timestamp=" + System.currentTimeMillis();// 当前时间,防止缓存
        StringRequest request = new StringRequest(Request.Method.GET, path,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // 如果响应数据为空,就不要处理
                        if (response == null) {
                            return;
                        }
                        // 打印数据
                        LogUtils.d("支持的省份啊" + response);
                        // 解析支持的省份信息
                        Gson gson = new Gson();
                        SupportProvinceBean administrator = gson.fromJson(
                                response, SupportProvinceBean.class);
                        List<SupportProvinceBean.ProvinceListBean> list = administrator.getProvinceList();
                        if (list != null && list.size() != 0) {
                            boolean flag = false;
                            // The loop does not stop at the first match; flag only records that at
                            // least one entry matched.
                            for (SupportProvinceBean.ProvinceListBean province : list) {
                                if (province.getProvinceId().equals(
                                        ui.getProvinceId())) {
                                    flag = true;
                                }
                            }
                            if (!flag) {
                                csdDialogwithBtn = new CustomDialogwithBtn(
                                        mActivity, administrator.getTitle(),
                                        administrator.getDetail());
                                csdDialogwithBtn
                                        .setOkListener(new OnSingleClickListener() {

                                            @Override
                                            public void doOnClick(
                                                    View v) {
                                                AppManager.getAppManager().AppExit(mActivity);
                                            }
                                        });
                                csdDialogwithBtn.show();

                            } else {
                                onLoginSucceed(ui);
                            }
                        } else {
                            csdDialogwithBtn = new CustomDialogwithBtn(
                                    mActivity, administrator.getTitle(),
                                    administrator.getDetail());
                            csdDialogwithBtn
                                    .setOkListener(new OnSingleClickListener() {

                                        @Override
                                        public void doOnClick(
                                                View v) {
                                            AppManager.getAppManager().AppExit(mActivity);
                                        }
                                    });
                            csdDialogwithBtn.show();
                        }

                    }
                }, new Response.ErrorListener() {
            // On a network error, neither the dialog nor onLoginSucceed runs.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Called from onLoginSucceed before the new account is stored. It clears role state, the teach
     * book and cookies, the last through the application context.
     */
    private void loginOut() {
        BaseApplication.getInstance().switchAccountRole();
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        CookieUtils.clearCookies(mActivity.getApplicationContext());
    }

    /**
     * Builds the customer-service page URL from the user id (empty when logged out), the device
     * IMEI (empty when absent) and an extend value. The page opens in SchoolHtmlActivity.
     */
    private void gotoKefu() {
        String userId = userInfo!=null?userInfo.getUserId()+"":"";
        String deviceId = android.text.TextUtils.isEmpty(BaseApplication.getInstance().getImei())?"":BaseApplication.getInstance().getImei();
        String extenal = null;
        try {
            String xlToken = "YOUR_H5_TOKEN";
            String timeStamp = ""+System.currentTimeMillis();
            String ranDom =""+(new Random().nextInt());
            // The extend source is a fixed token, the current millis and a random int joined by
            // commas, for example token,1700000000000,-42. It is encrypted by AESUtils.encryptH5
            // and URL-encoded as UTF-8. If either step throws, extenal stays null and the URL
            // carries the text "null".
            String sourceStr = xlToken +"," +timeStamp +","+ranDom;
            String encryStr = AESUtils.encryptH5(sourceStr);
            extenal = URLEncoder.encode(encryStr,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        String url = "https://edu.example/customer-manage/H5/personalcenter/home_page"+"?userId="+userId
                +"&deviceId="+deviceId+"&extend="+extenal;
        SchoolHtmlActivity.startActivity(mActivity,url,getString(R.string.mine_main_myH5));

    }



    /**
     * Delivered on the posting thread. Login and province changes reload the account and rebuild
     * the header and role menu but, unlike initView, do not fetch the order state; a null account
     * leaves the views as they were. LogOut switches to the tourist menu.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter != null) {
            switch (eventCenter.getEventType()) {
                case EventCenter.Login://登录成功
                case EventCenter.HomeProvinceChangeGd:
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    if(userInfo !=null) {
                        layout_tourist.setVisibility(View.GONE);
                        layout_user.setVisibility(View.VISIBLE);
                        showUserInfo();
                        if (userInfo.getRole() == 1) {// 教师
                            loadTeacherMenu();
                        } else {// 家长
                            loadParentMenu();
                        }
                    }
                    break;

                case EventCenter.LogOut: //退出登录
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    layout_user.setVisibility(View.GONE);
                    layout_tourist.setVisibility(View.VISIBLE);
                    loadTouristMenu();
                    break;
                // For teachers only, this requests the login type again, stores the returned
                // account list JSON through OtherUtils and rebuilds the teacher menu. Failures are
                // ignored.
                case EventCenter.ChildrenOnChange:
                    if (userInfo!=null&&userInfo.getRole() == 1) {
                        LoginRequestController.INSTANCE.requestLoginTypeNew(userInfo.getAccount(),new OnLoginTypeListener() {
                            @Override
                            public void onLoginSuccess(String loginResponseJson) {

                                LogUtils.e("--json--"+loginResponseJson);
                                OtherUtils.storageAccountListData(getActivity(), loginResponseJson);
                                loadTeacherMenu();
                            }

                            @Override
                            public void onLoginFailed(int code, String msg) {

                            }
                        });
                    }
                    break;
                // Avatar and nickname updates only reload the account and redraw the header; the
                // menu is kept.
                case EventCenter.UpdateAvatar:
                case EventCenter.UpdateNickname:
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    showUserInfo();
                    break;
            }
        }
    }

    /**
     * Registration spans onCreate to onDestroy, so events can arrive while the view is detached.
     * The handlers then update the views held by the retained rootView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Acts only on RESULT_OK for CHOOSE_LOGIN_SERVER. Other result or request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case CHOOSE_LOGIN_SERVER:
                        //要清除缓存
                        try {
                            // Clearing the ACache is wrapped so any exception only prints a stack
                            // trace and the server switch still goes ahead.
                            ACache cache = ACache.get(mActivity);
                            if (cache != null) {
                                cache.clear();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String value = data.getStringExtra("choose_Login_server_result");
                        // The chosen server is applied globally first, then announced as a local
                        // "change_server_action" broadcast with the value under "server".
                        Consts.setALLSERVER(value);
                        //服务器改变了发广播
                        localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
                        Intent tent = new Intent();
                        tent.putExtra("server", value);
                        tent.setAction("change_server_action");
                        localBroadcastManager.sendBroadcast(tent);
                        // The account is logged out and the teach book reset before LogOut is
                        // posted, so onEventBus reloads the account after the logout.
                        BaseApplication.getInstance().logoutAccout();
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        EventBus.getDefault().post(EventCenter.call(EventCenter.LogOut));
                        CookieUtils.clearCookies(mActivity.getApplicationContext());
                        break;
                }
                break;
        }
    }

    /**
     * Dispatches by view id. The login and register buttons start their screens, and any other id
     * falls through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
                break;
            case R.id.btn_register:
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
        }
    }

    /**
     * Posts userId to GET_ORDER_TYPE and sends nothing when logged out. On ret 0, the whole
     * response is parsed into OrderStateBean. State 2 writes the body message into the order row's
     * value text in blue; state 1 or any other state leaves it. A non-zero ret toasts "msg".
     */
    public void getOrderState() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                    UrlConsts.getInstance().GET_ORDER_TYPE,
                    Request.Method.POST, params,true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    int ret = response.optInt("ret");
                    if (ret == 0) {
                        OrderStateBean orderStateBean = GsonUtil.parseJSONToJsonWithGson(response.toString(), OrderStateBean.class);
                        OrderStateBean.BodyBean body = orderStateBean.getBody();
                        if (body != null) {
                            int state = body.getState();
                            switch (state) {
                                case ORDER_PAY_STATE_1 :
                                    break;
                                case ORDER_PAY_STATE_2 :
                                    // orderView is null for an account that has only had the
                                    // teacher menu, so the update is skipped there.
                                    if (orderView != null) {
                                        TextView valueText = (TextView) orderView.findViewById(R.id.mine_menu_value);
                                        valueText.setTextColor(mActivity.getResources().getColor(R.color.blue_order));
                                        valueText.setText(body.getMsg());
                                    }
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showToast(mActivity,response.optString("msg"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error,mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }
}
