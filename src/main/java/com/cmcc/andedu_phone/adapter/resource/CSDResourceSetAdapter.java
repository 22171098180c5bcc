package com.cmcc.andedu_phone.adapter.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;

import java.util.List;

/**
 * 资源筛选标签（学科、教材、年级、学期），与 ResSettingAdapter 同样式；教材标签使用固定宽度
 */
public class CSDResourceSetAdapter extends BaseAdapter {
    private Context context;
    private List<ResourceSimpleValue> list;
    private boolean isMateria;
    private int mSelect = -1;

    public CSDResourceSetAdapter(Context context, List<ResourceSimpleValue> list) {
        this(context, list, false);
    }

    public CSDResourceSetAdapter(Context context, List<ResourceSimpleValue> list, boolean materia) {
        this.context = context;
        this.list = list;
        this.isMateria = materia;
    }

    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.res_setting_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.res_settingTV);
        textView.setText(list.get(position).getLableName());
        if (isMateria) {
            textView.setLayoutParams(new LinearLayout.LayoutParams(154, 70));
        }
        if (position == mSelect) {
            textView.setBackgroundResource(R.drawable.res_set_bg);
            textView.setTextColor(context.getResources().getColor(R.color.edu_white));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.edu_white));
            textView.setTextColor(context.getResources().getColor(R.color.res_setting_selector_text));
        }
        return convertView;
    }
}
