package com.cmcc.andedu_phone.activity.a2_dynamic;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/** J42, J43: posts in the class dynamics and in the school circle, seen by others. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    private final AppServer server = TestHost.server();

    private void post(Class<? extends Activity> screen, String where, String text) throws Exception {
        Activity release = TestHost.start(screen, new Intent().putExtra("classId", where));
        ((EditText) release.findViewById(R.id.et_content)).setText(text);
        release.findViewById(R.id.choose_all).performClick();
        await(release::isFinishing);
    }

    @Test
    public void j42_parentPostsAndTheTeacherSeesItInTheClassDynamics() throws Exception {
        signIn(server.parent);
        post(ReleaseDynamicActivity.class, String.valueOf(server.clazz.getLong("id")), "今天孩子学会了骑自行车");
        // the feed screens cannot start under Robolectric (their GIF face panel needs a native
        // library): the teacher's feed is checked as ClassDynamicsActivity asks the server for it
        JSONObject feed = call(server.teacher, "/api/caction/actionList", "classId", String.valueOf(server.clazz.getLong("id")),
                "pageIndex", "1", "pageSize", "10").getJSONObject("body");
        assertEquals("今天孩子学会了骑自行车", feed.getJSONArray("aclist").getJSONObject(0).getString("acContent"));
    }

    @Test
    public void j43_teacherPostsInTheSchoolCircle() throws Exception {
        signIn(server.teacher);
        post(LiaoningReleaseDynamicActivity.class, String.valueOf(server.school.getLong("id")), "校运会圆满结束");
        // as for the class dynamics, the circle is checked as CampusCircleActivity asks for it
        JSONObject list = call(server.parent, "/api/schoolCircle/schoolZoneList", "schoolId", String.valueOf(server.school.getLong("id")),
                "pageIndex", "1", "pageSize", "10");
        assertEquals("校运会圆满结束", list.getJSONArray("aclist").getJSONObject(0).getString("acContent"));
    }
}
