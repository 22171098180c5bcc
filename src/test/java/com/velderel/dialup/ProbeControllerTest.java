package com.velderel.dialup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import FenteNo.ProbeUtils;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.SdkHttpStub;

@RunWith(RobolectricTestRunner.class)
public class ProbeControllerTest {

    @Test
    public void initFetchesConfigThenReportsAreSentOrKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // R.string.get_server_* name the stand-in on 127.0.0.1:18090
        try (SdkHttpStub stub = new SdkHttpStub(18090)) {
            ProbeController.init(app, "andedu_phone", "prod");
            await(() -> new File(app.getFilesDir(), "server").exists());
            assertEquals("1", ProbeUtils.readFile("andedu_phone"));

            // a report with a key the server did not issue is refused and kept for a later send
            String key = ProbeUtils.readFile("auth_key");
            ProbeUtils.writeFile("forged", "auth_key");
            ProbeController.shortProcessReport("B", "c", "15", "n", "1", "forged-report", "1", "", "", "");
            await(() -> new File(app.getFilesDir(), "cache_code").exists()
                    && ProbeUtils.readFile("cache_data").contains("forged-report"));

            ProbeUtils.writeFile(key, "auth_key");
            ProbeController.shortProcessReport("YWPT-ZHQI-HJY-002-00242", "13800000000", "15", "客户端访问时延", "1",
                    "120", "1", "", "", "");
            await(() -> stub.reports().size() == 1);
            JSONObject report = stub.reports().get(0);
            assertEquals("shortProcessReport", report.getString("type"));
            assertEquals(app.getPackageName(), report.getString("appId"));
            JSONObject event = new JSONObject(report.getString("extra"));
            assertEquals("YWPT-ZHQI-HJY-002-00242", event.getString("businessCode"));
            assertEquals("120", event.getString("eventValue"));
            assertFalse(stub.reports().toString().contains("forged-report"));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
