/*
 * Binds each score task row: its title, its icon, an integral info line with one part colored
 * orange, and a button whose text and style depend on the task's completion flag. The row and its
 * button both report the bound position to the one listener set through setOnItemClickListener.
 * setUpdateData swaps the list that the inherited CommonRecyclerAdapter binds from and redraws
 * every row.
 */
package com.cmcc.andedu_phone.adapter.a2_integral;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_integral.MyScoreBean;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

/**
 * 我的积分适配器
 */
public class MyScoreAdapter extends CommonRecyclerAdapter<MyScoreBean.BodyBean.TaskListBean> {

    private Context context;
    /**
     * Set only in the constructor; setUpdateData replaces the inherited mDatas and leaves this
     * reference on the old list.
     */
    private List<MyScoreBean.BodyBean.TaskListBean> mDataList;

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public MyScoreAdapter(Context context, List<MyScoreBean.BodyBean.TaskListBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mDataList = datas;
    }

    @Override
    public void convert(ViewHolder holder, MyScoreBean.BodyBean.TaskListBean bean, final int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setImageByUrl(R.id.img, bean.getIcon());

        String integralInfo = bean.getIntegralInfo();
        // tv_score_info is cleared first, so an empty info leaves it blank.
        holder.setText(R.id.tv_score_info, "");
        if (!TextUtils.isEmpty(integralInfo)) {
            // Example: "完成+10积分" splits into "完成+10" and "分".
            String split[] = integralInfo.split("积");
            if (split.length > 0) {
                String str = "";
                for (int i = 0; i < split.length; i++) {
                    // Each pass reads element 0, so str ends as the text before the first "积",
                    // here "完成+10".
                    str = split[0].toString();
                }
                String split1[] = str.split("\\+");
                if (split1.length > 0) {
                    int length = 0;
                    for (int i = 0; i < split1.length; i++) {
                        // Each pass reads element 0, so length is the index of the first "+", here
                        // 2. With no "+", length equals str.length() and the span below covers
                        // nothing.
                        length = split1[0].length();
                    }
                    // 高亮 "+" 之后到 "积" 之前的积分数值
                    SpannableStringBuilder style = new SpannableStringBuilder(integralInfo);
                    // For the example, this colors indexes 2 to 7, which is "+10", the "+"
                    // included.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7431")), length, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_score_info)).setText(style);
                }
            }
        }


        int isComplete = bean.getIsComplete();
        String jumpBtnName = bean.getJumpBtnName();
        TextView tvBtnName = (TextView) holder.getView(R.id.tv_btn_name);
        if (!TextUtils.isEmpty(jumpBtnName)) {
            // With an empty name the view keeps whatever text it already had, which may be left
            // over from an earlier row.
            tvBtnName.setText(jumpBtnName);
        }
        // A value of 0 selects the btn_score_completed color with a2_get_score_button_bg. Any
        // other value selects the no_completed color and background.
        if (isComplete == 0) {
            tvBtnName.setTextColor(mContext.getResources().getColor(R.color.btn_score_completed));
            tvBtnName.setBackground(mContext.getResources().getDrawable(R.drawable.a2_get_score_button_bg));
        } else {
            tvBtnName.setTextColor(mContext.getResources().getColor(R.color.btn_score_no_completed));
            tvBtnName.setBackground(mContext.getResources().getDrawable(R.drawable.a2_get_score_button_no_bg));
        }

        // 整个条目可以点击
        holder.itemView.setOnClickListener(v -> {
            // position is the value captured when this row was last bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        // 按钮可以点击
        tvBtnName.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 更新数据
     */
    public void setUpdateData(List<MyScoreBean.BodyBean.TaskListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * item条目的点击事件
         */
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
