/*
 * Lists the download tasks kept by OkDownload whose progress carries a CloudDisk, and lets the
 * user search, multi-select, share and delete them. initData rebuilds the restore task list from
 * the download database. fillData mirrors that list, or a search subset, into mData, and the
 * adapter gets the same tasks, so a row position indexes both. Row check callbacks record
 * positions as strings in mCheckList, which drives the selection header, the select-all label, the
 * delete loop and the count in the confirm dialog. Sharing posts the checked files' share ids and,
 * after a consent dialog, opens a share dialog.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_class.DownloadAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：我的下载
 */

public class MyDownloadActivity extends BaseActivity implements CheckBoxStateInterface,View.OnClickListener {
    /**
     * 取消
     */
    public static final String SELECT_CANCEL = "SELECT_CANCEL";

    /**
     * Mode passed to DownloadAdapter.updateData when every row should show as checked;
     * SELECT_CANCEL_ALL below is the mode for all rows unchecked.
     */
    public static final String SELECT_ALL = "SELECT_ALL";
    /**
     * Intent boolean key read in onCreate into extraSelectSelect; when absent the value is false.
     */
    public static final String EXTRA_SELECT_FILE = "extra_select_file";

    public static final String SELECT_CANCEL_ALL = "SELECT_CANCEL_ALL";
    /**
     * CloudDisk entries for the rows, in the same order as the tasks handed to the adapter, so a
     * row position taken from mCheckList indexes straight into this list.
     */
    private List<CloudDisk> mData;
    private TextView titleText;
    private String titleTv;
    private MyCommonDialog dialog;
    private RelativeLayout download ,share,delete;
    /**
     * Bottom bar holding share and delete, visible only while at least one row is checked.
     */
    private LinearLayout bottomMenuView;
    // 全选按钮
    private boolean selectAll;
    private List<DownloadTask> mList;
    private ListPopupWindow mListPop;
    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private DownloadAdapter downloadAdapter;
    private int page = 1;
    private boolean extraSelectSelect = false;
    private ImageButton menu2;
    private ImageButton titleBack;
    private TextView titleLeft, titleRight;
    private UserInfo userInfo;
    /**
     * Tasks from the download database whose progress.extra1 is a CloudDisk; replaced by a fresh
     * list on each initData call and searched by findTask.
     */
    private List<DownloadTask> restore;
    private ClassListBean chooseClass;
    private List<ClassListBean> classList;
    /**
     * Checked row positions kept as decimal strings, e.g. row 2 is stored as "2"; removal matches
     * by String equality, not by index.
     */
    private ArrayList<String> mCheckList = new ArrayList<>();
    private EditText downloadSearchEt;
    /**
     * Tasks matching the latest search; the same list is reused and cleared on each search.
     */
    private List<DownloadTask> searchList;
    private OkDownload okDownload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_download);
        okDownload = OkDownload.getInstance();
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        Intent intent = getIntent();
        extraSelectSelect = intent.getBooleanExtra(EXTRA_SELECT_FILE, false);
        setTitle("我的下载");
        // initView must run before the next line, because it is what assigns recyclerView.
        initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        // Rebuilds restore; the loop below copies each task's CloudDisk into mData so rows and
        // mData start out aligned.
        initData();
        for (int i = 0; i < restore.size(); i++) {
            DownloadTask downloadTask = restore.get(i);
            Progress progress = downloadTask.progress;
            if (progress.extra1 instanceof CloudDisk) {
                CloudDisk filesInfo = (CloudDisk) progress.extra1;
                mData.add(filesInfo);
            }
        }

        downloadAdapter = new DownloadAdapter(this);
        // Each initData call reloads from the database; an empty result shows the placeholder text
        // instead of the list.
        if (initData().size() == 0) {
            recyclerView.showEmpty("暂无数据");
        } else {
            recyclerView.showData();
        }

        // The adapter gets the same task order as mData, in the unchecked mode.
        downloadAdapter.updateData(initData(), SELECT_CANCEL_ALL);
        downloadAdapter.setCheckBoxChangeListener(this);
        recyclerView.setAdapter(downloadAdapter);
    }

    // 初始标题栏相关
    @Override
    public void setTitle(String title) {
        // Looks the view up on every call, so it only works after setContentView has loaded the
        // layout; the Activity's own title is not set because super is not called.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }


    private void initView() {
        //底部分享下载删除view
        bottomMenuView = (LinearLayout) findViewById(R.id.download_bottom_layout);
        download = (RelativeLayout) findViewById(R.id.download);
        // The download button in the bottom bar is hidden on this screen and never shown again
        // here.
        download.setVisibility(View.GONE);
        share = (RelativeLayout) findViewById(R.id.share);
        downloadSearchEt = (EditText) findViewById(R.id.download_search_et);
        downloadSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the keyboard search action filters; other actions return false and are left
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = downloadSearchEt.getText().toString().trim();
                    mData.clear();
                    if (searchList == null) {
                        searchList = new ArrayList<>();
                    }
                    searchList.clear();
                    // Keeps tasks whose original file name contains the trimmed query,
                    // case-sensitively; e.g. query "doc" matches "mydoc.pdf" but not "Doc.pdf".
                    for (int i = 0; i < restore.size(); i++) {
                        DownloadTask downloadTask = restore.get(i);
                        CloudDisk extra = (CloudDisk) downloadTask.progress.extra1;
                        if (extra.getShareOriginalName().contains(s)) {
                            searchList.add(downloadTask);
                        }
                        downloadAdapter.refresh(searchList);
                    }
                    // mData is rebuilt from the filtered tasks with every entry unchecked, so
                    // positions in mData again match the filtered rows.
                    fillData(searchList, false);
                    result = true;
                }
                return result;
            }
        });
        downloadSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Buried.buried("A303", "A3030030203");
                }
            }
        });
        //删除按钮
        delete = (RelativeLayout) findViewById(R.id.delete);
        mListPop = new ListPopupWindow(this);

        titleBack = (ImageButton) findViewById(R.id.title_back);
        titleLeft = (TextView) findViewById(R.id.title_cancel);
        titleRight = (TextView) findViewById(R.id.choose_all);
        menu2 = (ImageButton) findViewById(R.id.common_title_right_btn2);
        // Selection header controls stay hidden until a row is checked; showSelectFileTitle
        // reveals them.
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        menu2.setVisibility(View.GONE);

        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        share.setOnClickListener(this);
        delete.setOnClickListener(this);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_f8));
        // Only pull-to-refresh is used; load-more is off and its callback does nothing.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads all tasks, drops any search filter and selection, and restores
                // the plain header; finishRefresh then stops the refresh indicator.
                downloadAdapter.updateData(initData(), SELECT_CANCEL_ALL);
                fillData(restore, false);
                mCheckList.clear();
                dismissTitle();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reads every stored task and keeps those with a CloudDisk in progress.extra1; e.g. three
     * stored tasks, one carrying some other type, give a restore list of two. If the database call
     * yields null, restore and the return value stay as they were.
     */
    public List<DownloadTask> initData() {
        List<DownloadTask> all = OkDownload.restore(DownloadManager.getInstance().getAll());
        if (all != null) {
            restore = new ArrayList<DownloadTask>();
            restore.clear();
            for (DownloadTask dg : all) {
                if (dg != null && dg.progress != null
                        && dg.progress.extra1 != null && dg.progress.extra1 instanceof CloudDisk) {
                    restore.add(dg);
                }
            }
        }
        return restore;
    }

    /**
     * Replaces mData with each given task's CloudDisk, in order, and sets every entry's checked
     * flag to the same value; extra1 is cast, so the tasks must come from restore or a subset of
     * it.
     */
    private void fillData(List<DownloadTask> tasks, boolean checked) {
        mData.clear();
        for (DownloadTask task : tasks) {
            CloudDisk filesInfo = (CloudDisk) task.progress.extra1;
            filesInfo.setChecked(checked);
            mData.add(filesInfo);
        }
    }

    /**
     * Matches by object identity, so it finds a task only when the given CloudDisk is the very
     * object held by that task's progress; otherwise it returns null.
     */
    private DownloadTask findTask(CloudDisk file) {
        for (DownloadTask task : restore) {
            if (task.progress.extra1 == file) {
                return task;
            }
        }
        return null;
    }

    // 多选改变回调
    @Override
    public void onCheck(boolean select, int id, int position) {
        // A checked row adds its position string and an unchecked row removes the matching string;
        // the loops touch mData only when the position is within its range.
        if (select) {
            mCheckList.add(position + "");
            for(int i = 0;i < mData.size();i++){
                if(i == position){
                    mData.get(position).setChecked(true);
                }
            }
        } else {
            mCheckList.remove(position + "");
            for(int i = 0;i < mData.size();i++){
                if(i == position){
                    mData.get(position).setChecked(false);
                }
            }
        }

        // The selection header shows while any row is checked and returns to the plain title once
        // the last one is cleared.
        if (mCheckList.size() > 0) {
            showSelectFileTitle();
        } else {
            dismissTitle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_cancel:
                // refreshHeadTitle treats any text other than 全选 as a reset, so cancel clears the
                // selection.
                titleTv = "取消";
                refreshHeadTitle(titleTv);
                break;
            case R.id.choose_all:
                // The button's current label decides the action: 全选 checks every row, while 取消全选
                // falls to the clearing branch.
                titleTv = titleRight.getText().toString().trim();
                refreshHeadTitle(titleTv);
                break;
            case R.id.share:
                Buried.buried("A303", "A3030030202");
                share();
                break;
            case R.id.delete:
                Buried.buried("A303", "A3030030201");
                // The dialog text embeds the number of checked rows at the moment the dialog is
                // built.
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        // Each stored position indexes mData, and that CloudDisk is mapped back to
                        // its task in restore before the task is removed.
                        for (int i = 0; i < mCheckList.size(); i++) {
                            int s = Integer.valueOf(mCheckList.get(i)).intValue();

                            DownloadTask downloadTask = findTask(mData.get(s));
                            downloadTask.remove(true);

                        }
                        // The removed positions no longer name these files.
                        mCheckList.clear();

                        // After deletion the tasks are reloaded and mData rebuilt unchecked, so
                        // rows and mData line up again with the shorter list.
                        downloadAdapter.updateData(initData(), SELECT_CANCEL_ALL);
                        fillData(restore, false);
                        dismissTitle();
                        ToastUtils.showToast(MyDownloadActivity.this,"删除成功");
                    }
                }, "确定", "取消", "确定删除" + mCheckList.size() + "个文件吗?");
                commonDialogFragment.show(getSupportFragmentManager(), "");


                break;
            case R.id.title_back:
                finish();
                break;
        }

    }

    /**
     * 设置窗口透明度
     */
    private void bgAlpha(float bgAlpha) {
        // Applies the alpha to the whole window, where 1 is opaque and 0 fully transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 分享
     */
    private void share() {
        HashMap<String, String> mPostParams = new HashMap<>();
        StringBuffer buffer = new StringBuffer();
        // Collects the share ids of checked entries separated by commas, e.g. ids 12 and 34 give
        // "12,34"; the last comma is dropped only when something was appended, so no checked rows
        // send an empty list.
        for (CloudDisk data : mData) {
            if (data.isChecked()) {
                buffer.append(data.getShareId());
                buffer.append(",");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        mPostParams.put("userId", String.valueOf(userInfo.getUserId()));
        mPostParams.put("type", String.valueOf(1));
        mPostParams.put("fileIds", buffer.toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().cloudDiskShare, Request.Method.POST,
                mPostParams, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Only code 0 with an object present goes on; any other response does nothing
                // here.
                if (jsonObject.optLong("code") == 0L) {
                    JSONObject object = jsonObject.optJSONObject("object");
                    if (object != null) {
                        String shareContent = object.optString("shareContent");
                        String title = object.optString("shareTitle");
                        String shareUrl = object.optString("shareUrl");
                        // Sharing waits for consent: title, link and text reach the share dialog
                        // only after the user picks 允许.
                        CommonDialogFragment cdf = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                            @Override
                            public void onSureClick() {
                                ShareUtils.showShareDialog(MyDownloadActivity.this, title, shareUrl, shareContent, "");
                            }
                        }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                        cdf.show(getSupportFragmentManager(), "");
                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, MyDownloadActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 关闭菜单栏
     */
    private void dismissTitle() {
        // Back to the plain header, with selection controls and the bottom share and delete bar
        // hidden and the back button shown.
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        titleBack.setVisibility(View.VISIBLE);
        bottomMenuView.setVisibility(View.GONE);
    }

    /**
     * 显示文件删除头部标题
     */
    private void showSelectFileTitle() {
        titleLeft.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        // The label reads 取消全选 when the number of checked positions equals the task count, e.g. 3
        // of 3, and 全选 otherwise; onClick reads this label back to choose the action.
        if (mCheckList.size() == restore.size()) {
            titleRight.setText("取消全选");
        } else {
            titleRight.setText("全选");
        }
        titleBack.setVisibility(View.GONE);
        bottomMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新头部标题栏
     */
    private void refreshHeadTitle(String title) {
        // Select all puts the adapter in SELECT_ALL mode, checks every mData entry and fills
        // mCheckList with every index, e.g. three tasks give "0", "1", "2", after which the header
        // shows 取消全选.
        if (title.equals("全选")) {
            downloadAdapter.updateData(initData(), SELECT_ALL);
            fillData(restore, true);
            mCheckList.clear();
            for (int i = 0; i < restore.size(); i++) {
                mCheckList.add(i + "");
            }
            showSelectFileTitle();
        } else {
            // Any other title clears the selection and reloads all rows unchecked.
            dismissTitle();
            mCheckList.clear();
            downloadAdapter.updateData(initData(), SELECT_CANCEL_ALL);
            fillData(restore, false);
        }
    }

}
