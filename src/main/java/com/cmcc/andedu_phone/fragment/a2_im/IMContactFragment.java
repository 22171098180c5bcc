/*
 * Shows the instant-messaging contact book as an expandable list: a teacher group first, then one
 * group per class, loaded from the server. fetchData posts the current user's id. On a zero result
 * it rebuilds the group list and the adapter. It then caches the raw JSON in preferences, clears
 * the stored IM contacts, and re-inserts classes, class parents (type 3) and teachers (type 1)
 * into the local database. fetchData runs on every onCreateView and on each pull-to-refresh, and
 * both the success and the error callback end the refresh animation. The host activity must be
 * IMActivity, because onCreate casts to it to read the current account.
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

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.message.ChatActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_contact.ContactBaseListBean;
import com.cmcc.andedu_phone.bean.a2_contact.ContactParentListBean;
import com.cmcc.andedu_phone.bean.a2_contact.ContactTeacherListBean;
import com.cmcc.andedu_phone.bean.a2_contact.IMContactGroupBean;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.GroupViewHolder;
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

public class IMContactFragment extends BaseFragment {

    /**
     * Tag the contact request is queued under in addToRequestQueue.
     */
    private static final String TAG = "IMContactFragment";
    /**
     * Kept across onCreateView calls so the layout is inflated only once; the view lookups and the
     * refresh listener are still redone each time.
     */
    private View rootView;
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private GroupAdapter groupAdapter;
    /**
     * Replaced with a new list on every successful response rather than cleared. Index 0 is always
     * the teacher group.
     */
    private List<IMContactGroupBean> groupList;
    /**
     * Default icon used as both placeholder and error image for contact avatars in child rows.
     */
    private RequestOptions options;
    private RequestOptions classOptions;

    /**
     * Account from the host activity. Its id is the request's userId, and its current position is
     * overwritten when the user appears in a class's parent list.
     */
    private UserInfo userInfo;

    /**
     * Arguments bundle is empty; the fragment takes everything it needs from the host activity.
     */
    public static IMContactFragment newInstance() {
        IMContactFragment fragment = new IMContactFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classOptions = new RequestOptions();
        classOptions.placeholder(R.drawable.contact_class_group_icon);
        classOptions.error(R.drawable.contact_class_group_icon);
        options = new RequestOptions();
        options.placeholder(R.mipmap.icon_default);
        options.error(R.mipmap.icon_default);
        // Cast needs the fragment to be attached to an IMActivity; any other host throws
        // ClassCastException here.
        userInfo = ((IMActivity) getActivity()).getCurrentAccount();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_im_contact, container, false);
        }
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A pull-to-refresh simply reruns the same request; the new response replaces the old
        // groups.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            fetchData();
        });

        // Loads on every view creation, so returning to this fragment always refetches.
        fetchData();
        return rootView;
    }

    /**
     * Single POST to the IM user-list endpoint. The response both drives the UI and is persisted.
     * The UI step runs before the database step, so the list appears even if persisting fails
     * partway.
     */
    private void fetchData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        WDStringJsonObjectRequest readPlayRequest = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().ImUsersList, Request.Method.POST,
                params, true, jsonObject -> {

            // Stops the refresh spinner before checking the result, so a failed status does not
            // leave it spinning.
            smartRefreshLayout.finishRefresh();
            // A zero "result" means success. The teacher group is added before the class groups so
            // it sits at flat position 0, which onBindGroupViewHolder relies on.
            if (jsonObject.optInt("result") == 0) {
                groupList = new ArrayList<>();
                List<ContactBaseListBean> contactBaseListBeanList = new ArrayList<>();
                // Teacher beans are copied into a ContactBaseListBean list so the teacher group
                // holds the same child type as the class groups.
                List<ContactTeacherListBean> teacherListBeanList = ContactTeacherListBean.parseFromJsonIM(jsonObject.optJSONObject("body").optJSONArray("teacherList"));
                contactBaseListBeanList.addAll(teacherListBeanList);
                IMContactGroupBean teacherGroupBean = new IMContactGroupBean("教师", contactBaseListBeanList);
                groupList.add(teacherGroupBean);
                // Each entry of body.classesList becomes one more group after the teacher group.
                List<IMContactGroupBean> groupBeanList = IMContactGroupBean.parseFromJsonIM(jsonObject.optJSONObject("body").optJSONArray("classesList"));
                groupList.addAll(groupBeanList);
                // A fresh adapter is set on every success instead of notifying the old one.
                groupAdapter = new GroupAdapter(groupList);
                recyclerView.setAdapter(groupAdapter);
            }

            // Same success test, here for persistence; any other result goes to handleStatus in
            // the else branch.
            if (jsonObject.optInt("result") == 0) {

                // Whole response is cached as a string under key_user_im_contact_json.
                getSpUtils().setObject("key_user_im_contact_json", jsonObject.toString());

                // Runs before any insert below, so the stored IM contacts are rebuilt from this
                // response alone.
                BaseApplication.getInstance().getDB().deleteIMContact();

                JSONObject body = jsonObject.optJSONObject("body");
                JSONArray list = body.optJSONArray("classesList");  // 班级列表
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject data = list.optJSONObject(i);
                        AnnouncementClass announceClazz = AnnouncementClass.parseFromJson(data);
                        // A class that fails to parse, or a missing app or current account, skips
                        // that class and all of its parents.
                        if (announceClazz == null || BaseApplication.getInstance() == null || BaseApplication.getInstance().getCurrentAccount() == null) {
                            continue;
                        }
                        BaseApplication.getInstance().getDB().insertUserClass(announceClazz); // 插入-更新用户班级列表

                        // Classes without a parentList keep their class row but add no contacts.
                        JSONArray pList = data.optJSONArray("parentList");
                        if (pList == null) {
                            continue;
                        }
                        for (int j = 0; j < pList.length(); j++) {
                            JSONObject notifyInfo = pList.optJSONObject(j);
                            // Each parent is stamped with its class id and name and stored as user
                            // type 3. The same person in two classes yields two rows.
                            ClassUsers classUserNotify = ClassUsers.parseOneFromUsers(notifyInfo);
                            classUserNotify.setUserClassId(announceClazz.getClassId());
                            classUserNotify.setUserClassName(announceClazz.getClassName());
                            classUserNotify.setUserType(3);
                            classUserNotify.setUserHeader(notifyInfo.optString("photo"));
                            classUserNotify.setPosition(notifyInfo.optString("position"));
                            if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getCurrentAccount() != null) {
                                BaseApplication.getInstance().getDB().insertClassContact(classUserNotify); // 插入-更新通讯录信息
                            }

                            // When the logged-in user is listed as a parent, their position is
                            // saved in memory and preferences. If they appear in several classes,
                            // the last class processed wins.
                            if (classUserNotify.getUserId() == userInfo.getUserId()) {
                                userInfo.setCurrentPosition(notifyInfo.optString("position"));
                                getSpUtils().setObject("key_user_current_role", notifyInfo.optString("position"));
                            }
                        }
                    }
                }

                // Teachers are stored as user type 1 with no class id or name set.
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
                // Non-zero result: the status is passed to handleStatus, and the displayed list is
                // left unchanged.
                StatusUtils.handleStatus(jsonObject, getActivity());
            }
        }, volleyError -> {
            // Network or parse failure: the spinner still stops and the error is reported. Both
            // the list and the database stay as they were.
            smartRefreshLayout.finishRefresh();
            StatusUtils.handleError(volleyError, getActivity());
        });

        BaseApplication.getInstance().addToRequestQueue(readPlayRequest, TAG);
    }

    /**
     * Groups are IMContactGroupBean. Children are ContactBaseListBean, either parent or teacher
     * beans.
     */
    public class GroupAdapter extends ExpandableRecyclerViewAdapter<ContactGroupViewHolder, ContactViewHolder> {


        public GroupAdapter(List<? extends com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public ContactGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2_adapter_im_contact_group, parent, false);
            return new ContactGroupViewHolder(view);
        }

        @Override
        public ContactViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.a2_adapter_im_contact_child, parent, false);
            return new ContactViewHolder(v);
        }

        @Override
        public void onBindGroupViewHolder(ContactGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            IMContactGroupBean clazz = (IMContactGroupBean) group;
            holder.classNameText.setText(clazz.getTitle());
            // A null member list counts as 0; a class with 12 members shows "12人".
            int size = clazz.getList() == null ? 0 : clazz.getList().size();
            holder.classMemberCount.setText(String.valueOf(size) + "人");
            // Only the first row (the teacher group) can be at flat position 0, since expanding it
            // only pushes class groups further down. It gets the teacher icon and no group-chat
            // button.
            if (flatPosition == 0) {
                holder.itemChat.setVisibility(View.GONE);
                holder.classImageView.setBackgroundResource(R.drawable.contact_teacher_group_icon);
            } else {
                holder.itemChat.setVisibility(View.VISIBLE);
                holder.classImageView.setBackgroundResource(R.drawable.contact_class_group_icon);
            }
            // Group chat opens ChatActivity in mode 2 with the class id and name; avatar and
            // position are passed empty.
            holder.itemChat.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    Buried.buried("A301", "A30100308");
                    ChatActivity.start(mActivity, 2, String.valueOf(clazz.getClassId()), clazz.getClassName(), "", "");
                }
            });
            // Each bind resets the arrow to the collapsed icon; expand() swaps it to the expanded
            // one.
            holder.arrow.setImageResource(R.drawable.expand_contact_icon);
        }

        @Override
        public void onBindChildViewHolder(ContactViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            IMContactGroupBean groupBean = (IMContactGroupBean) group;
            // childIndex indexes the group's own member list, not the flat adapter position.
            ContactBaseListBean contactListBean = (ContactBaseListBean) groupBean.getList().get(childIndex);
            // Parent beans are handled explicitly; any other child is assumed to be a teacher bean
            // and cast as one.
            if ((contactListBean instanceof ContactParentListBean)) {
                ContactParentListBean contactParentListBean = (ContactParentListBean) contactListBean;
                holder.nameText.setText(contactParentListBean.getTrueName());
                holder.roleText.setText(contactParentListBean.getPosition());
                Glide.with(getActivity()).load(contactParentListBean.getUserHead()).apply(options).into(holder.avatar);
                holder.itemLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        Buried.buried("A301", "A30100306");
                        // Tapping a contact opens a one-to-one chat (mode 0) with that user's id,
                        // name, position and avatar.
                        ChatActivity.start(mActivity, 0, String.valueOf(contactParentListBean.getUserId()), contactParentListBean.getTrueName(), contactParentListBean.getPosition(), contactParentListBean.getUserHead());
                    }
                });
            } else {
                // Teachers bind and open chat exactly like parents, just read through the teacher
                // bean.
                ContactTeacherListBean contactTeacherListBean = (ContactTeacherListBean) contactListBean;
                holder.nameText.setText(contactTeacherListBean.getTrueName());
                holder.roleText.setText(contactTeacherListBean.getPosition());
                Glide.with(getActivity()).load(contactTeacherListBean.getUserHead()).apply(options).into(holder.avatar);
                holder.itemLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        Buried.buried("A301", "A30100306");
                        ChatActivity.start(mActivity, 0, String.valueOf(contactTeacherListBean.getUserId()), contactTeacherListBean.getTrueName(), contactTeacherListBean.getPosition(), contactTeacherListBean.getUserHead());
                    }
                });
            }
        }

    }

    /**
     * Group row views. The arrow is made visible here, and its icon then tracks expand and
     * collapse.
     */
    public class ContactGroupViewHolder extends GroupViewHolder {

        RelativeLayout itemLayout;
        TextView classNameText;
        CircularImage classImageView;
        TextView itemChat;
        TextView classMemberCount;
        ImageView arrow;

        public ContactGroupViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            classNameText = itemView.findViewById(R.id.item_name);
            classImageView = itemView.findViewById(R.id.item_avatar);
            itemChat = itemView.findViewById(R.id.item_group_chat);
            classMemberCount = itemView.findViewById(R.id.item_count);
            arrow = itemView.findViewById(R.id.item_indicator);
            arrow.setVisibility(View.VISIBLE);
        }


        /**
         * Invoked when the group opens; collapse() below restores the closed-state icon.
         */
        @Override
        public void expand() {
            arrow.setImageResource(R.drawable.expanded_icon);
        }

        @Override
        public void collapse() {
            arrow.setImageResource(R.drawable.expand_contact_icon);
        }
    }


    /**
     * Child row views: name, role and avatar, with itemLayout as the tap target.
     */
    public class ContactViewHolder extends ChildViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;
        TextView roleText;
        ImageView avatar;

        public ContactViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            nameText = itemView.findViewById(R.id.item_name);
            roleText = itemView.findViewById(R.id.item_role);
            avatar = itemView.findViewById(R.id.item_avatar);
        }
    }


}
