package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;

/**
 * 答题卡：题号 1..dataNum，当前题高亮
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int index);
    }

    private Context context;
    private int dataNum;
    private int curPosition;
    private OnTopicClickListener listener;

    public TopicAdapter(Context context) {
        this.context = context;
    }

    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public void notifyCurPosition(int position) {
        curPosition = position;
        notifyItemChanged(position);
    }

    public void notifyPrePosition(int position) {
        notifyItemChanged(position);
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.tvId.setText(String.valueOf(position + 1));
        holder.tvId.setSelected(position == curPosition);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataNum;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView tvId;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tv_id);
        }
    }
}
