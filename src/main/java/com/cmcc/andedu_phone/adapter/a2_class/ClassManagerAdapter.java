/*
 * Builds a two-row outer list for class members. Row 0 holds the teacher section and row 1 the
 * student section, and each row carries its own nested RecyclerView with a count title. Both
 * sections are filled from the adapter's shared lists. The setters replace those lists or the
 * head-teacher flag and rebind both rows. The class bean is only stored here, and it is read later
 * when the add-student entry is tapped. Tapping a teacher opens a call prompt, and tapping a
 * student opens StudentDetailActivity with the current head-teacher flag.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.AddStudentActivity;
import com.cmcc.andedu_phone.activity.a2_class.StudentDetailActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.bean.a2_class.ClassManagerListBean;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.fragment.RecycleViewDivider;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.List;

/**
 * 班级管理- 成员Adapter
 */
public class ClassManagerAdapter extends RecyclerView.Adapter {

    // 教师布局类型
    private static final int ITEM_TEACHER = 0;
    // 学生布局类型
    private static final int ITEM_PARENT = 1;
    /**
     * Passed into both holders, which need it for layout managers, dividers, dialogs and starting
     * activities.
     */
    private Context mContext;
    // 全部老师数据集
    private List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> mContatTeacherdataList;
    // 学生数据集合
    private List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> mContactStuList;
    private LayoutInflater inflater;
    /**
     * Read only at click time by the add-student handler, so updateClass takes effect without a
     * rebind.
     */
    private ClassListBean mClassListBean;
    /**
     * Zero versus nonzero decides whether the add-student click handler is attached; the value is
     * also forwarded to StudentDetailActivity.
     */
    private int mIsHeaderTeacher;



    public ClassManagerAdapter(Context context,
                               List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> dataList,
                               List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> dataList2,
                               ClassListBean classListBean,
                               int isHeaderTeacher) {
        mContext = context;
        this.mContatTeacherdataList = dataList;
        this.mContactStuList = dataList2;
        this.mClassListBean = classListBean;
        this.mIsHeaderTeacher = isHeaderTeacher;
        inflater = LayoutInflater.from(mContext);
    }

    public void setTeacherUpdateData(List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> mDatas){
        this.mContatTeacherdataList = mDatas;
        notifyDataSetChanged();
    }

    public void setStudentUpdateData(List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> mDatas){
        this.mContactStuList = mDatas;
        notifyDataSetChanged();
    }

    public void setUpdateIsHeaderTeacher(int isHeaderTeacher){
        this.mIsHeaderTeacher = isHeaderTeacher;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, because the bean is read from this field only when the
     * add-student entry is clicked.
     */
    public void updateClass(ClassListBean beanList) {
        this.mClassListBean = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types 0 and 1 each get their own section layout and holder class.
        if (viewType == ITEM_TEACHER){
            return new CmTeacherViewHolder(inflater.inflate(R.layout.a2_item_cm_teacher_list, parent, false),mContext);
        }else if (viewType == ITEM_PARENT){
            return new CmStudentViewHolder(inflater.inflate(R.layout.a2_item_cm_stu_list, parent, false),mContext);
        }else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts hold because onCreateViewHolder creates the matching holder for each view type
        // returned by getItemViewType.
        if (getItemViewType(position) == ITEM_TEACHER){
            ((CmTeacherViewHolder) holder).update(mContatTeacherdataList);


        } else if (getItemViewType(position) == ITEM_PARENT){
            ((CmStudentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ((CmStudentViewHolder) holder).update(mContactStuList);
        }
    }

    @Override
    public int getItemCount() {

        // Always two rows, one per section, even when a list is empty; each section then shows a
        // count of 0.
        return 2;

    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is the teacher section and every later position is the student section.
        if (position == 0){
            return ITEM_TEACHER;
        }else {
            return ITEM_PARENT;
        }
    }

    /**
     * 教师列表
     */
    public static class CmTeacherViewHolder extends RecyclerView.ViewHolder{

        private TextView teacherTitle;
        private RecyclerView contactTeacherRv;
        private Context mContext;

        public CmTeacherViewHolder(View itemView,Context mContext) {
            super(itemView);
            teacherTitle =  itemView.findViewById(R.id.teacher_title);
            contactTeacherRv = itemView.findViewById(R.id.contact_teacher_rv);
            this.mContext = mContext;
        }


        /**
         * The layout manager and adapter are built on every bind; the divider is added once. teacherListBeans
         * must be non-null because its size goes into the title, e.g. 3 teachers give "教师 (3位)".
         */
        public void update(List<ClassManagerListBean.BodyBean.ListBean.TeacherListBean> teacherListBeans){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            teacherTitle.setText("教师"+" ("+teacherListBeans.size()+"位)");
            contactTeacherRv.setLayoutManager(linearLayoutManager);
            if (contactTeacherRv.getItemDecorationCount() == 0) {
            contactTeacherRv.addItemDecoration(new RecycleViewDivider(mContext,
                    linearLayoutManager.HORIZONTAL,
                    MoblieUtils.dp2px(mContext,1),
                    mContext.getResources().getColor(R.color.gridview_splite_line),
                    MoblieUtils.dp2px(mContext,0)));
            }
            ClassManagerItemAdapter adapter = new ClassManagerItemAdapter(mContext,teacherListBeans);
            contactTeacherRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new ClassManagerItemAdapter.OnItemClickListener() {
                @Override
                public void onclick(ClassManagerListBean.BodyBean.ListBean.TeacherListBean contactTeacherListBean) {
                    Buried.buried("A301", "A30100203");
                    // The ok and cancel listeners act on the dialog created for this click.
                    final MyCommonDialog dialog = new MyCommonDialog(mContext, "", "呼叫" + contactTeacherListBean.getPhone() + "?", "取消", "确定");
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed.
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            i.setData(Uri.parse("tel:" + contactTeacherListBean.getPhone()));
                            mContext.startActivity(i);
                        }
                    });
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                    // The guard keeps a second show call away from a dialog that is already on
                    // screen.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * 学生列表
     */
    public  class CmStudentViewHolder extends RecyclerView.ViewHolder{

        private TextView studentTitle;
        private RecyclerView contactStuRv;
        private LinearLayout addStudentLl;
        private Context mContext;

        public CmStudentViewHolder(View itemView,Context mContext) {
            super(itemView);
            studentTitle = itemView.findViewById(R.id.student_title);
            contactStuRv = itemView.findViewById(R.id.contact_stu_rv);
            addStudentLl = itemView.findViewById(R.id.add_student_ll);
            this.mContext = mContext;
        }
        /**
         * studentListBeans must be non-null because its size goes into the title, e.g. an empty
         * list gives "学生 (0位)". A fresh layout manager and item adapter are set on each bind, and
         * the divider is added only on the first bind.
         */
        public void update(List<ClassManagerListBean.BodyBean.ListBean.StudentListBean> studentListBeans){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            studentTitle.setText("学生 ("+studentListBeans.size()+"位)");
            contactStuRv.setLayoutManager(layoutManager);
            if (contactStuRv.getItemDecorationCount() == 0) {
            contactStuRv.addItemDecoration(new RecycleViewDivider(mContext,
                    layoutManager.HORIZONTAL,
                    MoblieUtils.dp2px(mContext,1),
                    mContext.getResources().getColor(R.color.gridview_splite_line),
                    MoblieUtils.dp2px(mContext,0)));
            }
            ContactStudentItemAdapter studentItemAdapter = new ContactStudentItemAdapter(mContext,studentListBeans);
            contactStuRv.setAdapter(studentItemAdapter);
            studentItemAdapter.setOnItemClickListener(new ContactStudentItemAdapter.OnItemClickListener() {
                @Override
                public void onclick(ClassManagerListBean.BodyBean.ListBean.StudentListBean contactStudentListBean) {
                    Buried.buried("A301", "A30100204");
                    Intent intent = new Intent(mContext, StudentDetailActivity.class);
                    // studentId is sent as a Long built by Long.valueOf from the bean's user id.
                    intent.putExtra("studentId",Long.valueOf(contactStudentListBean.getUserId()));
                    // Reads the adapter's current flag when tapped, so setUpdateIsHeaderTeacher
                    // changes what later taps send.
                    intent.putExtra("isHeaderTeacher",mIsHeaderTeacher);
                    mContext.startActivity(intent);
                }
            });

            if (mIsHeaderTeacher ==0 ){
                addStudentLl.setVisibility(View.GONE);
            }else {
                addStudentLl.setVisibility(View.GONE);
                // The handler is attached only when mIsHeaderTeacher is nonzero. It sends the
                // current class bean as the serializable extra "classList".
                addStudentLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AddStudentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("classList", mClassListBean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

    }
}
