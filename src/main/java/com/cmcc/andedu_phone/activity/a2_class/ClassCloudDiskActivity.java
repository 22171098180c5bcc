/*
 * Shows the cloud-disk files of one of the user's classes as a paged list loaded from the server.
 * Users can check rows and then download, share or delete them, or switch to another class from a
 * popup. When EXTRA_SELECT_FILE is true, the screen acts as a picker and returns the checked items
 * as a result. onCreate reads the class list, picks the first class and builds the views, then
 * autoRefresh starts the page-1 load through fetchData. mData holds each row's checked flag, and
 * refreshTitle reads those flags to swap between the normal title bar and the selection bar with
 * its bottom menu.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_class.CloudDiskAdapter;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.cmcc.andedu_phone.widget.xlistview.ToastDialogFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description: 班级云盘
 */
public class ClassCloudDiskActivity extends BaseActivity implements View.OnClickListener, CheckBoxStateInterface {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the storage grant.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 0x01;

    /**
     * Intent extra key read in onCreate to enter picker mode; also sent as true to
     * MyDownloadActivity when that screen is opened from here.
     */
    public static final String EXTRA_SELECT_FILE = "extra_select_file";
    /**
     * True in picker mode: the selection bar stays up, "完成" returns the checked rows, and cancel
     * or download closes the screen.
     */
    private boolean extraSelectSelect = false;

    private static final int REQ_SELECT = 100;

    private ImageButton titleBack, menu1, menu2;
    private TextView titleLeft, titleRight, titleText;
    private RelativeLayout download, share, delete;

    private SmartRefreshLayout smartRefreshLayout;
    private EditText searchEt;
    private MyRecyclerView recyclerView;
    private CloudDiskAdapter adapter;
    /**
     * Rows currently loaded across all fetched pages; each CloudDisk carries its own checked flag,
     * which select-all, cancel, share, delete and download all read.
     */
    private List<CloudDisk> mData;
    /**
     * Trimmed text from the search box, set only on the IME search action and sent as "keyword"
     * with every list request.
     */
    private String keyword = "";
    /**
     * page is 1-based: refresh resets it to 1, load-more adds 1, and a failed load-more takes the
     * 1 back; pageSize is sent to the server and also used to detect the last page.
     */
    private int page = 1, pageSize = 20;
    /**
     * Set by refreshTitle when every loaded row is checked; decides whether the choose_all button
     * checks or unchecks all rows.
     */
    private boolean selectAll;

    private LinearLayout bottomMenuView;

    private UserInfo userInfo;

    /**
     * Read from shared preferences; onCreate finishes the activity when it is null or empty, so
     * later code can index it safely.
     */
    private List<ClassListBean> classList;
    /**
     * Class whose files are listed; its classId goes into list and delete requests, and the popup
     * replaces it.
     */
    private ClassListBean chooseClass;

    private MyCommonDialog dialog;

    /**
     * Created once in initView and reconfigured each time the class popup is opened.
     */
    private ListPopupWindow mListPop;

    // 已勾选文件在列表中的位置
    private ArrayList<String> mCheckList;
    /**
     * Tasks started by showDownLoad, kept so onDestroy can detach this screen's listeners from
     * them.
     */
    private ArrayList<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_clouddisk);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // userInfo supplies the userId for share and delete requests.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        //判断是否是选择文件
        extraSelectSelect = getIntent().getBooleanExtra(EXTRA_SELECT_FILE, false);
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        // The return stops onCreate here, so classList.get(0) is never reached on an empty list.
        if (classList == null || classList.size() == 0) {
            finish();
            return;
        }
        if (mCheckList == null) {
            mCheckList = new ArrayList<>();
        }
        mCheckList.clear();
        // The first stored class is shown by default until the user picks another one from the
        // popup.
        chooseClass = classList.get(0);
        setTitleWhite(chooseClass.getGradeName() + chooseClass.getClassName());
        initDownload();
        // setTitle is what assigns titleText, and initView calls titleText.setCompoundDrawables,
        // so this call must stay before initView.
        setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
        // initView assigns smartRefreshLayout and recyclerView, which the lines below use.
        initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mData = new ArrayList<>();
        // The adapter gets mData. fetchData changes mData and then calls notifyDataSetChanged, and
        // check changes come back through onCheck.
        adapter = new CloudDiskAdapter(this, false, mData);
        adapter.setCheckBoxChangeListener(this);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_f8));
        // Both callbacks funnel into fetchData. Only page differs: load-more asks for the next
        // page, refresh starts again from page 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                fetchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                fetchData();
            }
        });
        // Triggers onRefresh, so the first page loads with the refresh animation; search, class
        // change and delete reload the same way.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Must run before showDownLoad queues tasks so they are saved into the workspace download
     * folder; a core pool of one lets the tasks run one after another.
     */
    private void initDownload() {
        //设置下载目录
        String targetFolder = BaseApplication.getInstance().getWorkspaceDownload().getAbsolutePath();
        OkDownload.getInstance().setFolder(targetFolder);
        //设置同时下载个数
        OkDownload.getInstance().getThreadPool().setCorePoolSize(1);
    }

    @Override
    public void setTitle(String title) {
        titleText = findViewById(R.id.title_text);
        titleText.setText(title);
    }

    private void initView() {
        bottomMenuView = (LinearLayout) findViewById(R.id.bottom_layout);
        download = (RelativeLayout) findViewById(R.id.download);
        share = (RelativeLayout) findViewById(R.id.share);
        delete = (RelativeLayout) findViewById(R.id.delete);
        // When the current account's role equals 3, the delete button is hidden, so that user can
        // only download and share.
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        //补充气泡数据
        mListPop = new ListPopupWindow(this);
        titleBack = findViewById(R.id.title_back);
        titleLeft = findViewById(R.id.title_cancel);
        titleRight = findViewById(R.id.choose_all);
        menu1 = findViewById(R.id.common_title_right_btn);
        menu2 = findViewById(R.id.common_title_right_btn2);
        menu1.setImageResource(R.drawable.title_menu_my_download);
        menu2.setImageResource(R.drawable.title_menu_exchange);
        searchEt = findViewById(R.id.cloud_search_et);
        // The normal bar is the default: back and the two menu buttons show, while cancel and
        // select-all stay hidden until a row is checked.
        titleLeft.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        menu1.setVisibility(View.VISIBLE);
        menu2.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);

        download.setOnClickListener(this);
        share.setOnClickListener(this);
        delete.setOnClickListener(this);
        titleText.setCompoundDrawables(null, null, null, null); // 清除图标
        // In picker mode the selection bar is shown from the start, before any row is checked.
        if (extraSelectSelect) {
            showSelectFileTitle();
        }
        // These views are looked up after the title setup; onCreate reads them once initView
        // returns.
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, by saving the keyword and reloading from page
                // 1; other actions return false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEt.getText().toString().trim();
                    smartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Buried is called each time the search box gains focus, not on every keystroke.
                if (hasFocus) {
                    Buried.buried("A303", "A30300301");
                }
            }
        });
    }

    /**
     * In this mode choose_all is relabelled "完成" and confirms the selection, and the bottom menu
     * stays visible even with nothing checked.
     */
    private void showSelectFileTitle() {
        titleLeft.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("完成");
        titleBack.setVisibility(View.GONE);
        menu1.setVisibility(View.GONE);
        menu2.setVisibility(View.GONE);
        bottomMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Recounts checked rows in mData on each call rather than using mCheckList. For example, with
     * 20 rows loaded, 20 checked shows "取消全选" and sets selectAll, 5 checked shows "全选", and 0
     * checked (or an empty list) restores the normal bar.
     */
    public void refreshTitle() {
        if (extraSelectSelect) {
            showSelectFileTitle();
            return;
        }
        int checkCount = 0;
        for (CloudDisk item : mData) {
            if (item.isChecked()) {
                checkCount++;
            }
        }
        if (checkCount > 0) {
            if (checkCount == mData.size()) {
                selectAll = true;
                titleRight.setText("取消全选");
            } else {
                selectAll = false;
                titleRight.setText("全选");
            }
            titleLeft.setVisibility(View.VISIBLE);
            titleRight.setVisibility(View.VISIBLE);
            titleBack.setVisibility(View.GONE);
            menu1.setVisibility(View.GONE);
            menu2.setVisibility(View.GONE);
            bottomMenuView.setVisibility(View.VISIBLE);
        } else {
            titleLeft.setVisibility(View.GONE);
            titleRight.setVisibility(View.GONE);
            titleBack.setVisibility(View.VISIBLE);
            menu1.setVisibility(View.VISIBLE);
            menu2.setVisibility(View.VISIBLE);
            bottomMenuView.setVisibility(View.GONE);
        }
    }

    private void fetchData() {
        // Page 1 clears the old rows at once, so the previous class or keyword does not stay
        // visible while the request is in flight.
        if (page == 1) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        // The server pages by pageIndex and pageSize; classId and keyword narrow the list.
        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", String.valueOf(chooseClass.getClassId()));
        params.put("keyword", keyword);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(page));
        WDStringJsonObjectRequest request =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().cloudDiskList, Request.Method.POST,
                        params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // page still holds the requested page here, so it picks which animation to
                        // stop: load-more for page 2 and up, refresh for page 1.
                        if (page > 1) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        String desc = response.optString("desc");
                        long result = response.optLong("result");
                        // A result of 0 means success and the rows are under body.shareList; any
                        // other value shows desc as a toast and leaves the list as it is.
                        if (result == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONArray array = response.optJSONObject("body").optJSONArray("shareList");
                                List<CloudDisk> cloudDisks = CloudDisk.parseFromJsonList(array);
                                // The empty view appears only when shareList is missing and
                                // parsing yields no items; a present but empty array goes through
                                // the data branch instead.
                                if (array == null && cloudDisks.size() <= 0) {
                                    recyclerView.showEmpty("暂无数据");
                                } else {
                                    // Page 1 is cleared again right before appending, so only this
                                    // response's rows remain for the first page.
                                    if (1 == page) {
                                        mData.clear();
                                    }
                                    // Any count other than pageSize ends paging. For example, 13
                                    // rows on a page of 20 disables load-more, while exactly 20
                                    // keeps it on even if the next page turns out empty.
                                    if (cloudDisks.size() != pageSize) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    recyclerView.showData();
                                    mData.addAll(cloudDisks);
                                    adapter.notifyDataSetChanged();
                                    // New rows arrive unchecked, so selectAll and the select-all
                                    // label may need to change.
                                    refreshTitle();
                                }
                            } else {
                                JSONObject badyEmpty = response.optJSONObject("body");
                            }
                        } else {
                            ToastUtils.showToast(ClassCloudDiskActivity.this, desc);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Rolling page back makes the next load-more ask for the same page again.
                        // For example, if page 3 fails, page becomes 2 and the next pull requests
                        // 3.
                        if (page > 1) {
                            smartRefreshLayout.finishLoadMore();
                            page -= 1;
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        StatusUtils.handleError(error, ClassCloudDiskActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the checked rows' shareIds as one comma-separated string. For example, checked ids 12
     * and 40 give "12,40"; with nothing checked, an empty string is sent.
     */
    private void share() {
        Map<String, String> params = new HashMap<String, String>();
        StringBuffer sbPostId = new StringBuffer();
        for (CloudDisk item : mData) {
            if (item.isChecked()) {
                sbPostId.append(item.getShareId()).append(",");
            }
        }
        // Drops the trailing comma the loop leaves after the last id; the length check guards the
        // case with no checked rows.
        if (sbPostId.length() > 0) {
            sbPostId.deleteCharAt(sbPostId.length() - 1);
        }
        params.put("userId", String.valueOf(userInfo.getUserId()));
        // type is always sent as 1 from this screen.
        params.put("type", String.valueOf(1));
        params.put("fileIds", sbPostId.toString());
        WDStringJsonObjectRequest request =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().cloudDiskShare, Request.Method.POST,
                        params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        // This endpoint reports status under "code" and its payload under
                        // "object", unlike the list and delete responses, which use "result" and
                        // "body".
                        long code = response.optLong("code");
                        if (code == 0) {
                            JSONObject object = response.optJSONObject("object");
                            if (object != null) {
                                String shareContent = object.optString("shareContent");
                                String title = object.optString("shareTitle");
                                String shareUrl = object.optString("shareUrl");
                                // A second consent dialog with the same wording as in onClick is
                                // shown, and only confirming it opens the share sheet with the
                                // returned title, URL and content.
                                CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                                    @Override
                                    public void onSureClick() {
                                        ShareUtils.showShareDialog(ClassCloudDiskActivity.this, title, shareUrl, shareContent, "");
                                    }
                                }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                                dialogFragment.show(getSupportFragmentManager(), "");

                            }
                        } else {
                            ToastUtils.showToast(ClassCloudDiskActivity.this, desc);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, ClassCloudDiskActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Builds the same comma-separated id string as share, then adds classId and userId so the
     * server knows which class and user the delete is for.
     */
    private void delete() {
        Map<String, String> params = new HashMap<String, String>();
        StringBuffer sbPostId = new StringBuffer();
        for (CloudDisk item : mData) {
            if (item.isChecked()) {
                sbPostId.append(item.getShareId()).append(",");
            }
        }
        if (sbPostId.length() > 0) {
            sbPostId.deleteCharAt(sbPostId.length() - 1);
        }
        params.put("classId", String.valueOf(chooseClass.getClassId()));
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("fileIds", sbPostId.toString());
        WDStringJsonObjectRequest request =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().cloudDiskDelete, Request.Method.POST,
                        params, true, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        // desc is toasted whether the delete succeeded or not.
                        ToastUtils.showToast(ClassCloudDiskActivity.this, desc);
                        long result = response.optLong("result");
                        if (result == 0) {
                            // On success the list reloads from page 1; the fresh rows come back
                            // unchecked, which returns the title bar to its normal state.
                            smartRefreshLayout.autoRefresh();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StatusUtils.handleError(error, ClassCloudDiskActivity.this);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_all:
                // In picker mode this button is "完成": the checked rows are returned in an
                // ArrayList extra named "select_file", so CloudDisk must be serializable when the
                // Intent is delivered.
                if (extraSelectSelect) {
                    ArrayList<CloudDisk> objects = new ArrayList<>();
                    for (CloudDisk item : mData) {
                        if (item.isChecked()) {
                            objects.add(item);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("select_file", objects);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // selectAll reflects the last refreshTitle, so the button unchecks all rows
                    // when all are checked and checks all otherwise, including when only some are
                    // checked.
                    if (selectAll) {
                        for (CloudDisk item : mData) {
                            item.setChecked(false);
                        }
                    } else {
                        for (CloudDisk item : mData) {
                            item.setChecked(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshTitle();
                }
                break;
            case R.id.title_cancel:
                // Leaving picker mode this way sets no result, so the caller gets the default
                // cancelled result.
                if (extraSelectSelect) {
                    finish();
                } else {
                    for (CloudDisk item : mData) {
                        item.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshTitle();
                }
                break;
            // Opens the download list in the same mode the bottom "去查看" link uses.
            case R.id.title_back:
                finish();
                break;
            case R.id.common_title_right_btn: {
                Buried.buried("A303", "A30300302");
                Intent intent = new Intent(this, MyDownloadActivity.class);
                intent.putExtra(EXTRA_SELECT_FILE, true);
                startActivity(intent);
                break;
            }
            case R.id.common_title_right_btn2:
                // The same button toggles the popup: a second tap closes it.
                if (mListPop != null && mListPop.isShowing()) {
                    mListPop.dismiss();
                } else {
                    //气泡显示之后  设置透明度
                    MoblieUtils.bgAlpha(this, 0.6f);

                    final List<ClassListBean> mData = new ArrayList<>();
                    ChooseClassNameAdapter chooseClassNameAdapter = new ChooseClassNameAdapter(context, classList);
                    mListPop.setAdapter(chooseClassNameAdapter);
                    mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0));
                    mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0));

                    // setDropDownGravity exists only from API 19, hence the version check.
                    if (Build.VERSION.SDK_INT >= 19) {
                        mListPop.setDropDownGravity(Gravity.RIGHT);
                    }

                    mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
                    // More than 7 classes gets a fixed height so the list scrolls inside the
                    // popup; 7 or fewer wraps to content.
                    if (classList.size() > 7) {
                        mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
                    } else {
                        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
                    mListPop.setAnchorView(menu2);
                    // When modal, the popup takes touch and key input while it is shown.
                    mListPop.setModal(true);
                    mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Selecting a class keeps the current keyword and reloads page 1 for
                            // the new classId.
                            chooseClass = classList.get(position);
                            Buried.buried("A303", "A30300305_" + chooseClass.getClassId());
                            String classTitle = chooseClass.getGradeName() + chooseClass.getClassName();
                            setTitleWhite(classTitle);
                            smartRefreshLayout.autoRefresh();
                            mListPop.dismiss();
                        }
                    });

                    //气泡消失之后  设置透明度
                    mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            MoblieUtils.bgAlpha(ClassCloudDiskActivity.this, 1.0f);
                        }
                    });
                    mListPop.show();
                    mListPop.getListView().setVerticalScrollBarEnabled(false);
                    mListPop.getListView().setHorizontalScrollBarEnabled(false);
                }
                break;

            // 底部菜单
            case R.id.download:
                Buried.buried("A303", "A30300303");
                // Only starts the permission request and does not wait for it; showDownLoad runs
                // right below, and onRequestPermissionsResult calls it again, acting only on rows
                // still checked at that time.
                checkSDCardPermission();
                //下载提示  跳转下载列表
                ToastDialogFragment toastDialogFragment = new ToastDialogFragment(new ToastDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        Buried.buried("A303", "A30300302");
                        Intent intent = new Intent(ClassCloudDiskActivity.this, MyDownloadActivity.class);
                        intent.putExtra(EXTRA_SELECT_FILE, true);
                        startActivity(intent);
                    }
                }, "已加入下载列表，", "去查看");
                toastDialogFragment.show(getSupportFragmentManager(), "");
                //启动下载
                showDownLoad();
                // In picker mode the screen closes right after queuing downloads, with no result
                // set, and the rows below are not unchecked.
                if (extraSelectSelect) {
                    //选择文件模式下启动下载之后直接关闭
                    finish();
                    return;
                }
                // showDownLoad has already unchecked the rows it queued; this loop clears all
                // flags so refreshTitle restores the normal bar.
                for (CloudDisk item : mData) {
                    item.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                refreshTitle();

                break;
            case R.id.share:

                // share runs only if the user agrees in this dialog.
                CommonDialogFragment dialogFragment = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        Buried.buried("A303", "A30300304");
                        share();
                    }
                }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                dialogFragment.show(getSupportFragmentManager(), "");

                break;
            case R.id.delete:
                // delete runs only if the user confirms, whatever number of rows is checked.
                CommonDialogFragment cf2 = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        Buried.buried("A303", "A30300306");
                        delete();
                    }
                }, "确定", "取消", "确定删除一个文件吗?");
                cf2.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * When permission is missing, this only fires the system request; the outcome arrives later in
     * onRequestPermissionsResult under REQUEST_PERMISSION_STORAGE.
     */
    protected void checkSDCardPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            // 没有存储权限，申请存储权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_STORAGE);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // A cancelled request delivers an empty grantResults array, so the length check routes
            // it to the denied toast instead of an index error.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDownLoad();
                return;
            }
            ToastUtils.showToast(this, "权限被拒绝，无法下载文件");
        }
    }

    /**
     * Downloads the checked rows, as share and delete send them (mCheckList keeps positions that
     * cancel, select-all and reloads leave behind). Clearing the checked flag here lets the
     * following refreshTitle put the normal title bar back.
     */
    private void showDownLoad() {
        for (CloudDisk bean : mData) {
            if (!bean.isChecked()) {
                continue;
            }
            // Unchecking as each task is queued means a second call does not queue the same row
            // again.
            bean.setChecked(false);
            String url = bean.getShareUrl();
            GetRequest<File> request = OkGo.<File>get(url);
            // The task is keyed by the file URL, so rows sharing a URL share one task. extra1
            // keeps the row with the task, and save records the task before start so the download
            // list can show it.
            OkDownload.request(url, request)
                    .extra1(bean)
                    .save()
                    .register(new DownloadListener("") {

                        @Override
                        public void onStart(Progress progress) {
                        }

                        @Override
                        public void onProgress(Progress progress) {
                            //progress保存了下载信息
                            String value = ImageUtil.floatToString(progress.fraction);
                            String str = value.substring(2, value.length());
                        }

                        @Override
                        public void onError(Progress progress) {
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            //下载完成
                        }

                        @Override
                        public void onRemove(Progress progress) {
                            //下载删除
                        }
                    }).start();
            // The task is looked up by the same URL key it was created with; the result can be
            // null, which onDestroy checks for.
            downloadTasks.add(OkDownload.getInstance().getTaskMap().get(url));
        }
    }

    /**
     * 改变背景的透明度
     *
     * @param f 透明度
     */
    private void bgAlpha(float f) {
        // The window attributes must be set again for the changed alpha to take effect; 1.0 is
        // fully opaque.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCheck(boolean isCheck, int parentPosition, int childPosition) {
        if (isCheck) {
            mCheckList.add(childPosition + "");
        } else {
            mCheckList.remove(childPosition + "");
        }
        // The title is recomputed from mData's flags, so it follows the adapter even if mCheckList
        // holds stale positions.
        refreshTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCheckList != null) {
            mCheckList.clear();
        }
        // Each task loaded from the URL map may be null; unregistering the "" listener stops
        // callbacks into this destroyed activity.
        for (DownloadTask task : downloadTasks) {
            if (task != null) {
                task.unRegister("");
            }
        }
        downloadTasks.clear();
    }
}
