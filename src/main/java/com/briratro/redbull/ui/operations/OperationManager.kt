/*
 * Forwards operation launches and running-state checks to an injected ChronosConnector, always
 * passing false as its final argument and returning the connector's Int result unchanged.
 */
package com.briratro.redbull.ui.operations

import com.redmadrobot.chronos.ChronosConnector
import com.redmadrobot.chronos.ChronosOperation
import javax.inject.Inject

class OperationManager @Inject constructor(
    private val chronosConnector: ChronosConnector
) {

    /**
     * The tag given here is the key isOperationRunning later queries.
     */
    fun runOperation(operation: ChronosOperation<*>, tag: String): Int {
        return chronosConnector.runOperation(operation, tag, false)
    }

    fun runOperation(operation: ChronosOperation<*>): Int {
        return chronosConnector.runOperation(operation, false)
    }

    fun isOperationRunning(tag: String): Boolean {
        return chronosConnector.isOperationRunning(tag)
    }
}
