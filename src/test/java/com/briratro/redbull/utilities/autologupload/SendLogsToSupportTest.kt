/*
 * Signs driver.one in and checks that an AUTO_UPLOAD_LOGGING alarm is scheduled. It then captures
 * upload keys from the app's own Timber messages, logs a marker line and calls sendToSupport. Next
 * it reads the uploaded zip back from the server's android-eld-live path and looks for the marker
 * in any entry. The tree must be planted before sendToSupport, or the upload message that names
 * the key is missed.
 */
package com.briratro.redbull.utilities.autologupload

import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.utilities.AlarmScheduler.AlarmType
import com.briratro.redbull.utilities.aws.AwsS3Storage
import com.briratro.redbull.viewmodel.MoreViewModel
import java.net.URL
import java.util.zip.ZipInputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * Job 41: signing in arms the automatic upload; "Send to support" zips the app's log files and puts them, signed by
 * the back end, in the support bucket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class SendLogsToSupportTest : SignedInApp() {

    @Test
    fun sendToSupportPutsTheLogsInTheSupportBucket() {
        val nav = signIn()
        // Selecting the driver armed the automatic upload, which remote config enables by default.
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .any { shadowOf(it.operation).savedIntent.action == AlarmType.AUTO_UPLOAD_LOGGING.action })
        // Keys seen in upload messages; the test expects exactly one.
        val uploads = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Group 1 is everything after "path: " to the end of the message, so "Beginning
                // upload of log file a path: logs/b.zip" adds "logs/b.zip".
                Regex("Beginning upload of log file .* path: (.+)").find(message)?.let { uploads += it.groupValues[1] }
            }
        })
        // Logged before sending, so the final assertion passes only if this line reached the
        // zipped logs.
        Timber.i("Driver reports the dial froze at 10:42")

        ViewModelProvider(nav)[MoreViewModel::class.java].sendToSupport()
        // The first follow runs until an upload message is seen; the second gives that upload more
        // time before its object is fetched.
        follow(nav) { uploads.isNotEmpty() }
        follow(nav)

        val key = uploads.single()
        // The key goes into the URL path after the bucket name, so it is encoded with the app's
        // own S3 encoder.
        val zip = ZipInputStream(URL(server.baseUrl() + "android-eld-live/" + AwsS3Storage.urlEncode(key)).openStream())
        // The sequence ends when nextEntry returns null; each entry is read before advancing, and
        // all entries are joined because the marker may be in any file.
        val logs = generateSequence { zip.nextEntry }.map { zip.readBytes().decodeToString() }.joinToString("\n")
        assertTrue(logs.contains("Driver reports the dial froze at 10:42"))
    }
}
