/*
 * Shows the user's favorited online courses as rows with a cover image, course name, teacher and
 * an optional selection checkbox. The rows come from a list the caller owns. The caller can swap
 * that list through setUpdateData or updateDataCheck, which also recount the checked rows. In
 * checkbox mode, checking or unchecking a row writes the flag back into its bean and keeps a
 * running count, and reaching or losing select-all is reported through UpdateCheckBox. Outside
 * that mode, a row tap goes to OnItemClickListener instead.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteOnlineCourseBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏--网络课程
 */
public class FavoriteOnlineCourseRoomAdapter extends RecyclerView.Adapter<FavoriteOnlineCourseRoomAdapter.MyViewHolder> {

    private Context context;
    private List<FavoriteOnlineCourseBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    private boolean isShowCheckbox;
    /**
     * Number of beans whose check flag is set. It is rebuilt from the list when the data is
     * replaced and moves by one on each checkbox change.
     */
    private int countCheck;
    UpdateCheckBox updateCheckBox;
    private int picWidth;
    private int picHeight;

    public FavoriteOnlineCourseRoomAdapter(Context context, List<FavoriteOnlineCourseBean.BodyBean.DataBean> dataList, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.context = context;
        this.mDataList = dataList;
        // The cover is half the screen width less 32dp, at an 83:147 height ratio. For example, a
        // 1080px screen with 96px for 32dp gives a width of 444 and a height of 444*83/147 = 250
        // after integer division.
        picWidth = MoblieUtils.getScreenWidth(context) / 2 - MoblieUtils.dp2px(context, 32);
        picHeight = picWidth * 83 / 147;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View myView = View.inflate(context, R.layout.a2_item_favorite_online_course, null);
        return new MyViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        FavoriteOnlineCourseBean.BodyBean.DataBean dataBean = mDataList.get(position);

        // Empty values are written out as the default drawable or "" rather than skipped, so a
        // recycled row never keeps an earlier course's cover or text.
        if (!TextUtils.isEmpty(dataBean.getCourseImg())) {
            ImageUtils.loadRoundImg(myViewHolder.ivImage, dataBean.getCourseImg(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 1, picWidth, picHeight);
        } else {
            myViewHolder.ivImage.setImageResource(R.drawable.default_image_3_2);
        }

        if (!TextUtils.isEmpty(dataBean.getCourseName())) {
            myViewHolder.tvSubject.setText(dataBean.getCourseName());
        } else {
            myViewHolder.tvSubject.setText("");
        }


        if (!TextUtils.isEmpty(dataBean.getTeacher())) {
            myViewHolder.tvTeacherName.setText(dataBean.getTeacher());
        } else {
            myViewHolder.tvTeacherName.setText("");
        }

        if (isShowCheckbox) {
            myViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.checkBox.setVisibility(View.GONE);
        }

        // Removing the listener first stops setChecked below from firing a listener left by an
        // earlier bind of this holder, which would move countCheck and change another row's bean.
        myViewHolder.checkBox.setOnCheckedChangeListener(null);
        if (isShowCheckbox && dataBean.isCheck()) {
            myViewHolder.checkBox.setChecked(true);
        } else if (isShowCheckbox && !dataBean.isCheck()) {
            myViewHolder.checkBox.setChecked(false);
        }

        // A new listener replaces the old one on every bind. countCheck counts the checked rows.
        // Reaching the list size reports all checked, and any uncheck below that size reports the
        // loss of select-all.
        myViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myViewHolder.checkBox == buttonView) {
                    if (isChecked) {
                        mDataList.get(position).setCheck(true);
                        countCheck++;
                        if (countCheck == mDataList.size() && updateCheckBox != null) {
                            updateCheckBox.allCheckBox();
                        }
                    } else {
                        mDataList.get(position).setCheck(false);
                        countCheck--;
                        if (countCheck != mDataList.size() && updateCheckBox != null) {
                            updateCheckBox.cancelAllCheckBox();
                        }
                    }
                }
            }
        });


        //列表item点击事件
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In checkbox mode a row tap does nothing, so only the checkbox changes the
                // selection.
                if (!isShowCheckbox) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position);
                    }
                }
            }
        });


    }

    public void setUpdateData(List<FavoriteOnlineCourseBean.BodyBean.DataBean> dataList, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = dataList;
        // Recounting from the new beans keeps countCheck in step with their flags. For example,
        // five beans with two checked give 2, and checking the other three reaches 5 and calls
        // allCheckBox.
        countCheck = countCheckedRows();
        notifyDataSetChanged();
    }

    /**
     * Counts the beans with the check flag set; an empty list gives 0.
     */
    private int countCheckedRows() {
        int count = 0;
        for (FavoriteOnlineCourseBean.BodyBean.DataBean bean : mDataList) {
            if (bean.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Does the same work as setUpdateData: stores the list and mode, recounts checked rows and
     * redraws every row.
     */
    public void updateDataCheck(List<FavoriteOnlineCourseBean.BodyBean.DataBean> liveDate, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = liveDate;
        countCheck = countCheckedRows();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size() == 0 ? 0 : mDataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_img)
        ImageView ivImage;
        @BindView(R.id.tv_course_name)
        TextView tvSubject;
        @BindView(R.id.tv_course_teacher)
        TextView tvTeacherName;
        @BindView(R.id.cb_favorite_online_checkbox)
        CheckBox checkBox;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the binding class above.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of a tapped row, and is only called while the checkboxes
         * are hidden.
         */
        void onItemClickListener(int position);
    }


    //item点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    // 选择框条目被点击
    public interface UpdateCheckBox {
        /**
         * Called when the count of checked rows reaches the list size.
         */
        public void allCheckBox();

        /**
         * Called on each uncheck that leaves the count different from the list size.
         */
        public void cancelAllCheckBox();
    }


    // 选择框条目被点击
    public void setUpdateAllCheckBox(UpdateCheckBox updateCheckBox) {
        this.updateCheckBox = updateCheckBox;
    }


}
