/*
 * Contract for a day-by-day status log. The presenter moves the selected date back, forward, to a
 * minimum, to today or to a given DateTime, and keeps inspector and printing flags. It also
 * records certifications, answers proposals and refreshes data. The view shows header, distance,
 * duty and cycle values, the date text and the enabled state of the step buttons, plus a calendar,
 * certification state and proposal and edit-error dialogs. Presenter is declared before View here,
 * which Kotlin allows because nested declarations can refer to each other in any order.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.eventbus.MakeProposalEvent
import com.briratro.redbull.model.Certification
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase
import com.briratro.redbull.ui.statuslog.HeaderData
import org.joda.time.DateTime

interface StatusLogContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun dateStepBack()
        fun dateStepToMinimum()
        fun dateStepForward()
        fun goToTodayWhenInspectionOn()
        fun goToDate(date: DateTime)
        /**
         * Inspector mode and printing each have a setter and a matching Boolean query.
         */
        fun setInInspectorMode(inInspectorMode: Boolean)
        fun isInInspectorMode(): Boolean
        fun goToToday()
        fun isConnected(): Boolean
        fun setPrinting(printing: Boolean)
        fun isPrinting(): Boolean
        /**
         * Overloaded: this form takes a remark string, and the later form takes a prepared
         * Certification.
         */
        fun addCertification(remark: String)
        fun makeProposalAccepted()
        fun makeProposalRejected()
        fun tabLayoutSelected(position: Int)
        fun getSelectedDate(): DateTime
        /**
         * Returns nothing; the View's showCalendar, which takes an ArrayList of DateTime, is the
         * declared receiver of a list of dates.
         */
        fun getCalendarDays()
        fun getReportTypeForCurrentOperatingZone(): String
        fun refreshStatusLogData()
        fun addCertification(certification: Certification)
    }

    interface View : BaseContract.View {
        fun setExemptionLabelVisibility(visible: Boolean)
        fun setCycleVisibility(visible: Boolean)
        /**
         * Distance has separate mile and kilometre methods that each take a Double, so the unit is
         * chosen by which method is called.
         */
        fun displayDistanceAsMiles(distanceValue: Double)
        fun displayDistanceAsKMs(distanceValue: Double)
        fun displayHeaderData(result: HeaderData)
        fun displayStartDutyValue(value: String)
        fun displayEndDutyValue(value: String)
        /**
         * Cycle values are passed as Long, whereas start and end duty values arrive as already
         * formatted Strings.
         */
        fun displayCycle1Value(value: Long)
        fun displayCycle2Value(value: Long)
        /**
         * The step buttons are toggled through four separate calls rather than one Boolean setter
         * per direction.
         */
        fun disableDateStepBack()
        fun disableDateStepForward()
        fun enableDateStepBack()
        fun enableDateStepForward()
        fun showCalendar(dates: ArrayList<DateTime>)
        fun showTabLayoutSelected(position: Int)
        fun showCertifiedLabel()
        fun showMakeProposalDialog(event: MakeProposalEvent)
        fun showEditStatusErrorDialog(errorMessageParameters: StatusConflictErrorMessageUseCase.ErrorMessageParameters)
        fun updateDateText(selectedDate: DateTime)
        /**
         * Accepts null as well as a Certification, so the view must handle a selected date with no
         * certification object.
         */
        fun setSelectedDateCertification(certifiedDayForDriver: Certification?)
    }
}
