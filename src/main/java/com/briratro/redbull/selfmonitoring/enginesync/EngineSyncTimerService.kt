package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.services.interfaces.TimerReset
import com.briratro.redbull.services.interfaces.TimerService
import com.briratro.redbull.services.interfaces.TimerTarget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one pending fire at a time; each schedule cancels the previous job.
 */
class EngineSyncTimerService(
    var target: TimerTarget? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : TimerService, TimerReset {

    private val currentTimeMillis: Long
        get() = System.currentTimeMillis()
    var fireTime: Long = 0
        private set
    private var job: Job? = null



    // Schedule a task to run after a specified delay
    private fun scheduleTaskWithDelay(delayTimeMillis: Long) {
        job?.cancel()
        // This job has no lifecycle owner; only a reschedule or cancelTimer stops it. target is
        // read when the delay ends, so a null target means nothing fires.
        job = GlobalScope.launch(dispatcher) {
            delay(delayTimeMillis)
            // This block of code will be executed after the timer's time interval
            target?.fire()
        }
    }

    override fun scheduleTimer(timeIntervalInMilliseconds: Long) {
        // Assuming you want to start the timer and fire after the specified time interval
        fireTime = currentTimeMillis + timeIntervalInMilliseconds
        scheduleTaskWithDelay(timeIntervalInMilliseconds)
    }

    override fun resetTimeIfNeeded(timeIntervalInMilliseconds: Long) {
        val newTargetTime = currentTimeMillis + timeIntervalInMilliseconds
        // Only ever extends. With fireTime 5 s away, a 3 s interval leaves it unchanged; an 8 s
        // interval moves it out.
        if (fireTime < newTargetTime) {
            // Reset the timer with a new delay
            val delayTimeMillis = newTargetTime - currentTimeMillis
            fireTime = newTargetTime
            scheduleTaskWithDelay(delayTimeMillis)
        }
    }

    /**
     * fireTime keeps its old value after cancelling.
     */
    override fun cancelTimer() {
        // Cancel the current job (timer) if it's active
        job?.cancel()
    }
}
