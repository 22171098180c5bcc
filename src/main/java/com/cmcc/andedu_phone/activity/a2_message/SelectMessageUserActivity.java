/*
 * Lets the user pick message receivers in one of two modes. msgType "1" or "2" shows classes with
 * their students, and any other value shows the teacher list grouped by school. onCreate picks the
 * visible mode, then either restores earlier lists from WeakDataHolder (edit extra 1) or starts a
 * refresh that calls fetchData. fetchData turns the server JSON into ReceiverClass or
 * ReceiverSchool groups and wraps them in expandable adapters, whose checkbox handlers keep group
 * and child check states in step. The finish button stores both lists under the same
 * WeakDataHolder keys that edit entry reads back.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverClass;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverStudent;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverTeacher;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.GroupViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信选择接收人
 *
 */
public class SelectMessageUserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate after initView. The adapters hand it to Glide on every bind, which happens
     * only after adapters exist, so it is set by then.
     */
    private Context mContext;
    private ImageButton titleBack;
    //消息类型
    private String msgType = "1";
    private RadioGroup radioGroup;
    private RadioButton rb1, rb2;
    private TextView chooseAllBtn, finish;
    /**
     * Class groups for class mode. fetchData replaces it on each successful response, and the
     * checkbox handlers mutate its items in place. The finish button saves this same list object.
     */
    private List<ReceiverClass> receiverClassList;
    /**
     * School groups built from the teacher list for msgType "3". It follows the same replace,
     * mutate and save life cycle as receiverClassList.
     */
    private List<ReceiverSchool> receiverSchoolList;

    private SmartRefreshLayout teacherSmartRefreshLayout;
    private MyRecyclerView teacherRecyclerView;
    private ReceiverSchoolAdapter teacherAdapter;
    private SmartRefreshLayout classSmartRefreshLayout;
    private MyRecyclerView classRecyclerView;
    private ReceiverClassAdapter classAdapter;
    /**
     * options is used for person avatars and optionsClass for group avatars. Both use a default
     * icon as placeholder and error image.
     */
    private RequestOptions options, optionsClass;
    private LinearLayout remindLayout;
    /**
     * Tracks the select-all toggle. It starts false, so the first tap selects everything and the
     * second clears it.
     */
    private boolean chooseAll = false;
    private int editState = 0; //编辑状态 1 为编辑进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: setContentView before initView, initView before the mode setup that
        // touches rb1, rb2 and the refresh layouts, and listeners before autoRefresh so the
        // refresh reaches fetchData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_receiver_choose);
        // The extras are read without a null check, so the caller must pass a msgType string.
        Bundle bundle = getIntent().getExtras();
        msgType = bundle.getString("msgType");
        LogUtils.e("TAG--", "msgType--" + msgType);
        initView();
        mContext = this;
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);
        optionsClass = new RequestOptions();
        optionsClass.placeholder(R.mipmap.icon_class_default);
        optionsClass.error(R.mipmap.icon_class_default);
        // "1" and "2" both mean class mode. Every other value falls to the school branch, which
        // shows rb1 and the teacher list.
        if (msgType.equals("1") || msgType.equals("2")) { //选择班级
            rb2.setVisibility(View.VISIBLE);
            rb2.setChecked(true);
            classSmartRefreshLayout.setVisibility(View.VISIBLE);
            rb1.setVisibility(View.GONE);
            teacherSmartRefreshLayout.setVisibility(View.GONE);
            // Pull-to-refresh is enabled only on the layout that is shown. The hidden layout keeps
            // whatever default the widget has.
            classSmartRefreshLayout.setEnableRefresh(true);
        } else {
            rb1.setVisibility(View.VISIBLE);
            rb1.setChecked(true);
            teacherSmartRefreshLayout.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.GONE);
            classSmartRefreshLayout.setVisibility(View.GONE);
            teacherSmartRefreshLayout.setEnableRefresh(true);
        }


        //用来选择学校
        teacherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both refresh listeners call the same fetchData. fetchData checks msgType again to decide
        // which layout's spinner to stop and which list to fill.
        teacherSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData();
            }
        });

        //用来选择班级
        classRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData();
            }
        });


        //是否是编辑状态进入
        editState = getIntent().getIntExtra("edit", 0);
        // Edit entry reuses lists saved by an earlier finish tap, so the user sees their previous
        // ticks. If the saved list for the current mode is missing or empty, the data is fetched
        // again.
        if (editState == 1) {
            // This is an unchecked cast of whatever was saved under the key. The finish branch of
            // onClick stores a List of ReceiverSchool here.
            Object dataReceiverSchool = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
            if (dataReceiverSchool != null) {
                receiverSchoolList = (List<ReceiverSchool>) dataReceiverSchool;
            }

            Object dataReceiverClass = WeakDataHolder.getInstance().getData("send_message_receiver_class");
            if (dataReceiverClass != null) {
                receiverClassList = (List<ReceiverClass>) dataReceiverClass;
            }
            if (msgType.equals("1") || msgType.equals("2")) { //选择班级
                if (receiverClassList == null || receiverClassList.size() == 0) {
                    fetchData();
                } else {
                    // The restored list is bound directly with no network call. Its ReceiverClass
                    // and ReceiverStudent check flags are used as they are.
                    classAdapter = new ReceiverClassAdapter(receiverClassList);
                    classRecyclerView.setAdapter(classAdapter);
                }
            } else { //选择学校
                if (receiverSchoolList == null || receiverSchoolList.size() == 0) {
                    fetchData();
                } else {
                    teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                    teacherRecyclerView.setAdapter(teacherAdapter);
                }
            }

        } else {
            // On a fresh entry, autoRefresh shows the spinner and fires the listener set above,
            // which runs fetchData.
            if (msgType.equals("1") || msgType.equals("2")) { //选择班级
                //自动刷新
                classSmartRefreshLayout.autoRefresh();
            } else {  //选择学校
                teacherSmartRefreshLayout.autoRefresh();
            }
        }
    }

    private void initView() {
        // The views are looked up from the layout inflated by setContentView, so this must run
        // after it.
        titleBack = findViewById(R.id.title_back);
        remindLayout = findViewById(R.id.remindLayout);
        radioGroup = findViewById(R.id.radioGroup);
        rb1 = findViewById(R.id.radio_teacher);
        rb2 = findViewById(R.id.radio_student);
        chooseAllBtn = findViewById(R.id.choose_all);
        finish = findViewById(R.id.finish);
        teacherSmartRefreshLayout = findViewById(R.id.smart_refresh_teacher);
        teacherRecyclerView = findViewById(R.id.recycler_view_teacher);
        classSmartRefreshLayout = findViewById(R.id.smart_refresh_class);
        classRecyclerView = findViewById(R.id.recycler_view_class);
        // The reminder area is always hidden on this screen.
        remindLayout.setVisibility(View.GONE);
        // The back, select-all and finish views all send their clicks to this activity's onClick.
        titleBack.setOnClickListener(this);
        chooseAllBtn.setOnClickListener(this);
        finish.setOnClickListener(this);
    }

    /**
     * 全选或全清
     */
    private void chooseAll(boolean isChoose) {
        // Sets every class or school and every child to the same value. In class mode, students
        // with getIsWeb() == 0, and classes made only of them, stay unchecked.
        // Only msgType "3" touches the school list; any other non-class value changes nothing
        // here.
        if (msgType.equals("1") || msgType.equals("2")) { //选择班级
            // If the list is still null, for example before the first response, nothing is changed
            // and no adapter is notified.
            if (receiverClassList != null) {
                for (ReceiverClass clazz : receiverClassList) {
                    // Example: a class with three students whose isWeb values are 0, 1 and 1.
                    // Selecting checks the class and the two isWeb 1 students. hasAllNoXxtUser
                    // also returns true for a null or empty student list, so such classes stay
                    // unchecked too.
                    clazz.setChecked(isChoose && !hasAllNoXxtUser(clazz));
                    List<ReceiverStudent> students = clazz.getStuList();
                    if (students != null) {
                        for (ReceiverStudent student : students) {
                            student.setChecked(isChoose && student.getIsWeb() == 1);
                        }
                    }
                }
                // The full rebind redraws every header count and checkbox from the updated model.
                if (classAdapter != null) {
                    classAdapter.notifyDataSetChanged();
                }
            }
        }

        // This is tested separately rather than as an else, so a msgType other than "1", "2" or
        // "3" touches neither list.
        if (msgType.equals("3")) { //选择学校
            if (receiverSchoolList != null) {
                // Unlike class mode, every school and every teacher gets the same value with no
                // per-teacher condition.
                for (ReceiverSchool school : receiverSchoolList) {
                    school.setChecked(isChoose);
                    List<ReceiverTeacher> teacherList = school.getTeacherList();
                    if (teacherList != null) {
                        for (ReceiverTeacher teacher : teacherList) {
                            teacher.setChecked(isChoose);
                        }
                    }
                }
                if (teacherAdapter != null) {
                    teacherAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 接收人列表
     */
    private void fetchData() {
        // Posts with an empty parameter map to the receiver-list endpoint. The success and error
        // callbacks update the lists and spinners afterwards.
        HashMap<String, String> params = new HashMap<String, String>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().getMesUserList,
                Request.Method.POST,
                params,
                true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner stops before the result code is checked, so it also stops when the
                // server reports failure.
                if (msgType.equals("1") || msgType.equals("2")) { //选择班级
                    classSmartRefreshLayout.finishRefresh();
                } else {
                    teacherSmartRefreshLayout.finishRefresh();
                }
                // Only result 0 is handled. Any other code leaves both lists and adapters as they
                // were.
                if (response.optLong("result") == 0) {
                    // If body is absent, objectBody is null and the optJSONArray calls below need
                    // it to be present.
                    JSONObject objectBody = response.optJSONObject("body");
                    Gson gson = new Gson();
                    // This is reset on every successful response, even in school mode. In school
                    // mode the class list saved on finish is therefore an empty list, and any list
                    // restored in edit mode is replaced.
                    receiverClassList = new ArrayList<ReceiverClass>();
                    //用来选择班级

                    if (msgType.equals("1") || msgType.equals("2")) {
                        JSONArray classJsonArray = objectBody.optJSONArray("classList");
                        // If classList is missing or empty, the adapter is still replaced, so the
                        // list is cleared.
                        if (classJsonArray != null && classJsonArray.length() > 0) {
                            // Each entry becomes one ReceiverClass. Entries with no stuList array
                            // are skipped, while an empty array still yields a class with zero
                            // students.
                            for (int i = 0; i < classJsonArray.length(); i++) {
                                try {
                                    // A JSONException from one element is caught below, so the
                                    // loop carries on with the next class.
                                    JSONObject classJsonObject = classJsonArray.getJSONObject(i);
                                    String schoolName = classJsonObject.optString("schoolName");
                                    String classId = classJsonObject.optString("classId");
                                    String className = classJsonObject.optString("className");
                                    JSONArray stuJsonArray = classJsonObject.optJSONArray("stuList");
                                    if (stuJsonArray != null) {
                                        // Gson maps each student object onto ReceiverStudent
                                        // fields. The TypeToken keeps the generic List element
                                        // type.
                                        List<ReceiverStudent> stuList = gson.fromJson(stuJsonArray.toString(), new TypeToken<List<ReceiverStudent>>() {
                                        }.getType());
                                        // Here schoolName, classId and className come from the
                                        // class object, and the students from Gson.
                                        ReceiverClass receiverClass = new ReceiverClass(schoolName, classId, className, stuList);
                                        receiverClassList.add(receiverClass);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                        // A new adapter is created instead of notifying the old one, so all expand
                        // state from before the refresh is lost.
                        classAdapter = new ReceiverClassAdapter(receiverClassList);
                        classRecyclerView.setAdapter(classAdapter);
                    }
                    //用来选择学校
                    receiverSchoolList = new ArrayList<ReceiverSchool>();
                    // Only "3" fills the school list. It was emptied just above in every mode.
                    if (msgType.equals("3")) {
                        JSONArray teacherJsonArray = objectBody.optJSONArray("teacherList");
                        if (teacherJsonArray != null && teacherJsonArray.length() > 0) {
                            // The teachers arrive as one flat array. The grouping by school is
                            // done locally.
                            List<ReceiverTeacher> teacherList = gson.fromJson(teacherJsonArray.toString(), new TypeToken<List<ReceiverTeacher>>() {
                            }.getType());

                            // The grouping helper does not keep the server order of schools, as
                            // described below.
                            List<ReceiverSchool> mSchoolList = getReceiverSchoolFromTeacherList(teacherList);
                            receiverSchoolList.addAll(mSchoolList);
                        }
                        // As in the class branch, the adapter is replaced even when teacherList
                        // is empty or missing, so the list is cleared.
                        teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                        teacherRecyclerView.setAdapter(teacherAdapter);
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinner stops the same way as on success. The lists stay untouched and
                // StatusUtils reports the error.
                if (msgType.equals("1") || msgType.equals("2")) { //选择班级
                    classSmartRefreshLayout.finishRefresh();
                } else {
                    teacherSmartRefreshLayout.finishRefresh();
                }
                StatusUtils.handleError(error, SelectMessageUserActivity.this);
            }
        });
        // The request is queued with this activity's TAG, so it can be found by that tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 用教师列表处理成学校列表
     */
    private List<ReceiverSchool> getReceiverSchoolFromTeacherList(List<ReceiverTeacher> teacherList) {
        // Groups teachers by getSchoolId into a HashMap and builds one ReceiverSchool per key.
        // Example: teachers A (s1), B (s2) and C (s1) give s1 with [A, C] and s2 with [B]. Teacher
        // order inside a school follows the input, but the order of schools follows HashMap
        // iteration. A null or empty input returns an empty list.
        List<ReceiverSchool> schoolList = new ArrayList<>();
        if (teacherList != null && teacherList.size() > 0) {
            Map<String, List<ReceiverTeacher>> schoolMap = new HashMap<>();
            for (ReceiverTeacher receiverTeacher : teacherList) {
                // Teachers with a null schoolId are also grouped together, because HashMap accepts
                // a null key.
                if (schoolMap.containsKey(receiverTeacher.getSchoolId())) {
                    schoolMap.get(receiverTeacher.getSchoolId()).add(receiverTeacher);
                } else {
                    List<ReceiverTeacher> newTeachers = new ArrayList<>();
                    newTeachers.add(receiverTeacher);
                    schoolMap.put(receiverTeacher.getSchoolId(), newTeachers);
                }
            }
            for (Map.Entry<String, List<ReceiverTeacher>> entry : schoolMap.entrySet()) {
                List<ReceiverTeacher> teachers = entry.getValue();
                String schoolId = entry.getKey();
                String schoolName = "";
                if (teachers != null && teachers.size() > 0) {
                    // The school name is taken from the first teacher of the group. Each list is
                    // created holding one teacher, so the empty default is not reached here.
                    schoolName = teachers.get(0).getSchoolName();
                }
                ReceiverSchool school = new ReceiverSchool(schoolId, schoolName, teachers);
                schoolList.add(school);
            }
        }
        return schoolList;
    }

    /**
     * Returns true as soon as any class in the list has at least one student with isWeb 0. A null
     * or empty list gives false.
     */
    private boolean hasNoXxtUser(List<ReceiverClass> receiverClassList) {
        if (receiverClassList != null && receiverClassList.size() > 0) {
            for (ReceiverClass clazz : receiverClassList) {
                boolean result = hasNoXxtUser(clazz);
                if (result) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if any student in the class has isWeb 0, and false for a null or empty student
     * list.
     */
    private boolean hasNoXxtUser(ReceiverClass clazz) {
        List<ReceiverStudent> students = clazz.getStuList();
        if (students != null && students.size() > 0) {
            for (ReceiverStudent student : students) {
                if (student.getIsWeb() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts students with isWeb 0 and returns true only when all of them are. Example: two
     * students, both 0, give a count of 2 that equals the size, so true. A null or empty list also
     * returns true, which makes such a class uncheckable.
     */
    private boolean hasAllNoXxtUser(ReceiverClass clazz) {
        List<ReceiverStudent> students = clazz.getStuList();
        if (students != null && students.size() > 0) {
            int count = 0;
            for (ReceiverStudent student : students) {
                if (student.getIsWeb() == 0) {
                    count++;
                }
            }
            if (count == students.size()) {
                return true;
            }else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The ids come from the three listeners registered in initView.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.choose_all: //全选
                // The flag flips before it is applied. The button then shows the action the next
                // tap will perform.
                chooseAll = !chooseAll;
                chooseAll(chooseAll);
                if (chooseAll) {
                    chooseAllBtn.setText("清空");
                } else {
                    chooseAllBtn.setText("全选");
                }
                break;
            case R.id.finish: //完成
                // The same live list objects are stored, including any that fetchData emptied.
                // Edit entry in onCreate reads these two keys back.
                WeakDataHolder.getInstance().saveData("send_message_receiver_class", receiverClassList);
                WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", receiverSchoolList);
                // Receivers are not passed in the result intent. The caller reads them from
                // WeakDataHolder.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 按学校分组选择老师
     *
     */
    public class ReceiverSchoolAdapter extends ExpandableRecyclerViewAdapter<SchoolViewHolder, TeacherViewHolder> {

        /**
         * The groups are cast to ReceiverSchool in every bind, so they must be ReceiverSchool
         * instances.
         */
        public ReceiverSchoolAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public SchoolViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_class_checkbox, parent, false);
            return new SchoolViewHolder(v);
        }

        @Override
        public TeacherViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_student_checkbox, parent, false);
            return new TeacherViewHolder(v);
        }

        @Override
        public void onBindGroupViewHolder(SchoolViewHolder holder, int flatPosition, final ExpandableGroup group) {
            // The checkbox is set from the model on each bind, so stale view state from recycled
            // rows is overwritten.
            final ReceiverSchool clazz = (ReceiverSchool) group;
            holder.classCheckBox.setChecked(clazz.isChecked());

            holder.classNameText.setText(group.getTitle());
            holder.schoolNameText.setVisibility(View.GONE);
            Glide.with(mContext).load(clazz.getUserHead()).apply(optionsClass).into(holder.classImageView);
            // The arrow is reset to the collapsed icon on every bind. The SchoolViewHolder expand
            // and collapse methods change it afterwards.
            holder.arrow.setImageResource(R.drawable.unexpanded_icon);
            // A school with no teachers gets a disabled, non-clickable box, so the user cannot
            // tick an empty group.
            if (clazz.getTeacherList() == null || clazz.getTeacherList().size() == 0) {
                holder.classCheckBox.setEnabled(false);
                holder.classCheckBox.setClickable(false);
                LogUtils.e("TAG----", "sdkdsds");
            } else {
                holder.classCheckBox.setEnabled(true);
                holder.classCheckBox.setClickable(true);
                // A school tap flips the school flag and copies it to every teacher. The full
                // rebind then refreshes the child rows.
                holder.classCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("TAG----", "222222");
                        // notifyDataSetChanged must not run while the RecyclerView is computing
                        // layout. In that case the same update is posted to run afterwards.
                        if (classRecyclerView.getRecyclerView().isComputingLayout()) {
                            classRecyclerView.getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    clazz.setChecked(!clazz.isChecked());
                                    if (clazz.getTeacherList() != null && clazz.getTeacherList().size() > 0) {
                                        for (ReceiverTeacher teacher : clazz.getTeacherList()) {
                                            teacher.setChecked(clazz.isChecked());
                                        }
                                    }
                                    ReceiverSchoolAdapter.this.notifyDataSetChanged();
                                }
                            });
                        } else {
                            clazz.setChecked(!clazz.isChecked());
                            if (clazz.getTeacherList() != null && clazz.getTeacherList().size() > 0) {
                                for (ReceiverTeacher teacher : clazz.getTeacherList()) {
                                    teacher.setChecked(clazz.isChecked());
                                }
                            }
                            ReceiverSchoolAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        /**
         * The child index is used directly on getTeacherList, so the group's items must be that
         * same list.
         */
        @Override
        public void onBindChildViewHolder(TeacherViewHolder holder, final int flatPosition, final ExpandableGroup group, final int childIndex) {
            final ReceiverSchool clazz = (ReceiverSchool) group;
            // The final locals are captured by the click listeners, so each listener acts on the
            // teacher bound at that time.
            final ReceiverTeacher student = clazz.getTeacherList().get(childIndex);
            holder.teacherCheckBox.setChecked(student.isChecked());
            holder.teacherNameText.setText(student.getTrueName());
            Glide.with(mContext).load(student.getHeadUrl()).apply(options).into(holder.teacherImageView);
            // A teacher tap flips the teacher and recounts the checked teachers. The school is
            // checked only when every one is. Example: with three teachers of which two are
            // checked, ticking the third gives a count of 3 equal to the size, so the school
            // becomes checked.
            holder.teacherCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (classRecyclerView.getRecyclerView().isComputingLayout()) {
                        classRecyclerView.getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                student.setChecked(!student.isChecked());
                                int count = 0;
                                for (ReceiverTeacher teacher : clazz.getTeacherList()) {
                                    boolean isChecked = teacher.isChecked();
                                    if (isChecked) {
                                        count = count + 1;
                                    }
                                }

                                if (count == clazz.getTeacherList().size()) {
                                    clazz.setChecked(true);
                                } else {
                                    clazz.setChecked(false);
                                }
                                ReceiverSchoolAdapter.this.notifyDataSetChanged();
                            }
                        });
                    } else {
                        student.setChecked(!student.isChecked());
                        int count = 0;
                        for (ReceiverTeacher teacher : clazz.getTeacherList()) {
                            boolean isChecked = teacher.isChecked();
                            if (isChecked) {
                                count = count + 1;
                            }
                        }
                        if (count == clazz.getTeacherList().size()) {
                            clazz.setChecked(true);
                        } else {
                            clazz.setChecked(false);
                        }
                        ReceiverSchoolAdapter.this.notifyDataSetChanged();
                    }

                }
            });

            // A row tap is passed to the checkbox only when getIsWeb is 1. For other teachers a
            // row tap does nothing, while the checkbox itself still responds.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (student.getIsWeb() == 1) {
                        holder.teacherCheckBox.performClick();
                    }
                }
            });
        }

        /**
         * This passes start 1 and the school count to teacherAdapter.onGroupExpanded. It does
         * nothing when the school list is null or empty.
         */
        public void expandAll() {
            if (receiverSchoolList != null && receiverSchoolList.size() > 0) {
                teacherAdapter.onGroupExpanded(1, receiverSchoolList.size());
            }

        }

        /**
         * The mirror of expandAll. It calls onGroupCollapsed with the same arguments and has the
         * same empty-list guard.
         */
        public void collapseAll() {
            if (receiverSchoolList != null && receiverSchoolList.size() > 0) {
                teacherAdapter.onGroupCollapsed(1, receiverSchoolList.size());
            }
        }
    }

    /**
     * Holds the child row views inflated from the student checkbox layout, which both adapters
     * share for children.
     */
    public class TeacherViewHolder extends ChildViewHolder {

        CheckBox teacherCheckBox;
        TextView teacherNameText;
        ImageView teacherImageView;
        ImageView arrow;

        RelativeLayout itemLayout;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            teacherCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            teacherNameText = (TextView) itemView.findViewById(R.id.item_name);
            teacherImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
            // Child rows never expand, so their indicator is hidden.
            arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the group row views for schools. It uses the same layout as classes, but its bind
     * hides the school-name line.
     */
    public class SchoolViewHolder extends GroupViewHolder {

        CheckBox classCheckBox;
        TextView classNameText, schoolNameText;
        ImageView classImageView;
        ImageView arrow;

        RelativeLayout itemLayout;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            classCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            classNameText = (TextView) itemView.findViewById(R.id.item_name);
            schoolNameText = (TextView) itemView.findViewById(R.id.item_school_name);
            classImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
            // Group rows can expand, so the indicator is shown. expand and collapse swap its icon.
            arrow.setVisibility(View.VISIBLE);
        }

        @Override
        public void expand() {
            arrow.setImageResource(R.drawable.expanded_icon);
        }

        @Override
        public void collapse() {
            arrow.setImageResource(R.drawable.unexpanded_icon);
        }

    }

    /**
     * 用来选择班级
     *
     */
    public class ReceiverClassAdapter extends ExpandableRecyclerViewAdapter<ClassViewHolder, StudentViewHolder> {
        int count = 0;

        /**
         * The groups are cast to ReceiverClass in every bind, so they must be ReceiverClass
         * instances.
         */
        public ReceiverClassAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public ClassViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_class_checkbox, parent, false);
            return new ClassViewHolder(v);
        }

        @Override
        public StudentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_student_checkbox, parent, false);
            return new StudentViewHolder(v);
        }

        /**
         * The header shows the title plus checked and total student counts. Example: 2 of 5
         * students checked gives "(2/5)" after the class title.
         */
        @Override
        public void onBindGroupViewHolder(ClassViewHolder holder, int flatPosition, final ExpandableGroup group) {

            final ReceiverClass clazz = (ReceiverClass) group;
            holder.classCheckBox.setChecked(clazz.isChecked());

            int count = 0;
            // The count is recomputed from the model on every bind, so any notifyDataSetChanged
            // keeps the header numbers current.
            for (ReceiverStudent student : (List<ReceiverStudent>) group.getItems()) {
                if (student.isChecked()) {
                    count++;
                }
            }
            String temp = clazz.getTitle() + " (" + count + "/" + group.getItems().size() + ")";
            holder.classNameText.setText(temp);
            holder.schoolNameText.setText(clazz.getSchoolName());
            Glide.with(mContext).load(clazz.getUserHead()).apply(optionsClass).into(holder.classImageView);
            holder.arrow.setImageResource(R.drawable.unexpanded_icon);
            // A class with no students gets a disabled box, like an empty school.
            if (clazz.getStuList() == null || clazz.getStuList().size() == 0) {
                holder.classCheckBox.setEnabled(false);
                holder.classCheckBox.setClickable(false);
                LogUtils.e("TAG----", "sdkdsds");
            } else {
                holder.classCheckBox.setEnabled(true);
                holder.classCheckBox.setClickable(true);
                holder.classCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("TAG----", "222222");
                        if (classRecyclerView.getRecyclerView().isComputingLayout()) {
                            classRecyclerView.getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    // A class with no students, or only isWeb 0 students, cannot
                                    // be checked. The CheckBox view has already toggled itself on
                                    // the tap, so both the model and the box are reset.
                                    if (hasAllNoXxtUser(clazz)) {
                                        clazz.setChecked(false);
                                        holder.classCheckBox.setChecked(false);
                                        return;
                                    }
                                    // When checking a class that contains some isWeb 0 students, a
                                    // click is first performed on the row's item layout.
                                    if (!clazz.isChecked() && hasNoXxtUser(clazz)) {
                                        holder.itemLayout.performClick();
                                    }
                                    // The class flips and only isWeb 1 students follow it.
                                    // Example: four students with one isWeb 0 give a checked class
                                    // with three checked students, and the header shows (3/4).
                                    clazz.setChecked(!clazz.isChecked());
                                    if (clazz.getStuList() != null && clazz.getStuList().size() > 0) {
                                        for (ReceiverStudent student : clazz.getStuList()) {
                                            if (student.getIsWeb() == 1) {
                                                student.setChecked(clazz.isChecked());
                                            }

                                        }
                                    }
                                    ReceiverClassAdapter.this.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (hasAllNoXxtUser(clazz)) {
                                clazz.setChecked(false);
                                holder.classCheckBox.setChecked(false);
                                return;
                            }
                            if (!clazz.isChecked() && hasNoXxtUser(clazz)) {
                                holder.itemLayout.performClick();
                            }
                            clazz.setChecked(!clazz.isChecked());
                            if (clazz.getStuList() != null && clazz.getStuList().size() > 0) {
                                for (ReceiverStudent student : clazz.getStuList()) {
                                    if (student.getIsWeb() == 1) {
                                        student.setChecked(clazz.isChecked());
                                    }

                                }
                            }
                            ReceiverClassAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            }


        }

        /**
         * The child index reads getStuList directly, so the group's items must be that student
         * list.
         */
        @Override
        public void onBindChildViewHolder(StudentViewHolder holder, final int flatPosition, final ExpandableGroup group, final int childIndex) {
            final ReceiverClass clazz = (ReceiverClass) group;
            final ReceiverStudent student = clazz.getStuList().get(childIndex);

            // The box is set from the model each bind, which overwrites the state left on recycled
            // views.
            holder.studentCheckBox.setChecked(student.isChecked());
            holder.studentNameText.setText(student.getTrueName());
            Glide.with(mContext).load(student.getUserHead()).apply(options).into(holder.studentImageView);

            // For a student with isWeb 0 the tap is undone in both the model and the view. Other
            // students flip, and the class is checked only when every student is checked. So a
            // class holding any isWeb 0 student becomes unchecked after any child tap.
            holder.studentCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (classRecyclerView.getRecyclerView().isComputingLayout()) {
                        classRecyclerView.getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (student.getIsWeb() == 0) {
                                    student.setChecked(false);
                                    holder.studentCheckBox.setChecked(false);
                                } else {
                                    student.setChecked(!student.isChecked());
                                    int count = 0;
                                    // This loop variable shadows the outer student. The count
                                    // covers all students of the class, including those with isWeb
                                    // 0.
                                    for (ReceiverStudent student : clazz.getStuList()) {
                                        boolean isChecked = student.isChecked();
                                        if (isChecked) {
                                            count = count + 1;
                                        }
                                    }
                                    if (count == clazz.getStuList().size()) {
                                        clazz.setChecked(true);
                                    } else {
                                        clazz.setChecked(false);
                                    }
                                    ReceiverClassAdapter.this.notifyDataSetChanged();
                                }
                            }
                        });
                    } else { //布局计算中时延后到 post 中处理
                        if (student.getIsWeb() == 0) {
                            student.setChecked(false);
                            holder.studentCheckBox.setChecked(false);
                        } else {
                            student.setChecked(!student.isChecked());
                            int count = 0;
                            for (ReceiverStudent student : clazz.getStuList()) {
                                boolean isChecked = student.isChecked();
                                if (isChecked) {
                                    count = count + 1;
                                }
                            }
                            // Example: with three students all isWeb 1 and two checked, ticking
                            // the third gives a count of 3 equal to the size, so the class becomes
                            // checked.
                            if (count == clazz.getStuList().size()) {
                                clazz.setChecked(true);
                            } else {
                                clazz.setChecked(false);
                            }
                            ReceiverClassAdapter.this.notifyDataSetChanged();
                        }

                    }
                }
            });

            // A row tap reaches the checkbox only for isWeb 1 students, so rows of other students
            // ignore taps.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (student.getIsWeb() == 1) {
                        holder.studentCheckBox.performClick();
                    }
                }
            });
        }


    }

    /**
     * Holds the student row views. It matches TeacherViewHolder, including the hidden indicator.
     */
    public class StudentViewHolder extends ChildViewHolder {

        CheckBox studentCheckBox;
        TextView studentNameText;
        ImageView studentImageView;
        ImageView arrow;

        RelativeLayout itemLayout;

        public StudentViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            studentCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            studentNameText = (TextView) itemView.findViewById(R.id.item_name);
            studentImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
            arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the class group row. Unlike the school holder, its bind fills the school-name line.
     */
    public class ClassViewHolder extends GroupViewHolder {

        CheckBox classCheckBox;
        TextView classNameText, schoolNameText;
        ImageView classImageView;
        ImageView arrow;

        RelativeLayout itemLayout;

        public ClassViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            classCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            classNameText = (TextView) itemView.findViewById(R.id.item_name);
            schoolNameText = (TextView) itemView.findViewById(R.id.item_school_name);
            classImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
            arrow.setVisibility(View.VISIBLE);
        }

        /**
         * Called when the group expands. It only changes the arrow icon, and the child rows are
         * added by the adapter.
         */
        @Override
        public void expand() {
            arrow.setImageResource(R.drawable.expanded_icon);
        }

        @Override
        public void collapse() {
            arrow.setImageResource(R.drawable.unexpanded_icon);
        }

    }

}
