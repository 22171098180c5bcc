// Stand-in for the Akita framework (org.akita.util): short toasts.
package org.akita.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
