/*
 * Wraps an Alert for list display, adding a display timezone and checkbox state. The title is
 * recomputed on each read, while the subtitle, timestamp, type and state are copied once at
 * construction. Diff identity comes from the alert.
 */
package com.briratro.redbull.ui.models

import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.utilities.AlertManager
import com.briratro.redbull.utilities.DateUtils
import com.telmera.eld.data.model.GenericDiff
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class AlertItemUiModel(
    val alert: Alert,
    val timezoneName: String,
    var isShowAlertCheckBox: Boolean = false,
    var isChecked: Boolean = false
) : GenericDiff {

    /**
     * A whitespace-only sub-message trims to an empty string, which hasSubTitle still counts as
     * present.
     */
    var alertSubTitle: String? = alert.subMessage?.trim()

    var timestamp: Long = alert.timestamp

    val alertType: AlertType = alert.alertType

    val alertState: AlertState = alert.alertState

    override val compareId: Any
        get() = alert.compareId

    /**
     * Falls back in order: the alert's message, then for uncertified days the timestamp's date in
     * timezoneName, else the per-type text.
     */
    val alertTitle: String
        get() = alert.message ?: if (alert.alertType == AlertType.UNCERTIFIED_DAY) {
            DateUtils.getMonthDayYearFromDate(
                DateTime(DateTimeZone.UTC).withMillis(alert.timestamp),
                timezoneName
            )!!
        } else {
            AlertManager.getMessage(alert.alertType)
        }

    fun hasSubTitle() = alertSubTitle != null
}
