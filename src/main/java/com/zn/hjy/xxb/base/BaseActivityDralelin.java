package com.zn.hjy.xxb.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

/**
 * Base of the screens that draw their own title bar: no window title, and a place in the
 * module's activity stack while alive.
 */
public class BaseActivityDralelin extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AppActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
