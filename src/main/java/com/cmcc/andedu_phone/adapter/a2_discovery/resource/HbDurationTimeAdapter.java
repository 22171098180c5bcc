/*
 * Shows billing options from an order response as rows with a product name and a price. The row at
 * the stored selected index is highlighted. A tap reports the row's position to the registered
 * GetListener and then redraws all rows. The highlight moves only if setmPosition gets the new
 * index before that redraw. updateList swaps in a new list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_discovrey.HbAppOrderData;

import java.util.List;

/**
 * 时长价格对照
 */
public class HbDurationTimeAdapter extends RecyclerView.Adapter<HbDurationTimeAdapter.MyHolder> {
    private Context context;
    private List<HbAppOrderData.BodyBean.BillListBean> list;
    private GetListener getListener;
    /**
     * This int field defaults to 0, so the first row is highlighted until setmPosition chooses
     * another.
     */
    private int mPosition;

    public HbDurationTimeAdapter(List<HbAppOrderData.BodyBean.BillListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the item XML's root layout parameters are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.a2_item_app_dutation_time, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        HbAppOrderData.BodyBean.BillListBean billListBean = list.get(position);
        // The label comes straight from getProductName, with no branching on billing type.
        holder.tvDay.setText(billListBean.getProductName());
        // The price is divided by 100 before the currency suffix is added, so a stored 990 shows
        // as 9.9 or 9, depending on getPrice's numeric type.
        holder.tvPrice.setText(billListBean.getPrice() / 100 + "元");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setGetListener must come before
                // the first tap. notifyDataSetChanged then rebinds every row against the current
                // mPosition.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // Recycled rows need both branches so that an old highlight is overwritten.
        if (position == getmPosition()) {
            holder.linearLayout.setBackgroundResource(R.mipmap.icon_app_duration_time_select_bg);
        } else {
            holder.linearLayout.setBackgroundResource(R.mipmap.icon_app_duration_time_no_select_bg);
        }
    }

    public void updateList(List<HbAppOrderData.BodyBean.BillListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView tvDay;
        TextView tvPrice;
        LinearLayout linearLayout;

        public MyHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvPrice = itemView.findViewById(R.id.tv_price);
            linearLayout = itemView.findViewById(R.id.ll_content);

        }
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface GetListener {
        void onClick(int position);
    }
}
