package com.cmcc.andedu_phone.fragment.a2_discovery;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryAppDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.DiscoveryNewsDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.NewsListActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceFilterActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Jobs of the discovery tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }


    /** Taps the row of the fragment's list once it has rows. */
    private static Intent tapRow(Fragment f, int position) {
        Activity a = f.getActivity();
        await(() -> CampusSteps.rows(a, R.id.recycler_view) > position);
        RecyclerView rv = CampusSteps.list(a, R.id.recycler_view);
        TestHost.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A new parent, so what the test collects or likes is not there from other tests. */
    private static AppServer.User newUser(String account, String phone) throws Exception {
        return TestHost.server().user(account, phone, "Abc12345", "新家长", "3");
    }

    // the app centre lists the newest apps; one opens its detail page by its 查看 button, where it is collected
    @Test
    public void appCentreOpensAndCollectsAnApp() throws Exception {
        TestHost.signIn(newUser("s2110", "13700000040"));
        Activity centre = TestHost.host(new DiscoverAppFragment()).getActivity();
        await(() -> CampusSteps.shows(centre, "查看"));
        CampusSteps.find(centre.getWindow().getDecorView(), "查看").performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(DiscoveryAppDetailActivity.class.getName(), detail.getComponent().getClassName());
        String name = TestHost.server().find("apps", Long.parseLong(detail.getStringExtra("group_id"))).getString("pgroupName");
        DiscoveryAppDetailActivity app = TestHost.start(DiscoveryAppDetailActivity.class, detail);
        await(() -> name.equals(TestHost.text(app, R.id.tv_app_name)));
        assertTrue(app.findViewById(R.id.common_title_right_btn2).isShown());
        app.findViewById(R.id.common_title_right_btn2).performClick();
        await(() -> "收藏成功".equals(TestHost.toast()));
    }

    // the app centre's banner opens the detail page of the app it shows
    @Test
    public void appCentreBannerOpensItsApp() throws Exception {
        TestHost.signIn(TestHost.server().parent);
        Fragment centre = TestHost.host(new DiscoverAppFragment());
        ViewGroup banners = centre.getView().findViewById(R.id.today_topic_layout);
        await(() -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        Intent detail = shadowOf(centre.getActivity()).getNextStartedActivity();
        assertEquals(DiscoveryAppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(TestHost.server().find("apps", Long.parseLong(detail.getStringExtra("group_id"))) != null);
    }

    // the hot tab, pulled down, lists the hot apps again (not the recommended ones)
    @Test
    public void appCentreHotTabRefreshesItsOwnApps() {
        TestHost.signIn(TestHost.server().parent);
        Fragment centre = TestHost.host(new DiscoverAppFragment());
        Activity a = centre.getActivity();
        await(() -> CampusSteps.shows(a, "作业帮手"));
        ((TabLayout) centre.getView().findViewById(R.id.tab_collect)).getTabAt(1).select();
        await(() -> CampusSteps.shows(a, "数学思维") && !CampusSteps.shows(a, "作业帮手"));
        View refresh = centre.getView().findViewById(R.id.smart_refresh);
        CampusSteps.drag(refresh, 400);
        await(() -> refresh.getScrollY() == 0);
        assertTrue(CampusSteps.shows(a, "数学思维") && !CampusSteps.shows(a, "英语听说"));
    }

    // the light-course tab lists the live classes the server has; a lesson opens through OAuth
    @Test
    public void lightCourseOpensThroughOAuth() throws Exception {
        TestHost.signIn(TestHost.server().parent);
        Intent page = tapRow(TestHost.host(new com.cmcc.guangdong.ui.fragment.study.TeacherLiveFragment()), 0);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        String lesson = TestHost.server().list("lives").get(0).getString("detailUrl");
        assertTrue(page.getStringExtra("extra_url").startsWith(lesson + "?code="));
    }

    // twenty live classes fill the first page; loading more finds none and the twenty stay listed
    @Test
    public void lightCourseKeepsItsPageWhenNoMoreCome() throws Exception {
        TestHost.signIn(TestHost.server().parent);
        List<JSONObject> lives = TestHost.server().list("lives");
        List<JSONObject> seed = new ArrayList<>(lives);
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("getLiveCourseList") ? 1 : 0);
        try {
            while (lives.size() < 20) {
                lives.add(new JSONObject(seed.get(0).toString()));
            }
            Activity a = TestHost.host(new com.cmcc.guangdong.ui.fragment.study.TeacherLiveFragment()).getActivity();
            await(() -> pages[0] == 1 && CampusSteps.rows(a, R.id.recycler_view) == 20);
            RecyclerView list = CampusSteps.list(a, R.id.recycler_view);
            CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
            await(() -> pages[0] == 2);
            assertTrue(list.isShown());
        } finally {
            lives.clear();
            lives.addAll(seed);
        }
    }

    // an activity opens its page with the access token the server issued
    @Test
    public void activityOpensWithToken() {
        TestHost.signIn(TestHost.server().parent);
        Intent page = tapRow(TestHost.host(new DiscoverActivityCenterFragment(true)), 0);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("extra_url").contains("accesstoken="));
    }

    // the activity tab, after loading its second page, is pulled down while the server fails: it
    // shows its first page again, kept from before
    @Test
    public void activityTabShowsItsFirstPageWhenARefreshFails() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        List<JSONObject> all = server.list("activities");
        while (all.size() <= 20) {
            server.add("activities", new JSONObject(all.get(0).toString()).put("name", "班级活动 " + all.size()));
        }
        refreshFailsAfterTwoPages(AppServer.API + "/api/activity/actlist", () -> new DiscoverActivityCenterFragment(true), all.get(0).getString("name"));
    }

    // the activity tab's rows still open their pages after the system re-creates its screen
    @Test
    public void activityTabRecreatedStillOpensItsRows() {
        TestHost.signIn(TestHost.server().parent);
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverActivityCenterFragment(true), "activities").commitNow();
        host.recreate();
        Intent page = tapRow(host.get().getSupportFragmentManager().findFragmentByTag("activities"), 0);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    // a news article is opened, liked and collected
    @Test
    public void newsIsLikedAndCollected() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(newUser("s2111", "13700000041"));
        Intent open = tapRow(TestHost.host(new DiscoverNewsFragment(true)), 0);
        DiscoveryNewsDetailActivity news = TestHost.start(DiscoveryNewsDetailActivity.class, open);
        JSONObject first = server.find("news", Long.parseLong(open.getStringExtra("newsId")));
        await(() -> first.optString("title").equals(TestHost.text(news, R.id.tv_news_title)));
        int likes = Integer.parseInt(TestHost.text(news, R.id.tv_like_count));
        news.findViewById(R.id.iv_like).performClick();
        await(() -> String.valueOf(likes + 1).equals(TestHost.text(news, R.id.tv_like_count)));
        news.findViewById(R.id.common_title_right_btn2).performClick();
        await(() -> TestHost.toast().contains("收藏"));
    }

    // a news article of the second page is liked; the news list behind then shows each article once
    @Test
    public void newsListAfterLikingFromItsSecondPage() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(newUser("s2112", "13700000042"));
        for (int i = 1; i <= 22; i++) {
            JSONObject news = server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "校园简讯 第" + i + "期"));
            news.put("newsId", news.getLong("id"));
        }
        NewsListActivity list = TestHost.start(NewsListActivity.class, null);
        await(() -> CampusSteps.rows(list, R.id.recycler_view) == 20);
        RecyclerView rv = CampusSteps.list(list, R.id.recycler_view);
        CampusSteps.drag(rv, -2 * rv.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(list, R.id.recycler_view) > 20);
        int last = CampusSteps.rows(list, R.id.recycler_view) - 1;
        rv.scrollToPosition(last);
        await(() -> rv.findViewHolderForAdapterPosition(last) != null);
        rv.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        DiscoveryNewsDetailActivity news = TestHost.start(DiscoveryNewsDetailActivity.class, open);
        JSONObject opened = server.find("news", Long.parseLong(open.getStringExtra("newsId")));
        await(() -> opened.optString("title").equals(TestHost.text(news, R.id.tv_news_title)));
        int likes = Integer.parseInt(TestHost.text(news, R.id.tv_like_count));
        news.findViewById(R.id.iv_like).performClick();
        await(() -> String.valueOf(likes + 1).equals(TestHost.text(news, R.id.tv_like_count)));
        // the list is loaded again from its first page, not given its second page twice
        await(() -> CampusSteps.rows(list, R.id.recycler_view) == 20);
    }

    // the news tab comes back when the system re-creates its screen, and its rows still open their articles
    @Test
    public void newsTabIsRecreatedWithItsScreen() {
        TestHost.signIn(TestHost.server().parent);
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverNewsFragment(true), "news").commitNow();
        host.recreate();
        assertTrue(host.get().getSupportFragmentManager().findFragmentByTag("news") instanceof DiscoverNewsFragment);
        Intent open = tapRow(host.get().getSupportFragmentManager().findFragmentByTag("news"), 0);
        assertEquals(DiscoveryNewsDetailActivity.class.getName(), open.getComponent().getClassName());
    }

    // the news tab, after loading its second page, is pulled down while the server fails: it
    // shows its first page again, kept from before
    @Test
    public void newsTabShowsItsFirstPageWhenARefreshFails() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        List<JSONObject> all = server.list("news");
        while (all.size() <= 20) {
            JSONObject news = server.add("news", new JSONObject(all.get(0).toString()).put("title", "班级快讯 第" + all.size() + "期"));
            news.put("newsId", news.getLong("id"));
        }
        refreshFailsAfterTwoPages(AppServer.API + "/news/newsLists", () -> new DiscoverNewsFragment(true), all.get(0).getString("title"));
    }

    // loads the tab's first two pages, then pulls it down while the server fails on its list path:
    // the tab shows its first page again, kept from before
    private static void refreshFailsAfterTwoPages(String path, Supplier<Fragment> make, String first) {
        AppServer server = TestHost.server();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains(name) ? 1 : 0);
        Fragment tab = TestHost.host(make.get());
        Activity a = tab.getActivity();
        await(() -> pages[0] == 1 && CampusSteps.rows(a, R.id.recycler_view) == 20);
        RecyclerView list = CampusSteps.list(a, R.id.recycler_view);
        CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
        await(() -> pages[0] == 2 && CampusSteps.rows(a, R.id.recycler_view) > 20);
        AppServer.Handler before = server.on(path, q -> {
            q.reply(500, null, null);
            return AppServer.fail(500, "服务繁忙");
        });
        try {
            list.scrollToPosition(0);
            CampusSteps.fit(a.getWindow().getDecorView());
            CampusSteps.drag(tab.getView().findViewById(R.id.smart_refresh), 400);
            await(() -> pages[0] == 3);
        } finally {
            server.on(path, before);
        }
        await(() -> CampusSteps.rows(a, R.id.recycler_view) == 20 && CampusSteps.shows(a, first));
    }

    // the subject resource filter: 重置 tapped while its labels are still loading, then 确定
    @Test
    public void subjectFilterResetWhileItsLabelsLoad() {
        TestHost.signIn(TestHost.server().parent);
        SubjectResourceFilterActivity filter = TestHost.start(SubjectResourceFilterActivity.class, null);
        filter.findViewById(R.id.choose_all).performClick();
        filter.findViewById(R.id.button_confirm).performClick();
        assertTrue(filter.isFinishing());
    }

    // an online course opens through OAuth and is collected
    @Test
    public void onlineCourseIsCollected() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(newUser("s2112", "13700000042"));
        JSONObject course = server.list("courses").get(0);
        OnlineCourseDetailActivity page = TestHost.start(OnlineCourseDetailActivity.class, new Intent()
                .putExtra(OnlineCourseDetailActivity.CLIENT_ID, course.getString("clientId"))
                .putExtra(OnlineCourseDetailActivity.URL, course.getString("detailUrl"))
                .putExtra(OnlineCourseDetailActivity.TITLE, course.getString("courseName"))
                .putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(course.getLong("id")))
                .putExtra(OnlineCourseDetailActivity.IS_COLLECT, "0"));
        page.findViewById(R.id.common_title_right_btn2).performClick();
        await(() -> TestHost.toast().contains("收藏"));
    }

    // a subject resource found by the search opens its page, which shows the resource; collected
    // there, it opens as collected when found again, and a tap takes it out of the favourites
    @Test
    public void searchedResourceOpensItsPage() throws Exception {
        TestHost.signIn(newUser("s2113", "13700000043"));
        JSONObject resource = TestHost.server().list("resources").get(0);
        SubjectResourceDetailActivity page = searchedResource();
        String url = ((WebView) page.findViewById(R.id.webView)).getUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(resource.getString("title")));
        }
        page.findViewById(R.id.common_title_right_btn2).performClick();
        await(() -> "收藏成功".equals(TestHost.toast()));
        searchedResource().findViewById(R.id.common_title_right_btn2).performClick();
        await(() -> "取消收藏".equals(TestHost.toast()));
    }

    private static SubjectResourceDetailActivity searchedResource() {
        HomeSearchResultActivity results = TestHost.start(HomeSearchResultActivity.class, new Intent()
                .putExtra(HomeSearchResultActivity.EXTRA_SEARCH_CONTENT, "静夜思"));
        await(() -> CampusSteps.rows(results, R.id.recycler_view) > 0);
        CampusSteps.clickRow(results, R.id.recycler_view, 0, 0);
        return TestHost.start(SubjectResourceDetailActivity.class, shadowOf(results).getNextStartedActivity());
    }

    // the search finds a live class by its name (type 直播); its 22 news show 20, then 2 more on loading more
    @Test
    public void searchFindsLiveAndPagesNews() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        server.add("lives", new JSONObject(server.list("lives").get(0).toString()).put("name", "星空天文直播"));
        for (int i = 1; i <= 22; i++) {
            JSONObject news = server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "星空天文 第" + i + "期"));
            news.put("newsId", news.getLong("id"));
        }
        HomeSearchResultActivity results = TestHost.start(HomeSearchResultActivity.class, new Intent()
                .putExtra(HomeSearchResultActivity.EXTRA_SEARCH_TYPE, 2).putExtra(HomeSearchResultActivity.EXTRA_SEARCH_CONTENT, "星空天文"));
        await(() -> CampusSteps.shows(results, "星空天文直播"));
        // the type label (直播) is tapped to choose another type
        View type = results.findViewById(R.id.home_main_choose_type);
        while (!type.hasOnClickListeners()) {
            type = (View) type.getParent();
        }
        type.performClick();
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        types.performItemClick(types.getAdapter().getView(7, null, types), 7, 7);
        await(() -> CampusSteps.rows(results, R.id.recycler_view) == 20);
        // the finger drags the list up further than its whole length, past its end
        RecyclerView list = CampusSteps.list(results, R.id.recycler_view);
        CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(results, R.id.recycler_view) == 22);
        assertTrue(CampusSteps.shows(results, "星空天文 第21期") && CampusSteps.shows(results, "星空天文 第22期"));
        // a new keyword searched on the result page starts again from its first page
        EditText box = results.findViewById(R.id.home_main_search_tv);
        box.setText("教育部");
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        await(() -> CampusSteps.rows(results, R.id.recycler_view) == 1 && CampusSteps.shows(results, "教育部发布新学期安排"));
    }

    // twenty news fill the search's first page; loading more finds none and the twenty stay listed
    @Test
    public void searchKeepsItsResultsWhenNoMoreCome() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        for (int i = 1; i <= 20; i++) {
            JSONObject news = server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "极光观测 第" + i + "期"));
            news.put("newsId", news.getLong("id"));
        }
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("globalSearch") ? 1 : 0);
        HomeSearchResultActivity results = TestHost.start(HomeSearchResultActivity.class, new Intent()
                .putExtra(HomeSearchResultActivity.EXTRA_SEARCH_CONTENT, "极光观测"));
        await(() -> pages[0] == 1 && CampusSteps.rows(results, R.id.recycler_view) == 20);
        RecyclerView list = CampusSteps.list(results, R.id.recycler_view);
        CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
        await(() -> pages[0] == 2);
        assertTrue(list.isShown() && CampusSteps.shows(results, "极光观测 第20期"));
    }

    // loading more of the search fails once; pulled again, the search's second page comes
    @Test
    public void searchLoadsMoreAgainAfterAFailedPage() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        for (int i = 1; i <= 22; i++) {
            JSONObject news = server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "流星雨 第" + i + "期"));
            news.put("newsId", news.getLong("id"));
        }
        int[] pages = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> pages[0] += r.getUrl().contains("globalSearch") ? 1 : 0);
        HomeSearchResultActivity results = TestHost.start(HomeSearchResultActivity.class, new Intent()
                .putExtra(HomeSearchResultActivity.EXTRA_SEARCH_CONTENT, "流星雨"));
        await(() -> pages[0] == 1 && CampusSteps.rows(results, R.id.recycler_view) == 20);
        String path = AppServer.API + "/common/search/globalSearch";
        AppServer.Handler search = server.on(path, q -> {
            q.reply(500, null, null);
            return AppServer.fail(500, "服务繁忙");
        });
        RecyclerView list = CampusSteps.list(results, R.id.recycler_view);
        try {
            CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
            await(() -> pages[0] == 2);
        } finally {
            server.on(path, search);
        }
        CampusSteps.drag(list, -2 * list.computeVerticalScrollRange());
        await(() -> CampusSteps.rows(results, R.id.recycler_view) == 22);
    }
}
