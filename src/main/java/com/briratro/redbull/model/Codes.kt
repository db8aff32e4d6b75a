package com.briratro.redbull.model

/**
 * Codes shared by the personal-use checks: the states kept in Driver.checkForPersonalUseState and
 * the off-duty personal-use sub-status code of a status change.
 */
object Codes {
    const val OFF_DUTY_PERSONAL_USE_STARTED = Driver.CHECK_FOR_PERSONAL_USE_AWAITING_STATUS_DOWNLOAD
    const val SUBCODE_OFF_DUTY_PERSONAL_USE: Short = 106
}
