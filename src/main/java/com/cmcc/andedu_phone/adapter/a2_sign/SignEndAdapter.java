/*
 * Binds finished clock-in tasks to RecyclerView rows through CommonRecyclerAdapter, which calls
 * convert with each row's item and position. Each row shows the clock time, the title, an
 * unclocked/total count such as "3/40" and the clock-in number as text, with a label chosen by the
 * current account's role. A tap on the row root passes its index to the listener set from outside.
 * setUpdateData swaps the list and rebinds every row, so the positions captured by the click
 * handlers match the new list.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_sign.SignEndBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class SignEndAdapter extends CommonRecyclerAdapter<SignEndBean.BodyBean.ClockInListBean> {
    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    OnItemClickListener onItemClickListener;

    public SignEndAdapter(Context context, List<SignEndBean.BodyBean.ClockInListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SignEndBean.BodyBean.ClockInListBean item, final int position) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



        //时间
        holder.setText(R.id.tv_date,item.getClockTime());
        //文本内容
        holder.setText(R.id.tv_content,item.getTitle());
        //人数
        holder.setText(R.id.tv_person_num,item.getUnClockInNum()+"/"+item.getClockInAll());
        //成绩
        holder.setText(R.id.tv_achievements,item.getClockInNum()+"");

        // Role 1 labels the number as a full-attendance count and any other role as days clocked
        // in. Both branches set the text because a recycled row would otherwise keep the previous
        // label.
        if(BaseApplication.getInstance().getCurrentAccount().getRole()==1){
            holder.setText(R.id.tv0,"全勤人数");
        }else{
            holder.setText(R.id.tv0,"打卡天数");
        }
        RelativeLayout ll_root=(RelativeLayout)holder.getView(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    public void setUpdateData(List<SignEndBean.BodyBean.ClockInListBean> mDatas){
        this.mDatas=mDatas;
        notifyDataSetChanged();
    }

    //对外暴露点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

}
