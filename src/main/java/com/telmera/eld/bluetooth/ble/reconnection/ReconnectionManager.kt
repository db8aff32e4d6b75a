package com.telmera.eld.bluetooth.ble.reconnection

/**
 * Class responsible for managing the restarting reconnection process.
 *
 * @param onReconnect A lambda function to be executed when a reconnection needs to be made.
 * @param onRestart A lambda function to be executed when the restart is needed.
 * @param onConnected A lambda function to be executed when connected.
 * @param accumulatedReconnectingTimeCache A cache for managing accumulated reconnecting time.
 * @param scanningIntervalState An object state for managing scanning intervals. [ScanningInterval]
 */
class ReconnectionManager(
    onReconnect: () -> Unit,
    onRestart: () -> Unit,
    onConnected: () -> Unit,
    private val accumulatedReconnectingTimeCache: AccumulatedReconnectingTimeCache =
        AccumulatedReconnectingTimeCache(),
    private val scanningIntervalState: ScanningInterval =
        ScanningInterval(accumulatedReconnectingTimeCache)
) {

    private val reconnectionHandler = ReconnectionHandler(onReconnect, onRestart, onConnected)

    /**
     * Every tick but the last calls reconnect(); the last one (value 0) calls restart(), which
     * starts the next cycle.
     */
    private val timerFlow = TimerFlow(
        onTick = { reconnectionHandler.reconnect() },
        onFinished = { restart() })

    /**
     * Starts the reconnection process with a fast interval for the first 5 minutes
     * and a slow interval after that.
     */
    fun restart() {
        reconnectionHandler.restart()

        scanningIntervalState.run {
            // The interval is read before the cache grows, so 35-second cycles start at 0, 35 …
            // 280 seconds: nine Fast cycles (315 s) before Slow.
            val interval = durationInterval.value
            timerFlow.start(interval)

            accumulatedReconnectingTimeCache.add(interval)
        }
    }

    /**
     * Finishes the reconnection process and resets the accumulated reconnecting time.
     */
    fun finish() {
        reconnectionHandler.connect()
        // Resetting the cache makes the next restart() begin with Fast again.
        cancel()
    }

    /**
     * Cancels the reconnection process and resets the accumulated reconnecting time.
     */
    fun cancel() {
        timerFlow.cancel()
        accumulatedReconnectingTimeCache.reset()
    }
}
