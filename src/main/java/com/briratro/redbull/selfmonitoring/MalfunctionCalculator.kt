/*
 * Tracks diagnostic raise and clear events in time order and decides when a malfunction should be
 * logged or cleared, based on how much closed diagnostic time falls inside a rolling window.
 * addDiagnostic first emits any pending check that is due, then slides the window with moveWindow,
 * then updates the diagnostic state and may schedule the next check. The calls share the list of
 * closed diagnostic records, their in-window total, the open diagnostic's start and one pending
 * check time. checkForMalfunctions can also be called on its own to emit a check once its time has
 * come.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event
import kotlin.math.max
import kotlin.math.min

class MalfunctionCalculator(
    private val malfunctionThresholdInMilliSeconds: Long,
    private val rollingWindowSizeInMilliSeconds: Long
) {

    /**
     * Closed diagnostics, oldest first; the early break in moveWindow and both scheduling loops
     * rely on this order.
     */
    private var diagnostics = mutableListOf<DiagnosticRecord>()
    private var isInDiagnostic = false
    private var diagnosticRaiseTime = 0L
    private var lastCalculatedTime = 0L
    private var isMalfunctionPending = false
    /**
     * Sum of the in-window parts of closed diagnostics only; an open diagnostic is counted once it
     * is cleared.
     */
    private var totalDiagnosticTime = 0L
    private var nextCheckTime = 0L

    fun addDiagnostic(event: Event): CalculatorResult {
        val malfunctionEvent = when {
            event.type != ELDConstants.DIAGNOSTIC_EVENT_TYPE -> throw IllegalArgumentException("Event received is not a diagnostic type event")
            event.datetime == null -> throw IllegalArgumentException("Event datetime cannot be null")
            event.datetime!!.millis < lastCalculatedTime -> throw UnsupportedOperationException("MalfunctionCalculator requires events to be processed in ascending order of time")
            else -> {
                // Runs before any state changes, so a check due at or before this event reports
                // the state it was scheduled for.
                val result = checkForMalfunctions(event.datetime!!.millis)
                val eventTime = event.datetime!!.millis

                moveWindow(eventTime)

                // A pending check not yet due by this event is dropped, except on a repeated raise,
                // which keeps it. Only the raise or clear branch below sets a new one.
                if (event.code != ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE || !isInDiagnostic)
                    isMalfunctionPending = false
                if (event.code == ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE && !isInDiagnostic) {
                    diagnosticRaiseTime = eventTime
                    isInDiagnostic = true
                    if (!inMalfunction())
                        calcNextCheckTimeForRaisingMalfunction()
                } else if (event.code == ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE && isInDiagnostic) {
                    totalDiagnosticTime += eventTime - diagnosticRaiseTime
                    diagnostics.add(
                        DiagnosticRecord(
                            startTime = diagnosticRaiseTime,
                            endTime = eventTime
                        )
                    )
                    if (inMalfunction())
                        calcNextCheckTimeForClearingMalfunction()
                    isInDiagnostic = false
                }
                result
            }
        }
        return CalculatorResult(malfunctionEvent, nextCheckTime)
    }

    fun checkForMalfunctions(time: Long): MalfunctionEvent? {
        // The emitted event is stamped with the scheduled time, not the query time, and its code
        // depends on whether a diagnostic is still open.
        return if (isMalfunctionPending && time >= nextCheckTime) {
            val malfunctionEvent = MalfunctionEvent(
                time = nextCheckTime,
                code = if (isInDiagnostic) ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE else ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE
            )
            // Cleared so that the same check is reported only once.
            isMalfunctionPending = false
            malfunctionEvent
        } else {
            null
        }
    }

    private fun moveWindow(newTime: Long) {
        // Example with a 24h window: lastCalculatedTime 25h and newTime 26h move the window start
        // from 1h to 2h, so a record from 1h to 3h removes min(3h,2h) - max(1h,1h) = 1h from the
        // total, and it stays listed because it ends after 2h.
        val oldWindowTime = lastCalculatedTime - rollingWindowSizeInMilliSeconds
        val newWindowTime = newTime - rollingWindowSizeInMilliSeconds

        for (record in diagnostics) {
            if (record.startTime < newWindowTime) {
                if (record.endTime > oldWindowTime) {
                    val diff =
                        min(record.endTime, newWindowTime) - max(record.startTime, oldWindowTime)
                    totalDiagnosticTime -= diff
                }
            } else {
                break
            }
        }
        diagnostics.removeAll { it.endTime < newWindowTime }
        // The open diagnostic's start is clamped to the window start, so clearing it later adds
        // only its in-window part.
        if (isInDiagnostic && diagnosticRaiseTime < newWindowTime) {
            diagnosticRaiseTime = newWindowTime
        }
        lastCalculatedTime = newTime
    }

    private fun calcNextCheckTimeForRaisingMalfunction() {
        isMalfunctionPending = true
        // This is the time the open diagnostic still needs, but older records starting within that
        // span leave the window meanwhile, so their in-window length is added. Example: threshold
        // 30m and total 20m give 10m; a record starting 5m into the window and lasting 8m raises
        // this to 18m, so the check falls 18m after now.
        var diagnosticsToRemove = malfunctionThresholdInMilliSeconds - totalDiagnosticTime
        val prevWindowTime = lastCalculatedTime - rollingWindowSizeInMilliSeconds
        for (record in diagnostics) {
            if (record.startTime < prevWindowTime + diagnosticsToRemove) {
                diagnosticsToRemove += record.endTime - max(record.startTime, prevWindowTime)
            } else {
                break
            }
        }
        nextCheckTime = lastCalculatedTime + diagnosticsToRemove
    }

    private fun calcNextCheckTimeForClearingMalfunction() {
        isMalfunctionPending = true
        // The total must fall one millisecond below the threshold. Example: threshold 30m and
        // total 40m need 11m to leave; a 5m record at the window start leaves 6m for a 35m record
        // starting 60m in, so nextCheckTime is 66m after now.
        var diagnosticsToRemove =
            totalDiagnosticTime + 1 - malfunctionThresholdInMilliSeconds
        val prevWindowTime = lastCalculatedTime - rollingWindowSizeInMilliSeconds
        diagnostics.forEach {
            val duration = it.endTime - max(it.startTime, prevWindowTime)
            if (duration < diagnosticsToRemove) {
                diagnosticsToRemove -= duration
            } else {
                nextCheckTime = max(it.startTime, prevWindowTime) + diagnosticsToRemove + rollingWindowSizeInMilliSeconds
                return
            }
        }
        // Reached only when the records' in-window lengths never cover the amount; the check then
        // falls one full window after now.
        nextCheckTime = lastCalculatedTime + rollingWindowSizeInMilliSeconds
    }

    /**
     * Only closed diagnostic time counts.
     */
    private fun inMalfunction(): Boolean =
        totalDiagnosticTime >= malfunctionThresholdInMilliSeconds
}
