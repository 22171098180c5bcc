/*
 * Binds ongoing clock-in tasks to RecyclerView rows and adapts each row to the current account's
 * role. Every bind fills the date, the title, the remaining days and a weekday cycle label built
 * with week. Role 1 then sees the unclocked count, while other roles see the class name, today's
 * status and a go button. The go button starts SignPublishActivity with the task id and the
 * studentId field, which refreshStudentId can change. A tap on the row root goes to the external
 * listener, and setUpdateData replaces the list and rebinds.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_sign.SignPublishActivity;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_sign.SigningBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SigningAdapter extends CommonRecyclerAdapter<SigningBean.BodyBean.ClockInListBean> {
    OnItemClickListener onItemClickListener;
    /**
     * Read when the go button is clicked rather than when the row is bound, so refreshStudentId
     * takes effect on the next click without a rebind.
     */
    private String studentId;

    public SigningAdapter(Context context, List<SigningBean.BodyBean.ClockInListBean> datas, int layoutId, String studentId) {
        super(context, datas, layoutId);
        this.studentId=studentId;
    }

    @Override
    public void convert(ViewHolder holder, SigningBean.BodyBean.ClockInListBean item, final int position) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



        //时间
        holder.setText(R.id.tv_date,item.getClockTime());
        //文本内容
        holder.setText(R.id.tv_content,item.getTitle());
        //剩余时间
        holder.setText(R.id.tv_surplus,"剩余："+item.getSurplusDay()+"天");
        //周期
        String clockCycle=item.getClockCycle();
        StringBuilder stringBuilder=new StringBuilder();
        // Comma-separated cycles hold weekday codes 1 to 7, and seven entries collapse to the
        // every-day text. For example, "1,3,5" gives the Monday, Wednesday and Friday names joined
        // with no separator. A cycle with no comma is a single code, so "6" gives the Saturday
        // name.
        if(clockCycle.contains(",")){
            String[] strings=clockCycle.split(",");
            if(strings.length==7){
                stringBuilder.append("每天");
            }else if(strings.length>0){
                for(int i=0;i<strings.length;i++){
                    stringBuilder.append(week(strings[i]));
                }
            }
        }else{
            stringBuilder.append(week(clockCycle));
        }
        holder.setText(R.id.tv_cycle,"周期："+stringBuilder);

        //班级
        String className=item.getClassName();
        // Both branches set the text so a recycled row never keeps the previous item's class name.
        if(!TextUtils.isEmpty(className)){
            holder.setText(R.id.tv_class_name,className);
        }else{
            holder.setText(R.id.tv_class_name,"");
        }
        //未打卡人数
        if(!TextUtils.isEmpty(item.getUnClockInNum())){
            holder.setText(R.id.tv_no_sign_num,item.getUnClockInNum()+"人未打卡");
        }else{
            holder.setText(R.id.tv_no_sign_num,"");
        }

        //角色为1时显示未打卡人数；其他角色显示今日打卡状态、班级和打卡按钮
        TextView tv_sign_status=(TextView)holder.getView(R.id.tv_sign_status);
        Button btn_go=(Button)holder.getView(R.id.btn_go);
        // Every branch sets visibility explicitly because recycled rows would otherwise keep the
        // last item's state.
        if(BaseApplication.getInstance().getCurrentAccount().getRole()==1){
            tv_sign_status.setVisibility(View.GONE);
            btn_go.setVisibility(View.GONE);
            holder.setViewVisibility(R.id.tv_no_sign_num,View.VISIBLE);
            holder.setViewVisibility(R.id.tv_class_name,View.GONE);
        }else{
            tv_sign_status.setVisibility(View.VISIBLE);
            btn_go.setVisibility(View.VISIBLE);
            holder.setViewVisibility(R.id.tv_no_sign_num,View.GONE);
            holder.setViewVisibility(R.id.tv_class_name,View.VISIBLE);
            // A clockFlag of 1 shows today's status. An isClock of "1" gives the done text in one
            // colour, and any other value gives the not-done text in the warning colour. Other
            // flags hide the status.
            if(item.getClockFlag()==1){
                tv_sign_status.setVisibility(View.VISIBLE);
                if("1".equals(item.getIsClock())){
                    tv_sign_status.setTextColor(mContext.getResources().getColor(R.color.result_text_tab));
                    tv_sign_status.setText("今日已打卡");
                }else{
                    tv_sign_status.setTextColor(mContext.getResources().getColor(R.color.color_FA3C3C));
                    tv_sign_status.setText("今日未打卡");
                }
            }else{
                tv_sign_status.setVisibility(View.GONE);
            }
            // A clockFlag of 0 keeps the button's space (INVISIBLE rather than GONE) but disables
            // it. Any other flag re-enables the button, which a recycled row needs after showing a
            // 0 item.
            if(item.getClockFlag()==0){
                btn_go.setVisibility(View.INVISIBLE);
                btn_go.setBackground(mContext.getResources().getDrawable(R.drawable.selector_sign_go_no));
                btn_go.setEnabled(false);
            }else{
                btn_go.setBackground(mContext.getResources().getDrawable(R.drawable.selector_sign_go_yes));
                btn_go.setEnabled(true);
            }
        }

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag lets startActivity succeed when mContext is not an Activity context.
                Intent intent=new Intent(mContext, SignPublishActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Reads mDatas at click time using the position captured at bind, so the id comes
                // from the current list. The id is passed as text under "clickId".
                intent.putExtra("clickId",String.valueOf(mDatas.get(position).getClockInId()));
                intent.putExtra("studentId",studentId);
                mContext.startActivity(intent);

            }
        });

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

    public void setUpdateData(List<SigningBean.BodyBean.ClockInListBean> mDatas){
        this.mDatas=mDatas;
        notifyDataSetChanged();
    }
    public void refreshStudentId(String studentId){
        this.studentId=studentId;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }


    /**
     * Maps a weekday code from 1 (Monday) to 7 (Sunday) to its short Chinese name. Any other
     * string, including a padded one such as " 2", gives an empty string and drops out of the
     * cycle label.
     */
    private String week(String theDay){
        switch (theDay){
            case "1" :
                return "周一";
            case "2" :
                return "周二";
            case "3" :
                return "周三";
            case "4" :
                return "周四";
            case "5" :
                return "周五";
            case "6" :
                return "周六";
            case "7" :
                return "周日";
            default :
                return "";
        }
    }

}
