/*
 * Alert collection filters that each copy matching alerts into a new list, keeping iteration
 * order.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.models.AlertState

/**
 * An empty vararg matches nothing, so the result is an empty list.
 */
internal fun Collection<Alert>.ofType(vararg alertTypes: AlertType): List<Alert> =
    this.filterTo(mutableListOf()) { it.alertType in alertTypes }

internal fun Collection<Alert>.ofState(vararg alertStates: AlertState): List<Alert> =
    this.filterTo(mutableListOf()) { it.alertState in alertStates }
