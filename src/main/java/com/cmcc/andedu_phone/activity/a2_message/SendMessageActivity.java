/*
 * Screen for writing and sending a notice, homework or office message, chosen by the "msgType"
 * extra. It collects receivers, text, a signature, an optional send time, a parent-name prefix
 * flag, photos and at most one voice recording. Receivers come back from the selection screens
 * through WeakDataHolder, and mergeReceiver turns them into labels and into per-receiver maps in
 * lists. The send button and the save-draft choice run the same checks and then start one upload
 * path. Compressed photos are uploaded first, then the voice file, then loadData posts the
 * message. Each network callback starts the next step, and the URLs returned along the way are
 * kept in fields for the final request.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.ClassCloudDiskActivity;
import com.cmcc.andedu_phone.adapter.a2_message.SendMsgAttachmentAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverClass;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverStudent;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtil;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.SingleClickUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.LabelsView;
import com.cmcc.andedu_phone.widget.picker.CustomDatePicker;
import com.cmcc.andedu_phone.widget.picker.DateFormatUtils;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 发送消息界面，包含 发通知，发作业，发办公 ----》
 */
public class SendMessageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rootView;
    private ImageButton titleBack;
    private TextView titleText, menu1, contentSizeText;
    private LabelsView receiveLabelsView;
    private EditText contentEditText;
    private CheckBox timerCb, prefixParentName;
    private TextView timerText;
    private CustomDatePicker mTimerPicker;
    private ImageButton selectReceiverPlus, selectReceiverEdit;
    private Calendar calendar;
    private RecyclerView recyclerView;
    private RelativeLayout picLayout;
    private RelativeLayout fileLayout;
    private AudioRecordButton recordButton;
    private EditText etSignature;//签名
    private TextView tvSendTime;//定时
    /**
     * Rebuilt on every click and Back press from the receiver labels joined with "、". loadData
     * sends it as orgName.
     */
    private StringBuilder sb;//收件人
    /**
     * labels is what receiveLabelsView.getLabels() returns once the "收件人：" header is removed, so
     * its size is the receiver count. receivers holds only that header, set in initData.
     */
    private List<String> labels, receivers;
    /**
     * Last receiver lists read from WeakDataHolder after a selection screen returns. A null entry
     * there leaves the earlier list in place, so both survive across several returns.
     */
    private List<ReceiverSchool> receiverSchoolList;
    private List<ReceiverClass> receiverClassList;
    private BottomSheetDialog mBottomSheetDialog;//草稿箱对话框
    /**
     * REQ_RECEIVER_SELECT and REQ_RECEIVER_DELETE share one result branch in onActivityResult,
     * which rebuilds all labels from WeakDataHolder.
     */
    private static final int REQ_RECEIVER_SELECT = 21;
    private static final int REQ_RECEIVER_DELETE = 22;
    /**
     * REQ_SELECT_PHOTO results go straight to the adapter. Gallery results that fill photos arrive
     * under request codes 233 and INTENT_REQUEST_GET_IMAGES instead.
     */
    private static final int REQ_SELECT_PHOTO = 23;
    private static final int REQ_SELECT_FILE = 24;
    /**
     * True while a permission request started from the record button is pending. It stops repeated
     * touches from starting more requests until the listener's onFinish clears it.
     */
    private boolean audioPermissionReq = false;//录音权限
    /**
     * Paths of recorded voice files. The finish listener adds only when the list is empty, so it
     * holds at most one path. A non-empty list makes the voice upload step run.
     */
    private ArrayList<String> audioPathList = new ArrayList<>();
    /**
     * Path of the most recent recording. Its file is deleted before a newer recording takes its
     * place.
     */
    private String audioPathName;//录制语音文件夹路径以及名字
    /**
     * Length in seconds reported by the record button. loadData formats it into the voiceTime
     * parameter.
     */
    private float voiceTime;//录音的时长

    /**
     * Photos to upload, replaced as a whole by each gallery result. Its size picks the upload path
     * and how many of IMG_COUNT slots are left. The adapter's picture delete removes the entry at
     * the same position.
     */
    private ArrayList<ChoosenPhoto> photos = new ArrayList<>();

    /**
     * Shows pictures, the voice clip and chosen files in the 3-column grid, and reports deletions
     * back through its listeners.
     */
    private SendMsgAttachmentAdapter attachmentAdapter;
    private MediaPlayer mPlayer = null;
    private StopMediaPlayInterface stopMediaPlayInterface;

    /**
     * Extra key for the message type. onCreate reads it through getIntent().getExtras() and calls
     * equals on it without a null check, so the starting Intent must carry this extra.
     */
    public static final String SEND_MESSAGE_MSG_TYPE = "msgType";
    private String mProvinceId = "130000";//省份ID
    private String mPlatformId = "130000";//平台ID
    private String mMsgType = "";//消息类型
    private String mSenderId = "";//发送者ID
    private String mSenderName = "";//发送者姓名
    private String mSendContent;//信息内容
    /**
     * Platform id followed by a random UUID, made once per screen. The same value goes into the
     * message and into every receiver map built by mergeReceiver.
     */
    private String mIdentifier = "";
    private String mSignature = "";//消息签名
    /**
     * "1" means timed sending with mSendTime set, "2" means immediate with an empty mSendTime.
     */
    private String mSendType = "";//发送类型
    private String mIsDraft = "";//是否草稿 1草稿 2正常
    private String mIsAudit = "";//是否需要审核
    private String mSendTime = "";//发送时间
    private String mSendUrl = "";//头像地址
    /**
     * Set from cbPrefixParentName just before each upload starts, even when the prefix row is
     * hidden for office messages.
     */
    private String isParentName = "";//是否加前缀 1加前缀 0不加

    /**
     * mMsgType is compared with these three values. onCreate titles any value other than "1" or
     * "2" as office, while initView hides the prefix row only for "3".
     */
    public static final String MSG_TYPE_NOTICE = "1";//消息类型 -- 发通知
    public static final String MSG_TYPE_HOMEWORK = "2";//消息类型 -- 发作业
    public static final String MSG_TYPE_OFFICE = "3";//消息类型 -- 发办公

    //构造参数
    private List<String> teacherId = new ArrayList<>();
    /**
     * mergeReceiver appends to teacherId, teacherName and classId but does not clear them. Only
     * lists is reset on each merge.
     */
    private List<String> teacherName = new ArrayList<>();
    private List<String> classId = new ArrayList<>();
    private List<String> studentId = new ArrayList<>();
    private List<String> className = new ArrayList<>();
    private List<ReceiverStudent.ParentListBean> parentList = new ArrayList<>();
    /**
     * One map per actual receiver: a teacher or a parent. loadData serializes it as receiverList.
     * It is cleared at the start of every mergeReceiver call.
     */
    private List<Map<String, Object>> lists = new ArrayList<>();

    private ArrayList<String> _selectPhotos = new ArrayList<>();
    private ArrayList<PhotoTinyBean> selectPhotoList = new ArrayList<>();
    private ArrayList<String> compressListUrl = new ArrayList<>();//图片压缩地址

    /**
     * "fileUrls" string from a successful image upload, sent as imageUrls. It stays empty when no
     * photo was uploaded.
     */
    private String imgFileUrls = "";//图片分享路径
    private String voiceFileUrls = "";//语音分享路径
    /**
     * Set true by a successful upload response and false by a failed one.
     */
    private boolean isUploadSuccess = false;

    private UserInfo mUserInfo;
    /**
     * ButterKnife binds the same ids that initView later looks up for prefixParentName and
     * timerCb. The send and draft code read the checkbox state through these bound fields.
     */
    @BindView(R.id.cb_prefix_parent_name)
    CheckBox cbPrefixParentName;
    @BindView(R.id.sm_timer_checkbox)
    CheckBox smTimerCheckbox;
    private RelativeLayout studentPrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message);
        ButterKnife.bind(this);
        // Taken once at creation. The picker's earliest selectable time and the time it opens at
        // both use this moment, and it is not refreshed later.
        calendar = Calendar.getInstance();
        // No receivers yet: the office screen keeps schools, not classes, under this key.
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", null);

        //获取用户账号数据
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        // With no current account the sender id, name and head URL stay empty strings and are sent
        // that way.
        if (mUserInfo != null) {
            mSenderId = String.valueOf(mUserInfo.getUserId());
            mSenderName = mUserInfo.getTrueName();
            mSendUrl = mUserInfo.getHead100();
        }
        //发送平台+UUID唯一标识
        mIdentifier = mPlatformId + UUID.randomUUID();

        //发送消息类型
        mMsgType = getIntent().getExtras().getString(SEND_MESSAGE_MSG_TYPE);
        // The title text depends on the type. It must be resolved before initView, which reads
        // mMsgType to hide the prefix row and change the content hint.
        if (mMsgType.equals(MSG_TYPE_NOTICE)) {
            setTitleWhite("发通知");
        } else if (mMsgType.equals(MSG_TYPE_HOMEWORK)) {
            setTitleWhite("发作业");

        } else {
            setTitleWhite("发办公");

        }
        // Order matters: initView needs mMsgType, initData needs the views and adapter target from
        // initView, and initTimerPicker needs timerCb, timerText and calendar.
        initView();
        initData();
        initTimerPicker();

    }


    /**
     * Looks up the views and attaches click, text, touch and recording listeners. Type-dependent
     * visibility and hints are set here from mMsgType.
     */
    private void initView() {
        rootView = (RelativeLayout) findViewById(R.id.all_window);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        // The title bar's menu text acts as the send button. Its id choose_all routes clicks to
        // the send branch of onClick.
        menu1 = (TextView) findViewById(R.id.choose_all);
        menu1.setText("发送");
        menu1.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        menu1.setOnClickListener(this);

        etSignature = (EditText) findViewById(R.id.et_signature);
        tvSendTime = (TextView) findViewById(R.id.sm_timer_time);
        selectReceiverPlus = (ImageButton) findViewById(R.id.select_receiver_plus);
        selectReceiverEdit = (ImageButton) findViewById(R.id.select_receiver_edit);
        receiveLabelsView = (LabelsView) findViewById(R.id.send_jx_msg_sc_receiver);
        selectReceiverPlus.setOnClickListener(this);
        selectReceiverEdit.setOnClickListener(this);
        // Tapping any label opens the delete screen with REQ_RECEIVER_DELETE, the same result path
        // as the edit button.
        receiveLabelsView.setOnLabelClickListener((label, data, position) -> {
            Intent intent = new Intent(SendMessageActivity.this, SelectMessageUserDeleteActivity.class);
            startActivityForResult(intent, REQ_RECEIVER_DELETE);
        });

        studentPrefix = (RelativeLayout) findViewById(R.id.rl_student_prefix);
        // Office messages hide the student-prefix row, but the checkbox state is still read when
        // sending.
        if (mMsgType.equals(MSG_TYPE_OFFICE)) {
            studentPrefix.setVisibility(View.GONE);
        } else {
            studentPrefix.setVisibility(View.VISIBLE);
        }

        contentEditText = (EditText) findViewById(R.id.send_jx_msg_et_content);
        if (mMsgType.equals(MSG_TYPE_OFFICE)) {
            contentEditText.setHint("请在此输入办公短信正文");
        }
        contentSizeText = (TextView) findViewById(R.id.send_jx_msg_tv_content_num_max);
        // Updates the remaining-character counter on every edit. See MessageTextWatcher for how
        // the number is computed.
        contentEditText.addTextChangedListener(new MessageTextWatcher());
        // Lets the multi-line content field scroll its own text inside the scrolling parent
        // layout.
        contentEditText.setOnTouchListener(new EditTextContentScrollOnTouchListener(R.id.send_jx_msg_et_content, contentEditText));

        timerCb = (CheckBox) findViewById(R.id.sm_timer_checkbox);
        prefixParentName = (CheckBox) findViewById(R.id.cb_prefix_parent_name);
        timerText = (TextView) findViewById(R.id.sm_timer_time);
        // Checking the timer box opens the picker. Unchecking resets the label to the placeholder
        // that onClick treats as no time chosen.
        timerCb.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        timerText.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        picLayout = (RelativeLayout) findViewById(R.id.pic_layout);
        fileLayout = (RelativeLayout) findViewById(R.id.file_layout);
        recordButton = findViewById(R.id.rb_voice_record);

        picLayout.setOnClickListener(this);
        fileLayout.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // Returns false in every case so the AudioRecordButton still gets the touch. On API 23 and
        // later the first touch also asks for permissions with request code 3, and
        // audioPermissionReq blocks further requests until onFinish.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (audioPermissionReq) {
                    return false;
                }
                audioPermissionReq = true;
                LogUtils.d("触摸 录音按钮了");
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionUtils.requestPermission(SendMessageActivity.this, 3, SendMessageActivity.class.getName(),
                            new PermissionUtils.PermissionLinstener() {
                                @Override
                                public void onSuccess(Context context, List<String> requestPermission) {
                                }

                                @Override
                                public void onFinish() {
                                    audioPermissionReq = false;
                                }
                            });
                }
                return false;
            }
        });
        // Runs when a recording ends. It stores the file path and duration, and shows the clip in
        // the adapter only when no recording is held yet.
        recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                //发语音数量最多一条
                if (audioPathList.size() > 0) {
                    // A second recording is not added while one is already in audioPathList.
                    ToastUtils.showToast(SendMessageActivity.this, "最多只能录一条录音,请删除再重新录音");
                } else {
                    // Deletes the file at the previous path before replacing it, so only the
                    // newest recording stays on disk.
                    if (!TextUtils.isEmpty(audioPathName)) {
                        File file = new File(audioPathName);
                        if (file.exists()) {
                            //录制前删除老的语音文件
                            file.delete();
                        }
                    }
                    //录制声音的地址
                    audioPathName = filePath;
                    LogUtils.e("TAG--", "audioPathName:" + audioPathName + "seconds" + seconds);
                    //录音时间
                    voiceTime = seconds;
                    // A non-empty list from here on makes send and save-draft upload the voice
                    // file.
                    audioPathList.add(audioPathName);
                    // The adapter label uses only the integer part. For example 3.7f becomes
                    // "3.7", which splits into "3" and shows as "3s", with no rounding.
                    String volumeText = String.valueOf(seconds);
                    if (!TextUtils.isEmpty(volumeText)) {
                        //有小数点的话，去掉小数点，否则没有小数点直接展示
                        if (volumeText.contains(".")) {
                            String[] volumeTextArray = volumeText.split("\\.");
                            attachmentAdapter.addVoice(audioPathName, volumeTextArray[0] + "s");
                        } else {
                            attachmentAdapter.addVoice(audioPathName, volumeText + "s");
                        }
                    }
                }


            }
        });

    }

    /**
     * Sets the header label and builds the attachment grid, whose delete callbacks keep photos and
     * audioPathList in step with what the adapter shows.
     */
    private void initData() {
        // The "收件人：" header is always the first label. onClick and onKeyDown remove it before
        // counting or joining receiver names.
        receivers = new ArrayList<>();
        receivers.add("收件人：");
        receiveLabelsView.setLabels(receivers);

        //初始化recyclerView
        attachmentAdapter = new SendMsgAttachmentAdapter(SendMessageActivity.this);
        recyclerView.setAdapter(attachmentAdapter);
        // Three-column grid where each item's span width comes from the adapter's onSpan, so wider
        // item types can take more than one column.
        GridLayoutManager manager = new GridLayoutManager(SendMessageActivity.this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return attachmentAdapter.onSpan(position);
            }
        });
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);//RecyclerView与ScrollView冲突
        recyclerView.addItemDecoration(new SendMessageActivity.MarginDecoration(SendMessageActivity.this));
        // Only type 1, a picture, is handled. It removes the photos entry at the same position,
        // which assumes the adapter's picture order matches photos.
        attachmentAdapter.setOnDeleteListener(new SendMsgAttachmentAdapter.OnDeleteListener() {
            @Override
            public void onItemDelete(int type, int position) {
                LogUtils.e("TAG---", "position" + position);
                switch (type) {
                    case 1:
                        //图片
                        LogUtils.e("TAG---", "pic" + position);
                        // Uses List.remove(int), so position must lie within photos.
                        photos.remove(position);
                        break;
                }
            }
        }); //监听删除操作
        // The position argument is a String here, so List.remove(Object) drops the matching path
        // from audioPathList. After that the list is empty and a new recording can be added.
        attachmentAdapter.setOnVoiceDeleteListener(new SendMsgAttachmentAdapter.OnVoiceDeleteListener() {
            @Override
            public void onItemVoice(int type, String position) {
                LogUtils.e("TAG---", "pic" + position);
                // Removes by value, not index.
                audioPathList.remove(position);
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        // Selectable range runs from calendar's time to one year after now, both formatted by
        // DateFormatUtils.long2Str with its flag set to true.
        String now = DateFormatUtils.long2Str(calendar.getTimeInMillis(), true);
        Calendar yearLater = Calendar.getInstance();
        yearLater.add(Calendar.YEAR, 1);
        String _1YearLater = DateFormatUtils.long2Str(yearLater.getTimeInMillis(), true);
        // Callback from the picker. A timestamp of 0 is handled as a cleared choice.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A zero timestamp unchecks the box and restores the grey "选择时间" placeholder. Any
                // other value checks the box and shows the formatted time, which is later sent as
                // mSendTime.
                if (timestamp == 0) {
                    timerCb.setChecked(false);
                    timerText.setTextColor(getResources().getColor(R.color.edu_888));
                    timerText.setText("选择时间");
                } else {
                    timerCb.setChecked(true);
                    timerText.setTextColor(getResources().getColor(R.color.date_picker_text_light));
                    String str = DateFormatUtils.long2Str(timestamp, true);
                    timerText.setText(str);
                }
            }
        }, now, _1YearLater);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
        // The picker's view starts hidden and appears only through show(), called from the
        // checkbox listener or a tap on the time text.
        mTimerPicker.getView().setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String text) {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(text);
    }


    /**
     * Keeps the character counter in step with the content field.
     */
    class MessageTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Counts characters of the whole text, including spaces that trim would later drop.
            // For example 12 characters gives "剩488字", and an empty field shows the limit hint
            // instead.
            int len = editable.toString().length();
            if (len == 0) {
                contentSizeText.setText("限500字以内");
            } else {
                contentSizeText.setText("剩" + (500 - len) + "字");
            }
        }
    }

    /**
     * Links the timer checkbox to the picker.
     */
    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Opens the picker at the creation-time calendar value. The picker callback then sets
            // the checkbox and text itself.
            if (isChecked) {
                mTimerPicker.show(calendar.getTimeInMillis());
            } else {
                timerText.setTextColor(getResources().getColor(R.color.edu_888));
                timerText.setText("选择时间");
            }
        }
    }

    /**
     * Returns whether the text can scroll vertically, used by EditTextContentScrollOnTouchListener
     * to decide whether to keep the touch from the parent.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Range is the text layout height minus the visible content height. For example a 600px
        // layout in a 400px view with 20px top and bottom padding gives 600 - 360 = 240.
        int scrollRange = editText.getLayout().getHeight()
                - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Zero means the text fits exactly, so there is nothing to scroll.
        if (scrollRange == 0) {
            return false;
        }
        // With range 240 and scrollY 0, 0 < 239 holds and the result is true. If the text is
        // shorter than the view, the range is negative and both tests fail at scrollY 0.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * Refreshes labels, sb and mSendContent before every click, because backDrafts and the send
     * branch both read them.
     */
    @Override
    public void onClick(View v) {
        // Dropping the header leaves only receiver names, so labels.size() == 0 means no receiver
        // is chosen.
        labels = receiveLabelsView.getLabels();
        labels.remove("收件人：");
        // Joins names with "、" and no trailing separator. For example ["张三", "一班"] gives "张三、一班".
        sb = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            if (i == labels.size() - 1) {
                sb.append(labels.get(i));
            } else {
                sb.append(labels.get(i) + "、");
            }
        }
        LogUtils.e("TAG-labels", sb.toString());
        // Trimmed, so content made only of whitespace counts as empty for the checks below.
        mSendContent = contentEditText.getText().toString().trim();
        switch (v.getId()) {
            case R.id.title_back:
                //判断是否需要保存草稿
                backDrafts();
                break;
            case R.id.choose_all:
                //发布消息--点击发送按钮
                if (mMsgType.equals(MSG_TYPE_NOTICE)) {
                    //（校园公告）---发通知
                    Buried.buried("A301", "A30100501");

                } else if (mMsgType.equals(MSG_TYPE_HOMEWORK)) {
                    //（班级通知）---发作业
                    Buried.buried("A301", "A30100601");

                } else if (mMsgType.equals(MSG_TYPE_OFFICE)) {
                    //（教职工通知）---发办公
                    Buried.buried("A301", "A30100101");

                }
                // The send steps run only when SingleClickUtils.isSingle() returns false.
                // Otherwise the click does nothing beyond the Buried call above.
                if (!SingleClickUtils.isSingle()) {
                    //判断是否可以点击发送，必须是要收件人数大于0个，才可以点击发送

                    mIsDraft = "2";
                    mIsAudit = "2";
                    mSignature = etSignature.getText().toString().trim();
                    // Checks run in order: timed send needs a chosen time, then at least one
                    // receiver, then content. Each failure shows a toast and returns before the
                    // progress dialog appears.
                    if (smTimerCheckbox.isChecked()) {
                        if (TextUtils.isEmpty(tvSendTime.getText().toString().trim())
                                || "选择时间".equals(tvSendTime.getText().toString().trim())) {
                            ToastUtils.showToast(getApplicationContext(), "请选择发送时间");
                            return;
                        }
                        // The send time sent is the picker's display text from timerText, not a
                        // timestamp.
                        mSendType = "1";
                        mSendTime = tvSendTime.getText().toString().trim();
                    } else {
                        // Immediate send clears any time left from an earlier attempt.
                        mSendType = "2";
                        mSendTime = "";
                    }
                    if (labels.size() == 0) {
                        //如果没有选择收件人
                        ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                        return;
                    }

                    if (TextUtils.isEmpty(mSendContent)) {
                        //如果没有填写内容
                        ToastUtils.showToast(getApplicationContext(), "请填写内容");
                        return;
                    }

                    //发送消息接口
                    CustomProgressDialogUtils.showProgressDialog(context);
                    //判断是否加前缀
                    if (cbPrefixParentName.isChecked()) {
                        // The prefix flag is captured here, after the progress dialog is shown and
                        // before any upload starts.
                        isParentName = "1";
                    } else {
                        isParentName = "0";
                    }

                    //图片文件不为空，先传图片文件服务器，保存返回fileUrls, 再上传语音--上传成功拼装参数，发送接口
                    if (photos != null && photos.size() > 0) {
                        // Exactly one of the three blocks below starts work, since photos.size() >
                        // 0 and == 0 exclude each other and the last two depend on audioPathList's
                        // size. Photos lead to image upload, then voice upload if any, then
                        // loadData. No photos with voice goes straight to voice upload. Neither
                        // goes straight to loadData.
                        compressListUrl.clear();
                        for (int i = 0; i < photos.size(); i++) {
                            // Each original path is compressed by BitmapUtil, and the returned
                            // path is collected in the same order as photos.
                            String returnFileName = BitmapUtil.compressImage(photos.get(i).getPhotoOriginalPath());
                            compressListUrl.add(returnFileName);
                        }
                        // Work continues in the upload callbacks, which call uploadVoiceAccessory
                        // or loadData.
                        uploadImgAccessory(compressListUrl);
                    }

                    //图片文件为空，语音文件不为空 ，先上传语音文件，保存返回fileUrls
                    if (photos != null && photos.size() == 0) {
                        // Voice-only path: uploadVoiceAccessory calls loadData once the upload
                        // succeeds.
                        if (audioPathList != null && audioPathList.size() > 0) {
                            uploadVoiceAccessory(audioPathList);
                        }
                    }

                    //如果没有图片和语音，执行发送消息接口操作
                    if (photos != null && photos.size() == 0) {
                        // No attachments at all, so the message is posted directly.
                        if (audioPathList != null && audioPathList.size() == 0) {
                            loadData();
                        }
                    }
                }
                break;
            // Opens receiver selection with edit=1 and the current message type. The chosen data
            // returns through WeakDataHolder under REQ_RECEIVER_SELECT.
            case R.id.select_receiver_plus:
                //添加收信人
                Intent intent1 = new Intent(SendMessageActivity.this, SelectMessageUserActivity.class);
                intent1.putExtra("edit", 1);
                intent1.putExtra("msgType", mMsgType);
                startActivityForResult(intent1, REQ_RECEIVER_SELECT);
                break;
            case R.id.select_receiver_edit:
                //编辑收信人
                Intent intent2 = new Intent(SendMessageActivity.this, SelectMessageUserDeleteActivity.class);
                startActivityForResult(intent2, REQ_RECEIVER_DELETE);
                break;
            case R.id.sm_timer_time:
                // Tapping the time text opens the picker directly, whatever the checkbox state.
                mTimerPicker.show(calendar.getTimeInMillis());
                break;
            case R.id.pic_layout:
                // The toast appears only beyond 9 photos. At exactly 9, startTakeGalleryThis shows
                // its own limit dialog.
                if (photos.size() > 9) {
                    ToastUtils.showToast(SendMessageActivity.this, "最多只能添加9张图片");
                } else {
                    //照片
                    startTakeGalleryThis();
                }
                break;
            case R.id.file_layout:
                //文件
                Intent intent = new Intent(this, ClassCloudDiskActivity.class);
                // Opens the cloud-disk screen in file-selection mode. Its result is handled in
                // onActivityResult under REQ_SELECT_FILE.
                intent.putExtra("extra_select_file", true);
                startActivityForResult(intent, REQ_SELECT_FILE);
                break;
            case R.id.rb_voice_record: {
                //发语音数量最多一条
                if (audioPathList.size() > 1) {
                    ToastUtils.showToast(SendMessageActivity.this, "最多只能录一条录音,请删除再重新录音");

                }

                break;
            }

        }
    }

    /**
     * 点击事件判断是否需要保存草稿箱的相关逻辑内容
     */
    private void backDrafts() {
        // Expects labels and mSendContent to have been refreshed by the caller, onClick or
        // onKeyDown. With no receivers and empty content the screen closes at once; otherwise a
        // bottom sheet offers cancel, save draft or discard.
        if ((labels.size() == 0) && TextUtils.isEmpty(mSendContent)) {
            SendMessageActivity.this.finish();
        } else {
            //保存草稿数据对话框
            View view = View.inflate(SendMessageActivity.this, R.layout.choose_drafts_dialog, null);
            // The cancel option only closes the sheet and leaves everything as entered.
            LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_drafts_cancel);
            //取消保存
            llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            //保存数据并退出编辑
            LinearLayout llSaveDrafts = (LinearLayout) view.findViewById(R.id.ll_save_drafts);
            TextView textSaveDratfs = (TextView) view.findViewById(R.id.tv_save_drafts);
            // Save draft runs the same upload chain as sending, with mIsDraft "1". loadData's
            // success toast and finish() end the screen.
            llSaveDrafts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMsgType.equals(MSG_TYPE_NOTICE)) {
                        //（校园公告）--保存草稿退出编辑页
                        Buried.buried("A301", "A30100502");
                    } else if (mMsgType.equals(MSG_TYPE_HOMEWORK)) {
                        //（班级公告）--保存草稿退出编辑页
                        Buried.buried("A301", "A30100602");
                    } else if (mMsgType.equals(MSG_TYPE_OFFICE)) {
                        //（教职工通知）--保存草稿退出编辑页
                        Buried.buried("A301", "A30100102");
                    }

                    LogUtils.e("TAG", "textGirl" + textSaveDratfs.getText().toString());
                    // Draft flag "1" makes loadData show "草稿保存成功" instead of the send toast.
                    mIsDraft = "1";
                    mIsAudit = "2";
                    mSignature = etSignature.getText().toString().trim();
                    // Unlike sending, there is no check for a chosen time here: a checked timer
                    // sends whatever text timerText holds.
                    if (smTimerCheckbox.isChecked()) {
                        mSendType = "1";
                        mSendTime = tvSendTime.getText().toString().trim();
                    } else {
                        mSendType = "2";
                        mSendTime = "";
                    }
                    // The sheet opens when either receivers or content exist, so these checks stop
                    // a draft that has one but not the other.
                    if (labels.size() == 0) {
                        //如果没有选择收件人
                        ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                        return;
                    }

                    if (TextUtils.isEmpty(mSendContent)) {
                        //如果没有填写内容
                        ToastUtils.showToast(getApplicationContext(), "请填写内容");
                        return;
                    }

                    //保存草稿数据接口实现逻辑
                    CustomProgressDialogUtils.showProgressDialog(context);
                    //判断是否加前缀
                    if (cbPrefixParentName.isChecked()) {
                        isParentName = "1";
                    } else {
                        isParentName = "0";
                    }
                    //图片文件不为空，先执行图片文件上传操作
                    if (photos != null && photos.size() > 0) {
                        compressListUrl.clear();
                        for (int i = 0; i < photos.size(); i++) {
                            String returnFileName = BitmapUtil.compressImage(photos.get(i).getPhotoOriginalPath());
                            compressListUrl.add(returnFileName);
                        }
                        // Same chain as in onClick: image upload, then voice upload, then
                        // loadData, each started from the previous callback.
                        uploadImgAccessory(compressListUrl);
                    }

                    //图片文件为空，语音文件不为空
                    if (photos != null && photos.size() == 0
                            && audioPathList != null && audioPathList.size() > 0) {
                        uploadVoiceAccessory(audioPathList);
                    }

                    //图片文件和语音文件都为空，执行发送合并参数
                    if (photos != null && photos.size() == 0
                            && audioPathList != null && audioPathList.size() == 0) {
                        loadData();
                    }

                    // The sheet is dismissed right after the first request is queued; success
                    // finishes the activity later from loadData.
                    mBottomSheetDialog.dismiss();
                }
            });

            //丢弃数据并退出编辑
            LinearLayout llDeleteDrafts = (LinearLayout) view.findViewById(R.id.ll_delete_drafts);
            llDeleteDrafts.setVisibility(View.VISIBLE);
            // Discard closes the screen without saving; OnSingleClickListener routes the tap
            // through doOnClick.
            llDeleteDrafts.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    SendMessageActivity.this.finish();
                }
            });
            // A new sheet is built on each call. The field keeps the latest one, so the cancel and
            // save handlers dismiss the sheet that is showing.
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(view);
            // Touches outside do not close the sheet, so one of its three options has to be
            // chosen.
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            mBottomSheetDialog.show();
        }
    }

    private static final int INTENT_REQUEST_GET_IMAGES = 666;

    private static final int IMG_COUNT = 9;

    /**
     * @Description 打开相册
     */
    protected void startTakeGalleryThis() {
        // With all IMG_COUNT slots used, only an info dialog is shown and no picker is opened.
        if (IMG_COUNT - photos.size() == 0) {
            //已选满最多可添加的图片数
            CommonDialogwithBtn dialog = new CommonDialogwithBtn(SendMessageActivity.this, "你最多只能选择" + IMG_COUNT + "张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            //最多只能选择9张图 多个图片文件都添加进来----
            ArrayList<String> selectPhotoList = new ArrayList<>();
            // This local list shadows the selectPhotoList field. It gets the original paths of all
            // current photos.
            selectPhotoList.clear();
            if (photos != null && photos.size() > 0) {
                for (ChoosenPhoto chooseData : photos) {
                    selectPhotoList.add(chooseData.getPhotoOriginalPath());
                }
            }
            LogUtils.e("TAG--", "_selectPhotoList:" + selectPhotoList.size());
            // Passes the 9-picture limit and the current paths to CommonUtil.uploadPictures.
            // onActivityResult rebuilds photos from the SELECTED_PHOTOS extra returned under 233
            // or INTENT_REQUEST_GET_IMAGES.
            CommonUtil.uploadPictures(SendMessageActivity.this, IMG_COUNT, selectPhotoList);
        }
    }

    /**
     * Builds the label list, header first, and refills lists with one map per receiver. Teachers
     * are added one by one. A checked class adds its name as one label plus a map for every parent
     * of every student. An unchecked class adds each checked student as a label plus maps for that
     * student's parents.
     */
    private List<String> mergeReceiver(List<ReceiverSchool> schoolList, List<ReceiverClass> classList) {
        // Clearing lists makes each merge reflect only the current selection, so returning from
        // the select screen twice does not duplicate receivers.
        lists.clear();
        List<String> receiver = new ArrayList<>();
        //第一条是默认显示的--"收件人："
        receiver.add("收件人：");
        // Both branches below treat a school the same way: only its checked teachers become labels
        // and maps, and the school's own name is never added.
        if (schoolList != null && schoolList.size() > 0) {
            for (ReceiverSchool schoolItem : schoolList) {
                if (schoolItem.isChecked()) {
                    //选中此组织下的老师
                    List<ReceiverTeacher> teacherList = schoolItem.getTeacherList();
                    if (teacherList != null && teacherList.size() > 0) {
                        for (ReceiverTeacher teacherItem : teacherList) {
                            if (teacherItem.isChecked()) {
                                receiver.add(teacherItem.getTrueName());
                                teacherId.add(teacherItem.getUserId() + "");
                                teacherName.add(teacherItem.getTrueName());
                                // Teacher maps carry receiverId, receiverName, an empty studentId,
                                // the phone or "" when empty, and the shared identifier. They have
                                // no class keys.
                                Map<String, Object> params = new HashMap<>();
                                params.put("receiverId", teacherItem.getUserId());
                                params.put("receiverName", teacherItem.getTrueName());
                                params.put("studentId", "");
                                String phone = teacherItem.getPhone();
                                if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone)) {
                                    params.put("phone", "");
                                } else {
                                    params.put("phone", phone);
                                }
                                params.put("identifier", mIdentifier);
                                lists.add(params);
                            }
                        }
                    }
                } else {
                    //老师在此组织下，根据展开班级和老师，判断点选中老师，生成收信人名字的List
                    List<ReceiverTeacher> teacherList = schoolItem.getTeacherList();
                    // Same per-teacher handling as the checked-school branch above.
                    if (teacherList != null && teacherList.size() > 0) {
                        //老师--一个班级下有多个老师数据
                        Map<String, Object> params = null;
                        for (ReceiverTeacher teacherItem : teacherList) {
                            if (teacherItem.isChecked()) {
                                receiver.add(teacherItem.getTrueName());
                                teacherId.add(teacherItem.getUserId() + "");
                                teacherName.add(teacherItem.getTrueName());
                                params = new HashMap<>();
                                params.put("receiverId", teacherItem.getUserId());
                                params.put("receiverName", teacherItem.getTrueName());
                                params.put("studentId", "");
                                String phone = teacherItem.getPhone();
                                if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone)) {
                                    params.put("phone", "");
                                } else {
                                    params.put("phone", phone);
                                }
                                params.put("identifier", mIdentifier);
                                lists.add(params);
                            }
                        }
                    }
                }
            }

        }

        if (classList != null && classList.size() > 0) {
            for (ReceiverClass classItem : classList) {
                // A checked class contributes one label, its class name. For example 2 students
                // with 2 parents each give 1 label and 4 maps.
                if (classItem.isChecked()) {
                    //选中某一个班级下的所有学生家长
                    receiver.add(classItem.getClassName());
                    // Students without parents add nothing to lists, though the class label is
                    // still shown.
                    classId.add(classItem.getClassId());
                    List<ReceiverStudent> stuList = classItem.getStuList();
                    if (stuList != null && stuList.size() > 0) {
                        Map<String, Object> params;
                        for (int i = 0; i < stuList.size(); i++) {
                            List<ReceiverStudent.ParentListBean> parentList = stuList.get(i).getParentList();
                            if (parentList != null && parentList.size() > 0) {
                                for (int j = 0; j < parentList.size(); j++) {
                                    String parentName = parentList.get(j).getUserName();
                                    String parentId = parentList.get(j).getUserId();
                                    String phone1 = parentList.get(j).getPhone();
                                    // Parent maps add classId, className and studentName taken
                                    // from the student, with classId and className turned into
                                    // strings by appending "".
                                    params = new HashMap<>();
                                    params.put("receiverId", parentId);
                                    params.put("receiverName", parentName);
                                    params.put("studentId", stuList.get(i).getUserId());
                                    if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone1)) {
                                        params.put("phone", "");
                                    } else {
                                        params.put("phone", phone1);
                                    }
                                    params.put("classId", stuList.get(i).getClassId() + "");
                                    params.put("className", stuList.get(i).getClassName() + "");
                                    params.put("identifier", mIdentifier);
                                    params.put("studentName", stuList.get(i).getTrueName());
                                    lists.add(params);
                                }
                            }
                        }
                    }
                } else {
                    //没有选中班级------学生列表不为空
                    if (classItem.getStuList() != null && classItem.getStuList().size() > 0) {

                        //学生
                        for (ReceiverStudent stuItem : classItem.getStuList()) {

                            // A checked student in an unchecked class shows the student's name as
                            // a label. Each parent gets a map. A student without parents gets a
                            // label but no map, so loadData receives no receiver for that student.
                            if (stuItem.isChecked()) {
                                receiver.add(stuItem.getTrueName());
                                String studentUserId = stuItem.getUserId();
                                String className = stuItem.getClassName();
                                String studentName = stuItem.getTrueName();
                                String classId = stuItem.getClassId() + "";
                                List<ReceiverStudent.ParentListBean> parentList = stuItem.getParentList();
                                // Local parentList and className shadow the fields of the same
                                // names; only these locals are used here.
                                if (parentList != null && parentList.size() > 0) {
                                    for (int k = 0; k < parentList.size(); k++) {
                                        String parentName = parentList.get(k).getUserName();
                                        String parentUserId = parentList.get(k).getUserId();
                                        String phone = parentList.get(k).getPhone();
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("receiverId", parentUserId);
                                        params.put("receiverName", parentName);
                                        params.put("studentId", studentUserId);
                                        if (com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone)) {
                                            params.put("phone", "");
                                        } else {
                                            params.put("phone", phone);
                                        }
                                        params.put("className", className);
                                        params.put("identifier", mIdentifier);
                                        params.put("studentName", studentName);
                                        params.put("classId", classId);

                                        lists.add(params);
                                        LogUtils.e("TAG-parent", "parentList" + parentList.size() + parentName + "---" + parentUserId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // studentId is never filled by this method, so the log shows it empty.
        LogUtils.e("TAG---", "teacherId" + teacherId.size() + "classId:" + classId.size() + " studentId" + studentId);
        LogUtils.e("TAG-ClassId-parent", "lists" + lists.size());
        return receiver;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two independent switches run in turn: the first handles receivers, REQ_SELECT_PHOTO and
        // files, and the second handles the gallery codes.
        switch (requestCode) {
            case REQ_RECEIVER_SELECT:
            case REQ_RECEIVER_DELETE:
                //返回收信人，放到编辑View上面去

                if (resultCode == RESULT_OK) {
                    //选择班级和老师的数据
                    receiveLabelsView.clearAllSelect();
                    // The selection screens return data through WeakDataHolder, not the Intent.
                    // The teacher key holds school lists and the class key holds class lists.
                    Object receiverDataTeacher = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
                    // A null entry keeps the previous list, so the merge below still includes
                    // earlier choices for that kind.
                    if (receiverDataTeacher != null) {
                        receiverSchoolList = (List<ReceiverSchool>) receiverDataTeacher;
                    }

                    Object receiverDataClass = WeakDataHolder.getInstance().getData("send_message_receiver_class");
                    if (receiverDataClass != null) {
                        receiverClassList = (List<ReceiverClass>) receiverDataClass;
                    }
                    // Replaces all labels with the merged result, header included, and refills
                    // lists as a side effect.
                    receiveLabelsView.setLabels(mergeReceiver(receiverSchoolList, receiverClassList));

                    // The edit button is hidden first and shown again only if the labels wrap past
                    // 50dp. post runs after the new labels are laid out, so getHeight reflects
                    // them.
                    selectReceiverEdit.setVisibility(View.GONE);
                    receiveLabelsView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Height is compared in pixels after dp2px conversion of 50dp.
                            if (receiveLabelsView.getHeight() > MoblieUtils.dp2px(SendMessageActivity.this, 50)) {
                                selectReceiverEdit.setVisibility(View.VISIBLE);
                            } else {
                                selectReceiverEdit.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                break;
            case REQ_SELECT_PHOTO:
                // These PhotoTinyBeans go to the adapter only; photos, which decides the image
                // upload, is not changed in this branch.
                if (resultCode == RESULT_OK && data != null) {
                    //返回图片文件的路径名字
                    selectPhotoList = (ArrayList<PhotoTinyBean>) data.getSerializableExtra("select_photo");
                    //更新适配器中图片的显示
                    attachmentAdapter.addPhotos(selectPhotoList);
                }
                break;
            case REQ_SELECT_FILE:
                if (resultCode == RESULT_OK && data != null) {
                    //返回文件
                    ArrayList selectFileList = (ArrayList) data.getSerializableExtra("select_file");
                    attachmentAdapter.addFiles(selectFileList);
                }
                break;
        }
        // Gallery results: photos and the adapter's picture list are rebuilt from the picker's
        // full selection.
        switch (requestCode) {
            //-----------------------多选图片请求码
            case 233:
            case INTENT_REQUEST_GET_IMAGES: {
                // 取消 in the picker (RESULT_CANCELED, no data) keeps the pictures already chosen.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // A fresh list replaces the field, so the adapter is not passed a list it received
                // before.
                selectPhotoList = new ArrayList<>();
                // photos is replaced by the picker's full result, not appended to.
                photos.clear();
                selectPhotoList.clear();
                // With null data, photos stays cleared and the adapter is not updated.
                if (null != data) {
                    //获取回传过来的图片数组list 并且显示到页面
                    _selectPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (_selectPhotos != null && _selectPhotos.size() > 0) {
                        for (int i = 0; i < _selectPhotos.size(); i++) {
                            PhotoTinyBean compositePhotoBean = new PhotoTinyBean();
                            compositePhotoBean.setSmallFileUrl(_selectPhotos.get(i));
                            try {
                                // A size lookup failure is only logged, and the bean keeps its
                                // default size.
                                compositePhotoBean.setImgSize(getFileSize(new File(_selectPhotos.get(i))));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LogUtils.e("TAG---", "_selectPhotos:" + _selectPhotos.get(i));
                            photos.add(new ChoosenPhoto(_selectPhotos.get(i)));
                            //大图的集合list
                            selectPhotoList.add(compositePhotoBean);
                        }
                        LogUtils.e("TAG---", "selectPhotoList:" + selectPhotoList.size());
                        // More than 9 paths shows a toast and skips the adapter update, though
                        // photos already holds all of them.
                        if (photos.size() > 9) {
                            ToastUtils.showToast(SendMessageActivity.this, "最多只能添加9张图片");
                        } else {
                            attachmentAdapter.addPhotos(selectPhotoList);
                        }
                    }
                }

                break;
            }
            default:
                break;
        }
    }

    /**
     * 取得文件大小
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            LogUtils.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 上传图片封装参数
     */
    private void uploadImgAccessory(List<String> listUrl) {
        // Each path becomes a ParamItem named "Filedata" with type flag 2, in photo order.
        List<ParamItem> params = new ArrayList<>();
        //上传图片
        if (listUrl != null && listUrl.size() > 0) {
            for (int i = 0; i < listUrl.size(); i++) {
                params.add(new ParamItem("Filedata", listUrl.get(i), 2));
            }
        }
        // Multipart POST to SEND_MSG_ACCESSORY; the response's "result" field decides success.
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("response", response.toString());
                // optLong returns 0 when "result" is missing, so a response without it takes the
                // success branch.
                long ret = response.optLong("result");
                if (ret == 0) {
                    JSONObject bodyJson = response.optJSONObject("body");
                    if (bodyJson != null) {
                        //- 图片分享链接
                        imgFileUrls = bodyJson.optString("fileUrls");
                        // optString gives "" when "fileUrls" is absent. Success is marked only
                        // when a body exists.
                        isUploadSuccess = true;
                    }
                    // The next step runs even when the body is absent, in which case imgFileUrls
                    // keeps its earlier value.
                    if (audioPathList != null && audioPathList.size() > 0) {
                        uploadVoiceAccessory(audioPathList);

                    } else {
                        //接下来调发送消息接口
                        loadData();
                    }
                } else {
                    // A non-zero result stops the chain: the progress dialog closes and the
                    // server's "desc" text is toasted.
                    isUploadSuccess = false;
                    CustomProgressDialogUtils.dismissProgressDialog();
                    String desc = response.optString("desc");
                    ToastUtils.showToast(context.getApplicationContext(), desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures close the dialog and leave error display to
                // StatusUtils.handleError.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageActivity.this);
            }

        });
        // Requests are queued under the activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 上传语音封装参数
     */
    private void uploadVoiceAccessory(List<String> listUrl) {
        List<ParamItem> params = new ArrayList<>();
        //上传语音
        if (listUrl != null && listUrl.size() > 0) {
            for (int i = 0; i < listUrl.size(); i++) {
                params.add(new ParamItem("Filedata", listUrl.get(i), 2));
            }
        }
        // Same request shape and "result"/"desc" handling as the image upload.
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("response", response.toString());
                long ret = response.optLong("result");
                if (ret == 0) {
                    JSONObject bodyJson = response.optJSONObject("body");
                    // loadData runs only when the body exists.
                    if (bodyJson != null) {
                        //- 语音分享链接
                        voiceFileUrls = bodyJson.optString("fileUrls");
                        isUploadSuccess = true;
                        //接下来调发送消息接口
                        loadData();
                    } else {
                        // Success without a body closes the dialog and ends the chain without
                        // posting the message.
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                } else {
                    isUploadSuccess = false;
                    CustomProgressDialogUtils.dismissProgressDialog();
                    String desc = response.optString("desc");
                    ToastUtils.showToast(context.getApplicationContext(), desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 请求发送消息接口数据
     */
    private void loadData() {
        LogUtils.e("TAG-list", "list-length" + lists.size() + "---" + lists.toString());

        // Round-trips lists through fastjson so it nests as a JSON array inside the message
        // object.
        JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(lists));
        //封装的是json对象，调取json字符串
        Map<String, Object> params = new HashMap<>();
        //录音时长拼装
        String voiceText = "";
        // Duration text: for example 3.456f gives "3.456", split into "3" and "456", cut to "45",
        // so voiceText is 3’45’’. Without a recording voiceTime is 0, so "0.0" gives 0’0’’.
        String volumeText = String.valueOf(voiceTime);
        if (!TextUtils.isEmpty(volumeText)) {
            //有小数点的话，小数部分最多保留两位
            if (volumeText.contains(".")) {
                // The dot is escaped because split takes a regular expression.
                String[] volumeTextArray = volumeText.split("\\.");
                String temp = volumeTextArray[1];
                if (temp.length() > 2) {
                    temp = temp.substring(0, 2);
                }
                voiceText = volumeTextArray[0] + "’" + temp + "’’";
            } else {
                voiceText = voiceTime + "’";
            }
        }
        // Request fields are taken from the activity state at this moment, so anything changed
        // between upload and response is what gets sent.
        params.put("provinceId", mProvinceId);
        params.put("platformId", mPlatformId);
        params.put("msgType", mMsgType);
        params.put("senderId", mSenderId);
        params.put("senderName", mSenderName);
        params.put("sendContent", mSendContent);
        params.put("signature", mSignature);
        params.put("identifier", mIdentifier);
        // orgName is the "、"-joined label text built in onClick or onKeyDown.
        params.put("orgName", sb.toString());
        params.put("sendType", mSendType);
        params.put("sendTime", mSendTime);
        params.put("isDraft", mIsDraft);
        params.put("isAudit", mIsAudit);
        // auditStatus is sent as the fixed string "1".
        params.put("auditStatus", "1");
        // A fastjson JSONArray value, so it serializes as a nested array.
        params.put("receiverList", jsonArray);
        params.put("senderUrl", mSendUrl);
        params.put("isParentName", isParentName);
        params.put("voiceTime", voiceText);
        params.put("voiceUrl", voiceFileUrls);
        params.put("imageUrls", imgFileUrls);

        // The whole map goes through fastjson into one JSON object.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(params));
        LogUtils.e("TAG", "输出的结果是：" + jsonObject.toString());

        HashMap<String, String> paramMap = new HashMap<>();
        // The server receives that JSON as the string value of one form field, "message".
        paramMap.put("message", jsonObject.toString());

        // POST to SEND_MESSAGE; the listener reads "ret" and "msg", unlike the "result" and "desc"
        // used by the upload responses.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().SEND_MESSAGE, Request.Method.POST, paramMap, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog closes before the result is checked, so it closes on both
                        // success and business failure.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("msg");
                        int ret = response.optInt("ret");
                        // On success, mIsDraft picks the toast: "2" for sent and anything else for
                        // a saved draft.
                        if (ret == 0) {
                            //成功
                            if (mIsDraft.equals("2")) {
                                ToastUtils.showToast(getApplicationContext(), "发送成功", true);

                            } else {
                                ToastUtils.showToast(getApplicationContext(), "草稿保存成功", true);
                            }
                            // Posts EventCenter.call(5) on the default EventBus before closing, so
                            // subscribers are notified of the new message or draft.
                            EventBus.getDefault().post(EventCenter.call(5));
                            SendMessageActivity.this.finish();
                        } else {
                            //业务失败
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, SendMessageActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Adds horizontal margins only to items whose view type is 0, based on adapter position modulo
     * 3.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {

        private int margin;

        public MarginDecoration(Context context) {
            // 7dp converted to pixels once for this context.
            margin = MoblieUtils.dp2px(context, 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // 只给类型为0的item设置间距
            if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) == 0) {
                // Remainder 0 gets a left margin, 1 none, 2 a right margin. For example position 4
                // gives 1 and no offset, and position 5 gives 2 and a right margin.
                int index = parent.getChildAdapterPosition(view) % 3;

                if (index == 0) {
                    outRect.set(margin, 0, 0, 0);
                } else if (index == 1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, margin, 0);
                }
            }
        }
    }

    /**
     * Accessors for the stop callback kept in stopMediaPlayInterface.
     */
    public StopMediaPlayInterface getStopMediaPlayInterface() {
        return stopMediaPlayInterface;
    }

    public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface) {
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }

    /**
     * Keeps the outer scroll container from stealing vertical drags while the content field can
     * scroll its own text.
     */
    class EditTextContentScrollOnTouchListener implements View.OnTouchListener {
        private int mEditTextId = -1;
        private EditText mEditText;

        public EditTextContentScrollOnTouchListener(int mEditTextId, EditText editText) {
            this.mEditTextId = mEditTextId;
            mEditText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent ev) {

            // Acts only for the view whose id was given at construction.
            if (v.getId() == mEditTextId) {
                if (canVerticalScroll(mEditText)) {
                    // Blocks parent interception while the text can scroll, and lifts the block on
                    // ACTION_UP so later gestures reach the parent again.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }

            // Returning false lets the EditText handle the touch as usual.
            return false;
        }
    }

    /**
     * Back runs the same label and content refresh as onClick, then backDrafts. Returning false
     * skips super.onKeyDown, so the default Back handling does not start here; leaving is done by
     * backDrafts' finish calls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is a static constant of KeyEvent, read here through the instance.
        if (event.KEYCODE_BACK == keyCode) {
            //判断是否需要保存草稿
            labels = receiveLabelsView.getLabels();
            // Header removal and joining match onClick, so backDrafts sees the same receiver count
            // and orgName.
            labels.remove("收件人：");
            sb = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                if (i == labels.size() - 1) {
                    sb.append(labels.get(i));
                } else {
                    sb.append(labels.get(i) + "、");
                }
            }
            LogUtils.e("TAG-labels", sb.toString());
            mSendContent = contentEditText.getText().toString().trim();
            // backDrafts either finishes at once or shows the save-draft sheet.
            backDrafts();

            // The key event is reported as not handled.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Frees the media player if one is set and resets the shared receiver data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset then release frees the player's resources, and the field is cleared.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        //收件人集合:首次选择清空集合
        List<ReceiverClass> receiverListClass = new ArrayList<>();
        // Both WeakDataHolder keys get empty lists, so the next compose screen does not see this
        // screen's receivers.
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", receiverListClass);
        List<ReceiverSchool> receiverListTeacher = new ArrayList<>();
        WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", receiverListTeacher);

    }

    /**
     * Description 监听播放状态的的接口，可扩展
     */
    public interface StopMediaPlayInterface {
        /**
         * Single callback through which an audio player can be stopped.
         */
        void stop();
    }
}
