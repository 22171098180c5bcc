/*
 * Shows a list of teacher contacts. onCreateView inflates the layout, fills dataList with three
 * fixed strings through initList and only then calls initView, which sets up a vertical
 * RecyclerView with a divider and binds a TeacherContactListAdapter to the list. The other
 * lifecycle overrides only call super.
 */
package com.cmcc.andedu_phone.activity.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.chat.TeacherContactListAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.fragment.RecycleViewDivider;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatTeacherContactListFragment extends BaseFragment {
    private RecyclerView chatTeacherContactListRv;
    private TeacherContactListAdapter teacherContactListAdapter;
    /**
     * Lives as long as the fragment instance, not the view; initList clears it first, so a rebuilt
     * view still gets exactly three rows.
     */
    private List<String> dataList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_teacher_chat_list, container,false);
        // initList must run before initView so the adapter is built on the filled list.
        initList();
        initView(view);
        return view;
    }

    /**
     * Refills the list with three entries on every call, so a recreated view shows the same rows.
     */
    private void initList(){
        dataList.clear();
        dataList.add("1212");
        dataList.add("2222");
        dataList.add("3333");
    }

    private void initView(View view){
        // Returns null if chat_contact_list_content_rv is missing from item_teacher_chat_list, and
        // the next call would then throw.
        chatTeacherContactListRv = (RecyclerView) view.findViewById(R.id.chat_contact_list_content_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        chatTeacherContactListRv.setLayoutManager(linearLayoutManager);
        // Divider sizes are in dp, converted to pixels by MoblieUtils.dp2px; getResources works
        // here because the fragment is attached during onCreateView.
        chatTeacherContactListRv.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, MoblieUtils.dp2px(getActivity(), 1),
                getResources().getColor(R.color.gridview_splite_line), MoblieUtils.dp2px(getActivity(), 0)));
        teacherContactListAdapter = new TeacherContactListAdapter(getActivity(), dataList);
        // Disables the overscroll glow at the list ends.
        chatTeacherContactListRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        chatTeacherContactListRv.setAdapter(teacherContactListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void reload() {

    }
}
