/*
 * Binds order rows from OrderBean.OrderListBean into one row layout and opens
 * AccomplishOrderDetailActivity on tap. The type string given at construction picks the status
 * label. Any value other than "0" labels the row by the item's state, with a color. "0" labels the
 * row by the item's order type. CommonRecyclerAdapter calls convert for each visible row, and
 * updateData swaps the list the base class reads and then asks for a full rebind.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.order.AccomplishOrderDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_mine.OrderBean;

import java.util.List;

public class AccomplishAdapter extends CommonRecyclerAdapter<OrderBean.OrderListBean> {
    /**
     * Fixed for the adapter's life; convert compares it against "0", and the tap handler forwards
     * it unchanged as the detail screen's "type" extra.
     */
    private String type;
    private Context context;
    public AccomplishAdapter(Context context, List<OrderBean.OrderListBean> datas, int layoutId, String type) {
        super(context, datas, layoutId);
        this.type = type;
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, final OrderBean.OrderListBean item, int position) {
        // Shows the order's logo, with R.mipmap.icon_order_default as the fallback drawable passed
        // to the holder.
        holder.setImageDefault(R.id.app_img, item.getLogoUrl(), R.mipmap.icon_order_default);
        String state=item.getState();
        TextView tv_state=(TextView) holder.getView(R.id.tv_state);
        // "0".equals(type) tolerates a null type, which then takes the state branch; state itself
        // must be non-null because state.equals is called on it.
        if (!"0".equals(type)) {
            // States "0" to "3" each get a label and a color; any other state leaves tv_state
            // untouched.
            if (state.equals("0")) {
                holder.setText(R.id.tv_state, "待支付");
                tv_state.setTextColor(context.getResources().getColor(R.color.leave_early_pie_bg));
            } else if (state.equals("1")) {
                holder.setText(R.id.tv_state, "处理中");
                tv_state.setTextColor(context.getResources().getColor(R.color.leave_early_pie_bg));
            } else if (state.equals("2")) {
                holder.setText(R.id.tv_state, "已完成");
                tv_state.setTextColor(context.getResources().getColor(R.color.score_color));
            } else if (state.equals("3")) {
                holder.setText(R.id.tv_state, "订购失败");
                tv_state.setTextColor(context.getResources().getColor(R.color.text_color_888888));
            }
        } else {
            // Order types 1 to 8 map to fixed labels. No text color is set in this branch, and any
            // other value leaves the label as it was.
            switch (Integer.valueOf(item.getOrderType())) {
                case 1:
                    holder.setText(R.id.tv_state, "话费包月");
                    break;
                case 2:
                    holder.setText(R.id.tv_state, "包月退订");
                    break;
                case 3:
                    holder.setText(R.id.tv_state, "第三方点播（按天）");
                    break;
                case 4:
                    holder.setText(R.id.tv_state, "话费点播");
                    break;
                case 5:
                    holder.setText(R.id.tv_state, "试用");
                    break;
                case 6:
                    holder.setText(R.id.tv_state, "推广");
                    break;
                case 7:
                    holder.setText(R.id.tv_state, "已过期");
                    break;
                case 8:
                    holder.setText(R.id.tv_state, "第三方点播（按次）");
                    break;
            }
        }
        holder.setText(R.id.name, item.getGroupName());
        holder.setText(R.id.time, "下单时间：" + item.getOrderTime());
        holder.setText(R.id.price, "￥" + item.getOrderPrice());
        // A new listener is set on every bind because the holder is reused; it captures this row's
        // item, so a tap opens that order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AccomplishOrderDetailActivity.class);
                // Passing the bean as an extra requires OrderListBean to be Serializable or
                // Parcelable.
                intent.putExtra("data", item);
                intent.putExtra("type", type);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    public void updateData( List<OrderBean.OrderListBean > mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
