package com.briratro.redbull.utilities.loggers.file

import java.io.File

/**
 * Service to provide the current log file.
 */
interface LogsFileProvider {
    /**
     * Provides current log file
     */
    suspend fun provideTodayLogFile(): File?

    /**
     * Provides log services directory
     */
    fun getLogsDirectory(): File

    /**
     * Whether today's log file exists; the open writer is reused only then.
     */
    fun isExistTodayFile(): Boolean
}
