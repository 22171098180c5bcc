/*
 * Lists join applications, showing the applicant's name and apply date on each row. Tapping a row
 * opens AuditStudentActivity with that application's applyId and classId. updateData swaps in a
 * new list and redraws the rows. A position-based listener can be stored through
 * setOnItemClickListener.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.AuditStudentActivity;
import com.cmcc.andedu_phone.bean.a2_class.AuditListBean;
import com.cmcc.andedu_phone.utils.Buried;

import java.util.List;

/**
 * 班级管理 - 审核相关Adapter
 */
public class ClassManagerAuditAdapter extends RecyclerView.Adapter<ClassManagerAuditAdapter.ViewHolder> {


    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<AuditListBean.BodyBean.DataBean> mContactStuList;
    private OnItemClickListener listener;

    public ClassManagerAuditAdapter(Context mContext, List<AuditListBean.BodyBean.DataBean> list) {
        this.mContext = mContext;
        this.mContactStuList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.a2_item_class_manager_audit, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //带小括号为局部变量，传递到内部内（用final修饰，不然内部内访问不到）
        final AuditListBean.BodyBean.DataBean contactParentListBean = mContactStuList.get(position);

        // A null or empty name is written as "", so a recycled row never keeps a previous
        // applicant's text.
        if (!TextUtils.isEmpty(contactParentListBean.getApplyUserName())) {
            holder.tvName.setText(contactParentListBean.getApplyUserName());
        } else {
            holder.tvName.setText("");
        }

        // Same rule for the date: a missing value clears the field instead of leaving the old one.
        if (!TextUtils.isEmpty(contactParentListBean.getApplyDate())) {
            holder.tvTime.setText(contactParentListBean.getApplyDate());
        } else {
            holder.tvTime.setText("");
        }

        // The handler captures this row's bean, so the ids sent match the row that was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Buried.buried("A301", "A3010020501");
                String applyId = contactParentListBean.getApplyId();

                Intent intent = new Intent(mContext, AuditStudentActivity.class);
                // applyId is sent as it comes from the bean, together with the classId the
                // application belongs to.
                intent.putExtra("applyId", applyId);
                intent.putExtra("classId",contactParentListBean.getClassId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mContactStuList.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Replaces the list reference and rebinds every row; getItemCount then reports the new list's
     * size.
     */
    public void updateData(List<AuditListBean.BodyBean.DataBean> mDatas){
        this.mContactStuList = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Stores the position callback declared above.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
