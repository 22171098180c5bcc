// Stand-in for SuperCalendar (com.ldf.calendar): one month (6 rows) or one week page, drawn by the day renderer.
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private final OnSelectDateListener listener;
    private final IDayRenderer renderer;
    private final boolean mondayFirst;
    private CalendarDate seedDate = new CalendarDate();
    private boolean week;

    public Calendar(Context context, OnSelectDateListener listener, IDayRenderer renderer, boolean mondayFirst) {
        super(context);
        this.listener = listener;
        this.renderer = renderer;
        this.mondayFirst = mondayFirst;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month of seed, or in week mode the week holding seed. */
    public void showDate(CalendarDate seed, boolean week) {
        this.seedDate = seed;
        this.week = week;
        invalidate();
    }

    private CalendarDate firstDate() {
        CalendarDate start = week ? seedDate : new CalendarDate(seedDate.year, seedDate.month, 1);
        return start.addDays(-((start.dayOfWeek() - (mondayFirst ? 1 : 0) + 7) % 7));
    }

    private Day dayAt(CalendarDate first, int row, int col) {
        CalendarDate date = first.addDays(row * 7 + col);
        int diff = (date.year * 12 + date.month) - (seedDate.year * 12 + seedDate.month);
        State state = date.equals(CalendarViewAdapter.loadSelectedDate()) ? State.SELECT
                : week || diff == 0 ? State.CURRENT_MONTH : diff < 0 ? State.PAST_MONTH : State.NEXT_MONTH;
        return new Day(date, state);
    }

    /** The row of the selected date on this page, 0 when it is not shown. */
    public int getSelectedRow() {
        CalendarDate first = firstDate();
        for (int i = 0; i < (week ? 7 : 42); i++) {
            if (first.addDays(i).equals(CalendarViewAdapter.loadSelectedDate())) {
                return i / 7;
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellW = getWidth() / 7;
        int cellH = getHeight() / 6;
        if (cellW == 0 || cellH == 0) {
            return;
        }
        CalendarDate first = firstDate();
        for (int row = 0; row < (week ? 1 : 6); row++) {
            for (int col = 0; col < 7; col++) {
                int save = canvas.save();
                canvas.translate(col * cellW, row * cellH);
                renderer.drawDay(canvas, dayAt(first, row, col), cellW, cellH);
                canvas.restoreToCount(save);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = (int) (event.getY() * 6 / getHeight());
            if (row < 0 || row >= (week ? 1 : 6)) {
                return true;
            }
            Day day = dayAt(firstDate(), row, col);
            CalendarViewAdapter.saveSelectedDate(day.getDate());
            if (day.getState() == State.PAST_MONTH || day.getState() == State.NEXT_MONTH) {
                listener.onSelectOtherMonth(day.getState() == State.PAST_MONTH ? -1 : 1);
            }
            listener.onSelectDate(day.getDate());
            if (getParent() instanceof ViewGroup) {
                ViewGroup pager = (ViewGroup) getParent();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    pager.getChildAt(i).invalidate();
                }
            }
        }
        return true;
    }
}
