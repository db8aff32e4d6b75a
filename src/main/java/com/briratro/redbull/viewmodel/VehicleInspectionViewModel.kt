/*
 * Backs an inspection list screen: it loads inspections for the active vehicle's IMEI and reloads
 * them whenever the download use case reports a finished download. resume and the click handlers
 * either refresh the list or emit a one-shot event. That event is a warning string for a dialog or
 * an InspectionData telling the screen to open an inspection. A new inspection needs an active
 * vehicle and a main driver in on-duty-not-driving status, while opening an existing inspection
 * needs only the vehicle. Fetches post from the io dispatcher, but events are set directly, so the
 * handlers expect the main thread.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.inspection.InspectionDownloadUseCase
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.usecase.InspectionUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VehicleInspectionViewModel @Inject constructor(
    private val application: BaseApplication,
    private val inspectionUseCase: InspectionUseCase,
    private val activeDrivers: ActiveDrivers,
    private val activeVehicle: ActiveVehicle,
    inspectionDownloadUseCase: InspectionDownloadUseCase,
    private val contextProvider: CoroutineContextProvider,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase
) : ViewModel() {

    /**
     * A MediatorLiveData only observes its sources while it has active observers, so download
     * completions trigger reloads only while the list is being watched.
     */
    private val _inspections = MediatorLiveData<List<Inspection>>()
    val inspections: LiveData<List<Inspection>>
        get() = _inspections

    // warning texts
    private val vehicleInspectionOnDutyWarningString: String by lazy {
        application.getString(R.string.vehicle_inspection_on_duty_warning)
    }

    private val vehicleInspectionNoConnectionWarningString: String by lazy {
        application.getString(R.string.vehicle_inspection_no_connection_warning)
    }

    private val _warningDialogLiveEvent = MutableLiveData<SingleLiveEvent<String>>()
    val warningDialogLiveEvent: LiveData<SingleLiveEvent<String>>
        get() = _warningDialogLiveEvent

    private val _newInspectionLiveEvent = MutableLiveData<SingleLiveEvent<InspectionData>>()
    val newInspectionLiveEvent: LiveData<SingleLiveEvent<InspectionData>>
        get() = _newInspectionLiveEvent

    init {
        _inspections.addSource(inspectionDownloadUseCase.downloadComplete) {
            // A reload happens only when contentIfNotHandled returns non-null.
            it.contentIfNotHandled?.let { getInspections() }
        }
    }

    fun resume() {
        // Demo mode skips the connection check; otherwise a disconnected vehicle shows the
        // no-connection warning instead of loading.
        if (activeDrivers.isDemoMode || activeVehicle.isConnected) getInspections()
        else {
            _warningDialogLiveEvent.value =
                SingleLiveEvent(vehicleInspectionNoConnectionWarningString)
        }
    }

    fun getInspections() {
        // A missing vehicle or IMEI returns without touching the list, so the last posted value
        // stays shown.
        val imei = activeVehicle.vehicle?.imei ?: return
        viewModelScope.launch(contextProvider.io) {
            _inspections.postValue(inspectionUseCase.getInspections(imei))
        }
    }

    fun addInspectionClick() {
        val vehicle = activeVehicle.vehicle
        val driverId = activeDrivers.mainDriver?.id
        // Without a main driver the status stays null, which leads to the on-duty warning below.
        val status: Int? = driverId?.let {
            getCurrentStatusUseCase.getCurrentStatus(it)
        }
        when {
            // Branch order matters: a missing vehicle gives the no-connection warning even when
            // the status check would also fail.
            vehicle == null -> _warningDialogLiveEvent.value =
                SingleLiveEvent(vehicleInspectionNoConnectionWarningString)
            // a new inspection needs the driver in status 3
            status == null || status != ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> _warningDialogLiveEvent.value =
                SingleLiveEvent(vehicleInspectionOnDutyWarningString)
            else -> _newInspectionLiveEvent.value =
                SingleLiveEvent(InspectionData(vehicle = vehicle, inspection = null))
        }
    }

    /**
     * Existing inspections open without the duty-status check that addInspectionClick applies.
     */
    fun onItemClick(item: Inspection) {
        val vehicle = activeVehicle.vehicle
        if (vehicle == null) {
            _warningDialogLiveEvent.value =
                SingleLiveEvent(vehicleInspectionNoConnectionWarningString)
        } else {
            _newInspectionLiveEvent.value =
                SingleLiveEvent(
                    InspectionData(
                        vehicle = vehicle,
                        inspection = item
                    )
                )
        }
    }
}
