/*
 * Makes Dagger supply DrivingPresenter wherever DrivingContract.Presenter is injected, with no
 * provider body to write.
 */
package com.briratro.redbull.presentation.driving.di

import com.briratro.redbull.presentation.driving.DrivingContract
import com.briratro.redbull.presentation.driving.DrivingPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class DrivingModule {

    @Binds
    abstract fun bindDrivingPresenter(drivingPresenter: DrivingPresenter): DrivingContract.Presenter
}
