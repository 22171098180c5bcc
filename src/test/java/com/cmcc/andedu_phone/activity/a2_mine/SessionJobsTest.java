package com.cmcc.andedu_phone.activity.a2_mine;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.login.RegisterActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.adapter.LoginRoleListAdapter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Session jobs reached from the mine tab: switch role, log out, cancel the account, customer service. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private AppServer server;

    @Before
    public void setUp() {
        server = TestHost.server();
    }

    /** The mine tab of the signed-in user. */
    private MineFragment mine(AppServer.User user) {
        TestHost.signIn(user);
        return TestHost.host(new MineFragment());
    }

    /** A row of the mine tab's menu, by its text. */
    private static View row(MineFragment mine, String text) {
        ViewGroup menu = mine.getView().findViewById(R.id.mine_menu_layout);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView t = menu.getChildAt(i).findViewById(R.id.mine_menu_text);
            if (t != null && text.contentEquals(t.getText())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }

    private static Intent next(MineFragment mine) {
        return shadowOf(mine.getActivity()).getNextStartedActivity();
    }

    // a teacher who is also a parent switches to the parent role; the server issues a new session
    @Test
    public void switchRole() throws Exception {
        AppServer.User both = server.user("t1010", "13700000020", "Abc12345", "周老师", "1,3");
        MineFragment mine = mine(both);
        row(mine, "身份切换").performClick();
        ListView roles = ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_list);
        int parent = 0;
        while (((LoginRoleListAdapter.RoleInfo) roles.getAdapter().getItem(parent)).roleId != 3) {
            parent++;
        }
        roles.performItemClick(roles.getAdapter().getView(parent, null, roles), parent, parent);
        await(() -> BaseApplication.getInstance().getCurrentAccount() != null && BaseApplication.getInstance().getCurrentAccount().getRole() == 3);
        assertEquals(3, both.role);
        assertEquals(both, server.tokens.get(BaseApplication.getInstance().getXxtAccessToken()));
    }

    // settings > log out ends the session on the server too
    @Test
    public void logOut() {
        TestHost.signIn(server.parent);
        String token = BaseApplication.getInstance().getXxtAccessToken();
        SettingActivity settings = TestHost.start(SettingActivity.class, null);
        settings.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> !server.tokens.containsKey(token));
        assertNull(BaseApplication.getInstance().getCurrentAccount());
    }

    // the server's cancel page is the user's; its form confirms, the account and its sessions are gone, and its login offers to register anew
    @Test
    public void cancelAccount() throws Exception {
        AppServer.User u = MineSteps.user("郑家长", "3");
        MineFragment mine = mine(u);
        row(mine, "注销账号").performClick();
        String page = MineSteps.get(next(mine).getStringExtra("extra_url"));
        assertTrue(page, page.contains(u.account) && page.contains("确认注销"));
        String token = BaseApplication.getInstance().getXxtAccessToken();
        HttpURLConnection confirm = (HttpURLConnection) new URL(server.url() + page.split("action=\"")[1].split("\"")[0]).openConnection();
        confirm.setDoOutput(true);
        confirm.getOutputStream().write(("extend=" + token + "&confirm=1").getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(confirm.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("账号已注销"));
        assertNull(server.users.get(u.id));
        assertFalse(server.tokens.containsValue(u));
        // logging in with it again: the login screen offers to register anew
        BaseApplication.getInstance().logoutAccout();
        server.captchas.clear();
        LoginNewActivity login = TestHost.start(LoginNewActivity.class, null);
        await(() -> server.captchas.containsKey(""));
        server.captchas.clear();
        login.findViewById(R.id.login_type_password_1).performClick();
        await(() -> server.captchas.containsKey("") && login.findViewById(R.id.edu_login_picture_btn).isEnabled());
        ((EditText) login.findViewById(R.id.edu_login_number)).setText(u.account);
        ((EditText) login.findViewById(R.id.edu_login_password)).setText(u.password);
        ((EditText) login.findViewById(R.id.edu_login_picture_et)).setText(server.captchas.get(""));
        ((CheckBox) login.findViewById(R.id.edu_register_agree)).setChecked(true);
        login.findViewById(R.id.edu_login_button).performClick();
        await(() -> MineSteps.dialogWith(R.id.contentTextView) != null);
        Dialog offer = MineSteps.dialogWith(R.id.contentTextView);
        assertEquals("您的账号已注销,请重新注册", ((TextView) offer.findViewById(R.id.contentTextView)).getText().toString());
        offer.findViewById(R.id.ok).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    // customer service opens its H5 page for the user
    @Test
    public void customerService() {
        MineFragment mine = mine(server.parent);
        row(mine, "联系客服").performClick();
        Intent page = next(mine);
        assertEquals(SchoolHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.toUri(0).contains("userId%3D" + server.parent.id) || page.toUri(0).contains("userId=" + server.parent.id));
    }
}
