/*
 * Shows a class's shared cloud files in a pull-to-refresh list, with a header giving storage used,
 * and lets the user download, open, archive or delete them. getNetWorkCloudList posts the class id
 * and fills cloudBean, which backs BanjiCloudAdapter; adapter callbacks and long-presses map rows
 * back into cloudBean by index. A download request is stored in isToDownload, downloadPos and
 * downloadUrl and acted on when the getFile hook runs. downloadOrOpen then either offers to open
 * an existing local copy or starts FileWorkerTask, which streams the file into videoDirPath. A
 * finished download is reported through getNetWorkDownloadFile, while failures go through
 * loadHandler, which deletes the partial file.
 */
package com.cmcc.andedu_phone.fragment.classspace;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cmcc.andedu_phone.adapter.BanjiCloudAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.ChangeClassEvent;
import com.cmcc.andedu_phone.bean.mine.FileInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * function: 班级云盘列表
 */

public class ClassSpaceCloudFragment extends BasePagerFragment {

    /**
     * Also the Volley tag that each request in this class is queued under.
     */
    public static final String TAG = ClassSpaceCloudFragment.class.getSimpleName();

    /**
     * Most recent download task; each download replaces it, and cancelling the progress dialog
     * cancels it.
     */
    private FileWorkerTask task;
    /**
     * Download progress dialog, created in FileWorkerTask.onPreExecute and dismissed either by the
     * task or by loadHandler on failure, so both sides share this field.
     */
    private ProgressDialog progressDialog;

    /**
     * Delete confirmation dialog, kept as a field so its own button listeners can dismiss it.
     */
    private CSDDialogwithBtn dialog;

    public static final String KEY_CLASS_ID = "key_classid";
    public static final String KEY_CLASS_NAME = "key_class_name";
    /**
     * Class whose files are listed; read from the arguments in onCreateView, replaced by
     * ChangeClassEvent, and sent with every list request.
     */
    private long classId;

    /**
     * Files from the last list load, in the order the adapter shows them; long-press positions,
     * delete and download calls all index into this list.
     */
    private ArrayList<FileInfo> cloudBean;

    private BanjiCloudAdapter mBanjiCloudAdapter;
    private XListView mBanjiListView;
    private LinearLayout empty_view;
    private int pageSize;
    private String spaceResidues;

    private ProgressBar progressBar;
    private TextView progressText, spaceResiduesText;
    private RelativeLayout cloud_person_rv;
    private int leftMargin;

    /**
     * Pending download: set by the adapter's download callback and cleared after each list load.
     * getFile reads it to decide between downloading the row at downloadPos from downloadUrl and
     * only refreshing the exist markers.
     */
    private boolean isToDownload = false;
    private int downloadPos = 0;
    private String downloadUrl = "";
    /**
     * Absolute path of the application's video workspace; downloads are written here and existence
     * checks look here.
     */
    private String videoDirPath;

    /**
     * Packs the class id and name into the arguments bundle; only the id is read back in this
     * class.
     */
    public static ClassSpaceCloudFragment newInstance(long classId, String className) {
        Bundle args = new Bundle();
        args.putLong(KEY_CLASS_ID, classId);
        args.putString(KEY_CLASS_NAME, className);

        ClassSpaceCloudFragment fragment = new ClassSpaceCloudFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_cloud, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getLong(KEY_CLASS_ID);
        }
        mBanjiListView = (XListView) view.findViewById(R.id.banji_cloud);
        empty_view = (LinearLayout) view.findViewById(R.id.empty_view);
        videoDirPath = BaseApplication.getInstance().getWorkspaceVideo().getAbsolutePath();
        mBanjiListView.setEmptyView(empty_view);
        // Loading more is disabled; every load fetches the first page only, and onLoadMore does
        // nothing.
        mBanjiListView.setPullLoadEnable(false);

        // Volley delivers responses later on the main thread, so this request's callback can rely
        // on initData, run just below, having created cloudBean, the adapter and the header views.
        getNetWorkCloudList(1);

        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object is registered twice, so the check lets onStart run again
        // after onStop; registration spans onStart to onStop, so class changes only reload while
        // the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it touches views; switches to the new class and reloads page
     * 1, which clears the old class's files before adding the new ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeClassEvent changeClassEvent) {
        long cid = changeClassEvent.getClassId();
        classId = cid;
        getNetWorkCloudList(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initData() {

        // Pull-to-refresh reloads the first page and replaces the list.
        mBanjiListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getNetWorkCloudList(1);
            }

            @Override
            public void onLoadMore() {
            }
        });

        // Header row with the space-used bar and its marker; as a list header it shifts data rows
        // down in the positions the long-click listener receives.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.personal_cloud_size,null);
        mBanjiListView.addHeaderView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.personal_coud_size);
        cloud_person_rv = (RelativeLayout) view.findViewById(R.id.cloud_personal_rv);
        progressText = (TextView) view.findViewById(R.id.progress_text);
        spaceResiduesText = (TextView) view.findViewById(R.id.spaceResidues_text);
        TextView memoryTextView = (TextView) view.findViewById(R.id.memory_text);
        // Total capacity is fixed text; only the used space and percentage come from the server.
        memoryTextView.setText("2G");
        // Places the marker for the bar's initial value before any data arrives.
        setProgressLocation();

        cloudBean = new ArrayList<>();

        mBanjiCloudAdapter = new BanjiCloudAdapter(mActivity);

        mBanjiListView.setAdapter(mBanjiCloudAdapter);

        mBanjiCloudAdapter.setmListener(new BanjiCloudAdapter.CallbackInterface() {
            @Override
            public void downloadListener(int position, String fileUrl, String originalName) {
                isToDownload = true;
                downloadPos = position;
                downloadUrl = fileUrl;
                startGetWorkspace();
            }

            @Override
            public void clickListener(int position, String fileUrl, String originalName) {
                // Passes the file's original name to getNetWorkArchived, which sends it as fileId.
                getNetWorkArchived(originalName);
            }
        });

        mBanjiListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // Deleting is offered only when there is no current account or its role is 1. The
                // code treats the first file as list position 2, skips position 1 and maps a row
                // back with position - 2, so a long-press at position 5 deletes cloudBean index 3.
                if (position != 1 &&
                        (BaseApplication.getInstance().getCurrentAccount() == null || BaseApplication.getInstance().getCurrentAccount().getRole() == 1)) {
                    dialog = new CSDDialogwithBtn(mActivity, null, "确认删除文件？",
                            "取消", "删除", true, true, false, true);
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
                            getNetWorkDeleteFile(position - 2);
                        }
                    });
                    dialog.show();
                }
                return false;
            }
        });
    }

    /**
     * Moves the percentage label over the end of the filled bar. The bar width is the screen width
     * less 15dp on each side, and the margin is that width times progress over 100, multiplied
     * first so integer division keeps precision: if 15dp is 45px on a 1080px screen, 1080 - 90 =
     * 990, and 40% gives a margin of 396px.
     */
    private void setProgressLocation() {
        // Skipped when the fragment has no activity, since the display metrics come from it.
        if (null != mActivity) {
            DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
            int w_screen = dm.widthPixels;
            int wigetWidth = w_screen - OtherUtils.dp2px(mActivity, 15)*2;

            LinearLayout.LayoutParams rlparams = (LinearLayout.LayoutParams) cloud_person_rv.getLayoutParams();
            LogUtils.d("progressBar.getProgress()="+progressBar.getProgress());
            rlparams.leftMargin= wigetWidth*progressBar.getProgress()/100;
            cloud_person_rv.setLayoutParams(rlparams);
            progressText.setText(progressBar.getProgress()+"%");
        }

    }

    /**
     * 获取班级云盘列表
     */
    public void getNetWorkCloudList(final int pageSize) {
        // Posts pageIndex 1 and pageSize 20 for the current class whatever the argument; the
        // argument only decides whether cloudBean is cleared first, and every caller here passes
        // 1. The empty view is hidden while loading and shown again only on a failed result or a
        // network error.
        empty_view.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", "20");
        params.put("classId", classId + "");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_CLASS_COUIDLIST, Request.Method.POST, params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        mBanjiListView.stopRefresh();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        // A result of 0 means success on this endpoint; any other value shows the
                        // server's desc and the empty view.
                        if (response.optInt("result") == 0) {
                            if (pageSize == 1) {
                                cloudBean.clear();
                            }

                            JSONObject bodyObject = response.optJSONObject("body");
                            spaceResidues = bodyObject.optString("spaceResidues");
                            // Missing values fall back to "0M" used and "0%", so the header always
                            // shows something.
                            if (TextUtils.isEmpty(spaceResidues)){
                                spaceResidues = "0M";
                            }
                            spaceResiduesText.setText("已用"+spaceResidues);
                            String utilization = bodyObject.optString("utilization");
                            if (TextUtils.isEmpty(utilization)){
                                utilization = "0%";
                            }
                            // Utilization arrives as text such as "37%"; splitting on "%" and
                            // parsing the first piece gives 37 for the bar, and the fallback "0%"
                            // gives 0.
                            progressBar.setProgress(Integer.parseInt(utilization.split("%")[0]));
                            progressText.setText(utilization);
                            // Must follow setProgress, because the label position is computed from
                            // the bar's current value.
                            setProgressLocation();
                            JSONArray jsonArray = bodyObject.optJSONArray("shareList");

                            // The adapter update and marker refresh happen only when shareList is
                            // present.
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    FileInfo fileInfo = FileInfo.parseFromJson(object);
                                    cloudBean.add(fileInfo);
                                }
                                mBanjiCloudAdapter.setCloudLst(cloudBean);
                                mBanjiCloudAdapter.notifyDataSetChanged();
                                // Clearing the flag means a later getFile call only refreshes the
                                // exist markers instead of repeating an earlier download.
                                isToDownload = false;
                                startGetWorkspace();
                            }
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                mBanjiListView.stopRefresh();
                empty_view.setVisibility(View.VISIBLE);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * With a pending download it downloads or opens that row first; in both cases it then marks
     * the rows whose local copy exists.
     */
    @Override
    protected void getFile() {
        if (isToDownload){
            downloadOrOpen(downloadPos,downloadUrl);
        }
        updateDownState();
    }


    /**
     * Marks each file whose local copy exists under videoDirPath. It only ever sets exist to true,
     * never back to false, and rows with an empty or null name are skipped.
     */
    private void updateDownState() {
        for (FileInfo mCloudBean : cloudBean) {
            StringBuffer sb = new StringBuffer();
            String originalName = mCloudBean.getShareOriginalName();
            if (originalName == null || originalName.length() <= 0) {
                continue;
            }
            // The local file name puts the share id before the extension, so "report.pdf" with
            // share id 42 is stored as "report_42.pdf", and "readme" as "readme_42".
            // downloadOrOpen builds the same name, and the two must stay identical.
            int dot = originalName.lastIndexOf(".");
            if (dot < 0) {
                dot = originalName.length();
            }
            sb.append(originalName.substring(0, dot));
            sb.append("_");
            sb.append(mCloudBean.getShareId());
            sb.append(originalName.substring(dot));

            File file = new File(videoDirPath, sb.toString());
            // Names that resolve outside videoDirPath are skipped, as in downloadOrOpen.
            if (!isInsideDir(new File(videoDirPath), file)) {
                continue;
            }
            if (file.exists()) {
                LogUtils.d("班级网盘文件已下载 " + sb.toString());
                mCloudBean.setExist(true);
            }
        }
        mBanjiCloudAdapter.notifyDataSetChanged();
    }


    /**
     * 删除班级云盘文件
     */
    public void getNetWorkDeleteFile(final int position) {
        // position is a cloudBean index, not a list position; the long-press listener has already
        // subtracted the header rows. The file's id, class and creator are sent.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        HashMap<String, String> params = new HashMap<>();
        params.put("fileId", String.valueOf(cloudBean.get(position).getShareId()));
        params.put("classId", String.valueOf(cloudBean.get(position).getClassId()));
        params.put("createUserId", String.valueOf(cloudBean.get(position).getCreateUserId()));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_CLASS_COUIDLIST, Request.Method.POST, params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        // This endpoint signals success with code 1, while the others in this
                        // class use result 0.
                        if (response.optInt("code") == 1) {
                            ToastUtils.showToast(mActivity, desc);
                            FileInfo fileInfo = cloudBean.get(position);
                            // Removed by object rather than index, then handed to the adapter
                            // again so the list redraws.
                            cloudBean.remove(fileInfo);
                            mBanjiCloudAdapter.setCloudLst(cloudBean);
                            mBanjiCloudAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.net_error));
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /**
     * 归档
     */
    public void getNetWorkArchived(String fileId) {
        // Shows a spinner, posts the given value as fileId, and shows the server's desc whatever
        // the result; the list itself is not changed.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        HashMap<String, String> params = new HashMap<>();
        params.put("fileId", fileId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_CLASS_COUIDARCHIVED, Request.Method.POST, params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            ToastUtils.showToast(mActivity, desc);
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.net_error));
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 下载文件，增加下载量
     */
    public void getNetWorkDownloadFile(final int position) {
        // Called after a file has been saved, to count the download on the server. On success the
        // local count goes up by one, so a row showing 7 downloads shows 8 without reloading.
        CustomProgressDialogUtils.showProgressDialog(mActivity);
        HashMap<String, String> params = new HashMap<>();
        params.put("fileId", String.valueOf(cloudBean.get(position).getShareId()));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_CLASS_COUIDDOWNLOAD, Request.Method.POST, params,
                true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        String desc = response.optString("desc");
                        if (response.optInt("result") == 0) {
                            long l = cloudBean.get(position).getDownloads();
                            cloudBean.get(position).setDownloads(l + 1);
                            cloudBean.get(position).setExist(true);
                            mBanjiCloudAdapter.setCloudLst(cloudBean);
                            mBanjiCloudAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mActivity, desc);
                        }
                    }
                }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // The file is on disk all the same, so its row offers to open it.
                cloudBean.get(position).setExist(true);
                mBanjiCloudAdapter.notifyDataSetChanged();
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 下载或打开该文件
     *
     * @param pos 位置
     * @param url 文件地址
     */
    private void downloadOrOpen(int pos, String url) {
        StringBuffer sb = new StringBuffer();
        String originalName = cloudBean.get(pos).getShareOriginalName();
        // Nothing happens for a row without a name; the same applies below when the built name
        // resolves outside videoDirPath.
        if (originalName == null || originalName.length() <= 0) {
            return;
        }

        int dot = originalName.lastIndexOf(".");
        if (dot < 0) {
            dot = originalName.length();
        }
        sb.append(originalName.substring(0, dot));
        sb.append("_");
        sb.append(cloudBean.get(pos).getShareId());
        sb.append(originalName.substring(dot));

        final File file = new File(videoDirPath, sb.toString());
        if (!isInsideDir(new File(videoDirPath), file)) {
            return;
        }

        // An existing local copy is offered for opening instead of being downloaded again.
        if (file.exists()) {
            final CSDDialogwithBtn openFils = new CSDDialogwithBtn(mActivity, "打开文件",
                    "文件已存在是否现在打开?",
                    "取消", "确定", true, true, false, true);

            openFils.setOkListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    openFils.dismiss();
                    // An exception from OtherUtils.openFile is reported as there being no reader
                    // for the file, in a one-button dialog.
                    try {
                        OtherUtils.openFile(mActivity, file);
                    } catch (Exception e) {
                        final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(mActivity,
                                "无法打开文件", "没有对应的文件阅读器!",
                                "", "好", false, true, false, true);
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
            // Arguments go as url, file name, directory, matching params indices 0, 1 and 2 in
            // doInBackground.
            task = new FileWorkerTask(pos);
            task.execute(url, sb.toString(), videoDirPath);
            LogUtils.e("URL: " + url);
        }
    }


    /**
     * Downloads one file off the main thread into a given directory, shows progress in the shared
     * dialog, and remembers the row so a finished download can be reported for it.
     */
    class FileWorkerTask extends AsyncTask<String, Integer, File> {

        /**
         * Target file, set in doInBackground so onCancelled can delete a partial download.
         */
        private File file;
        private int position;

        public FileWorkerTask(int pos) {
            position = pos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog for each download. Cancelling it with back calls cancel(true), which
            // interrupts the worker and sets the flag the read loop checks.
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    LogUtils.d("按下返回键取消");
                    cancel(true);
                }
            });
            if (progressDialog != null) {
                progressDialog.setProgress(0);
                progressDialog.show();
            }
        }

        @Override
        protected File doInBackground(String... params) {
            // 下载
            // 传参 --> params[0]=url,params[1]=filename,params[2]=dir
            file = new File(params[2], params[1]);
            // downloadFile reports failures through loadHandler instead of throwing, so this
            // returns the target File either way; onPostExecute decides by whether that file
            // exists.
            downloadFile(params[0], params[1], params[2]);
            return file;
        }

        @Override
        protected void onCancelled() {
            LogUtils.d("_______________onCancelled");
            super.onCancelled();
            // AsyncTask skips onPostExecute after a cancel, so the partial file is removed here
            // rather than reported as downloaded.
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
            LogUtils.d("_______________onProgressUpdate");
            if (progressDialog != null) {
                // values[0] is the percentage computed in downloadFile's read loop.
                progressDialog.setProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Only a file that exists counts as downloaded. It is reported through
            // getNetWorkDownloadFile, which also bumps the row's count and marks the row as
            // present.
            if (file.exists()) {
                getNetWorkDownloadFile(position);
                ToastUtils.showToast(mActivity, "下载成功,文件已存储到" + file.getAbsolutePath());
                final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(mActivity, "下载成功",
                        "文件下载成功,是否现在打开文件?",
                        "取消", "确定", true, true, false, true);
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
                            OtherUtils.openFile(mActivity, file);
                        } catch (Exception e) {
                            final CSDDialogwithBtn csdDialogwithBtn = new CSDDialogwithBtn(mActivity, "无法打开文件",
                                    "没有对应的文件阅读器!",
                                    "", "好", false, true, false, true);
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

        /**
         * 下载文件
         *
         * @param urlStr      文件路径
         * @param fileName    文件名
         * @param downloadDir 下载到本地地址
         */
        private void downloadFile(String urlStr, String fileName, String downloadDir) {
            LogUtils.d("路径" + urlStr);
            LogUtils.d("文件夹" + downloadDir);
            LogUtils.d("文件名" + fileName);
            try {
                LogUtils.d("下载文件：" + urlStr);
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int max = conn.getContentLength();
                InputStream in = conn.getInputStream();
                File file = new File(downloadDir, fileName);
                // The output file is created before the status is checked, so a non-200 reply
                // leaves an empty file, which loadHandler then deletes.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                if (conn.getResponseCode() == 200) {
                    int len = 0;
                    int total = 0;
                    byte[] buffer = new byte[1024];
                    while ((len = in.read(buffer)) > 0) {
                        total += len;
                        // Bytes read so far over the content length, as a percentage: with max
                        // 4096 and 1024 bytes read, 1024 / 4096 * 100 gives 25. The float cast
                        // keeps the division from truncating to 0.
                        int progress = (int) ((total / (float) max) * 100);
                        publishProgress(progress);
                        fileOutputStream.write(buffer, 0, len);
                        // Cancellation is checked after each chunk is written, so at most one more
                        // 1024-byte buffer lands before the loop stops; onCancelled then deletes
                        // the file.
                        if (isCancelled()) {
                            break;
                        }
                    }
                } else {
                    // Failures are posted to loadHandler with code 100 because this runs on the
                    // worker thread, and the dialog and toast must be handled by the handler.
                    Message message = new Message();
                    message.obj = file;
                    message.what = 100;
                    loadHandler.sendMessage(message);
                }
                fileOutputStream.close();
                in.close();
                conn.disconnect();
            } catch (FileNotFoundException e) {
                Message message = new Message();
                // Here file is the task's field, since the local declared inside the try is out of
                // scope; both name the same path.
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            } catch (ConnectException e) {
                Message message = new Message();
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            } catch (Exception e) {
                Message message = new Message();
                message.obj = file;
                message.what = 100;
                loadHandler.sendMessage(message);
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve "..", so a name such as "../x_5.pdf" resolves
     * outside the directory and fails. A trailing separator is added to the base before the prefix
     * test, so a sibling directory such as videos2 does not match videos. An IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Code 100 is the only message it
     * acts on: it deletes the partial file, shows the failure toast, and resets and closes the
     * progress dialog.
     */
    private Handler loadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                File file = (File) msg.obj;
                if (file != null && file.exists()) {
                    file.delete();
                }
                ToastUtils.showToast(mActivity, "下载失败!");
                if (progressDialog != null) {
                    progressDialog.setProgress(0);
                    progressDialog.dismiss();
                }
            }
        }
    };

}
