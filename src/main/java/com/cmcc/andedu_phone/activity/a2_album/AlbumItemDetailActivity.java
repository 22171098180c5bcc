/*
 * Shows one class album's photos, grouped into PhotoListBean entries, in a pull-to-refresh list,
 * and lets the user select photos to delete, download into the device gallery or share, or hand
 * them back to the caller in picking mode. getPictureList fills dataList, which is handed to the
 * adapter. Selection is kept as a flag on each PhotoTinyBean, and checkItem copies it as string
 * ids into allChooseCountList. Before a delete, download or share, getTotalSelectdPictures
 * rebuilds checkList, selectPhotoList and mPhotoList from those flags. Uploads and album edits
 * come back through onActivityResult and reload the list, and onDestroy undoes the EventBus,
 * request and download registrations made here.
 */
package com.cmcc.andedu_phone.activity.a2_album;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_album.AlbumItemDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_album.PhotoListBean;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtil;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.ShareUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.xlistview.CommonDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description :班级相册详情
 */
public class AlbumItemDetailActivity extends BaseActivity implements View.OnClickListener, AlbumItemDetailAdapter.OnItemCheckListener {
    /**
     * Intent extra key for the creator's user id as a String; initData compares it with the
     * current account's id to set isCanDelAlbum.
     */
    public static final String CREATE_USER_ID = "CREATE_USER_ID";   //创建者Id
    /**
     * Intent extra key whose value "1" grants album editing in initData, the same as being the
     * creator.
     */
    public static final String IS_CLASS_HEAD = "IS_CLASS_HEAD";     //该空间是否是班主任空间

    /**
     * For this request code, onActivityResult reads string extras IMAGE_ALBUM_ID and
     * IMAGE_CLASS_ID and parses them as longs before reloading.
     */
    public static final int REQUEST_CODE_IMG = 1000;
    /**
     * Read from the intent with a default of 0, sent as a parameter on the list, upload and delete
     * requests, and replaced in onActivityResult for REQUEST_CODE_IMG.
     */
    private long classId;
    private long albumId;

    private String createUserId;//创建班级空间人
    private String isHead;
    /**
     * A new list is created on each getTotalSelectdPictures call; in picking mode it is returned
     * to the caller under "select_photo".
     */
    private ArrayList<PhotoTinyBean> selectPhotoList; //选中的list
    private TextView titleText;
    private ImageButton titleBack;
    private TextView titleCancel;
    private TextView albumManageTv;
    private LinearLayout bottomBar;
    private RelativeLayout deletePictureTv;
    private RelativeLayout share, downLoad;

    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView albumDetailItemRv;
    /**
     * Picking mode, from the "extra_select_photo" extra: the adapter starts in edit mode, the
     * title-right label stays "完成", and choose_all returns the selection instead of toggling it.
     */
    private boolean extraSelectPhoto = false;
    /**
     * Passed to the adapter's constructor. getPictureList clears and refills this same list, then
     * calls notifyDataSetChanged, and never assigns a new list.
     */
    private List<PhotoListBean> dataList = new ArrayList<>();
    private ArrayList<String> mList = new ArrayList<>();
    private AlbumItemDetailAdapter albumItemDetailAdapter;
    private BottomSheetDialog bottomDialog; //管理
    private Dialog deleteDialog; //管理中的删除pop

    /**
     * Set in initData. It has to be known before initBottomDialog runs, because that method shows
     * or hides the edit-album row once, when the sheet is built.
     */
    private boolean isCanDelAlbum;//是否可编辑相册(相册创建者或班主任)
    /**
     * 请求到的批量删除需要的list
     */
    private ArrayList<PhotoTinyBean> checkList = new ArrayList<PhotoTinyBean>();
    /**
     * Paths of the compressed copies of picked images. The list is cleared before each batch, so
     * only the latest pick is uploaded.
     */
    private ArrayList<String> compressListUrl = new ArrayList<String>();
    /**
     * Each download started here is kept so onDestroy can unregister its listener, which was
     * registered under the tag "".
     */
    private ArrayList<DownloadTask> downloadTasks = new ArrayList<DownloadTask>();
    /**
     * Selected photo ids as strings. Being a set, a repeated check of the same id adds no
     * duplicate, so its size can be compared with totalNum. share() sends these ids.
     */
    private HashSet<String> allChooseCountList = new HashSet<>();

    private String albumName;
    private String mPhotoList; //选中的照片id,以逗号分隔,如:10,11,
    private ArrayList arrayList;
    /**
     * Photo count summed across all groups on the last non-empty load; checkItem compares the
     * selection size with it.
     */
    private int totalNum;

    /**
     * Registers with EventBus first so onEventBus can receive refresh events, then builds state
     * and views in the order the later steps depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_item_detail);
        LogUtils.e(TAG, TAG);
        // The isRegistered guard is there because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData has to come first: it creates the adapter and sets isCanDelAlbum, and both
        // initBottomDialog and initView use them.
        initData();
        initBottomDialog();
        initView();
    }


    /**
     * Reads every intent extra, builds and configures the adapter over dataList, and works out the
     * edit permission.
     */
    private void initData() {
        isHead = getIntent().getStringExtra(IS_CLASS_HEAD);
        createUserId = getIntent().getStringExtra(CREATE_USER_ID);
        allChooseCountList.clear();
        extraSelectPhoto = getIntent().getBooleanExtra("extra_select_photo", false);
        classId = getIntent().getLongExtra("classId", 0);
        albumId = getIntent().getLongExtra("albumId", 0);
        albumName = getIntent().getStringExtra("albumName");
        // setTitle looks up title_text by itself, so the title can be set here before initView has
        // bound any views.
        setTitle(albumName);
        albumItemDetailAdapter = new AlbumItemDetailAdapter(this, dataList, albumId, TAG, getCurrentAccount());
        albumItemDetailAdapter.setItemCheckListener(this);
        albumItemDetailAdapter.setViewId(isHead, classId, albumId);
        // Editing is allowed when the current user's id, as a string, equals createUserId, or when
        // isHead is "1". Example: user id 42 with createUserId "42" gives true; user id 7 with
        // "42" and isHead "0" gives false.
        if (String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()).equals(createUserId) || isHead.equals("1")) {
            isCanDelAlbum = true;
        } else {
            isCanDelAlbum = false;
        }
    }

    //初始化点Edit弹出框
    private void initBottomDialog() {
        //底部弹出框
        View contentView = View.inflate(this, R.layout.edit_album_dialog, null);
        // Cancel only closes the sheet and leaves the page mode unchanged.
        LinearLayout cancelLl = (LinearLayout) contentView.findViewById(R.id.cancel_ll);
        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        LinearLayout editAlbum = (LinearLayout) contentView.findViewById(R.id.edit_album);
        // Only the creator or head-teacher case (isCanDelAlbum) sees the edit-album row.
        if (isCanDelAlbum) {
            editAlbum.setVisibility(View.VISIBLE);
        } else {
            editAlbum.setVisibility(View.GONE);
        }
        // Opens EditAlbumActivity with request code 1. onActivityResult handles that code in two
        // places: it may close this page, and it may retitle it.
        editAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A303", "A303004020201");
                Intent intent = new Intent(AlbumItemDetailActivity.this, EditAlbumActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("albumId", albumId);
                intent.putExtra("albumName", albumName);
                startActivityForResult(intent, 1);
                bottomDialog.dismiss();
            }
        });
        // Enters batch mode: shows the bottom action bar, swaps back for cancel, and sets the
        // label to "全选". onClick reads that label to decide that the next tap selects everything.
        LinearLayout batchManagement = (LinearLayout) contentView.findViewById(R.id.batch_management);
        batchManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buried.buried("A303", "A303004020202");
                bottomDialog.dismiss();
                bottomBar.setVisibility(View.VISIBLE);
                titleBack.setVisibility(View.GONE);
                albumManageTv.setText("全选");
                titleCancel.setVisibility(View.VISIBLE);
                albumItemDetailAdapter.setIsEdit(true);
                albumItemDetailAdapter.notifyDataSetChanged();
            }
        });
        // The listeners above read the bottomDialog field only when clicked, and by then it has
        // been assigned here.
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(contentView);
        // A tap outside does not close the sheet; the cancel row or an action closes it.
        bottomDialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Binds the title bar, bottom bar and list, wires click handlers, and starts the first load
     * through autoRefresh.
     */
    private void initView() {
        titleBack = (ImageButton) this.findViewById(R.id.title_back);    //title左侧按钮
        titleCancel = (TextView) this.findViewById(R.id.title_cancel);  //title左侧按钮
        titleBack.setOnClickListener(this);
        titleCancel.setOnClickListener(this);
        albumManageTv = (TextView) this.findViewById(R.id.choose_all);   //title右侧按钮
        albumManageTv.setVisibility(View.VISIBLE);
        albumManageTv.setText("管理");
        albumManageTv.setOnClickListener(this);

        bottomBar = (LinearLayout) this.findViewById(R.id.bottom_layout);
        deletePictureTv = (RelativeLayout) this.findViewById(R.id.delete);

        // Accounts whose role is 3 do not get the delete button in batch mode. Share and download
        // stay visible.
        if (BaseApplication.getInstance().getCurrentAccount().getRole() == 3) {
            deletePictureTv.setVisibility(View.GONE);
        } else {
            deletePictureTv.setVisibility(View.VISIBLE);
        }
        share = (RelativeLayout) this.findViewById(R.id.share);
        downLoad = (RelativeLayout) this.findViewById(R.id.download);
        downLoad.setOnClickListener(this);
        share.setOnClickListener(this);
        deletePictureTv.setOnClickListener(this);


        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        albumDetailItemRv = (MyRecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        albumDetailItemRv.setLayoutManager(layoutManager);
        albumDetailItemRv.setAdapter(albumItemDetailAdapter);
        // The adapter's item-click callback is given an empty handler, so that event has no effect
        // on this page.
        albumItemDetailAdapter.setmOnItemClickListener(new AlbumItemDetailAdapter.OnItemClickListener() {
            @Override
            public void changed(boolean camera) {
            }
        });
        // Only pull-to-refresh loads data. Load-more is switched off further down and its handler
        // is empty, so the full album arrives in one response.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPictureList();
            }
        });

        // Picking mode goes straight into edit mode without the bottom bar, and the "完成" label
        // marks choose_all as the return action.
        if (extraSelectPhoto) {
            albumItemDetailAdapter.setIsEdit(true);  //进入编辑状态
            albumManageTv.setText("完成");
        }

        smartRefreshLayout.setEnableLoadMore(false);
        // autoRefresh fires onRefresh, which calls getPictureList. The same call reloads the page
        // after uploads, deletes, downloads and events.
        smartRefreshLayout.autoRefresh();
    }

    //获取相册详情
    private void getPictureList() {
        // Posts albumId and classId. On result 0 with a body, it rebuilds dataList from
        // body.msglist, one PhotoListBean per entry.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("albumId", String.valueOf(albumId));
        requestParams.put("classId", String.valueOf(classId));
        WDStringJsonObjectRequest WDStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts
                .getInstance().SERVER_PICTURE_LIST, 1, requestParams, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // This also closes the "上传中..." dialog that uploadPictureFromGallary left open for
                // a successful upload.
                if (CustomProgressDialogUtils.isShow()) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
                // finishRefresh runs on every successful response, whatever its result code, so
                // the spinner stops even when the server reports failure.
                smartRefreshLayout.finishRefresh();
                if (response.optLong("result") == 0) {
                    if (response.optJSONObject("body") != null) {
                        JSONObject body = response.optJSONObject("body");
                        JSONArray msgList = body.optJSONArray("msglist");

                        if (msgList != null && msgList.length() > 0) {
                            dataList.clear();
                            // Reloading creates new beans with their own flags, so the old
                            // selected ids are dropped to keep the set in line with the new beans.
                            allChooseCountList.clear();
                            //有数据
                            PhotoListBean photoBean;
                            for (int i = 0; i < msgList.length(); i++) {
                                photoBean = PhotoListBean.parseFromJson((JSONObject) msgList.opt(i));
                                dataList.add(photoBean);
                            }
                            // Counts every photo across groups. Example: groups holding 4 and 7
                            // files give totalNum 11.
                            ArrayList<Long> selectPhotoIds = new ArrayList<>();
                            selectPhotoIds.clear();

                            for (int i = 0; i < dataList.size(); i++) {
                                PhotoListBean photoListBean = dataList.get(i);
                                List<PhotoTinyBean> fileList = photoListBean.getFileList();
                                for (int j = 0; j < fileList.size(); j++) {
                                    selectPhotoIds.add(fileList.get(j).getPhotoId());
                                }
                            }

                            totalNum = selectPhotoIds.size();
                            albumDetailItemRv.showData();
                            albumItemDetailAdapter.notifyDataSetChanged();
                        } else {
                            //无数据
                            dataList.clear();
                            // With an empty msglist, the list is cleared and redrawn.
                            albumDetailItemRv.showData();
                            albumItemDetailAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                smartRefreshLayout.finishRefresh();
            }
        });
        // Queued under TAG so that onDestroy can cancel it with cancelPendingRequests.
        BaseApplication.getInstance().addToRequestQueue(WDStringJsonObjectRequest, TAG);
    }

    //删除照片
    private void deletePictureList() {
        // Requires mPhotoList to have been built by getTotalSelectdPictures. The substring drops
        // the trailing comma: "10,11," becomes photoId "10,11". If nothing was selected,
        // mPhotoList is null and photoId is not sent.
        HashMap<String, String> requestParams = new HashMap<>();
        if (mPhotoList != null) {
            requestParams.put("photoId", mPhotoList.substring(0, mPhotoList.length()-1));
        }
        requestParams.put("albumId", String.valueOf(albumId));
        requestParams.put("classId", String.valueOf(classId));


        WDStringJsonObjectRequest WDStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts
                .getInstance().SERVER_DELETE_PCTURELIST, 1, requestParams, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Whatever the result code, the server's desc is shown as a toast, followed by a
                // reload.
                ToastUtils.showToast(AlbumItemDetailActivity.this, response.optString("desc"));
                smartRefreshLayout.autoRefresh();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AlbumItemDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(WDStringJsonObjectRequest, TAG);
    }

    //获取选中的照片
    private int getTotalSelectdPictures() {
        // Resets all three outputs, then scans each group. Every selected bean goes into checkList
        // and selectPhotoList, and its id is appended to mPhotoList. Example: ids 10 and 11
        // selected gives "10,11," and returns 2; none selected leaves mPhotoList null and returns
        // 0.
        int totalSeletctCount = 0;
        selectPhotoList = new ArrayList<>();
        checkList.clear();
        mPhotoList = null;
        // When the adapter has no items, the scan is skipped, so the count is 0.
        if (albumItemDetailAdapter.getItemCount() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                List<PhotoTinyBean> fileList = dataList.get(i).getFileList();
                if (fileList != null && fileList.size() > 0) {
                    for (int j = 0; j < fileList.size(); j++) {
                        if (fileList.get(j).isSelected()) {
                            checkList.add((fileList.get(j)));
                            totalSeletctCount++;
                            if (mPhotoList == null) {
                                mPhotoList = "" + fileList.get(j).getPhotoId() + ",";
                            } else {
                                mPhotoList = mPhotoList + fileList.get(j).getPhotoId() + ",";
                            }
                            selectPhotoList.add((fileList.get(j)));
                        }
                    }
                }
            }
        }
        return totalSeletctCount;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //相册下上传照片
    public void uploadPictureFromGallary(long albumId, List<String> urlList) {
        // Sends a multipart request with one albumId item and one Filedata item per path. An empty
        // or null list sends only albumId.
        Buried.buried("A303", "A3030040201");
        // The dialog opened here is closed in the error branches below; on success,
        // getPictureList's response closes it.
        CustomProgressDialogUtils.showProgressDialog(this, "上传中...");
        List<ParamItem> paramList = new ArrayList();
        ParamItem paramItem4Type = new ParamItem("albumId", Long.valueOf(albumId), 1);
        paramList.add(paramItem4Type);
        if (urlList != null && urlList.size() > 0) {
            for (int i = 0; i < urlList.size(); i++) {
                String attachUrl = urlList.get(i);
                ParamItem paramItem = new ParamItem("Filedata", attachUrl, 2);
                paramList.add(paramItem);
            }
        }
        WDJsonObjectMultipartRequest wdJsonObjectMultipartRequest = new WDJsonObjectMultipartRequest(UrlConsts
                .getInstance().SERVER_UPLOAD_PICTURE, 1, paramList, false, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                if (object.optLong("result") == 0L) {
                    // The progress dialog is closed by the refresh's response in
                    // getPictureList, not here.
                    smartRefreshLayout.autoRefresh();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(AlbumItemDetailActivity.this, object.optString("desc"));
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, AlbumItemDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdJsonObjectMultipartRequest, TAG);
    }


    /**
     * Looks up title_text on every call and does not keep a reference from initView, so it works
     * before initView has run.
     */
    @Override
    public void setTitle(String title) {
        this.titleText = (TextView) this.findViewById(R.id.title_text);
        this.titleText.setText(title);
    }

    /**
     * The title-bar and bottom-bar buttons share this one switch on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Back returns classId as a long extra with RESULT_OK. The edit-album path returns
                // it as a String.
                Intent data = new Intent();
                data.putExtra("classId", classId);
                this.setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.choose_all:
                Buried.buried("A303", "A3030040202");
                // The title-right text doubles as the mode state: "管理" opens the sheet, "全选"
                // selects all and "取消全选" clears all. Changing these display strings changes
                // behaviour. When picking, it reads "完成" and returns the ticked photos under
                // "select_photo".
                String text = albumManageTv.getText().toString().trim();
                // Picking mode is tested before the label because the label there reads "完成". The
                // flags are gathered and returned as selectPhotoList.
                if (extraSelectPhoto) {
                    getTotalSelectdPictures();
                    Intent selected = new Intent();
                    selected.putExtra("select_photo", selectPhotoList);
                    setResult(RESULT_OK, selected);
                    finish();
                } else if (text.equals("全选")) {
                    // Flags every photo as selected and adds each id to the set, so the set size
                    // equals totalNum after a complete pass.
                    for (int i = 0; i < dataList.size(); i++) {
                        List<PhotoTinyBean> fileList = dataList.get(i).getFileList();
                        for (int j = 0; j < fileList.size(); j++) {
                            fileList.get(j).setSelected(true);
                            allChooseCountList.add("" + fileList.get(j).getPhotoId());
                        }
                    }
                    albumManageTv.setText("取消全选");
                    albumItemDetailAdapter.notifyDataSetChanged();

                } else if (text.equals("取消全选")) {
                    //清空设置过选则状态的所有照片
                    for (int i = 0; i < dataList.size(); i++) {
                        // Clearing the flags on each bean and then clearing the set keeps the two
                        // in agreement.
                        List<PhotoTinyBean> fileList = dataList.get(i).getFileList();
                        for (int j = 0; j < fileList.size(); j++) {
                            fileList.get(j).setSelected(false);
                        }
                    }
                    allChooseCountList.clear();
                    albumManageTv.setText("全选");
                    albumItemDetailAdapter.notifyDataSetChanged();
                } else if (text.equals("管理")) {
                    // The sheet is shown only when it is not already showing; a tap while it is
                    // visible does nothing.
                    if (bottomDialog != null) {
                        if (bottomDialog.isShowing()) {
                        } else {
                            bottomDialog.show();
                        }
                    }
                }
                break;
            case R.id.title_cancel:
                // Leaves batch mode and reloads. The reload creates new beans, so any flags left
                // on the old ones are dropped.
                titleBack.setVisibility(View.VISIBLE);
                albumManageTv.setVisibility(View.VISIBLE);
                albumManageTv.setText("管理");
                bottomBar.setVisibility(View.GONE);
                titleCancel.setVisibility(View.GONE);
                albumItemDetailAdapter.setIsEdit(false);  //退出编辑状态
                albumItemDetailAdapter.notifyDataSetChanged();
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.delete:
                Buried.buried("A303", "A30300402020201");
                // getTotalSelectdPictures runs while the dialog message is built, before the
                // dialog appears. That fills mPhotoList before onSureClick calls
                // deletePictureList. Example message: "确定删除3张照片？".
                CommonDialogFragment commonDialog = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                    @Override
                    public void onSureClick() {
                        // The delete request is sent first, and the UI leaves batch mode right
                        // away without waiting for the response; the response handler then
                        // refreshes.
                        deletePictureList();
                        albumManageTv.setText("管理");
                        titleBack.setVisibility(View.VISIBLE);
                        albumManageTv.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.GONE);
                        titleCancel.setVisibility(View.GONE);
                        albumItemDetailAdapter.setIsEdit(false);  //退出编辑状态
                        albumItemDetailAdapter.notifyDataSetChanged();

                    }
                }, "确定", "取消", "确定删除" + getTotalSelectdPictures() + "张照片？");
                commonDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.download:
                Buried.buried("A303", "A30300402020202");
                // Batch mode is closed before gathering, but the flags are still on the beans
                // until the next refresh, so getTotalSelectdPictures still finds them.
                titleBack.setVisibility(View.VISIBLE);
                albumManageTv.setVisibility(View.VISIBLE);
                albumManageTv.setText("管理");
                bottomBar.setVisibility(View.GONE);
                titleCancel.setVisibility(View.GONE);
                albumItemDetailAdapter.setIsEdit(false);  //退出编辑状态
                albumItemDetailAdapter.notifyDataSetChanged();
                //下载选中的图片
                File workspaceDownload = BaseApplication.getInstance().getWorkspaceDownload();
                // Downloads go into the workspace download folder, and the core pool size is set
                // to 1. If that folder is null, nothing is downloaded.
                if (workspaceDownload != null) {
                    String location = workspaceDownload.getAbsolutePath();
                    OkDownload.getInstance().setFolder(location);
                    OkDownload.getInstance().getThreadPool().setCorePoolSize(1);//设置线程池核心下载数
                    getTotalSelectdPictures();
                    for (int i = 0; i < checkList.size(); i++) {
                        final int finalI = i;
                        // Each photo's view URL serves as the task tag and as extra2, so the task
                        // can be fetched again by that URL from the task map further down.
                        GetRequest<File> request = OkGo.get(checkList.get(i).getViewFileUrl());
                        OkDownload.request(checkList.get(i).getViewFileUrl(), request)
                                .extra2(checkList.get(i).getViewFileUrl())
                                .save()
                                .register(new DownloadListener("") {
                                    @Override
                                    public void onStart(Progress progress) {
                                        // Every task shows the progress dialog when it starts, and
                                        // each finish or error closes it and reloads the page.
                                        CustomProgressDialogUtils.showProgressDialog(
                                                AlbumItemDetailActivity.this, "下载中...");
                                    }

                                    @Override
                                    public void onProgress(Progress progress) {
                                        // The progress is only logged; it is not shown to the
                                        // user.
                                        String doubleStr = ImageUtil.floatToString(progress.fraction);
                                        LogUtils.e("zdh", "下载进度" + doubleStr.substring(2, doubleStr.length()) + checkList.get(finalI).getViewFileUrl());
                                        LogUtils.e("zdh", "下载进度--progress" + progress);
                                    }

                                    @Override
                                    public void onError(Progress progress) {
                                        if (CustomProgressDialogUtils.isShow()) {
                                            CustomProgressDialogUtils.dismissProgressDialog();
                                        }
                                        smartRefreshLayout.autoRefresh();
                                    }

                                    @Override
                                    public void onFinish(File file, Progress progress) {
                                        if (CustomProgressDialogUtils.isShow()) {
                                            CustomProgressDialogUtils.dismissProgressDialog();
                                        }
                                        smartRefreshLayout.autoRefresh();
                                        // The saved file is decoded and inserted into the system
                                        // image store. A media scan broadcast follows: for that
                                        // file on API 19 and above, or a media-mounted broadcast
                                        // for external storage below that.
                                        MediaStore.Images.Media.insertImage(context
                                                .getContentResolver(), BitmapUtils.decodeFile(file), file.getName(), "");
                                        // 最后通知图库更新
                                        if (Build.VERSION.SDK_INT >= 19) {
                                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            scanIntent.setData(Uri.fromFile(file));
                                            context.sendBroadcast(scanIntent);
                                        } else {
                                            // 4.4以下下系统调用方法
                                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                        }
                                        Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onRemove(Progress progress) {

                                    }
                                }).start();
                        // The task is kept so onDestroy can unregister the listener added above.
                        downloadTasks.add(OkDownload.getInstance().getTaskMap().get(checkList.get(i).getViewFileUrl()));
                    }
                }
                break;
            case R.id.share:
                // share() sends ids from allChooseCountList, not the mPhotoList built here;
                // share() resets mPhotoList and rebuilds it from that set.
                getTotalSelectdPictures();
                Buried.buried("A303", "A30300402020203");
                share();
                break;

        }

    }

    /**
     * Handles results from the image picker (REQUEST_CODE_IMG), the album editor (code 1) and the
     * photo pickers (233 and 666). Code 1 is handled both in its own branch and in the switch
     * below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches to the returned album and class, then reloads. These IDs replace the ones from
        // the intent for later requests.
        if (requestCode == REQUEST_CODE_IMG && resultCode == RESULT_OK) {
            String mImageAlbumId = data.getExtras().getString("IMAGE_ALBUM_ID");
            String mImageClassId = data.getExtras().getString("IMAGE_CLASS_ID");
            albumId = Long.parseLong(mImageAlbumId);
            classId = Long.parseLong(mImageClassId);
            getPictureList();
        }
        // Request code 1 is the EditAlbumActivity. Here classId goes back as a
        // String, while title_back returns it as a long.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String albumUrId = data.getExtras().getString("success");
            String classIds = data.getExtras().getString("classId");
            // This page closes only on the literal value "success", and it passes classIds on as a
            // String extra.
            if (albumUrId != null && albumUrId.equals("success")) {
                Intent intent = new Intent();
                intent.putExtra("classId", classIds);
                this.setResult(RESULT_OK, intent);
                finish();
            }
        }
        //从本地照片上传照片图库和上传到的相册
        if (resultCode == RESULT_OK) {
            // This switch runs for any RESULT_OK, after the specific branches above.
            switch (requestCode) {
                // Both codes read "SELECTED_PHOTOS", compress each path, and upload the compressed
                // copies to the current albumId.
                case 233:
                case 666:
                    ArrayList<String> pathList = null;
                    if (data != null) {
                        pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    compressListUrl.clear();
                    if (pathList != null && pathList.size() > 0) {
                        for (int i = 0; i < pathList.size(); i++) {
                            compressListUrl.add(BitmapUtil.compressImage(pathList.get(i)));
                            LogUtils.e(TAG, "压缩文件的目录:" + BitmapUtil.compressImage(pathList.get(i)));
                        }
                    }
                    uploadPictureFromGallary(albumId, compressListUrl);
                    break;
                //修改相册名之后修改标题
                case 1:
                    // After an album edit, a non-empty albumName updates both the field and the
                    // title.
                    String name = data.getStringExtra("albumName");
                    if (!TextUtils.isEmpty(name)) {
                        albumName = name;
                        setTitle(name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Joins the selected ids from the set into a comma-terminated string, for example "10,11,",
     * and sends it unstripped as fileIds with type 2. A HashSet has no order, so the order of the
     * ids can vary.
     */
    private void share() {
        Iterator<String> iterator = allChooseCountList.iterator();
        mPhotoList = "";
        while (iterator.hasNext()) {
            String next = iterator.next();
            mPhotoList = mPhotoList + next + ",";
        }
        HashMap<String, String> requestParams = new HashMap<>();

        // userId is added only when there is a current account.
        if (getCurrentAccount() != null) {
            requestParams.put("userId", String.valueOf(getCurrentAccount().getUserId()));
        }
        requestParams.put("type", String.valueOf(2));
        requestParams.put("fileIds", mPhotoList);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance()
                .cloudDiskShare, 1, requestParams, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject object) {
                // This endpoint uses "code" rather than "result" to mark success, and reads
                // shareUrl, shareContent and shareTitle from "object".
                if (object.optLong("code") == 0L) {
                    JSONObject jsonObject = object.optJSONObject("object");
                    if (jsonObject != null) {
                        String shareUrl = jsonObject.optString("shareUrl");
                        String shareContent = jsonObject.optString("shareContent");
                        String title = jsonObject.optString("shareTitle");
                        // The share sheet opens only when the user taps "允许" in this consent
                        // dialog; "拒绝" shares nothing.
                        CommonDialogFragment commonDialog = new CommonDialogFragment(new CommonDialogFragment.OnSureListener() {
                            @Override
                            public void onSureClick() {
                                ShareUtils.showShareDialog(AlbumItemDetailActivity.this, title, shareUrl, shareContent, "");

                            }
                        }, "允许", "拒绝", "您正在使用分享功能，我们将提供微信好友、朋友圈、QQ好友、微博分享途径，是否允许使用分享功能?");
                        commonDialog.show(AlbumItemDetailActivity.this.getSupportFragmentManager(), "");

                    }


                } else {
                    String desc = object.optString("desc");
                    ToastUtils.showToast(AlbumItemDetailActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AlbumItemDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * Builds a one-key share with the app name plus "分享" as title, fixed text and the given URL.
     * Its platform callbacks are all empty.
     */
    private void showShareDialog(String shareUrl) {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Silent mode is off.
        oks.setSilent(false);

        // title标题
        oks.setTitle(getResources().getString(R.string.app_name) + "分享");
        // text是分享文本
        oks.setText("班级云盘");
        // 分享链接
        oks.setUrl(shareUrl);
        // Completion, error and cancel are all ignored.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(this);

    }


    /**
     * Undoes what onCreate and the download handler set up: the EventBus registration, queued
     * requests tagged TAG, and the "" listener on each download task.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        for (DownloadTask task : downloadTasks) {
            // A map lookup can return null for a URL, so each entry is checked before its listener
            // is unregistered.
            if (task != null) {
                task.unRegister("");
            }
        }
        downloadTasks.clear();
    }

    @Override
    public void checkItem(int postion, boolean checkAll, String photoId) {
        // A position of -1 means one photo was toggled, with checkAll carrying its new state. Any
        // other position means a whole group changed, and each of its files is synced from its own
        // flag.
        if (postion == -1) {
            if (checkAll) {
                allChooseCountList.add(photoId);
            } else if (allChooseCountList.contains(photoId)) {
                allChooseCountList.remove(photoId);
            }
        } else {
            LogUtils.e("zdh", "选中position" + postion);
            // The position indexes dataList, so it has to match the adapter's group order.
            PhotoListBean photoListBean = dataList.get(postion);
            if (photoListBean != null) {
                List<PhotoTinyBean> fileList = photoListBean.getFileList();
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).isSelected()) {
                        allChooseCountList.add("" + fileList.get(i).getPhotoId());
                    } else if (allChooseCountList.contains("" + fileList.get(i).getPhotoId())) {
                        allChooseCountList.remove("" + fileList.get(i).getPhotoId());
                    }
                }
            }
        }
        // The label flips to "取消全选" only when every photo is selected, e.g. 11 ids with totalNum
        // 11. When picking it keeps "完成".
        if (extraSelectPhoto) {
            albumManageTv.setText("完成");
        } else if (allChooseCountList.size() == totalNum) {
            albumManageTv.setText("取消全选");
        } else {
            albumManageTv.setText("全选");
        }
    }

    // ArrayList去除集合中重复的元素
    public static ArrayList removeDuplicate_2(ArrayList list) {
        // Removes duplicates in place through a HashSet and returns the same list. The original
        // element order is not kept.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    /**
     * POSTING delivers the event on the poster's thread. Only event type 186 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == 186) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
