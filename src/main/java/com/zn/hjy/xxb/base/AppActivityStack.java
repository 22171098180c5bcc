package com.zn.hjy.xxb.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's live activities, oldest first.
 */
public class AppActivityStack {
    private static final AppActivityStack instance = new AppActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityStack getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
