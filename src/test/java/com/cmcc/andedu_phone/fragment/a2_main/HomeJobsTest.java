package com.cmcc.andedu_phone.fragment.a2_main;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_class.AddClassAndSearchActivity;
import com.cmcc.andedu_phone.activity.a2_class.MenuManageActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchResultActivity;
import com.cmcc.andedu_phone.activity.app.QrCaptureActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.adapter.a2_class.MenuManageAdapter;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServiceRedPointEvent;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;
import com.cmcc.andedu_phone.widget.dialog.AdvertisementDialogFragment;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Jobs of the home tab and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }


    private static HomeFragment home(AppServer.User user) {
        TestHost.signIn(user);
        return TestHost.host(new HomeFragment());
    }

    // the home feed shows the modules the server lists, e.g. its latest news
    @Test
    public void homeFeedShowsNews() throws Exception {
        AppServer server = TestHost.server();
        HomeFragment home = home(server.parent);
        String title = server.list("news").get(0).getString("title");
        await(() -> TestHost.texts(home.getView()).contains(title));
    }

    // the home feed's live-class card lists the live classes, and its rights card opens a right through OAuth
    @Test
    public void homeFeedOpensARight() throws Exception {
        AppServer server = TestHost.server();
        HomeFragment home = home(server.parent);
        JSONObject right = server.list("equities").get(0);
        RecyclerView feed = CampusSteps.list(home.getActivity(), R.id.recycler_view);
        String live = server.list("lives").get(0).getString("name"), desc = right.getString("equityDesc");
        await(() -> CampusSteps.find(feed, live) != null && CampusSteps.find(feed, desc) != null);
        CampusSteps.item(CampusSteps.find(feed, desc)).performClick();
        await(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        Intent page = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("extra_url").startsWith(right.getString("redirectUrl") + "?code="));
        assertTrue(MineSteps.get(page.getStringExtra("extra_url")).contains(right.getString("equityName")));
    }

    // a home banner opens its web page, which shows the banner's item
    @Test
    public void bannerOpensItsPage() throws Exception {
        HomeFragment home = home(TestHost.server().parent);
        RecyclerView feed = CampusSteps.list(home.getActivity(), R.id.recycler_view);
        await(() -> feed.findViewById(R.id.today_topic_layout) != null && ((ViewGroup) feed.findViewById(R.id.today_topic_layout)).getChildCount() > 0);
        ((ViewGroup) feed.findViewById(R.id.today_topic_layout)).getChildAt(0).performClick();
        Intent page = shadowOf(home.getActivity()).getNextStartedActivity();
        assertTrue(MineSteps.get(page.getStringExtra("extra_url")).contains(page.getStringExtra("extra_title")));
    }

    // with two banners turning by themselves, the home screen is closed: the banner stops turning
    @Test
    public void bannersStopTurningWhenTheHomeScreenCloses() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        JSONObject second = server.add("banners", new JSONObject(server.list("banners").get(0).toString()).put("name", "运动会"));
        try {
            ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
            RecyclerView feed = CampusSteps.list(host.get(), R.id.recycler_view);
            await(() -> feed.findViewById(R.id.today_topic_layout) != null);
            ViewPager banner = feed.findViewById(R.id.today_topic_layout);
            await(() -> banner.getCurrentItem() > 0);
            host.pause().stop().destroy();
            // a turn already on its way when the screen closed still lands
            runFor(1500);
            int item = banner.getCurrentItem();
            runFor(5000);
            assertEquals(item, banner.getCurrentItem());
        } finally {
            server.list("banners").remove(second);
        }
    }

    /** Runs the main looper for the given time on the wall clock, which the banner's timer keeps. */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    // the floating live badge opens the live class with an OAuth code for the user
    @Test
    public void liveBadgeOpensLiveClass() throws Exception {
        HomeFragment home = home(TestHost.server().parent);
        String name = TestHost.server().list("lives").get(0).getString("courseName");
        // the badge's own label: the feed's live section lists the same course (its rows open
        // MainBannerHtml5Activity), and shows it first when it loads before the badge
        View badge = home.getView().findViewById(R.id.custom_float_view);
        await(() -> CampusSteps.find(badge, name) != null);
        tapLabel(badge, name);
        await(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        Intent live = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getStringExtra("extra_url").startsWith(TestHost.server().list("lives").get(0).getString("detailUrl") + "?code="));
    }

    // with no live class on, the home shows no live badge (an empty one did nothing when tapped)
    @Test
    public void noLiveBadgeWithoutLiveClass() {
        List<JSONObject> lives = TestHost.server().list("lives");
        List<JSONObject> seed = new ArrayList<>(lives);
        lives.clear();
        try {
            HomeFragment home = home(TestHost.server().parent);
            await(() -> home.getView().findViewById(R.id.custom_float_view).getVisibility() == View.GONE);
        } finally {
            lives.addAll(seed);
        }
    }

    // a search opens the result page, which lists what the server found; the history keeps it until cleared
    @Test
    public void searchEverything() {
        TestHost.signIn(TestHost.server().parent);
        HomeSearchActivity search = TestHost.start(HomeSearchActivity.class, null);
        EditText box = search.findViewById(R.id.home_main_search_tv);
        box.setText("开学");
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("开学", results.getStringExtra("extra_search_content"));
        HomeSearchResultActivity page = TestHost.start(HomeSearchResultActivity.class, results);
        await(() -> CampusSteps.rows(page, R.id.recycler_view) > 0);
        // the search page again: the keyword is in the history, which the user clears
        HomeSearchActivity again = TestHost.start(HomeSearchActivity.class, null);
        assertEquals("全部", TestHost.text(again, R.id.home_main_choose_type));
        assertTrue(CampusSteps.shows(again, "开学"));
        tapLabel(again.getWindow().getDecorView(), "清空");
        assertTrue(!CampusSteps.shows(again, "开学"));
    }

    // the home search bar opens the search page, its scan button the scanner
    @Test
    public void homeSearchBarAndScanButton() {
        HomeFragment home = home(TestHost.server().parent);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView feed = CampusSteps.list(home.getActivity(), R.id.recycler_view);
        await(() -> CampusSteps.find(feed, "搜索") != null);
        tapLabel(feed, "搜索");
        assertEquals(HomeSearchActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        tapLabel(feed, "扫一扫");
        assertEquals(QrCaptureActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the shown label as a finger does: the clickable view around it takes the tap. */
    private static void tapLabel(View root, String label) {
        View v = CampusSteps.find(root, label);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    // the home service bubble opens customer service for the user
    @Test
    public void serviceBubbleOpensCustomerService() {
        HomeFragment home = home(TestHost.server().parent);
        tapLabel(home.getView(), "客服");
        Intent page = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(SchoolHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains("userId=" + TestHost.server().parent.id));
    }

    // once the service page has read the messages, the home opened again shows no unread count on the bubble
    @Test
    public void serviceBubbleHidesCountOnceRead() {
        home(TestHost.server().parent);
        EventBus.getDefault().post(new CustomerServiceRedPointEvent("0"));
        HomeFragment again = TestHost.host(new HomeFragment());
        assertEquals(View.GONE, again.getView().findViewById(R.id.cs_unread).getVisibility());
    }

    // the result page pulled down by the finger lists what the server has found since
    @Test
    public void searchResultsPulledDownShowNewFinds() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "秋季运动会 第1期"));
        HomeSearchResultActivity page = TestHost.start(HomeSearchResultActivity.class, new Intent().putExtra(HomeSearchResultActivity.EXTRA_SEARCH_CONTENT, "秋季运动会"));
        await(() -> CampusSteps.rows(page, R.id.recycler_view) == 1);
        server.add("news", new JSONObject(server.list("news").get(0).toString()).put("title", "秋季运动会 第2期"));
        CampusSteps.drag(CampusSteps.list(page, R.id.recycler_view), 400);
        await(() -> CampusSteps.rows(page, R.id.recycler_view) == 2);
    }

    // a scanned class id opens joining that class
    @Test
    public void scannedClassIdOpensJoinClass() {
        HomeFragment home = home(TestHost.server().parent);
        home.onActivityResult(124 /* codeScanRequest */, Activity.RESULT_OK, new Intent().putExtra("result", "1002"));
        Intent join = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(AddClassAndSearchActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("1002", join.getStringExtra("class_id"));
    }

    // a scanned live-room code opens joining that room
    @Test
    public void scannedRoomCodeOpensJoinRoom() {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        // the room's host is on the allow-list that MainActivity stores
        BaseApplication.getInstance().getSpUtils().putListData("DomainList", List.of("127.0.0.1"));
        HomeFragment home = TestHost.host(new HomeFragment());
        String code = server.url() + "/eduselfapp/YiQing/getRoomUrl?roomId=" + server.list("rooms").get(0).optLong("id");
        home.onActivityResult(124 /* codeScanRequest */, Activity.RESULT_OK, new Intent().putExtra("result", code));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.room_pwd) != null);
    }

    // a teacher swaps a shortcut of the office menu and saves the new order on the server
    @Test
    public void arrangeOfficeMenu() {
        AppServer server = TestHost.server();
        TestHost.signIn(server.teacher);
        MenuManageActivity menu = TestHost.start(MenuManageActivity.class, null);
        RecyclerView rv = menu.findViewById(R.id.recyclerView);
        MenuManageAdapter adapter = (MenuManageAdapter) rv.getAdapter();
        // both lists are in: the user's menus and the web menus after the add item
        await(() -> !adapter.getMineMenus().isEmpty() && adapter.getItemCount() > adapter.getMineMenus().size() + 1);
        // editing starts at the add tile after the user's menus (the title's button shows only while editing)
        int addTile = adapter.getMineMenus().size();
        rv.scrollToPosition(addTile);
        TestHost.await(() -> rv.findViewHolderForAdapterPosition(addTile) != null);
        assertTrue(((ImageView) rv.findViewHolderForAdapterPosition(addTile).itemView.findViewById(R.id.menu_btn)).getDrawable() != null);
        tap(rv, addTile);
        tap(rv, 3);
        TestHost.await(() -> true);
        tap(rv, rv.getAdapter().getItemCount() - 1);
        TestHost.await(() -> true);
        menu.findViewById(R.id.choose_all).performClick();
        await(() -> server.teacher.settings.containsKey("menu"));
        assertEquals(4, server.teacher.settings.get("menu").optString("ids").split(",").length);
    }

    // a teacher with no saved menu (the server answers success with no body) still gets the catalogue to pick from
    @Test
    public void officeMenuWithoutASavedMenu() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.teacher);
        String path = AppServer.API + "/api/other/getFeatureFunctionList";
        AppServer.Handler mine = server.on(path, q -> AppServer.ok(null));
        int[] answered = {0};
        BaseApplication.getInstance().getRequestQueue().addRequestFinishedListener(r -> answered[0] += r.getUrl().contains("getFeatureFunctionList") ? 1 : 0);
        try {
            MenuManageActivity menu = TestHost.start(MenuManageActivity.class, null);
            MenuManageAdapter adapter = (MenuManageAdapter) ((RecyclerView) menu.findViewById(R.id.recyclerView)).getAdapter();
            await(() -> answered[0] == 1 && adapter.getItemCount() > 1);
            assertTrue(adapter.getMineMenus().isEmpty());
        } finally {
            server.on(path, mine);
        }
    }

    // the office tile 发作业 opens sending homework
    @Test
    public void officeTileOpensItsFunction() {
        TestHost.signIn(TestHost.server().teacher);
        MenuManageActivity menu = TestHost.start(MenuManageActivity.class, null);
        RecyclerView rv = menu.findViewById(R.id.recyclerView);
        await(() -> CampusSteps.find(rv, "发作业") != null);
        View tile = CampusSteps.find(rv, "发作业");
        while (tile.getParent() != rv) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent send = shadowOf(menu).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(SendMessageActivity.MSG_TYPE_HOMEWORK, send.getStringExtra("msgType"));
    }

    private static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        TestHost.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_btn).performClick();
    }

    // a parent finds a class by its id and asks to join it with the child
    @Test
    public void joinClassById() throws Exception {
        AppServer server = TestHost.server();
        AppServer.User parent = server.user("s2107", "13700000037", "Abc12345", "卫家长", "3");
        JSONObject child = server.put(server.students, new JSONObject().put("name", "卫小红").put("sex", 2).put("parentId", parent.id));
        parent.children.add(child.getLong("id"));
        CampusSteps.signIn(parent);
        String classId = String.valueOf(server.clazz.getLong("id"));
        AddClassAndSearchActivity join = TestHost.start(AddClassAndSearchActivity.class, new Intent().putExtra("class_id", classId));
        await(() -> TestHost.texts(join.getWindow().getDecorView()).contains("三年级一班"));
        tapLabel(join.getWindow().getDecorView(), "加入班级");
        // the child sheet is left with its cancel button, then opened again
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapLabel(sheet.getWindow().getDecorView(), "取消");
        assertTrue(!sheet.isShowing());
        tapLabel(join.getWindow().getDecorView(), "加入班级");
        ListView children = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        children.performItemClick(children.getAdapter().getView(0, null, children), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> CampusSteps.has(server.joinRequests, r -> r.optLong("studentId") == child.optLong("id")
                && r.optLong("classId") == server.clazz.optLong("id") && r.optInt("auditStatus") == 0));
    }

    // a parent who is not signed in logs in from the join screen, then joins with the child
    @Test
    public void joinClassAfterLoggingInOnTheWay() throws Exception {
        AppServer server = TestHost.server();
        AppServer.User parent = server.user("s2108", "13700000038", "Abc12345", "韩家长", "3");
        JSONObject child = server.put(server.students, new JSONObject().put("name", "韩小雪").put("sex", 2).put("parentId", parent.id));
        parent.children.add(child.getLong("id"));
        BaseApplication.getInstance().logoutAccout();
        String classId = String.valueOf(server.clazz.getLong("id"));
        AddClassAndSearchActivity join = TestHost.start(AddClassAndSearchActivity.class, new Intent().putExtra("class_id", classId));
        Intent login = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // the login screen signs in and closes with RESULT_OK, without data
        CampusSteps.signIn(parent);
        shadowOf(join).receiveResult(login, Activity.RESULT_OK, null);
        ((EditText) join.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> TestHost.texts(join.getWindow().getDecorView()).contains("三年级一班"));
        tapLabel(join.getWindow().getDecorView(), "加入班级");
        ListView children = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        children.performItemClick(children.getAdapter().getView(0, null, children), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> CampusSteps.has(server.joinRequests, r -> r.optLong("studentId") == child.optLong("id")
                && r.optLong("classId") == server.clazz.optLong("id")));
    }

    // the home advert opens the page it promotes
    @Test
    public void homeAdvertOpensItsPage() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        JSONObject ad = server.add("banners", new JSONObject().put("position", 4).put("typeId", 4).put("name", "招生季")
                .put("url", "http://127.0.0.1/ad").put("imageUrls", ""));
        MainBannerType.ObjectBean.ContentBean bean = new Gson().fromJson(ad.toString(), MainBannerType.ObjectBean.ContentBean.class);
        // MainActivity (its key check stays) only hosts the advert: created, not started
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        AdvertisementDialogFragment advert = new AdvertisementDialogFragment(bean.getImageUrls(), bean, main);
        TestHost.host(new androidx.fragment.app.Fragment()).getParentFragmentManager().beginTransaction().add(advert, "ad").commitNow();
        advert.getView().findViewById(R.id.advertisement_img).performClick();
        assertEquals("http://127.0.0.1/ad", shadowOf(main).getNextStartedActivity().getStringExtra("extra_url"));
    }

    // the home advert comes back when the phone turns, and still opens its page
    @Test
    public void homeAdvertShownAgainAfterATurnOpensItsPage() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        JSONObject ad = server.add("banners", new JSONObject().put("position", 4).put("typeId", 4).put("name", "招生季")
                .put("url", "http://127.0.0.1/ad").put("imageUrls", ""));
        MainBannerType.ObjectBean.ContentBean bean = new Gson().fromJson(ad.toString(), MainBannerType.ObjectBean.ContentBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(new AdvertisementDialogFragment(bean.getImageUrls(), bean, main), "ad").commitNow();
        host.recreate();
        AdvertisementDialogFragment advert = (AdvertisementDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("ad");
        advert.getView().findViewById(R.id.advertisement_img).performClick();
        assertEquals("http://127.0.0.1/ad", shadowOf(host.get()).getNextStartedActivity().getStringExtra("extra_url"));
    }

    // the drawer lists the provinces the server serves (choosing one needs the drawer host, MainActivity)
    @Test
    public void drawerListsProvinces() {
        TestHost.signIn(TestHost.server().parent);
        LeftFragment left = TestHost.host(new LeftFragment());
        await(() -> CampusSteps.rows(left.getActivity(), R.id.ll_province) == 5);
    }
}
