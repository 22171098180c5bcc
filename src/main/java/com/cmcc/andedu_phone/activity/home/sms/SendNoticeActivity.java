/*
 * Lets a teacher write a notice SMS, choose its receivers and an optional send time, then either
 * open a preview screen or post the message straight to the server. onCreate loads the teacher's
 * classes and users into classList, from a two-day cache or from the network. It then fills the
 * form from any Intent extras and wires the listeners. Choosing receivers sends classList to
 * ChoosePeopleActivity, and onActivityResult rebuilds receiveArray from the users marked selected.
 * Both doSendSMS and ReleaseNoticeSMS read receiveArray, the checkboxes and the date label. A
 * successful send, or RESULT_OK from the preview, finishes this screen with RESULT_OK.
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
 * 发送通知到成员列表
 */
public class SendNoticeActivity extends BaseActivity {
    /**
     * Disk cache from ACache.get. It stays null if get throws, so every cache read and write below
     * checks for null first.
     */
    private ACache    mCache;
    /**
     * Classes with their user lists. It is filled by getClassUsers or, asynchronously, by
     * getClassFromNet, handed to ChoosePeopleActivity, and then replaced by the list that screen
     * returns.
     */
    private ArrayList<Classes> classList;
    private ImageView addClass;
    private Button previewBtn;
    private Button sendBtn;
    private EditText noticeEdit;
    private TextView maxNumber;
    /**
     * Request code matched in onActivityResult for the receiver chooser; the preview screen uses
     * 7651 instead.
     */
    public final int REQUEST_CHOOSEPEOPLE  = 0;
    /**
     * Maximum notice length. The counter label adds a literal "/500", so changing this value also
     * means changing that text in afterTextChanged.
     */
    private int num  = 500;
    private UserInfo   userInfo;
    /**
     * One JSON object per class, each with a classUserList of the selected users. It stays null
     * until the receivers extra parses or the chooser returns, and while null both preview and
     * send are refused.
     */
    private JSONArray receiveArray = null;
    private TextView  dateText;
    private TextView  accept;
    private TextView  msgSing;

    /**
     * Message id from the msgId extra; it is null when the extra is absent and is forwarded to the
     * preview and to the server.
     */
    private String magId = "";
    private TextView tv_count;
    private CheckBox parent_name;
    private CheckBox sing_checkbox;
    private CheckBox timing_checkbox;

    /**
     * Default schedule time, one hour after the screen opens. The int fields below cache its
     * parts, and monthInt is 1-based.
     */
    private Calendar        calendar;
    private int             yearInt;
    private int             monthInt;
    private int             dayInt;
    private int             hourInt;
    private int             minuteInt;

    private PopupWindow     popupWindow;
    private LayoutInflater  mLayoutInflater;
    private View            popView;
    private TextView        years;
    private TextView        month;
    private TextView        day;
    private TextView        time;
    private LoopView        starthour;
    private LoopView        startminute;
    /**
     * Current wheel selection, updated by mLoopListener and read when the confirm button builds
     * the date label.
     */
    private int             chooseHour;
    private int             chooseMinute;
    /**
     * Confirm button of the time popup. It is disabled while either wheel scrolls and enabled
     * again when a wheel settles.
     */
    private LinearLayout    sureLayout;
    private ArrayList<String> hours;
    private ArrayList<String> minutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById in initView or in the popup code.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sms_notice);
        AndroidWindow.assistActivity(findViewById(R.id.home_sms_notice));
        try {
            // Any exception here is swallowed and leaves mCache null, which makes getClassUsers go
            // straight to the network.
            mCache = ACache.get(SendNoticeActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(R.string.home_sms_notice);
        // userInfo and classList must exist before getClassUsers runs, because it returns at once
        // when userInfo is null and otherwise clears and fills classList.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        classList = new ArrayList<>();
        getClassUsers();
        // initView must run before setListener, which attaches listeners to the views found there.
        initView();
        setListener();
    }

    public void initView(){
        addClass = (ImageView)findViewById(R.id.add_class);
        previewBtn = (Button)findViewById(R.id.home_sms_btn_preview);
        sendBtn = (Button)findViewById(R.id.home_sms_btn_send);
        noticeEdit = (EditText)findViewById(R.id.notice_edit);
        maxNumber = (TextView)findViewById(R.id.max_number);
        dateText = (TextView) findViewById(R.id.sms_date) ;
        accept = (TextView) findViewById(R.id.accept_choose);
        msgSing = (TextView) findViewById(R.id.teacher_sing);
        tv_count = (TextView) findViewById(R.id.tv_count);
        parent_name = (CheckBox) findViewById(R.id.parent_checkbox);
        sing_checkbox = (CheckBox) findViewById(R.id.sing_checkbox);
        timing_checkbox = (CheckBox) findViewById(R.id.timing_checkbox);

        Intent intent = this.getIntent();
        // Missing extras give null, which TextView shows as empty text, so a fresh compose starts
        // blank.
        noticeEdit.setText(intent.getStringExtra("content"));//填充短信内容
        String time = intent.getStringExtra("time");
        LogUtils.d("time is "+time);
        // A non-empty time extra marks the message as scheduled and checks the timing box.
        if (!TextUtils.isEmpty(time)){
            timing_checkbox.setChecked(true);
        }
         dateText.setText( TimeUtils.parseStrToSdf(time, TimeUtils.FORMAT_DEFAULT,TimeUtils.FORMAT_SEND_SMS_Min));//填充定时时间
        accept.setText(intent.getStringExtra("user"));//填充接收人群
        msgSing.setText(intent.getStringExtra("msgSing"));//填充老师签名
        tv_count.setText(intent.getStringExtra("count"));//填充发送人数
        magId = intent.getStringExtra("msgId");
        String receivers = intent.getStringExtra("receivers");//填充receivers
        // Malformed receivers JSON only prints the error and leaves receiveArray null, so the user
        // must choose receivers again.
        if(!TextUtils.isEmpty(receivers)){
            try {
                receiveArray = new JSONArray(receivers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //时间转化
        calendar = Calendar.getInstance() ;
        //在当前时间的基础上定时延长一个小时
        int offsetTime = 60 ;
        // Calendar.add rolls the date forward, so 23:30 on the last day of a month becomes 00:30
        // on the first day of the next.
        calendar.add(Calendar.MINUTE,offsetTime);
        //年
        yearInt = calendar.get(Calendar.YEAR);
        //月
        monthInt = calendar.get(Calendar.MONTH)+1;
        //当前日
        dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        //时
        hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        //分
        minuteInt = calendar.get(Calendar.MINUTE);

        DecimalFormat decimalFormat = new DecimalFormat("00");
        StringBuilder sb = new StringBuilder();
        // DecimalFormat("00") pads each part to two digits, so hour 9 and minute 5 become "09:05".
        sb.append(decimalFormat.format(hourInt)).append(":").append(decimalFormat.format(minuteInt));
        String currentTime = sb.toString();

        if (TextUtils.isEmpty(time)){
            // Default label in year-month-day hour:minute form; month 3 and day 7 are padded to
            // "03" and "07".
            dateText.setText(""+yearInt+"-"+String.format(Locale.CHINA,"%02d",monthInt)+"-"+String.format(Locale.CHINA,"%02d",dayInt)+" "+currentTime);//填充初始时间

        }

        if (userInfo != null){
            //用户名签名
            msgSing.setText(userInfo.getNickName());
        }

        sing_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking writes a single space. doSendSMS trims it to an empty extra, while
                // ReleaseNoticeSMS sends msgSign untrimmed.
                if(isChecked){
                    if (userInfo != null) {
                        msgSing.setText(userInfo.getNickName());
                    }
                }
                else{
                    msgSing.setText(" ");
                }
            }
        });

    }

    public void setListener(){
        TextWatcher editListener = new TextWatcher() {
            // Set in beforeTextChanged and compared in afterTextChanged to decide whether trimming
            // is needed.
            private CharSequence temp;//监听前的文本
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
                /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
                int number = num - s.length();
                maxNumber.setText(number+"/500");
                selectionStart = noticeEdit.getSelectionStart();
                selectionEnd = noticeEdit.getSelectionEnd();
                // temp is the text captured in beforeTextChanged, so this trims only when that
                // text was already over num (500). The excess characters before the cursor are
                // removed at once, up to the selection end. setText resets the cursor and runs this
                // watcher again, so the cursor is put back where the removed text was afterwards.
                if (temp.length() >  num) {
                    // Excess is s.length() minus num. With 503 characters and the cursor at 503,
                    // deleteStart is 500 and the three characters before the cursor go. Math.max
                    // keeps the start at 0 when the cursor sits closer to the start than the
                    // excess, for example cursor 2 with excess 3.
                    int deleteStart = Math.max(0, selectionStart - (s.length() - num));
                    s.delete(deleteStart, selectionEnd);
                    int tempSelection = deleteStart;
                    noticeEdit.setText(s);
                    noticeEdit.setSelection(tempSelection);
                }

            }
        };
        // A fresh popup is inflated on every click, so the wheels start again at hourInt and
        // minuteInt and the grid at position 0.
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupwindow();
                showPopuwindow(v);
            }
        });

        // Preview passes the form to PreviewActivity through doSendSMS, while the send button
        // below posts to the server directly.
        previewBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                doSendSMS();
            }
        });

        sendBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ReleaseNoticeSMS();
            }
        });

        noticeEdit.addTextChangedListener(editListener);

        addClassPeople();
    }


    //添加班级以及老师跳转操作
    public void addClassPeople(){
        addClass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                //跳转选择接收人页面
                Intent intent = new Intent(SendNoticeActivity.this, ChoosePeopleActivity.class);
                Bundle bundle = new Bundle();
                // toArray gives an Object[], passed as a Serializable. If the network load has not
                // returned yet, the array may be empty.
                intent.putExtra("classList",(Serializable) classList.toArray());
                intent.putExtras(bundle);
                startActivityForResult(intent,REQUEST_CHOOSEPEOPLE);
            }
        });
    }


    /**
     * 展示定时编辑
     */
    private void showPopuwindow(View view) {
        // On API level 24 the popup is placed at an explicit window offset rather than by bottom
        // gravity. On a 1080×1920 window that offset is x 540 and y 998.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) * 52 / 100);
        } else {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        // Focus and outside-touch flags are changed after showing, so update() is needed for the
        // shown window to use them.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(7, null, popView, 200, null);
    }

    private void initPopupwindow() {
        mLayoutInflater = LayoutInflater.from(this);
        popView = mLayoutInflater.inflate(R.layout.home_sms_time_popupwindow, null);
        //初始化控件
        popView.measure(0, 0);
        years = popView.findViewById(R.id.years);
        month = popView.findViewById(R.id.month);
        day= popView.findViewById(R.id.day);
        time = popView.findViewById(R.id.time);
        final CustomGridView gridView = popView.findViewById(R.id.sms_time_date);
        sureLayout = popView.findViewById(R.id.sure_icon);
        TextView hourMinute = popView.findViewById(R.id.sms_hour_minute);
        starthour = popView.findViewById(R.id.sms_start_hour);
        startminute = popView.findViewById(R.id.sms_start_minute);
        // The window fills the screen width and wraps its content height.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the window receive outside touches and dismiss on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The wheels start at the default hour and minute, and chooseHour and chooseMinute are set
        // to match, so confirming without scrolling keeps the default time.
        initTimeView(hourInt,minuteInt);
        chooseHour = hourInt;
        chooseMinute = minuteInt;
        years.setText(""+ yearInt);
        month.setText(""+ monthInt);
        day.setText(""+ dayInt);
        // Unpadded here, so 9 and 5 show as "9:5" until a wheel settles and mLoopListener writes
        // "09:05".
        time.setText(hourInt+":"+ minuteInt);
        final SmsDateAdapter dateAdapter = new SmsDateAdapter(this);
        gridView.setAdapter(dateAdapter);
        // Grid position 0 is preselected, but the month and day labels start from monthInt and
        // dayInt, not from the adapter.
        dateAdapter.setSelectedPostion(0);
        gridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dateAdapter.setSelectedPostion(position);
                // The labels are read in a posted runnable, on a later pass of the main looper
                // after setSelectedPostion has returned.
                gridView.post(new Runnable() {
                    @Override
                    public void run() {
                        month.setText(dateAdapter.getSelectedMonth());
                        day.setText(dateAdapter.getSelectedDay());
                    }
                });

            }
        });
        //确定监听
        sureLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The year always comes from yearInt, whichever grid day was picked. For example,
                // hour 8, minute 5, month "3" and day "7" give yearInt then "-03-07 08:05".
                DecimalFormat decimalFormat = new DecimalFormat("00");
                StringBuilder sb = new StringBuilder();
                sb.append(decimalFormat.format(chooseHour)).append(":").append(decimalFormat.format(chooseMinute));
                String hourAndMinute =sb.toString();
                String month = dateAdapter.getSelectedMonth();
                String day = dateAdapter.getSelectedDay();
                LogUtils.e("hour:minute="+hourAndMinute);
                LogUtils.e("month="+month);
                LogUtils.e("day="+day);
                // The adapter's month and day strings are parsed with Integer.decode and padded to
                // two digits before joining.
                month = String.format(Locale.CHINA,"%02d",Integer.decode(month));
                day = String.format(Locale.CHINA,"%02d",Integer.decode(day));
                dateText.setText(""+yearInt+"-"+month+"-"+day+" "+hourAndMinute);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds "00" to "23" and "00" to "59". Each item's index equals its value, so
     * setCurrentItem(hour) lands on that hour.
     */
    public void initTimeView(int hour,int minute) {
        //起始时间
        hours = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("00");
        for (int i = 0; i < 24; i++) {
            hours.add(decimalFormat.format(i));
        }
        minutes = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            minutes.add(decimalFormat.format(j));
        }

        // Both wheels share the same two listeners. Scrolling either wheel disables confirm, and
        // when either one settles both wheels are read again.
        starthour.setScrollListener(msScrollListener);
        // 设置字体大小
        starthour.setTextSize(17);
        starthour.setLoopListener(mLoopListener);
        // 设置原始数据
        starthour.setArrayList(hours);
        // 滚动到第几个位置
        starthour.setCurrentItem(hour);

        startminute.setScrollListener(msScrollListener);
        // 设置字体大小
        startminute.setTextSize(17);
        startminute.setLoopListener(mLoopListener);
        // 设置原始数据
        startminute.setArrayList(minutes);
        startminute.setCurrentItem(minute);
    }

    ScrollListener msScrollListener = new ScrollListener() {
        @Override
        public void onScrolling() {
            //不可点击
            sureLayout.setEnabled(false);
        }
    };

    LoopListener mLoopListener = new LoopListener() {


        @Override
        public void onItemSelect(int item) {
            //滚动结束处理
            //可点击
            sureLayout.setEnabled(true);
            // The item argument is ignored; both wheels are read each time, so the pair always
            // matches the visible wheels.
            chooseHour = LoopView.getSelectItem(starthour);
            chooseMinute = LoopView.getSelectItem(startminute);
            DecimalFormat decimalFormat = new DecimalFormat("00");
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(chooseHour)).append(":").append(decimalFormat.format(chooseMinute));
            String hourAndMinute =sb.toString();
            time.setText(hourAndMinute);
        }
    };
    /**
     * 跳转短信预览
     */
    public void doSendSMS() {
        String accept_choose = accept.getText().toString().trim();
        String notice_content = noticeEdit.getText().toString().trim();

        // Receivers are checked before content. An accept label with no receiveArray, or the
        // reverse, is still refused.
        if (TextUtils.isEmpty(accept_choose) || receiveArray == null) {
            ToastUtils.showToast(this, "请选择接收人");
        } else {
            if (TextUtils.isEmpty(notice_content)) {
                ToastUtils.showToast(this, "请输入短信内容");
            }else{
                //设置短信相关，返回发送状态
                Intent intent = new Intent(this, PreviewActivity.class);
                Bundle bundle = new Bundle();
                // receiveArray is passed as a JSON string; the preview screen gets every field it
                // needs to send the message itself.
                intent.putExtra("receivers", receiveArray.toString());
                intent.putExtra("accept", accept.getText().toString().trim());
                intent.putExtra("tv_count",tv_count.getText().toString().trim());
                // An unchecked timing box sends an empty sendTime, so the date label is ignored
                // for immediate messages.
                if(timing_checkbox.isChecked()){

                    intent.putExtra("sendTime",dateText.getText().toString().trim());
                }else {

                    intent.putExtra("sendTime","");
                }
                // Checkbox states travel as the strings "1" and "0", the same encoding
                // ReleaseNoticeSMS puts in its params.
                if(parent_name.isChecked()){
                    intent.putExtra("isHaveParent","1");
                }
                else {
                    intent.putExtra("isHaveParent","0");
                }
                if(sing_checkbox.isChecked()){
                    intent.putExtra("isMsgSign","1");
                }
                else {
                    intent.putExtra("isMsgSign","0");
                }
                intent.putExtra("msgId", magId);
                // Notices always use msgType "1" and an empty subjectId.
                intent.putExtra("msgType","1");
                intent.putExtra("subjectId","");
                intent.putExtra("smsContent",noticeEdit.getText().toString().trim());
                intent.putExtra("msgSing",msgSing.getText().toString().trim());
                intent.putExtras(bundle);
                // 7651 is matched in onActivityResult, where a RESULT_OK from the preview also
                // closes this screen.
                startActivityForResult(intent,7651);

            }
        }

    }

    public void ReleaseNoticeSMS(){
        String accept_choose = accept.getText().toString().trim();
        String notice_content = noticeEdit.getText().toString().trim();
        // This local copy shadows the field within this method.
        String magId = this.magId;
        if (TextUtils.isEmpty(accept_choose)||receiveArray == null) {
            ToastUtils.showToast(this,"请选择接收人");
        } else {
            if (TextUtils.isEmpty(notice_content)) {
                ToastUtils.showToast(this,"请输入短信内容");
            }else{
                // The progress dialog is dismissed in both the success and the error listener.
                CustomProgressDialogUtils.showProgressDialog(this,"正在发送...");
                HashMap<String, String> params = new HashMap<>();
                // The map is filled only when userInfo is non-null; otherwise the request still
                // goes out with an empty map.
                if(userInfo != null) {
                    params.put("msgType", "1");
                    params.put("recivedUserNames", receiveArray.toString());
                    params.put("msgInfo", notice_content);
                    // Both null and empty ids are sent as an empty string.
                    if(TextUtils.isEmpty(magId)){
                        params.put("msgId", "");
                    }else{
                        params.put("msgId", magId);
                    }
                    if(timing_checkbox.isChecked()){
                        params.put("sendType","2");   //定时
                    }else{
                        params.put("sendType","1");   //即时
                    }
                    // timeStr is always sent from the date label, even when sendType is immediate.
                    params.put("timeStr", TimeUtils.parseFormatDate2(dateText.getText().toString().trim()));
                    params.put("recivedType","1");
                    params.put("subject","");

                    if(parent_name.isChecked()){
                        params.put("isHaveParent","1");
                    }
                    else {
                        params.put("isHaveParent","0");
                    }
                    if(sing_checkbox.isChecked()){
                        params.put("isMsgSign","1");
                    }
                    else {
                        params.put("isMsgSign","0");
                    }
                    params.put("msgSign", msgSing.getText().toString());
                    LogUtils.d("发短信参数："+params);
                }
                // The request is posted to the server's send-SMS endpoint with params as its body.
                WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDSMS,
                        Request.Method.POST,
                        params, true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                CustomProgressDialogUtils.dismissProgressDialog();
                                String msg = response.optString("desc");
                                int result = response.optInt("result");
                                // Result 0 means success: the desc text is shown and the screen
                                // finishes with RESULT_OK. Any other result only shows desc and
                                // keeps the form, so the user can retry.
                                if (result == 0) {

                                    ToastUtils.showToast(SendNoticeActivity.this,msg);
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtils.showToast(SendNoticeActivity.this,msg);
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, SendNoticeActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();

                    }
                });
                // The request is tagged with TAG on the shared application queue.
                BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
            }
        }
    }

    /**
     * 获得老师班级和学生数据
     */
    public void getClassUsers() {
        // The cache key is the user id plus "_getClassUsers", with a matching "_time" key. The
        // unprefixed keys are used when no current account exists.
        if (userInfo != null) {
            classList.clear();
            // 48 hours × 3,600,000 milliseconds.
            long timeKey = 172800000L; //毫秒   是2天
            JSONObject response = null;
            long oldTime = 0L;
            long nowTime = System.currentTimeMillis();
            if (mCache != null) {
                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                    response = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                    if(mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time")!=null) {
                        // The timestamp is stored as a decimal millisecond string. A missing
                        // timestamp leaves oldTime at 0, which counts as no cache.
                        oldTime = Long.parseLong(mCache.getAsString(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time"));
                    }
                }else{
                    response = mCache.getAsJSONObject( "getClassUsers");
                    if(mCache.getAsString( "getClassUsers_time")!=null) {
                        oldTime = Long.parseLong(mCache.getAsString( "getClassUsers_time"));
                    }

                }
            }



            // A copy saved 30 hours ago (108,000,000 ms) is used. A copy saved 50 hours ago
            // (180,000,000 ms) goes to the network.
            if (response != null && oldTime > 0L && (nowTime - oldTime)<timeKey) { //获取缓存数据
                LogUtils.i("getClassUsers response = bendi"  + response );

                String  msg = response.optString("desc");
                int result = response.optInt("result");
                // A cached success with an empty list still fetches from the network. A cached
                // non-zero result only shows its desc and does not fetch.
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray list = body.optJSONArray("list");
                    if (list != null&&list.length()>0) {
                        ArrayList<Classes> classes = new ArrayList<>();
                        classes = Classes.parseFromJsonArray(list);
                       // On the cache path classList is filled synchronously, before initView
                       // runs.
                       classList.addAll(classes);
                    }else {
                        getClassFromNet();
                    }
                } else {
                    ToastUtils.showToast(this,msg);
                }
            } else {
                //缓存不存在，或者超过2天。
                getClassFromNet();
            }
        }
    }
    /**
     * userInfo must be non-null; getClassUsers is the only caller here and checks it first.
     */
    public void getClassFromNet(){
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userInfo.getUserId() + "");
        LogUtils.i("tester:用户ID" + userInfo.getUserId());
        WDStringJsonObjectRequest stringRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSUSER,
                Request.Method.POST,
                params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("getClassUsers response = net"  + response );

                        String msg = response.optString("desc");
                        int result = response.optInt("result");
                        // Only successful responses are cached. The old entry and its timestamp
                        // are removed, then the whole response is stored with the current time.
                        if (result == 0) {
                            if (mCache != null) {
                                if (BaseApplication.getInstance().getCurrentAccount() != null) {
                                    JSONObject oldCache = null;
                                    oldCache = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                                    if (oldCache != null) {
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                                        mCache.remove(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time");
                                    }
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers", response);
                                    mCache.put(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers_time", System.currentTimeMillis()+"");
                                }else{
                                    JSONObject oldCache = null;
                                    oldCache = mCache.getAsJSONObject("getClassUsers");
                                    if (oldCache != null) {
                                        mCache.remove( "getClassUsers");
                                        mCache.remove("getClassUsers_time");
                                    }
                                    mCache.put("getClassUsers", response);
                                    mCache.put("getClassUsers_time", System.currentTimeMillis()+"");
                                }
                            }

                            // This runs asynchronously, so classList may still be empty if the
                            // chooser is opened before the response arrives.
                            JSONObject body = response.optJSONObject("body");
                            JSONArray list = body.optJSONArray("list");
                            if (list != null) {
                                // An empty list leaves classList unchanged without any message.
                                if (list != null&&list.length()>0) {
                                    ArrayList<Classes> classes = new ArrayList<>();
                                    classes = Classes.parseFromJsonArray(list);
                                    classList.addAll(classes);
                                }

                            }
                        } else {

                            ToastUtils.showToast(SendNoticeActivity.this,msg);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network error any cached copy is used, whatever its age, so a stale list
                // beats an empty one.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendNoticeActivity.this);
                JSONObject cache = null;
                if (mCache != null) {
                    if (BaseApplication.getInstance().getCurrentAccount() != null) {
                        cache = mCache.getAsJSONObject(BaseApplication.getInstance().getCurrentAccount().getUserId() + "_getClassUsers");
                    }else{
                        cache = mCache.getAsJSONObject( "getClassUsers");
                    }
                }

                if(cache!=null){
                    String msg = cache.optString("desc");
                    int result = cache.optInt("result");
                    if (result == 0) {
                        JSONObject body = cache.optJSONObject("body");
                        JSONArray list = body.optJSONArray("list");
                        if (list != null) {
                            if (list != null&&list.length()>0) {
                                ArrayList<Classes> classes = new ArrayList<>();
                                classes = Classes.parseFromJsonArray(list);
                                classList.addAll(classes);
                            }

                        }
                    } else {

                        // A cached failure shows its stored desc text.
                        ToastUtils.showToast(SendNoticeActivity.this,msg);

                    }
                }



            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either child screen are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSEPEOPLE:
                    if (data != null){
                        accept.setText(data.getStringExtra("text"));

                        // A positive count is shown in parentheses, so 12 becomes "(12)"; zero or
                        // a missing count clears the label.
                        if (data.getIntExtra("count",0)> 0){
                            tv_count.setText("(" + data.getIntExtra("count",0) + ")");
                        }
                        else{
                            tv_count.setText("");
                        }
                        Bundle bundleName = data.getExtras();
                        classList.clear();
                        // clear() empties the old list object, then classList is replaced by the
                        // one the chooser returned.
                        classList = (ArrayList<Classes>) bundleName.getSerializable("classList");

                        // receiveArray is rebuilt from scratch. Every class is included, even one
                        // with no selected users, which then gets an empty classUserList.
                        receiveArray = new JSONArray();
                        //创建一个JSONObject 对象
                        for (Classes item : classList
                        ) {
                            JSONObject classObject = new JSONObject();
                            try {
                                classObject.put("className",item.getClassName());
                                classObject.put("classId",item.getClassId());

                                JSONArray userArray = new JSONArray();
                                for (ClassUsers userItem:item.getClassUserList()
                                     ) {
                                    // Only users flagged as selected in the chooser become
                                    // receivers.
                                    if(userItem.isSelected()) {
                                        JSONObject userObject = new JSONObject();
                                        userObject.put("userClassName", userItem.getUserClassName());
                                        userObject.put("userClassId", userItem.getUserClassId());
                                        userObject.put("userPhone", userItem.getUserPhone());
                                        userObject.put("userId", userItem.getUserId());
                                        userObject.put("userName", userItem.getUserName());
                                        userArray.put(userObject);
                                    }
                                }
                                classObject.put("classUserList",userArray);

                            } catch (JSONException e) {
                                // A JSONException partway through still adds the partly filled
                                // classObject.
                                e.printStackTrace();
                            }
                            receiveArray.put(classObject);
                        }

                    }
                    break;
                case 7651:
                    // The preview returned RESULT_OK, so this screen closes with the same result.
                    setResult(RESULT_OK);
                    finish();
            }
        }
    }

}
