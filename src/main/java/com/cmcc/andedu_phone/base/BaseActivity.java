/*
 * Base activity that the app's screens extend; it sets up the window, the title bar, permissions,
 * lifecycle bookkeeping and shared server calls. In onCreate it can fix the orientation for
 * translucent themes, can wrap the window in a swipe-back pane, and registers the screen with
 * AppManager. setContentView(int) then binds views, applies the immersive status bar and wires the
 * common title bar. Permission requests go through PermissionUtils or AndPermission, and their
 * callbacks end in overridable methods such as openGallery, startCamera, getFile, readPhoneState
 * and startLocate. onResume, onPause and onStop track whether the app is in the foreground and
 * report page stay times. The network helpers fetch contacts, classes, friends, groups and book
 * settings, write them to the local databases through BaseApplication, and bind the push alias.
 */
package com.cmcc.andedu_phone.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.obnolio.imsdk.logic.iterf.IMSendMsgCallback;
import com.obnolio.imsdk.logic.model.IMMessage;
import com.cmcc.andedu_phone.AppManager;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassContactGroup;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.bean.login.SupportProvinceBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.bean.message.FriendsInfo;
import com.cmcc.andedu_phone.bean.message.GroupDetail;
import com.cmcc.andedu_phone.bean.message.UserGroupBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookEmptyEvent;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.datebase.UserInfoDB;
import com.cmcc.andedu_phone.fragment.main.RefreshMainFragmentEvent;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.manager.NotificationProxy;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.EyeModel;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ParamsUtil;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.PagerEnabledSlidingPaneLayout;
import com.cmcc.andedu_phone.widget.dialog.CustomDialogwithBtn;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The PanelSlideListener callbacks only fire when the swipe-back pane exists, which is decided
 * once in onCreate; onPanelOpened then finishes the activity.
 */
public class BaseActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {
    protected final static String IMAGEFILEPATH = "ImageFilePath";
    public static final String KEY_FILEPATH = "file_path";
    /**
     * These request codes are passed to startActivityForResult. startCamera sends 2001 and
     * openGallery sends 2002. The onActivityResult below only handles the 900x settings-return
     * codes, so subclasses must match these codes in their own override, and that override should
     * still call super.
     */
    public static final int REQUEST_CODE_CAMERA = 2001;
    public static final int REQUEST_CODE_CHOOSEPIC = 2002;
    public static final int REQUEST_CODE_VIEWBIGPIC = 2003;
    public static final int REQUEST_CODE_ADD = 2004;
    public static final int REQUEST_CROP_IMAGE = 2005;
    /**
     * The file the camera app is told to write into. startCamera sets it to a timestamp-named file
     * under ImageDirPath; it stays null until startCamera has run.
     */
    public File CurrentPhoto;
    public String ImageDirPath;
    /**
     * Holds the runtime simple name of the concrete subclass, for example "LoginNewActivity", not
     * "BaseActivity". Every request here is queued with this tag, and onDestroy cancels pending
     * requests by the same simple name, so requests still in flight are dropped when the screen is
     * destroyed.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Context context;

    public ImmersionBar mImmersionBar;

    /**
     * This only has an effect if it is called before onCreate reaches initSwipeBackFinish, because
     * the sliding pane is built once there. A subclass can instead override isSupportSwipeBack.
     */
    public void setSupportSwipeBack(boolean supportSwipeBack) {
        this.supportSwipeBack = supportSwipeBack;
    }

    private GestureDetector mGestureDetector;
    public int verticalMinDistance = 20;
    public int minVelocity = 0;
    protected boolean supportSwipeBack = false;
    private LocalBroadcastManager localBroadcastManager;
    private SharedPreferences permissionSp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 透明主题&指定方向,导致崩溃的解决办法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            fixOrientation(this);
            LogUtils.d("api 26 全屏横竖屏切换 crash");
        }
        // The swipe-back wrapping also runs before super.onCreate. It moves the decor view's
        // existing child into the pane, and later setContentView calls still land inside that
        // child.
        initSwipeBackFinish();
        // This must be built before setContentView, which reads it. Arrays.asList returns a
        // fixed-size view backed by expPages.
        expPageList = Arrays.asList(expPages);
        // 添加Acitivity到堆栈管理
        AppManager.getAppManager().addActivity(this);
        super.onCreate(savedInstanceState);
        context = this;
        LogUtils.d(this.getClass().getSimpleName() + "     onCreate");
        // This is the first value of the page-stay start time. onResume overwrites it before any
        // report is sent from onPause.
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        permissionSp = getSharedPreferences("_SP_PERMISSION_", MODE_PRIVATE);
    }

    /**
     * Only this int overload is overridden. Subclasses that call setContentView(View) get no
     * ButterKnife binding, no immersive bar and no title-bar wiring.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // ButterKnife binding has to follow super.setContentView, because the bound views only
        // exist after the layout is inflated.
        ButterKnife.bind(this);

        // mImmersionBar is created for every screen, so it is never null after this call. Screens
        // on the exception list skip init() here, but the portrait branch of
        // onConfigurationChanged does not check the list and will still initialise them.
        mImmersionBar = ImmersionBar.with(this);
        if (!expPageList.contains(this.getClass().getSimpleName())) {
            mImmersionBar
                    .statusBarDarkFont(true, 0)
                    .fitsSystemWindows(true)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .init();
        }
        mGestureDetector = new GestureDetector(this, new MyOnGestureListener());
        // Each lookup is null when the layout lacks that id. Later calls guard against null,
        // except setTitleRight, which needs both right-side ids to be present.
        common_title_middle = findViewById(R.id.common_title_middle);
        common_title_search = findViewById(R.id.commen_title_search);
        common_title_left = findViewById(R.id.common_title_left);
        iv_title_pull = findViewById(R.id.iv_title_pull);
        tv_right = findViewById(R.id.tv_right);
        common_title_right = findViewById(R.id.common_title_right);
        if (null != common_title_left) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
        // These ids are looked up by fixed names. Whichever view exists becomes the scroll-to-top
        // target of a double tap on the title.
        scrollView = findViewById(R.id.scrollView);
        listView = findViewById(R.id.listView);
        if (null != common_title_middle) {
            // Every touch on the middle title is fed to the gesture detector and consumed by
            // returning true, so the title view itself never gets click events.
            common_title_middle.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mGestureDetector.onTouchEvent(event);
                    return true;
                }

            });
        }
    }

    public List<String> expPageList;
    /**
     * Matching is done on getSimpleName(), so only classes with exactly these simple names are
     * excluded. A subclass of one of them, such as a hypothetical LoginNewActivity subclass, gets
     * the immersive bar again.
     */
    private String[] expPages = {
            "LoginNewActivity",
            "RegisterActivity",
            "ForgetPwdActivity",
            "CustomX5CommonActivity"
    };

    /**
     * 手机屏幕方向监听。竖屏下还原为沉浸式状态栏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This runs only when the activity handles orientation changes itself; otherwise the
        // activity is recreated instead. Landscape resets the bar for non-excluded screens, and
        // portrait re-applies the dark-font transparent bar for all screens. Any exception is only
        // printed. For example, a screen that never called setContentView(int) has a null
        // mImmersionBar, and the resulting NullPointerException is swallowed here.
        super.onConfigurationChanged(newConfig);
        try {
            Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //屏幕的方向改变时
            // ORIENTATION_LANDSCAPE is a static constant reached through the instance.
            // ORIENTATION_UNDEFINED and ORIENTATION_SQUARE fall through both branches and change
            // nothing.
            if (ori == mConfiguration.ORIENTATION_LANDSCAPE) {
                LogUtils.e("TAG--", "onConfigurationChanged");
                if (!expPageList.contains(this.getClass().getSimpleName())) {
                    LogUtils.e("TAG--0000", "onConfigurationChanged");
                    mImmersionBar.reset();
                }
            } else if (ori == mConfiguration.ORIENTATION_PORTRAIT) {
                //竖屏，开启沉浸式
                mImmersionBar
                        .statusBarDarkFont(true, 0)
                        .fitsSystemWindows(true)
                        .transparentStatusBar()
                        .navigationBarColor(R.color.white)
                        .init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前主题是否为透明或浮动窗口
     */
    private static boolean isTranslucentOrFloating(Activity activity) {
        // The result is read reflectively. The code loads the internal Window styleable array,
        // obtains this activity's theme attributes with it, and calls ActivityInfo's hidden static
        // isTranslucentOrFloating. If any reflective step fails, for example because a platform
        // blocks hidden members, the method reports false and onCreate skips the orientation fix.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 修复android 8.0调用透明主题时，禁止使用固定方向
     */
    private static boolean fixOrientation(Activity activity) {
        // This overwrites the private mActivityInfo's screenOrientation with UNSPECIFIED, so the
        // platform check sees no fixed orientation. It returns true on success and false when
        // reflection fails. In the false case the activity keeps its declared orientation.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void setTitle(int id) {
        if (null != common_title_middle) {
            common_title_middle.setText(id);
        }
    }

    /**
     * A String argument resolves to this overload rather than setTitle(CharSequence), because
     * String is the more specific type. String titles therefore go to the title view, while other
     * CharSequence values go to the window title through the override near the end of the class.
     */
    public void setTitle(String id) {
        if (null != common_title_middle) {
            common_title_middle.setText(id);
        }
    }

    /**
     * This is for layouts that use the title_text/title_back pair instead of the common_title_*
     * ids. Each part is optional, and the back button, when present, finishes the screen. The
     * String overload below behaves the same.
     */
    public void setTitleWhite(int id) {
        TextView textview = (TextView) findViewById(R.id.title_text);
        if (null != textview) {
            textview.setText(id);
        }
        ImageButton btnBack = (ImageButton) findViewById(R.id.title_back);
        if (null != btnBack) {
            btnBack.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setTitleWhite(String id) {
        TextView textview = (TextView) findViewById(R.id.title_text);
        if (null != textview) {
            textview.setText(id);
        }
        ImageButton btnBack = (ImageButton) findViewById(R.id.title_back);
        if (null != btnBack) {
            btnBack.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    finish();
                }
            });
        }
    }

    protected ImageView common_title_left;
    protected ImageView common_title_right;
    protected TextView common_title_middle;
    protected EditText common_title_search;
    private ImageView iv_title_pull;
    private LinearLayout ll_right_image;
    public TextView tv_right;

    /**
     * Neither this overload nor the String one checks for null. The layout must contain
     * common_title_right and ll_right_image, or tv_right for the String version. The listener goes
     * on the surrounding container rather than the image, so the whole area is tappable.
     */
    public void setTitleRight(int resid, View.OnClickListener listener) {
        common_title_right.setImageResource(resid);
        ll_right_image = findViewById(R.id.ll_right_image);
        ll_right_image.setOnClickListener(listener);
        common_title_right.setVisibility(View.VISIBLE);
    }

    public void setTitleRight(String str, View.OnClickListener listener) {
        tv_right.setText(str);
        tv_right.setOnClickListener(listener);
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * A double tap on the middle title scrolls to the top. The ScrollView is preferred when both
     * views exist. If neither exists, it returns false.
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
                return true;
            } else if (listView != null) {
                listView.setSelection(0);
                return true;
            }
            return false;
        }

    }

    /**
     * 护眼模式
     */
    public EyeModel eyeModel;

    /**
     * EyeModel is created lazily once per activity instance. onResume calls this only when the app
     * has just become active, so the eye-mode overlay is opened at most once per return to the
     * foreground.
     */
    public void initEye() {
        // 护眼模式
        if (eyeModel == null) {
            eyeModel = new EyeModel(this);
        }
        if (eyeModel.isEyeOpen()) {
            eyeModel.startAlertWindow(null, null);
        }
    }

    /**
     * 左右滑退回
     */

    private void initSwipeBackFinish() {
        // SlidingPaneLayout treats its first child as the pane that is revealed and its second as
        // the content that slides over it. A blank left view at index 0 and the old window content
        // at index 1 make a swipe from the left drag the whole screen away.
        if (isSupportSwipeBack()) {
            PagerEnabledSlidingPaneLayout mPagerEnabledSlidingPaneLayout = new PagerEnabledSlidingPaneLayout(this);
            try {
                // The private overhang size is set to 0 through reflection. If reflection fails,
                // the library default is kept and the error is only printed.
                Field mOverhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                mOverhangSize.setAccessible(true);
                mOverhangSize.set(mPagerEnabledSlidingPaneLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The listener makes onPanelOpened finish the activity once the content has been
            // dragged fully open. The transparent fade colour stops the revealed area from being
            // tinted during the drag.
            mPagerEnabledSlidingPaneLayout.setPanelSlideListener(this);
            mPagerEnabledSlidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
            mPagerEnabledSlidingPaneLayout.setShadowDrawableLeft(getResources().getDrawable(R.drawable.sliding_left_shadow));

            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPagerEnabledSlidingPaneLayout.addView(leftView, 0);

            // 用滑动面板替换原有的内容视图
            ViewGroup decorChild = (ViewGroup) getWindow().getDecorView();
            ViewGroup decorChild2 = (ViewGroup) decorChild.getChildAt(0);
            decorChild2.setBackgroundColor(getResources().getColor(android.R.color.white));
            decorChild.removeView(decorChild2);
            decorChild.addView(mPagerEnabledSlidingPaneLayout);

            mPagerEnabledSlidingPaneLayout.addView(decorChild2, 1);
        }
    }

    /**
     * This is read only once, during onCreate. Changing supportSwipeBack afterwards has no effect
     * on the current instance.
     */
    protected boolean isSupportSwipeBack() {
        return supportSwipeBack;
    }

    @Override
    public void onPanelClosed(View panel) {

    }

    @Override
    public void onPanelOpened(View panel) {
        finish();
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * Each call builds a new helper, and its namespace depends on who is logged in. For example,
     * with userId 123 the data lives under "123_SP_", and with no account it lives under "_SP_".
     * Data written while logged out is therefore not visible after login.
     */
    public SharedPreferencesUtils getSpUtils() {
        if (getCurrentAccount() != null) {
            return new SharedPreferencesUtils(this, getCurrentAccount().getUserId() + "_SP_");
        } else {
            return new SharedPreferencesUtils(this, "_SP_");
        }
    }


    /**
     * 本地数据存储管理
     */
    private UserInfoDB userInfoDB;

    /**
     * The database helper is created lazily. It is synchronized so concurrent first calls share
     * one instance per activity.
     */
    public synchronized UserInfoDB getUserInfoDB() {
        if (userInfoDB == null) {
            userInfoDB = new UserInfoDB(this);
        }
        return userInfoDB;
    }

    /**
     * 获取当前登录用户信息
     *
     * @return
     */
    public UserInfo getCurrentAccount() {
        return BaseApplication.getInstance().getCurrentAccount();
    }

    /**
     * 保存当前登录用户默认宝贝(孩子)的信息
     *
     * @param child
     */
    public void setCurrentAccountDefaultChild(Child child) {
        // A null child is ignored, so the previous default stays stored. The value is kept per
        // user through getSpUtils, so switching accounts changes what the getter below returns.
        if (child != null) {
            getSpUtils().setObject("key_user_child_default", child);
        }
    }

    /**
     * 获取当前登录用户默认宝贝(孩子)的信息
     */
    public Child getCurrentAccountDefaultChild() {
        return (Child) getSpUtils().getObject("key_user_child_default", Child.class);
    }

    /***
     *  照片相册
     *
     */
    private String fileName = "";


    /**
     * PermissionUtils receives numeric kinds: 0 for the gallery here, 2 for the camera, 8 for
     * phone state and 1 for storage below. Only the success callback is supplied, so a denial
     * produces no action from this class.
     */
    protected void startTakeGallery(String msg) {//相册申请权限
        LogUtils.d("要申请相册了");
        // The picked photos are compressed into ImageDirPath too, as startCamera sets it.
        ImageDirPath = BaseApplication.getInstance().getWorkspaceImage().getAbsolutePath();
        PermissionUtils.requestPermission(this, 0, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                openGallery();
            }
        });
    }

    /**
     * On success this goes straight to startCamera, which needs the camera and external storage to
     * hand a writable file to the camera app.
     */
    protected void startPhoto(String msg) {//照相申请权限
        LogUtils.e("申请拍照了");
        PermissionUtils.requestPermission(this, 2, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                startCamera();
            }
        });
    }

    protected void startReadPhoneState(String msg) {//获取用户电话属性
        PermissionUtils.requestPermission(this, 8, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                readPhoneState();
            }
        });
    }

    /**
     * This is an empty hook called once phone-state permission is held. Subclasses override it to
     * read the device information they need.
     */
    protected void readPhoneState() {//需要重写

    }

    protected void startGetWorkspace(String msg) {// 保存图片到sd卡
        PermissionUtils.requestPermission(this, 1, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                getFile();
            }
        });

    }

    /**
     * This is an empty hook reached after storage permission is granted, through startGetWorkspace
     * or AndPermission codes 9001 and 9005.
     */
    protected void getFile() {
        // 重写
    }

    /**
     * The picker result comes back to onActivityResult with code 2002. The base handler ignores
     * that code, so the subclass must read the chosen image URI from the returned Intent.
     */
    protected void openGallery() {
        // 打开相册
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSEPIC);
    }

    /**
     * 跳转设置页面
     */
    protected void openSettingActivity(final Activity activity, String message, int code) {
        showMessageOKCancel(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转到应用设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivityForResult(intent, code);
            }
        });

    }

    /**
     * 提示框
     *
     * @param message
     * @param okListener
     */
    protected void showMessageOKCancel(final Activity activity, String message, DialogInterface.OnClickListener okListener) {
        // The cancel button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请失败")
                .setMessage(message)
                .setPositiveButton("好，去设置", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    // 从设置页面返回后重新申请权限
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from the settings page, each known code first marks that the user has been to
        // settings and then requests the same permissions again. permissionListener.onFailed reads
        // that flag and skips a second settings dialog. For example, if storage is still denied
        // under 9000, hasToSettingStorage is true and the user is not prompted again.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9004: {
                hasToSettingCamera = true;
                // Code 9004 asks for the camera and both storage permissions together, because
                // startCamera needs all three. Codes 90041 and 90042 are not re-requested here.
                AndPermission.with(this).requestCode(9004).permission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").callback(permissionListener)
                        .rationale(rationaleListener).start();
            }

            break;
            case 9000: {
                hasToSettingStorage = true;
                AndPermission.with(this).requestCode(9000).permission(Permission.STORAGE).callback(permissionListener)
                        .rationale(rationaleListener).start();
            }

            break;
            case 9001: {
                hasToSettingWriteStorage = true;
                AndPermission.with(this).requestCode(9001).permission(Permission.STORAGE).callback(permissionListener)
                        .rationale(rationaleListener).start();
            }

            break;
            case 9003: {
                hasToSettingPhoneState = true;
                AndPermission.with(this).requestCode(9003).permission("android.permission.READ_PHONE_STATE").callback(permissionListener)
                        .rationale(rationaleListener).start();
            }

            break;
            case 9005: {
                hasToSettingLocation = true;
                AndPermission.with(this).requestCode(9005).permission(Permission.LOCATION).callback(permissionListener)
                        .rationale(rationaleListener).start();
            }

            break;
        }
    }

    /**
     * 调用系统相机拍照
     */
    protected void startCamera() {
        // The photo is written to a timestamp-named file in the workspace image directory.
        // image_path keeps the bare name and CurrentPhoto keeps the full File, so subclasses can
        // find the photo when code 2001 returns. The file is not created here; the camera app
        // writes it.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE,
                null);
        image_path = createPhotoNameByTime();
        ImageDirPath = BaseApplication.getInstance().getWorkspaceImage().getAbsolutePath();
        CurrentPhoto = new File(ImageDirPath, image_path);
        if (android.os.Build.VERSION.SDK_INT >= 24)    //针对Android7.0，需要通过FileProvider封装过的路径，提供给外部调用
        {
            Uri uri = FileProvider.getUriForFile(this, "com.cmcc.andedu_phone.provider", CurrentPhoto);//通过FileProvider创建一个content类型的Uri，进行封装
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
        } else {   //7.0以下，直接使用文件Uri作为输出路径
            Uri pictureUri = Uri.fromFile(CurrentPhoto);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected String image_path;

    /**
     * The name has the form yyyyMMddHHmmss.png, 18 characters, using the device's default locale.
     * Two photos started within the same second get the same name, and the second overwrites the
     * first.
     */
    private String createPhotoNameByTime() {
        // 以时间戳建立文件名
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault());
        String fileNameString = format
                .format(Calendar.getInstance().getTime());
        fileNameString += ".png";
        return fileNameString;
    }

    private ListView listView;
    private ScrollView scrollView;

    /**
     * onActivityResult sets these flags to true when the user returns from settings for the
     * matching request code. hasToSettingCamera is cleared again by startCameraPermissions and
     * startLiveCameraPermissions. onFailed uses the flags so that the settings dialog is offered
     * only once per trip to settings.
     */
    public boolean hasToSettingStorage = false;
    public boolean hasToSettingWriteStorage = false;
    public boolean hasToSettingCamera = false;
    public boolean hasToSettingRecord = false;
    public boolean hasToSettingPhoneState = false;
    public boolean hasToSettingLocation = false;
    public boolean hasToCallPhoto = false;

    //rationale()这个回调方法第一个参数就是requestCode的拒绝提示，
    //直接通过Rationale.resume()可以再次请求权限，rationale.cancel()可以取消本次请求
    protected RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            if (requestCode == 9004 && !AndPermission.hasPermission(BaseActivity.this, Permission.CAMERA)) {
                AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE);
            }
            rationale.resume();
        }
    };
    /**
     * Each success case checks the permission again before acting and falls back to the settings
     * dialog if it is still missing. For example, 9004 reaches startCamera only when the camera
     * and both storage permissions are all held. Code 9005 calls startLocate whether or not
     * location was granted.
     */
    protected PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // This text is only appended to the camera text in the 9004 and 90042 fallbacks, so
            // those dialogs explain both permissions.
            String message = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
            switch (requestCode) {
                case 9000: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                        openGallery();
                    } else {
                        showSettingDialog(requestCode, "相册", "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。");
                    }
                }
                break;
                case 9001: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                        getFile();
                    } else {
                        showSettingDialog(requestCode, "访问手机存储", "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。");
                    }
                }
                break;
                case 9003: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.READ_PHONE_STATE")) {
                        readPhoneState();
                    } else {
                        showSettingDialog(requestCode, "读取手机状态", "读取手机状态权限：用于本机号码一键登录。");
                    }
                }
                break;
                case 9005: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.LOCATION)) {
                        startLocate();
                    } else {
                        startLocate();
                    }
                }
                break;
                case 9004: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        startCamera();
                    } else {
                        showSettingDialog(requestCode, "拍照和保存照片", "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。\n" + message);
                    }
                }
                break;
                case 90041: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA")) {
                        startCamera2();
                    } else {
                        showSettingDialog(requestCode, "拍照", "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。");
                    }
                }
                break;
                case 90042: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        startCamera3();
                    } else {
                        showSettingDialog(requestCode, "拍照和保存照片", "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。\n" + message);
                    }
                }
                break;
            }
        }

        // Each case first checks again whether the permission is actually held. If it is, the case
        // runs the matching action and returns early. Otherwise it picks the settings code, the
        // dialog text and the matching hasToSetting flag. The dialog at the end is shown only when
        // AndPermission reports a permanently denied permission and that flag is false. So a
        // denial that can still be asked again shows nothing.
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            String message = "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。\n存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
            String title = "拍照和保存照片";
            boolean toSetting = false;
            String msg = "";
            switch (requestCode) {
                case 9003: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.READ_PHONE_STATE")) {
                        readPhoneState();
                        return;
                    } else {
                        toSetting = hasToSettingPhoneState;
                        requestCode = 9003;
                        title = "读取手机状态";
                        msg = "读取手机状态权限：用于本机号码一键登录";
                    }
                }
                break;
                case 9004: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        startCamera();
                        return;
                    } else {
                        // This narrows the text to what is still missing. With the camera held it
                        // explains storage; with storage held it explains the camera. When neither
                        // is held, the combined camera and storage defaults declared above are
                        // used.
                        toSetting = hasToSettingCamera;
                        requestCode = 9004;
                        if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA")) {
                            title = "保存照片";
                            message = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
                        } else if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                            title = "拍照";
                            message = "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。";
                        }
                        msg = message;
                    }
                }
                break;
                case 90041: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA")) {
                        startCamera2();
                        return;
                    } else {
                        // This branch is reached only when the camera permission is missing, so
                        // the ternary yields an empty string here.
                        title = AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA") ? "拍照" : "";
                        toSetting = hasToSettingCamera;
                        requestCode = 90041;
                        msg = "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。";
                    }
                }
                break;
                case 90042: {
                    if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        startCamera3();
                        return;
                    } else {
                        toSetting = hasToSettingCamera;
                        requestCode = 90042;
                        if (AndPermission.hasPermission(BaseActivity.this, "android.permission.CAMERA")) {
                            title = "保存照片";
                            message = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
                        } else if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                            title = "拍照";
                            message = "相机权限：用于拍照上传头像，班级空间发布动态，扫描二维码、即时通讯拍摄照片。";
                        }
                        msg = message;
                    }
                }
                break;
                case 9000: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                        openGallery();
                        return;
                    } else {
                        toSetting = hasToSettingStorage;
                        requestCode = 9000;
                        title = "访问手机存储";
                        msg = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
                    }
                }
                break;
                case 9001: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                        getFile();
                        return;
                    } else {
                        toSetting = hasToSettingWriteStorage;
                        requestCode = 9001;
                        title = "访问手机存储";
                        msg = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
                    }
                }
                break;
                case 9005: {
                    if (AndPermission.hasPermission(BaseActivity.this, Permission.LOCATION)) {
                        startLocate();
                        return;
                    } else {
                        startLocate();
                        // 定位权限被拒后继续按存储权限处理
                        if (AndPermission.hasPermission(BaseActivity.this, Permission.STORAGE)) {
                            getFile();
                            return;
                        }
                        toSetting = hasToSettingWriteStorage;
                        requestCode = 9001;
                        title = "访问手机存储";
                        msg = "存储权限：用户存储班级动态、班级相册、导出用户信息副本等用户文件。";
                    }
                }
                break;
                default: {
                    // Unknown codes are mapped to 0 with an empty message. If a settings dialog
                    // were shown for such a code, onActivityResult would find no matching case on
                    // return.
                    requestCode = 0;
                    title = "";
                }
                break;
            }
            // This is true only when at least one denied permission was refused with "don't ask
            // again". That is the case where the system no longer shows its own prompt, so the
            // user is sent to the settings page instead.
            if (AndPermission.hasAlwaysDeniedPermission(BaseActivity.this, deniedPermissions)) {
                if (!toSetting) {
                    showSettingDialog(requestCode, title, msg);
                }
            }
        }
    };

    /**
     * Confirm resumes the pending request. The cancel button and dismissing the dialog with back
     * or an outside tap both cancel it, so no path leaves the request hanging.
     */
    private void showRationaleDialog(String message, final Rationale rationale, String title) {
        new AlertDialog.Builder(BaseActivity.this)
                .setTitle("提示")
                .setMessage("申请获取" + title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.resume();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        rationale.cancel();
                    }
                })
                .show();
    }

    /**
     * AndPermission's default settings dialog opens the app settings page for a result with this
     * requestCode. The return is routed through onActivityResult, which re-requests the
     * permissions. The body text is built around msg.
     */
    private void showSettingDialog(int requestCode, String title, String msg) {
        AndPermission.defaultSettingDialog(this, requestCode)
                .setTitle("权限申请失败")
                .setMessage("我们需要" + msg + "申请权限时被您拒绝导致申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                .setPositiveButton("好，去设置")
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * After the request has been issued, hasToSettingCamera is cleared, so a later camera failure
     * under 90041 or 90042 can offer the settings dialog again. On success this calls
     * startCamera2, which subclasses override.
     */
    protected void startCameraPermissions(String msg) {//照相申请权限，成功后调用startCamera2
        PermissionUtils.requestPermission(this, 2, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                startCamera2();
            }
        });
        hasToSettingCamera = false;
    }

    /**
     * This is the same as startCameraPermissions, but success leads to startCamera3.
     */
    protected void startLiveCameraPermissions(String msg) {//照相申请权限，成功后调用startCamera3
        PermissionUtils.requestPermission(this, 2, msg, new PermissionUtils.PermissionLinstener() {
            @Override
            public void onSuccess(Context context, List<String> grantedList) {
                startCamera3();
            }
        });
        hasToSettingCamera = false;
    }

    //调用系统相机拍照2
    protected void startCamera2() {
    }

    /**
     * This is an empty hook reached from startLiveCameraPermissions and from AndPermission code
     * 90042, once the camera and storage are held.
     */
    protected void startCamera3() {
    }


    private long msgId = 0;

    /**
     * This returns the current value and then increments it: 0 on the first call, then 1, 2 and so
     * on. The counter belongs to this activity instance, so every new screen starts again at 0,
     * and it is not synchronized.
     */
    public long getMsgId() {
        return msgId++;
    }


    /**
     * This callback only logs the fields of a sent message or the error code. Senders that pass it
     * get no UI feedback.
     */
    public IMSendMsgCallback sendMsgCallback = new IMSendMsgCallback() {
        @Override
        public void onSuccess(IMMessage msg) {
            LogUtils.d(" custom {" +
                    "msgId=" + msg.msgId +
                    ", senderId='" + msg.senderId + '\'' +
                    ", groupId='" + msg.groupId + '\'' +
                    ", groupType=" + msg.groupType +
                    ", receiverId='" + msg.receiverId + '\'' +
                    ", clientMsgId=" + msg.clientMsgId +
                    ", createTime=" + msg.createTime +
                    ", content='" + msg.content + '\'' +
                    ", contentType=" + msg.contentType +
                    ", msgType=" + msg.msgType +
                    '}');
        }

        @Override
        public void onError(int errorCode, String errorMsg, long clientMsgId) {
            LogUtils.i("********** custom onError errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", clientMsgId=" + clientMsgId);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(this.getClass().getSimpleName() + "     onResume");
        // startTime is reset on every resume, so a reported stay covers the time since the last
        // onResume, not since creation.
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        // 打印通知渠道信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> notificationChannels = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels();
            for (NotificationChannel notificationChannel : notificationChannels) {
                LogUtils.d(notificationChannel.getName() + "--" + notificationChannel.getId());
            }
        }
        ActivityMgr.getInstance().push(this);
        // The isActive flag makes this block run once per return to the foreground. The first
        // screen resumed after onStop has marked the app as backgrounded sets the flag and does
        // the work, and later resumes are skipped until the next trip to the background.
        if (!BaseApplication.getInstance().getIsActive()) {
            BaseApplication.getInstance().setIsActive(true);
            try {
                // The class is looked up through the system class loader. When it is present, its
                // static disableHooks field is set to true. Any exception, including the usual
                // case where the class is absent, is ignored.
                Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
                Field disableHooksField = clazz.getDeclaredField("disableHooks");
                disableHooksField.setAccessible(true);
                disableHooksField.set(null, true);
            } catch (Exception ignored) {

            }
            initEye();
            // When the session has been marked as kicked out, the server logout is fired first,
            // without waiting for it. A notice dialog is then attached to the topmost activity
            // that ActivityMgr tracks, and no dialog is shown if there is none.
            if (BaseApplication.getInstance().isKickOut()) {
                loginOut(BaseApplication.getInstance().getCurrentAccount().getToken());
                Activity top = ActivityMgr.getInstance().getTop();
                if (top != null) {
                    LogUtils.d("top:" + top.getClass().getSimpleName());
                    LogUtils.d("this:" + this);
                    MyCommonDialog myCommonDialog = new MyCommonDialog(top, "提示", getResources().getString(R.string.tips_reject), null,
                            "确定");
                    myCommonDialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (myCommonDialog != null) {
                                myCommonDialog.dismiss();
                            }
                            /** 退出登录的动作 */
                            BaseApplication.getInstance().logoutAccout();
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                            EventBus.getDefault().post(EventCenter.call(EventCenter.LogOut));
                            CookieUtils.clearCookies(getApplicationContext());
                            Intent intent = new Intent(top, LoginNewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            ActivityMgr.getInstance().popUntilMain();
                        }
                    });
                    myCommonDialog.show();
                }

            }
        }
    }


    /**
     * 退出登录
     *
     * @param token
     */
    private void loginOut(String token) {
        // This posts the token to the logout endpoint. Both callbacks are empty, so success and
        // failure are treated the same. The request carries TAG, so destroying this screen can
        // cancel it.
        String url = UrlConsts.getInstance().SEETTING_LOGIN_OUT;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d(this.getClass().getSimpleName() + "     onStart");
    }

    /**
     * These are formatted timestamps from TimeUtils.stampToDate. leaveTime is rewritten in
     * onPause, onStop and onDestroy, but only the onPause value is reported, because
     * getAppPageTime is called only from there.
     */
    public String startTime = "";
    public String leaveTime = "";

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(this.getClass().getSimpleName() + "     wxonPause");
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());
        // getAppPageTime dereferences the current account without checking it, so the report is
        // only sent while someone is logged in.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            getAppPageTime();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(this.getClass().getSimpleName() + "     onStop");
        // AppStateUtils returns an int, and 1 is treated as "app in background". Clearing isActive
        // makes the next onResume run the foreground block again: eye mode and the kick-out check.
        int backGround = AppStateUtils.isBackground(this);
        LogUtils.d("onstop state=" + backGround);
        // 应用进入后台
        if (backGround == 1) {
            BaseApplication.getInstance().setIsActive(false);
        }
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    public void exit() {
        // Pending requests are cancelled, notifications cleared and the tracked activities cleared
        // before System.exit(0) ends the process. Lifecycle callbacks such as onDestroy do not run
        // after the exit.
        BaseApplication.getInstance().cancelAllRequests();
        NotificationProxy.clearNotification(this);
        ActivityMgr.getInstance().clear();
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 结束Activity&从堆栈中移除
        ActivityMgr.getInstance().removeActivity(this);
        // 结束Activity&从堆栈中移除
        AppManager.getAppManager().finishActivity(this);
        BaseApplication.getInstance().cancelPendingRequests(this.getClass().getSimpleName());
        LogUtils.d(this.getClass().getSimpleName() + "     onDestroy");
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }


    /**
     * 检查支持的省份信息
     *
     * @param result
     */

    public void searchSupportProvince(final UserInfo result) {
        // The millisecond timestamp makes each request URL unique, so no cached response for an
        // earlier URL is reused.
        String httpurl = Consts.INTERDACE_SERVER + Consts.GET_SUPPORT_PROVINCE + "?timestamp=" + System.currentTimeMillis();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, httpurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    LogUtils.d("支持的省份啊" + response);
                    Gson gson = new Gson();
                    SupportProvinceBean data = gson.fromJson(response, SupportProvinceBean.class);
                    // Login only proceeds when the server's list contains the user's province id.
                    // For example, with a list of ids 10 and 20 and a user in 20, onLoginSucceed
                    // runs. An empty or missing list, or no match, shows the server-supplied title
                    // and detail in a dialog, and its OK button exits the app.
                    List<SupportProvinceBean.ProvinceListBean> provinceList = data.getProvinceList();
                    if (provinceList != null && provinceList.size() != 0) {
                        boolean support = false;
                        for (SupportProvinceBean.ProvinceListBean bean : provinceList) {
                            if (bean.getProvinceId().equals(result.getProvinceId())) {
                                support = true;
                            }
                        }
                        if (!support) {
                            //弹框提示不支持本省份并退出应用
                            csdDialogwithBtn = new CustomDialogwithBtn(BaseActivity.this,
                                    data.getTitle(), data.getDetail());
                            csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    AppManager.getAppManager().AppExit(BaseActivity.this);
                                }
                            });
                            csdDialogwithBtn.show();
                        } else {
                            onLoginSucceed(result);
                        }
                    } else {
                        //弹框提示不支持本省份并退出应用
                        csdDialogwithBtn = new CustomDialogwithBtn(BaseActivity.this,
                                data.getTitle(), data.getDetail());
                        csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                AppManager.getAppManager().AppExit(BaseActivity.this);
                            }
                        });
                        csdDialogwithBtn.show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, BaseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);

    }

    /**
     * This is an empty hook called by searchSupportProvince once the user's province is on the
     * supported list. Subclasses continue login from here.
     */
    protected void onLoginSucceed(UserInfo result) {
    }

    protected CustomDialogwithBtn csdDialogwithBtn;

    /**
     * 向推送服务器上报gettoken
     */
    public void uploadJPushRegisterId() {
        // This sends the user id, device id and the push SDK's client id to the server. Both
        // callbacks are empty, so a failed upload is not retried here.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
        params.put("deviceId", BaseApplication.getInstance().getImei());
        params.put("registrationId", PushManager.getInstance().getClientid(this));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().uploadJPushRegisterId,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * The response builds one synthetic "all contacts" group and stores it, followed by one stored
     * group for each entry in list. If the account is gone by the time the response arrives, the
     * screen's pending requests are cancelled instead. A non-zero result is passed to
     * StatusUtils.handleStatus.
     */
    public void getAddressBookFromNet() {
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("role", "" + BaseApplication.getInstance().getCurrentAccount().getRole());
            String url = Consts.INTERDACE_SERVER + "/" + Consts.ANDEDU_ADDRESSBOOK_LIST;
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("通讯录=" + response);
                    int ret = response.optInt("result");

                    if (ret == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            JSONArray allUserList = body.optJSONArray("allUserList");
                            JSONArray list = body.optJSONArray("list");
                            //添加所有联系人
                            ArrayList<GoodMan> goodManArrayList = new ArrayList<GoodMan>();
                            if (allUserList != null) {
                                for (int i = 0; i < allUserList.length(); i++) {
                                    //添加到总的
                                    JSONObject jsonObject = allUserList.optJSONObject(i);
                                    if (jsonObject != null) {
                                        GoodMan otherUsers = GoodMan.parseToObject(jsonObject);
                                        // Duplicate contacts are dropped using GoodMan's equality,
                                        // checked against the whole list so far, so the cost grows
                                        // with the square of the contact count.
                                        if (!goodManArrayList.contains(otherUsers)) {
                                            goodManArrayList.add(otherUsers);
                                        }
                                    }
                                }
                            }
                            //刷新所有联系人
                            ClassContactGroup allClassContactGroup = new ClassContactGroup();
                            // The id -1 marks the synthetic group that holds every contact. It is
                            // named by role: 3 gets the contacts name and 1 the teacher-group
                            // name. Other roles leave it unnamed but it is still stored with
                            // status "2".
                            allClassContactGroup.setClassId(-1L);
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
                                    allClassContactGroup.setClassName("联系人");
                                } else if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
                                    allClassContactGroup.setClassName("教师工作组");
                                }
                                allClassContactGroup.setCount(goodManArrayList.size());
                                allClassContactGroup.setClassContacts(goodManArrayList);
                                allClassContactGroup.setStatus("2");
                                if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                    BaseApplication.getInstance().getDB().insertClassContactGroup(allClassContactGroup);
                                }
                                if (list != null) {
                                    for (int i = 0; i < list.length(); i++) {
                                        JSONObject cObject = list.optJSONObject(i);
                                        // 教师工作组
                                        ClassContactGroup tearcherGroup = ClassContactGroup.parseToObject(cObject);
                                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                            BaseApplication.getInstance().getDB().insertClassContactGroup(tearcherGroup);
                                        }
                                    }
                                }
                            } else {
                                BaseApplication.getInstance().cancelPendingRequests(TAG);
                            }
                        }
                    } else {
                        StatusUtils.handleStatus(response, BaseActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error, BaseActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * 获取班级名称列表
     */
    public void getClassName() {
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ImUsersList,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                int ret = response.optInt("result");
                if (ret == 0) {
                    //先清空数据表
                    getSpUtils().setObject("key_user_im_contact_json", response.toString());
                    BaseApplication.getInstance().getDB().deleteIMContact();
                    JSONObject body = response.optJSONObject("body");
                    JSONArray jsonArray = body.optJSONArray("classesList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            AnnouncementClass bean = AnnouncementClass.parseFromJson(jsonObject);
                            if (bean != null && BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getDB().insertUserClass(bean);
                                // 家长
                                JSONArray jsonArr = jsonObject.optJSONArray("parentList");
                                if (jsonArr != null && jsonArr.length() > 0) {
                                    for (int j = 0; j < jsonArr.length(); j++) {
                                        JSONObject parent = jsonArr.optJSONObject(j);
                                        // Returning here abandons the rest of the response,
                                        // including the teacher list and the boundLoginEntrance
                                        // call at the end.
                                        if (getCurrentAccount() == null) {
                                            return;
                                        }
                                        ClassUsers parentBean = ClassUsers.parseOneFromUsers(parent);
                                        parentBean.setUserClassId(bean.getClassId());
                                        parentBean.setUserClassName(bean.getClassName());
                                        parentBean.setUserType(3);
                                        parentBean.setUserHeader(parent.optString("photo"));
                                        parentBean.setPosition(parent.optString("position"));
                                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                            BaseApplication.getInstance().getDB().insertClassContact(parentBean);
                                        }
                                        /**
                                         * 判断如果当前角色为家长且其position与登录后的userID对应，即，将role保存
                                         */
                                        if (getCurrentAccount().getRole() == 2
                                                || getCurrentAccount().getRole() == 3) {
                                            if (parentBean.getUserId() == (getCurrentAccount().getUserId())) {
                                                getCurrentAccount().setCurrentPosition(parent.optString("position"));
                                                getSpUtils().setObject("key_user_current_role", parent.optString("position"));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    JSONArray array = body.optJSONArray("teacherList");
                    if (array != null && array.length() > 0) {
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject teacher = array.optJSONObject(j);
                            // A single null teacher entry ends processing, so later teachers and
                            // the boundLoginEntrance call are skipped.
                            if (teacher == null) {
                                return;
                            }
                            ClassUsers teacher_bean = ClassUsers.parseOneFromUsers(teacher);
                            teacher_bean.setUserType(1);
                            teacher_bean.setUserHeader(teacher.optString("photo"));
                            teacher_bean.setPosition(teacher.optString("position"));
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getDB().insertClassContact(teacher_bean);
                            }
                            if (null != getCurrentAccount()) {
                                if (getCurrentAccount().getRole() == 1
                                        && (teacher_bean.getUserId() == (getCurrentAccount().getUserId()))) {
                                    getCurrentAccount().setCurrentPosition(teacher.optString("position"));
                                    getSpUtils().setObject("key_user_current_role", teacher.optString("position"));
                                }
                            }
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, BaseActivity.this);//处理返回结果
                }
                //设置不同入口
                boundLoginEntrance();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, BaseActivity.this);//处理返回结果
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 获取班级联系人
     *
     * @param classId 非必填
     */
    protected synchronized void getClassUser(String classId) {
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("classId", classId);
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().ImClassUser,
                    Request.Method.POST, params, true, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("班级联系人 = " + response);
                    int ret = response.optInt("result");
                    String desc = response.optString("desc");
                    if (ret == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            JSONArray jsonArray = body.optJSONArray("list");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    String groupName = jsonObject.optString("groupName");
                                    long groupId = jsonObject.optLong("groupId");
                                    JSONArray jsonArr = jsonObject.optJSONArray("userVo");
                                    if (jsonArr != null) {
                                        for (int j = 0; j < jsonArr.length(); j++) {
                                            JSONObject classUser = jsonArr.optJSONObject(j);
                                            if (classUser == null) {
                                                return;
                                            }
                                            ClassUsers classBean = ClassUsers.parseOneFromUsers(classUser);
                                            classBean.setUserClassId(groupId);
                                            classBean.setUserClassName(groupName);
                                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                                BaseApplication.getInstance().getDB().insertClassContact(classBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        desc = response.optString("desc");
                        LogUtils.d("" + desc);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("获取班级成员失败");
                }
            });

            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }

    }

    /**
     * 获取头像信息
     * 好友信息
     */
    public void getFriendsList() {
        // All friends are requested in one page of 10000. When the body parses to a non-null list,
        // the user's friend rows are deleted and each friend is rewritten with isFriends set to 1.
        // An empty list therefore clears the table, while an unparseable body leaves the stored
        // rows untouched.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            int pageCurrent = 1;
            int pageSize = 10000;
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            params.put("pageCurrent", "" + pageCurrent);
            params.put("pageSize", "" + pageSize);
            params.put("isFromapp", "1");

            WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/friend/getAllFriendsListByUserId",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            LogUtils.d("好友=" + response);
                            String desc = response.optString("desc");
                            int ret = response.optInt("result");
                            if (ret == 0) {
                                JSONObject jsonObject = response.optJSONObject("body");
                                FriendsInfo data = FriendsInfo.parseFromJson(jsonObject);
                                if (data != null && data.getFriendList() != null) {
                                    List<Friends> friendlist = data.getFriendList();
                                    //先清空好友数据
                                    if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                        BaseApplication.getInstance().getUserInfoDB().deleteAllFriendInfo(BaseApplication.getInstance().getCurrentAccount().getAccount());
                                    }
                                    for (int i = 0; i < friendlist.size(); i++) {
                                        friendlist.get(i).setIsFriends(1);
                                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                            BaseApplication.getInstance().getUserInfoDB().updateFriendsInfo(friendlist.get(i),
                                                    BaseApplication.getInstance().getCurrentAccount().getAccount());
                                        }
                                    }
                                }
                            } else {
                                LogUtils.d("好友信息查询失败!");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("好友信息查询失败!");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * 群组列表
     */
    public void getGroupDetail() {
        // Each returned group is stored and then triggers its own getGroupMember request, so N
        // groups cause N more requests. boundLoginEntrance runs after every server reply, whether
        // or not groups were found.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/getGroup",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            LogUtils.d("response=" + response);
                            String desc = response.optString("desc");
                            int ret = response.optInt("result");
                            if (ret == 0) {
                                Gson gson = new Gson();
                                UserGroupBean result = gson.fromJson(response.toString(), UserGroupBean.class);
                                if (result.getBody().getDatalist() != null && result.getBody().getDatalist().size() > 0) {
                                    for (GroupDetail group : result.getBody().getDatalist()) {
                                        // 将群信息存入本地
                                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                            BaseApplication.getInstance().getDB().insertChatGroup(group);
                                            // 初始化群成员
                                            getGroupMember(String.valueOf(group.getGroupId()));
                                        }
                                    }
                                } else {
                                    LogUtils.d("该用户没有群组!");
                                }
                            } else {
                                LogUtils.d("" + desc);
                            }
                            //设置入口
                            boundLoginEntrance();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("群组信息查询失败!");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * 获取群聊成员
     *
     * @param groupId
     */
    private void getGroupMember(String groupId) {
        // Members are fetched in one page of 10000 and each is inserted under the group for the
        // current account's name. A missing body or list stores nothing.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            int pageCurrent = 1;
            int pageSize = 10000;
            params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
            params.put("groupId", groupId);
            params.put("pageCurrent", "" + pageCurrent);
            params.put("pageSize", "" + pageSize);
            params.put("isFromapp", "1");

            WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/group/getGroupMembers",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String desc = response.optString("desc");
                            int ret = response.optInt("result");
                            if (ret == 0) {
                                JSONObject jsonObject = response.optJSONObject("body");
                                FriendsInfo data = null;
                                if (jsonObject != null) {
                                    data = FriendsInfo.parseFromJson2(jsonObject);
                                }
                                if (data != null && data.getFriendList() != null) {
                                    List<Friends> friendList = data.getFriendList();
                                    if (friendList.size() > 0) {
                                        for (Friends friend : friendList) {
                                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                                BaseApplication.getInstance().getDB().insertChatGroupMember(friend,
                                                        BaseApplication.getInstance().getCurrentAccount().getAccount());
                                            }
                                        }
                                    } else {
                                        LogUtils.d("群组内无成员");
                                    }
                                }
                            } else {
                                LogUtils.d("" + desc);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d("群组成员查询失败");
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * 隔断提示
     */
    public void getTeachSet() {
        // There are three outcomes. A missing body or an areaId of 0 stores a fixed default
        // TeachBook and returns without posting an event. A parsed book with an area id is stored
        // and TeachBookEmptyEvent is posted so the profile page refreshes. A non-zero result or a
        // network error stores an empty TeachBook.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;
        Map<String, String> params = new HashMap<String, String>();
        UserInfo accountBean = BaseApplication.getInstance().getCurrentAccount();
        params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int ret = response.optInt("result");
                        if (ret == 0) {
                            TeachBook teachBook = null;
                            JSONObject bodyObject = response.optJSONObject("body");
                            if (bodyObject == null || bodyObject.optInt("areaId") == 0) {
                                BaseApplication.getInstance().setTeachBook(new TeachBook(1,
                                        "北京", 7712, "初中一年级"));
                                return;
                            }
                            teachBook = TeachBook.parseToObject(response.optJSONObject("body"));
                            if (teachBook != null && teachBook.getArea_id() != null) {
                                BaseApplication.getInstance().setTeachBook(teachBook);
                                //发送消息，刷新 我的 页面隔断提示
                                EventBus.getDefault().post(new TeachBookEmptyEvent());
                            } else {
                                //默认数据
                                BaseApplication.getInstance().setTeachBook(new TeachBook(1,
                                        "北京", 7712, "初中一年级"));
                            }
                        } else {
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 消除红点
     * 发送广播，更新ui
     */
    public void setReadFlag(final int pushType) {
        // The server is told that the notices of this push type are read. Any reply, even a
        // non-zero result, posts an event whose code is pushType times 10; for example, pushType 3
        // posts 30. A network error posts nothing, so the badge stays.
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            return;
        }
        //消除公告未读标识
        String url = UrlConsts.getInstance().SERVER_CAMPUS_RED_DOT_READ;
        Map<String, String> params = new HashMap<>();
        UserInfo current = getCurrentAccount();
        params.put("role", String.valueOf(current.getRole()));
        params.put("pushType", String.valueOf(pushType));
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EventBus.getDefault().post(EventCenter.call(pushType * 10));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }


    /**
     * 设置消息红点，显示未读
     */
    public void setMessageRed() {
        // The red dot is shown when any chat has an unread count above zero and removed otherwise.
        // Removing it also clears the app-wide showRed flag. The broadcasts use the
        // LocalBroadcastManager set in onCreate, so this must not be called before onCreate.
        // Nothing is sent while logged out.
        boolean flag = false;
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
            List<Chat> chatList = BaseApplication.getInstance().getDB().getChatAll();
            for (Chat chat : chatList) {
                if (chat.unReadCnt > 0) {
                    flag = true;
                }
            }
            if (flag) {
                Intent intent = new Intent();
                intent.setAction("show_unread_red");
                localBroadcastManager.sendBroadcast(intent);
            } else {
                if (BaseApplication.getInstance().isShowRed()) {
                    BaseApplication.getInstance().setShowRed(false);
                }
                Intent intent = new Intent();
                intent.setAction("remove_unread_red");
                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    /**
     * 获取当前账户角色
     */
    protected void getCurrentRoleInfo() {
        // Both callbacks dismiss the shared progress bar, so callers may show it before calling. A
        // currentRoleIdStr of 0 or a missing one is stored as role 3; any other value is stored as
        // is. org.json's optInt also accepts a numeric string such as "2". Either way the account
        // is saved and the main fragment is told to refresh.
        Map<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Request.Method.POST, params, true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject resultObj) {
                            ProgressDialogUtils.dismissProgressBar();
                            int ret = resultObj.optInt("result");
                            if (ret == 0) {
                                int currentRole = resultObj.optInt("currentRoleIdStr", 0);
                                if (currentRole != 0) {
                                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                        UserInfo accountUser = BaseApplication.getInstance().getCurrentAccount();
                                        accountUser.setCurrentRole(currentRole);
                                        BaseApplication.getInstance().updateAccount(accountUser);
                                        EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                                    }
                                } else {
                                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                        UserInfo accountUser = BaseApplication.getInstance().getCurrentAccount();
                                        accountUser.setCurrentRole(3);
                                        BaseApplication.getInstance().updateAccount(accountUser);
                                        EventBus.getDefault().post(new RefreshMainFragmentEvent(1));
                                    }
                                }
                            } else {
                                String desc = resultObj.optString("desc");
                                ToastUtils.showToast(BaseActivity.this, desc);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(error, BaseActivity.this);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }

    }

    // 开启个推服务并按用户和角色绑定别名
    public void boundLoginEntrance() {
        // The push service is switched on if it is off. The alias has the form userId_role, for
        // example "123_3" for user 123 in role 3. It is bound only when it differs from the value
        // stored under "_alias" in preferences.
        if (BaseApplication.getInstance() != null) {
            UserInfo accountUser = BaseApplication.getInstance().getCurrentAccount();
            //为个推设置别名(用于角色之间区别推送)
            if (accountUser != null) {
                LogUtils.d("GeTui的服务状态Activity：  " + PushManager.getInstance().isPushTurnedOn(getApplicationContext()));
                if (!PushManager.getInstance().isPushTurnedOn(getApplicationContext())) {
                    PushManager.getInstance().turnOnPush(getApplicationContext());
                }

                String currentAlias = accountUser.getUserId() + "_" + accountUser.getRole();
                String alias = PreferenceUtils.getString(getApplicationContext(), "_alias", "");
                if (!currentAlias.equals(alias)) {//为个推设置别名
                    PushManager.getInstance().bindAlias(getApplicationContext(), currentAlias);
                }
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // This only forwards to the window title. The custom title view is updated by the int and
        // String overloads, and a String argument is routed to the String overload.
        super.setTitle(title);
    }

    protected void onSendSmsPermissionGranted() {

    }

    /**
     * This is an empty hook. AndPermission code 9005 calls it whether or not location was granted,
     * so an override must cope with the permission being missing.
     */
    protected void startLocate() {//需要重写

    }

    /**
     * 活动页面停留时长
     */
    protected void getAppPageTime() {
        // The visit record is built as an inner map, serialised by ParamsUtil into the "condition"
        // field, and posted to a generic endpoint that is told which service, method and verb to
        // forward to. enterTime and pageVisitTime both carry startTime. operIp carries whatever
        // getNetWorkStatus returns. Success is read from "ret", not "result" as in the other
        // helpers.
        String url = UrlConsts.getInstance().commonGetData;
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> paramsList = new HashMap<>();
        params.put("pageUrl", getClass().getSimpleName());
        params.put("pageUrlPattern", "客户端访问");
        params.put("operIp", getNetWorkStatus());
        params.put("provinceId", getCurrentAccount().getProvinceId() + "");
        params.put("cityId", getCurrentAccount().getCityId());
        params.put("pageVisitTime", startTime);
        params.put("enterTime", startTime);
        params.put("leaveTime", leaveTime);
        params.put("pageTitle", getClass().getSimpleName());
        params.put("userId", getCurrentAccount().getUserId() + "");
        params.put("operTime", TimeUtils.stampToDate(System.currentTimeMillis()));
        params.put("deviceType", "APP");
        params.put("dataType", "app");
        params.put("visitId", BaseApplication.getInstance().getImei());
        params.put("system", "android");
        params.put("browser", "1");
        params.put("channel", ChannelUtil.getChannel(this));
        LogUtils.e("base --channel ", "--" + ChannelUtil.getChannel(this));
        LogUtils.d("参数信息：" + params);
        // The session token is added after the parameters have been logged, so it does not appear
        // in that debug line.
        params.put("sessionId", getCurrentAccount().getToken());
        paramsList.put("url", "log_url");
        paramsList.put("method", "/statistic/log/userVisit");
        paramsList.put("type", "post");

        paramsList.put("condition", ParamsUtil.getParams(params));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, paramsList, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("统计页面停留时长：" + response);
                String desc = response.optString("msg");
                int ret = response.optInt("ret");
                if (ret == 0) {
                    LogUtils.e("base --onResponse -success ");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, BaseActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * On Wi-Fi this returns the device MAC address from MoblieUtils, and on mobile data the local
     * IP address. Any other network type, or no active connection, returns an empty string.
     */
    public String getNetWorkStatus() {
        String localIpAddress = "";
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            int type = info.getType();
            switch (type) {
                case ConnectivityManager.TYPE_WIFI:  //手机mac地址保存
                    localIpAddress = MoblieUtils.getLocalMacAddress(this);
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    localIpAddress = MoblieUtils.getLocalIpAddress();
                    break;
            }
        }
        return localIpAddress;
    }

    /**
     * This shows the shared progress dialog and runs BitmapUtils.handleLocalBitmapFile on the
     * background thread, passing the source image path and the target directory. The dialog is
     * dismissed in every case. onHandleLocalBitmapComplete receives the new path only when it is
     * non-empty. Arguments passed to execute are ignored; the two paths come from the constructor.
     */
    public class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {

        private String tempDirPath;
        private String nativeImagePath;

        public HandleLocalBitmapTask(String tempDirPath, String nativeImagePath) {
            this.tempDirPath = tempDirPath;
            this.nativeImagePath = nativeImagePath;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CustomProgressDialogUtils.showProgressDialog(BaseActivity.this);
        }

        @Override
        protected String doInBackground(String... params) {
            String fileNewPath = BitmapUtils.handleLocalBitmapFile(nativeImagePath, tempDirPath);
            return fileNewPath;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            CustomProgressDialogUtils.dismissProgressDialog();

            if (!TextUtils.isEmpty(s)) {
                onHandleLocalBitmapComplete(s);
            }
        }
    }

    /**
     * This is an empty hook that receives the path of the processed image once
     * HandleLocalBitmapTask succeeds. Subclasses display or upload the image from here.
     */
    protected void onHandleLocalBitmapComplete(String fileNewPath) {//拍照新建图片刷新
        // 重写
    }
}
