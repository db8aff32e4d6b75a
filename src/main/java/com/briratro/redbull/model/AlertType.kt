/*
 * Alert categories, each tied to a distinct integer from 0 to 19, with lookup from that integer
 * back to its constant.
 */
package com.briratro.redbull.model

enum class AlertType(val value: Int) {
    VIOLATION(0),
    CERTIFICATION_DUE(1),
    AUTO_STATUS(2),
    PENDING_SYNC(3),
    UNIDENTIFIED_MILES_BY_VEHICLE(4),
    UNIDENTIFIED_MILES_BY_DRIVER(5),
    PROPOSAL(6),
    PENDING_STATUSES(7),
    CONFIG_CHANGE(8),
    WARNING(9),
    DVIR_DUE(10),
    PDF_VIEWER_MISSING(11),
    EDIT(12),
    UNCERTIFIED_DAY(13),
    UNIDENTIFIED_MILES_RESOLVED(14),
    ENGINE_MALFUNCTION_DETECTED(15),
    ENGINE_MALFUNCTION_CLEARED(16),
    POWER_DIAGNOSTIC_DETECTED(17),
    POWER_MALFUNCTION_DETECTED(18),
    POWER_MALFUNCTION_CLEARED(19);

    companion object {
        /**
         * Built once, on the first fromValue call; all values are unique, so no entry overwrites
         * another.
         */
        private val alertTypeMap by lazy {
            AlertType.values().map {
                it.value to it
            }.toMap(HashMap())
        }

        /**
         * Throws NullPointerException through !! for an unknown value: fromValue(9) gives WARNING,
         * but fromValue(20) throws.
         */
        fun fromValue(value: Int) = alertTypeMap[value]!!
    }
}
