package com.cmcc.andedu_phone.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;

/**
 * Web page screen with the common title bar and a "loading failed" view. Subclasses set their
 * CustomWebViewClient and load their URL; loadingFailed() shows the failed view, whose tip calls
 * againLoad(), where subclasses load again. When the page has no history left, back asks
 * through the dialog of initDialog(title) before leaving.
 */
public class CustomWebViewActivity extends BaseWebViewActivity {

    protected RelativeLayout rl_loading_faild;
    protected LinearLayout ll_loading_faild_tip;
    protected CommonDialogwithBtn commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_web_view);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        rl_loading_faild = findViewById(R.id.rl_loading_faild);
        ll_loading_faild_tip = findViewById(R.id.ll_loading_faild_tip);
        ll_loading_faild_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againLoad();
            }
        });
    }

    protected void loadingFailed() {
        webView.setVisibility(View.GONE);
        rl_loading_faild.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page again; subclasses load their URL after calling this.
     */
    protected void againLoad() {
        rl_loading_faild.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the exit dialog; subclasses may set their own OK listener.
     */
    protected void initDialog(String title) {
        commonDialog = exitDialog(this, title);
    }

    /**
     * The exit dialog of the web screens, "确认退出{title}？": OK closes the activity, cancel stays.
     */
    static CommonDialogwithBtn exitDialog(final Activity activity, String title) {
        final CommonDialogwithBtn dialog = new CommonDialogwithBtn(activity, "", "确认退出" + (title == null ? "" : title) + "？", "取消", "确定", true, true, true);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !islandport && !webView.canGoBack() && commonDialog != null) {
            commonDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    /**
     * Live room of a replay link (domain/.../number): asks the viewer's name and the watch password,
     * then joins the room through the live SDK.
     */
    protected void showSimDialog(final String zhibourl) {
        final CustomPhotoDialog joinRoomDialog = new CustomPhotoDialog(this, R.style.MineMyDialogStyleBottom, R.layout.dialog_join_room);
        joinRoomDialog.show();
        final EditText name = joinRoomDialog.findViewById(R.id.room_name);
        final EditText roomPwd = joinRoomDialog.findViewById(R.id.room_pwd);
        joinRoomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinRoomDialog.dismiss();
            }
        });
        joinRoomDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.showToast(CustomWebViewActivity.this, "请填写真实姓名");
                } else if (TextUtils.isEmpty(roomPwd.getText().toString().trim())) {
                    ToastUtils.showToast(CustomWebViewActivity.this, "请填写口令");
                } else {
                    joinRoomDialog.dismiss();
                    InitParam initParam = new InitParam();
                    initParam.setDomain(zhibourl.replace("http://", "").replace("https://", "").split("/")[0]);
                    initParam.setNumber(zhibourl.substring(zhibourl.lastIndexOf("/") + 1));
                    initParam.setNickName(name.getText().toString().trim());
                    initParam.setJoinPwd(roomPwd.getText().toString().trim());
                    initParam.setServiceType(ServiceType.TRAINING);
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        initParam.setUserId(BaseApplication.getInstance().getCurrentAccount().getUserId());
                    }
                    GenseeLive.startLive(CustomWebViewActivity.this, new GSFastConfig(), initParam);
                }
            }
        });
    }
}
