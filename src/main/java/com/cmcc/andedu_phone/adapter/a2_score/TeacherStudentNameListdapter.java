/*
 * Lists student names, and each row carries two buttons: a view button labeled 查看 and a send-score
 * button labeled 发送成绩. Both buttons report the row's student name and id to one registered
 * callback, told apart by a type code. Neither does anything while no callback is set.
 */
package com.cmcc.andedu_phone.adapter.a2_score;

import android.content.Context;
import android.view.View;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.CommonRecyclerAdapter;
import com.cmcc.andedu_phone.adapter.a2_receive.ViewHolder;
import com.cmcc.andedu_phone.bean.a2_score.TeacherSelectStudentName;

import java.util.List;

public class TeacherStudentNameListdapter extends CommonRecyclerAdapter<TeacherSelectStudentName.BodyBean.ListBean> {
    private List<TeacherSelectStudentName.BodyBean.ListBean> mDataList;

    public TeacherStudentNameListdapter(Context context, List<TeacherSelectStudentName.BodyBean.ListBean> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
        this.mDataList = mDataList;

    }

    @Override
    public void convert(ViewHolder holder, TeacherSelectStudentName.BodyBean.ListBean item, int position) {
        holder.setText(R.id.name, item.getStudentName());
        holder.setText(R.id.select, "查看");
        // Click listeners are replaced on each bind, so a recycled row reports the student it
        // currently shows. The id is passed as its String.valueOf text.
        holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickListener(item.getStudentName(), String.valueOf(item.getStudentId()), 1);
                }
            }
        });

        holder.setText(R.id.send_score, "发送成绩");
        holder.getView(R.id.send_score).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // Type 2 marks the send-score button, and type 1 marks the view button above.
                    onItemClickListener.onItemClickListener(item.getStudentName(), String.valueOf(item.getStudentId()), 2);
                }
            }
        });

    }

    public void setUpdateData(List<TeacherSelectStudentName.BodyBean.ListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    OnItemClickListener onItemClickListener;

    /**
     * Receives studentName, studentId and a type of 1 for viewing or 2 for sending the score.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String studentName, String studentId, int type);
    }

    /**
     * Registers the single callback that both buttons use; a later call replaces the earlier one.
     */
    public void setOnLongClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
