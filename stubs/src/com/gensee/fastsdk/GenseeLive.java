// Stand-in for the Gensee live SDK (com.gensee.fastsdk): live classes are not available.
package com.gensee.fastsdk;

import android.app.Activity;
import android.widget.Toast;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.core.GSFastConfig;

public class GenseeLive {
    public static void startLive(Activity activity, GSFastConfig config, InitParam param) {
        Toast.makeText(activity, "直播课暂不可用", Toast.LENGTH_SHORT).show();
    }
}
