/*
 * Runs one log upload. It checks for a selected driver and a data connection, gathers the log
 * files, stops the file logger while they are zipped, and passes the zip to a LogUploader. On
 * success the logs and zip are removed and the upload time is saved; on failure the error is
 * reported. Outcomes reach listeners as EventBus codes; errors are posted sticky so a later
 * subscriber still gets them. After the logger is stopped, each return path resumes it.
 */
package com.briratro.redbull.utilities.autologupload

import android.os.Bundle
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.exception.HttpUnauthorizedException
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.TimezoneProvider
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.briratro.redbull.utilities.loggers.file.FileLogger
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

class LogUploadManager @Inject constructor(
    private val logUploader: LogUploader,
    private val fileLogger: FileLogger,
    private val zipper: FileCompressor,
    private val logFileProvider: LogFileProvider,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val eventBus: EventBus,
    private val logbookPreferences: LogbookPreferences,
    private val timezoneProvider: TimezoneProvider,
    private val networkUseCase: NetworkUseCase,
) {

    fun start() {

        val selectedDriverId: Int = logbookPreferences.selectedDriverId
        // -1 means no driver is selected; the method stops before touching any files or posting
        // events.
        if (selectedDriverId == -1) {
            Timber.e("Upload log failed. No Active Driver")
            return
        }

        if (!networkUseCase.hasDataConnection()) {
            Timber.e("Upload log failed. No connection")
            eventBus.postSticky(EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR)
            return
        }

        val logFiles = logFileProvider.getFiles()

        // An empty log list returns quietly with no event.
        if (logFiles.isEmpty()) {
            return
        }
        // After this stop, every exit below must call resume, so any new return path needs its own
        // resume call.
        fileLogger.stop()
        val zip: File? = zipper.compress(logFiles)

        if (zip == null) {
            fileLogger.resume()
            return
        }

        // A non-null result that isn't a regular file, such as a directory or a missing path,
        // counts as a failure: it is logged to analytics, deleted, and reported with a sticky
        // error.
        if (!zip.isFile) {
            val bundle = Bundle()
            bundle.putString("logUploadStep", "Zip is not a file")
            analyticsUtilsWrapper.logEvent("logUploadEvent", bundle)
            val deleted: Boolean = zip.delete()

            if (!deleted) {
                zip.deleteOnExit()
            }

            eventBus.postSticky(EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR)
            fileLogger.resume()
            return
        }

        // With a synchronous uploader such as LocalLogUpload, this callback finishes before the
        // logger is resumed below.
        logUploader.start(zip) {
            when {
                // A failure with no exception attached is ignored.
                it.isFailure -> it.exceptionOrNull()?.let(::handleLogUploadException)
                else -> {
                    // On success the source logs and the zip are deleted, and the current time in
                    // the default zone is saved before UPLOAD_SUCCESS is posted without
                    // stickiness.
                    logFileProvider.clear()
                    val deleted: Boolean = zip.delete()

                    if (!deleted) {
                        zip.deleteOnExit()
                    }

                    logbookPreferences.setLastLogUploadTime(
                        DateTime.now(timezoneProvider.getDefault()).millis)
                    eventBus.post(EventBusCodes.Codes.UPLOAD_SUCCESS)
                }
            }
        }
        fileLogger.resume()
    }

    private fun handleLogUploadException(exception: Throwable) {
        analyticsUtilsWrapper.logError(exception, "LogUpload_Exception")
        // Unauthorized responses map to API_CALL_UNAUTHORIZED; every other exception, including
        // IllegalStateException, maps to CREATE_DIAGNOSTIC_FILE_ERROR.
        val codes: EventBusCodes.Codes = when (exception) {
            is HttpUnauthorizedException -> EventBusCodes.Codes.API_CALL_UNAUTHORIZED
            is IllegalStateException -> {
                EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR
            }
            else -> EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR
        }
        eventBus.postSticky(codes)
        analyticsUtilsWrapper.logError(exception, "logUploadError")
    }
}
