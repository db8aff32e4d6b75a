/*
 * Binds DataSyncUseInterface to DataSyncUseCase, so requests for the interface receive the
 * concrete use case.
 */
package com.briratro.redbull.di

import com.briratro.redbull.status.usecase.datasync.DataSyncUseCase
import com.briratro.redbull.status.usecase.datasync.DataSyncUseInterface
import dagger.Binds
import dagger.Module

@Module
abstract class DataSyncUseCaseModule {

    @Binds
    abstract fun bindDataSyncUseCase(dataSyncUseCase: DataSyncUseCase): DataSyncUseInterface
}
