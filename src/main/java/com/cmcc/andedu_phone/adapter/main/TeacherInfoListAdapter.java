/*
 * Binds HomeMessageListBean entries to message rows showing the sender's picture, the sender name,
 * the message content and an unread marker. getView uses the holder pattern: a row is inflated and
 * its five child views are looked up once, then kept as the view's tag and reused whenever the
 * list hands back a recycled view. On each bind, Glide loads the picture from the sender picture
 * URL, and the bean's read flag sets the marker's visibility.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.HomeMessageListBean;

import java.util.List;

public class TeacherInfoListAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMessageListBean> mHomeMessageList;
    private LayoutInflater mLayoutInflater;

    public TeacherInfoListAdapter(Context context, List<HomeMessageListBean> mHomeMessageList) {
        this.context = context;
        this.mHomeMessageList = mHomeMessageList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since its size is read without a
        // check.
        return mHomeMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHomeMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when entries are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        HomeMessageListBean homeMessageListBean = mHomeMessageList.get(position);
        // Inflation and view lookups happen once per new row; recycled rows fetch their holder
        // from the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_new_info_list, null);
            holder = new ViewHolder();
            holder.mainInfoIcon = (ImageView) convertView.findViewById(R.id.main_info_icon);
            holder.mainInfoText = (TextView) convertView.findViewById(R.id.main_info_text);
            holder.mainInfoTimeText = (TextView) convertView.findViewById(R.id.main_info_time_text);
            holder.mainInfoContent = (TextView) convertView.findViewById(R.id.main_info_content);
            holder.mainInfoNotification = (TextView) convertView.findViewById(R.id.main_info_notification);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry is skipped entirely, leaving the recycled row's previous picture, text and
        // marker in place.
        if (homeMessageListBean != null) {
            Glide.with(context).load(homeMessageListBean.getSendUserPicUrl()).into(holder.mainInfoIcon);
            holder.mainInfoText.setText(homeMessageListBean.getSendUserName());
            holder.mainInfoContent.setText(homeMessageListBean.getContent());
            // The read flag is a string parsed as an integer: "0" shows the unread marker, any
            // other number hides it, and a null or non-numeric value makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(homeMessageListBean.getIsread()) == 0) {
                // Visibility is set in both branches because a recycled row may still carry
                // another message's marker state.
                holder.mainInfoNotification.setVisibility(View.VISIBLE);
            } else {
                holder.mainInfoNotification.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        private ImageView mainInfoIcon;
        private TextView mainInfoText;
        private TextView mainInfoTimeText;
        private TextView mainInfoContent;
        private TextView mainInfoNotification;
    }
}
