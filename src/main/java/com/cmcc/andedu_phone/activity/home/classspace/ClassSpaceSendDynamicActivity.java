/*
 * Lets the user write a post with text plus either up to nine photos or one audio or video file,
 * then publishes it in one of two modes picked by the exact title extra, "写说说" or "写动态". On send,
 * each photo is uploaded on its own, and every upload, whether it succeeds or fails, posts a
 * message to MyHandle. MyHandle counts the results in number, joins the returned paths into picUrl
 * and, once all are in, calls sendSay or sendDynamic. A video first uploads a thumbnail whose path
 * becomes the cover. The photos list is shared with the grid adapter, classList carries the
 * chosen-class flags, and isCanSend blocks a second send until a request finishes.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.BigImageActivity;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.activity.main.DeleteEvent;
import com.cmcc.andedu_phone.adapter.WriteSayGridViewAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.AudioVideoEntity;
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * **********************************************************
 * 类 名 称：ClassSpaceSendDynamicActivity
 * 类 描 述：写动态/说说。
 */
public class ClassSpaceSendDynamicActivity extends BaseActivity implements View.OnClickListener {

    private EditText edittext;//文本输入框
    private TextView tv_prompt;//图片选择提示


    /**
     * Shared with writeSayGridViewAdapter, so every add or remove here must be followed by
     * notifyDataSetChanged or setAudioVideoEntity to redraw the grid; the photo pickers stop
     * offering more at nine entries.
     */
    private ArrayList<ChoosenPhoto> photos;//图片集合
    private WriteSayGridViewAdapter writeSayGridViewAdapter;//gridview适配器
    private CustomGridView gridView;//图片选择VIEW


    /**
     * Class to preselect as the audience, from the "classId" extra; it is 0 when the extra is
     * absent, and initWhoCanSee then marks a class only if one has id 0.
     */
    private long classId;
    /**
     * The 2001 result uses this file, or ImageDirPath plus image_path when it is null, and resets
     * it to null after adding the photo.
     */
    private File currentPhoto;
    private CustomPhotoDialog dialog;
    /**
     * Exit confirmation built in initPop; the back arrow and the back key show it only when text,
     * photos or an attachment would be lost.
     */
    private CSDDialogwithBtn commonDialog;
    private TextView take_photo, choose_album, exit_choose, audio_video;
    private View.OnClickListener onClickListener;
    /**
     * Created with the no-argument Handler constructor during field initialisation, so it is bound
     * to the main thread's looper and upload results are counted there.
     */
    private MyHandle myHandle = new MyHandle();
    /**
     * Number of photo upload results received in the current send; MyHandle compares it with
     * photos.size() to know when all are in, and a failed post resets it to 0.
     */
    private int number = 0;
    private String title;
    /**
     * Comma-joined server paths of the photos uploaded so far; the trailing comma is trimmed
     * before posting, and a failure resets it to empty.
     */
    private String picUrl = "";
    /**
     * Guards against a double submission: cleared when a send starts, and set again by the
     * completion callbacks of the final post, by a failed thumbnail upload, or when all photo
     * uploads fail.
     */
    private boolean isCanSend = true;

    /**
     * Extra keys under which the item click passes a photo's original path and grid position to
     * BigImageActivity.
     */
    public static final String KEY_FILEPATH = "file_path";
    public static final String THUMBNAIL_POSITION = "thumbnail_position";
    /**
     * Request codes matched in onActivityResult, one for the audio/video picker and one for the
     * class chooser.
     */
    public static final int REQUEST_CODE_AUDIOVIDEO = 100;
    public static final int REQUEST_CODE_CHOOSECLASS = 1;
    private RelativeLayout rl_whoCanSee;
    private TextView tv_whoCanSee;

    /**
     * Set to 9999 in onCreate when the configured interface server equals one specific host; the
     * upload callbacks use it to choose how to rewrite the returned URLs.
     */
    private int server = 0;//服务器标识。
    /**
     * Non-null means the attachment replaces photos: the grid then shows it, taps open it in an
     * external player, and the photo pickers are refused.
     */
    private AudioVideoEntity audioVideoEntity = null;//音视频实实体。
    /**
     * Classes the user can address; the choose flag of each entry decides whether sendDynamic
     * includes it. The list is filled from the local database or the network and is replaced
     * wholesale by the class chooser's result.
     */
    private List<AnnouncementClass> classList;

    /**
     * Per-user table, opened only when an account is logged in; sendDynamic stores the posted ID
     * with the local media path in it.
     */
    private XXTDB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so that DeleteEvent posts reach
        // onMessageEvent while the screen exists; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_classspacesenddynamic);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null)
            db = new XXTDB(this, "dynamictable", String.valueOf(userInfo.getUserId()));

        // initViews must run first, because it creates photos, classList and the adapter that the
        // listeners below and getClassNames rely on.
        initViews();
        initPop();

        if (Consts.INTERDACE_SERVER.equals("https://edu.10086.cn")) {
            server = 9999;
        }
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing.
        classId = intent.getLongExtra("classId", 0);
        // The title both labels the screen and selects the mode; only the exact strings "写说说" and
        // "写动态" lead to a post.
        title = intent.getStringExtra("title");
        setTitle(title);
        common_title_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                //判断 edittext里面是否有信息
                if (photos.size() > 0 || !"".equals(edittext.getText().toString().trim())
                        || audioVideoEntity != null) {
                    commonDialog.show();
                } else {
                    finish();
                }
            }
        });

        // Send handler. Empty content or an unchosen class (the "请选择" label) only shows a toast.
        // With photos, every photo upload starts at once and MyHandle finishes the post. Without
        // photos, a "写说说" post goes straight to sendSay. A "写动态" post is sent as type 0 with no
        // attachment, uploads the video thumbnail first, or is sent as type 2 for audio.
        onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (photos.size() <= 0 && "".equals(edittext.getText().toString().trim()) && audioVideoEntity == null) {
                    ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "请添加动态内容");
                } else {
                    if ("请选择".equals(tv_whoCanSee.getText().toString().trim())) {
                        ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "请选择可见班级");
                    } else {
                        // isCanSend is cleared before any request, so a second tap during the
                        // uploads does nothing.
                        if (isCanSend) {
                            isCanSend = false;
                            if (photos.size() > 0) {
                                // The progress dialog stays up across all photo uploads; it is
                                // dismissed only by the final post's callbacks, or by MyHandle
                                // when every upload failed.
                                CustomProgressDialogUtils.showProgressDialog(ClassSpaceSendDynamicActivity.this);
                                if ("写说说".equals(title)) {
                                    // All uploads are queued at once and can complete in any
                                    // order, so MyHandle only counts them and picUrl lists paths
                                    // in completion order. Example: three photos give three
                                    // messages, and the post fires on the third.
                                    for (int i = 0; i < photos.size(); i++) {
                                        sendSayPic(i);
                                    }
                                } else if ("写动态".equals(title)) {
                                    if (!"请选择".equals(tv_whoCanSee.getText().toString().trim())) {
                                        for (int i = 0; i < photos.size(); i++) {
                                            sendDynamicPic(i);
                                        }
                                    } else {
                                        ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "请选择可见班级");
                                    }

                                }
                            } else {
                                if ("写说说".equals(title)) {
                                    sendSay();
                                } else if ("写动态".equals(title)) {
                                    if (!"请选择".equals(tv_whoCanSee.getText().toString().trim())) {
                                        // The type codes follow sendDynamic's javadoc: 0 with no
                                        // attachment and 2 for audio. A video goes through the
                                        // thumbnail upload, which then posts type 1 with the cover
                                        // path.
                                        if (audioVideoEntity == null) {
                                            sendDynamic(0, "");
                                        } else {
                                            if (audioVideoEntity.isVideo()) {
                                                sendDynamicVideoThumbnailUrl();
                                            } else {

                                                sendDynamic(2, "");
                                            }

                                        }
                                    } else {
                                        ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "请选择可见班级");
                                    }

                                }
                            }
                        }

                    }

                }
            }
        };


        setTitleRight(R.mipmap.send_say, onClickListener);
        gridView.setAdapter(writeSayGridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no attachment, the position just past the last photo opens the chooser, and
                // any other cell opens that photo in BigImageActivity with the action_edit action.
                if (audioVideoEntity == null) {
                    if (photos.size() < 9) {
                        if (position == photos.size()) {
                            showChoseImageDialog();
                        } else {
                            Intent intent = new Intent(ClassSpaceSendDynamicActivity.this, BigImageActivity.class);
                            ChoosenPhoto choosenPhoto = photos.get(position);
                            intent.putExtra(KEY_FILEPATH, choosenPhoto.getPhotoOriginalPath());
                            intent.putExtra(THUMBNAIL_POSITION, position);
                            intent.setAction("action_edit");
                            startActivity(intent);
                        }
                    } else {
                        // At nine photos no add cell is handled, so every position maps to a
                        // photo.
                        if (photos.size() == 9) {
                            Intent intent = new Intent(ClassSpaceSendDynamicActivity.this, BigImageActivity.class);
                            ChoosenPhoto choosenPhoto = photos.get(position);
                            intent.putExtra(KEY_FILEPATH, choosenPhoto.getPhotoOriginalPath());
                            intent.putExtra(THUMBNAIL_POSITION, position);
                            intent.setAction("action_edit");
                            startActivity(intent);
                        }
                    }
                } else {
                    if (audioVideoEntity.isVideo()) {

                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setDataAndType(Uri.parse("file://" + audioVideoEntity.getFilePath()), "video/*");
                        try {
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setDataAndType(Uri.parse("file://" + audioVideoEntity.getFilePath()), "audio/*");
                        try {
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // A long press asks before deleting, and the add cell at photos.size() is ignored.
                // Returning true consumes the event so that the click listener does not also fire.
                if (audioVideoEntity == null) {
                    if (position != photos.size()) {
                        final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(ClassSpaceSendDynamicActivity.this, null, "确定删除该照片？", "取消", "确定");
                        csdDialogwithBtn.setOkListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (photos.contains(photos.get(position))) {
                                    photos.remove(position);
                                }
                                writeSayGridViewAdapter.notifyDataSetChanged();
                                csdDialogwithBtn.dismiss();
                                // The empty-content prompt reappears only when both the photos and
                                // the attachment are gone.
                                if ((photos.size() == 0) && (audioVideoEntity == null)) {
                                    tv_prompt.setVisibility(View.VISIBLE);
                                } else {
                                    tv_prompt.setVisibility(View.GONE);
                                }
                            }
                        });
                        csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {

                            @Override
                            public void doOnClick(View v) {
                                csdDialogwithBtn.dismiss();
                            }
                        });
                        csdDialogwithBtn.show();
                    }
                } else {
                    final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(ClassSpaceSendDynamicActivity.this, null, "确定删除该音频/视频？", "取消", "确定");
                    csdDialogwithBtn.setOkListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Clearing the attachment makes the photo pickers available again.
                            audioVideoEntity = null;
                            writeSayGridViewAdapter.setAudioVideoEntity(null);
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            csdDialogwithBtn.dismiss();
                        }
                    });
                    csdDialogwithBtn.show();
                }

                return true;
            }

        });


        // Fills classList and, when the intent's class is found, sets the audience label;
        // otherwise the label is left unchanged.
        getClassNames();//获取班级名称列表
        if ((photos.size() == 0) && (audioVideoEntity == null)) {
            tv_prompt.setVisibility(View.VISIBLE);
        } else {
            tv_prompt.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the exit confirmation once: cancel only hides it, and confirm closes the screen
     * without posting.
     */
    private void initPop() {
        commonDialog = new CSDDialogwithBtn(this, null, "您尚未进行发布,确定要退出吗?", "取消", "确定", true,
                true, true, false);
        commonDialog.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.setOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    /**
     * Posts a video "写动态" in two requests. First, a MICRO_KIND thumbnail bitmap extracted from the
     * video file is uploaded as the file_upload part; then its returned path becomes coverUrl in
     * sendDynamic(1, path).
     */
    private void sendDynamicVideoThumbnailUrl() {
        CustomProgressDialogUtils.showProgressDialog(ClassSpaceSendDynamicActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PICUPLOAD;

        ArrayList<ParamItem> params = new ArrayList<ParamItem>();


        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(audioVideoEntity.getFilePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
        params.add(new ParamItem("file_upload", bitmap, 3));

        WDJsonObjectMultipartRequest t = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Success is result 0. The returned url has every backslash removed, and then,
                // depending on server, either its first "/educloud" is stripped or "/uploads" is
                // prefixed. Example with server 0: "\/educloud\/v\/a.jpg" becomes
                // "/educloud/v/a.jpg" and then "/v/a.jpg".
                if (response.optInt("result") == 0) {
                    String tempUrl = response.optString("url").replaceAll("\\\\", "");
                    String path = "";
                    if (server != 9999) {
                        path = tempUrl.replaceFirst("/educloud", "");
                    } else {
                        path = "/uploads" + tempUrl;
                    }
                    // The progress dialog was dismissed above; sendDynamic shows it again for the
                    // post request.
                    sendDynamic(1, path);
                } else {
                    // On either failure the send flag is restored so that the user can retry.
                    isCanSend = true;
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                isCanSend = true;
            }
        });
        BaseApplication.getInstance().addToRequestQueue(t, TAG);
    }

    /**
     * 活动名称：获取班级列表
     */
    private void getClassNames() {
        // Nothing loads when the application database is null. Local classes come first, and only
        // an empty local list triggers the network request, whose results are also written to the
        // database.
        if (BaseApplication.getInstance().getDB() != null) {
            classList.addAll(BaseApplication.getInstance().getDB().getUserClasses());
            if (classList != null && classList.size() > 0) {
                initWhoCanSee();
            } else {
                getClassFromNet();
            }
        }
    }

    /**
     * Marks only the first class whose id equals the intent's classId as chosen and shows its
     * display name, making it the default audience.
     */
    private void initWhoCanSee() {
        for (int i = 0; i < classList.size(); i++) {
            if (classId == classList.get(i).getClassId()) {
                classList.get(i).setChoose(true);
                tv_whoCanSee.setText(getCurClassName(classList.get(i)));
                break;
            }
        }
    }

    /**
     * Asks the server for the user's classes, adding the userId parameter only when an account is
     * logged in.
     */
    private void getClassFromNet() {
        CustomProgressDialogUtils.showProgressDialog(ClassSpaceSendDynamicActivity.this);

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> params = new HashMap<String, String>();
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        }

        WDMicroServiceRequest getClassListRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, "user_url", "/org/getClassUserInfo", new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // Each parsed class is appended to classList and saved with insertUserClass, so
                // later visits can load it locally in getClassNames; entries that parse to null
                // are skipped.
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray arr = body.optJSONArray("classList");
                    if (arr != null && arr.length() > 0) {
                        for (int i = 0; i < arr.length(); i++) {
                            AnnouncementClass announcementClass = AnnouncementClass.parseFromJson(arr.optJSONObject(i));
                            if (announcementClass != null) {
                                classList.add(announcementClass);
                                BaseApplication.getInstance().getDB().insertUserClass(announcementClass);
                            }
                        }
                    }
                    // When no classes are returned, the label stays unset and the audience row in
                    // onClick does nothing.
                    if (classList != null && classList.size() > 0) {
                        initWhoCanSee();
                    }
                } else {
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(getClassListRequest, TAG);
    }

    /**
     * 活动名称：写动态
     */
    /**
     *
     * @param type  0:图片 1:视频 2:音频
     * @param coverUrl type=1 视频时，封面
     */
    private void sendDynamic(int type, String coverUrl) {
        // Builds the "写动态" post from the current state: picUrl from the photo uploads, the text,
        // the chosen classes and, for an attachment, its size and file name.
        CustomProgressDialogUtils.showProgressDialog(ClassSpaceSendDynamicActivity.this);

        StringBuilder send_classIds = new StringBuilder();//班级id
        StringBuilder send_classNames = new StringBuilder();//班级名
        // Collects every class whose choose flag is set. Example: chosen ids 12 and 34 build
        // "12,34,", which the trailing-comma removal turns into "12,34"; names are joined the same
        // way through getCurClassName.
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).isChoose()) {
                send_classIds.append(classList.get(i).getClassId() + ",");
                send_classNames.append(getCurClassName(classList.get(i)) + ",");
            }
        }
        if (send_classIds.length() > 1) {     //去掉最后一位逗号
            send_classIds.deleteCharAt(send_classIds.length() - 1);
        }
        if (send_classNames.length() > 1) {     //去掉最后一位逗号
            send_classNames.deleteCharAt(send_classNames.length() - 1);
        }

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PUSH;
        HashMap<String, String> params = new HashMap<String, String>();
        // picUrl is always sent, and it is empty when there were no photos or the post carries
        // audio or video.
        if (!TextUtils.isEmpty(picUrl))
            params.put("picUrl", picUrl);
        else
            params.put("picUrl", "");
        params.put("content", edittext.getText().toString());
        // The chosen ids go out twice, as classId and as classIds.
        params.put("classId", "" + send_classIds);
        params.put("type", "" + type);
        if (!TextUtils.isEmpty(coverUrl)) {
            params.put("coverUrl", coverUrl);
        }
        if (audioVideoEntity != null) {
            params.put("fileSize", "" + audioVideoEntity.getSize());
            // fileName is the attachment title plus the extension after the path's last dot.
            // Example: path "/sdcard/m/clip.mp4" with title "Trip" gives "Trip.mp4".
            String fileType= audioVideoEntity.getFilePath().substring(audioVideoEntity.getFilePath().lastIndexOf(".")+1, audioVideoEntity.getFilePath().length());
            params.put("fileName", audioVideoEntity.getTitle()+"."+fileType);
        }
        params.put("classIds", send_classIds.toString());
        params.put("classnames", "" + send_classNames);


        WDStringJsonObjectRequest t = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                // This endpoint reports success in "code", not in "result" as the upload and "写说说"
                // endpoints do.
                if (response.optInt("code") == 0) {
                    // The returned object's ID is stored with the local media path only when an
                    // attachment was sent and a non-empty ID came back.
                    JSONObject jsonObjectObject=response.optJSONObject("object");
                    if (jsonObjectObject!=null){
                        String strId=jsonObjectObject.optString("ID");
                        if (!TextUtils.isEmpty(strId)&&audioVideoEntity!=null){
                            //存外部sd路径
                            db.insertDynamic(strId,audioVideoEntity.getFilePath());
                        }
                    }

                    ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "发表动态成功");

                    // SendDynamicEvent tells EventBus subscribers that a new post exists before
                    // this screen closes.
                    EventBus.getDefault().post(new SendDynamicEvent());

                    finish();
                } else {
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                    // Resetting number and picUrl keeps a retry from appending to the failed
                    // attempt's paths; a retry uploads every photo again.
                    number = 0;
                    picUrl = "";
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                number = 0;
                picUrl = "";
            }
        });
        BaseApplication.getInstance().addToRequestQueue(t, TAG);
    }

    /**
     * 活动名称：上传说说图片
     *
     * @param pos
     */
    private void sendSayPic(final int pos) {
        // Uploads one photo to the "写说说" picture endpoint, sending the compressed copy once
        // HandleLocalBitmapTask has set it and the original otherwise.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PICUPLOAD;

        ArrayList<ParamItem> params = new ArrayList<ParamItem>();
        params.add(new ParamItem("file_upload", TextUtils.isEmpty(photos.get(pos).getPhotoCompressedPath()) ? photos.get(pos).getPhotoOriginalPath() : photos.get(pos).getPhotoCompressedPath(), 2));


        WDJsonObjectMultipartRequest t = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Each outcome sends one what=100 message: the rewritten path on success, and an
                // empty string on a result error or a network error. This lets MyHandle count one
                // result per photo.
                if (response.optInt("result") == 0) {
                    String tempUrl = response.optString("url").replaceAll("\\\\", "");
                    String path = "";
                    if (server != 9999) {
                        path = tempUrl.replaceFirst("/educloud", "");
                    } else {
                        path = "/uploads" + tempUrl;
                    }
                    Message message = new Message();
                    message.what = 100;
                    message.obj = path;
                    myHandle.sendMessage(message);
                } else {
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                    Message message = new Message();
                    message.what = 100;
                    message.obj = "";
                    myHandle.sendMessage(message);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                Message message = new Message();
                message.what = 100;
                message.obj = "";
                myHandle.sendMessage(message);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(t, TAG);

    }

    /**
     * 活动名称：上传动态图片
     *
     * @param pos
     */
    private void sendDynamicPic(final int pos) {
        // Same flow as sendSayPic, but it targets the interaction upload endpoint that the video
        // thumbnail also uses.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PICUPLOAD;

        ArrayList<ParamItem> params = new ArrayList<ParamItem>();
        params.add(new ParamItem("file_upload", TextUtils.isEmpty(photos.get(pos).getPhotoCompressedPath()) ? photos.get(pos).getPhotoOriginalPath() : photos.get(pos).getPhotoCompressedPath(), 2));


        WDJsonObjectMultipartRequest t = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    String tempUrl = response.optString("url").replaceAll("\\\\", "");
                    String path = "";
                    if (server != 9999) {
                        path = tempUrl.replaceFirst("/educloud", "");
                    } else {
                        path = "/uploads" + tempUrl;
                    }
                    Message message = new Message();
                    message.what = 100;
                    message.obj = path;
                    myHandle.sendMessage(message);
                } else {
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                    Message message = new Message();
                    message.what = 100;
                    message.obj = "";
                    myHandle.sendMessage(message);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                Message message = new Message();
                message.what = 100;
                message.obj = "";
                myHandle.sendMessage(message);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(t, TAG);

    }

    /**
     * 方法名称：初始化View
     */
    private void initViews() {
        // The lists are created before the adapter, which keeps a reference to photos.
        photos = new ArrayList<ChoosenPhoto>();
        classList = new ArrayList<>();
        gridView = (CustomGridView) findViewById(R.id.gridView);
        edittext = (EditText) findViewById(R.id.edittext);
        rl_whoCanSee = (RelativeLayout) findViewById(R.id.rl_whoCanSee);
        tv_whoCanSee = (TextView) findViewById(R.id.tv_whoCanSee);
        tv_prompt = (TextView) findViewById(R.id.tv_prompt);
        // Taps on the audience row are handled by this activity's onClick.
        rl_whoCanSee.setOnClickListener(this);
        edittext.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, edittext, 140));
        writeSayGridViewAdapter = new WriteSayGridViewAdapter(this, photos);
    }


    /**
     * Shows a dialog anchored to the bottom with take-photo, album, audio/video and cancel
     * options, all handled by this activity's onClick; a new dialog is built on each call.
     */
    public void showChoseImageDialog() {
        dialog = new CustomPhotoDialog(this, R.style.customPhotoDialog2, R.layout.classspace_senddynamic_photochoose);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        take_photo = (TextView) dialog.findViewById(R.id.take_photo);
        choose_album = (TextView) dialog.findViewById(R.id.choose_album);
        exit_choose = (TextView) dialog.findViewById(R.id.exit_choose);
        audio_video = (TextView) dialog.findViewById(R.id.audio_video);
        take_photo.setOnClickListener(this);
        choose_album.setOnClickListener(this);
        exit_choose.setOnClickListener(this);
        audio_video.setOnClickListener(this);
        dialog.setCancelable(true);

    }
    /**
     * 选择弹出框类型，1照片，2相册，3音视频
     */
    private int chooseType=0;
    @Override
    public void onClick(View v) {
        // chooseType is set before the gallery flow starts because openGallery branches on it. The
        // audio/video option is refused while photos exist.
        switch (v.getId()) {

            case R.id.take_photo:
                chooseType=1;
                startPhotoWithSize();
                dialog.dismiss();
                break;
            case R.id.choose_album:
                chooseType=2;
                startTakeGalleryThis();
                dialog.dismiss();
                break;
            case R.id.exit_choose:
                dialog.dismiss();
                break;
            case R.id.audio_video:
                //选择音频视频
                chooseType=3;
                if (photos.size()>0){
                    ToastUtils.showToast(this, "不能同时选择照片和视频。");
                }else {
                    startTakeGalleryThis();
                }


                dialog.dismiss();
                break;
            case R.id.rl_whoCanSee:

                // Opens the class chooser with the current list, flags included, as an array; when
                // no classes are loaded nothing happens.
                if (classList.size() > 0) {
                    Intent intent = new Intent(ClassSpaceSendDynamicActivity.this, ClassSpaceSendDynamicChooseClassActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("CLASSTLIST", classList.toArray());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_CHOOSECLASS);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onHandleLocalBitmapComplete(String outputPath) {
        super.onHandleLocalBitmapComplete(outputPath);
        // After a local bitmap is processed, a 300x300 thumbnail decode checks that the output can
        // be read. A failure shows a toast, and having nine or more photos shows the limit toast.
        if (BitmapUtils.getImageThumbnail(outputPath, 300, 300) == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (photos.size() >= 9) {
            ToastUtils.showToast(this, "最多上传9张照片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A 2001 result adds one photo: it is appended at once with its original path,
                // compressed in the background, and announced to the media scanner.
                case 2001:

                    if (currentPhoto == null) {
                        currentPhoto = new File(ImageDirPath, image_path);
                    }

                    ChoosenPhoto choosenPhoto = new ChoosenPhoto(currentPhoto.getAbsolutePath());
                    photos.add(choosenPhoto);
                    new HandleLocalBitmapTask(ImageDirPath, choosenPhoto).execute("");
                    writeSayGridViewAdapter.notifyDataSetChanged();
                    scanFileAsync(choosenPhoto.getPhotoOriginalPath());
                    currentPhoto = null;
                    break;
                case 5200:
                    // This result carries the full new selection under "path", and dealList
                    // reconciles it with photos.
                    dealList(data.getStringArrayListExtra("path"));
                    writeSayGridViewAdapter.notifyDataSetChanged();
                    break;
                // The picker returns one AudioVideoEntity, which becomes the sole attachment while
                // the adapter switches to showing it.
                case REQUEST_CODE_AUDIOVIDEO:
                    if (data != null) {
                        audioVideoEntity = data.getParcelableExtra("AUDIOVIDEOENTITY");
                        writeSayGridViewAdapter.setAudioVideoEntity(audioVideoEntity);
                    }

                    break;

                case REQUEST_CODE_CHOOSECLASS:
                    if (data != null) {
                        // An empty "CHOOSE" string restores the "请选择" label, which blocks sending
                        // until a class is chosen again.
                        if (!TextUtils.isEmpty(data.getStringExtra("CHOOSE"))) {
                            tv_whoCanSee.setText(data.getStringExtra("CHOOSE"));
                        } else {
                            tv_whoCanSee.setText("请选择");
                        }

                        // The chooser returns the whole list with updated flags, so classList is
                        // replaced rather than merged; sendDynamic reads these flags.
                        Object[] classes = (Object[]) data.getExtras().getSerializable("CLASSLIST");
                        classList.clear();
                        for (int i = 0; i < classes.length; i++) {
                            classList.add((AnnouncementClass) classes[i]);
                        }

                    }
                    break;
            }

            if ((photos.size() == 0) && (audioVideoEntity == null)) {
                tv_prompt.setVisibility(View.VISIBLE);
            } else {
                tv_prompt.setVisibility(View.GONE);
            }

        }

    }


    /**
     * 方法名称：写说说 发送
     */
    private void sendSay() {
        // Posts a "写说说" with only the text and picUrl; no classes or attachment are sent.
        CustomProgressDialogUtils.showProgressDialog(ClassSpaceSendDynamicActivity.this);

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PUSH;
        HashMap<String, String> params = new HashMap<String, String>();
        if (picUrl != null && !"".equals(picUrl)) {
            params.put("picUrl", picUrl);
        } else {
            params.put("picUrl", "");
        }
        params.put("content", edittext.getText().toString());

        WDStringJsonObjectRequest t = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                // Success is result 0, and the caller receives RESULT_OK before the screen closes.
                if (response.optInt("result") == 0) {
                    ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "发表说说成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    StatusUtils.handleStatus(response, ClassSpaceSendDynamicActivity.this);
                    number = 0;
                    picUrl = "";
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                StatusUtils.handleError(error, ClassSpaceSendDynamicActivity.this);
                number = 0;
                picUrl = "";
            }
        });
        BaseApplication.getInstance().addToRequestQueue(t, TAG);

    }

    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what=100 message is one photo upload result. Example with three photos: paths
            // "/a.jpg", "" and "/c.jpg" make picUrl "/a.jpg,/c.jpg,", and on the third message
            // "/a.jpg,/c.jpg" is posted. If every path is empty, nothing is posted and the state
            // resets with a failure toast.
            if (msg.what == 100) {
                number += 1;
                if (!TextUtils.isEmpty(msg.obj + "")) {
                    picUrl = picUrl + msg.obj + ",";
                }
                if (number == photos.size()) {
                    if (!TextUtils.isEmpty(picUrl)) {
                        picUrl = picUrl.substring(0, picUrl.length() - 1);//切除最后一个，
                        if ("写说说".equals(title)) {
                            sendSay();
                        } else if ("写动态".equals(title)) {
                            sendDynamic(0,"");
                        }
                    } else {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        isCanSend = true;
                        number = 0;
                        picUrl = "";
                        if ("写说说".equals(title)) {
                            ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "发表说说失败");
                        } else if ("写动态".equals(title)) {
                            ToastUtils.showToast(ClassSpaceSendDynamicActivity.this, "发表动态失败");
                        }
                    }

                }
            }
        }
    }

    /**
     * Entry point for the album or audio/video picker. It is refused while an attachment exists
     * and blocked with a dialog at nine photos; otherwise it hands over to startTakeGallery.
     */
    protected void startTakeGalleryThis() {
        if (audioVideoEntity==null){
            if (9 - photos.size() == 0) {

                final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this, "你最多只能选择9张图片", "", "", "",
                        false, false, "我知道了", true);
                dialog.setBlueListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                startTakeGallery(ClassSpaceSendDynamicActivity.class.getName());
            }
        }else {
            ToastUtils.showToast(this, "不能同时选择照片和视频。");
        }

    }

    @Override
    protected void openGallery() {
        // chooseType 2 opens the album list with the current originals preselected and a maximum
        // of 9, while chooseType 3 opens AudioVideoActivity for a single attachment; any other
        // value does nothing.
        if (chooseType==2){
            ArrayList<String> selectedImages = new ArrayList<>();
            for (ChoosenPhoto item : photos) {
                selectedImages.add(item.getPhotoOriginalPath());
            }
            ChooseAlbumListActivity.startActivityForResult(this, selectedImages, 9);
        }
        else if (chooseType==3){
            //打开视频音频页面
            Intent intent=new Intent(this, AudioVideoActivity.class);
            startActivityForResult(intent,REQUEST_CODE_AUDIOVIDEO);
        }

    }

    /**
     * Camera counterpart of startTakeGalleryThis, with the same attachment and nine-photo checks
     * before calling startPhoto.
     */
    protected void startPhotoWithSize() {
        if (audioVideoEntity==null){
            if (9 - photos.size() == 0) {

                final CommonDialogwithBtn dialog = new CommonDialogwithBtn(this, "你最多只能选择9张图片", "", "", "",
                        false, false, "我知道了", true);
                dialog.setBlueListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                startPhoto(ClassSpaceSendDynamicActivity.class.getName());
            }
        }else {
            ToastUtils.showToast(this, "不能同时选择照片和视频。");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteEvent event) {
        // A DeleteEvent removes the photo at its position, ignoring negative positions; when an
        // attachment is present, it clears the attachment instead.
        if (audioVideoEntity==null){
            int position = event.getPosition();
            event.getPath();
            if (position >= 0) {
                photos.remove(position);
            }
            writeSayGridViewAdapter.notifyDataSetChanged();
        }else {
            audioVideoEntity=null;
            writeSayGridViewAdapter.setAudioVideoEntity(audioVideoEntity);
        }
        if ((photos.size() == 0) && (audioVideoEntity == null)) {
            tv_prompt.setVisibility(View.VISIBLE);
        } else {
            tv_prompt.setVisibility(View.GONE);
        }

    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE so that the media scanner indexes the captured
     * file.
     */
    public void scanFileAsync(String filename) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filename)));
        sendBroadcast(scanIntent);
    }

    /**
     * Makes photos match the new selection while keeping the existing ChoosenPhoto objects and
     * their compressed paths. Matched paths are removed from newSelectedImages, so the caller's
     * list is changed and only new paths remain for the final loop. Example: photos [A, B] and
     * selection [B, C] drop A, keep B and append C.
     */
    private void dealList(List<String> newSelectedImages) {
        synchronized (photos) {
            for (Iterator<ChoosenPhoto> iterator = photos.iterator(); iterator
                    .hasNext(); ) {
                String originalPath = iterator.next().getPhotoOriginalPath();
                boolean isFound = false;
                for (Iterator<String> iterator2 = newSelectedImages.iterator(); iterator2
                        .hasNext(); ) {
                    if (iterator2.next().equals(originalPath)) {
                        iterator2.remove();
                        isFound = true;
                        break;
                    }
                }
                if (isFound == false) {
                    iterator.remove();

                }

            }
            for (String newItem : newSelectedImages) {
                ChoosenPhoto choosenPhoto = new ChoosenPhoto(newItem);
                photos.add(choosenPhoto);
                // Each new photo is compressed in the background. Uploads read the compressed path
                // set there, or the original path while it is unset.
                new HandleLocalBitmapTask(ImageDirPath, choosenPhoto).execute("");
            }
        }
    }


    /**
     * Runs BitmapUtils.handleLocalBitmapFile off the main thread for one ChoosenPhoto, records the
     * compressed path on it, and reports any failure afterwards on the main thread.
     */
    private class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {
        /**
         * Directory that receives the compressed copy; both call sites pass ImageDirPath.
         */
        private String tempDirPath;
        private ChoosenPhoto choosenPhoto;

        public HandleLocalBitmapTask(String tempDirPath, ChoosenPhoto choosenPhoto) {
            super();
            this.tempDirPath = tempDirPath;
            this.choosenPhoto = choosenPhoto;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Writes a compressed copy under tempDirPath with a random file name. Uploads send
            // this copy once it is set, the original before.
            String outputPath = BitmapUtils.handleLocalBitmapFile(choosenPhoto.getPhotoOriginalPath(),
                    tempDirPath, BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
            // A photo that cannot be processed is taken out of the list in onPostExecute, which
            // also shows a toast.
            if (outputPath == null) {
                return null;
            } else {
                choosenPhoto.setPhotoCompressedPath(outputPath);
            }
            return outputPath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Removal is by object rather than by index, so the right entry goes even if other
            // photos were deleted in the meantime.
            if (TextUtils.isEmpty(result)) {
                photos.remove(choosenPhoto);
                writeSayGridViewAdapter.notifyDataSetChanged();
                Toast.makeText(ClassSpaceSendDynamicActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 获取班级显示名称：班级类型 + 名称中“级”之后的部分
     *
     * @param entity
     * @return
     */
    private String getCurClassName(AnnouncementClass entity) {
        // The display name is the type plus the part after the last "级". Example: "一年级3班" has its
        // last "级" at index 2, so index is 3 and "3班" follows the type. Without "级", index is 0;
        // with "级" as the last character, index equals the length; both cases keep the full name.
        int index = entity.getClassName().lastIndexOf("级") + 1;
        if (index > 0 && index < entity.getClassName().length()) {
            return entity.getType() + entity.getClassName().substring(index);
        }
        return entity.getType() + entity.getClassName();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so EventBus no longer holds this activity after it
        // is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog is hidden on every key. The back key with unsent content then shows it and
        // consumes the event; otherwise default handling applies, including closing on back.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (photos.size() > 0 || !"".equals(edittext.getText().toString().trim()) || audioVideoEntity != null)) {
            commonDialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
