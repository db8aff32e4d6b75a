/*
 * Pairs an upload's object key, which may be null, with the local file to send.
 */
package com.briratro.redbull.utilities.aws

import java.io.File

data class S3Bucket(val key: String?, val file: File)
