/*
 * Shows a two-tab messaging screen: a message list and a contact fragment, both in one frame, with
 * a tab bar that switches between them by hiding and showing. The account role decides which
 * contact fragment class is created or restored, and the hide and show code makes the same role
 * check so it addresses the fragment that exists. mCurShowFragmentIndex records the visible tab.
 * The search box uses it to choose which event code to record and passes it to IMSearchActivity as
 * "top_type". Tab changes and screen opening each record an event code through Buried.buried.
 */
package com.cmcc.andedu_phone.activity.a2_im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_im.IMContactFragment;
import com.cmcc.andedu_phone.fragment.a2_im.IMContactParentFragment;
import com.cmcc.andedu_phone.fragment.a2_im.IMMessageListFragment;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

public class IMActivity extends BaseActivity {

    /**
     * Starts at 0 (TAB_MESSAGE), which matches onCreate showing the message fragment and hiding
     * the contact one; it changes only in changeTab.
     */
    public int mCurShowFragmentIndex;
    private RadioGroup radioGroup;
    private ImageButton titleBack;
    private TextView editText;

    /**
     * IMSearchActivity reads this value as topType, where 0 puts chat results in the upper list
     * and any other value puts contacts there.
     */
    public static final int TAB_MESSAGE = 0;
    public static final int TAB_CONTACT = 1;
    //首页面板(0消息;1通讯录;)

    private IMMessageListFragment imMessageListFragment;
    /**
     * Only one of these two fields is set, chosen by getRole() == 1; hideFragment and showFragment
     * repeat that check, so they assume the role has not changed since onCreate.
     */
    private IMContactFragment imContactFragment;
    private IMContactParentFragment imContactParentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_im_contact);

        titleBack = findViewById(R.id.title_back);
        editText = findViewById(R.id.search_et);

        titleBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        // The event code depends on the current tab, then the tab index goes to the search screen,
        // e.g. from the contact tab top_type is 1 and contacts are listed first.
        editText.setOnClickListener(view -> {
            if (mCurShowFragmentIndex == TAB_MESSAGE) {
                Buried.buried("A301", "A30100303");
            } else if (mCurShowFragmentIndex == TAB_CONTACT) {
                Buried.buried("A301", "A30100305");
            }

            Intent intent = new Intent(IMActivity.this, IMSearchActivity.class);
            intent.putExtra("top_type", mCurShowFragmentIndex);
            startActivity(intent);
        });

        radioGroup = (RadioGroup) findViewById(R.id.rgTabBar);
        radioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If state was saved but no "message" fragment is found, the else branch builds a fresh
        // pair.
        if (savedInstanceState != null && fragmentManager.findFragmentByTag("message") != null) {
            // Reuse the fragments the manager restored instead of adding new copies.
            imMessageListFragment = (IMMessageListFragment) fragmentManager.findFragmentByTag("message");
            // The restored "contact" fragment is cast to the class the same role check would have
            // added, so the cast matches what was added.
            if (getCurrentAccount().getRole() == 1) {
                imContactFragment = (IMContactFragment) fragmentManager.findFragmentByTag("contact");
            } else {
                imContactParentFragment = (IMContactParentFragment) fragmentManager.findFragmentByTag("contact");
            }
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            imMessageListFragment = IMMessageListFragment.newInstance();
            // Both fragments share the frame; the tags "message" and "contact" are how a later
            // restore finds them, and only the message fragment starts visible.
            fragmentTransaction.add(R.id.frame, imMessageListFragment, "message").show(imMessageListFragment);
            if (getCurrentAccount().getRole() == 1) {
                imContactFragment = IMContactFragment.newInstance();
                fragmentTransaction.add(R.id.frame, imContactFragment, "contact").hide(imContactFragment);
            } else {
                imContactParentFragment = IMContactParentFragment.newInstance();
                fragmentTransaction.add(R.id.frame, imContactParentFragment, "contact").hide(imContactParentFragment);
            }

            fragmentTransaction.commit();
        }

        Buried.buried("A301", "A30100301");
    }

    /**
     * Maps radio button ids to tab indices; any other checked id is ignored.
     */
    RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = (RadioGroup radioGroup, int checkId) -> {
        switch (checkId) {
            case R.id.rbTab1:
                changeTab(TAB_MESSAGE);
                break;
            case R.id.rbTab2:
                changeTab(TAB_CONTACT);
                break;
        }
    };

    /**
     * The index is stored before showFragment so the search box sees the new tab; an index other
     * than 0 or 1 changes nothing.
     */
    private void changeTab(int selIndex) {
        switch (selIndex) {
            case TAB_MESSAGE:
                mCurShowFragmentIndex = TAB_MESSAGE;
                showFragment(mCurShowFragmentIndex);
                Buried.buried("A301", "A30100302");
                break;
            case TAB_CONTACT:
                mCurShowFragmentIndex = TAB_CONTACT;
                showFragment(mCurShowFragmentIndex);
                Buried.buried("A301", "A30100304");
                break;
        }
    }

    /**
     * Hides both fragments in a transaction of its own, committed before showFragment builds its
     * show transaction.
     */
    private void hideFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(imMessageListFragment);
        if (getCurrentAccount().getRole() == 1) {
            fragmentTransaction.hide(imContactFragment);
        } else {
            fragmentTransaction.hide(imContactParentFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Two transactions are committed in order, hide-all then show-one, so only the chosen fragment
     * ends visible. A position other than 0 or 1 leaves both hidden.
     */
    public void showFragment(int position) {
        hideFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (position) {
            case TAB_MESSAGE:
                fragmentTransaction.show(imMessageListFragment);
                break;
            case TAB_CONTACT:
                if (getCurrentAccount().getRole() == 1) {
                    fragmentTransaction.show(imContactFragment);
                } else {
                    fragmentTransaction.show(imContactParentFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

}
