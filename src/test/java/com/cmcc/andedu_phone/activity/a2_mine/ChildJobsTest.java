package com.cmcc.andedu_phone.activity.a2_mine;

import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/** A parent's children and their classes, and applying for the parent role. */
@RunWith(RobolectricTestRunner.class)
public class ChildJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    /** The school and grade of the seed class as JoinClazzActivity carries them (city, county, school, grade). */
    private Intent join(String childId, String childName) throws Exception {
        return new Intent().putExtra("extra_child_id", childId).putExtra("extra_child_name", childName)
                .putExtra("extra_ids", "110100,110108," + server.school.getLong("id") + "," + server.clazz.getLong("gradeId"))
                .putExtra("extra_names", "北京市,海淀区," + server.school.getString("schoolName") + "," + server.clazz.getString("gradeName"));
    }

    /** Picks the seed class in the class chooser of the join screen and submits. */
    private void joinSeedClass(Activity join) {
        join.findViewById(R.id.layout_select_clazz).performClick();
        Activity chooser = Robolectric.buildActivity(JoinClazzSingleChooseActivity.class, shadowOf(join).getNextStartedActivity()).setup().get();
        await(() -> shows(chooser, "三年级一班"));
        clickRow(chooser, R.id.recycler_view, 0, 0);
        Activity chosen = Robolectric.buildActivity(JoinClazzActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        chosen.findViewById(R.id.btn_join_clazz).performClick();
    }

    @Test
    public void j50_parentEditsAChildAndPutsAnotherInAClass() throws Exception {
        signIn(server.parent);
        String child = String.valueOf(server.child.getLong("id"));
        Activity edit = TestHost.start(MyChildActivity.class, new Intent().putExtra(MyChildActivity.CHILD_ID, child));
        await(() -> server.child.optString("name").equals(((EditText) edit.findViewById(R.id.name_text)).getText().toString()));
        ((TextView) edit.findViewById(R.id.select_birth)).setText("2015-10-01");
        edit.findViewById(R.id.btn_save).performClick();
        await(() -> "2015-10-01".equals(server.child.optString("birthday")));

        // a second child added on the add screen: name, sex, birthday and the relation 妈妈 from its picker
        Activity add = TestHost.start(MyChildActivity.class, null);
        ((EditText) add.findViewById(R.id.name_text)).setText("李小朵");
        add.findViewById(R.id.layout_select_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sex_girl).performClick();
        ((TextView) add.findViewById(R.id.select_birth)).setText("2018-02-02");
        // the relation row is the one that says 关系; its picker's 全部 (-2, an int) is no relation
        ((View) find(add.getWindow().getDecorView(), "关系").getParent()).performClick();
        Intent all = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity allPicker = Robolectric.buildActivity(JoinClazzSingleChooseActivity.class, all).setup().get();
        allPicker.findViewById(R.id.rl_all).performClick();
        shadowOf(add).receiveResult(all, Activity.RESULT_OK, shadowOf(allPicker).getResultIntent());
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());
        ((View) find(add.getWindow().getDecorView(), "关系").getParent()).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity kindred = Robolectric.buildActivity(JoinClazzSingleChooseActivity.class, pick).setup().get();
        clickRow(kindred, R.id.recycler_view, 1, 0);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(kindred).getResultIntent());
        add.findViewById(R.id.btn_save).performClick();
        await(add::isFinishing);
        long younger = server.parent.children.get(server.parent.children.size() - 1);
        JSONObject added = server.students.get(younger);
        assertEquals("李小朵", added.getString("name"));
        assertEquals(2, added.getInt("sex"));
        assertEquals("2", added.getString("kindred"));
        joinSeedClass(TestHost.start(JoinClazzActivity.class, join(String.valueOf(younger), "李小朵")));
        await(() -> has(server.joinRequests, r -> r.optLong("studentId") == younger && r.optInt("auditStatus") == 0));
    }

    @Test
    public void j51_teacherAppliesForTheParentRole() throws Exception {
        AppServer.User t = server.user("t1009", "13800000029", "Abc12345", "陈老师", "1");
        signIn(t);
        Activity apply = TestHost.start(ApplyParentRoleActivity.class, null);
        ((EditText) apply.findViewById(R.id.edit_name)).setText("陈小宝");
        apply.findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(apply).getNextStartedActivityForResult().intent;
        joinSeedClass(TestHost.start(JoinClazzActivity.class, join(null, next.getStringExtra("extra_child_name"))));
        await(() -> has(server.joinRequests, r -> r.optLong("parentId") == t.id));
        JSONObject request = server.joinRequests.stream().filter(r -> r.optLong("parentId") == t.id).findFirst().get();
        assertEquals("陈小宝", request.getString("studentName"));
        assertTrue(t.hasRole(3));
        assertTrue(t.children.contains(request.getLong("studentId")));
    }
}
