/*
 * Uploads an already-built log zip by wrapping it, with a name from LogNameProvider, in an
 * S3Bucket and passing it to the injected StorageApi. The result goes to the callback on the
 * calling thread: success after save returns, or failure with any Exception thrown while naming or
 * saving.
 */
package com.briratro.redbull.utilities.autologupload

import com.briratro.redbull.utilities.aws.S3Bucket
import java.io.File
import java.text.MessageFormat
import javax.inject.Inject
import timber.log.Timber

class OnlineLogUpload @Inject constructor(
    private val s3StorageApi: StorageApi<S3Bucket>,
    private val logNameProvider: LogNameProvider,
) : LogUploader {
    override fun start(zip: File, callBack: (result: Result<Unit>) -> Unit) {
        try {
            val name = logNameProvider.getName()
            Timber.i(
                MessageFormat.format(
                    "Beginning upload of log file to the following bucket: {0} and path: {1}",
                    "android-eld-live",
                    name
                )
            )
            s3StorageApi.save(
                S3Bucket(
                    name,
                    File(zip.absolutePath)
                )
            )
            callBack.invoke(Result.success(Unit))
        } catch (e: Exception) {
            callBack.invoke(Result.failure(e))
        }
    }

    companion object {
        const val LOG_FORMAT_ZIP_FILE = "{0}/{1}-Logs"
        /**
         * Zipper fills {0} with the UTC time in the pattern below and fills both {1} and {2} with
         * the account id, so every entry path ends in "-Logs/" and works as a folder inside the
         * archive.
         */
        const val LOG_FORMAT_ZIP_DIRECTORY = "{0}-{1}-{2}-Logs/"
        const val ZIP_PATH_NAME_DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd-HH.mm.ss"
        const val BUFFER_SIZE = 1024
    }
}
