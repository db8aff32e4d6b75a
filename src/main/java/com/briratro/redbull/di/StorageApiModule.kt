/*
 * Supplies AwsS3Storage wherever a StorageApi typed to S3Bucket is injected; the binding is
 * unscoped, so no instance is cached here.
 */
package com.briratro.redbull.di

import com.briratro.redbull.utilities.autologupload.StorageApi
import com.briratro.redbull.utilities.aws.AwsS3Storage
import com.briratro.redbull.utilities.aws.S3Bucket
import dagger.Binds
import dagger.Module

@Module
abstract class StorageApiModule {

    @Binds
    abstract fun bindStorageApi(s3: AwsS3Storage): StorageApi<S3Bucket>
}
