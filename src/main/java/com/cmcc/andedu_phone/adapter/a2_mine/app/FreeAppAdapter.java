/*
 * Binds app group entries into rows using CommonRecyclerAdapter's layout and ViewHolder helpers:
 * logo, name and location label. Both the row and its button open DiscoveryAppDetailActivity with
 * the entry's group id and province id. setUpdateData swaps in a new list and redraws all rows.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_mine.FreeAppBean;

import java.util.List;

public class FreeAppAdapter extends CommonRecyclerAdapter<FreeAppBean.BodyBean.PgroupListBean> {

    public FreeAppAdapter(Context mContext, List<FreeAppBean.BodyBean.PgroupListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }


    @Override
    public void convert(ViewHolder holder, final FreeAppBean.BodyBean.PgroupListBean item,int pos) {

        // Loads the logo URL, passing the small default icon to setImageDefault.
        holder.setImageDefault(R.id.app_item_iv, item.getLogoUrl(), R.mipmap.icon_img_little_default);

        final Button mDownloadView = (Button) holder.getView(R.id.app_item_btn);

        //设置应用名
        holder.setText(R.id.app_item_name,item.getPgroupName());
        //设置应用描述
        holder.setText(R.id.app_label,item.getLocationLable());

        // Listeners are set on every convert call, so a reused holder opens the entry now bound to
        // it.
        mDownloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,DiscoveryAppDetailActivity.class);
                String groupId = item.getPgroupId();
                // The province id is turned into a string for the extra. The activity opens only
                // when both strings are non-empty; otherwise the tap does nothing.
                String provinceId = String.valueOf(item.getProvinceId());
                if(!TextUtils.isEmpty(groupId)&&!TextUtils.isEmpty(provinceId)){
                    intent.putExtra("group_id",groupId);
                    intent.putExtra("province_id",provinceId);
                    mContext.startActivity(intent);
                }
            }
        });

        // Same navigation as the button, so a tap anywhere on the row has the same effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,DiscoveryAppDetailActivity.class);
                String groupId = item.getPgroupId();
                String provinceId = String.valueOf(item.getProvinceId());
                if(!TextUtils.isEmpty(groupId)&&!TextUtils.isEmpty(provinceId)){
                    intent.putExtra("group_id",groupId);
                    intent.putExtra("province_id",provinceId);
                    mContext.startActivity(intent);
                }
            }
        });

    }
    /**
     * The given list becomes the backing list itself, so later changes the caller makes to it
     * appear on the next notify. The full notifyDataSetChanged rebinds every visible row.
     */
    public void setUpdateData(List<FreeAppBean.BodyBean.PgroupListBean> newcategorys){
        this.mDatas = newcategorys;
        notifyDataSetChanged();
    }
}
