/*
 * Injectable singleton that reports auth token validity by asking ActiveDrivers.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.model.roles.ActiveDrivers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogbookNetworkUtils
@Inject constructor(private val activeDrivers: ActiveDrivers) {

    fun isAuthTokenValid(): Boolean {

        return activeDrivers.isAuthTokenValid()
    }
}
