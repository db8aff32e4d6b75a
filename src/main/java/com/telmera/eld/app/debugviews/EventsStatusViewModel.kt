/*
 * Backs a debug screen that shows two lists of event codes and lets each entry be switched on or
 * off. One list holds letter codes for malfunctions and the other holds the digits '1' to '6' for
 * diagnostics, and each is published through its own LiveData. Both lists also follow the
 * service's diagnostics stream, which marks an entry enabled when an incoming record's code starts
 * with that entry's character. toggle picks a list by the code's kind, then in a coroutine asks
 * the use case to create or clear a debug event on the IO context, flips the entry's flag and
 * posts a DataCreatedEvent.
 */
package com.telmera.eld.app.debugviews

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.eventbus.DataCreatedEvent
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.selfmonitoring.isDiagnosticCode
import com.briratro.redbull.selfmonitoring.isMalfunctionCode
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.telmera.eld.app.debugviews.models.EventStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class EventsStatusViewModel @Inject constructor(
    diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService,
    private val diagnosticEventUseCase: DiagnosticEventUseCase,
    private val eventBus: EventBus,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Malfunction entries, one per listed letter, in display order; entries are only ever replaced
     * in place, so their positions stay fixed.
     */
    private val malfunctionEventStatusData = listOf('P', 'E', 'L', 'R', 'S', 'T', 'O').map { EventStatus(it) }.toMutableList()

    private val _mediatorDiagnosticEventStatus = MediatorLiveData<List<EventStatus>>()
    val diagnosticEventStatus: LiveData<List<EventStatus>> = _mediatorDiagnosticEventStatus

    /**
     * Diagnostic entries for the characters '1' through '6'.
     */
    private val diagnosticEventStatusData = ('1'..'6').map { EventStatus(it) }.toMutableList()

    private val _mediatorMalfunctionEventStatus = MediatorLiveData<List<EventStatus>>()
    val malfunctionEventStatus: LiveData<List<EventStatus>> = _mediatorMalfunctionEventStatus

    init {
        _mediatorDiagnosticEventStatus.postValue(diagnosticEventStatusData)
        // Entries are only switched on here, and a record whose code's first character matches no
        // entry in this list is skipped.
        _mediatorDiagnosticEventStatus.addSource(diagnosticMalfunctionDataService.diagnostics) { diagnostics ->
            diagnostics.forEach { info ->
                updateEventStatus(info, diagnosticEventStatusData)
            }
            _mediatorDiagnosticEventStatus.postValue(diagnosticEventStatusData)
        }

        _mediatorMalfunctionEventStatus.postValue(malfunctionEventStatusData)
        // Watches the same diagnostics source as the diagnostic list, so one emission updates both
        // lists, and each list keeps only the codes it contains.
        _mediatorMalfunctionEventStatus.addSource(diagnosticMalfunctionDataService.diagnostics) { diagnostics ->
            diagnostics.forEach { info ->
                updateEventStatus(info, malfunctionEventStatusData)
            }
            _mediatorMalfunctionEventStatus.postValue(malfunctionEventStatusData)
        }
    }

    private fun updateEventStatus(info: DiagnosticMalfunctionInfo, eventStatusList: MutableList<EventStatus>) {
        eventStatusList.firstOrNull { it.code == info.diagnosticMalfunctionCode[0] }?.let {
            eventStatusList.replace(it, it.copy(enabled = true))
        }
    }

    @SuppressLint("DefaultDispatcherUsage")
    fun toggle(code: Char) {
        // A code that is neither a malfunction nor a diagnostic code changes nothing.
        if (code.isMalfunctionCode()) {
            toggle(code, malfunctionEventStatusData)
            _mediatorMalfunctionEventStatus.postValue(malfunctionEventStatusData)
        } else if (code.isDiagnosticCode()) {
            toggle(code, diagnosticEventStatusData)
            _mediatorDiagnosticEventStatus.postValue(diagnosticEventStatusData)
        }
    }

    @SuppressLint("DefaultDispatcherUsage")
    private fun toggle(code: Char, eventStatusList: MutableList<EventStatus>) {
        viewModelScope.launch {
            // If no entry has this code, the coroutine does nothing.
            eventStatusList.firstOrNull { it.code == code }?.let { eventStatus ->
                withContext(contextProvider.io) {
                    // Example: if 'P' is currently disabled, createDebugMalfunctionEvent('P') runs
                    // and the entry becomes enabled; a second toggle then clears it.
                    if (eventStatus.enabled) {
                        if (code.isMalfunctionCode()) {
                            diagnosticEventUseCase.clearDebugMalfunctionEvent(code)
                        } else {
                            diagnosticEventUseCase.clearDebugDiagnosticEvent(code)
                        }
                    } else {
                        if (code.isMalfunctionCode()) {
                            diagnosticEventUseCase.createDebugMalfunctionEvent(code)
                        } else {
                            diagnosticEventUseCase.createDebugDiagnosticEvent(code)
                        }
                    }
                }
                // The flag flips only after the use-case call returns, so if that call throws, the
                // entry keeps its old state.
                eventStatusList.replace(eventStatus, eventStatus.copy(enabled = !eventStatus.enabled))
                withContext(contextProvider.io) { eventBus.post(DataCreatedEvent(code)) }
            }
        }
    }

    /**
     * Puts the replacement at old's index; old must be in the list, because a missing element
     * gives index -1 and add then fails.
     */
    private fun <E> MutableList<E>.replace(old: E, replacement: E) {
        val index = indexOf(old)
        remove(old)
        add(index, replacement)
    }
}
