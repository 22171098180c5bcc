/*
 * Binds each timetable entry to a cell and tints the cell by the entry's class type. Each cell is
 * one seventh of the screen width minus 200 pixels. The screen width is read from the default
 * display every time a cell is bound, through the static helper at the end.
 */
package com.cmcc.andedu_phone.adapter.a2_schedule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.bean.a2_class.ScheduleClassBean;

import java.util.List;

public class ScheduleCardAdapter extends BaseQuickAdapter<ScheduleClassBean, BaseViewHolder> {
    /**
     * The activity passed in, used only as the Context for reading the screen width.
     */
    private ScheduleCardActivity mContext;
    private LinearLayout itemView;
    public ScheduleCardAdapter(int layoutResId, List<ScheduleClassBean> data,ScheduleCardActivity context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleClassBean item) {
        // Integer pixels: on a 1080-pixel-wide screen, (1080 - 200) / 7 gives 125 per cell, and
        // the remainder is dropped.
        int itemWidth = ScheduleCardAdapter.getScreenWidth(mContext) - 200;
        itemView = helper.getView(R.id.schedule_item);
        TextView tv = itemView.findViewById(R.id.schedule_item_tv);
        // The first bind of a view saves its original text colors as a tag. A recycled view that
        // turned white for a blue entry can then get its colors back for a light blue or yellow
        // entry.
        if(tv.getTag(R.id.schedule_item_tv) == null){
            tv.setTag(R.id.schedule_item_tv, tv.getTextColors());
        }
        // A null or unrecognized class type leaves the background and text color as the view last
        // had them.
        if(item.getClassType() != null){
            if(item.getClassType().equals("blue")){
                itemView.setBackgroundResource(R.drawable.a2_class_schedule_blue);
                tv.setTextColor(Color.WHITE);
            }else if(item.getClassType().equals("light_blue")){
                itemView.setBackgroundResource(R.drawable.a2_class_schedule_light_blue);
                tv.setTextColor((ColorStateList) tv.getTag(R.id.schedule_item_tv));
            }else if(item.getClassType().equals("yellow")){
                itemView.setBackgroundResource(R.drawable.a2_class_schedule_yellow);
                tv.setTextColor((ColorStateList) tv.getTag(R.id.schedule_item_tv));
            }
        }

        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = itemWidth/7;
        itemView.setLayoutParams(lp);
        helper.setText(R.id.schedule_item_tv,item.getClassName());
    }
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
