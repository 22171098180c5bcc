/*
 * Composes and sends a notice, homework or office message, chosen by the msgType extra, which also
 * sets the title, hint and prefix row. Receivers are picked in other screens and handed back
 * through WeakDataHolder, and mergeReceiver turns them into label texts plus the receiver maps
 * kept in lists. Send and save-draft both check receivers and content, then run a chain of
 * requests: pictures are compressed and uploaded first, their response starts the voice upload if
 * a recording exists, and that response starts loadData; with neither attachment loadData runs at
 * once. loadData packs the stored fields, sb and the uploaded URLs into one JSON string, and the
 * progress dialog opened before the chain is closed by whichever request ends it.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverStudent;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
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

import org.json.JSONObject;

/**
 * A single onClick serves the send and back buttons, the receiver buttons, the timer text, and the
 * picture, file and record views. It first rebuilds labels and sb from the label view, so every
 * branch, and later loadData, sees the current receivers.
 */
public class SendOfficeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes matched in onActivityResult; the select and delete codes share one branch
     * there, because both screens return through the same WeakDataHolder keys.
     */
    private static final int REQ_RECEIVER_SELECT = 21;
    private static final int REQ_RECEIVER_DELETE = 22;
    private static final int REQ_SELECT_PHOTO = 23;
    private static final int REQ_SELECT_FILE = 24;
    private TextView titleText;
    private ImageButton titleBack;
    private TextView menu1;
    private RelativeLayout rootView;
    /**
     * Same view as timerText (sm_timer_time): the picker callback writes through timerText and the
     * send paths read through tvSendTime.
     */
    private TextView tvSendTime;
    /**
     * Same view as smTimerCheckbox, both bound to sm_timer_checkbox; the change listener is set on
     * this reference, while the send paths read smTimerCheckbox.
     */
    private CheckBox timerCb;
    @BindView(R.id.sm_timer_checkbox)
    CheckBox smTimerCheckbox;
    @BindView(R.id.cb_prefix_parent_name)
    CheckBox cbPrefixParentName;
    private EditText etSignature;
    /**
     * Same view as cbPrefixParentName; the send paths read cbPrefixParentName to set isParentName.
     */
    private CheckBox prefixParentName;
    private LabelsView receiveLabelsView;
    private TextView timerText;
    private ImageButton selectReceiverPlus;
    private ImageButton selectReceiverEdit;
    private RecyclerView recyclerView;
    private RelativeLayout picLayout;
    private RelativeLayout fileLayout;
    private AudioRecordButton recordButton;
    private SendMsgAttachmentAdapter attachmentAdapter;
    /**
     * Path of the latest accepted recording; before a new path is stored, the file at this path is
     * deleted.
     */
    private String audioPathName;
    /**
     * Set on the first touch of the record button and cleared in the permission callback's
     * onFinish, so further touches while the request is open start no second request.
     */
    private boolean audioPermissionReq = false;//是否权限申请

    public static final String SEND_MESSAGE_MSG_TYPE = "msgType";
    private BottomSheetDialog mBottomSheetDialog;//草稿箱底栏布局
    public static final String MSG_TYPE_NOTICE = "1";//消息类型:1通知
    public static final String MSG_TYPE_HOMEWORK = "2";//消息类型:2作业
    public static final String MSG_TYPE_OFFICE = "3";//消息类型:3办公动态
    private Calendar calendar;
    private CustomDatePicker mTimerPicker;

    private EditText contentEditText;
    private TextView contentSizeText;
    /**
     * After a receiver result at most one of these two lists is non-null, because reading one
     * source nulls the other; the type extra for the delete screen is derived from which list is
     * null.
     */
    private List<ReceiverSchool> receiverSchoolList;
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> teacherGroupList;

    /**
     * Label texts shown in receiveLabelsView; the first entry is the 收件人： header, which onClick
     * removes by this exact text.
     */
    private List<String> receivers;
    private RelativeLayout studentPrefix;

    //语音图片文件
    private String mSendContent;//发送内容
    /**
     * Holds at most one path: onFinished refuses a new recording while this list is non-empty, and
     * the adapter's voice-delete callback removes the path again.
     */
    private ArrayList<String> audioPathList = new ArrayList<>();//录制的音频集合
    /**
     * Picture entries in the order the adapter shows them; onItemDelete removes by adapter
     * position, so both must stay in the same order.
     */
    private ArrayList<ChoosenPhoto> photos = new ArrayList<>();//添加的图片集合
    /**
     * Seconds of the last accepted recording; loadData formats it for voiceTime, and with no
     * recording it stays 0 and is still formatted.
     */
    private float voiceTime;//录制音频时长

    private MediaPlayer mPlayer = null;

    // 上传文件的参数
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    private String mMsgType = "";
    private UserInfo mUserInfo;
    private String mSenderId = "";
    private String mSenderName = "";
    private String mIdentifier = ""; //消息唯一id
    /**
     * mIsDraft is "2" for a send and "1" for a draft, mIsAudit is "2" on both paths, and mSendType
     * is "1" for timed or "2" for immediate; loadData sends these strings unchanged and its
     * success toast branches on mIsDraft.
     */
    private String mSignature = "";
    private String mSendType = "";
    private String mIsDraft = "";
    private String mIsAudit = "";
    private String mSendTime = "";
    private String mSendUrl = "";

    /**
     * "1" when the prefix-parent-name box is checked at send time, otherwise "0".
     */
    private String isParentName = "";

    private List<String> teacherId = new ArrayList<>();
    private List<String> teacherName = new ArrayList<>();
    private List<String> classId = new ArrayList<>();
    private List<String> studentId = new ArrayList<>();
    private List<String> className = new ArrayList<>();
    private List<ReceiverStudent.ParentListBean> parentList = new ArrayList<>();

    /**
     * Only stored and returned by this class, through the getter and setter below.
     */
    private StopMediaPlayInterface stopMediaPlayInterface;
    private List<String> labels;
    /**
     * Receiver maps, cleared and rebuilt by each mergeReceiver call; loadData serializes them as
     * receiverList.
     */
    private List<Map<String, Object>> lists = new ArrayList<>();
    /**
     * Receiver names joined with 、, rebuilt on every onClick; loadData sends it as orgName, so it
     * reflects the labels at the last click.
     */
    private StringBuilder sb;

    public interface StopMediaPlayInterface {
        void stop();
    }

    /**
     * _selectPhotos holds the raw paths from the gallery result, selectPhotoList the beans handed
     * to the adapter, and compressListUrl the compressed paths uploaded on send, cleared before
     * each send fills it.
     */
    private ArrayList<String> _selectPhotos = new ArrayList<>();
    private ArrayList<PhotoTinyBean> selectPhotoList = new ArrayList<>();
    private ArrayList<String> compressListUrl = new ArrayList<>();

    /**
     * Filled from the fileUrls field of the upload responses; empty until an upload returns a
     * body, and sent unchanged by loadData.
     */
    private String imgFileUrls = "";
    private String voiceFileUrls = "";
    private boolean isUploadSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cmcc.andedu_phone.R.layout.a2_activity_send_message_ln);
        // Binds the @BindView fields before any view work; initView later looks up the same views
        // again through findViewById.
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        // No receivers yet: the notice screens keep classes, not schools, under this key.
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", null);

        // Without a current account the sender id, name and head URL stay empty strings and are
        // sent that way.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mSenderId = String.valueOf(mUserInfo.getUserId());
            mSenderName = mUserInfo.getTrueName();
            mSendUrl = mUserInfo.getHead100();
        }

        // One identifier per screen instance: the platform id followed by a random UUID. The
        // message and every receiver map carry it, and a failed send retried from this screen
        // reuses it.
        mIdentifier = String.valueOf(mPlatformId + UUID.randomUUID());

        // The msgType extra is a precondition: with no extras or no value the equals call below
        // throws.
        Bundle extras = getIntent().getExtras();
        mMsgType = extras.getString(SEND_MESSAGE_MSG_TYPE);

        // Literal "1" and "2" match MSG_TYPE_NOTICE and MSG_TYPE_HOMEWORK; any other value,
        // MSG_TYPE_OFFICE included, gets the office title.
        if (mMsgType.equals("1")) {
            setTitleWhite("发通知");
        } else if (mMsgType.equals("2")) {
            setTitleWhite("发作业");
        } else {
            setTitleWhite("发办公");
        }

        // Order matters: initView reads mMsgType, initData uses receiveLabelsView and recyclerView
        // found by initView, and initTimerPicker reads calendar set above.
        initView();
        initData();
        initTimerPicker();
    }


    private void initView() {
        rootView = (RelativeLayout) findViewById(R.id.all_window);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        // The choose_all view in the title bar serves as the send button; its id is the send case
        // in onClick.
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
        // Tapping any label opens the delete screen with the same type extra as the edit button.
        // Only the school list set gives 0; only the class list set gives 1; both null gives 1,
        // because the second check overwrites the first.
        receiveLabelsView.setOnLabelClickListener((label, data, position) -> {
            Intent intent = new Intent(SendOfficeActivity.this, SelectOfficeUserDeleteActivity.class);
            if (teacherGroupList == null) {
                intent.putExtra("type", 0);
            }

            if (receiverSchoolList == null) {
                intent.putExtra("type", 1);
            }

            startActivityForResult(intent, REQ_RECEIVER_DELETE);
        });

        studentPrefix = findViewById(R.id.rl_student_prefix);
        // The student prefix row is hidden for office messages and shown for notice and homework.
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
        contentEditText.addTextChangedListener(new MessageTextWatcher());
        // Lets the content box scroll inside the outer scroll view while the text is taller than
        // the box.
        contentEditText.setOnTouchListener(new EditTextContentScrollOnTouchListener(R.id.send_jx_msg_et_content, contentEditText));

        timerCb = (CheckBox) findViewById(R.id.sm_timer_checkbox);
        prefixParentName = (CheckBox) findViewById(R.id.cb_prefix_parent_name);
        timerText = (TextView) findViewById(R.id.sm_timer_time);
        // Checking the box opens the picker; unchecking resets the timer text to the placeholder
        // that the send path rejects.
        timerCb.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        timerText.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        picLayout = (RelativeLayout) findViewById(R.id.pic_layout);
        fileLayout = (RelativeLayout) findViewById(R.id.file_layout);
        recordButton = (AudioRecordButton) findViewById(R.id.rb_voice_record);
        picLayout.setOnClickListener(this);
        fileLayout.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // Asks PermissionUtils for permission code 3 on the first touch; returning false leaves
        // the event to the button's own touch handling, so recording still proceeds.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (audioPermissionReq) {
                    return false;
                }
                audioPermissionReq = true;
                LogUtils.d("触摸 录音按钮了");
                // Runtime permission requests exist only from API 23 (M), so older devices skip
                // the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionUtils.requestPermission(SendOfficeActivity.this,
                            3, SendOfficeActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                                @Override
                                public void onSuccess(Context context, List<String> result) {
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
        // Receives the recording's length in seconds and its file path when recording stops.
        recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // Only one recording is kept: a new one is refused while audioPathList still holds
                // a path.
                if (audioPathList.size() > 0) {
                    ToastUtils.showToast(SendOfficeActivity.this, "最多只能录一条录音,请删除再重新录音");
                } else {
                    if (!TextUtils.isEmpty(audioPathName)) {//如果上次录音文件名不为空，则先删除上次录音，录音文件始终保持一个
                        File file = new File(audioPathName);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    audioPathName = filePath;
                    LogUtils.e("TAG--", "audioPathName:" + audioPathName + "seconds" + seconds);

                    /**
                     * 录音 文件集合 和时长
                     */
                    voiceTime = seconds;
                    audioPathList.add(audioPathName);
                    // The label shows whole seconds only: 4.567f becomes "4.567", splits into "4"
                    // and "567", and the adapter gets "4s".
                    String voiceLength = String.valueOf(seconds);
                    if (!TextUtils.isEmpty(voiceLength)) {
                        if (voiceLength.contains(".")) {
                            String[] split = voiceLength.split("\\.");
                            String splits = split[1];
                            if (splits.length() > 2) {
                                splits = splits.substring(0, 2);
                            }
                            attachmentAdapter.addVoice(audioPathName, split[0] + "s");
                        } else {
                            attachmentAdapter.addVoice(audioPathName, voiceLength + "s");
                        }
                    }

                }
            }
        });
    }


    private void initData() {
        receivers = new ArrayList<>();
        // onClick removes this exact header text before counting receivers, so the two must match.
        receivers.add("收件人：");
        receiveLabelsView.setLabels(receivers);

        attachmentAdapter = new SendMsgAttachmentAdapter(this);
        recyclerView.setAdapter(attachmentAdapter);
        // Three columns; the adapter's onSpan decides how many of them each item covers.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // 设置GridLayoutManager
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return attachmentAdapter.onSpan(position);
            }
        });
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Adds column-based side margins to items of view type 0.
        recyclerView.addItemDecoration(new MarginDecoration(this));


        attachmentAdapter.setOnDeleteListener(new SendMsgAttachmentAdapter.OnDeleteListener() {
            @Override
            public void onItemDelete(int type, int position) {
                LogUtils.e("TAG---", "position" + position);
                // Type 1 is a picture; removing the same position keeps photos aligned with the
                // adapter, so the send path uploads what is shown.
                if (type == 1) {
                    //平移数组
                    LogUtils.e("TAG---", "pic" + position);
                    photos.remove(position);
                }

            }
        });
        attachmentAdapter.setOnVoiceDeleteListener(new SendMsgAttachmentAdapter.OnVoiceDeleteListener() {
            @Override
            public void onItemVoice(int type, String path) {
                LogUtils.e("TAG---", "pic" + path);
                // Removes by path, so deleting the voice item empties audioPathList and lets a new
                // recording be accepted.
                audioPathList.remove(path);
            }
        });
    }

    private void initTimerPicker() {

        // The selectable range runs from now to one year later, both formatted by DateFormatUtils
        // with the time part.
        String now = DateFormatUtils.long2Str(calendar.getTimeInMillis(), true);

        Calendar afterCal = Calendar.getInstance();
        afterCal.add(Calendar.YEAR, 1);
        long afterYearMs = afterCal.getTimeInMillis();

        String after = DateFormatUtils.long2Str(afterYearMs, true);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            // A timestamp of 0 clears the choice. setChecked only notifies
            // MyOnCheckedChangeListener when the state flips, so checking an already checked box
            // here does not reopen the picker.
            @Override
            public void onTimeSelected(long timestamp) {
                if (timestamp == 0) {
                    timerCb.setChecked(false);
                    timerText.setTextColor(getResources().getColor(com.cmcc.andedu_phone.R.color.edu_888));
                    timerText.setText("选择时间");
                } else {
                    timerCb.setChecked(true);
                    timerText.setTextColor(getResources().getColor(com.cmcc.andedu_phone.R.color.date_picker_text_light));
                    timerText.setText(DateFormatUtils.long2Str(timestamp, true));
                }
            }
        }, now, after);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 允许显示小时分钟
        mTimerPicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
        // The picker view starts hidden until show() is called from the timer text or the
        // checkbox.
        mTimerPicker.getView().setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String titlte) {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(titlte);
    }

    /**
     * True when the text is taller than its visible area. The range is layout height minus view
     * height without compound padding: a 600 px layout in a 300 px view with 20 px top and bottom
     * padding gives 600 - 260 = 340. Shorter text gives a negative range, and with scrollY at 0
     * both tests fail, so the result is false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //scrollY获取当前位于初始位置的偏移量
        int scrollY = editText.getScrollY();
        //scrollerRange滚动范围
        int scrollerRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollerRange == 0) {
            return false;
        } else {
            return scrollY > 0 || scrollY < scrollerRange - 1;
        }
    }

    //点击事件
    @Override
    public void onClick(View view) {
        // Runs before the switch on every click: strips the header label and joins the rest with
        // 、, so [收件人：, A, B] gives "A、B". The result serves the empty-receiver checks and
        // loadData's orgName.
        labels = receiveLabelsView.getLabels();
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
        // Trimmed, so a body of only spaces counts as empty and blocks sending.
        mSendContent = contentEditText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.choose_all:
                // Records an analytics event per message type; it is recorded even when the
                // repeat-click guard below drops the tap.
                if (mMsgType.equals(MSG_TYPE_NOTICE)) {
                    Buried.buried("A301", "A30100501");
                } else if (mMsgType.equals(MSG_TYPE_HOMEWORK)) {
                    Buried.buried("A301", "A30100601");
                } else if (mMsgType.equals(MSG_TYPE_OFFICE)) {
                    Buried.buried("A301", "A30100101");
                }
                // Sending goes ahead only when SingleClickUtils.isSingle() returns false;
                // otherwise the tap does nothing beyond the event above.
                if (!SingleClickUtils.isSingle()) {
                    mIsDraft = "2";
                    mIsAudit = "2";
                    mSignature = etSignature.getText().toString().trim();
                    // A timed send needs a real time: empty text or the 选择时间 placeholder stops
                    // here with a toast, before any request.
                    if (smTimerCheckbox.isChecked()) {
                        if (TextUtils.isEmpty(tvSendTime.getText().toString().trim())
                                || "选择时间".equals(tvSendTime.getText().toString().trim())) {
                            ToastUtils.showToast(getApplicationContext(), "请选择发送时间");
                            return;
                        }
                        //定时发送
                        mSendType = "1";
                        mSendTime = tvSendTime.getText().toString().trim();
                    } else {
                        //直接发送
                        mSendType = "2";
                        mSendTime = "";
                    }

                    // The header was removed above, so size 0 means no receiver was picked.
                    if (labels.size() == 0) {
                        ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                        return;
                    }

                    if (TextUtils.isEmpty(mSendContent)) {
                        ToastUtils.showToast(getApplicationContext(), "请填写内容");
                        return;
                    }

                    // The dialog opened here stays up until the last request of the upload chain
                    // finishes or fails.
                    CustomProgressDialogUtils.showProgressDialog(context);

                    if (cbPrefixParentName.isChecked()) {
                        isParentName = "1";
                    } else {
                        isParentName = "0";
                    }

                    // Pictures are compressed from their original paths, in order, and uploaded
                    // first; the picture response then starts the voice upload or loadData.
                    if (photos != null && photos.size() > 0) {
                        compressListUrl.clear();
                        for (int i = 0; i < photos.size(); i++) {
                            compressListUrl.add(BitmapUtil.compressImage(photos.get(i).getPhotoOriginalPath()));
                        }
                        uploadImgAccessory(compressListUrl);
                    }

                    // The three blocks are exclusive, so the chain starts once: 2 pictures and a
                    // voice run image, voice, send; no pictures and a voice run voice, send;
                    // nothing attached runs send alone.
                    if (photos != null && photos.size() == 0) {
                        if (audioPathList != null && audioPathList.size() > 0) {
                            uploadVoiceAccessory(audioPathList);
                        }
                    }

                    if (photos != null && photos.size() == 0) {
                        if (audioPathList != null && audioPathList.size() == 0) {
                            loadData();
                        }
                    }

                }
                break;
            case R.id.title_back:
                // Leaves at once when nothing was picked or typed; otherwise offers to keep a
                // draft.
                if (labels.size() == 0 && TextUtils.isEmpty(mSendContent)) {
                    finish();
                } else {
                    //弹出草稿箱选项
                    View bottomdialogView = View.inflate(this, com.cmcc.andedu_phone.R.layout.choose_drafts_dialog, null);
                    LinearLayout llCancel = (LinearLayout) bottomdialogView.findViewById(R.id.ll_drafts_cancel);
                    llCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout llSaveDrafts = (LinearLayout) bottomdialogView.findViewById(R.id.ll_save_drafts);
                    TextView tvSaveDrafts = (TextView) bottomdialogView.findViewById(R.id.tv_save_drafts);
                    // Saving a draft runs the same chain as sending, with mIsDraft "1" and the
                    // timer text taken as it is. A validation toast returns before the dismiss, so
                    // the sheet stays open; otherwise it closes as soon as the chain starts.
                    llSaveDrafts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mMsgType.equals(MSG_TYPE_NOTICE)) {
                                Buried.buried("A301", "A30100502");
                            } else if (mMsgType.equals(MSG_TYPE_HOMEWORK)) {
                                Buried.buried("A301", "A30100602");
                            } else if (mMsgType.equals(MSG_TYPE_OFFICE)) {
                                Buried.buried("A301", "A30100102");
                            }
                            LogUtils.e("TAG", "textGirl" + tvSaveDrafts.getText().toString());
                            mIsDraft = "1";
                            mIsAudit = "2";
                            mSignature = etSignature.getText().toString().trim();
                            if (smTimerCheckbox.isChecked()) {
                                //定时发送
                                mSendType = "1";
                                mSendTime = tvSendTime.getText().toString().trim();
                            } else {
                                //直接发送
                                mSendType = "2";
                                mSendTime = "";
                            }
                            if (labels.size() == 0) {
                                ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                                return;
                            }

                            if (TextUtils.isEmpty(mSendContent)) {
                                ToastUtils.showToast(getApplicationContext(), "请填写内容");
                                return;
                            }

                            CustomProgressDialogUtils.showProgressDialog(context);

                            if (cbPrefixParentName.isChecked()) {
                                isParentName = "1";
                            } else {
                                isParentName = "0";
                            }

                            if (photos != null && photos.size() > 0) {
                                compressListUrl.clear();
                                for (int i = 0; i < photos.size(); i++) {
                                    compressListUrl.add(BitmapUtil.compressImage(photos.get(i).getPhotoOriginalPath()));
                                }
                                uploadImgAccessory(compressListUrl);
                            }

                            if (photos != null && photos.size() == 0) {
                                if (audioPathList != null && audioPathList.size() > 0) {
                                    uploadVoiceAccessory(audioPathList);
                                }
                            }

                            if (photos != null && photos.size() == 0) {
                                if (audioPathList != null && audioPathList.size() == 0) {
                                    loadData();
                                }
                            }
                            mBottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout llDeleteDrafts = (LinearLayout) bottomdialogView.findViewById(R.id.ll_delete_drafts);
                    llDeleteDrafts.setVisibility(View.VISIBLE);
                    // Discarding closes the screen without any request.
                    llDeleteDrafts.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            finish();
                        }
                    });


                    // A new sheet is built on every back press; mBottomSheetDialog points at the
                    // latest one, which the cancel and save listeners dismiss.
                    mBottomSheetDialog = new BottomSheetDialog(this);
                    mBottomSheetDialog.setContentView(bottomdialogView);
                    // Touching outside does not close the sheet; only its cancel, save or discard
                    // rows do.
                    mBottomSheetDialog.setCanceledOnTouchOutside(false);
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.select_receiver_plus:
                // The picker gets edit 1 and the message type; its result returns under
                // REQ_RECEIVER_SELECT.
                Intent intent = new Intent(SendOfficeActivity.this, SelectOfficeUserActivity.class);
                intent.putExtra("edit", 1);
                intent.putExtra("msgType", mMsgType);
                startActivityForResult(intent, REQ_RECEIVER_SELECT);
                break;
            case R.id.select_receiver_edit:
                Intent intent1 = new Intent(this, SelectOfficeUserDeleteActivity.class);
                if (teacherGroupList == null) {
                    intent1.putExtra("type", 0);
                }

                if (receiverSchoolList == null) {
                    // Same type rule as the label click in initView.
                    intent1.putExtra("type", 1);
                }
                startActivityForResult(intent1, REQ_RECEIVER_DELETE);
                break;
            case com.cmcc.andedu_phone.R.id.sm_timer_time:
                // Opens the picker at the time stored in calendar when onCreate ran.
                mTimerPicker.show(calendar.getTimeInMillis());
                break;
            case R.id.pic_layout:
                // With exactly 9 pictures this still calls startTakeGalleryThis, which shows the
                // limit dialog because 9 - 9 is 0.
                if (photos.size() > 9) {
                    ToastUtils.showToast(this, "最多只能添加9张图片");
                } else {
                    startTakeGalleryThis();
                }
                break;
            case R.id.file_layout:
                /**
                 * 选择文件
                 */
                Intent photoIntent = new Intent(this, ClassCloudDiskActivity.class);
                photoIntent.putExtra("extra_select_file", true);
                startActivityForResult(photoIntent, REQ_SELECT_FILE);
                break;
            case R.id.rb_voice_record:
                if (audioPathList.size() > 1) {
                    ToastUtils.showToast(this, "最多只能录一条录音,请删除再重新录音");
                    return;
                }
                break;
        }
    }


    /**
     * Opens the multi-picker capped at 9 with the current paths preselected, so its result can
     * replace the whole selection. count is the room left: 4 pictures leave 5, and at 0 a dialog
     * replaces the picker.
     */
    protected void startTakeGalleryThis() {
        int count = 9 - photos.size();
        if (count == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(SendOfficeActivity.this, "你最多只能选择9张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ArrayList<String> tmp_file_list = new ArrayList<>();
            tmp_file_list.clear();
            if (photos != null && photos.size() > 0) {
                for (ChoosenPhoto choosenPhoto : photos) {
                    tmp_file_list.add(choosenPhoto.getPhotoOriginalPath());
                }
            }
            LogUtils.e("TAG--", "_selectPhotoList:" + tmp_file_list.size());
            CommonUtil.uploadPictures(SendOfficeActivity.this, 9, tmp_file_list);
        }

    }

    /**
     * 合并收件人
     */
    private List<String> mergeReceiver(List<ReceiverSchool> schoolList, List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> listBeans) {
        // Clears lists, then rebuilds labels and receiver maps from both sources; the returned
        // list starts with the header label and becomes the label view's content.
        lists.clear();
        List<String> receivers = new ArrayList<>();
        receivers.add("收件人：");
        //老师
        if (schoolList != null && schoolList.size() > 0) {
            for (ReceiverSchool obj : schoolList) {
                if (obj.isChecked()) {
                    List<ReceiverTeacher> teacherList = obj.getTeacherList();
                    if (teacherList != null && teacherList.size() > 0) {
                        for (ReceiverTeacher obj1 : teacherList) {
                            if (obj1.isChecked()){
                                receivers.add(obj1.getTrueName());
                                teacherId.add(obj1.getUserId() + "");
                                teacherName.add(obj1.getTrueName());
                                Map<String, Object> map = new HashMap<>();
                                map.put("receiverId", obj1.getUserId());
                                map.put("receiverName", obj1.getTrueName());
                                map.put("studentId", "");
                                String phone = obj1.getPhone();
                                // A missing phone is stored as an empty string, so the phone key
                                // is present in every school-pick map.
                                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone)) {
                                    map.put("phone", phone);
                                } else {
                                    map.put("phone", "");
                                }
                                map.put("identifier", mIdentifier);
                                lists.add(map);
                            }
                        }
                    }
                } else {
                    List<ReceiverTeacher> teacherList = obj.getTeacherList();
                    if (teacherList != null && teacherList.size() > 0) {
                        for (ReceiverTeacher obj1 : teacherList) {
                            if (obj1.isChecked()){
                                receivers.add(obj1.getTrueName());
                                teacherId.add(obj1.getUserId() + "");
                                teacherName.add(obj1.getTrueName());
                                Map<String, Object> map = new HashMap<>();
                                map.put("receiverId", obj1.getUserId());
                                map.put("receiverName", obj1.getTrueName());
                                map.put("studentId", "");
                                String phone = obj1.getPhone();
                                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(phone)) {
                                    map.put("phone", phone);
                                } else {
                                    map.put("phone", "");
                                }
                                map.put("identifier", mIdentifier);
                                lists.add(map);
                            }
                        }
                    }
                }
            }
        }
        //班级
        if (listBeans != null && listBeans.size() > 0) {
            LogUtils.e("--" + listBeans.size());
            List<String> groupList = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                MessageUserLNSchoolBean.BodyBean.SchoolListBean messageUserBeanBody = listBeans.get(i);
                List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoListBeanList = messageUserBeanBody.getTeacherGroupInfoList();
                // The group and member lists are read without null checks, so the picker must hand
                // back non-null lists.
                for (int j = 0; j < teacherGroupInfoListBeanList.size(); j++) {
                    List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> studentListBeanList = teacherGroupInfoListBeanList.get(j).getTeaList();
                    for (int k = 0; k < studentListBeanList.size(); k++) {
                        String teacher = "name：";
                        if (studentListBeanList.get(k).isCheck()) {
                            receivers.add(studentListBeanList.get(k).getTeacherName());
                            groupList.add(teacher + studentListBeanList.get(k).getTeacherName());
                            Map<String, Object> map = new HashMap<>();
                            map.put("receiverId", studentListBeanList.get(k).getTeacherId());
                            map.put("receiverName", studentListBeanList.get(k).getTeacherName());
                            map.put("studentId", "");
                            map.put("identifier", mIdentifier);
                            lists.add(map);
                        }

                    }
                }
            }
            Log.e("--yht--", "btnOnclick: " + groupList);
        }

        LogUtils.e("TAG---", "teacherId" + teacherId.size() + "classId:" + classId.size() + " studentId" + studentId);
        LogUtils.e("TAG-ClassId-parent", "lists" + lists.size());

        return receivers;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 666:
            case 233:
                // These request codes come back from the gallery started in startTakeGalleryThis.
                // The returned paths replace photos and selectPhotoList entirely instead of adding
                // to them. That is why the current paths are passed in when the picker opens.
                // 取消 in the picker (RESULT_CANCELED, no data) keeps the pictures already chosen.
                if (resultCode != RESULT_OK) {
                    break;
                }
                selectPhotoList = new ArrayList<>();
                photos.clear();
                selectPhotoList.clear();
                if (data != null) {
                    _selectPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (_selectPhotos != null && _selectPhotos.size() > 0) {
                        for (int i = 0; i < _selectPhotos.size(); i++) {
                            PhotoTinyBean photoTinyBean = new PhotoTinyBean();
                            photoTinyBean.setSmallFileUrl(_selectPhotos.get(i));

                            try {
                                // A failed size read only leaves the bean's size unset; the path
                                // is still added.
                                long fileSizes = getFileSize(new File(_selectPhotos.get(i)));
                                photoTinyBean.setImgSize(fileSizes);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            LogUtils.e("TAG---", "_selectPhotos:" + _selectPhotos.get(i));
                            // photos and selectPhotoList are filled in the same order, so adapter
                            // positions map to indexes in photos.
                            photos.add(new ChoosenPhoto(_selectPhotos.get(i)));
                            selectPhotoList.add(photoTinyBean);
                        }
                        LogUtils.e("TAG---", "selectPhotoList:" + selectPhotoList.size());
                        if (photos.size() > 9) {
                            ToastUtils.showToast(this, "最多只能添加9张图片");
                            return;
                        } else {
                            attachmentAdapter.addPhotos(selectPhotoList);
                        }
                    }

                }
                break;
            // Both receiver screens return data through WeakDataHolder, not the Intent. The
            // teacher key is read first and the class key second, so when both hold data the class
            // list wins and the school list is dropped.
            case REQ_RECEIVER_SELECT:
            case REQ_RECEIVER_DELETE:
                if (resultCode == RESULT_OK) {
                    receiveLabelsView.clearAllSelect();

                    Object o = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
                    if (o != null) {
                        receiverSchoolList = (List<ReceiverSchool>) o;
                        teacherGroupList = null;
                    }


                    Object o1 = WeakDataHolder.getInstance().getData("send_message_receiver_class");
                    if (o1 != null) {
                        teacherGroupList = (List<MessageUserLNSchoolBean.BodyBean.SchoolListBean>) o1;
                        receiverSchoolList = null;
                    }
                    // Labels are rebuilt from whichever list is kept; with both lists null the
                    // view shows only the header.
                    receiveLabelsView.setLabels(mergeReceiver(receiverSchoolList, teacherGroupList));
                    //默认查看是否超出两行，超出-删除按钮
                    selectReceiverEdit.setVisibility(View.GONE);

                    // Height is valid only after layout, so the check is posted; the edit button
                    // appears once the labels are taller than 50 dp.
                    receiveLabelsView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (receiveLabelsView.getHeight() > MoblieUtils.dp2px(SendOfficeActivity.this, 50)) {
                                selectReceiverEdit.setVisibility(View.VISIBLE);
                            } else {
                                selectReceiverEdit.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                break;
            case REQ_SELECT_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    // The picked beans replace selectPhotoList and go to the adapter; photos,
                    // which the send path reads, is left as it is.
                    ArrayList<PhotoTinyBean> list = selectPhotoList = (ArrayList<PhotoTinyBean>) data.getSerializableExtra("select_photo");
                    attachmentAdapter.addPhotos(list);
                }
                break;
            case REQ_SELECT_FILE:
                if (resultCode == RESULT_OK && data != null) {
                    // The raw list from the file picker goes straight to the adapter.
                    ArrayList file = (ArrayList) data.getSerializableExtra("select_file");
                    attachmentAdapter.addFiles(file);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取文件大小，文件不存在时返回0
     */
    public static long getFileSize(File file) throws Exception {
        // For an existing file the size is available() on a freshly opened stream; opening can
        // throw, and onActivityResult catches that and leaves the size unset.
        long size;
        if (file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                size = inputStream.available();
            }
        } else {
            LogUtils.e("获取文件大小", "文件不存在!");
            size = 0;
        }
        return size;
    }


    /**
     * 添加间距
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = MoblieUtils.dp2px(context, 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemDataPos = parent.getChildAdapterPosition(view);//对应adapter里的数据position
            if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(itemDataPos) == 0) {
                int pos = (parent.getChildAdapterPosition(view) % 3);
                if (pos == 0) {
                    outRect.set(margin, 0, 0, 0);
                } else if (pos == 1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, margin, 0);
                }
            }
        }
    }


    /**
     * 上传图片文件
     */
    private void uploadImgAccessory(List<String> fileListUrl) {
        // Each path becomes one Filedata part with kind 2, all in a single multipart POST to
        // SEND_MSG_ACCESSORY.
        List<ParamItem> bodyList = new ArrayList<>();
        if (fileListUrl != null && fileListUrl.size() > 0) {
            for (int i = 0; i < fileListUrl.size(); i++) {
                bodyList.add(new ParamItem("Filedata", fileListUrl.get(i), 2));
            }
        }

        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY, Request.Method.POST, bodyList, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        LogUtils.e("response", jsonObject.toString());
                        // The upload endpoint reports success as result 0, while the send endpoint
                        // in loadData uses ret.
                        long result = jsonObject.optLong("result");
                        if (result == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            // Without a body the chain still moves on, leaving imgFileUrls as it
                            // was.
                            if (body != null) {
                                imgFileUrls = body.optString("fileUrls");
                                isUploadSuccess = true;
                            }
                            // Continues the chain so that loadData runs after every upload, with
                            // both URL fields set.
                            if (audioPathList != null && audioPathList.size() > 0)
                                uploadVoiceAccessory(audioPathList);
                            else
                                loadData();

                        } else {
                            // A non-zero result ends the chain: the dialog closes and the server's
                            // desc text is shown.
                            isUploadSuccess = false;
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(context.getApplicationContext(), jsonObject.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or HTTP failures also end the chain; StatusUtils shows the error.
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, SendOfficeActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 上传音频文件
     */
    private void uploadVoiceAccessory(List<String> fileListUrl) {
        // Same multipart form as the picture upload, one Filedata part per path; audioPathList
        // holds at most one.
        List<ParamItem> bodyList = new ArrayList<>();
        if (fileListUrl != null && fileListUrl.size() > 0) {
            for (int i = 0; i < fileListUrl.size(); i++) {
                bodyList.add(new ParamItem("Filedata", fileListUrl.get(i), 2));
            }
        }

        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY, Request.Method.POST, bodyList, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        LogUtils.e("response", jsonObject.toString());
                        long result = jsonObject.optLong("result");
                        if (result == 0) {
                            JSONObject body = jsonObject.optJSONObject("body");
                            // loadData runs only when "body" is present, because it needs
                            // voiceFileUrls from that body; without it the dialog is closed.
                            if (body != null) {
                                voiceFileUrls = body.optString("fileUrls");
                                isUploadSuccess = true;
                                loadData();
                            } else {
                                CustomProgressDialogUtils.dismissProgressDialog();
                            }
                        } else {
                            isUploadSuccess = false;
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(context.getApplicationContext(), jsonObject.optString("desc"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, SendOfficeActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 发送消息接口
     */
    private void loadData() {
        LogUtils.e("TAG-list", "list-length" + lists.size() + "---" + lists.toString());
        // Round-trips lists through fastjson so receiverList sits in the message as a JSONArray
        // rather than a string.
        String listJson = JSONArray.toJSONString(lists);
        com.alibaba.fastjson.JSONArray recevierArray = JSONArray.parseArray(listJson);
        Map<String, Object> descObj = new HashMap<>();
        //时长组装
        String vocieTimes = String.valueOf(voiceTime);
        String voice = "";
        if (!TextUtils.isEmpty(vocieTimes)) {
            if (vocieTimes.contains(".")) {
                String[] split = vocieTimes.split("\\.");
                String splits = split[1];
                if (splits.length() > 2) {
                    splits = splits.substring(0, 2);
                }
                voice = split[0] + "’" + splits + "’’";
            } else {
                voice = voiceTime + "’";
            }

        }
        descObj.put("provinceId", mProvinceId);
        descObj.put("platformId", mPlatformId);
        descObj.put("msgType", mMsgType);
        descObj.put("senderId", mSenderId);
        descObj.put("senderName", mSenderName);
        descObj.put("sendContent", mSendContent);
        descObj.put("signature", mSignature);
        descObj.put("identifier", mIdentifier);
        descObj.put("orgName", sb.toString());
        descObj.put("sendType", mSendType);
        descObj.put("sendTime", mSendTime);
        descObj.put("isDraft", mIsDraft);
        descObj.put("isAudit", mIsAudit);
        // auditStatus is fixed at "1" for both sends and drafts.
        descObj.put("auditStatus", "1");
        descObj.put("receiverList", recevierArray);
        descObj.put("senderUrl", mSendUrl);
        descObj.put("isParentName", isParentName);
        descObj.put("voiceTime", voice);
        descObj.put("voiceUrl", voiceFileUrls);
        descObj.put("imageUrls", imgFileUrls);
        // descObj is serialized and parsed again so the whole message becomes one JSON string for
        // the message form field.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(descObj));
        LogUtils.e("TAG", "输出的结果是：" + jsonObject.toString());

        HashMap<String, String> param = new HashMap<>();
        param.put("message", jsonObject.toString());

        // 上传Json格式的参数
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SEND_MESSAGE, Request.Method.POST, param, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String message = jsonObject.optString("msg");
                        int ret = jsonObject.optInt("ret");
                        // ret 0 closes the screen; the toast depends on mIsDraft, where "2" means
                        // a send.
                        if (ret == 0) {
                            if (mIsDraft.equals("2")) {
                                ToastUtils.showToast(getApplicationContext(), "发送成功", true);
                            } else {
                                ToastUtils.showToast(getApplicationContext(), "草稿保存成功", true);
                            }
                            finish();
                        } else {
                            // On a non-zero ret the screen stays open, so the user can retry with
                            // the same identifier.
                            ToastUtils.showToast(getApplicationContext(), message);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, SendOfficeActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    public SendOfficeActivity.StopMediaPlayInterface getStopMediaPlayInterface() {
        return stopMediaPlayInterface;
    }

    public void setStopMediaPlayInterface(SendOfficeActivity.StopMediaPlayInterface stopMediaPlayInterface) {
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only when one exists.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        /** 释放内存*/
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", new ArrayList<MessageUserLNSchoolBean.BodyBean.SchoolListBean>());
        WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", new ArrayList<ReceiverSchool>());

    }

    /**
     * Lets a scrollable content box take vertical drags from its parent: while canVerticalScroll
     * is true the parent is told not to intercept, and on ACTION_UP it may intercept again.
     * Returning false keeps the EditText's own touch handling.
     */
    class EditTextContentScrollOnTouchListener implements View.OnTouchListener {

        private int mEditTextId;
        private EditText mEditText;

        public EditTextContentScrollOnTouchListener(int edittextId, EditText edittext) {
            mEditTextId = edittextId;
            mEditText = edittext;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == mEditTextId) {
                if (canVerticalScroll(mEditText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        }
    }

    /**
     * Updates the remaining-character counter after each edit: 120 characters show 剩380字, and an
     * empty box shows the 500 limit hint. The count is not capped, so 510 characters show -10.
     */
    class MessageTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int number = s.toString().length();
            if (number == 0) {
                contentSizeText.setText("限500字以内");
            } else {
                contentSizeText.setText("剩" + (500 - number) + "字");
            }
        }
    }

    /**
     * Ties the checkbox to the picker: checking opens it at the stored calendar time, and
     * unchecking restores the placeholder. The picker callback sets the box the same way, so a 0
     * timestamp unchecks it and runs this reset.
     */
    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                mTimerPicker.show(calendar.getTimeInMillis());
            } else {
                timerText.setTextColor(getResources().getColor(com.cmcc.andedu_phone.R.color.edu_888));
                timerText.setText("选择时间");
            }
        }
    }
}
