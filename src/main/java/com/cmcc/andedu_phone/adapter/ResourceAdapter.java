package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.resource.Resource;

import java.util.List;

/**
 * 资源列表：图标、名称、上传时间、大小、收藏数和点赞数
 */
public class ResourceAdapter extends BaseAdapter {
    private Context context;
    private List<Resource> resources;

    public ResourceAdapter(Context context, List<Resource> resources) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return resources == null ? 0 : resources.size();
    }

    @Override
    public Object getItem(int position) {
        return resources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void setText(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.resource_listview_item, parent, false);
        }
        Resource resource = resources.get(position);
        setText(convertView, R.id.tv_name, resource.getResourceName());
        setText(convertView, R.id.tv_time, resource.getCreateTime());
        setText(convertView, R.id.tv_size, Formatter.formatFileSize(context, resource.getFileSize()));
        setText(convertView, R.id.tv_collect, String.valueOf(resource.getNumCollect()));
        setText(convertView, R.id.tv_zan, String.valueOf(resource.getNumLike()));
        Glide.with(context).load(resource.getResourceIcon()).into((ImageView) convertView.findViewById(R.id.iv_resource_icon));
        return convertView;
    }
}
