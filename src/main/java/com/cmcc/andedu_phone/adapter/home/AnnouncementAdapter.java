package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.bean.home.Announcement;
import com.cmcc.andedu_phone.databinding.HomeAnnouncementItemBinding;

import java.util.List;

/**
 * 班级公告列表：发布人头像、姓名、时间、标题和内容
 */
public class AnnouncementAdapter extends BaseAdapter {
    private Context context;
    private List<Announcement> list;

    public AnnouncementAdapter(Context context, List<Announcement> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeAnnouncementItemBinding item = convertView == null
                ? HomeAnnouncementItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : HomeAnnouncementItemBinding.bind(convertView);
        Announcement announcement = list.get(position);
        item.title.setText(announcement.getTitle());
        item.content.setText(announcement.getContent());
        item.createName.setText(announcement.getCreateName());
        item.createTime.setText(announcement.getCreateTime());
        Glide.with(context).load(announcement.getCreateHead()).into(item.createHead);
        return item.getRoot();
    }
}
