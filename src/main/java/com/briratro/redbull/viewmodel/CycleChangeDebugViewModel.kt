/*
 * Keeps a cycle-change debug switch and a proposed rule cycle number in step with
 * LogbookPreferences. On creation it loads both stored values on the IO dispatcher and applies the
 * switch value on the main thread. The switch's UI writes straight into isCycleChangeDebugEnabled,
 * and updateLocalCycleChangeDebugEnabledIfNeeded then compares it with the local copy and persists
 * only real changes.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.preferences.LogbookPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CycleChangeDebugViewModel @Inject constructor(
    private val logbookPreferences: LogbookPreferences
) : ViewModel() {

    /**
     * Last value applied or persisted; it tells a real switch change apart from a repeat.
     */
    private var localCycleChangeDebugEnabled = false
    /**
     * Set once the user's choice is accepted, so a stored value that loads later cannot overwrite
     * it.
     */
    private var cycleChangeDebugChangedByUser = false
    val isCycleChangeDebugEnabled = MutableLiveData(false)

    private val _proposedRuleCycle = MutableLiveData(1)
    val proposedRuleCycle: LiveData<Int>
        get() = _proposedRuleCycle

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val storedValue = logbookPreferences.isCycleChangeDebugEnabled()

            // The value is set on the main thread after loading, so observers may briefly see the
            // initial false.
            withContext(Dispatchers.Main) {
                if (!cycleChangeDebugChangedByUser) {
                    localCycleChangeDebugEnabled = storedValue
                    isCycleChangeDebugEnabled.value = storedValue
                }
            }

            // postValue is used because this runs on IO; observers see 1 until the load finishes.
            _proposedRuleCycle.postValue(logbookPreferences.getProposedRuleCycleDebug())
        }
    }

    /**
     * Checks whether the switch value differs from the local value
     * and, if so, updates it locally and saves it to the preferences
     */
    fun updateLocalCycleChangeDebugEnabledIfNeeded() {
        val switchValue = isCycleChangeDebugEnabled.value
        // The null check is needed because LiveData.value is nullable.
        if (
            null != switchValue
            && switchValue != localCycleChangeDebugEnabled
        ) {
            localCycleChangeDebugEnabled = switchValue
            cycleChangeDebugChangedByUser = true
            viewModelScope.launch(Dispatchers.IO) {
                logbookPreferences.updateCycleChangeDebug(switchValue)
            }
        }
    }

    fun updateProposedRuleCycle(ruleCycle: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted first so observers update even before the preference write completes.
            _proposedRuleCycle.postValue(ruleCycle)
            logbookPreferences.updateProposedRuleCycleDebug(ruleCycle)
        }
    }
}
