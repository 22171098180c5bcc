/*
 * Reopens a saved draft message, restores its recipients, text, signature, scheduled time,
 * pictures and voice clip into the compose screen, and then sends it, saves it again as a draft,
 * or deletes it. onCreate copies the draft bean into views and into the fields that hold receiver
 * maps (lists), image URLs (tempImgUrl, imgFileUrls) and the voice URL. The send button, the title
 * back button and the hardware back key first rebuild the receiver label string (sb) and the
 * trimmed content. Local pictures are then compressed and uploaded, the voice file follows, and
 * loadData posts the message JSON last. loadData reads the flags, sb and URL fields those earlier
 * steps leave behind, so it must run only after one of them has filled them in.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverStudent;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.bean.a2_receiver.DraftsMessageListBean;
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
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.SingleClickUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the title back button, the send menu item, the receiver plus
 * and edit buttons, the time text, and the picture and file rows.
 */
public class SendMessageFromDraftsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. REQ_RECEIVER_SELECT and REQ_RECEIVER_DELETE both
     * end in the same receiver-merge branch of onActivityResult.
     */
    private static final int REQ_RECEIVER_DELETE = 22;
    private static final int REQ_RECEIVER_SELECT = 21;
    /**
     * Matched in onActivityResult, which expects a "select_photo" serializable list and passes it
     * to the adapter only. It does not add to photos.
     */
    private static final int REQ_SELECT_PHOTO = 23;
    /**
     * Used for the cloud-disk picker. Its result comes back under "select_file".
     */
    private static final int REQ_SELECT_FILE = 24;
    private TextView menu1;
    private TextView titleText;
    private ImageButton titleBack;
    private RelativeLayout rootView;
    private TextView timerText;
    private RecyclerView recyclerView;
    private Calendar calendar;

    /**
     * Receiver label texts read from receiveLabelsView, with the "收件人：" prefix label removed. They
     * are read again on every click and back-key press, so the size checks always see the current
     * receivers.
     */
    private List<String> labels;
    private LabelsView receiveLabelsView;
    /**
     * Receiver names joined with "、", for example ["一班","张老师"] becomes "一班、张老师". loadData sends it
     * as orgName, so it must be built before loadData runs.
     */
    private StringBuilder sb;
    private ImageButton selectReceiverEdit;
    private TextView tvSendTime;
    private ImageButton selectReceiverPlus;
    private UserInfo mUserInfo;
    private String mSendContent;
    /**
     * Overwritten with the trimmed signature text just before each send or save.
     */
    private String mSignature = "";
    /**
     * Last receiver selections read back from WeakDataHolder. A null stored value leaves the
     * previous list in place.
     */
    private List<ReceiverTeacher> receiverTeacherList;
    private List<ReceiverClass> receiverClassList;
    private BottomSheetDialog mBottomSheetDialog;
    private EditText contentEditText;
    private TextView contentSizeText;
    private CheckBox timerCb;
    private CheckBox prefixParentName;
    private EditText etSignature;
    private CustomDatePicker mTimerPicker;
    private RelativeLayout fileLayout;
    private RelativeLayout picLayout;
    private AudioRecordButton recordButton;
    /**
     * Local path of the latest recording. When a new recording replaces it, the old file at this
     * path is deleted.
     */
    private String audioPathName;
    /**
     * Voice URL stored in the draft. It is copied into voiceFileUrls only when a voice time is
     * also present.
     */
    private String voiceUrl;
    private String voiceTime;// 录音时长
    /**
     * Comma-separated image URLs stored in the draft, for example "a.jpg,b.jpg".
     */
    private String imageUrls;

    private SendMsgAttachmentAdapter attachmentAdapter;

    /**
     * Province and platform ids sent with every message. mPlatformId also prefixes mIdentifier.
     */
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    /**
     * Message type taken from the "msgType" extra. "1", "2" and "3" choose the tracking event
     * codes, and "3" hides the parent-name prefix row. It must not be null, because initView calls
     * equals on it.
     */
    private String mMsgType = "";
    private String mSenderId = "";
    private String mSenderName = "";
    /**
     * Built once per screen from the platform id and a random UUID. It is sent with the message
     * and put into every receiver map that mergeReceiver creates.
     */
    private String mIdentifier = "";
    /**
     * "1" means scheduled sending with mSendTime, "2" means immediate sending with an empty time.
     */
    private String mSendType = "";
    /**
     * "1" when saving as a draft, "2" when sending. loadData uses it to pick the success toast.
     */
    private String mIsDraft = "";
    private String mIsAudit = "";
    private String mSendTime = "";
    private String mSendUrl = "";
    private List<String> teacherId = new ArrayList<>();
    private List<String> teacherName = new ArrayList<>();
    private List<String> classId = new ArrayList<>();
    private List<String> studentId = new ArrayList<>();
    private List<String> className = new ArrayList<>();
    /**
     * Labels rebuilt from the draft's orgName. The first entry is always the "收件人：" prefix.
     */
    private List<String> receivers;
    private List<ReceiverStudent.ParentListBean> parentList = new ArrayList<>();
    /**
     * Receiver maps serialized as receiverList. They are seeded from the draft's receiverList and
     * replaced wholesale by mergeReceiver after a new selection.
     */
    private List<Map<String, Object>> lists = new ArrayList<>();
    /**
     * Decides whether checking the timer box opens the picker. It is false only while a draft's
     * saved time is being shown, so restoring that time does not pop the picker, and the checkbox
     * listener sets it to true afterwards.
     */
    private boolean isShowTimerPick = false;
    /**
     * The draft's saved send time. The checkbox listener shows it again on the first change while
     * isShowTimerPick is still false.
     */
    private String sendTime = "";
    /**
     * "1" when the parent-name prefix box is checked, otherwise "0". It is set just before each
     * upload chain.
     */
    private String isParentName = "";
    /**
     * The draft being edited, read from the "drafts_bean" extra. It may be null, in which case the
     * screen opens empty, but deleting a draft dereferences it.
     */
    private DraftsMessageListBean.BodyBean.DataListBean dataListBean;
    /**
     * Bound to the same view id as timerCb, so checks through smTimerCheckbox read the state that
     * the timerCb listener and the picker callback change.
     */
    @BindView(R.id.sm_timer_checkbox)
    CheckBox smTimerCheckbox;
    @BindView(R.id.cb_prefix_parent_name)
    CheckBox cbPrefixParentName;
    /**
     * Released in onDestroy when it has been set.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Raw paths returned by the photo picker under "SELECTED_PHOTOS".
     */
    private ArrayList<String> _selectPhotos = new ArrayList<>();
    // 选中的相片
    private ArrayList<PhotoTinyBean> selectPhotoList = new ArrayList<>();
    // 照片
    private ArrayList<ChoosenPhoto> photos = new ArrayList<>();
    /**
     * Subset of photos whose paths do not start with "http", rebuilt before each upload. Whether
     * it is empty decides if the chain starts with the image upload, the voice upload, or
     * loadData.
     */
    private ArrayList<ChoosenPhoto> tempPhotos = new ArrayList<>();

    /**
     * Local recording paths waiting for upload. The recorder listener adds a path only when this
     * list is empty and no remote voice URL is kept, so it holds at most one entry.
     */
    private ArrayList<String> audioPathList = new ArrayList<>();
    /**
     * Paths returned by BitmapUtil.compressImage for the local photos. These are the files that
     * are actually uploaded.
     */
    private ArrayList<String> compressListUrl = new ArrayList<>();
    /**
     * Comma-joined image URLs sent as imageUrls. It starts as the draft's URLs and is rebuilt on
     * picture delete and after a successful image upload.
     */
    private StringBuilder imgFileUrls = new StringBuilder();
    /**
     * Remote voice URL sent as voiceUrl. While it is non-empty, a new recording is refused.
     */
    private String voiceFileUrls = "";
    /**
     * Set to true after an upload response with a body, and to false after a failure result.
     */
    private boolean isUploadSuccess = false;
    private RelativeLayout studentPrefix;

    /**
     * Image URLs already on the server from the draft, kept in adapter order. Deleting by position
     * can then remove the matching URL, and the list is placed before newly uploaded URLs.
     */
    private List<String> tempImgUrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.a2_activity_send_message);
        // Must follow setContentView, so the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        // No receivers yet: the office screen keeps schools, not classes, under this key.
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", null);
        setTitle("发消息");
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        // getExtras() and the "msgType" value must both be present, because initView calls
        // mMsgType.equals.
        mMsgType = getIntent().getExtras().getString("msgType");
        if (mUserInfo != null) {
            mSenderId = String.valueOf(mUserInfo.getUserId());
            mSenderName = mUserInfo.getTrueName();
            mSendUrl = mUserInfo.getHead100();
        }
        mIdentifier = mPlatformId + UUID.randomUUID();
        // initView must run before the draft is restored, because the restore writes into the
        // views and into attachmentAdapter, which initView creates.
        initView();
        initTimerPicker();
        dataListBean = (DraftsMessageListBean.BodyBean.DataListBean) getIntent().getExtras().getSerializable("drafts_bean");
        receivers = new ArrayList<>();
        // The prefix label always comes first. onClick and onKeyDown remove it before counting
        // receivers.
        receivers.add("收件人：");
        if (dataListBean != null) {
            String orgName = dataListBean.getOrgName();
            String isParentName = dataListBean.getIsParentName();
            // Only the value "1" checks the prefix box. Null, empty or any other value leaves it
            // unchecked.
            if (!TextUtils.isEmpty(isParentName) && isParentName.equals("1")) {
                cbPrefixParentName.setChecked(true);
            } else {
                cbPrefixParentName.setChecked(false);
            }
            if (!android.text.TextUtils.isEmpty(orgName)) {
                // Splits the stored org name on "、" into separate labels. For example "一班、二班"
                // gives ["收件人：","一班","二班"], and a single name is added as it is.
                if (orgName.contains("、")) {
                    String[] split = orgName.split("、");
                    for (int i = 0; i < split.length; i++) {
                        receivers.add(split[i]);
                    }
                } else {
                    receivers.add(orgName);
                }
            }
            receiveLabelsView.setLabels(receivers);
            sendTime = dataListBean.getSendTime();
            // Scheduled draft: isShowTimerPick is cleared first so that setChecked(true) runs the
            // listener's else branch. That branch shows the saved time instead of opening the
            // picker, then sets the flag back to true.
            if (!android.text.TextUtils.isEmpty(sendTime)) {// 定时发送
                isShowTimerPick = false;
                timerText.setText(sendTime);
                timerCb.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
                timerCb.setChecked(true);
            } else {// 立即发送
                // Immediate draft: the box stays unchecked, and the first check opens the picker.
                isShowTimerPick = true;
                timerText.setText("请选择时间");
            }
            if (!android.text.TextUtils.isEmpty(dataListBean.getSendContent())) {
                contentEditText.setText(dataListBean.getSendContent());
                // Puts the cursor at the end of the restored text.
                contentEditText.setSelection(dataListBean.getSendContent().length());
            } else {
                contentEditText.setText("");
            }

            if (!android.text.TextUtils.isEmpty(dataListBean.getSignature())) {
                etSignature.setText(dataListBean.getSignature());
            } else {
                etSignature.setText("");
            }
            // getReceiverList() must not be null here. The restored maps carry only receiverId,
            // receiverName and studentId, and they are replaced if the user picks receivers again.
            List<DraftsMessageListBean.BodyBean.DataListBean.ReceiverListBean> receiverList = dataListBean.getReceiverList();
            lists.clear();
            for (int i = 0; i < receiverList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("receiverId", receiverList.get(i).getReceiverId());
                map.put("receiverName", receiverList.get(i).getReceiverName());
                map.put("studentId", receiverList.get(i).getStudentId());
                lists.add(map);
            }

            // 录音 文件
            voiceTime = dataListBean.getVoiceTime();
            voiceUrl = dataListBean.getVoiceUrl();
            imageUrls = dataListBean.getImageUrls();
            // Each draft URL becomes a PhotoTinyBean for the adapter and a ChoosenPhoto in photos,
            // in the same order. For example "a.jpg,b.jpg" gives two adapter items and two photos
            // entries. Entries whose path starts with "http" are skipped by the send flow, so they
            // are not uploaded again.
            if (!android.text.TextUtils.isEmpty(imageUrls)) {
                ArrayList<PhotoTinyBean> mlists = new ArrayList<>();
                if (imageUrls.contains(",")) {
                    String[] imgUrls = imageUrls.split(",");
                    if (imgUrls != null && imgUrls.length > 0) {
                        mlists.clear();
                        for (int i = 0; i < imgUrls.length; i++) {
                            PhotoTinyBean photoBean = new PhotoTinyBean();
                            photoBean.setSmallFileUrl(imgUrls[i]);
                            mlists.add(photoBean);
                            photos.add(new ChoosenPhoto(imgUrls[i]));
                        }
                        attachmentAdapter.addPhotosDrafts(mlists);
                    }
                } else {
                    PhotoTinyBean photoBean = new PhotoTinyBean();
                    photoBean.setSmallFileUrl(imageUrls);
                    mlists.add(photoBean);
                    attachmentAdapter.addPhotosDrafts(mlists);
                    photos.add(new ChoosenPhoto(imageUrls));
                }
            }
            // Seeds imgFileUrls and tempImgUrl with the draft's URLs, so an unchanged draft sends
            // the same imageUrls. tempImgUrl keeps the order of the adapter items.
            if (!android.text.TextUtils.isEmpty(imageUrls)) {
                imgFileUrls.append(imageUrls);
                if (imageUrls.contains(",")) {
                    String[] split = imageUrls.split(",");
                    for (int i = 0; i < split.length; i++) {
                        tempImgUrl.add(split[i]);
                    }
                } else {
                    tempImgUrl.add(imageUrls);
                }
            }

            // The voice clip is restored only when both its URL and its time are present. Setting
            // voiceFileUrls blocks a second recording. A time such as "12.5" is shown as "12".
            if (!android.text.TextUtils.isEmpty(voiceUrl) && !android.text.TextUtils.isEmpty(voiceTime)) {
                voiceFileUrls = voiceUrl;
                if (voiceTime.contains(".")) {
                    String[] split = voiceTime.split("\\.");
                    attachmentAdapter.addVoice(voiceUrl, split[0]);
                } else {
                    attachmentAdapter.addVoice(voiceUrl, voiceTime);
                }
            }
        }
        initData();
    }

    private void initView() {
        rootView = (RelativeLayout) findViewById(R.id.all_window);
        titleBack = (ImageButton) findViewById(R.id.title_back);
        menu1 = (TextView) findViewById(R.id.choose_all);
        menu1.setText("发送");
        menu1.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        menu1.setOnClickListener(this);
        etSignature = findViewById(R.id.et_signature);
        tvSendTime = findViewById(R.id.sm_timer_time);
        //收件人
        selectReceiverPlus = findViewById(R.id.select_receiver_plus);
        selectReceiverEdit = findViewById(R.id.select_receiver_edit);
        receiveLabelsView = findViewById(R.id.send_jx_msg_sc_receiver);
        selectReceiverPlus.setOnClickListener(this);
        selectReceiverEdit.setOnClickListener(this);
        //发送内容
        contentEditText = findViewById(R.id.send_jx_msg_et_content);
        contentSizeText = findViewById(R.id.send_jx_msg_tv_content_num_max);
        // Keeps the remaining-characters counter in step with the content.
        contentEditText.addTextChangedListener(new MessageTextWatcher());
        // Lets the content field scroll its own text inside the scrolling page.
        contentEditText.
                setOnTouchListener(new EditTextContentScrollOnTouchListener(R.id.send_jx_msg_et_content,
                        contentEditText));
        timerCb = findViewById(R.id.sm_timer_checkbox);
        prefixParentName = findViewById(R.id.cb_prefix_parent_name);
        timerText = findViewById(R.id.sm_timer_time);
        timerCb.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        timerText.setOnClickListener(this);

        //发送附件
        recyclerView = findViewById(R.id.recycler_view);
        studentPrefix = findViewById(R.id.rl_student_prefix);
        // Message type "3" hides the parent-name prefix row. Any other type shows it.
        if (mMsgType.equals("3")) {
            studentPrefix.setVisibility(View.GONE);
        } else {
            studentPrefix.setVisibility(View.VISIBLE);
        }
        picLayout = findViewById(R.id.pic_layout);
        fileLayout = findViewById(R.id.file_layout);
        recordButton = findViewById(R.id.rb_voice_record);
        attachmentAdapter = new SendMsgAttachmentAdapter(this);
        recyclerView.setAdapter(attachmentAdapter);

        // Three-column grid. The adapter's onSpan decides each item's span, so some items can take
        // a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return attachmentAdapter.onSpan(position);
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new MarginDecoration(this));

        picLayout.setOnClickListener(this);
        fileLayout.setOnClickListener(this);
        // audioPermissionReq keeps more than one permission request from being started at once.
        // The PermissionUtils callback's onFinish clears it. Returning false lets
        // AudioRecordButton still handle the touch for recording.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (audioPermissionReq) {
                    return false;
                }
                audioPermissionReq = true;
                LogUtils.d("触摸 录音按钮了");
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionUtils.requestPermission(SendMessageFromDraftsActivity.this, 3, SendMessageFromDraftsActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                        @Override
                        public void onFinish() {
                            audioPermissionReq = false;
                        }

                        @Override
                        public void onSuccess(Context context, List<String> mPermissions) {

                        }
                    });
                }
                return false;
            }
        });
        recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String path) {
                // Only one recording is allowed: it is refused while a local recording is queued
                // or the draft's remote voice URL is still kept.
                if (audioPathList.size() > 0 || !android.text.TextUtils.isEmpty(voiceFileUrls)) {
                    ToastUtils.showToast(SendMessageFromDraftsActivity.this, "最多只能录一条录音,请删除再重新录音");
                } else {
                    // Deletes the earlier recording file before its path is replaced, so old files
                    // are not left behind.
                    if (!android.text.TextUtils.isEmpty(audioPathName)) {
                        File oldFile = new File(audioPathName);
                        if (oldFile.exists()) {
                            oldFile.delete();
                        }
                    }
                    audioPathName = path;
                    LogUtils.e("TAG--", "audioPathName:" + audioPathName + "seconds" + seconds);
                    // voiceTime keeps the raw seconds string, which loadData formats. The label
                    // drops the fraction, for example 7.4f becomes "7.4" and then "7s".
                    voiceTime = String.valueOf(seconds);
                    audioPathList.add(audioPathName);
                    String s1 = String.valueOf(seconds);
                    if (!android.text.TextUtils.isEmpty(s1)) {
                        if(s1.contains(".")) {
                            String[] split = s1.split("\\.");
                            attachmentAdapter.addVoice(audioPathName, split[0] + "s");
                        } else {
                            attachmentAdapter.addVoice(audioPathName, s1 + "s");
                        }
                    }
                }
            }
        });

    }

    private void initData() {
        // No voice-play callback is set here.
        attachmentAdapter.setOnVoicePlay(null);
        // Type 1 is a picture. The position is an index into the adapter list, and its first
        // entries match tempImgUrl, the draft's remote URLs. imgFileUrls is rebuilt with a
        // trailing comma. For example, [a,b,c] with position 1 removed gives [a,c] and "a,c,", and
        // an empty list clears it. photos.remove(position) relies on photos having the same order
        // as the adapter.
        attachmentAdapter.setOnDeleteListener(new SendMsgAttachmentAdapter.OnDeleteListener() {
            @Override
            public void onItemDelete(int type, int position) {
                LogUtils.e("TAG---", "position" + position);
                if (type == 1) {
                    LogUtils.e("TAG---", "pic" + position);
                    if (position + 1 <= tempImgUrl.size()) {
                        if (tempImgUrl != null && tempImgUrl.size() > 0) {
                            tempImgUrl.remove(position);
                        }
                    }
                    if (tempImgUrl != null && tempImgUrl.size() == 0) {
                        imgFileUrls.delete(0, imgFileUrls.length());
                    }
                    if (tempImgUrl != null && tempImgUrl.size() > 0) {
                        imgFileUrls.delete(0, imgFileUrls.length());
                        for (int i = 0; i < tempImgUrl.size(); i++) {
                            imgFileUrls.append(tempImgUrl.get(i) + ",");
                        }
                    }
                    photos.remove(position);
                }
            }
        });
        // remove is called with a String, so it removes the matching path from audioPathList, not
        // an index. Clearing voiceFileUrls allows a new recording and makes loadData send an empty
        // voiceUrl.
        attachmentAdapter.setOnVoiceDeleteListener(new SendMsgAttachmentAdapter.OnVoiceDeleteListener() {
            @Override
            public void onItemVoice(int type, String position) {
                LogUtils.e("TAG---", "pic" + position);
                audioPathList.remove(position);
                if (!android.text.TextUtils.isEmpty(voiceFileUrls)) {
                    voiceFileUrls = "";
                }
            }
        });
    }

    private void initTimerPicker() {
        // The pickable range runs from the moment calendar was created in onCreate to one year
        // later.
        String beginTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), true);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, +1);
        String endTime = DateFormatUtils.long2Str(endDate.getTimeInMillis(), true);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A timestamp of 0 is treated as clearing the time: the box is unchecked, which
                // also runs MyOnCheckedChangeListener, and the text goes back to the grey
                // placeholder.
                if (timestamp == 0) {
                    timerCb.setChecked(false);
                    timerText.setTextColor(getResources().getColor(R.color.edu_888));
                    timerText.setText("选择时间");
                } else {
                    // A real time checks the box and shows the time in the light picker colour.
                    // This text is what scheduled sends read as mSendTime.
                    timerCb.setChecked(true);
                    timerText.setTextColor(getResources().getColor(R.color.date_picker_text_light));
                    timerText.setText(DateFormatUtils.long2Str(timestamp, true));
                }
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
        // The picker's view starts hidden. show() brings it up.
        mTimerPicker.getView().setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // Looks up the title view on each call, because onCreate calls this before initView runs.
        titleText = findViewById(R.id.title_text);
        titleText.setText(title);
    }

    /**
     * Reports whether the EditText has more text than fits and is not resting at an edge. For
     * example, with a content height of 600 and a visible height of 400 the difference is 200, so
     * at scrollY 0 the test 0 < 199 is true. Equal heights return false, and when the content is
     * shorter the difference is negative, so scrollY 0 also gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private static final int REQ_PHOTO_PICKER = 233;
    private static final int REQ_PHOTO_PREVIEW = 666;

    protected void startTakeGalleryThis() {
        // With 9 pictures already attached, an info dialog is shown instead of the picker.
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this, "你最多只能选择9张图片", "", "",
                    "", false, false, "我知道了", true);
            dialog.setBlueListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // These paths are only logged. The picker is opened with 9 as its limit, and
            // onActivityResult checks the total again.
            ArrayList<String> mlists = new ArrayList<>();
            mlists.clear();
            if (photos != null && photos.size() > 0) {
                for (ChoosenPhoto mPhoto : photos) {
                    mlists.add(mPhoto.getPhotoOriginalPath());
                }
            }
            LogUtils.e("TAG--", "_selectPhotoList:" + mlists.size());
            CommonUtil.uploadPictures(this, 9, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs for every click before the switch. It refreshes labels, sb and mSendContent, which
        // the back handling and the send chain read.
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
        mSendContent = contentEditText.getText().toString().trim();
        switch (v.getId()) {
            // 标题返回按钮
            case R.id.title_back:
                // With no receivers or empty content, the screen closes without asking. Otherwise
                // a bottom sheet offers cancel, save as draft, or delete draft.
                if (labels.size() == 0 || android.text.TextUtils.isEmpty(mSendContent)) {
                    finish();
                } else {
                    View inflate = View.inflate(this, R.layout.choose_drafts_dialog, null);
                    LinearLayout llCancle = inflate.findViewById(R.id.ll_drafts_cancel);

                    llCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomSheetDialog.dismiss();
                        }
                    });
                    LinearLayout llSaveDrafts = inflate.findViewById(R.id.ll_save_drafts);
                    TextView textSaveDratfs = inflate.findViewById(R.id.tv_save_drafts);
                    llSaveDrafts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the tracking event for saving a draft of the current message
                            // type.
                            if (mMsgType.equals("1")) {
                                Buried.buried("A301", "A30100502");
                            } else if (mMsgType.equals("2")) {
                                Buried.buried("A301", "A30100602");
                            } else if (mMsgType.equals("3")) {
                                Buried.buried("A301", "A30100102");
                            }
                            LogUtils.e("TAG", "textGirl" + textSaveDratfs.getText().toString());
                            // A draft save sets isDraft "1" and isAudit "2". The send type and
                            // time follow the timer checkbox.
                            mIsDraft = "1";
                            mIsAudit = "2";
                            mSignature = etSignature.getText().toString().trim();
                            if (smTimerCheckbox.isChecked()) {
                                mSendType = "1";
                                mSendTime = tvSendTime.getText().toString().trim();
                            } else {
                                mSendType = "2";
                                mSendTime = "";
                            }
                            if (labels.size() == 0) {
                                ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                                return;
                            }
                            if (android.text.TextUtils.isEmpty(mSendContent)) {
                                ToastUtils.showToast(getApplicationContext(), "请填写内容");
                                return;
                            }
                            if (cbPrefixParentName.isChecked()) {
                                isParentName = "1";
                            } else {
                                isParentName = "0";
                            }

                            // The progress dialog stays up through the whole upload chain. It is
                            // dismissed on each failure path, and on success the activity
                            // finishes.
                            CustomProgressDialogUtils.showProgressDialog(context);
                            // 先压缩图片
                            tempPhotos.clear();
                            if (photos != null && photos.size() > 0) {
                                for (int i = 0; i < photos.size(); i++) {
                                    if (!photos.get(i).getPhotoOriginalPath().startsWith("http")) {
                                        tempPhotos.add(new ChoosenPhoto(photos.get(i).getPhotoOriginalPath()));
                                    }
                                }
                                compressListUrl.clear();
                                if (tempPhotos != null && tempPhotos.size() > 0) {
                                    for (int i = 0; i < tempPhotos.size(); i++) {
                                        compressListUrl.add(BitmapUtil.compressImage(tempPhotos.get(i).getPhotoOriginalPath()));
                                    }
                                }
                                if (compressListUrl != null && compressListUrl.size() > 0) {
                                    uploadImgAccessory(compressListUrl);
                                }
                            }

                            if (tempPhotos != null && tempPhotos.size() == 0
                                    && audioPathList != null && audioPathList.size() > 0) {
                                uploadVoiceAccessory(audioPathList);
                            }
                            if (tempPhotos != null && tempPhotos.size() == 0
                                    && audioPathList != null && audioPathList.size() == 0) {
                                loadData();
                            }
                            mBottomSheetDialog.dismiss();
                        }
                    });
                    LinearLayout llDeleteDrafts = inflate.findViewById(R.id.ll_delete_drafts);
                    TextView textDeleteDrafts = inflate.findViewById(R.id.tv_delete_drafts);
                    llDeleteDrafts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.e("TAG", "textDeleteDrafts" + textDeleteDrafts.getText().toString());
                            // Needs dataListBean to be non-null. It passes the draft id and type
                            // to deleteMessage.
                            deleteMessage(dataListBean.getDraftsId(), dataListBean.getMsgType());
                            mBottomSheetDialog.dismiss();
                        }
                    });
                    mBottomSheetDialog = new BottomSheetDialog(this);
                    mBottomSheetDialog.setContentView(inflate);
                    // Only the cancel row or an action closes the sheet, not a tap outside it.
                    mBottomSheetDialog.setCanceledOnTouchOutside(false);
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.choose_all:
                // Records the tracking event for the send button of the current message type.
                if (mMsgType.equals("1")) {
                    Buried.buried("A301", "A30100501");
                } else if (mMsgType.equals("2")) {
                    Buried.buried("A301", "A30100601");
                } else if (mMsgType.equals("3")) {
                    Buried.buried("A301", "A30100101");
                }
                if (SingleClickUtils.isSingle()) {
                    return;
                }
                // A real send sets isDraft "2" and isAudit "2".
                mIsDraft = "2";
                mIsAudit = "2";
                mSignature = etSignature.getText().toString().trim();
                if (smTimerCheckbox.isChecked()) {
                    // A scheduled send needs a chosen time: empty text or the "选择时间" placeholder
                    // is rejected before anything is uploaded.
                    if (TextUtils.isEmpty(tvSendTime.getText().toString().trim())
                            || "选择时间".equals(tvSendTime.getText().toString().trim())) {
                        ToastUtils.showToast(getApplicationContext(), "请选择发送时间");
                        return;
                    }
                    mSendType = "1";
                    mSendTime = tvSendTime.getText().toString().trim();
                } else {
                    mSendType = "2";
                    mSendTime = "";
                }
                if (labels.size() == 0) {
                    ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                    return;
                }
                if (android.text.TextUtils.isEmpty(mSendContent)) {
                    ToastUtils.showToast(getApplicationContext(), "请填写内容");
                    return;
                }
                if (cbPrefixParentName.isChecked()) {
                    isParentName = "1";
                } else {
                    isParentName = "0";
                }

                // Same three-way upload chain as the draft save. The chain chosen depends on
                // whether local photos and a recording are present.
                CustomProgressDialogUtils.showProgressDialog(context);
                // 先压缩图片
                tempPhotos.clear();
                if (photos != null && photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        if (!photos.get(i).getPhotoOriginalPath().startsWith("http")) {
                            tempPhotos.add(new ChoosenPhoto(photos.get(i).getPhotoOriginalPath()));
                        }
                    }
                    compressListUrl.clear();
                    if (tempPhotos != null && tempPhotos.size() > 0) {
                        for (int i = 0; i < tempPhotos.size(); i++) {
                            compressListUrl.add(BitmapUtil.compressImage(tempPhotos.get(i).getPhotoOriginalPath()));
                        }
                    }
                    if (compressListUrl != null && compressListUrl.size() > 0) {
                        uploadImgAccessory(compressListUrl);
                    }
                }

                if (tempPhotos != null && tempPhotos.size() == 0
                        && audioPathList != null && audioPathList.size() > 0) {
                    uploadVoiceAccessory(audioPathList);
                }
                if (tempPhotos != null && tempPhotos.size() == 0
                        && audioPathList != null && audioPathList.size() == 0) {
                    loadData();
                }
                break;
            // Opens receiver selection in edit mode for this message type. The result is merged in
            // onActivityResult.
            case R.id.select_receiver_plus://加号
                Intent intentZuoGe = new Intent(this, SelectMessageUserActivity.class);
                intentZuoGe.putExtra("edit", 1);
                intentZuoGe.putExtra("msgType", mMsgType);
                startActivityForResult(intentZuoGe, REQ_RECEIVER_SELECT);
                break;
            // Opens the receiver removal screen. Its result goes through the same merge as a new
            // selection.
            case R.id.select_receiver_edit://铅笔
                Intent intentShanChu = new Intent(this, SelectMessageUserDeleteActivity.class);
                startActivityForResult(intentShanChu, REQ_RECEIVER_DELETE);
                break;
            // Opens the picker at the time captured in onCreate.
            case R.id.sm_timer_time:
                mTimerPicker.show(calendar.getTimeInMillis());
                break;
            case R.id.pic_layout:
                // More than 9 pictures is refused here. Exactly 9 is handled by the dialog in
                // startTakeGalleryThis.
                if (photos.size() > 9) {
                    ToastUtils.showToast(this, "最多只能添加9张图片");
                    return;
                }
                startTakeGalleryThis();
                break;
            // Opens the cloud disk in file-selection mode. The chosen files are only added to the
            // adapter, because the send chain reads just photos and audioPathList.
            case R.id.file_layout:
                Intent intent = new Intent(this, ClassCloudDiskActivity.class);
                intent.putExtra("extra_select_file", true);
                startActivityForResult(intent, REQ_SELECT_FILE);
                break;
            case R.id.rb_voice_record:
                // Shows the limit toast only when more than one path is queued.
                if (audioPathList.size() > 1) {
                    ToastUtils.showToast(this, "最多只能录一条录音,请删除再重新录音");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the receiver labels and clears and refills lists. A checked teacher adds one label
     * and one map with an empty studentId. A checked class adds one label and one map per parent
     * of every student in it. In an unchecked class, each checked student adds a label and one map
     * per parent. For example, a checked class with 2 students having 2 parents each gives 1 label
     * and 4 maps.
     */
    private List<String> mergeReceiver(List<ReceiverTeacher> receiverTeacherList,
                                       List<ReceiverClass> receiverClassList) {
        LogUtils.e("TAG---", "mergeReceiver");
        lists.clear();
        List<String> labels = new ArrayList<>();
        labels.add("收件人：");
        if (receiverTeacherList != null && receiverTeacherList.size() > 0) {
            for (ReceiverTeacher teacher : receiverTeacherList) {
                if (teacher.isChecked()) {
                    labels.add(teacher.getTrueName());
                    teacherId.add(teacher.getUserId() + "");
                    teacherName.add(teacher.getTrueName());
                    Map<String, Object> map = new HashMap<>();
                    map.put("receiverId", teacher.getUserId());
                    map.put("receiverName", teacher.getTrueName());
                    map.put("studentId", "");
                    // An empty phone is sent as "" rather than left out, so every map has a phone
                    // key.
                    String phone = teacher.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        map.put("phone", phone);
                    } else {
                        map.put("phone", "");
                    }
                    map.put("identifier", mIdentifier);
                    lists.add(map);
                }
            }
        }
        if (receiverClassList != null && receiverClassList.size() > 0) {
            for (ReceiverClass receiverClass : receiverClassList) {
                if (receiverClass.isChecked()) {
                    labels.add(receiverClass.getClassName());
                    classId.add(receiverClass.getClassId());
                    List<ReceiverStudent> stuList = receiverClass.getStuList();
                    if (stuList != null && stuList.size() > 0) {
                        for (int i = 0; i < stuList.size(); i++) {
                            // Students with no parent list add nothing to lists. Only parents
                            // become receivers.
                            List<ReceiverStudent.ParentListBean> parentList = stuList.get(i).getParentList();
                            if (parentList != null && parentList.size() > 0) {
                                for (int j = 0; j < parentList.size(); j++) {
                                    String trueName = parentList.get(j).getUserName();
                                    String parentId = parentList.get(j).getUserId();
                                    String phone = parentList.get(j).getPhone();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("receiverId", parentId);
                                    map.put("receiverName", trueName);
                                    map.put("studentId", stuList.get(i).getUserId());
                                    if (!TextUtils.isEmpty(phone)) {
                                        map.put("phone", phone);
                                    } else {
                                        map.put("phone", "");
                                    }
                                    map.put("classId", stuList.get(i).getClassId() + "");
                                    map.put("className", stuList.get(i).getClassName() + "");
                                    map.put("identifier", mIdentifier);
                                    map.put("studentName", stuList.get(i).getTrueName());
                                    lists.add(map);
                                }
                            }
                        }
                    }
                } else {
                    // The class itself is not checked, so only its individually checked students
                    // are used, each under its own name label.
                    List<ReceiverStudent> stuList = receiverClass.getStuList();
                    if (stuList != null && stuList.size() > 0) {
                        for (ReceiverStudent student : stuList) {
                            if (student.isChecked()) {
                                labels.add(student.getTrueName());
                                String id = student.getUserId();
                                String className = student.getClassName();
                                String trueName = student.getTrueName();
                                String classId1 = student.getClassId() + "";
                                List<ReceiverStudent.ParentListBean> parentList = student.getParentList();
                                if (parentList != null && parentList.size() > 0) {
                                    for (int i = 0; i < parentList.size(); i++) {
                                        String parentName = parentList.get(i).getUserName();
                                        String parentId = parentList.get(i).getUserId();
                                        String phone = parentList.get(i).getPhone();
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("receiverId", parentId);
                                        map.put("receiverName", parentName);
                                        map.put("studentId", id);
                                        if (!TextUtils.isEmpty(phone)) {
                                            map.put("phone", phone);
                                        } else {
                                            map.put("phone", "");
                                        }
                                        map.put("className", className);
                                        map.put("identifier", mIdentifier);
                                        map.put("studentName", trueName);
                                        map.put("classId", classId1);
                                        lists.add(map);
                                        LogUtils.e("TAG-parent", "parentList" + parentList.size() + parentName + "---" + parentId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtils.e("TAG---", "teacherId" + teacherId.size() + "classId:" +
                classId.size() + " studentId" + studentId);
        LogUtils.e("TAG-ClassId-parent", "lists" + lists.size());
        return labels;
    }

    /**
     * Handles the photo picker first, then the receiver, photo and file request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo-picker results. Paths are appended to photos before the limit check. When the
        // total passes 9, a toast is shown and the new pictures are taken out of photos again and
        // not added to the adapter.
        if (requestCode == REQ_PHOTO_PREVIEW || requestCode == REQ_PHOTO_PICKER) {
            // 选择图片回来
            selectPhotoList = new ArrayList<>();
            selectPhotoList.clear();
            if (data != null) {
                _selectPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (_selectPhotos != null && _selectPhotos.size() > 0) {
                    for (int i = 0; i < _selectPhotos.size(); i++) {
                        PhotoTinyBean photoBean = new PhotoTinyBean();
                        photoBean.setSmallFileUrl(_selectPhotos.get(i));
                        try {
                            // If reading the file size throws, the error is logged and the bean
                            // keeps no size. The photo is still added.
                            photoBean.setImgSize(SendMessageActivity.getFileSize(new File(_selectPhotos.get(i))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.e("TAG---", "_selectPhotos:" + _selectPhotos.get(i));
                        photos.add(new ChoosenPhoto(_selectPhotos.get(i)));
                        selectPhotoList.add(photoBean);
                    }
                    if (photos.size() > 9) {
                        photos.subList(photos.size() - _selectPhotos.size(), photos.size()).clear();
                        ToastUtils.showToast(this, "最多只能添加9张图片");
                        return;
                    }
                    // Only new local paths are appended. tempImgUrl and imgFileUrls are left
                    // unchanged, because these photos are uploaded at send time.
                    attachmentAdapter.addPhotosDrafts(selectPhotoList);
                }
            }
        } else {
            switch (requestCode) {
                case REQ_RECEIVER_DELETE:
                case REQ_RECEIVER_SELECT:
                    // 选择收件人回来
                    if (resultCode == RESULT_OK) {
                        receiveLabelsView.clearAllSelect();
                        // Reads the selections that the receiver screens stored under these keys.
                        // A null value keeps the list read last time.
                        Object teacherData = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
                        if (teacherData != null) {
                            receiverTeacherList = (List<ReceiverTeacher>) teacherData;
                        }
                        Object classData = WeakDataHolder.getInstance().getData("send_message_receiver_class");
                        if (classData != null) {
                            receiverClassList = (List<ReceiverClass>) classData;
                        }
                        // The merge replaces the receivers restored from the draft with the new
                        // selection.
                        List<String> labels = mergeReceiver(receiverTeacherList, receiverClassList);
                        receiveLabelsView.setLabels(labels);
                        // The edit button is hidden first. The posted check runs after the new
                        // labels are laid out, and shows the button only when they are taller than
                        // 50dp.
                        selectReceiverEdit.setVisibility(View.GONE);
                        receiveLabelsView.post(new Runnable() {

                            @Override
                            public void run() {/**判断receiveLabelsView的高度和50dp哪个更大，如果高度大于50dp则表明有2行标签*/
                                if (receiveLabelsView.getHeight() > MoblieUtils.dp2px(SendMessageFromDraftsActivity.this, 50)) {
                                    selectReceiverEdit.setVisibility(View.VISIBLE);
                                } else {
                                    selectReceiverEdit.setVisibility(View.GONE);
                                }

                            }
                        });
                    }
                    break;
                case REQ_SELECT_PHOTO:
                    // 相册回来
                    if (resultCode == RESULT_OK && data != null) {
                        // This list goes to the adapter but not into photos, so these pictures are
                        // not part of the upload chain.
                        selectPhotoList = (ArrayList<PhotoTinyBean>) data.getSerializableExtra("select_photo");
                        attachmentAdapter.addPhotosDrafts(selectPhotoList);
                    }
                    break;
                case REQ_SELECT_FILE:
                    // 文件回来
                    if (resultCode == RESULT_OK && data != null) {
                        // Raw list from the "select_file" extra, added to the adapter for display.
                        ArrayList files = (ArrayList) data.getSerializableExtra("select_file");
                        attachmentAdapter.addFiles(files);
                    }
                    break;
            default:
                break;
            }
        }
    }

    /**
     * When the field's text can scroll, it asks the parent not to intercept the touch so the text
     * scrolls instead of the page. The hold is released on ACTION_UP.
     */
    class EditTextContentScrollOnTouchListener implements View.OnTouchListener {

        private int mEditTextId;
        private EditText mEditText;


        public EditTextContentScrollOnTouchListener(int editTextId, EditText editText) {
            this.mEditTextId = editTextId;
            this.mEditText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if ((v.getId() == mEditTextId) && canVerticalScroll(mEditText)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false leaves normal EditText handling, such as cursor placement, in place.
            return false;
        }
    }

    /**
     * Uploads every compressed image as a "Filedata" part in a single multipart request.
     */
    private void uploadImgAccessory(final List<String> compressList) {
        List<ParamItem> items = new ArrayList<>();
        if (compressList != null && compressList.size() > 0) {
            for (int i = 0; i < compressList.size(); i++) {
                items.add(new ParamItem("Filedata", compressList.get(i), 2));
            }
        }
        WDJsonObjectMultipartRequest req = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY
                , Request.Method.POST, items, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("response", response.toString());
                // A result of 0 means success. Any other result dismisses the dialog and shows the
                // server's desc.
                long result = response.optLong("result");
                if (result == 0) {
                    // Rebuilds imgFileUrls as each kept remote URL plus a comma, then the body's
                    // fileUrls as returned. For example [a,b] and "x" give "a,b,x". With no body,
                    // imgFileUrls stays empty.
                    imgFileUrls.delete(0, imgFileUrls.length());
                    JSONObject body = response.optJSONObject("body");

                    if (body != null) {
                        if (tempImgUrl != null && tempImgUrl.size() > 0) {
                            for (int i = 0; i < tempImgUrl.size(); i++) {
                                imgFileUrls.append(tempImgUrl.get(i) + ",");
                            }
                        }
                        imgFileUrls.append(body.optString("fileUrls"));
                        isUploadSuccess = true;
                    }
                    // Continues the chain: the voice upload if a recording is queued, otherwise
                    // the message send.
                    if (audioPathList.size() > 0) {
                        uploadVoiceAccessory(audioPathList);
                    } else {
                        loadData();
                    }
                } else {
                    isUploadSuccess = false;
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context.getApplicationContext(), response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageFromDraftsActivity.this);
            }
        });
        // Queued under this activity's TAG.
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }

    /**
     * The parameter shadows the field of the same name. The send chain passes that field in.
     */
    private void uploadVoiceAccessory(final List<String> audioPathList) {
        List<ParamItem> items = new ArrayList<>();
        if (audioPathList != null && audioPathList.size() > 0) {
            for (int i = 0; i < audioPathList.size(); i++) {
                items.add(new ParamItem("Filedata", audioPathList.get(i), 2));
            }
        }
        WDJsonObjectMultipartRequest req = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SEND_MSG_ACCESSORY
                , Request.Method.POST, items, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("response", response.toString());
                long result = response.optLong("result");
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    // With a body, the returned fileUrls becomes the voiceUrl and the message is
                    // sent. Without one, only the progress dialog is dismissed, and nothing is
                    // sent.
                    if (body != null) {
                        voiceFileUrls = body.optString("fileUrls");
                        isUploadSuccess = true;
                        // 文件上传成功，请求发消息接口
                        loadData();
                    } else {
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                } else {
                    isUploadSuccess = false;
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context.getApplicationContext(), response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageFromDraftsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }

    /**
     * Final step of every send or save chain. It builds one message JSON from the current fields
     * and posts it as the "message" form parameter.
     */
    private void loadData() {
        LogUtils.e("TAG-list", "list-length" + lists.size() + "---" + lists.toString());
        // Round-trips the receiver maps through a JSON string to get a fastjson JSONArray for the
        // message body.
        JSONArray jsonArray = JSONArray.parseArray(JSONArray.toJSONString(lists));
        Map<String, Object> map = new HashMap<>();
        String voiceTimeFormat = voiceTime == null ? "" : voiceTime;
        String voiceTimeText;
        // Formats the stored seconds, keeping at most two fraction digits. For example "12.345"
        // becomes "12’34’’", and "12" becomes "12’". An empty or null time sends "".
        if (!android.text.TextUtils.isEmpty(voiceTimeFormat)) {
            if (voiceTimeFormat.contains(".")) {
                String[] split = voiceTimeFormat.split("\\.");
                String str = split[1];
                if (str.length() > 2) {
                    str = str.substring(0, 2);
                }
                voiceTimeText = split[0] + "’" + str + "’’";
            } else {
                voiceTimeText = voiceTime + "’";
            }
        } else {
            voiceTimeText = "";
        }
        map.put("provinceId", mProvinceId);
        map.put("platformId", mPlatformId);
        map.put("msgType", mMsgType);
        map.put("senderId", mSenderId);
        map.put("senderName", mSenderName);
        map.put("sendContent", mSendContent);
        map.put("signature", mSignature);
        map.put("identifier", mIdentifier);
        // sb is built by onClick or onKeyDown before any chain reaches here, so it holds the
        // current receiver names.
        map.put("orgName", sb.toString());
        map.put("sendType", mSendType);
        map.put("sendTime", mSendTime);
        map.put("isDraft", mIsDraft);
        map.put("isAudit", mIsAudit);
        // auditStatus is always sent as "1".
        map.put("auditStatus", "1");
        map.put("receiverList", jsonArray);
        map.put("senderUrl", mSendUrl);
        map.put("isParentName", isParentName);
        // 录音时长
        map.put("voiceTime", voiceTimeText);
        // 录音 voiceUrl
        map.put("voiceUrl", voiceFileUrls);
        // 图片路径 imageUrls
        map.put("imageUrls", imgFileUrls);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(map));
        LogUtils.e("TAG", "输出的结果是：" + jsonObject.toString());

        HashMap<String, String> params = new HashMap<>();
        params.put("message", jsonObject.toString());
        WDStringJsonObjectRequest req = new WDStringJsonObjectRequest(UrlConsts.getInstance().SEND_MESSAGE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                // On ret 0, the toast depends on whether this was a draft save. Event 8 is posted
                // on EventBus, and the screen closes. Any other ret dismisses the dialog and shows
                // the server's msg.
                if (ret == 0) {
                    if (mIsDraft.equals("1")) {
                        ToastUtils.showToast(getApplicationContext(), "草稿保存成功");
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "发送成功");
                    }
                    EventBus.getDefault().post(EventCenter.call(8));
                    finish();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageFromDraftsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(req, TAG);
    }

    /**
     * Checking the box opens the picker unless a draft's saved time is being restored. Other
     * changes grey the text and show either the saved time (only while isShowTimerPick is still
     * false) or the placeholder, and then set isShowTimerPick to true. For example, a scheduled
     * draft shows its time once; after an uncheck the placeholder appears, and a new check opens
     * the picker.
     */
    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked && isShowTimerPick) {
                mTimerPicker.show(calendar.getTimeInMillis());
            } else {
                timerText.setTextColor(getResources().getColor(R.color.edu_888));
                if (!isShowTimerPick){
                    timerText.setText(sendTime);
                } else {
                    timerText.setText("选择时间");
                }
                isShowTimerPick = true;
            }
        }
    }

    class MessageTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Shows the remaining count out of 500. For example, 480 characters shows "剩20字", and an
         * empty field shows the limit text.
         */
        @Override
        public void afterTextChanged(Editable s) {
            int length = s.toString().length();
            if (length == 0) {
                contentSizeText.setText("限500字以内");
            } else {
                int contentNumber = 500 - length;
                contentSizeText.setText("剩" + contentNumber + "字");
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Releases any player, then stores empty receiver lists under both keys, so the next
        // compose screen starts without this selection.
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        WeakDataHolder.getInstance().saveData("send_message_receiver_class", new ArrayList<ReceiverClass>());
        WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", new ArrayList<ReceiverTeacher>());
    }

    /**
     * Callback for stopping playback. It is only stored and returned through the accessors below.
     */
    public interface StopMediaPlayInterface {
        void stop();
    }

    private StopMediaPlayInterface stopMediaPlayInterface;
    /**
     * True while a recording permission request is in flight. The record button's touch listener
     * checks it.
     */
    private boolean audioPermissionReq = false;

    /**
     * Adds a 7dp margin to view-type-0 grid items by column, using adapter position mod 3.
     * Position 0 gets a left margin, 1 gets none, and 2 gets a right margin. For example position
     * 4 gives 1, so no margin. Other view types get no offsets.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            margin = MoblieUtils.dp2px(context, 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(pos) == 0) {
                int p = parent.getChildAdapterPosition(view) % 3;
                if (p == 0) {
                    outRect.set(margin, 0, 0, 0);
                } else if (p == 1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, margin, 0);
                }
            }
        }
    }

    public StopMediaPlayInterface getStopMediaPlayInterface() {
        return stopMediaPlayInterface;
    }

    public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface) {
        this.stopMediaPlayInterface = stopMediaPlayInterface;
    }

    /**
     * The back key repeats the title-back logic: it closes at once when there are no receivers or
     * no content, and otherwise shows the draft bottom sheet.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
            mSendContent = contentEditText.getText().toString().trim();
            if (labels.size() == 0 || android.text.TextUtils.isEmpty(mSendContent)) {
                finish();
            } else {
                View inflate = View.inflate(this, R.layout.choose_drafts_dialog, null);
                LinearLayout llCancle = inflate.findViewById(R.id.ll_drafts_cancel);
                llCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout llSaveDrafts = inflate.findViewById(R.id.ll_save_drafts);
                TextView textSaveDratfs = inflate.findViewById(R.id.tv_save_drafts);
                llSaveDrafts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMsgType.equals("1")) {
                            Buried.buried("A301", "A30100502");
                        } else if (mMsgType.equals("2")) {
                            Buried.buried("A301", "A30100602");
                        } else if (mMsgType.equals("3")) {
                            Buried.buried("A301", "A30100102");
                        }
                        LogUtils.e("TAG", "textGirl" + textSaveDratfs.getText().toString());
                        mIsDraft = "1";
                        mIsAudit = "2";
                        mSignature = etSignature.getText().toString().trim();
                        if (smTimerCheckbox.isChecked()) {
                            mSendType = "1";
                            mSendTime = tvSendTime.getText().toString().trim();
                        } else {
                            mSendType = "2";
                            mSendTime = "";
                        }
                        if (labels.size() == 0) {
                            ToastUtils.showToast(getApplicationContext(), "请选择收件人");
                            return;
                        }
                        if (android.text.TextUtils.isEmpty(mSendContent)) {
                            ToastUtils.showToast(getApplicationContext(), "请填写内容");
                            return;
                        }
                        if (cbPrefixParentName.isChecked()) {
                            isParentName = "1";
                        } else {
                            isParentName = "0";
                        }

                        CustomProgressDialogUtils.showProgressDialog(context);
                        // 先压缩图片
                        tempPhotos.clear();
                        if (photos != null && photos.size() > 0) {
                            for (int i = 0; i < photos.size(); i++) {
                                if (!photos.get(i).getPhotoOriginalPath().startsWith("http")) {
                                    tempPhotos.add(new ChoosenPhoto(photos.get(i).getPhotoOriginalPath()));
                                }
                            }
                            compressListUrl.clear();
                            if (tempPhotos != null && tempPhotos.size() > 0) {
                                for (int i = 0; i < tempPhotos.size(); i++) {
                                    compressListUrl.add(BitmapUtil.compressImage(tempPhotos.get(i).getPhotoOriginalPath()));
                                }
                            }
                            if (compressListUrl != null && compressListUrl.size() > 0) {
                                uploadImgAccessory(compressListUrl);
                            }
                        }

                        if (tempPhotos != null && tempPhotos.size() == 0
                                && audioPathList != null && audioPathList.size() > 0) {
                            uploadVoiceAccessory(audioPathList);
                        }
                        if (tempPhotos != null && tempPhotos.size() == 0
                                && audioPathList != null && audioPathList.size() == 0) {
                            loadData();
                        }
                        mBottomSheetDialog.dismiss();
                    }
                });
                LinearLayout llDeleteDrafts = inflate.findViewById(R.id.ll_delete_drafts);
                TextView textDeleteDrafts = inflate.findViewById(R.id.tv_delete_drafts);
                llDeleteDrafts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("TAG", "textDeleteDrafts" + textDeleteDrafts.getText().toString());
                        deleteMessage(dataListBean.getDraftsId(), dataListBean.getMsgType());
                        mBottomSheetDialog.dismiss();
                    }
                });
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(inflate);
                mBottomSheetDialog.setCanceledOnTouchOutside(false);
                mBottomSheetDialog.show();
            }
            // Returning false without calling super keeps the platform's default back handling
            // from starting. The screen closes only through the finish() calls.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除消息接口
     *
     * @param id      草稿id
     * @param msgType 消息类型
     */
    private void deleteMessage(String id, int msgType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", "130000");
        map.put("platformId", "130000");
        map.put("msgType", "3");
        // 草稿箱id
        map.put("id", id);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().DELETE_MESSAGE
                , Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The server's msg is shown whatever the result. On ret 0, event 5 is posted on
                // EventBus and the screen closes. No progress dialog is shown for this request.
                String msg = response.optString("msg");
                ToastUtils.showToast(SendMessageFromDraftsActivity.this, msg);
                int ret = response.optInt("ret");
                if (ret == 0) {
                    EventBus.getDefault().post(EventCenter.call(5));
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, SendMessageFromDraftsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
