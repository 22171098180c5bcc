// Stand-in for SuperCalendar (com.ldf.calendar): pages of months (or weeks), three Calendar views reused.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.Map;

public class CalendarViewAdapter extends PagerAdapter {
    private static CalendarDate selectedDate = new CalendarDate();
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final int[] positions = new int[3];
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private boolean week;
    /** The date shown on page anchorPosition; the other pages count months (weeks) from it. */
    private CalendarDate anchor = new CalendarDate();
    private int anchorPosition = MonthPager.CURRENT_DAY_INDEX;

    public CalendarViewAdapter(Context context, OnSelectDateListener listener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, listener, dayRenderer.copy(),
                    weekArrayType == CalendarAttr.WeekArrayType.Monday));
        }
    }

    public static void saveSelectedDate(CalendarDate date) {
        selectedDate = date;
    }

    public static CalendarDate loadSelectedDate() {
        return selectedDate;
    }

    private CalendarDate seedFor(int position) {
        return week ? anchor.addDays(7 * (position - anchorPosition)) : anchor.addMonths(position - anchorPosition);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % 3);
        positions[position % 3] = position;
        calendar.showDate(seedFor(position), week);
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (positions[position % 3] == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /** Shows weeks, starting with the given row of the current month. */
    public void switchToWeek(int rowIndex) {
        if (!week) {
            anchor = calendars.get(currentPosition % 3).getSeedDate().addDays(7 * rowIndex);
            anchorPosition = currentPosition;
            week = true;
            refresh();
        }
    }

    /** Shows months again, starting with the month of the current week. */
    public void switchToMonth() {
        if (week) {
            anchor = calendars.get(currentPosition % 3).getSeedDate();
            anchorPosition = currentPosition;
            week = false;
            refresh();
        }
    }

    /** Selects date and shows it on the current page. */
    public void notifyDataChanged(CalendarDate date) {
        saveSelectedDate(date);
        anchor = date;
        anchorPosition = currentPosition;
        refresh();
    }

    /** The day renderers read their marks themselves; the calendars are only redrawn. */
    public void setMarkData(Map<String, Integer> markData) {
        invalidateCurrentCalendar();
    }

    public void invalidateCurrentCalendar() {
        for (Calendar calendar : calendars) {
            calendar.invalidate();
        }
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            if (calendars.get(i).getParent() != null) {
                calendars.get(i).showDate(seedFor(positions[i]), week);
            }
        }
    }
}
