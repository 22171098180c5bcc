/*
 * Shows the photos of one album in a three-column pull-to-refresh grid, loaded from the server
 * page by page, and lets the album's owner upload new photos and delete chosen ones in one batch.
 * The grid runs in one of two modes held in mode, which the adapter reads back through its
 * getCurrentMode override. In browse mode a tap opens a photo pager; in choose mode, entered by a
 * long press on the owner's album, taps toggle check marks until the right button deletes the
 * checked photos or the close button or Back leaves the mode. Photos arrive from the camera, the
 * gallery or the multi-picker through onActivityResult and go up as a multipart request; a
 * successful upload reloads page one and then posts the new photo ids to a separate update call.
 * Every request is queued under TAG, so leaving choose mode or cancelling a dialog drops whatever
 * is still pending.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.ChooseAlbumListActivity;
import com.cmcc.andedu_phone.adapter.AlbumPicGridAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.app.Image;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshBase;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 相册详情
 */

public class PersonalViewAlbumActivity extends BaseActivity implements DialogInterface.OnCancelListener {

    private PullToRefreshGridView mList;
    private LinearLayout mEmpty;
    private Button emptyAddBtn;
    private TextView emptyTv;

    private ImageView rightBtn;
    /**
     * The right picture's word, added beside it in the title bar's right container (the shared bar
     * has none) on the owner's album; it follows the picture: 上传照片, or 删除 in choose mode.
     */
    private TextView rightWord;
    private ImageView backBtn;
    private ImageView closeBtn;
    private CommonDialogwithList choosePhotoDialog;

    private AlbumPicGridAdapter mAdapter;
    /**
     * True from the moment a list request is built until its response or error arrives, or until
     * choose mode is cancelled; while true, a long press cannot enter choose mode.
     */
    private boolean listFetching = false;
    /**
     * Read by the adapter on every redraw, so a change here takes effect after
     * notifyDataSetChanged.
     */
    private AlbumPicGridAdapter.CurrentMode mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
    /**
     * The last requested 1-based page; pull-down resets it to 1 and pull-up advances it.
     */
    private long pageIndex = 1;
    /**
     * Taken from each successful list response and possibly 0; it bounds pull-up and decides
     * whether pull-up stays enabled.
     */
    private long pageCount = 1;

    /**
     * The same instance is handed to the adapter, so any change to it shows only after
     * notifyDataSetChanged.
     */
    private ArrayList<Image> imageList;
    private ArrayList<String> imgSel = new ArrayList<>();
    /**
     * Local file paths for the next upload; each one becomes its own Filedata part.
     */
    private ArrayList<String> newImgSel = new ArrayList<>();
    private ArrayList<Integer> results = new ArrayList<>();
    /**
     * Ids returned by the last successful upload, read later by updateDynamic.
     */
    private String photoIds;
    private long mAlbumId;
    private long mClassId;
    private String mAlbumName;
    private long mCreaterId;

    private static final String KEY_CLASS_ID = "key_class_id";
    private static final String KEY_ALBUM_ID = "key_album_id";
    private static final String KEY_ALBUM_NAME = "key_album_name";
    private static final String KEY_CREATER_ID = "key_createrid";

    /**
     * False unless a signed-in account's user id equals the creator id; it decides the list
     * endpoint, the owner controls and the pager's last argument.
     */
    private boolean isMyAlbum;
    /**
     * Holds the creator id, not the viewer's id; it is sent as userId in list requests.
     */
    private long mUserId;

    /**
     * Builds the launch intent. The creator id fills both mUserId and mCreaterId, and no class id
     * is put, so mClassId reads back as 0.
     */
    public static Intent getIntent(Context context, long albumId, String albumName, long createrId) {
        Intent intent = new Intent(context, PersonalViewAlbumActivity.class);
        intent.putExtra(KEY_ALBUM_ID, albumId);
        intent.putExtra(KEY_ALBUM_NAME, albumName);
        intent.putExtra(KEY_CREATER_ID, createrId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // image_path is restored first so that a camera result arriving after the activity was
        // recreated can still rebuild the photo file from ImageDirPath and this name.
        if (savedInstanceState != null) {
            image_path = savedInstanceState.getString("ImageFilePath");
        }
        setContentView(R.layout.activity_person_view_album);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no album to show, so the activity closes and returns before any
        // view or listener is set up.
        if (bundle == null) {
            LogUtils.e("no extras");
            finish();
            return;
        }
        // getIntent never puts KEY_CLASS_ID, so this yields Bundle's default 0; both user fields
        // take the creator id.
        mClassId = bundle.getLong(KEY_CLASS_ID);
        mAlbumId = bundle.getLong(KEY_ALBUM_ID);
        mUserId = bundle.getLong(KEY_CREATER_ID);
        mCreaterId = bundle.getLong(KEY_CREATER_ID);
        mAlbumName = bundle.getString(KEY_ALBUM_NAME);
        initView();
        setListeners();
    }

    /**
     * Saves image_path under the same key that onCreate restores, so the camera's target file name
     * survives recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImageFilePath", image_path);
    }

    private void initView() {
        setTitle(mAlbumName);
        rightBtn = (ImageView) findViewById(R.id.common_title_right);
        rightWord = new TextView(this);
        backBtn = (ImageView) findViewById(R.id.common_title_left);
        closeBtn = (ImageView) findViewById(R.id.common_title_left_cancel);

        mList = (PullToRefreshGridView) findViewById(R.id.base_pull_grid);
        mEmpty = (LinearLayout) findViewById(R.id.ly_person_view_album_empty);
        emptyAddBtn = (Button) findViewById(R.id.btn_person_view_album_add);
        emptyTv = (TextView) findViewById(R.id.tv_person_view_album_empty);
        choosePhotoDialog = new CommonDialogwithList(this, getResources().getStringArray(R.array.choose_photo), true);
        GridView gv = mList.getRefreshableView();
        // Only pull-down is allowed until the first response arrives; getListFromNetwork switches
        // to BOTH while more pages remain.
        mList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A ColorDrawable of 0 is fully transparent, so a tapped cell shows no highlight.
        gv.setSelector(new ColorDrawable(0));
        gv.setNumColumns(3);
        gv.setColumnWidth(GridView.AUTO_FIT);
        gv.setGravity(Gravity.CENTER);
        gv.setOnItemClickListener(gridClickListener);
        gv.setOnItemLongClickListener(gridLongClickListener);
        getResources().getDimension(R.dimen.album_image_h_gap);
        getResources().getDimension(R.dimen.album_image_v_gap);
        imageList = new ArrayList<>();
        // Overriding getCurrentMode ties the adapter to the activity's mode field instead of a
        // copy, so a mode switch needs only a redraw.
        mAdapter = new AlbumPicGridAdapter(this, imageList) {
            @Override
            public CurrentMode getCurrentMode() {
                return PersonalViewAlbumActivity.this.mode;
            }
        };
        mList.setAdapter(mAdapter);

    }

    private void setListeners() {
        choosePhotoDialog.setItemLister(choosePhotoListener);
        closeBtn.setOnClickListener(cancelDeleteListener);

        // isMyAlbum must be settled before the getListFromNetwork call below, because that call
        // picks the personal or friend endpoint by it.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            isMyAlbum = mUserId == BaseApplication.getInstance().getCurrentAccount().getUserId();
        }
        if (isMyAlbum) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setOnClickListener(rightBtnListener);
            rightBtn.setImageResource(R.mipmap.person_album_add);
            rightWord.setText("上传照片");
            ((LinearLayout) rightBtn.getParent()).setGravity(Gravity.CENTER_VERTICAL);
            ((LinearLayout) rightBtn.getParent()).addView(rightWord);
            // The empty-state add button shares the right button's listener, so in browse mode it
            // opens the photo source dialog.
            emptyAddBtn.setOnClickListener(rightBtnListener);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
        getListFromNetwork(pageIndex, true);

        mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Page 1's response clears imageList before adding items, so a pull-down replaces
                // the grid rather than extending it.
                pageIndex = 1;
                getListFromNetwork(pageIndex, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // pageIndex is advanced before the check; for example, with pageCount 3 and
                // pageIndex 3 it becomes 4 and no request is sent.
                pageIndex = pageIndex + 1;
                if (pageIndex <= pageCount) {
                    getListFromNetwork(pageIndex, true);
                }
            }
        });
        backBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Back through the title bar always reports RESULT_OK to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    //弹出照片选择对话框
    private OnSingleItemClickListener choosePhotoListener = new OnSingleItemClickListener() {

        @Override
        public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
            // newImgSel is cleared before either source is opened, so paths from an earlier upload
            // are not sent again with the new photo.
            switch (position) {
                case 0:
                    newImgSel.clear();
                    startPhoto(PersonalViewAlbumActivity.class.getName());//拍照
                    break;
                case 1:
                    newImgSel.clear();
                    startTakeGallery(PersonalViewAlbumActivity.class.getName());//从相册中选择
                    break;
            }
            choosePhotoDialog.dismiss();
        }
    };

    private                 StringBuffer photoIdsBuffer = new StringBuffer();

    private OnSingleClickListener rightBtnListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View view) {
            // In browse mode the button offers the photo source dialog. In choose mode it collects
            // every checked image in grid order and deletes them in one request, or only shows a
            // toast when nothing is checked.
            if (mode == AlbumPicGridAdapter.CurrentMode.BROWSE_MODE) {
                choosePhotoDialog.show();
            } else if (mode == AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE) {
                List<Image> selectedPhotos = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).isChecked()) {
                        selectedPhotos.add(imageList.get(i));
                    }
                }
                if (selectedPhotos.size() != 0) {
                    batchDeletePhoto(selectedPhotos);
                } else {
                    ToastUtils.showToast(PersonalViewAlbumActivity.this, "无选中图片！");
                }
            }
        }
    };

    private OnSingleClickListener cancelDeleteListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View view) {
            // Dropping every request tagged TAG may also abort a list fetch or a delete in flight.
            // That is why the refresh spinner, listFetching and the disabled right button are
            // reset here by hand.
            BaseApplication.getInstance().cancelPendingRequests(TAG);
            mList.onRefreshComplete();
            rightBtn.setEnabled(true);
            listFetching = false;
            // Checks are cleared so the next choose mode starts with nothing selected.
            for (int i = 0; i < imageList.size(); i++) {
                imageList.get(i).setChecked(false);
            }
            backBtn.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.GONE);
            rightBtn.setImageResource(R.mipmap.person_album_add);
            rightWord.setText("上传照片");
            mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
            // Pull-up returns only if pages remain. For example, pageIndex 1 of pageCount 2 gives
            // BOTH, while 2 of 2 gives pull-down only.
            mList.setMode(pageIndex < pageCount ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void openGallery() {
        // Replaces the base gallery action with ChooseAlbumListActivity, passing imgSel and 9.
        ChooseAlbumListActivity.startActivityForResult(this, imgSel, 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A camera result may carry a thumbnail Bitmap in the "data" extra; that bitmap is
                // uploaded directly, and the break leaves the switch, skipping the file path
                // below.
                case 2001:
                    if (data != null && data.getExtras() != null) {
                        Object objResult = data.getExtras().get("data");
                        if (objResult != null && objResult instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) objResult;
                            if (null != bitmap) {
                                uploadPhotos(bitmap);
                                break;
                            }
                        }
                    }
                    // Otherwise the photo is read from its file. CurrentPhoto can be null after
                    // recreation, so it is rebuilt from ImageDirPath and the image_path restored
                    // in onCreate.
                    if (CurrentPhoto == null) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    new HandleLocalBitmapTask(ImageDirPath, CurrentPhoto.getAbsolutePath()).execute("");
                    break;

                case 2002:
                    // The gallery returns a content Uri, which FileUtils.getPath turns into a file
                    // path; HandleLocalBitmapTask then processes that file and ends in
                    // onHandleLocalBitmapComplete.
                    String path = FileUtils.getPath(PersonalViewAlbumActivity.this, data.getData());
                    new HandleLocalBitmapTask(ImageDirPath, path).execute("");
                    break;

                case 5200:
                    // The whole "path" list replaces newImgSel, and each path goes up as a
                    // separate Filedata part.
                    newImgSel = data.getStringArrayListExtra("path");
                    uploadPhotos(null);
                    break;

            }
        }
    }

    @Override
    protected void onHandleLocalBitmapComplete(String path) {
        newImgSel.clear();
        newImgSel.add(path);
        uploadPhotos(null);
    }

    private AdapterView.OnItemClickListener gridClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In choose mode a tap only flips the image's check mark. In browse mode the pager
            // gets the whole list and the tapped position, with "person" as the last argument for
            // the owner and "friend" for anyone else.
            if (mode == AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE) {
                Image img = imageList.get(position);
                img.setChecked(!img.isChecked());
                mAdapter.notifyDataSetChanged();
            } else if (isMyAlbum) {
                startActivity(PersonalImagePagerActivity.getIntent(PersonalViewAlbumActivity.this, imageList, mAlbumName, position, mClassId, mAlbumId, mCreaterId, mUserId, "person"));
            } else {
                startActivity(PersonalImagePagerActivity.getIntent(PersonalViewAlbumActivity.this, imageList, mAlbumName, position, mClassId, mAlbumId, mCreaterId, mUserId, "friend"));
            }
        }
    };

    private AdapterView.OnItemLongClickListener gridLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the owner, in browse mode and with no list fetch running, can enter choose
            // mode. Disabling pulls stops a refresh from clearing imageList while images are
            // checked, and returning true consumes the press so no click follows it.
            if (isMyAlbum && mode == AlbumPicGridAdapter.CurrentMode.BROWSE_MODE && !listFetching) {
                backBtn.setVisibility(View.GONE);
                closeBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.mipmap.person_album_del);
                rightWord.setText("删除");
                mode = AlbumPicGridAdapter.CurrentMode.CHOOSE_MODE;
                mList.setMode(PullToRefreshBase.Mode.DISABLED);
                mAdapter.notifyDataSetChanged();
                return true;
            }
            return false;
        }
    };

    /**
     * 获取列表
     *
     */

    public void getListFromNetwork(final long msgid, boolean isShow) {
        // msgid is the 1-based page to fetch, and isShow asks for a progress dialog unless one is
        // already showing. listFetching is raised here and lowered in both callbacks.
        long start = System.currentTimeMillis();
        listFetching = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("albumId", String.valueOf(mAlbumId));
        map.put("pageSize", String.valueOf(Consts.PAGE_SIZE));
        map.put("pageIndex", String.valueOf(msgid));
        map.put("userId", String.valueOf(mUserId));
        if (isShow && !CustomProgressDialogUtils.isShow()) {
            CustomProgressDialogUtils.showProgressDialog(PersonalViewAlbumActivity.this);
        }
        String ACTION_URL = "";
        // The owner's album and a friend's album are listed through different endpoints with the
        // same parameters.
        if (isMyAlbum) {
            ACTION_URL = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_GetPicList;
        } else {
            ACTION_URL = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Friend_GetPicList;
        }
        WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(ACTION_URL, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject result) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("个人空间--获取图片列表" + result);
                long end = System.currentTimeMillis();
                LogUtils.i("接口请求时间 " + (end - start));
                if (result.optInt("result") == 0) {
                    // Page 1 is a fresh load, so earlier items are dropped; later pages are
                    // appended to what is already there.
                    if (msgid == 1) {
                        imageList.clear();
                    }
                    JSONObject body = result.optJSONObject("body");
                    // pageCount is refreshed on every successful page and drives both the pull-up
                    // guard and the mode choice below.
                    pageCount = body.optLong("pageCount");
                    JSONArray jsonArray = body.optJSONArray("psList");
                    if (jsonArray != null) {
                        JSONObject temp = null;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            temp = (JSONObject) jsonArray.opt(i);
                            Image item = Image.parseFromJson(temp);
                            item.setChecked(false);
                            imageList.add(item);
                        }
                        mAdapter.notifyDataSetChanged();
                        end = System.currentTimeMillis();
                        LogUtils.i("接口请求+数据处理时间 " + (end - start));
                    }
                    // For an empty album the owner sees the add button in the empty view, while
                    // other viewers see only the text.
                    if (mAdapter.isEmpty()) {
                        if (isMyAlbum) {
                            mEmpty.setVisibility(View.VISIBLE);
                            emptyAddBtn.setVisibility(View.VISIBLE);
                            emptyTv.setVisibility(View.GONE);
                        } else {
                            mEmpty.setVisibility(View.VISIBLE);
                            emptyAddBtn.setVisibility(View.GONE);
                            emptyTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mEmpty.setVisibility(View.GONE);
                    }
                    // For example, page 1 of 3 gives BOTH, while page 3 of 3, or any page when
                    // pageCount is 0, gives pull-down only.
                    if (msgid == pageCount || pageCount == 0) {//pageCount有可能返回0
                        mList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mList.setMode(PullToRefreshBase.Mode.BOTH);
                    }

                } else {
                    // When the first page fails, the grid is emptied so photos from a previous
                    // load are not left showing.
                    if (msgid == 1) {
                        imageList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    StatusUtils.handleStatus(result, PersonalViewAlbumActivity.this);
                }
                mList.onRefreshComplete();
                listFetching = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (msgid == 1) {
                    imageList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, PersonalViewAlbumActivity.this);
                mList.onRefreshComplete();
                listFetching = false;
                // After a network error pull-up is withdrawn, and a pull-down retry starts again
                // from page 1.
                mList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
    }

    public void batchDeletePhoto(final List<Image> selectedPhotos) {
        // Joins the ids with commas and no trailing comma; for example, ids 11, 12 and 13 give
        // "11,12,13".
        StringBuffer photoId = new StringBuffer();
        for (int i = 0; i < selectedPhotos.size(); i++) {
            if (i != selectedPhotos.size() - 1) {
                photoId.append(selectedPhotos.get(i).getId() + ",");
            } else {
                photoId.append(selectedPhotos.get(i).getId());
            }
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("photoId", photoId.toString());
        maps.put("albumId", String.valueOf(mAlbumId));
        CustomProgressDialogUtils.showProgressDialog(PersonalViewAlbumActivity.this, "删除中");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_BatchDeleteImage, Request.Method.POST, maps, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("批量删除个人照片" + result);
                CustomProgressDialogUtils.dismissProgressDialog();
                // The right button is re-enabled on every outcome, undoing the disable made just
                // before the request was queued.
                rightBtn.setEnabled(true);
                mList.onRefreshComplete();
                if (result.optInt("result") == 0) {
                    String desc = "删除成功";
                    // The server's desc is shown unless it is empty or the literal text "null"; in
                    // either of those cases 删除成功 is shown instead.
                    if (!TextUtils.isEmpty(result.optString("desc")) && !result.optString("desc").equals("null")) {
                        desc = result.optString("desc");
                    }
                    ToastUtils.showToast(PersonalViewAlbumActivity.this, desc);
                    // selectedPhotos holds the very objects taken from imageList, so removeAll
                    // drops exactly those; pageIndex and pageCount stay as they were.
                    imageList.removeAll(selectedPhotos);
                    backBtn.setVisibility(View.VISIBLE);
                    closeBtn.setVisibility(View.GONE);
                    rightBtn.setImageResource(R.mipmap.person_album_add);
                    rightWord.setText("上传照片");
                    mode = AlbumPicGridAdapter.CurrentMode.BROWSE_MODE;
                    mList.setMode(pageIndex < pageCount ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                    mAdapter.notifyDataSetChanged();
                    // Deleting the last photo brings back the empty view without a reload.
                    if (imageList.size() == 0) {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    rightBtn.setEnabled(true);
                    StatusUtils.handleStatus(result, PersonalViewAlbumActivity.this);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                rightBtn.setEnabled(true);
                StatusUtils.handleError(error, PersonalViewAlbumActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // Disabled before queueing so that a second tap cannot send the same delete while the
        // first is still running.
        rightBtn.setEnabled(false);
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    private void uploadPhotos(Bitmap bitmap) {
        photoIds = "";
        List<ParamItem> params = new ArrayList<>();
        // Every file part is named Filedata. The third ParamItem argument is 1 for the album id, 3
        // for a Bitmap and 2 for each file path. With no bitmap and an empty newImgSel, only
        // albumId is sent.
        params.add(new ParamItem("albumId", mAlbumId, 1));
        if (bitmap != null) {
            params.add(new ParamItem("Filedata", bitmap, 3));
        } else {
            if (newImgSel != null && newImgSel.size() > 0) {
                for (int i = 0; i < newImgSel.size(); i++) {
                    params.add(new ParamItem("Filedata", newImgSel.get(i), 2));
                }
            }
        }
        uploadToNet(params);
    }

    private void uploadToNet(List<ParamItem> params) {
        // A dialog left open by an earlier step is reused rather than stacked.
        if (!CustomProgressDialogUtils.isShow()) {
            CustomProgressDialogUtils.showProgressDialog(PersonalViewAlbumActivity.this, "上传中");
        }
        WDJsonObjectMultipartRequest request = new WDJsonObjectMultipartRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_UploadPhoto, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("个人空间--上传图片 " + jsonObject);
                CustomProgressDialogUtils.dismissProgressDialog();
                if (jsonObject.optInt("result") == 0) {
                    JSONObject body = jsonObject.optJSONObject("body");
                    // photoIds must be stored before updateDynamic runs, because that call reads
                    // the field rather than a parameter. The page 1 reload and the update request
                    // are both queued at this point.
                    photoIds = (body.optString("photoIds"));
                    results.add(Integer.valueOf(0));
                    ToastUtils.showToast(PersonalViewAlbumActivity.this, "上传成功");
                    pageIndex=1;
                    getListFromNetwork(pageIndex,true);
                    updateDynamic();
                } else {
                    StatusUtils.handleStatus(jsonObject, PersonalViewAlbumActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, PersonalViewAlbumActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Posts photoIds from the last upload together with the album id. Success empties photoIds;
     * failure leaves it as it is and only reports the status.
     */
    private void updateDynamic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("photoIds", photoIds);
        map.put("albumId", String.valueOf(mAlbumId));
        WDStringJsonObjectRequest stringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_Personal_UpdateDynamic, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("个人空间--上传图片后更新动态" + jsonObject);
                if (jsonObject.optInt("result") == 0) {
                    results.add(Integer.valueOf(0));
                    LogUtils.d("更新动态成功");
                    photoIds = "";
                } else {
                    StatusUtils.handleStatus(jsonObject, PersonalViewAlbumActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, PersonalViewAlbumActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringJsonObjectRequest, TAG);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Acting as a dialog's cancel listener, this cancels every queued or running request whose
        // tag equals TAG, the tag under which all requests here are added.
        RequestQueue mQueue = BaseApplication.getInstance().getRequestQueue();
        if (mQueue != null) {
            mQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return request.getTag().equals(TAG);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The close button is visible only in choose mode, so Back first leaves that mode, and a
        // second Back finishes with RESULT_OK.
        if (closeBtn.isShown()) {
            cancelDeleteListener.onClick(closeBtn);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
