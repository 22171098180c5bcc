// Stand-in for SuperCalendar (com.ldf.calendar): calendar settings.
package com.ldf.calendar.component;

public class CalendarAttr {
    /** The first day of the week. */
    public enum WeekArrayType {
        Sunday, Monday
    }
}
