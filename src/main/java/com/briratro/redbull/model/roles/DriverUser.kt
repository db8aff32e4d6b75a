/*
 * Wraps a driver's record, configuration and regulation, reading and writing the driver id through
 * the record and deriving initials from the first and last names.
 */
package com.briratro.redbull.model.roles

import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.ruleset.Regulation

class DriverUser (
        var driverInfo: Driver,
        var driverConfiguration: DriverConfiguration,
        var driverRegulation  : Regulation
        )
{
    var id: Int
        get() = driverInfo.driverId
        set(value) {
            driverInfo.driverId = value
        }

    val driverInitials: String
        get() = with(driverInfo) {
            // Null or blank names are skipped before taking the first trimmed letter, so " ann"
            // and null give "A", and two blank names give an empty string.
            listOf(driverFirstname, driverLastname)
                    .filter { it.isNullOrBlank().not() }
                    .map { it!!.trim().first().uppercaseChar() }
                    .joinToString(separator = "")
        }

}
