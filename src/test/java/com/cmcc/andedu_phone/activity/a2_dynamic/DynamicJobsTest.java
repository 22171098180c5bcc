package com.cmcc.andedu_phone.activity.a2_dynamic;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.has;
import static com.cmcc.andedu_phone.CampusSteps.rows;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.CampusSteps.signIn;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.fragment.a2_campus.CampusJobsTest;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceDynamicFragment;
import com.cmcc.andedu_phone.widget.xlistview.XListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/** Posts in the class dynamics and in the school circle, liked, commented and deleted in the feeds. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    private void post(Class<? extends Activity> screen, String where, String text) throws Exception {
        Activity release = TestHost.start(screen, new Intent().putExtra("classId", where));
        ((EditText) release.findViewById(R.id.et_content)).setText(text);
        release.findViewById(R.id.choose_all).performClick();
        await(release::isFinishing);
    }

    /** The feed the campus tile opens (the tab shown once its counts are in). */
    private Activity openFromTile(AppServer.User u, String loaded, int tile, Class<? extends Activity> feed) throws Exception {
        CampusJobsTest.Host host = CampusJobsTest.campusTab(u, "11", "北京");
        await(() -> shows(host, loaded));
        host.findViewById(u == server.teacher ? R.id.teacher_campus_module : R.id.parent_campus_module).findViewById(tile).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(feed.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(feed, next).setup().get();
    }

    /** Likes the post at the top of the feed, comments on it, replies, comments again and deletes it, through its row's buttons. */
    private void likeCommentDelete(Activity feed, String text) {
        await(() -> shows(feed, text));
        clickRow(feed, R.id.class_dynamics_item_rv, 0, R.id.dynamic_item_comment_iv);
        shadowOf(feed.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.comment_pop_comment).performClick();
        await(() -> shows(feed, "1人觉得很赞"));
        clickRow(feed, R.id.class_dynamics_item_rv, 0, R.id.dynamic_item_comment_iv);
        shadowOf(feed.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dynamic_pop_comment).performClick();
        // the faces show on the bar's face button, not before
        assertFalse(feed.findViewById(R.id.gif_face_panel).isShown());
        feed.findViewById(R.id.dynamic_expression).performClick();
        assertTrue(feed.findViewById(R.id.gif_face_panel).isShown());
        ((EditText) feed.findViewById(R.id.dynamic_et)).setText("真棒");
        feed.findViewById(R.id.dynamic_send_comment_tv).performClick();
        // the comment in the row ("name:text") after the reload; the comment box is hidden again
        await(() -> shows(feed, ":真棒"));
        assertFalse(feed.findViewById(R.id.dynamic_et).isShown());
        // a reply to that comment, then a new comment: it answers no one
        ((View) find(feed.getWindow().getDecorView(), ":真棒").getParent()).performClick();
        ((EditText) feed.findViewById(R.id.dynamic_et)).setText("谢谢");
        feed.findViewById(R.id.dynamic_send_comment_tv).performClick();
        await(() -> shows(feed, "回复") && shows(feed, ":谢谢"));
        clickRow(feed, R.id.class_dynamics_item_rv, 0, R.id.dynamic_item_comment_iv);
        shadowOf(feed.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dynamic_pop_comment).performClick();
        ((EditText) feed.findViewById(R.id.dynamic_et)).setText("再说一句");
        feed.findViewById(R.id.dynamic_send_comment_tv).performClick();
        await(() -> shows(feed, ":再说一句"));
        assertFalse(find(feed.getWindow().getDecorView(), ":再说一句").getText().toString().contains("回复"));
        assertTrue(has(server.list("dynamics"), d -> text.equals(d.optString("content"))
                && d.optJSONArray("replies").optJSONObject(2).optLong("replyCommentId", -1) == 0));
        clickRow(feed, R.id.class_dynamics_item_rv, 0, R.id.dynamic_delete);
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentActivity) feed).getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        await(() -> !shows(feed, text));
        assertFalse(has(server.list("dynamics"), d -> text.equals(d.optString("content"))));
    }

    @Test
    public void j42_teacherLikesCommentsAndRemovesAParentsClassDynamic() throws Exception {
        signIn(server.parent);
        post(ReleaseDynamicActivity.class, String.valueOf(server.clazz.getLong("id")), "今天孩子学会了骑自行车");
        likeCommentDelete(openFromTile(server.teacher, " 封", R.id.class_dynamic, ClassDynamicsActivity.class), "今天孩子学会了骑自行车");
    }

    @Test
    public void j43_parentLikesCommentsAndDeletesOwnSchoolCirclePost() throws Exception {
        signIn(server.parent);
        post(LiaoningReleaseDynamicActivity.class, String.valueOf(server.school.getLong("id")), "校运会圆满结束");
        likeCommentDelete(openFromTile(server.parent, "日常表现", R.id.class_campus_circle, CampusCircleActivity.class), "校运会圆满结束");
    }

    @Test
    public void j42_likeAfterLoadingMoreShowsOnTheFeed() throws Exception {
        AppServer.User teacher = server.user("t1042", "13700000421", "Abc12345", "华老师", "1");
        JSONObject c = server.put(server.classes, new JSONObject().put("className", "一年级13班").put("gradeName", "一年级").put("gradeId", 1)
                .put("schoolId", server.school.getLong("id")).put("schoolName", "实验小学").put("headTeacherId", teacher.id));
        for (int i = 0; i < 12; i++) {
            call(teacher, "/api/caction/push", "classId", String.valueOf(c.getLong("id")), "content", "动态" + i);
        }
        signIn(teacher);
        Activity feed = TestHost.start(ClassDynamicsActivity.class, null);
        await(() -> rows(feed, R.id.class_dynamics_item_rv) == 10);
        // the finger scrolls the feed to its end: the second page comes
        SmartRefreshLayout refresh = feed.findViewById(R.id.smart_refresh);
        refresh.onNestedScroll(refresh, 0, 40, 0, 0);
        await(() -> rows(feed, R.id.class_dynamics_item_rv) == 12);
        clickRow(feed, R.id.class_dynamics_item_rv, 0, R.id.dynamic_item_comment_iv);
        shadowOf(feed.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.comment_pop_comment).performClick();
        await(() -> shows(feed, "1人觉得很赞"));
        assertTrue(rows(feed, R.id.class_dynamics_item_rv) <= 12);
    }

    /** A full page (20) of the class space's dynamics, reading "第<page>页动态<n>". */
    private static JSONObject dynamicsPage(int page) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= 20; i++) {
            list.put(new JSONObject().put("action", new JSONObject().put("origin", new JSONObject())
                    .put("action", new JSONObject().put("id", page * 100 + i).put("actionContent", "第" + page + "页动态" + i))));
        }
        return new JSONObject().put("result", 0).put("msgId", page * 100 + 20).put("actionList", list);
    }

    @Test
    public void j42_classSpaceDynamicsLoadMoreAgainAfterAFailedPage() throws Exception {
        signIn(server.teacher);
        // a full first page of the class space's dynamics; the next page fails
        String path = "/eduapi/api/interaction/page";
        AppServer.Handler before = server.on(path, q -> {
            if (q.i("pageIndex", 1) > 1) {
                q.reply(500, null, null);
                return AppServer.fail(500, "服务繁忙");
            }
            return dynamicsPage(1);
        });
        try {
            ClassSpaceDynamicFragment dynamics = TestHost.host(ClassSpaceDynamicFragment.newInstance(server.clazz.getLong("id")));
            TextView more = dynamics.getView().findViewById(R.id.xlistview_footer_hint_textview);
            await(() -> "查看更多".equals(more.getText().toString()));
            ((View) more.getParent().getParent()).performClick();
            assertEquals("正在加载...", more.getText().toString());
            // the failed page ends the loading: the footer offers the next page again
            await(() -> "查看更多".equals(more.getText().toString()));
        } finally {
            server.on(path, before);
        }
    }

    @Test
    public void j42_classSpaceDynamicsKeepTheirFirstPageAfterAFailedRefresh() throws Exception {
        signIn(server.teacher);
        String path = "/eduapi/api/interaction/page";
        boolean[] down = {false};
        AppServer.Handler before = server.on(path, q -> {
            if (down[0]) {
                q.reply(500, null, null);
                return AppServer.fail(500, "服务繁忙");
            }
            return dynamicsPage(q.i("pageIndex", 1));
        });
        int[] queued = {0};
        int[] finished = {0};
        RequestQueue queue = BaseApplication.getInstance().getRequestQueue();
        queue.addRequestEventListener((r, event) -> queued[0] += event == RequestQueue.RequestEvent.REQUEST_QUEUED && r.getUrl().contains(path) ? 1 : 0);
        queue.addRequestFinishedListener(r -> finished[0] += r.getUrl().contains(path) ? 1 : 0);
        try {
            ClassSpaceDynamicFragment dynamics = TestHost.host(ClassSpaceDynamicFragment.newInstance(server.clazz.getLong("id")));
            Activity a = dynamics.getActivity();
            await(() -> finished[0] == 1 && shows(a, "第1页动态1"));
            // pulled down while the server fails, then up to the footer once it answers again
            down[0] = true;
            ((XListView) dynamics.getView().findViewById(R.id.listView)).autoRefresh();
            await(() -> finished[0] == 2);
            down[0] = false;
            ((View) dynamics.getView().findViewById(R.id.xlistview_footer_hint_textview).getParent().getParent()).performClick();
            await(() -> finished[0] == queued[0]);
            assertTrue(shows(a, "第1页动态1"));
        } finally {
            server.on(path, before);
        }
    }
}
