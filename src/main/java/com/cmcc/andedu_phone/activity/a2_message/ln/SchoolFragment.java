/*
 * Shows schools and their teachers as an expandable, checkable list for choosing message
 * recipients inside SelectMessageUserLNActivity. When the view is created, it reuses a school list
 * saved in WeakDataHolder under "send_message_receiver_teacher". If there is no such list, it
 * posts to getMesUserList and groups the returned teachers by school id. Each construction of
 * ReceiverSchoolAdapter also hands its groups to the activity, so the fragment and activity hold
 * the same school objects and check flags. School and teacher check boxes keep the school flag in
 * step with its teachers, and chooseAll sets every flag at once.
 */
package com.cmcc.andedu_phone.activity.a2_message.ln;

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

    private View rootView;
    /**
     * With the value "3", fetchData takes its teacher-list branch, and it finishes the refresh
     * indicator on both success and error.
     */
    private String msgType = "3";
    /**
     * Fixed at 1 here, so onCreateView always restores or loads data.
     */
    private int editState = 1;
    private MyRecyclerView teacherRecyclerView;
    private SmartRefreshLayout teacherSmartRefreshLayout;
    /**
     * Null until the first adapter is built, and replaced on every successful load or restore.
     */
    ReceiverSchoolAdapter teacherAdapter;
    private List<ReceiverSchool> receiverSchoolList;
    private Context mContext;
    private RequestOptions options;
    private RequestOptions optionsClass;

    /**
     * Set once a view exists, so setUserVisibleHint does not fetch before initView has found the
     * views that fetchData's callbacks use.
     */
    private boolean isFirstCreateView = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates only on the first call; later calls reuse the same view and its widgets.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_activity_ln_send_message_school, container, false);
        }

        isFirstCreateView = true;

        // Must run before the layout manager and refresh listener below are set, since it assigns
        // those views.
        initView();

        // Glide calls in both bind methods load images with this context.
        mContext = mActivity;

        // Teacher avatars use the default icon as placeholder and error image, and school rows use
        // the school icon through optionsClass.
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);

        optionsClass = new RequestOptions();
        optionsClass.placeholder(R.mipmap.icon_ln_message_user_school);
        optionsClass.error(R.mipmap.icon_ln_message_user_school);

        teacherRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        teacherSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchData();
            }
        });

        if (editState == 1) {
            // The value is what the activity saved on its last finish click, and the cast assumes
            // it is a List<ReceiverSchool>.
            Object data = WeakDataHolder.getInstance().getData("send_message_receiver_teacher");
            if (data != null) {
                receiverSchoolList = (List<ReceiverSchool>) data;
            }
            // A missing or empty saved list triggers a network load; otherwise the saved objects
            // are shown, so earlier check marks reappear.
            if (receiverSchoolList == null || receiverSchoolList.size() == 0) {
                fetchData();
            } else {
                teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                teacherRecyclerView.setAdapter(teacherAdapter);
            }
        }


        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.e("--yht--school--setUserVisibleHint" + isVisibleToUser + "==" + isFirstCreateView);
        // Reloads when this page is shown after its view exists and no schools are loaded yet. The
        // reload replaces receiverSchoolList and the list the activity holds.
        if (isVisibleToUser && isFirstCreateView && (receiverSchoolList == null || receiverSchoolList.size() == 0)) {
            LogUtils.e("--yht--school--setUserVisibleHint");
            fetchData();

        }

    }

    private void initView() {
        teacherSmartRefreshLayout = rootView.findViewById(R.id.smart_refresh_teacher);
        teacherRecyclerView = rootView.findViewById(R.id.recycler_view_teacher);
        // Pull-to-refresh is turned off, so the refresh listener set in onCreateView does not fire
        // from a user pull.
        teacherSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Sets flag on every school and every teacher under it, skipping schools whose teacher list is
     * null. It does nothing before a list exists and redraws only when an adapter is installed.
     */
    public void chooseAll(boolean flag) {

        if (receiverSchoolList != null) {
            for (ReceiverSchool teacherGroup : receiverSchoolList) {
                teacherGroup.setChecked(flag);
                List<ReceiverTeacher> teacherList = teacherGroup.getTeacherList();
                if (teacherList != null) {
                    for (ReceiverTeacher student : teacherList) {
                        student.setChecked(flag);
                    }
                }
            }

            if (teacherAdapter != null) {
                teacherAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Posts with an empty parameter map. On result 0 with msgType "3", it rebuilds the school list
     * from body.teacherList and installs a new adapter. Any other result leaves the shown adapter
     * untouched and shows desc.
     */
    private void fetchData() {

        // No parameters are sent, so the request body carries nothing from this fragment.
        HashMap<String, String> map = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().getMesUserList, Request.Method.POST, map, true,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Only message types 1 and 2 skip this; with "3" the refresh indicator is
                        // closed on every response.
                        if (!msgType.equals("1") && !msgType.equals("2")) {
                            teacherSmartRefreshLayout.finishRefresh();
                        }

                        String desc = response.optString("desc");
                        // optLong gives 0 when "result" is absent, so such a response follows the
                        // success branch.
                        long result = response.optLong("result");
                        if (result == 0) {
                            JSONObject body = response.optJSONObject("body");
                            Gson gson = new com.google.gson.Gson();

                            if (msgType.equals("1") || msgType.equals("2")) {
                                JSONArray jsonArray = body.optJSONArray("classList");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        try {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String classId = jsonObject.optString("classId");
                                            String className = jsonObject.optString("className");
                                            JSONArray stuArray = jsonObject.optJSONArray("stuList");
                                            List<ReceiverStudent> studentList = null;
                                            if (stuArray != null) {
                                                String studentStr = stuArray.toString();
                                                studentList = gson.fromJson(studentStr, new TypeToken<List<ReceiverStudent>>() {
                                                }.getType());

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // The field is replaced before parsing. The activity keeps the old
                            // list until the new adapter's constructor hands it the new one.
                            receiverSchoolList = new ArrayList<>();

                            // The adapter is rebuilt even when teacherList is missing or empty, so
                            // the screen and the activity then hold an empty school list.
                            if (msgType.equals("3")) {
                                JSONArray teacherArray = body.optJSONArray("teacherList");
                                if (teacherArray != null && teacherArray.length() > 0) {
                                    String teacherStr = teacherArray.toString();
                                    List<ReceiverTeacher> teacherList = gson.fromJson(teacherStr, new TypeToken<List<ReceiverTeacher>>() {
                                    }.getType());

                                    // Turns the flat teacher array into one ReceiverSchool per
                                    // distinct school id.
                                    List<ReceiverSchool> receiverSchoolListTmp = getReceiverSchoolFromTeacherList(teacherList);
                                    receiverSchoolList.addAll(receiverSchoolListTmp);


                                }
                                teacherAdapter = new ReceiverSchoolAdapter(receiverSchoolList);
                                teacherRecyclerView.setAdapter(teacherAdapter);
                            }

                        } else {
                            Toast.makeText(mActivity, desc, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (!msgType.equals("1") && !msgType.equals("2")) {
                    teacherSmartRefreshLayout.finishRefresh();
                }
                // Network and server errors go to StatusUtils, and the current list and adapter
                // stay as they were.
                StatusUtils.handleError(volleyError, mActivity);
            }
        });

        // The request is queued on the application's shared Volley queue and tagged with this
        // fragment's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Groups teachers by getSchoolId, keeping response order inside each school; school order
     * follows HashMap iteration, not the response. Example: A(s1), B(s2), C(s1) gives s1 with [A,
     * C] and s2 with [B]. A null or empty input returns an empty list, and a null school id forms
     * its own group, since HashMap accepts a null key.
     */
    private List<ReceiverSchool> getReceiverSchoolFromTeacherList(List<ReceiverTeacher> teacherList) {
        List<ReceiverSchool> receiverSchoolList = new ArrayList<>();

        if (teacherList != null && teacherList.size() > 0) {
            Map<String, List<ReceiverTeacher>> groupTeacherMap = new HashMap<>();
            for (ReceiverTeacher teacher : teacherList) {
                if (groupTeacherMap.containsKey(teacher.getSchoolId())) {
                    groupTeacherMap.get(teacher.getSchoolId()).add(teacher);
                } else {
                    List<ReceiverTeacher> teacherListTmp = new ArrayList<>();
                    teacherListTmp.add(teacher);
                    groupTeacherMap.put(teacher.getSchoolId(), teacherListTmp);
                }
            }

            Set<Map.Entry<String, List<ReceiverTeacher>>> entries = groupTeacherMap.entrySet();
            for (Map.Entry<String, List<ReceiverTeacher>> entry : entries) {

                List<ReceiverTeacher> value = entry.getValue();
                String schoolId = entry.getKey();
                String schoolName = "";
                // Every list in the map holds at least one teacher, so the name always comes from
                // the first teacher of that school.
                if (value != null && value.size() > 0) {
                    schoolName = value.get(0).getSchoolName();
                }
                ReceiverSchool receiverSchool = new ReceiverSchool(schoolId, schoolName, value);
                receiverSchoolList.add(receiverSchool);
            }

        }

        return receiverSchoolList;
    }


    /**
     * Binds schools as group rows with SchoolViewHolder and teachers as child rows with
     * TeacherViewHolder, keeping school and teacher check flags in step.
     */
    public class ReceiverSchoolAdapter extends ExpandableRecyclerViewAdapter<SchoolViewHolder, TeacherViewHolder> {


        /**
         * Also hands the groups to the hosting activity as its current school selection.
         *
         * @param groups the schools to display
         */
        public ReceiverSchoolAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);

            // The cast assumes the fragment is attached to SelectMessageUserLNActivity at the time
            // any adapter is built.
            SelectMessageUserLNActivity selectMessageUserLNActivity = (SelectMessageUserLNActivity) getActivity();
            selectMessageUserLNActivity.setReceiverSchoolList((List<ReceiverSchool>) groups);

        }

        @Override
        public SchoolViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            // School rows reuse the class check-box layout, and teacher rows reuse the student
            // layout below.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_class_checkbox, parent, false);
            return new SchoolViewHolder(view);
        }

        @Override
        public TeacherViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.a2_adapter_student_checkbox, parent, false);
            return new TeacherViewHolder(view);
        }

        /**
         * Listeners are set again on every bind, so each one captures the teacher and school shown
         * in this row at that time.
         */
        @Override
        public void onBindChildViewHolder(final TeacherViewHolder holder, int flatPosition,
                                          ExpandableGroup group, final int childIndex) {
            final ReceiverSchool clazz = (ReceiverSchool) group;
            final ReceiverTeacher student = clazz.getTeacherList().get(childIndex);
            holder.teacherCheckBox.setChecked(student.isChecked());
            holder.teacherNameText.setText(student.getTrueName());
            Glide.with((android.content.Context) mContext).load(student.getHeadUrl()).apply(options).into(holder.teacherImageView);


            holder.teacherCheckBox.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {

                                                              // RecyclerView throws IllegalStateException if the
                                                              // adapter is notified while it computes layout, so
                                                              // in that case the toggle and redraw are posted to
                                                              // run afterwards.
                                                              if (teacherRecyclerView.getRecyclerView().isComputingLayout()) {
                                                                  teacherRecyclerView.getRecyclerView().post(new Runnable() {
                                                                      @Override
                                                                      public void run() {
                                                                          // Toggles this teacher, then counts checked
                                                                          // teachers. The school is checked only when all are.
                                                                          // Example: with 3 teachers and 2 checked, the count
                                                                          // 2 differs from 3, so the school is unchecked;
                                                                          // checking the third makes it 3 and checks the
                                                                          // school.
                                                                          student.setChecked(!student.isChecked());
                                                                          int totalChecked = 0;
                                                                          for (ReceiverTeacher studentTmp : clazz.getTeacherList()) {
                                                                              int checked = studentTmp.isChecked() ? 1 : 0;

                                                                              totalChecked = totalChecked + checked;
                                                                          }

                                                                          clazz.setChecked(totalChecked != clazz.getTeacherList().size() ? false : true);

                                                                          notifyDataSetChanged();
                                                                      }
                                                                  });
                                                              } else {
                                                                  student.setChecked(!student.isChecked());

                                                                  int totalChecked = 0;
                                                                  for (ReceiverTeacher studentTmp : clazz.getTeacherList()) {
                                                                      int checked = studentTmp.isChecked() ? 1 : 0;

                                                                      totalChecked = totalChecked + checked;
                                                                  }

                                                                  clazz.setChecked(totalChecked != clazz.getTeacherList().size() ? false : true);
                                                                  notifyDataSetChanged();
                                                              }


                                                          }
                                                      }
            );


            // A row tap acts as a check-box click only when getIsWeb() is 1; for other teachers
            // only the check box itself toggles.
            holder.itemLayout.

                    setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {

                                               if (student.getIsWeb() == 1) {
                                                   holder.teacherCheckBox.performClick();
                                               }

                                           }
                                       }
                    );


        }

        /**
         * Every bind shows the collapsed arrow; SchoolViewHolder.expand and collapse change it
         * afterwards.
         */
        @Override
        public void onBindGroupViewHolder(SchoolViewHolder holder, int flatPosition, ExpandableGroup group) {
            final ReceiverSchool clazz = (ReceiverSchool) group;
            holder.classCheckBox.setChecked(clazz.isChecked());
            holder.classNameText.setText(clazz.getTitle());
            Glide.with((android.content.Context) mContext).load(clazz.getUserHead()).apply(optionsClass).into(holder.classImageView);
            holder.arrow.setImageResource(R.drawable.unexpanded_icon);

            // A school with no teachers gets a disabled check box, so its flag cannot be toggled
            // from here.
            if (clazz.getTeacherList() == null || clazz.getTeacherList().size() == 0) {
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
                                                                if (teacherRecyclerView.getRecyclerView().isComputingLayout()) {
                                                                    teacherRecyclerView.getRecyclerView().post(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            // Toggles the school, then copies its new state to
                                                                            // every teacher, so a school click checks or clears
                                                                            // the whole group.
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
                                                        }
                );
            }


        }
    }

    /**
     * Shows a school row whose arrow image follows the row's expanded or collapsed state.
     */
    public class SchoolViewHolder extends GroupViewHolder {

        RelativeLayout itemLayout;
        CheckBox classCheckBox;

        TextView classNameText;
        ImageView classImageView;
        ImageView arrow;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            classCheckBox = itemView.findViewById(R.id.item_checkbox);
            classNameText = itemView.findViewById(R.id.item_name);
            classImageView = itemView.findViewById(R.id.item_avatar);
            arrow = itemView.findViewById(R.id.item_indicator);
            // The arrow is visible for schools and hidden for teachers in TeacherViewHolder.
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

    public class TeacherViewHolder extends ChildViewHolder {

        RelativeLayout itemLayout;
        CheckBox teacherCheckBox;
        TextView teacherNameText;
        ImageView arrow;
        ImageView teacherImageView;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            teacherCheckBox = itemView.findViewById(R.id.item_checkbox);
            teacherNameText = itemView.findViewById(R.id.item_name);
            teacherImageView = itemView.findViewById(R.id.item_avatar);
            arrow = itemView.findViewById(R.id.item_indicator);
            arrow.setVisibility(View.GONE);
        }
    }
}
