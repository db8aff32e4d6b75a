/*
 * Hilt binding that serves LogFileProvider requests with LogFileProviderImp. It is unscoped, so
 * sharing follows LogFileProviderImp's own scope.
 */
package com.briratro.redbull.di

import com.briratro.redbull.utilities.autologupload.LogFileProvider
import com.briratro.redbull.utilities.autologupload.LogFileProviderImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LogFileProviderModule {

    @Binds
    abstract fun bindLogFileProvider(logFileProviderImp: LogFileProviderImp): LogFileProvider
}
