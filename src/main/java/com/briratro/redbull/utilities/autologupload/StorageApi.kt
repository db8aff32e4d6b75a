/*
 * Generic persistence sink; OnlineLogUpload saves S3Bucket values through it.
 */
package com.briratro.redbull.utilities.autologupload

interface StorageApi<T> {
    fun save(data: T)
}
