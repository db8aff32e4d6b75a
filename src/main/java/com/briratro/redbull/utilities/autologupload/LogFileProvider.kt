/*
 * Contract for listing the current log files and clearing them.
 */
package com.briratro.redbull.utilities.autologupload

import java.io.File

interface LogFileProvider {
    fun clear()
    fun getFiles(): List<File>
}
