/*
 * A started service that briefly enters the foreground with a blank notification, then at once
 * leaves it, removing the notification, and stops itself. It offers no binding.
 */
package com.obnolio.imsdk;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundEnablingService extends Service {
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(this);
        stopForeground(true);
        // Kill service
        stopSelf();
        // The system does not restart the service after it is killed.
        return START_NOT_STICKY;
    }

    private static void startForeground(Service service) {
        service.startForeground(NOTIFICATION_ID, new Notification.Builder(service)
                .getNotification());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
