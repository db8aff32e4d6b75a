/*
 * Represents a validation outcome: either Success, or MissingData holding the missing fields,
 * which can be turned into a logged event reason.
 */
package com.briratro.redbull.selfmonitoring.enginesync

sealed class EngineSyncDataValidatorResult {
    object Success: EngineSyncDataValidatorResult()
    class MissingData(val fields: List<MissingDataType>) : EngineSyncDataValidatorResult() {
        fun getLoggedEventReasonMissingData(): LoggedEventReasonType.MissingData {
            return LoggedEventReasonType.MissingData(this.fields)
        }
    }
}
