/*
 * Lists contacts, one row per ClassUsers entry, with avatar, real name and position, and opens a
 * one-to-one chat when a row is tapped. Two Glide request options are built once in the
 * constructor and reused on each bind. The teacher icon is used when userType is 1 and the default
 * icon for every other type, shown both while loading and after a failed load.
 */
package com.cmcc.andedu_phone.adapter.a2_im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

/**
 * 通讯录联系人列表
 */
public class IMContactAdapter extends BaseRecycleAdapter {

    private Context context;
    private List<ClassUsers> list;
    private RequestOptions teacherOptions;
    private RequestOptions parentOptions;

    public IMContactAdapter(Context context, List<ClassUsers> list) {
        this.context = context;
        this.list = list;

        teacherOptions = new RequestOptions();
        teacherOptions.placeholder(R.drawable.contact_teacher_group_icon);
        teacherOptions.error(R.drawable.contact_teacher_group_icon);

        parentOptions = new RequestOptions();
        parentOptions.placeholder(R.mipmap.icon_default);
        parentOptions.error(R.mipmap.icon_default);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.a2_adapter_im_contact_child, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        ClassUsers item = list.get(position);
        if (item.getUserType() == 1) {
            Glide.with(context).load(item.getUserHeader()).apply(teacherOptions).into(contactViewHolder.avatar);
        } else {
            // 家长和其他角色
            Glide.with(context).load(item.getUserHeader()).apply(parentOptions).into(contactViewHolder.avatar);
        }
        contactViewHolder.name.setText(item.getTrueName());
        contactViewHolder.role.setText(item.getPosition());
        // The listener captures this item, so a tap opens the chat for the user the row was bound
        // to.
        contactViewHolder.itemLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Group type 0 asks for a one-to-one chat, the same value ChatListAdapter falls
                // back to chatId for. The numeric user id is passed as a string.
                ChatActivity.start(context, 0, String.valueOf(item.getUserId()), item.getTrueName(), item.getPosition(), item.getUserHeader());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives 0 rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int onSpan(int i) {
        return 1;
    }

    class ContactViewHolder extends ChildViewHolder {
        RelativeLayout itemLayout;
        CircularImage avatar;
        TextView name;
        TextView role;

        /**
         * The four views are found once per holder and cast to their layout types, so binding does
         * no lookups.
         */
        public ContactViewHolder(View view) {
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
            avatar = (CircularImage) view.findViewById(R.id.item_avatar);
            name = (TextView) view.findViewById(R.id.item_name);
            role = (TextView) view.findViewById(R.id.item_role);
        }
    }
}
