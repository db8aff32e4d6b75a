/*
 * Stores whether the vehicle-disconnection alert is enabled as one boolean in the injected
 * SharedPreferences. An unset key reads as enabled, and writes go through the KTX edit block,
 * which applies asynchronously.
 */
package com.briratro.redbull.bluetooth.common

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class DisconnectionAlertPrefState @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun isDisconnectAlertPreferenceSet(): Boolean {
        return sharedPreferences.getBoolean(DISCONNECTION_SOUND, true)
    }

    fun setDisconnectAlertPreference(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(DISCONNECTION_SOUND, value)
        }
    }

    companion object {
        private const val DISCONNECTION_SOUND = "DISCONNECTION_SOUND"
    }
}
