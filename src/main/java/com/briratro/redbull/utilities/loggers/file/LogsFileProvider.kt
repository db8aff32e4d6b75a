package com.briratro.redbull.utilities.loggers.file

import java.io.File

/**
 * Service to provide the current log file.
 */
interface LogsFileProvider {
    /**
     * Provides current log file
     */
    suspend fun provideTodayLogFile(): File

    /**
     * Provides log services directory
     */
    val logsDirectory: File

    /**
     * Whether today's log file exists; the open writer is reused only then.
     */
    val isExistTodayFile: Boolean
}
