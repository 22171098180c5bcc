/*
 * Shows the current user's profile (avatar, display name, masked phone, role) or a login prompt,
 * and routes taps on its entries to other screens, most of which require a signed-in account. The
 * account comes from BaseApplication in loadLoginData, which runs when the view is created and
 * again on login and logout events; the userInfo field caches it for the click handlers, the role
 * requests and the avatar upload. An avatar change runs from the photo dialog to the camera or
 * gallery, through onActivityResult and an optional rotation task, into startPhotoZoom, and ends
 * in getImageToView, which saves and uploads the crop. Role changes go from a list dialog to the
 * server, a broadcast receiver toggles the unread dot, and scrolling fades the title bar in.
 */
package com.cmcc.andedu_phone.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnolio.imsdk.IMClientApi;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.login.LoginActivity;
import com.cmcc.andedu_phone.activity.message.MessageActivity;
import com.cmcc.andedu_phone.activity.message.QrCodeActivity;
import com.cmcc.andedu_phone.activity.mine.EditNikeName;
import com.cmcc.andedu_phone.activity.mine.LoginServerSwitchActivity;
import com.cmcc.andedu_phone.activity.mine.MyOrderActivity;
import com.cmcc.andedu_phone.activity.mine.card.MyCardActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalSpaceActivity;
import com.cmcc.andedu_phone.activity.mine.points.MyPointsActivity;
import com.cmcc.andedu_phone.activity.mine.setteachbook.SetTeachBookActivity;
import com.cmcc.andedu_phone.activity.mine.setting.SetPersonalAcitivity;
import com.cmcc.andedu_phone.activity.mine.store.StoreActivity;
import com.cmcc.andedu_phone.activity.mine.studyrecord.StudyRecordActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.LoginInEvent;
import com.cmcc.andedu_phone.bean.login.LoginOutEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.PersonalScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements PersonalScrollView.ScrollViewListener, PersonalScrollView.onTurnListener {
    /**
     * Request code for the system crop screen; its result reaches getImageToView through
     * onActivityResult.
     */
    public final static int REQUEST_CROP_IMAGE = 2005;
    private ImageView topImg;//顶部背景图片
    private LinearLayout inner;//内容存放
    private PersonalScrollView scrollView;//可滑动
    /**
     * Measured height of the title bar, written once by the global layout listener; it is the
     * scroll distance over which the title background goes from clear to opaque.
     */
    private int height;
    private LinearLayout mineMainLogin;//登录前布局
    private CircularImage avatar;//头像
    private LinearLayout mineMainLoginedly;//登录后布局
    private TextView mineMainNikename;//昵称
    private TextView mineMainRealName;//真实姓名
    private TextView mineMainRole;//角色
    private TextView mineMainPhone;//手机号
    private LinearLayout mineMainTologinly;//登出后布局
    private TextView mineMainUserName;//用户名
    private RelativeLayout title_ry;//标题
    private TextView mineMainQrcode;//设置二维码

    private TextView mineToStudyrecord;//学习记录
    private TextView mineToMycollection;//我的收藏
    private TextView mineToMyscore;//我的积分
    private TextView mineToMycord;//我的名片
    private TextView mineToMyqone;//我的空间
    private TextView mineToMybook;//教材设置
    private TextView mineMainLoginBtn;//去登陆按钮
    private TextView mineToMyset;//更多设置

    private ImageView title_right;//右侧图标(消息)
    private ImageView noticeIv;//小红点

    private TextView tv_server;//接口选择
    private View contentView;
    private View mine_line;//灰色条
    private static final String TAG = "MineFragment";
    /**
     * Request codes passed to startActivityForResult; of these three, only DEITNICKNAME has a case
     * in onActivityResult.
     */
    public final static int TO_LOGIN = 7788;//登录请求
    public final static int TO_SET = 7789;//设置页面
    public final static int DEITNICKNAME = 7790;//设置昵称页面
    private CommonDialogwithList dialog;//图片选择
    /**
     * Code returned by the server switch screen under "choose_Login_server_result"; it picks the
     * environment label and is broadcast with the change.
     */
    private String result;//接口选择返回结果
    private TextView mineToMyorder;//我的订单

    /**
     * Role labels indexed from zero, while server role numbers start at 1, so role n is shown as
     * roles[n - 1]; filled in inittitle before loadLoginData reads it.
     */
    private String[] roles;//角色
    CommonDialogwithList roleDialog;//角色选择
    /**
     * Shared with roleDialog, so a selection set here is what the dialog draws once
     * notifyDataSetChanged runs.
     */
    private ListAdapter mAdapter;//角色选择适配器
    /**
     * Request code for the server switch screen; its result logs the user out.
     */
    private static final int CHOOSE_LOGIN_SERVER = 1;//请求接口选项入参

    /**
     * fragment实例化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        contentView = rootView;
        // Must run before loadLoginData, because loadLoginData reads roles, mAdapter and noticeIv,
        // which are created in inittitle.
        inittitle(rootView);//初始化顶部按钮
        topImg = (ImageView) rootView.findViewById(R.id.iv_personal_bg);
        inner = (LinearLayout) rootView.findViewById(R.id.inner);
        scrollView = (PersonalScrollView) rootView.findViewById(R.id.mine_scroll);
        title_ry = (RelativeLayout) rootView.findViewById(R.id.mine_title);

        mineMainLogin = (LinearLayout) rootView.findViewById(R.id.mine_main_login);
        avatar = (CircularImage) rootView.findViewById(R.id.avatar);

        mineMainLoginedly = (LinearLayout) rootView.findViewById(R.id.mine_main_loginedly);
        mineMainNikename = (TextView) rootView.findViewById(R.id.mine_main_nikename);
        mineMainRealName = (TextView) rootView.findViewById(R.id.mine_main_realname);
        mineMainRole = (TextView) rootView.findViewById(R.id.mine_main_role);
        mineMainPhone = (TextView) rootView.findViewById(R.id.mine_main_phone);

        mineMainTologinly = (LinearLayout) rootView.findViewById(R.id.mine_main_tologinly);

        mineToStudyrecord = (TextView) rootView.findViewById(R.id.mine_to_studyrecord);
        mineToMyorder = (TextView) rootView.findViewById(R.id.mine_to_myorder);
        mineToMycollection = (TextView) rootView.findViewById(R.id.mine_to_mystore);
        mineToMyscore = (TextView) rootView.findViewById(R.id.mine_to_myscore);
        mineToMycord = (TextView) rootView.findViewById(R.id.mine_to_mycard);
        mineToMyqone = (TextView) rootView.findViewById(R.id.mine_to_myqone);
        mineToMybook = (TextView) rootView.findViewById(R.id.mine_to_mybook);
        mineMainLoginBtn = (TextView) rootView.findViewById(R.id.mine_main_login_btn);
        mineToMyset = (TextView) rootView.findViewById(R.id.mine_to_myset);
        tv_server = (TextView) rootView.findViewById(R.id.tv_server);
        mine_line = rootView.findViewById(R.id.mine_line);
        // Runs after every view lookup above, since it sets text and visibility on most of them.
        loadLoginData();

        initOnclickListener();
        // The title bar has no size until layout, so this listener waits until its measured height
        // is positive, then removes itself and only then attaches the scroll listener;
        // onScrollChanged therefore never divides by a zero height.
        ViewTreeObserver vto = mineMainLogin.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = title_ry.getMeasuredHeight();
                if (height > 0) {
                    mineMainLogin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    scrollView.setScrollViewListener(MineFragment.this);
                }
            }
        });
        // Gives the scroll view the background image and the content container, and registers this
        // fragment for its turn callback.
        scrollView.setImageView(topImg);
        scrollView.setinner(inner);
        scrollView.setTurnListener(this);
        // The server label row and its divider are shown only when Consts.showServer is set;
        // otherwise they keep their layout visibility.
        if (Consts.showServer) {
            tv_server.setVisibility(View.VISIBLE);
            mine_line.setVisibility(View.VISIBLE);
        }
        // Labels the environment by comparing the configured interface server with three fixed
        // addresses; any other address leaves the label text as the layout has it.
        if ("http://203.0.113.1:9005".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:开发环境");
        } else if ("http://203.0.113.2:9010".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:测试环境");
        } else if ("https://api.example".equals(Consts.getINTERFACE_SERVER())) {
            tv_server.setText("当前环境:正式环境");
        }

        return rootView;
    }

    /**
     * 初始化顶部按钮
     *
     * @param view
     */
    public void inittitle(View view) {
        TextView middleTitle = (TextView) view.findViewById(R.id.common_title_middle);


        // The left title text opens the user's QR code page, or the login screen when no one is
        // signed in.
        TextView title_left = (TextView) view.findViewById(R.id.common_title_left_text);
        title_left.setText(getResources().getString(R.string.mine_main_qrcode));
        title_left.setVisibility(View.VISIBLE);
        title_left.setOnClickListener(mySingleClickListener);

        title_right = (ImageView) view.findViewById(R.id.common_title_right);
        title_right.setOnClickListener(mySingleClickListener);

        // The unread dot starts hidden; onActivityCreated and the broadcast receiver decide when
        // it appears.
        noticeIv = (ImageView) view.findViewById(R.id.iv_notice);
        noticeIv.setVisibility(View.GONE);

        // Order matters: index 0 is the teacher role, 1 the student role and 2 the parent role,
        // matching server roles 1, 2 and 3.
        roles = new String[]{"教师", "学生", "家长"};//角色数据
        mAdapter = new ListAdapter(roles);
        // The dialog is built once here and reused on every tap of the role label; its rows come
        // from mAdapter.
        roleDialog = new CommonDialogwithList(getActivity(), roles, true, false, R.layout.mine_main_role_dialog_item, mAdapter);//初始化角色选择dialog
        roleDialog.setItemLister(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                roleDialog.dismiss();
                // Positions are zero-based and server roles start at 1, so tapping the second row
                // (position 1) submits role 2; the dialog closes before the request starts.
                setCurrentRole(i + 1);//选择角色,提交服务器
            }
        });
    }


    /**
     * 点击事件
     */
    public void initOnclickListener() {
        // Every clickable view shares one listener, which dispatches on the view id in doOnClick.
        mineMainRole.setOnClickListener(mySingleClickListener);
        mineMainNikename.setOnClickListener(mySingleClickListener);

        avatar.setOnClickListener(mySingleClickListener);
        mineToStudyrecord.setOnClickListener(mySingleClickListener);

        mineMainLoginBtn.setOnClickListener(mySingleClickListener);
        mineToMycollection.setOnClickListener(mySingleClickListener);
        mineToMyscore.setOnClickListener(mySingleClickListener);
        mineToMycord.setOnClickListener(mySingleClickListener);
        mineToMyqone.setOnClickListener(mySingleClickListener);
        mineToMybook.setOnClickListener(mySingleClickListener);
        mineToMyset.setOnClickListener(mySingleClickListener);
        mineToMyorder.setOnClickListener(mySingleClickListener);
        tv_server.setOnClickListener(mySingleClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 宿主Activity创建完成后执行
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Picks up a pending unread flag kept by the application, because broadcasts sent before
        // the receiver is registered below never reach this fragment.
        if (BaseApplication.getInstance().isShowRed()) {
            noticeIv.setVisibility(View.VISIBLE);
        }

        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // these two callbacks must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show_unread_red");
        intentFilter.addAction("remove_unread_red");
        intentFilter.addAction("remove_unread_red");

        getActivity().registerReceiver(mReceiver, intentFilter);

    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check lets onStart run
        // again after a stop without failing.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Login and logout events reach this fragment only between onStart and onStop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated.
        getActivity().unregisterReceiver(mReceiver);

    }

    /**
     * 登录获取个人信息
     */
    private UserInfo userInfo;

    /**
     * A null account means signed out: the login prompt is shown and the dot is hidden; otherwise
     * the profile block is filled from the account.
     */
    private void loadLoginData() {
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            mineMainLoginedly.setVisibility(View.VISIBLE);
            mineMainTologinly.setVisibility(View.GONE);
            userInfo = BaseApplication.getInstance().getCurrentAccount();
            // Evicts cached images for the avatar URLs first, so a new picture stored under the
            // same URL is fetched again instead of served from cache; clearhead needs userInfo to
            // be non-null, which the check above ensures.
            clearhead();
            ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100(), avatar);
            // Display name falls back from nickname to true name to account; an empty value or the
            // literal string "null" counts as missing.
            if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())) {
                mineMainNikename.setText(userInfo.getNickName());
            } else if (!TextUtils.isEmpty(userInfo.getTrueName()) && !"null".equals(userInfo.getTrueName())){
                mineMainNikename.setText(userInfo.getTrueName());
            } else {
                mineMainNikename.setText(userInfo.getAccount());
            }
            // Only an 11-character phone is shown, masked to its first three and last four
            // characters: "12345678901" becomes "123****8901"; any other length hides the field.
            if (!TextUtils.isEmpty(userInfo.getPhone()) && userInfo.getPhone().length() == 11) {
                mineMainPhone.setVisibility(View.VISIBLE);
                mineMainPhone.setText(userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7, 11));
            } else {
                mineMainPhone.setVisibility(View.GONE);
            }
            // Role 0 means the user may pick a role: the label starts as the first role, the arrow
            // icon marks it as tappable, and getCurrentRole then asks the server for the saved
            // choice.
            if (userInfo.getRole() == 0) {
                Log.d("用户角色", "" + userInfo.getCurrentRole());
                mineMainRole.setVisibility(View.VISIBLE);
                mineMainRole.setText(roles[0]);
                mineMainRole.setVisibility(View.VISIBLE);
                mAdapter.setSel_P(0);

                Drawable drawable = getResources().getDrawable(R.drawable.mine_main_role);
                // setCompoundDrawables draws a drawable with its own bounds, so they must be set
                // first or the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mineMainRole.setCompoundDrawables(null, null, drawable, null);
                mineMainRole.setEnabled(true);
                getCurrentRole();//去服务器获取角色
                if (!TextUtils.isEmpty(userInfo.getTrueName())) {
                    mineMainRealName.setVisibility(View.VISIBLE);
                    mineMainRealName.setText(userInfo.getTrueName());
                } else {
                    mineMainRealName.setVisibility(View.GONE);
                }
            } else {
                mineMainRole.setVisibility(View.VISIBLE);
                mineMainRole.setCompoundDrawables(null, null, null, null);
                mineMainRole.setEnabled(false);
                mineMainRole.setText(roles[userInfo.getRole() - 1]);
                if (!TextUtils.isEmpty(userInfo.getTrueName())) {
                    mineMainRealName.setVisibility(View.VISIBLE);
                    mineMainRealName.setText(userInfo.getTrueName());
                } else {
                    mineMainRealName.setVisibility(View.GONE);
                }
            }
            mineMainLoginedly.setVisibility(View.VISIBLE);
            mineMainTologinly.setVisibility(View.GONE);
        } else {
            mineMainLoginedly.setVisibility(View.GONE);
            mineMainTologinly.setVisibility(View.VISIBLE);
            noticeIv.setVisibility(View.GONE);
        }
    }

    /**
     * 启动IM服务
     */
    private void startIMService() {
        // Opens the message screen only when signed in, calling IMClientApi.getInstance() first
        // for its effect and ignoring the returned object.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            IMClientApi.getInstance();
            startActivity(new Intent(getActivity(), MessageActivity.class));
        }
    }

    public void startPhotoZoom(Uri uri) {

        // Uses the system crop action for a 1:1 crop scaled to 320 by 320; with "return-data" true
        // the cropped bitmap comes back in the result extras under "data", which getImageToView
        // reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 输出图片大小
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        // When no installed app handles the crop action, a toast is shown instead of letting the
        // exception end the screen.
        try {
            // The result is handled by getImageToView.
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(getActivity(), "未找到图片裁剪页面");
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled camera, gallery, crop or edit screen
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CROP_IMAGE:
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
                // The camera photo is currentPhoto when set, otherwise it is rebuilt from
                // ImageDirPath and image_path; a photo whose EXIF orientation reads "0" goes
                // straight to cropping.
                case REQUEST_CODE_CAMERA://拍照返回
                    Log.d("imagepath", image_path + ".....");
                    if (currentPhoto != null) {
                        if (BitmapUtils.getExifOrientation(currentPhoto.getAbsolutePath(), "0").equals("0")) {
                            startPhotoZoom(Uri.fromFile(currentPhoto));
                        } else {
                            // For any other orientation, HandleLocalBitmapTask is given the
                            // workspace image directory and the photo path; with no workspace
                            // directory nothing further happens.
                            File spaceFile = BaseApplication.getInstance().getWorkspaceImage();
                            if (spaceFile != null) {
                                new HandleLocalBitmapTask(spaceFile.getAbsolutePath(), currentPhoto.getAbsolutePath()).execute("");
                            }
                        }
                    } else {
                        currentPhoto = new File(ImageDirPath, image_path);
                        if (BitmapUtils.getExifOrientation(currentPhoto.getAbsolutePath(), "0").equals("0")) {
                            startPhotoZoom(Uri.fromFile(currentPhoto));
                        } else {
                            File spaceFile = BaseApplication.getInstance().getWorkspaceImage();
                            if (spaceFile != null) {
                                new HandleLocalBitmapTask(spaceFile.getAbsolutePath(), currentPhoto.getAbsolutePath()).execute("");
                            }
                        }
                    }
                    break;
                // Turns the gallery content URI into a file path and splits on the same
                // orientation check as the camera branch.
                case REQUEST_CODE_CHOOSEPIC: {//相册返回
                    String picturePath = FileUtils.getPath(getActivity(), data.getData());
                    String digress = BitmapUtils.getExifOrientation(picturePath, "0");

                    if (digress.equals("0")) {
                        startPhotoZoom(Uri.fromFile(new File(picturePath)));
                    } else {
                        new HandleLocalBitmapTask(BaseApplication.getInstance().getWorkspaceImage().getAbsolutePath(), picturePath).execute("");
                    }
                }
                break;
                // After the nickname screen returns, re-reads the account and applies the same
                // name fallback as loadLoginData.
                case DEITNICKNAME:
                    userInfo = BaseApplication.getInstance().getCurrentAccount();
                    if (userInfo != null) {
                        userInfo = BaseApplication.getInstance().getCurrentAccount();
                        if (!TextUtils.isEmpty(userInfo.getNickName()) && !"null".equals(userInfo.getNickName())) {
                            mineMainNikename.setText(userInfo.getNickName());

                        } else if (!TextUtils.isEmpty(userInfo.getTrueName()) && !"null".equals(userInfo.getTrueName())){
                            mineMainNikename.setText(userInfo.getTrueName());
                        } else {
                            mineMainNikename.setText(userInfo.getAccount());
                        }
                    }
                    break;
                case CHOOSE_LOGIN_SERVER: {
                    // A known code sets the matching environment label; any other value leaves the
                    // label as it was but still goes through the steps below.
                    result = data.getStringExtra("choose_Login_server_result");
                    if ("9005".equals(result)) {//开发环境
                        tv_server.setText("当前环境:开发环境");
                    } else if ("9010".equals(result)) {//测试环境
                        tv_server.setText("当前环境:测试环境");
                    } else if ("9999".equals(result)) {//正式环境
                        tv_server.setText("当前环境:正式环境");
                    }

                    // Announces the new server with the "change_server_action" broadcast, then
                    // signs out, resets the teaching book and posts LoginOutEvent so other
                    // subscribers drop their signed-in state.
                    Intent intent = new Intent();
                    intent.putExtra("server", result);
                    intent.setAction("change_server_action");
                    getActivity().sendBroadcast(intent);
                    BaseApplication.getInstance().logoutAccout();
                    BaseApplication.getInstance().setTeachBook(new TeachBook());
                    EventBus.getDefault().post(new LoginOutEvent());
                    // Switches this screen to the signed-out layout directly and clears userInfo,
                    // so login-gated taps send the user to LoginActivity.
                    mineMainLoginedly.setVisibility(View.GONE);
                    mineMainTologinly.setVisibility(View.VISIBLE);
                    userInfo = null;
                    avatar.setImageResource(R.drawable.mine_face_defult_white);
                }
                break;
            }
        }
    }

    /**
     * Delivered on the main thread, so views can be updated here; loadLoginData re-reads the
     * account and fills the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginInEvent event) {
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mineMainLoginedly.setVisibility(View.VISIBLE);
        mineMainTologinly.setVisibility(View.GONE);
        loadLoginData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginOutEvent event) {
        // Clears the local state and avatar, then loadLoginData re-reads BaseApplication, so the
        // final layout follows the account stored there.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mineMainLoginedly.setVisibility(View.GONE);
        mineMainTologinly.setVisibility(View.VISIBLE);
        userInfo = null;
        avatar.setImageResource(R.drawable.mine_face_defult_white);
        LogUtils.d("退出了");
        loadLoginData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file name in the saved state under "ImageFilePath".
        outState.putString("ImageFilePath", image_path);
    }

    @Override
    protected void onHandleLocalBitmapComplete(String path) {
        // Starts the crop on the file path passed here.
        startPhotoZoom(Uri.fromFile(new File(path)));
    }

    @Override
    public void onScrollChanged(PersonalScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Background alpha grows linearly with the scroll offset up to the title height: with
        // height 100 and y 40, scale is 0.4 and alpha is 102; past the height it stays at 255 with
        // the same RGB of 58, 149, 245.
        if (y <= height) {
            float scale = (float) y / height;
            float alpha = (255 * scale);
            title_ry.setBackgroundColor(Color.argb((int) alpha, 58, 149, 245));
        } else {
            title_ry.setBackgroundColor(Color.argb((int) 255, 58, 149, 245));
        }
    }

    @Override
    public void onTurn() {
    }

    /**
     * 获取当前角色
     */
    private void getCurrentRole() {
        // Called only from loadLoginData's signed-in branch, so getCurrentAccount is non-null; the
        // request posts the user id.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("wxret=" + response);
                ProgressDialogUtils.dismissProgressBar();
                // A missing or zero "currentRole" leaves the defaults set by loadLoginData; a
                // value such as 3 shows roles[2], selects row 2 and is saved to the stored
                // account.
                if (response.optInt("result") == 0) {
                    final int currontrole = response.optInt("currentRole", 0);
                    if (currontrole != 0) {
                        mineMainRole.setText(roles[currontrole - 1]);//角色修改
                        mineMainRole.setVisibility(View.VISIBLE);
                        mAdapter.setSel_P(currontrole - 1);
                        mAdapter.notifyDataSetChanged();
                        if (userInfo != null) {
                            userInfo.setCurrentRole(currontrole);
                            BaseApplication.getInstance().updateAccount(userInfo);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                LogUtils.d(String.valueOf(error));
                StatusUtils.handleError(error, getActivity());
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * 设置当前角色
     *
     * @param role
     */
    private void setCurrentRole(final int role) {
        // Shows a progress dialog, then posts the chosen role and the user id; both listeners
        // dismiss the dialog.
        ProgressDialogUtils.showProgressDialog("正在提交", getActivity());
        HashMap<String, String> params = new HashMap<>();
        Log.d("设置的角色", "" + role);
        params.put("currentRole", "" + role);
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SET_CURRENT_ROLE, Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("wxret=" + response);
                ProgressDialogUtils.dismissProgressBar();
                // Success is "ret" equal to 0: the label, the dialog selection and the stored
                // account all move to the new role; otherwise the server's "desc" is shown, or the
                // generic network error text when it has none.
                if (response.optInt("ret") == 0) {
                    mineMainRole.setText(roles[role - 1]);//角色修改
                    mineMainRole.setVisibility(View.VISIBLE);
                    mAdapter.setSel_P(role - 1);//更换选中颜色
                    mAdapter.notifyDataSetChanged();
                    userInfo.setCurrentRole(role);
                    BaseApplication.getInstance().updateAccount(userInfo);
                } else {
                    ToastUtils.show(getActivity(), response.optString("desc", getActivity().getString(R.string.net_error)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ProgressDialogUtils.dismissProgressBar();
                LogUtils.d(String.valueOf(error));
                StatusUtils.handleError(error, getActivity());
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    //广播接收
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no action are ignored, and so is every broadcast while the
            // application has no database.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (BaseApplication.getInstance().getDB() == null) {
                return;
            }
            if (intent.getAction().equals("show_unread_red")) {
                noticeIv.setVisibility(View.VISIBLE);
            } else if (intent.getAction().equals("remove_unread_red")) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    SharedPreferences preferences = getActivity().getSharedPreferences(BaseApplication.getInstance().getCurrentAccount().getUserId() + "", Context.MODE_PRIVATE);
                    int num = preferences.getInt(Consts.SP_ADD_FRIEND, 0);
                    if (num == 0) {
                        noticeIv.setVisibility(View.GONE);
                    } else {
                        noticeIv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (intent.getAction().equals("remove_unread_red") && BaseApplication.getInstance().getDB() != null) {
                List<Chat> allList = BaseApplication.getInstance().getDB().getChatAll();
                boolean isdisplay = false;
                for (Chat ct : allList) {
                    if (ct.unReadCnt > 0) {
                        isdisplay = true;
                    }
                }
                if (!isdisplay) {
                    noticeIv.setVisibility(View.GONE);
                } else {
                    noticeIv.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 角色选择适配器
     */
    public class ListAdapter extends BaseAdapter {
        private String[] name;
        /**
         * -1 means no row is selected, so every row draws as unselected until setSel_P is called.
         */
        private int sel_p = -1;


        public ListAdapter(String[] name) {
            this.name = name;
        }

        /**
         * Only stores the index; callers call notifyDataSetChanged when the dialog may already be
         * showing.
         */
        public void setSel_P(int p) {
            this.sel_p = p;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int i) {
            return name[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses row views through the ViewHolder stored as the view tag, so the row is
            // inflated and its views looked up only once.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.mine_main_role_dialog_item, null);
                holder = new ViewHolder();
                holder.nameTv = (TextView) convertView.findViewById(R.id.tv);
                holder.selImg = (ImageView) convertView.findViewById(R.id.sel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameTv.setText(name[position]);
            // Both branches set colour and icon because a recycled row still shows whatever its
            // previous position set.
            if (sel_p == position) {
                holder.nameTv.setTextColor(getResources().getColor(R.color.edu_blue));
                holder.selImg.setVisibility(View.VISIBLE);

            } else {
                holder.nameTv.setTextColor(getResources().getColor(R.color.mine_main_dialog_item_textcolor_selecter));
                holder.selImg.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView nameTv;
            public ImageView selImg;
        }
    }

    /**
     * 按钮点击事件
     */
    private OnSingleClickListener mySingleClickListener = new OnSingleClickListener() {


        @Override
        public void doOnClick(View v) {
            // Most entries require a signed-in user; some check the cached userInfo and others ask
            // BaseApplication directly, and the signed-out path opens LoginActivity, either
            // plainly or for the TO_LOGIN result.
            switch (v.getId()) {
                case R.id.common_title_right:
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        startIMService();//跳转消息界面
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                    break;
                case R.id.avatar: {//头像选择
                    // The photo dialog is rebuilt on each tap; row 0 starts the camera and row 1
                    // the gallery, and it is shown only when signed in.
                    dialog = new CommonDialogwithList(getActivity(), getResources().getStringArray(R.array.choose_photo), true);
                    //设置dialog内容的点击事件
                    AdapterView.OnItemClickListener myListener = new AdapterView.OnItemClickListener() {//创建一个接口的实例化对象
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {//判读点击的条目位置
                                case 0:
                                    startPhoto();//启动相机
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    startTakeGallery();//启动相册
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    };
                    dialog.setItemLister(myListener);
                    if (userInfo != null) {
                        dialog.show();
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                }
                case R.id.common_title_left_text:
                    if (userInfo != null) {
                        // Opens the QR code page with the type argument "2" and the user's id as a
                        // string.
                        QrCodeActivity.startQcActivity(getActivity(), "2", userInfo.getUserId() + "");
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                // Not gated on login; the DEITNICKNAME result refreshes the displayed name.
                case R.id.mine_main_nikename://昵称设置
                    Intent editNikename = new Intent(getActivity(), EditNikeName.class);
                    startActivityForResult(editNikename, DEITNICKNAME);//去昵称设置页面
                    break;
                // Reachable only while the role label is enabled, which loadLoginData allows only
                // for role 0.
                case R.id.mine_main_role:
                    roleDialog.show();
                    break;
                case R.id.mine_main_login_btn: {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, TO_LOGIN);//去登录页面
                }
                break;
                case R.id.mine_to_studyrecord:
                    if (userInfo != null) {
                        Intent studyrecord = new Intent(getActivity(), StudyRecordActivity.class);
                        startActivity(studyrecord);
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                case R.id.mine_to_myorder:
                    if (userInfo != null) {
                        startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                case R.id.mine_to_mystore:
                    if (userInfo != null) {
                        Intent mystore = new Intent(getActivity(), StoreActivity.class);
                        startActivity(mystore);
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                case R.id.mine_to_myscore:
                    if (userInfo != null) {
                        Intent myPoints = new Intent(getActivity(), MyPointsActivity.class);
                        startActivity(myPoints);
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                case R.id.mine_to_mycard:
                    if (userInfo != null) {
                        Intent card = new Intent(getContext(), MyCardActivity.class);
                        startActivity(card);
                    } else {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(loginIntent, TO_LOGIN);//跳转到登录界面
                    }
                    break;
                case R.id.mine_to_myqone:
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        startActivity(new Intent(getActivity(), PersonalSpaceActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.mine_to_mybook:
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        startActivity(new Intent(getActivity(), SetTeachBookActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.mine_to_myset:
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        Intent myset = new Intent(getActivity(), SetPersonalAcitivity.class);
                        startActivityForResult(myset, TO_SET);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                // Not gated on login; the result is handled under CHOOSE_LOGIN_SERVER.
                case R.id.tv_server:
                    Intent ServerIntent = new Intent(getActivity(), LoginServerSwitchActivity.class);
                    startActivityForResult(ServerIntent, CHOOSE_LOGIN_SERVER);
                    break;
            }
        }
    };

    /**
     * 保存并上传裁剪后的头像
     *
     * @param data
     */
    private void getImageToView(Intent data) {
        // Reads the cropped bitmap from the "data" extra; with no extras or no bitmap nothing is
        // saved or sent.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap bitmap = extras.getParcelable("data");
            if (bitmap != null) {
                // A timestamped name such as avatar plus the current milliseconds plus ".jpg" in
                // the workspace image directory keeps each upload in a new file.
                String fileName = BaseApplication.getInstance().getWorkspaceImage() + File.separator + "avatar" + System.currentTimeMillis() + ".jpg";
                if (BitmapUtils.writeImageFile(fileName, bitmap)) {
                    if (BitmapUtils.writeImageFile(fileName, bitmap)) {
                        // Sends the saved file as a multipart POST in the "Filedata" field, with
                        // the parameter type 2.
                        List<ParamItem> params = new ArrayList<>();
                        params.add(new ParamItem("Filedata", fileName, 2));
                        WDJsonObjectMultipartRequest mRequest = new WDJsonObjectMultipartRequest(Consts.INTERDACE_SERVER + "/" + Consts.SEND_HEADER, Method.POST, params, true, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                // Code 0 means success; any other code is passed to
                                // StatusUtils.handleStatus.
                                if (response.optInt("code") == 0) {
                                    Toast.makeText(getActivity(), "头像上传成功!", Toast.LENGTH_SHORT).show();
                                    clearhead();
                                    // Avatar URLs containing "default" are rewritten to the user's
                                    // own path by replacing that word with the user id, for
                                    // example "a/default/b" becomes "a/42/b" for user 42, and the
                                    // account is saved so later screens use the new URLs.
                                    if (userInfo.getHead100().contains("default")) {
                                        userInfo.setHead30(userInfo.getHead30().replace("default", userInfo.getUserId() + ""));
                                        userInfo.setHead80(userInfo.getHead80().replace("default", userInfo.getUserId() + ""));
                                        userInfo.setHead100(userInfo.getHead100().replace("default", userInfo.getUserId() + ""));
                                        userInfo.setHead150(userInfo.getHead150().replace("default", userInfo.getUserId() + ""));
                                        userInfo.setHead160(userInfo.getHead160().replace("default", userInfo.getUserId() + ""));
                                        BaseApplication.getInstance().updateAccount(userInfo);
                                    }
                                    // Applies the same replacement before display, so the new
                                    // picture loads even if the stored URL had no "default" to
                                    // change.
                                    ImageUtil.displayAvtarlogoImage_2(userInfo.getHead100().replace("default", userInfo.getUserId() + ""), avatar);

                                } else {
                                    StatusUtils.handleStatus(response, getActivity());
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                StatusUtils.handleError(error, getActivity());
                            }
                        });
                        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
                    }
                }
            }
        }
    }

    /**
     * Requires a non-null userInfo; evicts each of the five avatar sizes from the app's own image
     * cache and from Universal Image Loader's disk and memory caches, so a new picture under an
     * unchanged URL is fetched again.
     */
    public void clearhead() {
        ImageUtils.deleteSingleCache(userInfo.getHead30());//清除缓存里头像
        ImageUtils.deleteSingleCache(userInfo.getHead80());//清除缓存里头像
        ImageUtils.deleteSingleCache(userInfo.getHead100());//清除缓存里头像
        ImageUtils.deleteSingleCache(userInfo.getHead150());//清除缓存里头像
        ImageUtils.deleteSingleCache(userInfo.getHead160());//清除缓存里头像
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

        // Also evicts the head100 URL with "default" replaced by the user id, the URL that
        // getImageToView displays after an upload.
        DiskCacheUtils.removeFromCache(userInfo.getHead100().replace("default", userInfo.getUserId() + ""), ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(userInfo.getHead100().replace("default", userInfo.getUserId() + ""), ImageLoader.getInstance().getMemoryCache());
    }
}
