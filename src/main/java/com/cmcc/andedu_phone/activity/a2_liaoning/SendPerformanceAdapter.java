/*
 * Adapter that shows preset comment items, each with an icon and a selection marker, allowing one
 * selected item at a time. A tap clears every item's flag, sets the tapped item's flag, redraws
 * all rows and passes the item's text to the registered listener. With no listener set, taps do
 * nothing. The list is held by reference, so selection flags change the caller's beans too.
 */
package com.cmcc.andedu_phone.activity.a2_liaoning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_liaoning.PerformanceBean;

import java.util.List;

public class SendPerformanceAdapter extends RecyclerView.Adapter<SendPerformanceAdapter.SendPerformanceViewHolder> {
    Context mContext;
    /**
     * The same list object the caller passed in. Selection changes are written into its beans.
     */
    private List<PerformanceBean> mList;
    private View inflater;
    private OnPerformanceItemClickListener onPerformanceItemClickListener;

    public void setOnPerformanceItemClickListener(OnPerformanceItemClickListener onPerformanceItemClickListener) {
        this.onPerformanceItemClickListener = onPerformanceItemClickListener;
    }

    public SendPerformanceAdapter(Context mContext, List<PerformanceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setmList(List<PerformanceBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public SendPerformanceAdapter.SendPerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SendPerformanceAdapter.SendPerformanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.a2_send_performance_item, parent, false));
    }
    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(SendPerformanceViewHolder holder, final int position) {
        holder.performanceIcon.setImageResource(mList.get(position).getIconId());
        if (mList.get(position).isSelect()){
            holder.performanceSelect.setImageResource(R.mipmap.select_performance);
        }else {
            holder.performanceSelect.setImageResource(R.mipmap.unselect_performance);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPerformanceItemClickListener != null) {
                    // Clearing every flag before setting one keeps at most one item selected.
                    for (int i=0;i<mList.size();i++){
                        mList.get(i).setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    // Passes the same list back only to trigger notifyDataSetChanged, so the
                    // markers redraw.
                    setmList(mList);
                    onPerformanceItemClickListener.onItemClick(mList.get(position).getPerformanceDes());

                }

            }
        });


    }

    /**
     * Caches the icon and marker views of one grid cell.
     */
    class SendPerformanceViewHolder extends RecyclerView.ViewHolder {
         ImageView performanceIcon;
         ImageView performanceSelect;
        public SendPerformanceViewHolder(View itemView) {
            super(itemView);
            performanceIcon = (ImageView) itemView.findViewById(R.id.performance_icon);
            performanceSelect = (ImageView) itemView.findViewById(R.id.performance_selected);

        }
    }
    /**
     * Receives the tapped item's description text.
     */
    public interface OnPerformanceItemClickListener {
        void onItemClick(String des);
    }
}
