package com.cmcc.andedu_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cmcc.andedu_phone.activity.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1: the manifest's launcher starts with BaseApplication, asks for the privacy consent, and after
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
}
