/*
 * Reads and writes one boolean flag through reactive shared preferences, and the getter and setter
 * share a single key.
 */
package com.briratro.redbull.preferences

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import javax.inject.Inject

class UserAssistPreferences @Inject constructor(private val rxSharedPreferences: RxSharedPreferences) {

    companion object {
        private const val WAS_REMAIN_LOGGED_IN_DIALOG_SHOWN = "WAS_REMAIN_LOGGED_IN_DIALOG_SHOWN"
    }

    /**
     * An unset flag reads as false; subscribers get the current value and then every later change.
     */
    fun getWasRemainLoggedInDialogShown(): Observable<Boolean> {
        return rxSharedPreferences.getBoolean(WAS_REMAIN_LOGGED_IN_DIALOG_SHOWN, false).asObservable()
    }

    fun setWasRemainLoggedInDialogShown(value: Boolean) {
        // Writing through this preference pushes the new value to any observers from the getter.
        rxSharedPreferences.getBoolean(WAS_REMAIN_LOGGED_IN_DIALOG_SHOWN).set(value)
    }
}
