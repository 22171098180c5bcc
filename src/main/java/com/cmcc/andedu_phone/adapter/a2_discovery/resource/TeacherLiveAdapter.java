package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.TeacherLiveListBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

/**
 * Binds live course entries into rows. Each row shows a one-character subject badge, the course
 * name and an audition tag. It also shows the price, a slogan, and the first listed teacher's
 * avatar and name. A tap forwards the bound position to an optional listener. Item ids equal
 * positions.
 */
public class TeacherLiveAdapter extends CommonRecyclerAdapter<TeacherLiveListBean.ObjectBean.CourseListBean> {
    private List<TeacherLiveListBean.ObjectBean.CourseListBean> datas;

    public TeacherLiveAdapter(Context context, List<TeacherLiveListBean.ObjectBean.CourseListBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder vh, TeacherLiveListBean.ObjectBean.CourseListBean item, final int position) {
        String sub = item.getSubjectName();
        // Only the first character of the subject is shown, so a subject of "Math" is shown as
        // "M". An empty subject clears the badge.
        if (!TextUtils.isEmpty(sub)) {
            vh.setText(R.id.tv_subject_name, sub.substring(0, 1));
        } else {
            vh.setText(R.id.tv_subject_name, "");
        }
        vh.setText(R.id.tv_name, item.getName());
        String isAudition = item.getIsAudition();
        // The view is cast to TextView, so the layout's home_live_type_icon view must be a
        // TextView.
        TextView textView = (TextView) vh.getView(R.id.home_live_type_icon);
        // equals is called on the value, so getIsAudition must not return null. The tag is made
        // visible only for "1". For any other value it is hidden.
        if (isAudition.equals("1"))
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
        String price = item.getPrice();
        vh.setText(R.id.tv_price, price);

        String desc = item.getSeasonSlogan();
        vh.setText(R.id.home_live_class_des, desc);

        List<TeacherLiveListBean.ObjectBean.CourseListBean.TeacherListBean> teacherList = item.getTeacherList();
        // Only the first teacher in the list is used. A null or empty list clears the teacher
        // name.
        if (null != teacherList && teacherList.size() > 0) {
            String img = teacherList.get(0).getAvatarPicture();
            String name = teacherList.get(0).getTeacherName();

            // This check uses the platform TextUtils, while the subject check above uses the
            // project's TextUtils.
            if (!android.text.TextUtils.isEmpty(img)) {
                vh.setImageDefault(R.id.teacher_img, img, R.mipmap.icon_header_img_default);
            }
            if (!android.text.TextUtils.isEmpty(name)) {
                vh.setText(R.id.tv_teacher_name, name);
            }
        } else {
            vh.setText(R.id.tv_teacher_name, "");
        }

        // The position is captured at bind time, and the listener is null-checked when the click
        // happens.
        vh.setOnIntemClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    //更新数据
    public void setUpdateData(List<TeacherLiveListBean.ObjectBean.CourseListBean> mDatas) {
        // The inherited mDatas is replaced and all rows are rebound.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Each id is its row's index, so the same id refers to whichever item currently sits at
        // that position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * This field is null until setOnItemClickListener is called. Clicks are ignored while it is
     * null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
