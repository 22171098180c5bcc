/*
 * Binds score detail entries, showing each entry's title as the subject name and its name in the
 * score view. The score's text color cycles through three colors by row. setUpdateData swaps the
 * whole list and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.a2_score;

import android.content.Context;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_score.ScoreDetailBean;

import java.util.List;

public class ScoreDetailAdapter extends CommonRecyclerAdapter<ScoreDetailBean.BodyBean> {
    private Context context;
    private List<ScoreDetailBean.BodyBean> mDataList;

    public ScoreDetailAdapter(Context context, List<ScoreDetailBean.BodyBean> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
        this.mDataList = mDataList;

    }

    @Override
    public void convert(ViewHolder holder, ScoreDetailBean.BodyBean item, int position) {
        holder.setText(R.id.tv_subject_name, item.getTitle());

        TextView tvrank = holder.getView(R.id.tv_score);
         // Position 4 gives 4 % 3 = 1, so that row uses leave_early_pie_bg. Rows 0, 3 and 6 use
         // my_child_blue, and rows 2, 5 and 8 use score_color.
         int index = position % 3;
        if (index == 0) {
            tvrank.setTextColor(mContext.getResources().getColor(R.color.my_child_blue));
        }
        if (index == 1) {
            tvrank.setTextColor(mContext.getResources().getColor(R.color.leave_early_pie_bg));
        }
        if (index == 2) {
            tvrank.setTextColor(mContext.getResources().getColor(R.color.score_color));
        }
        holder.setText(R.id.tv_score, item.getName());
    }


    public void setUpdateData(List<ScoreDetailBean.BodyBean> mDatas) {
        this.mDatas = mDatas;

        notifyDataSetChanged();
    }

}
