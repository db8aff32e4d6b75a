/*
 * Dagger module that binds LockScreenPresenter as the implementation injected wherever
 * LockScreenContract.Presenter is requested.
 */
package com.briratro.redbull.presentation.lockscreen.di

import com.briratro.redbull.presentation.lockscreen.LockScreenContract
import com.briratro.redbull.presentation.lockscreen.LockScreenPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class LockScreenModule {
    @Binds
    abstract fun bindLockScreenPresenter(lockScreenPresenter: LockScreenPresenter?): LockScreenContract.Presenter?
}
