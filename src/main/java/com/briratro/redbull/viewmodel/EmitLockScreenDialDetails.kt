/*
 * Forwards the lock-screen detailed-dial setting unchanged to its observers.
 */
package com.briratro.redbull.viewmodel

internal suspend fun MoreViewModel.emitLockScreenDialDetails(lockScreenDetailedDial: Boolean) {
    _lockScreenDetailedDials.emit(lockScreenDetailedDial)
}
