package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.Resource;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 资源列表：图标、名称、上传时间、大小、收藏数和点赞数
 */
public class ResourceAdapter extends CommonAdapter<Resource> {

    public ResourceAdapter(Context context, List<Resource> resources) {
        super(context, resources, R.layout.resource_listview_item);
    }

    @Override
    public void convert(ViewHolder holder, Resource item) {
        holder.setText(R.id.tv_name, item.getResourceName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_size, Formatter.formatFileSize(mContext, item.getFileSize()));
        holder.setText(R.id.tv_collect, String.valueOf(item.getNumCollect()));
        holder.setText(R.id.tv_zan, String.valueOf(item.getNumLike()));
        Glide.with(mContext).load(item.getResourceIcon()).into((ImageView) holder.getView(R.id.iv_resource_icon));
    }
}
