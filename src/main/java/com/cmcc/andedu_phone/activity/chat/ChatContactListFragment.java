/*
 * Shows contacts as expandable groups filled with placeholder data: six class groups of ten
 * children each, built in memory and displayed through MyAdapter. onCreateView inflates the
 * layout, builds the data with initList, then wires the ExpandableListView in initView, so the
 * data exists before the adapter is created. Tapping a child shows its nickname in a toast.
 */
package com.cmcc.andedu_phone.activity.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.chat.ChatContactListAdapter;
import com.cmcc.andedu_phone.adapter.chat.MyAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChatContactListFragment extends BaseFragment {

    private ExpandableListView chatContactListEx;
    private List<String> dataList = new ArrayList<>();
    private ChatContactListAdapter chatContactListAdapter;
    /**
     * Group data shared with MyAdapter, which is given this same list.
     */
    private List<ExpandInfo> list = new ArrayList<>();
    private MyAdapter adapter ;

    public ChatContactListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_chat_contact_layout, container, false);
        // initList must run before initView because the adapter is built from list.
        initList();
        initView(view);

        return view;
    }

    private void initList() {
        // Clearing first keeps groups from doubling when the view is recreated and onCreateView
        // runs again.
        list.clear();
        for (int i = 0; i < 6; i++) {
            ExpandInfo info=new ExpandInfo();
            // Group titles use index 0 to 5; each child gets the same drawable and a nickname from
            // ExpandChild0 to ExpandChild9.
            info.title = "五年级"+i+"班";

            List<ChildInfo> ll=new ArrayList<ChildInfo>();
            for (int j=0;j<10;j++){
                ChildInfo childInfo=new ChildInfo();
                childInfo.headId = R.drawable.album_item_list;
                childInfo.NickName = "ExpandChild"+j;
                ll.add(childInfo);
            }
            info.childList = ll;
            list.add(info);
        }
    }

    private void initView(View view) {
        dataList.add("test");
        dataList.add("sajlkfs");
        dataList.add("sajlkfs");
        chatContactListEx = (ExpandableListView) view.findViewById(R.id.chat_contact_list_ex);

        adapter=new MyAdapter(getActivity(), list);
        chatContactListEx.setAdapter(adapter);

        // Passing null removes the default expand/collapse arrow drawn beside each group.
        chatContactListEx.setGroupIndicator(null);

        //子项被点击的时候触发
        chatContactListEx.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Looks up the tapped child through the adapter and toasts its NickName; returning
                // false reports the click as not handled.
                ChildInfo ci = (ChildInfo) adapter.getChild(groupPosition, childPosition);
                String nn = ci.NickName;
                Toast.makeText(getActivity(), nn, Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        chatContactListEx.setChildDivider(getResources().getDrawable(R.drawable.list_item_divider));

    }

    public void reload() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Item decoration that sets the given pixel space on the left and right of every RecyclerView
     * item, leaving top and bottom untouched.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
        }
    }
}
