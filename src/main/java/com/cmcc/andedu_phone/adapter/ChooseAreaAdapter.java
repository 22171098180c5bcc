package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.databinding.ItemChooseAreaNewBinding;

import java.util.List;

/**
 * 地区列表，按首字母分组，每组第一项显示字母
 */
public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.AreaHolder> {
    private Context context;
    private List<ChooseArea> areaList;

    public ChooseAreaAdapter(Context context, List<ChooseArea> areaList) {
        this.context = context;
        this.areaList = areaList;
    }

    /**
     * 首字母为 letter 的第一项的位置，没有时返回 -1
     */
    public int getIndex(String letter) {
        for (int i = 0; i < getItemCount(); i++) {
            if (letter != null && letter.equals(areaList.get(i).getLetter())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public AreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaHolder(ItemChooseAreaNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(AreaHolder holder, int position) {
        ChooseArea area = areaList.get(position);
        holder.binding.areaName.setText(area.getAreaName());
        holder.binding.areaTitle.setText(area.getLetter());
        boolean first = position == 0 || !String.valueOf(area.getLetter()).equals(areaList.get(position - 1).getLetter());
        holder.binding.areaTitle.setVisibility(first ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return areaList == null ? 0 : areaList.size();
    }

    static class AreaHolder extends RecyclerView.ViewHolder {
        ItemChooseAreaNewBinding binding;

        AreaHolder(ItemChooseAreaNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
