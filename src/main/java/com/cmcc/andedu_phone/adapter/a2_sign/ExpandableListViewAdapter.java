/*
 * Drives an ExpandableListView of contact organisations as groups and their members as children,
 * with one check box per row and the checked flags stored in the beans themselves. A group row
 * binds the name, an arrow for expanded or collapsed, and a check box whose listener copies a
 * check onto every member of that group. Child rows only reflect each member's flag. Every
 * notifyDataSetChanged, including those from the group listener and setUpdateData, also calls
 * notifyIfChooseAll on the hosting activity, so the context passed in must be a
 * SignContactsActivity. Positions index straight into mData, so the list may only change through a
 * call that also notifies.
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
import com.cmcc.andedu_phone.activity.a2_sign.SignContactsActivity;
import com.cmcc.andedu_phone.bean.a2_sign.SignContactsBean;

import java.util.List;

/**
 * @description: 签到通讯录适配器
 */
public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used for the arrow drawables and, cast to the activity, for the callback after each refresh.
     */
    private Context context;
    /**
     * The adapter keeps the caller's list itself, so the check flags set here are seen by the
     * caller and the caller's changes are seen here.
     */
    private List<SignContactsBean.BodyBean.OrgListBean> mData;//记录父Item以及子Item数据

    public ExpandableListViewAdapter(Context context, List<SignContactsBean.BodyBean.OrgListBean> contactsMembers) {
        this.context = context;
        this.mData = contactsMembers;
    }
    /**
     * Takes the new list by reference and redraws. Through the overridden notifyDataSetChanged
     * this also makes the activity recheck its all-chosen state.
     */
    public void setUpdateData(List<SignContactsBean.BodyBean.OrgListBean> memberList) {
        this.mData = memberList;
        notifyDataSetChanged();
    }

    /**
     * 获取组的个数
     *
     * @return 返回父item的个数
     */
    @Override
    public int getGroupCount() {
        return mData.size();

    }

    /**
     * 获取指定组中的子元素个数
     * @param groupPosition 父Item的位置
     * @return 返回对应父Item的子Item个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        // An empty member list gives 0 children. The member list is read without a null check, so
        // each group must carry a non-null list.
        if (mData.get(groupPosition).getMemberList().size() > 0){
            return mData.get(groupPosition).getMemberList().size();
        }else {
            return 0;
        }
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
        return  mData.get(groupPosition).getMemberList().get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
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
        // A recycled view keeps its holder in the tag, so findViewById runs only when a row is
        // first inflated.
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

        holder.tvGroupName.setText(mData.get(groupPosition).getOrgName());
        if (isExpanded) {
            holder.ivGroupChoice.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.expanded_icon));
        } else{
            holder.ivGroupChoice.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.expand_contact_icon));
        }
        // This runs before the new listener is attached below, so the listener left from the
        // view's previous binding is detached first.
        holder.chkGroupChoice.setOnCheckedChangeListener(null);
        if (mData.get(groupPosition).isGroupIsChecked()) {
            holder.chkGroupChoice.setChecked(true);
        }else {
            holder.chkGroupChoice.setChecked(false);
        }
        holder.chkGroupChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a group sets the group flag and every member flag; for a group of 3
                // members all 3 become true and show checked on the next bind.
                if ( isChecked) {
                    mData.get(groupPosition).setGroupIsChecked(true);
                    for (int i = 0; i < mData.get(groupPosition).getMemberList().size(); i++) {
                        mData.get(groupPosition).getMemberList().get(i).setChildIsChecked(true);
                    }
                } else {
                    // Unchecking always clears the group flag. Members are cleared only when the
                    // box itself was pressed, so an uncheck that comes from code leaves the member
                    // flags as they were.
                    mData.get(groupPosition).setGroupIsChecked(false);
                    //必须要判断是否为点击事件，因为notify也会触发OnCheckedChangeListener方法，而点击事件会触发两次
                    //只在点击CheckBox时关闭所有子Item
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    for (int i = 0; i < mData.get(groupPosition).getMemberList().size(); i++) {
                        mData.get(groupPosition).getMemberList().get(i).setChildIsChecked(false);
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

        // A child box only shows its member's flag and gets no listener here, so the flag changes
        // through the group listener or through code outside this adapter.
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

    /**
     * 当被分组中的某个父元素或子元素UI变化时调用（例如checkbox，radiobutton等点击时）
     */
    @Override
    public void notifyDataSetChanged() {
        // The base call refreshes the rows first and the activity callback runs after it. The cast
        // throws for any context that is not a SignContactsActivity.
        super.notifyDataSetChanged();
        //其他自定义的操作
        ((SignContactsActivity)context).notifyIfChooseAll();//调用刷新方法
    }

}
