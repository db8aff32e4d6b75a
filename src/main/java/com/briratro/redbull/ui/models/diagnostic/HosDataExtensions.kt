/*
 * Turns HosData fields into display text: vehicle and ECM states become localized strings from the
 * context, and the creation time uses one shared pattern.
 */
package com.briratro.redbull.ui.models.diagnostic

import android.content.Context
import com.briratro.redbull.R
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.model.VehicleECMState
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The default locale is read once, when this file's top-level state is first loaded, so later
 * locale changes don't alter month names.
 */
private val dateFormat = SimpleDateFormat("HH:mm:ss dd MMM yyyy", Locale.getDefault())

// Vehicle state 2 means moving, 3 means idled
fun HosData.getVehicleStateString(context: Context): String = when (vehicleState) {
    2 -> context.getString(R.string.hos_data_vehicle_moving)
    3 -> context.getString(R.string.hos_data_vehicle_idled)
    else -> context.getString(R.string.unknown_word)
}

fun HosData.getDateCreated(): String = dateFormat.format(createdOn.toDate())

fun HosData.getEcmStateString(context: Context): String = context.getString(
    when (ecmState) {
        VehicleECMState.ECM_CONNECTED -> R.string.hos_data_ecm_connected
        VehicleECMState.ECM_DISCONNECTED -> R.string.hos_data_ecm_disconnected
        VehicleECMState.ECM_ERROR_UNKNOWN -> R.string.hos_data_ecm_error_unknown
        VehicleECMState.ECM_ERROR_J1708_NOT_ENABLED -> R.string.hos_data_ecm_error__j1708_not_enabled
        VehicleECMState.ECM_ERROR_J1708_NO_SUPPORT -> R.string.hos_data_ecm_error__j1708_not_supported
    }
)
