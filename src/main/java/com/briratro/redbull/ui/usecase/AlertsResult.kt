package com.briratro.redbull.ui.usecase

import com.briratro.redbull.model.Alert
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport

// Result model holding two lists of alerts: notification alerts and certification alerts.
@ExcludeFromJacocoGeneratedReport
data class AlertsResult(
    val notificationAlerts: List<Alert> = emptyList(),
    val certificationAlerts: List<Alert> = emptyList()
) {
    // Calculate the total number of alerts combining both lists
    val size: Int
        get() = notificationAlerts.size + certificationAlerts.size
}
