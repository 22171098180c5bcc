/*
 * Lists favorite apps as rows showing a logo, name and label, in one of two modes. In browse mode,
 * tapping the row or its button reports the position to OnItemClickListener. In edit mode, each
 * row shows a checkbox that mirrors its bean's check flag. The flag lives on the beans, so it
 * survives view recycling. The checkbox listener writes the flag, recounts all checked beans, and
 * tells UpdateCheckBox whether every row is checked. updateDataCheck and setUpdateData both swap
 * in a new list and mode, then rebind every row.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteAppBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.List;

public class FavoriteAppListAdapterNew extends RecyclerView.Adapter<FavoriteAppListAdapterNew.MyViewHolder> {
    private Context context;
    private List<FavoriteAppBean.BodyBean.DataBean> mDataList;
    /**
     * Built in the constructor with a placeholder, an error image, a centre crop, 6px rounded
     * corners and a 52dp by 132dp target size.
     */
    private RequestOptions options;
    /**
     * True in edit mode; it shows the checkboxes and stops both row and button taps from reaching
     * the item listener.
     */
    private boolean isShowCheckbox;
    /**
     * Number of checked items, recounted in the checkbox listener; the select-all callbacks compare
     * it with the list size.
     */
    private int countCheck;
    /**
     * Stays null until setOnItemClickListener is called; both click handlers check for null before
     * calling it.
     */
    OnItemClickListener mOnItemClickListener = null;
    /**
     * The select-all listener from setUpdateAllCheckBox; it may be null, and every call site
     * checks before using it.
     */
    UpdateCheckBox updateCheckBox;
    public FavoriteAppListAdapterNew(Context context, List<FavoriteAppBean.BodyBean.DataBean> dataList,
                                     boolean isShowCheckbox) {
        this.isShowCheckbox = isShowCheckbox;
        this.context = context;
        this.mDataList = dataList;
        options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.transforms(new CenterCrop(), roundedCorners).override(MoblieUtils.dp2px(context, 52), MoblieUtils.dp2px(context, 132));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.a2_adapter_favorite_app_item_new, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        FavoriteAppBean.BodyBean.DataBean dataBean = mDataList.get(position);
        String appUrl = dataBean.getAppLogo();
        // With no logo URL, clears any Glide load still pending on the recycled ImageView, so an
        // older request cannot overwrite the default image set next.
        if (!TextUtils.isEmpty(appUrl)) {
            ImageUtils.loadRoundImg(holder.appItemIv, appUrl, R.drawable.default_image_3_2, R.drawable.default_image_3_2, 5f);
        } else {
            Glide.with(context).clear(holder.appItemIv);
            holder.appItemIv.setImageResource(R.drawable.default_image_3_2);
        }
        if (!TextUtils.isEmpty(dataBean.getPgroupName())) {
            holder.appItemName.setText(dataBean.getPgroupName());
        } else {
            holder.appItemName.setText("");
        }
        // Appending "" turns the label into its string form before both the empty check and the
        // display.
        if (!TextUtils.isEmpty(dataBean.getLabel() + "")) {
            holder.appLabel.setText(dataBean.getLabel() + "");
        } else {
            holder.appLabel.setText("");
        }
        if (isShowCheckbox) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // 複用的item先移除舊監聽，避免setChecked觸發上一個位置的回調
        holder.checkBox.setOnCheckedChangeListener(null);
        // In browse mode the box keeps whatever state it was recycled with, which does not matter
        // because it is hidden.
        if (isShowCheckbox && dataBean.isCheck()) {
            holder.checkBox.setChecked(true);
        } else if (isShowCheckbox && !dataBean.isCheck()) {
            holder.checkBox.setChecked(false);
        }

        // The button and the whole row both route to the same callback, and only outside edit
        // mode.
        holder.appItemBtn.setOnClickListener(v -> {
            //调用外部实现的接口
            if (!isShowCheckbox) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }

        });
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Handles only events from this holder's own checkbox.
            if (holder.checkBox == buttonView) {
                if (isChecked) {
                    mDataList.get(position).setCheck(true);
                    // Recounts across the whole list instead of adding one. Example: with 3 beans,
                    // 2 of them already flagged, checking the third gives 3, which equals the
                    // size, so allCheckBox fires.
                    countCheck = countChecked();
                    if (countCheck == mDataList.size()) {

                        if (updateCheckBox != null) {
                            updateCheckBox.allCheckBox();
                        }
                    }
                } else {
                    mDataList.get(position).setCheck(false);
                    countCheck = countChecked();
                    // After any uncheck the count is below the size, so cancelAllCheckBox fires on
                    // every uncheck.
                    if (countCheck != mDataList.size()) {
                        if (updateCheckBox != null) {
                            updateCheckBox.cancelAllCheckBox();
                        }
                    }
                }
            }

        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowCheckbox) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            }
        });
    }

    /**
     * 編輯模式下刷新列表
     *
     * @param deleteDataList
     * @param isShowCheckbox
     */
    public void updateDataCheck(List<FavoriteAppBean.BodyBean.DataBean> deleteDataList, boolean isShowCheckbox) {
        // Swaps in the caller's list and mode; countCheck is not touched here because the listener
        // recounts on each change.
        this.mDataList = deleteDataList;
        this.isShowCheckbox = isShowCheckbox;
        notifyDataSetChanged();
    }


    /**
     * 获取 请求 数据刷新列表
     * 编辑状态下
     *
     * @param deleteDataList
     * @param isShowCheckbox
     */
    public void setUpdateData(List<FavoriteAppBean.BodyBean.DataBean> deleteDataList, boolean isShowCheckbox) {
        this.mDataList = deleteDataList;
        this.isShowCheckbox = isShowCheckbox;
        notifyDataSetChanged();
    }

    /**
     * Walks the list once per checkbox change; an empty list gives 0.
     */
    private int countChecked() {
        int n = 0;
        for (FavoriteAppBean.BodyBean.DataBean bean : mDataList) {
            if (bean.isCheck()) {
                n++;
            }
        }
        return n;
    }

    @Override
    public int getItemCount() {
        // Equal to the list size in every case; an empty list shows no rows.
        return mDataList.size() != 0 ? mDataList.size() : 0;
    }

    /**
     * item點擊回調
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 設置item點擊監聽
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_item_iv)
        ImageView appItemIv;
        @BindView(R.id.app_item_name)
        TextView appItemName;
        @BindView(R.id.app_item_download)
        TextView appItemDownload;
        @BindView(R.id.app_item_order)
        TextView appItemOrder;
        @BindView(R.id.app_item_btn)
        Button appItemBtn;
        @BindView(R.id.app_label)
        TextView appLabel;
        @BindView(R.id.cb_favorite_app_checkbox)
        CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, once per holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 外部自定义方法
     *
     * @param updateCheckBox
     */

    public void setUpdateAllCheckBox(UpdateCheckBox updateCheckBox) {
        // Replaces any earlier listener; it is read when a checkbox changes, not at bind time.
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
