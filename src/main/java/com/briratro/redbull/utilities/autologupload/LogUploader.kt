/*
 * Single-method contract that sends a zip archive on and reports success or failure through a
 * callback.
 */
package com.briratro.redbull.utilities.autologupload

import java.io.File
import kotlin.Result

fun interface LogUploader {
    fun start(zip: File, callBack: (Result<Unit>) -> Unit)
}
