package com.cmcc.andedu_phone.activity.a2_main;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.CampusSteps;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.app.AppDetailsActivity;
import com.cmcc.andedu_phone.activity.app.PaymentHtml5Activity;
import com.cmcc.andedu_phone.activity.html.Html5Activity;
import com.cmcc.andedu_phone.activity.html.HtmlAppActivity;
import com.cmcc.andedu_phone.activity.mine.card.MyCardActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.PersonalSpaceActivity;
import com.cmcc.andedu_phone.activity.main.CampaignHtml5Activity;
import com.cmcc.andedu_phone.activity.main.MainBannerHtml5Activity;
import com.cmcc.andedu_phone.activity.resource.ChooseClassShareActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.resource.ResourceDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.a2_liaoning.LiaoNingFragment;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** Web containers, deep links and push targets. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }


    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private static String loaded(View root) {
        WebView web = webView(root);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    // a teaching resource is shared to a class of the teacher: it shows in the teacher's space
    @Test
    public void shareResourceToClass() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.teacher);
        long resource = server.list("resources").get(0).getLong("id");
        AnnouncementClass clazz = new AnnouncementClass();
        clazz.setClassId(server.clazz.getLong("id"));
        clazz.setClassName(server.clazz.getString("className"));
        // as the resource page puts them: the details it loaded and the teacher's classes
        ResourceDetails details = ResourceDetails.parseFromJson(CampusSteps.call(server.teacher,
                "/eduapi/api/resource/getResourcePlayInfoById/" + resource).getJSONObject("body"));
        ChooseClassShareActivity share = TestHost.start(ChooseClassShareActivity.class, new Intent().putExtra("title", "选择班级")
                .putExtra("resourceId", resource).putExtra("CLASSTLIST", new Object[]{clazz}).putExtra("RESOURCEDETAILS", details));
        ListView classes = share.findViewById(R.id.listView);
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
        share.findViewById(R.id.ll_right_image).performClick();
        View popup = shadowOf(share.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edittext)).setText("课前预习");
        popup.findViewById(R.id.tv_document_ok).performClick();
        await(() -> CampusSteps.has(server.list("actions"), a -> a.optLong("userId") == server.teacher.id
                && a.optJSONObject("action").optJSONObject("origin").optLong("resourceId") == resource));
        // the teacher's space shows the share with the words the teacher added
        ListView feed = TestHost.start(PersonalSpaceActivity.class, null).findViewById(R.id.listView);
        await(() -> MineSteps.rows(feed).contains("分享了一个资源:课前预习"));
    }

    // a ppt a teacher uploaded opens as its html transcode, which shows the resource
    @Test
    public void resourceOpensAsItsTranscode() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(server.teacher);
        JSONObject resource = server.add("resources", new JSONObject().put("title", "《春晓》课件").put("fileFormat", "pptx")
                .put("description", "春眠不觉晓，处处闻啼鸟。").put("coverUrl", "").put("createUserId", server.teacher.id));
        ResourceHtmlActivity page = TestHost.start(ResourceHtmlActivity.class, new Intent().putExtra("resourceId", resource.getLong("id")));
        await(() -> loaded(page.getWindow().getDecorView()) != null);
        String shown = MineSteps.get(loaded(page.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("《春晓》课件") && shown.contains("春眠不觉晓"));
    }

    // a web app opens with a token the server issued for the signed-in user
    @Test
    public void webAppOpensWithToken() {
        TestHost.signIn(TestHost.server().parent);
        Activity caller = TestHost.start(Activity.class, null);
        MainBannerHtml5Activity.startActivity(caller, "app", "应用", "http://127.0.0.1/app/oauth?x=1", "http://127.0.0.1/app/home", false);
        Activity page = TestHost.start(MainBannerHtml5Activity.class, shadowOf(caller).getNextStartedActivity());
        await(() -> {
            String url = loaded(page.getWindow().getDecorView());
            return url != null && url.contains("token=");
        });
    }

    // an activity page (its address has a query) opens with the access token the gateway issued for the signed-in user
    @Test
    public void campaignPageOpensWithToken() {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        Activity caller = TestHost.start(Activity.class, null);
        CampaignHtml5Activity.startActivity(caller, "数学周", "act", "http://127.0.0.1/act/math?grade=5");
        Activity page = TestHost.start(CampaignHtml5Activity.class, shadowOf(caller).getNextStartedActivity());
        await(() -> loaded(page.getWindow().getDecorView()) != null);
        String url = loaded(page.getWindow().getDecorView());
        assertTrue(url, url.startsWith("http://127.0.0.1/act/math?grade=5&uid=" + server.parent.id + "&accesstoken="));
        assertEquals(server.parent, server.tokens.get(url.substring(url.indexOf("accesstoken=") + 12)));
    }

    // an app's detail (deep link 401) shows the app, not ordered; ordering it opens the payment
    // page for a new order, which shows the order unpaid; once paid (set on the server: payment never
    // pays) the detail shows the order's term
    @Test
    public void appDetailFromLink() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(MineSteps.user("卫家长", "3"));
        JSONObject app = server.list("apps").get(0);
        Intent link = new Intent().putExtra(AppDetailsActivity.BANNERID, app.getLong("id"));
        AppDetailsActivity detail = TestHost.start(AppDetailsActivity.class, link);
        await(() -> TestHost.texts(detail.getWindow().getDecorView()).contains(app.optString("pgroupName")));
        assertEquals("立即订购", TestHost.text(detail, R.id.tv_up));
        detail.findViewById(R.id.tv_up).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaymentHtml5Activity.class.getName(), pay.getComponent().getClassName());
        JSONObject order = server.find("orders", Long.parseLong(pay.getStringExtra("ciphertext")));
        assertEquals(app.getString("pgroupId") + ":0", order.getString("pgroupId") + ":" + order.getString("state"));
        // the page's web view posts the ciphertext to the payment page
        TestHost.start(PaymentHtml5Activity.class, pay);
        HttpURLConnection post = (HttpURLConnection) new URL(Consts.PAYAPP_URL).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("channelId=1&ciphertext=" + URLEncoder.encode(pay.getStringExtra("ciphertext"), "UTF-8")).getBytes());
        String page = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains(app.getString("pgroupName")) && page.contains(order.getString("orderPrice") + "元") && page.contains("待支付"));

        order.put("state", "2").put("startTime", "2026-03-01").put("endTime", "2026-03-31");
        AppDetailsActivity paid = TestHost.start(AppDetailsActivity.class, link);
        await(() -> TestHost.texts(paid.getWindow().getDecorView()).contains("有效期：2026-03-01 至 2026-03-31"));
    }

    // a user with no bills (the bill list comes back empty) still sees the app the link names
    @Test
    public void appDetailFromLinkWithoutBills() throws Exception {
        AppServer server = TestHost.server();
        TestHost.signIn(MineSteps.user("韦家长", "3"));
        JSONObject app = server.list("apps").get(0);
        String path = "/eduapi/app/getProductBillAndStateList";
        AppServer.Handler bills = server.on(path, q -> new JSONObject().put("ret", 0).put("pgroupList", new JSONArray()));
        try {
            AppDetailsActivity detail = TestHost.start(AppDetailsActivity.class, new Intent().putExtra(AppDetailsActivity.BANNERID, app.getLong("id")));
            await(() -> TestHost.texts(detail.getWindow().getDecorView()).contains(app.optString("pgroupName")));
        } finally {
            server.on(path, bills);
        }
    }

    // a push pointing to an activity page opens it with the access token the server issued, and
    // the page shows the activity; a banner push and a web-app push (with the extras the JPush
    // receiver puts) load their pages
    @Test
    public void pushTargetOpensPage() throws Exception {
        TestHost.signIn(TestHost.server().parent);
        JSONObject act = TestHost.server().list("activities").get(0);
        NotificationTargetActivity target = TestHost.start(NotificationTargetActivity.class, new Intent()
                .putExtra("identifier", "act").putExtra("url_client", act.getString("url_client")).putExtra("title", "读书节"));
        await(target::isFinishing);
        Intent page = shadowOf(target).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("extra_url").contains("accesstoken="));
        assertTrue(MineSteps.get(page.getStringExtra("extra_url")).contains(act.getString("summary")));
        Activity banner = TestHost.start(Html5Activity.class, new Intent().putExtra("URL", "http://127.0.0.1/banner")
                .putExtra("title", "开学季").putExtra("from", "banner_notice"));
        assertEquals("http://127.0.0.1/banner", loaded(banner.getWindow().getDecorView()));
        Activity app = TestHost.start(HtmlAppActivity.class, new Intent().putExtra("title", "作业帮手")
                .putExtra("key_url", "http://127.0.0.1/app/1").putExtra("from", "h5_app_notice"));
        assertEquals("http://127.0.0.1/app/1", loaded(app.getWindow().getDecorView()));
    }

    // a web app whose first page answers that the sign-in has expired asks the user to sign in
    // again; the page's script calls the app on the web view's own thread, not the screen's
    @Test
    public void webAppAsksToSignInAgainOnAnExpiredSignIn() throws Exception {
        Activity app = webApp();
        Object page = shadowOf(webView(app.getWindow().getDecorView())).getJavascriptInterface("local_obj");
        java.lang.reflect.Method showSource = page.getClass().getMethod("showSource", String.class);
        showSource.setAccessible(true);
        Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                showSource.invoke(page, "{\"error\":\"unauthorized\"}");
            } catch (ReflectiveOperationException e) {
                thrown[0] = e.getCause();
            }
        });
        script.start();
        script.join();
        assertNull(thrown[0]);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的登录信息已失效,请重新登录"));
    }

    /** A parent opens a web app. */
    private static Activity webApp() {
        TestHost.signIn(TestHost.server().parent);
        return TestHost.start(HtmlAppActivity.class, new Intent().putExtra("title", "作业帮手")
                .putExtra("key_url", "http://127.0.0.1/app/1"));
    }

    /** Taps a file input on the web app's page; the chooser the app opens for it. */
    private static ShadowActivity.IntentForResult tapFileInput(Activity app, ValueCallback<Uri[]> page) {
        WebView web = webView(app.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, page, null));
        return shadowOf(app).getNextStartedActivityForResult();
    }

    // a file input on a web app's page opens the file chooser, and the page gets the picked file
    @Test
    public void webAppFileInputGetsThePickedFile() {
        Activity app = webApp();
        List<Uri[]> got = new ArrayList<>();
        Intent chooser = tapFileInput(app, got::add).intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://media/external/file/7");
        shadowOf(app).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, got.size());
        assertArrayEquals(new Uri[]{file}, got.get(0));
    }

    // the user cancels the file chooser (no result intent): the page hears that no file was picked
    @Test
    public void webAppFileInputHearsACancelledChooser() {
        Activity app = webApp();
        List<Uri[]> got = new ArrayList<>();
        shadowOf(app).receiveResult(tapFileInput(app, got::add).intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, got.size());
        assertNull(got.get(0));
    }

    // a web app opened by its app id, with no token, loads its page
    @Test
    public void webAppByIdLoadsItsPage() throws Exception {
        TestHost.signIn(TestHost.server().parent);
        JSONObject app = TestHost.server().list("apps").get(0);
        Activity caller = TestHost.start(Activity.class, null);
        Html5Activity.startActivity(caller, app.getString("h5Link"), app.getLong("id"), app.getString("pgroupName"));
        Activity page = TestHost.start(Html5Activity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals(app.getString("h5Link"), loaded(page.getWindow().getDecorView()));
    }

    // back on a pushed page asks "确认退出？" and keeps the page until the user confirms
    @Test
    public void pushedPageAsksBeforeClosingOnBack() {
        TestHost.signIn(TestHost.server().parent);
        Activity page = TestHost.start(Html5Activity.class, new Intent().putExtra("URL", "http://127.0.0.1/banner")
                .putExtra("title", "开学季").putExtra("from", "banner_notice"));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认退出？"));
        assertFalse(page.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(page.isFinishing());
    }

    // the Liaoning portal tab (never shown by the tab bar) loads its page with the user's token once
    // the user has a paid order of it (set on the server: payment itself is a stand-in that never pays)
    @Test
    public void liaoningPortalLoadsWithToken() throws Exception {
        AppServer server = TestHost.server();
        AppServer.User user = server.user("s2106", "13700000036", "Abc12345", "褚家长", "3");
        server.add("orders", new JSONObject().put("userId", user.id).put("pgroupId", "ln").put("state", "2"));
        TestHost.signIn(user);
        LiaoNingFragment ln = TestHost.host(new LiaoNingFragment());
        await(() -> {
            String url = loaded(ln.getView());
            return url != null && url.contains("token=");
        });
    }

    // the portal page asks for a download while storage is not granted; the user grants it and
    // the file is downloaded
    @Test
    public void liaoningDownloadRunsOnceStorageIsGranted() {
        AppServer server = TestHost.server();
        TestHost.signIn(server.parent);
        LiaoNingFragment ln = TestHost.host(new LiaoNingFragment());
        ((BaseWebViewFragment.AndroidJavaScript) shadowOf(webView(ln.getView())).getJavascriptInterface("eduapp"))
                .downloadFile(server.url() + AppServer.API + "/files/headdefault");
        ShadowActivity.PermissionsRequest asked = shadowOf(ln.getActivity()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ln.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> new File(BaseApplication.getInstance().getWorkspaceDownload(), "headdefault").exists());
    }

    // the gift card screen's notes page (the fragment the factory builds) has the app's bridge, so
    // the page's share reaches the app
    @Test
    public void giftCardNotesPageReachesTheApp() {
        TestHost.signIn(TestHost.server().parent);
        MyCardActivity cards = TestHost.start(MyCardActivity.class, null);
        ((ViewPager) cards.findViewById(R.id.res_main_vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        BaseWebViewFragment notes = (BaseWebViewFragment) cards.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseWebViewFragment).findFirst().get();
        ((BaseWebViewFragment.AndroidJavaScript) shadowOf(webView(notes.getView())).getJavascriptInterface("eduapp"))
                .share("{\"title\":\"礼品卡说明\",\"url\":\"http://127.0.0.1/card\"}");
        assertEquals("礼品卡说明", notes.shareMessage.getTitle());
    }
}
