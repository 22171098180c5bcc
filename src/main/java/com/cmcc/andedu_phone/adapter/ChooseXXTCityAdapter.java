package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.tab.JudgePhone;

import java.util.List;

/**
 * 校讯通账号所在省份列表
 */
public class ChooseXXTCityAdapter extends BaseAdapter {
    private Context context;
    private List<JudgePhone> cityList;

    public ChooseXXTCityAdapter(Context context, List<JudgePhone> cityList) {
        this.context = context;
        this.cityList = cityList;
    }

    @Override
    public int getCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_area, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_tv_name)).setText(cityList.get(position).getProvinceName());
        return convertView;
    }
}
