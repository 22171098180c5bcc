/*
 * Shows a list of PgroupListBean entries as RecyclerView rows. Each bind fills a
 * JLCampusAppViewHolder with the entry's logo, pgroupName and locationLable, and wires both the
 * row and its button to one OnItemClickListener callback that receives the bound position.
 * setUpdateData swaps the whole list and redraws every row. setOnItemClickListener can be called
 * before or after rows exist, because the click handlers read mOnItemClickListener only at tap
 * time.
 */
package com.cmcc.jilin.adapter;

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
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.jilin.bean.JLCampusAppCatListBean;
import com.cmcc.jilin.holder.JLCampusAppViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JLCampusAppListAdapter extends RecyclerView.Adapter<JLCampusAppViewHolder> {

    private Context context;
    /**
     * The constructor and setUpdateData replace this with the caller's own list, not a copy, so
     * later changes to that list show up after the next notify call.
     */
    private List<JLCampusAppCatListBean.BodyBean.PgroupListBean> mDataList = new ArrayList<>();
    private RequestOptions options;

    /**
     * Null until setOnItemClickListener runs; taps while it is null do nothing.
     */
    OnItemClickListener mOnItemClickListener = null;

    public JLCampusAppListAdapter(Context context, List<JLCampusAppCatListBean.BodyBean.PgroupListBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
        //图片加载
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_img_little_default);//占位图(当图片加载未完成时，显示的图片)
        options.error(R.mipmap.icon_img_little_default);//出错图(当图片加载错误时，显示的图片)
        RoundedCorners roundedCorners = new RoundedCorners(6);//数值为圆角半径
        options.transforms(new CenterCrop(),roundedCorners).override(MoblieUtils.dp2px(context,52), MoblieUtils.dp2px(context,132));
    }

    @NonNull
    @Override
    public JLCampusAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, then wrapped in a holder whose constructor binds its child
        // views.
        View view = View.inflate(context, R.layout.a2_item_app_free, null);
        JLCampusAppViewHolder jLCampusAppViewHolder = new JLCampusAppViewHolder(view);
        return jLCampusAppViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JLCampusAppViewHolder holder, final int position) {
        JLCampusAppCatListBean.BodyBean.PgroupListBean entity = mDataList.get(position);
        String cover = entity.getLogoUrl();
        // A null or empty logo URL starts no image load; any pending load is cleared and the
        // image view shows the default picture.
        if (!TextUtils.isEmpty(cover)) {
            ImageUtils.loadRoundImg(holder.appItemIv, cover, R.mipmap.icon_img_little_default, R.mipmap.icon_img_little_default, 1f);
        } else {
            Glide.with(holder.appItemIv).clear(holder.appItemIv);
            holder.appItemIv.setImageResource(R.mipmap.icon_img_little_default);
        }
        // Text is set in both branches because holders are reused; leaving an empty name untouched
        // would show the text of whichever entry the row held before.
        if (!TextUtils.isEmpty(entity.getPgroupName())){
            holder.appItemName.setText(entity.getPgroupName());
        }else{
            holder.appItemName.setText("");
        }
        if (!TextUtils.isEmpty(entity.getLocationLable())){
            holder.appLabel.setText(entity.getLocationLable());
        }else{
            holder.appLabel.setText("");
        }
        // The button and the whole row both report the position captured at this bind, so an entry
        // tapped either way gives the same callback.
        holder.appItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setUpdateData(List<JLCampusAppCatListBean.BodyBean.PgroupListBean> dataList) {
        this.mDataList = dataList;
        // Rebinds every visible row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list gives 0 and no rows are bound.
        if (mDataList.size() != 0) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
