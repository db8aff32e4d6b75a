/*
 * Single-method contract that returns the directory holding the log files.
 */
package com.briratro.redbull.utilities.autologupload

import java.io.File

fun interface DirectoryProvider {
    fun getDirectory(): File
}
