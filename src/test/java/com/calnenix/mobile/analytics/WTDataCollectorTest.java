package com.calnenix.mobile.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cmcc.andedu_phone.BaseApplication;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.server.SdkHttpStub;

@RunWith(RobolectricTestRunner.class)
public class WTDataCollectorTest {

    @Test
    public void eventsAreStoredCappedSentInBatchesAndDeleted() throws Exception {
        WTConfig config = WTDataCollector.getInstance().getConfig();
        Map<WTCoreConfigSetting, Object> before = new EnumMap<>(WTCoreConfigSetting.class);
        for (WTCoreConfigSetting setting : WTCoreConfigSetting.values()) {
            before.put(setting, setting.getParsedValue());
        }
        try (SdkHttpStub stub = new SdkHttpStub(0)) {
            config.set(WTCoreConfigSetting.DC_URL, "");
            config.set(WTCoreConfigSetting.MAX_PERSISTED_EVENTS, "3");
            config.set(WTCoreConfigSetting.AUTO_SEND_THRESHOLD_PERCENT, "10");
            config.set(WTCoreConfigSetting.MAX_EVENTS_PER_REQUEST, "2");
            CalnenixSDK.loadSDK(RuntimeEnvironment.getApplication());
            CalnenixDataCollector.getInstance().setCustomVisitorId("visitor-9");
            for (int i = 0; i < 5; i++) {
                CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon",
                        Collections.singletonMap("WT.uid", "u" + i));
            }
            // no collection URL: nothing is sent, and the store keeps only the newest 3 events
            await(() -> store() != null && uids(store().getEvents(10)).equals(List.of("u2", "u3", "u4")));
            assertEquals(3, store().getEventCount());
            assertTrue(stub.events().isEmpty());

            // a collector that cannot be reached: the round fails and the events stay for the next one
            int closed;
            try (ServerSocket socket = new ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            String deadUrl = "http://127.0.0.1:" + closed + "/dc/";
            config.set(WTCoreConfigSetting.DC_URL, deadUrl);
            config.set(WTCoreConfigSetting.SEND_INTERVAL_MILLIS, "3600000");
            await(() -> ShadowLog.getLogsForTag("WTDataCollector").stream()
                    .anyMatch(log -> log.msg.startsWith("Failed POST to: " + deadUrl)));

            // with a URL the next round posts them, at most 2 per request, then deletes them
            config.set(WTCoreConfigSetting.DC_URL, "http://127.0.0.1:" + stub.getPort() + "/dc/");
            config.set(WTCoreConfigSetting.SEND_INTERVAL_MILLIS, "3600000");
            await(() -> store().getEventCount() == 0 && stub.events().size() == 3);
            assertEquals(List.of(2, 1), stub.batchSizes());
            Map<String, String> sent = stub.events().get(2);
            assertEquals("u4", sent.get("WT.uid"));
            assertEquals("/Logon", sent.get("WT.es"));
            assertEquals("Logon", sent.get("WT.ti"));
            assertEquals("visitor-9", sent.get("WT.dcsvid"));
            assertTrue(sent.containsKey("WT.vtid") && sent.containsKey("WT.sdk_v"));
        } finally {
            // the settings are process-wide: leave them as they were for later tests
            for (Map.Entry<WTCoreConfigSetting, Object> e : before.entrySet()) {
                config.set(e.getKey(), e.getValue().toString());
            }
        }
    }

    // the app's start sends what it records to the collector its settings name (the stand-in on 18090)
    @Test
    public void appStartSendsToTheCollector() throws Exception {
        try (SdkHttpStub stub = new SdkHttpStub(18090)) {
            ((BaseApplication) RuntimeEnvironment.getApplication()).initSDK();
            await(() -> store() != null && store().getEventCount() > 0);
            // a new send interval starts a send round at once
            WTDataCollector.getInstance().getConfig().set(WTCoreConfigSetting.SEND_INTERVAL_MILLIS, "60000");
            await(() -> stub.events().stream().anyMatch(e -> "/sdk_loaded".equals(e.get("WT.es"))));
        }
    }

    private static WTCoreEventStore store() {
        return WTDataCollector.getInstance().getEventStore();
    }

    private static List<String> uids(WTCoreEventBatch batch) {
        List<String> uids = new ArrayList<>();
        for (JSONObject event : batch.getPayloadV3()) {
            uids.add(event.optString("WT.uid"));
        }
        return uids;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
