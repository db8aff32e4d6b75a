/*
 * Answers DriverInfoProvider from the database row of the main driver whose id is kept in
 * LogbookPreferences. Each property looks the row up again, so a missing row gives null and an id
 * change between reads can mix drivers.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.Driver
import com.briratro.redbull.preferences.LogbookPreferences

import javax.inject.Inject

class DriverInfoProviderImp @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val driverDbAccessor: DriverDbAccessor,
) : DriverInfoProvider {

    override val driverId: Int? get() = getDriver()?.driverId

    override val accountId: Int? get() = getDriver()?.accountId

    override val fullName: String? get() = getDriver()?.fullName

    private fun getDriver(): Driver? = driverDbAccessor.getDriver(logbookPreferences.mainDriverId)

}
