/*
 * Lets the user remove chosen message recipients before sending. It reads one of two shared
 * selection lists from WeakDataHolder, picked by the type extra, and shows each group as a row
 * holding a four-column grid of its teachers that are still checked. Removing a row or a teacher
 * only clears check flags in that shared list, stores the list back under the same key and
 * rebinds, so removed teachers drop out when comparison rebuilds the grid. The Done button ends
 * the screen with RESULT_OK and no Intent data, so the edits travel only through the shared list.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

import android.content.Intent;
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
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficeUserDeleteActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton titleBack;
    private TextView titleText;
    private TextView finish;
    /**
     * Intent extra read in onCreate. A value of 0, which is also the default when the extra is
     * absent, selects the teacher lists; any other value selects the school and teacher-group
     * lists.
     */
    public static final String EXTRA_TYPE = "type";
    private MyRecyclerView recyclerView;
    private ReceiverGroupAdapter adapter;
    /**
     * Fixed in onCreate. Every method branches on it to pick receiverSchoolList or list as the
     * data in use, and only that one field is ever set.
     */
    private int userType;
    private List<ReceiverSchool> receiverSchoolList;
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_receiver_edit);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // Runs after setContentView because the overridden setTitle looks up title_text in the
        // inflated layout.
        setTitle("编辑收件人");

        Intent intent = getIntent();
        userType = intent.getIntExtra(EXTRA_TYPE,0);

        if(userType==0){
            // The cast is unchecked. If nothing is stored under the key, the field stays null and
            // the screen shows no rows.
            Object object = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
            if(object!=null){
                receiverSchoolList = (List<ReceiverSchool>)object;
            }
        }else{
            Object object = WeakDataHolder.getInstance().getData("send_message_receiver_class");
            if(object!=null){
                list = (List<MessageUserLNSchoolBean.BodyBean.SchoolListBean>)object;
            }
        }
        // initView must run before fetchData, because fetchData attaches the adapter to the
        // recycler view that initView looks up.
        initView();
        fetchData();
    }

    /**
     * 初始化视图
     */
    private void initView(){
        titleBack = (ImageButton) findViewById(R.id.title_back);
        // The layout's choose_all view is reused as the Done button, and the back button is
        // hidden.
        finish = (TextView)findViewById(R.id.choose_all);

        finish.setText("完成");
        titleBack.setVisibility(View.GONE);
        finish.setVisibility(View.VISIBLE);

        titleBack.setOnClickListener(this);
        finish.setOnClickListener(this);

        recyclerView = (MyRecyclerView)findViewById(R.id.recycler_view);
    }

    /**
     * Loads nothing itself. The adapter reads the list chosen in onCreate directly, so attaching
     * it is enough.
     */
    private void fetchData(){
        adapter = new ReceiverGroupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the grid items for one group. Only teachers whose checked flag is set become Teacher
     * entries, in list order. A null group or an empty teacher list yields an empty list, never
     * null. For example, teachers A (checked), B (unchecked) and C (checked) give [A, C].
     */
    private List<Teacher> comparison(ReceiverSchool receiverSchool){
        List<Teacher> teachers = new ArrayList<>();
        if(receiverSchool!=null){
            List<ReceiverTeacher> receiverTeachers = receiverSchool.getTeacherList();
            if(receiverTeachers!=null&&receiverTeachers.size()>0){
                for(ReceiverTeacher receiverTeacher:receiverTeachers){
                    if(receiverTeacher.isChecked()){
                        Teacher teacher = new Teacher();
                        teacher.setUserId(receiverTeacher.getUserId());
                        teacher.setUserName(receiverTeacher.getTrueName());
                        teachers.add(teacher);
                    }
                }
            }
        }
        return teachers;
    }

    /**
     * Works like the other comparison, but walks two levels, teacher group and then teacher, and
     * collects the checked teachers of every group into one flat list. A teacher checked in two
     * groups therefore appears twice.
     */
    private List<Teacher> comparison(MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean){
        List<Teacher> teachers = new ArrayList<>();
        if(schoolListBean!=null){
            List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList = schoolListBean.getTeacherGroupInfoList();
            if(teacherGroupInfoList!=null && teacherGroupInfoList.size()>0){
                for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean teacherGroupInfoListBean:teacherGroupInfoList){
                    List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaListBeans = teacherGroupInfoListBean.getTeaList();
                    if(teaListBeans!=null&&teaListBeans.size()>0){
                        for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean teaListBean:teaListBeans){
                            if(teaListBean.isCheck()){
                                Teacher teacher = new Teacher();
                                teacher.setUserId(teaListBean.getTeacherId());
                                teacher.setUserName(teaListBean.getTeacherName());
                                teachers.add(teacher);
                            }
                        }
                    }
                }
            }
        }
        return teachers;
    }

    /**
     * Clears a whole group. It finds the entry with the same class id, then unchecks every teacher
     * of the passed group and the group itself, but only when the group has teachers. The passed
     * object is the item the row bound from receiverSchoolList. The row itself stays, since
     * getItemCount counts all groups, and its grid rebinds empty.
     */
    private void deleteSavedGroupData(ReceiverSchool receiverSchool){
        for(ReceiverSchool receiverSchool1:receiverSchoolList){
            if(receiverSchool1.getClassId().equals(receiverSchool.getClassId())){
                if(receiverSchool.getTeacherList()!=null&&receiverSchool.getTeacherList().size()>0){
                    for(ReceiverTeacher receiverTeacher:receiverSchool.getTeacherList()){
                        receiverTeacher.setChecked(false);
                    }
                    receiverSchool.setChecked(false);
                }
                // Stops at the first entry with a matching class id.
                break;
            }
        }

        // Stores the edited list back under the key it was read from, then rebinds so each grid is
        // rebuilt from the new flags.
        WeakDataHolder.getInstance().saveData("send_message_receiver_teacher",receiverSchoolList);
        adapter.notifyDataSetChanged();
    }

    /**
     * School variant. It matches by school id, unchecks every teacher in every group of the passed
     * school and each of those groups, then unchecks the matched school. The school flag is
     * cleared even when the school has no groups.
     */
    private void deleteSavedGroupData(MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean){
        for(MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean1:list){
            if(schoolListBean1.getSchoolId().equals(schoolListBean.getSchoolId())){
                List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList = schoolListBean.getTeacherGroupInfoList();
                if(teacherGroupInfoList!=null&&teacherGroupInfoList.size()>0){
                    for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean teacherGroupInfoListBean:teacherGroupInfoList){
                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaListBeans = teacherGroupInfoListBean.getTeaList();
                        if(teaListBeans!=null&&teaListBeans.size()>0){
                            for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean teaListBean:teaListBeans){
                                teaListBean.setCheck(false);
                            }
                        }
                        teacherGroupInfoListBean.setCheck(false);
                    }
                }
                schoolListBean1.setCheck(false);
                break;
            }
        }

        WeakDataHolder.getInstance().saveData("send_message_receiver_class",list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes one teacher by id. Each match also unchecks the enclosing group, and in the second
     * branch the school too, so no parent flag stays set once one of its teachers is removed. The
     * break leaves only the current teacher list, so the search goes on through later groups and
     * schools, and a teacher listed in two groups is unchecked in both.
     */
    private void deleteSavedChildData(Teacher teacher){
        if(userType==0){
            for(ReceiverSchool receiverSchool:receiverSchoolList){
                if(receiverSchool.getTeacherList()!=null&&receiverSchool.getTeacherList().size()>0){
                    for(ReceiverTeacher receiverTeacher:receiverSchool.getTeacherList()){
                        if(teacher.getUserId()==receiverTeacher.getUserId()){
                            receiverTeacher.setChecked(false);
                            receiverSchool.setChecked(false);
                            break;
                        }
                    }
                }
            }

            WeakDataHolder.getInstance().saveData("send_message_receiver_teacher",receiverSchoolList);
            adapter.notifyDataSetChanged();
        }else{
            for(MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean:list){
                List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList = schoolListBean.getTeacherGroupInfoList();
                if(teacherGroupInfoList!=null&&teacherGroupInfoList.size()>0){
                    for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean teacherGroupInfoListBean:teacherGroupInfoList){
                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaListBeans = teacherGroupInfoListBean.getTeaList();
                        if(teaListBeans!=null&&teaListBeans.size()>0){
                            for(MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean teaListBean:teaListBeans){
                                if(teacher.getUserId() == teaListBean.getTeacherId()){
                                    teaListBean.setCheck(false);
                                    teacherGroupInfoListBean.setCheck(false);
                                    schoolListBean.setCheck(false);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            WeakDataHolder.getInstance().saveData("send_message_receiver_class",list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTitle(String title) {
        titleText = findViewById(R.id.title_text);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Done returns RESULT_OK without an Intent. The back case finishes without setting a
        // result.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.choose_all:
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

    public class ReceiverGroupAdapter extends BaseRecycleAdapter{
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectOfficeUserDeleteActivity.this.context).inflate(R.layout.a2_adapter_select_user_class_delete,parent,false);
            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(userType==0){
                final ReceiverSchool receiverSchool = receiverSchoolList.get(position);
                GroupViewHolder groupViewHolder = (GroupViewHolder)holder;
                groupViewHolder.nameText.setText(receiverSchool.getTitle());

                List<Teacher> teachers = comparison(receiverSchool);
                ReceiverChildAdapter receiverChildAdapter = new ReceiverChildAdapter(teachers);
                groupViewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(SelectOfficeUserDeleteActivity.this.context,4));
                groupViewHolder.childRecyclerView.setAdapter(receiverChildAdapter);

                // The listener captures the bound group as a final value, so the delete acts on
                // that row's item even though it runs later.
                groupViewHolder.deleteImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        deleteSavedGroupData(receiverSchool);
                    }
                });
            }else{
                final MessageUserLNSchoolBean.BodyBean.SchoolListBean schoolListBean = list.get(position);
                GroupViewHolder groupViewHolder = (GroupViewHolder)holder;
                groupViewHolder.nameText.setText(schoolListBean.getSchoolName());

                List<Teacher> teachers = comparison(schoolListBean);
                ReceiverChildAdapter receiverChildAdapter = new ReceiverChildAdapter(teachers);
                groupViewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(SelectOfficeUserDeleteActivity.this.context,4));
                groupViewHolder.childRecyclerView.setAdapter(receiverChildAdapter);
                groupViewHolder.deleteImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        deleteSavedGroupData(schoolListBean);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            if(userType==0){
                return receiverSchoolList==null?0:receiverSchoolList.size();
            }else{
                return list==null?0:list.size();
            }
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Holds one group row: its title, its delete icon and the nested grid of teachers.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        ImageView deleteImage;
        RecyclerView childRecyclerView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView)itemView.findViewById(R.id.item_name);
            deleteImage = (ImageView)itemView.findViewById(R.id.item_delete);
            childRecyclerView = (RecyclerView)itemView.findViewById(R.id.recycler_view);
        }
    }

    /**
     * Shows one group's teachers. It keeps the list it is given, which the parent adapter builds
     * anew on each bind.
     */
    public class ReceiverChildAdapter extends BaseRecycleAdapter{
        private List<Teacher> teachers;

        public ReceiverChildAdapter(List<Teacher> receiverTeachers){
            this.teachers = receiverTeachers;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectOfficeUserDeleteActivity.this.context).inflate(R.layout.a2_adapter_select_user_delete,parent,false);
            return new ChildViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Teacher receiverTeacher = teachers.get(position);
            ChildViewHolder childViewHolder = (ChildViewHolder)holder;
            childViewHolder.nameText.setText(receiverTeacher.getUserName());
            // Deleting a teacher goes through deleteSavedChildData, which rebinds the parent
            // adapter. This child adapter is then replaced rather than updated.
            childViewHolder.deleteImage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    deleteSavedChildData(receiverTeacher);
                }
            });
        }

        @Override
        public int getItemCount() {
            return teachers==null?0:teachers.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        ImageView deleteImage;
        public ChildViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView)itemView.findViewById(R.id.item_name);
            deleteImage = (ImageView)itemView.findViewById(R.id.item_delete);
        }
    }

    /**
     * Common grid item for both list shapes, which comparison maps into it. It holds only the id
     * used to find the teacher again on delete and the name shown.
     */
    class Teacher{
        private long userId;
        private String userName;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
