/*
 * Binds a class-space feed list of PersonalDynamic entries. Each row shows the poster's header, a
 * title and body chosen by the entry's category code, a picture grid or an inline video/audio
 * player, praise controls and a nested comment list. When the current user owns an unfinished
 * media upload, the row looks up the local file in XXTDB and attaches to or creates an OkUpload
 * task tagged userId_dynamicId_path. ListUploadListener repaints a row only while its recycled
 * holder still carries that tag. The host forwards network changes and player lifecycle, back and
 * configuration events to the public hooks.
 */
package com.cmcc.andedu_phone.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.FriendsDetailActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.bean.home.ClassSpacePositionEvent;
import com.cmcc.andedu_phone.bean.home.SendDynamicEvent;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.mine.PersonalDynamic;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceDynamicFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.AESUtils;
import com.cmcc.andedu_phone.utils.ConnectionChangeUtil;
import com.cmcc.andedu_phone.utils.FaceImageGetter;
import com.cmcc.andedu_phone.utils.FaceNewUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OkGoUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.utils.okgo.okupload.LogUploadListener;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.video.SampleCoverVideo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.upload.UploadListener;
import com.lzy.okserver.upload.UploadTask;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班空间动态列表
 */
public class ClassSpaceDynamicListAdapter extends BaseAdapter {
    /**
     * Also used as the play tag of each row player that initDynamic configures.
     */
    public static final String TAG = ClassSpaceDynamicListAdapter.class.getSimpleName();
    private Context context;
    private  InputMethodManager imm;//输入法
    /**
     * The reference is stored, not copied. Every bind and every later click reads this list by
     * position, and a successful praise changes its entries in place, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    private ArrayList<PersonalDynamic> personalDynamicArrayList;
    private LayoutInflater mLayoutInflater;
    /**
     * Optional. When it is null, clicks on the comment area post a ClassSpacePositionEvent instead
     * of calling back.
     */
    private OnEditCommentListener onEditCommentListener;

    public ClassSpaceDynamicListAdapter(Context context, ArrayList<PersonalDynamic> personalDynamicArrayList) {
        this(context, personalDynamicArrayList, null);
    }

    /**
     * Reads the current account's user id, which decides owner behaviour and prefixes upload tags.
     * Builds the shared no-WiFi dialog. Opens a per-user XXTDB table only when getCurrentAccount()
     * is non-null; otherwise db stays null, and the upload code later reads it.
     */
    public ClassSpaceDynamicListAdapter(Context context, ArrayList<PersonalDynamic> personalDynamicArrayList, OnEditCommentListener onEditCommentListener) {
        this.context = context;
        this.personalDynamicArrayList = personalDynamicArrayList;
        mLayoutInflater = LayoutInflater.from(context);
        this.onEditCommentListener = onEditCommentListener;
        userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initAllCSDDialogwithBtn();
        OkGoUtils.updateData();
        UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();

        if (userInfo != null) {
            db = new XXTDB(context, "dynamictable", String.valueOf(userInfo.getUserId()));
        }

        // These toast listeners are built once and shared by every row's cover image, so a rebind
        // only swaps references. The "own" variants serve the current user's unfinished posts and
        // the plain uploading variants serve other users' posts. The deleted variants serve both
        // when the file flag is not 1.
        deletedVideoOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.video_deleted));
            }
        };
        deletedAudioOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.audio_deleted));
            }
        };
        videoUploadingOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.video_uploading));
            }
        };
        ownVideoUploadingOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.video_please_uploading));
            }
        };
        audioUploadingOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.audio_uploading));
            }
        };
        ownAudioUploadingOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                ToastUtils.showToast(context, context.getString(R.string.audio_please_uploading));
            }
        };
    }
    // 无WiFi时是否继续全部上传的弹出框
    private CSDDialogwithBtn allCSDDialogwithBtn;
    /**
     * Built once in the constructor. OK resumes this user's unfinished tasks through
     * continueDownloadAndUpload. onNetChange shows this dialog after pausing tasks when the
     * network switches to mobile data.
     */
    private void initAllCSDDialogwithBtn() {
        allCSDDialogwithBtn = new CSDDialogwithBtn(context, null,
                "当前无WiFi链接,继续上传会消耗流量,是否继续上传?",
                "取消", "继续上传", true, true, false, true);
        allCSDDialogwithBtn.setOkListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                allCSDDialogwithBtn.dismiss();
                continueDownloadAndUpload();
            }
        });
        allCSDDialogwithBtn.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allCSDDialogwithBtn.dismiss();
            }
        });
    }
    /**
     * Replaced on each call so that its OK listener captures the arguments of the one file that
     * was tapped.
     */
    private CSDDialogwithBtn singleCSDDialogwithBtn;
    /**
     * Shown when upload is tapped on mobile data. OK starts or resumes only this row's upload
     * through upload(); cancel just closes the dialog.
     */
    private void initSingleCSDDialogwithBtn(UploadTask uploadTask, ViewHolder finalViewHolder, String uploadFileUrl, String dynamicId, String openUrl, String classid) {
        singleCSDDialogwithBtn = new CSDDialogwithBtn(context, null,
                "当前无WiFi链接,继续上传会消耗流量,是否继续上传?",
                "取消", "继续上传", true, true, false, true);
        singleCSDDialogwithBtn.setOkListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                singleCSDDialogwithBtn.dismiss();
                upload(uploadTask, finalViewHolder, uploadFileUrl, dynamicId, openUrl, classid);
            }
        });
        singleCSDDialogwithBtn.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleCSDDialogwithBtn.dismiss();
            }
        });
        singleCSDDialogwithBtn.show();
    }
    /**
     * Assigned only in initOrientationUtils. The fullscreen, back, lifecycle and configuration
     * hooks that use it check for null first.
     */
    private OrientationUtils orientationUtils;
    /**
     * isPlay and curPlayer gate the player release in onDestroy and the forwarding in
     * onConfigurationChanged; onAutoComplete resets isPlay to false.
     */
    private boolean isPlay;
    private StandardGSYVideoPlayer curPlayer;
    private OnSingleClickListener videoUploadingOnSingleClickListener;
    private OnSingleClickListener ownVideoUploadingOnSingleClickListener;
    private OnSingleClickListener audioUploadingOnSingleClickListener;
    private OnSingleClickListener ownAudioUploadingOnSingleClickListener;
    private OnSingleClickListener deletedVideoOnSingleClickListener;
    private OnSingleClickListener deletedAudioOnSingleClickListener;
    /**
     * Compared with each entry's creator id to choose owner behaviour. It is also the prefix of
     * every upload tag built here, which is how pause and continue pick out this user's tasks.
     */
    private long userId;

    @Override
    public int getCount() {
        return personalDynamicArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return personalDynamicArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView hands back recycled row views. Binding therefore first resets everything an
        // earlier bind may have changed, then fills the header, the category title, the media, the
        // comments, and the praise and comment handlers.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.classdynamiclist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
            viewHolder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_dynamic_content = (TextView) convertView.findViewById(R.id.tv_dynamic_content);
            viewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.gridview_pic = (GridView) convertView.findViewById(R.id.gridview_pic);
            viewHolder.rl_zan = (RelativeLayout) convertView.findViewById(R.id.rl_zan);
            viewHolder.tv_zan_num = (TextView) convertView.findViewById(R.id.tv_zan_num);
            viewHolder.iv_zan = (ImageView) convertView.findViewById(R.id.iv_zan);
            viewHolder.listView_comments = (CustomListView) convertView.findViewById(R.id.listView_comments);
            viewHolder.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment);
            viewHolder.ll_video = (LinearLayout) convertView.findViewById(R.id.ll_video);
            viewHolder.ll_video_upload = (LinearLayout) convertView.findViewById(R.id.ll_video_upload);
            viewHolder.gsyVideoPlayer = (SampleCoverVideo) convertView.findViewById(R.id.video_item_player);
            viewHolder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            viewHolder.ll_video_continueupload = (LinearLayout) convertView.findViewById(R.id.ll_video_continueupload);
            viewHolder.ll_video_uploading = (LinearLayout) convertView.findViewById(R.id.ll_video_uploading);
            viewHolder.tv_classname = convertView.findViewById(R.id.tv_classname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the inner adapters and listeners created below can capture this row's holder.
        final ViewHolder finalViewHolder = viewHolder;
        // Clearing the tag and task makes any ListUploadListener still bound to this holder from a
        // previous row ignore its progress events. That holds until initInitDynamic stores the tag
        // for the current row.
        finalViewHolder.setTag(null);
        finalViewHolder.setUploadTask(null);
        // Defaults for a recycled row: the title, body, icon, content line, class names, grid and
        // whole media block are hidden. Each branch below shows only what its category needs.
        finalViewHolder.tv_title.setVisibility(View.GONE);
        finalViewHolder.tv_title.setText("");
        finalViewHolder.tv_dynamic_content.setVisibility(View.GONE);
        finalViewHolder.tv_dynamic_content.setText("");
        finalViewHolder.iv_icon.setImageBitmap(null);
        finalViewHolder.iv_icon.setVisibility(View.GONE);
        finalViewHolder.ll_content.setVisibility(View.GONE);
        finalViewHolder.tv_content.setText("");
        finalViewHolder.ll_video.setVisibility(View.GONE);
        finalViewHolder.ll_video_upload.setVisibility(View.VISIBLE);
        finalViewHolder.ll_video_continueupload.setVisibility(View.VISIBLE);
        finalViewHolder.ll_video_uploading.setVisibility(View.GONE);
        finalViewHolder.tv_classname.setVisibility(View.GONE);
        finalViewHolder.tv_classname.setText("");
        finalViewHolder.gridview_pic.setVisibility(View.GONE);
        finalViewHolder.gridview_pic.setAdapter(null);
        // A new listener on each bind captures the current position. It opens
        // FriendsDetailActivity for this row's creator, passing the id as a String extra named
        // userId.
        finalViewHolder.circularImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FriendsDetailActivity.class);
                intent.putExtra("userId", personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserId() + "");
                context.startActivity(intent);
            }
        });
        // The icon colour follows isPraise, which the praise request below sets to true on
        // success.
        if (personalDynamicArrayList.get(position).getAction().getActionAction().isPraise()) {
            finalViewHolder.iv_zan.setImageResource(R.mipmap.personal_zan_blue);
        } else {
            finalViewHolder.iv_zan.setImageResource(R.mipmap.personal_zan_gray);
        }
        ImageUtil.displayAvtarlogoImage(personalDynamicArrayList.get(position).getAction().getActionAction().getUserHeadUrl(), finalViewHolder.circularImage);
        finalViewHolder.tv_zan_num.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getPraiseCount() + "");
        finalViewHolder.tv_username.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserNickName());
        // getCreateTime() must be non-null here; TimeUtils.stampToDate formats its millisecond
        // value.
        finalViewHolder.tv_time.setText(TimeUtils.stampToDate(personalDynamicArrayList.get(position).getAction().getActionAction().getCreateTime().getTime()));

        // 加标题
        int actionOptCategory = personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory();
        // The category code picks the header. 3005 shows a fixed announcement title and the origin
        // content. 3011 names the shared file. 3012 shows the post text and class names. 3003/3004
        // count photos. 3010 and 3013 show a share title, a cover icon and a content line. Any
        // other code shows the action content as the title.
        if (actionOptCategory == 3005) {
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            finalViewHolder.tv_title.setText("发布了一条公告");

            finalViewHolder.ll_content.setVisibility(View.VISIBLE);
            // trim() is called directly, so the origin content must be non-null for this category.
            finalViewHolder.tv_content.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getContent().trim());

        } else if (actionOptCategory == 3011) {
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            finalViewHolder.tv_title.setText("上传了一个文件至班级网盘:" + personalDynamicArrayList.get(position).getAction().getOrigin().getShareOriginalName());

        } else if (actionOptCategory == 3012) { // 动态
            finalViewHolder.tv_dynamic_content.setVisibility(View.VISIBLE);
            // A null or empty post text falls back to the fixed line. Otherwise emotion codes are
            // converted, and the HTML is rendered with FaceImageGetter supplying inline face
            // images.
            if (TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getOrigin().getWBCONTENT())) {
                finalViewHolder.tv_dynamic_content.setText("发布了一条动态");
            } else {
                CharSequence charSequence = Html.fromHtml(FaceNewUtils.convertEmotion(personalDynamicArrayList.get(position).getAction().getOrigin().getWBCONTENT()), FaceImageGetter.getIntance(context), null);
                finalViewHolder.tv_dynamic_content.setText(charSequence);

            }
            // The class-name line appears only for a non-empty value; the reset above hides it
            // otherwise.
            if (!TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getOrigin().getClassNames())) {
                finalViewHolder.tv_classname.setVisibility(View.VISIBLE);
                finalViewHolder.tv_classname.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getClassNames());
            }
        } else if (actionOptCategory == 3003 || actionOptCategory == 3004) { // 图片
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            // The title counts every album entry, even though the grid below shows at most three.
            // For example, 5 entries give "上传了5张照片".
            finalViewHolder.tv_title.setText("上传了" + personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() + "张照片");

        } else if (actionOptCategory == 3010) { // 分享资源
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            // Non-empty action content is trimmed and appended after the colon; otherwise the bare
            // phrase is used.
            if (!TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent())) {
                finalViewHolder.tv_title.setText("分享了一个资源:" + personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent().trim());
            } else {
                finalViewHolder.tv_title.setText("分享了一个资源");
            }
            finalViewHolder.iv_icon.setVisibility(View.VISIBLE);
            ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOrigin().getCoverUrl(), finalViewHolder.iv_icon);

            finalViewHolder.ll_content.setVisibility(View.VISIBLE);
            finalViewHolder.tv_content.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getTitle().trim());
        } else if (actionOptCategory == 3013){
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent())){
                finalViewHolder.tv_title.setText("分享了一个课程:"+personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent().trim());
            } else {
                finalViewHolder.tv_title.setText("分享了一个课程");
            }
            finalViewHolder.iv_icon.setVisibility(View.VISIBLE);
            ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOrigin().getCourseImgUrl(), finalViewHolder.iv_icon);

            finalViewHolder.ll_content.setVisibility(View.VISIBLE);
            finalViewHolder.tv_content.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getCourseName());
        }else {
            // Any code not listed above ends here; a null action content leaves the title visible
            // but empty.
            finalViewHolder.tv_title.setVisibility(View.VISIBLE);
            finalViewHolder.tv_title.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent());
        }
        // 加内容
        if (actionOptCategory == 3003 || actionOptCategory == 3004) {
            // The grid appears only for a non-null, non-empty album list. picList collects the
            // big-picture URLs for the paging viewer, while the cells themselves load the
            // middle-size URLs.
            if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList() != null && personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 0) {

                final ArrayList<String> picList = new ArrayList<>();
                for (int i = 0; i < personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size(); i++) {
                    picList.add(personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i).getBigPicUrl());
                }
                finalViewHolder.gridview_pic.setVisibility(View.VISIBLE);
                finalViewHolder.gridview_pic.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // Caps the grid at three cells. For example, 5 photos make getCount return
                        // 3, and cell index 2 carries a "+2" badge.
                        if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 3) {
                            return 3;
                        }
                        return personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View convertView, ViewGroup parent) {
                        PicHolder holder = null;
                        if (convertView == null) {
                            convertView = mLayoutInflater.inflate(R.layout.personaldynamiclist_albumitem_picitem, null);
                            holder = new PicHolder();
                            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
                            convertView.setTag(holder);
                        } else {
                            holder = (PicHolder) convertView.getTag();
                        }
                        ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i).getMiddlePicUrl(), holder.iv_pic);

                        // Only index 2 gets the badge, and only when there are more than three
                        // photos.
                        if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 3) {
                            if (i == 2) {
                                holder.tv_number.setVisibility(View.VISIBLE);
                                holder.tv_number.setText("+" + (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() - 3));
                            }
                        }
                        return convertView;
                    }
                });
                // This position parameter hides the row position and is the tapped cell index. It
                // maps straight into picList because cells 0 to 2 are the first three photos.
                finalViewHolder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 点击查看大图
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        context.startActivity(CSDBigImageViewPageActivity.getIntent(context, picList, position));
                    }
                });
            }
        } else if (actionOptCategory == 3012) {
            // 视频
            if ("1".equals(personalDynamicArrayList.get(position).getAction().getOrigin().getContentType())) {
                // contentType "1" is a video. The cover comes from the origin's video cover URL,
                // with a default placeholder and a black background, and the fullscreen button is
                // shown. Type 1 makes initDynamic use the video toasts.
                finalViewHolder.ll_video.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_upload.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_continueupload.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_uploading.setVisibility(View.GONE);
                finalViewHolder.gsyVideoPlayer.loadCoverImage(personalDynamicArrayList.get(position).getAction().getOrigin().getViedoCoverUrl(), R.mipmap.csd_default);
                finalViewHolder.gsyVideoPlayer.loadBackgroundColor(R.color.edu_black);
                finalViewHolder.gsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                // The raw stored URL is passed; initDynamic turns it into a playable URL through
                // buildVideoUrl only when the upload has finished.
                initDynamic(position, finalViewHolder, personalDynamicArrayList.get(position).getAction().getOrigin().getWbVideoUrl(), 1);


            }
            // 音频
            else if ("2".equals(personalDynamicArrayList.get(position).getAction().getOrigin().getContentType())) {
                // contentType "2" is audio. A fixed artwork serves as both cover and background,
                // and fullscreen is hidden because there is no picture to enlarge. Type 2 selects
                // the audio toasts.
                finalViewHolder.ll_video.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_upload.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_continueupload.setVisibility(View.VISIBLE);
                finalViewHolder.ll_video_uploading.setVisibility(View.GONE);
                finalViewHolder.gsyVideoPlayer.loadCoverImage(R.mipmap.bg_audio);
                finalViewHolder.gsyVideoPlayer.loadBackground(R.mipmap.bg_audio);
                finalViewHolder.gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
                initDynamic(position, finalViewHolder, personalDynamicArrayList.get(position).getAction().getOrigin().getWbAudioUrl(), 2);
            }
            // 图片
            else if (personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL() != null && !"".equals(personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL())) {


                // A 3012 post with neither video nor audio but a non-empty WBPICURL shows all of
                // its pictures. The value is split on commas, and buildPicUrl expands each part.
                finalViewHolder.gridview_pic.setVisibility(View.VISIBLE);
                final ArrayList<String> picList = new ArrayList<>();
                String picurl = personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL();
                // String.split drops trailing empty parts, so "a.jpg,b.jpg," yields two items.
                String[] pics = picurl.split(",");
                for (int i = 0; i < pics.length; i++) {
                    String url = buildPicUrl(pics[i]);
                    picList.add(url);
                }
                finalViewHolder.gridview_pic.setAdapter(new BaseAdapter() {

                    @Override
                    public int getCount() {
                        return picList.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return picList.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        VHolder vHolder = null;
                        if (convertView == null) {
                            convertView = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                            vHolder = new VHolder();
                            vHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                            convertView.setTag(vHolder);
                        } else {
                            vHolder = (VHolder) convertView.getTag();
                        }
                        ImageUtil.displayWebImage(picList.get(position), vHolder.iv_pic);
                        return convertView;
                    }
                });
                finalViewHolder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 点击查看大图
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        context.startActivity(CSDBigImageViewPageActivity.getIntent(context, picList, position));
                    }
                });
            }
        } else { // 图片
            // Other categories take pictures from imgList. These URLs are shown as they are,
            // without buildPicUrl. A tap opens CSDBigImageActivity for just the tapped URL instead
            // of the paging viewer.
            if (personalDynamicArrayList.get(position).getAction().getActionAction().getImgList() != null && personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().size() > 0) {
                finalViewHolder.gridview_pic.setVisibility(View.VISIBLE);
                finalViewHolder.gridview_pic.setAdapter(new BaseAdapter() {

                    @Override
                    public int getCount() {
                        return personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View convertView, ViewGroup parent) {
                        VHolder vHolder = null;
                        if (convertView == null) {
                            convertView = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                            vHolder = new VHolder();
                            vHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                            convertView.setTag(vHolder);
                        } else {
                            vHolder = (VHolder) convertView.getTag();
                        }
                        ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().get(i), vHolder.iv_pic);
                        return convertView;
                    }
                });
                finalViewHolder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 点击查看大图
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // position1 is the tapped cell; the outer position still selects the row's
                        // entry.
                        Intent intent = new Intent(context, CSDBigImageActivity.class);
                        intent.putExtra("url", personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().get(position1));
                        context.startActivity(intent);
                    }
                });
            }
        }

        // Each bind gives the nested list a new adapter that reads getComs() by position. With no
        // comments, the list is hidden and its adapter cleared, so a recycled row cannot show the
        // previous entry's comments.
        if (personalDynamicArrayList.get(position).getComs() != null && personalDynamicArrayList.get(position).getComs().size() > 0) {
            finalViewHolder.listView_comments.setVisibility(View.VISIBLE);
            finalViewHolder.listView_comments.setAdapter(new BaseAdapter() {

                @Override
                public int getCount() {
                    return personalDynamicArrayList.get(position).getComs().size();
                }

                @Override
                public Object getItem(int p) {
                    return personalDynamicArrayList.get(position).getComs().get(p);
                }

                @Override
                public long getItemId(int p) {
                    return p;
                }

                @Override
                public View getView(int p, View convertView, ViewGroup parent) {
                    Holder holder = null;
                    if (convertView == null) {
                        convertView = mLayoutInflater.inflate(R.layout.personaldynamic_commentlist_item, null);
                        holder = new Holder();
                        holder.tv_commentUsername = (TextView) convertView.findViewById(R.id.tv_commentUsername);
                        holder.tv_commentcontent = (TextView) convertView.findViewById(R.id.tv_commentcontent);
                        convertView.setTag(holder);
                    } else {
                        holder = (Holder) convertView.getTag();
                    }
                    holder.tv_commentUsername.setText(personalDynamicArrayList.get(position).getComs().get(p).getCreateUserNickName() + ":");
                    // Uses the same emotion conversion and Html.fromHtml rendering as the post
                    // text, so faces appear inline in comments too.
                    holder.tv_commentcontent.setText(Html.fromHtml(FaceNewUtils.convertEmotion(personalDynamicArrayList.get(position).getComs().get(p).getContent()), FaceImageGetter.getIntance(context), null));
                    return convertView;
                }
            });
        } else {
            finalViewHolder.listView_comments.setVisibility(View.GONE);
            finalViewHolder.listView_comments.setAdapter(null);
        }

        finalViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Posts the row's action id and class id, and queues the request under the fragment's TAG.
        // On code 1 the entry is marked praised and its count goes up by one locally;
        // notifyDataSetChanged then rebinds to show the blue icon and the new number without a
        // reload. Other codes go to StatusUtils.handleStatus and network errors to handleError.
        finalViewHolder.iv_zan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                    String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PRAISE;
                    HashMap<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("actionId", personalDynamicArrayList.get(position).getAction().getActionAction().getId() + "");
                    paramsMap.put("classId", personalDynamicArrayList.get(position).getAction().getActionAction().getClassId() + "");

                    WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, paramsMap, false, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            int code = jsonObject.optInt("code");
                            if (code == 1) {  // 点赞成功
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraise(true);
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraiseCount(personalDynamicArrayList.get(position).getAction().getActionAction().getPraiseCount() + 1);
                                notifyDataSetChanged();
                            } else { // 点赞失败
                                StatusUtils.handleStatus(jsonObject, context);
                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(final VolleyError volleyError) {
                            StatusUtils.handleError(volleyError, context);
                        }
                    });
                    // 加入请求队列
                    BaseApplication.getInstance().addToRequestQueue(request, ClassSpaceDynamicFragment.TAG);
            }
        });

        // With a listener, a click hands the position and the tapped view to the host. Without
        // one, the click posts a ClassSpacePositionEvent carrying the position on the default
        // EventBus.
        if (onEditCommentListener != null) {  // 回复评论接口
            finalViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditCommentListener != null) {
                        onEditCommentListener.onShowCommentEdit(position, v);
                    }
                }
            });
        } else {
            // Returning false leaves the touch unconsumed, so the click listener below still
            // fires; the parent is only told not to intercept.
            finalViewHolder.ll_comment.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 阻止父布局拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            finalViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { // 跳到详情,评论
                    EventBus.getDefault().post(new ClassSpacePositionEvent(position));

                }
            });
        }
        return convertView;
    }

    /**
     * Holds one row's views plus the task and tag of the upload currently bound to the row. The
     * tag is what ListUploadListener compares to decide whether progress still belongs to this
     * row.
     */
    static class ViewHolder {
        private CircularImage circularImage;
        private TextView tv_username;
        private TextView tv_time;
        private TextView tv_dynamic_content;
        private LinearLayout ll_delete;
        private ImageView iv_delete;
        private TextView tv_title;
        private LinearLayout ll_content;
        private ImageView iv_icon;
        private TextView tv_content;
        private GridView gridview_pic;
        private RelativeLayout rl_zan;
        private TextView tv_zan_num;
        private ImageView iv_zan;
        private CustomListView listView_comments;
        private LinearLayout ll_comment;
        private LinearLayout ll_video;
        private LinearLayout ll_video_upload;
        private SampleCoverVideo gsyVideoPlayer;
        private ImageView iv_cover;
        private LinearLayout ll_video_continueupload;
        private LinearLayout ll_video_uploading;
        private TextView tv_classname;
        private UploadTask uploadTask;
        private String tag;

        public UploadTask getUploadTask() {
            return uploadTask;
        }

        public void setUploadTask(UploadTask uploadTask) {
            this.uploadTask = uploadTask;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }


        /**
         * Maps an upload status onto the three upload views. None, waiting and loading show the
         * uploading indicator; pause and error show the continue button; finish hides the whole
         * upload bar. Any other status changes nothing. The holder argument is updated, not this.
         */
        public void refreshUpload(final ViewHolder holder, Progress progress) {
            switch (progress.status) {
                case Progress.NONE: // 无状态
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);
                    break;
                case Progress.PAUSE: // 暂停
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.VISIBLE);
                    holder.ll_video_uploading.setVisibility(View.GONE);
                    break;
                case Progress.LOADING: // 上传中
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);

                    break;
                case Progress.WAITING: // 等待
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);
                    break;
                case Progress.ERROR: // 错误
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.VISIBLE);
                    holder.ll_video_uploading.setVisibility(View.GONE);

                    break;
                case Progress.FINISH:// 完成
                    holder.ll_video_upload.setVisibility(View.GONE);
                    holder.ll_video_continueupload.setVisibility(View.VISIBLE);
                    holder.ll_video_uploading.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * Removes backslashes and the "/middle" segment, then prepends a base chosen by comparing the
     * configured server with two known values; the last branch also removes "/uploads". For
     * example, "\/uploads\/middle\/a.jpg" becomes "/uploads/a.jpg", and the last branch appends
     * "/a.jpg" to its base.
     */
    private static String buildPicUrl(String url) {
        // replaceAll takes a regex; this four-backslash literal is the regex for one backslash, so
        // every backslash is removed.
        url = url.replaceAll("\\\\", "");
        url = url.replaceAll("/middle", "");
        // The comparison is exact, so a configured server with a trailing slash or another scheme
        // falls through to the last branch.
        if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.10:9005")) {
            url = "http://203.0.113.10:9005/educloud/uploads" + url;
        } else if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.20:9000")) {
            url = "http://203.0.113.30:9010/" + url;

        } else {
            url = "https://school-cloud.example/files/webupload" + url.replaceAll("/uploads","");
        }
        return url;
    }

    /**
     * When auto-landscape is on and a helper exists, rotates through orientationUtils first. Then
     * opens the player's window fullscreen with the action-bar flag false and the status-bar flag
     * true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        if (getListNeedAutoLand() && orientationUtils != null) {
            resolveFull();
        }
        standardGSYVideoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * Removes backslashes and prepends one of two bases, depending on whether the configured
     * server equals one exact value. Unlike buildPicUrl, it removes no path segments.
     */
    private static String buildVideoUrl(String url) {
        url = url.replaceAll("\\\\", "");
        if (Consts.getINTERFACE_SERVER().equals("https://school-cloud.example")) {
            url = "https://school-cloud.example/files/webupload" + url;
        } else {
            url = "http://203.0.113.30:9010/" + url;
        }
        return url;
    }

    /**
     * 视频初始化
     */
    private void initDynamic(final int position, final ViewHolder viewHolder, String url, final int type) {// 音频
        /**===============视频在线播放============**/
        // 是自己的话上传(文件不存在,视频上传中 显示 视频正在上传); 不存在已删除,视频上传中,点击warning toast
        // 不是自己的话,可以下载;视频上传中toast
        if (userId == personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserId()) {
            // For the current user's own post, a finished upload plays the built URL. An
            // unfinished one shows the cover with an "uploading" toast and wires the upload bar.
            // When fileExist is not 1, finished uploads still play, but unfinished ones get the
            // deleted toasts and still have their upload bar wired.
            if (personalDynamicArrayList.get(position).getAction().getOrigin().getFileExist() == 1){ // 文件存在

                if (personalDynamicArrayList.get(position).getAction().getOrigin().getUploadStatus() == 1) { // 上传完成
                    viewHolder.ll_video_upload.setVisibility(View.GONE);
                    // Sets the player with caching during play enabled, no cache path and an empty
                    // title.
                    viewHolder.gsyVideoPlayer.setUp(buildVideoUrl(url), true, null, "");
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.iv_cover.setOnClickListener(null);
                } else {//上传中
                    viewHolder.ll_video_upload.setVisibility(View.VISIBLE);
                    // An empty URL leaves the player without a source. The visible cover then
                    // takes the taps and shows a toast.
                    viewHolder.gsyVideoPlayer.setUp("", true, null, "");
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);
                    if (type == 1) {

                        viewHolder.iv_cover.setOnClickListener(ownVideoUploadingOnSingleClickListener);
                    } else {
                        viewHolder.iv_cover.setOnClickListener(ownAudioUploadingOnSingleClickListener);
                    }
                    initInitDynamic(position,viewHolder, url, type);
                }
            }else {
                if (personalDynamicArrayList.get(position).getAction().getOrigin().getUploadStatus() == 1) { // 上传完成
                    viewHolder.ll_video_upload.setVisibility(View.GONE);
                    viewHolder.gsyVideoPlayer.setUp(buildVideoUrl(url), true, null, "");
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.iv_cover.setOnClickListener(null);
                } else {
                    viewHolder.ll_video_upload.setVisibility(View.VISIBLE);
                    viewHolder.gsyVideoPlayer.setUp("", true, null, "");
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        viewHolder.iv_cover.setOnClickListener(deletedVideoOnSingleClickListener);
                    } else {
                        viewHolder.iv_cover.setOnClickListener(deletedAudioOnSingleClickListener);
                    }
                    // The upload bar is wired even though the file is flagged as missing. A tap
                    // then finds no local file and triggers the missing-file toast and server
                    // report.
                    initInitDynamic(position,viewHolder, url, type);
                }

            }
        } else {
            // Other users never see the upload bar. For an unfinished file they only get a toast
            // chosen by the file flag and the type.
            viewHolder.ll_video_upload.setVisibility(View.GONE);
            if (personalDynamicArrayList.get(position).getAction().getOrigin().getFileExist() == 1){
                if (personalDynamicArrayList.get(position).getAction().getOrigin().getUploadStatus() == 1) { // 上传完成
                    viewHolder.gsyVideoPlayer.setUp(buildVideoUrl(url), true, null, "");
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.iv_cover.setOnClickListener(null);
                } else {//上传中
                    viewHolder.gsyVideoPlayer.setUp("", true, null, "");
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        viewHolder.iv_cover.setOnClickListener(videoUploadingOnSingleClickListener);
                    } else {
                        viewHolder.iv_cover.setOnClickListener(audioUploadingOnSingleClickListener);
                    }

                }
            }else  {
                if (personalDynamicArrayList.get(position).getAction().getOrigin().getUploadStatus() == 1) { // 上传完成
                    viewHolder.gsyVideoPlayer.setUp(buildVideoUrl(url), true, null, "");
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.iv_cover.setOnClickListener(null);
                }else {
                    viewHolder.gsyVideoPlayer.setUp("", true, null, "");
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        viewHolder.iv_cover.setOnClickListener(deletedVideoOnSingleClickListener);
                    } else {
                        viewHolder.iv_cover.setOnClickListener(deletedAudioOnSingleClickListener);
                    }
                }
            }

        }
        // Runs for all four cases: the title and back button are hidden, and the fullscreen button
        // goes through resolveFullBtn.
        viewHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        viewHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(viewHolder.gsyVideoPlayer);
            }
        });

        // getListNeedAutoLand() returns true, so the player's auto rotation, landscape lock and
        // fullscreen animation are all switched off.
        viewHolder.gsyVideoPlayer.setRotateViewAuto(!getListNeedAutoLand());
        viewHolder.gsyVideoPlayer.setLockLand(!getListNeedAutoLand());
        // The TAG and the row position together mark which list item this player belongs to.
        viewHolder.gsyVideoPlayer.setPlayTag(TAG);
        viewHolder.gsyVideoPlayer.setShowFullAnimation(!getListNeedAutoLand());
        viewHolder.gsyVideoPlayer.setIsTouchWiget(false);
        //是否需要全屏锁定屏幕功能
        viewHolder.gsyVideoPlayer.setNeedLockFull(true);
        viewHolder.gsyVideoPlayer.setPlayPosition(position);

    }


    /**
     * A per-user table opened in the constructor. It maps a dynamic id to a local file path and to
     * the flag that upload() updates and initInitDynamic checks.
     */
    private XXTDB db;

    /**
     * Wires the owner's upload bar for one row. It reads the path and flag for the origin id,
     * stores the tag on the holder, shows any existing task's progress, auto-starts when allowed
     * and sets the tap handler.
     */
    private void initInitDynamic(final int position,final ViewHolder viewHolder, String url, final int type) {
        String dynamicId = personalDynamicArrayList.get(position).getAction().getOrigin().getID()+"";
        final String uploadFileUrl = db.getDynamicById(dynamicId);
        int isUploadedById = db.getIsUploadedById(dynamicId);

        LogUtils.i("CSD:dynamicId=" + dynamicId + "***uploadFileUrl=" + uploadFileUrl);
        final String classid = personalDynamicArrayList.get(position).getAction().getOrigin().getCLASSID();
        // The tag format is userId_dynamicId_path. For example, user 7, id "42" and path
        // "/sdcard/v.mp4" give "7_42_/sdcard/v.mp4". A null path becomes the text "null" in the
        // tag.
        String tag1= createTagUpload(dynamicId, uploadFileUrl);
        viewHolder.setTag(tag1);
        // Looked up once per bind and captured by the tap handler. Null means no task exists under
        // this tag, and upload() will then create one.
        final UploadTask uploadTask = OkUpload.getInstance().getTask(tag1);
        if (uploadTask != null) {
            LogUtils.i("CSD:uploadTask.progress="+uploadTask.progress);
            viewHolder.refreshUpload(viewHolder, uploadTask.progress);
        } else {
            // Without a task, the row offers the continue button.
            viewHolder.ll_video_upload.setVisibility(View.VISIBLE);
            viewHolder.ll_video_continueupload.setVisibility(View.VISIBLE);
            viewHolder.ll_video_uploading.setVisibility(View.GONE);
        }
        // Auto-starts only on state 1, which onNetChange's comment maps to WiFi, and only when the
        // flag is 1, storage permission is held and the file exists. Short-circuit order means the
        // File is only built after the flag check passes.
        if (isUploadedById==1 && AndPermission.hasPermission(context, Permission.STORAGE) && new File(uploadFileUrl).exists() && ConnectionChangeUtil.getNetWorkState(context) == 1){
            //自动开始
            upload(uploadTask, viewHolder, uploadFileUrl, dynamicId, url, classid);
        }

        viewHolder.ll_video_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, the tap starts a permission request with a
                // rationale. With it, an existing file uploads at once on state 1, asks through
                // the single-file dialog on state 0, and toasts for any other state.
                if (AndPermission.hasPermission(context, Permission.STORAGE)) {
                    if (new File(uploadFileUrl).exists()) { //文件存在
                        if (ConnectionChangeUtil.getNetWorkState(context) == 1) {
                            upload(uploadTask, viewHolder, uploadFileUrl, dynamicId, url, classid);
                        } else if (ConnectionChangeUtil.getNetWorkState(context) == 0) {
                            initSingleCSDDialogwithBtn(uploadTask, viewHolder, uploadFileUrl, dynamicId, url, classid);
                        } else {
                            ToastUtils.showToast(context, "请检查您的网络");
                        }
                    }else {
                        if (type == 1) {

                            ToastUtils.showToast(context, context.getString(R.string.video_local_deleted));
                        } else {
                            ToastUtils.showToast(context, context.getString(R.string.audio_local_deleted));
                        }
                        // A missing local file gets a toast by type and is reported to the server
                        // by id.
                        noVideoAudio(dynamicId);

                    }
                }else {
                    AndPermission.with(context).requestCode(REQ_CODE_PERMISSION_WRITE_STORAGE).permission(Permission.STORAGE).callback(permissionListener).rationale(rationaleListener).start();
                }
            }
        });

    }

    /**
     * Releases the current player's inner player if one is marked as playing, then detaches and
     * clears the orientation helper.
     */
    public void onDestroy() {
        if (isPlay) {
            if (curPlayer != null) {
                curPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * 创建标记
     *
     * @param dynamicId
     * @param fileLocalPath
     * @return
     */
    private String createTagUpload(String dynamicId, String fileLocalPath) {
        // OkUpload stores tasks under this key, so the same user, dynamic and path always find the
        // same task. The user prefix with its underscore is what pause and continue filter on.
        return userId + "_" + dynamicId + "_" + fileLocalPath;
    }

    /**
     * 反注册(取消下载,上传, 注销listener)
     */
    public void unRegister() {
        // Pauses every task of both managers, of any user, and detaches the listener registered
        // under each task's own tag.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.pause();
            task.unRegister(task.progress.tag);
        }
        for (UploadTask task : OkUpload.getInstance().getTaskMap().values()) {
            task.pause();
            task.unRegister(task.progress.tag);
        }
        // 移除所有任务
        OkDownload.getInstance().removeAll();
        // Removes every task after listeners are detached, so rows lose live progress until
        // upload() creates tasks again.
        OkUpload.getInstance().removeAll();

        OkGoUtils.updateData();
    }

    /**
     * Bound to one holder when registered. ListView reuses holders, so each callback compares its
     * own tag with the holder's current tag and repaints only on a match; a recycled row never
     * shows another upload's progress.
     */
    private class ListUploadListener extends UploadListener<String> {

        private ViewHolder holder;

        ListUploadListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        /**
         * Nothing to do here; the status arrives through onProgress.
         */
        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            LogUtils.i("CSD:上传进度:Progress=" + progress.fraction + "***" + progress.status);

            if (tag != null && tag.equals(holder.getTag())) {
                holder.refreshUpload(holder, progress);
            }

        }

        @Override
        public void onError(Progress progress) {

            if (tag != null && tag.equals(holder.getTag())) {
                holder.refreshUpload(holder, progress);
            }

            // The cause is only printed; refreshUpload has already switched a matching row to its
            // continue button.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(String s, Progress progress) {
            String decrypt = "";
            LogUtils.i("CSD:上传完成:" + s);
            try {
                // Double quotes are removed and the body is AES-decrypted only for the log line
                // below. A failing decrypt is caught, and the log then shows an empty string.
                s = s.replaceAll("\"", "");
                decrypt = AESUtils.decrypt(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.i("CSD:上传完成:" + decrypt);

            if (tag != null && tag.equals(holder.getTag())) {
                holder.refreshUpload(holder, progress);
            }

            // After the row switches to the finished state, OkGoUtils.updateData runs and a
            // SendDynamicEvent is posted on the default EventBus for subscribers.
            OkGoUtils.updateData();
            EventBus.getDefault().post(new SendDynamicEvent());

        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    /**
     * 暂停下载和上传
     *
     * @return
     */
    public int pauseDownloadAndUpload() {
        // Counts this user's tasks whose status code is 2 before pausing them; every task in both
        // managers is paused, whatever its owner. For example, user 7 has two status-2 uploads and
        // one paused upload, and user 8 has one status-2 task: the method returns 2 and pauses all
        // four.
        int downloadCount = 0;
        int uploadCount = 0;
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            // The prefix includes the underscore, so user 1 does not match a tag starting "12_".
            if (task.progress.status == 2 && task.progress.tag.startsWith(userId + "_")) {
                downloadCount++;
            }
            task.pause();
        }
        for (UploadTask task : OkUpload.getInstance().getTaskMap().values()) {
            if (task.progress.status == 2 && task.progress.tag.startsWith(userId + "_")) {
                uploadCount++;
            }
            task.pause();
        }
        // Rebinds rows so their upload bars pick up the paused state.
        notifyDataSetChanged();
        return uploadCount + downloadCount;
    }

    /**
     * 继续下载和上传
     */
    public void continueDownloadAndUpload() {
        // Restarts only this user's tasks whose status code is not 5; other users' tasks are left
        // as they are.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            if (task.progress.status != 5 && task.progress.tag.startsWith(userId + "_")) {
                task.start();
            }

        }
        for (UploadTask task : OkUpload.getInstance().getTaskMap().values()) {
            if (task.progress.status != 5 && task.progress.tag.startsWith(userId + "_")) {
                task.start();
            }

        }
        notifyDataSetChanged();
    }

    /**
     * The same code goes into the permission request and is matched in both callbacks below.
     */
    private final int REQ_CODE_PERMISSION_WRITE_STORAGE=9001;
    /**
     * Updates the db flag for this dynamic id and shows the uploading state. It then either
     * resumes the existing task or builds and starts a new multipart POST task.
     */
    private void upload(UploadTask uploadTask, final ViewHolder holder, final String dynamicpath, String dynamicOrigin2ID, final String url, String classid) {
        db.updateIsUploadedById(dynamicOrigin2ID);
        holder.ll_video_upload.setVisibility(View.VISIBLE);
        holder.ll_video_continueupload.setVisibility(View.GONE);
        holder.ll_video_uploading.setVisibility(View.VISIBLE);

        /*******************添加任务******************/

        if (uploadTask != null) {
            String tag = uploadTask.progress.tag;
            LogUtils.i("CSD:tag3=" + tag);
            // A new ListUploadListener bound to the given holder is registered, which is how a
            // rebound row regains progress for a task started earlier. Holder tag and task are
            // updated to match.
            uploadTask.register(new ListUploadListener(tag, holder)).register(new LogUploadListener<String>());
            holder.setTag(tag);
            holder.setUploadTask(uploadTask);
            //上传中
            switch (uploadTask.progress.status) {
                // None and pause share the start call. Waiting and error also call start, loading
                // is left running, and finish only updates the views.
                case Progress.NONE: // 无状态
                case Progress.PAUSE: // 暂停
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);
                    uploadTask.start();
                    break;
                case Progress.LOADING: // 上传中
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);

                    break;
                case Progress.WAITING: // 等待
                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);

                    uploadTask.start();
                    break;
                case Progress.ERROR: // 错误

                    holder.ll_video_upload.setVisibility(View.VISIBLE);
                    holder.ll_video_continueupload.setVisibility(View.GONE);
                    holder.ll_video_uploading.setVisibility(View.VISIBLE);

                    uploadTask.start();

                    break;
                case Progress.FINISH:// 完成
                    holder.ll_video_upload.setVisibility(View.GONE);
                    holder.ll_video_continueupload.setVisibility(View.VISIBLE);
                    holder.ll_video_uploading.setVisibility(View.GONE);

                    break;
            }
            // Runs after the switch, so the final views follow the task's status at this moment
            // and override what the switch set.
            holder.refreshUpload(holder, uploadTask.progress);
        } else {
            // The new task posts the access token, request origin, IMEI, dynamic id, class id,
            // target save path and local file to the video-upload endpoint. The response is
            // converted to a String for onFinish.
            PostRequest<String> request = OkGo.<String>post(Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_VIEDOUPLOAD)
                    .params("extend", BaseApplication.getInstance().getXxtAccessToken())
                    .params("origin", BaseApplication.getInstance().getRequestParamOrigin())
                    .params("imei", BaseApplication.getInstance().getImei())
                    .params("msgId", dynamicOrigin2ID)
                    .params("classid", classid)
                    .params("savepath", url)
                    .params("file_upload", new File(dynamicpath))
                    .converter(new StringConvert());
            // 仅用于日志输出,不含访问令牌
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("origin", BaseApplication.getInstance().getRequestParamOrigin());
                jsonObject.put("imei", BaseApplication.getInstance().getImei());
                jsonObject.put("msgId", dynamicOrigin2ID);
                jsonObject.put("classid", classid);
                jsonObject.put("savepath", url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtils.i("CSD:上传提交的参数=" + jsonObject);

            // save() stores the task in OkUpload before the listeners are registered and it
            // starts. The task key and listener tag are the same createTagUpload value, so
            // initInitDynamic finds this task on later binds.
            UploadTask task = OkUpload.request(createTagUpload(dynamicOrigin2ID, dynamicpath), request)
                    .save().
                            register(new ListUploadListener(createTagUpload(dynamicOrigin2ID, dynamicpath), holder)).
                            register(new LogUploadListener<String>())
                    .start();
            LogUtils.i("CSD:tag1=" + createTagUpload(dynamicOrigin2ID, dynamicpath));
            LogUtils.i("CSD:tag2=" + task.progress.tag);
            // Stores the task's own tag on the holder so the listener's tag check passes for this
            // row.
            holder.setTag(task.progress.tag);
            holder.setUploadTask(task);
        }
    }
    /**
     * onSucceed checks storage again with hasPermission. If it is still not granted, it shows
     * AndPermission's settings dialog. The cast requires the adapter's context to be an Activity.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            switch (requestCode) {
                case REQ_CODE_PERMISSION_WRITE_STORAGE: {
                    if (!AndPermission.hasPermission(context, Permission.STORAGE)) {
                        AndPermission.defaultSettingDialog(((Activity) context), REQ_CODE_PERMISSION_WRITE_STORAGE)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的访问手机存储权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", null)
                                .show();

                    }
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            String permissionName = "";
            switch (requestCode) {
                case REQ_CODE_PERMISSION_WRITE_STORAGE: {
                    permissionName = "访问手机存储";
                    requestCode = REQ_CODE_PERMISSION_WRITE_STORAGE;
                    // If storage is in fact granted despite the failure callback, nothing is
                    // shown.
                    if (AndPermission.hasPermission(context, Permission.STORAGE)){
                        return;
                    }
                    break;
                }
                // Other codes become 0 with an empty permission name. The settings dialog then
                // appears only for permissions marked as always denied.
                default:
                    requestCode = 0;
                    break;
            }
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission((Context) context, deniedPermissions)) {
                // 第一种：用默认的提示语。
                AndPermission.defaultSettingDialog(((Activity) context), requestCode)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的" + permissionName + "权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    };

    /**
     * Explains why storage is needed. Confirm resumes the request; both cancel and dismissing the
     * dialog cancel it, so the request never stays pending.
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            String permissionName = "";
            switch (requestCode) {
                case REQ_CODE_PERMISSION_WRITE_STORAGE: {
                    permissionName = "访问手机存储";
                    requestCode = REQ_CODE_PERMISSION_WRITE_STORAGE;
                    break;
                }
            }
            // Shows the rationale dialog for every request code; for codes other than storage the
            // permission name in the message is empty.
            new AlertDialog.Builder(context).setTitle("提示").setMessage("我们需要" + permissionName + "权限完成相关操作")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 继续申请权限
                            rationale.resume();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 终止申请权限
                    rationale.cancel();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // 终止申请权限
                    rationale.cancel();
                }
            }).show();
        }
    };

    /**
     * Reports to the server that the local media file for this dynamic id is missing. Success
     * needs no change in the views, and network errors go to StatusUtils.handleError.
     */
    private void noVideoAudio(String dynamicOrigin2ID) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_FILEUNEXISTNOTI;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("dynamicId", dynamicOrigin2ID);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, paramsMap, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                jsonObject.optInt("code");
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                StatusUtils.handleError(volleyError, context);
            }
        });
        // 加入请求队列
        BaseApplication.getInstance().addToRequestQueue(request, ClassSpaceDynamicFragment.TAG);
    }


    /**網絡切換事件*/
    public void onNetChange(int state) {
        //0 流量；1 wifi
        if (state == 0) {
            // On mobile data every task is paused. The dialog offers to continue only when this
            // user had tasks with status 2; otherwise the pause is silent.
            if (pauseDownloadAndUpload() > 0) {
                    allCSDDialogwithBtn.show();
            }

        } else if (state == 1) {
            // On WiFi, an open dialog is closed and this user's unfinished tasks resume without
            // asking.
            if (allCSDDialogwithBtn != null && allCSDDialogwithBtn.isShowing()) {
                allCSDDialogwithBtn.dismiss();
            }
            continueDownloadAndUpload();
        } else {
            // Any other state pauses every task and shows no dialog.
            pauseDownloadAndUpload();
        }
    }

    /**
     * Views of one comment line in the nested comment list.
     */
    static class Holder {
        private TextView tv_commentUsername;
        private TextView tv_commentcontent;
    }

    /**
     * One picture cell of a post's picture grid.
     */
    static class VHolder {
        private ImageView iv_pic;

    }

    /**
     * One album cell, with its "+N" badge for photos beyond the third.
     */
    static class PicHolder {
        private ImageView iv_pic;
        private TextView tv_number;
    }

    /**
     * Host callback used by the comment area when it is passed to the constructor.
     */
    public interface OnEditCommentListener {
        void onShowCommentEdit(int position, View v);
    }


    //------------------------视频播放-----------------------
    private void initOrientationUtils(StandardGSYVideoPlayer videoPlayer) {
        // Needs an Activity context. The helper starts disabled, and onPrepared enables it.
        orientationUtils = new OrientationUtils(((Activity) context), videoPlayer);
        orientationUtils.setEnable(false);
    }


    /**
     * 是否启动旋转横屏，true表示启动
     */
    public boolean getListNeedAutoLand() {
        // Always true, so every check of it in the player code takes the auto-landscape path.
        return true;
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFull() {
        //直接横屏
        if (getListNeedAutoLand()) {
            // resolveByClick performs the rotation for the fullscreen button.
            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }
        }
    }

    /**
     * 退出全屏，主要用于返回键
     */
    private void onQuitFullscreen() {
        // Turns back to portrait video through the helper when one exists.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

    }

    /**
     * On completion, the helper is disabled, its listener released and the field cleared, so later
     * fullscreen taps skip rotation until a new helper is made; isPlay becomes false.
     */
    public void onAutoComplete() {
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        isPlay = false;
    }

    /**
     * Enables rotation handling once the player is prepared; without a helper it does nothing.
     */
    public void onPrepared() {
        if (orientationUtils == null) {
            return;
        }
        orientationUtils.setEnable(true);
    }

    /**
     * Forwarded only while something is playing and both the player and the helper exist.
     */
    public void onConfigurationChanged(final Activity activity, Configuration newConfig) {
        if (isPlay && curPlayer != null && orientationUtils != null) {
            curPlayer.onConfigurationChanged(activity, newConfig, orientationUtils);
        }
    }

    /**
     * Returns the helper to the host; it may be null.
     */
    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Leaves landscape fullscreen through the helper when one exists; whatever else back does is
     * left to the host.
     */
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

    }
}
