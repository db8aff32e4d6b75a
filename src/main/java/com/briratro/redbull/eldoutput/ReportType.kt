/*
 * Report kinds with integer ids; reportByInt(1) returns DRIVER_REPORT, and an unknown id throws
 * IllegalArgumentException.
 */
package com.briratro.redbull.eldoutput

enum class ReportType(val typeId: Int) {
    INSPECTOR_REPORT(0),
    DRIVER_REPORT(1);

    companion object {
        @JvmStatic
        fun reportByInt(id: Int): ReportType =
            values().firstOrNull { it.typeId == id }
                ?: throw IllegalArgumentException("Invalid Tag id: $id")
    }
}
