/*
 * Binds order rows showing the group name, the raw order time and the price. A tap opens
 * AccomplishOrderDetailActivity with the tapped item as its "data" extra. No "type" extra is sent,
 * unlike the other order adapters. updateData replaces the list the base class reads and rebinds
 * every row.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.order.AccomplishOrderDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_mine.OrderBean;

import java.util.List;

public class PendingAdapter extends CommonRecyclerAdapter<OrderBean.OrderListBean> {
    public PendingAdapter(Context context, List<OrderBean.OrderListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final OrderBean.OrderListBean item, int position) {
        holder.setText(R.id.name, item.getGroupName());
        holder.setText(R.id.time, item.getOrderTime());
        // Uses getPrice, not getOrderPrice, and adds no currency prefix or "下单时间：" label, unlike
        // the other order adapters.
        holder.setText(R.id.price, item.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AccomplishOrderDetailActivity.class);
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }

    public void updateData( List<OrderBean.OrderListBean > mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
