/*
 * Shows a favorites list of live courses in a RecyclerView, with an optional selection mode.
 * onBindViewHolder fills each row from its data item. When checkboxes are shown, taps keep each
 * item's check flag and the shared countCheck in step, and the count is compared with the list
 * size to tell an UpdateCheckBox listener when all rows become selected or a row is deselected.
 * setUpdateData or updateDataCheck swaps the list and mode, recounts and redraws. In normal mode a
 * row tap goes to the OnItemClickListener instead.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteHotLiveBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;
import java.util.List;

public class FavoriteHotLiveAdapter extends RecyclerView.Adapter<FavoriteHotLiveAdapter.MyViewHolder> {
    private Context context;
    private List<FavoriteHotLiveBean.BodyBean.DataBean> mDataList=new ArrayList<>();

    private RequestOptions options;

    private boolean isShowCheckbox;

    /**
     * Running count of checkbox changes. It goes up by one on each check and down by one on each
     * uncheck in the row listeners, and is recounted from the items when the list or mode is
     * replaced. It is compared with the list size to decide when every row is selected.
     */
    private int countCheck;


    /**
     * The list reference is kept as passed, so changes the caller makes to it show up on the next
     * bind. countCheck starts at zero whatever the items' flags are.
     */
    public FavoriteHotLiveAdapter(Context context, List<FavoriteHotLiveBean.BodyBean.DataBean> dataList, boolean isShowCheckbox) {
        this.context = context;
        this.mDataList=dataList;
        this.options = new RequestOptions();
        this.isShowCheckbox=isShowCheckbox;
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.centerCrop()
                .override(MoblieUtils.dp2px(context, 307),MoblieUtils.dp2px(context, 123));
    }

    @Override
    public FavoriteHotLiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without the parent ViewGroup, and the holder constructor binds its
        // views through ButterKnife.
        View view=View.inflate(context, R.layout.a2_item_favorite_hot_live, null);
        FavoriteHotLiveAdapter.MyViewHolder holder = new FavoriteHotLiveAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FavoriteHotLiveAdapter.MyViewHolder myViewHolder, final int position) {
        // Most fields below are set in both branches, so a recycled row does not keep text or
        // visibility from the item it showed before.
        final FavoriteHotLiveBean.BodyBean.DataBean mData = this.mDataList.get(position);
        String subjectName = mData.getSubjectName();
        if (!TextUtils.isEmpty(subjectName)) {
            // Only the first character of the subject name is shown. For a null or empty name
            // the text is cleared.
            myViewHolder.tvSubjectName.setText(subjectName.substring(0, 1));
        } else {
            myViewHolder.tvSubjectName.setText("");
        }
        // This check uses the app's own TextUtils class, while the subject name above uses
        // android.text.TextUtils.
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(mData.getName())) {
            myViewHolder.tvName.setText(mData.getName());
        } else {
            myViewHolder.tvName.setText("");
        }
        String isAudition = mData.getIsAudition();
        // Only "1" makes the audition icon visible. Any other value hides the icon.
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(isAudition) && isAudition.equals("1")) {
            myViewHolder.homeLiveTypeIcon.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.homeLiveTypeIcon.setVisibility(View.GONE);
        }
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(mData.getPrice())) {
            myViewHolder.tvPrice.setText(mData.getPrice());
        } else {
            myViewHolder.tvPrice.setText("");
        }
        if (!com.cmcc.andedu_phone.utils.TextUtils.isEmpty(mData.getSeasonSlogan())) {
            myViewHolder.homeLiveClassDes.setText(mData.getSeasonSlogan());
        } else {
            myViewHolder.homeLiveClassDes.setText("");
        }
        List<FavoriteHotLiveBean.BodyBean.DataBean.TeacherListBean> teacherList = mData.getTeacherList();
        // Only the first teacher is shown. An avatar or name that is empty is reset to the
        // default.
        if (teacherList != null && teacherList.size() > 0) {
            String avatarPicture = teacherList.get(0).getAvatarPicture();
            String teacherName = teacherList.get(0).getTeacherName();
            if (!TextUtils.isEmpty(avatarPicture))
                ImageUtils.loadImage(myViewHolder.teacherImg, avatarPicture, R.mipmap.icon_header_img_default, R.mipmap.icon_header_img_default);
            else
                myViewHolder.teacherImg.setImageResource(R.mipmap.icon_header_img_default);
            if (!TextUtils.isEmpty(teacherName))
                myViewHolder.tvTeacherName.setText(teacherName);
            else
                myViewHolder.tvTeacherName.setText("");
        } else {
            myViewHolder.tvTeacherName.setText("");
        }
        if (isShowCheckbox) {
            myViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.checkBox.setVisibility(View.GONE);
        }
        // Clearing the listener first matters. Otherwise setChecked on a recycled holder would
        // call the listener left by the row it showed before, flipping that old item's flag and
        // moving countCheck.
        myViewHolder.checkBox.setOnCheckedChangeListener(null);
        // Outside selection mode the checked state is left as it is, since the box is hidden.
        if (isShowCheckbox && mData.isCheck()) {
            myViewHolder.checkBox.setChecked(true);
        } else if (isShowCheckbox && !mData.isCheck()) {
            myViewHolder.checkBox.setChecked(false);
        }
        myViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example with three items, none checked: checking rows one at a time raises
                // countCheck to 1, 2, 3. At 3 it equals the list size and allCheckBox fires.
                // Unchecking any row then drops it to 2, which differs from 3, so
                // cancelAllCheckBox fires. The position used is the one captured when the row was
                // bound.
                if (myViewHolder.checkBox == buttonView)
                    if (isChecked) {
                        mDataList.get(position).setCheck(true);
                        countCheck += 1;
                        if (countCheck == mDataList.size()) {
                            if (updateCheckBox != null)
                                updateCheckBox.allCheckBox();
                        }
                    } else {
                        mDataList.get(position).setCheck(false);
                        countCheck -= 1;
                        if (countCheck != mDataList.size()) {
                            if (updateCheckBox != null)
                                updateCheckBox.cancelAllCheckBox();
                        }
                    }

            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode a tap on the row body does nothing. The reported position is
                // the one captured when the row was bound.
                if (!isShowCheckbox && onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    /**
     * Recounting from the items' check flags makes countCheck match the new list, so the
     * all-selected test in the listeners starts from the right baseline. notifyDataSetChanged then
     * rebinds every row in the new mode.
     */
    public void setUpdateData(List<FavoriteHotLiveBean.BodyBean.DataBean> list, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = list;
        this.countCheck = countChecked(list);
        notifyDataSetChanged();
    }

    /**
     * Same steps as setUpdateData.
     */
    public void updateDataCheck(List<FavoriteHotLiveBean.BodyBean.DataBean> list, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = list;
        this.countCheck = countChecked(list);
        notifyDataSetChanged();
    }

    /**
     * Counts the items whose check flag is set. A null list gives zero.
     */
    private int countChecked(List<FavoriteHotLiveBean.BodyBean.DataBean> list) {
        int count = 0;
        if (list != null) {
            for (FavoriteHotLiveBean.BodyBean.DataBean item : list) {
                if (item.isCheck())
                    count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is zero for an empty list.
        return mDataList.size() != 0 ? mDataList.size() : 0;
    }

    /**
     * Fields are package-visible so the generated binding class can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_favorite_hot_live_checkbox)
        CheckBox checkBox;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.home_live_type_icon)
        TextView homeLiveTypeIcon;
        @BindView(R.id.home_live_hot_icon)
        ImageView homeLiveHotIcon;
        @BindView(R.id.home_live_class_des)
        TextView homeLiveClassDes;
        @BindView(R.id.teacher_img)
        CircularImage teacherImg;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // 全部选中
    public interface UpdateCheckBox {
        void allCheckBox();

        void cancelAllCheckBox();// 取消全部选中
    }
    /**
     * Optional. The checkbox listeners test it for null before calling it.
     */
    UpdateCheckBox updateCheckBox;

    public void setUpdateAllCheckBox(UpdateCheckBox updateCheckBox) {
        this.updateCheckBox = updateCheckBox;
    }

    // item点击的接口
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
    /**
     * Optional. It is consulted only when checkboxes are hidden.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
