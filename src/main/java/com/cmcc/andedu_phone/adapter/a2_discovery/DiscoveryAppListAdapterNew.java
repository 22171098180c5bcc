/*
 * Shows app groups from a category listing as rows with a logo, a group name and a location label,
 * inflated from the free-app item layout. Taps on the row's button and on the row itself both
 * reach one OnItemClickListener with the position captured at bind time. setUpdateData swaps the
 * list and rebinds all rows, and each bind rewrites all three views with either the entry's value
 * or a default, which keeps recycled rows from showing stale data.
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
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryAppCatListBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryAppListAdapterNew extends RecyclerView.Adapter<DiscoveryAppViewHolder> {
    private RequestOptions options;
    private Context context;
    /**
     * Overwritten by the constructor argument; a null argument makes the first getItemCount call
     * throw.
     */
    private List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> mDataList = new ArrayList<>();
    OnItemClickListener mOnItemClickListener = null;

    public DiscoveryAppListAdapterNew(Context context, List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;

        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_img_little_default);
        options.error(R.mipmap.icon_img_little_default);
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.transforms(new CenterCrop(), roundedCorners);
        options.override(MoblieUtils.dp2px(context, 52), MoblieUtils.dp2px(context, 132));
    }

    @NonNull
    @Override
    public DiscoveryAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Built with no parent view, so the root is not given the RecyclerView's layout parameters
        // during inflation.
        View view = View.inflate(context, R.layout.a2_item_app_free, null);
        DiscoveryAppViewHolder holder = new DiscoveryAppViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryAppViewHolder holder, final int position) {
        DiscoveryAppCatListBean.BodyBean.PgroupListBean appBean = mDataList.get(position);

        String url = appBean.getLogoUrl();
        if (!TextUtils.isEmpty(url)) {
            // A non-empty logo URL is loaded through ImageUtils with the default icon as both
            // fallbacks.
            ImageUtils.loadRoundImg(holder.appItemIv, url, R.mipmap.icon_img_little_default, R.mipmap.icon_img_little_default, 1);
        } else {
            // Glide is cleared through the adapter's context; this cancels the pending request on
            // the recycled view so the default icon set next stays.
            Glide.with(context).clear(holder.appItemIv);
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

        // The null check runs at tap time, so registering the listener after rows are bound still
        // works.
        holder.appItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Row taps and button taps look the same to the listener, since both pass only the
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Replaces the reference rather than copying the list, then redraws every row.
     */
    public void setUpdateData(List<DiscoveryAppCatListBean.BodyBean.PgroupListBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equivalent to size(); requires a non-null list.
        return mDataList.size() == 0 ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
