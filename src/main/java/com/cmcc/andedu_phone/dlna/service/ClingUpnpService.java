package com.cmcc.andedu_phone.dlna.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that would run the Cling UPnP stack. Cling is not part of the build, so it offers
 * no binding and finds no device.
 */
public class ClingUpnpService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
