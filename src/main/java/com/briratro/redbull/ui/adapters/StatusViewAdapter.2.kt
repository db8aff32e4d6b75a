package com.briratro.redbull.ui.adapters

import com.briratro.redbull.R
import com.briratro.redbull.viewmodel.UiStatus

/**
 * Returns a drawable resource id, or 0 when the status and sub status have no badge.
 */
fun UiStatus.getCurrentSubStatusIconResId(): Int {
    // Status keys: 1 off duty, 4 sleeper berth, 3 on duty not driving
    val isOffDutyStatus = this.statusKey == 1
    // Off duty counts as a rest period, so off duty sub statuses share the lookup with sleeper
    // berth.
    val isRestPeriodStatus = isOffDutyStatus
            || this.statusKey == 4
    val isOnDutyNotDrivingStatus = this.statusKey == 3

    return when {
        // These two checks must stay above the rest period branch, which would return 0 for 106
        // and 108.
        isOffDutyStatus && subStatusKey == 106 -> R.drawable.badge_personal
        isOffDutyStatus && subStatusKey == 108 -> R.drawable.badge_waiting_time
        isRestPeriodStatus -> getImageOfStatusOffDutyOrSleeperBerth(subStatusKey)
        isOnDutyNotDrivingStatus -> getImageOfStatusOnDutyNotDriving(subStatusKey)
        else -> 0
    }
}

// Each pair holds the off duty and the sleeper berth variant of the same sub status
private fun getImageOfStatusOffDutyOrSleeperBerth(subStatus: Int): Int = when (subStatus) {
    101, 401 -> R.drawable.badge_split_break_white
    104, 404 -> R.drawable.badge_cycle_reset
    103, 403 -> R.drawable.badge_daily_reset
    105, 405 -> R.drawable.badge_thirty_minute_break
    else -> 0
}

private fun getImageOfStatusOnDutyNotDriving(subStatus: Int): Int = when (subStatus) {
    301 -> R.drawable.badge_ym
    302 -> R.drawable.badge_fueling
    303 -> R.drawable.badge_inspection
    304 -> R.drawable.badge_loading
    305 -> R.drawable.badge_unloading
    307 -> R.drawable.badge_unregulated_driving
    else -> 0
}
