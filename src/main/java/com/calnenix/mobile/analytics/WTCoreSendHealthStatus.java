package com.calnenix.mobile.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

/**
 * This class is responsible for monitoring network and power conditions.
 */

class WTCoreSendHealthStatus {

    /**
     * Starts at 0, so the first isOk call always reads the battery before batteryIsOk is used.
     */
    private volatile long lastBatteryCheckTime;
    private volatile boolean batteryIsOk;
    private final Context context;

    protected WTCoreSendHealthStatus(Context context) {
        this.context = context;
    }

    /**
     * Checks power and network conditions and returns whether it's suitable for sending.
     *
     * @return true if its ok to send.
     */
    protected synchronized boolean isOk() {

        // Recheck battery level if needed.
        long delay = (Integer) WTCoreConfigSetting.BATTERY_CHECK_MILLIS.getParsedValue();
        // The battery result is cached for BATTERY_CHECK_MILLIS, while the network is checked on
        // every call.
        if ((System.currentTimeMillis() - lastBatteryCheckTime) >= delay) {
            lastBatteryCheckTime = System.currentTimeMillis();
            batteryIsOk = batteryIsOk();
        }
        // Check network status.
        return batteryIsOk && networkIsOk();

    }

    /**
     * Determines whether there is network connectivity or not. When sending is restricted to
     * WI-FI, only a WI-FI connection counts.
     *
     * @return true if the network can be accessed.
     */
    private boolean networkIsOk() {

        // Defaults to true, so a failure to read connectivity does not block sending.
        boolean ok = true;
        try {
            // Get connectivity service.
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if ((Boolean) WTCoreConfigSetting.ONLY_SEND_OVER_WIFI.getParsedValue()) {
                ok = info != null && info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_WIFI;
            } else {
                ok = info != null && info.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            WTCoreLog.e("Unable to determine network connectivity.", e);
        }
        return ok;
    }

    /**
     * Determines whether the battery level is good for sending.
     *
     * @return true if the battery level is good.
     */
    private boolean batteryIsOk() {
        // Defaults to true, so an unknown battery level does not block sending.
        boolean ok = true;
        try {
            // Registering a null receiver returns the sticky battery status intent.
            Intent batteryStatus = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // A missing level or a level of 0 is treated as unknown and leaves ok as true.
            if (level <= 0) {
                throw new RuntimeException("Unable to determine battery level");
            }
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // A level of 45 with a scale of 100 gives 45.0, and with a scale of 200 gives 22.5. A
            // missing scale of -1 gives a negative percentage.
            float batteryPct = level / (float) scale * 100;
            WTCoreLog.i("Battery level: " + batteryPct);
            ok = batteryPct >= (Integer) WTCoreConfigSetting.BATTERY_MIN_CHG_PERCENT.getParsedValue();
        } catch (Exception e) {
            WTCoreLog.e("Unable to determine battery level.", e);
        }
        return ok;
    }

}
