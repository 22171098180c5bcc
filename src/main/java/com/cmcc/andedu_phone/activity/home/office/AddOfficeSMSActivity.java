/*
 * Lets the user compose an office text message to teachers and posts it to the server. On create
 * it fetches the teacher list into teachers. If the launching intent carries a WorkMsg, its sender
 * becomes the only entry in receivedTeachers. The chooser screen can later replace both lists
 * through onActivityResult. Each time, the selected teachers are serialized with Gson into
 * receiveArray, which sendOfficeSMS posts as the "person" parameter. A popup with a date grid and
 * two LoopView wheels sets the text of dateText, which is parsed again only when timed sending is
 * checked. Two TextWatchers cap the body and the optional signature, and the signature is saved
 * per user whenever a send is attempted with it enabled.
 */
package com.cmcc.andedu_phone.activity.home.office;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.SmsDateAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Teacher;
import com.cmcc.andedu_phone.bean.home.WorkMsg;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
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
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.loopview.LoopListener;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.loopview.ScrollListener;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddOfficeSMSActivity extends BaseActivity {

    private ImageView addClass;
    private TextView acceptChoose;
    /**
     * Full teacher list from the server, passed to the chooser as an extra and then replaced by
     * the list the chooser returns with its selection flags.
     */
    private ArrayList<Teacher> teachers;
    private ArrayList<Teacher> receivedTeachers; //已经添加的对象
    /**
     * Request code that onActivityResult matches to recognise the chooser's result.
     */
    public final int REQUEST_CHOOSEPEOPLE = 0;
    private EditText noticeEdit;
    private Button sendBtn;
    /**
     * Built only from the WorkMsg sender in initView; getTeachersList parses into its own local
     * Teacher objects.
     */
    private Teacher teacher;
    private TextView maxNumber;
    /**
     * Body length limit: editListener trims to it and computes the remaining-count label from it.
     */
    private int num = 300;
    private TextView dateText;
    private PopupWindow popupWindow;
    private View popView;
    private TextView years;
    private TextView month;
    private LinearLayout sureLayout;
    /**
     * yearInt through minuteInt are set once in initView to now plus one hour. Every popup starts
     * from them, and the confirm handler always takes the year from yearInt.
     */
    private int yearInt;
    private int monthInt;
    private int dayInt;
    private int hourInt;
    private int minuteInt;
    private LayoutInflater mLayoutInflater;
    private TextView day;
    private TextView time;
    private Gson gson;
    private Calendar calendar;
    private UserInfo userInfo;
    private WorkMsg personDate;
    /**
     * Stays null until a recipient exists, and sendOfficeSMS refuses to send while it is null.
     */
    private JSONArray receiveArray = null;
    private EditText msgSign; //短信签名
    private CheckBox sing_checkbox;
    private CheckBox timing_checkbox;
    private CSDDialogwithBtn dialog;
    /**
     * Key of the saved signature inside a SharedPreferences file named after the current user's
     * id.
     */
    public static final String OFFICESMSSIGN = "OFFICESMSSIGN"; // 签名

    public AddOfficeSMSActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_office);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("发办公短信");

        // The account's userId names the preferences file and its trueName builds the default
        // signature, so later handlers depend on it.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo == null) {
            finish();
        }
        gson = new Gson();
        teacher = new Teacher();
        teachers = new ArrayList<>();
        receivedTeachers = new ArrayList<>();

        // The request only touches teachers and toasts, so it can start before views exist.
        // initView must run before setListener, which attaches to the views initView looks up.
        getTeachersList();
        initView();
        setListener();
    }

    public void initView() {
        addClass = (ImageView) findViewById(R.id.add_class);
        acceptChoose = (TextView) findViewById(R.id.accept_choose);
        noticeEdit = (EditText) findViewById(R.id.notice_edit);
        maxNumber = (TextView) findViewById(R.id.max_number);
        sendBtn = (Button) findViewById(R.id.home_office_btn_send);
        dateText = (TextView) findViewById(R.id.sms_date);
        msgSign = (EditText) findViewById(R.id.teacher_sign);
        sing_checkbox = (CheckBox) findViewById(R.id.sing_checkbox);
        timing_checkbox = (CheckBox) findViewById(R.id.timing_checkbox);
        Intent intent = getIntent();
        // "workDate" is present when replying to a WorkMsg: its sender is made the single
        // recipient so the message can be sent without opening the chooser. "msgInfo" prefills the
        // body.
        personDate = (WorkMsg) intent.getSerializableExtra("workDate");
        noticeEdit.setText(intent.getStringExtra("msgInfo"));
        if (personDate != null) {
            teacher.setUserId(personDate.getSendUserId());
            teacher.setTrueName(personDate.getSendUserName());
            teacher.setPhone(personDate.getSendUserPhone());

            acceptChoose.setText(teacher.getTrueName());
            receivedTeachers.add(teacher);
            try {
                // Serialized through Gson and reparsed so this path produces the same JSON shape
                // as the chooser path in onActivityResult.
                receiveArray = new JSONArray(gson.toJson(receivedTeachers));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        calendar = Calendar.getInstance();
        // Calendar.add carries into the day, month and year, so 23:30 on the last day of a year
        // becomes 00:30 on the first day of the next. MONTH is zero-based, hence the +1 below.
        calendar.add(Calendar.MINUTE, 60);
        yearInt = calendar.get(calendar.YEAR);
        monthInt = calendar.get(calendar.MONTH) + 1;
        dayInt = calendar.get(calendar.DAY_OF_MONTH);
        hourInt = calendar.get(calendar.HOUR_OF_DAY);
        minuteInt = calendar.get(calendar.MINUTE);
        // Each part is zero-padded, so hour 9 and minute 5 show as "09:05" in a "yyyy-MM-dd HH:mm"
        // label. That is the format sendOfficeSMS hands to TimeUtils.
        DecimalFormat format = new DecimalFormat("00");
        String format1 = format.format(hourInt);
        String format2 = format.format(minuteInt);
        String time = format1 + ":" + format2;
        String monthStr = String.format(Locale.CHINA, "%02d", monthInt);
        String dayStr = String.format(Locale.CHINA, "%02d", dayInt);
        dateText.setText(yearInt + "-" + monthStr + "-" + dayStr + " " + time);
    }

    public void setListener() {
        noticeEdit.addTextChangedListener(editListener);
        // Checking the box shows the signature field and fills it with the saved signature, or
        // trueName + "老师" if none is saved. Any unsaved edit is therefore replaced on each check.
        sing_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    msgSign.setVisibility(View.VISIBLE);
                    SharedPreferences sharedPreferences = getSharedPreferences(userInfo.getUserId() + "", MODE_PRIVATE);
                    String defaultStr = userInfo.getTrueName() + "老师";
                    String customSign = sharedPreferences.getString(OFFICESMSSIGN, defaultStr);
                    msgSign.setText(customSign);
                    msgSign.addTextChangedListener(signEditListener);
                } else {
                    msgSign.setVisibility(View.GONE);
                }
            }
        });
        sendBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                sendOfficeSMS();
            }
        });
        // The popup is rebuilt on every tap, so the wheels and the date grid reset to
        // hourInt/minuteInt and the first grid cell rather than to the last confirmed choice.
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupwindow();
                showPopuwindow(v);
            }
        });
        addClassPeople();
    }

    public void addClassPeople() {
        addClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The chooser receives the current teachers list, and its result replaces that
                // list in onActivityResult.
                Intent intent = new Intent(AddOfficeSMSActivity.this, OfficeSMSChoosePeopleActivity.class);
                intent.putExtra("teachers", teachers);
                startActivityForResult(intent, REQUEST_CHOOSEPEOPLE);
            }
        });
    }

    private void showPopuwindow(View view) {
        // On platform level 24 the popup is placed with NO_GRAVITY at half the window width and
        // 52% of its height, e.g. (540, 998) for a 1080x1920 window. Elsewhere it is anchored to
        // the bottom.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) * 52 / 100);
        } else {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        // These flags are set after showing, so update() is what applies them to the window
        // already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(7, null, popView, 200, null);
    }

    private void initPopupwindow() {
        mLayoutInflater = LayoutInflater.from(this);
        popView = mLayoutInflater.inflate(R.layout.home_sms_time_popupwindow, null);
        popView.measure(0, 0);
        years = popView.findViewById(R.id.years);
        month = popView.findViewById(R.id.month);
        day = popView.findViewById(R.id.day);
        time = popView.findViewById(R.id.time);
        CustomGridView gridView = popView.findViewById(R.id.sms_time_date);
        sureLayout = popView.findViewById(R.id.sure_icon);
        TextView smsHourMinute = popView.findViewById(R.id.sms_hour_minute);
        // The wheels are fields because initTimeView and mLoopListener read them, so they must be
        // found before initTimeView runs.
        starthour = popView.findViewById(R.id.sms_start_hour);
        startminute = popView.findViewById(R.id.sms_start_minute);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // chooseHour and chooseMinute are seeded with the defaults so that confirming without
        // touching a wheel keeps the default time.
        initTimeView(hourInt, minuteInt);
        chooseHour = hourInt;
        chooseMinute = minuteInt;
        years.setText("" + yearInt);
        month.setText("" + monthInt);
        day.setText("" + dayInt);
        // This header time is unpadded (e.g. "9:5") until a wheel stops and mLoopListener writes
        // the padded form.
        time.setText(hourInt + ":" + minuteInt);

        final SmsDateAdapter dateAdapter = new SmsDateAdapter(this);
        gridView.setAdapter(dateAdapter);
        // Position 0 is preselected, while the header's month and day above come from
        // monthInt/dayInt rather than from the adapter.
        dateAdapter.setSelectedPostion(0);
        gridView.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            public void doOnItemClick(AdapterView<?> parent, View arg1, int postion, long arg3) {
                dateAdapter.setSelectedPostion(postion);
                // Posted to the grid's message queue, so the header reads the adapter's selection
                // after this click handler has returned.
                gridView.post(new Runnable() {
                    @Override
                    public void run() {
                        month.setText(dateAdapter.getSelectedMonth());
                        day.setText(dateAdapter.getSelectedDay());
                    }
                });
            }
        });
        // Confirm builds the label from yearInt, the adapter's selected month and day, and the
        // last wheel values, in the same format initView uses.
        sureLayout.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View arg0) {
                DecimalFormat format = new DecimalFormat("00");
                String format1 = format.format(chooseHour);
                String format2 = format.format(chooseMinute);
                String hourTime = format1 + ":" + format2;
                String monthStr = dateAdapter.getSelectedMonth();
                String dayStr = dateAdapter.getSelectedDay();
                LogUtils.e("hour:minute=" + hourTime);
                LogUtils.e("month=" + monthStr);
                LogUtils.e("day=" + dayStr);
                // The adapter's month and day strings are parsed and re-padded to two digits, e.g.
                // "3" becomes "03".
                String monthStrResult = String.format(Locale.CHINA, "%02d", Integer.decode(monthStr));
                String dayStrResult = String.format(Locale.CHINA, "%02d", Integer.decode(dayStr));
                dateText.setText(yearInt + "-" + monthStrResult + "-" + dayStrResult + " " + hourTime);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 定时时分
     */
    private ArrayList<String> hours;
    private ArrayList<String> minutes;
    private LoopView starthour;
    private LoopView startminute;

    /**
     * Current wheel values, written by mLoopListener when scrolling stops and read by the confirm
     * handler.
     */
    private int chooseHour;
    private int chooseMinute;

    /**
     * Lists "00".."23" and "00".."59", so an item's index equals its value and
     * setCurrentItem(hour) selects that hour directly, e.g. 14 selects "14".
     */
    public void initTimeView(int hour, int minute) {
        hours = new ArrayList<>();
        DecimalFormat format = new DecimalFormat("00");
        for (int i = 0; i < 24; i++) {
            String hour1 = format.format(i);
            hours.add(hour1);
        }

        minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String minute1 = format.format(i);
            minutes.add(minute1);
        }
        // Both wheels share the same two listeners, so whichever wheel stops, both values are read
        // again.
        starthour.setScrollListener(msScrollListener);
        //设置字体大小
        starthour.setTextSize(17);
        starthour.setLoopListener(mLoopListener);
        starthour.setArrayList(hours);
        starthour.setCurrentItem(hour);
        startminute.setScrollListener(msScrollListener);
        //设置字体大小
        startminute.setTextSize(17);
        startminute.setLoopListener(mLoopListener);
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(minute);
    }

    /**
     * Confirm is disabled while either wheel scrolls so it cannot read a value in mid-scroll.
     * mLoopListener enables it again.
     */
    ScrollListener msScrollListener = new ScrollListener() {
        @Override
        public void onScrolling() {
            //滚动开始
            sureLayout.setEnabled(false);
        }
    };
    LoopListener mLoopListener = new LoopListener() {

        @Override
        public void onItemSelect(int item) {
            //滚动停止
            sureLayout.setEnabled(true);
            // Both wheels are read instead of using item, because the callback does not say which
            // wheel fired.
            chooseHour = LoopView.getSelectItem(starthour);
            chooseMinute = LoopView.getSelectItem(startminute);
            DecimalFormat format = new DecimalFormat("00");
            String hour = format.format(chooseHour);
            String min = format.format(chooseMinute);
            String hourAndMin = hour + ":" + min;
            time.setText(hourAndMin);
        }
    };

    /**
     * Posts an empty parameter map. A "result" of 0 means success; any other value shows the
     * server's "desc" as a toast. The progress dialog is dismissed in both callbacks.
     */
    public void getTeachersList() {
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> requestParams = new HashMap<>();
        WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETTEACHERS, Request.Method.POST, requestParams, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("getTeachers response =" + response);
                        String desc = response.optString("desc");
                        int errorcode = response.optInt("result");
                        if (errorcode == 0) {
                            // Cleared only on success, so a failed response keeps whatever list
                            // was already held.
                            teachers.clear();
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONArray list = body.optJSONArray("list");
                                if (list != null && list.length() > 0) {
                                    for (int i = 0; i < list.length(); i++) {
                                        JSONObject teacherObject = list.optJSONObject(i);
                                        Teacher teacher = gson.fromJson(teacherObject.toString(), Teacher.class);
                                        // The suffix is appended to every head URL as received.
                                        teacher.setHeadUrl(teacher.getHeadUrl() + "_a2.jpg");
                                        teachers.add(teacher);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(AddOfficeSMSActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, AddOfficeSMSActivity.this);
                    }
                });

        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }

    /**
     * Acts only on RESULT_OK, this request code and non-null data. receivedTeachers is rebuilt
     * from the entries whose isSelected flag is set. If none are selected, receiveArray becomes an
     * empty array rather than null, and sending then depends on the name label being non-empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSEPEOPLE && data != null) {
            String recevierNames = data.getStringExtra("OfficeSMSReceiversStr");
            acceptChoose.setText(recevierNames);
            teachers.clear();
            receivedTeachers.clear();
            teachers = (ArrayList<Teacher>) data.getSerializableExtra("OfficeSMSReceivers");
            for (Teacher teacher : teachers) {
                if (teacher.isSelected()) {
                    receivedTeachers.add(teacher);
                }
            }
            Gson gson = new Gson();
            try {
                receiveArray = new JSONArray(gson.toJson(receivedTeachers));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caps the signature at 10 characters using the same trimming rule as the body watcher.
     */
    TextWatcher signEditListener = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;//记录光标的位置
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
            selectionStart = msgSign.getSelectionStart();
            selectionEnd = msgSign.getSelectionEnd();
            if (temp.length() > 10) {
                ToastUtils.showToast(AddOfficeSMSActivity.this, "你输入的字数已经超过了限制！");
                // The signature is capped at 10 characters in the same way as the message body:
                // the excess characters before the cursor are deleted and the text and cursor are
                // reset.
                int deleteStart = Math.max(0, selectionStart - (s.length() - 10));
                s.delete(deleteStart, selectionEnd);
                int tempSelection = deleteStart;
                msgSign.setText(s);
                msgSign.setSelection(tempSelection);
            }
        }
    };

    TextWatcher editListener = new TextWatcher() {

        private CharSequence temp;
        private int selectionStart;//记录光标的位置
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
            // Shows the remaining count, e.g. 280 characters gives "20/300". On overflow it
            // briefly goes negative before the rerun after trimming shows "0/300".
            int number = num - s.length();
            maxNumber.setText(number + "" + "/" + "300");
            selectionStart = noticeEdit.getSelectionStart();
            selectionEnd = noticeEdit.getSelectionEnd();
            if (temp.length() > num) {
                // Content is capped at num (300) characters: on overflow all excess characters
                // just before the cursor are removed at once and the cursor is put back. setText
                // fires this watcher again, but the shorter text no longer passes the check, so it
                // runs only once more.
                int deleteStart = Math.max(0, selectionStart - (s.length() - num));
                s.delete(deleteStart, selectionEnd);
                int tempSelection = deleteStart;
                noticeEdit.setText(s);
                noticeEdit.setSelection(tempSelection);
            }
        }

    };

    /**
     * Checks recipients first (non-empty label and non-null receiveArray), then the trimmed body.
     * Each failure shows a toast and sends nothing. The body is sent trimmed.
     */
    public void sendOfficeSMS() {
        String isAcceptChoose = acceptChoose.getText().toString().trim();
        String content = noticeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(isAcceptChoose) || (receiveArray == null)) {
            ToastUtils.showToast(this, "请选择接收人");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入短信内容");
            return;
        }
        CustomProgressDialogUtils.showProgressDialog(this, "正在发送...");
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("person", receiveArray.toString());
            params.put("msgInfo", content);
            // The signature is sent untrimmed and saved before the request runs, so it is kept
            // even if the send fails, and it is restored the next time the box is checked.
            if (sing_checkbox.isChecked() == true) {
                params.put("msgSign", msgSign.getText().toString());
                // 存本地
                SharedPreferences sharedPreferences = getSharedPreferences(userInfo.getUserId() + "", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(OFFICESMSSIGN, msgSign.getText().toString());
                // commit writes synchronously, so the value is on disk before the request is
                // queued.
                edit.commit();

            } else {
                params.put("msgSign", "");
            }
            // Type "2" is a timed send whose date is the dateText label converted by TimeUtils.
            // Type "1" sends immediately with an empty date.
            if (timing_checkbox.isChecked()) {
                params.put("type", "2");
                params.put("date", TimeUtils.parseFormatDate2(dateText.getText().toString().trim()));
            } else {
                params.put("type", "1");
                params.put("date", "");
            }

            LogUtils.d("发短信参数：" + params);
        }
        WDJsonObjectRequest jsonObjectRequest = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SEND_OFFICE_SMS, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d("devuser：response =" + response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int errorcode = response.optInt("result");
                        // On success the server's message is shown, RESULT_OK is returned to the
                        // caller and the screen closes. On failure the screen stays open with its
                        // input intact.
                        if (errorcode == 0) {
                            ToastUtils.showToast(AddOfficeSMSActivity.this, desc);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast(AddOfficeSMSActivity.this, desc);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, AddOfficeSMSActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }
}
