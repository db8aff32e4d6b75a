package com.briratro.redbull.utilities

import org.joda.time.DateTime

/**
 * Callback class for creating the result of certification.
 */
interface CertificationUtilsListener {

    /**
     * Adds a day to certification
     * @param dayToCheck - the day to be added to the certification
     */
    fun add(dayToCheck: DateTime)

    /**
     * notify the listener method for certification is done
     */
    fun finish()
}
