/*
 * Hosts the message inbox screen, whose tabs depend on the signed-in account's role. onCreate
 * first recovers fragments the FragmentManager restored, matched by the class simple names used as
 * their tags. It then builds either four teacher tabs (received, sent, drafts, chat) or three
 * parent tabs (homework, notice, chat). Each tab selection runs a switch method that hides the
 * other fragments and adds the chosen one on first use or shows it afterward, all in
 * home_container. The intent's "type" extra picks which tab opens first, and the chat fragment
 * field is shared by both role layouts.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_im.IMMessageListFragment;
import com.cmcc.andedu_phone.fragment.a2_inbox.DraftsFragment;
import com.cmcc.andedu_phone.fragment.a2_inbox.NoticeFragment;
import com.cmcc.andedu_phone.fragment.a2_inbox.ReceiverFragment;
import com.cmcc.andedu_phone.fragment.a2_inbox.SendFragment;
import com.cmcc.andedu_phone.fragment.a2_inbox.WorkFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ReceiverMessageActivity extends BaseActivity {


    /**
     * Teacher tab positions; they equal both the "type" extra values and the indexes
     * switchFragmentTeacher receives.
     */
    public final static int INDEX_RECEIVE_BOX = 0;//收件箱
    public final static int INDEX_SEND_BOX = 1;//发件箱
    public final static int INDEX_DRAFT_BOX = 2;//草稿箱
    /**
     * Also read by the parent layout, where type 3 selects its chat tab at position 2.
     */
    public final static int INDEX_CHAT = 3;

    /**
     * Parent "type" values, offset by one from the parent tab positions (homework is tab 0, notice
     * tab 1). Their numbers overlap the teacher constants, so what a given type means depends on
     * the account role.
     */
    public final static int INDEX_HOMEWORK = 1;
    public final static int INDEX_NOTICE = 2;

    /**
     * Tab labels for the current role; getTabView reads them by tab position.
     */
    private ArrayList<String> titles;
    /**
     * Each fragment field stays null until its tab is first selected or it is restored, and null
     * means it has not been added to the container.
     */
    private ReceiverFragment receiverFragment;
    private SendFragment sendFragment;
    private DraftsFragment draftsFragment;
    private WorkFragment workFragment;
    private NoticeFragment noticeFragment;
    private IMMessageListFragment chatFragment;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_receiver_message);
        // Must run after setContentView so the title_back view exists when the generated binding
        // looks it up.
        ButterKnife.bind(this);
        tabLayout = findViewById(R.id.main_message_layout);
        if (savedInstanceState != null) {
            // Reuse fragments restored by the FragmentManager instead of adding new ones.
            FragmentManager fm = getSupportFragmentManager();
            // These tags match those passed to transaction.add in the switch methods, so a
            // restored fragment is found here and later shown instead of being added a second
            // time.
            receiverFragment = (ReceiverFragment) fm.findFragmentByTag(ReceiverFragment.class.getSimpleName());
            sendFragment = (SendFragment) fm.findFragmentByTag(SendFragment.class.getSimpleName());
            draftsFragment = (DraftsFragment) fm.findFragmentByTag(DraftsFragment.class.getSimpleName());
            workFragment = (WorkFragment) fm.findFragmentByTag(WorkFragment.class.getSimpleName());
            noticeFragment = (NoticeFragment) fm.findFragmentByTag(NoticeFragment.class.getSimpleName());
            chatFragment = (IMMessageListFragment) fm.findFragmentByTag(IMMessageListFragment.class.getSimpleName());
        }
        // With no current account neither layout is built, leaving the tab bar empty and no
        // fragment shown.
        if (getCurrentAccount() != null) {
            int role = getCurrentAccount().getRole();
            // Role 1 gets the teacher layout; any other role value gets the parent layout.
            if (role == 1) {
                iniViewTeacher();
            } else {
                iniViewParent();
            }
        }
    }

    private void iniViewTeacher() {
        titles = new ArrayList<>();
        titles.add("收件箱");
        titles.add("发件箱");
        titles.add("草稿箱");
        titles.add("聊天");
        // The listener has to be registered before the tabs are added: TabLayout selects the first
        // tab added to an empty bar and fires onTabSelected, which is what puts the receiver
        // fragment on screen.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragmentTeacher(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The count matches the four titles above, since getTabView indexes titles by i.
        for (int i = 0; i < 4; ++i) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(titles, i)));
        }

        // The default 0 keeps the first tab. Selecting a tab that is already selected fires
        // onTabReselected, which does nothing, so case 0 changes nothing. For example, type 2
        // selects tab 2, and switchFragmentTeacher(2) hides the receiver fragment and adds the
        // drafts fragment.
        int index = getIntent().getIntExtra("type", 0);
        switch (index) {
            case INDEX_RECEIVE_BOX:
                tabLayout.getTabAt(0).select();
                break;
            case INDEX_SEND_BOX:
                tabLayout.getTabAt(1).select();
                break;
            case INDEX_DRAFT_BOX:
                tabLayout.getTabAt(2).select();
                break;
            case INDEX_CHAT:
                tabLayout.getTabAt(3).select();
                break;
            // Any other type value leaves the first tab selected.
            default:
                break;
        }
    }

    private void iniViewParent() {
        titles = new ArrayList<>();
        // Order sets the tab positions that switchFragmentParent expects: 0 homework, 1 notice, 2
        // chat.
        titles.add("作业");
        titles.add("通知");
        titles.add("聊天");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragmentParent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The count matches the three parent titles.
        for (int i = 0; i < 3; ++i) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(titles, i)));
        }
        // The default 1 is INDEX_HOMEWORK, which maps to tab 0, already selected when the tabs
        // were added. For example, type 3 (INDEX_CHAT) selects tab 2, the chat tab.
        int index = getIntent().getIntExtra("type", 1);
        switch (index) {
            case INDEX_HOMEWORK:
                tabLayout.getTabAt(0).select();
                break;
            case INDEX_NOTICE:
                tabLayout.getTabAt(1).select();
                break;
            case INDEX_CHAT:
                tabLayout.getTabAt(2).select();
                break;
            default:
                break;
        }
    }

    /**
     * Hides every other existing teacher fragment, then shows the chosen one or creates it and
     * adds it tagged with its class simple name. All steps go into one transaction, so the hide
     * and show apply together.
     */
    private void switchFragmentTeacher(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case INDEX_RECEIVE_BOX:
                if (null != sendFragment) {
                    transaction.hide(sendFragment);
                }
                if (null != draftsFragment) {
                    transaction.hide(draftsFragment);
                }
                if (null != chatFragment) {
                    transaction.hide(chatFragment);
                }
                // The first visit creates the fragment and later visits reuse it. Hidden fragments
                // stay added, so each tab keeps its state across tab changes.
                if (null == receiverFragment) {
                    receiverFragment = new ReceiverFragment();
                    transaction.add(R.id.home_container, receiverFragment, receiverFragment.getClass().getSimpleName());
                } else {
                    transaction.show(receiverFragment);
                }
                break;
            case INDEX_SEND_BOX:
                if (null != receiverFragment) {
                    transaction.hide(receiverFragment);
                }
                if (null != draftsFragment) {
                    transaction.hide(draftsFragment);
                }
                if (null != chatFragment) {
                    transaction.hide(chatFragment);
                }
                if (null == sendFragment) {
                    sendFragment = new SendFragment();
                    transaction.add(R.id.home_container, sendFragment, sendFragment.getClass().getSimpleName());
                } else {
                    transaction.show(sendFragment);
                }
                break;
            case INDEX_DRAFT_BOX:
                if (null != receiverFragment) {
                    transaction.hide(receiverFragment);
                }
                if (null != sendFragment) {
                    transaction.hide(sendFragment);
                }
                if (null != chatFragment) {
                    transaction.hide(chatFragment);
                }
                if (null == draftsFragment) {
                    draftsFragment = new DraftsFragment();
                    transaction.add(R.id.home_container, draftsFragment, draftsFragment.getClass().getSimpleName());
                } else {
                    transaction.show(draftsFragment);
                }
                break;
            case INDEX_CHAT:
                if (null != receiverFragment) {
                    transaction.hide(receiverFragment);
                }
                if (null != sendFragment) {
                    transaction.hide(sendFragment);
                }
                if (null != draftsFragment) {
                    transaction.hide(draftsFragment);
                }
                if (null == chatFragment) {
                    chatFragment = IMMessageListFragment.newInstance();
                    transaction.add(R.id.home_container, chatFragment, chatFragment.getClass().getSimpleName());
                } else {
                    transaction.show(chatFragment);
                }
                break;
            // An unknown index commits an empty transaction, leaving the current fragment visible.
            default:
                break;
        }
        // 允许状态丢失，避免在onSaveInstanceState之后提交时抛出异常
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the same hide-then-add-or-show pattern as switchFragmentTeacher, over the parent
     * fragments. Because chatFragment is the same field and tag, a restored chat fragment is
     * reused here too.
     */
    private void switchFragmentParent(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // index为标签位置：0作业，1通知，2聊天
        switch (index) {
            case 0:
                if (null != noticeFragment) {
                    transaction.hide(noticeFragment);
                }
                if (null != chatFragment) {
                    transaction.hide(chatFragment);
                }
                if (null == workFragment) {
                    workFragment = new WorkFragment();
                    transaction.add(R.id.home_container, workFragment, workFragment.getClass().getSimpleName());
                } else {
                    transaction.show(workFragment);
                }
                break;
            case 1:
                if (null != workFragment) {
                    transaction.hide(workFragment);
                }
                if (null != chatFragment) {
                    transaction.hide(chatFragment);
                }
                if (null == noticeFragment) {
                    noticeFragment = new NoticeFragment();
                    transaction.add(R.id.home_container, noticeFragment, noticeFragment.getClass().getSimpleName());
                } else {
                    transaction.show(noticeFragment);
                }
                break;
            case 2:
                if (null != workFragment) {
                    transaction.hide(workFragment);
                }
                if (null != noticeFragment) {
                    transaction.hide(noticeFragment);
                }
                // The chat fragment comes from its factory method and is tagged like the others,
                // so it can be found again after recreation.
                if (null == chatFragment) {
                    chatFragment = IMMessageListFragment.newInstance();
                    transaction.add(R.id.home_container, chatFragment, chatFragment.getClass().getSimpleName());
                } else {
                    transaction.show(chatFragment);
                }
                break;
            default:
                break;
        }
        // 允许状态丢失，避免在onSaveInstanceState之后提交时抛出异常
        transaction.commitAllowingStateLoss();
    }

    /**
     * Wraps the title in a RelativeLayout so the text sits centered in the tab's custom view.
     * Position must be below titles.size(), or get throws.
     */
    private View getTabView(ArrayList<String> titles, int position) {
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        TextView mTextView = new TextView(this);
        mTextView.setText(titles.get(position));
        layout.addView(mTextView, params);
        return layout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound by ReceiverMessageActivity_ViewBinding during ButterKnife.bind in onCreate; tapping
     * the title bar's back view closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
