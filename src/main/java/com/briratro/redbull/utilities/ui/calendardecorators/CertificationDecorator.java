/*
 * Colors the text of calendar days that appear in a fixed set of dates; MaterialCalendarView asks
 * shouldDecorate about each day and applies decorate to the days that match.
 */
package com.briratro.redbull.utilities.ui.calendardecorators;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class CertificationDecorator implements DayViewDecorator {

    private int color;
    private HashSet<CalendarDay> dates;

    public CertificationDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // The dates are copied into a HashSet, so later changes to the caller's collection do not
        // affect this decorator, and each day lookup is constant time.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }

}
