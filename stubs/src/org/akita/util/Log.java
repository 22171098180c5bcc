// Stand-in for the Akita framework (org.akita.util): logging that can be switched off.
package org.akita.util;

public class Log {
    public static boolean SHOW_LOG = false;

    public static void e(String tag, String msg) {
        if (SHOW_LOG) {
            android.util.Log.e(tag, msg);
        }
    }
}
