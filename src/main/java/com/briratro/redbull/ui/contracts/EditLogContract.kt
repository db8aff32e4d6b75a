/*
 * Contract for editing a list of status changes. The view shows editable
 * StatusChangeEditableListAdapter items together with rule flags, focuses input fields and shows
 * validation errors. The presenter takes add and update requests that carry raw status and
 * sub-status codes, location, references, drivers and comments. Two view dialogs are suspend
 * functions returning Boolean, so a presenter coroutine can wait for the answer before continuing.
 * The proposal dialog instead reports its outcome through the accepted and rejected callbacks. The
 * presenter also keeps a selected date, which is read through getSelectedDate and written through
 * setSelectedDate.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter
import org.joda.time.DateTime

interface EditLogContract {
    interface View: BaseContract.View {
        fun focusCoDriverComment()
        fun focusStartTime()
        fun focusLocation()
        fun focusComment()
        /**
         * Location and comment errors each have an adding and an editing variant, whereas the
         * co-driver comment error has only one.
         */
        fun resetErrors()
        fun showLocationMandatoryWhenAddingError()
        fun showLocationMandatoryWhenEditingError()
        fun showCoDriverCommentMandatoryError()
        fun showCommentMandatoryWhenAddingError()
        fun showCommentMandatoryWhenEditingError()
        fun showInvalidTimeMessage()
        fun showTimeOutOfRangeMessage()
        /**
         * Eight of these parameters are Booleans in a row, so a positional call that swaps two of
         * them still compiles; named arguments avoid that.
         */
        fun showStatusChanges(
            driverTimeZone: DriverTimezone,
            isELD: Boolean,
            hasPersonalUseRule: Boolean,
            hasYardMovesRule: Boolean,
            hasCycleReset: Boolean,
            oilfieldRuleset: Boolean,
            hasMandatoryBreakRule: Boolean,
            hasOffDutySplits: Boolean,
            availableDrivers: List<CoDriverHOSHistory>,
            items: List<StatusChangeEditableListAdapter.Item>,
            hasUnregulatedDriving: Boolean
        )
        fun setExpandedPosition(position: Int)
        /**
         * The outcome comes back through callbacks rather than a return value, unlike the two
         * suspend dialogs that follow.
         */
        fun showMakeProposalDialog(fromDriverName: String, toDriverName: String, accepted: () -> Unit, rejected: () -> Unit)
        /**
         * Because this is a suspend function, it can only be called from a coroutine or another
         * suspend function, and the caller resumes once the Boolean is available.
         */
        suspend fun showUnmetRequirementsDialog(substatus: String): Boolean
        suspend fun showRegulationEvaluationWarningDialog(errorMessage: String): Boolean

        fun setSaveButtonEnabled(isEnabled: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun expandStatusClicked(position: Int)
        /**
         * statusCode is a Byte and subStatusCode a Short, so codes must fit in -128..127 and
         * -32768..32767. startTimeAllowedRange and startTimeText are both nullable. The View
         * declares showInvalidTimeMessage and showTimeOutOfRangeMessage for problems with the
         * start time.
         */
        fun addStatusClicked(
            statusCode: Byte,
            subStatusCode: Short,
            location: String,
            trailerReferences: List<String>,
            shippingReferences: List<String>,
            mainDriver: CoDriverHOSHistory,
            coDrivers: List<CoDriverHOSHistory>,
            comment: String,
            startTimeAllowedRange: Pair<DateTime, DateTime>?,
            startTimeText: String?,
            selectedDate: DateTime
        )

        /**
         * Unlike addStatusClicked, this takes the StatusChange being edited and a separate
         * coDriverComment. It has no start-time range, start-time text or selected-date
         * parameters.
         */
        fun updateStatusClicked(
            currentStatusChange: StatusChange,
            statusCode: Byte,
            subStatusCode: Short,
            location: String,
            trailerReferences: List<String>,
            shippingReferences: List<String>,
            mainDriver: CoDriverHOSHistory,
            coDrivers: List<CoDriverHOSHistory>,
            coDriverComment: String,
            comment: String,
        )

        fun getSelectedDate(): DateTime

        fun setSelectedDate(date: DateTime)
    }
}
