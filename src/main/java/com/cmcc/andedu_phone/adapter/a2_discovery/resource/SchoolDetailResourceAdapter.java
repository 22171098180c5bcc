/*
 * Binds a school's resource files into rows. Each row gets a thumbnail with a default image, a
 * title, a play count and a size label. Sizes are converted to B, KB or MB in steps of 1000. A tap
 * forwards the bound position to an optional listener. setUpdateData replaces the inherited list
 * and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SchoolResourceDetailListBean;

import java.util.List;

/**
 * 学校资源
 */
public class SchoolDetailResourceAdapter extends CommonRecyclerAdapter<SchoolResourceDetailListBean.BodyBean> {


    public SchoolDetailResourceAdapter(Context context, List<SchoolResourceDetailListBean.BodyBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(ViewHolder vh, SchoolResourceDetailListBean.BodyBean item, final int position) {
        vh.setImageDefault(R.id.iv_subject_img, item.getFileImageUrl(), R.mipmap.icon_img_little_default);
        vh.setText(R.id.tv_subject_name, item.getTitle());
        // String.valueOf turns the numeric play count into text for setText.
        vh.setText(R.id.tv_number, String.valueOf(item.getPlayCount()));
        long fillSize = item.getFileSize();
        String size = "";
        // The three ranges do not overlap and together cover every long value, so size is always
        // reassigned. fillSize is a long, so the division drops fractions. For example, 999
        // becomes 999B, 1500 becomes 1KB and 2500000 becomes 2MB.
        if (fillSize < 1000) {
            size = fillSize + "B";
        }
        if (fillSize >= 1000 && fillSize < 1000 * 1000) {
            size = fillSize / 1000 + "KB";
        }
        if (fillSize >= 1000 * 1000) {
            size = fillSize / (1000 * 1000) + "MB";
        }
        vh.setText(R.id.tv_date, size);
        // The position is captured at bind time, and the listener is null-checked on each click.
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
    public void setUpdateData(List<SchoolResourceDetailListBean.BodyBean> mDatas) {
        // The inherited list reference is swapped for the given one, and then all rows are
        // rebound.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * This field is null until setOnItemClickListener is called.
     */
    SchoolDetailResourceAdapter.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(SchoolDetailResourceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
