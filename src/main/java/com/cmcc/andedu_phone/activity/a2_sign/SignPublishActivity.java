/*
 * Drives a screen for composing and publishing a check-in entry made of text plus optional
 * pictures, one voice clip and one video. The has* flags and the local-path fields are set as
 * media is added or removed, and photoList backs the picture/video grid. Publishing starts in
 * checkSubmitInfo and runs as a chain of network callbacks: pictures, then voice, then the video
 * cover, then the video, then publishSign. Each upload's success handler stores the returned URL
 * in a field and calls the next step, and publishSign reads those fields. The account role decides
 * the fields shown: role 1 adds title and frequency, and role 3 sends clockId and studentId from
 * the intent.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_sign.PicAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_sign.PicAndVideoBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CommonUtil;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.MediaUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.PermissionUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.ClockInFrequencyDialog;
import com.cmcc.andedu_phone.widget.dialog.ShowImagesDialog;
import com.cmcc.andedu_phone.widget.dialog.VideoPlayDialog;
import com.cmcc.andedu_phone.widget.recordvoice.SignRecordButton;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 发布打卡.
 */

public class SignPublishActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.edt_title)
    EditText tvTitle;
    @BindView(R.id.edt_content)
    EditText tvContent;
    @BindView(R.id.srb_record)
    SignRecordButton srbRecord;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.recycler_view)
    RecyclerView rvPic;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_record_tips)
    TextView tvRecordTips;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.ll_frequency)
    RelativeLayout llFrequency;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * The three has* flags decide which upload steps run and which URLs publishSign sends. hasPic
     * is recomputed from photoList on deletion and after the picker returns.
     */
    private boolean hasVoice = false;
    private boolean hasVideo = false;
    private boolean hasPic = false;
    /**
     * isRecord tracks whether the recording panel is open (toggled by iv_voice). isSetting becomes
     * true only when the frequency dialog is confirmed, and teachers cannot publish without it.
     */
    private boolean isRecord = false;
    private boolean isTeacher = false;
    private boolean isSetting = false;
    /**
     * True while MediaUtil is playing the clip, so a click on ll_voice either starts or stops
     * playback.
     */
    private boolean isPlayVoice = false;
    /**
     * totalDays, sDate, eDate, times and startTime hold the last values confirmed in the frequency
     * dialog. They are passed back into the dialog when it reopens, so it starts from the previous
     * choice.
     */
    public long totalDays = 0;
    /**
     * Background animation of ivVoice, fetched only when ll_voice is clicked, so it stays null
     * until the clip has been played once.
     */
    private AnimationDrawable drawable;
    /**
     * Holds at most one path: the recording callback refuses a new clip while the list is
     * non-empty, and uploadVoice reads element 0.
     */
    private List<String> voiceList = new ArrayList<>();
    /**
     * Mixes pictures (type 2) and at most one video (type 1). The adapter is built on this same
     * list instance, so edits appear after a notify.
     */
    private ArrayList<PicAndVideoBean> photoList = new ArrayList<>();
    private PicAdapter picAdapter;
    /**
     * Request code for SignCameraActivity, matched in onActivityResult.
     */
    private static final int SIGN_CAMERA = 0x9999;
    /**
     * videoPath, videoPicPath and voicePath are local files. voiceUrl, videoFrameUrl, videoUrl and
     * picUrl are filled from upload responses. Empty strings are the "not set" value that
     * publishSign may send as-is.
     */
    private String videoPath = "", videoPicPath = "", voicePath = "",
            voiceUrl = "", videoFrameUrl = "", videoUrl = "", picUrl = "", sDate = "", eDate = "", times = "";
    private long startTime;
    /**
     * Only the whole-second part of the clip length, sent as voiceTime.
     */
    private String voiceLength = "";
    /**
     * Read only for role 3 in onCreate, so it stays null for other roles; sent as clockId.
     */
    private String clickId;
    private String studentId;
    /**
     * The "result" intent extra, sent as receiverIds for accounts other than role 3.
     */
    private String choicePeopleResult = "";
    /**
     * voiceRecordPer records the outcome of the permission request made on touch-down. The video
     * and picture flags gate the permission requests in onViewClicked: while false, a request is
     * made and the chooser opens from its success callback.
     */
    private boolean voiceRecordPer = false, videoRecordPer = false, picChoicePer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_publish);
        ButterKnife.bind(this);

        // The ids are read before initView so they are in place by the time publishSign builds its
        // parameters.
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3 && getIntent() != null) {

            clickId = getIntent().getStringExtra("clickId");
            studentId = getIntent().getStringExtra("studentId");
        }
        initView();
    }

    /**
     * 控件信息初始化
     */
    private void initView() {

        //是否为教师，如果为教师，则可以设定标题和打卡频次
        if (getIntent() != null) {
            // Read for every role, but publishSign uses it only for accounts other than role 3.
            choicePeopleResult = getIntent().getStringExtra("result");
        }
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
            isTeacher = true;
        } else {
            isTeacher = false;
        }

        // Title and frequency rows appear only for teachers, matching checkSubmitInfo, which
        // requires both only when isTeacher is true.
        if (isTeacher) {
            llTitle.setVisibility(View.VISIBLE);
            llFrequency.setVisibility(View.VISIBLE);
        } else {
            llTitle.setVisibility(View.GONE);
            llFrequency.setVisibility(View.GONE);
        }
        // The grid and voice row start hidden; onActivityResult and the recording callback show
        // them once content exists.
        rvPic.setVisibility(View.GONE);
        llVoice.setVisibility(View.GONE);

        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 按下录音按钮时申请录音权限，并控制外层滚动是否拦截触摸事件
         */
        srbRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 申请录音权限
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each press of the record button asks for permission with code 3; the
                    // listener stores the outcome in voiceRecordPer.
                    PermissionUtils.requestPermission(SignPublishActivity.this, 3, SignPublishActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                        @Override
                        public void onSuccess(Context context, List<String> permissions) {
                            voiceRecordPer = true;
                        }

                        @Override
                        public void onFinish() {
                            voiceRecordPer = false;
                        }
                    });

                    //手指抬起来之后，恢复滚动拦截
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting the finger lets the scroll view intercept again. Every other action
                    // after the press, such as a move, blocks interception so scrolling cannot
                    // take the hold-to-record gesture away from the button.
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                }

                // Returning false leaves the event to the button's own touch handling, which does
                // the recording.
                return false;
            }
        });
        srbRecord.setAudioStatusChangeListener(new SignRecordButton.AudioStatusChangeListener() {
            @Override
            public void onChanged(String result) {
                tvRecordTips.setText(result);
            }
        });

        /**
         * 录音完成后的回调
         */
        srbRecord.setAudioFinishRecorderListener(new SignRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // When recording ends, the layout returns to the same state as closing the panel
                // through iv_voice: panel hidden, publish button shown, frequency row only for
                // teachers.
                hasVoice = true;
                llVoice.setVisibility(View.VISIBLE);
                ivVoice.setImageResource(R.mipmap.icon_sign_voice);
                rlRecord.setVisibility(View.GONE);
                btnPublish.setVisibility(View.VISIBLE);
                if (isTeacher) {
                    llFrequency.setVisibility(View.VISIBLE);
                } else {
                    llFrequency.setVisibility(View.GONE);
                }
                isRecord = false;

                // Only one clip is kept. While voiceList holds a path, the new recording is not
                // taken, and the user must delete first.
                if (voiceList.size() > 0) {
                    ToastUtils.showToast(SignPublishActivity.this, "最多只能录一条录音,请删除再重新录音");
                } else {
                    // iv_delete clears voiceList but keeps voicePath, so the old clip's file is
                    // removed here before the new path replaces it.
                    if (!TextUtils.isEmpty(voicePath)) {
                        File file = new File(voicePath);
                        if (file.exists())
                            file.delete();
                    }
                    voicePath = filePath;
                    voiceList.add(voicePath);

                    // The length display keeps at most two decimals. For example, 12.3456f becomes
                    // "12.3456", which splits into "12" and "3456". That shows "12.34  秒" and sets
                    // voiceLength to "12".
                    String secondStr = String.valueOf(seconds);
                    if (!TextUtils.isEmpty(secondStr)) {
                        if (secondStr.contains(".")) {
                            String[] split = secondStr.split("\\.");
                            String decimal = split[1];
                            // 小数部分最多保留两位
                            String substring = decimal.length() > 2 ? decimal.substring(0, 2) : decimal;
                            tvSecond.setText(split[0] + "." + substring + "  秒");
                            voiceLength = split[0];
                        } else {
                            tvSecond.setText(secondStr + "  秒");
                            voiceLength = secondStr;
                        }
                    }
                }
            }
        });

        // A three-column grid over photoList; picture items and the video item share the adapter.
        picAdapter = new PicAdapter(context, photoList, R.layout.item_pic, false);
        rvPic.setLayoutManager(new GridLayoutManager(context, 3));
        rvPic.setAdapter(picAdapter);

        /**
         * 监听事件
         */
        picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemPicClickListener(int position) {
                // Only pictures (type 2) go to the viewer. onActivityResult places the video after
                // all pictures, so the clicked position is also that picture's index in picUrls.
                List<String> picUrls = new ArrayList<>();
                for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i).getType() == 2) {
                        picUrls.add(photoList.get(i).getPicUrl());
                    }
                }
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(SignPublishActivity.this, picUrls, position);
                showImagesDialog.show();
                // After show(), the dialog's window is stretched to the full display width and
                // height.
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = showImagesDialog.getWindow().getAttributes();
                params.height = defaultDisplay.getHeight();
                params.width = defaultDisplay.getWidth();
                showImagesDialog.getWindow().setAttributes(params);

            }

            @Override
            public void onItemVideoClickListener(String url, String frameUrl) {

                // The video plays in a bottom-aligned dialog sized to the window, with its cover
                // frame passed along.
                VideoPlayDialog videoPlayDialog = new VideoPlayDialog(SignPublishActivity.this, url, "", frameUrl);
                videoPlayDialog.setWidth(MoblieUtils.getWindowWidth(SignPublishActivity.this));
                videoPlayDialog.setHeight(MoblieUtils.getWindowHeight(SignPublishActivity.this));
                videoPlayDialog.setGravity(Gravity.BOTTOM);
                videoPlayDialog.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onItemDeletePicClickListener(int position, String url) {

                photoList.remove(position);
                picAdapter.notifyDataSetChanged();
                // hasPic is rebuilt by scanning rather than simply cleared, because other pictures
                // may remain. If nothing remains, the grid is hidden.
                hasPic = false;
                for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i).getType() == 2) {
                        hasPic = true;
                    }
                }
                if (photoList.size() == 0) {
                    rvPic.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemDeleteVideoClickListener(int position) {

                photoList.remove(position);
                picAdapter.notifyDataSetChanged();
                // Clearing hasVideo and videoPath keeps the video steps out of the publish chain.
                hasVideo = false;
                videoPath = "";
                if (photoList.size() == 0) {
                    rvPic.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume: "打卡" for role 3, "发布打卡" for other roles.
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
            titleText.setText("打卡");
        } else {
            titleText.setText("发布打卡");
        }
    }

    @OnClick({R.id.btn_publish, R.id.iv_delete, R.id.ll_voice, R.id.iv_pic, R.id.iv_video, R.id.iv_voice, R.id.tv_frequency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 发布按钮被点击后，先将信息进行校验，全部校验通过后，再进行图片、语音、视频上传，最后发布打卡
             */
            case R.id.btn_publish:
                checkSubmitInfo();
                break;

            /**
             * 删除录音
             */
            case R.id.iv_delete:
                // Stops any running playback and resets the animation to its first frame before
                // the clip is dropped. Clearing voiceList allows a new recording.
                if (drawable != null) {
                    drawable.stop();
                    drawable.selectDrawable(0);
                }
                MediaUtil.release();
                isPlayVoice = false;
                voiceList.clear();
                hasVoice = false;
                llVoice.setVisibility(View.GONE);
                break;
            /**
             * 播放或停止录音，利用AnimationDrawable显示动画
             */
            case R.id.ll_voice:
                // The animation starts on every click; the stop branch below stops it again and
                // resets it to frame 0.
                drawable = (AnimationDrawable) ivVoice.getBackground();
                if (drawable != null) {
                    drawable.start();
                }
                if (!isPlayVoice) {
                    isPlayVoice = true;
                    // Completion does the same reset as a manual stop, so the next click starts
                    // playback again.
                    MediaUtil.play(voicePath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            MediaUtil.release();
                            isPlayVoice = false;
                            if (drawable != null) {
                                drawable.stop();
                                drawable.selectDrawable(0);
                            }
                        }
                    });
                } else {
                    MediaUtil.release();
                    isPlayVoice = false;
                    if (drawable != null) {
                        drawable.stop();
                        drawable.selectDrawable(0);
                    }
                }
                break;

            case R.id.iv_voice:
                // Toggles the recording panel. While it is open, the publish button and the
                // teacher's frequency row are hidden and the icon switches to its recording state.
                if (isRecord) {
                    ivVoice.setImageResource(R.mipmap.icon_sign_voice);
                    rlRecord.setVisibility(View.GONE);
                    btnPublish.setVisibility(View.VISIBLE);
                    isRecord = false;
                    if (isTeacher) {
                        llFrequency.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isTeacher) {
                        llFrequency.setVisibility(View.GONE);
                    }
                    ivVoice.setImageResource(R.mipmap.icon_sign_voice_ing);
                    rlRecord.setVisibility(View.VISIBLE);
                    btnPublish.setVisibility(View.GONE);
                    isRecord = true;
                }
                break;

            case R.id.iv_video:
                // On API levels below M, this branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果没有权限，则申请权限
                    if (!videoRecordPer) {
                        // Permission code 10. On success, the one-video limit is checked before
                        // SignCameraActivity opens, and its result comes back under SIGN_CAMERA.
                        PermissionUtils.requestPermission(SignPublishActivity.this, 10, SignPublishActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                            @Override
                            public void onSuccess(Context context, List<String> permissions) {
                                if (hasVideo) {
                                    ToastUtils.showToast(SignPublishActivity.this, "最多支持一条视频！");
                                } else {
                                    Intent intent_ins = new Intent(SignPublishActivity.this, SignCameraActivity.class);
                                    startActivityForResult(intent_ins, SIGN_CAMERA);
                                }

                            }

                            @Override
                            public void onFinish() {
                                videoRecordPer = false;
                            }
                        });
                    }
                }
                break;
            case R.id.iv_pic:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果没有权限，则申请权限
                    if (!picChoicePer) {
                        PermissionUtils.requestPermission(SignPublishActivity.this, 0, SignPublishActivity.class.getName(), new PermissionUtils.PermissionLinstener() {
                            @Override
                            public void onSuccess(Context context, List<String> permissions) {
                                // The size check counts every entry in photoList, the video
                                // included. The picker gets a limit of 9 and the paths of the
                                // pictures already in the list. Its result returns under request
                                // code 233.
                                if (photoList.size() > 9) {
                                    ToastUtils.showToast(SignPublishActivity.this, "最多只能添加9张图片");
                                } else {
                                    ArrayList<String> selectedPhotos = new ArrayList<>();
                                    for (int i = 0; i < photoList.size(); i++) {
                                        if (photoList.get(i).getType() == 2) {
                                            selectedPhotos.add(photoList.get(i).getPicUrl());
                                        }
                                    }
                                    CommonUtil.uploadPictures(SignPublishActivity.this, 9, selectedPhotos);
                                }
                            }

                            @Override
                            public void onFinish() {
                                picChoicePer = false;
                            }
                        });
                    }
                }
                break;

            case R.id.tv_frequency:
                choiceDialog();
                break;
        }
    }

    /**
     * 频次选择弹窗
     */
    private void choiceDialog() {

        // The dialog receives the previously confirmed values and the current label. It opens at
        // the bottom, takes 75% of the window height, and ignores touches outside it.
        ClockInFrequencyDialog clockInFrequencyDialog = new ClockInFrequencyDialog(totalDays,
                tvFrequency.getText().toString(), times, sDate, eDate, startTime);
        clockInFrequencyDialog.setWidth(MoblieUtils.getWindowWidth(SignPublishActivity.this));
        clockInFrequencyDialog.setHeight((int) (MoblieUtils.getWindowHeight(SignPublishActivity.this) * 0.75));
        clockInFrequencyDialog.setGravity(Gravity.BOTTOM);
        clockInFrequencyDialog.setCanceledOnTouchOutside(false);
        clockInFrequencyDialog.setOnListener(new ClockInFrequencyDialog.onListener() {
            @Override
            public void confirm(long days, String frequency, String times, String sDate, String eDate, long statsTime) {

                // Confirming stores every value for the next opening and for publishSign (times is
                // sent as "time"). It also sets isSetting, which teachers need before they can
                // publish.
                isSetting = true;
                totalDays = days;
                SignPublishActivity.this.sDate = sDate;
                SignPublishActivity.this.eDate = eDate;
                SignPublishActivity.this.times = times;
                tvFrequency.setText(frequency);
                startTime = statsTime;
                LogUtils.e("--" + totalDays + "--" + SignPublishActivity.this.sDate + "--" + SignPublishActivity.this.eDate + "--" + SignPublishActivity.this.times + "--" + frequency);
            }
        });
        clockInFrequencyDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 检查提交信息
     * 如果全部检查完毕没毛病之后，会继续检查是否有多媒体类型，如果有，上传多媒体类型
     */
    private void checkSubmitInfo() {
        // Teachers must supply a title and a frequency; every role must supply content. Each
        // failed check shows a toast and stops.
        if (isTeacher) {
            if (TextUtils.isEmpty(tvTitle.getText().toString())) {
                ToastUtils.showToast(context, "请填写打卡标题");
                return;
            }
            if (!isSetting) {
                ToastUtils.showToast(context, "请选择打卡频次");
                return;
            }
        }
        if (TextUtils.isEmpty(tvContent.getText().toString())) {
            ToastUtils.showToast(context, "请填写打卡内容");
            return;
        }
        // The first media type present starts the upload chain. Each success handler then moves on
        // to the next present type in the fixed order pictures, voice, video. For example, with
        // pictures and a video but no voice: uploadImg, then uploadVideoFrame, then uploadVideo,
        // then publishSign.
        if (hasPic) {
            uploadImg();
        } else if (hasVoice) {
            uploadVoice();
        } else if (hasVideo) {
            uploadVideoFrame();
        } else {
            publishSign();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Each stage opens its own progress dialog. A non-zero result dismisses it and shows the
        // server's desc; a network error only dismisses it. Either way the chain stops and nothing
        // is published.
        CustomProgressDialogUtils.showProgressDialog(context, "正在上传图片中...");
        Log.i(TAG, "uploadImg——>>>");
        List<ParamItem> params = new ArrayList<>();
        // Every picture goes into one multipart request as a part named "file" with tag 111. The
        // response carries a single url, stored in picUrl.
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getType() == 2) {
                    // 批量添加参数
                    params.add(new ParamItem("file", photoList.get(i).getPicUrl(), 111));
                }
            }
        }
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SIGN_UPLOAD,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.i("===>>>", "uploadImg-onResponse: " + response);

                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    picUrl = body.optString("url");
                    // The next step is chosen with the same order used in checkSubmitInfo, now
                    // skipping pictures.
                    if (hasVoice) {
                        uploadVoice();
                    } else if (hasVideo) {
                        uploadVideoFrame();
                    } else {
                        publishSign();
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context, response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 上传语音
     */
    private void uploadVoice() {

        CustomProgressDialogUtils.showProgressDialog(context, "正在上传语音中...");
        Log.i(TAG, "uploadVoice——>>>");
        List<ParamItem> params = new ArrayList<>();
        // Only the first entry of voiceList is sent, with tag 112.
        params.add(new ParamItem("file", voiceList.get(0), 112));
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SIGN_UPLOAD,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.i("===>>>", "uploadVoice-onResponse: " + response);

                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    voiceUrl = body.optString("url");
                    if (hasVideo) {
                        uploadVideoFrame();
                    } else {
                        publishSign();
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context, response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 上传视频封面
     */
    private void uploadVideoFrame() {
        CustomProgressDialogUtils.showProgressDialog(context, "正在上传视频封面中...");
        Log.i(TAG, "uploadVideoFrame——>>>");
        List<ParamItem> params = new ArrayList<>();
        // The cover frame is sent with the same tag, 111, that pictures use.
        params.add(new ParamItem("file", videoPicPath, 111));
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SIGN_UPLOAD,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.i("===>>>", "uploadVideoFrame-onResponse: " + response);

                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    videoFrameUrl = body.optString("url");
                    // A cover is uploaded only when a video is present, so success always
                    // continues with the video itself.
                    uploadVideo();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context, response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        CustomProgressDialogUtils.showProgressDialog(context, "正在上传视频中...");
        Log.i(TAG, "uploadVideo——>>>");
        List<ParamItem> params = new ArrayList<>();
        // The video file uses tag 113. Its success is the last media step before publishing.
        params.add(new ParamItem("file", videoPath, 113));
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(UrlConsts.getInstance().SIGN_UPLOAD,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.i("===>>>", "uploadVideo-onResponse: " + response);

                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    videoUrl = body.optString("url");
                    publishSign();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(context, response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 打卡发布
     */
    private void publishSign() {
        Log.i(TAG, "publishSign——>>>");
        CustomProgressDialogUtils.showProgressDialog(context, "正在发布...");
        HashMap<String, String> params = new HashMap<>();
        // Every key is always present; media that is absent, or whose flag is off, goes out as an
        // empty string.
        params.put("role", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getRole()));
        params.put("title", tvTitle.getText().toString());
        params.put("content", tvContent.getText().toString());
        params.put("time", times);
        if (hasPic) {
            params.put("picUrls", picUrl);
        } else {
            params.put("picUrls", "");
        }
        if (hasVoice) {
            params.put("voiceUrl", voiceUrl);
            params.put("voiceTime", voiceLength);
        } else {
            params.put("voiceUrl", "");
            params.put("voiceTime", "");
        }
        if (hasVideo) {
            params.put("videoPicUrl", videoFrameUrl);
            params.put("videoUrl", videoUrl);
        } else {
            params.put("videoPicUrl", "");
            params.put("videoUrl", "");
        }
        // Role 3 sends clockId and studentId with empty receivers and dates. Other roles send the
        // receivers from the intent and the dates from the frequency dialog.
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
            params.put("clockId", clickId);
            params.put("studentId", studentId);
            params.put("receiverIds", "");
            params.put("beginDate", "");
            params.put("endDate", "");
        } else {
            params.put("clockId", "");
            params.put("studentId", "");
            params.put("receiverIds", choicePeopleResult);
            params.put("beginDate", sDate);
            params.put("endDate", eDate);
        }
        Log.i("===>>>", "params: " + params.toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SIGN_PUBLISH,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                CustomProgressDialogUtils.dismissProgressDialog();
                Log.i("===>>>", "publishSign-onResponse: " + response.toString());

                // On success, event 192 is posted through EventBus and the screen closes. On
                // failure the screen stays open, and a retry runs checkSubmitInfo again, which
                // re-uploads all the media.
                if (response.optInt("result") == 0) {
                    ToastUtils.showToast(SignPublishActivity.this, response.optString("desc"));
                    EventBus.getDefault().post(EventCenter.call(192));
                    finish();
                } else {
                    ToastUtils.showToast(SignPublishActivity.this, response.optString("desc"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (data != null && resultCode == RESULT_OK) {
            PicAndVideoBean videoBean = null;
            switch (requestCode) {
                case SIGN_CAMERA:
                    // The grid is shown even when the camera returned no usable paths.
                    rvPic.setVisibility(View.VISIBLE);
                    videoPath = data.getStringExtra("url");
                    videoPicPath = data.getStringExtra("FrameUrl");
                    // A video counts only when both the video path and its frame path came back;
                    // it is stored as a type 1 entry.
                    if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(videoPicPath)) {
                        hasVideo = true;
                        photoList.add(new PicAndVideoBean(videoPath, videoPicPath, 1));
                    } else {
                        hasVideo = false;
                    }
                    break;

                // 图片选择返回
                case 233:
                    //加载图片后，先清空一下，将视频的排序放在图片之后
                    for (int i = 0; i < photoList.size(); i++) {
                        if (photoList.get(i).getType() == 1) {
                            hasVideo = true;
                            videoBean = new PicAndVideoBean(photoList.get(i).getVideoUrl(), photoList.get(i).getVideoPic(), 1);
                        } else {
                            hasVideo = false;
                        }
                    }
                    // The picker returns the full selection, so all earlier pictures are replaced
                    // rather than added to.
                    photoList.clear();
                    hasPic = false;
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null && photos.size() > 0) {
                        hasPic = true;
                        rvPic.setVisibility(View.VISIBLE);
                        for (int i = 0; i < photos.size(); i++) {
                            photoList.add(new PicAndVideoBean(photos.get(i), 2));
                        }
                    }
                    // The saved video is appended after the new pictures, which keeps picture
                    // positions aligned with the viewer's list.
                    if (hasVideo) {
                        photoList.add(videoBean);
                    }
                    picAdapter.refresh(photoList);
                    break;
            }
        }
    }

    /**
     * 此方法用于得到文件的大小 file 文件 返回该文件大小
     */

    public static long getFileSize(File file) throws Exception {
        long size = 0;
        // A missing file gives 0. For a freshly opened stream on a regular file, available()
        // reports the remaining bytes, which here is the whole length. The stream is closed in
        // finally even if available() throws.
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        return size;
    }
}
