/*
 * Hosts a two-tab chat screen (messages and contacts) plus a contact search. The tab rows call
 * showMainLayoutView, which opens a fragment transaction, hides any tagged tab fragment, shows or
 * adds the fragment for the chosen tab, and commits; indexButton then recolours the tab icons to
 * match. Focusing the search box opens a PopupWindow under line1. Typing swaps the popup's
 * placeholder for the search-results RecyclerView, and dismissing the popup clears the text, the
 * focus and the cancel button. The back key and onDestroy dismiss the popup first.
 */
package com.cmcc.andedu_phone.activity.chat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.chat.ChatSearchContactAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatListActivity extends BaseActivity {

    private FragmentTransaction mFragmentTransaction;
    private ChatMessageFragment chatMessageFragment;
    private ChatContactListFragment chatContactListFragment;
    private ChatTeacherContactListFragment chatTeacherContactListFragment;
    private LinearLayout contactLl;
    private LinearLayout messgeLl;
    private ImageView contactIcon;
    private TextView contactTv;
    private ImageView messgeIcon;
    private TextView messgeTv;
    /**
     * Tab indices passed to showMainLayoutView and indexButton; any other value shows no fragment
     * and leaves the tab colours unchanged.
     */
    public static final int MESSAGE = 0;
    public static final int CONTACT = 1;
    private View line1;
    private ChatSearchContactAdapter chatSearchContactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatlist);
        contactLl = (LinearLayout) findViewById(R.id.contact_ll);
        contactLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainLayoutView(CONTACT);
            }
        });
        messgeLl = (LinearLayout) findViewById(R.id.messge_ll);
        messgeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainLayoutView(MESSAGE);
            }
        });
        contactIcon = (ImageView) findViewById(R.id.contact_icon);
        contactTv = (TextView) findViewById(R.id.contact_tv);
        messgeIcon = (ImageView) findViewById(R.id.messge_icon);
        messgeTv = (TextView) findViewById(R.id.messge_tv);


        // Only a fresh start selects the message tab; after recreation, the fragment manager
        // restores the added fragments with their shown or hidden state.
        if (savedInstanceState == null) {
            int showTabIndex = MESSAGE;
            showMainLayoutView(showTabIndex);
        }

        line1 = findViewById(R.id.line1);

        // The popup layout is inflated without a parent and shown later inside a PopupWindow;
        // popContentView is its placeholder, visible while the search text is empty.
        popview = LayoutInflater.from(this).inflate(R.layout.item_dark_view_layout, null);
        searchTv = (EditText) findViewById(R.id.search_tv);
        popContentView = popview.findViewById(R.id.pop_view);
        searchContactLl = (FrameLayout) findViewById(R.id.search_contact_ll);
        searchContactRv = (RecyclerView) findViewById(R.id.search_contact_rv);
        // Placeholder search data: 14 group strings and one second-list string for
        // ChatSearchContactAdapter.
        List<String> groupList = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            groupList.add("test" + i);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            list.add("test2" + i);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchContactRv.setLayoutManager(linearLayoutManager);

        chatSearchContactAdapter = new ChatSearchContactAdapter(this, groupList,list);
        searchContactRv.setAdapter(chatSearchContactAdapter);
        searchContactRv.setOverScrollMode(View.OVER_SCROLL_NEVER);



        cancelSearch = (TextView) findViewById(R.id.cancel_search);
        cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and dismisses the popup; the dismiss listener then
                // clears the text and focus and hides this button.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if(popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        searchTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.d("weiwei", "onFocusChange1 " + hasFocus);
                // Each focus gain builds a new full-width PopupWindow anchored under line1.
                if (hasFocus) {
                    popupWindow = new PopupWindow(popview,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow
                            .showAsDropDown(line1, 0, 0);
                    // The popup is made non-focusable so key input keeps going to searchTv;
                    // update() below applies this and the input-method settings to the window that
                    // is already showing.
                    popupWindow.setFocusable(false);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LogUtils.d("weiwei", "onDismiss");
                            // Clearing focus here means the next tap on the search box gains focus
                            // again and reopens the popup.
                            searchTv.setText("");
                            searchTv.clearFocus();
                            cancelSearch.setVisibility(View.GONE);
                        }
                    });
                    popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    popupWindow.update();
                    cancelSearch.setVisibility(View.VISIBLE);
                }

            }
        });
        searchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.d("weiwei", "searchTv getText " + searchTv.getText().toString());
                LogUtils.d("weiwei", "afterTextChanged s " + s);
                // Any non-empty text shows the results list and hides the placeholder; empty text,
                // for example after deleting the last character, reverses this.
                if (searchTv.getText() != null && searchTv.getText().toString().length() > 0) {
                    popContentView.setVisibility(View.GONE);
                    searchContactLl.setVisibility(View.VISIBLE);
                    LogUtils.d("weiwei", "afterTextChanged 123 ");
                } else {
                    popContentView.setVisibility(View.VISIBLE);
                    searchContactLl.setVisibility(View.GONE);
                    LogUtils.d("weiwei", "afterTextChanged 456 ");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        LogUtils.d("weiwei", "onBackPressed = ");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("weiwei", "keycode = " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the popup is showing, the back key only dismisses it and is consumed;
            // otherwise it is handled normally.
            if(popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private View popview, popContentView;
    private EditText searchTv;
    private TextView cancelSearch;
    private FrameLayout searchContactLl;
    private RecyclerView searchContactRv;

    private PopupWindow popupWindow;

    /**
     * Needs mFragmentTransaction already created by showMainLayoutView; hides both tagged
     * fragments so that only the one shown next is visible.
     */
    private void hideFragments() {
        if (getSupportFragmentManager().findFragmentByTag("chatMessageFragment") != null) {
            mFragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag("chatMessageFragment"));
        }
        if (getSupportFragmentManager().findFragmentByTag("chatContactListFragment") != null) {
            mFragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag("chatContactListFragment"));
        }
    }

    public void showMainLayoutView(int showTabIndex) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments();
        //设置显示的Fragment
        switch (showTabIndex) {

            case MESSAGE:
                // An existing, added fragment is shown and reloaded; otherwise a new one is added
                // into fl_tabfragment under its tag.
                if (getSupportFragmentManager().findFragmentByTag("chatMessageFragment") != null
                        && getSupportFragmentManager().findFragmentByTag("chatMessageFragment").isAdded()) {
                    chatMessageFragment = (ChatMessageFragment) getSupportFragmentManager().findFragmentByTag("chatMessageFragment");
                    mFragmentTransaction.show(chatMessageFragment);
                    chatMessageFragment.reload();
                } else {
                    chatMessageFragment = new ChatMessageFragment();
                    mFragmentTransaction.add(R.id.fl_tabfragment, chatMessageFragment,
                            "chatMessageFragment");
                }
                indexButton(showTabIndex);
                break;
            case CONTACT:
                if (getSupportFragmentManager().findFragmentByTag("chatContactListFragment") != null
                        && getSupportFragmentManager().findFragmentByTag("chatContactListFragment").isAdded()) {
                    // The contact tab's tag is "chatContactListFragment", but this class only ever
                    // adds a ChatTeacherContactListFragment under it, and the cast relies on that.
                    chatTeacherContactListFragment = (ChatTeacherContactListFragment) getSupportFragmentManager().findFragmentByTag("chatContactListFragment");
                    mFragmentTransaction.show(chatTeacherContactListFragment);
                    chatTeacherContactListFragment.reload();
                } else {
                    chatTeacherContactListFragment = new ChatTeacherContactListFragment();
                    mFragmentTransaction.add(R.id.fl_tabfragment, chatTeacherContactListFragment,
                            "chatContactListFragment");
                }
                indexButton(showTabIndex);
                break;

            default:
                break;
        }
        // commitAllowingStateLoss lets a tab switch commit even after state is saved, but that
        // change is lost if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The selected tab gets its active icon and opaque blue text 0xFF0096FF; the other tab gets
     * its dark icon and gray text.
     */
    private void indexButton(int showTabIndex) {

        switch (showTabIndex) {
            case MESSAGE:
                messgeIcon.setImageResource(R.drawable.chat_list_icon);
                messgeTv.setTextColor(0xFF0096FF);
                contactIcon.setImageResource(R.drawable.chat_contact_icon_dark);
                contactTv.setTextColor(Color.GRAY);
                break;
            case CONTACT:
                messgeIcon.setImageResource(R.drawable.chat_list_icon_dark);
                messgeTv.setTextColor(Color.GRAY);
                contactIcon.setImageResource(R.drawable.chat_contact_icon);
                contactTv.setTextColor(0xFF0096FF);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps the popup window from outliving the activity's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();

    }


}
