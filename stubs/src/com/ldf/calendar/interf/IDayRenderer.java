// Stand-in for SuperCalendar (com.ldf.calendar): draws one day cell.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

public interface IDayRenderer {
    void refreshContent();

    /** Draws day into the cell of the given size at the canvas origin. */
    void drawDay(Canvas canvas, Day day, int width, int height);

    IDayRenderer copy();
}
