/*
 * Single-method contract that packs a list of files into one archive, or returns null.
 */
package com.briratro.redbull.utilities.autologupload

import java.io.File

fun interface FileCompressor {
    fun compress(files: List<File>): File?
}
