package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.Announcement;
import com.cmcc.andedu_phone.utils.CommonAdapter;
import com.cmcc.andedu_phone.utils.ViewHolder;

import java.util.List;

/**
 * 班级公告列表：发布人头像、姓名、时间、标题和内容
 */
public class AnnouncementAdapter extends CommonAdapter<Announcement> {

    public AnnouncementAdapter(Context context, List<Announcement> list) {
        super(context, list, R.layout.home_announcement_item);
    }

    @Override
    public void convert(ViewHolder holder, Announcement item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.create_name, item.getCreateName());
        holder.setText(R.id.create_time, item.getCreateTime());
        Glide.with(mContext).load(item.getCreateHead()).into((ImageView) holder.getView(R.id.create_head));
    }
}
