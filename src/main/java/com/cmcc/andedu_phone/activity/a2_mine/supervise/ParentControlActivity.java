/*
 * Hosts the parent-control screens as fragments in one container and moves between them on a
 * fragment back stack. onCreate reads the intent extras and TimeService to pick the first screen:
 * the password trigger in time mode, the logout password screen, or the open or closed screen.
 * Fragments navigate through the ToNext, ToBack, PopAndAdd and Pop callbacks this activity
 * implements, and each push passes those callbacks into ParentControlBaseFragment's static fields,
 * which every fragment shares. The class also wraps the server calls for time, password and option
 * updates, posting through the application's Volley queue and reporting to the caller's callback.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.ParentControlStatusEvent;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.service.TimeService;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 家长控制 父界面
 */

public class ParentControlActivity extends BaseActivity
        implements ToNextInterface, ToBackInterface, PopAndAddInterface, PasswordReInputFragment.PopInterface {

    /**
     * Intent extra keys read back by initIntent; a missing extra reads as false.
     */
    public static final String ISLOGOUT = "isLogout";
    public static final String ISTIME = "isTime";
    public static final int REQUEST_TIME = 713;
    /**
     * Preference key that saveIsTime sets to true in the per-account preferences.
     */
    public static String parent_control_isTime = "parent_control_isTime";
    @BindView(R.id.fl_container)
    FrameLayout mContainerFrameLayout;
    @BindView(R.id.common_title)
    RelativeLayout mTileLayout;
    private FragmentManager mFragmentManager;
    private ImageButton back;
    private TextView titleText;
    /**
     * Read from TimeService once in onCreate; it picks the open or closed screen when neither time
     * nor logout mode applies.
     */
    private boolean mIsOpen;
    private boolean mIsLogout;           // 是否登出
    /**
     * initIntent replaces this default with the ISTIME extra, which reads false when absent, so a
     * started activity is in time mode only if the caller asked for it.
     */
    private boolean mIsTime = true;

    public static void startActivity(Context context,boolean isTime){
        Intent intent = new Intent(context,ParentControlActivity.class);
        intent.putExtra(ISTIME,isTime);
        context.startActivity(intent);
    }

    /**
     * When the last back-stack entry leaves, toBack finishes with RESULT_OK, and the caller
     * receives it under REQUEST_TIME.
     */
    public static void startActivityForResult(Activity activity, boolean isTime){
        Intent intent = new Intent(activity,ParentControlActivity.class);
        intent.putExtra(ISTIME,isTime);
        activity.startActivityForResult(intent,REQUEST_TIME);
    }

    /**
     * Only ISLOGOUT is set here, so mIsTime reads false and onCreate falls through to the logout
     * screen.
     */
    public static void startActivityToLogout(Activity activity, boolean isLogout){
        Intent intent = new Intent(activity,ParentControlActivity.class);
        intent.putExtra(ISLOGOUT,isLogout);
        activity.startActivityForResult(intent,109);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_control);
        // EventBus throws if the same subscriber is registered twice, so the check lets onCreate
        // run safely again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // setTitle looks the title view up, so it must come after setContentView.
        setTitle(getString(R.string.setting_supervise));
        mFragmentManager = getSupportFragmentManager();
        back = (ImageButton) findViewById(R.id.title_back);
        // Must be read before the start fragment is chosen below.
        mIsOpen = TimeService.ismIsParentControl();
        initIntent(getIntent());
        // Priority is restore, then time, logout, open, closed. Example: ISTIME false with
        // ISLOGOUT true shows the logout screen whatever mIsOpen holds.
        if(savedInstanceState != null){
            // The restored back stack already holds the start fragment. The static callbacks
            // still name the old activity, so they are set to this one, as the start would.
            Fragment restored = mFragmentManager.findFragmentById(R.id.fl_container);
            if(restored instanceof ParentControlBaseFragment){
                ((ParentControlBaseFragment) restored).setmToNextInterface(this);
                ((ParentControlBaseFragment) restored).setmToBackInterface(mIsTime ? o -> exit() : this);
            }
        }else if(mIsTime){
            // Every start screen is pushed with addToBackStack true, so the stack begins with one
            // entry, and a back press from there finishes the activity in toBack.
            initTriggerFragment(true);
        }else if(mIsLogout){
            initLogoutFragment();
        }else if(mIsOpen){
            initOpenFragment(true);
        }else{
            initCloseFragment(true);
        }
        initListeners();
    }

    @Override
    public void setTitle(String title) {
        titleText = findViewById(R.id.title_text);
        titleText.setText(title);
    }

    private void initIntent(Intent intent){
        if(intent != null){
            mIsTime = intent.getBooleanExtra(ISTIME,false);
            mIsLogout = intent.getBooleanExtra(ISLOGOUT,false);
        }
    }
    private void initCloseFragment(boolean addToBackStack) {
        toNext(CloseFragment.newInstance("source_main"),addToBackStack);
    }

    private void initOpenFragment(boolean addToBackStack) {
        toNext(OpenFragment.newInstance("source_main"),addToBackStack);
    }

    private void initTriggerFragment(boolean addToBackStack){
        // The trigger screen's back callback exits the activity instead of popping, so backing out
        // of the password prompt never reveals a screen beneath it.
        toNext(PasswordTriggerFragment.newInstance(),addToBackStack,this, new ToBackInterface() {
            @Override
            public void toBack(Object o) {
                exit();
            }
        });
    }

    /**
     * Each ParentControlBaseFragment calls this with VISIBLE from onActivityCreated.
     */
    public void showOrHideTitle(int visibility){
        mTileLayout.setVisibility(visibility);
    }

    private void initLogoutFragment() {
        toNext(PasswordLogoutFragment.newInstance(),true);
    }

    private void initListeners() {
        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
               onBack();
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        initIntent(intent);
        if(mIsTime){
            initTriggerFragment(true);
        }
    }

    /**
     * Lets the caller choose both callbacks. Because the fragment setters write static fields,
     * they also replace the callbacks every other parent-control fragment will use.
     */
    public void toNext(ParentControlBaseFragment fragment,
                       boolean addToBackStack,
                       ToNextInterface toNextInterface,
                       ToBackInterface toBackInterface) {
        if (fragment == null) return;
        fragment.setmToNextInterface(toNextInterface);
        fragment.setmToBackInterface(toBackInterface);
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        // The tag and the back-stack name are both the fragment's simple class name, which onBack
        // and isTimeInTop compare against "PasswordTriggerFragment".
        transaction.replace(R.id.fl_container, fragment,fragment.TAG);
        if(addToBackStack)
        transaction.addToBackStack(fragment.TAG);
        // commit is asynchronous, so the new fragment is in the container only after the main
        // thread runs the transaction.
        transaction.commit();
    }

    @Override
    public void toNext(ParentControlBaseFragment  fragment, boolean addToBackStack) {
        if (fragment == null) return;
        fragment.setmToNextInterface(this);
        fragment.setmToBackInterface(this);
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        transaction.replace(R.id.fl_container, fragment,fragment.TAG);
        if(addToBackStack)
            transaction.addToBackStack(fragment.TAG);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void toBack(Object o) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        if(mFragmentManager.getBackStackEntryCount()>1)
            mFragmentManager.popBackStackImmediate();
        else {
            setResult(RESULT_OK);
            finish();
        }
        if(o!=null){
            Fragment fragment = mFragmentManager.findFragmentById(R.id.fl_container);
            if(fragment != null && fragment instanceof CloseFragment){
                CloseFragment closeFragment = (CloseFragment) fragment;
                String str = o.toString();
                closeFragment.updateTime(str);
            }
        }
    }

    @Override
    public void popAndAdd(ParentControlBaseFragment  fragment) {
        if (fragment == null) return;
        fragment.setmToNextInterface(this);
        fragment.setmToBackInterface(this);
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        if(mFragmentManager.getBackStackEntryCount()>0)
            mFragmentManager.popBackStackImmediate(mFragmentManager.getBackStackEntryAt(0).getId(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        transaction.replace(R.id.fl_container, fragment,fragment.TAG);
        transaction.addToBackStack(fragment.TAG);
        transaction.commit();
    }

    @Override
    public void pop() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        if(mFragmentManager.getBackStackEntryCount()>1)
            mFragmentManager.popBackStackImmediate(mFragmentManager.getBackStackEntryAt(1).getId(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same logic as the title back button.
        onBack();
    }

    /**
     * Checks three cases in order. If TimeService reports time and the top entry is the trigger
     * screen, it saves the flag and exits. Otherwise logout mode finishes without setting a
     * result. Any other case pops one screen through toBack.
     */
    private void onBack(){
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }

        int backStackCount = mFragmentManager.getBackStackEntryCount();
        if(TimeService.isTime()&&backStackCount>0
                && "PasswordTriggerFragment".equals(mFragmentManager.getBackStackEntryAt(backStackCount-1).getName())){
            saveIsTime();
            exit();
        }else if(mIsLogout){
            finish();
        }else{
            toBack(null);
        }
    }

    /**
     * Same top-of-stack test as onBack, without asking TimeService.
     */
    public boolean isTimeInTop(){
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        int backStackCount = mFragmentManager.getBackStackEntryCount();
        return backStackCount > 0
                && "PasswordTriggerFragment".equals(mFragmentManager.getBackStackEntryAt(backStackCount-1).getName());
    }

    /**
     * Writes to a preferences file named from the current user id plus a suffix. Unlike the
     * request methods, it does not check for a current account. commit writes synchronously.
     */
    private void saveIsTime(){
        SharedPreferences sp = getSharedPreferences(BaseApplication.getInstance()
                .getCurrentAccount().getUserId() + "set", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(parent_control_isTime, true);
        edit.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ParentControlStatusEvent anEvent){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so EventBus drops its reference to the destroyed
        // activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Desc: 插入时间
     */

    public void insertTime(){
        // Sends the user id and TimeService's run-time limit as strings. With no current account
        // nothing is sent.
        String url = UrlConsts.getInstance().SERVER_INSERT_TIMES ;
        if(BaseApplication.getInstance().getCurrentAccount() != null){
            Map<String , String> map = new HashMap<>();
            map.put("userId" , BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            map.put("time" , TimeService.getmRunTimeLimit()+"");
            WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("insertTime ="+response);
                    // Only code -1 goes to StatusUtils; any other response is just logged.
                    int code = response.optInt("code");
                    if (code == -1){
                        StatusUtils.handleStatus(response,ParentControlActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error ,ParentControlActivity.this);

                }
            });
            // Tagged with this activity's TAG in the shared application queue.
            BaseApplication.getInstance().addToRequestQueue(request,TAG);
        }
    }

    /**
     * desc: 首次设置密码
     * */
    public void insertPassword(String password , InsertPasswordCallBack back){
        // Sends nothing unless there is a current account and a callback, so the callback may
        // never fire. Otherwise exactly one of its three methods runs.
        String url = UrlConsts.getInstance().SERVER_INSERT_PASSWORD ;
        if(BaseApplication.getInstance().getCurrentAccount() != null&&back !=null){
            Map<String , String> map = new HashMap<>();
            map.put("userId" , BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            try {
                // The password is encrypted with AESUtils before it goes into the form.
                String finalPassword = AESUtils.encryptPassword(password);
                map.put("password" , finalPassword);
            }catch (Exception e){
                e.printStackTrace();
            }
            WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("insertPassword ="+response);
                    int code = response.optInt("code");
                    // Code 0 means success; any other code is first passed to StatusUtils and then
                    // reported as onFailed.
                    if(code == 0){
                        back.onSucceed();
                    }else {
                        StatusUtils.handleStatus(response,ParentControlActivity.this);
                        back.onFailed();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error ,ParentControlActivity.this);
                    back.onError();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request,TAG);
        }
    }
    /**
     * desc: 修改密码
     * */
    public void updatePassword(String password){
        // Has no callback: success shows a toast, and a failure code or network error is only
        // passed to StatusUtils.
        String url = UrlConsts.getInstance().SERVER_INSERT_PASSWORD ;
        if(BaseApplication.getInstance().getCurrentAccount() != null){
            Map<String , String> map = new HashMap<>();
            map.put("userId" , BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            try {
                String finalPassword = AESUtils.encryptPassword(password);
                map.put("password" , finalPassword);
            }catch (Exception e){
                e.printStackTrace();
            }
            WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("insertPassword ="+response);
                    int code = response.optInt("code");
                    if(code == 0){
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.password_modify_succeed),Toast.LENGTH_LONG).show();
                    }else {
                        StatusUtils.handleStatus(response,ParentControlActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error ,ParentControlActivity.this);

                }
            });
            BaseApplication.getInstance().addToRequestQueue(request,TAG);
        }
    }
    /**
     * desc: 验证密码是否正确
     * */
    public  void checkPassword(String password, CheckPasswordCallBack back){
        // Sends only when there is a current account and a callback.
        String url = UrlConsts.getInstance().SERVER_CHECK_PASSWORD;
        if(BaseApplication.getInstance().getCurrentAccount() != null&&back != null){
            Map<String , String> map = new HashMap<>();
            map.put("userId" , BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            try{
                String finalPassword = AESUtils.encryptPassword(password);
                map.put("password" , finalPassword);
            }catch (Exception e){
                e.printStackTrace();
            }
            WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("checkPassword ="+response);
                    int code = response.optInt("code");
                    // Any non-zero code goes straight to onFailed, without StatusUtils, so a wrong
                    // password reaches the caller only through the callback.
                    if(code == 0){
                        back.onSucceed();
                    }else {
                        back.onFailed();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error ,ParentControlActivity.this);
                    back.onError();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request,TAG);
        }
    }


    /**
     * Each checkPassword request calls exactly one of these: code 0, another code, or a network
     * error.
     */
    public interface CheckPasswordCallBack{
        void onSucceed();
        void onFailed();
        void onError();
    }

    public interface InsertPasswordCallBack {
        void onSucceed();
        void onFailed();
        void onError();
    }

    /**
     * desc: 开启关闭家长控制
     * */
    public void updateOption(String options,UpdateOptionCallBack back){
        // The options string is sent unchanged. The success, failure and error paths match
        // insertPassword.
        String url = UrlConsts.getInstance().SERVER_UPDATE_OPTION;
        if(BaseApplication.getInstance().getCurrentAccount() != null && back!= null){
            Map<String , String> map = new HashMap<>();
            map.put("userId" , BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            map.put("options" , options);
            WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.i("updateOption ="+response);
                    int code = response.optInt("code");
                    if(code == 0){
                        back.onSucceed();
                    }else {
                        StatusUtils.handleStatus(response,ParentControlActivity.this);
                        back.onFailed();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StatusUtils.handleError(error ,ParentControlActivity.this);
                    back.onError();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request,TAG);
        }
    }


    /**
     * Each updateOption request calls exactly one of these.
     */
    public interface UpdateOptionCallBack{
        void onSucceed();
        void onFailed();
        void onError();
    }

}
