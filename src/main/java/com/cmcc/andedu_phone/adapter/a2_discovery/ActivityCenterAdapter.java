/*
 * Binds a list of activity entries to RecyclerView rows, each showing a title, a cover image, a
 * summary, a start and end time, an area name and a status badge. The constructor derives the
 * cover size from the screen width and keeps the list by reference, and setUpdateData swaps in a
 * new list and forces a full rebind. For a non-null entry, onBindViewHolder writes or clears every
 * view it touches, so a recycled holder keeps no text, badge or image from another row. Row taps
 * are reported as the bound position through OnItemClickListener, which is attached only to rows
 * bound after it was registered.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.ActivityCenterViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryActListBeanNew;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;

public class ActivityCenterAdapter extends BaseRecycleAdapter {
    private RequestOptions options;
    private static final int TYPE_NORMAL = 1;
    private Context context;
    /**
     * Held by reference, not copied, so changes made to it elsewhere appear only after
     * setUpdateData or another notify call; a null list makes getItemCount report 0.
     */
    private ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mainActivityCenter;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Pixel size handed to the image loader for every cover, computed once in the constructor from
     * the screen width at that moment.
     */
    private int imgWidth, imgHeight;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ActivityCenterAdapter(Context context, ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mainActivityCenter) {
        this.context = context;
        // The cover spans the screen minus a fixed 54 dp margin: with a 1080 px screen and
        // dp2px(54) returning 162, imgWidth is 918 px, while the height stays at 123 dp.
        imgWidth = MoblieUtils.getScreenWidth(context) - MoblieUtils.dp2px(context, 54);
        LogUtils.e("TAG--imgWidth", "imgWidth" + MoblieUtils.getScreenWidth(context) + "padding" + MoblieUtils.dp2px(context, 54));
        imgHeight = MoblieUtils.dp2px(context, 123);

        this.mainActivityCenter = mainActivityCenter;
        mLayoutInflater = LayoutInflater.from(context);
        options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.centerCrop().override(MoblieUtils.dp2px(context, 307), MoblieUtils.dp2px(context, 123));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType ignores its argument and returns TYPE_NORMAL, so every viewType reaches
        // this case and gets an ActivityCenterViewHolder.
        switch (getItemViewType(viewType)) {
            case TYPE_NORMAL:
                View activityView = mLayoutInflater.inflate(R.layout.a2_adapter_promotion_new, parent, false);
                holder = new ActivityCenterViewHolder(activityView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Throws if position is outside the list, so the list must not shrink without a
                // matching notify call.
                DiscoveryActListBeanNew.BodyBean.ListBean bean = mainActivityCenter.get(position);
                // A null entry skips all view updates and leaves whatever the recycled holder last
                // showed, but the click listener below is still attached.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        ((ActivityCenterViewHolder) holder).tvActTitle.setText(bean.getName());
                    } else {
                        ((ActivityCenterViewHolder) holder).tvActTitle.setText("");
                    }

                    String status = bean.getActivityStatus();
                    // An empty status hides the badge entirely; any non-empty value other than "3"
                    // or "2" falls through to the not-started style.
                    if (!TextUtils.isEmpty(status)) {
                        ((ActivityCenterViewHolder) holder).llButton.setVisibility(View.VISIBLE);
                        // 1未开始、2进行中、3已结束
                        if (status.equals("3")) {
                            ((ActivityCenterViewHolder) holder).llButton.setBackground(context.getResources().getDrawable(R.drawable.a2_activirt_center_finish_bg));
                            ((ActivityCenterViewHolder) holder).tvButton.setText("已结束");
                            ((ActivityCenterViewHolder) holder).tvButton.setTextColor(context.getResources().getColor(R.color.activity_center_btn_finish_color));
                        } else if (status.equals("2")) {
                            ((ActivityCenterViewHolder) holder).llButton.setBackground(context.getResources().getDrawable(R.drawable.a2_activirt_center_appling_bg));
                            ((ActivityCenterViewHolder) holder).tvButton.setText("进行中");
                            ((ActivityCenterViewHolder) holder).tvButton.setTextColor(context.getResources().getColor(R.color.activity_center_btn_applying_color));
                        } else {
                            ((ActivityCenterViewHolder) holder).llButton.setBackground(context.getResources().getDrawable(R.drawable.a2_activirt_center_un_start_bg));
                            ((ActivityCenterViewHolder) holder).tvButton.setText("未开始");
                            ((ActivityCenterViewHolder) holder).tvButton.setTextColor(context.getResources().getColor(R.color.activity_center_btn_unStart_color));
                        }
                    } else {
                        ((ActivityCenterViewHolder) holder).llButton.setVisibility(View.GONE);
                    }

                    // A non-empty URL goes to ImageUtils.loadRoundImg with the default drawable
                    // for both fallbacks and the precomputed width and height.
                    if (!TextUtils.isEmpty(bean.getUrl_image())) {
                        ImageUtils.loadRoundImg(((ActivityCenterViewHolder) holder).ivActImg, bean.getUrl_image(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 6, imgWidth, imgHeight);
                    } else {
                        // Clearing first cancels any Glide load still pending for this recycled
                        // view, so it cannot later overwrite the default image set next.
                        Glide.with(context).clear(((ActivityCenterViewHolder) holder).ivActImg);
                        ((ActivityCenterViewHolder) holder).ivActImg.setImageResource(R.drawable.default_image_3_2);
                    }
                    if (!TextUtils.isEmpty(bean.getSummary())) {
                        ((ActivityCenterViewHolder) holder).tvActContent.setText(bean.getSummary());
                    } else {
                        ((ActivityCenterViewHolder) holder).tvActContent.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getTime_start())) {
                        ((ActivityCenterViewHolder) holder).tvStartTime.setText(bean.getTime_start());
                    } else {
                        ((ActivityCenterViewHolder) holder).tvStartTime.setText("");
                    }

                    // The end time gets a prefix so it reads as the end of a range that follows
                    // the start time.
                    if (!TextUtils.isEmpty(bean.getTime_end())) {
                        ((ActivityCenterViewHolder) holder).tvEndTime.setText("至 " + bean.getTime_end());
                    } else {
                        ((ActivityCenterViewHolder) holder).tvEndTime.setText("");
                    }

                    // Both the scope container's visibility and its text are reset, so hiding the
                    // container also drops a name left by an earlier row.
                    if (!TextUtils.isEmpty(bean.getUser_area_name())) {
                        ((ActivityCenterViewHolder) holder).tvActivityScope.setVisibility(View.VISIBLE);
                        ((ActivityCenterViewHolder) holder).tvActScope.setText(bean.getUser_area_name());
                    } else {
                        ((ActivityCenterViewHolder) holder).tvActivityScope.setVisibility(View.GONE);
                        ((ActivityCenterViewHolder) holder).tvActScope.setText("");
                    }
                }
                // Checked at bind time: rows bound before setOnItemClickListener get no click
                // handler until they are bound again. The reported position is the one captured at
                // this bind.
                if (mOnItemClickListener != null) {
                    ((ActivityCenterViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
                break;
        }
    }

    public void setUpdateData(ArrayList<DiscoveryActListBeanNew.BodyBean.ListBean> mainActivityCenter) {
        this.mainActivityCenter = mainActivityCenter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mainActivityCenter == null ? 0 : mainActivityCenter.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public int onSpan(int position) {
        // Each row asks for a span of 1 through BaseRecycleAdapter's onSpan hook, whatever its
        // view type.
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Call this before the list is bound, or follow it with a notify call, for the listener to
     * reach existing rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
