/*
 * Drives the same kind of two-level check box list for choosing performance contacts:
 * organisations as groups and their members as children, with the checked flags kept in the
 * caller's beans. Unlike the sign-in contacts adapter, it checks each member list for null, counts
 * a missing list as zero children and returns null from getChild for it. It keeps the base
 * notifyDataSetChanged, with no activity callback. A group check sets the organisation flag and
 * every member flag; an uncheck clears the organisation flag and clears the members only when the
 * box was pressed. mData is only assigned in the constructor, so callers change the list they
 * passed in and then notify.
 */
package com.cmcc.andedu_phone.adapter.a2_sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_sign.PerformanceContactsBean;

import java.util.List;

/**
 * @description: 绩效选人 通讯录适配器
 */
public class PerformanceExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to load the arrow drawables.
     */
    private Context context;

    /**
     * The caller's list itself, shared with the caller, so flags set here are seen there.
     */
    private List<PerformanceContactsBean.organization> mData;//记录父Item以及子Item数据

    public PerformanceExpandableListViewAdapter(Context context, List<PerformanceContactsBean.organization> orgList) {
        this.context = context;
        this.mData = orgList;
    }

    /**
     * 获取组的个数
     *
     * @return 返回父item的个数
     */
    @Override
    public int getGroupCount() {
        // Both branches yield size(), and an empty list shows no groups.
        return mData.size() > 0 ? mData.size() : 0;

    }

    /**
     * 获取指定组中的子元素个数
     * @param groupPosition 父Item的位置
     * @return 返回对应父Item的子Item个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<PerformanceContactsBean.member> memberList = mData.get(groupPosition).getMemberList();
        // A null or empty member list both give 0, so such a group still draws its row but has no
        // children to expand.
        if(memberList != null && memberList.size() > 0){
            return memberList.size();
        }
        return 0;

    }


    /**
     * 获取指定组中的数据
     *
     * @param groupPosition 父Item的Position
     * @return 返回父Item对应的对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }


    /**
     * 获取指定组中的指定子元素数据
     * @param groupPosition 父Item的Position
     * @param childPosition 子Item的Position
     * @return 返回子Item对应的对象
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        List<PerformanceContactsBean.member> memberList = mData.get(groupPosition).getMemberList();
        // Returns null for a group without members; with members, an out-of-range childPosition
        // throws from List.get.
        if(memberList != null && memberList.size() > 0){
            return memberList.get(childPosition);
        }
        return null;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;//如果需要，可以给父Item设置一个id
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;//如果需要，可以给子Item设置一个id
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * 获取显示指定组的视图对象,返回每个Group要显示的View
     * @param groupPosition 父Item的Position
     * @param isExpanded 子Item是否展开
     * @param convertView 父Item的View
     * @param parent ExpandableListView
     * @return 父Item显示的View
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        // A recycled view keeps its holder in the tag, so the views are looked up only when the
        // row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.sign_contacts_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvGroupName =  convertView
                    .findViewById(R.id.tv_group_name);

            holder.ivGroupChoice = convertView
                    .findViewById(R.id.iv_group_arrow);

            holder.chkGroupChoice = convertView
                    .findViewById(R.id.chk_group_choice);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Name and arrow are rebound on every call because the same view may serve a different
        // group or expansion state.
        holder.tvGroupName.setText(mData.get(groupPosition).getOrgName());
        if (isExpanded) {
            holder.ivGroupChoice.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.expanded_icon));
        } else{
            holder.ivGroupChoice.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.expand_contact_icon));
        }
        // The listener from the view's previous binding is detached first, so setting the state
        // here triggers no callback.
        holder.chkGroupChoice.setOnCheckedChangeListener(null);
        if (mData.get(groupPosition).isOrgIsChecked()) {
            holder.chkGroupChoice.setChecked(true);
        }else {
            holder.chkGroupChoice.setChecked(false);
        }
        /**
         * 父组勾选
         */
        holder.chkGroupChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For an organisation with 4 members, checking sets all 4 member flags to true;
                // with a null or empty list only the organisation flag is set.
                if ( isChecked) {
                    mData.get(groupPosition).setOrgIsChecked(true);
                    List<PerformanceContactsBean.member> memberList = mData.get(groupPosition).getMemberList();
                    if(memberList != null && memberList.size() > 0){
                        for (int i = 0; i < mData.get(groupPosition).getMemberList().size(); i++) {
                            mData.get(groupPosition).getMemberList().get(i).setChildIsChecked(true);
                        }
                    }
                } else {
                    mData.get(groupPosition).setOrgIsChecked(false);
                    //必须要判断是否为点击事件，因为notify也会触发OnCheckedChangeListener方法，而点击事件会触发两次
                    //只在点击CheckBox时关闭所有子Item
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    List<PerformanceContactsBean.member> memberList = mData.get(groupPosition).getMemberList();
                    if(memberList != null && memberList.size() > 0){
                        for (int i = 0; i < mData.get(groupPosition).getMemberList().size(); i++) {
                            mData.get(groupPosition).getMemberList().get(i).setChildIsChecked(false);
                        }
                    }
                }
                //更新视图
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * 获取显示指定组中的指定子元素数据视图,,返回每个child要显示的View
     * @param groupPosition 父Item的Position
     * @param childPosition 子Item的Position
     * @param isLastChild 是否为最后一个子Item
     * @param convertView 子Item的View
     * @param parent  ExpandableListView
     * @return 子Item显示的View
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)
    {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.sign_contacts_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvChildName =  convertView
                    .findViewById(R.id.tv_child_name);

            holder.chkChildChoice = convertView
                    .findViewById(R.id.chk_child_choice);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Child rows are never requested for a group whose member list is null, because
        // getChildrenCount returns 0 there, so this read needs no null check.
        holder.tvChildName.setText(mData.get(groupPosition).getMemberList().get(childPosition).getName());
        holder.chkChildChoice.setChecked(mData.get(groupPosition).getMemberList().get(childPosition).isChildIsChecked());
        return convertView;
    }


    /**
     * 当选择子节点的时候，调用该方法
     * @attention 开启子Item的单击事件必须要重写此方法，不然子Item的setOnClickListener不会回调
     * @param groupPosition 父Item的Position
     * @param childPosition 子Item的Position
     * @return 是否允许被点击
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child click callbacks.
        return true;
    }

    /**
     * 父item数据结构体
     */
    static class GroupViewHolder{
        TextView tvGroupName;
        ImageView ivGroupChoice;
        CheckBox chkGroupChoice;
    }

    /**
     * 子item数据结构体
     */
    static class ChildViewHolder{
        TextView tvChildName;
        CheckBox chkChildChoice;
    }

}
