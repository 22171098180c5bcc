/*
 * Searches locally stored chat messages and contacts for the text submitted with the keyboard's
 * search action, and shows each non-empty result set in its own list. The caller's "top_type"
 * decides which of the two layout slots holds chat results and which holds contacts. onCreate
 * binds the views and adapters once. fetchData clears and refills the same two lists, notifies the
 * adapters and shows the empty layout when both result sets are empty. The keyboard is opened
 * automatically after a short delay.
 */
package com.cmcc.andedu_phone.activity.a2_im;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_im.ChatListAdapter;
import com.cmcc.andedu_phone.adapter.a2_im.IMContactAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ClassUsers;
import com.cmcc.andedu_phone.bean.message.Chat;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing the editor listener lets the search field send its IME actions to onEditorAction.
 */
public class IMSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private TextView titleCancel;
    private EditText editText;
    private LinearLayout chatLayout;
    private TextView chatListHeaderTv;
    private RecyclerView chatRecyclerView;
    private LinearLayout contactLayout;
    private TextView contactListHeaderTv;
    private RecyclerView contactRecyclerView;
    private LinearLayout emptyLayout;

    private ChatListAdapter chatAdapter;
    private IMContactAdapter contactAdapter;

    private List<Chat> chatList;
    private List<ClassUsers> contactList;

    private int topType;//其他页面传过来，用于确定显示哪个列表优先;0最近聊天;1通讯录;
    /**
     * Holds the text from the latest search action; fetchData runs only when it is non-empty.
     */
    private String keyword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_im_search);

        // Defaults to 0 (chat first) when the extra is missing.
        topType = getIntent().getIntExtra("top_type", 0);

        titleCancel = findViewById(R.id.title_cancel);
        editText = findViewById(R.id.search_et);
        titleCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        editText.setOnEditorActionListener(this);
        editText.requestFocus();

        // Swaps slot assignment: topType 0 puts chats in slot 1 and contacts in slot 2; any other
        // value, such as 1 from the contact tab, puts contacts on top.
        if (topType == 0) {
            chatLayout = findViewById(R.id.list_layout_1);
            chatListHeaderTv = findViewById(R.id.list_header_tv1);
            chatRecyclerView = findViewById(R.id.recyclerView1);

            contactLayout = findViewById(R.id.list_layout_2);
            contactListHeaderTv = findViewById(R.id.list_header_tv2);
            contactRecyclerView = findViewById(R.id.recyclerView2);
        } else {
            chatLayout = findViewById(R.id.list_layout_2);
            chatListHeaderTv = findViewById(R.id.list_header_tv2);
            chatRecyclerView = findViewById(R.id.recyclerView2);

            contactLayout = findViewById(R.id.list_layout_1);
            contactListHeaderTv = findViewById(R.id.list_header_tv1);
            contactRecyclerView = findViewById(R.id.recyclerView1);
        }
        emptyLayout = findViewById(R.id.list_layout_empty);

        chatListHeaderTv.setText("聊天记录");
        contactListHeaderTv.setText("联系人");

        // These list objects are handed to the adapters and later cleared and refilled in place by
        // fetchData, which then notifies the adapters.
        chatList = new ArrayList<>();
        chatAdapter = new ChatListAdapter(this, chatList);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerView.setAdapter(chatAdapter);

        contactList = new ArrayList<>();
        contactAdapter = new IMContactAdapter(this, contactList);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactRecyclerView.setAdapter(contactAdapter);

        showSoftKeyboard();
    }

    /**
     * Queries chats and contacts separately, toggling each list's layout by whether it has
     * results, then shows the empty layout if both are empty.
     */
    private void fetchData() {
        emptyLayout.setVisibility(View.GONE);

        //search stored chat messages
        List<Chat> temp = BaseApplication.getInstance().getDB().searchIMMessage(keyword);
        chatList.clear();
        if (temp != null && temp.size() > 0) {
            chatLayout.setVisibility(View.VISIBLE);
            chatList.addAll(temp);
        } else {
            chatLayout.setVisibility(View.GONE);
        }
        chatAdapter.notifyDataSetChanged();

        // Role 1 queries contact category 0, any other role category 1; the second argument is
        // null and filtering is done below in memory.
        int category = getCurrentAccount().getRole() == 1 ? 0 : 1;
        List<ClassUsers> temp2 = BaseApplication.getInstance().getDB().searchIMContact(category, null);
        contactList.clear();
        List<ClassUsers> temp3 = new ArrayList<>();
        if (temp2 != null && temp2.size() > 0) {
            //match name contains key word
            for (ClassUsers classUsers : temp2) {
                // Case-sensitive substring match on the true name: keyword "an" matches "Dan" but
                // not "Anna".
                if (classUsers.getTrueName().contains(keyword)) {
                    temp3.add(classUsers);
                }
            }
            if (temp3.size() > 0) {
                contactLayout.setVisibility(View.VISIBLE);
                contactList.addAll(temp3);
            } else {
                contactLayout.setVisibility(View.GONE);
            }
        } else {
            contactLayout.setVisibility(View.GONE);
        }
        contactAdapter.notifyDataSetChanged();

        // Both checks cover null or empty chat results and no matching contacts, so only the empty
        // layout remains visible.
        if ((temp == null || temp.size() == 0) && temp3.size() == 0) {
            chatLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 自动打开键盘
     */
    private void showSoftKeyboard() {
        //延时500ms自动弹出
        Timer timer = new Timer();
        // Fires once after 500 ms on the Timer's own thread; cancelling inside run ends that Timer
        // after the single run.
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled, but true is returned for every action, so all editor
        // actions are consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            SoftKeyboardUtils.hideSystemSoftKeyboard(this);

            keyword = editText.getText().toString();
            // An empty keyword skips the database and shows only the empty layout.
            if (!TextUtils.isEmpty(keyword)) {
                emptyLayout.setVisibility(View.GONE);
                fetchData();
            } else {
                chatLayout.setVisibility(View.GONE);
                contactLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            // The event is recorded for every search action, empty keyword included, with the code
            // chosen by topType.
            if (topType == 0) {
                Buried.buried("A301", "A30100303");
            } else {
                Buried.buried("A301", "A30100305");
            }
        }
        return true;
    }

}
