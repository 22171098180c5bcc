/*
 * Binds each calendar day of a sign-in detail to a RecyclerView row, choosing label text,
 * background and colours from the day's state string and from whether the current account's role
 * is 1. The base CommonRecyclerAdapter calls convert for each row. convert reads the application's
 * current account on every bind, so a role change shows the next time rows are bound. A tap on a
 * row's root layout passes that row's position to the listener given through
 * setOnItemClickListener, which has to be set before any row is tapped. updateData swaps the list
 * the base class renders and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_sign.SignDetailBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

public class CalendarAdapter extends CommonRecyclerAdapter<SignDetailBean.BodyBean.CalendarListBean> {

    /**
     * Kept so convert can load drawables and colours from resources.
     */
    private Context context;
    /**
     * Package-private and typed as SigningAdapter's listener interface, not the one declared at
     * the bottom of this class; set through setOnItemClickListener.
     */
    SigningAdapter.OnItemClickListener  onItemClickListener;

    public CalendarAdapter(Context context, List<SignDetailBean.BodyBean.CalendarListBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, SignDetailBean.BodyBean.CalendarListBean data, final int position) {
        TextView tvStatus=holder.getView(R.id.tv_status);
        TextView tvNum=holder.getView(R.id.tv_num);
        LinearLayout llBg=holder.getView(R.id.ll_bg);
        holder.setText(R.id.tv_date,data.getDate());
        LinearLayout llRoot=holder.getView(R.id.ll_root);
        // The listener captures the position at bind time, so a fresh listener is attached on
        // every bind and a recycled row reports the position it now shows.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(position);
            }
        });
        // With an empty state only the date and the click listener are bound, and the status text,
        // number and background keep whatever the view showed before. The same holds for a state
        // other than "1", "2" or "3", which matches no case.
        if (!TextUtils.isEmpty(data.getState())){
            // Role 1 takes the first switch, where past and future days show the day index and
            // today shows "今日". Any other role gets "未打卡" or "已打卡" for states 1 and 2, and the
            // index only for state 3.
            if (BaseApplication.getInstance().getCurrentAccount().getRole()==1){
                switch (data.getState()) {
                    case "1"://昨天
                        // Appending an empty string turns the index into a String, so setText
                        // receives text.
                        tvStatus.setText(data.getIndex() + "");
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_yestoday_teacher));
                        tvNum.setText(data.getClockInRate());
                        tvNum.setTextColor(context.getResources().getColor(R.color.white));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case "2"://今天
                        tvStatus.setText("今日");
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_today));
                        tvNum.setText(data.getClockInRate());
                        // Today's rate uses a lighter colour than the white status label beside
                        // it, only for role 1; the other role shows both in white.
                        tvNum.setTextColor(context.getResources().getColor(R.color.color_C5E2F6));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case "3"://明天
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_tomorrow));
                        tvStatus.setText(data.getIndex() + "");
                        tvNum.setText(data.getClockInRate());
                        tvNum.setTextColor(context.getResources().getColor(R.color.result_text_tab));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.mine_store_item_gray_fav_res));
                        break;
                }
            }else {
                switch (data.getState()) {
                    case "1"://昨天
                        tvStatus.setText("未打卡");
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_yestoday));
                        tvNum.setText(data.getClockInRate());
                        tvNum.setTextColor(context.getResources().getColor(R.color.white));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case "2"://今天
                        tvStatus.setText("已打卡");
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_today));
                        tvNum.setText(data.getClockInRate());
                        tvNum.setTextColor(context.getResources().getColor(R.color.white));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case "3"://明天
                        llBg.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_calendar_tomorrow));
                        tvStatus.setText(data.getIndex() + "");
                        tvNum.setText(data.getClockInRate());
                        // The only difference from the role-1 future day is the colour of the rate
                        // text.
                        tvNum.setTextColor(context.getResources().getColor(R.color.btn_score_no_completed));
                        tvStatus.setTextColor(context.getResources().getColor(R.color.mine_store_item_gray_fav_res));
                        break;
                }
            }
        }
    }

    public void setOnItemClickListener(SigningAdapter.OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

    /**
     * The new list reference replaces the base adapter's list without copying, so later binds read
     * the caller's list, and every row is redrawn.
     */
    public void updateData(List<SignDetailBean.BodyBean.CalendarListBean> mDatas) {
        this.mDatas=mDatas;//重新赋值
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {//定义为接口
        void onItemClickListener(int position);//回调接口方法
    }
}
