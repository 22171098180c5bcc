/*
 * Hosts a two-page tabbed screen: onCreate builds the two fragments and a matching title list,
 * hands both to a pager adapter and ties the tab strip to the pager. A click listener inflates a
 * new popup menu on each click, shows it under the clicked view and keeps iv_mc visible until the
 * popup is dismissed. The menu entries start other screens, two of them with request codes so that
 * results come back to onActivityResult. A scan result is decrypted, URL-decoded and parsed as
 * JSON, and its type and id fields choose a friend detail screen, a group detail screen or the
 * scan-failed screen.
 */
package com.cmcc.andedu_phone.activity.message;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.app.QrCaptureActivity;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.main.MainFriendsFragment;
import com.cmcc.andedu_phone.fragment.main.MainMessageFragment;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.google.android.material.tabs.TabLayout;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:消息 页面
 */
public class MessageActivity extends BaseActivity {
    private RelativeLayout common_title;

    private ViewPager viewPager;

    private MyPageAdapter mMyPageAdapter;

    private ImageView iv_mc;

    private ArrayList<Fragment> fragmentList;

    private ArrayList<String> titles;

    private TabLayout tabLayout;

    private PopupWindow popupWindow;

    private View popView;

    private LayoutInflater mLayoutInflater;

    /**
     * Request code for the group-creation screen; the switch in onActivityResult only has a case
     * for REQUEST_CODE_SCAN.
     */
    private static final int REQUEST_ADD_GROUP = 2222;

    /**
     * Request code for the QR scanner, matched by the only case in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0;// 二维码扫描

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_message);
        // 对Activity根页面做键盘顶起处理
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitleWhite(R.string.message);// 统一标题
        mLayoutInflater = LayoutInflater.from(this);
        // Must run before the pager and tab setup below, because viewPager and tabLayout are only
        // looked up here.
        initView();
        fragmentList = new ArrayList<Fragment>();
        titles = new ArrayList<String>();
        // Title at index i labels the fragment at index i, so both lists must keep the same order
        // and length.
        titles.add("消息");
        titles.add("好友");
        Fragment mMainMessageFragment = new MainMessageFragment();
        Fragment mMainFriendsFragment = new MainFriendsFragment();

        fragmentList.add(mMainMessageFragment);
        fragmentList.add(mMainFriendsFragment);

        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(mMyPageAdapter);

        // Fixed mode shows both tabs at once; setupWithViewPager then builds one tab per adapter
        // page.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // The first color is for unselected tab text and the second is for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color),
                getResources().getColor(R.color.edu_blue));
    }

    public void initView() {
        common_title = (RelativeLayout) findViewById(R.id.common_title);
        tabLayout = (TabLayout) findViewById(R.id.main_message_layout);
        viewPager = (ViewPager) findViewById(R.id.main_message_viewPager);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
    }

    // 点击按钮显示添加弹窗

    OnSingleClickListener addMessageListener = new OnSingleClickListener() {

        @Override
        public void doOnClick(View view) {
            // Shown before the popup opens and hidden again in the dismiss listener, so it is
            // visible exactly while the popup is open.
            iv_mc.setVisibility(View.VISIBLE);
            // The popup is rebuilt on each click, and showPopuwindow relies on popupWindow and
            // popView being set here first.
            initPopupwindow();// 初始化popupview
            showPopuwindow(view);// 显示popupwindow

        }
    };

    /**
     * Shows the popup 10 px below the anchor, then sets the dismiss listener, focus and
     * outside-touch dismissal; update() applies these to the window that is already showing, and
     * the menu view is animated last.
     */
    private void showPopuwindow(final View parent) {

        // 设置好弹框后显示

        popupWindow.showAsDropDown(parent, 0, 10);
        int offsetY = 0;// y轴上的偏移
        // Screen position of the title's right view, taken together with the status bar height
        // looked up from the platform dimen resource.
        int[] pLocation = new int[2];
        common_title_right.getLocationOnScreen(pLocation);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        offsetY += getResources().getDimensionPixelSize(resourceId);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup also clears the anchor's selected state and hides iv_mc
                // again.
                parent.setSelected(false);
                iv_mc.setVisibility(View.GONE);
            }
        });
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        AnimationFactory.playAnimation(6, null, popView, 200, null);
    }

    private void initPopupwindow() {
        // Inflated with no parent, so the popup's WRAP_CONTENT size below decides its width and
        // height.
        popView = mLayoutInflater.inflate(R.layout.main_message_popupwindow_add, null);
        // 设计点击效果
        LinearLayout message_add_friends = (LinearLayout) popView.findViewById(R.id.message_add_friends);
        LinearLayout message_create_group = (LinearLayout) popView.findViewById(R.id.message_create_group);
        LinearLayout message_delete = (LinearLayout) popView.findViewById(R.id.message_clear);
        LinearLayout message_password = (LinearLayout) popView.findViewById(R.id.message_clear);
        LinearLayout message_about = (LinearLayout) popView.findViewById(R.id.message_clear);
        /**
         * Viewgroup.LayoutParams.wrap_content 弹窗显示的控件宽度，和内容一样宽 可以换成px数字
         */
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        message_add_friends.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 添加好友
                Intent intent = new Intent(MessageActivity.this, AddFriendActivity.class);
                startActivity(intent);
            }
        });

        message_create_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 创建讨论组
                Intent intent = new Intent(MessageActivity.this, CreateGroupActivity.class);
                // Result arrives with REQUEST_ADD_GROUP.
                startActivityForResult(intent, REQUEST_ADD_GROUP);
            }
        });

        // This entry opens the QR scanner, whose result is handled in onActivityResult.
        LinearLayout llScan = (LinearLayout) popView.findViewById(R.id.message_clear);
        llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 扫描二维码
                Intent openCameraIntent = new Intent(MessageActivity.this, QrCaptureActivity.class);
                startActivityForResult(openCameraIntent, REQUEST_CODE_SCAN);
                // 关闭旁边选项框
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request is handled; any other request code is ignored.
        switch (requestCode) {
        case REQUEST_CODE_SCAN:
            if (resultCode == RESULT_OK) {
                // Assumes a RESULT_OK scan always comes back with an Intent whose extras hold
                // "result".
                Bundle bundle = data.getExtras();
                String id = bundle.getString("result");
                String key = "";
                // A failure here is only logged, and the JSON step below then decides which screen
                // opens.
                try {
                    // Des3 decryption runs first and the URL decoding runs second, in that order.
                    key = URLDecoder.decode(Des3.decode(id), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject json = new JSONObject(key);
                    // optString returns an empty string for a missing key, so the isEmpty checks
                    // below also catch absent fields.
                    String type = json.optString("andedu_type");
                    String userId = json.optString("andedu_id");
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(userId)) {
                        // Example: type "2" with andedu_id "123" opens FriendsDetailActivity with
                        // userId "123".
                        if ("2".equals(type)) {
                            Intent intent = new Intent(MessageActivity.this, FriendsDetailActivity.class);
                            intent.putExtra("userId", userId);
                            startActivity(intent);
                        } else if ("1".equals(type)) {
                            String gid = json.optString("andedu_gid");
                            if (TextUtils.isEmpty(gid)) {
                                startActivity(new Intent(MessageActivity.this, ScanFailedActivity.class));
                            } else {
                                Intent intent = new Intent(MessageActivity.this, GroupDetailActivity.class);
                                intent.putExtra("groupId", userId);
                                intent.putExtra("andedu_gid", gid);
                                intent.putExtra(GroupDetailActivity.TYPE, 2);
                                startActivity(intent);
                            }
                        } else {
                            // Any other type value ends on the scan-failed screen, as do missing
                            // fields and unparseable JSON.
                            startActivity(new Intent(MessageActivity.this, ScanFailedActivity.class));
                        }
                    } else {
                        startActivity(new Intent(MessageActivity.this, ScanFailedActivity.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    startActivity(new Intent(MessageActivity.this, ScanFailedActivity.class));
                }
            }
            break;
        }
    }

}
