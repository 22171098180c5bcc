/*
 * Shows favorited news items in a RecyclerView with two row layouts, chosen per item by whether
 * its image URL string holds a comma. Both row kinds fill title, source and time, load images, and
 * share one selection logic. In checkbox mode each toggle updates the item's checked flag and the
 * shared countCheck, and an UpdateCheckBox listener hears when every row is selected or one is
 * deselected. Otherwise a row tap opens DiscoveryNewsDetailActivity for that news id.
 * setUpdateData and updateDataCheck replace the list and mode and recount.
 */
package com.cmcc.andedu_phone.adapter.a2_favorite;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_favorite.FavoriteNewsBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.List;

/**
 * @function: 我的收藏资讯适配器
 */
public class FavoriteNewsAdapter extends BaseRecycleAdapter {

    private Context context;
    /**
     * Held by reference as passed. A null list gives zero rows through getItemCount.
     */
    private List<FavoriteNewsBean.BodyBean.DataBean> mData;

    private RequestOptions options;

    /**
     * View type for items whose imgUrls is null or has no comma.
     */
    private static final int TYPE_PIC_ONE = 0;
    /**
     * View type for items whose imgUrls contains at least one comma.
     */
    private static final int TYPE_PIC_THREE = 1;

    private boolean isShowCheckbox;

    /**
     * Same running count as the hot-live adapter. The checkbox listeners change it, and it is
     * recounted from the checked flags whenever the list is set.
     */
    private int countCheck;

    /**
     * isShowCheckbox starts false and countCheck starts at zero, so rows show no checkbox until
     * setUpdateData or updateDataCheck turns the mode on.
     */
    public FavoriteNewsAdapter(Context context, List<FavoriteNewsBean.BodyBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
        // Used only by the three-picture row. Placeholder and error both use the default 3:2
        // drawable, and each image is center-cropped and sized to 104 by 69 dp converted to
        // pixels.
        this.options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.centerCrop()
                .override(MoblieUtils.dp2px(context, 104), MoblieUtils.dp2px(context, 69));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only these two values, so one case always creates the holder.
        // Both inflate against parent without attaching to it.
        switch (viewType) {
            case TYPE_PIC_ONE:
                holder = new PromotionOnePicViewHolder(LayoutInflater.from(context).inflate(R.layout.a2_adapter_favorite_news_1, parent, false));
                break;
            case TYPE_PIC_THREE:
                holder = new PromotionThreePicViewHolder(LayoutInflater.from(context).inflate(R.layout.a2_adapter_favorite_news_2, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the item, so the cast below matches the layout created for
        // that same type.
        int itemViewType = getItemViewType(position);
        PromotionOnePicViewHolder promotionOnePicViewHolder;
        switch (itemViewType) {
            case TYPE_PIC_ONE:
                final FavoriteNewsBean.BodyBean.DataBean mDatas = mData.get(position);
                promotionOnePicViewHolder = (PromotionOnePicViewHolder) holder;
                if (!TextUtils.isEmpty(mDatas.getTitle())) {
                    promotionOnePicViewHolder.titleText.setText(mDatas.getTitle());
                } else {
                    promotionOnePicViewHolder.titleText.setText(mDatas.getTitle());
                }
                if (!TextUtils.isEmpty(mDatas.getSource())) {
                    promotionOnePicViewHolder.sourceText.setText(mDatas.getSource());
                } else {
                    promotionOnePicViewHolder.sourceText.setText("");
                }
                if (!TextUtils.isEmpty(mDatas.getPublishTime())) {
                    promotionOnePicViewHolder.timeText.setText(mDatas.getPublishTime());
                } else {
                    promotionOnePicViewHolder.timeText.setText("");
                }
                if (isShowCheckbox) {
                    promotionOnePicViewHolder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    promotionOnePicViewHolder.checkBox.setVisibility(View.GONE);
                }
                // The listener is cleared before setChecked so that restoring this item's state
                // does not fire the listener left on a recycled holder. That listener would change
                // another item's flag and countCheck.
                promotionOnePicViewHolder.checkBox.setOnCheckedChangeListener(null);
                if (isShowCheckbox && mDatas.isChecked()){
                    promotionOnePicViewHolder.checkBox.setChecked(true);
                }else if (isShowCheckbox && !mDatas.isChecked()){
                    promotionOnePicViewHolder.checkBox.setChecked(false);
                }
                promotionOnePicViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Example with four items, two already checked: countCheck starts at 2
                        // after setUpdateData. Checking the other two makes it 3, then 4, and at 4
                        // it equals mData.size(), so allCheckBox fires. Unchecking one gives 3,
                        // which differs from 4, so cancelAllCheckBox fires.
                        if (promotionOnePicViewHolder.checkBox == buttonView)
                            if (isChecked) {
                                mData.get(position).setChecked(true);
                                countCheck += 1;
                                if (countCheck == mData.size()) {
                                    if (updateCheckBox != null)
                                        updateCheckBox.allCheckBox();
                                    LogUtils.e("TAG---", "countCheck" + countCheck);
                                }
                            } else {
                                mData.get(position).setChecked(false);
                                countCheck -= 1;
                                if (countCheck != mData.size()) {
                                    if (updateCheckBox != null)
                                        updateCheckBox.cancelAllCheckBox();
                                }
                            }
                    }
                });
                // Single-image rows pass imgUrls whole to ImageUtils.loadRoundImg, with the
                // default 3:2 drawable for both placeholder and error.
                ImageUtils.loadRoundImg(promotionOnePicViewHolder.picImage, mDatas.getImgUrls(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 6);
                LogUtils.e("TAG--", "isShowCheckbox:" + isShowCheckbox);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In checkbox mode taps affect only the checkbox. Otherwise the detail
                        // screen gets the news id as a string extra named "newsId".
                        if (!isShowCheckbox) {
                            int newsId = mDatas.getNewsId();
                            Intent intent = new Intent(context, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId", String.valueOf(newsId));
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            case TYPE_PIC_THREE:
                final FavoriteNewsBean.BodyBean.DataBean datas = mData.get(position);
                PromotionThreePicViewHolder promotionThreePicViewHolder = (PromotionThreePicViewHolder) holder;
                if (!TextUtils.isEmpty(datas.getTitle())) {
                    promotionThreePicViewHolder.titleText.setText(datas.getTitle());
                } else {
                    promotionThreePicViewHolder.titleText.setText(datas.getTitle());
                }
                if (!TextUtils.isEmpty(datas.getSource())) {
                    promotionThreePicViewHolder.sourceText.setText(datas.getSource());
                } else {
                    promotionThreePicViewHolder.sourceText.setText("");
                }
                if (!TextUtils.isEmpty(datas.getPublishTime())) {
                    promotionThreePicViewHolder.timeText.setText(datas.getPublishTime());
                } else {
                    promotionThreePicViewHolder.timeText.setText("");
                }
                // This type is chosen only when imgUrls contains a comma, so it is not null here.
                // Example: "a.jpg,b.jpg" splits into two parts, so pic1 and pic2 load those URLs
                // and pic3 gets null.
                String[] arrays = datas.getImgUrls().split(",");
                // Up to the first three parts load. An image view without a matching part gets the
                // error drawable.
                Glide.with(context).load(arrays.length > 0 ? arrays[0] : null).apply(options).into(promotionThreePicViewHolder.pic1Image);
                Glide.with(context).load(arrays.length > 1 ? arrays[1] : null).apply(options).into(promotionThreePicViewHolder.pic2Image);
                Glide.with(context).load(arrays.length > 2 ? arrays[2] : null).apply(options).into(promotionThreePicViewHolder.pic3Image);
                if (isShowCheckbox) {
                    promotionThreePicViewHolder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    promotionThreePicViewHolder.checkBox.setVisibility(View.GONE);
                }
                promotionThreePicViewHolder.checkBox.setOnCheckedChangeListener(null);
                if (isShowCheckbox && datas.isChecked()){
                    promotionThreePicViewHolder.checkBox.setChecked(true);
                }else if (isShowCheckbox && !datas.isChecked()){
                    promotionThreePicViewHolder.checkBox.setChecked(false);
                }
                promotionThreePicViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Same counting as the one-picture row. Both row kinds change the one
                        // countCheck, so the all-selected test covers the whole list whatever mix
                        // of layouts it holds.
                        if (promotionThreePicViewHolder.checkBox == buttonView)
                            if (isChecked) {
                                mData.get(position).setChecked(true);
                                countCheck += 1;
                                if (countCheck == mData.size()) {
                                    LogUtils.e("TAG---", "countCheck" + countCheck);
                                    if (updateCheckBox != null)
                                        updateCheckBox.allCheckBox();
                                }
                            } else {
                                mData.get(position).setChecked(false);
                                countCheck -= 1;
                                if (countCheck != mData.size()) {
                                    if (updateCheckBox != null)
                                        updateCheckBox.cancelAllCheckBox();
                                }
                            }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same navigation as the one-picture row, keyed by this item's news id.
                        if (!isShowCheckbox) {
                            int newsId = datas.getNewsId();
                            Intent intent = new Intent(context, DiscoveryNewsDetailActivity.class);
                            intent.putExtra("newsId", String.valueOf(newsId));
                            context.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int onSpan(int position) {
        // Every row reports a span of 1, whatever its position or type.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // A URL string with a comma is treated as a list of images. "x.jpg" gives TYPE_PIC_ONE,
        // and "x.jpg,y.jpg,z.jpg" gives TYPE_PIC_THREE.
        FavoriteNewsBean.BodyBean.DataBean mDataBean = this.mData.get(position);
        if (mDataBean.getImgUrls() != null && mDataBean.getImgUrls().contains(",")) {
            type = TYPE_PIC_THREE;
        } else {
            type = TYPE_PIC_ONE;
        }
        return type;
    }

    /**
     * Recounting from the checked flags gives the listeners a count that matches the new list. For
     * example, a list of five with two flagged starts at 2. notifyDataSetChanged then rebinds all
     * rows in the new mode.
     */
    public void setUpdateData(List<FavoriteNewsBean.BodyBean.DataBean> list, boolean isShowCheckbox){
        this.isShowCheckbox=isShowCheckbox;
        this.mData=list;
        this.countCheck = countChecked(list);
        notifyDataSetChanged();
    }

    /**
     * Same steps as setUpdateData.
     */
    public void updateDataCheck(List<FavoriteNewsBean.BodyBean.DataBean> list,boolean isShowCheckbox){
        this.isShowCheckbox = isShowCheckbox;
        this.mData=list;
        this.countCheck = countChecked(list);
        notifyDataSetChanged();
    }

    /**
     * Counts the items with the checked flag set. A null list gives zero.
     */
    private int countChecked(List<FavoriteNewsBean.BodyBean.DataBean> list) {
        int n = 0;
        if (list != null) {
            for (FavoriteNewsBean.BodyBean.DataBean bean : list) {
                if (bean.isChecked()) n++;
            }
        }
        return n;
    }

    /**
     * Holder for the one-image layout. Its views are looked up once by id here and reused on every
     * bind.
     */
    class PromotionOnePicViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView picImage;
        private TextView timeText;
        private TextView sourceText;
        private CheckBox checkBox;

        public PromotionOnePicViewHolder(View viewItem) {
            super(viewItem);
            titleText = viewItem.findViewById(R.id.title);
            picImage = viewItem.findViewById(R.id.pic);
            timeText = viewItem.findViewById(R.id.time);
            sourceText = viewItem.findViewById(R.id.source);
            checkBox = (CheckBox) viewItem.findViewById(R.id.cb_favorite_news_checkbox);
        }
    }

    /**
     * Holder for the three-image layout. Its checkbox uses the same id as the one in the one-image
     * layout.
     */
    class PromotionThreePicViewHolder extends RecyclerView.ViewHolder {
        private ImageView pic1Image;
        private ImageView pic2Image;
        private ImageView pic3Image;
        private TextView titleText;
        private TextView timeText;
        private TextView sourceText;
        private CheckBox checkBox;

        public PromotionThreePicViewHolder(View viewItem) {
            super(viewItem);
            titleText = viewItem.findViewById(R.id.title);
            pic1Image = viewItem.findViewById(R.id.pic1);
            pic2Image = viewItem.findViewById(R.id.pic2);
            pic3Image = viewItem.findViewById(R.id.pic3);
            timeText = viewItem.findViewById(R.id.time);
            sourceText = viewItem.findViewById(R.id.source);
            checkBox = (CheckBox) viewItem.findViewById(R.id.cb_favorite_news_checkbox);
        }
    }

    // 全部选中
    public interface UpdateCheckBox {
        void allCheckBox();

        void cancelAllCheckBox();// 取消全部选中
    }
    /**
     * Optional. Both row listeners test it for null before calling it.
     */
    UpdateCheckBox updateCheckBox;

    public void setUpdateAllCheckBox(UpdateCheckBox updateCheckBox) {
        this.updateCheckBox = updateCheckBox;
    }
}
