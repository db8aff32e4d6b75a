/*
 * Contract for a log file writer with pause, resume, stop and suspending writes.
 */
package com.briratro.redbull.utilities.loggers.file

interface FileLogger {
    fun pause()
    fun resume()
    fun stop()
    suspend fun writeToLogFile(logContent: String)
    fun closeWriter()
}
