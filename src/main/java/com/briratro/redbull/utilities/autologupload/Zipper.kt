/*
 * Packs the given files into one zip in the app cache directory and places each entry under a
 * folder named from the current UTC time and the driver's account id. Paths that are not files are
 * skipped and reported to analytics instead of failing the archive. Any exception is logged and
 * makes the result null. A partly written zip is not deleted here.
 */
package com.briratro.redbull.utilities.autologupload

import android.content.Context
import android.os.Bundle
import com.briratro.redbull.ui.usecase.DriverInfoProvider
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.MessageFormat
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

class Zipper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val driverDetailsProvider: DriverInfoProvider,
) : FileCompressor {

    override fun compress(files: List<File>): File? {
        return try {
            val result = createTemporaryZipFile()
            FileOutputStream(result).use { fos ->
                ZipOutputStream(fos).use { zos ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // lazy delays the account lookup until the first real file, so if the list has
                    // no files, driverDetailsProvider is never queried.
                    val entryPath by lazy { getZipEntryPath() }
                    for (file in files) {
                        if (file.isFile) {
                            // The entry path is computed once, so all files share one folder.
                            val filePath = entryPath + file.name
                            zos.putNextEntry(ZipEntry(filePath))
                            FileInputStream(file).use { fis ->
                                while (fis.read(buffer).also { len = it } > 0) {
                                    zos.write(buffer, 0, len)
                                }
                            }
                        } else {
                            logEventUploadStep("$file is not a file")
                        }
                    }
                }
            }
            result
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun getZipEntryPath(): String {
        val accountId = driverDetailsProvider.accountId
        return MessageFormat.format(
            OnlineLogUpload.LOG_FORMAT_ZIP_DIRECTORY,
            DateTime.now().withZone(DateTimeZone.UTC).toString(OnlineLogUpload.ZIP_PATH_NAME_DATE_TIME_FORMAT_PATTERN),
            accountId.toString(),
            accountId.toString()
        )
    }

    private fun logEventUploadStep(description: String) =
        analyticsUtilsWrapper.logEvent("logUploadEvent", Bundle().apply {
            putString("logUploadStep", description)
        })

    private fun createTemporaryZipFile(): File {
        // The timestamp has one-second resolution, so two calls within the same second get the
        // same file name, and the later write replaces the earlier one.
        val fileName = DateTime.now().withZone(DateTimeZone.UTC).toString(OnlineLogUpload.ZIP_PATH_NAME_DATE_TIME_FORMAT_PATTERN)
        val path = context.cacheDir
        val file = File(path, "$fileName.zip")
        Timber.i("createFileInDownloads: ${file.isFile} ${file.name}")
        return file
    }
}
