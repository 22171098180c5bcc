package com.cmcc.andedu_phone.activity.guide;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_receiver.UriLauncher;
import com.cmcc.andedu_phone.activity.login.RegisterIntroduceActivity;
import com.cmcc.andedu_phone.activity.mine.setting.VersionCheckActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links into the app, legal texts, version check (the launch is LauncherTest). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }


    // an outside link reaches the URI launcher; a fresh one restarts the app through its launcher,
    // an old one is refused
    @Test
    public void uriLinkOpensLauncherOnlyWhileFresh() throws Exception {
        // the page's host is on the credible-domain list that MainActivity stores
        BaseApplication.getInstance().getSpUtils().putListData("DomainList", List.of("127.0.0.1"));
        JSONObject link = new JSONObject().put("url", "http://127.0.0.1/page").put("title", "t");
        Activity fresh = launch(link.put("timestamp", System.currentTimeMillis()));
        assertEquals(SplashActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        Activity old = launch(link.put("timestamp", System.currentTimeMillis() - 60000));
        assertEquals(null, shadowOf(old).getNextStartedActivity());
        assertEquals("链接已失效", TestHost.toast());
    }

    // a fresh link to a page whose host is not on the credible-domain list is refused
    @Test
    public void uriLinkToAnOutsideHostIsRefused() throws Exception {
        BaseApplication.getInstance().getSpUtils().putListData("DomainList", List.of("127.0.0.1"));
        Activity outside = launch(new JSONObject().put("url", "http://outside.example/page").put("timestamp", System.currentTimeMillis()));
        assertEquals(null, shadowOf(outside).getNextStartedActivity());
        assertEquals("非法链接拉起被拒绝", TestHost.toast());
    }

    @Test
    public void aBareUriLinkOnlyClosesTheLauncher() {
        // nothing after "?": no page named, nothing opened
        Activity bare = TestHost.start(UriLauncher.class, new Intent(Intent.ACTION_VIEW, Uri.parse("andedu://open")));
        assertTrue(bare.isFinishing());
        assertEquals(null, shadowOf(bare).getNextStartedActivity());
    }

    /** Opens the link as a browser would: the system picks the one activity whose filter takes it. */
    private static Activity launch(JSONObject link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("andedu://open?" + link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, found.size());
        assertEquals(UriLauncher.class.getName(), found.get(0).activityInfo.name);
        assertTrue(found.get(0).activityInfo.exported);
        return TestHost.start(UriLauncher.class, view);
    }

    // the service agreement, privacy policy, service items and promise are the server's pages
    @Test
    public void legalTextsAreTheServersPages() throws Exception {
        String[] titles = {"服务协议", "隐私政策", "注册服务条款", "服务承诺"};
        for (int type = 0; type < titles.length; type++) {
            RegisterIntroduceActivity page = TestHost.start(RegisterIntroduceActivity.class,
                    new Intent().putExtra(RegisterIntroduceActivity.type, type));
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, MineSteps.get(url).contains("<title>" + titles[type] + "</title>"));
        }
    }

    // settings > version asks the server and offers the newer version
    @Test
    public void versionCheckOffersNewerVersion() throws Exception {
        TestHost.server().list("versions").add(new JSONObject().put("version", "V99.0.0").put("url", "http://127.0.0.1/app.apk"));
        VersionCheckActivity check = TestHost.start(VersionCheckActivity.class, null);
        check.findViewById(R.id.checkVersion).performClick();
        await(() -> check.getString(R.string.check_version_tv1).equals(TestHost.text(check, R.id.check_version_tv)));
    }

    // an older server version is not offered when its last part has fewer digits than the installed one's
    @Test
    public void versionCheckOffersNoOlderVersionWithAShorterPart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.1.12";
        TestHost.server().list("versions").add(new JSONObject().put("version", "V3.1.9").put("url", "http://127.0.0.1/app.apk"));
        VersionCheckActivity check = TestHost.start(VersionCheckActivity.class, null);
        check.findViewById(R.id.checkVersion).performClick();
        await(() -> check.getString(R.string.version_no_update).equals(TestHost.text(check, R.id.check_version_tv)));
    }

    // a newer server version is offered when its part has more digits and starts like the installed one's
    @Test
    public void versionCheckOffersNewerVersionWithALongerPart() throws Exception {
        TestHost.server().list("versions").add(new JSONObject().put("version", "V3.10.0").put("url", "http://127.0.0.1/app.apk"));
        VersionCheckActivity check = TestHost.start(VersionCheckActivity.class, null);
        check.findViewById(R.id.checkVersion).performClick();
        await(() -> check.getString(R.string.check_version_tv1).equals(TestHost.text(check, R.id.check_version_tv)));
    }
}
