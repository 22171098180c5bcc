/*
 * Binds a list of strings to labeled cells and gives the first six cells alternating backgrounds.
 */
package com.cmcc.andedu_phone.adapter.a2_schedule;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcc.andedu_phone.R;

import java.util.List;

public class ScheduleCardDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private LinearLayout itemView;
    public ScheduleCardDataAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.schedule_data_tv,item);
        int position = helper.getLayoutPosition();

        itemView = helper.getView(R.id.schedule_data_item);

        // Even positions 0, 2 and 4 get light blue, and odd positions 1, 3 and 5 get yellow. From
        // position 6 on no background is set, so each view keeps whatever it last had.
        if(position == 0 || position == 2 || position == 4){
            itemView.setBackgroundResource(R.drawable.a2_class_schedule_light_blue);
        }else if(position == 1 || position == 3 || position == 5){
            itemView.setBackgroundResource(R.drawable.a2_class_schedule_yellow);
        }


    }
}
