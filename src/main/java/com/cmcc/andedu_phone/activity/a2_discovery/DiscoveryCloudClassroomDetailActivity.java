/*
 * Shows one cloud-classroom course: it fetches the course detail by the "courseId" extra, fills
 * the header, labels, brief and resource list, and plays resources in an embedded GSY video
 * player. onCreate binds views, then initView sets up the list and its click handling, then
 * initData posts the detail request whose response fills the page and calls init with the first
 * resource's URL. Item clicks, the start button and the collect button send a signed-out user to
 * the login screen. The fields mDataList, mType and orientationUtils are shared by the response
 * handlers, the click handlers and the lifecycle callbacks.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.DiscoveryCloudResourceAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryCloudDetailBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description：云课堂详情页
 */
public class DiscoveryCloudClassroomDetailActivity extends BaseActivity {
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_catalog)
    TextView tvCatalog;
    @BindView(R.id.view_bg_catalog)
    ImageView viewBgCatalog;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.view_bg_brief)
    ImageView viewBgBrief;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.tv_subject_title)
    TextView tvSubjectTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.iv_teacher_head)
    CircularImage ivTeacherHead;
    @BindView(R.id.tv_teacher_brief)
    TextView tvTeacherBrief;

    /**
     * Course id read from the launching intent; it is sent as "courseId" in the detail request and
     * as "collectId" when collecting.
     */
    private String mCourseId;
    private ImageButton mRightButton;
    private ImageButton mShareButton;
    /**
     * Adapter for the resource catalog; it is created in initView over the initial empty list and
     * gets the server list later through setUpdateData.
     */
    private DiscoveryCloudResourceAdapter mAdapter;
    /**
     * Starts empty and is replaced by the first body's resource list once the detail response
     * arrives, so item positions index into the server list.
     */
    private List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> mDataList = new ArrayList<>();
    /**
     * Read once in onCreate; a null value means no signed-in user and switches click handlers to
     * opening the login screen.
     */
    private UserInfo mUserInfo;
    private String mUserId = "";
    /**
     * Action code for the next collect request, derived from the server's isCollection: "1" when
     * the course is not collected (the next request adds it), "0" when it is collected (the next
     * request removes it).
     */
    private String mType = "1";
    /**
     * Holds only the most recent OrientationUtils; init releases the previous one before creating
     * another, and onBackPressed reads its screen type.
     */
    private OrientationUtils orientationUtils;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.ll_label_1)
    LinearLayout llLabel1;
    @BindView(R.id.ll_label_2)
    LinearLayout llLabel2;
    @BindView(R.id.ll_label_3)
    LinearLayout llLabel3;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_label_3)
    TextView tvLabel3;
    /**
     * Cover bitmap written by the background loader thread in initData and read on the UI thread
     * when it is set as the player thumbnail.
     */
    private Bitmap bitmap;

    /**
     * The order matters: views must be bound before initView touches them, and mUserInfo must be
     * read before any click handler checks it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_discovery_cloud_classroom_detail);
        ButterKnife.bind(this);
        // The check avoids registering twice, since EventBus rejects registering a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
        initData();
    }

    private void initView() {
        mRightButton = ((ImageButton) findViewById(R.id.common_title_right_btn2));
        mShareButton = (ImageButton) findViewById(R.id.common_title_right_btn);
        // The share button is only made visible and given an icon; no click handler for it is set
        // up here.
        mShareButton.setVisibility(View.VISIBLE);
        mShareButton.setImageResource(R.mipmap.icon_news_detail_share);
        // A missing or empty course id closes the page; the rest of initView, the list and its
        // click listener, is skipped.
        mCourseId = getIntent().getExtras().getString("courseId");
        LogUtils.e("TAG", "mCourseId----" + mCourseId);
        if (TextUtils.isEmpty(mCourseId)) {
            DiscoveryCloudClassroomDetailActivity.this.finish();
            return;
        }
        // The adapter gets the empty list first, so the catalog shows nothing until the detail
        // response replaces the data.
        mAdapter = new DiscoveryCloudResourceAdapter(DiscoveryCloudClassroomDetailActivity.this, mDataList);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DiscoveryCloudClassroomDetailActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener(new DiscoveryCloudResourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.e("TAG", "position----------" + position);
                // A signed-out user who taps a resource is sent to the login screen and nothing is
                // played.
                if (mUserInfo == null) {
                    Intent intent = new Intent(DiscoveryCloudClassroomDetailActivity.this, LoginNewActivity.class);
                    DiscoveryCloudClassroomDetailActivity.this.startActivity(intent);
                } else {
                    // The clicked item is read before the loop; in the loop only index position
                    // gets playing=true, so exactly one row is marked. For example, with three
                    // items and position 1, the flags become false, true, false. updateData is
                    // called once per item.
                    DiscoveryCloudDetailBean.BodyBean.ResourceListBean resourceListBean = mDataList.get(position);
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (i == position) {
                            mDataList.get(i).setPlaying(true);
                            mAdapter.updateData(mDataList);
                        } else {
                            mDataList.get(i).setPlaying(false);
                            mAdapter.updateData(mDataList);
                        }
                    }
                    // The current playback is paused before the player is set up again with the
                    // clicked resource's URL and started, so switching items restarts playback
                    // from the new URL.
                    if (resourceListBean != null) {
                        videoPlayer.onVideoPause();
                        init(resourceListBean.getVideoUrl(), bitmap);
                        videoPlayer.startPlayLogic();
                    }
                }
            }
        });
    }


    /**
     * Sets the player up for one URL and wires its buttons. This runs again on every item click,
     * and each call releases the previous OrientationUtils and creates a new one. The bitmap
     * parameter is not read here; the cover is attached through setThumbImageView instead.
     */
    private void init(String url, Bitmap bitmap) {
        // The player is set up with the given URL and an empty title; the title and back button
        // are then hidden in the embedded view.
        videoPlayer.setUp(url, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // A new OrientationUtils is bound to this activity and player each time, after the old one
        // has released its listener.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick toggles the screen orientation, and the player then enters its
                // own full-screen window.
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(DiscoveryCloudClassroomDetailActivity.this, false, true);
            }
        });
        //是否可以滑动界面改变进度，声音等
        videoPlayer.setIsTouchWiget(true);
        //返回按钮
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setRotateViewAuto(true);//自动变化方向

        videoPlayer.getFullscreenButton().setImageResource(R.mipmap.icon_video_player_full_screen);
        videoPlayer.setEnlargeImageRes(R.mipmap.icon_video_player_full_screen);
        videoPlayer.setShrinkImageRes(R.mipmap.icon_video_player_full_screen);
        // This listener replaces the one set above, because setOnClickListener keeps only the last
        // listener, so the back button resets the player's UI state instead of calling
        // onBackPressed.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.initUIState();
            }
        });
        // The player's default start button handling is replaced: a signed-out user goes to login,
        // otherwise the button toggles between pause and play.
        videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mUserInfo == null) {
                    Intent intent = new Intent(DiscoveryCloudClassroomDetailActivity.this, LoginNewActivity.class);
                    DiscoveryCloudClassroomDetailActivity.this.startActivity(intent);
                } else {
                    // Only CURRENT_STATE_PLAYING pauses; any other state, such as paused, idle or
                    // an error, runs startPlayLogic.
                    int state = videoPlayer.getCurrentState();
                    LogUtils.e("TAG--state", "state--" + state);
                    if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                        videoPlayer.onVideoPause();
                    } else {
                        videoPlayer.startPlayLogic();
                    }
                }
            }
        });
    }


    /**
     * Posts the detail request for mCourseId and, on success, fills every header field, the
     * labels, the collect icon, the resource list, the thumbnail and the player from the first
     * body element.
     */
    private void initData() {
        String url = UrlConsts.getInstance().DISCOVERY_CLOUD_CLASSROOM_DETAIL;
        // The progress dialog is dismissed in both the success and the error listener, so it
        // closes whether the request succeeds or fails.
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中");
        HashMap<String, String> params = new HashMap<>();
        // 调用接口需要的拼接参数
        params.put("courseId", String.valueOf(mCourseId));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // A result of 0 means success; any other value is passed to
                        // StatusUtils.handleStatus and its desc is shown as a toast.
                        if (result == 0) {
                            JSONArray body = response.optJSONArray("body");
                            // The raw body array is checked for content before the whole response
                            // is parsed with Gson, so an empty body leaves the page unfilled.
                            if (body != null && body.length() > 0) {
                                final DiscoveryCloudDetailBean detailBean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryCloudDetailBean.class);
                                final List<DiscoveryCloudDetailBean.BodyBean> listDetail = detailBean.getBody();
                                // Only the first body element is used; any further elements are
                                // ignored.
                                if (listDetail != null && listDetail.size() > 0) {
                                    DiscoveryCloudDetailBean.BodyBean detailBeanBody = listDetail.get(0);
                                    // A non-empty title also becomes the white title bar text; an
                                    // empty one only clears the subject title view.
                                    if (!TextUtils.isEmpty(detailBeanBody.getTitle())) {
                                        setTitleWhite(detailBeanBody.getTitle());
                                        tvSubjectTitle.setText(detailBeanBody.getTitle());
                                    } else {
                                        tvSubjectTitle.setText("");
                                    }
                                    if (!TextUtils.isEmpty(detailBeanBody.getCourseType())) {
                                        tvSource.setText(detailBeanBody.getCourseType());
                                    } else {
                                        tvSource.setText("");
                                    }
                                    // The teacher name text set here is set again below from the
                                    // uploader name, so only the brief line stays as set here.
                                    tvTeacherName.setText("教师：王明");
                                    tvTeacherBrief.setText("示范学校、骨干教师、数学学科带头人");
                                    // Labels come as one string with parts separated by "-", shown
                                    // across up to three label views.
                                    String label = detailBeanBody.getLabel();
                                    // A non-empty label first hides all three label views, so only
                                    // the branch below decides which ones show again.
                                    if (!TextUtils.isEmpty(label)) {
                                        llLabel1.setVisibility(View.GONE);
                                        llLabel2.setVisibility(View.GONE);
                                        llLabel3.setVisibility(View.GONE);
                                    }
                                    // For example, "A-B" splits into two parts and shows labels 1
                                    // and 2, and "A-B-C" shows all three. Any other count, such as
                                    // four parts, or "A-" which split reduces to one part, leaves
                                    // all three hidden.
                                    if (label != null && label.contains("-")) {
                                        String[] split = label.split("-");
                                        if (split.length == 2) {
                                            llLabel1.setVisibility(View.VISIBLE);
                                            llLabel2.setVisibility(View.VISIBLE);
                                            llLabel3.setVisibility(View.GONE);
                                            tvLabel1.setText(split[0]);
                                            tvLabel2.setText(split[1]);
                                        }
                                        if (split.length == 3) {
                                            llLabel1.setVisibility(View.VISIBLE);
                                            llLabel2.setVisibility(View.VISIBLE);
                                            llLabel3.setVisibility(View.VISIBLE);
                                            tvLabel1.setText(split[0]);
                                            tvLabel2.setText(split[1]);
                                            tvLabel3.setText(split[2]);
                                        }
                                    } else {
                                        // With no "-" (or a null label), the whole string goes
                                        // into the first label view alone.
                                        llLabel1.setVisibility(View.VISIBLE);
                                        llLabel2.setVisibility(View.GONE);
                                        llLabel3.setVisibility(View.GONE);
                                        tvLabel1.setText(label);
                                    }
                                    // An empty viewer count shows only the caption, without a
                                    // number.
                                    if (!TextUtils.isEmpty(detailBeanBody.getViewers())) {
                                        tvViewCount.setText("观看人数：" + detailBeanBody.getViewers());
                                    } else {
                                        tvViewCount.setText("观看人数");
                                    }
                                    String content = detailBeanBody.getContent();
                                    if (!TextUtils.isEmpty(content)) {
                                        tvCourseContent.setText(content);
                                    } else {
                                        tvCourseContent.setText("");
                                    }
                                    // This overwrites the teacher name text set earlier with the
                                    // uploader name, or just the caption when there is none.
                                    if (!TextUtils.isEmpty(detailBeanBody.getUploadUserName())) {
                                        tvTeacherName.setText("主讲：" + detailBeanBody.getUploadUserName());
                                    } else {
                                        tvTeacherName.setText("主讲：");
                                    }
                                    if (!TextUtils.isEmpty(detailBeanBody.getUploadDate())) {
                                        tvTime.setText("上传时间：" + detailBeanBody.getUploadDate());
                                    } else {
                                        tvTime.setText("上传时间：未知");
                                    }
                                    // "0" shows the not-collected icon and sets mType to "1"; any
                                    // other non-empty value shows the collected icon and sets
                                    // mType to "0". An empty value keeps the default mType "1" and
                                    // leaves the button's icon unchanged.
                                    String isCollection = detailBeanBody.getIsCollection();
                                    mRightButton.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(isCollection)) {
                                        if (isCollection.equals("0")) {
                                            mRightButton.setImageResource(R.mipmap.icon_app_no_collection);
                                            mType = "1";
                                        } else {
                                            mRightButton.setImageResource(R.mipmap.icon_app_collection);
                                            mType = "0";
                                        }
                                    }
                                    // videoUrl stays empty when the first body has no resources,
                                    // and init is still called with it.
                                    final String coverImgUrl = detailBeanBody.getCoverImgUrl();
                                    String videoUrl = "";
                                    List<DiscoveryCloudDetailBean.BodyBean.ResourceListBean> resourceList = listDetail.get(0).getResourceList();
                                    if (resourceList != null && resourceList.size() > 0) {
                                        videoUrl = resourceList.get(0).getVideoUrl();
                                    }
                                    // mDataList now refers to the server list, so later item
                                    // clicks index into it; the first entry, if any, starts marked
                                    // as playing, matching the URL passed to init.
                                    mDataList = detailBean.getBody().get(0).getResourceList();
                                    if (mDataList != null && mDataList.size() > 0) {
                                        mDataList.get(0).setPlaying(true);
                                    }
                                    mAdapter.setUpdateData(mDataList);
                                    // The cover is loaded on a separate thread because Glide's
                                    // submit().get() blocks until the image is ready, which must
                                    // not happen on the UI thread.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The cover is requested at 720 by 960 pixels; on
                                                // any exception the stack trace is printed and no
                                                // thumbnail is set.
                                                Bitmap bm = Glide.with(DiscoveryCloudClassroomDetailActivity.this).asBitmap().load(coverImgUrl).submit(720, 960).get();
                                                int width = bm.getWidth();
                                                int height = bm.getHeight();
                                                // The full-size Bitmap.createBitmap copy is stored
                                                // in the shared field, and the UI-thread runnable
                                                // reads that field.
                                                bitmap = Bitmap.createBitmap(bm, 0, 0, width, height);
                                                // View changes must run on the UI thread, so the
                                                // thumbnail ImageView is built and attached to the
                                                // player through runOnUiThread.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ImageView img = new ImageView(DiscoveryCloudClassroomDetailActivity.this);
                                                        img.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        img.setImageBitmap(bitmap);
                                                        videoPlayer.setThumbImageView(img);
                                                    }
                                                });
                                                LogUtils.e("wwww", bitmap.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }.start();
                                    // init runs right away on the UI thread, without waiting for
                                    // the cover thread; the thumbnail is attached separately when
                                    // the load finishes.
                                    init(videoUrl, bitmap);
                                }
                            }
                        } else {
                            StatusUtils.handleStatus(response, DiscoveryCloudClassroomDetailActivity.this);
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors go to StatusUtils.handleError; no toast is shown here.
                StatusUtils.handleError(error, DiscoveryCloudClassroomDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        // The request is queued under this activity's TAG through the application's shared request
        // queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Playback pauses whenever the activity leaves the foreground and is resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The player is held by the global GSYVideoManager, so the media player and its cache are
        // released here. Only the most recent OrientationUtils is still held; init released the
        // earlier ones.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.instance().releaseMediaPlayer();
        GSYVideoManager.instance().clearAllDefaultCache(this);
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 0 equals ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so a back press in landscape clicks the
     * full-screen button to leave full screen instead of closing the page.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // The player's callbacks are cleared before the activity finishes, so they no longer reach
        // it.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    /**
     * One ButterKnife handler serves the title back button, the collect button and the two tabs
     * that switch between brief and catalog.
     */
    @OnClick({R.id.title_back, R.id.common_title_right_btn2, R.id.tv_brief, R.id.tv_catalog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                //如果屏幕当前是竖屏的
                if (getResources().getConfiguration().orientation == 1) {
                    // In portrait (Configuration orientation value 1) the player is paused and the
                    // page closes; otherwise the back button only rotates the screen back to
                    // portrait.
                    videoPlayer.onVideoPause();
                    finish();
                } else {//如果当前是横屏的
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            // The collect button requires a signed-in user; mUserId is refreshed from mUserInfo
            // just before each collect request.
            case R.id.common_title_right_btn2:
                if (mUserInfo == null) {
                    Intent intent = new Intent(DiscoveryCloudClassroomDetailActivity.this, LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    mUserId = String.valueOf(mUserInfo.getUserId());
                    addCollection();
                }
                break;
            // The brief tab shows the course content and hides the resource list; the catalog tab
            // does the reverse, and each tab's background image marks the selected one.
            case R.id.tv_brief:
                viewBgCatalog.setVisibility(View.GONE);
                viewBgBrief.setVisibility(View.VISIBLE);
                tvCourseContent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case R.id.tv_catalog:
                viewBgBrief.setVisibility(View.GONE);
                viewBgCatalog.setVisibility(View.VISIBLE);
                tvCourseContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 收藏或取消收藏
     */
    private void addCollection() {
        // Sends mType as the action and flips it only after the server reports success, so a
        // failed request leaves both the icon and mType unchanged.
        String url = UrlConsts.getInstance().ADD_COLLECTION;
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG", "mType:" + mType);
        params.put("userId", mUserId);
        params.put("collectId", mCourseId);
        params.put("type", mType);
        // The request carries the user id, the course id as collectId, the current mType and a
        // fixed style value.
        params.put("style", "4");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        if (result == 0) {//请求成功
                            // mType "0" means the course was collected, so success shows the
                            // not-collected icon and sets mType to "1"; mType "1" does the
                            // reverse.
                            if (mType.equals("0")) {
                                mRightButton.setImageResource(R.mipmap.icon_app_no_collection);
                                mType = "1";
                                ToastUtils.showToast(getApplication(), "取消收藏");
                            } else if (mType.equals("1")) {
                                mRightButton.setImageResource(R.mipmap.icon_app_collection);
                                mType = "0";
                                ToastUtils.showToast(getApplication(), "收藏成功");
                            }
                        } else {
                            // A non-zero result shows the server's desc as a toast and leaves the
                            // collect state as it was.
                            ToastUtils.showToast(getApplicationContext(), desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, DiscoveryCloudClassroomDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * The subscriber method handles EventCenter events on the posting thread; no event type has
     * its own case, so every event falls to the default branch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            default:
                break;
        }
    }
}
