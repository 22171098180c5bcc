/*
 * Shows a list of billing options, each with a duration label and a price. The row at the stored
 * selected index gets the highlighted background. A tap passes the row's position to the
 * registered GetListener and then redraws every row. The highlight moves only if setmPosition
 * receives the new index before that redraw binds the rows. updateList replaces the whole list and
 * redraws.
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
import com.cmcc.andedu_phone.bean.a2_discovrey.AppDetailBean;

import java.util.List;

/**
 * 时长价格对照
 */
public class DurationTimeAdapter extends RecyclerView.Adapter<DurationTimeAdapter.MyHolder> {
    private Context context;
    private List<AppDetailBean.GroupListBean.BillListBean> list;
    private GetListener getListener;
    /**
     * Index of the highlighted row. The value -1 matches no position, so no row is highlighted
     * until setmPosition is called.
     */
    private int mPosition = -1;

    public DurationTimeAdapter(List<AppDetailBean.GroupListBean.BillListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the root layout parameters in the item XML
        // are not resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.a2_item_app_dutation_time, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        AppDetailBean.GroupListBean.BillListBean billListBean = list.get(position);
        // Billing type 1 shows a fixed label. Every other type shows getBillingDay followed by a
        // day suffix, for example 30 becomes "30天".
        if (billListBean.getBillingType() == 1) {
            holder.tvDay.setText("连续包月");
        } else {
            holder.tvDay.setText(billListBean.getBillingDay() + "天");
        }
        // The stored price is divided by 100 before the currency suffix is appended, so a stored
        // 1500 is shown as 15.
        holder.tvPrice.setText(billListBean.getPrice() / 100 + "元");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setGetListener must be called before any row can
                // be tapped. The redraw runs after the listener returns, so it uses whatever
                // mPosition the listener left.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // Both branches set a background because rows are recycled. A reused row must not keep the
        // previous row's highlight.
        if (position == getmPosition()) {
            holder.linearLayout.setBackgroundResource(R.mipmap.icon_app_duration_time_select_bg);
        } else {
            holder.linearLayout.setBackgroundResource(R.mipmap.icon_app_duration_time_no_select_bg);
        }
    }

    public void updateList(List<AppDetailBean.GroupListBean.BillListBean> list) {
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
