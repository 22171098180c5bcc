/*
 * Shows draft message items as order rows with the name, time and price fields set to empty
 * strings, so no item data reaches the screen. Tapping a row opens FailOrderDetailActivity with no
 * extras, so every row leads to the same screen.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.order.FailOrderDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_receiver.DraftsMessageListBean;

import java.util.List;

public class FailAdapter extends CommonRecyclerAdapter<DraftsMessageListBean.BodyBean.DataListBean> {
    public FailAdapter(Context context, List<DraftsMessageListBean.BodyBean.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DraftsMessageListBean.BodyBean.DataListBean item, int position) {
        // Each field is set to "" on every bind, which also clears any text a recycled view was
        // showing.
        holder.setText(R.id.name, "");
        holder.setText(R.id.time, "");
        holder.setText(R.id.price, "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, FailOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
