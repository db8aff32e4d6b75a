/*
 * Gives the "logs" subfolder of the app's private files directory as the log location; the File is
 * only built, so the folder may not exist yet.
 */
package com.briratro.redbull.utilities.autologupload

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class AppDirectory @Inject constructor(@ApplicationContext private val context: Context) :
    DirectoryProvider {

    override fun getDirectory(): File =
        File(context.filesDir.absolutePath + "/logs")
}
