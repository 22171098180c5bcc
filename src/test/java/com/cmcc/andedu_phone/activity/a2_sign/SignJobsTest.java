package com.cmcc.andedu_phone.activity.a2_sign;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.fit;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Clock-in tasks published by a teacher and done by a parent. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void j48_teacherPublishesAClockInTaskForTheClass() throws Exception {
        signIn(server.teacher);
        Activity contacts = TestHost.start(SignContactsActivity.class, null);
        await(() -> shows(contacts, server.clazz.optString("className")));
        contacts.findViewById(R.id.choose_all).performClick();
        contacts.findViewById(R.id.finish).performClick();
        Activity publish = Robolectric.buildActivity(SignPublishActivity.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        // the recorder panel opens only on the voice icon
        assertFalse(publish.findViewById(R.id.srb_record).isShown());
        ((EditText) publish.findViewById(R.id.edt_title)).setText("每日阅读");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("读课外书二十分钟并拍照");
        publish.findViewById(R.id.tv_frequency).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        Dialog frequency = ShadowDialog.getLatestDialog();
        ((TextView) frequency.findViewById(R.id.tv_star_data)).setText(today);
        ((TextView) frequency.findViewById(R.id.tv_end_data)).setText("2099-12-31");
        for (int id : new int[]{R.id.chk1, R.id.chk2, R.id.chk3, R.id.chk4, R.id.chk5, R.id.chk6, R.id.chk7}) {
            ((CheckBox) frequency.findViewById(id)).setChecked(true);
        }
        TextView days = frequency.findViewById(R.id.tv_days);
        await(() -> days.getText().toString().matches("[1-9]\\d*天"));
        // the dialog counts the days on worker threads: let the last count land while it is open
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        frequency.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        publish.findViewById(R.id.btn_publish).performClick();
        await(() -> has(server.list("clockIns"), t -> t.optString("title").equals("每日阅读")));
        JSONObject task = server.list("clockIns").stream().filter(t -> t.optString("title").equals("每日阅读")).findFirst().get();
        assertEquals(today, task.getString("beginDate"));
        assertEquals(server.child.getLong("id"), task.getJSONArray("receivers").getJSONObject(0).getLong("userId"));
    }

    @Test
    public void j49_parentClocksInForTheChild() throws Exception {
        String child = String.valueOf(server.child.getLong("id"));
        call(server.teacher, "/caction/sendClockInData", "role", "1", "title", "跳绳打卡", "content", "每天跳绳一百下", "time", "1,2,3,4,5,6,7",
                "beginDate", today, "endDate", "2099-12-31", "receiverIds",
                new JSONArray().put(new JSONObject().put("userId", child).put("orgId", server.clazz.getLong("id"))).toString());
        signIn(server.parent);
        Activity sign = TestHost.start(SignInActivity.class, null);
        await(() -> shows(sign, "跳绳打卡"));
        View row = find(sign.getWindow().getDecorView(), "跳绳打卡");
        while (row.findViewById(R.id.btn_go) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_go).performClick();
        Activity publish = Robolectric.buildActivity(SignPublishActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.edt_content)).setText("今天跳了一百二十下");
        publish.findViewById(R.id.btn_publish).performClick();
        await(() -> has(server.list("clocks"), k -> k.optString("content").equals("今天跳了一百二十下")
                && k.optLong("studentId") == server.child.optLong("id")));
        // a tap on the task's title (the row under it takes the tap) opens its details with the submission
        View tapped = find(sign.getWindow().getDecorView(), "跳绳打卡");
        while (!tapped.isClickable() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent details = shadowOf(sign).getNextStartedActivity();
        assertEquals(SignDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SignDetailsActivity.class, details).setup().get();
        await(() -> shows(detail, "今日已打卡") && shows(detail, "今天跳了一百二十下"));
        // the details have no clock-in button of their own (the list row has it)
        assertFalse(shows(detail, "去打卡"));
    }

    @Test
    public void j49_eachDayClockedInShowsItsOwnPictures() throws Exception {
        long child = server.child.getLong("id");
        call(server.teacher, "/caction/sendClockInData", "role", "1", "title", "观察打卡", "content", "每天拍一张植物", "time", "1,2,3,4,5,6,7",
                "beginDate", "2024-03-01", "endDate", "2099-12-31", "receiverIds",
                new JSONArray().put(new JSONObject().put("userId", child).put("orgId", server.clazz.getLong("id"))).toString());
        JSONObject task = server.list("clockIns").stream().filter(t -> t.optString("title").equals("观察打卡")).findFirst().get();
        String files = server.url() + AppServer.API + "/files/";
        server.add("clocks", new JSONObject().put("clockId", task.getLong("id")).put("studentId", child).put("userId", server.parent.id)
                .put("date", "2024-03-01").put("content", "发芽了").put("picUrls", files + "a.jpg," + files + "b.jpg"));
        server.add("clocks", new JSONObject().put("clockId", task.getLong("id")).put("studentId", child).put("userId", server.parent.id)
                .put("date", "2024-03-02").put("content", "长叶了").put("picUrls", files + "c.jpg," + files + "d.jpg," + files + "e.jpg"));
        signIn(server.parent);
        FragmentActivity detail = (FragmentActivity) TestHost.start(SignDetailsActivity.class, new Intent()
                .putExtra(SignDetailsActivity.CLOCK_IN_ID, task.getString("id")).putExtra(SignDetailsActivity.USER_ID, String.valueOf(child)));
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        View page = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SignAchievementFragment).findFirst().get().getView();
        RecyclerView feed = page.findViewById(R.id.recycler_view);
        await(() -> feed.getAdapter().getItemCount() == 2);
        fit(feed);
        // newest first: three pictures, then two
        for (int i = 0; i < 2; i++) {
            RecyclerView grid = feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycler_view);
            assertEquals(3 - i, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void j49_tasksFollowTheChosenChild() throws Exception {
        AppServer.User teacher = server.user("t1049", "13700000491", "Abc12345", "周老师", "1");
        AppServer.User parent = server.user("p2049", "13700000492", "Abc12345", "吴家长", "3");
        JSONObject clazz = server.put(server.classes, new JSONObject().put("className", "五年级3班").put("gradeName", "五年级").put("gradeId", 5)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        long[] kids = new long[2];
        for (int i = 0; i < 2; i++) {
            kids[i] = server.put(server.students, new JSONObject().put("name", "吴小" + i).put("sex", 1)
                    .put("classId", clazz.getLong("id")).put("parentId", parent.id)).getLong("id");
            parent.children.add(kids[i]);
        }
        call(teacher, "/caction/sendClockInData", "role", "1", "title", "背古诗打卡", "content", "每天一首", "time", "1,2,3,4,5,6,7",
                "beginDate", today, "endDate", "2099-12-31", "receiverIds",
                new JSONArray().put(new JSONObject().put("userId", String.valueOf(kids[0])).put("orgId", clazz.getLong("id"))).toString());
        signIn(parent);
        Activity sign = TestHost.start(SignInActivity.class, null);
        await(() -> shows(sign, "背古诗打卡"));
        // the second child has no task: the list empties
        sign.findViewById(R.id.common_title_right_btn2).performClick();
        ListView children = shadowOf(sign.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        await(() -> !shows(sign, "背古诗打卡"));
    }

    @Test
    public void j49_aParentWithoutCachedChildrenPicksTheChild() throws Exception {
        call(server.teacher, "/caction/sendClockInData", "role", "1", "title", "练字打卡", "content", "每天一页", "time", "1,2,3,4,5,6,7",
                "beginDate", today, "endDate", "2099-12-31", "receiverIds", new JSONArray().put(new JSONObject()
                        .put("userId", String.valueOf(server.child.getLong("id"))).put("orgId", server.clazz.getLong("id"))).toString());
        // signed in, but the children are not cached yet: the screen fetches them
        TestHost.signIn(server.parent);
        Activity sign = TestHost.start(SignInActivity.class, null);
        SharedPreferencesUtils cache = new SharedPreferencesUtils(BaseApplication.getInstance(), server.parent.id + "_SP_");
        await(() -> !cache.getListData("key_user_child_list", Child.class).isEmpty());
        sign.findViewById(R.id.common_title_right_btn2).performClick();
        ListView children = shadowOf(sign.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        assertTrue(MineSteps.rows(children).contains(server.child.getString("name")));
        children.performItemClick(children.getAdapter().getView(0, null, children), 0, 0);
        await(() -> shows(sign, "练字打卡"));
    }

    @Test
    public void j49_picturesTakenOutAgainAreNotSent() throws Exception {
        String child = String.valueOf(server.child.getLong("id"));
        call(server.teacher, "/caction/sendClockInData", "role", "1", "title", "画画打卡", "content", "每天画一幅", "time", "1,2,3,4,5,6,7",
                "beginDate", today, "endDate", "2099-12-31", "receiverIds",
                new JSONArray().put(new JSONObject().put("userId", child).put("orgId", server.clazz.getLong("id"))).toString());
        signIn(server.parent);
        MineSteps.grantStorage();
        Activity sign = TestHost.start(SignInActivity.class, null);
        await(() -> shows(sign, "画画打卡"));
        View row = find(sign.getWindow().getDecorView(), "画画打卡");
        while (row.findViewById(R.id.btn_go) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_go).performClick();
        Activity publish = Robolectric.buildActivity(SignPublishActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.edt_content)).setText("画了一只猫");
        // a picture picked, then the picker opened again and every picture taken out
        publish.findViewById(R.id.iv_pic).performClick();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(MineSteps.photo("cat").getPath()))));
        shadowOf(Looper.getMainLooper()).idle();
        publish.findViewById(R.id.iv_pic).performClick();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        publish.findViewById(R.id.btn_publish).performClick();
        await(() -> has(server.list("clocks"), k -> k.optString("content").equals("画了一只猫")
                && k.optLong("studentId") == server.child.optLong("id") && k.optString("picUrls").isEmpty()));
    }
}
