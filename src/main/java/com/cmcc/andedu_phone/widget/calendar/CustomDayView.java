package com.cmcc.andedu_phone.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

/**
 * One day cell of the attendance calendars: the day number, a circle behind today or the
 * selected day, and the mark CalendarUtils holds for the date.
 */
public class CustomDayView extends DayView {
    private final CalendarUtils calendarUtils;
    private final TextView dateTv;
    private final ImageView marker;
    private final View selectedBackground;
    private final View todayBackground;
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource, CalendarUtils calendarUtils) {
        super(context, layoutResource);
        this.calendarUtils = calendarUtils;
        dateTv = findViewById(R.id.date);
        marker = findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        boolean selected = day.getState() == State.SELECT;
        boolean inMonth = selected || day.getState() == State.CURRENT_MONTH;
        dateTv.setText(String.valueOf(date.getDay()));
        dateTv.setTextColor(selected ? Color.WHITE : inMonth ? Color.DKGRAY : Color.LTGRAY);
        selectedBackground.setVisibility(selected ? VISIBLE : GONE);
        String key = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
        boolean isToday = key.equals(today.getYear() + "-" + today.getMonth() + "-" + today.getDay());
        todayBackground.setVisibility(!selected && isToday ? VISIBLE : GONE);
        Integer mark = calendarUtils.getMarkData().get(key);
        if (inMonth && mark != null) {
            marker.setImageResource(mark);
            marker.setVisibility(VISIBLE);
        } else {
            marker.setVisibility(GONE);
        }
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource, calendarUtils);
    }
}
