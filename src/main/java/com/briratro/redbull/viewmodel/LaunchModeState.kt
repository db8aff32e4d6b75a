/*
 * A singleton that keeps the last launch mode so other classes can tell whether launch went to
 * login.
 */
package com.briratro.redbull.viewmodel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchModeState @Inject constructor() {
    /**
     * Null until the first update, so isFromLoginScreen returns false until then.
     */
    private var launchMode: LaunchMode? = null

    fun updateLunchMode(newMode: LaunchMode) {
        launchMode = newMode
    }

    fun isFromLoginScreen() = launchMode == LaunchMode.Login
}
