package com.cmcc.andedu_phone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Tells the registered screens when the network connection changes (CONNECTIVITY_CHANGE).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface netEventHandler {
        void onNetChange();
    }

    public static final ArrayList<netEventHandler> mListeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            for (netEventHandler handler : new ArrayList<>(mListeners)) {
                handler.onNetChange();
            }
        }
    }
}
