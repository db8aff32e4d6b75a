/*
 * Makes Dagger supply AutoDutyPresenter wherever AutoDutyContract.Presenter is injected, with no
 * provider body to write.
 */
package com.briratro.redbull.presentation.autoduty.di

import com.briratro.redbull.presentation.autoduty.AutoDutyContract
import com.briratro.redbull.presentation.autoduty.AutoDutyPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class AutoDutyModule {

    @Binds
    abstract fun bindAutoDutyPresenter(autoDutyPresenter: AutoDutyPresenter): AutoDutyContract.Presenter
}
