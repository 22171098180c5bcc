/*
 * Shows the instant-messaging contacts as one flat list: teachers first, then class chat entries,
 * both held as ContactTeacherListBean and loaded from the same user-list endpoint. contactList is
 * created once in onCreate and shared by reference with the adapter. fetchData clears it, refills
 * it from the response and calls notifyDataSetChanged, instead of building a new adapter. After
 * updating the list, the response is cached in preferences and written to the local database as
 * class, parent (type 3) and teacher (type 1) rows. A refresh or view creation triggers the load,
 * and both callbacks stop the refresh animation. The host must be IMActivity.
 */
package com.cmcc.andedu_phone.fragment.a2_im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_contact.ContactTeacherListBean;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 即时通讯 通讯录 Fragment
 */

public class IMContactParentFragment extends BaseFragment {

    /**
     * Request-queue tag passed to addToRequestQueue.
     */
    private static final String TAG = "IMContactParentFragment";
    private View rootView;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Teacher rows show the teacher group icon as placeholder and error image; class rows use
     * classOptions with the class group icon.
     */
    private RequestOptions teacherOptions;
    private RequestOptions classOptions;


    private ContactAdapter contactAdapter;
    /**
     * Same instance the adapter reads from, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<ContactTeacherListBean> contactList;
    private UserInfo userInfo;

    public static IMContactParentFragment newInstance() {
        IMContactParentFragment fragment = new IMContactParentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the data survives view recreation; the adapter built in
        // onCreateView shows it immediately.
        contactList = new ArrayList<>();
        teacherOptions = new RequestOptions();
        teacherOptions.placeholder(R.drawable.contact_teacher_group_icon);
        teacherOptions.error(R.drawable.contact_teacher_group_icon);
        classOptions = new RequestOptions();
        classOptions.placeholder(R.drawable.contact_class_group_icon);
        classOptions.error(R.drawable.contact_class_group_icon);
        // Cast fails unless the host activity is IMActivity.
        userInfo = ((IMActivity) getActivity()).getCurrentAccount();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout is inflated once and reused, while the adapter and listener are recreated on each
        // call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_im_contact, container, false);
        }
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter each time, but over the same contactList, so earlier results stay visible
        // until the refetch completes.
        contactAdapter = new ContactAdapter(contactList);
        recyclerView.setAdapter(contactAdapter);

        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            fetchData();
        });

        // Every view creation triggers a fresh request.
        fetchData();
        return rootView;
    }

    /**
     * Same request and persistence as the grouped contact screen; only the list building differs.
     */
    private void fetchData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        WDStringJsonObjectRequest readPlayRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ImUsersList, Request.Method.POST,
                params, true, jsonObject -> {

            // Spinner stops first, whatever the result.
            smartRefreshLayout.finishRefresh();
            if (jsonObject.optInt("result") == 0) {
                // Clearing first keeps repeated refreshes from piling up duplicate rows.
                contactList.clear();
                List<ContactTeacherListBean> teacherListBeanList = ContactTeacherListBean.parseFromJsonIM(jsonObject.optJSONObject("body").optJSONArray("teacherList"));
                contactList.addAll(teacherListBeanList);
                // Classes are parsed into the same bean type as teachers and appended after them.
                // The adapter tells them apart by roleId.
                List<ContactTeacherListBean> groupBeanList = ContactTeacherListBean.parseFromJsonIMClazz(jsonObject.optJSONObject("body").optJSONArray("classesList"));
                contactList.addAll(groupBeanList);
                contactAdapter.notifyDataSetChanged();
            }

            if (jsonObject.optInt("result") == 0) {

                // Raw response cached under key_user_im_contact_json.
                getSpUtils().setObject("key_user_im_contact_json", jsonObject.toString());

                // Happens before the inserts, so the stored contacts come only from this response.
                BaseApplication.getInstance().getDB().deleteIMContact();

                JSONObject body = jsonObject.optJSONObject("body");
                JSONArray list = body.optJSONArray("classesList");  // 班级列表
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject data = list.optJSONObject(i);
                        AnnouncementClass announceClazz = AnnouncementClass.parseFromJson(data);
                        // Unparsable classes, or a missing app or current account, skip that class
                        // and its parents.
                        if (announceClazz == null || BaseApplication.getInstance() == null || BaseApplication.getInstance().getCurrentAccount() == null) {
                            continue;
                        }
                        BaseApplication.getInstance().getDB().insertUserClass(announceClazz); // 插入-更新用户班级列表

                        JSONArray pList = data.optJSONArray("parentList");
                        if (pList == null) {
                            continue;
                        }
                        for (int j = 0; j < pList.length(); j++) {
                            JSONObject notifyInfo = pList.optJSONObject(j);
                            // Parents get their class id and name and user type 3, one row per
                            // class they belong to.
                            ClassUsers classUserNotify = ClassUsers.parseOneFromUsers(notifyInfo);
                            classUserNotify.setUserClassId(announceClazz.getClassId());
                            classUserNotify.setUserClassName(announceClazz.getClassName());
                            classUserNotify.setUserType(3);
                            classUserNotify.setUserHeader(notifyInfo.optString("photo"));
                            classUserNotify.setPosition(notifyInfo.optString("position"));
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getDB().insertClassContact(classUserNotify); // 插入-更新通讯录信息
                            }

                            // When the current user is a parent here, their position is stored in
                            // memory and preferences; the last matching class wins.
                            if (classUserNotify.getUserId() == userInfo.getUserId()) {
                                userInfo.setCurrentPosition(notifyInfo.optString("position"));
                                getSpUtils().setObject("key_user_current_role", notifyInfo.optString("position"));
                            }
                        }
                    }
                }

                // Teachers are saved as type 1 with no class fields.
                list = body.optJSONArray("teacherList");   // 老师列表
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject data = list.optJSONObject(i);
                        ClassUsers classUserNotify = ClassUsers.parseOneFromUsers(data);
                        classUserNotify.setUserType(1);
                        classUserNotify.setUserHeader(data.optString("photo"));
                        classUserNotify.setPosition(data.optString("position"));
                        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                            BaseApplication.getInstance().getDB().insertClassContact(classUserNotify); // 插入-更新通讯录信息
                        }
                    }
                }
            } else {
                // Non-zero result goes to handleStatus, and the list keeps its previous contents.
                StatusUtils.handleStatus(jsonObject, getActivity());
            }
        }, volleyError -> {
            // On a request error the spinner stops and the old data stays.
            smartRefreshLayout.finishRefresh();
            StatusUtils.handleError(volleyError, getActivity());
        });

        BaseApplication.getInstance().addToRequestQueue(readPlayRequest, TAG);
    }

    /**
     * Flat adapter in which each bean renders either a class row or a teacher row.
     */
    public class ContactAdapter extends BaseRecycleAdapter {

        /**
         * Shares the fragment's contactList, so notifyDataSetChanged on the fragment side reflects
         * its changes.
         */
        private List<ContactTeacherListBean> list;

        public ContactAdapter(List<ContactTeacherListBean> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.a2_adapter_im_contact_child, viewGroup, false);
            return new ContactViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            ContactTeacherListBean item = this.list.get(position);
            // roleId 1 marks a class entry; any other value is drawn as a teacher.
            if (item.getRoleId() == 1) {    //班级
                Glide.with(getActivity()).load(item.getUserHead()).apply(classOptions).into(contactViewHolder.avatar);
                contactViewHolder.nameText.setText(item.getClassName());
                // Visibility is set in both branches because recycled holders may come from the
                // other row type.
                contactViewHolder.roleText.setVisibility(View.GONE);
                // Member count shown only for classes, e.g. 30 members gives "30人".
                contactViewHolder.numCount.setText(String.valueOf(item.getNumCount()) + "人");
                contactViewHolder.itemLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        // A class tap opens group chat (mode 2) by class id and name.
                        ChatActivity.start(mActivity, 2, String.valueOf(item.getClassId()), item.getClassName(), "", "");
                    }
                });
            } else {    //老师
                Glide.with(getActivity()).load(item.getUserHead()).apply(teacherOptions).into(contactViewHolder.avatar);
                contactViewHolder.nameText.setText(item.getTrueName());
                contactViewHolder.roleText.setVisibility(View.VISIBLE);
                contactViewHolder.roleText.setText(item.getPosition());
                // Cleared so a recycled class row does not leave its count on a teacher row.
                contactViewHolder.numCount.setText("");
                contactViewHolder.itemLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        // A teacher tap opens a one-to-one chat (mode 0) with the teacher's id,
                        // name, position and avatar.
                        ChatActivity.start(mActivity, 0, String.valueOf(item.getUserId()), item.getTrueName(), item.getPosition(), item.getUserHead());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return this.list == null ? 0 : this.list.size();
        }

        @Override
        public int onSpan(int position) {
            // Every row reports a span of 1, whatever its type.
            return 1;
        }
    }


    /**
     * Row holder for both class and teacher rows; it adds the member-count text to the name, role
     * and avatar views.
     */
    public class ContactViewHolder extends ChildViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;
        TextView roleText;
        TextView numCount;
        ImageView avatar;

        public ContactViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            nameText = itemView.findViewById(R.id.item_name);
            roleText = itemView.findViewById(R.id.item_role);
            numCount = itemView.findViewById(R.id.item_count);
            avatar = itemView.findViewById(R.id.item_avatar);
        }
    }

}
