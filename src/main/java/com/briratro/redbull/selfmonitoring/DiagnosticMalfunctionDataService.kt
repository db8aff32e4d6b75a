/*
 * Keeps an in-memory set of active diagnostic and malfunction indicators and publishes it as
 * LiveData for the UI: a sorted list, plus summary flags with the current vehicle and driver.
 * Refreshes start on vehicle connect, driver switch, a DataCreatedEvent from EventBus, or calls
 * from the engine-sync context. Each refresh asks EventDbAccessor for the last event of one
 * single-character code. Every result passes through updateDiagnostics, which adds, replaces or
 * removes the map entry and then posts the rebuilt list and flags. The map is written from
 * concurrent IO coroutines, so every access is guarded by synchronized(_diagnosticMap).
 */
package com.briratro.redbull.selfmonitoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.eventbus.DataCreatedEvent
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionData
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.EventUIUtils
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Injected as a singleton, so the indicator map and both LiveData streams are shared by every
 * consumer of this service.
 */
@Singleton
class DiagnosticMalfunctionDataService @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val eventDbAccessor: EventDbAccessor,
    private val eventUIUtils: EventUIUtils,
    private val timeProvider: TimeProvider,
    private val coroutineScope: CoroutineScope,
    private val contextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    private val engineSyncContext: EngineSyncContextInterface
) {

    /**
     * Starts with a default instance so the `value?.copy(...)` updates below have a value to copy;
     * each update changes only its own fields and keeps the others.
     */
    internal val _diagnosticMalfunctionData =
        MutableLiveData(DiagnosticMalfunctionData())
    val diagnosticMalfunctionData: LiveData<DiagnosticMalfunctionData> =
        _diagnosticMalfunctionData

    /**
     * Keyed by the one-character code string. Only non-null infos are ever stored, but readers
     * still filterNotNull. It is shared by the concurrent checks in updateDiagnosticsData, so
     * every read and write holds its lock.
     */
    private val _diagnosticMap = mutableMapOf<String, DiagnosticMalfunctionInfo?>()
    /**
     * The list of active indicators, posted again after every change to the map.
     */
    private val _diagnostics = MutableLiveData<List<DiagnosticMalfunctionInfo>>()
    val diagnostics: LiveData<List<DiagnosticMalfunctionInfo>> = _diagnostics

    /**
     * These keys match the 'E' and '2' codes queried by isInEngineSyncMalfunction and
     * isInEngineSyncDiagnostic, so engine-sync pushes and database checks write the same map
     * entry.
     */
    private val engineSyncMalfunctionCode = "E"
    private val engineSyncDiagnosticCode = "2"

    /**
     * The service first registers itself with the engine-sync context so that context can call
     * back. If a vehicle is already set, a refresh starts. Registering with EventBus comes last,
     * so events are only delivered after this setup.
     */
    init {
        engineSyncContext.diagnosticMalfunctionDataService = this
        engineSyncContext.vehicle?.let { appDidConnectToVehicle(it) }
        updateDriverInfo()
        eventBus.register(this)
    }

    /**
     * Updates diagnostic & malfunctions to events created in the database
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun subscribeSaveEvent(message: DataCreatedEvent<Char?>) {
        // The event data is a code character. A null value is ignored, and so is any character
        // outside both code sets. The check uses the default vehicle id taken from the current
        // LiveData value.
        message.data?.let {
            // The subscriber is called on the main thread (MAIN_ORDERED), so the database queries
            // are moved to the IO context.
            coroutineScope.launch(contextProvider.io) {
                if (it.isMalfunctionCode()) {
                    isLastEventInMalfunction(it)
                } else if (it.isDiagnosticCode()) {
                    isLastEventInDiagnostic(it)
                }
            }
        }
    }

    /**
     * setValue on main is synchronous, so the vehicle is stored before the refresh. The refresh
     * gets the id explicitly.
     */
    fun appDidConnectToVehicle(vehicle: Vehicle): Job =
        coroutineScope.launch(contextProvider.io) {
            withContext(contextProvider.main) {
                _diagnosticMalfunctionData.value =
                    _diagnosticMalfunctionData.value?.copy(currentVehicle = vehicle)
            }
            updateDiagnosticsData(vehicle.vehicleId)
        }

    fun switchDriver(): Job =
        coroutineScope.launch(contextProvider.io) {
            // The map is cleared only while a vehicle is set. clearDiagnostics keeps the
            // engine-sync malfunction, and every other entry is queried again below for the new
            // driver.
            engineSyncContext.vehicle?.let { clearDiagnostics() }
            // setValue runs on main before the refresh, so later updates copy the new driver.
            withContext(contextProvider.main) {
                _diagnosticMalfunctionData.value =
                    _diagnosticMalfunctionData.value?.copy(currentDriver = activeDrivers.selectedDriver)
            }
            // Called without arguments, so the vehicle id comes from the current LiveData value.
            updateDiagnosticsData()
        }

    /**
     * Posts only when the selected driver differs from the stored one. postValue lets this run
     * from any thread, including init.
     */
    fun updateDriverInfo() {
        val currentDriver = _diagnosticMalfunctionData.value?.currentDriver
        val newDriver = activeDrivers.selectedDriver
        if (currentDriver != newDriver) {
            _diagnosticMalfunctionData.postValue(
                _diagnosticMalfunctionData.value?.copy(currentDriver = newDriver)
            )
        }
    }

    /**
     * The engine-sync malfunction entry is added when the event code is the logged code. Any other
     * code removes an existing entry.
     */
    fun updateEngineSyncMalfunction(event: MalfunctionEvent) =
        updateDiagnostics(engineSyncMalfunctionCode, event.time, event.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE)

    fun addEngineSyncDiagnostic(time: Long) =
        updateDiagnostics(engineSyncDiagnosticCode, time, true)

    /**
     * The time is irrelevant here because newValue false only removes the entry.
     */
    fun removeEngineSyncDiagnostic() =
        updateDiagnostics(engineSyncDiagnosticCode, 0, false)

    /**
     * Drops every entry whose code is bound to the vehicle and keeps the device-bound ones. For
     * example, a map holding 'P', 'R' and '2' keeps only 'R'. The keys are copied to a list first,
     * so removing entries does not disturb the iteration. Unlike updateDiagnostics, the resulting
     * list is not re-sorted.
     */
    fun appDisconnectedManually() {
        synchronized(_diagnosticMap) {
            _diagnosticMap.keys.toList().forEach {
                // An empty key has no code character and is skipped.
                val eventCode = it.firstOrNull() ?: return@forEach
                if (eventCode !in boundToDeviceDiagnosticEventCodes &&
                    eventCode !in boundToDeviceMalfunctionEventCodes
                ) {
                    _diagnosticMap.remove(it)
                }
            }

            val newList = _diagnosticMap.values.filterNotNull()

            _diagnostics.postValue(newList)

            // Clears the vehicle and recomputes both flags from what is left.
            _diagnosticMalfunctionData.postValue(
                _diagnosticMalfunctionData.value?.copy(
                    currentVehicle = null,
                    isDiagnostic = newList.any {
                        it.diagnosticMalfunctionCode.single().isDiagnosticCode()
                    },
                    isMalfunction = newList.any {
                        it.diagnosticMalfunctionCode.single().isMalfunctionCode()
                    }
                )
            )
        }
    }

    /**
     * The engine-sync malfunction survives the clear. Two postValue calls in a row can be
     * coalesced, so observers may only see the final one-item list. isDiagnostic is false because
     * the only possible survivor is a malfunction.
     */
    private fun clearDiagnostics() {
        synchronized(_diagnosticMap) {
            val engineSyncMalfunction = _diagnosticMap[engineSyncMalfunctionCode]
            _diagnosticMap.clear()
            _diagnostics.postValue(emptyList())
            engineSyncMalfunction?.let {
                _diagnosticMap[engineSyncMalfunctionCode] = it
                _diagnostics.postValue(listOf(it))
            }
            _diagnosticMalfunctionData.postValue(
                _diagnosticMalfunctionData.value?.copy(
                    isDiagnostic = false,
                    isMalfunction = engineSyncMalfunction != null
                )
            )
        }
    }

    /**
     * The default vehicle id is read from the LiveData value at call time. A null id makes every
     * vehicle-bound check return false without a query. The thirteen checks run concurrently in
     * the caller's context, IO for both callers. Each check updates the map itself, so the awaited
     * results are discarded. coroutineScope returns only after all checks finish; if one throws,
     * the others are cancelled and the exception is rethrown.
     */
    private suspend fun updateDiagnosticsData(
        vehicleId: Int? = _diagnosticMalfunctionData.value?.currentVehicle?.vehicleId
    ) =
        coroutineScope {
            val isInPowerMalfunction = async { isInPowerMalfunction(vehicleId) }
            val isInPositioningMalfunction = async { isInPositioningMalfunction(vehicleId) }
            val isInDataRecordingMalfunction = async { isInDataRecordingMalfunction(vehicleId) }
            val isInDataTransferMalfunction = async { isInDataTransferMalfunction(vehicleId) }
            val isInTimingMalfunction = async { isInTimingMalfunction(vehicleId) }
            val isInEngineSyncMalfunction = async { isInEngineSyncMalfunction(vehicleId) }
            val isInOtherELDMalfunction = async { isInOtherEldMalfunction(vehicleId) }
            val isInPowerMalfunctionDiagnostic = async { isInPowerDiagnostic(vehicleId) }
            val isInEngineSyncDiagnostic = async { isInEngineSyncDiagnostic(vehicleId) }
            val isInMissingDataElementsDiagnostic =
                async { isInMissingReqDataElementsDiagnostic(vehicleId) }
            val isInDataTransferDiagnostic = async { isInDataTransferDiagnostic(vehicleId) }
            val isInIdentifiedDrivingDiagnostic = async { isInIdentifiedDrivingDiagnostic(vehicleId) }
            val isInOtherEldDiagnostic = async { isInOtherEldDiagnostic(vehicleId) }

            // Awaiting only joins the checks; the Boolean results are not used.
            isInPowerMalfunction.await()
            isInPositioningMalfunction.await()
            isInDataRecordingMalfunction.await()
            isInDataTransferMalfunction.await()
            isInTimingMalfunction.await()
            isInEngineSyncMalfunction.await()
            isInOtherELDMalfunction.await()
            isInPowerMalfunctionDiagnostic.await()
            isInEngineSyncDiagnostic.await()
            isInMissingDataElementsDiagnostic.await()
            isInDataTransferDiagnostic.await()
            isInIdentifiedDrivingDiagnostic.await()
            isInOtherEldDiagnostic.await()
        }

    /**
     * Each wrapper binds one fixed code character and passes the vehicle id through.
     */
    private fun isInPowerMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('P', vehicleId)

    private fun isInPositioningMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('L', vehicleId)

    internal fun isInDataRecordingMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('R', vehicleId)

    internal fun isInDataTransferMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('S', vehicleId)

    private fun isInTimingMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('T', vehicleId)

    internal fun isInEngineSyncMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('E', vehicleId)

    private fun isInOtherEldMalfunction(
        vehicleId: Int?
    ) =
        isLastEventInMalfunction('O', vehicleId)

    private fun isInPowerDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('1', vehicleId)

    internal fun isInEngineSyncDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('2', vehicleId)

    internal fun isInMissingReqDataElementsDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('3', vehicleId)

    internal fun isInDataTransferDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('4', vehicleId)

    internal fun isInIdentifiedDrivingDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('5', vehicleId)

    private fun isInOtherEldDiagnostic(
        vehicleId: Int?
    ) =
        isLastEventInDiagnostic('6', vehicleId)

    /**
     * Update active malfunction codes in memory for appearance in UI
     */
    internal fun isLastEventInMalfunction(
        eventCode: Char,
        vehicleId: Int? = _diagnosticMalfunctionData.value?.currentVehicle?.vehicleId
    ): Boolean {
        // The cutoff is 24 hours before the current UTC time.
        val time = timeProvider.getCurrentTimeUTC().minusHours(24)
        // Vehicle-bound codes ('P', 'E', 'L') are queried by vehicle, and the cutoff is passed to
        // the database.
        return if (eventCode in boundToVehicleMalfunctionEventCodes) {
            if (vehicleId == null) false
            else {
                val lastEvent =
                    eventDbAccessor.getLastMalfunctionEventForVehicle(
                        vehicleId,
                        eventCode,
                        time
                    )
                when (lastEvent) {
                    null -> false
                    else -> updateMalfunctionIndicatorInfo(lastEvent)
                }
            }
        } else {
            // Device-bound codes are queried by account and driver, and the cutoff is checked
            // here. For example, an 'R' event logged 30 hours ago fails isAfter and returns false.
            // With no selected driver, or no event in the window, the method returns false and the
            // map is left as is.
            activeDrivers.selectedDriver?.driverInfo?.let {
                val id = it.driverId
                val lastEvent =
                    eventDbAccessor.getLastMalfunctionEvent(
                        activeDrivers.getAccountId(id),
                        id,
                        eventCode
                    )
                when {
                    lastEvent != null && lastEvent.datetime.isAfter(time) ->
                        updateMalfunctionIndicatorInfo(lastEvent)
                    else -> false
                }
            } ?: false
        }
    }

    /**
     * Vehicle-bound diagnostic codes ('1', '2', '5') need both a vehicle and a selected driver.
     * Device-bound codes need only the driver. No cutoff is applied in this method. When no event
     * is returned, the result is false and the map is not touched.
     */
    internal fun isLastEventInDiagnostic(
        eventCode: Char,
        vehicleId: Int? = _diagnosticMalfunctionData.value?.currentVehicle?.vehicleId
    ) = if (eventCode in boundToVehicleDiagnosticEventCodes) {
        when (vehicleId) {
            null -> false
            else -> {
                activeDrivers.selectedDriver?.driverInfo?.let {
                    val id = it.driverId
                    eventDbAccessor.getLast24hDiagnosticEventForDriverVehicle(
                        id,
                        vehicleId,
                        eventCode
                    )?.let { event -> updateDiagnosticIndicatorInfo(event) }
                } ?: false
            }
        }
    } else {
        activeDrivers.selectedDriver?.driverInfo?.let {
            eventDbAccessor.getLast24hDiagnosticEventForDriver(
                it.driverId,
                eventCode
            )?.let { event -> updateDiagnosticIndicatorInfo(event) }
        } ?: false
    }

    /**
     * Returns whether the event is a logged malfunction. Either way, updateDiagnostics gets the
     * result: true adds or replaces the entry, false removes it.
     */
    private fun updateMalfunctionIndicatorInfo(
        event: Event
    ) =
        (event.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE).also {
            updateDiagnostics(
                event.diagnosticMalfunctionCode,
                event.datetime.millis,
                it
            )
        }

    /**
     * Same as updateMalfunctionIndicatorInfo, but compared against the diagnostic logged code.
     */
    private fun updateDiagnosticIndicatorInfo(
        event: Event
    ) =
        (event.code == ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE).also {
            updateDiagnostics(
                event.diagnosticMalfunctionCode,
                event.datetime.millis,
                it
            )
        }

    /**
     * The code string must be exactly one character; single() throws on an empty or longer string.
     * A character outside both code sets returns early.
     */
    private fun updateDiagnostics(
        diagnosticMalfunctionCode: String,
        time: Long,
        newValue: Boolean
    ) {
        if (!diagnosticMalfunctionCode.single().isDiagnosticMalFunctionCode()) return

        synchronized(_diagnosticMap) {
            val oldValue = _diagnosticMap[diagnosticMalfunctionCode]
            // With newValue false and no existing entry, nothing changes, so nothing is posted.
            // Otherwise the entry is removed and re-added, which refreshes its time.
            if (newValue || oldValue != null) {
                _diagnosticMap.remove(diagnosticMalfunctionCode)
                if (newValue) {
                    // If a title or description lookup throws, the entry stays removed, but the
                    // list and flags are still posted.
                    try {
                        _diagnosticMap[diagnosticMalfunctionCode] =
                            DiagnosticMalfunctionInfo(
                            diagnosticMalfunctionCode = diagnosticMalfunctionCode,
                            title = eventUIUtils.getDiagnosticTypeName(diagnosticMalfunctionCode),
                            description = eventUIUtils.getDiagnosticTypeDescription(diagnosticMalfunctionCode),
                            time = time
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // sortedBy is stable, and the keys are unique, so the final order is by code
                // string alone. For example, entries '5', 'E' and '1' post as '1', '5', 'E',
                // because digits sort before capital letters.
                val newList = _diagnosticMap.values
                    .filterNotNull()
                    .sortedByDescending { it.time }
                    .sortedBy { it.diagnosticMalfunctionCode }

                _diagnostics.postValue(newList)

                // Both flags are derived from the same list that was just posted, so they always
                // agree with it.
                _diagnosticMalfunctionData.postValue(
                    _diagnosticMalfunctionData.value?.copy(
                        isDiagnostic = newList.any {
                            it.diagnosticMalfunctionCode.single().isDiagnosticCode()
                        },
                        isMalfunction = newList.any {
                            it.diagnosticMalfunctionCode.single().isMalfunctionCode()
                        }
                    )
                )
            }
        }
    }
}

/**
 * Vehicle-bound diagnostic codes need a vehicle id to be queried. Device-bound codes survive
 * appDisconnectedManually.
 */
private val boundToVehicleDiagnosticEventCodes = listOf('1', '2', '5')
private val boundToDeviceDiagnosticEventCodes = listOf('3', '4', '6')

/**
 * The receiver is nullable, so the Char? from DataCreatedEvent can be tested directly; null
 * returns false.
 */
fun Char?.isDiagnosticCode() = boundToVehicleDiagnosticEventCodes.contains(this) ||
        boundToDeviceDiagnosticEventCodes.contains(this)

/**
 * Vehicle-bound malfunction codes are queried by vehicle id. The device-bound ones are queried by
 * driver and are kept by appDisconnectedManually.
 */
private val boundToVehicleMalfunctionEventCodes = listOf('P', 'E', 'L')
private val boundToDeviceMalfunctionEventCodes = listOf('R', 'S', 'O', 'T')

fun Char?.isMalfunctionCode() = boundToVehicleMalfunctionEventCodes.contains(this) ||
        boundToDeviceMalfunctionEventCodes.contains(this)

/**
 * The guard in updateDiagnostics that rejects characters outside all four code lists.
 */
private fun Char.isDiagnosticMalFunctionCode() = (this.isDiagnosticCode() || this.isMalfunctionCode())
