/*
 * Shows a grid of cloud classroom courses, each with a rounded cover, a course name, a teacher
 * name and a view count. The constructor sizes the covers once from the screen width. On each
 * bind, empty fields are replaced by a default image or text. A tap logs an event, then opens the
 * course detail screen when a user is present, or the login screen when the user is null.
 * setUpdateData swaps the list that getItemCount and onBindViewHolder read.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainCloudRoomBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCloudClassRoomMainAdapter
        extends RecyclerView.Adapter<DiscoveryCloudClassRoomMainAdapter.MyViewHolder> {

    private Context context;
    private int picWidth;
    private int picHeight;
    /**
     * The empty list is replaced at once by the constructor's list, so a null argument makes
     * getItemCount throw.
     */
    private List<MainCloudRoomBean.CourseListBean> mDataList = new ArrayList<>();
    /**
     * Read at click time; null means no signed-in user, and a tap then leads to login.
     */
    private UserInfo userInfo;

    public DiscoveryCloudClassRoomMainAdapter(Context context, List<MainCloudRoomBean.CourseListBean> datas, UserInfo userInfo) {
        this.context = context;
        this.mDataList = datas;

        // Example: on a 1080 px screen with density 3, this gives 540 − 96 = 444 px, and the next
        // lines set the height to 444 × 83 / 147 = 250 px.
        int screenWeight = MoblieUtils.getScreenWidth(context) / 2 - MoblieUtils.dp2px(context, 32);
        this.picWidth = screenWeight;
        this.picHeight = picWidth * 83 / 147;
        this.userInfo = userInfo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed here, so the item's root layout params are not resolved against the
        // RecyclerView.
        View inflate = View.inflate(context, R.layout.a2_item_discovery_cloud_class_main_room, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MainCloudRoomBean.CourseListBean bean = mDataList.get(position);
        // 封面图片
        if (!TextUtils.isEmpty(bean.getCourseImg())) {
            ImageUtils.loadRoundImg(holder.ivImage, bean.getCourseImg(), R.mipmap.main_commend_default_img, R.mipmap.main_commend_default_img,
                    4, picWidth, picHeight);
        } else {
            holder.ivImage.setImageResource(R.mipmap.main_commend_default_img);
        }

        // 学科名称
        if (!TextUtils.isEmpty(bean.getCourseName())) {
            holder.tvSubject.setText(bean.getCourseName());
        } else {
            holder.tvSubject.setText("");
        }

        // 老师名称
        if (!TextUtils.isEmpty(bean.getTeacher())) {
            holder.tvTeacherName.setText(bean.getTeacher());
        } else {
            // A missing teacher falls back to this fixed label instead of a blank.
            holder.tvTeacherName.setText("云课堂");
        }

        // 观看人数
        if (!TextUtils.isEmpty(bean.getPreviewCount())) {
            holder.tvWatchNumber.setText(bean.getPreviewCount() + "");
        } else {
            holder.tvWatchNumber.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    // The list is read again at the captured position, so after setUpdateData
                    // without a rebind this may be a different course.
                    MainCloudRoomBean.CourseListBean courseBean = mDataList.get(position);
                    // The event is logged before the checks below, even when nothing opens.
                    Buried.buried("A210", "A210001_" + courseBean.getCourseId());
                    String clientId = courseBean.getClientId();
                    String courseId = courseBean.getCourseId();
                    String redirectUri = courseBean.getWebServerRedirectUri();
                    String title = courseBean.getCourseName();
                    String isCollect = courseBean.getIsCollect();
                    // Both the client id and the redirect URI must be present, otherwise the tap
                    // only logs the event.
                    if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(redirectUri)) {
                        Intent intent = new Intent(context, OnlineCourseDetailActivity.class);
                        intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, clientId);
                        intent.putExtra(OnlineCourseDetailActivity.URL, redirectUri);
                        intent.putExtra(OnlineCourseDetailActivity.TITLE, title);
                        // courseId is a String, so this call resolves to valueOf(Object), and a
                        // null id becomes the text "null".
                        intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(courseId));
                        intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, isCollect);
                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
            }
        });
    }

    public void setUpdateData(List<MainCloudRoomBean.CourseListBean> mDatas) {
        this.mDataList = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The result is simply the list size, 0 for an empty list.
        return mDataList.size() != 0 ? mDataList.size() : 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * DiscoveryCloudClassRoomMainAdapter$MyViewHolder_ViewBinding class. tvTeacher is bound but
     * never set by onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_watch_number)
        TextView tvWatchNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
