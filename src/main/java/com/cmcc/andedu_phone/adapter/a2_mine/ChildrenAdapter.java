/*
 * Shows one row per child, with the child's name and either the school and class or a join-class
 * prompt. onBindViewHolder picks which of the two is visible from whether the school name is
 * empty. The prompt's text opens JoinClazzActivity for that child. The child list is held by
 * reference, so changes the caller makes to it show once the adapter is notified.
 */
package com.cmcc.andedu_phone.adapter.a2_mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_mine.JoinClazzActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.StringUtils;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.List;

public class ChildrenAdapter extends BaseRecycleAdapter {

    private Context mContext;

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached.
     */
    private List<Child> mChildren;

    public ChildrenAdapter(Context context, List<Child> children) {
        this.mContext = context;
        this.mChildren = children;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_* attributes on the item's
        // root in the XML are applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_my_children, parent, false);
        return new ChildViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        Child bean = mChildren.get(position);
        // The displayed name passes through StringUtils.removeSensitive, while the intent below
        // carries the name as stored in the bean.
        viewHolder.childNameText.setText(StringUtils.removeSensitive(bean.getChildName()));
        // An empty school name selects the join prompt instead of the school line. Both branches
        // set both views because a holder is reused for other children.
        if (TextUtils.isEmpty(bean.getSchoolName())) {
            // 点击加入班级
            viewHolder.joinClassLayout.setVisibility(View.VISIBLE);
            viewHolder.childSchoolText.setVisibility(View.GONE);
        } else {
            viewHolder.joinClassLayout.setVisibility(View.GONE);
            viewHolder.childSchoolText.setVisibility(View.VISIBLE);
            // School and class are joined with one space, e.g. school A and class 3 give "A 3".
            viewHolder.childSchoolText.setText(bean.getSchoolName() + " " + bean.getClassName());
        }

        // 点击事件
        viewHolder.joinClassText.setOnClickListener((v) -> {
            // Records the click through Buried with two fixed codes before the activity starts.
            Buried.buried("A503", "A50300103");

            Intent intent = new Intent(mContext, JoinClazzActivity.class);
            intent.putExtra("extra_child_id", bean.getChildId());
            intent.putExtra("extra_child_name", bean.getChildName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mChildren != null ? mChildren.size() : 0;
    }

    @Override
    public int onSpan(int position) {
        // Every row takes a span of 1 in BaseRecycleAdapter's span scheme.
        return 1;
    }

    /**
     * ViewHolder
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        private TextView childNameText;

        private TextView childSchoolText;

        private RelativeLayout joinClassLayout;

        private TextView joinClassText;


        private TextView bandingText;

        public ChildViewHolder(View itemView) {
            super(itemView);

            childNameText = itemView.findViewById(R.id.child_name);
            childSchoolText = itemView.findViewById(R.id.child_school);
            joinClassLayout = itemView.findViewById(R.id.child_join_clazz_layout);
            joinClassText = itemView.findViewById(R.id.child_join_clazz);
        }

    }

}
