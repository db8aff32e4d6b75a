/*
 * Binds EventDownloadUseCaseObserverImp to two interfaces: EventDownloadUseCaseObserver, for
 * parties that observe event downloads, and EventDownloadUseCaseObserverDispatcher, for parties
 * that report download updates. Each binding carries its own @Singleton scope.
 */
package com.briratro.redbull.di

import com.briratro.redbull.events.EventDownloadUseCaseObserver
import com.briratro.redbull.events.EventDownloadUseCaseObserverDispatcher
import com.briratro.redbull.events.EventDownloadUseCaseObserverImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EventDownloadObserverModule {
    @Singleton
    @Binds
    abstract fun bindEventDownloadObserver(eventDownloadUseCaseObserver: EventDownloadUseCaseObserverImp): EventDownloadUseCaseObserver

    @Singleton
    @Binds
    abstract fun bindEventDownloadUpdated(eventDownloadUseCaseObserver: EventDownloadUseCaseObserverImp): EventDownloadUseCaseObserverDispatcher

}
