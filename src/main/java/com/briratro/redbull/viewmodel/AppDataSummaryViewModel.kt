/*
 * Backs a data summary screen with two feeds: a newest-first list of HOS packages received over
 * the EventBus, and a snapshot of diagnostic pending counts gathered in parallel. observeHostData
 * registers on the bus and shows a loading state that ends when a package arrives, after ten
 * seconds, or at once when no vehicle is active. removeObserveData undoes all of that, so the two
 * calls must be paired. The package list is a single mutable list changed on the main thread and
 * re-set into its LiveData to notify observers, while updatePendingData works on the io context
 * and posts its result.
 */
package com.briratro.redbull.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.HOSPackageArrivedEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData
import com.briratro.redbull.ui.usecase.DiagnosticDataUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.notZero
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppDataSummaryViewModel @Inject constructor(
    application: BaseApplication,
    private val logbookPreferences: LogbookPreferences,
    private val diagnosticDataUseCase: DiagnosticDataUseCase,
    private val dateUtils: DateUtils,
    private val activeDrivers: ActiveDrivers,
    private val contextProvider: CoroutineContextProvider,
    private val activeVehicle: ActiveVehicle,
    private val eventBus: EventBus
) : AndroidViewModel(application) {

    private val _pendingData = MutableLiveData<DiagnosticPendingData>()
    val pendingData: LiveData<DiagnosticPendingData> = _pendingData

    /**
     * _hostDataList holds this same instance, so every change to it must be followed by setting or
     * posting it again for observers to be told.
     */
    private val mutableHosDataList: MutableList<HosData> = mutableListOf()

    private val _hostDataList = MutableLiveData<List<HosData>>(mutableHosDataList)
    val lastHosDataList: LiveData<List<HosData>>
        get() = _hostDataList

    private var loadingTimerJob: Job? = null

    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * True as soon as one package has arrived and false again after removeObserveData empties the
     * list.
     */
    val hasLastData: LiveData<Boolean> = lastHosDataList.map { hosDataList ->
        hosDataList.isNotEmpty()
    }

    fun observeHostData() {
        // EventBus throws if the same subscriber registers twice, so a second call needs
        // removeObserveData in between.
        eventBus.register(this@AppDataSummaryViewModel)
        //set timer 10s
        if (activeVehicle.vehicle == null) {
            dismissLoading()
        } else {
            _loading.value = true
            loadingTimerJob = viewModelScope.launch(contextProvider.io) {
                delay(10000L)
                // LiveData.setValue must run on the main thread, so the timer hops back before
                // dismissing.
                withContext(contextProvider.main) {
                    dismissLoading()
                }
            }
        }
    }

    fun removeObserveData() {
        eventBus.unregister(this@AppDataSummaryViewModel)
        // Stops a pending timer from ending the loading state after this screen has stopped
        // observing.
        loadingTimerJob?.cancel()
        mutableHosDataList.clear()
        _hostDataList.postValue(mutableHosDataList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun subscribeArrived(event: HOSPackageArrivedEvent) {
        viewModelScope.launch(contextProvider.io) {
            withContext(contextProvider.main) {
                // Inserting at index 0 keeps the newest first: packages A then B give [B, A].
                mutableHosDataList.add(0, event.hosData)
                // Setting the same list instance still dispatches to observers.
                _hostDataList.value = mutableHosDataList
                dismissLoading()
            }
        }
    }

    fun updatePendingData() = viewModelScope.launch(contextProvider.io) {
        if (activeDrivers.selectedDriver == null) {
            // Observers receive null when no driver is selected.
            _pendingData.postValue(null)
            return@launch
        }
        // All seven queries run at once as children of this launch, and the awaits only collect
        // them; if any one fails, its siblings are cancelled and nothing is posted.
        val updateConnectionStatusJob = async<String> { diagnosticDataUseCase.getConnectTo() }
        val updateDutyStatusJob = async<String> { diagnosticDataUseCase.getCurrentStatus() }
        val updateAssignmentsListJob =
            async<Long> { diagnosticDataUseCase.getPendingAssignments() }
        val updateInspectionListJob =
            async<Long> { diagnosticDataUseCase.getPendingInspections() }
        val updateStatusesListJob = async<Long> { diagnosticDataUseCase.getPendingStatuses() }
        val updateEventsListJob = async<Long> { diagnosticDataUseCase.getPendingEvents() }
        val updateUploadStatusJob = async<String> { getUploadStatus() }
        _pendingData.postValue(
            DiagnosticPendingData(
                connectTo = updateConnectionStatusJob.await(),
                currentStatus = updateDutyStatusJob.await(),
                assignments = updateAssignmentsListJob.await(),
                inspections = updateInspectionListJob.await(),
                statuses = updateStatusesListJob.await(),
                events = updateEventsListJob.await(),
                uploadTime = updateUploadStatusJob.await()
            )
        )
    }

    private suspend fun getUploadStatus(): String = coroutineScope {
        val lastUploadTime = logbookPreferences.getUploadTimestamp()

        val timezone = activeDrivers.getSelectedTimezone(activeDrivers.getSelectedDriverId())

        // A zero upload timestamp means nothing has been uploaded yet, so the word_none text is
        // shown.
        if (lastUploadTime.notZero()) {
            dateUtils.getDateForDisplay(lastUploadTime, timezone.timezoneName)
        } else {
            getApplication<Application>().resources.getString(R.string.word_none)
        }
    }

    private fun dismissLoading() {
        // Skips the write when loading is already false so observers are not notified again.
        if (_loading.value != false) {
            _loading.value = false
        }
    }
}
