package com.cmcc.andedu_phone.widget.calendar;

import android.content.Context;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the attendance calendars: the day marks ("year-month-day" to a drawable) that
 * CustomDayView draws, and the animation that slides the list below the calendar up or down.
 */
public class CalendarUtils {
    private HashMap<String, Integer> markData = new HashMap<>();

    public static int dpi2px(Context context, float dpi) {
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }

    public void setMarkData(Map<String, Integer> data) {
        markData = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    HashMap<String, Integer> getMarkData() {
        return markData;
    }

    /** Moves child's top edge to y within parent over duration milliseconds. */
    public void scrollTo(final CoordinatorLayout parent, final RecyclerView child, final int y, int duration) {
        final Scroller scroller = new Scroller(parent.getContext());
        scroller.startScroll(0, child.getTop(), 0, y - child.getTop(), duration);
        ViewCompat.postOnAnimation(child, new Runnable() {
            @Override
            public void run() {
                if (scroller.computeScrollOffset()) {
                    child.offsetTopAndBottom(scroller.getCurrY() - child.getTop());
                    parent.dispatchDependentViewsChanged(child);
                    ViewCompat.postOnAnimation(child, this);
                }
            }
        });
    }
}
