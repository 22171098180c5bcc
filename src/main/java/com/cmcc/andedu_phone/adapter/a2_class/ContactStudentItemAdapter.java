/*
 * Lists a class's students by name in a RecyclerView and reports a tap on any row by passing that
 * row's StudentListBean to an optional listener. The constructor's list is kept by reference and
 * read by position during both binding and clicks.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_class.ClassManagerListBean;

import java.util.List;

public class ContactStudentItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> mContactParentListBean;


    public ContactStudentItemAdapter(Context context, List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> contactParentListBean) {
        this.mContext = context;
        this.mContactParentListBean = contactParentListBean;
        inflater = LayoutInflater.from(mContext);
    }

    //创建一个监听器对象
    private OnItemClickListener mOnItemClickListener;

    //使用接口回调监听按钮点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mContactParentListBean.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params are resolved.
        View view = inflater.inflate(R.layout.a2_item_cm_student_list, parent, false);
        return new ContactStudnetItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ContactStudnetItemViewHolder) holder).parentName.setText(mContactParentListBean.get(position).getTrueName());

        ((ContactStudnetItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final value captured at bind time, so the bean sent is whatever
                // sits at that index when the tap happens.
                ClassManagerListBean.BodyBean.ListBean.StudentListBean contactStudentBean = mContactParentListBean.get(position);
                // Taps before setOnItemClickListener is called are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onclick(contactStudentBean);
                }
            }
        });
    }

    public static class ContactStudnetItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemParentImg;
        private TextView parentName;


        public ContactStudnetItemViewHolder(View itemView) {
            super(itemView);

            itemParentImg = (ImageView) itemView.findViewById(R.id.item_parent_img);
            parentName = (TextView) itemView.findViewById(R.id.parent_name);
        }
    }


    /**
     * The callback receives the full student bean rather than its index.
     */
    public interface OnItemClickListener {
        void onclick(ClassManagerListBean.BodyBean.ListBean.StudentListBean classManagerStudent);
    }
}
