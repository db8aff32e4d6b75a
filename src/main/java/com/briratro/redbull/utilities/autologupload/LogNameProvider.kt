/*
 * Builds the display name of a log archive from the device time stamp and the selected driver's
 * full name, as "<timestamp>-<name>-Logs.zip".
 */
package com.briratro.redbull.utilities.autologupload

import com.briratro.redbull.ui.usecase.DriverInfoProvider
import com.briratro.redbull.utilities.DateUtils
import java.text.MessageFormat
import javax.inject.Inject

class LogNameProvider @Inject constructor(
    private val driverInfoProvider: DriverInfoProvider
) {

    fun getName(): String {
        val deviceTimeStamp =
            DateUtils.utcCalendarToUtcTimeStamp(DateUtils.getDeviceTimeCalendar())
        // Arguments fill the pattern by position: {0} is the time stamp and {1} is the driver
        // name.
        return MessageFormat.format(
            "{0}-{1}-Logs.zip",
            deviceTimeStamp,
            driverInfoProvider.fullName
        )
    }
}
