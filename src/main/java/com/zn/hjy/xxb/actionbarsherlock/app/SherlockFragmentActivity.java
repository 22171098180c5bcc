package com.zn.hjy.xxb.actionbarsherlock.app;

import android.support.v4.app.FragmentActivity;

/**
 * A support FragmentActivity that hands out its window action bar as getSupportActionBar().
 */
public class SherlockFragmentActivity extends FragmentActivity {

    /**
     * Null when the activity's theme has no action bar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
