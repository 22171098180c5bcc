package com.cmcc.andedu_phone.base;

import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AppServer;

/** A partner page behind the app's OAuth (OauthWebViewActivity and its CustomWebViewClient rules). */
@RunWith(RobolectricTestRunner.class)
public class WebContainerRulesTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    private Intent oauthPage(String clientId) {
        return new Intent().putExtra("TITLE_KEY", "名师优课").putExtra("CLIENT_ID_KEY", clientId)
                .putExtra("OAUTH_URI_KEY", server.url() + "/oauth/list?a=1").putExtra("JUMPTO_URL_KEY", server.url() + "/detail");
    }

    /** A navigation as the WebView hands it to its client. */
    private static WebResourceRequest navigation(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void j84_pageLoadsWithTheUsersTokenThenJumpsOnceAfterTheCode() {
        TestHost.signIn(server.teacher);
        OauthWebViewActivity page = TestHost.start(OauthWebViewActivity.class, oauthPage("mingshi"));
        WebView webView = page.findViewById(R.id.webView);
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.url() + "/oauth/list?a=1&token="));
        assertTrue(loaded.length() > (server.url() + "/oauth/list?a=1&token=").length());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // the redirect with the code loads in place, the next navigation becomes the jump target
        assertFalse(client.shouldOverrideUrlLoading(webView, navigation(server.url() + "/callback?code=42")));
        assertTrue(client.shouldOverrideUrlLoading(webView, navigation(server.url() + "/list/2")));
        assertEquals(server.url() + "/detail", shadowOf(webView).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(webView, navigation(server.url() + "/list/3")));
        // phone links open the dialer instead of the WebView
        assertTrue(client.shouldOverrideUrlLoading(webView, navigation("tel:10086")));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void withoutASessionTheTokenIsRefusedAndTheFailedViewShows() {
        OauthWebViewActivity page = TestHost.start(OauthWebViewActivity.class, oauthPage("mingshi"));
        await(() -> page.findViewById(R.id.webView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_loading_faild).getVisibility());
        assertEquals(null, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
