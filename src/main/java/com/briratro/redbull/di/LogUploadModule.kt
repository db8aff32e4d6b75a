/*
 * Supplies LogUploader as an OnlineLogUpload built from the injected S3 storage and log-name
 * provider. The provider is unscoped, so each injection point gets a new uploader instance.
 */
package com.briratro.redbull.di

import android.content.Context
import com.briratro.redbull.utilities.autologupload.LogNameProvider
import com.briratro.redbull.utilities.autologupload.LogUploader
import com.briratro.redbull.utilities.autologupload.OnlineLogUpload
import com.briratro.redbull.utilities.aws.AwsS3Storage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LogUploadModule {

    @Provides
    fun provideLogUploader(
        @ApplicationContext context: Context,
        s3Storage: AwsS3Storage,
        logNameProvider: LogNameProvider
    ): LogUploader = OnlineLogUpload(s3Storage, logNameProvider)
}
