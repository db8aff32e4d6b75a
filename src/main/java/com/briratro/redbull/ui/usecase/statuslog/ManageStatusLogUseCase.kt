/*
 * Checks and prepares duty status entries that a user adds or edits by hand in the status log.
 * Adding a status turns the picked date and clock time into a UTC instant and runs the new-status
 * checks in a fixed order. Only if every check passes does it build the status change and evaluate
 * regulations, then pass the result and the cycle-reset flags to a callback. Editing compares the
 * stored status change with the form data, runs the edit checks and then asks the caller to show a
 * proposal dialog. Results leave only through the callbacks, and each failing check reports one
 * error state and stops, so a caller gets at most one error per attempt.
 */
package com.briratro.redbull.ui.usecase.statuslog

import com.briratro.redbull.R
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.status.CycleResetValidationUseCase
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase
import com.briratro.redbull.ui.statuslog.AddNewStatusLogData
import com.briratro.redbull.ui.statuslog.LogStatusErrorState
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData
import com.briratro.redbull.utilities.isEqualUpToMinute
import com.briratro.redbull.utilities.StatusLogUtils
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * Holds no mutable state of its own, so a single instance can serve repeated add and edit
 * attempts; all per-attempt data comes in through the method arguments.
 */
class ManageStatusLogUseCase @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val regulationUtils: RegulationUtilsWrapper,
    private val statusEditRegulationEvaluationUseCase: StatusEditRegulationEvaluationUseCase,
    private val cycleResetValidationUseCase: CycleResetValidationUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val buildManuallyAddedStatusChangeUseCase: BuildManuallyAddedStatusChangeUseCase,
    private val statusLogUtils: StatusLogUtils
) {
    /**
     * Inclusive length bounds used by the location and comment checks, so a 60-character comment
     * passes and a 61-character one fails.
     */
    companion object {
        private const val COMMENT_MIN_LENGTH = 4
        private const val COMMENT_MAX_LENGTH = 60
        private const val LOCATION_MIN_LENGTH = 5
        private const val LOCATION_MAX_LENGTH = 60
    }


    /**
     * Both callbacks are optional outcomes: onValidationError fires for the first failed check,
     * and otherwise onRegulationWarningCheck fires once with the regulation result and the
     * cycle-reset flags.
     */
    fun addNewStatus(
        addNewStatusLogData: AddNewStatusLogData,
        onValidationError: (LogStatusErrorState) -> Unit,
        onRegulationWarningCheck: (String?, Boolean, Boolean, Boolean, StatusChange?) -> Unit
    ) {
        // Only the hour and minute of the entered time are used; the selected date decides which
        // day they fall on.
        val statusDateTimeUtc = calculateStatusDateTimeUtc(
            addNewStatusLogData.selectedDate,
            addNewStatusLogData.newStatusChangeData.statusDateTimeUtc
        )
        Timber.d("Calculated status time " + statusDateTimeUtc.toString("hh:mm a") + "}")
        // The copy carries the computed UTC time, so the driving-period check and the overlap
        // check both see the same instant rather than the raw form value.
        validateNewStatusInputFields(
            newStatusChangeData = addNewStatusLogData.newStatusChangeData.copy(
                statusDateTimeUtc = statusDateTimeUtc
            ),
            isELD = addNewStatusLogData.isELD,
            statusDateTimeUtc = statusDateTimeUtc,
            existingStatusChanges = addNewStatusLogData.existingStatusChangeList,
            onValidationError = onValidationError,
            onValidationSuccess = {
                handleStatusChange(
                    statusDateTimeUtc,
                    addNewStatusLogData.newStatusChangeData,
                    addNewStatusLogData.driverId,
                    addNewStatusLogData.availableCoDrivers,
                    onRegulationWarningCheck
                )
            }
        )
    }

    /**
     * Runs synchronously, and proposalDialog receives the team-driving flag first and the
     * existing-event flag second, matching the order in which they are computed below.
     */
    fun updateStatus(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: UpdateStatusLogData,
        validationError: (LogStatusErrorState) -> Unit,
        proposalDialog: (Boolean, Boolean) -> Unit
    ) = with(updatedStatusChangeUIData) {
        // Only the main status code is compared here; sub-status changes are picked up by
        // hasStatusChangesDetected instead.
        val isStatusChanged = currentStatusChange.statusCode != updateStatusLogData.statusCode
        // The edit counts as a team-driving change when the selected main driver is not the driver
        // who owns the stored status change; this flag also makes the co-driver remark mandatory.
        val isTeamDrivingChanged =
            currentStatusChange.driverId != updatedStatusChangeUIData.mainDriver.coDriverId
        // Drives whether the location and comment checks run at all; an edit with no detected
        // differences skips them.
        val isAnythingChanged = hasStatusChangesDetected(
            currentStatusChange,
            this
        )
        // Raised only when the status code actually changed and the new status and sub-status
        // count as driving or SDC according to regulationUtils.
        val validateExistingEvent = isStatusChanged &&
            regulationUtils.isDrivingOrSdcStatus(
                updateStatusLogData.statusCode.toInt(),
                updateStatusLogData.subStatusCode.toInt()
            )
        // isTeamDrivingChanged is passed as isProposedChange, which is what makes the co-driver
        // remark checks apply.
        validateUpdateStatusInputFields(
            updatedStatusChangeUIData,
            isAnythingChanged,
            isTeamDrivingChanged,
            validationError,
            onValidationSuccess = {
                proposalDialog(isTeamDrivingChanged, validateExistingEvent)
            }
        )
    }

    /**
     * Called only after validation passes; queries the cache and the cycle-reset use case before
     * building the change, because the build step needs the combined cycle-reset flag.
     */
    private fun handleStatusChange(
        statusDateTimeUtc: DateTime,
        newStatusChangeData: StatusLogEventData,
        driverId: Int,
        availableCoDrivers: List<CoDriverHOSHistory>,
        regulationWarningCheck: (String?, Boolean, Boolean, Boolean, StatusChange?) -> Unit
    ) {
        // False when the driver has no cached latest status, so a driver with no history never
        // gets the cycle-reset path.
        val isLatestStatus = isLatestStatus(statusDateTimeUtc, driverId)
        val cycleResetInProgressStatusChange =
            cycleResetValidationUseCase.getCycleResetInProgressStatusChange(driverId)
        val isCycleResetCompleted = cycleResetValidationUseCase.isCycleResetCompleted(driverId)
        // All three conditions must hold: the new entry is later than the latest status, a cycle
        // reset is in progress, and that reset is already complete.
        val isValidCycleResetScenario =
            isLatestStatus && cycleResetInProgressStatusChange != null && isCycleResetCompleted
        // Receives the unmodified form data, not the copy with the computed time used during
        // validation.
        val newStatusChange = buildManuallyAddedStatusChangeUseCase.execute(
            newStatusChangeData,
            availableCoDrivers,
            isValidCycleResetScenario
        )
        // The nullable string result is passed straight to the callback, so the caller decides
        // what a null or non-null value means.
        val evaluateRegulationsForEditStatus =
            statusEditRegulationEvaluationUseCase.evaluateRegulationsForEditStatus(newStatusChange)
        // The callback's boolean arguments are, in order: latest status, cycle reset completed,
        // valid cycle-reset scenario; the in-progress change may be null.
        regulationWarningCheck(
            evaluateRegulationsForEditStatus,
            isLatestStatus,
            isCycleResetCompleted,
            isValidCycleResetScenario,
            cycleResetInProgressStatusChange
        )
    }

    /**
     * Seconds and milliseconds of localDateTime are dropped. withZone keeps the same instant and
     * only changes the zone it is shown in, so 14:30 local becomes the same moment expressed in
     * UTC.
     */
    private fun calculateStatusDateTimeUtc(selectedDate: DateTime, localDateTime: DateTime) =
        statusLogUtils.getDateTimeSinceShiftStartForSelectedDriver(
            selectedDate,
            localDateTime.toLocalTime().hourOfDay,
            localDateTime.toLocalTime().minuteOfHour
        ).withZone(
            DateTimeZone.UTC
        )

    /**
     * Checks run in a fixed order: driving period, same-minute overlap, ELD location, blank
     * comment, then comment length, and the first failure returns.
     */
    private fun validateNewStatusInputFields(
        newStatusChangeData: StatusLogEventData,
        isELD: Boolean,
        statusDateTimeUtc: DateTime,
        existingStatusChanges: List<StatusChange>,
        onValidationError: (LogStatusErrorState) -> Unit,
        onValidationSuccess: () -> Unit
    ) {
        // Placed first, so an entry inside a driving period is rejected for that reason even if it
        // also overlaps another event or has a bad comment.
        if (isEventTimeWithinDrivingPeriod(
                newStatusChangeData.statusDateTimeUtc,
                existingStatusChanges
            )
        ) {
            onValidationError(
                LogStatusErrorState.TimeRangeErrorState(
                    resourceHelper.getString(R.string.event_existing_in_driving_period_error)
                )
            )
            return
        }
        // Rejects a new entry whose time falls in the same minute as any existing status change.
        if (isEventOverlappingExistingEvent(statusDateTimeUtc, existingStatusChanges)) {
            onValidationError(
                LogStatusErrorState.TimeRangeErrorState(
                    resourceHelper.getString(R.string.start_time_cant_be_the_same_as_another_event)
                )
            )
            return
        }
        // Location is required only on ELD; on other devices any location, including an empty one,
        // passes.
        if (isELD && !isValidLocationLength(newStatusChangeData.location)) {
            onValidationError(
                LogStatusErrorState.LocationErrorState(
                    isError = true,
                    errorMessage = resourceHelper.getString(R.string.mandatory_location_length_error)
                )
            )
            return
        }
        // A blank comment gets its own message; a non-blank comment that is too short or too long
        // gets the length message.
        if (newStatusChangeData.comment.isBlank()) {
            onValidationError(
                LogStatusErrorState.CommentErrorState(
                    isError = true,
                    errorMessage = resourceHelper.getString(R.string.mandatory_comment_when_adding_error)
                )
            )
            return
        } else if (!isValidCommentLength(newStatusChangeData.comment)) {
            onValidationError(
                LogStatusErrorState.CommentErrorState(
                    isError = true,
                    errorMessage = resourceHelper.getString(R.string.comment_length_error)
                )
            )
            return
        }

        onValidationSuccess()
    }


    /**
     * When nothing changed and the edit is not a proposed change, every block is skipped and
     * onValidationSuccess runs at once.
     */
    private fun validateUpdateStatusInputFields(
        updatedStatusChangeUIData: UpdateStatusLogData,
        isAnythingChanged: Boolean,
        isProposedChange: Boolean,
        onValidationError: (LogStatusErrorState) -> Unit,
        onValidationSuccess: () -> Unit
    ) {
        // The location check follows the same ELD-only rule as adding a status, but only when some
        // field differs from the stored change.
        if (isAnythingChanged) {
            if (updatedStatusChangeUIData.isELD && !isValidLocationLength(updatedStatusChangeUIData.updateStatusLogData.location)) {
                onValidationError(
                    LogStatusErrorState.LocationErrorState(
                        isError = true,
                        errorMessage = resourceHelper.getString(R.string.mandatory_location_length_error)
                    )
                )
                return
            }
        }

        // A proposed change needs a co-driver remark of 4 to 60 characters, checked before the
        // driver's own comment.
        if (isProposedChange) {
            if (updatedStatusChangeUIData.coDriverComment.isBlank()) {
                onValidationError(
                    LogStatusErrorState.CommentErrorState(
                        isError = true,
                        errorMessage = resourceHelper.getString(R.string.remark_empty_error)
                    )
                )
                return
            } else if (!isValidCommentLength(updatedStatusChangeUIData.coDriverComment)) {
                onValidationError(
                    LogStatusErrorState.CommentErrorState(
                        isError = true,
                        errorMessage = resourceHelper.getString(R.string.comment_length_error)
                    )
                )
                return
            }
        }

        // Unlike adding, a blank comment's message depends on whether the new status and
        // sub-status are on-duty unregulated driving.
        if (isAnythingChanged) {
            val isUnregulatedDriving = regulationUtils.isOnDutyUnregulatedDriving(
                updatedStatusChangeUIData.updateStatusLogData.statusCode.toInt(),
                updatedStatusChangeUIData.updateStatusLogData.subStatusCode.toInt()
            )
            // Both branches reject a blank comment; only the wording shown to the user differs.
            if (updatedStatusChangeUIData.updateStatusLogData.comment.isBlank()) {
                val errorMessage =
                    if (isUnregulatedDriving) resourceHelper.getString(R.string.mandatory_comment_when_editing_error)
                    else resourceHelper.getString(R.string.comment_length_error)
                onValidationError(
                    LogStatusErrorState.CommentErrorState(
                        isError = true,
                        errorMessage = errorMessage
                    )
                )
                return
            } else if (!isValidCommentLength(updatedStatusChangeUIData.updateStatusLogData.comment)) {
                onValidationError(
                    LogStatusErrorState.CommentErrorState(
                        isError = true,
                        errorMessage = resourceHelper.getString(R.string.comment_length_error)
                    )
                )
                return
            }
        }

        onValidationSuccess()
    }

    /**
     * Strict comparison: a new entry at exactly the cached latest time is not treated as the
     * latest status.
     */
    private fun isLatestStatus(statusDateTimeUtc: DateTime, driverId: Int): Boolean =
        latestStatusCache.getLatest(driverId)?.let {
            it.statusDateTimeUtc < statusDateTimeUtc
        } ?: false

    /**
     * A location of five spaces has a valid length but still fails because it is blank.
     */
    private fun isValidLocationLength(location: String) =
        location.isNotBlank() && (location.length in LOCATION_MIN_LENGTH..LOCATION_MAX_LENGTH)

    /**
     * Same rule as location with a lower minimum: "abc" fails at 3 characters and "abcd" passes at
     * 4.
     */
    private fun isValidCommentLength(comment: String) =
        comment.isNotBlank() && (comment.length in COMMENT_MIN_LENGTH..COMMENT_MAX_LENGTH)

    /**
     * Compares seven fields. The team-driving main driver is not among them, so changing only the
     * main driver leaves this false.
     */
    private fun hasStatusChangesDetected(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: UpdateStatusLogData
    ): Boolean {
        // listOf evaluates every comparison eagerly, including the co-driver sort, before any()
        // checks the results.
        val changes = listOf(
            hasPropertyChanged(
                currentStatusChange.subStatusCode,
                updatedStatusChangeUIData.updateStatusLogData.subStatusCode
            ),
            hasPropertyChanged(
                currentStatusChange.address,
                updatedStatusChangeUIData.updateStatusLogData.location
            ),
            hasPropertyChanged(
                currentStatusChange.separatedTrailers,
                updatedStatusChangeUIData.updateStatusLogData.trailerReferences
            ),
            hasPropertyChanged(
                currentStatusChange.separatedShippingRefs,
                updatedStatusChangeUIData.updateStatusLogData.shippingReferences
            ),
            hasCoDriversChanged(
                currentStatusChange.coDriverHOSHistoryList,
                updatedStatusChangeUIData.coDrivers
            ),
            hasPropertyChanged(
                currentStatusChange.statusCode,
                updatedStatusChangeUIData.updateStatusLogData.statusCode
            ),
            hasPropertyChanged(
                currentStatusChange.remark,
                updatedStatusChangeUIData.updateStatusLogData.comment
            )
        )
        // True if at least one field differs; an empty difference set means the edit is unchanged.
        return changes.any { it }
    }

    /**
     * Uses structural equality, so for lists or strings it compares contents, not references.
     */
    private fun <T> hasPropertyChanged(currentValue: T, updatedValue: T): Boolean {
        return currentValue != updatedValue
    }

    /**
     * Order-insensitive comparison by id: [3, 1] and [1, 3] count as unchanged, while [1, 1] and
     * [1] count as changed.
     */
    private fun hasCoDriversChanged(
        coDriverHOSHistoryList: List<CoDriverHOSHistory>,
        coDrivers: List<CoDriverHOSHistory>
    ): Boolean {
        // Sorting both id lists makes the list comparison independent of selection order.
        val originalCoDriverIds =
            coDriverHOSHistoryList.map { it.coDriverId }.sorted()
        val selectedCoDriverIds =
            coDrivers.map { it.coDriverId }.sorted()
        return originalCoDriverIds != selectedCoDriverIds
    }

    // A driving period runs from its first driving event up to the next non-driving event;
    // a period still open at the end of the list has no upper bound.
    private fun isEventTimeWithinDrivingPeriod(
        currentStatusDateTime: DateTime,
        existingStatusChanges: List<StatusChange>
    ): Boolean {
        // Assumes existingStatusChanges is in time order, since periods are built by scanning the
        // list once from first to last.
        var drivingStartTime: DateTime? = null
        for (change in existingStatusChanges) {
            // Consecutive driving events merge into one period that keeps the earliest start time.
            if (change.isDriving) {
                if (drivingStartTime == null) {
                    drivingStartTime = change.statusDateTimeUtc
                }
            } else {
                // Both ends are inclusive. With driving at 08:00 and 09:00 and off duty at 10:00,
                // the period is 08:00 to 10:00, and an entry at exactly 10:00 is rejected.
                if (drivingStartTime != null) {
                    if (currentStatusDateTime >= drivingStartTime &&
                        currentStatusDateTime <= change.statusDateTimeUtc
                    ) {
                        return true
                    }
                }
                // Reset after every non-driving event, so the next driving event starts a new
                // period.
                drivingStartTime = null
            }
        }
        // A driving period still open at the end of the list rejects any time at or after its
        // start.
        return drivingStartTime != null && currentStatusDateTime >= drivingStartTime
    }

    /**
     * Any single match among the existing changes is enough; an empty list never overlaps.
     */
    private fun isEventOverlappingExistingEvent(
        currentStatusDateTime: DateTime,
        existingStatusChanges: List<StatusChange>
    ): Boolean {
        return existingStatusChanges.any { statusChange ->
            statusChange.statusDateTimeUtc.isEqualUpToMinute(currentStatusDateTime)
        }
    }
}
