/*
 * Uploads files to S3 through a cached AmazonS3 client. save takes an S3Bucket pair and passes its
 * key and file to putObject, always against one fixed bucket. The client getter builds the signed
 * AWSClient on first use and reuses it afterwards. A static helper percent-encodes strings in S3
 * path style.
 */
package com.briratro.redbull.utilities.aws

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.internal.Constants
import com.amazonaws.services.s3.model.PutObjectResult
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.service.AWSSigningRestClient
import com.briratro.redbull.utilities.autologupload.StorageApi
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

class AwsS3Storage @Inject constructor() : StorageApi<S3Bucket> {

    private var s3Client: AmazonS3? = null
    private var credentials: AWSCredentials? = null

    private val client: AmazonS3
        get() {
            val signer = AWSSigningRestClient()
            // The client is built once per instance and later calls return the same one, so an
            // endpoint change made after the first upload is not picked up.
            if (s3Client == null) {
                credentials = BasicAWSCredentials(signer.publicSigningKey, "")
                // The S3 host is the app's pointing URL, as for the rest client.
                s3Client = AWSClient(credentials, signer).apply { setEndpoint(LogbookPreferences.getUrl()) }
            }
            return s3Client!!
        }

    private fun putObject(bucketName: String, key: String?, file: File): PutObjectResult {
        return client.putObject(bucketName, key, file)
    }

    override fun save(data: S3Bucket) {
        putObject("android-eld-live", data.key, data.file)
    }

    companion object {
        @JvmStatic
        fun urlEncode(str: String?): String? {
            if (str == null) {
                return null
            }
            try {
                // URLEncoder turns spaces into "+", so the replace makes "a b" become "a%20b"; a
                // literal "+" in the input is already encoded as "%2B" and stays intact.
                return URLEncoder.encode(str, Constants.DEFAULT_ENCODING).replace("\\+".toRegex(), "%20")
            } catch (e: UnsupportedEncodingException) {
                throw AmazonClientException("Unable to encode path: $str", e)
            }
        }
    }
}
