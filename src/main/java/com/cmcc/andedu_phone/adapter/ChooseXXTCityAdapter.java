package com.cmcc.andedu_phone.adapter;

import android.content.Context;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.tab.JudgePhone;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * Provinces of the account list the phone number has
 */
public class ChooseXXTCityAdapter extends CommonAdapter<JudgePhone> {

    public ChooseXXTCityAdapter(Context context, List<JudgePhone> list) {
        super(context, list, R.layout.item_choose_area);
    }

    @Override
    public void convert(ViewHolder holder, JudgePhone item) {
        holder.setText(R.id.search_tv_name, item.getProvinceName());
    }
}
