/*
 * Debug view model that saves a sample regulation alert and posts fake diagnostic sync events.
 * saveAlertDebug builds a RegulationAlert for the selected driver from a default timings event. It
 * replaces the alert's type with the one last set through setAlertType, saves it, then posts
 * UPDATE_ALERTS on the bus. The three sync methods post diagnostic objects directly to the same
 * bus for subscribers to react to.
 */
package com.briratro.redbull.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.ImplementingDiagnosticData
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.notifications.RegulationAlert
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.telmera.eld.data.model.DiagnosticData
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class AlertDebugViewModel @Inject constructor(
    val activeDrivers: ActiveDrivers,
    val alertUseCase: AlertUseCase,
    val eventBus: EventBus
) : ViewModel() {
    /**
     * Starts as WARNING, so saves made before any setAlertType call use that type.
     */
    private val _alertType = MutableLiveData(AlertType.WARNING)

    fun saveAlertDebug(context: Context, warningType: Int = 703) {
        val regulationTimingsEvent = RegulationTimingsEvent.Builder().build()
        val alert = RegulationAlert(
            context, warningType,
            activeDrivers.getDriverName(
                    activeDrivers.getSelectedDriverId()
            )
        )
            .generateRegulationAlert(regulationTimingsEvent)

        // Overwrites whatever type generateRegulationAlert assigned.
        alert.alertType = _alertType.value
        alertUseCase.saveAlert(alert)
        // Posted only after saveAlert returns, so subscribers reloading alerts can find the new
        // one.
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }

    /**
     * The failed and passed events differ only in the status text and boolean flag; both use the
     * current time.
     */
    fun syncFailedAlert() {
        eventBus.post(
            DiagnosticData(
                0,
                "Failed",
                DateTime.now(),
                false,
                0,
                0
            )
        )
    }

    fun syncPassedAlert() {
        eventBus.post(
            DiagnosticData(
                0,
                "Passed",
                DateTime.now(),
                true,
                0,
                0
            )
        )
    }

    fun syncRunningAlert() {
        // Unlike the other two, this posts an ImplementingDiagnosticData carrying only a status
        // text.
        eventBus.post( ImplementingDiagnosticData("Running"))
    }

    fun setAlertType(alertType: AlertType) {
        this._alertType.value = alertType
    }
}
