package cn.sharesdk.onekeyshare;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.share.CommonShare;
import cn.sharesdk.onekeyshare.share.ShareContent;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.fragment.a2_liaoning.LiaoNingFragment;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/**
 * Sharing content through one-tap share. ShareSDK's stand-in has no platform to share to: every
 * share ends in the callback's onError.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();
    private int before;

    /** Records the outcome the share hands to the app. */
    private static class Outcome implements PlatformActionListener {
        Platform platform;
        int action;
        Throwable error;

        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        }

        public void onError(Platform platform, int action, Throwable t) {
            this.platform = platform;
            this.action = action;
            error = t;
        }

        public void onCancel(Platform platform, int action) {
        }
    }

    private void recordShareLogs() throws Exception {
        TestHost.signIn(server.parent);
        before = server.list("shares").size();
    }

    /** The share logs the server kept since recordShareLogs. */
    private List<JSONObject> logged() {
        List<JSONObject> all = server.list("shares");
        return all.subList(before, all.size());
    }

    @Test
    public void sharingPicksAPlatformHearsItIsNotAvailableAndLogsTheShare() throws Exception {
        recordShareLogs();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Outcome outcome = new Outcome();
        ShareContent content = new ShareContent("校园新闻", "http://127.0.0.1/n/1", "开学啦", "", "http://127.0.0.1/n/1");
        new CommonShare().share(page, content, outcome);

        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new String[]{"微信", "朋友圈", "QQ", "QQ空间", "新浪微博"}, shadowOf(chooser).getItems());
        shadowOf(chooser).clickOnItem(0);
        assertEquals("Wechat", outcome.platform.getName());
        assertEquals(Platform.ACTION_SHARE, outcome.action);
        assertTrue(outcome.error.getMessage().contains("not available"));
        await(() -> logged().size() == 1);
        assertEquals("1", logged().get(0).optString("shareType"));
        assertEquals("校园新闻", logged().get(0).optString("busTitle"));
        assertEquals(server.parent.id, logged().get(0).optLong("userId"));
    }

    @Test
    public void aWebPageShareEndsInTheFailureToast() throws Exception {
        TestHost.signIn(server.parent);
        LiaoNingFragment tab = TestHost.host(new LiaoNingFragment());
        WebView web = tab.getView().findViewById(R.id.webView);
        BaseWebViewFragment.AndroidJavaScript bridge =
                (BaseWebViewFragment.AndroidJavaScript) shadowOf(web).getJavascriptInterface("eduapp");
        bridge.edu_share("{\"title\":\"辽宁教育\",\"content\":\"开学啦\",\"url\":\"http://127.0.0.1/ln\"}");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // the page hears the failure for WeChat (22) and the user sees it
        assertEquals("javascript:shareResult('22', false)", shadowOf(web).getLastLoadedUrl());
        assertEquals(tab.getString(R.string.ssdk_oks_share_failed), ShadowToast.getTextOfLatestToast());
    }
}
