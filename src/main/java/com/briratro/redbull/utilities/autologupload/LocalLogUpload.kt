/*
 * Uploads logs by copying a zip archive into the device's public Downloads collection through
 * MediaStore and passing the outcome to a callback. It inserts a pending Downloads entry named by
 * LogNameProvider, streams the zip bytes into it, and then either publishes the entry or deletes
 * it if the copy throws. start runs synchronously, so the callback fires before start returns.
 */
package com.briratro.redbull.utilities.autologupload

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlin.Result

class LocalLogUpload @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logNameProvider: LogNameProvider
) : LogUploader {

    private fun moveTempZipFileToDownloads(
        tempZipFile: File
    ): Result<Unit> {

        val contentValues: ContentValues = ContentValues()

        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, logNameProvider.getName())
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, LOCAL_LOG_TYPE)
        // IS_PENDING 1 hides the entry from other apps while bytes are written; it is set back to
        // 0 once the copy succeeds, and the entry is deleted if the copy fails.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val downloadUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // insert can return null when no row is created; that becomes a failure before the zip is
        // opened.
        val contentProvider: Uri =
            context.contentResolver.insert(downloadUri, contentValues) ?: return Result.failure(
                Exception("Content provider is null")
            )

        try {
            val outputStream: OutputStream? = context.contentResolver.openOutputStream(contentProvider)

            outputStream?.use { output ->
                FileInputStream(tempZipFile).use { input ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // Copies in 1024-byte chunks; `also` stores each read count, and the loop ends
                    // when read returns -1 at end of stream.
                    while (input.read(buffer).also { read = it } > 0) {
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            // Any copy error removes the half-written pending entry, so no partial zip stays in
            // Downloads.
            context.contentResolver.delete(contentProvider, null, null)
            return Result.failure(e)
        }
        // Clearing the values means the update changes only IS_PENDING and leaves the name and
        // type as inserted.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        context.contentResolver.update(contentProvider, contentValues, null, null)
        return Result.success(Unit)
    }

    override fun start(zip: File, callBack: (Result<Unit>) -> Unit) {
        // The callback runs on the caller's thread before start returns.
        callBack.invoke(moveTempZipFileToDownloads(zip))
    }

    companion object {
        private const val LOCAL_LOG_NAME = "Android Log"
        private const val LOCAL_LOG_PATTERN = "dd/MM/yyyy-hh:mm:ss:SS"
        private const val LOCAL_LOG_TYPE = "application/zip"
    }
}
