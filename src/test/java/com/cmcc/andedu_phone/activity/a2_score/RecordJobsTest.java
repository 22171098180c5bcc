package com.cmcc.andedu_phone.activity.a2_score;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_attend.AttendMonthActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.CheckHistoryActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.SendPerformanceActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_sign.PerformanceReceiverContactsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.AppServer;

/** J39-J41, J46, J47: timetable, exam scores, attendance statistics, daily-performance evaluations. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    private final AppServer server = TestHost.server();

    @Test
    public void j39_parentSeesTheClassTimetable() throws Exception {
        signIn(server.parent);
        Activity card = TestHost.start(ScheduleCardActivity.class, null);
        await(() -> shows(card, "科学"));
        assertTrue(shows(card, "周五"));
    }

    private long scoreMessages() {
        return server.list("myMsgs").stream().filter(m -> m.optLong("tuserId") == server.parent.id
                && m.optString("content").contains("期中考试成绩")).count();
    }

    @Test
    public void j40_teacherSendsAStudentsScoresToTheParents() throws Exception {
        signIn(server.teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, null);
        await(() -> shows(result, "发送成绩"));
        long before = scoreMessages();
        find(result.getWindow().getDecorView(), "发送成绩").performClick();
        await(() -> scoreMessages() > before);
        assertTrue(server.list("exams").get(0).getJSONArray("sent").toString().contains(String.valueOf(server.child.getLong("id"))));
    }

    @Test
    public void j41_parentSeesTheChildsSentScores() throws Exception {
        JSONObject exam = server.list("exams").get(0);
        call(server.teacher, "/api/my/score/sendStudentScore", "studentId", String.valueOf(server.child.getLong("id")),
                "examId", String.valueOf(exam.getLong("id")), "studentName", server.child.optString("name"));
        signIn(server.parent);
        Activity result = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> shows(result, "期中考试") && shows(result, "277"));
    }

    @Test
    public void j46_parentSeesTheMonthlyAttendanceStatistics() throws Exception {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        String child = String.valueOf(server.child.getLong("id"));
        JSONObject stats = call(server.parent, "/api/attend/teacherAttendanceMonthDetail", "childId", child, "date", month);
        signIn(server.parent);
        Activity statistics = TestHost.start(AttendMonthActivity.class, new Intent().putExtra("type", "2").putExtra("date", month)
                .putExtra("child_id", child));
        await(() -> (stats.optString("belateS") + "次").equals(TestHost.text(statistics, R.id.tv_term_late)));
        assertTrue(shows(statistics, stats.getString("absenceS") + "次"));
    }

    @Test
    public void j47_teacherSendsAnEvaluationAndTheParentSeesIt() throws Exception {
        signIn(server.teacher);
        Activity send = TestHost.start(SendPerformanceActivity.class, null);
        send.findViewById(R.id.performance_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity contacts = Robolectric.buildActivity(PerformanceReceiverContactsActivity.class, pick.intent).setup().get();
        await(() -> shows(contacts, server.clazz.optString("className")));
        contacts.findViewById(R.id.choose_all).performClick();
        contacts.findViewById(R.id.finish).performClick();
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        ((EditText) send.findViewById(R.id.performance_comment)).setText("今天上课认真听讲");
        send.findViewById(R.id.performance_send_btn).performClick();
        await(() -> has(server.list("performances"), p -> p.optString("content").equals("今天上课认真听讲")
                && p.optLong("studentId") == server.child.optLong("id")));
        signIn(server.parent);
        Activity history = TestHost.start(CheckHistoryActivity.class, null);
        await(() -> shows(history, "今天上课认真听讲"));
    }
}
