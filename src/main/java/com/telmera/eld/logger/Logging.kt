/*
 * Holds a single constant, the directory name "logs".
 */
package com.telmera.eld.logger

object Logging {

    const val LOGS_DIRECTORY = "logs"

}
