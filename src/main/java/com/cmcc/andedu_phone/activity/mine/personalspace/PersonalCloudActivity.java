/*
 * Shows the user's personal cloud files in a pull-to-refresh list with a header that shows used
 * space, total memory and a utilization bar. onCreate loads page 1 by POST. The response fills
 * cloudBean, which the adapter shares, and then calls startGetWorkspace. getFile, the BaseActivity
 * hook overridden here, marks files that are already stored locally. A download requested through
 * the adapter callback is parked in the isToDownload fields and carried out from getFile: it
 * either offers to open an existing local copy or runs FileWorkerTask, which streams the file to
 * disk behind a progress dialog and reports failures through loadHandler. Long-pressing an item
 * asks for confirmation, then deletes it on the server and from the list.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.PersonalCloudAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.Cloud;
import com.cmcc.andedu_phone.bean.mine.FileInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人云
 */
public class PersonalCloudActivity extends BaseActivity implements PersonalCloudAdapter.CallbackInterface {
    private XListView mListView;
    private PersonalCloudAdapter mPersonAlCloudAdapter;
    /**
     * Backing list handed to the adapter by reference, so adding, clearing or removing here and
     * then calling notifyDataSetChanged is how the list view updates; list positions are offset
     * from this list's indexes by 2 (see the long-click handler).
     */
    private List<FileInfo> cloudBean;
    /**
     * Holds the page index sent as pageIndex; refresh resets it to 1, and nothing else here
     * changes it because onLoadMore is empty.
     */
    private int pageSize = 1;
    /**
     * Sent as the pageSize parameter, so each request asks for 20 items.
     */
    private int pageCount = 20;
    private LinearLayout empty_view;
    private ProgressBar progressBar;
    /**
     * Row holding the percentage label that setProgressLocation shifts along the bar.
     */
    private RelativeLayout cloud_person_rv;
    /**
     * Share id of the long-pressed item, set before the delete dialog opens.
     */
    private long fileId;
    private CSDDialogwithBtn dialog;
    /**
     * Last download task started; each new download from downloadOrOpen replaces it.
     */
    private FileWorkerTask task;
    /**
     * Absolute path of the application's video workspace folder, used both as the download target
     * and to look for local copies.
     */
    private String videoDirPath;
    private TextView progressText;
    private TextView spaceResiduesText;
    private TextView memoryText;
    /**
     * Shared by FileWorkerTask and loadHandler so either can reset and dismiss it; each task's
     * onPreExecute overwrites it with a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by downloadListener and read by getFile, which starts the download only when it is true;
     * the list response clears it so that its own workspace check only refreshes icons.
     */
    private boolean isToDownload = false;
    private int downloadPos = 0;//当时子listview中item的位置
    private String downloadUrl = "";//当时要下载的url
    private String downloadFileName = "";//当时要下载的文件名字

    /**
     * videoDirPath must be read before the first list load, because updateDownState and
     * downloadOrOpen build file paths from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cloud);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        videoDirPath = BaseApplication.getInstance().getWorkspaceVideo().getAbsolutePath();
        setTitle(R.string.personal_cloud);
        initView();
        getNetWorkCloudList(1);
    }

    private void initView() {
        mListView = (XListView) findViewById(R.id.personal_cloud);
        // Paging by scrolling is off and onLoadMore is empty, so refresh only ever requests page
        // 1.
        mListView.setPullLoadEnable(false);
        // The size header is inflated separately and added as a list header, so its views are
        // found through mView rather than the activity.
        View mView = getLayoutInflater().inflate(R.layout.personal_cloud_size, null);
        progressBar = (ProgressBar) mView.findViewById(R.id.personal_coud_size);
        cloud_person_rv = (RelativeLayout) mView.findViewById(R.id.cloud_personal_rv);

        progressText = (TextView) mView.findViewById(R.id.progress_text);
        spaceResiduesText = (TextView) mView.findViewById(R.id.spaceResidues_text);
        memoryText = (TextView) mView.findViewById(R.id.memory_text);

        mListView.addHeaderView(mView);
        empty_view = (LinearLayout) findViewById(R.id.empty_view);
        mListView.setEmptyView(empty_view);
        cloudBean = new ArrayList<FileInfo>();
        mPersonAlCloudAdapter = new PersonalCloudAdapter(this);
        mPersonAlCloudAdapter.setCloudLst(cloudBean);
        mListView.setAdapter(mPersonAlCloudAdapter);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always goes back to page 1, which makes the response clear
                // cloudBean before refilling it.
                pageSize = 1;
                getNetWorkCloudList(pageSize);

            }

            @Override
            public void onLoadMore() {

            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Position 1 is treated as the size header and ignored; data rows start at
                // position 2, hence the position - 2 index into cloudBean below.
                if (position == 1)
                    return false;
                else {
                    fileId = cloudBean.get(position - 2).getShareId();
                    dialog = new CSDDialogwithBtn(PersonalCloudActivity.this, null, "确认删除文件？",
                            "取消", "删除", true, true, false,
                            true);
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The item is looked up again by the captured position when the user
                            // confirms, and the whole FileInfo is passed so the response handler
                            // can remove that same object.
                            getNetWorkDeleteFile(cloudBean.get(position - 2));
                        }
                    });
                    dialog.show();
                    // Returning false reports the long press as not handled.
                    return false;
                }

            }
        });

        RelativeLayout titleRl = (RelativeLayout) findViewById(R.id.title_cloud);
        titleRl.setBackgroundColor(getResources().getColor(R.color.edu_blue));

    }

    /**
     * Moves the percentage label along the bar. The usable width is the screen width minus 15dp on
     * each side, and the label's left margin is that width scaled by the current progress.
     */
    private void setProgressLocation() {
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int w = screenW - OtherUtils.dp2px(this, 15f) * 2;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cloud_person_rv.getLayoutParams(); //取控件当前的布局参数
        DecimalFormat df = new DecimalFormat("0.0");

        // For example, a usable width of 990 px and progress 40 give 990 * 40 / 100 = 396 px;
        // multiplying before dividing keeps the integer math from rounding to 0.
        int margin = w * progressBar.getProgress() / 100;
        linearParams.leftMargin = margin;
        cloud_person_rv.setLayoutParams(linearParams);
        progressText.setText(progressBar.getProgress() + "%");
    }

    /**
     * 获取网络列表
     */
    public void getNetWorkCloudList(final int pageSize) {
        // Sends pageIndex and pageSize by POST behind a progress dialog; both callbacks dismiss it
        // and stop the refresh header, so neither path leaves the list stuck refreshing.
        CustomProgressDialogUtils.showProgressDialog(PersonalCloudActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", pageSize + "");
        params.put("pageSize", pageCount + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_PERSPNAL_COUIDLIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        mListView.stopRefresh();
                        LogUtils.d("response=" + response);
                        int result = response.optInt("result");
                        // Result 0 means success here, unlike the delete call, which checks code
                        // == 1.
                        if (result == 0) {
                            // Page 1 replaces the list; any other page would be appended.
                            if (pageSize == 1) {
                                cloudBean.clear();
                            }
                            JSONObject bodyObject = response.optJSONObject("body");
                            Cloud cloud = Cloud.parseFromJson(bodyObject);
                            spaceResiduesText.setText("已用" + cloud.getSpaceResidue2());
                            memoryText.setText(cloud.getMemory());
                            String util = cloud.getUtilization();
                            // Utilization arrives as text such as "37%", and the part before the
                            // first % is parsed, giving 37 for the bar; setProgressLocation must
                            // run after this line so it reads the new progress.
                            progressBar.setProgress(Integer.parseInt(util.split("%")[0]));
                            setProgressLocation();
                            JSONArray jsonObject = bodyObject.optJSONArray("pshareList");
                            // A missing pshareList leaves the list cleared or unchanged instead of
                            // failing.
                            if (jsonObject != null) {
                                for (int i = 0; i < jsonObject.length(); i++) {
                                    FileInfo fileInfo = FileInfo.parseFromJson(jsonObject.optJSONObject(i));
                                    cloudBean.add(fileInfo);
                                }
                            }
                            mPersonAlCloudAdapter.notifyDataSetChanged();
                            // Cleared before the workspace check so that getFile only refreshes
                            // download icons and does not repeat a download requested earlier.
                            isToDownload = false;
                            startGetWorkspace(PersonalCloudActivity.class.getName()); //查看是否有该类型文件夹 有的话更新UI否则无操作
                            //更新列表的图标
                        } else {
                            // On failure the server's desc text is shown and the list keeps its
                            // old contents.
                            String desc = response.optString("desc");
                            ToastUtils.showToast(PersonalCloudActivity.this, desc);
                        }

                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mListView.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalCloudActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Runs a pending download first, then rescans the workspace folder so each row's download mark
     * matches the files on disk.
     */
    @Override
    protected void getFile() {
        if(isToDownload){
            downloadOrOpen(downloadPos,downloadUrl,downloadFileName);
        }
        updateDownState();
    }

    /**
     * 从workspace中获取文件 并更新 下载标志UI
     *
     */
    private void updateDownState() {
        // Checks every item for a local copy named by the rule below; rows without a name are
        // skipped, and a match only ever sets the flag to true, never clears it.
        for (FileInfo info : cloudBean) {
            String name = info.getShareOriginalName();
            if (name == null || name.length() <= 0) {
                continue;
            }
            StringBuffer file = new StringBuffer();
            // The local copy is named with the share id before the extension. For example,
            // "report.pdf" with id 42 becomes "report_42.pdf", and "notes" becomes "notes_42".
            if (name.lastIndexOf(".") < 0) {
                file.append(name).append("_").append(info.getShareId());
            } else {
                file.append(name.substring(0, name.lastIndexOf("."))).append("_").append(info.getShareId()).append(".").append(name.substring(name.lastIndexOf(".") + 1));
            }
            // Looked up in videoDirPath, the same folder that downloads are written to.
            File downloadedFile = new File(videoDirPath, file.toString());
            if (downloadedFile.exists()) {
                info.setExist(true);
            }
        }
        mPersonAlCloudAdapter.notifyDataSetChanged();
    }

    /**
     * 删除文件
     */
    public void getNetWorkDeleteFile(final FileInfo fileInfo) {
        // Deletes one share by its id with a POST; the row is removed locally only after the
        // server answers code 1.
        CustomProgressDialogUtils.showProgressDialog(PersonalCloudActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("fileId", String.valueOf(fileInfo.getShareId()));
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_PERSPNAL_COUIDLIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        int code = response.optInt("code");
                        if (code == 1) {
                            ToastUtils.showToast(PersonalCloudActivity.this, desc);
                            // The contains check covers an item that is no longer in cloudBean,
                            // for example after a refresh refilled the list; both calls compare
                            // with equals.
                            if (cloudBean.contains(fileInfo)) {
                                cloudBean.remove(fileInfo);
                                mPersonAlCloudAdapter.setCloudLst(cloudBean);
                                mPersonAlCloudAdapter.notifyDataSetChanged();

                            }
                        } else {
                            ToastUtils.showToast(PersonalCloudActivity.this, desc);
                        }

                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalCloudActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Opens or downloads fileName in videoDirPath. An existing file gets a confirm dialog and is
     * handed to OtherUtils.openFile; otherwise a FileWorkerTask downloads it for the given row
     * position.
     */
    private void downloadOrOpen(final int position, final String url, final String fileName) {
        final File file = new File(videoDirPath, fileName);
        // 检查当前文件是否已经存在
        if (file.exists()) {
            final CSDDialogwithBtn openFils = new CSDDialogwithBtn(PersonalCloudActivity.this, "打开文件",
                    "文件已存在是否现在打开?", "取消", "确定",
                    true, true, false, true);
            openFils.setOkListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View view) {
                    openFils.dismiss();
                    // Any exception from openFile is treated as "no app can read this file" and
                    // shown in a one-button dialog.
                    try {
                        OtherUtils.openFile(PersonalCloudActivity.this, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(PersonalCloudActivity.this, "无法打开文件",
                                "没有对应的文件阅读器!", "", "好",
                                false, true, false, true);
                        csdDialogwithBtn.setOkListener(new OnSingleClickListener() {

                            @Override
                            public void doOnClick(View view) {
                                csdDialogwithBtn.dismiss();
                            }
                        });
                        csdDialogwithBtn.show();
                    }
                }
            });
            openFils.setCancelListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View view) {
                    openFils.dismiss();
                }
            });
            openFils.show();

        } else {
            task = new FileWorkerTask(position);
            // The argument order url, fileName, folder matches params[0], params[1] and params[2]
            // as read in doInBackground.
            task.execute(url, fileName, videoDirPath);
            LogUtils.e("URL: " + url);
        }
    }

    /**
     * Downloads on a background thread and reports progress on the UI thread; position is the
     * cloudBean index whose download mark is set on success.
     */
    class FileWorkerTask extends AsyncTask<String, Integer, File> {
        private File file;
        private int position;

        public FileWorkerTask(int position) {
            this.position = position;
        }

        /**
         * Creates the horizontal progress dialog before the download begins; pressing back cancels
         * the task with interruption, which also ends the read loop through isCancelled.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PersonalCloudActivity.this);
            // 设置进度条样式为水平进度条
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setProgress(0);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    LogUtils.d("按下返回键取消");
                    FileWorkerTask.this.cancel(true);
                }
            });
            progressDialog.show();
        }

        @Override
        protected File doInBackground(final String... params) {
            // Stored in the field so that onCancelled can delete a partial file; the path matches
            // the one downloadFile writes to.
            file = new File(params[2], params[1]);
            downloadFile(params[0], params[1], params[2]);
            // The file is returned whether or not the download succeeded; onPostExecute decides by
            // checking whether it exists.
            return file;
        }

        /**
         * AsyncTask calls this instead of onPostExecute after a cancel, so the partly written file
         * is removed here and the dialog is reset.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (file != null && file.exists()) {
                file.delete();
            }
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            if (progressDialog != null) {
                progressDialog.setProgress(values[0]);
            }
        }

        /**
         * On success, marks the row as downloaded and offers to open the file, with the same
         * no-reader fallback as downloadOrOpen.
         */
        @Override
        protected void onPostExecute(final File file) {
            super.onPostExecute(file);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // After a failure, loadHandler may already have deleted the file, and then nothing is
            // shown here.
            if (file.exists()) {
                cloudBean.get(position).setExist(true);
                mPersonAlCloudAdapter.setCloudLst(cloudBean);
                mPersonAlCloudAdapter.notifyDataSetChanged();
                ToastUtils.showToast(PersonalCloudActivity.this, "下载成功,文件已存储到" + file.getAbsolutePath());
                final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(PersonalCloudActivity.this,
                        "下载成功", "文件下载成功,是否现在打开文件?", "取消", "确定", true
                        , true, false, true);
                csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View view) {
                        csdDialogwithBtn.dismiss();
                    }
                });
                csdDialogwithBtn.setOkListener(new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View view) {
                        csdDialogwithBtn.dismiss();
                        try {
                            OtherUtils.openFile(PersonalCloudActivity.this, file);
                        } catch (Exception e) {
                            final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(PersonalCloudActivity.this,
                                    "无法打开文件", "没有对应的文件阅读器!", "", "好", false
                                    , true, false, true);
                            csdDialogwithBtn.setOkListener(new OnSingleClickListener() {

                                @Override
                                public void doOnClick(View view) {
                                    csdDialogwithBtn.dismiss();
                                }
                            });
                            csdDialogwithBtn.show();
                        }
                    }
                });
                csdDialogwithBtn.show();

            }

        }

        /***
         * @param filePath 路径
         * @param fileName 文件名
         * @param folder   文件夹
         */
        private void downloadFile(String filePath, String fileName, String folder) {
            // Streams the URL into folder/fileName in 1 KB chunks and publishes a percentage after
            // each chunk. Any exception, and any status other than 200, posts message 100 to
            // loadHandler, which deletes the file and reports the failure on the UI thread.
            LogUtils.d("路径" + filePath);
            LogUtils.d("文件夹" + folder);
            LogUtils.d("文件名" + fileName);

            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                LogUtils.d("下载文件：" + filePath);
                URL url = new URL(filePath);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();// 连接
                // The server's Content-Length, used below as the divisor for progress.
                final int contentLength = connection.getContentLength();
                is = connection.getInputStream();
                File file = new File(folder, fileName);
                // Only a 200 response is written to disk; any other status sends the failure
                // message without opening the output file.
                if (connection.getResponseCode() == 200) {
                    fos = new FileOutputStream(file);  // 代表可将字节信息流通过文件输出字节流写入到文件中去
                    byte[] buffer = new byte[1024 * 1];  // 定义缓冲区域存放读取的数据，缓冲区域1K
                    int i = 0;
                    int totalLenght = 0;
                    do {
                        i = is.read(buffer);
                        if (i <= 0) {
                            break;
                        }
                        totalLenght = totalLenght + i;
                        LogUtils.d("下载进度  " + totalLenght + ".....");
                        // Progress is bytes so far over the content length, so 5120 of 20480 bytes
                        // gives 25; the float cast stops integer division from giving 0 until the
                        // end.
                        publishProgress((int) ((float) totalLenght / contentLength * 100));
                        fos.write(buffer, 0, i);   // 边读取，边写入。

                    } while (!isCancelled());
                    fos.close();
                    is.close();
                    connection.disconnect();
                } else {
                    Message message = new Message();//创建Message 对象
                    message.obj = file;
                    message.what = 100;
                    loadHandler.sendMessage(message);
                    is.close();
                }
            } catch (FileNotFoundException e) {
                Message message = new Message();//创建Message 对象
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            } catch (ConnectException e) {
                Message message = new Message();//创建Message 对象
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            } catch (Exception e) {
                Message message = new Message();//创建Message 对象
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }


        }
    }

    /**
     * Adapter callback for a row's download action: saves the request and starts the workspace
     * check, and getFile then carries out the download.
     */
    @Override
    public void downloadListener(int position, String url, String fileName) {
        isToDownload = true;
        downloadPos = position;
        downloadUrl = url;
        downloadFileName = fileName;
        startGetWorkspace(PersonalCloudActivity.class.getName());
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs on the UI thread even
     * though downloadFile posts from a background thread; 100 is the only what code handled.
     */
    private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                File file = (File) msg.obj;
                // Removes a partial file, then resets and closes the progress dialog.
                if (file != null && file.exists()) {
                    file.delete();
                }
                ToastUtils.showToast(PersonalCloudActivity.this, "下载失败!");
                if (progressDialog != null) {
                    progressDialog.setProgress(0);
                    progressDialog.dismiss();
                }
            }

        }
    };
}
