/*
 * Lets the user remove recipients before sending. The chosen classes and the teachers grouped by
 * school are read from WeakDataHolder, and fetchData turns them into mData: one row per class that
 * has at least one checked student, plus a single "教师组" row with id "0" holding every teacher
 * recast as a ReceiverStudent. Each row lists its checked members in a 4-column grid. Deleting a
 * row or a member calls deleteSavedData to change the held lists, and fetchData then rebuilds
 * every row. "完成" writes both lists back under the same keys and finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverClass;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverStudent;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectMessageUserDeleteActivity extends BaseActivity implements
        View.OnClickListener
{
    /**
     * Looked up inside setTitle each time a title is set.
     */
    private TextView titleText;
    private ImageButton titleBack;
    /**
     * The reused choose_all view, shown as the "完成" button.
     */
    private TextView finish;

    // 列表布局
    private MyRecyclerView recyclerView;
    // 列表数据
    private List<ReceiverClass> mData;
    /**
     * A new instance is made on every fetchData call, so the list always reflects the current
     * flags.
     */
    private ReceiverGroupAdapter adapter;
    // 已有班级数据
    private List<ReceiverClass> receiverClassList;
    // 已有老师数据
    private List<ReceiverSchool> receiverTeacherList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both lists must be loaded before fetchData reads them; if nothing was stored under a
        // key, that list is null and adds no rows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_receiver_edit);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // This is the setTitle override below, which writes into title_text after setContentView.
        setTitle("编辑收件人");
        //获取已添加数据
        receiverClassList = (List<ReceiverClass>) WeakDataHolder.getInstance().getData("send_message_receiver_class");
        receiverTeacherList = (List<ReceiverSchool>) WeakDataHolder.getInstance().getData("send_message_receiver_teacher");

        initView();
        //获取数据进行加载
        fetchData();
    }

    /**
     * The back button is hidden, but both views are still wired to onClick.
     */
    private void initView() {
        titleBack = (ImageButton) findViewById(R.id.title_back);
        finish = (TextView) findViewById(R.id.choose_all);
        finish.setText("完成");
        titleBack.setVisibility(View.GONE);
        finish.setVisibility(View.VISIBLE);

        titleBack.setOnClickListener(this);
        finish.setOnClickListener(this);

        recyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    /**
     *  保存的数据集合
     *  一个School中代表着老师，一个Class中有多个Student
     */
    private void fetchData() {
        // mData is a new list on every call, and a new adapter is set at the end, so each delete
        // re-renders all rows and their inner grids.
        mData = new ArrayList<>();
        //班级加载
        if (receiverClassList != null && receiverClassList.size() > 0) {
            //所有选中的班级
            List<ReceiverClass> dressList = new ArrayList<>();
            // For example, a class with students x (checked) and y (unchecked) is kept. A class
            // with no checked student, or with a null or empty student list, is left out.
            for (ReceiverClass genderClass : receiverClassList) {
                List<ReceiverStudent> stuList = genderClass.getStuList();//获取学生信息
                if (stuList != null && stuList.size() > 0) {
                    boolean isCheced = false;
                    for (ReceiverStudent student : stuList) {//是否有学生选中
                        if (student.isChecked()) {
                            isCheced = true;
                            break;
                        }
                    }
                    if (isCheced) {//如果有学生选中，就显示该班级
                        dressList.add(genderClass);
                    }
                }
            }
            mData.addAll(dressList);
        }

        //老师加载
        if (receiverTeacherList != null && receiverTeacherList.size() > 0) {
            //所有老师
            List<ReceiverStudent> teach_list = new ArrayList<>();
            // A teacher row is added whenever the teacher list is non-empty, even if no teacher in
            // it is checked.
            ReceiverClass teacherClass;
            for (ReceiverSchool school : receiverTeacherList) {
                List<ReceiverTeacher> teacherList = school.getTeacherList();
                if (teacherList != null) {
                    for (ReceiverTeacher thatTeacher : teacherList) {
                        //将ReceiverTeacher信息转换为ReceiverStudent，以便可以统一处理
                        ReceiverStudent thisTeacher = new ReceiverStudent();
                        // The numeric teacher id becomes a String so it can be compared with
                        // ReceiverStudent ids in the two-argument deleteSavedData.
                        thisTeacher.setUserId(String.valueOf(thatTeacher.getUserId()));
                        thisTeacher.setTrueName(thatTeacher.getTrueName());
                        // Unchecked teachers are also carried into the row; the child adapter
                        // hides them because it shows only checked members.
                        thisTeacher.setChecked(thatTeacher.isChecked());
                        teach_list.add(thisTeacher);
                    }
                }
            }
            // The id "0" is how deleteSavedData recognises the teacher row, so a class whose id is
            // "0" would be handled as the teacher row.
            teacherClass = new ReceiverClass("0", "教师组", teach_list);
            mData.add(teacherClass);
        }

        adapter = new ReceiverGroupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes a whole row. For the teacher row, every school is cleared from receiverTeacherList.
     * For a class, the class and all its students in every matching class are unchecked, so the
     * next fetchData drops it.
     */
    private void deleteSavedData(ReceiverClass deleteClass)
    {
        if ("0".equals(deleteClass.getClassId())) {
            if (receiverTeacherList != null && receiverTeacherList.size() > 0) {
                receiverTeacherList.clear();
            }
        }
        else {
            if (receiverClassList != null && receiverClassList.size() > 0) {
                for (ReceiverClass thatClass : receiverClassList) {
                    if (thatClass.getClassId().equals(deleteClass.getClassId())) {
                        thatClass.setChecked(Boolean.FALSE);
                        List<ReceiverStudent> stuList = thatClass.getStuList();
                        // Every student in the matching class is set to unchecked, so no checked
                        // member is left to show.
                        for (ReceiverStudent student : stuList) {
                            student.setChecked(Boolean.FALSE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one member. For the teacher row, the teacher is unchecked in every school listing
     * the same id. For a class, the class flag and the first student with that id are unchecked,
     * and the break ends the search inside that class.
     */
    private void deleteSavedData(ReceiverClass deleteClass, ReceiverStudent deleteStudent)
    {
        if ("0".equals(deleteClass.getClassId())) {
            if (receiverTeacherList != null && receiverTeacherList.size() > 0) {
                for (ReceiverSchool thatSchool : receiverTeacherList) {
                    List<ReceiverTeacher> teacherList = thatSchool.getTeacherList();
                    if (teacherList != null) {
                        for (ReceiverTeacher thatTeacher : teacherList) {
                            if (String.valueOf(thatTeacher.getUserId()).equals(deleteStudent.getUserId())) {
                                thatTeacher.setChecked(Boolean.FALSE);
                            }
                        }
                    }
                }
            }
        }
        else {
            if (receiverClassList != null && receiverClassList.size() > 0) {
                for (ReceiverClass thatClass : receiverClassList) {
                    if (thatClass.getClassId().equals(deleteClass.getClassId())) {
                        List<ReceiverStudent> stuList = thatClass.getStuList();
                        for (ReceiverStudent student : stuList) {
                            if (student.getUserId().equals(deleteStudent.getUserId())) {
                                thatClass.setChecked(Boolean.FALSE);
                                student.setChecked(Boolean.FALSE);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // The lookup happens on every call, so the title can be set before initView has run.
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Closes without writing to WeakDataHolder and without setting a result.
                finish();
                break;
            case R.id.choose_all:
                // Saves under the same keys onCreate read from, so the caller can read the edited
                // lists back after RESULT_OK.
                WeakDataHolder.getInstance().saveData("send_message_receiver_class", receiverClassList);
                WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", receiverTeacherList);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Draws one row per entry in the activity's mData and creates a child grid for each row.
     */
    public class ReceiverGroupAdapter extends BaseRecycleAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectMessageUserDeleteActivity.this.context).inflate(R.layout.a2_adapter_select_user_class_delete, parent, false);
            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position indexes straight into mData, which has just been rebuilt by fetchData.
            final ReceiverClass receiverClass = SelectMessageUserDeleteActivity.this.mData.get(position);
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.nameText.setText(receiverClass.getClassName());

            // Only checked members are passed to the child grid, so unchecked teachers and
            // students never appear.
            List<ReceiverStudent> choose_list = new ArrayList<>();//带显示数据
            if (receiverClass.getStuList() != null) {
                for (ReceiverStudent student : receiverClass.getStuList()) {
                    if (student.isChecked()) {//显示数据需要选中的数据
                        choose_list.add(student);
                    }
                }
            }

            // Each bind makes a new child adapter and a new 4-column layout manager for the row's
            // grid.
            ReceiverChildAdapter adapter = new ReceiverChildAdapter(receiverClass, choose_list);
            groupViewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(SelectMessageUserDeleteActivity.this.context, 4));
            groupViewHolder.childRecyclerView.setAdapter(adapter);

            groupViewHolder.deleteImage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Uses the whole-row form of deleteSavedData, and then rebuilds the list from
                    // the changed flags.
                    deleteSavedData(receiverClass);
                    fetchData();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 while mData is still null.
            return SelectMessageUserDeleteActivity.this.mData == null ? 0 : SelectMessageUserDeleteActivity.this.mData.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Lists one row's checked members; clazz is kept so that a delete knows whether it belongs to
     * the teacher row or to a class.
     */
    public class ReceiverChildAdapter extends BaseRecycleAdapter {
        private List<ReceiverStudent> list;
        private ReceiverClass clazz;

        public ReceiverChildAdapter(ReceiverClass thatClass, List<ReceiverStudent> list) {
            this.clazz = thatClass;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectMessageUserDeleteActivity.this.context).inflate(R.layout.a2_adapter_select_user_delete, parent, false);
            return new ChildViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // item is final so the click listener below deletes exactly this member.
            final ReceiverStudent item = list.get(position);
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            viewHolder.nameText.setText(item.getTrueName());

            viewHolder.deleteImage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    deleteSavedData(clazz, item);//对或的项目选中标志进行处理
                    fetchData();//刷新数据列表
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return list == null ? 0 : list.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Holds the row's title, its delete icon and the nested grid of members, each looked up once
     * when the holder is created.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView deleteImage;
        RecyclerView childRecyclerView;

        public GroupViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.item_name);
            deleteImage = (ImageView) view.findViewById(R.id.item_delete);
            childRecyclerView = view.findViewById(R.id.recycler_view);
        }
    }

    /**
     * Holds one member's name and delete icon, looked up once when the holder is created.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView deleteImage;

        public ChildViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.item_name);
            deleteImage = (ImageView) view.findViewById(R.id.item_delete);
        }
    }
}
