/*
 * Lets a teacher write a comment SMS, choose its recipients and either preview it or send it
 * straight to the server, optionally at a scheduled time. onCreate loads the teacher's class
 * lists, from a per-account cache or the network, into classList. That list is handed to
 * ChoosePeopleActivity, and its result rebuilds receiveArray, which both the preview and the send
 * paths require. A popup with a date grid and hour/minute wheels writes the scheduled time into
 * dateText, which both paths read back. TemplateEvent messages received through EventBus replace
 * the editor text, and the 500-character cap is kept by editListener.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.adapter.home.SmsDateAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.sms.CriticismSMSFragment;
import com.cmcc.andedu_phone.fragment.sms.PraiseSMSFragment;
import com.cmcc.andedu_phone.fragment.sms.TemplateEvent;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description：发送点评短信界面</p>
 */
public class SendCommentActivity extends BaseActivity {

    /**
     * Request code for ChoosePeopleActivity, matched in onActivityResult; it must stay different
     * from the preview request code 7651.
     */
    public final int REQUEST_CHOOSEPEOPLE = 0;
    private TextView dateText, accept, maxNumber;
    private Calendar calendar;
    private CheckBox parent_name, sing_checkbox, timing_checkbox;
    private TextView msgSing;
    private Button previewBtn, sendBtn;
    private EditText commentEdit;
    /**
     * JSON array of class objects, each holding a classUserList of chosen users. It stays null
     * until the "receivers" extra parses or the chooser returns, and both doSendSMS and
     * ReleaseCommentSMS refuse to go on while it is null.
     */
    private JSONArray receiveArray = null;
    private PopupWindow popupWindow;
    private View popView;
    /**
     * yearInt to minuteInt hold the default send time (now plus 60 minutes) set in initView;
     * chooseHour and chooseMinute hold the wheel selection that the popup's confirm button writes
     * out.
     */
    private int yearInt, monthInt, dayInt, hourInt, minuteInt, chooseHour, chooseMinute;
    /**
     * Character limit used by editListener; the counter text hard-codes the same 500.
     */
    private final static int num = 500;
    private LoopView starthour, startminute;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> hours;
    private ArrayList<String> minutes;
    private TextView years;
    private TextView month;
    private TextView day;
    private TextView time;
    private TextView tv_count;
    private LinearLayout sureLayout;
    private ACache mCache;
    private UserInfo userInfo;
    /**
     * Message id taken from the "msgId" extra and forwarded to preview and send. It can be null
     * when the extra is absent; ReleaseCommentSMS sends "" in that case.
     */
    private String magId = "";
    /**
     * Classes loaded by getClassUsers or getClassFromNet, passed to the chooser, then replaced by
     * the list the chooser returns.
     */
    private ArrayList<Classes> classList;
    private ViewPager mViewPager;
    private TabLayout home_comments_choose;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;

    private MyPageAdapter mMyPageAdapter;
    private ImageView addClass;

    /**
     * Keeps the remaining-characters counter current and cuts the text back to num characters
     * after every edit.
     */
    TextWatcher editListener = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart, selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the text before the edit; afterTextChanged checks its length to decide
            // whether to trim.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining characters, e.g. 480 typed shows "20/500". It can briefly be negative, but
            // the setText call below runs this watcher again and rewrites the counter for the
            // trimmed text.
            final int editnum = num - s.length();
            maxNumber.setText(editnum + "/500");
            selectionStart = commentEdit.getSelectionStart();
            selectionEnd = commentEdit.getSelectionEnd();
            // When the text grows past num (500) characters, the excess characters just before the
            // cursor are removed at once. The text is then set again and the cursor put back where
            // it was. For example, typing a 501st character in the middle removes that character
            // and keeps the cursor in place.
            if (temp.length() > num) {
                // Removes the excess just before the cursor. Example: 3 characters pasted into
                // 499, cursor at 301, length 502: the excess is 2, so deleteStart = 299 and
                // characters 299–300 go. Math.max stops the start going below 0 when the excess is
                // larger than the cursor position.
                final int deleteStart = Math.max(0, selectionStart - (s.length() - num));
                s.delete(deleteStart, selectionEnd);
                final int tempSelection = deleteStart;
                commentEdit.setText(s);
                commentEdit.setSelection(tempSelection);
            }
        }

    };
    /**
     * Disables the popup's confirm button while either wheel is scrolling, so a value that has not
     * yet settled cannot be confirmed; mLoopListener turns it back on.
     */
    ScrollListener msScrollListener = new ScrollListener() {

        @Override
        public void onScrolling() {
            sureLayout.setEnabled(false);
        }
    };
    /**
     * Reads both wheels whichever one fired, so the hour and minute always come as a pair. The
     * selected index equals the value because initTimeView fills the lists 0–23 and 0–59 in order.
     */
    LoopListener mLoopListener = new LoopListener() {

        @Override
        public void onItemSelect(int position) {
            sureLayout.setEnabled(true);
            chooseHour = LoopView.getSelectItem(starthour);
            chooseMinute = LoopView.getSelectItem(startminute);
            // Pads to two digits, e.g. hour 7 and minute 5 become "07:05".
            DecimalFormat df = new DecimalFormat("00");
            String curTime = df.format(chooseHour) + ":" + df.format(chooseMinute);
            time.setText(curTime);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sms_comments);
        AndroidWindow.assistActivity(findViewById(R.id.home_sms_comments));
        setTitle(R.string.home_sms_comments);
        // May be null; the signature default, getClassUsers and ReleaseCommentSMS all check it
        // before use.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        classList = new ArrayList<Classes>();
        // If the cache cannot be opened, mCache stays null and getClassUsers goes straight to the
        // network.
        try {
            mCache = ACache.get(SendCommentActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // classList must already exist here, because getClassUsers clears it and fills it from the
        // cache or the network.
        getClassUsers();
        initView();
        setListener();

        // Titles and fragments are matched by index: tab 0 shows the praise fragment and tab 1 the
        // criticism fragment.
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("表现很好");
        titles.add("继续努力");

        PraiseSMSFragment mPraiseFragment = new PraiseSMSFragment();
        CriticismSMSFragment mCriticismFragment = new CriticismSMSFragment();

        fragmentList.add(mPraiseFragment);
        fragmentList.add(mCriticismFragment);


        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);

        mViewPager.setAdapter(mMyPageAdapter);
        home_comments_choose.setTabMode(TabLayout.MODE_FIXED);
        // Builds the tabs from the adapter's page titles and keeps tab selection and paging in
        // step.
        home_comments_choose.setupWithViewPager(mViewPager);
        home_comments_choose.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));


    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after onStop, which EventBus
        // rejects. Unregistering only in onDestroy means template events still arrive while the
        // screen is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(SendCommentActivity.this);

    }


    /**
     * Looks up the views and pre-fills them from the launching intent's extras (content, time,
     * user, msgSing, count, msgId, receivers), then sets the default send time and the signature
     * toggle.
     */
    public void initView() {
        home_comments_choose = (TabLayout) findViewById(R.id.home_comments_choose);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        addClass = (ImageView) findViewById(R.id.add_class);
        accept = (TextView) findViewById(R.id.accept_choose);
        previewBtn = (Button) findViewById(R.id.home_sms_btn_preview);
        sendBtn = (Button) findViewById(R.id.home_sms_btn_send);
        commentEdit = (EditText) findViewById(R.id.comment_edit);
        maxNumber = (TextView) findViewById(R.id.max_number);
        dateText = (TextView) findViewById(R.id.date);
        msgSing = (TextView) findViewById(R.id.teacher_sing);
        tv_count = (TextView) findViewById(R.id.tv_count);
        parent_name = (CheckBox) findViewById(R.id.parent_checkbox);
        sing_checkbox = (CheckBox) findViewById(R.id.sing_checkbox);
        timing_checkbox = (CheckBox) findViewById(R.id.timing_checkbox);
        Intent intent = getIntent();
        commentEdit.setText(intent.getStringExtra("content"));
        String time = intent.getStringExtra("time");
        LogUtils.d("time is " + time);
        // A non-empty "time" extra turns on scheduled sending, and the date text shows that time.
        if (!TextUtils.isEmpty(time)) {
            timing_checkbox.setChecked(true);
        }

        // Converts the passed time from the default format to the SMS display format; when there
        // is no time, the date text is overwritten below with the default.
        dateText.setText(TimeUtils.parseStrToSdf(time, TimeUtils.FORMAT_DEFAULT, TimeUtils.FORMAT_SEND_SMS_Min));
        accept.setText(intent.getStringExtra("user"));
        msgSing.setText(intent.getStringExtra("msgSing"));
        tv_count.setText(intent.getStringExtra("count"));
        magId = intent.getStringExtra("msgId");
        String mReceiver = intent.getStringExtra("receivers");
        // Malformed receivers JSON leaves receiveArray null, so sending will ask for recipients to
        // be chosen.
        if (!TextUtils.isEmpty(mReceiver)){
            try {
                receiveArray = new JSONArray(mReceiver);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 默认时间为一小时后
        calendar = Calendar.getInstance();
        // Adding to MINUTE carries into the hour, day, month and year, e.g. 23:30 becomes 00:30 on
        // the next day.
        calendar.add(Calendar.MINUTE, 60);
        yearInt = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to show the calendar month.
        monthInt = calendar.get(Calendar.MONTH) + 1;
        dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        minuteInt = calendar.get(Calendar.MINUTE);
        DecimalFormat df = new DecimalFormat("00");
        String curTime = df.format(hourInt) + ":" + df.format(minuteInt);

        // Pads to two digits, e.g. month 3 becomes "03".
        String currentmonth = String.format(Locale.CHINA, "%02d", Integer.valueOf(monthInt));
        String currentday = String.format(Locale.CHINA, "%02d", Integer.valueOf(dayInt));

        // The default time is shown only when no "time" extra was given, e.g. "yyyy-03-07 14:05"
        // with the current year.
        if (TextUtils.isEmpty(time))
            dateText.setText(yearInt + "-"
                    + currentmonth + "-"
                    + currentday + " "
                    + curTime);

        // Runs after the msgSing extra was applied, so a logged-in account's nickname replaces it.
        if (userInfo != null) {
            msgSing.setText(userInfo.getNickName());
        }

        sing_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    if (userInfo != null) {
                        msgSing.setText(userInfo.getNickName());
                    }
                } else {
                    // Unchecking shows a single space. The preview path trims it, but
                    // ReleaseCommentSMS sends msgSign untrimmed.
                    msgSing.setText(" ");
                }
            }
        });
    }


    /**
     * Must run after initView, since every listener here is attached to a view found there.
     */
    public void setListener() {
        dateText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // The popup is rebuilt on each click, so the wheels and grid reopen at the default
                // hour, minute and first date rather than the last choice.
                initPopupwindow();
                showPopuwindow(v);
            }
        });

        previewBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The preview button only opens PreviewActivity through doSendSMS; the send button
                // posts to the server through ReleaseCommentSMS.
                doSendSMS();
            }
        });
        sendBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ReleaseCommentSMS();
            }
        });
        commentEdit.addTextChangedListener(editListener);
        addClassPeople();
    }

    /**
     * Opens ChoosePeopleActivity with the current classList as an array extra; the empty Bundle
     * adds no extras. The result comes back with REQUEST_CHOOSEPEOPLE.
     */
    public void addClassPeople() {

        addClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(SendCommentActivity.this, ChoosePeopleActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("classList", classList.toArray());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CHOOSEPEOPLE);
            }
        });


    }


    private void showPopuwindow(View v) {
        // On API level 24 the popup is placed by absolute offsets (half the window width, 52% of
        // the window height); on every other level it is anchored at the bottom.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                    MoblieUtils.getWindowWidth(SendCommentActivity.this) / 2,
                    MoblieUtils.getWindowHeight(SendCommentActivity.this) * 52 / 100);
        } else {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        // Focus and outside touches are set after showing, and update() applies them to the window
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(7, null, popView, 200, null);

    }

    /**
     * Must run before showPopuwindow, because popupWindow and popView are assigned here. It wires
     * the wheels, the date grid and the confirm button.
     */
    private void initPopupwindow() {
        mLayoutInflater = LayoutInflater.from(this);
        popView = mLayoutInflater.inflate(R.layout.home_sms_time_popupwindow, null);
        popView.measure(0, 0);
        years = (TextView) popView.findViewById(R.id.years);
        month = (TextView) popView.findViewById(R.id.month);
        day = (TextView) popView.findViewById(R.id.day);
        time = (TextView) popView.findViewById(R.id.time);
        final CustomGridView gridView = (CustomGridView) popView.findViewById(R.id.sms_time_date);
        sureLayout = (LinearLayout) popView.findViewById(R.id.sure_icon);
        final TextView hourMinute = (TextView) popView.findViewById(R.id.sms_hour_minute);
        starthour = (LoopView) popView.findViewById(R.id.sms_start_hour);
        startminute = (LoopView) popView.findViewById(R.id.sms_start_minute);

        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Sets the wheels to the default time and resets chooseHour and chooseMinute, so
        // confirming without scrolling writes that default.
        initTimeView(hourInt, minuteInt);
        chooseHour = hourInt;
        chooseMinute = minuteInt;

        // The header labels show the year, month and day without padding.
        years.setText(yearInt + "");

        month.setText(monthInt + "");

        day.setText(dayInt + "");

        time.setText(hourInt + ":" + minuteInt);
        final SmsDateAdapter dateAdapter = new SmsDateAdapter(this);
        gridView.setAdapter(dateAdapter);
        // The first grid cell starts selected, so confirming without tapping a date uses the
        // adapter's first month and day.
        dateAdapter.setSelectedPostion(0);
        gridView.setOnItemClickListener(new OnSingleItemClickListener() {
            public void doOnItemClick(AdapterView<?> parent, View v, final int position, long id) {
                //将item设置选中，方便之后的提示
                dateAdapter.setSelectedPostion(position);
                gridView.post(new Runnable() {
                    @Override
                    public void run() {
                        month.setText(dateAdapter.getSelectedMonth());
                        day.setText(dateAdapter.getSelectedDay());
                    }
                });
            }
        });

        // chooseHour and chooseMinute come from the last wheel selection. Before any selection
        // they are hourInt and minuteInt. The year is always yearInt, while the month and day come
        // from the date grid.
        sureLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                DecimalFormat df = new DecimalFormat("00");
                String curTime = df.format(chooseHour) + ":" + df.format(chooseMinute);
                // Month and day come from the adapter's current selection, not the header labels,
                // which update one post later.
                String month = dateAdapter.getSelectedMonth();
                String day = dateAdapter.getSelectedDay();
                LogUtils.e("hour:minute=" + curTime);
                LogUtils.e("month=" + month);
                LogUtils.e("day=" + day);
                // Parses the adapter's month string and pads it, e.g. "3" becomes "03".
                String currentmonth = String.format(Locale.CHINA, "%02d", Integer.decode(month));
                String currentday = String.format(Locale.CHINA, "%02d", Integer.decode(day));

                dateText.setText(yearInt + "-"
                        + currentmonth + "-"
                        + currentday + " "
                        + curTime);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the hour list "00"–"23" and the minute list "00"–"59", then attaches the scroll and
     * select listeners and sets each wheel to the given hour and minute.
     */
    public void initTimeView(int hour, int minute) {

        hours = new ArrayList<String>();
        final DecimalFormat df = new DecimalFormat("00");
        for (int i = 0; i < 24; i++)
            hours.add(df.format(i));

        minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i++)
            minutes.add(df.format(i));

        starthour.setScrollListener(msScrollListener);
        starthour.setTextSize(17f);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList(hours);
        starthour.setCurrentItem(hour);
        startminute.setScrollListener(msScrollListener);
        startminute.setTextSize(17f);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(minute);


    }

    /**
     * Runs on the main thread so it can touch the editor. The template replaces the whole text and
     * passes through editListener, which updates the counter and cuts anything past 500
     * characters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TemplateEvent mTemplateEvent) {
        commentEdit.setText(mTemplateEvent.getContent());
    }

    /**
     * Checks the same rules as ReleaseCommentSMS, then passes the recipients, flags, content and
     * signature to PreviewActivity instead of sending.
     */
    public void doSendSMS() {

        String user = accept.getText().toString().trim();
        String smsContent = commentEdit.getText().toString().trim();
        // Both a non-empty recipient label and a non-null receiveArray are required.
        if (TextUtils.isEmpty(user) || receiveArray==null) {
            ToastUtils.showToast(SendCommentActivity.this, "请选择接收人");
            return;
        }
        if (TextUtils.isEmpty(smsContent)) {
            ToastUtils.showToast(SendCommentActivity.this, "请输入短信内容");
            return;
        }

        Intent mIntent = new Intent(SendCommentActivity.this, PreviewActivity.class);
        Bundle b = new Bundle();
        mIntent.putExtra("receivers", receiveArray.toString());
        mIntent.putExtra("accept", accept.getText().toString().trim());
        mIntent.putExtra("tv_count", tv_count.getText().toString().trim());

        // An unscheduled message passes an empty sendTime.
        if (timing_checkbox.isChecked()) {
            mIntent.putExtra("sendTime", dateText.getText().toString().trim());
        } else {
            mIntent.putExtra("sendTime", "");
        }

        if (parent_name.isChecked())
            mIntent.putExtra("isHaveParent", "1");
        else
            mIntent.putExtra("isHaveParent", "0");

        if (sing_checkbox.isChecked())
            mIntent.putExtra("isMsgSign", "1");
        else
            mIntent.putExtra("isMsgSign", "0");

        mIntent.putExtra("msgId", magId);
        // "2" is the same comment-SMS type that ReleaseCommentSMS posts.
        mIntent.putExtra("msgType", "2");
        mIntent.putExtra("subjectId", "");
        mIntent.putExtra("smsContent", commentEdit.getText().toString().trim());
        mIntent.putExtra("msgSing", msgSing.getText().toString().trim());
        mIntent.putExtras(b);
        // Request 7651 is handled in onActivityResult, where an OK result also finishes this
        // screen with OK.
        startActivityForResult(mIntent, 7651);

    }

    /**
     * Validates the input, then posts the message to the send endpoint; success toasts the
     * server's desc and finishes with RESULT_OK.
     */
    public void ReleaseCommentSMS() {

        String user = accept.getText().toString().trim();
        String content = commentEdit.getText().toString().trim();
        String msgId = magId;

        if (TextUtils.isEmpty(user) || receiveArray==null) {
            ToastUtils.showToast(SendCommentActivity.this, "请选择接收人");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(SendCommentActivity.this, "请输入短信内容");
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(this, "正在发送...");
        // Parameters are built, and the request is made, only when userInfo is non-null.
        HashMap params = new HashMap<>();
        if (userInfo != null) {
            params.put("msgType", "2");//点评短信
            params.put("recivedUserNames", receiveArray.toString());
            params.put("msgInfo", content);//短信内容
            if (timing_checkbox.isChecked()) {
                // Per the server's codes, sendType 2 is scheduled and 1 is immediate; the choice
                // follows timing_checkbox.
                params.put("sendType", "2");//2 定时发送 1 立即发送 默认是立即发送
            } else {
                params.put("sendType", "1");//2 定时发送 1 立即发送 默认是立即发送
            }

            if (TextUtils.isEmpty(msgId))
                params.put("msgId", "");
            else
                params.put("msgId", msgId);

            // timeStr is always sent, even for immediate sends, and is parsed from whatever
            // dateText shows.
            params.put("timeStr", TimeUtils.parseFormatDate2(dateText.getText().toString().trim()));//定时发送时间

            params.put("recivedType", "1");
            params.put("subject", "");

            if (parent_name.isChecked()) {
                params.put("isHaveParent", "1");
            } else {
                params.put("isHaveParent", "0");
            }
            if (sing_checkbox.isChecked()) {
                params.put("isMsgSign", "1");
            } else {
                params.put("isMsgSign", "0");
            }

            // Sent untrimmed, so an unchecked signature sends a single space.
            params.put("msgSign", msgSing.getText().toString());

            WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDSMS,
                    Request.Method.POST, params, true,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            LogUtils.i("devuser:发评语:response =" + response);
                            String desc = response.optString("desc");

                            // A result of 0 means success. Either way the server's desc is shown,
                            // but only success closes the screen.
                            if (response.optInt("result") == 0) {
                                ToastUtils.showToast(SendCommentActivity.this, desc);
                                setResult(RESULT_OK);
                                finish();
                            } else {

                                ToastUtils.showToast(SendCommentActivity.this, desc);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            // Closes the dialog first so a failed request does not leave it on
                            // screen.
                            StatusUtils.handleError(error, SendCommentActivity.this);
                        }
                    });
            BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
        }
    }

    /**
     * Reads the cached class list, keyed "<userId>_getClassUsers" (plain "getClassUsers" without
     * an account), and uses it unless it is missing, undated, older than two days or empty, in
     * which case getClassFromNet runs.
     */
    public void getClassUsers() {
        if (userInfo != null) {
            classList.clear();

            JSONObject response = null;
            long cacheTime = 0;
            long currentTime = System.currentTimeMillis();
            if (mCache != null) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                    if (mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time") != null) {
                        // The cache time is stored as a millisecond string; if it is missing,
                        // cacheTime stays 0, which forces a network load.
                        cacheTime = Long.parseLong(mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time"));
                    }
                } else {
                    response = mCache.getAsJSONObject("getClassUsers");
                    if (mCache.getAsString("getClassUsers_time") != null) {
                        cacheTime = Long.parseLong(mCache.getAsString("getClassUsers_time"));
                    }
                }
            }

            // 缓存超过两天则重新请求
            if ((response == null) || cacheTime <= 0 || (currentTime - cacheTime) >= 2 * 24 * 60 * 60 * 1000) {
                // The age limit is 2*24*60*60*1000 = 172,800,000 ms; a cache saved 49 hours ago is
                // reloaded.
                getClassFromNet();
                return;
            }

            LogUtils.i("getClassUsers response = bendi" + response);
            String desc = response.optString("desc");

            // A cached non-zero result only shows its desc; classList stays empty and no network
            // load is made.
            if (response.optInt("result") == 0) {
                JSONObject body = response.optJSONObject("body");
                JSONArray list = body.optJSONArray("list");
                ArrayList<Classes> classesList;
                // A cached response with an empty or missing list falls back to the network.
                if (list != null && list.length() > 0) {
                    classesList = new ArrayList<Classes>();
                    classesList = Classes.parseFromJsonArray(list);
                    classList.addAll(classesList);
                } else
                    getClassFromNet();
            } else {
                ToastUtils.showToast(SendCommentActivity.this, desc);
            }


        }

    }

    /**
     * Dereferences userInfo without a check; its only caller here, getClassUsers, runs it inside a
     * userInfo null check.
     */
    public void getClassFromNet() {

        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap params = new HashMap<>();
        params.put("userId", userInfo.getUserId() + "");
        LogUtils.i("devuser:用户ID" + userInfo.getUserId());

        WDStringJsonObjectRequest getClassUsers = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSUSER,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("getClassUsers response = net" + response);
                        String desc = response.optString("desc");

                        if (response.optInt("result") == 0) {
                            // 第一次成功，把所有的数据加入到cache
                            if (mCache != null) {
                                // Any old entry and timestamp are removed before the new response
                                // is stored, so the two-day age counts from this fetch.
                                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                    if (mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers") != null) {
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time");
                                    }
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers", response);
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time", System.currentTimeMillis() + "");
                                } else {
                                    if (mCache.getAsJSONObject("getClassUsers") != null) {
                                        mCache.remove("getClassUsers");
                                        mCache.remove("getClassUsers_time");
                                    }
                                    mCache.put("getClassUsers", response);
                                    mCache.put("getClassUsers_time", System.currentTimeMillis() + "");
                                }
                            }

                            JSONObject Body = response.optJSONObject("body");
                            JSONArray list = Body.optJSONArray("list");
                            ArrayList<Classes> classesList;
                            if (list != null && list.length() > 0) {
                                classesList = new ArrayList<Classes>();
                                classesList = Classes.parseFromJsonArray(list);
                                // Appends to classList, which getClassUsers cleared before calling
                                // here.
                                classList.addAll(classesList);
                            }
                        } else {
                            ToastUtils.showToast(SendCommentActivity.this, desc);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendCommentActivity.this);

                // On a network error, falls back to the cached response whatever its age, so a
                // stale list is still usable offline.
                JSONObject response = null;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                    } else {
                        response = mCache.getAsJSONObject("getClassUsers");
                    }
                }

                if (response != null) {
                    String desc = response.optString("desc");

                    if (response.optInt("result") == 0) {
                        JSONObject Body = response.optJSONObject("body");
                        JSONArray list = Body.optJSONArray("list");
                        ArrayList<Classes> classesList;
                        if (list != null && list.length() > 0) {
                            classesList = new ArrayList<Classes>();
                            classesList = Classes.parseFromJsonArray(list);
                            classList.addAll(classesList);
                        }
                    } else {
                        ToastUtils.showToast(SendCommentActivity.this, desc);
                    }

                }

            }
        });
        BaseApplication.getInstance().addToRequestQueue(getClassUsers, TAG);
    }

    /**
     * Only RESULT_OK is handled; a cancelled chooser or preview leaves the recipients and screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CHOOSEPEOPLE:
                        if (data != null) {
                            accept.setText(data.getStringExtra("text"));
                            // A positive count shows in brackets, e.g. 12 becomes "(12)"; zero or
                            // a missing count clears the label.
                            if (data.getIntExtra("count", 0) > 0) {
                                tv_count.setText("(" + data.getIntExtra("count", 0) + ")");

                            } else {

                                tv_count.setText("");
                            }
                            Bundle mBundle = data.getExtras();
                            classList.clear();
                            // classList is replaced by the chooser's returned list, which is also
                            // what the next chooser launch receives.
                            classList = (ArrayList<Classes>) mBundle.getSerializable("classList");
                            // Rebuilt from scratch: one object per class, with a class that has no
                            // selected users still added with an empty classUserList.
                            receiveArray = new JSONArray();
                            for (Classes classes : classList) {
                                JSONObject classObject = new JSONObject();
                                try {
                                    classObject.put("className", classes.getClassName());
                                    classObject.put("classId", classes.getClassId());
                                    JSONArray mClassUsersArray = new JSONArray();
                                    for (ClassUsers mClassUsers : classes.getClassUserList()) {
                                        JSONObject classusersObject = new JSONObject();
                                        // Only selected users are copied into the class's user
                                        // list; the others are skipped.
                                        if (mClassUsers.isSelected()) {
                                            classusersObject.put("userClassName", mClassUsers.getUserClassName());
                                            classusersObject.put("userClassId", mClassUsers.getUserClassId());
                                            classusersObject.put("userPhone", mClassUsers.getUserPhone());
                                            classusersObject.put("userId", mClassUsers.getUserId());
                                            classusersObject.put("userName", mClassUsers.getUserName());
                                            mClassUsersArray.put(classusersObject);
                                        }
                                    }
                                    classObject.put("classUserList", mClassUsersArray);
                                } catch (JSONException e) {
                                    // If a put fails, the class object is still added with
                                    // whatever fields were already set.
                                    e.printStackTrace();
                                }
                                receiveArray.put(classObject);
                            }
                        }
                        break;
                    case 7651:
                        // A successful preview finishes this screen as well, passing RESULT_OK
                        // back to its caller.
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
        }

    }
}
