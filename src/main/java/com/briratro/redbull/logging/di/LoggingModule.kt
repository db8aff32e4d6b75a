/*
 * Dagger module that supplies one Timber.Tree per singleton-scoped component, built as a
 * LoggingTree from the FileLogger and CoroutineContextProvider that Dagger injects.
 */
package com.briratro.redbull.logging.di

import com.briratro.redbull.logging.LoggingTree
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.loggers.file.FileLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class LoggingModule {
    @Provides
    @Singleton
    fun provideLoggingTree(
        fileLogger: FileLogger,
        coroutineContextProvider: CoroutineContextProvider
    ): Timber.Tree {
        return LoggingTree(fileLogger, coroutineContextProvider)
    }
}
