package com.cmcc.andedu_phone.fragment.a2_campus;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.drag;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.message;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.jilin.ui.fragment.JLCampusFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** The campus tab (cloud tile, counts, red dots) and its Jilin variant, hosted by MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class CampusJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = com.cmcc.andedu_phone.TestHost.server();

    /** A plain activity holding the drawer and the tab host, as MainActivity lays them out. */
    public static class Host extends BaseActivity {
        MainFragment tabs = new MainFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            DrawerLayout drawer = new DrawerLayout(this);
            drawer.setId(R.id.DrawerLayout);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            drawer.addView(content);
            setContentView(drawer);
            getSupportFragmentManager().beginTransaction().add(content.getId(), tabs).commitNow();
        }
    }

    public static Host campusTab(AppServer.User u, String provinceId, String provinceName) throws Exception {
        signIn(u);
        BaseApplication.getInstance().setIsOnline("1");
        // a user who has already been through the tab's one-time guide
        PreferenceUtils.putBoolean(BaseApplication.getInstance(), "mask_campus_teacher_" + u.id, true);
        PreferenceUtils.putBoolean(BaseApplication.getInstance(), "mask_campus_parent_" + u.id, true);
        BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.tabs.switchFragment(1);
        return host;
    }

    private String dot(AppServer.User u, String role, String kind) {
        try {
            return call(u, "/common/getRedPoint", "role", role).getJSONObject("body").getString(kind);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void j53_teacherSeesMailboxCountsAndClearsTheJoinRequestDot() throws Exception {
        message(server, "1", "期末安排", "2");
        call(server.parent, "/my/child/parentJoinClass", "classId", String.valueOf(server.clazz.getLong("id")), "userId", "", "userName", "李小双");
        JSONObject counts = call(server.teacher, "/api/message/getEveryCount").getJSONObject("body");
        assertNotEquals("0", dot(server.teacher, "1", "classAudit"));
        Host host = campusTab(server.teacher, "11", "北京");
        await(() -> shows(host, counts.optString("outBoxCount") + " 封"));
        // the empty-state buttons stay in their hidden panels
        for (int id : new int[]{R.id.btn_no_login, R.id.btn_no_child, R.id.btn_no_class}) {
            assertFalse(host.findViewById(id).isShown());
        }
        await(() -> host.findViewById(R.id.teacher_class_manage_red_dot).isShown());
        host.findViewById(R.id.ll_class_person).performClick();
        await(() -> host.findViewById(R.id.teacher_class_manage_red_dot).getVisibility() != View.VISIBLE && "0".equals(dot(server.teacher, "1", "classAudit")));
    }

    @Test
    public void j53_parentOpensTheNoticesAndTheirDotGoes() throws Exception {
        message(server, "1", "下周一升旗仪式", "2");
        assertNotEquals("0", dot(server.parent, "3", "notice"));
        Host host = campusTab(server.parent, "11", "北京");
        await(() -> shows(host, "日常表现"));
        await(() -> host.findViewById(R.id.parent_notice_red_dot).isShown());
        host.findViewById(R.id.ll_parent_notice).performClick();
        await(() -> host.findViewById(R.id.parent_notice_red_dot).getVisibility() != View.VISIBLE && "0".equals(dot(server.parent, "3", "notice")));
    }

    @Test
    public void j53_studentSeesTheStudentNoticeAndNoRoleMenus() throws Exception {
        Host host = campusTab(server.user("s1053", "13700001053", "Abc12345", "程小学", "2"), "11", "北京");
        await(() -> shows(host, "学生在校信息请到家长账号中查看"));
        for (int id : new int[]{R.id.teacher_campus_module, R.id.parent_campus_module, R.id.layout_message, R.id.layout_message_admin, R.id.tv_parent_more_msg}) {
            assertFalse(host.findViewById(id).isShown());
        }
    }

    @Test
    public void j52_cloudTileAsksBeforeLeavingForWeChat() throws Exception {
        Host host = campusTab(server.teacher, "11", "北京");
        await(() -> shows(host, " 封"));
        View tile = host.findViewById(R.id.teacher_campus_module).findViewById(R.id.class_hcy);
        tile.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(find(confirm.getWindow().getDecorView(), "微信小程序") != null);
        confirm.findViewById(R.id.ok).performClick();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void j54_jilinTabListsCampusApps() throws Exception {
        Host host = campusTab(server.parent, "22", "吉林");
        String app = server.list("apps").get(0).getString("pgroupName");
        await(() -> shows(host, app));
    }

    // the Jilin tab, its view made again (as on coming back to it), has its four tabs once and still hears events
    @Test
    public void jilinTabMadeAgainKeepsFourTabs() throws Exception {
        signIn(server.parent);
        JLCampusFragment jilin = TestHost.host(JLCampusFragment.newInstance());
        jilin.getParentFragmentManager().beginTransaction().detach(jilin).commitNow();
        jilin.getParentFragmentManager().beginTransaction().attach(jilin).commitNow();
        assertEquals(4, ((TabLayout) jilin.getView().findViewById(R.id.tab_collect)).getTabCount());
        assertTrue(EventBus.getDefault().isRegistered(jilin));
    }

    // the Jilin tab's 最新 list, pulled down while the server fails after 推荐 was opened, shows its own apps again
    @Test
    public void jilinTabKeepsItsOwnAppsWhenARefreshFails() throws Exception {
        Host host = campusTab(server.parent, "22", "吉林");
        await(() -> shows(host, "作业帮手"));
        View jilin = host.tabs.getChildFragmentManager().findFragmentByTag("JLCampusFragment").getView();
        TabLayout tabs = jilin.findViewById(R.id.tab_collect);
        tabs.getTabAt(1).select();
        await(() -> shows(host, "英语听说") && !shows(host, "作业帮手"));
        tabs.getTabAt(0).select();
        String path = AppServer.API + "/newApp/getAppCategoryList";
        int[] lists = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> lists[0] += r.getUrl().contains(path) ? 1 : 0);
        AppServer.Handler before = server.on(path, q -> {
            q.reply(500, null, null);
            return AppServer.fail(500, "服务繁忙");
        });
        try {
            drag(jilin.findViewById(R.id.smart_refresh), 400);
            await(() -> lists[0] == 1);
        } finally {
            server.on(path, before);
        }
        assertTrue(shows(host, "作业帮手") && !shows(host, "英语听说"));
    }

    // province 1859 has three tabs (home, study, mine): a task's activity link opens study's activities
    @Test
    public void activityLinkInAThreeTabProvinceOpensTheActivities() throws Exception {
        signIn(server.parent);
        BaseApplication.getInstance().setHomeChooseProvinceId("1859");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.tabs.goActivityTab();
        await(() -> {
            Fragment study = host.tabs.getChildFragmentManager().findFragmentByTag("DiscoveryFragment");
            return study != null && study.isVisible()
                    && ((TabLayout) study.getView().findViewById(R.id.tab_layout)).getSelectedTabPosition() == 2;
        });
    }
}
