/*
 * Binds subject resources into rows. Each row gets an icon with a default image, a name, a browse
 * count and a size label. Sizes are converted to B, KB or MB in steps of 1000. A tap forwards the
 * bound position to an optional listener. setUpdateData replaces the inherited list and redraws.
 */
package com.cmcc.andedu_phone.adapter.a2_discovery.resource;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;

import java.util.List;

/**
 * 学科资源
 */
public class SubjectResourceAdapter extends CommonRecyclerAdapter<SubjectResourceListBean.BodyBean> {
    private Context context;

    public SubjectResourceAdapter(Context context, List<SubjectResourceListBean.BodyBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder vh, SubjectResourceListBean.BodyBean item, final int position) {
        vh.setImageDefault(R.id.iv_subject_img, item.getResourceIcon(), R.mipmap.icon_img_little_default);
        vh.setText(R.id.tv_subject_name, item.getResourceName());
        // String.valueOf converts the browse count to text before it is shown.
        vh.setText(R.id.tv_number, String.valueOf(item.getNumBrowser()));
        long fillSize = item.getFileSize();

        String size = "";
        // The ranges do not overlap and cover every long, so exactly one branch sets size.
        // Division on a long drops fractions. For example, 1999 gives 1KB and 1500000 gives 1MB.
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
        // The position is captured at bind time. The listener is null-checked when the click
        // happens.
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
    public void setUpdateData(List<SubjectResourceListBean.BodyBean> mDatas) {
        // The inherited list is replaced by reference, and then all rows are redrawn.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * This field stays null until setOnItemClickListener is called. Taps are ignored while it is
     * null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
