/*
 * Gives every calendar day the same selection drawable, loaded once from resources when the
 * decorator is constructed.
 */
package com.briratro.redbull.utilities.ui.calendardecorators

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.briratro.redbull.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class SelectionDecorator(context: Context) : DayViewDecorator {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.selection_decorator_state)

    override fun shouldDecorate(day: CalendarDay) = true

    override fun decorate(view: DayViewFacade) {
        // If the resource lookup returned null, nothing is set on the facade and the calendar
        // keeps its own selection look.
        if (drawable != null) view.setSelectionDrawable(drawable)
    }
}
