/*
 * Callbacks for reject, accept, delete and retry actions on an alert; only retry also receives an
 * AlertState.
 */
package com.briratro.redbull.ui.listeners

import com.briratro.redbull.model.Alert
import com.briratro.redbull.ui.models.AlertState

interface AlertClickListener {
    fun rejectClick(alert: Alert)
    fun acceptClick(alert: Alert)
    fun deleteClick(alert: Alert)
    fun retryClick(alert: Alert, alertState: AlertState)
}
