package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.bean.a2_discovrey.resource.Fruit;
import com.cmcc.andedu_phone.databinding.SubjectFilterItemBinding;

import java.util.List;

/**
 * 筛选菜单的标签，选中的标签为选中状态
 */
public class SubjectFilterMenuAdapter extends RecyclerView.Adapter<SubjectFilterMenuAdapter.MyHolder> {
    private List<Fruit> list;
    private GetListener getListener;
    private int mPosition = -1;

    public SubjectFilterMenuAdapter(List<Fruit> list) {
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(SubjectFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.binding.tvLabelName.setText(list.get(position).getName());
        holder.binding.tvLabelName.setSelected(position == mPosition);
        holder.itemView.setOnClickListener(v -> {
            if (getListener != null) {
                getListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface GetListener {
        void onClick(int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        SubjectFilterItemBinding binding;

        MyHolder(SubjectFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
