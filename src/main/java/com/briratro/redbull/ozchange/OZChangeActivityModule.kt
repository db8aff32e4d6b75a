/*
 * Binds OZChangePresenter as the Presenter that OZChangeActivity receives, scoped with
 * OZChangeActivityScoped.
 */
package com.briratro.redbull.ozchange

import com.briratro.redbull.di.OZChangeActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class OZChangeActivityModule {

    @OZChangeActivityScoped
    @Binds
    abstract fun bindOZChangePresenter(ozChangePresenter: OZChangePresenter): OZChangeContract.Presenter
}
