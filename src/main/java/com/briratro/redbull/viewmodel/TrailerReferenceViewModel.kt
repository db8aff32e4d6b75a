/*
 * Holds up to three editable trailer names, loads them from logbook preferences, and writes them
 * back to the preferences and the vehicle history. _trailers is the working copy and
 * _originalTrailers is the baseline from the last load or save. hasChangesMade compares the two
 * each time _trailers emits. Loading and saving run on the io dispatcher and post their results.
 * Edits and discards set the value directly, so they expect the main thread.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.solnotro.eld.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrailerReferenceViewModel @Inject constructor(
    private val vehicleHistoryUseCase: VehicleHistoryUseCase,
    private val contextProvider: CoroutineContextProvider,
    private val logbookPreferences: LogbookPreferences
) : ViewModel() {

    private val _trailers = MutableLiveData<List<String>>(MutableList(3) { String.empty })
    val trailers: LiveData<List<String>> = _trailers

    private var _originalTrailers: List<String> = MutableList(3) { String.empty }

    /**
     * _originalTrailers is a plain field, so this comparison only reruns when _trailers emits;
     * changing the baseline alone does not update it.
     */
    val hasChangesMade: LiveData<Boolean> = _trailers.map { it != _originalTrailers }

    init {
        fetchTrailers()
    }

    fun fetchTrailers() {
        viewModelScope.launch(contextProvider.io) {
            // non-empty trailers first
            val sortedTrailers = logbookPreferences.trailers.toMutableList()
                .sortedByDescending { it.isNotEmpty() }
            // The baseline is stored before the post, so hasChangesMade evaluates to false when
            // the posted list arrives.
            _originalTrailers = sortedTrailers
            _trailers.postValue(sortedTrailers)
        }
    }

    fun saveTrailers() {
        viewModelScope.launch(contextProvider.io) {
            // The sort is stable and only moves blanks back, so ["", "T1", "T2"] becomes ["T1",
            // "T2", ""].
            val sortedTrailers = _trailers.value?.sortedByDescending { it.isNotEmpty() }
            sortedTrailers?.let {
                // Destructuring needs at least three entries, and any entries past the third are
                // not saved.
                val (firstTrailer, secondTrailer, thirdTrailer) = sortedTrailers
                logbookPreferences.setFirstTrailerState(firstTrailer)
                logbookPreferences.setSecondTrailerState(secondTrailer)
                logbookPreferences.setThirdTrailerState(thirdTrailer)
                vehicleHistoryUseCase.saveTrailers(firstTrailer, secondTrailer, thirdTrailer)
                _originalTrailers = it
            }
            _trailers.postValue(sortedTrailers)
        }
    }

    fun onDiscard() {
        _trailers.value = _originalTrailers
    }

    /**
     * Copying the list gives a new value that can differ from the baseline; index must be within
     * the list's size or set throws.
     */
    fun onSetTrailer(index: Int, value: String) {
        _trailers.value?.let { current ->
            _trailers.value = current.toMutableList().apply {
                set(index, value)
            }.toList()
        }
    }
}
