// Stand-in for the Getui push SDK (com.igexin.sdk): no push service is reachable, so no client id and no messages.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /** There is no push server to bind the alias at. */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public String getClientid(Context context) {
        return null;
    }
}
