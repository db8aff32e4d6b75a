/*
 * Hilt binding that maps DriverInfoProvider to DriverInfoProviderImp. It is unscoped here, so
 * sharing depends on how DriverInfoProviderImp itself is scoped.
 */
package com.briratro.redbull.di

import com.briratro.redbull.ui.usecase.DriverInfoProvider
import com.briratro.redbull.ui.usecase.DriverInfoProviderImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DriverInfoProviderModule {

    @Binds
    abstract fun bindDriverInfoImp(driverInfoProviderImp: DriverInfoProviderImp): DriverInfoProvider

}
