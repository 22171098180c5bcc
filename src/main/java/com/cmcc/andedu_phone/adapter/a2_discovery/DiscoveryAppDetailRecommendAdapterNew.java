/*
 * Binds recommended app entries to rows that show a logo, a group name and a location label, and
 * reports taps on either the row's button or the whole row to one OnItemClickListener as the bound
 * position. The list comes from the constructor and can be replaced with setUpdateData, which
 * rebinds every row. Each bind writes all three views, using the default icon or empty text when a
 * field is missing, so recycled holders show nothing from an earlier row.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_discovery.holder.DiscoveryAppViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCommendBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryAppDetailRecommendAdapterNew extends RecyclerView.Adapter<DiscoveryAppViewHolder> {
    private RequestOptions options;
    private Context context;
    /**
     * The initial empty list is replaced by whatever the constructor receives; that list must not
     * be null, since getItemCount and onBindViewHolder call it directly.
     */
    private List<DiscoveryAppCommendBean.BodyBean.ListBean> mDataList = new ArrayList<>();
    OnItemClickListener mOnItemClickListener = null;

    public DiscoveryAppDetailRecommendAdapterNew(Context context, List<DiscoveryAppCommendBean.BodyBean.ListBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;

        options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.transforms(new CenterCrop(), roundedCorners);
        options.override(MoblieUtils.dp2px(context, 52), MoblieUtils.dp2px(context, 132));
    }

    @NonNull
    @Override
    public DiscoveryAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row is built without the RecyclerView's layout
        // parameters at inflation time.
        View view = View.inflate(context, R.layout.a2_adapter_app_item_recommend_new, null);
        DiscoveryAppViewHolder holder = new DiscoveryAppViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryAppViewHolder holder, final int position) {
        DiscoveryAppCommendBean.BodyBean.ListBean appBean = mDataList.get(position);
        String url = appBean.getLogoUrl();
        if (!TextUtils.isEmpty(url)) {
            // Passes the same default icon for both fallbacks; how the image is loaded and rounded
            // is left to ImageUtils.
            ImageUtils.loadRoundImg(holder.appItemIv, url, R.mipmap.icon_img_little_default, R.mipmap.icon_img_little_default, 1);
        } else {
            // Cancels any load still bound to this view before the default icon is set, so a late
            // result from a previous row cannot replace it.
            Glide.with(holder.appItemIv).clear(holder.appItemIv);
            holder.appItemIv.setImageResource(R.mipmap.icon_img_little_default);
        }

        if (!TextUtils.isEmpty(appBean.getPgroupName())) {
            holder.appItemName.setText(appBean.getPgroupName());
        } else {
            holder.appItemName.setText("");
        }

        if (!TextUtils.isEmpty(appBean.getLocationLable())) {
            holder.appLabel.setText(appBean.getLocationLable());
        } else {
            holder.appLabel.setText("");
        }

        holder.appItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives clicks; position is the value captured when the row was bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // The whole row fires the same callback as the button, so the listener cannot tell the two
        // taps apart.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setUpdateData(List<DiscoveryAppCommendBean.BodyBean.ListBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches yield size(), so an empty list reports 0 and a null list throws.
        return mDataList.size() == 0 ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
