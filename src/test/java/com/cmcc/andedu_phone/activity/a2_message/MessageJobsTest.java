package com.cmcc.andedu_phone.activity.a2_message;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.CampusSteps.drag;
import static com.cmcc.andedu_phone.CampusSteps.message;
import static com.cmcc.andedu_phone.CampusSteps.rows;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_message.office.SelectOfficeUserActivity;
import com.cmcc.andedu_phone.activity.a2_message.office.SendOfficeActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.SendMessageStatusActivity;
import com.cmcc.andedu_phone.utils.SingleClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** School messages sent, received, read, reviewed and drafted. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    /** Opens the receiver picker of a send screen, selects everyone and hands the choice back. */
    private void pickAll(Activity send, Class<? extends Activity> picker) {
        send.findViewById(R.id.select_receiver_plus).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity select = Robolectric.buildActivity(picker, pick.intent).setup().get();
        await(() -> shows(select, server.clazz.optString("className")) || shows(select, server.school.optString("schoolName")));
        select.findViewById(R.id.choose_all).performClick();
        select.findViewById(R.id.finish).performClick();
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, null);
    }

    /** Sends from a send screen (the caller's extra msgType) to everyone the picker offers, then closes it. */
    private void send(Class<? extends Activity> screen, Class<? extends Activity> picker, String msgType, String text) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, new Intent().putExtra("msgType", msgType)).setup();
        pickAll(c.get(), picker);
        ((EditText) c.get().findViewById(R.id.send_jx_msg_et_content)).setText(text);
        // a picture picked, then the picker opened again and left with 取消 (no data): the picture still goes
        tap(c.get(), R.id.pic_layout);
        shadowOf(c.get()).receiveResult(shadowOf(c.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(MineSteps.photo("board").getPath()))));
        tap(c.get(), R.id.pic_layout);
        shadowOf(c.get()).receiveResult(shadowOf(c.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        tap(c.get(), R.id.choose_all);
        await(c.get()::isFinishing);
        c.pause().stop().destroy();
    }

    /** Clicks as a first click: past the app's 2 s repeated-click guard, whose clock each test restarts. */
    static void tap(Activity a, int id) throws Exception {
        Field last = SingleClickUtils.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        a.findViewById(id).performClick();
    }

    private List<JSONObject> sentBy(AppServer.User u) {
        return server.list("msgs").stream().filter(m -> m.optLong("senderId") == u.id).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void j26_teacherSendsANoticeToTheClass() throws Exception {
        signIn(server.teacher);
        int before = sentBy(server.teacher).size();
        send(SendMessageActivity.class, SelectMessageUserActivity.class, "1", "明天上午春游，请带水壶");
        JSONObject m = sentBy(server.teacher).get(before);
        assertEquals("明天上午春游，请带水壶", m.getString("sendContent"));
        assertFalse(m.optString("imageUrls").isEmpty());
        assertTrue(has(server.list("inbox"), r -> r.optLong("msgId") == m.optLong("id") && r.optLong("receiverId") == server.parent.id));
    }

    @Test
    public void j26_bothPicturesTakenOffAtOnceAreNotSent() throws Exception {
        signIn(server.teacher);
        int before = sentBy(server.teacher).size();
        ActivityController<SendMessageActivity> c = Robolectric.buildActivity(SendMessageActivity.class, new Intent().putExtra("msgType", "1")).setup();
        pickAll(c.get(), SelectMessageUserActivity.class);
        ((EditText) c.get().findViewById(R.id.send_jx_msg_et_content)).setText("明天交作业本");
        tap(c.get(), R.id.pic_layout);
        shadowOf(c.get()).receiveResult(shadowOf(c.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(java.util.Arrays.asList(MineSteps.photo("desk").getPath(), MineSteps.photo("book").getPath()))));
        // both delete marks tapped before the list redraws
        clickRow(c.get(), R.id.recycler_view, 0, R.id.send_msg_pic_delete);
        clickRow(c.get(), R.id.recycler_view, 1, R.id.send_msg_pic_delete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(c.get(), R.id.recycler_view));
        tap(c.get(), R.id.choose_all);
        await(c.get()::isFinishing);
        assertEquals("", sentBy(server.teacher).get(before).optString("imageUrls"));
    }

    @Test
    public void j27_teacherSendsAnOfficeMessageToColleagues() throws Exception {
        signIn(server.teacher);
        // classes picked on a notice screen still open do not reach the office picker
        pickAll(TestHost.start(SendMessageActivity.class, new Intent().putExtra("msgType", "1")), SelectMessageUserActivity.class);
        int before = sentBy(server.teacher).size();
        send(SendOfficeActivity.class, SelectOfficeUserActivity.class, "3", "下午三点教研会");
        JSONObject m = sentBy(server.teacher).get(before);
        assertEquals("3", m.getString("msgType"));
        assertFalse(m.optString("imageUrls").isEmpty());
        assertEquals("张老师", m.getJSONArray("receiverList").getJSONObject(0).getString("receiverName"));
    }

    @Test
    public void j27_colleaguesPickedStayPickedAfterALookAtTheOtherTab() throws Exception {
        signIn(server.teacher);
        Activity send = TestHost.start(SendOfficeActivity.class, new Intent().putExtra("msgType", "3"));
        send.findViewById(R.id.select_receiver_plus).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity select = Robolectric.buildActivity(SelectOfficeUserActivity.class, pick.intent).setup().get();
        await(() -> shows(select, server.school.optString("schoolName")));
        select.findViewById(R.id.choose_all).performClick();
        ViewPager pages = select.findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        pages.setCurrentItem(0);
        // room for a reload of the school page to come back
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        select.findViewById(R.id.finish).performClick();
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertTrue(shows(send, "张老师"));
    }

    @Test
    public void j27_aTimedMessageWaitsForItsTime() throws Exception {
        signIn(server.teacher);
        int before = sentBy(server.teacher).size();
        Activity send = TestHost.start(SendOfficeActivity.class, new Intent().putExtra("msgType", "3"));
        pickAll(send, SelectOfficeUserActivity.class);
        ((EditText) send.findViewById(R.id.send_jx_msg_et_content)).setText("周三教研");
        // timed, but the time picker left with the back key: no time chosen
        ((CheckBox) send.findViewById(R.id.sm_timer_checkbox)).performClick();
        ShadowDialog.getLatestDialog().cancel();
        tap(send, R.id.choose_all);
        assertEquals("请选择发送时间", TestHost.toast());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, sentBy(server.teacher).size());
    }

    @Test
    public void j28_parentReadsANoticeAndItIsMarkedRead() throws Exception {
        message(server, "1", "周五家长会", "2");
        signIn(server.parent);
        Activity thread = TestHost.start(ReceiverMessageDetailActivity.class, new Intent().putExtra("name", server.teacher.name)
                .putExtra("senderId", String.valueOf(server.teacher.id)).putExtra("msgType", "1"));
        await(() -> rows(thread, R.id.recycler_view) > 0);
        clickRow(thread, R.id.recycler_view, 0, 0);
        Activity one = Robolectric.buildActivity(ReceiverPersonMessageDetailActivity.class, shadowOf(thread).getNextStartedActivity()).setup().get();
        assertEquals("周五家长会", TestHost.text(one, R.id.tv_msg_content));
        JSONObject row = server.list("inbox").stream().filter(r -> r.optLong("receiverId") == server.parent.id).reduce((a, b) -> b).get();
        await(() -> row.optInt("readFlag") == 2);
    }

    @Test
    public void j29_teacherSeesWhoReadASentMessage() throws Exception {
        JSONObject m = message(server, "2", "背诵第三课", "2");
        call(server.parent, "/api/message/updateReadFlag", "id", String.valueOf(server.list("inbox").get(server.list("inbox").size() - 1).optLong("id")));
        signIn(server.teacher);
        Activity box = TestHost.start(ReceiverMessageActivity.class, new Intent().putExtra("type", 1));
        await(() -> rows(box, R.id.recycler_view) > 0);
        Activity status = TestHost.start(SendMessageStatusActivity.class, new Intent().putExtra("identifier", m.getString("identifier"))
                .putExtra("msgType", "2").putExtra("receiverList", "[]"));
        await(() -> rows(status, R.id.recycler_view_message) == 1);
        assertTrue(shows(status, "已读"));
    }

    @Test
    public void j30_teacherSendsASavedDraft() throws Exception {
        message(server, "1", "运动会报名草稿", "1");
        signIn(server.teacher);
        int before = sentBy(server.teacher).size();
        Activity box = TestHost.start(ReceiverMessageActivity.class, new Intent().putExtra("type", 2));
        await(() -> rows(box, R.id.recycler_view) > 0);
        clickRow(box, R.id.recycler_view, 0, 0);
        Activity draft = Robolectric.buildActivity(SendMessageFromDraftsActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        assertEquals("运动会报名草稿", ((EditText) draft.findViewById(R.id.send_jx_msg_et_content)).getText().toString());
        tap(draft, R.id.choose_all);
        await(draft::isFinishing);
        JSONObject sent = sentBy(server.teacher).get(before);
        assertEquals("运动会报名草稿", sent.getString("sendContent"));
        // the receivers of the sent draft are listed by their children
        Activity status = TestHost.start(SendMessageStatusActivity.class, new Intent().putExtra("identifier", sent.getString("identifier"))
                .putExtra("msgType", "1").putExtra("receiverList", "[]"));
        await(() -> rows(status, R.id.recycler_view_message) == 1);
        assertTrue(shows(status, server.child.optString("name")));
    }

    // twenty drafts fill the first page exactly: paging on finds none, and the twenty stay shown
    @Test
    public void draftsStayWhenThePageAfterAFullOneIsEmpty() throws Exception {
        AppServer.User t = server.user("t2301", "13700002301", "Abc12345", "新老师", "1");
        for (int i = 1; i <= 20; i++) {
            call(t, "/api/message/sendMessage", "message", new JSONObject().put("msgType", "1").put("sendContent", "草稿" + i).put("isDraft", "1").toString());
        }
        signIn(t);
        Activity box = TestHost.start(ReceiverMessageActivity.class, new Intent().putExtra("type", 2));
        await(() -> rows(box, R.id.recycler_view) == 20);
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("draftsQuery") ? 1 : 0);
        RecyclerView rv = CampusSteps.list(box, R.id.recycler_view);
        drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> pages[0] == 1);
        assertTrue(rv.isShown());
    }
}
