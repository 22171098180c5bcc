package com.cmcc.andedu_phone.base;

import android.app.Activity;

import com.cmcc.andedu_phone.activity.a2_main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The running activities in the order they last came to the front: screens push themselves on
 * resume and remove themselves on destroy.
 */
public class ActivityMgr {

    private static final ActivityMgr instance = new ActivityMgr();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityMgr getInstance() {
        return instance;
    }

    /**
     * Puts the activity on top (moving it there if it is already known).
     */
    public synchronized void push(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The front activity, or null when none runs.
     */
    public synchronized Activity getTop() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The activity below the front one, or null.
     */
    public synchronized Activity getSecond() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public synchronized boolean containsMainActivity() {
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity except the main screen.
     */
    public synchronized void popUntilMain() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity.
     */
    public synchronized void clear() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
