/*
 * Tells Dagger which concrete presenter to inject for each contract's Presenter interface. Each
 * @Binds method maps one implementation to its interface and creates nothing itself. Dagger builds
 * the implementation through its own constructor, as with the @Inject constructors of
 * NewVehicleInspectionPresenter, SecurityPresenter and VehicleDetailsPresenter. Because the class
 * is abstract and holds only @Binds methods, Dagger never needs an instance of the module.
 */
package com.briratro.redbull.ui.presenter.di

import com.briratro.redbull.ui.contracts.AlertListGenericContract
import com.briratro.redbull.ui.contracts.DriverDetailsContract
import com.briratro.redbull.ui.contracts.EnterPasswordContract
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.contracts.NavigationContract
import com.briratro.redbull.ui.contracts.NewVehicleInspectionContract
import com.briratro.redbull.ui.contracts.SecurityContract
import com.briratro.redbull.ui.contracts.StatusLogContract
import com.briratro.redbull.ui.contracts.VehicleDetailsContract
import com.briratro.redbull.ui.presenter.AlertListGenericPresenter
import com.briratro.redbull.ui.presenter.DriverDetailsPresenter
import com.briratro.redbull.ui.presenter.EnterPasswordPresenter
import com.briratro.redbull.ui.presenter.LoginPresenter
import com.briratro.redbull.ui.presenter.NavigationPresenter
import com.briratro.redbull.ui.presenter.NewVehicleInspectionPresenter
import com.briratro.redbull.ui.presenter.SecurityPresenter
import com.briratro.redbull.ui.presenter.StatusLogPresenter
import com.briratro.redbull.ui.presenter.VehicleDetailsPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class PresenterModule {

    @Binds abstract fun bindAlertGenericPresenter(alertListGenericPresenter: AlertListGenericPresenter): AlertListGenericContract.Presenter

    @Binds abstract fun bindDriverDetailsPresenter(presenter: DriverDetailsPresenter): DriverDetailsContract.Presenter

    @Binds abstract fun bindEnterPasswordPresenter(enterPasswordPresenter: EnterPasswordPresenter): EnterPasswordContract.Presenter

    @Binds abstract fun bindLoginPresenter(loginPresenter: LoginPresenter): LoginContract.Presenter

    /**
     * A new presenter contract needs a matching method here; otherwise Dagger fails at compile
     * time wherever that interface is requested.
     */
    @Binds abstract fun bindNavigationPresenter(presenter: NavigationPresenter): NavigationContract.Presenter

    @Binds abstract fun bindNewVehicleInspectionPresenter(presenter: NewVehicleInspectionPresenter): NewVehicleInspectionContract.Presenter

    @Binds abstract fun bindSecurityPresenter(presenter: SecurityPresenter): SecurityContract.Presenter

    @Binds abstract fun bindStatusLogPresenter(statusLogPresenter: StatusLogPresenter): StatusLogContract.Presenter

    @Binds abstract fun bindVehicleDetailsPresenter(presenter: VehicleDetailsPresenter): VehicleDetailsContract.Presenter

}
