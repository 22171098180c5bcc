/*
 * Binds provincial course entries into rows of the layout passed in, through
 * CommonRecyclerAdapter's convert callback. Each row gets a rounded cover image, the course name
 * and the teacher. A tap forwards the bound position to the listener, if one is set. setUpdateData
 * swaps the inherited list and rebinds all rows.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.OnlieResourceListBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

/**
 * 省资源列表
 */
public class ProvincialResourceAdapter extends CommonRecyclerAdapter<OnlieResourceListBean.CourseListBean> {

    public ProvincialResourceAdapter(Context context, List<OnlieResourceListBean.CourseListBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(ViewHolder vh, OnlieResourceListBean.CourseListBean item, final int position) {
        String image = item.getCourseImg();
        // With an empty image URL the image view shows the default image.
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(image)) {
            // Both branches use the same placeholder and corner value 6. They differ only in the
            // URL passed.
            vh.setRadiusImageUrl(R.id.iv_course_img, R.drawable.default_image_3_2, item.getCourseImg(), 6);
        } else {
            vh.setRadiusImageUrl(R.id.iv_course_img, R.drawable.default_image_3_2, "", 6);
        }
        vh.setText(R.id.tv_course_name, item.getCourseName());
        vh.setText(R.id.tv_course_teacher, item.getTeacher());

        // The position is fixed at bind time. The listener is checked for null on each click.
        vh.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    //更新数据
    public void setUpdateData(List<OnlieResourceListBean.CourseListBean> mDatas) {
        // The list reference is replaced, not merged with the old one, and then every row is
        // redrawn.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * The field and setter below are typed as OnlineCourseAdapter.OnItemClickListener. Callers
     * therefore register an implementation of that interface, not of this one.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * This field is null until it is set, and clicks are ignored while it is null.
     */
    OnlineCourseAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnlineCourseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
