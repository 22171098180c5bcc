package com.cmcc.andedu_phone.fragment.a2_campus;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.message;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_main.MainFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/** J53, J54: the campus tab (counts, red dots) and its Jilin variant, hosted by MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class CampusJobsTest {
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

    private Host campusTab(AppServer.User u, String provinceId, String provinceName) throws Exception {
        signIn(u);
        BaseApplication.getInstance().setIsOnline("1");
        BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.tabs.switchFragment(1);
        return host;
    }

    @Test
    public void j53_teacherSeesMailboxCountsAndTheJoinRequestDot() throws Exception {
        message(server, "1", "期末安排", "2");
        call(server.parent, "/my/child/parentJoinClass", "classId", String.valueOf(server.clazz.getLong("id")), "userId", "", "userName", "李小双");
        JSONObject counts = call(server.teacher, "/api/message/getEveryCount").getJSONObject("body");
        Host host = campusTab(server.teacher, "11", "北京");
        await(() -> shows(host, counts.optString("outBoxCount") + " 封"));
        await(() -> host.findViewById(R.id.teacher_class_manage_red_dot).getVisibility() == View.VISIBLE);
        call(server.teacher, "/common/updateRedPoint", "role", "1", "pushType", "801");
        assertEquals("0", call(server.teacher, "/common/getRedPoint", "role", "1").getJSONObject("body").getString("classAudit"));
    }

    @Test
    public void j53_parentSeesTheLatestNoticeWithItsDot() throws Exception {
        message(server, "1", "下周一升旗仪式", "2");
        Host host = campusTab(server.parent, "11", "北京");
        await(() -> shows(host, "下周一升旗仪式"));
        await(() -> host.findViewById(R.id.parent_notice_red_dot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void j54_jilinTabListsCampusApps() throws Exception {
        Host host = campusTab(server.parent, "22", "吉林");
        String app = server.list("apps").get(0).getString("pgroupName");
        await(() -> shows(host, app));
    }
}
