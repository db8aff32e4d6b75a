/*
 * Shows a date picker dialog built on MaterialCalendarView and reports the tapped day to a
 * listener supplied by the caller. newInstance packs the selected day, the highlighted days and
 * the optional range bounds into the arguments bundle, and stores the listener directly on the
 * instance. onCreateDialog inflates the layout and calls setupCalendarPicker, which reads those
 * arguments, moves every date into the selected driver's timezone, and sets the range, selection
 * and decorators. A tap arrives at onDateSelected, which converts the day back to a DateTime,
 * reports it and dismisses.
 */
package com.briratro.redbull.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.briratro.redbull.R
import com.briratro.redbull.databinding.DialogCalendarBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.ui.calendardecorators.CertificationDecorator
import com.briratro.redbull.utilities.ui.calendardecorators.SelectionDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@NavigationActivityScoped
@AndroidEntryPoint
class CalendarDialogFragment : Hilt_CalendarDialogFragment(),
    OnDateSelectedListener {

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    private lateinit var selectedDate: DateTime

    private lateinit var highlightedDates: List<DateTime>

    private lateinit var minimumDate: DateTime

    private lateinit var maximumDate: DateTime

    /**
     * Set only by newInstance and never written to the arguments, so a fragment the system
     * recreates has no value here.
     */
    private lateinit var onDateSelectedListener: com.briratro.redbull.ui.listeners.OnDateSelectedListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system, the dialog has no listener to report a day to, so it closes.
        if (!::onDateSelectedListener.isInitialized) dismiss()
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogCalendarBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        isCancelable = true

        setupCalendarPicker(binding.calendarView)
        return dialog
    }

    private fun setupCalendarPicker(calendarView: MaterialCalendarView) {
        val currentDate = TimeProvider.getUTCTime()

        // If the argument is missing, the current UTC time is used.
        selectedDate = (arguments?.getSerializable(SELECTED_DATE_ARG) as? DateTime)
            ?: currentDate

        @Suppress("UNCHECKED_CAST")
        highlightedDates = arguments?.getSerializable(HIGHLIGHTED_DATES_ARG) as List<DateTime>

        // Defaults to six months before now. The value is moved to the driver's zone and then cut
        // to midnight there, so the whole first day can be picked.
        minimumDate = (
                (arguments?.getSerializable(MINIMUM_DATE_ARG) as? DateTime)
                    ?: currentDate.minusMonths(6)
                ).withDriverTimezone().withTimeAtStartOfDay()

        // Defaults to now. It ends at 23:59:59.999 in the driver's zone, so the last day, today by
        // default, stays selectable.
        maximumDate = withTimeAtEndOfDay(
            ((arguments?.getSerializable(MAXIMUM_DATE_ARG) as? DateTime)
                ?: currentDate).withDriverTimezone()
        )

        // The zone is converted before the day is taken. An instant at 02:00 UTC, seen in a zone
        // five hours behind, falls on the previous calendar day.
        val then = selectedDate.withDriverTimezone().withTimeAtStartOfDay()
        val selectedCalendarDay = then.toCalendarDay()

        val highlightedCalendarDays = highlightedDates.map { highlightedDate ->
            highlightedDate.withDriverTimezone().withTimeAtStartOfDay().toCalendarDay()
        }

        // Customizing the Calendar's range
        calendarView.state().edit().setMinimumDate(minimumDate.toCalendarDay()).commit()
        calendarView.state().edit().setMaximumDate(maximumDate.toCalendarDay()).commit()

        calendarView.setSelectedDate(selectedCalendarDay)
        // Scrolls the visible month to the selected day.
        calendarView.currentDate = calendarView.selectedDate

        // The highlighted days, already in the driver's zone, go to CertificationDecorator along
        // with the theme's negative_color attribute.
        calendarView.addDecorators(
            SelectionDecorator(requireContext()),
            CertificationDecorator(
                requireContext().getAttributeColor(R.attr.negative_color),
                highlightedCalendarDays
            )
        )
        // Sends taps to onDateSelected below.
        calendarView.setOnDateChangedListener(this)
    }

    //org.joda.time.DateTime -> CalendarDay
    private fun DateTime.toCalendarDay() = CalendarDay.from(
        year,
        monthOfYear - 1,
        dayOfMonth
    )

    //CalendarDay -> org.joda.time.DateTime
    private fun CalendarDay.toLocalDateTime() = DateTime()
        .withDriverTimezone()
        .withDate(year, month + 1, day)

    /**
     * Looks up the selected driver's timezone name on every call. It changes only the zone, not
     * the instant. DateTimeZone.forID throws if the name is not a known zone ID.
     */
    private fun DateTime.withDriverTimezone(): DateTime {
        val driverTimezone = activeDrivers.getSelectedTimezone(activeDrivers.getSelectedDriverId()).timezoneName
        return this.withZone(DateTimeZone.forID(driverTimezone))
    }

    private fun withTimeAtEndOfDay(dateTime: DateTime): DateTime {
        // Each field is set to its maximum in turn, which gives 23:59:59.999 on the same day in
        // the same zone.
        return dateTime.hourOfDay().withMaximumValue()
            .minuteOfHour().withMaximumValue()
            .secondOfMinute().withMaximumValue()
            .millisOfSecond().withMaximumValue()
    }

    /**
     * CalendarDay months start at zero, so toLocalDateTime adds one. It keeps the current time of
     * day on the chosen date in the driver's zone. The selected flag is ignored, so any tap
     * reports a day and closes the dialog.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val selectedDate = date.toLocalDateTime()
        onDateSelectedListener.onDateSelected(selectedDate)
        dismiss()
    }

    companion object {
        private const val SELECTED_DATE_ARG = "SELECTED_DATE_ARG"
        private const val HIGHLIGHTED_DATES_ARG = "HIGHLIGHTED_DATES_ARG"
        private const val MINIMUM_DATE_ARG = "MINIMUM_DATE_ARG"
        private const val MAXIMUM_DATE_ARG = "MAXIMUM_DATE_ARG"

        @JvmStatic
        val TAG: String = CalendarDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            selectedDate: DateTime,
            onDateSelectedListener: com.briratro.redbull.ui.listeners.OnDateSelectedListener
        ): CalendarDialogFragment {
            // Passes no highlighted days and null bounds, so the range falls back to six months
            // ago through today.
            return newInstance(selectedDate, arrayListOf(), null, null, onDateSelectedListener)
        }

        @JvmStatic
        fun newInstance(
            selectedDate: DateTime,
            highlightedDates: ArrayList<DateTime>,
            minimumDate: DateTime?,
            maximumDate: DateTime?,
            onDateSelectedListener: com.briratro.redbull.ui.listeners.OnDateSelectedListener
        ): CalendarDialogFragment {

            // A null bound is stored as null and read back with as?, which triggers the default
            // bound.
            val args = Bundle().apply {
                putSerializable(SELECTED_DATE_ARG, selectedDate)
                putSerializable(HIGHLIGHTED_DATES_ARG, highlightedDates)
                putSerializable(MINIMUM_DATE_ARG, minimumDate)
                putSerializable(MAXIMUM_DATE_ARG, maximumDate)
            }

            return CalendarDialogFragment().apply {
                arguments = args
                this.onDateSelectedListener = onDateSelectedListener
            }
        }
    }
}
