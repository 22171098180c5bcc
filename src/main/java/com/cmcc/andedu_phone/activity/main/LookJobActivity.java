/*
 * Shows one homework item in one of two layouts, chosen by the "type" intent extra. For any type
 * other than 1, it fills text from the passed bean and then posts a detail request. That response
 * fills the avatar, a grid of pictures and a voice bubble, and tapping the bubble leads to the
 * getFile override, which plays the voice from the local voice folder or first downloads it with
 * FileWorkerTask. For type 1, it posts a result request that fills the submitted count, the
 * missing count and the average time, and wires two buttons: one sends reminders after a
 * confirmation dialog, the other opens DoHomeWorkActivity. Fields such as id, imageUrlList,
 * voiceUrl and not_commit carry values from network callbacks to later click handlers.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.HomeWorkNoticeBean;
import com.cmcc.andedu_phone.bean.main.JobBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FaceUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.recordvoice.MediaManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LookJobActivity extends BaseActivity {
    /**
     * Bean from the "homeworkId" extra; when it is absent, id stays null and the text fields of
     * the detail layout are left as the layout defines them.
     */
    private JobBean.DataBean homeworkBean;
    private CircularImage job_head_image;
    private TextView class_Name;
    private TextView home_work_content;
    private GridView home_work_image;
    private TextView home_work_time,home_work_subject;
    private Button keyRemind, lookJobDetail;
    private String id;//作业id
    private String studengId;
    private UserInfo userInfo;
    /**
     * Screen width in pixels less a 30 dp margin; each grid thumbnail is a third of it, so 990 px
     * gives 330 px squares.
     */
    private int width;
    private TextView commit_students,disMiss_student,average_time;
    /**
     * Value of the "type" extra, defaulting to 0; only 1 selects the result layout, and every
     * other value selects the detail layout.
     */
    private int messsageType;
    /**
     * Missing-submission count as text from the result response; it stays null until that response
     * succeeds, and the remind button treats null like "0".
     */
    private String not_commit;
    private LinearLayout homework_voice_ly;//语音图标
    private ImageView homework_voice_play;//播放原始语音
    private TextView homework_voice_play_time;//原始语音播放时长
    /**
     * Picture paths split from the comma-separated picUrls; entries that do not contain "http" are
     * relative and get the upload base prefixed before use.
     */
    private String[] imageUrlList;
    /**
     * Relative voice path saved by setVoiceListener and read later by getFile to build the
     * download address.
     */
    private String voiceUrl;
    /**
     * Absolute path of the workspace voice folder, refreshed on each downloadOrOpen call.
     */
    private String videoDirPath;
    /**
     * Upper and lower bounds for the voice bubble width: 60% and 20% of the screen width, set in
     * initView1.
     */
    private int mMaxItemWith;
    private int mMinItemWith;
    /**
     * Kept as a field so the response callback in sendNoticeToStudent can dismiss the same dialog
     * that showDialog opened.
     */
    private CSDDialogwithBtn dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messsageType = getIntent().getIntExtra("type",0);
        // The cast relies on the caller putting a JobBean.DataBean under this key; any other
        // Serializable would throw ClassCastException here.
        homeworkBean = (JobBean.DataBean) getIntent().getSerializableExtra("homeworkId");
        if (homeworkBean != null){
            id = homeworkBean.getId();
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        width = (getResources().getDisplayMetrics().widthPixels) - OtherUtils.dp2px(this, 30);

        // The layout must be set before the matching initView call, because the findViewById
        // lookups there only find views in the layout that is set.
        if (messsageType != 1){//根据作业id获取相应的作业详情内容
            setContentView(R.layout.activity_main_lookjob_no_title);
            initView1();
            getHomeWorkNoticeDetail();
        }else {//点击某一个作业进入详情
            setContentView(R.layout.activity_main_lookjob_have_title);
            // The request is sent before initView2 assigns the text views, which works because
            // Volley delivers the response later on the main thread, after onCreate has returned.
            getHomeWorkDetail();
            initView2();
            setListener();
        }
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        super.setTitle("作业");
    }

    private void initView1() {
        job_head_image = (CircularImage) findViewById(R.id.job_head_image);
        // Role 1 is treated as a class account and gets the class group icon; every other role, or
        // no logged-in user, gets the default head. Both are placeholders until the detail
        // response loads headUrl.
        if (userInfo != null && userInfo.getRole() == 1) {//班级
            job_head_image.setImageResource(R.mipmap.home_sms_classgroup_icon);
        }else {
            job_head_image.setImageResource(R.mipmap.main_lookjob_head);
        }
        class_Name = (TextView) findViewById(R.id.class_name);
        home_work_content = (TextView) findViewById(R.id.home_content);

        home_work_image = (GridView) findViewById(R.id.homework_image);
        home_work_time = (TextView) findViewById(R.id.home_work_time);
        home_work_subject = (TextView) findViewById(R.id.home_work_subject);
        homework_voice_ly = (LinearLayout) findViewById(R.id.homework_voice_ly);
        homework_voice_play = (ImageView) findViewById(R.id.homework_voice_play);
        homework_voice_play_time = (TextView) findViewById(R.id.homework_voice_play_time);

        // Text comes straight from the passed bean, so it shows before the network request
        // returns.
        if (homeworkBean != null){
            home_work_content.setText(FaceUtils.replaceFace(this, homeworkBean.getMessageContent()));
            home_work_time.setText(homeworkBean.getRecvTime());
            home_work_subject.setText(homeworkBean.getSubjectName());
            class_Name.setText(homeworkBean.getRecvUserName());
        }

        mMaxItemWith = (int) (getResources().getDisplayMetrics().widthPixels*0.6f);
        mMinItemWith = (int) (getResources().getDisplayMetrics().widthPixels*0.2f);

        // The title bar view comes from BaseActivity and may be absent from this layout, hence the
        // null check; its click sets result 1002 just like the back key does on this path.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {

                    setResult(1002);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // On the detail path, result 1002 is set so the calling screen gets it; type 1 goes
        // straight to the default back handling with no result set.
        if (messsageType != 1){
            setResult(1002);
            finish();
        }

        super.onBackPressed();
    }

    /**
     * 获取作业详情
     */
    private void getHomeWorkNoticeDetail() {
        // The progress dialog shown here is dismissed in both the success and the error callback.
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> mParams = new HashMap<String, String>();
        // With no logged-in user, the request goes out with an empty parameter map.
        if (userInfo != null){
            mParams.put("userId", userInfo.getUserId() + "");
            mParams.put("role", userInfo.getRole() + "");
            mParams.put("id", id);
            // Accounts that are not role 1 also send their own user id as studentId.
            if (userInfo.getRole() != 1){
                mParams.put("studentId",userInfo.getUserId()+"");
            }
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                  Consts.INTERDACE_SERVER+"/"+Consts.SERVER_GETWORKDETAIL, Request.Method.POST, mParams,
                  false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String msg = response.optString("msg");
                // This endpoint signals success with ret == 1, unlike the result endpoint, which
                // checks for "0".
                if (response.optInt("ret") == 1) {
                    // The whole response, including ret and msg, is parsed into the bean, and only
                    // its data part is used below.
                    HomeWorkNoticeBean bean = new Gson().fromJson(response.toString(), HomeWorkNoticeBean.class);
                    if (bean.getData() != null){
                        if (userInfo != null) {
                            if (userInfo.getRole() == 1) {//班级
                                ImageUtil.sImageLoader.displayImage(bean.getData().getHeadUrl(), job_head_image, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_CLASS);
                            }else {
                                ImageUtil.displayAvtarlogoImage(bean.getData().getHeadUrl(), job_head_image);
                            }
                        }

                        // For example, picUrls "a.jpg,b.jpg" gives two entries and sets the grid
                        // adapter; when picUrls is empty or missing, the grid gets no adapter and
                        // shows nothing.
                        if (!TextUtils.isEmpty(bean.getData().getPicUrls())){
                            imageUrlList = bean.getData().getPicUrls().split(",");
                            setAdapter();
                        }

                        // A non-empty voiceUrl shows the bubble with its length in seconds;
                        // otherwise the bubble is hidden.
                        if (!TextUtils.isEmpty(bean.getData().getVoiceUrl())){
                            homework_voice_ly.setVisibility(View.VISIBLE);
                            homework_voice_play_time.setText(bean.getData().getVoiceTime()+"秒");
                            ViewGroup.LayoutParams mCurrentParams = homework_voice_ly.getLayoutParams();
                            // Bubble width grows linearly from 20% of the screen, adding 60% of
                            // the screen for every 60 seconds of voice. For example, on a 1080 px
                            // screen min is 216 and max is 648, so 30 s gives 216 + 10.8 * 30 =
                            // 540 px, and from 40 s on the width stays at the 648 px maximum.
                            int currentWidth = (int) (mMinItemWith+((mMaxItemWith/60f)* Double.parseDouble(bean.getData().getVoiceTime())));
                            // Math.min caps long recordings at the maximum width.
                            mCurrentParams.width = Math.min(currentWidth, mMaxItemWith);
                            homework_voice_ly.setLayoutParams(mCurrentParams);
                            // The click handler is attached only when there is a voice URL, so a
                            // hidden bubble never starts a download.
                            setVoiceListener(bean.getData().getVoiceUrl());
                        }else {
                            homework_voice_ly.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any ret other than 1 shows the server's msg text as a toast.
                    ToastUtils.showToast(LookJobActivity.this, msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, LookJobActivity.this);
            }
        });
        // Requests are queued under this activity's TAG, which Volley can use to cancel them as a
        // group.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * 设置语音点击监听
     */
    private void setVoiceListener(String voiceUrl) {
        // The path is stored in a field because the click goes through startGetWorkspace and does
        // not pass the URL along.
        this.voiceUrl = voiceUrl;
        homework_voice_ly.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startGetWorkspace(LookJobActivity.class.getName());
            }
        });
    }
    @Override
    protected void getFile() {
        LogUtils.d(TAG+"获取了写权限 ");
        // The full address is the upload base followed by the relative voice path stored earlier.
        downloadOrOpen("https://school.example/files/webupload" + voiceUrl);
    }

    //下载文件或者播放语音文件
    private void downloadOrOpen(String url) {
        String filename;
        // The local file name is the text after the last slash: ".../voice/a.amr" gives "a.amr". A
        // URL with no slash keeps the whole string, because lastIndexOf returns -1 and -1 + 1 is
        // 0.
        filename = url.substring(url.lastIndexOf("/") + 1);
        //存放语音的文件夹
        videoDirPath = BaseApplication.getInstance().getWorkspaceVoice().getAbsolutePath();
        // Cached files are found by name alone, so a voice whose file is already in the folder is
        // played without another download.
        File mediaFile = new File(videoDirPath, filename);
        if (mediaFile.exists()) {//判断下载的文件是否存在
            //播放本地音频
            homework_voice_play.setBackgroundResource(R.drawable.play);
            AnimationDrawable animation = (AnimationDrawable) homework_voice_play.getBackground();
            animation.start();
            MediaManager.playSound(mediaFile.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    //播放完成之后的操作
                    homework_voice_play.setBackgroundResource(R.drawable.notice_voice_playing_f3);
                }
            });
        } else {//启动异步下载
            // The parameter order of url, file name and folder matches the params[0], params[1]
            // and params[2] indices read in doInBackground.
            FileWorkerTask fileWorkerTask = new FileWorkerTask();
            fileWorkerTask.execute(new String[]{url, filename, videoDirPath});
            LogUtils.e("URL: " + url);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared MediaManager player when the activity goes away.
        MediaManager.release();
    }
    private void setAdapter() {
        // A tap builds the full list of absolute URLs, not only the tapped one, so the pager can
        // swipe through every picture starting at the tapped position.
        home_work_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < imageUrlList.length; i++) {
                    // The check looks for "http" anywhere in the string, so any entry that
                    // contains it is used exactly as given.
                    if (imageUrlList[i].contains("http")) {
                        list.add(imageUrlList[i]);
                    }else {
                        list.add("https://school.example/files/webupload"+imageUrlList[i]);
                    }
                }
                startActivity(CSDBigImageViewPageActivity.getIntent(LookJobActivity.this, list, position));
            }
        });
        home_work_image.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                // Guards against an adapter asked for its count before imageUrlList is set.
                return imageUrlList == null ? 0 : imageUrlList.length;
            }

            @Override
            public Object getItem(int position) {
                return imageUrlList[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                //获取要显示的item的view对象
                View view = LayoutInflater.from(LookJobActivity.this).inflate(R.layout.look_job_item, null);
                ImageView iv = (ImageView) view.findViewById(R.id.look_job_iv);

                // The cast requires the image's parent in look_job_item to be a LinearLayout; any
                // other parent would throw ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
                // Each thumbnail is a square a third of the usable width, so three fit on a row.
                params.width = width / 3;
                params.height = width / 3;
                iv.setLayoutParams(params);

                if (imageUrlList[position].contains("http")) {
                    ImageUtil.displayWebImage(imageUrlList[position], iv);
                }else {
                    ImageUtil.displayWebImage("https://school.example/files/webupload"+imageUrlList[position],iv);
                }
                return view;
            }
        });
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 获取作业查询结果
     */
    private void getHomeWorkDetail() {
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> mParams = new HashMap<String, String>();
        // The result query sends only the user id and the homework id, without role or studentId.
        if (userInfo != null){
            mParams.put("userId", userInfo.getUserId() + "");
            mParams.put("id", id);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER+"/"+Consts.SERVER_GETWORKRESULT, Request.Method.POST, mParams,
                false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String msg = response.optString("msg");
                // ret is compared as text: optString turns a numeric 0 into "0", so a number or a
                // string both count as success.
                if ("0".equals(response.optString("ret"))) {
                    JSONObject object = response.optJSONObject("result");
                    String commit_Num = object.optString("commitNum");
                    String disMiss_Num = object.optString("missNum");
                    String average_Time = object.optString("averageTime");
                    // The missing count is kept for the remind button, which checks it before
                    // opening the dialog.
                    not_commit = disMiss_Num;
                    // Both counts get a "人" suffix; the average time is shown exactly as the
                    // server sends it.
                    commit_students.setText(commit_Num+"人");
                    disMiss_student.setText(disMiss_Num+"人");
                    average_time.setText(average_Time);
                } else {
                    ToastUtils.showToast(LookJobActivity.this, msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, LookJobActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
    /**
     * 初始化view
     */
    public void initView2() {
        // These views exist only in the titled layout, so this method must only run on the type 1
        // path.
        keyRemind = (Button) findViewById(R.id.btn_key_remind);
        lookJobDetail = (Button) findViewById(R.id.btn_lookjob_detail);
        commit_students = (TextView) findViewById(R.id.commit_students);
        disMiss_student = (TextView) findViewById(R.id.dismiss_studets);
        average_time = (TextView) findViewById(R.id.average_time);

    }

    /**
     * Must run after initView2, because the buttons it uses are looked up there.
     */
    public void setListener() {
        keyRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重点提醒
                if ("0".equals(not_commit) || TextUtils.isEmpty(not_commit)){
                    ToastUtils.showToast(LookJobActivity.this,"没有需要提醒的同学!");
                }else {
                    showDialog();
                }

            }
        });
        lookJobDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看作业详情
                Intent intent = new Intent(LookJobActivity.this, DoHomeWorkActivity.class);
                intent.putExtra("homeworkId", id);
                intent.putExtra("studentId", studengId);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    public void showDialog() {
        dialog = new CSDDialogwithBtn(this,"提示","将发送短信给未提交作业的同学?","取消","确定",
                true,true,false,true);
        // Cancel only closes the dialog and sends nothing.
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK sends the request but leaves the dialog open; the success and server-failure branches
        // of that request dismiss it.
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendNoticeToStudent();
            }
        });
        dialog.show();
    }
/**
 * 发送短信给未做作业的同学
 */
    private void sendNoticeToStudent(){
        // Uses the same parameters as the result query: the user id and the homework id.
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> ma = new HashMap<String, String>();
        if (userInfo != null){
            ma.put("userId", userInfo.getUserId() + "");
            ma.put("id", id);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER+"/"+Consts.SERVER_GETWORKSENDMESSAGE, Request.Method.POST, ma,
                false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response=" + response);
                String msg = response.optString("msg");
                // Success here is ret == 1, shown with a fixed message; any other ret shows the
                // server's msg. Both branches close the dialog.
                if (response.optInt("ret") == 1) {
                    ToastUtils.showToast(LookJobActivity.this,"发送成功!");
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(LookJobActivity.this, msg);
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, LookJobActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Downloads one voice file on a background thread and plays it on the main thread when the
     * download finishes. If downloadFile cancels the task, onCancelled runs instead of
     * onPostExecute, shows a failure toast and deletes any partial file.
     */
    class FileWorkerTask extends AsyncTask<String, Integer, File> {
        /**
         * Set in doInBackground so onCancelled can find and delete the partial file.
         */
        private File file;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        //task启动后执行的任务
        @Override
        protected File doInBackground(String... params) {
            // The target path is computed before the download, so the same File is returned
            // whether or not it succeeds, and onPostExecute checks that it exists.
            file = new File(params[2], params[1]);
            downloadFile(params[0], params[1], params[2]);
            return file;
        }

        @Override
        protected void onCancelled() {
            LogUtils.d("_______________onCancelled");
            super.onCancelled();
            // onCancelled runs on the main thread, so it can show a toast directly; the user may
            // also see the more specific toast that downloadFile posted.
            Toast.makeText(LookJobActivity.this, "语音下载失败", Toast.LENGTH_SHORT).show();
            if (file != null && file.exists()) {
                file.delete();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            LogUtils.d("_______________onProgressUpdate");
        }

        //task执行完成后执行的任务
        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file != null && file.exists()) {
                //异步下载完成后播放语音
                homework_voice_play.setBackgroundResource(R.drawable.play);
                AnimationDrawable animation = (AnimationDrawable) homework_voice_play.getBackground();
                animation.start();
                // MediaManager.pause is called before the downloaded file starts playing.
                MediaManager.pause();
                MediaManager.playSound(file.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        //播放完成之后的操作
                        homework_voice_play.setBackgroundResource(R.drawable.notice_voice_playing_f3);
                    }
                });
            }
        }

        //下载线程中不能直接弹出Toast，切换到主线程显示
        private void showToastOnUiThread(final String text) {
            // Called from doInBackground's thread, so the toast is posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LookJobActivity.this, text, Toast.LENGTH_SHORT).show();
                }
            });
        }

        //真正的下载操作
        private void downloadFile(String urlPath, String filename, String savePath) {
            LogUtils.d("下载路径" + urlPath);
            LogUtils.d("文件夹" + savePath);
            LogUtils.d("文件名" + filename);
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(urlPath);
                //打开连接
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // The content length is only logged; the loop below reads until the stream ends,
                // whatever length is reported.
                int size = conn.getContentLength();
                LogUtils.d("文件大小" + size);
                //获取数据流
                is = conn.getInputStream();
                //将数据流写入文件中
                File file = new File(savePath, filename);
                // FileOutputStream creates the file, or truncates an existing one with the same
                // name.
                fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 at the end of the stream, and each chunk of up to 1024 bytes is
                // written before the cancel check.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                    // Checking after each write means at most one chunk is written after a cancel
                    // before the loop stops.
                    if (isCancelled()) {//cancel()后不在向文件中写入
                        break;
                    }
                }
                if (isCancelled()) {
                    LogUtils.i("取消下载" + urlPath);
                    file.delete();
                }
            } catch (FileNotFoundException e) {
                // cancel(true) marks the task as cancelled, so AsyncTask calls onCancelled instead
                // of onPostExecute once doInBackground returns.
                cancel(true);
                showToastOnUiThread("该资源不存在");
                e.printStackTrace();
            } catch (ConnectException e) {
                cancel(true);
                showToastOnUiThread("请检查您的网络连接");
                e.printStackTrace();

            } catch (Exception e) {
                cancel(true);
                showToastOnUiThread("获取音频失败");
                e.printStackTrace();
            } finally {
                // The stream, input and connection are each closed in their own guarded step, so a
                // failed close does not skip the ones after it.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

    }
}
