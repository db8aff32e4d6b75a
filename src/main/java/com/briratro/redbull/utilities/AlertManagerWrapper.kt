/*
 * Injectable singleton that passes message lookups on to AlertManager, so callers can receive it
 * by injection.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.model.AlertType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertManagerWrapper @Inject constructor() {
    fun getMessage(alertType: AlertType): String = AlertManager.getMessage(alertType)
}
