/*
 * Shows the user's score screen: the point balance, a seven-day sign-in strip, a list of tasks
 * that earn points, and links to detail, rule and exchange screens. initScore posts to the score
 * endpoint and fills the views, the signStatus and integralRule fields and the task list shared
 * with the adapter. It runs on start and again after a reported share or a successful sign-in.
 * Tapping a task routes by its type either to the main screen or to a share flow that, once
 * allowed, calls scoreShare. The sign-in button posts only while signStatus is 0, and signDay
 * turns the streak count from the score reply into the strip's images and label colours.
 */
package com.cmcc.andedu_phone.activity.a2_mine.score;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.adapter.a2_integral.MyScoreAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_integral.MyScoreBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The context and TAG names used below are not declared in this class and come from BaseActivity;
 * TAG labels every request this class queues.
 */
public class MyScoreActivity extends BaseActivity {


    /**
     * Holds the ImmersionBar for this activity; onCreate configures it once with a transparent
     * status bar, light status-bar text and a white navigation bar.
     */
    private ImmersionBar mImmersionBar;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    /**
     * Receives the server's integralInfo text, but only when that text is non-empty.
     */
    @BindView(R.id.tv_score_disabled)
    TextView tvScoreDisabled;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Receives the server's getIntegralRule text when non-empty; otherwise it keeps its current
     * text.
     */
    @BindView(R.id.tv_sign_in_days)
    TextView tvSignInDays;
    /**
     * Sign-in button: its label switches to the signed text once a score reply reports signStatus
     * 1, and its click sends the sign request.
     */
    @BindView(R.id.tv_immediately_get_score)
    TextView tvImmediatelyGetScore;
    /**
     * Lists taskList through MyScoreAdapter; taps are routed by task type in initView.
     */
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.ll_score_rule)
    LinearLayout scoreRule;
    /**
     * The circles, connector lines and day labels from here on form the sign-in strip: seven
     * circles and seven labels with six lines between them, restyled only by signDay.
     */
    @BindView(R.id.img_sign_day_one)
    ImageView imgSignDayOne;
    @BindView(R.id.tv_day_one)
    TextView tvDayOne;
    @BindView(R.id.img_sign_line_one)
    ImageView imgSignLineOne;
    @BindView(R.id.img_sign_day_two)
    ImageView imgSignDayTwo;
    @BindView(R.id.tv_day_two)
    TextView tvDayTwo;
    @BindView(R.id.img_sign_line_two)
    ImageView imgSignLineTwo;
    @BindView(R.id.img_sign_day_three)
    ImageView imgSignDayThree;
    @BindView(R.id.tv_day_three)
    TextView tvDayThree;
    @BindView(R.id.img_sign_line_three)
    ImageView imgSignLineThree;
    @BindView(R.id.img_sign_day_four)
    ImageView imgSignDayFour;
    @BindView(R.id.tv_day_four)
    TextView tvDayFour;
    @BindView(R.id.img_sign_line_four)
    ImageView imgSignLineFour;
    @BindView(R.id.img_sign_day_five)
    ImageView imgSignDayFive;
    @BindView(R.id.tv_day_five)
    TextView tvDayFive;
    @BindView(R.id.img_sign_line_five)
    ImageView imgSignLineFive;
    @BindView(R.id.img_sign_day_six)
    ImageView imgSignDaySix;
    @BindView(R.id.tv_day_six)
    TextView tvDaySix;
    @BindView(R.id.img_sign_line_six)
    ImageView imgSignLineSix;
    @BindView(R.id.img_sign_day_seven)
    ImageView imgSignDaySeven;
    @BindView(R.id.tv_day_seven)
    TextView tvDaySeven;
    /**
     * This image and tv_conversion share one click case that opens ConversionActivity.
     */
    @BindView(R.id.img_conversion)
    ImageView imgConversion;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;
    private MyScoreAdapter scoreAdapter;
    /**
     * Shared with scoreAdapter from initView onward: initScore clears and refills this same
     * instance rather than replacing it, and the item click handler reads positions from it.
     */
    private List<MyScoreBean.BodyBean.TaskListBean> taskList = new ArrayList<>();
    /**
     * Today's sign-in state from the last score reply, where 0 means not signed and 1 means
     * signed. It stays 0 until the first reply arrives, and onViewClicked sends a sign request
     * only while it is 0.
     */
    private int signStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_mine_my_score);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        // reset() clears earlier settings on this ImmersionBar before the chain asks for light
        // status-bar text, no system-window fitting, a transparent status bar and a white
        // navigation bar; init() applies them.
        mImmersionBar
                .reset()
                .statusBarDarkFont(false, 0f)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white).init();
        initView();
    }

    /**
     * Extra key and values put on the Intent to MainActivity: task type 1 sends ACTIVITY_CENTER,
     * type 3 sends APP_CENTER, and type 2 sends no extra at all.
     */
    public static final String MAIN_TYPE = "main_type";
    public static final String ACTIVITY_CENTER = "activity_center";
    public static final String APP_CENTER = "app_center";

    /**
     * Starts the first score request, then attaches the adapter and task click routing. Volley
     * delivers replies on the main thread after this method returns, so scoreAdapter is already
     * set when initScore's listener calls it.
     */
    private void initView() {

        //进来获取积分
        initScore();

        // The adapter is built around the taskList instance itself, so later clear and addAll
        // calls on that list are what it displays.
        scoreAdapter = new MyScoreAdapter(MyScoreActivity.this, taskList, R.layout.a2_item_my_score_get_score);
        LinearLayoutManager manager = new LinearLayoutManager(MyScoreActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener(new MyScoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Ignores taps while no tasks are loaded, for example when no score reply has
                // filled the list yet.
                if (taskList == null || taskList.size() <= 0) {
                    return;
                }
                LogUtils.e("MyScoreActivity---" + position);
                // A null entry at the tapped position ends the click without any navigation.
                MyScoreBean.BodyBean.TaskListBean taskListBean = taskList.get(position);
                if (taskListBean == null) {
                    return;
                }
                LogUtils.e("MyScoreActivity---type--" + taskListBean.getType());
                // type selects the action: 1 opens MainActivity with the activity-centre extra, 2
                // opens it with no extra, 3 with the app-centre extra, 4 starts a share; any other
                // value does nothing.
                int type = taskListBean.getType();
                if (type == 1) {
                    //活动
                    Intent intent = new Intent(MyScoreActivity.this, MainActivity.class);
                    intent.putExtra(MAIN_TYPE, ACTIVITY_CENTER);
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(MyScoreActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (type == 3) {
                    //应用
                    Intent intent = new Intent(MyScoreActivity.this, MainActivity.class);
                    intent.putExtra(MAIN_TYPE, APP_CENTER);
                    startActivity(intent);
                } else if (type == 4) {
                    // Sharing needs both a link and a title, while the icon is passed on even when
                    // empty. If the link or title is empty, a toast is shown and no consent dialog
                    // opens.
                    final String shareUrl = taskListBean.getShareUrl();
                    final String title = taskListBean.getShareTitle();
                    final String shareIcon = taskListBean.getShareIcon();
                    if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(title)) {
                        ToastUtils.showToast(MyScoreActivity.this, "分享的链接或标题为空");
                        return;
                    }
                    // The consent dialog gates sharing: only its confirm button runs this
                    // listener, which opens the share sheet and then calls scoreShare with the
                    // same title right after showShareDialog returns.
                    CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                        @Override
                        public void onSureClick() {
                            //确定
                            ShareUtils.showShareDialog(MyScoreActivity.this, title, shareUrl, title, shareIcon);
                            //分享
                            scoreShare(title);
                        }
                    }, "允许", "拒绝", "您正在使用分享功能, 我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                    // Shown through the support fragment manager with an empty tag.
                    dialogFragment.show(getSupportFragmentManager(), "");

                }
            }
        });
    }


    /**
     * 分享后上报
     */
    private void scoreShare(String title) {
        // Reports a share, sending the title as the only POST parameter. On result 0 it reruns
        // initScore so the balance and task list are reloaded; any other result leaves the screen
        // unchanged without a message, and network errors go to StatusUtils.handleError.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("title", title);
        // Built with the share endpoint from UrlConsts, POST, the params map and true, the same
        // argument pattern as the other two requests here.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_SCORE_SHARE_SUCCESS, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Both listeners dismiss the progress dialog first, so it closes on
                        // success, on a non-zero result and on error alike.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {
                            //再次获取积分
                            initScore();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, MyScoreActivity.this);
            }
        });
        // Queued under TAG, the same tag every request in this class uses.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 获取我的积分
     */
    private void initScore() {
        // Posts with no parameters. On result 0 the reply is read twice, once by Gson into
        // MyScoreBean for the fields and once as raw JSON to check taskList; a non-zero result
        // shows the server's desc in a toast instead.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_SCORE, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {


                            // Gson parses the whole reply text. A null bean skips the header
                            // fields, but the task list block below still runs on the raw JSON.
                            MyScoreBean myScoreBean = GsonUtil.parseJsonWithGson(response.toString(), MyScoreBean.class);

                            if (myScoreBean != null) {

                                MyScoreBean.BodyBean bodyBean = myScoreBean.getBody();
                                if (bodyBean != null) {
                                    // Stored for the rule screen opened from ll_score_rule.
                                    integralRule = bodyBean.getIntegralRule();
                                    //今日签到状态： 0-未签，1-已签
                                    signStatus = bodyBean.getSignStatus();
                                    // Only the signed case changes the button text; a 0 leaves
                                    // whatever text the button already shows, so a later reply
                                    // never turns a signed label back.
                                    if (signStatus == 1) {
                                        tvImmediatelyGetScore.setText("已签到");
                                    }
                                    int integral = bodyBean.getIntegral();
                                    // The balance is shown as a plain number, for example an
                                    // integral of 120 shows as 120.
                                    tvScore.setText(String.valueOf(integral));
                                    String integralInfo = bodyBean.getIntegralInfo();
                                    // integralInfo and getIntegralRule overwrite their views only
                                    // when non-empty, so an empty value keeps the layout text or
                                    // the previous reply's text.
                                    if (!TextUtils.isEmpty(integralInfo)) {
                                        tvScoreDisabled.setText(integralInfo);
                                    }
                                    String getIntegralRule = bodyBean.getGetIntegralRule();
                                    if (!TextUtils.isEmpty(getIntegralRule)) {
                                        tvSignInDays.setText(getIntegralRule);
                                    }
                                    int signDay = bodyBean.getSignDay();
                                    // The streak count drives signDay, which reacts only to values
                                    // 1 through 7.
                                    signDay(signDay);
                                }
                            }


                            // Reads the raw body again so the check below tests whether taskList
                            // exists and has entries in the reply itself.
                            JSONObject jsonObject = response.optJSONObject("body");
                            if (jsonObject != null) {

                                JSONArray jsonArray = jsonObject.optJSONArray("taskList");
                                // A missing or empty taskList array skips this block, so the list
                                // keeps the tasks from an earlier reply instead of being emptied.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // Cleared before refilling so that repeated refreshes, after a
                                    // sign-in or a share, do not duplicate tasks; the bean's tasks
                                    // are then copied in only if it has any.
                                    taskList.clear();
                                    //传递数据
                                    if (myScoreBean != null && myScoreBean.getBody() != null &&
                                            myScoreBean.getBody().getTaskList().size() > 0) {
                                        taskList.addAll(myScoreBean.getBody().getTaskList());
                                    }
                                    // The adapter is handed the same list instance it was built
                                    // with.
                                    scoreAdapter.setUpdateData(taskList);
                                }
                            }
                        } else {
                            // Non-zero result: the server's desc text is the only feedback shown.
                            ToastUtils.showToast(MyScoreActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Failures of the request itself, as opposed to a non-zero result, are left to
                // StatusUtils together with this activity.
                StatusUtils.handleError(error, MyScoreActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Rule text from the last score reply, sent as the integralRule extra to ScoreRuleActivity. It
     * starts empty, so a tap before the first reply sends an empty string.
     */
    private String integralRule = "";

    /**
     * ButterKnife routes taps on the six listed views here, and the two conversion views share one
     * case.
     */
    @OnClick({R.id.title_back, R.id.tv_detail, R.id.tv_immediately_get_score, R.id.ll_score_rule
            , R.id.img_conversion, R.id.tv_conversion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_detail:
                //积分详情
                startActivity(new Intent(MyScoreActivity.this, ScoreDetailActivity.class));
                break;
            // Sign-in is attempted only while signStatus is 0. Because it starts at 0, a tap
            // before the first score reply also sends the request and the server decides the
            // result; when it is 1, only a toast is shown.
            case R.id.tv_immediately_get_score:
                //立刻领取签到积分
                if (signStatus == 0) {
                    CustomProgressDialogUtils.showProgressDialog(this);
                    HashMap<String, String> params = new HashMap<>();
                    // POST with no parameters. The dialog appears only when the result is 0 and
                    // the reply has a body; a non-zero result shows desc in a toast through the
                    // application context.
                    WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_SCORE_SIGN, Request.Method.POST, params, true,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    CustomProgressDialogUtils.dismissProgressDialog();
                                    String desc = response.optString("desc");
                                    int result = response.optInt("result");
                                    if (result == 0) {

                                        JSONObject bodyObject = response.optJSONObject("body");
                                        if (bodyObject != null) {

                                            // Builds the result dialog from its own layout using
                                            // the inherited context. The window background is made
                                            // transparent so only the layout's drawing shows, the
                                            // width comes from the edu_dp_307 dimension, and the
                                            // dialog is centred.
                                            View inflate = LayoutInflater.from(context).inflate(R.layout.a2_score_sign_in_dialog, null, false);

                                            //创建一个dialog
                                            final Dialog dialog = new Dialog(context);
                                            //把布局设置进去
                                            dialog.setContentView(inflate);
                                            //设置背景色为透明
                                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            //获取Dialog所在的窗体
                                            Window dialogWindow = dialog.getWindow();
                                            //获取Dialog的布局参数
                                            WindowManager.LayoutParams p = dialogWindow.getAttributes();
                                            //设置宽度
                                            p.width = context.getResources().getDimensionPixelSize(R.dimen.edu_dp_307);
                                            // The width change takes effect only once the changed
                                            // attributes are written back to the window.
                                            dialogWindow.setAttributes(p);
                                            //居中显示
                                            dialogWindow.setGravity(Gravity.CENTER);
                                            dialog.show();

                                            // Looked up after setContentView and show, so these
                                            // are the dialog's own child views.
                                            ImageView imgClose = dialog.findViewById(R.id.img_close);
                                            TextView tvSignDays = dialog.findViewById(R.id.tv_sign_days);
                                            TextView tvGetNumScore = dialog.findViewById(R.id.tv_get_num_score);

                                            //连续签到天数
                                            int sign = bodyObject.optInt("sign");
                                            //签到获得的积分
                                            String num = bodyObject.optString("num");
                                            // sign falls back to 0 when missing, so the streak
                                            // label then shows 0. num falls back to the empty
                                            // string, which leaves the points label as the layout
                                            // set it. For example, sign 3 with num "10" shows a
                                            // three-day streak and 10 points.
                                            tvSignDays.setText("连续签到" + sign + "天");
                                            if (!TextUtils.isEmpty(num)) {
                                                tvGetNumScore.setText(num + "积分");
                                            }
                                            //在弹出框成功后刷新数据
                                            initScore();
                                            // initScore was already called above, so the page
                                            // refreshes to the signed state while the dialog is
                                            // still open. The close icon only dismisses the
                                            // dialog, and only when it is still showing.
                                            imgClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (dialog != null && dialog.isShowing()) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtils.showToast(getApplicationContext(), desc);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            StatusUtils.handleError(error, MyScoreActivity.this);
                        }
                    });
                    BaseApplication.getInstance().addToRequestQueue(request, TAG);
                } else {
                    // Already signed: no request is sent and only the toast appears.
                    ToastUtils.showToast(this, "已签到");
                }
                break;
            case R.id.ll_score_rule:
                //积分获取规则
                Intent intent = new Intent(this, ScoreRuleActivity.class);
                intent.putExtra("integralRule", integralRule);
                startActivity(intent);
                break;
            case R.id.img_conversion:
            case R.id.tv_conversion:
                //积分兑换
                startActivity(new Intent(this, ConversionActivity.class));
                break;
            default:
                break;
        }
    }

    private void signDay(int day) {
        // Each branch sets all thirteen images and all seven labels, so moving between any two
        // counts needs no reset first. Any value outside 1 to 7, such as 0 or 8, matches no branch
        // and leaves the strip as the layout or the last call left it.
        if (day == 1) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        if (day == 2) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        if (day == 3) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        if (day == 4) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        if (day == 5) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        if (day == 6) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_no));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_no));
        }
        // Full week: every circle, all six lines and every label get the yes look; no line follows
        // circle seven.
        if (day == 7) {
            imgSignDayOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineOne.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineTwo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineThree.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFour.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDayFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineFive.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDaySix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            imgSignLineSix.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes_line));
            imgSignDaySeven.setImageDrawable(getResources().getDrawable(R.mipmap.icon_score_sign_in_yes));
            tvDayOne.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayTwo.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayThree.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFour.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDayFive.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDaySix.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
            tvDaySeven.setTextColor(getResources().getColor(R.color.tv_score_sign_text_color_yes));
        }
    }
}
