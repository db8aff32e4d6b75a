/*
 * Counts down once per second on the main dispatcher, calling onTick for each remaining second and
 * onFinished at zero. start replaces any running countdown with a new scope, and cancel stops it
 * and clears the scope.
 */
package com.telmera.eld.bluetooth.ble.reconnection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

internal class TimerFlow(
    private val onTick: () -> Unit,
    private val onFinished: () -> Unit
) {
    private var scope: CoroutineScope? = null

    fun start(millis: Duration) {
        // Restarting cancels the previous scope first, so only one countdown runs at a time.
        if (scope?.isActive == true) scope?.cancel()

        scope = CoroutineScope(Dispatchers.Main)

        tickerFlow(period = millis)
            .onEach {
                if (it.isFinished) {
                    onFinished()
                } else {
                    onTick()
                }
            }
            .launchIn(scope!!)
    }

    fun cancel() {
        scope?.cancel()
        scope = null
    }

    private fun tickerFlow(
        period: Duration,
        initialDelay: Duration = Duration.ZERO
    ) = flow {
        delay(initialDelay)
        // A 35-second period emits 35 down to 0, giving 35 onTick calls and then onFinished about
        // 35 seconds later.
        var value = period.inWholeSeconds
        while (value >= 0) {
            emit(
                Tick(
                    value = value,
                    isFinished = value == 0L
                )
            )
            delay(1.seconds)
            value--
        }
    }
}
