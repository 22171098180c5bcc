package com.cmcc.andedu_phone.adapter.resource;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.ResourceSimpleValue;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 资源筛选标签（学科、教材、年级、学期），与 ResSettingAdapter 同样式；教材标签使用固定宽度
 */
public class CSDResourceSetAdapter extends CommonAdapter<ResourceSimpleValue> {
    private boolean isMateria;
    private int mSelect = -1;

    public CSDResourceSetAdapter(Context context, List<ResourceSimpleValue> list) {
        this(context, list, false);
    }

    public CSDResourceSetAdapter(Context context, List<ResourceSimpleValue> list, boolean materia) {
        super(context, list, R.layout.res_setting_item);
        this.isMateria = materia;
    }

    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(ViewHolder holder, ResourceSimpleValue item) {
        TextView textView = holder.getView(R.id.res_settingTV);
        textView.setText(item.getLableName());
        if (isMateria) {
            textView.setLayoutParams(new LinearLayout.LayoutParams(154, 70));
        }
        if (mSelect >= 0 && mSelect < getCount() && item == getItem(mSelect)) {
            textView.setBackgroundResource(R.drawable.res_set_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.edu_white));
        } else {
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.edu_white));
            textView.setTextColor(mContext.getResources().getColor(R.color.res_setting_selector_text));
        }
    }
}
