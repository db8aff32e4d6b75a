/*
 * Keeps a rotating set of log files in a "logs" folder under the app's internal files directory.
 * provideTodayLogFile builds a name from the current time and passes it to buildLogFile.
 * buildLogFile first prunes the oldest file when the folder is full, then makes the folder if it
 * is absent. It returns any file whose name contains today's date and creates a new file only when
 * none matches. File creation runs on the injected IO dispatcher.
 */
package com.briratro.redbull.utilities.loggers.file

import android.content.Context
import com.briratro.redbull.utilities.CoroutineContextProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogsFileProviderImpl @Inject constructor(
        @ApplicationContext private val appContext: Context,
        private val contextProvider: CoroutineContextProvider
) : LogsFileProvider {

    companion object {
        private val TAG = LogsFileProvider::class.java.simpleName
        private const val FILE_NAME_DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd-HH:mm:ss.SSS"
        private const val FILE_NAME_DATE_FORMAT_PATTERN = "yyyy-MM-dd"
        /**
         * Each buildLogFile call deletes at most one file, the least recently modified, when the
         * count is at or above this; e.g. 7 files become 6 before a new one may be added.
         */
        private const val MAXIMUM_NUMBER_OF_LOG_FILES = 7
    }

    private var cachedLogsDirectory: File? = null
    private val fileNameDateTimeFormat = SimpleDateFormat(FILE_NAME_DATE_TIME_FORMAT_PATTERN, Locale.getDefault())
    private val fileNameDateFormat = SimpleDateFormat(FILE_NAME_DATE_FORMAT_PATTERN, Locale.getDefault())


    /**
     * The yyyy-MM-dd result is the start of every name built with the date-time pattern, so
     * getTodayFile can match today's files by substring.
     */
    private fun getTodayName(): String {
        val cal = Calendar.getInstance()
        return fileNameDateFormat.format(cal.time)
    }

    override fun isExistTodayFile(): Boolean {
        return getTodayFile() != null
    }

    override fun getLogsDirectory(): File {
        var directory = cachedLogsDirectory
        if (directory == null) {
            directory = File(appContext.filesDir.toString() + "/logs")
            cachedLogsDirectory = directory
        }
        return directory
    }

    override suspend fun provideTodayLogFile(): File? {
        val calendar = Calendar.getInstance()
        val formattedTime = fileNameDateTimeFormat.format(calendar.time)
        // The millisecond timestamp is used only when no file for today exists yet.
        val logFileName = "com.briratro.eld_$formattedTime"
        return buildLogFile(getLogsDirectory(), logFileName)
    }

    // Reuses today's log file if one exists, otherwise creates a new one
    internal suspend fun buildLogFile(directory: File, fileName: String): File? {
        return coroutineScope {
            getMaxNumberOfLogFilesAndDeleteIfNeeded(directory)
            if (!directory.exists() && !directory.mkdir())
                return@coroutineScope null

            val file = File(directory, "$fileName.log")
            val existingTodayFile = getTodayFile()
            return@coroutineScope existingTodayFile ?: createNewLogFile(file)
        }
    }

    private fun getMaxNumberOfLogFilesAndDeleteIfNeeded(directory: File) {
        // listFiles gives null for a missing folder or an I/O error, which is treated as empty so
        // nothing is deleted.
        val logFiles = directory.listFiles() ?: emptyArray()
        if (logFiles.size >= MAXIMUM_NUMBER_OF_LOG_FILES) {
            // find the oldest log file and delete it
            val oldestLogFile: File? = logFiles.minByOrNull { it.lastModified() }
            oldestLogFile?.delete()
        }
    }

    suspend fun createNewLogFile(file: File): File? {
        return coroutineScope {
            try {
                withContext(contextProvider.io) {
                    // createNewFile returns false if the file already exists, which gives null
                    // here.
                    return@withContext if (file.createNewFile()) file else null
                }
            } catch (ex: IOException) {
                Timber.tag(TAG).e(ex, "Problem creating the App log file")
                return@coroutineScope null
            }
        }

    }

    private fun getTodayFile(): File? {
        val listFiles = getLogsDirectory().listFiles()?.asList() ?: emptyList()
        val todayName = getTodayName()
        // When several files match, the first one in listFiles order wins, and that order is not
        // defined.
        return listFiles.firstOrNull {
            it.name.contains(todayName)
        }
    }
}
