/*
 * Shows a chat message list. onCreateView inflates the layout and calls initView, which refills
 * dataList with twelve fixed strings, sets up a vertical RecyclerView with a divider and binds a
 * ChatListAdpter built on that list. The lifecycle overrides only call super.
 */
package com.cmcc.andedu_phone.activity.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.chat.ChatListAdpter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.fragment.RecycleViewDivider;
import com.cmcc.andedu_phone.utils.MoblieUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageFragment extends BaseFragment {
    private RecyclerView activityChatlistRv;
    private ChatListAdpter chatListAdpter;
    /**
     * Created once per fragment instance, so it outlives each view; initView clears it before
     * adding rows, which keeps the count at twelve across view recreations.
     */
    private List<String> dataList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        View view = inflater.inflate(R.layout.item_chat_msg_layout, container,false);
        initView(view);
        return view;
    }

    /**
     * Runs from every onCreateView, and it replaces the contents of dataList rather than appending
     * to them. The list is then handed to the adapter.
     */
    private void initView(View view){
        dataList.clear();
        dataList.add("test");
        dataList.add("sajlkfs");
        dataList.add("asfds");
        dataList.add("asfd");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        dataList.add("11221");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        // The id must exist in item_chat_msg_layout; otherwise findViewById returns null and
        // setLayoutManager throws a NullPointerException.
        activityChatlistRv = (RecyclerView) view.findViewById(R.id.chat_list_content_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        activityChatlistRv.setLayoutManager(linearLayoutManager);
        // Sizes are given in dp and turned into pixels by MoblieUtils.dp2px so they scale with
        // density; getResources needs an attached fragment, which holds during onCreateView.
        activityChatlistRv.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, MoblieUtils.dp2px(getActivity(), 1),
                getResources().getColor(R.color.gridview_splite_line), MoblieUtils.dp2px(getActivity(), 0)));
        chatListAdpter = new ChatListAdpter(getActivity(), dataList);
        // Turns off the edge glow when the list is scrolled past either end.
        activityChatlistRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        activityChatlistRv.setAdapter(chatListAdpter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void reload() {

    }
}
