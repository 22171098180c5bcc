/*
 * Runs a homework-answering screen: it reads a homework id, student id and mode from the launching
 * intent, fetches the question list from the server, and shows one question per page in a
 * swipeable pager, with a six-column grid of question numbers in a slide-up panel. The question
 * list msglist, the two selection-tracking pairs and the static answer map
 * OtherUtils.SAVE_RESULT_MAP are shared by the pager, grid, buttons and submit path. Only mode "2"
 * is an answering session: it runs an elapsed-time counter, enables submitting and asks before
 * leaving, while other modes hide the timer and submit button. Submitting checks that each
 * single-choice question has an answer, posts the answers, and on success opens the result screen
 * and finishes. On resume after the app was in the background, a kicked-out account is logged out
 * and sent to login.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.main.TopicAdapter;
import com.cmcc.andedu_phone.base.ActivityMgr;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.HomeWorkDetail;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.fragment.main.DoHomeWorkFragment;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AppStateUtils;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.ReaderViewPager;
import com.cmcc.andedu_phone.widget.SlidingUpPanelLayout;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 做作业
 */
public class DoHomeWorkActivity extends BaseActivity {
    /**
     * Shadow image moved in step with page scrolling by the page-change listener.
     */
    private ImageView shadowView;
    private ReaderViewPager readerViewPager;
    private SlidingUpPanelLayout mLayout;

    private TopicAdapter topicAdapter;
    private RecyclerView recyclerView;
    private TextView timer;
    /**
     * Created in initView in every mode, but only given a task to run in mode "2"; cancelled in
     * onDestroy.
     */
    private Timer timer1;
    /**
     * Built only in mode "2" and scheduled once, after the question list arrives.
     */
    private TimerTask timerTask;
    private LinearLayout ll_right_image;
    private ImageView handHomeWork;
    /**
     * Stays null until the detail response parses; the buttons and back handling check for null or
     * empty before using it.
     */
    private List<HomeWorkDetail.MsglistBean> msglist;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Used only by grid taps, together with prePosition.
     */
    private int curPosition = 0;
    /**
     * Used only by pager page changes, together with prePosition2; the two pairs are updated
     * independently, so each remembers only the last index it saw.
     */
    private int curPosition2 = 0;
    private int prePosition = 0;
    private int prePosition2 = 0;
    private String homeworkId;
    private String studentId;
    /**
     * Mode string from the intent; "2" turns on timing, submitting and the exit confirmation.
     */
    private String type;
    private TextView home_work_timu;
    private TextView home_work_page;
    /**
     * Holds only the exit confirmation dialog, so onBackPressed can ignore back while it is
     * showing.
     */
    private CSDDialogwithBtn csdDialog;
    /**
     * Filled when the question list loads; the submit check compares the answer map size against
     * it, and it is passed on to the result screen.
     */
    private int singleChooseNum;//记录多少道单选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_home_work);
        homeworkId = getIntent().getStringExtra("homeworkId");
        studentId = getIntent().getStringExtra("studentId");
        type = getIntent().getStringExtra("type");
        initView();
        // The request is queued before initList and initReadViewPager create the adapters its
        // response uses; this works because Volley delivers the response on the main thread after
        // onCreate has returned.
        getHomeWorkDetail();
        initSlidingUoPanel();
        initList();
        initReadViewPager();
        TextView bt_pre = (TextView) findViewById(R.id.bt_pre);
        TextView bt_next = (TextView) findViewById(R.id.bt_next);
        bt_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous button: targets one page back and writes the question labels itself
                // before moving.
                if(msglist == null) return;
                int cur = readerViewPager.getCurrentItem() - 1;
                if(cur > msglist.size() - 1){
                    cur = msglist.size() - 1;
                }
                // With cur at 1 or below the labels show question 1; for example on page 0, cur is
                // -1 and the page label reads 1 of N.
                if(cur<=1){
                    home_work_timu.setText("题目1");
                    home_work_page.setText(getResources().getString(R.string.content_length, 1, msglist.size()));
                }else{
                    home_work_timu.setText("题目" + (cur + 1));
                    home_work_page.setText(getResources().getString(R.string.content_length, (cur + 1), msglist.size()));
                }
                // When the page really changes, onPageSelected rewrites the same labels from the
                // new index.
                readerViewPager.setCurrentItem(cur,true);
            }
        });

        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(msglist == null) return;
                // Next button: for example with 5 questions on page 4, cur becomes 5, which is not
                // below the size, so the labels show question 5 of 5.
                int cur = readerViewPager.getCurrentItem() + 1;
                if(cur < 0){
                    cur = 0;
                }
                if(cur>=msglist.size()){
                    home_work_timu.setText("题目" + (msglist.size()));
                    home_work_page.setText(getResources().getString(R.string.content_length, msglist.size(), msglist.size()));
                }else{
                    home_work_timu.setText("题目" + (cur + 1));
                    home_work_page.setText(getResources().getString(R.string.content_length, (cur + 1), msglist.size()));
                }
                readerViewPager.setCurrentItem(cur,true);
            }
        });
    }


    private void initView() {
        // The map is static, so answers left from an earlier session are cleared here before the
        // submit check can count them.
        OtherUtils.SAVE_RESULT_MAP.clear();//清除答案
        timer1 = new Timer();


        timer = (TextView) findViewById(R.id.timer);
        home_work_timu = (TextView) findViewById(R.id.home_work_timu);
        home_work_page = (TextView) findViewById(R.id.home_work_page);
        handHomeWork = findViewById(R.id.common_title_right);
        handHomeWork.setImageResource(R.drawable.mine_check_sel);
        ll_right_image = findViewById(R.id.ll_right_image);
        ImageView common_title_left = (ImageView) findViewById(R.id.common_title_left);
        TextView common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        if ("2".equals(type)) {
            timerTask = new TimerTask() {
                // Counter lives in the task and is incremented on the UI thread once per tick; the
                // first tick, at delay 0, shows 00:00:00.
                int cnt = 0;

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.setText(getStringTime(cnt++));
                        }
                    });
                }
            };

            ll_right_image.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Nothing can be submitted before questions have loaded.
                    if (msglist == null || msglist.size() == 0) return;


                    // The "unfinished" dialog is built on every tap but shown only when a check
                    // below fails.
                    final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(DoHomeWorkActivity.this,
                            "交作业",
                            "还有作业未完成", "",
                            "好", false, true, false, true);
                    csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    boolean allDone = true;
                    // First check: fewer answer entries than single-choice questions; for example
                    // 10 single-choice questions with 8 entries blocks submission.
                    if(OtherUtils.SAVE_RESULT_MAP.size()==0||OtherUtils.SAVE_RESULT_MAP.size()<singleChooseNum){//还有选择题题未完成
                        csdDialogwithBtn.show();
                        allDone = false;
                    }else{//所有选择题完成，再检查选择题
                        // Second check: an entry whose option list is empty also counts as
                        // unanswered, and the loop stops at the first one.
                        for(int i=0;i<OtherUtils.SAVE_RESULT_MAP.size();i++){//再检查末完成的选择题
                            List<HomeWorkDetail.MsglistBean.OptionsBean> work = OtherUtils.SAVE_RESULT_MAP.valueAt(i);
                            if (work.size()==0){
                                csdDialogwithBtn.show();
                                allDone = false;
                                break;
                            }
                        }
                    }
                    if(allDone){
                        sendHomeWork();
                    }
                }
            });
        } else {
            // Outside mode "2" there is no submit button or timer, and timerTask is never created.
            ll_right_image.setVisibility(View.GONE);
            timer.setVisibility(View.GONE);
        }
        common_title_middle.setText("答题");
        common_title_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The back arrow follows the same mode rules as onBackPressed, without the panel
                // and open-dialog steps.
                if ("2".equals(type)) {
                    if (msglist == null || msglist.size() == 0) {
                        finish();
                    } else {
                        showDialog();
                    }
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Splits a count of seconds into hours, minutes and seconds; for example 3725 gives 1, 125 /
     * 60 = 2 and 5, formatted as 01:02:05.
     */
    private String getStringTime(int count) {
        int hour = count / (3600);
        int minute = count % (3600) / 60;
        int second = count % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }


    private void showDialog() {

        // A new dialog replaces csdDialog on each call; confirming clears the shared answer map
        // before finishing, so the next session starts empty.
        csdDialog = new CSDDialogwithBtn(this, "退出答题", "确定退出答题吗?退出后讲不会保存已答题目!!", "取消", "确定", true, true, false, true);
        csdDialog.setOkListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                csdDialog.dismiss();
                OtherUtils.SAVE_RESULT_MAP.clear();
                finish();
            }
        });
        csdDialog.setCancelListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                csdDialog.dismiss();
            }
        });
        csdDialog.show();
    }

    private void initReadViewPager() {
        shadowView = (ImageView) findViewById(R.id.shadowView);
        readerViewPager = (ReaderViewPager) findViewById(R.id.readerViewPager);
        // Adapter count is 0 until msglist loads; the detail response calls notifyDataSetChanged
        // to fill the pager.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        readerViewPager.setAdapter(viewPagerAdapter);
        readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Places the shadow at the pager width minus the scroll offset; for example width
                // 1080 and offset 300 puts it at 780, so it tracks the incoming page edge.
                shadowView.setTranslationX(readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int i) {
                // Marks the new page in the grid, passes the previous page index so the grid can
                // update it too, then remembers the new index for the next change.
                curPosition2 = i;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;

                home_work_timu.setText("题目" + (i + 1));
                home_work_page.setText(getResources().getString(R.string.content_length, (i + 1), msglist.size()));

                // In mode "2", selecting any question whose problemsType is not 1 shows a notice,
                // once per selection, that only single-choice questions can be answered here.
                if(msglist.get(i)!=null&&msglist.get(i).getProblemsType()!=1&&"2".equals(type)){//不是选择题
                    final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(DoHomeWorkActivity.this,
                            "",
                            "这里暂时做不了非单选题呢,快去用电脑登录edu.10086.cn/cloud完成全部作业吧!", "",
                            "好的", false, true, false, true,false,false);
                    csdDialogwithBtn.setOkListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.show();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 交作业
     */
    private void sendHomeWork() {
        // Each answer map entry becomes one JSON object: its key as questionid, the value of its
        // first selected option as answer, and type "2"; the submit check has already ensured no
        // option list is empty.
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        // Elapsed time is sent as the timer label text at submit time, such as 00:12:30.
        parameter.put("totalTime", timer.getText().toString());
        parameter.put("itemid", homeworkId);
        JSONArray array = new JSONArray();
        for (int i = 0; i < OtherUtils.SAVE_RESULT_MAP.size(); i++) {
            List<HomeWorkDetail.MsglistBean.OptionsBean> work = OtherUtils.SAVE_RESULT_MAP.valueAt(i);
            JSONObject object = new JSONObject();
            try {
                object.put("questionid", OtherUtils.SAVE_RESULT_MAP.keyAt(i));
                object.put("answer", OtherUtils.SAVE_RESULT_MAP.valueAt(i).get(0).getValue());
                object.put("type","2");
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        parameter.put("answer", array.toString());

        WDStringJsonObjectRequest dataRequest = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDHOMEWORG,
                Request.Method.POST,
                parameter,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response====" + response);
                        String desc = response.optString("msg");
                        // This endpoint reports success as ret == 1 with a msg text; on success
                        // the raw response, homework id, time label and single-choice count go to
                        // the result screen and this screen closes.
                        if (response.optInt("ret") == 1) {
                            HandHomeWorkActivity.launchActivity(DoHomeWorkActivity.this, response.toString(), homeworkId, timer.getText().toString(),singleChooseNum);
                            finish();
                        } else {
                            ToastUtils.showToast(DoHomeWorkActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and server errors close the progress dialog and are handed to
                        // StatusUtils for display.
                        LogUtils.d("response====" + error);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, DoHomeWorkActivity.this);
                    }
                });

        BaseApplication.getInstance().addToRequestQueue(dataRequest, TAG);
    }

    private void getHomeWorkDetail() {
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        // The student id is sent as text built from the intent extra.
        parameter.put("studentid", studentId + "");
        parameter.put("role", BaseApplication.getInstance().getCurrentAccount().getRole() + "");
        parameter.put("itemid", homeworkId);
        WDStringJsonObjectRequest dataRequest = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETWORKDETAILTWO,
                Request.Method.POST,
                parameter,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response====" + response);
                        String desc = response.optString("desc");
                        // The detail endpoint reports success as result == 1 with a desc text; any
                        // other value shows desc as a toast.
                        if (response.optInt("result") == 1) {
                            try {
                                Gson gson = new Gson();
                                HomeWorkDetail homeWorkDetail = gson.fromJson(response.toString(), HomeWorkDetail.class);
                                msglist = homeWorkDetail.getMsglist();
                                if(msglist !=null&& msglist.size()>0){

                                    // Counts questions with problemsType 1; this count drives both
                                    // the submit check and the result screen.
                                    for(HomeWorkDetail.MsglistBean msg:msglist){//统计单选题数量
                                        if(msg.getProblemsType()==1){
                                            singleChooseNum++;
                                        }
                                    }
                                    if ("2".equals(type)) {
                                        // The clock starts only after questions arrive, so loading
                                        // time is not counted; an empty list never starts it.
                                        timer1.schedule(timerTask, 0, 1000);//开始计时
                                    }
                                    // Grid and pager are refreshed together so both show the same
                                    // number of questions, and the labels reset to question 1.
                                    topicAdapter.setDataNum(msglist.size());
                                    topicAdapter.notifyDataSetChanged();
                                    if(viewPagerAdapter!=null){
                                        viewPagerAdapter.notifyDataSetChanged();
                                        home_work_timu.setText("题目" + 1);
                                        home_work_page.setText(getResources().getString(R.string.content_length, (1), msglist.size()));
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            ToastUtils.showToast(DoHomeWorkActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, DoHomeWorkActivity.this);
                    }
                });

        BaseApplication.getInstance().addToRequestQueue(dataRequest, TAG);
    }

    /**
     * Supplies one DoHomeWorkFragment per question, built from that question and the screen mode
     * when the pager asks for it.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return DoHomeWorkFragment.newInstance(msglist.get(position),type);
        }

        @Override
        public int getCount() {
            // Returns 0 before loading so the pager shows nothing until msglist is set.
            return msglist == null ? 0 : msglist.size();
        }
    }


    private void initList() {
        recyclerView = (RecyclerView) findViewById(R.id.list);
        // Question-number grid with six columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int index) {
                curPosition = index;
                LogUtils.i("点击了==>" + index);
                // A tap first collapses the panel if it is expanded or anchored, so the chosen
                // question is visible.
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // Moving the pager also fires onPageSelected, which updates the grid through the
                // other position pair.
                readerViewPager.setCurrentItem(index);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    private void initSlidingUoPanel() {
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        LinearLayout dragView = (LinearLayout) findViewById(R.id.dragView);
        // The panel content is sized to 80 percent of the display height; for example 2000 pixels
        // gives a 1600-pixel panel.
        SlidingUpPanelLayout.LayoutParams layoutParams = new SlidingUpPanelLayout.LayoutParams(SlidingUpPanelLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.8f));
        dragView.setLayoutParams(layoutParams);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                LogUtils.i("onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                LogUtils.i("onPanelStateChanged " + newState);
            }
        });

        // Tapping the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // if sliding layout in expanded or anchored state, collapse the layout
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        // While the exit confirmation is open, back does nothing more here.
        if(csdDialog!=null&&csdDialog.isShowing()){
            return;
        }
        // In mode "2" with questions loaded, leaving goes through the confirmation that discards
        // answers; otherwise back behaves normally.
        if ("2".equals(type)) {
            if (msglist == null || msglist.size() == 0) {
                super.onBackPressed();
            } else {
                showDialog();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is registered with ActivityMgr on every resume and removed in onDestroy.
        ActivityMgr.getInstance().push(this);
        // The app is marked inactive by onStop when it goes to the background, so this block runs
        // on the first resume after that.
        if (!BaseApplication.getInstance().getIsActive()) { // 程序被回收
            BaseApplication.getInstance().setIsActive(true);
            if (BaseApplication.getInstance().isKickOut()) {
                // Sends a logout request with the current token; its listeners ignore the result.
                loginOut(BaseApplication.getInstance().getCurrentAccount().getToken());
                final CSDDialogwithBtn commonDialog = new CSDDialogwithBtn(this, "" , getResources().getString(R.string.tips_reject), "", "确定", false, true, false, false,false,false);
                commonDialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                        }
                        // Confirming clears the account and teaching book, posts event 2, clears
                        // cookies, starts login in a new task and pops activities back to the main
                        // one.
                        BaseApplication.getInstance().logoutAccout();
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        EventBus.getDefault().post(EventCenter.call(2));
                        CookieUtils.clearCookies(getApplicationContext());
                        Intent loginIntent = new Intent(DoHomeWorkActivity.this, LoginNewActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginIntent);
                        ActivityMgr.getInstance().popUntilMain();
                    }
                });
                commonDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                    }
                });
                commonDialog.show();
            }
        }
    }


    private void loginOut(String token) {
        String url = UrlConsts.getInstance().SEETTING_LOGIN_OUT;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        WDJsonObjectRequest dataRequest = new WDJsonObjectRequest(url, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(dataRequest,
                TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(getClass().getSimpleName()+"     onStop");
        // A background state of 1 marks the app inactive, which onResume checks to detect a
        // kicked-out account.
        int state = AppStateUtils.isBackground(this);
        LogUtils.d("onstop state="+state);
        if (state==1) {
            BaseApplication.getInstance().setIsActive(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityMgr.getInstance().removeActivity(this);
        // Cancelling the timer stops the task from posting label updates after the activity is
        // gone.
        if (timer1 != null) {
            timer1.cancel();
        }
        // Cancels queued requests tagged with this class's simple name.
        BaseApplication.getInstance().cancelPendingRequests(this.getClass().getSimpleName());
    }


}
