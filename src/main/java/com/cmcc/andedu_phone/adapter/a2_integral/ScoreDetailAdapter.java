/*
 * Binds score history rows with a title, a date and the earned amount shown with a leading "+".
 * Rows come from the list inherited from CommonRecyclerAdapter, and setUpdateData replaces that
 * list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_integral;

import android.content.Context;
import android.text.TextUtils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_integral.ScoreDetailBean;

import java.util.List;

/**
 * 积分详情表
 */
public class ScoreDetailAdapter extends CommonRecyclerAdapter<ScoreDetailBean.BodyBean.RowsBean> {

    private Context context;
    /**
     * Assigned only in the constructor and not updated by setUpdateData.
     */
    private List<ScoreDetailBean.BodyBean.RowsBean> mDataList;

    public ScoreDetailAdapter(Context context, List<ScoreDetailBean.BodyBean.RowsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mDataList = datas;
    }

    @Override
    public void convert(ViewHolder holder, ScoreDetailBean.BodyBean.RowsBean bean, final int position) {

        // If the title or date is empty, that view is cleared.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.setText(R.id.tv_title, bean.getTitle());
        } else {
            holder.setText(R.id.tv_title, "");
        }

        if (!TextUtils.isEmpty(bean.getDate())) {
            holder.setText(R.id.tv_date, bean.getDate());
        } else {
            holder.setText(R.id.tv_date, "");
        }
        // The amount is always prefixed, so a value of 5 reads "+5", and a 0 still reads "+0".
        holder.setText(R.id.tv_score, "+" + bean.getIntegralNum());
    }

    /**
     * 更新数据
     */
    public void setUpdateData(List<ScoreDetailBean.BodyBean.RowsBean> mDatas) {
        // Replaces the inherited list that convert is called with. notifyDataSetChanged then
        // rebinds every visible row.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
