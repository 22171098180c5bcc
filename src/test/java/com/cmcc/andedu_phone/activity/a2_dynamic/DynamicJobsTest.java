package com.cmcc.andedu_phone.activity.a2_dynamic;

import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;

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
        signIn(server.teacher);
        Activity dynamics = TestHost.start(ClassDynamicsActivity.class, null);
        await(() -> shows(dynamics, "今天孩子学会了骑自行车"));
    }

    @Test
    public void j43_teacherPostsInTheSchoolCircle() throws Exception {
        signIn(server.teacher);
        post(LiaoningReleaseDynamicActivity.class, String.valueOf(server.school.getLong("id")), "校运会圆满结束");
        signIn(server.parent);
        Activity circle = TestHost.start(CampusCircleActivity.class, null);
        await(() -> shows(circle, "校运会圆满结束"));
    }
}
