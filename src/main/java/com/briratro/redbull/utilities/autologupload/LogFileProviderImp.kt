/*
 * Lists log files in the directory from DirectoryProvider. It clears them by deleting each file
 * and then the directory itself, and reports a failed directory delete to analytics.
 */
package com.briratro.redbull.utilities.autologupload

import android.os.Bundle
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import java.io.File
import javax.inject.Inject

class LogFileProviderImp @Inject constructor(
    private val directoryProvider: DirectoryProvider,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper
) : LogFileProvider {

    override fun getFiles(): List<File> {
        val directory: File = directoryProvider.getDirectory()
        // list() returns null when the directory is missing or unreadable, which gives an empty
        // list. Names are matched only on a "log" suffix, so both "app.log" and "catalog" pass.
        return directory.list()?.filter { it.endsWith("log") }
            ?.map { File(directory.absolutePath + "/" + it) } ?: emptyList()
    }

    override fun clear() {
        getFiles().forEach { it.delete() }
        // The files are deleted first because File.delete removes a directory only when it is
        // empty.
        delete()
    }

    private fun delete() {
        val directory: File = directoryProvider.getDirectory()
        val result: Boolean = directory.delete()
        if (!result) {
            logEventUploadStep(stringError = "CleanupFailed")
            // If the directory can't be deleted now, deletion is left for normal JVM exit.
            directory.deleteOnExit()
        }
    }

    private fun logEventUploadStep(stringError: String) {
        val bundle = Bundle()
        bundle.putString("logUploadStep", stringError)
        analyticsUtilsWrapper.logEvent("logUploadEvent", bundle)
    }
}
