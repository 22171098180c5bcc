/*
 * Lists favorite electronic books as rows with cover, title, file size and play count, in browse
 * or edit mode like the app list. countCheck is kept step by step rather than recounted each time.
 * recountCheck seeds it from the beans' flags whenever a list is swapped in. After that, the
 * checkbox listener adds or subtracts one per change. Reaching the list size fires allCheckBox,
 * and any uncheck fires cancelAllCheckBox. Row taps reach OnItemClickListener only outside edit
 * mode.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteElectronicBookBean;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteElectronicBookAdapter extends RecyclerView.Adapter<FavoriteElectronicBookAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced in the constructor by the caller's list, which is kept by
     * reference.
     */
    private List<FavoriteElectronicBookBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Set in the constructor to a placeholder, an error image, a centre crop and a 307dp by 123dp
     * target size.
     */
    private RequestOptions options;
    private boolean isShowCheckbox;
    OnItemClickListener onItemClickListener;
    /**
     * Counts checked beans; it is recounted when the list is replaced, kept up by the checkbox
     * listener, and compared with the list size for the select-all callbacks.
     */
    private int countCheck;
    UpdateCheckBox updateCheckBox;
    public FavoriteElectronicBookAdapter(Context context, List<FavoriteElectronicBookBean.BodyBean.DataBean> dataList,
                                         boolean isShowCheckbox) {
        this.context = context;
        this.mDataList = dataList;
        options = new RequestOptions();
        this.isShowCheckbox = isShowCheckbox;
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.centerCrop().override(MoblieUtils.dp2px(context, 307), MoblieUtils.dp2px(context, 123));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.a2_item_favorite_electronic_book, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final FavoriteElectronicBookBean.BodyBean.DataBean dataBean = mDataList.get(position);
        if (!TextUtils.isEmpty(dataBean.getFavName())) {
            holder.tvSubjectName.setText(dataBean.getFavName());
        } else {
            holder.tvSubjectName.setText("");
        }

        // Built fresh on each bind with the small default icon; the cover loads with these
        // options, not with the field.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.icon_img_little_default);
        requestOptions.error(R.mipmap.icon_img_little_default);
        Glide.with(context).load(dataBean.getImageUrl()).apply(requestOptions).into(holder.ivSubjectImg);

        long fileSize = dataBean.getFileSize();
        String fileSizeString = "";
        // Uses decimal steps with integer division: 999 shows "999B", 1500 shows "1KB", 2500000
        // shows "2MB". Any value below 1000, including a negative one, is shown in bytes.
        if (fileSize < 1000) {
            fileSizeString = fileSize + "B";
        } else if (fileSize >= 1000 && fileSize < 1000000) {
            fileSizeString = fileSize / 1000 + "KB";
        } else if (fileSize >= 1000000) {
            fileSizeString = fileSize / 1000000 + "MB";
        }
        holder.tvDate.setText(fileSizeString);
        // Play count goes into tvNumber; tvDate shows the size text set just above.
        holder.tvNumber.setText(String.valueOf(dataBean.getPlayCount()));
        if (isShowCheckbox) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // 複用的item先移除舊監聽，避免setChecked觸發上一個位置的回調
        holder.checkBox.setOnCheckedChangeListener(null);
        // In browse mode the recycled state is left as it is, since the box is hidden.
        if (isShowCheckbox && dataBean.isCheck()) {
            holder.checkBox.setChecked(true);
        } else if (isShowCheckbox && !dataBean.isCheck()) {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (holder.checkBox == buttonView) {
                    if (isChecked) {
                        mDataList.get(position).setCheck(true);
                        // Adds one rather than recounting. This relies on recountCheck having
                        // seeded the count, and on the listener being detached during the
                        // setChecked calls in bind. Example: 4 beans with 2 flagged give 2 at
                        // setUpdateData; checking the other two brings it to 4, which fires
                        // allCheckBox.
                        countCheck++;
                        if (countCheck == mDataList.size()) {
                            if (updateCheckBox != null) {
                                updateCheckBox.allCheckBox();
                            }
                            LogUtils.e("TAG---", "countCheck" + countCheck);
                        }
                    } else {
                        mDataList.get(position).setCheck(false);
                        // Any uncheck leaves the count below the size, so cancelAllCheckBox fires
                        // each time.
                        countCheck--;
                        if (countCheck != mDataList.size()) {
                            if (updateCheckBox != null) {
                                updateCheckBox.cancelAllCheckBox();
                            }
                        }
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowCheckbox) {
                    if (onItemClickListener != null) {
                        // Reports the position captured when this row was bound.
                        onItemClickListener.onItemClickListener(position);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setUpdateData(List<FavoriteElectronicBookBean.BodyBean.DataBean> deleteDataList, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = deleteDataList;
        // Recounts from the new list's flags before the rebind, so the next checkbox change starts
        // from the right total.
        recountCheck();
        notifyDataSetChanged();
    }

    /**
     * 編輯模式下刷新列表
     *
     * @param deleteDataList
     * @param isShowCheckbox
     */
    public void updateDataCheck(List<FavoriteElectronicBookBean.BodyBean.DataBean> deleteDataList, boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.mDataList = deleteDataList;
        recountCheck();
        notifyDataSetChanged();
    }

    /**
     * Starts from 0, so an empty list leaves the count at 0 and a swapped list never inherits the
     * old total.
     */
    private void recountCheck() {
        countCheck = 0;
        for (FavoriteElectronicBookBean.BodyBean.DataBean bean : mDataList) {
            if (bean.isCheck()) {
                countCheck++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equal to the list size in every case; an empty list shows no rows.
        return mDataList.size() != 0 ? mDataList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_favorite_electronic_checkbox)
        CheckBox checkBox;
        @BindView(R.id.iv_subject_img)
        ImageView ivSubjectImg;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.iv_eye)
        ImageView ivEye;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, once per holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * 外部自定义方法
     *
     * @param updateCheckBox
     */

    public void setUpdateAllCheckBox(UpdateCheckBox updateCheckBox) {
        this.updateCheckBox = updateCheckBox;
    }

    public interface UpdateCheckBox {
        /**
         * 勾選狀態全
         */
        void allCheckBox();

        /**
         * 非全選狀態
         *
         */
        void cancelAllCheckBox();
    }
}
