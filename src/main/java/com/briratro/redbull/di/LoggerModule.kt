/*
 * Declared as an interface because it holds only an abstract @Binds method. It binds
 * LogsFileProvider to LogsFileProviderImpl as one application-wide instance.
 */
package com.briratro.redbull.di

import com.briratro.redbull.utilities.loggers.file.LogsFileProvider
import com.briratro.redbull.utilities.loggers.file.LogsFileProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LoggerModule {
    @Singleton
    @Binds
    fun bindLogFileProviderDaily(logsFileProviderImpl: LogsFileProviderImpl): LogsFileProvider
}
