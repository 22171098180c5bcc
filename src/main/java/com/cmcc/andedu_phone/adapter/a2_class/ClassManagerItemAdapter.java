/*
 * Binds each teacher entry of a class list to a RecyclerView row showing an avatar, name, role
 * label and phone number. The list passed to the constructor is kept by reference and read by
 * position on every bind, so rows reflect its contents once the caller notifies the adapter.
 * Tapping the call icon forwards the row's bean to the listener set through
 * setOnItemClickListener, but only when that row has a non-empty phone.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_class.ClassManagerListBean;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.List;

public class ClassManagerItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> dataList;

    public ClassManagerItemAdapter(Context context, List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stays null until setOnItemClickListener is called; the click handler checks for null, so
     * taps before then are ignored.
     */
    private ClassManagerItemAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ClassManagerItemAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Uses the list size directly, so the list given to the constructor must not be null.
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.item_cm_teacher_rv, parent, false);
        return new ContactBookItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A non-null head URL goes to ImageUtils with the default album drawable as both
        // placeholder and error image; a null one loads that same drawable through Glide,
        // replacing any avatar left in a recycled row.
        if(dataList.get(position).getUserHead()!=null){
            ImageUtils.loadImageNoCache(((ContactBookItemViewHolder) holder).itemTeacherImg, dataList.get(position).getUserHead(), R.drawable.album_item_default, R.drawable.album_item_default);

        }else {
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.album_item_default)).into(((ContactBookItemViewHolder)holder).itemTeacherImg);
        }
        String trueName = dataList.get(position).getTrueName();
        // Empty names and phones set an empty string rather than skipping the call, which clears
        // text a recycled row may still hold.
        if (!TextUtils.isEmpty(trueName)) {
            ((ContactBookItemViewHolder) holder).teacherName.setText(trueName);
        }else {
            ((ContactBookItemViewHolder) holder).teacherName.setText("");
        }
        String isHeadTeacher = dataList.get(position).getIsHeadTeacher();
        String subjectName = dataList.get(position).getSubjectName();
        // isHeadTeacher must be non-null since equals is called on it; "1" picks the head-teacher
        // label, otherwise a subject such as 数学 gives 数学老师 and a missing subject gives 老师 alone.
        if(isHeadTeacher.equals("1")){
            ((ContactBookItemViewHolder) holder).teacherProfession.setText("班主任");
        }else {
            if(!TextUtils.isEmpty(subjectName)){//存在
                ((ContactBookItemViewHolder) holder).teacherProfession.setText(subjectName+"老师");
            }else {
                ((ContactBookItemViewHolder) holder).teacherProfession.setText("老师");
            }
        }
        String phone = dataList.get(position).getPhone();
        if(!TextUtils.isEmpty(phone)){
            ((ContactBookItemViewHolder) holder).teacherTelNumber.setText(phone);
        }else {
            ((ContactBookItemViewHolder) holder).teacherTelNumber.setText("");
        }
        ((ContactBookItemViewHolder) holder).callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone is the value captured at bind time, and the bean sent to the listener is
                // read at the position this row was bound with.
                if(!TextUtils.isEmpty(phone)){
                    ClassManagerListBean.BodyBean.ListBean.TeacherListBean teacherListBean = dataList.get(position);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onclick(teacherListBean);
                    }
                }
            }
        });
    }

    /**
     * Looks up the row's views once per inflated layout so later binds only set their contents.
     */
    public static class ContactBookItemViewHolder extends RecyclerView.ViewHolder {
        private CircularImage itemTeacherImg;
        private TextView teacherName;
        private TextView teacherProfession;
        private TextView teacherTelNumber;
        private ImageView callPhone;

        public ContactBookItemViewHolder(View itemView) {
            super(itemView);
            itemTeacherImg = (CircularImage) itemView.findViewById(R.id.item_teacher_img);

            teacherName = (TextView) itemView.findViewById(R.id.teacher_name);

            teacherProfession = (TextView) itemView.findViewById(R.id.teacher_profession);

            teacherTelNumber = (TextView) itemView.findViewById(R.id.teacher_tel_number);
            callPhone = (ImageView) itemView.findViewById(R.id.call_phone);
        }
    }

    public interface OnItemClickListener {
        void onclick(ClassManagerListBean.BodyBean.ListBean.TeacherListBean teacherListBean);
    }
}
