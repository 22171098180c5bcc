// Stand-in for SuperCalendar (com.ldf.calendar): a day of the calendar.
package com.ldf.calendar.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

public class CalendarDate implements Serializable {
    public int year;
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        this(new GregorianCalendar());
    }

    public CalendarDate(int year, int month, int day) {
        this(new GregorianCalendar(year, month - 1, day));
    }

    private CalendarDate(GregorianCalendar c) {
        year = c.get(GregorianCalendar.YEAR);
        month = c.get(GregorianCalendar.MONTH) + 1;
        day = c.get(GregorianCalendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** This date moved by the given days (negative: back). */
    public CalendarDate addDays(int days) {
        return new CalendarDate(year, month, day + days);
    }

    /** The first day of the month the given months away. */
    public CalendarDate addMonths(int months) {
        return new CalendarDate(year, month + months, 1);
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int dayOfWeek() {
        return new GregorianCalendar(year, month - 1, day).get(GregorianCalendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).year == year
                && ((CalendarDate) o).month == month && ((CalendarDate) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
