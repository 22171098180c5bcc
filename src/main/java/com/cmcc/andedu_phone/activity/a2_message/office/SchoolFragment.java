/*
 * Shows the teachers a user can message, grouped by school, as an expandable list with a checkbox
 * on every school and every teacher. When the view is created, it reuses a list that was saved
 * earlier in WeakDataHolder under "send_message_receiver_teacher". If no such list exists, it
 * POSTs to the user-list endpoint instead. The server's flat teacherList is parsed with Gson and
 * grouped by schoolId into ReceiverSchool groups, then bound to ReceiverSchoolAdapter. The
 * adapter's constructor also passes the same list to the hosting SelectOfficeUserActivity. Checked
 * state lives on the ReceiverSchool and ReceiverTeacher objects themselves, so the adapter,
 * chooseAll and getReceiverSchoolList all read and change one shared list.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolFragment extends BaseFragment {



    /**
     * options is used for teacher avatars and optionsClass for school icons; each uses its own
     * image for both the placeholder and the error case.
     */
    private RequestOptions options,optionsClass;
    private Context mContext;
    /**
     * Decides which part of the response is used: only "3" fills receiverSchoolList and builds the
     * adapter. Only values other than "1" and "2" stop the refresh spinner.
     */
    private String msgType = "3";
    /**
     * Only when this is 1 does onCreateView load the cached list or fetch one; any other value
     * leaves the list empty until something else triggers a fetch.
     */
    private int editState=1;
    /**
     * Set in onCreateView so that setUserVisibleHint, which can run before any view exists, does
     * not start a fetch whose response would touch views that are not set up yet.
     */
    private boolean isFirstCreateView=false;
    /**
     * Kept across view recreation, so the layout is inflated only once and later onCreateView
     * calls return the same views.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_activity_ln_send_message_school, container, false);
        }
        isFirstCreateView=true;
        // Must run after rootView is set, because it looks views up inside it, and before the
        // layout manager and refresh listener are attached to those views.
        initView();
        // mContext is what Glide uses when binding rows, so it has to be set before the adapter
        // binds anything.
        mContext = mActivity;
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);
        //适用于学校班级图标
        optionsClass = new RequestOptions();
        optionsClass.placeholder(R.mipmap.icon_ln_message_user_school);
        optionsClass.error(R.mipmap.icon_ln_message_user_school);
        teacherRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh is turned off in initView, so this listener only matters if refresh is
        // enabled again.
        teacherSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData();
            }
        });
        if (editState == 1) {
            //从弱引用中拿到之前已经准备好的数据
            Object obj = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
            if (obj != null) {
                receiverSchoolList = (List<ReceiverSchool>) obj;
            }
            // A missing or empty cached list falls through to a network fetch.
            if (receiverSchoolList != null && receiverSchoolList.size() != 0) {
                teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                teacherRecyclerView.setAdapter(teacherAdapter);
            } else {
                fetchData();
            }
        }
        return rootView;
    }

    /**
     * Refetches when the page is shown once a view has been created, but only while no list is
     * loaded, so selections already made are kept.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("--dbg--school--setUserVisibleHint"+isVisibleToUser+"=="+isFirstCreateView);
        // Fetches only when the page becomes visible, a view has already been created, and there
        // is nothing loaded yet.
        if (isVisibleToUser && isFirstCreateView && (receiverSchoolList == null || receiverSchoolList.isEmpty())) {
            LogUtils.e("--dbg--school--setUserVisibleHint");
            fetchData();
        }
    }

    private void initView(){
        // Both views come from the retained rootView, so these lookups return the same widgets on
        // every call.
        teacherSmartRefreshLayout=rootView.findViewById(R.id.smart_refresh_teacher);
        teacherRecyclerView=rootView.findViewById(R.id.recycler_view_teacher);
        teacherSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * The refresh layout and recycler view are set by initView; the adapter and list are replaced
     * on every successful fetch.
     */
    private SmartRefreshLayout teacherSmartRefreshLayout;
    private MyRecyclerView teacherRecyclerView;
    private ReceiverSchoolAdapter teacherAdapter;
    private List<ReceiverSchool> receiverSchoolList;

    /**
     * Returns the live list, not a copy, so callers see the current checked flags. It is null
     * until a list is loaded from the cache or the network.
     */
    public List<ReceiverSchool> getReceiverSchoolList() {
        return receiverSchoolList;
    }


    /**
     * Sets every school and every teacher under it to allChoose, then redraws. This includes
     * schools with no teachers, whose own checkbox is disabled. If no list is loaded yet, nothing
     * happens.
     */
    public void chooseAll(boolean allChoose) {
        if (receiverSchoolList != null) {
            for (ReceiverSchool receiverSchool : receiverSchoolList) {
                receiverSchool.setChecked(allChoose);
                List<ReceiverTeacher> teacherList = receiverSchool.getTeacherList();
                if (teacherList!=null) {
                    for (ReceiverTeacher receiverTeacher: teacherList) {
                        receiverTeacher.setChecked(allChoose);
                    }
                }
            }
            if (teacherAdapter != null) {
                teacherAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 从网络上获取数据
     */
    private void fetchData() {
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().getMesUserList, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (!msgType.equals("1") && !msgType.equals("2")) {
                    // Stops the refresh spinner before the result is looked at, so the spinner
                    // also stops when the server returns an error code.
                    teacherSmartRefreshLayout.finishRefresh();
                }
                String desc = response.optString("desc");
                // optLong returns 0 when "result" is missing, so a response without that key is
                // treated as success.
                long result = response.optLong("result");
                // A result of 0 means success. Any other value shows desc to the user.
                if (result == 0) {
                    JSONObject body = response.optJSONObject("body");
                    Gson gson = new Gson();
                    if (msgType.equals("1") || msgType.equals("2")) {
                        JSONArray classList = body.optJSONArray("classList");
                        if (classList != null && classList.length() > 0) {
                            for (int i = 0; i < classList.length(); i++) {
                                try {
                                    JSONObject classListObj = classList.getJSONObject(i);
                                    String classId = classListObj.optString("classId");
                                    String className = classListObj.optString("className");
                                    JSONArray stuList = classListObj.optJSONArray("stuList");
                                    if (stuList != null) {
                                        List<ReceiverStudent> studentList = gson.fromJson(stuList.toString(), new TypeToken<List<ReceiverStudent>>() {
                                        }.getType());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                    // Every success response builds a new list, so any selections made in the
                    // previous list are dropped here.
                    receiverSchoolList = new ArrayList<>();
                    //教师组
                    if (msgType.equals("3")) {
                        // The server returns one flat teacherList. Gson turns it into
                        // ReceiverTeacher objects, which are then grouped by school.
                        JSONArray stuList = body.optJSONArray("teacherList");
                        if (stuList != null && stuList.length() > 0) {
                            List<ReceiverTeacher> teacherGroupList = gson.fromJson(stuList.toString(), new TypeToken<List<ReceiverTeacher>>() {
                            }.getType());
                            List<ReceiverSchool> receiverTeacherGroupS = getReceiverSchoolFromTeacherList(teacherGroupList);
                            receiverSchoolList.addAll(receiverTeacherGroupS);
                        }
                        // A new adapter is built on each load, and its constructor hands the new
                        // list to the activity. Because of this, the activity's list always
                        // matches what is on screen.
                        teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                        teacherRecyclerView.setAdapter(teacherAdapter);
                    }
                } else {
                    // On a non-zero result, the server's desc text is shown as a toast and the
                    // current list stays as it is.
                    Toast.makeText(mActivity, desc, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!msgType.equals("1") && !msgType.equals("2")) {
                    teacherSmartRefreshLayout.finishRefresh();
                }
                // Network failures also stop the spinner; StatusUtils.handleError deals with
                // reporting the error.
                StatusUtils.handleError(error, mActivity);
            }
        });
        // The request is added to the application's queue, tagged with TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 教师选择器中的数字
     */
    private String calSelectorNumbers(ReceiverSchool class2) {
        // Builds the "(checked/total)" suffix shown after a school name. For example, 5 teachers
        // with 2 checked gives "(2/5)". A null teacher list gives "(0/0)".
        List<ReceiverTeacher> teacherList = class2.getTeacherList();
        if (teacherList != null) {
            int count = 0;
            for (ReceiverTeacher student : teacherList) {
                if (student.isChecked()) {
                    count++;
                }
            }
            return "(" + count + "/" + teacherList.size() + ")";
        } else {
            return "(0/0)";
        }
    }

    /**
     * 接口返回的是一个大的教师列表
     * 我们需要将这些教师按学校ID分组
     */
    private List<ReceiverSchool> getReceiverSchoolFromTeacherList(List<ReceiverTeacher> receiverTeacherList) {
        // Returns an empty list when the input is null or empty.
        List<ReceiverSchool> result = new ArrayList<>();
        if (receiverTeacherList != null && receiverTeacherList.size() > 0) {
            // For example, teachers A(s1), B(s2) and C(s1) become s1:[A, C] and s2:[B]. Teachers
            // keep their response order within each group, but the group order follows HashMap
            // iteration, not the response order. A null schoolId is a valid HashMap key, so all
            // teachers without one end up in a single group.
            Map<String, List<ReceiverTeacher>> mapGroup = new HashMap<>();
            // 按schoolId分组
            for (ReceiverTeacher receiverTeacher : receiverTeacherList) {
                if (mapGroup.containsKey(receiverTeacher.getSchoolId())) {
                    mapGroup.get(receiverTeacher.getSchoolId()).add(receiverTeacher);

                } else {
                    List<ReceiverTeacher> receiverTeacherList1 = new ArrayList<>();
                    receiverTeacherList1.add(receiverTeacher);
                    mapGroup.put(receiverTeacher.getSchoolId(), receiverTeacherList1);
                }
            }
            //从分组的map中拿出数据
            Set<Map.Entry<String, List<ReceiverTeacher>>> entries = mapGroup.entrySet();
            for (Map.Entry<String, List<ReceiverTeacher>> entry : entries
            ) {
                List<ReceiverTeacher> teacherGroupList = entry.getValue();
                String schoolId = entry.getKey();
                // Every group has at least one teacher, so the name is always taken from a
                // teacher, even if that teacher's school name is null.
                String schoolName = "";
                //取组中第一个老师，取学校名
                if (teacherGroupList != null && teacherGroupList.size() > 0) {
                    ReceiverTeacher receiverTeacher = teacherGroupList.get(0);
                    schoolName = receiverTeacher.getSchoolName();
                }
                ReceiverSchool receiverSchool = new ReceiverSchool(schoolId, schoolName, teacherGroupList);
                result.add(receiverSchool);
            }
        }
        return result;
    }


    /**
     * Groups are ReceiverSchool rows and children are ReceiverTeacher rows. All click handlers
     * change those model objects and then redraw the whole list.
     */
    public class ReceiverSchoolAdapter extends ExpandableRecyclerViewAdapter<SchoolViewHolder, TeacherViewHolder> {

        /**
         * The cast inside the constructor requires the fragment to be hosted by
         * SelectOfficeUserActivity; any other host activity throws ClassCastException.
         */
        public ReceiverSchoolAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
            ((SelectOfficeUserActivity)getActivity()).setReceiverSchoolList((List<ReceiverSchool>) groups);
        }

        @Override
        public SchoolViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.a2_adapter_class_checkbox, parent, false);
            return new SchoolViewHolder(view);
        }

        @Override
        public TeacherViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.a2_adapter_student_checkbox, parent, false);
            return new TeacherViewHolder(view);
        }

        @Override
        public void onBindGroupViewHolder(SchoolViewHolder holder, int flatPosition, ExpandableGroup group) {
            ReceiverSchool clazz = (ReceiverSchool) group;
            holder.classCheckBox.setChecked(clazz.isChecked());
            // The row text is the school title plus its counter, for example "School(2/5)".
            holder.classNameText.setText(clazz.getTitle() + calSelectorNumbers(clazz));
            // This row shows only the school name, so the second name line is hidden.
            holder.schoolNameText.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(clazz.getUserHead())
                    .apply(optionsClass)
                    .into(holder.classImageView);
            holder.arrow.setImageResource(R.drawable.unexpanded_icon);
            // A school with no teachers gets a disabled checkbox, so the user cannot tick it by
            // hand.
            if (clazz.getTeacherList()!=null && clazz.getTeacherList().size()!=0) {
                holder.classCheckBox.setEnabled(true);
                holder.classCheckBox.setClickable(true);
                holder.classCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches below perform the same toggle. The posted one waits until
                        // layout is done, because RecyclerView throws IllegalStateException if
                        // notifyDataSetChanged is called while it is computing layout.
                        LogUtils.e("TAG----", "222222");
                        //判断视图是否正在计算刷新
                        if (teacherRecyclerView.getRecyclerView().isComputingLayout()) {
                            //正在刷新, 延迟处理
                            teacherRecyclerView.getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Flips the school's flag, then copies the new value to every
                                    // teacher in it, so ticking a school selects or clears all its
                                    // teachers.
                                    clazz.setChecked(!clazz.isChecked());
                                    if (clazz.getTeacherList() != null && clazz.getTeacherList().size() > 0) {
                                        for (ReceiverTeacher student : clazz.getTeacherList()) {
                                            student.setChecked(clazz.isChecked());
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            clazz.setChecked(!clazz.isChecked());
                            if (clazz.getTeacherList() != null && clazz.getTeacherList().size() > 0) {
                                for (ReceiverTeacher student : clazz.getTeacherList()) {
                                    student.setChecked(clazz.isChecked());
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }else {
                holder.classCheckBox.setEnabled(false);
                holder.classCheckBox.setClickable(false);
                LogUtils.e("TAG----","sdkdsds");

            }
        }

        @Override
        public void onBindChildViewHolder(TeacherViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            final ReceiverSchool clazz = (ReceiverSchool) group;
            // childIndex is a position in this school's teacherList.
            final ReceiverTeacher student = clazz.getTeacherList().get(childIndex);
            holder.teacherCheckBox.setChecked(student.isChecked());
            holder.teacherNameText.setText(student.getTrueName());
            Glide.with(mContext)
                    .load(student.getHeadUrl())
                    .apply(options)
                    .into(holder.teacherImageView);
            // A new listener is set on each bind, replacing the one a recycled holder had, so
            // clicks always act on the teacher currently bound.
            holder.teacherCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断视图是否正在计算刷新
                    if (teacherRecyclerView.getRecyclerView().isComputingLayout()) {
                        //正在刷新, 延迟处理
                        teacherRecyclerView.getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                student.setChecked(!student.isChecked());
                                int checkCount = 0;
                                for (ReceiverTeacher stu : clazz.getTeacherList()) {
                                    checkCount = stu.isChecked() ? checkCount + 1 : checkCount;
                                }
                                // The school is checked only when all of its teachers are. For
                                // example, with 3 teachers and 2 checked, ticking the third gives
                                // 3 == 3 and the school is checked; unticking any one gives 2 != 3
                                // and it is cleared.
                                clazz.setChecked(checkCount == clazz.getTeacherList().size() ? true : false);
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        student.setChecked(!student.isChecked());
                        int checkCount = 0;
                        for (ReceiverTeacher stu : clazz.getTeacherList()) {
                            checkCount = stu.isChecked() ? checkCount + 1 : checkCount;
                        }
                        clazz.setChecked(checkCount == clazz.getTeacherList().size() ? true : false);
                        notifyDataSetChanged();
                    }
                }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row toggles the teacher only when getIsWeb() is 1. performClick
                    // sends the tap through the checkbox listener above. The checkbox itself has
                    // no such check.
                    if (student.getIsWeb() == 1) {
                        holder.teacherCheckBox.performClick();
                    }
                }
            });

        }

    }

    /**
     * Child rows cannot expand, so the indicator arrow is hidden.
     */
    public class TeacherViewHolder extends ChildViewHolder {
        public RelativeLayout itemLayout;
        public CheckBox teacherCheckBox;
        public TextView teacherNameText;
        public ImageView teacherImageView;
        public ImageView arrow;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            teacherCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            teacherNameText = (TextView) itemView.findViewById(R.id.item_name);
            teacherImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
            arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Group rows show the arrow; expand and collapse switch its icon to match the state.
     */
    public class SchoolViewHolder extends GroupViewHolder {
        public RelativeLayout itemLayout;
        public CheckBox classCheckBox;
        public TextView classNameText;
        public TextView schoolNameText;
        public ImageView classImageView;
        public ImageView arrow;


        public SchoolViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            classCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            classNameText = (TextView) itemView.findViewById(R.id.item_name);
            schoolNameText = (TextView) itemView.findViewById(R.id.item_school_name);
            classImageView = (ImageView) itemView.findViewById(R.id.item_avatar);
            arrow = (ImageView) itemView.findViewById(R.id.item_indicator);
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
}
