/*
 * Drives the account screen: it shows either a guest header or the signed-in user's header, builds
 * a menu whose rows depend on role, login type and online flag, and sends each row tap to another
 * screen. The userInfo field is the shared state. It is read from BaseApplication in onCreate, and
 * EventBus events posted after login, logout, role switch or server switch reload it and redraw
 * the views. Role switching goes one of two ways: a quick re-login that rebuilds and stores a new
 * account, or a posted "current role" value. Volley requests are queued on the application under
 * TAG, and EventBus registration runs from onCreate to onDestroy.
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cmcc.andedu_phone.AppManager;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_mine.app.MyAppActivity;
import com.cmcc.andedu_phone.activity.a2_mine.order.MyOrderActivity;
import com.cmcc.andedu_phone.activity.a2_mine.score.MyScoreActivity;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.mine.LoginServerSwitchActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.activity.mine.PersonalInfoActivity;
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
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.listener.OnLoginTypeListener;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.StringUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.dialog.CustomDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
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

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the server-switch screen; onActivityResult matches on it to apply the
     * chosen server.
     */
    private static final int CHOOSE_LOGIN_SERVER = 1;
    /**
     * Kept across onCreateView calls so the layout is inflated only the first time; initView still
     * re-binds views and rebuilds the menu on every call.
     */
    private View rootView;
    private View mViewStatusBar;
    private LinearLayout layout_user;
    private LinearLayout layout_tourist;
    private Button btnLogin, btnRegister;
    private CircularImage userAvatar;
    private LinearLayout layoutSignIn;
    private RelativeLayout headerBg;
    private TextView userNickName, tvScore;
    private SharedPreferences sharedPreferenceLoginTime;
    /**
     * Both are millisecond timestamps: the current tap time and the last switch time read from the
     * "account_time" preferences file.
     */
    private long switchAccountTime, lastSwitchAccountTime;
    private LoginRoleListAdapter mRoleListAdapter;
    /**
     * Current account, or null for a guest; null selects the guest header and makes most menu rows
     * open the login screen instead of their target.
     */
    private UserInfo userInfo;
    private LinearLayout menuLayout;
    private CustomPhotoDialog chooseRoleDialog;
    private CustomListView roleList;
    /**
     * Dialog type for accounts whose loginProvinceId is 0; picking a role posts it with
     * setCurrentRole instead of logging in again.
     */
    private final int SHOW_ROLE_DIALOG_WEB = 1;
    /**
     * Dialog type for every other login province; picking a role runs switchRole, which performs a
     * quick login as the new role.
     */
    private final int SHOW_ROLE_DIALOG_XXT = 2;
    private MyCommonDialog logoutDialog;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * The "我的订单" row of whichever menu was built last; getOrderState writes the order status text
     * into its value view.
     */
    private View orderView;
    /**
     * Formatted start and end of a visible period, handed to Buried.logAppVisit when the fragment
     * is hidden.
     */
    private String startTime;
    private String endTime;
    private List<PlatformAccount.AccountBean> accountList;
    /**
     * Order states returned by the order query: state 1 leaves the row unchanged, and state 2
     * shows the server message in blue on the order row.
     */
    private static final int ORDER_PAY_STATE_1 = 1;//待付款
    private static final int ORDER_PAY_STATE_2 = 2;//待完成
    /**
     * Sliding window of the last six header tap times (uptime millis), used by onClick to detect
     * six quick taps.
     */
    long[] mHits = new long[6];


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        // Snapshot taken before any view exists; initView reads it to choose between the guest and
        // user layouts.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_mine, container, false);
        }
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        // Colours the placeholder view that sits under the status bar with the app's primary
        // colour.
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.colorPrimary));
        // Runs on every onCreateView, so the menu rows and click listeners are recreated even when
        // rootView is reused.
        initView();
        return rootView;
    }

    private void initView() {
        headerBg = (RelativeLayout) rootView.findViewById(R.id.mine_header_bg);
        layout_tourist = (LinearLayout) rootView.findViewById(R.id.layout_tourist);
        layout_user = (LinearLayout) rootView.findViewById(R.id.layout_user);
        btnLogin = (Button) rootView.findViewById(R.id.btn_login);
        btnRegister = (Button) rootView.findViewById(R.id.btn_register);
        userAvatar = (CircularImage) rootView.findViewById(R.id.mine_user_avatar);
        userNickName = (TextView) rootView.findViewById(R.id.mine_user_name);
        layoutSignIn = (LinearLayout) rootView.findViewById(R.id.ll_sign_in);
        tvScore = (TextView) rootView.findViewById(R.id.tv_my_score);
        BaseApplication.getInstance().checkParentControl();
        menuLayout = (LinearLayout) rootView.findViewById(R.id.mine_menu_layout);
        // A null account shows the guest block and the guest menu; no order query is sent.
        if (userInfo == null) {
            layout_tourist.setVisibility(View.VISIBLE);
            layout_user.setVisibility(View.GONE);

            loadTouristMenu();

        } else {
            layout_tourist.setVisibility(View.GONE);
            layout_user.setVisibility(View.VISIBLE);
            showUserInfo();
            // Role 1 gets the teacher menu; any other role value gets the parent menu.
            if (userInfo.getRole() == 1) {
                loadTeacherMenu();
            } else {
                loadParentMenu();
            }
            // The order status is fetched only for a signed-in user, because getOrderState needs a
            // userId.
            getOrderState();
        }
        // The fragment is the listener for these header views; onClick tells them apart by view
        // id.
        headerBg.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        userAvatar.setOnClickListener(this);
        layoutSignIn.setOnClickListener(this);
    }

    private void showUserInfo() {
        //显示头像
        LogUtils.e("TAG--showUserInfo", "userInfo.getPhone()" + userInfo.getPhone());
        // Loads the avatar without a cache and uses the same grey face as both placeholder and
        // error image.
        ImageUtils.loadImageNoCache(userAvatar, userInfo.getHead100(), R.drawable.mine_face_defult_gray, R.drawable.mine_face_defult_gray);
        // Every name shown here is passed through StringUtils.removeSensitive. For example, with
        // an empty true name and nickname "Tom", the text is removeSensitive("Tom").
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getTrueName())) {
            userNickName.setText(StringUtils.removeSensitive(userInfo.getTrueName()));
        }
        //没有真实姓名时显示昵称，再没有则显示手机号
        if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getTrueName())) {
            if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(userInfo.getNickName())) {
                userNickName.setText(StringUtils.removeSensitive(userInfo.getNickName()));
            } else {
                userNickName.setText(StringUtils.removeSensitive(userInfo.getPhone()));
            }

        }

    }

    /**
     * 获取签到分数
     */
    private void loginScore() {
        Map<String, String> params = new HashMap<>();
        // POST with empty params; on success the body's integraNum is shown as "我的积分 N".
        WDStringJsonObjectRequest wdObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().LOGIN_CURRENT_SCORE, Request.Method.POST, params, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 means success. optInt gives 0 when integraNum is missing, so the
                // label then reads 0 rather than failing.
                if (result == 0) {
                    JSONObject object = response.optJSONObject("body");
                    if (object != null) {
                        int integraNum = object.optInt("integraNum");
                        tvScore.setText("我的积分 " + integraNum);
                    }
                } else {
                    // Any non-zero result shows the server's desc text as a toast.
                    ToastUtils.showToast(mActivity, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });
        // Queued under TAG so requests from this fragment can be cancelled together by tag.
        BaseApplication.getInstance().addToRequestQueue(wdObjectRequest, TAG);

    }

    /**
     * Where a row sits inside a visual group; getMenuView turns each value into a visibility for
     * the top grey spacer and the bottom divider.
     */
    enum POS {
        TOP_NO_LINE(1), TOP_LINE(2), TOP_GRAY_LINE(3), CENTER(4), BOTTOM(5);
        int value;

        POS(int v) {
            this.value = v;
        }
    }

    /**
     * 显示游客菜单
     */
    private void loadTouristMenu() {
        // Clearing first lets this run again (after logout, for example) without stacking
        // duplicate rows.
        menuLayout.removeAllViews();
        menuLayout.addView(getMenuView(R.drawable.mine_icon_child, "我的孩子", "", POS.TOP_NO_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app, "我的应用", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav, "我的收藏", "", POS.CENTER));
        // The order row is kept in orderView so a later order query can write into its value text.
        orderView = getMenuView(R.drawable.mine_icon_order, "我的订单", "", POS.CENTER);
        menuLayout.addView(orderView);
        menuLayout.addView(getMenuView(R.drawable.icon_my_student_record, "学习记录", "", POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share, "分享", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting, "设置", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu, "联系客服", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_cancel_icon, "注销账号", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_sdk, "第三方SDK清单", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_permission, "个人信息清单", "", POS.CENTER));
        // The environment row appears only when Consts.showServer is set. Its label comes from an
        // exact string match of the current interface server against four fixed addresses. If none
        // match, the label stays empty but the row is still added.
        if (Consts.showServer) {
            String serverHint = "";
            if ("https://staging.learn.example:1443".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:西云";
            } else if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:开发环境";
            } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:测试环境";
            } else if ("https://learn.example".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:正式环境";
            }

            menuLayout.addView(getMenuView(R.drawable.mine_switch_ip, serverHint, "", POS.CENTER));
        }
        //添加一条底部的填充view
        View v = new View(mActivity);
        v.setBackgroundColor(mActivity.getResources().getColor(R.color.edu_f8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.dp2px
                (mActivity, 80));
        menuLayout.addView(v, params);
    }

    /**
     * 显示老师菜单
     */
    private void loadTeacherMenu() {
        menuLayout.removeAllViews();
        // With a null role array neither identity row is added. With more than one role id the
        // switch row shows the current role name. With one or zero ids the "apply for parent" row
        // appears. Example: ["1","2"] has length 2, so the switch row is added.
        if (userInfo.getRoleIdStrArray() != null) {
            if (userInfo.getRoleIdStrArray().length > 1) {
                menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange, "身份切换", userInfo.getRoleName(), POS.TOP_NO_LINE));
            } else {
                menuLayout.addView(getMenuView(R.drawable.mine_icon_apply, "申请家长权限", "", POS.TOP_NO_LINE));
            }
        }
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app, "我的应用", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav, "我的收藏", "", POS.CENTER));
        orderView = getMenuView(R.drawable.mine_icon_order, "我的订单", "", POS.CENTER);
        menuLayout.addView(orderView);
        menuLayout.addView(getMenuView(R.drawable.icon_my_student_record, "学习记录", "", POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share, "分享", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting, "设置", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu, "联系客服", "", POS.CENTER));
        // The teacher and parent menus include the logout row; the guest menu does not.
        menuLayout.addView(getMenuView(R.drawable.mine_icon_logout, "退出登录", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_cancel_icon, "注销账号", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_sdk, "第三方SDK清单", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_permission, "个人信息清单", "", POS.CENTER));
        if (Consts.showServer) {
            String serverHint = "";
            if ("https://staging.learn.example:1443".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:西云";
            } else if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:开发环境";
            } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:测试环境";
            } else if ("https://learn.example".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:正式环境";
            }

            menuLayout.addView(getMenuView(R.drawable.mine_switch_ip, serverHint, "", POS.CENTER));
        }
        //添加一条底部的填充view
        View v = new View(mActivity);
        v.setBackgroundColor(mActivity.getResources().getColor(R.color.edu_f8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.dp2px
                (mActivity, 80));
        menuLayout.addView(v, params);
    }

    /**
     * 显示家长菜单
     */
    private void loadParentMenu() {
        menuLayout.removeAllViews();
        // isWeb 0 adds only the switch row, and only when there are several roles. Otherwise the
        // child row depends on getIsOnline() being 1. For example, several roles and online 1 give
        // a child row (TOP_LINE) followed by the switch row (BOTTOM); several roles and any other
        // online value give the switch row alone.
        if (userInfo.getIsWeb() == 0) {
            if (userInfo.getRoleIdStrArray() != null && userInfo.getRoleIdStrArray().length > 1) {
                menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange, "身份切换", userInfo.getRoleName(), POS.TOP_NO_LINE));
            }
        } else {
            if (userInfo.getRoleIdStrArray() != null) {
                if (userInfo.getRoleIdStrArray().length > 1) {
                    if (BaseApplication.getInstance().getIsOnline() == 1) {
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_child, "我的孩子", "", POS.TOP_LINE));
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange, "身份切换", userInfo.getRoleName(), POS.BOTTOM));
                    } else {
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_exchange, "身份切换", userInfo.getRoleName(), POS.TOP_LINE));
                    }
                } else {
                    // A single role (or a null array) with online 1 gives the child row alone as
                    // the first row, so it uses TOP_NO_LINE.
                    if (BaseApplication.getInstance().getIsOnline() == 1) {
                        menuLayout.addView(getMenuView(R.drawable.mine_icon_child, "我的孩子", "", POS.TOP_NO_LINE));
                    }
                }
            } else {
                if (BaseApplication.getInstance().getIsOnline() == 1) {
                    menuLayout.addView(getMenuView(R.drawable.mine_icon_child, "我的孩子", "", POS.TOP_NO_LINE));
                }
            }
        }
        menuLayout.addView(getMenuView(R.drawable.mine_icon_app, "我的应用", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_fav, "我的收藏", "", POS.CENTER));
        orderView = getMenuView(R.drawable.mine_icon_order, "我的订单", "", POS.CENTER);
        menuLayout.addView(orderView);
        menuLayout.addView(getMenuView(R.drawable.icon_my_student_record, "学习记录", "", POS.BOTTOM));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_share, "分享", "", POS.TOP_GRAY_LINE));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_setting, "设置", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_kefu, "联系客服", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_logout, "退出登录", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_cancel_icon, "注销账号", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_sdk, "第三方SDK清单", "", POS.CENTER));
        menuLayout.addView(getMenuView(R.drawable.mine_icon_permission, "个人信息清单", "", POS.CENTER));

        // Same environment-label logic as the other two menus: exact match against four addresses,
        // and an empty label when nothing matches.
        if (Consts.showServer) {
            String serverHint = "";
            if ("https://staging.learn.example:1443".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:西云";
            } else if ("http://203.0.113.10:9005".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:开发环境";
            } else if ("http://203.0.113.20:9000".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:测试环境";
            } else if ("https://learn.example".equals(Consts.getINTERFACE_SERVER())) {
                serverHint = "当前环境:正式环境";
            }

            menuLayout.addView(getMenuView(R.drawable.mine_switch_ip, serverHint, "", POS.CENTER));
        }
        //添加一条底部的填充view
        View v = new View(mActivity);
        v.setBackgroundColor(mActivity.getResources().getColor(R.color.edu_f8));
        // This filler is 150dp, taller than the 80dp used by the guest and teacher menus.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MoblieUtils.dp2px
                (mActivity, 150));
        menuLayout.addView(v, params);
    }

    private View getMenuView(int iconId, String text, String value, POS pos) {
        // Inflated with a null parent, so the XML root's layout params are dropped and the
        // LinearLayout supplies default ones on addView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.a2_adapter_mine_menu, null);
        TextView menuTop = (TextView) view.findViewById(R.id.mine_menu_top);
        ImageView menuIcon = (ImageView) view.findViewById(R.id.mine_menu_icon);
        TextView menuText = (TextView) view.findViewById(R.id.mine_menu_text);
        TextView menuValue = (TextView) view.findViewById(R.id.mine_menu_value);
        TextView menuLine = (TextView) view.findViewById(R.id.mine_menu_line);
        // TOP_NO_LINE and BOTTOM hide both spacer and divider; TOP_LINE and CENTER show only the
        // divider; TOP_GRAY_LINE shows both.
        if (pos == POS.TOP_NO_LINE) {
            menuTop.setVisibility(View.GONE);
            menuLine.setVisibility(View.GONE);
        } else if (pos == POS.TOP_LINE) {
            menuTop.setVisibility(View.GONE);
            menuLine.setVisibility(View.VISIBLE);
        } else if (pos == POS.TOP_GRAY_LINE) {
            menuTop.setVisibility(View.VISIBLE);
            menuLine.setVisibility(View.VISIBLE);
        } else if (pos == POS.CENTER) {
            menuTop.setVisibility(View.GONE);
            menuLine.setVisibility(View.VISIBLE);
        } else if (pos == POS.BOTTOM) {
            menuTop.setVisibility(View.GONE);
            menuLine.setVisibility(View.GONE);
        }
        menuIcon.setImageResource(iconId);
        menuText.setText(text);
        menuValue.setText(value);
        // Only the logout row gets the color_FA3C3C text colour; it is matched by its icon id.
        if (iconId == R.drawable.mine_icon_logout) {
            menuText.setTextColor(getResources().getColor(R.color.color_FA3C3C));

        }
        // The drawable id is the row's identity: menuClickListener switches on this tag. Two rows
        // with the same icon therefore act the same, and changing an icon changes the action.
        view.setTag(iconId);
        view.setOnClickListener(menuClickListener);
        return view;
    }

    private OnSingleClickListener menuClickListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View view) {
            // Unboxes the Integer tag set in getMenuView; every row built there has one.
            int iconId = (int) view.getTag();
            switch (iconId) {
                case R.drawable.mine_switch_ip: {
                    //切换登录服务
                    Intent intent = new Intent(mActivity, LoginServerSwitchActivity.class);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult with CHOOSE_LOGIN_SERVER.
                    startActivityForResult(intent, CHOOSE_LOGIN_SERVER);
                    break;
                }
                case R.drawable.mine_icon_exchange://切换身份
                    if (userInfo != null) {
                        // Records the tap with the role appended to the event code. Then
                        // loginProvinceId 0 opens the WEB-type dialog and any other value opens
                        // the XXT-type dialog.
                        Buried.buried("A512", "A512001_" + userInfo.getRole());
                        if (userInfo.getLoginProvinceId() == 0) {
                            showRoleDialog(accountList, SHOW_ROLE_DIALOG_WEB);
                        } else {
                            showRoleDialog(accountList, SHOW_ROLE_DIALOG_XXT);
                        }
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_apply://申请家长
                    Buried.buried("A502", "A502001");
                    if (userInfo != null) {
                        // Each row below follows one pattern: record an event, then open the
                        // target screen if userInfo is set, otherwise open the login screen.
                        Intent intent = new Intent(mActivity, ApplyParentRoleActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_child://我的孩子
                    Buried.buried("A503", "A503001");
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyChildrenActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_app://我的应用
                    Buried.buried("A504", "A504001");
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyAppActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_fav:
                    //我的收藏
                    Buried.buried("A505", "A505001");
                    // Unlike the other rows, this one re-reads the account from BaseApplication
                    // before the null check, so it sees a login made after the field was last set.
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyFavoriteActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }

                    break;
                case R.drawable.mine_icon_order://我的订单
                    Buried.buried("A506", "A506001");
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyOrderActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.icon_my_student_record:
                    //学习记录
                    Buried.buried("A511", "A511000");
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, MyStudyRecordActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_setting://设置
                    Buried.buried("A508", "A508001");
                    if (userInfo != null) {
                        Intent intent = new Intent(mActivity, SettingActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                    break;
                case R.drawable.mine_icon_kefu:
                    //联系客服
                    gotoKefu();
                    Buried.buried("A509", "A509001");
                    break;
                case R.drawable.mine_icon_logout://退出登录
                    Buried.buried("A508", "A50800114");
                    // logout only shows a confirm dialog; the session is cleared in that dialog's
                    // OK handler.
                    logout();
                    break;
                case R.drawable.mine_icon_share://分享
                    // Sharing waits for consent: the share dialog opens only from onSureClick, and
                    // "拒绝" just closes the prompt.
                    new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            Buried.buried("A507", "A507001");

                            ShareUtils.showShareDialog(getActivity(), getResources().getString(R.string.app_name),
                                    UrlConsts.getInstance().getDownInterface() + Consts.SERVER_DOWNLOAD_PAGE, getResources().getString(R.string.app_name), null);
                        }
                    }, "允许", "拒绝", "您正在使用分享功能,我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?  ").show(getParentFragmentManager(), "");
                    break;
                case R.drawable.mine_icon_sdk: {//第三方sdk清单

                    Buried.buried("A510", "A510001");

                    Intent intent2 = new Intent(getActivity(), CommonWebViewActivity.class);
                    // The SDK list page gets the device id (IMEI from BaseApplication) as its
                    // deviceId query parameter.
                    intent2.putExtra("extra_url", UrlConsts.getInstance().getInterface() + "/pages/Intro/newPrivacy/thirdPartyInfo_new.jsp?deviceId=" + BaseApplication.getInstance().getImei());
                    intent2.putExtra("extra_title", getString(R.string.mine_sdk));
                    mActivity.startActivity(intent2);

                    break;
                }
                case R.drawable.mine_icon_permission: {//个人信息清单

                    // Records the same event codes as the SDK row, then opens the personal-info
                    // list page with the device id.
                    Buried.buried("A510", "A510001");

                    Intent intent1 = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent1.putExtra("extra_url", UrlConsts.getInstance().getInterface() + "/pages/Intro/personalInfo.jsp?deviceId=" + BaseApplication.getInstance().getImei());
                    intent1.putExtra("extra_title", getString(R.string.mine_permission));
                    mActivity.startActivity(intent1);

                    break;
                }
                case R.drawable.mine_cancel_icon://注销账号
                    Buried.buried("A510", "A510001");
                    // The account-cancel page gets the device id plus the XXT access token as
                    // "extend"; when no token is stored, extend is empty.
                    if (userInfo != null) {
                        Intent intent2 = new Intent(getActivity(), CommonWebViewActivity.class);
                        String myToken = "";
                        if (!TextUtils.isEmpty(BaseApplication.getInstance().getXxtAccessToken())) {
                            myToken = BaseApplication.getInstance().getXxtAccessToken();
                        }
                        intent2.putExtra("extra_url", UrlConsts.getInstance().getInterface() + "/common/newCancelAccount?deviceId=" + BaseApplication.getInstance().getImei() + "&extend=" + myToken);
                        intent2.putExtra("extra_title", getString(R.string.mine_del_id));
                        mActivity.startActivity(intent2);
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }

                default:
                    break;
            }
        }
    };

    private void gotoKefu() {
        // userId stays empty for a guest, and itmei stays empty when no IMEI is available, so the
        // URL always has both parameters.
        String userid = "";
        String itmei = "";
        if (userInfo != null) {
            userid = userInfo.getUserId() + "";
        }
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getImei())) {
            itmei = BaseApplication.getInstance().getImei();
        }
        // The token is the app key, the current millis and a random int, joined by commas. It is
        // encrypted with encryptH5 and then URL-encoded. If either step throws, token becomes null
        // and string concatenation puts the text "null" into the URL.
        String token = "YOUR_KEFU_APP_KEY" + "," + System.currentTimeMillis() + "," + new Random().nextInt();
        try {
            token = AESUtils.encryptH5(token);
            token = URLEncoder.encode(token, "UTF-8");
        } catch (Exception e) {
            token = null;
            e.printStackTrace();
        }
        String url = "https://learn.example/customer-manage/H5/personalcenter/home_page?userId=" + userid + "&deviceId=" + itmei + "&extend=" + token;
        // Opens the customer-service H5 page in SchoolHtmlActivity with the mine_main_myH5 title.
        SchoolHtmlActivity.startActivity(mActivity, url, getString(R.string.mine_main_myH5));

    }

    /**
     * Dialog last shown by searchSupportProvince when the user's province is not supported; its OK
     * button exits the app.
     */
    CustomDialogwithBtn csdDialogwithBtn;

    /**
     * 显示角色切换弹窗
     */
    public void showRoleDialog(List<PlatformAccount.AccountBean> accountList, int dialogType) {
        // A new dialog is built on every call, anchored to the bottom and sized full width by wrap
        // content.
        chooseRoleDialog = new CustomPhotoDialog(mActivity, R.style.MineMyDialogStyleBottom, R.layout.dialog_login_choose);
        Window win = chooseRoleDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Views are looked up after show(), which runs the dialog's onCreate if it has not run
        // yet.
        chooseRoleDialog.show();
        roleList = (CustomListView) chooseRoleDialog.findViewById(R.id.choose_dialog_list);
        TextView btnCancel = (TextView) chooseRoleDialog.findViewById(R.id.exit_choose);
        chooseRoleDialog.setCancelable(true);
        // WEB type uses the adapter's default role list and highlights getCurrentRole(). Other
        // types build the list from the user's role ids and highlight getRole().
        if (dialogType == SHOW_ROLE_DIALOG_WEB) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseRoleDialog.dismiss();
                LoginRoleListAdapter.RoleInfo roleInfo = mRoleListAdapter.getItem(position);
                // Minutes since the last switch, taken from "account_time": a gap of 180000 ms
                // gives 3. With no stored value the default of 0 is subtracted, so the gap is the
                // whole current millis.
                switchAccountTime = System.currentTimeMillis();
                sharedPreferenceLoginTime = mActivity.getSharedPreferences("account_time", Activity.MODE_PRIVATE);
                lastSwitchAccountTime = sharedPreferenceLoginTime.getLong("account_time", 0);
                long time = switchAccountTime - lastSwitchAccountTime;
                time = time / 1000 / 60;
                // A null item sends no request, but the highlight below still moves to the tapped
                // position.
                if (roleInfo != null) {
                    if (dialogType == SHOW_ROLE_DIALOG_WEB) {
                        setCurrentRole(roleInfo.roleId);
                    } else {
                        switchRole(roleInfo.roleId);
                    }
                }
                // The highlight moves at once, before the switch request has succeeded or failed.
                mRoleListAdapter.setIndex(position);
                mRoleListAdapter.notifyDataSetChanged();
            }
        });
        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                chooseRoleDialog.dismiss();
            }
        });
    }

    private LoginRoleListAdapter.RoleInfo[] getRoleInfoArray() {
        // Returns null when the account has no role ids, and otherwise one RoleInfo per id in the
        // same order. Example: ["1","3"] gives RoleInfo(1, getRoleName(1)) and RoleInfo(3,
        // getRoleName(3)).
        LoginRoleListAdapter.RoleInfo[] roleList = null;
        String[] roleIdStrArray = userInfo.getRoleIdStrArray();
        if (roleIdStrArray != null && roleIdStrArray.length > 0) {
            roleList = new LoginRoleListAdapter.RoleInfo[roleIdStrArray.length];
            int index = 0;
            for (String roleIdStr : roleIdStrArray) {
                // Each string id is converted with OtherUtils.parseInt before its display name is
                // looked up.
                int roleId = OtherUtils.parseInt(roleIdStr);
                roleList[index] = new LoginRoleListAdapter.RoleInfo(roleId, UserInfo.getRoleName(roleId));
                index++;
            }
        }
        return roleList;
    }

    public void switchRole(int nextRole) {
        // The progress dialog is dismissed in both login callbacks.
        CustomProgressDialogUtils.showProgressDialog(mActivity, getString(R.string.load_switch));
        //账号快速登录（切换角色）
        LoginRequestController.INSTANCE.quickLogin(userInfo.getAccount(), userInfo.getLoginProvinceId(), "", userInfo.getUserId() + ""
                , nextRole, 3, new OnLoginListener() {
                    @Override
                    public void onLoginSuccess(UserInfoRes res) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        //设置切换按钮时间
                        lastSwitchAccountTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor = mActivity.getSharedPreferences("account_time", Activity.MODE_PRIVATE).edit();
                        editor.putLong("account_time", lastSwitchAccountTime);
                        editor.apply();//提交
                        // This local shadows the field; onLoginSucceed later copies the data into
                        // a new account object and assigns that to the field.
                        UserInfo userInfo = UserInfo.fromResponse(res);
                        processLogin(userInfo);
                        ToastUtils.showToast(mActivity, getString(R.string.switch_success));
                    }

                    @Override
                    public void onLoginFailed(int code, String warn) {
                        // On failure the current account is kept and only the server warning is
                        // shown.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        ToastUtils.showToast(mActivity, warn);
                    }
                });
    }

    private void processLogin(UserInfo result) {
        // Thin wrapper that passes the new account straight to onLoginSucceed.
        onLoginSucceed(result);
    }

    /**
     * 登录成功操作
     */
    protected void onLoginSucceed(final UserInfo result) {
        // Clears the previous session first (role state, teach book, cookies) so nothing from the
        // old role carries over into the new one.
        loginOut();
        OtherUtils.storageSwitchAccountVisiable(true);
        UserInfo useraccount = new UserInfo();
        // The account name falls back from account to phone to userId. Example: account "" and
        // phone "" with userId 42 gives "42".
        if (TextUtils.isEmpty(result.getAccount())) {
            if (!TextUtils.isEmpty(result.getPhone())) {
                useraccount.setAccount(result.getPhone());
            } else {
                useraccount.setAccount(result.getUserId() + "");
            }
        } else {
            useraccount.setAccount(result.getAccount());
        }
        useraccount.setPhone(result.getPhone());
        useraccount.setUserId(result.getUserId());
        useraccount.setToken(result.getToken());
        useraccount.setTrueName(result.getTrueName());
        useraccount.setNickName(result.getNickName());
        useraccount.setPhone(result.getPhone());
        useraccount.setSex(result.getSex());
        useraccount.setBirthday(result.getBirthday());
        useraccount.setHead100(result.getHead100());
        useraccount.setHead30(result.getHead30());
        useraccount.setHead80(result.getHead80());
        useraccount.setHead150(result.getHead150());
        useraccount.setHead160(result.getHead160());
        useraccount.setIntegral(result.getIntegral());
        useraccount.setMail(result.getMail());
        useraccount.setProvinceId(result.getProvinceId());
        useraccount.setProvinceName(result.getProvinceName());
        useraccount.setCityId(result.getCityId());
        useraccount.setCityName(result.getCityName());
        useraccount.setLoginProvinceId(result.getLoginProvinceId());
        useraccount.setLoginProvinceName(result.getLoginProvinceName());
        useraccount.setRole(result.getRole());
        useraccount.setIsWeb(result.getIsWeb());
        // The authentication time is the current millis as a string, and the status is always "1"
        // for an account stored here.
        useraccount.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));
        useraccount.setStatus(String.valueOf(1));

        // The field is replaced so later menu taps and requests use the new account.
        userInfo = useraccount;

        // Analytics reporting is wrapped in try/catch, so a failure there is only printed and the
        // login steps below still run.
        try {
            String uid = useraccount.getUserId() + "";
            CalnenixDataCollector.getInstance().setCustomVisitorId(uid);
            Map<String, String> params1 = new HashMap();
            params1.put("WT.appid", Consts.CALNENIX_DATA_COLLECTOR_APP_ID);
            params1.put("WT.uid", uid);
            params1.put("WT.av", "android_318");
            params1.put("WT.mobile", useraccount.getAccount());
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", params1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CustomProgressDialogUtils.dismissProgressDialog();
        // Persists the new account in the application; the event posted below makes onEventBus
        // read it back.
        BaseApplication.getInstance().updateAccount(useraccount);
        BaseApplication.getInstance().boundLoginEntrance();
        BaseApplication.getInstance().setIsOnline(result.isOnline);
        int loginType = result.getIsWeb();
        String provinceId = result.getProvinceId();
        String provinceName = result.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + loginType + "--provinceId" + provinceId + "loginProvinceId" + String.valueOf(result.getLoginProvinceId()) + "provinceName" + provinceName);
        // isWeb 0 takes the home province from provinceId and provinceName. Otherwise it uses
        // loginProvinceId, or "0" when isOnline equals "0", and always uses loginProvinceName.
        if (loginType == 0) {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        } else {
            if ("0".equals(result.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(result.getLoginProvinceId()));
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(result.getLoginProvinceName());
        }
        //登陆后进入IM
        BaseApplication.getInstance().startIM();
        // Event 1 is handled by this fragment's onEventBus, which reloads the header and rebuilds
        // the role menu.
        EventBus.getDefault().post(EventCenter.call(1));
        BaseApplication.getInstance().setKickOut(false);
    }

    /**
     * 异步获取当前角色
     */
    private void getCurrentRole() {
        // Nothing is sent for a guest, because the request needs a userId.
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            WDStringJsonObjectRequest wdObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    // This endpoint reports success under "result", while setCurrentRole's
                    // endpoint uses "ret".
                    int result = response.optInt("result");
                    if (result == 0) {
                        int currentRole = response.optInt("currentRole", 0);
                        // Values from the teacher enum value to the parent enum value inclusive
                        // are stored as is; anything outside that range, including a missing
                        // field, is stored as 3.
                        if (currentRole >= RoleTypeEnum.ROLE_TYPE_TEACHER.getValue() && currentRole <= RoleTypeEnum.ROLE_TYPE_PARENT.getValue()) {
                            if (userInfo != null) {
                                userInfo.setCurrentRole(currentRole);
                                BaseApplication.getInstance().updateAccount(userInfo);
                            }
                        } else {//无效默认值
                            if (userInfo != null) {
                                userInfo.setCurrentRole(3); //默认值
                                BaseApplication.getInstance().updateAccount(userInfo);
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(wdObjectRequest, TAG);
        }
    }

    /**
     * 异步设置当前角色
     */
    private void setCurrentRole(final int currentRole) {
        // The request is sent only when an account exists. The role is stored locally only after
        // the server answers with ret 0.
        HashMap<String, String> params = new HashMap<>(5);
        params.put("currentRole", currentRole + "");
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            // Shown only when the request is actually queued; both callbacks dismiss it.
            ProgressDialogUtils.showProgressDialog("正在提交", mActivity);
            WDStringJsonObjectRequest wdObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SET_CURRENT_ROLE,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    int result = response.optInt("ret");
                    if (result == 0) {
                        if (userInfo != null) {
                            userInfo.setCurrentRole(currentRole);
                            BaseApplication.getInstance().updateAccount(userInfo);
                            // After a successful change the main fragment is told to refresh with
                            // code 1.
                            EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                        }
                    } else {
                        // Falls back to the net_error string when the response has no desc.
                        ToastUtils.showToast(mActivity, response.optString("desc", getString(R.string.net_error)));
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(wdObjectRequest, TAG);
        }
    }

    /**
     * 查询该用户选择的省份
     *
     * @param result 登录服务器返回的用户信息
     */
    protected void searchSupportProvince(final UserInfo result) {
        // The timestamp parameter makes each request URL different.
        String url = Consts.INTERDACE_SERVER + Consts.GET_SUPPORT_PROVINCE + "?timestamp=" + System.currentTimeMillis();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    LogUtils.d("支持的省份啊" + response);
                    // Parsed with Gson straight into SupportProvinceBean; title and detail feed
                    // the blocking dialog.
                    SupportProvinceBean mSupportProvinceBean = new Gson().fromJson(response, SupportProvinceBean.class);
                    List<SupportProvinceBean.ProvinceListBean> provinceListBeans = mSupportProvinceBean.getProvinceList();
                    // An empty or missing province list is treated as "not supported": the
                    // dialog's OK button exits the whole app.
                    if (provinceListBeans == null || provinceListBeans.size() == 0) {
                        csdDialogwithBtn = new CustomDialogwithBtn(mActivity, mSupportProvinceBean.getTitle(), mSupportProvinceBean.getDetail());
                        csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                AppManager.getAppManager().AppExit(mActivity);
                            }
                        });
                        csdDialogwithBtn.show();
                        return;
                    }
                    boolean isExit = false;
                    // Compares each supported province id with the user's provinceId; any single
                    // match is enough to continue.
                    for (SupportProvinceBean.ProvinceListBean provinceListBean : provinceListBeans) {
                        if (provinceListBean.getProvinceId().equals(result.getProvinceId())) {
                            //这里只需要判断是否市省份id相同
                            isExit = true;
                        }
                    }
                    if (!isExit) {
                        csdDialogwithBtn = new CustomDialogwithBtn(mActivity, mSupportProvinceBean.getTitle(), mSupportProvinceBean.getDetail());
                        csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                AppManager.getAppManager().AppExit(mActivity);
                            }
                        });
                        csdDialogwithBtn.show();
                    } else {
                        // Only a supported province goes on to complete the login; on a network
                        // error nothing happens at all.
                        onLoginSucceed(result);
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

    private void loginOut() {
        // Only local cleanup is done here; the server-side token is handled by loginOut(String)
        // from the logout dialog.
        BaseApplication.getInstance().switchAccountRole();
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        CookieUtils.clearCookies(mActivity.getApplicationContext());
    }


    /**
     * 退出登录
     */

    private void logout() {

        // The dialog and its listeners are created once and reused on later taps.
        if (logoutDialog == null) {
            logoutDialog = new MyCommonDialog(getActivity(), "提示", "确定需要退出吗？", "取消", "确定");
            logoutDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                    // The token is read before logoutAccout runs, because that call clears the
                    // current account.
                    String token = BaseApplication.getInstance().getCurrentAccount().getToken();
                    //清除该token的有效性
                    loginOut(token);
                    BaseApplication.getInstance().logoutAccout();
                    BaseApplication.getInstance().setTeachBook(new TeachBook());
                    // Event 2 switches this fragment to the guest header and guest menu in
                    // onEventBus.
                    EventBus.getDefault().post(EventCenter.call(2));
                    CookieUtils.clearCookies(getActivity());
                }
            });
            logoutDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                }
            });
        }
        // The isShowing check keeps a second tap from calling show() on a visible dialog.
        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }

    /**
     * Fire-and-forget invalidation: both callbacks are empty, so the result does not affect the
     * local logout.
     */
    private void loginOut(String token) {
        String url = UrlConsts.getInstance().SEETTING_LOGIN_OUT;
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        WDJsonObjectRequest wdObjectRequest = new WDJsonObjectRequest(url, Request.Method.POST, param, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Queued under "Must Finish" rather than TAG, so cancelling this fragment's TAG requests
        // leaves it running.
        BaseApplication.getInstance().addToRequestQueue(wdObjectRequest, "Must Finish");
    }

    /**
     * POSTING runs on the poster's thread, and the handlers change views, so these events must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            // Events 4 and 16 only reload the account and redraw the header; the menu is kept.
            case 4:
            case 16:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                showUserInfo();
                break;
            // Event 2 (logout or server change) shows the guest layout and menu and hides the
            // sign-in and score views.
            case 2:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                layout_user.setVisibility(View.GONE);
                layout_tourist.setVisibility(View.VISIBLE);
                loadTouristMenu();
                layoutSignIn.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                break;
            // Events 1 and 181 rebuild the header and the role menu from the stored account;
            // nothing changes when no account is stored.
            case 1:
            case 181:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                if (userInfo != null) {
                    layout_tourist.setVisibility(View.GONE);
                    layout_user.setVisibility(View.VISIBLE);
                    showUserInfo();
                    if (userInfo.getRole() == 1) {
                        layoutSignIn.setVisibility(View.GONE);
                        tvScore.setVisibility(View.GONE);
                        loadTeacherMenu();
                    } else {
                        // Parents end with the score label visible and the sign-in view hidden;
                        // teachers get both hidden.
                        layoutSignIn.setVisibility(View.GONE);
                        tvScore.setVisibility(View.GONE);
                        tvScore.setVisibility(View.VISIBLE);
                        loadParentMenu();
                    }
                }
                break;
            // Event 3 refetches the teacher's login-type data, stores it, and rebuilds the teacher
            // menu; a failure is ignored.
            case 3:
                if (userInfo != null && userInfo.getRole() == 1) {
                    LoginRequestController.INSTANCE.requestLoginTypeNew(userInfo.getAccount(), new OnLoginTypeListener() {
                        @Override
                        public void onLoginSuccess(String result) {
                            LogUtils.e("--json--" + result);
                            OtherUtils.storageAccountListData(getActivity(), result);
                            loadTeacherMenu();
                        }

                        @Override
                        public void onLoginFailed(int errorCode, String warn) {

                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreate, so events stop once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the visit timer; onHiddenChanged closes it when the fragment is hidden.
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the visit is logged with page code "8". When shown again, the timer
        // restarts and order state is refetched unless a query is still running.
        if (hidden) {
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentMine--timestartTime" + startTime + "---endTime" + endTime);
            Buried.logAppVisit(startTime, endTime, "8");
        } else {
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
            if (!isLoadOrder) {
                getOrderState();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result does nothing; only RESULT_OK applies a server change.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSE_LOGIN_SERVER:
                try {
                    // Cached data is cleared before switching servers; any exception is only
                    // printed so the switch goes on.
                    ACache mCache = ACache.get(mActivity);
                    if (mCache != null) {
                        mCache.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String chooseLoginServer = data.getStringExtra("choose_Login_server_result");
                // Applies the chosen server globally, then tells local receivers through the
                // "change_server_action" broadcast with the new value under "server".
                Consts.setALLSERVER(chooseLoginServer);
                //发送广播
                localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
                Intent intent = new Intent();
                intent.putExtra("server", chooseLoginServer);
                intent.setAction("change_server_action");
                localBroadcastManager.sendBroadcast(intent);
                // Then logs out locally like the logout dialog does, without the server token
                // call, and posts event 2 to show the guest view.
                BaseApplication.getInstance().logoutAccout();
                BaseApplication.getInstance().setTeachBook(new TeachBook());
                EventBus.getDefault().post(EventCenter.call(2));
                CookieUtils.clearCookies(mActivity.getApplicationContext());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                Buried.buried("A513", "A513001");

                startActivity(new Intent(getActivity(), LoginNewActivity.class));
                break;
            case R.id.btn_register:
                Buried.buried("A513", "A513002");

                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
            case R.id.mine_header_bg:
                //版本号处理
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] > SystemClock.uptimeMillis() - 2500) {
                    ToastUtils.showToast(getActivity(), "版本:V318; 小版本:v1");
                }
                break;
            case R.id.mine_user_avatar:
                Buried.buried("A501", "A501001");
                // The avatar opens the login screen for a guest and the personal info screen
                // otherwise.
                if (userInfo == null) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                }
                break;
            case R.id.ll_sign_in:
                //积分首页
                startActivity(new Intent(getActivity(), MyScoreActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * True while an order query is in flight; onHiddenChanged reads it to avoid sending a second
     * query.
     */
    private boolean isLoadOrder = false;

    /**
     * 查询订单
     */
    public void getOrderState() {
        // The flag is set only when a request is actually sent, so the callbacks always clear it.
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            isLoadOrder = true;
            params.put("userId", userInfo.getUserId() + "");
            WDStringJsonObjectRequest wdObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_ORDER_TYPE,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    isLoadOrder = false;
                    ProgressDialogUtils.dismissProgressBar();
                    // ret 0 means success: the response is parsed into OrderStateBean. Any other
                    // value shows the server's msg as a toast.
                    int result = response.optInt("ret");
                    if (result == 0) {
                        OrderStateBean orderStateBean = GsonUtil.parseJSONToJsonWithGson(response.toString(), OrderStateBean.class);
                        OrderStateBean.BodyBean body = orderStateBean.getBody();
                        if (body != null) {
                            // Only state 2 changes the screen: the order row's value text turns
                            // blue and shows body.getMsg(). State 1 and unknown states leave the
                            // row as it is.
                            switch (body.getState()) {
                                case ORDER_PAY_STATE_1:
                                    break;
                                case ORDER_PAY_STATE_2:
                                    // orderView is the order row of the latest menu build; it
                                    // stays null until a menu has been built.
                                    if (orderView != null) {
                                        TextView menuValue = (TextView) orderView.findViewById(R.id.mine_menu_value);
                                        menuValue.setTextColor(mActivity.getResources().getColor(R.color.blue_order));
                                        menuValue.setText(body.getMsg());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    } else {
                        ToastUtils.showToast(mActivity, response.optString("msg"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    isLoadOrder = false;
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(wdObjectRequest, TAG);
        }
    }
}
