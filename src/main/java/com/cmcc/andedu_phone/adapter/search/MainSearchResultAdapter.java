/*
 * Turns a mixed list of SearchResult items into RecyclerView rows, one layout and view holder per
 * kind: apps, teacher live courses, online courses, subject resources, videos, activities and
 * news. Each item carries a searchType code and a payload object. getItemViewType maps the code to
 * a view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder casts the
 * payload to that kind's bean class and fills the holder, so the code and the payload class must
 * agree. Taps on rows, and on the app join button, are forwarded by adapter position to the single
 * OnItemClickListener; setUpdateData swaps in a new list and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.ActivityCenterViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.CourseViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.DiscoveryAppViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.NewsOnePicViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.ResourceViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.TeacherLiveViewHolder;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.VideoViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryActListBeanNew;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCatListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNewsBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.SearchResult;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.OnlieResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.TeacherLiveListBean;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.VideoResourceListBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type.
 * onBindViewHolder casts each one to the concrete class that onCreateViewHolder built for the same
 * view type.
 */
public class MainSearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Receives the position of a tapped row; while it is null, taps do nothing. App, live, video
     * and news rows check it only when clicked. Course, resource and activity rows get a click
     * handler only if it was already set at bind time, so set it before the rows are bound.
     */
    OnItemClickListener onItemClickListenr = null;
    OnMoreClickListener onMoreClickListener;
    OnVideoItemClickListener onVideoItemClickListener;

    private static final int TYPE_ALL = 0;

    //应用
    private static final int TYPE_APP = 1;
    //直播
    private static final int TYPE_LIVE = 2;
    //课程
    private static final int TYPE_COURSE = 3;
    //资源
    private static final int TYPE_RESOURCE = 4;
    //视频
    private static final int TYPE_VIDEO = 5;
    //活动
    private static final int TYPE_ACTIVE = 6;
    //资讯
    private static final int TYPE_INFO = 7;

    /**
     * Kept by reference as the caller passed it; getItemCount treats null as empty. The other
     * methods index it directly, so positions must stay within its current size.
     */
    private List<SearchResult> mData;
    private LayoutInflater inflater;
    //活动中心活动图片
    private int imgWidth;
    private int imgHeight;
    private int picWidth;
    private int picHeight;
    //图片,新闻
    private RequestOptions newsOption;
    private Context mContext;


    /**
     * The image sizes are computed once here from this context's screen width, and every activity
     * row reuses them.
     */
    public MainSearchResultAdapter(Context context, List<SearchResult> data) {
        mData = data;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        imgWidth = MoblieUtils.getScreenWidth(mContext) - MoblieUtils.dp2px(mContext, 54);
        imgHeight = MoblieUtils.dp2px(mContext, 123);

        picWidth = ((MoblieUtils.getScreenWidth(mContext) / 2) - MoblieUtils.dp2px(mContext, 32));
        picHeight = picWidth * 83 / 147;
        //图片,新闻列表的option
        newsOption = new RequestOptions();
        newsOption.placeholder(R.drawable.default_image_3_2);
        newsOption.error(R.drawable.default_image_3_2);
        newsOption.centerCrop().override(MoblieUtils.dp2px(context, 104), MoblieUtils.dp2px(context, 69));
    }

    @Override
    public int getItemViewType(int position) {
        SearchResult searchResult = mData.get(position);
        int type = searchResult.getSearchType();
        if (type == 1) {
            return TYPE_APP;
        } else if (type == 2) {
            return TYPE_LIVE;
        } else if (type == 3) {
            return TYPE_COURSE;
        } else if (type == 4) {
            return TYPE_RESOURCE;
        } else if (type == 5) {
            return TYPE_VIDEO;
        } else if (type == 6) {
            return TYPE_ACTIVE;
        } else if (type == 7) {
            return TYPE_INFO;
        }
        return searchResult.getSearchType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //应用
        if (viewType == TYPE_APP) {
            View view = inflater.inflate(R.layout.a2_item_app_free, parent, false);
            return new DiscoveryAppViewHolder(view);
        } else if (viewType == TYPE_LIVE) {
            View view = inflater.inflate(R.layout.a2_resource_item_teacher_live_resource, parent, false);
            return new TeacherLiveViewHolder(view);
        } else if (viewType == TYPE_COURSE) {
            View view = inflater.inflate(R.layout.a2_resource_item_online_course, parent, false);
            return new CourseViewHolder(view);
        } else if (viewType == TYPE_RESOURCE) {
            View view = inflater.inflate(R.layout.a2_item_favorite_electronic_book, parent, false);
            return new ResourceViewHolder(view);
        } else if (viewType == TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.a2_resource_item_video_resource_search, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == TYPE_ACTIVE) {
            View view = inflater.inflate(R.layout.a2_adapter_promotion_new, parent, false);
            return new ActivityCenterViewHolder(view);
        } else if (viewType == TYPE_INFO) {
            View view = inflater.inflate(R.layout.a2_adapter_discovery_news_1, parent, false);
            return new NewsOnePicViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item rather than read from the holder. Binding therefore
        // stays correct only while the list has not changed since the holder was created without a
        // matching notify call.
        int type = getItemViewType(position);
        SearchResult searchResult = mData.get(position);
        if (type == TYPE_APP) {
            // For code 1 the payload must be a PgroupListBean, or this cast throws
            // ClassCastException.
            DiscoveryAppCatListBean.BodyBean.PgroupListBean bean = (DiscoveryAppCatListBean.BodyBean.PgroupListBean) searchResult.getObject();
            DiscoveryAppViewHolder discoveryAppViewHolder = (DiscoveryAppViewHolder) holder;
            String logoUrl = bean.getLogoUrl();
            // With a logo URL, it loads a rounded image with the small default icon as placeholder
            // and error image. Without one, it cancels any pending Glide request on the recycled
            // ImageView, so an earlier row's logo cannot land here later, then shows the default
            // icon.
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageUtils.loadRoundImg(discoveryAppViewHolder.appItemIv, logoUrl, R.mipmap.icon_img_little_default,
                        R.mipmap.icon_img_little_default, 1f);
            } else {
                Glide.with(mContext).clear(discoveryAppViewHolder.appItemIv);
                discoveryAppViewHolder.appItemIv.setImageResource(R.mipmap.icon_img_little_default);
            }
            // Empty fields are set to "" rather than skipped, because a recycled holder would
            // otherwise keep the previous row's text.
            if (!TextUtils.isEmpty(bean.getPgroupName())) {
                discoveryAppViewHolder.appItemName.setText(bean.getPgroupName());
            } else {
                discoveryAppViewHolder.appItemName.setText("");
            }
            if (!TextUtils.isEmpty(bean.getLocationLable())) {
                discoveryAppViewHolder.appLabel.setText(bean.getLocationLable());
            } else {
                discoveryAppViewHolder.appLabel.setText("");
            }
            // The divider view is hidden only on the very last item of the whole result list, not
            // on the last app row of a group.
            if (position == mData.size() - 1) {
                discoveryAppViewHolder.viewBg.setVisibility(View.GONE);
            } else {
                discoveryAppViewHolder.viewBg.setVisibility(View.VISIBLE);
            }
            //加入
            discoveryAppViewHolder.appItemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListenr != null) {
                        onItemClickListenr.onItemClick(position);
                    }
                }
            });
            //item
            discoveryAppViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListenr != null) {
                        onItemClickListenr.onItemClick(position);
                    }
                }
            });

        } else if (type == TYPE_LIVE) {
            TeacherLiveListBean.ObjectBean.CourseListBean bean = (TeacherLiveListBean.ObjectBean.CourseListBean) searchResult.getObject();
            TeacherLiveViewHolder teacherLiveViewHolder = (TeacherLiveViewHolder) holder;
            if (!TextUtils.isEmpty(bean.getSubjectName())) {
                // Only the first character of the subject name is shown, such as "数" for "数学".
                // TextUtils.isEmpty has already ruled out null and "", so substring(0, 1) cannot
                // go out of range here.
                teacherLiveViewHolder.tvSubjectName.setText(bean.getSubjectName().substring(0, 1));
            } else {
                teacherLiveViewHolder.tvSubjectName.setText("");
            }
            //课程名
            if (!TextUtils.isEmpty(bean.getName())) {
                teacherLiveViewHolder.tvName.setText(bean.getName());
            } else {
                teacherLiveViewHolder.tvName.setText("");
            }
            String isAudition = bean.getIsAudition();
            // The audition badge is shown only when isAudition is exactly "1"; null, "" or any
            // other value hides it.
            if (!TextUtils.isEmpty(isAudition) && isAudition.equals("1")) {
                teacherLiveViewHolder.homeLiveTypeIcon.setVisibility(View.VISIBLE);
            } else {
                teacherLiveViewHolder.homeLiveTypeIcon.setVisibility(View.GONE);
            }
            //价格
            teacherLiveViewHolder.tvPrice.setText(bean.getPrice());
            //标语
            teacherLiveViewHolder.homeLiveClassDes.setText(bean.getSeasonSlogan());
            //教师
            List<TeacherLiveListBean.ObjectBean.CourseListBean.TeacherListBean> teacherLiveBeans = bean.getTeacherList();
            // Only the first teacher in the list is shown, even when the course has several.
            if (teacherLiveBeans != null && teacherLiveBeans.size() > 0) {
                String avatarPicture = teacherLiveBeans.get(0).getAvatarPicture();
                String teacherName = teacherLiveBeans.get(0).getTeacherName();
                if (!TextUtils.isEmpty(avatarPicture)) {
                    Glide.with(mContext).load(avatarPicture).into(teacherLiveViewHolder.teacherImg);
                    ImageUtils.loadRoundImg(teacherLiveViewHolder.teacherImg, avatarPicture,
                            R.drawable.default_image_3_2, R.drawable.default_image_3_2, 1f);
                } else {
                    teacherLiveViewHolder.teacherImg.setImageResource(R.drawable.default_image_3_2);
                }
                if (!TextUtils.isEmpty(teacherName)) {
                    teacherLiveViewHolder.tvTeacherName.setText(teacherName);
                } else {
                    teacherLiveViewHolder.tvTeacherName.setText("");
                }
            } else {
                teacherLiveViewHolder.tvTeacherName.setText("");
            }
            //点击
            teacherLiveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListenr != null) {
                        onItemClickListenr.onItemClick(position);
                    }
                }
            });
        } else if (type == TYPE_COURSE) {
            OnlieResourceListBean.CourseListBean bean = (OnlieResourceListBean.CourseListBean) searchResult.getObject();
            CourseViewHolder CourseViewHolder = (CourseViewHolder) holder;
            // A null payload skips the whole bind for this row.
            if (bean != null) {
                //课程icon
                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(bean.getCourseImg())) {
                    ImageUtils.loadRoundImg(CourseViewHolder.ivCourseImg, bean.getCourseImg(), R.drawable.default_image_3_2,
                            R.drawable.default_image_3_2, 6f);
                }
                //课程名称
                CourseViewHolder.tvCourseName.setText(bean.getCourseName());
                //老师
                CourseViewHolder.tvCourseTeacher.setText(bean.getTeacher());
                // The inner null check guards against the listener being cleared after binding.
                if (onItemClickListenr != null) {
                    CourseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListenr != null) {
                                onItemClickListenr.onItemClick(position);
                            }
                        }
                    });
                }
            }
        } else if (type == TYPE_RESOURCE) {
            SubjectResourceListBean.BodyBean bean = (SubjectResourceListBean.BodyBean) searchResult.getObject();
            ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
            if (bean != null) {
                if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(bean.getResourceIcon())) {
                    ImageUtils.loadRoundImg(resourceViewHolder.ivSubjectImg, bean.getResourceIcon(),
                            R.drawable.default_image_3_2, R.drawable.default_image_3_2, 1f);
                }
                //标题
                resourceViewHolder.tvSubjectName.setText(bean.getResourceName());
                //查看次数
                resourceViewHolder.tvNumber.setText(String.valueOf(bean.getNumBrowser()));
                //计算文件大小
                String unit = "";
                // The size uses decimal units with whole-number division, so any remainder is
                // dropped. For example, 999 gives "999B", 2,500 gives 2500 / 1000 = 2 → "2KB", and
                // 1,500,000 gives "1MB".
                long fileSize = bean.getFileSize();
                if (fileSize < 1000) {
                    unit = fileSize + "B";
                }
                // The KB branch divides first, which always leaves a value under 1000. The
                // separate MB check below therefore cannot fire on an already reduced size.
                if (fileSize >= 1000 && fileSize < 1000000) {
                    fileSize = fileSize / 1000;
                    unit = fileSize + "KB";
                }
                if (fileSize >= 1000000) {
                    //过大的文件按照比例大小折算过去
                    fileSize = fileSize / 1000000;
                    unit = fileSize + "MB";
                }
                // The formatted size goes into the holder's tvDate view.
                resourceViewHolder.tvDate.setText(unit);
                if (onItemClickListenr != null) {
                    resourceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListenr != null) {
                                onItemClickListenr.onItemClick(position);
                            }
                        }
                    });
                }
            }
        } else if (type == TYPE_VIDEO) {
            VideoResourceListBean.ObjectBean.CourseListBean bean = (VideoResourceListBean.ObjectBean.CourseListBean) searchResult.getObject();
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            if (bean != null) {
                // The image is loaded with a 6f corner value, like course and news images; app,
                // teacher and resource images use 1f.
                ImageUtils.loadRoundImg(videoViewHolder.ivImg, bean.getImage(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 6f);
                videoViewHolder.tvNumebr.setText(bean.getPreviewNum());
                videoViewHolder.tvName.setText(bean.getName());
                videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListenr != null) {
                            onItemClickListenr.onItemClick(position);
                        }
                    }
                });
            }
        } else if (type == TYPE_ACTIVE) {
            DiscoveryActListBeanNew.BodyBean.ListBean listBean = (DiscoveryActListBeanNew.BodyBean.ListBean) searchResult.getObject();
            ActivityCenterViewHolder ActivityCenterViewHolder = (ActivityCenterViewHolder) holder;
            if (listBean != null) {
                //活动标题
                if (!TextUtils.isEmpty(listBean.getName())) {
                    ActivityCenterViewHolder.tvActTitle.setText(listBean.getName());
                } else {
                    ActivityCenterViewHolder.tvActTitle.setText("");
                }

                // Status "3" shows "已结束" with the finished style, "2" shows "进行中" with the
                // applying style, and any other non-empty value shows "未开始". A null or empty
                // status hides the whole button.
                String activityStatus = listBean.getActivityStatus();

                if (!TextUtils.isEmpty(activityStatus)) {
                    ActivityCenterViewHolder.llButton.setVisibility(View.VISIBLE);
                    if (activityStatus.equals("3")) {
                        ActivityCenterViewHolder.llButton.setBackground(
                                mContext.getResources().getDrawable(R.drawable.a2_activirt_center_finish_bg));
                        ActivityCenterViewHolder.tvButton.setText("已结束");
                        ActivityCenterViewHolder.tvButton.setTextColor(
                                mContext.getResources().getColor(R.color.activity_center_btn_finish_color));
                    } else if (activityStatus.equals("2")) {
                        ActivityCenterViewHolder.llButton.setBackground(
                                mContext.getResources().getDrawable(R.drawable.a2_activirt_center_appling_bg));
                        ActivityCenterViewHolder.tvButton.setText("进行中");
                        ActivityCenterViewHolder.tvButton.setTextColor(
                                mContext.getResources().getColor(R.color.activity_center_btn_applying_color));
                    } else {
                        ActivityCenterViewHolder.llButton.setBackground(
                                mContext.getResources().getDrawable(R.drawable.a2_activirt_center_un_start_bg));
                        ActivityCenterViewHolder.tvButton.setText("未开始");
                        ActivityCenterViewHolder.tvButton.setTextColor(
                                mContext.getResources().getColor(R.color.activity_center_btn_unStart_color));
                    }
                } else {
                    ActivityCenterViewHolder.llButton.setVisibility(View.GONE);
                }
                //活动图片
                if (!TextUtils.isEmpty(listBean.getUrl_image())) {
                    // Unlike the other rows, this call also passes imgWidth and imgHeight, so the
                    // activity image is requested at the size computed in the constructor.
                    ImageUtils.loadRoundImg(ActivityCenterViewHolder.ivActImg, listBean.getUrl_image(), R.drawable.default_image_3_2,
                            R.drawable.default_image_3_2, 6f, imgWidth, imgHeight);
                } else {
                    // Clears any pending Glide load before setting the placeholder, so a recycled
                    // row cannot show another activity's image afterwards.
                    Glide.with(mContext).clear(ActivityCenterViewHolder.ivActImg);
                    ActivityCenterViewHolder.ivActImg.setImageResource(R.drawable.default_image_3_2);
                }
                //内容
                if (!TextUtils.isEmpty(listBean.getSummary())) {
                    ActivityCenterViewHolder.tvActContent.setText(listBean.getSummary());
                } else {
                    ActivityCenterViewHolder.tvActContent.setText("");
                }
                //活动开始时间
                if (!TextUtils.isEmpty(listBean.getTime_start())) {
                    ActivityCenterViewHolder.tvStartTime.setText(listBean.getTime_start());
                } else {
                    ActivityCenterViewHolder.tvStartTime.setText("");
                }
                //活动结束时间
                if (!TextUtils.isEmpty(listBean.getTime_end())) {
                    // The end time is prefixed with "至 ", so a start of "2020-01-01" and an end of
                    // "2020-02-01" read as one range across the two views.
                    ActivityCenterViewHolder.tvEndTime.setText("至 " + listBean.getTime_end());
                } else {
                    ActivityCenterViewHolder.tvEndTime.setText("");
                }

                //活动范围
                if (!TextUtils.isEmpty(listBean.getUser_area_name())) {
                    // Visibility is toggled on tvActivityScope while the text goes into
                    // tvActScope, so the two holder fields refer to different views.
                    ActivityCenterViewHolder.tvActivityScope.setVisibility(View.VISIBLE);
                    ActivityCenterViewHolder.tvActScope.setText("活动范围：" + listBean.getUser_area_name());
                } else {
                    ActivityCenterViewHolder.tvActivityScope.setVisibility(View.GONE);
                    ActivityCenterViewHolder.tvActScope.setText("");
                }
                //活动跳转
                if (onItemClickListenr != null) {
                    ActivityCenterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListenr != null) {
                                onItemClickListenr.onItemClick(position);
                            }
                        }
                    });

                }
            }
        } else if (type == TYPE_INFO) {
            // For code 7 the payload must be a MsglistBean. Unlike the course, resource, video and
            // activity rows, there is no null check before it is used.
            DiscoveryNewsBean.BodyBean.MsglistBean msglistBean = (DiscoveryNewsBean.BodyBean.MsglistBean) searchResult.getObject();
            NewsOnePicViewHolder newsOnePicViewHolder = (NewsOnePicViewHolder) holder;
            //标题
            if (!TextUtils.isEmpty(msglistBean.getTitle())) {
                newsOnePicViewHolder.titleText.setText(msglistBean.getTitle());
            } else {
                newsOnePicViewHolder.titleText.setText(msglistBean.getTitle());
            }
            //    来源
            if (!TextUtils.isEmpty(msglistBean.getSource())) {
                newsOnePicViewHolder.sourceText.setText(msglistBean.getSource());
            } else {
                newsOnePicViewHolder.sourceText.setText("");
            }

            //    时间
            if (!TextUtils.isEmpty(msglistBean.getPublishTime())) {
                newsOnePicViewHolder.timeText.setText(msglistBean.getPublishTime());
            } else {
                newsOnePicViewHolder.timeText.setText("");
            }

            //    图片
            ImageUtils.loadRoundImg(newsOnePicViewHolder.picImage, msglistBean.getImgUrls(),
                    R.drawable.default_image_3_2, R.drawable.default_image_3_2, 6f);
            // News rows always get a click handler, and the listener is checked at tap time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenr != null) {
                        onItemClickListenr.onItemClick(position);
                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks for a position in it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the list reference and redraws every row with notifyDataSetChanged, so no per-item
     * change animations run.
     */
    public void setUpdateData(ArrayList<SearchResult> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListenr = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }

    public void setonItemClickListener(OnVideoItemClickListener listener) {
        onVideoItemClickListener = listener;
    }

    public interface OnVideoItemClickListener {
        void onVideoItemClickListener(String videoPic, String videoId, String videoName);
    }
}
