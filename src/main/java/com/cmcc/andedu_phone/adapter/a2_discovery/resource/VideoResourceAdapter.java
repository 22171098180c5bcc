/*
 * Binds each video category row of a list: a title, up to two course cards and a more button. The
 * inherited CommonRecyclerAdapter calls convert once per row with that row's ObjectBean. convert
 * puts the first two entries of the bean's course list into fixed slots and hides any slot that
 * has no course. Course taps go to the OnItemClickListener and more taps to the
 * OnMoreClickListener. Both listeners are set after construction and checked for null at tap time,
 * so a tap before a listener is set does nothing.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.VideoResourceListBean;

import java.util.List;

/**
 * 视频资源adapter
 */
public class VideoResourceAdapter extends CommonRecyclerAdapter<VideoResourceListBean.ObjectBean> {

    private List<VideoResourceListBean.ObjectBean> datas;

    OnItemClickListener onItemClickListener;
    OnMoreClickListener onMoreClickListener;

    /**
     * Passes the list and row layout to the base adapter and also keeps its own reference to the
     * same list.
     */
    public VideoResourceAdapter(Context mContext, List<VideoResourceListBean.ObjectBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.datas = mDatas;
    }

    @Override
    public void convert(ViewHolder holder, final VideoResourceListBean.ObjectBean objectBean, final int position) {
        holder.setText(R.id.tv_title, objectBean.getTypeName());
        final List<VideoResourceListBean.ObjectBean.CourseListBean> courseList = objectBean.getCourseList();
        // Slot one is bound only when there is at least one course. With a null or empty list,
        // slot one is hidden.
        if (courseList != null && courseList.size() > 0) {
            holder.getView(R.id.rl_course_one).setVisibility(View.VISIBLE);
            holder.setRadiusImageUrl(R.id.iv_img1, R.drawable.default_image_3_2, courseList.get(0).getImage(), 6);
            holder.setText(R.id.tv_numebr1, courseList.get(0).getPreviewNum());
            holder.setText(R.id.tv_name1, courseList.get(0).getName());
            // The handler captures this row's courseList and objectBean; the category type it
            // sends comes from the row bean, and the other four values come from the first course.
            holder.getView(R.id.rl_course_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(courseList.get(0).getId(),
                                courseList.get(0).getClientId(),
                                courseList.get(0).getDetailUrl(),
                                courseList.get(0).getName(),
                                objectBean.getType()
                        );
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the row keeps its size
            // when a course is missing.
            holder.getView(R.id.rl_course_one).setVisibility(View.INVISIBLE);
        }
        // The second slot needs at least two courses: with a list of one, slot one is shown and
        // slot two hidden, and courses past index 1 are never displayed.
        if (courseList != null && courseList.size() > 1) {
            holder.getView(R.id.rl_course_two).setVisibility(View.VISIBLE);
            holder.setRadiusImageUrl(R.id.iv_img2, R.drawable.default_image_3_2, courseList.get(1).getImage(), 6);
            holder.setText(R.id.tv_numebr2, courseList.get(1).getPreviewNum());
            holder.setText(R.id.tv_name2, courseList.get(1).getName());
            holder.getView(R.id.rl_course_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(courseList.get(1).getId(),
                                courseList.get(1).getClientId(),
                                courseList.get(1).getDetailUrl(),
                                courseList.get(1).getName(),
                                objectBean.getType()
                        );
                    }
                }
            });
        } else {
            holder.getView(R.id.rl_course_two).setVisibility(View.INVISIBLE);
        }
        // Rebound on every convert call; the handler reports the row position captured when the
        // row was bound.
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMoreClickListener!=null){
                    onMoreClickListener.onMoreClick(position);
                }
            }
        });
    }

    /**
     * 创建监听事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(String id, String clientId, String detailUrl, String name, String type);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    /**
     * 更新数据
     * @param mDatas
     */
    public void setUpdateData(List<VideoResourceListBean.ObjectBean> mDatas) {
        // Assigns the inherited mDatas list and redraws every row with notifyDataSetChanged.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * 绑定监听接口
     */
    public void setonItemClickListener(VideoResourceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
