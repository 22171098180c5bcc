/*
 * Drives a screen for composing and publishing a homework post: the user picks classes and one
 * subject from popup lists loaded from the server, types text with inline emoticons, attaches
 * photos from camera or gallery and at most one voice recording. Publishing with text only sends a
 * single insert request, while attachments are first uploaded one request each. Each upload
 * success is posted as message 100 to AudioAnimationHandler, which collects URLs into picUrl and
 * voiceUrl and counts finished uploads in num. When that count reaches the number of uploads
 * started, sendContentPicVioHomework submits the post. The photos, classes and mainTestSubjects
 * lists are shared between the adapters, the popups and the request builders, and are changed in
 * place.
 */
package com.cmcc.andedu_phone.activity.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.adapter.main.AddJobPhotoAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.base.Recorder;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.SubjectData;
import com.cmcc.andedu_phone.bean.home.SubjectData2;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.bean.mine.MainTestSubject;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.FacePagerFragment;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FaceUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.KeyboardChangeListener;
import com.cmcc.andedu_phone.widget.ResizeLayout;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordImage;
import com.cmcc.andedu_phone.widget.recordvoice.MediaManager;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the keyboard listener in onCreate, so onKeyboardChange can hide the bottom
 * panels whenever the soft keyboard opens.
 */
public class AddJobActivity extends BaseActivity implements KeyboardChangeListener.KeyBoardListener {

    /**
     * Backs the subject popup and wraps the mainTestSubjects list object itself, so clearing and
     * refilling that list followed by notifyDataSetChanged is enough to refresh the rows.
     */
    private AddJobAdapter addJobAdapter;
    /**
     * Subject options for the selected class; the item click in initPopupwindow keeps at most one
     * of them marked with isChoose.
     */
    private ArrayList<MainTestSubject> mainTestSubjects;
    /**
     * Class options loaded by getClassesList; any number can be marked with isChoose, and every
     * marked one is sent in classroomIds.
     */
    private ArrayList<MainTestSubject> classes;
    /**
     * Holds whichever popup was built last, class or subject, because both init methods assign a
     * new PopupWindow here before the matching show method uses it.
     */
    private PopupWindow popupWindow;
    private LayoutInflater mLayoutInflater;
    /**
     * Content view of the most recently built popup; the show methods animate this view, so each
     * init must run before its show.
     */
    private View popView;
    /**
     * Grid adapter over the photos list; callers call notifyDataSetChanged after they add or
     * remove photos.
     */
    private AddJobPhotoAdapter mAdapter;
    private Timer mTimer = null;
    TimerTask mTimerTask = null;
    private Thread recordThread;
    private LinearLayout emoij_ll;
    /**
     * Handler for the title bar's "发布" button, set in onCreate, which starts the validation and
     * upload sequence in sendHomeWork.
     */
    OnSingleClickListener addJobListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            sendHomeWork();
        }
    };

    /**
     * Checks in order that a class is chosen, a subject is chosen and at least one of text, voice
     * or photos is present, stopping at the first failure with a toast. It then chooses among four
     * upload paths by whether a recording path and any photos exist.
     */
    private void sendHomeWork() {
        if (TextUtils.isEmpty(tv_choiceclasses.getText().toString())) {
            ToastUtils.showToast(this, "请选择班级!");
            return;
        }
        if (TextUtils.isEmpty(tv_subject.getText().toString())) {
            ToastUtils.showToast(this, "请选择科目!");
            return;
        }
        if (TextUtils.isEmpty(contentEt.getText().toString()) && TextUtils.isEmpty(voidePathName) && photos.size() == 0) {
            ToastUtils.showToast(this, "请输入作业内容!");
            return;
        }
        // Clears the counter and URL accumulators left by an earlier attempt, so the handler's
        // completion count starts at zero for this round.
        num = 0;
        picUrl = "";
        voiceUrl = "";
        // Text-only post: no upload round is needed, so the insert request goes out directly with
        // its own progress dialog.
        if (TextUtils.isEmpty(voidePathName) && photos.size() == 0) {//只输入了文字、没有语音或者图片
            sendContentHomework();
        } else if (!(TextUtils.isEmpty(voidePathName) || photos.size() == 0)) {
            //有语音和图片
            CustomProgressDialogUtils.showProgressDialog(AddJobActivity.this, "上传中...", false);
            // Each photo gets its own upload tagged arg1 = 1. With 3 photos and a recording, four
            // uploads start and the handler submits once num reaches 3 + 1 = 4.
            for (ChoosenPhoto photo : photos) {
                sendHomeWorkPic(photo.getPhotoOriginalPath(), 1);
            }
            if (!TextUtils.isEmpty(voidePathName)) {
                String urlvoice = Consts.INTERDACE_SERVER + Consts.SERVER_UPLOAD_SOUND;
                uploadImgTask uploadImgTask = new uploadImgTask(urlvoice);
                uploadImgTask.execute(voidePathName);
            }

        } else if (TextUtils.isEmpty(voidePathName) && photos.size() != 0) {
            //没有语音，只有图片
            CustomProgressDialogUtils.showProgressDialog(AddJobActivity.this, "上传中...", false);
            // Photos only: the handler submits once num equals photos.size(), for example after
            // the second success when two photos are attached.
            for (ChoosenPhoto photo : photos) {
                sendHomeWorkPic(photo.getPhotoOriginalPath(), 1);
            }
        } else if (!TextUtils.isEmpty(voidePathName) && photos.size() == 0) {
            //有语音，没有图片
            CustomProgressDialogUtils.showProgressDialog(AddJobActivity.this, "上传中...", false);
            // Voice only: a single upload runs on an AsyncTask, and its success makes num 1, which
            // equals photos.size() + 1 with no photos.
            String urlvoice = Consts.INTERDACE_SERVER + Consts.SERVER_UPLOAD_SOUND;
            uploadImgTask uploadImgTask = new uploadImgTask(urlvoice);
            uploadImgTask.execute(voidePathName);
        }
    }

    /**
     * Uploads the current recording as the multipart part "soundFile" through Volley and only logs
     * the response; the progress dialog shown at the start is dismissed on both success and error,
     * and no message reaches the handler.
     */
    private void sendVoice() {
        CustomProgressDialogUtils.showProgressDialog(AddJobActivity.this);
        String url = "http://192.168.2.125:8080" + Consts.SERVER_UPLOAD_SOUND;
        ArrayList<ParamItem> paramItems = new ArrayList<>();
        {
            paramItems.add(new ParamItem("soundFile", voidePathName, 2));
        }

        WDJsonObjectMultipartRequest r = new WDJsonObjectMultipartRequest(url, Request.Method.POST, paramItems, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("CSD:上传写说说图片:response =" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        StatusUtils.handleError(volleyError, AddJobActivity.this);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("CSD:上传写说说图片:onErrorResponse");
                    }
                }
        );
        // Queues the request under TAG, the same tag every request in this activity uses.
        BaseApplication.getInstance().addToRequestQueue(r, TAG);

    }

    /**
     * Path of the recording on disk; empty or null means no voice attachment. It is replaced when
     * a new recording finishes, with the old file deleted, and set to "" when the user deletes the
     * recording.
     */
    private String voidePathName;
    private String voidePathName_old;
    /**
     * Rounded recording length in whole seconds as text, set by addVoice and sent as "voicenum".
     */
    private String voiceTime;
    private EditText contentEt;
    private LinearLayout radioGroup_ll;
    private Dialog dialog;
    private LinearLayout ly_done_voice;
    private ImageView iv_voice_play;
    private TextView tv_voice_time;
    private ImageView iv_voice_del;
    private ImageView dialog_img;
    private TextView dialog_txt;
    private ImageView dialog_voice_img;
    private ScrollView scrollView;
    private CommonDialogwithBtn deldialog;
    private boolean change_flag;
    private ImageView iv_camera;
    private ImageView iv_smileface;
    private ImageView iv_voice;
    /*四个菜单*/
    private RelativeLayout rl_camera_choice;
    private RelativeLayout rl_faces;
    private RelativeLayout rl_camera;
    private RelativeLayout rl_gallery;
    private ImageView rb_camera;
    private ImageView rb_voice;
    private LinearLayout ly_start_voice;
    private ImageView iv_voice_start;
    private TextView tv_voice_tip;
    private AudioRecordImage rb_voice_record;//录音按钮
    private ImageView rb_smileface;//表情
    private ImageView iv_addclass;
    private ImageView iv_pull;
    private TextView tv_subject;
    private TextView tv_choiceclasses;
    private View face_panel;//表情区域的布局div
    private ImageView iv_mc;
    private KeyboardChangeListener mKeyBordChangeListener;
    private ResizeLayout resizeLayout;
    private RelativeLayout chooseSubject;
    private GridView mGridView;
    private ArrayList<ChoosenPhoto> photos;
    /**
     * Id of the checked class that comes last in list order; with classes 5 and 8 both checked it
     * is 8. getClassSubjectList uses it to fetch subjects.
     */
    private long classId;
    /**
     * Created in onCreate on the main thread, so its handleMessage runs there even when a message
     * comes from a Volley callback or from onPostExecute.
     */
    AudioAnimationHandler audioAnimationHandler = null;
    /**
     * Photo whose grid cell was tapped last, kept when the preview is opened.
     */
    private ChoosenPhoto choosePhoto;
    private InputMethodManager imm;

    /**
     * The layout must be set before initViews looks up views, and initData needs mGridView from
     * initViews; setListener runs last because it wires the views and lists the other two create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_addjob);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("发作业");
        setTitleRight("发布", addJobListener);
        // Receives keyboard show and hide events, which arrive in onKeyboardChange.
        mKeyBordChangeListener = new KeyboardChangeListener(this);
        mKeyBordChangeListener.setKeyBoardListener(this);
        // Made before any upload can start, because every upload result is reported through this
        // handler.
        audioAnimationHandler = new AudioAnimationHandler();
        mLayoutInflater = LayoutInflater.from(this);
        initViews();
        initData();
        setListener();
    }

    private void initViews() {
        emoij_ll = (LinearLayout) findViewById(R.id.emoij_ll);//所有弹窗点击事件区域
        rb_voice_record = (AudioRecordImage) findViewById(R.id.rb_voice_record);
        chooseSubject = (RelativeLayout) findViewById(R.id.choose_subjectss);
        scrollView = (ScrollView) findViewById(R.id.home_work_scrollview);
        rl_camera_choice = (RelativeLayout) findViewById(R.id.rl_camera_choice);
        ly_done_voice = (LinearLayout) findViewById(R.id.homework_voice_ly);
        ly_start_voice = (LinearLayout) findViewById(R.id.ly_start_voice);
        rl_faces = (RelativeLayout) findViewById(R.id.rl_faces);
        rl_camera = (RelativeLayout) findViewById(R.id.rl_camera);
        rl_gallery = (RelativeLayout) findViewById(R.id.rl_gallery);
        rb_camera = (ImageView) findViewById(R.id.rb_camera);
        rb_voice = (ImageView) findViewById(R.id.rb_voice);
        rb_smileface = (ImageView) findViewById(R.id.rb_smileface);
        iv_voice_start = (ImageView) findViewById(R.id.iv_start_voice);
        tv_voice_tip = (TextView) findViewById(R.id.tv_voice_tip);
        iv_addclass = (ImageView) findViewById(R.id.iv_addclass);
        iv_pull = (ImageView) findViewById(R.id.iv_pull);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        tv_choiceclasses = (TextView) findViewById(R.id.tv_choiceclasses);
        tv_voice_time = (TextView) findViewById(R.id.homework_voice_play_time);
        iv_voice_play = (ImageView) findViewById(R.id.homework_voice_play);
        iv_voice_del = (ImageView) findViewById(R.id.homework_voice_del);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
        mGridView = (GridView) findViewById(R.id.homework_grid_img);
        face_panel = findViewById(R.id.face_panel);
        contentEt = (EditText) findViewById(R.id.et_content);
        radioGroup_ll = (LinearLayout) findViewById(R.id.radioGroup);
        // Used by the panel buttons to hide the soft keyboard before one of the bottom panels
        // opens.
        imm = (InputMethodManager) contentEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Routes each emoticon tap to insertFace, which inserts it at the cursor in contentEt.
        FaceUtils.install(this, new FacePagerFragment.OnFacePagerClickListener() {
            @Override
            public void onFaceClick(FaceListAdapter.Face face) {
                insertFace(face);
            }
        });

        // Returning false passes the touch on to the record button's own handling, so recording
        // goes ahead; returning true consumes it, which blocks recording while permissions are
        // missing.
        rb_voice_record.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                LogUtils.d("触摸 录音按钮了");
                //先检查是否有权限
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return false;
                }
                if (AndPermission.hasPermission(AddJobActivity.this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    LogUtils.d("user has the record & write &read permission already!");
                    return false;
                } else {
                    LogUtils.d("user do not have this permission!");
                    // Only ACTION_DOWN triggers the prompt; later move and up events of the same
                    // press return true without asking again.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Lets onRequestPermissionsResult send the user to settings again after
                        // this new request; the 9002 branch of onActivityResult sets the flag to
                        // true.
                        hasToSettingRecord = false;
                        // Built from the rationale flags, for example "录音和访问存储" when both
                        // recording and storage need an explanation, or empty when neither does.
                        final StringBuffer dialogTitle = new StringBuffer();
                        if (ActivityCompat.shouldShowRequestPermissionRationale(AddJobActivity.this, Manifest.permission.RECORD_AUDIO)) {
                            LogUtils.d("we should explain why we need RECORD_AUDIO permission!");
                            dialogTitle.append("录音");
                        }
                        if (ActivityCompat.shouldShowRequestPermissionRationale(AddJobActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(AddJobActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            LogUtils.d("we should explain why we need WRITE_EXTERNAL_STORAGE permission!");
                            if (TextUtils.isEmpty(dialogTitle)) {
                                dialogTitle.append("访问存储");
                            } else {
                                dialogTitle.append("和访问存储");
                            }
                        }
                        if (!TextUtils.isEmpty(dialogTitle)) {
                            final String[] reqPermissionArr;
                            // Asks only for the group that is still missing: storage alone,
                            // recording alone, or all three permissions.
                            if (AndPermission.hasPermission(AddJobActivity.this, Manifest.permission.RECORD_AUDIO) && !AndPermission.hasPermission(AddJobActivity.this, Permission.STORAGE)) {//deny write permission
                                LogUtils.d("user has the record ，deny write permission !");
                                reqPermissionArr = Permission.STORAGE;
                            } else if (!AndPermission.hasPermission(AddJobActivity.this, Manifest.permission.RECORD_AUDIO) && AndPermission.hasPermission(AddJobActivity.this, Permission.STORAGE)) {//deny record
                                LogUtils.d("user has the write, deny record  permission !");
                                reqPermissionArr = new String[]{Manifest.permission.RECORD_AUDIO};
                            } else {    //deny both
                                LogUtils.d("user has neither");
                                reqPermissionArr = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            }
                            // Explains the need first; the request with code 9002 goes out only if
                            // the user confirms, and the cancel button does nothing.
                            new AlertDialog.Builder(AddJobActivity.this).setTitle("提示").setMessage("我们需要" + dialogTitle + "权限完成相关操作")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityCompat.requestPermissions(AddJobActivity.this, reqPermissionArr, 9002);
                                        }
                                    }).setNegativeButton("取消", null).create().show();
                        } else {
                            // With no rationale to show, the system dialog is requested straight
                            // away; its outcome arrives in onRequestPermissionsResult under 9002.
                            LogUtils.d("==request the permission==");
                            final String[] reqPermissionArr;
                            if (!AndPermission.hasPermission(AddJobActivity.this, Manifest.permission.RECORD_AUDIO) && AndPermission.hasPermission(AddJobActivity.this, Permission.STORAGE)) {//deny record
                                reqPermissionArr = new String[]{Manifest.permission.RECORD_AUDIO};
                            } else if (AndPermission.hasPermission(AddJobActivity.this, Manifest.permission.RECORD_AUDIO) && !AndPermission.hasPermission(AddJobActivity.this, Permission.STORAGE)) { //deny write permission
                                reqPermissionArr = Permission.STORAGE;
                            } else {
                                reqPermissionArr = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            }
                            ActivityCompat.requestPermissions(AddJobActivity.this, reqPermissionArr, 9002);
                        }
                    }
                }
                return true;
            }
        });

        rb_voice_record.setIfHide(rb_voice);
        rb_voice_record.setLinearLayout(ly_start_voice);
        // Runs after a recording ends, with its length in seconds and its file path.
        rb_voice_record.setAudioFinishRecorderListener(new AudioRecordImage.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // Deletes the previous recording before the new path is adopted, so at most one
                // recording is kept on disk and in voidePathName.
                if (!TextUtils.isEmpty(voidePathName)) {//如果当前已经有录音存在,将之前的录音删除
                    File file = new File(voidePathName);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                Recorder recorder = new Recorder(seconds, filePath);
                voidePathName = filePath;
                File file = new File(voidePathName);
                // Shows the voice bar and wires playback and delete to the new file path.
                addVoice(recorder.getFilePathString(), "....", recorder.getTime());
            }
        });

    }

    /**
     * Handles request 9002 only. If a permission is still missing and the system will no longer
     * show a rationale for it, and the user has not just come back from settings,
     * openSettingActivity is called with code 9002 and a message naming what was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9002) {
            if (AndPermission.hasPermission(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LogUtils.d("user granted the RECORD_AUDIO & WRITE_EXTERNAL_STORAGE permission!");
            } else {
                // Recording granted but storage denied: settings are offered when the rationale is
                // off for the write or the read storage permission.
                if (AndPermission.hasPermission(this, Manifest.permission.RECORD_AUDIO) && !AndPermission.hasPermission(this, Permission.STORAGE)) {//deny write permission
                    LogUtils.d("user denied the WRITE_EXTERNAL_STORAGE permission");
                    if ((!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) && !hasToSettingRecord) {
                        //jump to setting page to manually grant the permissions
                        openSettingActivity(this, "我们需要的访问存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                    }
                } else if (!AndPermission.hasPermission(this, Manifest.permission.RECORD_AUDIO) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    LogUtils.d("user denied the RECORD_AUDIO permission");
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) && !hasToSettingRecord) {
                        openSettingActivity(this, "我们需要的录音权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                    }
                } else {//deny both permissions
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) &&
                            (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) && !hasToSettingRecord) {
                        openSettingActivity(this, "我们需要的录音和写存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", 9002);
                    }
                }
            }
        }
    }

    /**
     * The photos list must exist before the grid adapter wraps it. getClassesList only queues a
     * request, and its response fills classes later on the main thread, after both list adapters
     * below already exist.
     */
    public void initData() {
        photos = new ArrayList<>();
        mAdapter = new AddJobPhotoAdapter(this, photos);
        mGridView.setAdapter(mAdapter);
        mainTestSubjects = new ArrayList<>();
        classes = new ArrayList<>();
        getClassesList();
        addJobAdapter = new AddJobAdapter(mainTestSubjects);
        addJobclassAdapter = new AddJobAdapter(classes);

    }

    /**
     * The camera, voice and emoticon buttons each hide the keyboard and close the other two bottom
     * panels before toggling their own, so at most one panel is open at a time.
     */
    public void setListener() {
        iv_addclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while no classes are loaded, for example before getClassesList
                // responds or after it failed.
                if (classes.size() == 0) {
                    return;
                }
                // iv_mc stays visible while a popup is open; the popup's dismiss listener hides it
                // again.
                iv_mc.setVisibility(View.VISIBLE);
                initPopupwindowClasses();
                showPopuwindowclasses(v);
            }
        });

        chooseSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subjects depend on the class, so a class must be chosen first; the request's
                // success handler opens the subject popup itself.
                if (TextUtils.isEmpty(tv_choiceclasses.getText())) {
                    ToastUtils.showToast(AddJobActivity.this, "请先选择班级！");
                    return;
                } else {
                    // Uses classId, which belongs to the last checked class when several are
                    // checked.
                    getClassSubjectList(classId);
                }
            }
        });

        tv_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the subject popup from the list already loaded, without a new request;
                // it does nothing until a subject request has succeeded.
                if (mainTestSubjects.size() == 0) {
                    return;
                }
                iv_mc.setVisibility(View.VISIBLE);
                initPopupwindow();
                showPopuwindow(v);
            }
        });

        rl_camera.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Refuses with a dialog when exactly nine photos are attached, and otherwise
                // starts the camera.
                startPhotoWithSize();
            }
        });

        rl_gallery.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Same nine-photo check before the gallery picker opens.
                startTakeGalleryThis();
            }
        });

        // Opens the compressed copy in edit mode with its grid position; the compressed path is
        // set by HandleLocalBitmapTask, and until then the original is opened.
        mGridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read by position from photos, which the grid adapter also shows, so the tapped
                // cell and the list entry match.
                choosePhoto = photos.get(position);
                Intent intent = new Intent(AddJobActivity.this, BigImageActivity.class);
                intent.putExtra("file_path", TextUtils.isEmpty(choosePhoto.getPhotoCompressedPath()) ? choosePhoto.getPhotoOriginalPath() : choosePhoto.getPhotoCompressedPath());
                // Passes the grid position under THUMBNAIL_POSITION along with the "action_edit"
                // action.
                intent.putExtra(THUMBNAIL_POSITION, position);
                intent.setAction("action_edit");
                startActivity(intent);
            }
        });

        rb_camera.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Hides the keyboard so the camera choice panel is not covered by it.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (ly_start_voice.getVisibility() == View.VISIBLE) {
                    ly_start_voice.setVisibility(View.GONE);
                    rb_voice.setVisibility(View.VISIBLE);
                }
                if (face_panel.getVisibility() == View.VISIBLE) {
                    rb_smileface.setImageResource(R.drawable.main_addjob_smileface);
                    face_panel.setVisibility(View.GONE);
                }
                // Toggles the camera choice panel; the blue icon marks it as open.
                if (rl_camera_choice.getVisibility() == View.VISIBLE) {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera);
                    rl_camera_choice.setVisibility(View.GONE);
                } else {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera_blue);
                    rl_camera_choice.setVisibility(View.VISIBLE);
                }
            }


        });

        rb_voice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Closes the camera and emoticon panels before toggling the voice panel.
                if (rl_camera_choice.getVisibility() == View.VISIBLE) {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera);
                    rl_camera_choice.setVisibility(View.GONE);
                }
                if (face_panel.getVisibility() == View.VISIBLE) {
                    rb_smileface.setImageResource(R.drawable.main_addjob_smileface);
                    face_panel.setVisibility(View.GONE);
                }
                // While the voice panel is open the voice button itself is hidden, and the other
                // buttons or the keyboard event bring it back.
                if (ly_start_voice.getVisibility() == View.GONE) {
                    ly_start_voice.setVisibility(View.VISIBLE);
                    tv_voice_tip.setText("按住说话");
                    rb_voice.setVisibility(View.GONE);
                } else {
                    ly_start_voice.setVisibility(View.GONE);
                    rb_voice.setVisibility(View.VISIBLE);
                }
            }
        });
        emoij_ll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (rl_camera_choice.getVisibility() == View.VISIBLE) {
                    rb_camera.setImageResource(R.drawable.main_addjob_camera);
                    rl_camera_choice.setVisibility(View.GONE);
                }
                if (ly_start_voice.getVisibility() == View.VISIBLE) {
                    ly_start_voice.setVisibility(View.GONE);
                    rb_voice.setVisibility(View.VISIBLE);
                }
                // Toggles the emoticon panel; its blue icon marks it as open.
                if (face_panel.getVisibility() == View.VISIBLE) {
                    rb_smileface.setImageResource(R.drawable.main_addjob_smileface);
                    face_panel.setVisibility(View.GONE);
                } else {
                    rb_smileface.setImageResource(R.drawable.main_addjob_smileface_blue);
                    face_panel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //自定义表情事件
    private void insertFace(FaceListAdapter.Face face) {
        // Turns the emoticon's text code into a spannable through FaceUtils, so the face shows as
        // an image in the edit box.
        SpannableString spannableString = FaceUtils.replaceFace(this, face.text);
        insertText(contentEt, spannableString);
    }

    /**
     * 在光标处插入文字
     */
    private void insertText(EditText editText, SpannableString spannableString) {
        // Replaces the current selection, or inserts at the cursor when start equals end. With
        // selection 3..5 and a two-character face, text 3..5 is replaced and the cursor goes to 3
        // + 2 = 5.
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();
        Editable editable = editText.getText();
        editable = editable.replace(editStart, editEnd, spannableString);
        // setText moves the cursor, so the selection is set again right after.
        editText.setText(editable);
        editText.setSelection(editStart + spannableString.length());
    }

    /**
     * Shows the voice bar with the rounded length, for example 3.6 s shown as "4s'" with voiceTime
     * "4". The click and delete listeners capture filePath, so each new recording rewires them to
     * its own file.
     */
    private void addVoice(final String filePath, String voiceme, float time) {
        ly_done_voice.setVisibility(View.VISIBLE);
        tv_voice_time.setText(Math.round(time) + "s'");
        voiceTime = Math.round(time) + "";
        ly_done_voice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Three states: playing and not paused means pause and show the still frame,
                // paused means resume, and not playing means start the frame animation and play
                // from the start.
                if (MediaManager.isPlaying() && !MediaManager.isPause()) {
                    MediaManager.pause();
                    iv_voice_play.setBackgroundResource(R.drawable.notice_voice_playing_f3);
                } else if (MediaManager.isPlaying() && MediaManager.isPause()) {
                    MediaManager.resume();
                } else if (!MediaManager.isPlaying()) {
                    iv_voice_play.setBackgroundResource(R.drawable.play);
                    AnimationDrawable anim = (AnimationDrawable) iv_voice_play.getBackground();
                    anim.start();
                    // On completion the still frame replaces the animated background, which ends
                    // the animation.
                    MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            iv_voice_play.setBackgroundResource(R.drawable.notice_voice_playing_f3);
                        }
                    });
                }
            }
        });
        iv_voice_del.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Asks for confirmation before the recording is removed.
                deldialog = new CommonDialogwithBtn(AddJobActivity.this, "", R.string.dialog_notice_delvoice, null, null, true, true, true);
                deldialog.setOkListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // Hides the bar, releases the player, deletes the file and clears
                        // voidePathName, so sendHomeWork then treats the post as having no voice.
                        ly_done_voice.setVisibility(View.GONE);
                        MediaManager.release();
                        File temp_file = new File(filePath);
                        if (temp_file.exists()) {
                            temp_file.delete();
                        }
                        voidePathName = "";
                        deldialog.dismiss();
                    }
                });
                deldialog.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        deldialog.dismiss();
                    }
                });
                deldialog.show();
            }
        });

        // Scrolls so the newly shown voice bar is brought into view.
        scrollView.scrollTo(0, iv_voice_play.getTop() + scrollView.getHeight());
    }

    /**
     * Stops and releases the shared MediaManager player so playback does not continue after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.pause();
        MediaManager.release();
    }

    /**
     * An open keyboard hides the button row and closes the camera and emoticon panels; the voice
     * panel is left as it is. A closed keyboard shows the row again.
     */
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (isShow) {
            radioGroup_ll.setVisibility(View.GONE);
            if (rl_camera_choice.getVisibility() == View.VISIBLE) {
                rb_camera.setImageResource(R.drawable.main_addjob_camera);
                rl_camera_choice.setVisibility(View.GONE);
            }
            if (face_panel.getVisibility() == View.VISIBLE) {
                rb_smileface.setImageResource(R.drawable.main_addjob_smileface);
                face_panel.setVisibility(View.GONE);
            }
        } else {
            radioGroup_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Popup sizes measured when each popup is built; only the API 24 branch of the show methods
     * uses them to compute centered offsets.
     */
    private int popClassWidth;
    private int popHeight;
    private int popClassHeight;
    private int popWidth;

    /**
     * Keeps a row's name and check views with the recycled row view, so getView looks them up only
     * when inflating.
     */
    static class ViewHolder {
        public TextView name;
        private ImageView iv_sure;

    }

    /**
     * 展示PopuWindow
     */
    private void showPopuwindowclasses(final View parent) {
        // On API 24 the offset is computed by hand from window and popup sizes. A 1080x1920 window
        // with a 600x800 popup gives (240, 560); other versions use Gravity.CENTER.
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, (MoblieUtils.getWindowWidth(this) - popClassWidth) / 2, (MoblieUtils.getWindowHeight(this) - popClassHeight) / 2);
        } else {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        // On dismiss the class arrow turns from 180 back to 360 degrees, iv_mc is hidden and the
        // anchor view is deselected.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                parent.setSelected(false);
                ObjectAnimator.ofFloat(iv_addclass, "rotation", new float[]{180.0F, 360.0F}).setDuration(1).start();
                iv_mc.setVisibility(View.GONE);
            }
        });

        // Focus and outside touch are set after showing, and update() applies them to the window
        // that is already showing.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // A 1 ms rotation to 180 degrees turns the class arrow at once to show the list is open.
        ObjectAnimator.ofFloat(iv_addclass, "rotation", new float[]{0.0F, 180.0F}).setDuration(1).start();
    }

    /**
     * 初始化PopuWindow
     */
    private void initPopupwindowClasses() {
        // Builds a fresh view and popup on each open. The list is 40 dp per row, capped at 320 dp:
        // 3 classes give 120 dp, 10 classes give 320 dp, and an empty list gives 0.
        popView = mLayoutInflater.inflate(R.layout.main_addjob_listview, null);

        ListView listView = (ListView) popView.findViewById(R.id.listView);
        TextView tv_sure = (TextView) popView.findViewById(R.id.tv_sure);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        params.height = classes != null && classes.size() > 0 ? classes.size() < 8 ? OtherUtils.dp2px(this, classes.size() * 40) : OtherUtils.dp2px(this, 320) : 0;
        listView.setLayoutParams(params);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified size yields the popup's natural size, which the API 24 branch
        // uses for centering.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popClassHeight = popupWindow.getContentView().getMeasuredHeight();
        popClassWidth = popupWindow.getContentView().getMeasuredWidth();
        // Confirm closes the popup and writes the names of all checked classes, each followed by a
        // space, into tv_choiceclasses; that text is what sendHomeWork checks.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < classes.size(); i++) {
                    if (classes.get(i).isChoose()) {
                        stringBuilder.append(classes.get(i).getName() + " ");//选中内容展示
                        classId = classes.get(i).getId();
                    }
                }
                tv_choiceclasses.setText(stringBuilder);
            }
        });
        listView.setAdapter(addJobclassAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped class, allowing multiple selection, then rebuilds the summary
                // text and classId at once so they match the checkboxes.
                if (classes.get(position).isChoose()) {
                    classes.get(position).setIsChoose(false);
                } else {
                    classes.get(position).setIsChoose(true);
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (int k = 0; k < classes.size(); k++) {
                    if (classes.get(k).isChoose()) {
                        stringBuilder.append(classes.get(k).getName() + " ");//选中内容展示
                        classId = classes.get(k).getId();
                    }
                }
                tv_choiceclasses.setText(stringBuilder);
                addJobclassAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Loads the user's classes by userId. On result 0 it clears the list, then reads
     * body.classList, naming each entry type plus class name and skipping any item
     * parseClassFromJson returns null for; errors only show a toast.
     */
    public void getClassesList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDMicroServiceRequest r = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/org/getClassUserInfo", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                int retCode = response.optInt("result");
                if (retCode == 0) {
                    // Cleared before refilling so a repeated call does not duplicate entries; on a
                    // non-zero result the old list stays.
                    classes.clear();
                    JSONObject jsonObject = response.optJSONObject("body");
                    if (jsonObject != null) {
                        JSONArray classList = jsonObject.optJSONArray("classList");
                        if (classList != null) {
                            for (int i = 0; i < classList.length(); i++) {
                                JSONObject object = classList.optJSONObject(i);
                                AnnouncementClass bean = AnnouncementClass.parseFromJson(object);
                                if (bean != null) {
                                    classes.add(new MainTestSubject(bean.getClassId(), bean.getType() + bean.getClassName()));
                                }
                            }
                        }

                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtils.showToast(AddJobActivity.this, "获取班级列表失败");
            }
        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);
    }

    /**
     * Parses the whole response with Gson into SubjectData2 and appends each subject to
     * mainTestSubjects without clearing it first, so every successful call adds to the entries
     * already present.
     */
    private void getClassSubjectList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> map = new HashMap<>();
        WDMicroServiceRequest r = new WDMicroServiceRequest(url, Request.Method.POST, map, "user_url", "/book/getSubjectList", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                int retCode = response.optInt("result");
                if (retCode == 0) {
                    SubjectData2 bookVersion = null;
                    Gson gson = new Gson();
                    bookVersion = gson.fromJson(response.toString(), SubjectData2.class);
                    if (bookVersion != null) {
                        if (bookVersion.getSubjectList() != null && bookVersion.getSubjectList().size() > 0) {
                            List<SubjectData2.SubjectListBean> subjectLists = bookVersion.getSubjectList();
                            for (SubjectData2.SubjectListBean bean : subjectLists) {
                                mainTestSubjects.add(new MainTestSubject(Long.valueOf(bean.getSubjectId()), bean.getSubjectName()));
                            }
                        }

                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);
    }

    private AddJobAdapter addJobclassAdapter;

    /**
     * Fetches the subjects of one class. On result 0 it replaces the list, skipping items that
     * fail to parse, refreshes the adapter and opens the subject popup anchored on the root view;
     * a non-zero result shows the server's "desc" as a toast.
     */
    public void getClassSubjectList(long classId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest r = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSSUBJECTLIST, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                int retCode = response.optInt("result");
                if (retCode == 0) {
                    // Replaced with new objects, so any previous subject choice is no longer
                    // marked.
                    mainTestSubjects.clear();
                    JSONArray array = response.optJSONArray("subjectList");
                    // When "subjectList" is absent the popup is not opened, even though the list
                    // was already cleared.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                SubjectData subjectData = SubjectData.getSubjectList(array.getJSONObject(i));
                                mainTestSubjects.add(new MainTestSubject(Long.valueOf(subjectData.getId()), subjectData.getSubjectName()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        addJobAdapter.notifyDataSetChanged();
                        iv_mc.setVisibility(View.VISIBLE);
                        initPopupwindow();
                        showPopuwindow(findViewById(R.id.all_window));
                    }
                } else {
                    String desc = response.optString("desc");
                    ToastUtils.showToast(AddJobActivity.this, desc);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddJobActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);
    }

    /**
     * 展示PopuWindow
     */
    private void showPopuwindow(final View parent) {
        if (Build.VERSION.SDK_INT == 24) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, (MoblieUtils.getWindowWidth(this) - popWidth) / 2, (MoblieUtils.getWindowHeight(this) - popHeight) / 2);
        } else {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                parent.setSelected(false);
                ObjectAnimator.ofFloat(iv_pull, "rotation", new float[]{180.0F, 360.0F}).setDuration(1).start();
                iv_mc.setVisibility(View.GONE);
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        ObjectAnimator.ofFloat(iv_pull, "rotation", new float[]{0.0F, 180.0F}).setDuration(1).start();

    }

    /**
     * 初始化PopuWindow
     */
    private void initPopupwindow() {
        // Same row-height rule as the class popup: 40 dp per subject, capped at 320 dp for eight
        // or more.
        popView = mLayoutInflater.inflate(R.layout.main_addjob_listview, null);

        ListView listView = (ListView) popView.findViewById(R.id.listView);
        TextView tv_sure = (TextView) popView.findViewById(R.id.tv_sure);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        params.height = mainTestSubjects != null && mainTestSubjects.size() > 0 ? mainTestSubjects.size() < 8 ? OtherUtils.dp2px(this, mainTestSubjects.size() * 40) : OtherUtils.dp2px(this, 320) : 0;
        listView.setLayoutParams(params);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popHeight = popupWindow.getContentView().getMeasuredHeight();
        popWidth = popupWindow.getContentView().getMeasuredWidth();
        // Confirm only closes the popup, because the item click already applied the choice.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(addJobAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: tapping index 2 of five subjects sets only index 2 as chosen
                // and copies its name into tv_subject.
                tv_subject.setText(mainTestSubjects.get(position).getName());
                for (int j = 0; j < mainTestSubjects.size(); j++) {
                    if (j == position) {
                        mainTestSubjects.get(j).setIsChoose(true);
                    } else {
                        mainTestSubjects.get(j).setIsChoose(false);
                    }
                }

                addJobAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * One adapter class serves both popups; each instance shows the list it was built with.
     */
    class AddJobAdapter extends BaseAdapter {
        private ArrayList<MainTestSubject> arr;


        public AddJobAdapter(ArrayList<MainTestSubject> arr) {
            this.arr = arr;
        }


        @Override
        public int getCount() {
            // Counts a null list as empty; getItem and getView have no such guard.
            return arr == null ? 0 : arr.size();
        }

        @Override
        public Object getItem(int i) {
            return arr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the item id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.main_addjob_listview_item, null);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.iv_sure = (ImageView) convertView.findViewById(R.id.iv_sure);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.name.setText(arr.get(position).getName());
            // Chosen rows show blue text and the check icon; both branches set both views, because
            // recycled rows keep the previous row's state.
            if (arr.get(position).isChoose()) {
                viewHolder.name.setTextColor(getResources().getColor(R.color.edu_blue));
                viewHolder.iv_sure.setVisibility(View.VISIBLE);
            } else {
                viewHolder.name.setTextColor(getResources().getColor(R.color.set_text_black));
                viewHolder.iv_sure.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    private void startTakeGalleryThis() {
        // Nine - photos.size() is zero only when exactly nine photos are attached; then a notice
        // dialog opens instead of the picker.
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(AddJobActivity.this, "你最多只能选择9张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startTakeGallery(AddJobActivity.class.getName());
        }
    }

    private void startPhotoWithSize() {
        if (9 - photos.size() == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(AddJobActivity.this, "你最多只能选择9张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startPhoto(AddJobActivity.class.getName());
        }
    }

    @Override
    protected void openGallery() {
        // Sends the original paths of the photos already attached, together with the value 9,
        // which matches the nine-photo cap checked before the pickers open.
        ArrayList<String> arrayList = new ArrayList<String>();
        for (ChoosenPhoto photo : photos) {
            arrayList.add(photo.getPhotoOriginalPath());
        }
        ChooseAlbumListActivity.startActivityForResult(this, arrayList, 9);
    }

    private void initGone() {
        rl_camera_choice.setVisibility(View.GONE);
        rl_faces.setVisibility(View.GONE);
    }

    /**
     * Makes a compressed copy of one photo in tempDirPath on a background thread. The string
     * passed to execute is ignored; the photo's original path is used instead.
     */
    private class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {
        private String tempDirPath;
        private ChoosenPhoto choosenPhoto;

        public HandleLocalBitmapTask(String path, ChoosenPhoto choosenPhoto) {
            this.tempDirPath = path;
            this.choosenPhoto = choosenPhoto;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... path) {
            // A null result means compression failed; then the compressed path is never set.
            String tempFile = BitmapUtils.handleLocalBitmapFile(choosenPhoto.getPhotoOriginalPath(), tempDirPath, BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
            if (tempFile == null) {
                return null;
            }
            // Stored on the shared ChoosenPhoto from the background thread; until it is set, the
            // grid preview opens the original.
            choosenPhoto.setPhotoCompressedPath(tempFile);
            return tempFile;
        }

        @Override
        protected void onPostExecute(String tempFile) {
            super.onPostExecute(tempFile);
            // On failure the photo is removed from the list and the grid is refreshed, so an
            // unreadable image is not uploaded later.
            if (TextUtils.isEmpty(tempFile)) {
                photos.remove(choosenPhoto);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(AddJobActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result closes the camera choice panel.
        rl_camera_choice.setVisibility(View.GONE);
        if (requestCode == 9002) {//语音 在未授权情况下 弹窗后动操作
            // Returning from settings under 9002 sets hasToSettingRecord, so
            // onRequestPermissionsResult does not send the user there again right away.
            hasToSettingRecord = true;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                LogUtils.d("user has the record permission already!");
            }
        }
        if (RESULT_OK == resultCode) {
            if (requestCode == 2001) {
                // Falls back to ImageDirPath plus image_path when no CurrentPhoto is set.
                if (CurrentPhoto == null) {
                    CurrentPhoto = new File(ImageDirPath, image_path);
                }
                ChoosenPhoto photo = new ChoosenPhoto(CurrentPhoto.getAbsolutePath());
                // The photo is listed at once and compressed in the background;
                // HandleLocalBitmapTask removes it again if compression fails.
                photos.add(photo);
                HandleLocalBitmapTask task = new HandleLocalBitmapTask(ImageDirPath, photo);
                task.execute("");
                mAdapter.notifyDataSetChanged();
                // Asks the media scanner to index the new camera shot.
                scanFileAsync(photo.getPhotoOriginalPath());
            } else if (requestCode == 5200) {
                // Code 5200 returns the full set of paths chosen in the picker, which dealList
                // merges into photos.
                List<String> chosenPaths = data.getStringArrayListExtra("path");
                dealList(chosenPaths);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Merges the picker's full selection into photos. Photos [a, b, c] with selection [b, c, d]
     * leave a removed, b and c kept with their compressed copies, and d added and compressed,
     * giving [b, c, d].
     */
    private void dealList(List<String> chosenPaths) {
        synchronized (photos) {
            ArrayList<ChoosenPhoto> removeArr = new ArrayList<>();
            boolean find = false;
            for (ChoosenPhoto photo : photos) {
                String path = photo.getPhotoOriginalPath();
                find = false;
                for (String newPath : chosenPaths) {
                    if (newPath.equals(path)) {
                        // Dropping a matched path leaves only new paths in chosenPaths; the break
                        // right after ends the inner loop before its iterator is used again, which
                        // avoids a ConcurrentModificationException.
                        chosenPaths.remove(newPath);
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    removeArr.add(photo);
                }
            }
            // Removal waits until the scan of photos is done, since removing during that for-each
            // would throw.
            if (!removeArr.isEmpty()) {
                for (ChoosenPhoto photo : removeArr) {
                    photos.remove(photo);
                }
            }
            // Whatever is left is new, so each gets a ChoosenPhoto and its own compression task.
            for (String newPath : chosenPaths) {
                ChoosenPhoto photo = new ChoosenPhoto(newPath);
                photos.add(photo);
                HandleLocalBitmapTask task = new HandleLocalBitmapTask(ImageDirPath, photo);
                task.execute("");
            }
        }
    }

    public void scanFileAsync(String filepath) {
        // Broadcasts a media scan request for the file so the photo shows up in gallery apps.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filepath)));
        sendBroadcast(scanIntent);
    }

    /**
     * Uploads the recording at strings[0] as the multipart part "soundFile" using Apache
     * HttpClient, then reports the outcome to audioAnimationHandler with message 100 and arg1 = 2,
     * or with 101.
     */
    class uploadImgTask extends AsyncTask<String, Integer, String> {

        private String url;

        public uploadImgTask(String url) {
            this.url = url;
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = "";
            MultipartEntity entity = new MultipartEntity();
            File file = new File(strings[0]);
            FileBody fileBody = new FileBody(file);
            String xxtAccessToken = BaseApplication.getInstance().getXxtAccessToken();
            // The extend, origin and imei parts are added only when an access token is present;
            // without one, only the file is sent.
            if (xxtAccessToken != null) {
                try {
                    if (null != xxtAccessToken) {
                        entity.addPart("extend", new StringBody(xxtAccessToken, Charset.forName("utf-8")));
                    }
                    String origin = BaseApplication.getInstance().getRequestParamOrigin();
                    entity.addPart("origin", new StringBody(origin, Charset.forName("utf-8")));
                    String imei = BaseApplication.getInstance().getImei();
                    if (null != imei) {
                        entity.addPart("imei", new StringBody(imei, Charset.forName("utf-8")));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            entity.addPart("soundFile", fileBody);
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                HttpPost httPost = new HttpPost(url);
                httPost.setEntity(entity);
                HttpResponse response = client.execute(httPost);
                // Only status 200 yields a body; any other status, or an exception, leaves result
                // as "", which onPostExecute treats as a network error.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    result = EntityUtils.toString(response.getEntity());
                    LogUtils.d("返回的结果2" + result + "....");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Shuts down the connection manager in finally, so its connections are released on
                // success and failure alike.
                client.getConnectionManager().shutdown();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            LogUtils.d("返回的结果" + result);

            // An empty result ends the round here: the dialog closes and no message goes to the
            // handler.
            if (TextUtils.isEmpty(result)) {
                CustomProgressDialogUtils.dismissProgressDialog();
                Toast.makeText(AddJobActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Compares "result" as a string with "0", and passes the "Url" field on as the
                    // voice URL.
                    if (jsonObject.optString("result").equals("0")) {
                        Message message = new Message();
                        message.what = 100;
                        message.obj = jsonObject.optString("Url");
                        message.arg1 = 2;
                        audioAnimationHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 101;
                        audioAnimationHandler.sendMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 101;
                    audioAnimationHandler.sendMessage(message);
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }


    private static int RECODE_STATE = 0;// 录音的状态
    private static double voiceValue = 0;
    private static float recodeTime = 0.0f; // 录音的时间
    private static int RECORD_NO = 0; // 不在录音
    private static int RECORD_ING = 1; // 正在录音
    private static int RECODE_ED = 2; // 完成录音
    private static int MAX_TIME = 60; // 最长录制时间，单位秒
    private static int MIX_TIME = 1; // 最短录制时间，单位秒
    /**
     * Intent extra key for the tapped grid position, sent with the preview intent.
     */
    public static final String THUMBNAIL_POSITION = "thumbnail_position";

    /**
     * Result code set just before the activity finishes after a successful publish.
     */
    public static final int RESULT_ADD_JOB_CODE = 0X29A;


    /**
     * Messages 0, 1 and 2 set the playback icon frames, 100 records one successful upload, 101
     * reports a failed one, and any other code resets to the still frame.
     */
    class AudioAnimationHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    iv_voice_play.setImageResource(R.drawable.notice_voice_playing_f1);
                    break;
                case 1:
                    iv_voice_play.setImageResource(R.drawable.notice_voice_playing_f2);
                    break;
                case 2:
                    iv_voice_play.setImageResource(R.drawable.notice_voice_playing_f3);
                    break;
                case 100:
                    // Counts only successful uploads; arg1 = 2 marks the voice upload and any
                    // other value a photo.
                    num++;
                    if (msg.arg1 == 2) {
                        if (!TextUtils.isEmpty(msg.obj + "")) {
                            voiceUrl = msg.obj + "";
                        }
                    } else {
                        if (!TextUtils.isEmpty(msg.obj + "")) {
                            LogUtils.d("chenming" + picUrl);
                            // Photo URLs are joined with a trailing comma: uploads of u1 then u2
                            // give "u1,u2,", which is trimmed to "u1,u2" before submitting. The
                            // order follows response arrival, not photo order.
                            picUrl = picUrl + msg.obj + ",";
                        }
                    }
                    // 有录音时还需等待语音上传完成
                    if (!TextUtils.isEmpty(voidePathName)) {
                        if (num == photos.size() + 1) {
                            if (picUrl != null && picUrl.length() > 0) {
                                picUrl = picUrl.substring(0, picUrl.length() - 1);
                            }
                            sendContentPicVioHomework();
                        }
                    } else {
                        if (num == photos.size()) {
                            if (picUrl != null && picUrl.length() > 0) {
                                picUrl = picUrl.substring(0, picUrl.length() - 1);
                            }
                            sendContentPicVioHomework();
                        }
                    }
                    break;
                case 101:
                    // A failure closes the dialog and shows a toast; num is not reset here, and
                    // the next tap on publish resets it.
                    CustomProgressDialogUtils.dismissProgressDialog();
                    Toast.makeText(AddJobActivity.this, "上传失败!", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    iv_voice_play.setImageResource(R.drawable.notice_voice_playing_f3);
                    break;
            }
        }

    }

    int index = 1;

    private String picUrl = "";
    private String voiceUrl = "";
    /**
     * Completed-upload counter for the current round, reset by sendHomeWork and
     * sendContentPicVioHomework.
     */
    private int num;

    /**
     * Uploads one photo's original file, not its compressed copy, as "file_upload". arg1 is echoed
     * back in message 100 so the handler can tell photo URLs from the voice URL.
     */
    private void sendHomeWorkPic(final String inpath, final int arg1) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PICUPLOAD;
        ArrayList<ParamItem> paramItems = new ArrayList<>();
        {
            paramItems.add(new ParamItem("file_upload", inpath, 2));
        }

        WDJsonObjectMultipartRequest r = new WDJsonObjectMultipartRequest(url, Request.Method.POST, paramItems, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("CSD:上传写说说图片:response =" + response);
                        int retCode = response.optInt("result");
                        if (retCode == 0) {
                            String url = response.optString("url");
                            LogUtils.i("CSD:resultUrl1 =" + url);
                            // Removes every backslash, then the first "/educloud":
                            // "\/educloud\/img\/a.jpg" becomes "/educloud/img/a.jpg" and then
                            // "/img/a.jpg".
                            url = url.replaceAll("\\\\", "");
                            url = url.replaceFirst("/educloud", "");
                            LogUtils.i("CSD:resultUrl2 =" + url);
                            Message message = new Message();
                            message.what = 100;
                            message.obj = url;
                            message.arg1 = arg1;
                            audioAnimationHandler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 101;
                            audioAnimationHandler.sendMessage(message);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A network error counts as a failed upload, as message 101, and
                        // StatusUtils also handles the error.
                        Message message = new Message();
                        message.what = 101;
                        audioAnimationHandler.sendMessage(message);
                        StatusUtils.handleError(volleyError, AddJobActivity.this);

                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(r, TAG);
    }


    /**
     * Submits a text-only post. The request reads success from "ret" == 1, unlike the upload
     * requests, which check "result" == 0.
     */
    private void sendContentHomework() {
        CustomProgressDialogUtils.showProgressDialog(this, "上传中..", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        String classList = "";
        for (MainTestSubject subject : classes) {
            if (subject.isChoose()) {
                // Class ids are joined with a trailing comma, so ids 11 and 12 give "11,12,".
                classList += subject.getId() + ",";
            }
        }
        map.put("classroomIds", classList);
        String subjects = "";
        for (MainTestSubject subject : mainTestSubjects) {
            if (subject.isChoose()) {
                // Keeps the last chosen subject; the subject popup allows only one.
                subjects = subject.getId() + "";
            }
        }
        map.put("subjectId", subjects);
        map.put("messageContent", contentEt.getText().toString().trim());
        WDStringJsonObjectRequest r = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_INSERTHOMEWORK, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String desc = response.optString("msg");
                int retCode = response.optInt("ret");
                if (retCode == 1) {
                    for (MainTestSubject subject : classes) {
                        if (subject.isChoose()) {
                            // After a successful insert, each checked class gets its own
                            // notification request.
                            senHomeWorkPush(subject.getId());
                        }
                    }
                    ToastUtils.showToast(AddJobActivity.this, "作业发布成功!");
                    setResult(RESULT_ADD_JOB_CODE);
                    // Closes the screen only on success; on failure the server's "msg" is shown
                    // and the draft stays.
                    AddJobActivity.this.finish();
                } else {
                    ToastUtils.showToast(AddJobActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("response=" + volleyError);
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, AddJobActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);

    }

    /**
     * Sends a notification request aimed at tag "CLASS_" plus the class id, for example
     * "CLASS_42"; the response is only logged, and errors go to StatusUtils.
     */
    private void senHomeWorkPush(long id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("alertTitle", "作业通知!");
        map.put("alertContent", "您有一条作业通知!");
        map.put("type", "700");
        map.put("content", "");
        map.put("tag", "CLASS_" + id);
        WDStringJsonObjectRequest r = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + Consts.SEND_ADD_FRIEND_PUSH, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("response=" + volleyError);
                StatusUtils.handleError(volleyError, AddJobActivity.this);
            }

        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);

    }

    /**
     * Submits the post with the collected attachment URLs. It uses the same class and subject
     * encoding as sendContentHomework and adds picUrls, voiceUrl and voicenum.
     */
    private void sendContentPicVioHomework() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        String classList = "";
        for (MainTestSubject subject : classes) {
            if (subject.isChoose()) {
                classList += subject.getId() + ",";
            }
        }
        map.put("classroomIds", classList);
        String subjects = "";
        for (MainTestSubject subject : mainTestSubjects) {
            if (subject.isChoose()) {
                subjects = subject.getId() + "";
            }
        }
        map.put("subjectId", subjects);
        map.put("messageContent", contentEt.getText().toString().trim());
        map.put("picUrls", picUrl);
        map.put("voiceUrl", "" + voiceUrl);
        map.put("voicenum", "" + voiceTime);
        // Resets the counter once the round is complete, before the insert request goes out.
        num = 0;
        WDStringJsonObjectRequest r = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_INSERTHOMEWORK, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The URL accumulators are cleared on both success and error, so a retry starts
                // with new uploads and empty URLs.
                picUrl = "";
                voiceUrl = "";
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String desc = response.optString("msg");
                int retCode = response.optInt("ret");
                if (retCode == 1) {
                    for (MainTestSubject subject : classes) {
                        if (subject.isChoose()) {
                            senHomeWorkPush(subject.getId());
                        }
                    }
                    // On success the toast shows the server's "msg" instead of a fixed text.
                    ToastUtils.showToast(AddJobActivity.this, desc);
                    setResult(RESULT_ADD_JOB_CODE);
                    AddJobActivity.this.finish();
                } else {
                    ToastUtils.showToast(AddJobActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, AddJobActivity.this);
                // A failed insert clears the URLs; the next tap on publish uploads every
                // attachment again.
                picUrl = "";
                voiceUrl = "";
            }

        });
        BaseApplication.getInstance().addToRequestQueue(r, TAG);
    }
}
