package com.cmcc.andedu_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.guide.SplashActivity;
import com.cmcc.andedu_phone.activity.guide.SplashScreenActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainBannerType;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manifest's launcher starts with BaseApplication, asks for the privacy consent, and after
 * "agree" the launch checks run: a build not signed with the official key is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    @Test
    public void launcherAsksConsentThenRefusesAnUnofficialBuild() {
        TestHost.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(privacy.getWindow().getDecorView()).contains("保护您的个人信息"));

        privacy.findViewById(R.id.privacy_ok).performClick();
        shadowOf(splash.getMainLooper()).idle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(TestHost.texts(refusal.getWindow().getDecorView()).contains("非官方应用"));
    }

    // the splash advert (shown behind the checks): a user who leaves it with back before its three
    // seconds has left the app; without an advert the start goes on to the home screen
    @Test
    public void splashAdvertLeftWithBackDoesNotReopenTheApp() {
        TestHost.server();
        Intent advert = new Intent().putExtra(SplashScreenActivity.BANNER_DATA, new MainBannerType.ObjectBean.ContentBean());
        ActivityController<SplashScreenActivity> ad = Robolectric.buildActivity(SplashScreenActivity.class, advert).setup();
        ad.get().onBackPressed();
        ad.pause().stop().destroy();
        shadowOf(ad.get().getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(ad.get()).getNextStartedActivity());

        ActivityController<SplashScreenActivity> none = Robolectric.buildActivity(SplashScreenActivity.class, new Intent()).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(none.get()).getNextStartedActivity().getComponent().getClassName());
        none.pause().stop().destroy();
    }
}
