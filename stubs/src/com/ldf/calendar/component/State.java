// Stand-in for SuperCalendar (com.ldf.calendar): how a day cell is shown.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
