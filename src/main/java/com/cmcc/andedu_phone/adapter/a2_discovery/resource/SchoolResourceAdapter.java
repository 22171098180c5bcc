/*
 * Binds school entries into rows of the given layout. Each row gets a rounded thumbnail with a
 * school placeholder, plus the school name. A tap forwards the bound position to an optional
 * listener. setUpdateData replaces the inherited list and redraws every row.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SchoolResourceListBean;

import java.util.List;

/**
 * 学校资源列表
 */
public class SchoolResourceAdapter extends CommonRecyclerAdapter<SchoolResourceListBean.DataListBean> {

    public SchoolResourceAdapter(Context context, List<SchoolResourceListBean.DataListBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(ViewHolder vh, SchoolResourceListBean.DataListBean item, final int position) {
        // The thumbnail URL is passed on without any check. The school placeholder drawable and
        // corner value 6 go with it.
        vh.setRadiusImageUrl(R.id.school_img, R.mipmap.school_resource_default, item.getSchoolThumb(), 6);
        vh.setText(R.id.school_name, item.getSchoolName());

        // The position is captured when the row is bound. Clicks are ignored until a listener is
        // set.
        vh.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    //更新数据
    public void setUpdateData(List<SchoolResourceListBean.DataListBean> mDatas) {
        // The list reference is swapped, and every row is then rebound.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
