/*
 * Composes and sends a homework SMS. The screen collects receivers, a subject, message text of up
 * to 500 characters, an optional signature and an optional scheduled time, then either opens a
 * preview screen or posts the message to the server directly. On creation it restores fields from
 * the launching intent and loads the class roster from a per-user disk cache, going to the network
 * when that cache is missing, empty or at least two days old. The roster feeds the people chooser,
 * whose result rebuilds receiveArray, the JSON receiver list that both preview and send require.
 * The scheduled time is picked in a popup with a date grid and two hour and minute wheels, and its
 * confirm button is disabled while a wheel scrolls.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.SmsDateAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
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

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作业发送
 */
public class SendWorkActivity extends BaseActivity {
    private TextView subject;
    private UserInfo userInfo;
    private TextView accept, maxNumber, dateText, msgSing;
    /**
     * Request code for the people chooser; onActivityResult uses it to rebuild classList and
     * receiveArray. The preview screen uses the literal code 7651 rather than a field.
     */
    public final int REQUEST_CHOOSEPEOPLE = 0;
    /**
     * Request code for the subject chooser; its result sets subjectId and the subject label.
     */
    public final int REQUEST_CHOOSESUBJECT = 1;
    private ImageView addClass;
    /**
     * Class roster: filled from the cache or the network by getClassUsers and getClassFromNet,
     * sent to the people chooser, and replaced by the list the chooser returns.
     */
    private ArrayList<Classes> classList;
    /**
     * Disk cache for the roster; it stays null when ACache.get throws in onCreate, and every cache
     * read and write is then skipped.
     */
    private ACache mCache;
    private EditText workEdit;
    /**
     * Character limit for workEdit, shown as the remaining count over 500.
     */
    private int num = 500;
    private RelativeLayout chooseSub;
    private PopupWindow popupWindow;
    private View popView;
    private LayoutInflater mLayoutInflater;
    private CheckBox parent_name, sing_checkbox, timing_checkbox;
    private Calendar calendar;
    /**
     * yearInt through minuteInt hold the time one hour after the screen was built and are the
     * defaults for the date label and the picker; chooseHour and chooseMinute hold the wheels'
     * current selection.
     */
    private int yearInt, monthInt, dayInt, hourInt, minuteInt, chooseHour, chooseMinute;
    private TextView month, day, years, time;
    private LoopView starthour, startminute;
    private LinearLayout sureLayout;
    /**
     * subjectId is what the server receives as the subject; it comes from the intent or from the
     * subject chooser.
     */
    private String subjectName, subjectId;
    private ArrayList<String> hours, minutes;

    private Button previewBtn, sendBtn;
    private TextView tv_count;
    /**
     * Receivers as a JSON array of classes with their selected users; preview and send both refuse
     * to continue while it is null.
     */
    private JSONArray receiveArray = null;
    /**
     * Id of the message being edited, taken from the intent's msgId extra; ReleaseWorkSMS sends an
     * empty string when it is null or empty.
     */
    private String magId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sms_work);
        AndroidWindow.assistActivity(findViewById(R.id.home_sms_work));
        setTitle(R.string.home_sms_work_notice);

        // userInfo and mCache must be set before getClassUsers runs, since it reads both;
        // getClassUsers does nothing when no account is logged in.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        classList = new ArrayList<Classes>();
        try {
            mCache = ACache.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The roster load starts before the views are bound; a network load finishes later and
        // appends to classList from its listener.
        getClassUsers();
        // initView must run before setListener, which attaches listeners to the views initView
        // looks up.
        initView();
        setListener();
    }

    public void initView() {
        chooseSub = (RelativeLayout) findViewById(R.id.project);
        accept = (TextView) findViewById(R.id.accept_choose);
        subject = (TextView) findViewById(R.id.subjects);
        addClass = (ImageView) findViewById(R.id.add_class);
        previewBtn = (Button) findViewById(R.id.home_sms_btn_preview);
        sendBtn = (Button) findViewById(R.id.home_sms_btn_send);
        workEdit = (EditText) findViewById(R.id.work_edit);
        maxNumber = (TextView) findViewById(R.id.max_number);
        dateText = (TextView) findViewById(R.id.date);
        msgSing = (TextView) findViewById(R.id.teacher_sing);
        tv_count = (TextView) findViewById(R.id.tv_count);

        parent_name = (CheckBox) findViewById(R.id.parent_checkbox);
        sing_checkbox = (CheckBox) findViewById(R.id.sing_checkbox);
        timing_checkbox = (CheckBox) findViewById(R.id.timing_checkbox);

        Intent intent = getIntent();
        // Fields are prefilled from the launching intent so an existing message can be edited; an
        // absent extra comes back as null.
        workEdit.setText(intent.getStringExtra("content"));
        String sendTime = intent.getStringExtra("time");
        LogUtils.d("time is " + sendTime);
        // A non-empty time extra marks the message as scheduled.
        if (!TextUtils.isEmpty(sendTime)) {
            timing_checkbox.setChecked(true);
        }
        dateText.setText(TimeUtils.parseStrToSdf(sendTime, TimeUtils.FORMAT_DEFAULT, TimeUtils.FORMAT_SEND_SMS_Min));
        accept.setText(intent.getStringExtra("user"));
        msgSing.setText(intent.getStringExtra("msgSing"));
        subject.setText(intent.getStringExtra("subjectName"));
        subjectId = intent.getStringExtra("subjectId");
        tv_count.setText(intent.getStringExtra("count"));
        magId = intent.getStringExtra("msgId");
        String receivers = intent.getStringExtra("receivers");
        // Invalid receiver JSON is only logged, which leaves receiveArray null, so preview and
        // send ask for receivers again.
        if(!TextUtils.isEmpty(receivers))
            try {
                receiveArray = new JSONArray(receivers);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        calendar = Calendar.getInstance();
        // The default send time is one hour ahead. At 14:35 the label gets today's date with
        // 15:35; at 23:30 Calendar rolls the date to the next day and the time to 00:30.
        calendar.add(Calendar.MINUTE, 60);
        yearInt = calendar.get(Calendar.YEAR);
        monthInt = calendar.get(Calendar.MONTH) + 1;
        dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        minuteInt = calendar.get(Calendar.MINUTE);
        // Both parts are padded to two digits, so 9 and 5 give 09:05.
        String str = new DecimalFormat("00").format(hourInt) + ":" + new DecimalFormat("00").format(minuteInt);

        String month = String.format(Locale.CHINA, "%02d", monthInt);
        String day = String.format(Locale.CHINA, "%02d", dayInt);

        // The default date label is used only when the intent carried no time, and it replaces the
        // parsed value set above.
        if (TextUtils.isEmpty(sendTime))
            dateText.setText(yearInt + "-" + month + "-" + day + " " + str);

        // When an account is present, its nickname replaces any msgSing extra from the intent.
        if (userInfo != null) {
            msgSing.setText(userInfo.getNickName());
        }

        // Toggling the signature checkbox switches the label between the nickname and a single
        // space; the label text is what preview and send pass on as the signature.
        sing_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (userInfo != null) {
                        msgSing.setText(userInfo.getNickName());
                    }
                } else {
                    msgSing.setText(" ");
                }
            }
        });
    }

    public void setListener() {
        // Each tap on the date label builds a new popup before showing it, so the picker always
        // starts from the default time and the first date cell.
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupwindow();
                showPopuwindow(v);
            }
        });
        chooseSub.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The current subject name and id go to the chooser; its result comes back under
                // REQUEST_CHOOSESUBJECT.
                Intent intent = new Intent(SendWorkActivity.this, ChooseSubjectActivity.class);
                intent.putExtra("subjectName", subject.getText().toString());
                intent.putExtra("subjectId", subjectId);
                startActivityForResult(intent, REQUEST_CHOOSESUBJECT);
            }
        });

        //预览按钮
        previewBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Preview validates the form and then opens PreviewActivity; it does not send by
                // itself.
                doSendSMS();
            }
        });

        //发送按钮
        sendBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Send validates the form and posts the message directly to the server.
                ReleaseWorkSMS();
            }
        });

        workEdit.addTextChangedListener(editListener);
        addClassPeople();
    }

    TextWatcher editListener = new TextWatcher() {

        // Holds the sequence passed to beforeTextChanged; afterTextChanged compares its length
        // with the limit.
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining count: for example, 120 characters show 380/500.
            int number = num - s.length();
            maxNumber.setText(number + "/500");
            selectionStart = workEdit.getSelectionStart();
            selectionEnd = workEdit.getSelectionEnd();
            // Past the 500-character limit, this deletes the excess characters before the cursor
            // up to the selection end, writes the text back and puts the cursor where the deleted
            // text was. The setText call runs this watcher again with the shorter text.
            if (temp.length() > num) {
                // Example: with the limit at 500, pasting 3 characters at cursor 200 with no
                // selection gives 503 characters. deleteStart = max(0, 200 - 3) = 197, so
                // characters 197 to 200 are removed and the cursor lands at 197.
                int deleteStart = Math.max(0, selectionStart - (s.length() - num));
                s.delete(deleteStart, selectionEnd);
                int tempSelection = deleteStart;
                workEdit.setText(s);
                workEdit.setSelection(tempSelection);
            }
        }
    };

    public void addClassPeople() {
        // Sends the current roster to the people chooser as an Object array. If a network load has
        // not returned yet, the chooser gets whatever classList holds at that moment.
        addClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SendWorkActivity.this, ChoosePeopleActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("classList", (Serializable) classList.toArray());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CHOOSEPEOPLE);
            }
        });
    }

    private void showPopuwindow(View v) {
        // On API level N the popup is placed at explicit coordinates. For a 1080 by 1920 window as
        // MoblieUtils reports it, that is x = 540 and y = 1920 * 52 / 100 = 998. Other levels
        // anchor it to the bottom edge.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) * 52 / 100);
        } else {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        // Focus and outside touch are set after showing, and update applies them to the window
        // already shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(7, null, popView, 200, null);
    }

    private void initPopupwindow() {
        mLayoutInflater = LayoutInflater.from(this);
        // The popup layout is inflated afresh on every call, so all views and listeners below
        // belong to the new instance.
        popView = mLayoutInflater.inflate(R.layout.home_sms_time_popupwindow, null);
        popView.measure(0, 0);
        years = (TextView) popView.findViewById(R.id.years);
        month = (TextView) popView.findViewById(R.id.month);
        day = (TextView) popView.findViewById(R.id.day);
        time = (TextView) popView.findViewById(R.id.time);

        final CustomGridView gridView = (CustomGridView) popView.findViewById(R.id.sms_time_date);
        sureLayout = (LinearLayout) popView.findViewById(R.id.sure_icon);
        TextView hourMinuteText = (TextView) popView.findViewById(R.id.sms_hour_minute);

        // starthour and startminute are the two wheels; initTimeView fills them and sets their
        // starting items.
        starthour = (LoopView) popView.findViewById(R.id.sms_start_hour);
        startminute = (LoopView) popView.findViewById(R.id.sms_start_minute);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The wheels start at the default time, and chooseHour and chooseMinute are reset to it,
        // so confirming without scrolling keeps that time.
        initTimeView(hourInt, minuteInt);
        chooseHour = hourInt;
        chooseMinute = minuteInt;
        years.setText(yearInt + "");
        month.setText(monthInt + "");
        day.setText(dayInt + "");

        time.setText(hourInt + ":" + minuteInt);
        //绑定数据
        final SmsDateAdapter dateAdapter = new SmsDateAdapter(SendWorkActivity.this);
        gridView.setAdapter(dateAdapter);
        // The first grid cell is selected by default, so confirming without tapping uses the
        // adapter's month and day for position 0.
        dateAdapter.setSelectedPostion(0);
        gridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                dateAdapter.setSelectedPostion(position);
                // The labels are updated in a posted Runnable, so they read the adapter's
                // selection after this click handler returns.
                gridView.post(new Runnable() {
                    @Override
                    public void run() {
                        month.setText(dateAdapter.getSelectedMonth());
                        day.setText(dateAdapter.getSelectedDay());
                    }
                });
            }
        });

        sureLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Hour and minute come from the last wheel selection reported by mLoopListener.
                // They start at hourInt and minuteInt each time the popup is built, until that
                // listener fires.
                String hour = new DecimalFormat("00").format(chooseHour) + ":" + new DecimalFormat("00").format(chooseMinute);
                String selectMon = dateAdapter.getSelectedMonth();
                String selectDay = dateAdapter.getSelectedDay();
                LogUtils.e("hour:minute=" + hour);
                LogUtils.e("month=" + selectMon);
                LogUtils.e("day=" + selectDay);

                // The adapter's month and day strings are turned into ints and padded, so a month
                // of 3 and a day of 7 become 03 and 07; the year is always yearInt.
                String month = String.format(Locale.CHINA, "%02d", Integer.decode(selectMon));
                String day = String.format(Locale.CHINA, "%02d", Integer.decode(selectDay));

                // The result has the same shape as the default label built in initView;
                // ReleaseWorkSMS later converts this text with TimeUtils.parseFormatDate2.
                dateText.setText(yearInt + "-" + month + "-" + day + " " + hour);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Fills the wheels with two-digit labels, 00 to 23 and 00 to 59, so an item's index equals its
     * value and setCurrentItem(hour) selects that hour directly.
     */
    public void initTimeView(int hour, int minute) {
        hours = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            String result = new DecimalFormat("00").format(i);
            hours.add(result);
        }

        minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            String result = new DecimalFormat("00").format(i);
            minutes.add(result);
        }

        // Both wheels share the same scroll and selection listeners, so the confirm button state
        // and the time label follow whichever wheel moved last.
        starthour.setScrollListener(msScrollListener);
        starthour.setTextSize(17.0f);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList(hours);
        starthour.setCurrentItem(hour);

        startminute.setScrollListener(msScrollListener);
        startminute.setTextSize(17.0f);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(minute);
    }

    /**
     * Disables the confirm button while a wheel scrolls, so the popup cannot be confirmed
     * mid-scroll.
     */
    ScrollListener msScrollListener = new ScrollListener() {

        @Override
        public void onScrolling() {
            sureLayout.setEnabled(false);
        }
    };

    /**
     * Runs when a wheel settles. It re-enables confirm and reads both wheels, since the item
     * argument alone does not say which wheel moved; an hour of 9 and a minute of 5 show 09:05.
     */
    LoopListener mLoopListener = new LoopListener() {

        @Override
        public void onItemSelect(int item) {
            sureLayout.setEnabled(true);
            chooseHour = LoopView.getSelectItem(starthour);
            chooseMinute = LoopView.getSelectItem(startminute);

            DecimalFormat df = new DecimalFormat("00");
            String result = df.format(chooseHour) + ":" + df.format(chooseMinute);
            time.setText(result);
        }
    };

    /**
     * Checks receivers, subject and text in that order and shows the first missing one as a toast.
     * The receiver check needs both a non-empty label and a non-null receiveArray.
     */
    public void doSendSMS() {

        String user = accept.getText().toString().trim();
        String subject = SendWorkActivity.this.subject.getText().toString().trim();
        String smsContent = workEdit.getText().toString().trim();

        if (TextUtils.isEmpty(user) || receiveArray == null) {
            ToastUtils.showToast(SendWorkActivity.this, "请选择接收人");
            return;
        }

        if (TextUtils.isEmpty(subject)) {
            ToastUtils.showToast(SendWorkActivity.this, "请选择科目");
            return;
        }

        if (TextUtils.isEmpty(smsContent)) {
            ToastUtils.showToast(SendWorkActivity.this, "请输入短信内容");
            return;
        }

        Intent intent = new Intent(SendWorkActivity.this, PreviewActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("receivers", receiveArray.toString());
        intent.putExtra("accept", accept.getText().toString().trim());
        intent.putExtra("tv_count", tv_count.getText().toString().trim());

        // sendTime is the label text only when scheduling is on; an empty string means send now.
        if (timing_checkbox.isChecked()) {
            intent.putExtra("sendTime", dateText.getText().toString().trim());
        } else {
            intent.putExtra("sendTime", "");
        }

        // Flags travel as the strings 1 and 0, the same values ReleaseWorkSMS puts in its request.
        if(parent_name.isChecked()) {
            intent.putExtra("isHaveParent", "1");
        } else {
            intent.putExtra("isHaveParent", "0");
        }

        if(sing_checkbox.isChecked()) {
            intent.putExtra("isMsgSign", "1");
        } else {
            intent.putExtra("isMsgSign", "0");
        }
        intent.putExtra("msgId", magId);
        // Message type 3 matches the msgType sent by ReleaseWorkSMS.
        intent.putExtra("msgType", "3");
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("smsContent", workEdit.getText().toString().trim());
        intent.putExtra("msgSing", SendWorkActivity.this.msgSing.getText().toString().trim());
        intent.putExtras(bundle);
        // When the preview returns RESULT_OK, onActivityResult finishes this screen with RESULT_OK
        // as well.
        startActivityForResult(intent, 7651);
    }


    /*************************
     * 接口调用：发送短信
     *****************************/
    public void ReleaseWorkSMS() {
        // Runs the same three checks as doSendSMS before any request goes out.
        String accept = SendWorkActivity.this.accept.getText().toString().trim();
        String subject = SendWorkActivity.this.subject.getText().toString().trim();
        String smsContent = workEdit.getText().toString().trim();
        String msgId = magId;

        if(TextUtils.isEmpty(accept) || receiveArray == null){
            ToastUtils.showToast(SendWorkActivity.this, "请选择接收人");
            return;
        }

        if(TextUtils.isEmpty(subject)){
            ToastUtils.showToast(SendWorkActivity.this, "请选择科目");
            return;
        }

        if(TextUtils.isEmpty(smsContent)){
            ToastUtils.showToast(SendWorkActivity.this, "请输入短信内容");
            return;
        }

        // The progress dialog is dismissed in both the success listener and the error listener.
        CustomProgressDialogUtils.showProgressDialog(SendWorkActivity.this, "正在发送...");
        HashMap<String, String> map = new HashMap<String, String>();
        // Parameters are filled only when an account is present.
        if (userInfo != null) {
            map.put("msgType", "3"); // 短信类型
            map.put("recivedUserNames", receiveArray.toString()); // 接收人
            map.put("msgInfo", smsContent); // 短信内容
            if (timing_checkbox.isChecked()) {
                map.put("sendType", "2"); // 选“定时短信”时，sendType = 2;
            } else {
                map.put("sendType", "1"); // 选“短信”时，sendType = 1;
            }
            if (TextUtils.isEmpty(msgId)) {
                map.put("msgId", "");
            } else {
                map.put("msgId", msgId);
            }
            // timeStr is always taken from the date label, even when scheduling is off and
            // sendType is 1.
            map.put("timeStr", TimeUtils.parseFormatDate2(dateText.getText().toString().trim()));
            map.put("recivedType", "1"); // 接收类型
            map.put("subject", subjectId); // 科目id
            if (parent_name.isChecked()) {
                map.put("isHaveParent", "1"); // 是否群发家长
            } else {
                map.put("isHaveParent", "0"); // 是否群发家长
            }
            if (sing_checkbox.isChecked()) {
                map.put("isMsgSign", "1"); // 是否签名
            } else {
                map.put("isMsgSign", "0"); // 是否签名
            }
            map.put("msgSign", this.msgSing.getText().toString()); // 签名

        }

        WDStringJsonObjectRequest sendJsonObjRequest = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDSMS, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("tester:"+"发作业:response ="+ response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            ToastUtils.showToast(SendWorkActivity.this, desc);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast(SendWorkActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Network errors go to StatusUtils.handleError, and the form stays open.
                StatusUtils.handleError(error, SendWorkActivity.this);
            }
        });
        // The request is tagged with this activity's TAG in the shared queue.
        BaseApplication.getInstance().addToRequestQueue(sendJsonObjRequest, TAG);

    }

    /***********************
     * 更新联系人目录 接口调用
     ********************************/
    public void getClassUsers() {
        // The cache keys are the user id plus _getClassUsers for the response and
        // _getClassUsers_time for its save time in milliseconds; without a current account, the
        // keys without a prefix are used.
        if (userInfo != null) {
            // classList is cleared here and not in getClassFromNet, so a network load appends to
            // an empty list.
            classList.clear();
            JSONObject dataJsonObject = null;
            long saveTime = 0;
            long currentTime = System.currentTimeMillis();
            if (mCache != null) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    dataJsonObject = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers");
                    if (mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers_time") != null) {
                        saveTime = Long.parseLong(mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers_time"));
                    }
                } else {
                    dataJsonObject = mCache.getAsJSONObject("getClassUsers");
                    if (mCache.getAsString("getClassUsers_time") != null) {
                        saveTime = Long.parseLong(mCache.getAsString("getClassUsers_time"));
                    }
                }
            }
            // 172800000 ms is 48 hours. A roster saved 50 hours ago has an age of 180000000, which
            // is at least the limit, so the network is used. One saved 10 hours ago has an age of
            // 36000000, so the cached response is parsed.
            if (dataJsonObject == null || saveTime <= 0 || ((currentTime - saveTime) >= 172800000L)) {  // 如果过期，则去网上取
                getClassFromNet();
            } else {
                LogUtils.i("getClassUsers response = " + "bendi" + dataJsonObject);
                String desc = dataJsonObject.optString("desc");
                // A cached response with result 0 but no classes also triggers a network load; a
                // cached non-zero result only shows its desc.
                if (dataJsonObject.optInt("result") == 0) {
                    JSONArray jsonArray = dataJsonObject.optJSONObject("body").optJSONArray("list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<Classes> dataList = new ArrayList<Classes>();
                        dataList = Classes.parseFromJsonArray(jsonArray);
                        classList.addAll(dataList);
                    } else {
                        getClassFromNet();
                    }
                } else {
                    ToastUtils.showToast(SendWorkActivity.this, desc);

                }
            }
        }
    }

    /**
     * Posts the user id to get the roster; it needs userInfo to be set, which getClassUsers checks
     * before calling.
     */
    public void getClassFromNet() {
        CustomProgressDialogUtils.showProgressDialog(this);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userInfo.getUserId() + "");
        LogUtils.i("tester:" + "用户ID" + userInfo.getUserId());

        WDStringJsonObjectRequest sendJsonObjRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/"
                + Consts.SERVER_GETCLASSUSER, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("getClassUsers response = " + "net" + response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            // On success, the raw response and the current time replace the cache
                            // entries under the same keys getClassUsers reads, which restarts the
                            // 48-hour window.
                            if (mCache != null) {
                                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                    if (mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers") != null) {
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers");
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers_time");
                                    }
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers", response);
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers_time", System.currentTimeMillis() + "");

                                } else {
                                    if (mCache.getAsJSONObject("getClassUsers") != null) {
                                        mCache.remove("getClassUsers");
                                        mCache.remove("getClassUsers_time");
                                    }
                                    mCache.put("getClassUsers", response);
                                    mCache.put("getClassUsers_time", System.currentTimeMillis() + "");
                                }
                            }
                            // The classes are appended after the cache is written; an empty or
                            // missing list leaves classList unchanged.
                            JSONArray jsonArray = response.optJSONObject("body").optJSONArray("list");

                            if (jsonArray != null && jsonArray.length() > 0) {
                                ArrayList<Classes> dataList = new ArrayList<Classes>();
                                dataList = Classes.parseFromJsonArray(jsonArray);
                                classList.addAll(dataList);
                            }

                        } else {
                            ToastUtils.showToast(SendWorkActivity.this, desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendWorkActivity.this);
                // On a network error, the cached response is used whatever its age, so an expired
                // roster is still shown.
                JSONObject response = null;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_" + "getClassUsers");
                    } else {
                        response = mCache.getAsJSONObject("getClassUsers");
                    }
                }
                if (response != null) {
                    String desc = response.optString("desc");
                    if (response.optInt("result") == 0) {
                        JSONArray jsonArray = response.optJSONObject("body").optJSONArray("list");

                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<Classes> dataList = new ArrayList<Classes>();
                            dataList = Classes.parseFromJsonArray(jsonArray);
                            classList.addAll(dataList);
                        }
                    } else {
                        ToastUtils.showToast(SendWorkActivity.this, desc);
                    }
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(sendJsonObjRequest, TAG);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either chooser or from the preview are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSEPEOPLE:
                    if (data != null) {
                        accept.setText(data.getStringExtra("text"));

                        // A count of 12 shows (12); a count of zero or a missing count clears the
                        // label.
                        if (data.getIntExtra("count", 0) > 0) {
                            tv_count.setText("(" + data.getIntExtra("count", 0) + ")");
                        } else {
                            tv_count.setText("");
                        }

                        Bundle bundle = data.getExtras();
                        classList.clear();
                        // The list the chooser returns replaces the roster and carries each user's
                        // selection state.
                        classList = (ArrayList) bundle.getSerializable("classList");

                        // receiveArray is rebuilt from scratch: one object per class with its name
                        // and id, plus a classUserList holding only the selected users. A class
                        // with no one selected is still included, with an empty list.
                        receiveArray = new JSONArray();
                        for (Classes classes : classList) {
                            JSONObject item = new JSONObject();
                            try {
                                item.put("className", classes.getClassName());
                                item.put("classId", classes.getClassId());
                                JSONArray classUserArr = new JSONArray();
                                for (ClassUsers classUsers : classes.getClassUserList()) {
                                    JSONObject classUserObj = new JSONObject();
                                    if (classUsers.isSelected()) {
                                        classUserObj.put("userClassName", classUsers.getUserClassName());
                                        classUserObj.put("userClassId", classUsers.getUserClassId());
                                        classUserObj.put("userPhone", classUsers.getUserPhone());
                                        classUserObj.put("userId", classUsers.getUserId());
                                        classUserObj.put("userName", classUsers.getUserName());
                                        classUserArr.put(classUserObj);
                                    }
                                }
                                item.put("classUserList", classUserArr);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            receiveArray.put(item);
                        }
                    }
                    break;
                case REQUEST_CHOOSESUBJECT:
                    // Stores the chosen subject id and name; the id is what preview and send pass
                    // on.
                    subjectId = data.getStringExtra("subjectId");
                    subjectName = data.getStringExtra("subjectName");
                    subject.setText(subjectName);

                    break;
                // Request code of the preview screen, as used in doSendSMS.
                case 7651:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
