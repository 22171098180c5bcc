package com.cmcc.andedu_phone.activity.a2_score;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.drag;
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
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_attend.AttendActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendClassFragment;
import com.cmcc.andedu_phone.activity.a2_attend.AttendIndexActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendMonthActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendUserFragment;
import com.cmcc.andedu_phone.activity.a2_liaoning.CheckHistoryActivity;
import com.cmcc.andedu_phone.activity.a2_liaoning.SendPerformanceActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_sign.PerformanceReceiverContactsActivity;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;
import com.ldf.calendar.model.CalendarDate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.AppServer;

/** Timetable, exam scores, attendance statistics, daily-performance evaluations. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    @Test
    public void j39_parentSeesTheClassTimetable() throws Exception {
        signIn(server.parent);
        Activity card = TestHost.start(ScheduleCardActivity.class, null);
        await(() -> shows(card, "科学"));
        assertTrue(shows(card, "周五"));
    }

    private long scoreMessages() {
        synchronized (server) {
            return server.list("myMsgs").stream().filter(m -> m.optLong("tuserId") == server.parent.id
                    && m.optString("content").contains("期中考试成绩")).count();
        }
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
    public void j40_theScreenOpenedAgainForAnotherClassShowsThatClass() throws Exception {
        AppServer.User teacher = server.user("t1040", "13700000401", "Abc12345", "邹老师", "1");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", (i + 1) + "班").put("gradeName", "三年级").put("gradeId", 3)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
            server.add("exams", new JSONObject().put("classId", classes[i]).put("examName", "三年级测验" + i).put("scores", new JSONObject()).put("sent", new JSONArray()));
        }
        signIn(teacher);
        ActivityController<TeacherResultActivity> result = Robolectric.buildActivity(TeacherResultActivity.class,
                new Intent().putExtra("classId", String.valueOf(classes[0]))).setup();
        await(() -> shows(result.get(), "三年级测验0"));
        result.newIntent(new Intent().putExtra("classId", String.valueOf(classes[1])));
        await(() -> shows(result.get(), "三年级测验1"));
        assertEquals("三年级2班", TestHost.text(result.get(), R.id.title_text));
    }

    @Test
    public void j40_anotherClassListsItsStudentsFromTheFirstPage() throws Exception {
        AppServer.User teacher = server.user("t1140", "13700001140", "Abc12345", "邓老师", "1");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", (i + 1) + "班").put("gradeName", "九年级").put("gradeId", 9)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
            // 21 students in the first class, one more than a page; one in the second
            JSONObject scores = new JSONObject();
            for (int k = 0; k < (i == 0 ? 21 : 1); k++) {
                long kid = server.put(server.students, new JSONObject().put("name", "邓" + i + "-" + k).put("sex", 1).put("classId", classes[i])).getLong("id");
                scores.put(String.valueOf(kid), new JSONObject().put("数学", 90));
            }
            server.add("exams", new JSONObject().put("classId", classes[i]).put("examName", "九年级测验" + i).put("scores", scores).put("sent", new JSONArray()));
        }
        signIn(teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, new Intent().putExtra("classId", String.valueOf(classes[0])));
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 20);
        RecyclerView rv = CampusSteps.list(result, R.id.recycler_view);
        drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 21);
        result.findViewById(R.id.title_text).performClick();
        ListView list = shadowOf(result.getApplication()).getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> shows(result, "邓1-0"));
    }

    @Test
    public void j40_aFailedLoadMoreLeavesTheNextPageToTheNextLoadMore() throws Exception {
        AppServer.User teacher = server.user("t1340", "13700001340", "Abc12345", "钱老师", "1");
        long clazz = server.put(server.classes, new JSONObject().put("className", "1班").put("gradeName", "八年级").put("gradeId", 8)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        // 21 students, one more than a page
        examOf(clazz, "钱", 21, "八年级测验");
        signIn(teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, new Intent().putExtra("classId", String.valueOf(clazz)));
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 20);
        RecyclerView rv = CampusSteps.list(result, R.id.recycler_view);
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("getStudentListByExam") ? 1 : 0);
        String path = AppServer.API + "/api/my/score/getStudentListByExam";
        AppServer.Handler students = server.on(path, q -> {
            q.reply(500, null, null);
            return AppServer.fail(500, "服务繁忙");
        });
        try {
            drag(rv, -2 * rv.computeVerticalScrollRange());
            await(() -> pages[0] == 1);
        } finally {
            server.on(path, students);
        }
        drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 21);
    }

    @Test
    public void j40_aClassOfExactlyAPageKeepsItsStudentsAfterLoadingMore() throws Exception {
        AppServer.User teacher = server.user("t1540", "13700001540", "Abc12345", "卫老师", "1");
        long clazz = server.put(server.classes, new JSONObject().put("className", "1班").put("gradeName", "六年级").put("gradeId", 6)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        // 20 students, exactly a page: the second page comes back empty
        examOf(clazz, "卫", 20, "六年级测验");
        signIn(teacher);
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("getStudentListByExam") ? 1 : 0);
        Activity result = TestHost.start(TeacherResultActivity.class, new Intent().putExtra("classId", String.valueOf(clazz)));
        await(() -> pages[0] == 1 && CampusSteps.rows(result, R.id.recycler_view) == 20);
        RecyclerView rv = CampusSteps.list(result, R.id.recycler_view);
        drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> pages[0] == 2);
        assertTrue(shows(result, "卫0"));
    }

    @Test
    public void j40_teacherWithoutCachedClassesSwitchesTheClass() throws Exception {
        AppServer.User teacher = server.user("t1340", "13700001340", "Abc12345", "钟老师", "1");
        for (int i = 0; i < 2; i++) {
            long c = server.put(server.classes, new JSONObject().put("className", (i + 1) + "班").put("gradeName", "四年级").put("gradeId", 4)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
            server.add("exams", new JSONObject().put("classId", c).put("examName", "四年级测验" + i).put("scores", new JSONObject()).put("sent", new JSONArray()));
        }
        // signed in with no class list cached yet: the screen fetches the classes first
        TestHost.signIn(teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, null);
        await(() -> shows(result, "四年级测验0"));
        result.findViewById(R.id.title_text).performClick();
        ListView list = shadowOf(result.getApplication()).getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> shows(result, "四年级测验1"));
        assertEquals("四年级2班", TestHost.text(result, R.id.title_text));
    }

    @Test
    public void j40_aClassWithoutExamsPulledDownListsNoStudentsOfTheClassBefore() throws Exception {
        AppServer.User teacher = server.user("t1240", "13700001240", "Abc12345", "邱老师", "1");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", (i + 1) + "班").put("gradeName", "一年级").put("gradeId", 1)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        }
        long kid = server.put(server.students, new JSONObject().put("name", "邱小一").put("sex", 1).put("classId", classes[0])).getLong("id");
        server.add("exams", new JSONObject().put("classId", classes[0]).put("examName", "一年级测验")
                .put("scores", new JSONObject().put(String.valueOf(kid), new JSONObject().put("数学", 90))).put("sent", new JSONArray()));
        signIn(teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, new Intent().putExtra("classId", String.valueOf(classes[0])));
        await(() -> shows(result, "邱小一"));
        result.findViewById(R.id.title_text).performClick();
        ListView list = shadowOf(result.getApplication()).getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> shows(result, "暂无成绩数据"));
        // only the requests the pull sends are waited for: one still on its way may finish meanwhile
        Set<Request<?>> pending = ConcurrentHashMap.newKeySet();
        RequestQueue.RequestEventListener count = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.remove(request);
        };
        BaseApplication.getInstance().getRequestQueue().addRequestEventListener(count);
        drag(result.findViewById(R.id.smart_refresh), 400);
        await(pending::isEmpty);
        BaseApplication.getInstance().getRequestQueue().removeRequestEventListener(count);
        assertFalse(shows(result, "邱小一"));
        // nor does the list stay pulled down, refreshing
        assertEquals(0, result.findViewById(R.id.smart_refresh).getScrollY());
    }

    @Test
    public void j40_aClassWithoutExamsPulledUpLeavesTheNextClassLoadingMore() throws Exception {
        AppServer.User teacher = server.user("t1440", "13700001440", "Abc12345", "孔老师", "1");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", (i + 1) + "班").put("gradeName", "七年级").put("gradeId", 7)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        }
        // no exams in the first class; 21 students, one more than a page, in the second
        examOf(classes[1], "孔", 21, "七年级测验");
        signIn(teacher);
        Activity result = TestHost.start(TeacherResultActivity.class, new Intent().putExtra("classId", String.valueOf(classes[0])));
        await(() -> shows(result, "暂无成绩数据"));
        drag(result.findViewById(R.id.smart_refresh), -400);
        result.findViewById(R.id.title_text).performClick();
        ListView list = shadowOf(result.getApplication()).getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 20);
        RecyclerView rv = CampusSteps.list(result, R.id.recycler_view);
        drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(result, R.id.recycler_view) == 21);
    }

    @Test
    public void j41_parentSeesTheChildsSentScores() throws Exception {
        JSONObject exam = server.list("exams").get(0);
        call(server.teacher, "/api/my/score/sendStudentScore", "studentId", String.valueOf(server.child.getLong("id")),
                "examId", String.valueOf(exam.getLong("id")), "studentName", server.child.optString("name"));
        signIn(server.parent);
        Activity result = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> shows(result, "期中考试") && shows(result, "277"));
        // the student sees the own scores on the same screen
        signIn(server.student);
        Activity own = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> shows(own, "期中考试") && shows(own, "277"));
    }

    @Test
    public void j41_theScreenOpenedAgainForAnotherChildShowsThatChildsScores() throws Exception {
        AppServer.User parent = server.user("p2041", "13700000412", "Abc12345", "魏家长", "3");
        long clazz = server.put(server.classes, new JSONObject().put("className", "二年级1班").put("gradeName", "二年级").put("gradeId", 2)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学")).getLong("id");
        long[] kids = new long[2];
        for (int i = 0; i < 2; i++) {
            kids[i] = server.put(server.students, new JSONObject().put("name", "魏" + i).put("sex", 1).put("classId", clazz).put("parentId", parent.id)).getLong("id");
            parent.children.add(kids[i]);
            server.add("exams", new JSONObject().put("classId", clazz).put("examName", "二年级测验" + i)
                    .put("scores", new JSONObject().put(String.valueOf(kids[i]), new JSONObject().put("数学", 90))).put("sent", new JSONArray().put(kids[i])));
        }
        signIn(parent);
        ActivityController<ParentAndStudentResultActivity> result = Robolectric.buildActivity(ParentAndStudentResultActivity.class,
                new Intent().putExtra("studentId", String.valueOf(kids[0]))).setup();
        await(() -> shows(result.get(), "二年级测验0"));
        result.newIntent(new Intent().putExtra("studentId", String.valueOf(kids[1])));
        await(() -> shows(result.get(), "二年级测验1"));
        assertEquals("魏1的成绩", TestHost.text(result.get(), R.id.title_text));
    }

    @Test
    public void j41_parentWithoutCachedChildrenSeesTheChildsScores() throws Exception {
        AppServer.User parent = server.user("p2141", "13700000413", "Abc12345", "葛家长", "3");
        long kid = server.put(server.students, new JSONObject().put("name", "葛一").put("sex", 1).put("classId", server.clazz.getLong("id"))
                .put("parentId", parent.id)).getLong("id");
        parent.children.add(kid);
        server.add("exams", new JSONObject().put("classId", server.clazz.getLong("id")).put("examName", "葛一的测验")
                .put("scores", new JSONObject().put(String.valueOf(kid), new JSONObject().put("数学", 93))).put("sent", new JSONArray().put(kid)));
        // signed in with no child list cached yet: the screen fetches the children first
        TestHost.signIn(parent);
        Activity result = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> shows(result, "葛一的测验") && shows(result, "93"));
    }

    @Test
    public void j41_parentWithoutCachedChildrenSwitchesTheChild() throws Exception {
        AppServer.User parent = server.user("p2241", "13700000414", "Abc12345", "聂家长", "3");
        for (int i = 0; i < 2; i++) {
            long kid = server.put(server.students, new JSONObject().put("name", "聂" + i).put("sex", 1).put("classId", server.clazz.getLong("id"))
                    .put("parentId", parent.id)).getLong("id");
            parent.children.add(kid);
            server.add("exams", new JSONObject().put("classId", server.clazz.getLong("id")).put("examName", "聂" + i + "的测验")
                    .put("scores", new JSONObject().put(String.valueOf(kid), new JSONObject().put("数学", 90))).put("sent", new JSONArray().put(kid)));
        }
        // signed in with no child list cached yet: the screen fetches the children first
        TestHost.signIn(parent);
        Activity result = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> "聂0的成绩".equals(TestHost.text(result, R.id.title_text)));
        result.findViewById(R.id.title_text).performClick();
        ListView children = shadowOf(result.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        await(() -> shows(result, "聂1的测验"));
        assertEquals("聂1的成绩", TestHost.text(result, R.id.title_text));
    }

    @Test
    public void j41_theScreenOpenedAgainShowsTheChildPickedBefore() throws Exception {
        AppServer.User parent = server.user("p2341", "13700000415", "Abc12345", "甘家长", "3");
        for (int i = 0; i < 2; i++) {
            long kid = server.put(server.students, new JSONObject().put("name", "甘" + i).put("sex", 1).put("classId", server.clazz.getLong("id"))
                    .put("parentId", parent.id)).getLong("id");
            parent.children.add(kid);
            server.add("exams", new JSONObject().put("classId", server.clazz.getLong("id")).put("examName", "甘" + i + "的测验")
                    .put("scores", new JSONObject().put(String.valueOf(kid), new JSONObject().put("数学", 90))).put("sent", new JSONArray().put(kid)));
        }
        signIn(parent);
        Activity first = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> shows(first, "甘0的测验"));
        first.findViewById(R.id.title_text).performClick();
        ListView children = shadowOf(first.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        await(() -> shows(first, "甘1的测验"));
        first.finish();
        Activity again = TestHost.start(ParentAndStudentResultActivity.class, null);
        await(() -> !TestHost.text(again, R.id.tv_exam).isEmpty());
        assertEquals("甘1的成绩", TestHost.text(again, R.id.title_text));
        assertEquals("甘1的测验", TestHost.text(again, R.id.tv_exam));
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
    public void j46_monthlyStatisticsFollowTheChildPickedInTheTitle() throws Exception {
        AppServer.User parent = server.user("p2146", "13700000464", "Abc12345", "严家长", "3");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        for (int i = 0; i < 2; i++) {
            JSONObject kid = server.put(server.students, new JSONObject().put("name", i == 0 ? "严小山" : "严小水").put("sex", 1)
                    .put("classId", server.clazz.getLong("id")).put("parentId", parent.id));
            parent.children.add(kid.getLong("id"));
            // 严小水 came late twice this month, 严小山 never
            for (int d = 1; d <= 2 * i; d++) {
                server.add("attendance", new JSONObject().put("personId", kid.getLong("id")).put("in", "08:2" + d).put("out", "17:05")
                        .put("date", month + "-0" + d));
            }
        }
        signIn(parent);
        SharedPreferencesUtils sp = new SharedPreferencesUtils(BaseApplication.getInstance(), parent.id + "_SP_");
        sp.setObject("key_user_child_default", sp.getListData("key_user_child_list", Child.class).get(0));
        Activity index = TestHost.start(AttendIndexActivity.class, null);
        index.findViewById(R.id.title_text).performClick();
        ListView children = shadowOf(index.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        index.findViewById(R.id.common_title_right_btn).performClick();
        Activity statistics = TestHost.start(AttendMonthActivity.class, shadowOf(index).getNextStartedActivity());
        await(() -> "2次".equals(TestHost.text(statistics, R.id.tv_month_late)));
    }

    /** Taps the day on its month page of the fragment's calendar (Monday first). */
    private static void tapDay(Activity a, Fragment f, CalendarDate day) {
        shows(a, "");
        ViewGroup pager = f.getView().findViewById(R.id.calendar_view);
        for (int i = 0; i < pager.getChildCount(); i++) {
            com.ldf.calendar.view.Calendar page = (com.ldf.calendar.view.Calendar) pager.getChildAt(i);
            if (page.getSeedDate().year == day.year && page.getSeedDate().month == day.month) {
                int cell = (new CalendarDate(day.year, day.month, 1).dayOfWeek() + 6) % 7 + day.day - 1;
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                        (cell % 7 + 0.5f) * page.getWidth() / 7, (cell / 7 + 0.5f) * page.getHeight() / 6, 0));
            }
        }
    }

    private static Fragment fragment(AttendActivity a, Class<?> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** The days the fragment's calendar marks (its day view draws a mark for each), as year-month-day. */
    private static Map<?, ?> marks(Fragment f) {
        try {
            Field utils = AttendUserFragment.class.getDeclaredField("calendarUtils");
            utils.setAccessible(true);
            Object u = utils.get(f);
            Method get = u.getClass().getDeclaredMethod("getMarkData");
            get.setAccessible(true);
            return (Map<?, ?>) get.invoke(u);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pickChild(Activity a, int position) {
        a.findViewById(R.id.common_title_right_btn2).performClick();
        ListView children = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.child_list);
        children.performItemClick(children.getAdapter().getView(position, null, children), position, position);
    }

    @Test
    public void j46_dayRecordsFollowTheChosenChildAndClass() throws Exception {
        AppServer.User teacher = server.user("t1046", "13700000461", "Abc12345", "孙老师", "1");
        AppServer.User parent = server.user("p2046", "13700000462", "Abc12345", "钱家长", "3");
        JSONObject[] kids = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            JSONObject clazz = server.put(server.classes, new JSONObject().put("className", "四年级" + (i + 1) + "班").put("gradeName", "四年级")
                    .put("gradeId", 4).put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
            kids[i] = server.put(server.students, new JSONObject().put("name", i == 0 ? "赵小川" : "钱小雨").put("sex", 1)
                    .put("classId", clazz.getLong("id")).put("parentId", parent.id));
            parent.children.add(kids[i].getLong("id"));
        }
        CalendarDate today = new CalendarDate(), other = new CalendarDate(today.year, today.month, today.day == 1 ? 2 : 1);
        // gate records: 赵小川 on both days, 钱小雨 on the other day only
        for (Object[] r : new Object[][]{{0, today, "07:41"}, {0, other, "07:42"}, {1, other, "07:43"}}) {
            CalendarDate d = (CalendarDate) r[1];
            server.add("attendance", new JSONObject().put("personId", kids[(int) r[0]].getLong("id")).put("in", r[2]).put("out", "17:05")
                    .put("date", String.format("%d-%02d-%02d", d.year, d.month, d.day)));
        }
        signIn(parent);
        AttendActivity attend = TestHost.start(AttendActivity.class, null);
        Fragment user = fragment(attend, AttendUserFragment.class);
        Predicate<String> lists = t -> shows(attend, "") && find(user.getView(), t) != null;
        // the first child's records show before any child is picked
        tapDay(attend, user, today);
        await(() -> lists.test("07:41"));
        String todayMark = today.year + "-" + today.month + "-" + today.day;
        assertTrue(marks(user).containsKey(todayMark));
        pickChild(attend, 1);
        await(() -> !lists.test("07:41"));
        // the month marks follow the child too
        await(() -> !marks(user).containsKey(todayMark));
        tapDay(attend, user, other);
        await(() -> lists.test("07:43") || lists.test("07:42"));
        assertTrue(lists.test("07:43"));

        signIn(teacher);
        AttendActivity classes = TestHost.start(AttendActivity.class, null);
        ((TabLayout) classes.findViewById(R.id.attend_tab_layout)).getTabAt(1).select();
        await(() -> shows(classes, "赵小川") && shows(classes, "07:41"));
        RecyclerView rows = fragment(classes, AttendClassFragment.class).getView().findViewById(R.id.list);
        rows.scrollToPosition(0);
        fit(rows);
        View head = rows.findViewHolderForAdapterPosition(0).itemView;
        head.findViewById(R.id.expand_layout).performClick(); // the month shows: the row folds it to a week
        assertEquals("展开", ((TextView) head.findViewById(R.id.expand_text)).getText().toString());
        head.findViewById(R.id.change_class).performClick();
        ListView list = (ListView) shadowOf(classes.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> shows(classes, "钱小雨"));
        assertFalse(shows(classes, "07:41"));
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

    @Test
    public void j47_historyFollowsTheChosenClass() throws Exception {
        AppServer.User teacher = server.user("t1047", "13700000471", "Abc12345", "冯老师", "1");
        AppServer.User parent = server.user("p2047", "13700000472", "Abc12345", "陈家长", "3");
        long[] kids = new long[2], classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", "六年级" + (i + 1) + "班").put("gradeName", "六年级")
                    .put("gradeId", 6).put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
            kids[i] = server.put(server.students, new JSONObject().put("name", "陈" + i).put("sex", 1).put("classId", classes[i]).put("parentId", parent.id)).getLong("id");
            parent.children.add(kids[i]);
        }
        // a full first page of the first class, one evaluation in the second
        for (int i = 0; i < 11; i++) {
            server.add("performances", new JSONObject().put("senderId", teacher.id).put("classId", classes[i / 10]).put("studentId", kids[i / 10])
                    .put("content", i < 10 ? "大的表现" + i : "二的表现").put("time", "2026-01-01 08:00:00"));
        }
        signIn(parent);
        // the screen also refetches the classes and then reloads the first one: switch once all has come back
        AtomicInteger pending = new AtomicInteger();
        RequestQueue.RequestEventListener count = (request, event) -> pending.addAndGet(
                event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0);
        BaseApplication.getInstance().getRequestQueue().addRequestEventListener(count);
        Activity history = TestHost.start(CheckHistoryActivity.class, null);
        await(() -> shows(history, "大的表现9") && pending.get() == 0 && history.findViewById(R.id.smart_refresh_receive).getScrollY() == 0);
        BaseApplication.getInstance().getRequestQueue().removeRequestEventListener(count);
        history.findViewById(R.id.common_title_right_btn2).performClick();
        ListView list = (ListView) shadowOf(history.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> shows(history, "二的表现"));
        assertFalse(shows(history, "大的表现"));
    }

    @Test
    public void j47_historyOfAChildMovedToAnotherClassComesOnPullingDown() throws Exception {
        AppServer.User teacher = server.user("t1247", "13700001247", "Abc12345", "褚老师", "1");
        AppServer.User parent = server.user("p2247", "13700001248", "Abc12345", "卫家长", "3");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", "八年级" + (i + 1) + "班").put("gradeName", "八年级")
                    .put("gradeId", 8).put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        }
        JSONObject kid = server.put(server.students, new JSONObject().put("name", "卫一").put("sex", 1).put("classId", classes[0]).put("parentId", parent.id));
        parent.children.add(kid.getLong("id"));
        signIn(parent);
        // the child has moved to the other class since the phone kept the parent's classes
        kid.put("classId", classes[1]);
        server.add("performances", new JSONObject().put("senderId", teacher.id).put("classId", classes[1]).put("studentId", kid.getLong("id"))
                .put("content", "转班后的表现").put("time", "2026-01-01 08:00:00"));
        AtomicInteger pending = new AtomicInteger();
        RequestQueue.RequestEventListener count = (request, event) -> pending.addAndGet(
                event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0);
        BaseApplication.getInstance().getRequestQueue().addRequestEventListener(count);
        Activity history = TestHost.start(CheckHistoryActivity.class, null);
        // the kept class (refused now) and the classes fetched again: the finger pulls once all has come back
        await(() -> pending.get() == 0 && history.findViewById(R.id.smart_refresh_receive).getScrollY() == 0);
        BaseApplication.getInstance().getRequestQueue().removeRequestEventListener(count);
        drag(history.findViewById(R.id.smart_refresh_receive), 400);
        await(() -> shows(history, "转班后的表现"));
        assertEquals("八年级2班", TestHost.text(history, R.id.title_text));
    }

    @Test
    public void j47_receiverLineNamesTheWholeClassAndTheSingleStudent() throws Exception {
        AppServer.User teacher = server.user("t1147", "13700001471", "Abc12345", "蒋老师", "1");
        for (int i = 0; i < 2; i++) {
            long c = server.put(server.classes, new JSONObject().put("className", "七年级" + (i + 1) + "班").put("gradeName", "七年级").put("gradeId", 7)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
            for (int k = 0; k <= i; k++) {
                server.put(server.students, new JSONObject().put("name", "学生" + i + k).put("sex", 1).put("classId", c));
            }
        }
        signIn(teacher);
        Activity send = TestHost.start(SendPerformanceActivity.class, null);
        send.findViewById(R.id.performance_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity contacts = Robolectric.buildActivity(PerformanceReceiverContactsActivity.class, pick.intent).setup().get();
        await(() -> shows(contacts, "七年级2班"));
        // all of 七年级1班, and of 七年级2班 one student: the other is unticked
        contacts.findViewById(R.id.choose_all).performClick();
        ExpandableListView groups = contacts.findViewById(R.id.el_contacts);
        groups.expandGroup(1);
        groups.performItemClick(null, 2, 0);
        contacts.findViewById(R.id.finish).performClick();
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        assertEquals("七年级1班,学生11", TestHost.text(send, R.id.performance_receiver));
    }

    @Test
    public void j47_aClassWithoutStudentsLeavesTheOtherClassesToChoose() throws Exception {
        AppServer.User teacher = server.user("t1247", "13700001472", "Abc12345", "韩老师", "1");
        long[] classes = new long[2];
        for (int i = 0; i < 2; i++) {
            classes[i] = server.put(server.classes, new JSONObject().put("className", "八年级" + (i + 1) + "班").put("gradeName", "八年级").put("gradeId", 8)
                    .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id)).getLong("id");
        }
        // the first class is new and has no students yet
        server.put(server.students, new JSONObject().put("name", "韩小北").put("sex", 1).put("classId", classes[1]));
        signIn(teacher);
        Activity send = TestHost.start(SendPerformanceActivity.class, null);
        send.findViewById(R.id.performance_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity contacts = Robolectric.buildActivity(PerformanceReceiverContactsActivity.class, pick.intent).setup().get();
        await(() -> shows(contacts, "八年级2班"));
        ExpandableListView groups = contacts.findViewById(R.id.el_contacts);
        groups.expandGroup(1);
        groups.performItemClick(null, 2, 0);
        contacts.findViewById(R.id.finish).performClick();
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        assertEquals("八年级2班", TestHost.text(send, R.id.performance_receiver));
    }

    /** Puts the given number of students, named surname + 0.., in the class, and an exam that scores them all. */
    private void examOf(long clazz, String surname, int students, String examName) throws Exception {
        JSONObject scores = new JSONObject();
        for (int k = 0; k < students; k++) {
            long kid = server.put(server.students, new JSONObject().put("name", surname + k).put("sex", 1).put("classId", clazz)).getLong("id");
            scores.put(String.valueOf(kid), new JSONObject().put("数学", 90));
        }
        server.add("exams", new JSONObject().put("classId", clazz).put("examName", examName).put("scores", scores).put("sent", new JSONArray()));
    }
}
