/*
 * Starts IMService with a plain startService call when any broadcast reaches this receiver and the
 * service is not already running; no binding happens here.
 */
package com.obnolio.imsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obnolio.imsdk.utils.IMUtils;

public class IMProguardReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (!IMUtils.isServiceRunning(context, IMService.class.getName())) {
            Intent pushIntent = new Intent(context, IMService.class);
            context.startService(pushIntent);
        }
    }
}
