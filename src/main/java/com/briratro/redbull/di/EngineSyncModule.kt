/*
 * Binds the two engine-sync interfaces to their concrete classes in the singleton component.
 * @Singleton on each binding means every consumer of an interface shares one instance for the
 * application's lifetime.
 */
package com.briratro.redbull.di

import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContext
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckServiceInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EngineSyncModule {

    /**
     * Code that depends on EngineSyncContextInterface receives the EngineSyncContext held by this
     * singleton binding.
     */
    @Singleton
    @Binds
    abstract fun provideEngineSyncContextInterface(engineSyncContext: EngineSyncContext): EngineSyncContextInterface

    /**
     * The malfunction check service is exposed only through its interface, which lets consumers be
     * given a different implementation in tests.
     */
    @Singleton
    @Binds
    abstract fun provideEngineSyncMalfunctionCheck(engineSyncMalfunctionCheckService: EngineSyncMalfunctionCheckService): EngineSyncMalfunctionCheckServiceInterface
}
