/*
 * Binds a list of classes to rows, each showing the class avatar, a combined grade-and-class name,
 * a member count and a collapsible nested list of that class's users. getView builds a fresh
 * anonymous adapter over the row's user list and gives it to the row's CustomListView. A click on
 * the class header toggles that list and turns the arrow icon. Every bind resets the row to
 * collapsed, so an expanded row does not stay expanded once its view is recycled or the data is
 * rebound.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;

/**
 * 按班级分组展示班级内的用户列表
 */
public class ShowPeopleAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; getCount, getItem and every nested adapter index into it, so
     * changes show only after notifyDataSetChanged.
     */
    private ArrayList<Classes> arrayList;
    private Context context;
    private LayoutInflater mLayoutInflater;

    public ShowPeopleAdapter(Context context, ArrayList<Classes> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the root layout params from the XML are not applied to the row.
            convertView = mLayoutInflater.inflate(R.layout.show_people_item, null);
            viewHolder = new ViewHolder();
            viewHolder.rl_className = (RelativeLayout) convertView.findViewById(R.id.rl_className);
            viewHolder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
            viewHolder.tv_className = (TextView) convertView.findViewById(R.id.tv_className);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.userListView = (CustomListView) convertView.findViewById(R.id.userListView);
            // The tag keeps the holder, so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.sImageLoader.displayImage(arrayList.get(position).getClassHead(), viewHolder.circularImage, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE_CLASS);

        // The anonymous click listener needs an effectively final reference; it belongs to this
        // convertView, so clicks toggle this row's own views.
        final ViewHolder finalViewHolder = viewHolder;
        // Built anew on every bind; position is the outer class row and position1 indexes users,
        // and each call rereads arrayList.get(position) instead of caching the user list.
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return arrayList.get(position).getClassUserList().size();
            }

            @Override
            public Object getItem(int position1) {
                return arrayList.get(position).getClassUserList().get(position1);
            }

            @Override
            public long getItemId(int position1) {
                return position1;
            }

            @Override
            public View getView(int position1, View convertView1, ViewGroup parent1) {
                Holder holder;
                if (convertView1 == null) {
                    holder = new Holder();
                    convertView1 = mLayoutInflater.inflate(R.layout.show_people_item_item, null);
                    holder.rl_user = (RelativeLayout) convertView1.findViewById(R.id.rl_user);
                    holder.userCircularImage = (CircularImage) convertView1.findViewById(R.id.userCircularImage);
                    holder.tv_userName = (TextView) convertView1.findViewById(R.id.tv_userName);
                    convertView1.setTag(holder);
                } else {
                    holder = (Holder) convertView1.getTag();
                }
                // Avatar and name come from the same user entry at position1 of this class's user
                // list.
                ImageUtil.displayAvtarlogoImage(arrayList.get(position).getClassUserList().get(position1).getUserHeader(), holder.userCircularImage);
                holder.tv_userName.setText(arrayList.get(position).getClassUserList().get(position1).getUserName());
                return convertView1;
            }
        };
        // Collapsed reset: the list is hidden and the icon set back to 0 degrees, matching the
        // state the click handler treats as closed.
        viewHolder.userListView.setAdapter(adapter);
        viewHolder.userListView.setVisibility(View.GONE);
        viewHolder.iv_icon.setRotation(0f);
        // Grade and class names are joined with no separator, e.g. "A" + "B" shows "AB".
        viewHolder.tv_className.setText(arrayList.get(position).getGradeName() + arrayList.get(position).getClassName());
        // The count is the size of the user list, e.g. 30 users shows "(30人)" and an empty list
        // shows "(0人)".
        viewHolder.tv_number.setText("(" + arrayList.get(position).getClassUserList().size() + "人)");
        viewHolder.rl_className.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the only open/closed flag: GONE expands and turns the icon from 0
                // to -90 degrees, anything else collapses and turns it back; the 1 ms duration
                // makes the turn effectively instant.
                if (finalViewHolder.userListView.getVisibility() == View.GONE) {
                    ObjectAnimator.ofFloat(finalViewHolder.iv_icon, "rotation", 0f, -90f).setDuration(1).start();
                    finalViewHolder.userListView.setVisibility(View.VISIBLE);
                } else {
                    ObjectAnimator.ofFloat(finalViewHolder.iv_icon, "rotation", -90f, 0f).setDuration(1).start();
                    finalViewHolder.userListView.setVisibility(View.GONE);
                }
            }
        });
        return convertView;
    }

    /**
     * Views of one class row: header, avatar, name, count, arrow icon and the nested user list.
     */
    static class ViewHolder {
        private CircularImage circularImage;
        private RelativeLayout rl_className;
        private TextView tv_className;
        private TextView tv_number;
        private ImageView iv_icon;
        private CustomListView userListView;
    }

    /**
     * Views of one user row in a class's nested list.
     */
    static class Holder {
        private CircularImage userCircularImage;
        private RelativeLayout rl_user;
        private TextView tv_userName;
    }
}
