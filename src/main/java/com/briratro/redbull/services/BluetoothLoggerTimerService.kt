/*
 * Fires a TimerTarget once after a delay, waiting in a coroutine on the provider's default
 * dispatcher; cancelTimer stops a pending wait.
 */
package com.briratro.redbull.services

import com.briratro.redbull.services.interfaces.TimerService
import com.briratro.redbull.services.interfaces.TimerTarget
import com.briratro.redbull.utilities.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothLoggerTimerService @Inject constructor(
    private val target: TimerTarget,
    private val contextProvider: CoroutineContextProvider
) : TimerService {

    private var job: Job? = null

    override fun scheduleTimer(timeIntervalInMilliseconds: Long) {
        scheduleTaskWithDelay(timeIntervalInMilliseconds);
    }

    private fun scheduleTaskWithDelay(delayTimeMillis: Long) {
        // A pending timer turns new requests into no-ops: scheduling 5000 ms, then 1000 ms two
        // seconds later, fires once at the 5000 ms mark.
        if (job == null || !job!!.isActive) {
            job = GlobalScope.launch(contextProvider.default) {
                delay(delayTimeMillis)
                target.fire()
            };
        }
    }

    override fun cancelTimer() {
        job?.cancel()
    }
}
