/*
 * Lets the user write a text post with up to nine photos and publish it as one of two kinds,
 * chosen by the "title" extra: a 写说说 post or a 写动态 class post. Photos come from the camera or an
 * album picker and go into the shared photos list, which also backs the grid adapter;
 * HandleLocalBitmapTask compresses each one in the background. On send, each photo is uploaded as
 * its own multipart request, and each upload callback posts one what=100 message to MyHandle.
 * MyHandle gathers the returned paths into picUrl and calls sendSay or sendDynamic once the count
 * of finished uploads reaches photos.size(). The isCanSend flag, number and picUrl hold the state
 * of one send attempt and are reset on failure, so the next attempt starts from zero.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.main.ChoosenPhoto;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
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
import org.json.JSONObject;

public class WriteSayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key for the tapped photo's original file path, passed to BigImageActivity.
     */
    public static final String KEY_FILEPATH = "file_path";//用于传递图片的路径
    /**
     * Extra key for the tapped photo's index in photos, passed to BigImageActivity.
     */
    public static final String THUMBNAIL_POSITION = "thumbnail_position";//用于传递图片的位置
    /**
     * This is the same list object that initViews hands to WriteSayGridViewAdapter, so every add
     * or remove here must be followed by notifyDataSetChanged to keep the grid in step.
     */
    private ArrayList<ChoosenPhoto> photos;//照片显示
    private CustomPhotoDialog dialog;
    private WriteSayGridViewAdapter writeSayGridViewAdapter;

    /**
     * Created while the activity instance is constructed, which happens on the main thread, so
     * this handler is bound to the main looper. Upload callbacks send to it, so counting and
     * joining happen there.
     */
    private MyHandle myHandle = new MyHandle();
    /**
     * Read from the "classId" extra, with 0 as the default; sendDynamic sends it as both classId
     * and classIds.
     */
    private long classId;
    private String className;



    /**
     * Collects the outcome of each photo upload. Every upload, whether it succeeds or fails, sends
     * exactly one what=100 message, so number counts finished uploads. Non-empty obj values are
     * appended with a trailing comma. When number equals the current photos.size(), the trailing
     * comma is cut and the post is sent. Example: with three photos where the second fails, picUrl
     * becomes "a,c," and then "a,c".
     */
    class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                number++;
                // Failed uploads send obj as ""; prefixing "" turns obj into a String, so this
                // check skips them.
                if (!TextUtils.isEmpty("" + msg.obj)) {
                    picUrl = picUrl + msg.obj + ",";
                }
                if (number == photos.size()) {
                    if (!TextUtils.isEmpty(picUrl)) {
                        picUrl = picUrl.substring(0, picUrl.length() - 1);//裁剪掉最后一个，号
                        if ("写说说".equals(title)) {
                            sendSay();
                        } else if ("写动态".equals(title)) {
                            sendDynamic();
                        }

                    } else {
                        // No upload succeeded, so the progress dialog is closed and the send state
                        // is fully reset, letting the user press send again.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        isCanSend = true;
                        number = 0;
                        picUrl = "";
                        if ("写说说".equals(title)) {
                            ToastUtils.showToast(WriteSayActivity.this, "发表说说失败");
                        } else if ("写动态".equals(title)) {
                            ToastUtils.showToast(WriteSayActivity.this, "发表动态失败");
                        }

                    }
                }
            }
        }
    }


    /**
     * Comma-joined server paths of the photos uploaded in the current send attempt; while it is
     * empty the post carries an empty picUrl.
     */
    private String picUrl = "";
    /**
     * Number of upload callbacks received in the current send attempt; MyHandle compares it with
     * photos.size().
     */
    private int number = 0;
    /**
     * Chooses both the upload endpoint and the post method. Only the two literal values 写说说 and
     * 写动态 lead to any request.
     */
    private String title;
    /**
     * Blocks a second press of the send button while an attempt is running. It is released by the
     * callbacks of sendSay and sendDynamic, or by MyHandle when every upload failed.
     */
    private boolean isCanSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this activity to DeleteEvent, which is handled in onMessageEvent; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_writesay);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();
        // When the configured interface server equals the fixed address in this check, server is
        // set to the 9999 marker. That marker changes how the upload callbacks rewrite returned
        // paths.
        if (Consts.getINTERFACE_SERVER().equals("https://edu.example")) {
            server = 9999;
        }
        Intent intent = getIntent();
        classId = intent.getLongExtra("classId", 0);
        className = intent.getStringExtra("className");
        title = intent.getStringExtra("title");
        // The title also selects the post type everywhere below, so it must be one of the two
        // literal values.
        setTitle(title);
        initPop();
        common_title_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With no photos and only whitespace text, the screen closes straight away;
                // otherwise the exit confirmation built in initPop is shown.
                if (photos.size() <= 0 && ("".equals(edittext.getText().toString().trim()))) {
                    finish();
                } else {
                    dialogwithBtn.show();
                }
            }
        });
        // Send action, which needs text or at least one photo. With photos, all uploads are queued
        // at once in index order, and MyHandle makes the post request after the last callback
        // arrives. Without photos, the post is sent immediately with an empty picUrl.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photos.size() <= 0 && ("".equals(edittext.getText().toString().trim()))) {
                    ToastUtils.showToast(WriteSayActivity.this, "请添加内容或者添加图片");
                } else {
                    if (isCanSend) {
                        CustomProgressDialogUtils.showProgressDialog(WriteSayActivity.this);
                        // Set before any request is queued, so a second press during the uploads
                        // is ignored.
                        isCanSend = false;
                        if (photos.size() > 0) {
                            if ("写说说".equals(title)) {
                                for (int i = 0; i <photos.size() ; i++) {
                                    sendSayPic(i);
                                }

                            } else if ("写动态".equals(title)) {
                                for (int i = 0; i <photos.size() ; i++) {
                                    sendDynamicPic(i);
                                }
                            }
                        } else {
                            if ("写说说".equals(title)) {
                                sendSay();
                            } else if ("写动态".equals(title)) {
                                sendDynamic();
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
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // While fewer than nine photos are chosen, the code treats position ==
                // photos.size() as the trailing add cell and opens the chooser for it. Any other
                // position opens that photo in BigImageActivity. With nine photos, every position
                // is a photo.
                if (photos.size() < 9) {
                    if (position == photos.size()) {
                        showChoseImageDialog();
                    } else {
                        Intent intent = new Intent(WriteSayActivity.this, BigImageActivity.class);
                        intent.putExtra(KEY_FILEPATH, photos.get(position).getPhotoOriginalPath());
                        intent.putExtra(THUMBNAIL_POSITION, position);
                        intent.setAction("action_edit");
                        startActivity(intent);
                    }
                } else {
                    if (photos.size() == 9) {
                        Intent intent = new Intent(WriteSayActivity.this, BigImageActivity.class);
                        intent.putExtra(KEY_FILEPATH, photos.get(position).getPhotoOriginalPath());
                        intent.putExtra(THUMBNAIL_POSITION, position);
                        intent.setAction("action_edit");
                        startActivity(intent);
                    }
                }
            }
        });

        // A long press on any cell except the add cell asks for confirmation before removing that
        // photo. Returning true consumes the press, so the item click does not fire as well.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                if (position != photos.size()) {
                    final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(WriteSayActivity.this, null,
                            "确定删除该照片？", "取消", "确定");
                    csdDialogwithBtn.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (photos.contains(photos.get(position))) {
                                photos.remove(position);
                            }
                            writeSayGridViewAdapter.notifyDataSetChanged();
                            // Once the last photo is removed, the empty-list prompt is shown
                            // again.
                            if (photos.size() == 0) {
                                tv_prompt.setVisibility(View.VISIBLE);
                            }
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
    }

    /**
     * Publishes a class post with the joined photo paths. Success means "code" == 0, whereas
     * sendSay checks "result"; on success a SendDynamicEvent is posted on EventBus and the screen
     * closes. On a server or network error, number and picUrl are cleared, so the next send
     * uploads and counts again from zero. isCanSend is released in both cases.
     */
    private void sendDynamic() {
        // Shown again here because each upload callback dismisses the dialog before this runs.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PUSH;
        HashMap<String, String> params = new HashMap<>();
        if (picUrl == null || "".equals(picUrl)) {
            params.put("picUrl", "");
        } else {
            params.put("picUrl", picUrl);
        }
        params.put("content", edittext.getText().toString());
        params.put("classId", classId + "");
        params.put("type", "0");
        // The one class from the intent fills both the classId and the classIds fields, and
        // className fills classnames.
        params.put("classIds", classId + "");
        params.put("classnames", className);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("ABC:发表动态:response =" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        isCanSend = true;
                        if (response.optInt("code") == 0) {
                            ToastUtils.showToast(WriteSayActivity.this,"发表动态成功");
                            EventBus.getDefault().post(new SendDynamicEvent());
                            WriteSayActivity.this.finish();
                        } else {
                            StatusUtils.handleStatus(response, WriteSayActivity.this);
                            number = 0;
                            picUrl = "";
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                StatusUtils.handleError(error, WriteSayActivity.this);
                number = 0;
                picUrl = "";
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Marker that is 9999 when onCreate matched the configured server and 0 otherwise; the upload
     * callbacks read it to choose the path rewrite.
     */
    private int server = 0;

    /**
     * Uploads one photo for a 写说说 post. It sends the compressed file if HandleLocalBitmapTask has
     * already set it, and the original otherwise. Every outcome sends one what=100 message to
     * MyHandle: the rewritten server path when result == 0, or an empty string on a server or
     * network error.
     */
    private void sendSayPic( int position) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PICUPLOAD;
        ArrayList<ParamItem> params = new ArrayList<>();
        params.add(new ParamItem("file_upload", TextUtils.isEmpty(photos.get(position).getPhotoCompressedPath()) ? photos.get(position).getPhotoOriginalPath() : photos.get(position).getPhotoCompressedPath(), 2));
        WDJsonObjectMultipartRequest writeSayPicRequest = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("ABC:上传写说说图片:response =" + response);
                        // sendSay and sendDynamic show the dialog again before posting.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            // Backslash characters are stripped from the returned url, then the
                            // path is rewritten. Example for "/educloud/p/a.jpg": with server !=
                            // 9999 the first "/educloud" is dropped, giving "/p/a.jpg"; with
                            // server 9999 it becomes "/uploads/educloud/p/a.jpg".
                            String url = response.optString("url").replaceAll("\\\\", "");
                            String str = "";
                            if (server != 9999) {
                                str = url.replaceFirst("/educloud", "");
                            } else {
                                str = "/uploads" + url;
                            }
                            Message message = new Message();
                            message.what = 100;
                            message.obj = str;
                            myHandle.sendMessage(message); //逐张处理

                        } else {
                            StatusUtils.handleStatus(response, WriteSayActivity.this);
                            Message msg = new Message();
                            msg.what = 100;
                            msg.obj = "";
                            myHandle.sendMessage(msg);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, WriteSayActivity.this);
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = "";
                        myHandle.sendMessage(msg);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(writeSayPicRequest, TAG);
    }

    /**
     * Same as sendSayPic but sent to the 写动态 upload endpoint. It feeds the same MyHandle counter,
     * so one send attempt uses only one of the two methods, chosen by title.
     */
    private void sendDynamicPic(int position) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PICUPLOAD;
        ArrayList<ParamItem> params = new ArrayList<>();
        params.add(new ParamItem("file_upload", TextUtils.isEmpty(photos.get(position).getPhotoCompressedPath()) ? photos.get(position).getPhotoOriginalPath() : photos.get(position).getPhotoCompressedPath(), 2));
        WDJsonObjectMultipartRequest writeDynamicPicRequest = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("ABC:上传发动态图片:response =" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            // Same backslash stripping and server-dependent rewrite as in
                            // sendSayPic.
                            String url = response.optString("url").replaceAll("\\\\", "");
                            String str = "";
                            if (server != 9999) {
                                str = url.replaceFirst("/educloud", "");
                            } else {
                                str = "/uploads" + url;
                            }
                            Message message = new Message();
                            message.what = 100;
                            message.obj = str;
                            myHandle.sendMessage(message); //逐张处理

                        } else {
                            StatusUtils.handleStatus(response, WriteSayActivity.this);
                            Message msg = new Message();
                            msg.what = 100;
                            msg.obj = "";
                            myHandle.sendMessage(msg);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, WriteSayActivity.this);
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = "";
                        myHandle.sendMessage(msg);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(writeDynamicPicRequest, TAG);
    }

    private CustomGridView gridView;
    private EditText edittext;
    private TextView tv_prompt;

    private void initViews() {
        // The list is created before the adapter so that both share the same instance.
        photos = new ArrayList<ChoosenPhoto>();
        gridView = (CustomGridView) findViewById(R.id.gridView);
        edittext = (EditText) findViewById(R.id.edittext);
        tv_prompt = (TextView) findViewById(R.id.tv_prompt);
        edittext.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, edittext, 140));
        writeSayGridViewAdapter = new WriteSayGridViewAdapter(this, photos);
    }


    /**
     * Hook for a processed local image. It builds a 300x300 thumbnail and shows a failure toast if
     * that returns null. Otherwise it shows a toast when nine photos are already chosen. It does
     * not add anything to photos.
     */
    @Override
    protected void onHandleLocalBitmapComplete(String imagePath) {
        super.onHandleLocalBitmapComplete(imagePath);
		// Create a thumbnail bitmap
        Bitmap bitmap = BitmapUtils.getImageThumbnail(imagePath, 300, 300);

        if (bitmap == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (photos.size() >= 9) {
            ToastUtils.showToast(this, "最多上传9张照片");
        }
    }

    /**
     * Opens a chooser anchored at the bottom of the screen with take-photo, album and cancel
     * options, all routed to this activity's onClick. Each call creates a new dialog and stores it
     * in dialog, which onClick then dismisses.
     */
    public void showChoseImageDialog() {
        dialog = new CustomPhotoDialog(WriteSayActivity.this,
                R.style.customPhotoDialog2, R.layout.photo_choose);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);// 这里就是为了强制Dialog的宽度为全屏。
        take_photo = (TextView) dialog.findViewById(R.id.take_photo);
        choose_album = (TextView) dialog.findViewById(R.id.choose_album);
        exit_choose = (TextView) dialog.findViewById(R.id.exit_choose);
        take_photo.setOnClickListener(WriteSayActivity.this);
        choose_album.setOnClickListener(WriteSayActivity.this);
        exit_choose.setOnClickListener(WriteSayActivity.this);
        dialog.setCancelable(true);
    }

    private TextView take_photo, choose_album, exit_choose;

    /**
     * Only RESULT_OK results are handled, for the camera (2001) and the album (5200). Afterwards,
     * the empty-list prompt is shown or hidden based on the final photo count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001: // 拍照返回
                    // When CurrentPhoto is null at this point, the camera file is rebuilt from
                    // ImageDirPath and image_path.
                    if (CurrentPhoto == null) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    ChoosenPhoto photo = new ChoosenPhoto(
                            CurrentPhoto.getAbsolutePath());
                    // The photo is listed at once; its compressed path is filled in later by
                    // HandleLocalBitmapTask. Uploads read it, or the original path until then.
                    photos.add(photo);
                    // Compression runs in the background; meanwhile the grid is refreshed right
                    // away with the original file.
                    new HandleLocalBitmapTask(ImageDirPath, photo).execute("");
                    writeSayGridViewAdapter.notifyDataSetChanged();
                    // Tells the media scanner about the new camera file.
                    scanFileAsync(photo.getPhotoOriginalPath());
                    break;
                case 5200: // 相册选择返回
                    if (data != null) {
                        // The "path" extra holds the picker's whole selection, which dealList
                        // reconciles against photos.
                        ArrayList<String> list = data
                                .getStringArrayListExtra("path");
                        dealList(list);
                        writeSayGridViewAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            if (photos.size() == 0) {
                tv_prompt.setVisibility(View.VISIBLE);
            } else {
                tv_prompt.setVisibility(View.GONE);
            }
        }
    }

    // 发说说功能
    private void sendSay() {
        // Publishes a 写说说 post. Success means "result" == 0; RESULT_OK is then set for the caller
        // and the screen closes. Failures release isCanSend and reset number and picUrl, as in
        // sendDynamic.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_WEIBO_PUSH;
        HashMap<String, String> params = new HashMap<>();
        if (picUrl == null || "".equals(picUrl)) {
            params.put("picUrl", "");
        } else {
            params.put("picUrl", picUrl);
        }
        params.put("content", edittext.getText().toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.i("ABC:发表说说:response =" + response);
                        CustomProgressDialogUtils.dismissProgressDialog();
                        isCanSend = true;
                        if (response.optInt("result") == 0) {
                            ToastUtils.showToast(WriteSayActivity.this, "发表说说成功");
                            setResult(Activity.RESULT_OK);
                            WriteSayActivity.this.finish();
                        } else {
                            StatusUtils.handleStatus(response, WriteSayActivity.this);
                            number = 0;
                            picUrl = "";
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                isCanSend = true;
                StatusUtils.handleError(error, WriteSayActivity.this);
                number = 0;
                picUrl = "";
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteEvent event) {
        // Removes the photo at the event's index. A negative index leaves the list unchanged, but
        // the grid and the prompt are still refreshed.
        int position = event.getPosition();
        event.getPath();
        if (position >= 0) {
            photos.remove(position);
        }
        writeSayGridViewAdapter.notifyDataSetChanged();
        if (photos.size() == 0) {
            tv_prompt.setVisibility(View.VISIBLE);
        } else {
            tv_prompt.setVisibility(View.GONE);
        }
    }

    /**
     * Compresses one chosen photo into tempDirPath off the main thread. doInBackground writes the
     * compressed path directly onto the ChoosenPhoto already in photos, so uploads started
     * afterwards pick it up. When no path comes back, onPostExecute removes that photo on the main
     * thread and refreshes the grid.
     */
    private class HandleLocalBitmapTask extends AsyncTask<String, Void, String> {
        private String tempDirPath;
        private ChoosenPhoto choosenPhoto;

        public HandleLocalBitmapTask(String tempDirPath, ChoosenPhoto photo) {
            this.tempDirPath = tempDirPath;
            choosenPhoto = photo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String path = BitmapUtils.handleLocalBitmapFile(
                    choosenPhoto.getPhotoOriginalPath(), tempDirPath,
                    BitmapUtils.FileNameType.CREATE_FILE_RANDOM);
            // When compression fails the photo is removed in onPostExecute, on the main thread.
            if (path == null) {
                return null;
            } else {
                choosenPhoto.setPhotoCompressedPath(path);
                return path;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null return from doInBackground arrives here and counts as empty.
            if (TextUtils.isEmpty(result)) {
                photos.remove(choosenPhoto);
                writeSayGridViewAdapter.notifyDataSetChanged();
                Toast.makeText(WriteSayActivity.this, "获取图片失败",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 启动图库
     */
    private void startTakeGalleryThis() {
        // Slots left out of nine; only exactly zero blocks the picker, with an info dialog.
        int leftCount = 9 - photos.size();
        if (leftCount == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(WriteSayActivity.this, "你最多只能选择9张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startTakeGallery(WriteSayActivity.class.getName());
        }
    }

    /**
     * 启动相机
     */
    protected void startPhotoWithSize() {
        // Slots left out of nine; only exactly zero blocks the camera, with the same info dialog.
        int leftCount = 9 - photos.size();
        if (leftCount == 0) {
            final CommonDialogwithBtn dialog = new CommonDialogwithBtn(WriteSayActivity.this, "你最多只能选择9张图片", "", "", "", false, false, "我知道了", true);
            dialog.setBlueListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            startPhoto(WriteSayActivity.class.getName());
        }
    }

    @Override
    protected void openGallery() {
        // The album picker is preloaded with the original paths of the photos already chosen, plus
        // a limit of nine.
        ArrayList<String> list = new ArrayList<String>();
        for (ChoosenPhoto photo : photos) {
            list.add(photo.getPhotoOriginalPath());
        }
        ChooseAlbumListActivity.startActivityForResult(this, list,
                9);
    }

    /**
     * Broadcasts a scan request so the media scanner indexes the given file.
     */
    public void scanFileAsync(String video_url) {
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(new File(video_url)));
        sendBroadcast(scanIntent);
    }

    /**
     * Makes photos match the picker's selection while keeping existing entries along with their
     * compressed paths. Each existing photo whose original path appears in list uses up one
     * matching path and stays; any other photo is removed. Paths still left in list are new, so
     * they are added and compressed. Example: photos [A, B] and list [B, C] give [B, C], with only
     * C compressed anew. The list argument is modified.
     */
    private void dealList(List<String> list) {
        synchronized (photos) {
            Iterator<ChoosenPhoto> iteratorPhotos = photos.iterator();
            while (iteratorPhotos.hasNext()) {
                String needCheckPath = iteratorPhotos.next()
                        .getPhotoOriginalPath();
                Iterator<String> iteratorStr = list.iterator();
                boolean exit = false;
                while (iteratorStr.hasNext()) {
                    String path = iteratorStr.next();
                    if (path.equals(needCheckPath)) {
                        iteratorStr.remove();
                        exit = true;
                        break;
                    }
                }
                if (!exit) {
                    iteratorPhotos.remove();
                }
            }
            for (String path : list) {
                ChoosenPhoto photo = new ChoosenPhoto(path);
                photos.add(photo);
                new HandleLocalBitmapTask(ImageDirPath, photo).execute("");
            }
        }
    }

    private CSDDialogwithBtn dialogwithBtn;

    /**
     * Exit confirmation shared by the title back button and the back key. Cancel only dismisses
     * it; confirm finishes without publishing.
     */
    private void initPop() {
        dialogwithBtn = new CSDDialogwithBtn(this, null, "您尚未进行发布,确定要退出吗?", "取消", "确定", true, true, true, false);
        dialogwithBtn.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogwithBtn != null) {
                    dialogwithBtn.dismiss();
                }

            }
        });
        dialogwithBtn.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press first dismisses the exit dialog. Back with photos or non-blank text then
        // shows it again and consumes the key; otherwise default handling runs, so back on an
        // empty screen closes it.
        if (dialogwithBtn != null) {
            dialogwithBtn.dismiss();
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (photos.size() > 0 || !"".equals(edittext.getText().toString().trim()))) {
            dialogwithBtn.show();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three chooser options. Each one dismisses the dialog created in
        // showChoseImageDialog, so that dialog must already exist.
        switch (v.getId()) {
            case R.id.take_photo:
                startPhotoWithSize();
                dialog.dismiss();
                break;
            case R.id.choose_album:
                startTakeGalleryThis();
                dialog.dismiss();
                break;
            case R.id.exit_choose:
                dialog.dismiss();
                break;
        }
    }

    private View.OnClickListener onClickListener;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus subscription made in onCreate.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
