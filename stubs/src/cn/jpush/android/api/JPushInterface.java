// Stand-in for JPush (cn.jpush.android.api): no push service is reachable; nothing is counted or delivered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void onResume(Context context) {
    }
}
