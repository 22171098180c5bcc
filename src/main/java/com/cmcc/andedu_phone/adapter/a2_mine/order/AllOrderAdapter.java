/*
 * Binds order rows to the row layout and opens AccomplishOrderDetailActivity on tap, labeling each
 * row from either its state or its order type. States "0" and "3" get a state label and a fixed
 * color. Every other state shows the order-type label in the layout's default text color, which is
 * captured once from the first bound row into defaultStateColors. The tap sets the detail screen's
 * "type" extra from the row's state.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.order.AccomplishOrderDetailActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_mine.OrderBean;

import java.util.List;

public class AllOrderAdapter extends CommonRecyclerAdapter<OrderBean.OrderListBean> {
    private String type;
    private Context context;
    /**
     * Null until the first convert. It is read before any setTextColor call, so it holds the
     * layout's own colors. All rows share it because every row inflates the same layout.
     */
    private ColorStateList defaultStateColors;
    public AllOrderAdapter(Context context, List<OrderBean.OrderListBean> datas, int layoutId, String type) {
        super(context, datas, layoutId);
        this.type = type;
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder,final OrderBean.OrderListBean item, int position) {
        holder.setImageDefault(R.id.app_img, item.getLogoUrl(), R.mipmap.icon_order_default);
        final String state=item.getState();
        TextView tv_state=(TextView) holder.getView(R.id.tv_state);
        if (defaultStateColors == null) {
            defaultStateColors = tv_state.getTextColors();
        }
        if (state.equals("0")) {
            holder.setText(R.id.tv_state, "待支付");
            tv_state.setTextColor(context.getResources().getColor(R.color.leave_early_pie_bg));
        }else if (state.equals("3")) {
            holder.setText(R.id.tv_state, "订购失败");
            tv_state.setTextColor(context.getResources().getColor(R.color.text_color_888888));
        }else{
            // Restores the default color because a recycled row may still carry a color set by the
            // "0" or "3" branch.
            tv_state.setTextColor(defaultStateColors);
            // Types 1 to 8 have labels; any other value leaves the text as it was.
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AccomplishOrderDetailActivity.class);
                intent.putExtra("data", item);
                // For example, a row with state "0" sends "1" whatever the adapter's type is,
                // while a row with state "2" sends the adapter's type unchanged.
                if(state.equals("0")){
                    intent.putExtra("type", "1");
                }else{
                    intent.putExtra("type", type);
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Swaps the list the base class reads, then rebinds every row.
     */
    public void updateData( List<OrderBean.OrderListBean > mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
