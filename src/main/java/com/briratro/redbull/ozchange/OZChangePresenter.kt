/*
 * Drives the operating-zone change prompt. checkNewOZRuleSet stores the incoming event and applies
 * its rule set and preferred cycle to the selected driver's configuration. It builds a regulation
 * from that configuration and evaluates it on the IO context, then sends the country name and a
 * filtered dial list to the view on the main context. confirmOZ reuses the stored event to
 * generate the zone change event, save the new zone and rule set, and close the prompt, so
 * checkNewOZRuleSet must run first.
 */
package com.briratro.redbull.ozchange

import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.di.OZChangeActivityScoped
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.model.dials.MandatoryBreakDial
import com.briratro.redbull.model.dials.RestUntilDial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.Regulation
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor
import com.briratro.redbull.ui.presenter.BasePresenter
import com.briratro.redbull.ui.usecase.GetDialsUseCase
import com.briratro.redbull.ui.usecase.OperatingZoneEventUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.google.firebase.crashlytics.internal.model.ImmutableList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@OZChangeActivityScoped
class OZChangePresenter @Inject constructor(private val ozChangeScreenStateHolder: OZChangeScreenStateHolder,
                                            private val violationHolderProcessor: ViolationHolderProcessor,
                                            private val activeDrivers: ActiveDrivers,
                                            private val getDialsUseCase: GetDialsUseCase,
                                            private val operatingZoneEventUseCase: OperatingZoneEventUseCase,
                                            private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
                                            private val regulationUtilsWrapper: RegulationUtilsWrapper,
                                            private val contextProvider: CoroutineContextProvider,
                                            eventBus: EventBus,
                                            private val activeVehicle: ActiveVehicle)
    : BasePresenter<OZChangeContract.View>(eventBus), OZChangeContract.Presenter {

    /**
     * Read once when the presenter is built. If no driver is selected then, confirmOZ and
     * checkNewOZRuleSet do nothing for the presenter's whole lifetime.
     */
    private val selectedDriverId: Int? = activeDrivers.selectedDriver?.id

    /**
     * Assigned only in checkNewOZRuleSet; reading it in confirmOZ or updateStoredConfigurationOZ
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var ozChangedEvent: OZChangedEvent


    override fun start(view: OZChangeContract.View) {
        super.start(view)
        // The screen is marked active only after the base presenter has started.
        ozChangeScreenStateHolder.setActive(true)
    }

    override fun stop() {
        // The active flag is cleared before the base presenter stops, mirroring the order in
        // start.
        ozChangeScreenStateHolder.setActive(false)
        super.stop()
    }


    override fun confirmOZ() {
        selectedDriverId?.let { selectedDriverId ->
            operatingZoneEventUseCase.generateOperatingZoneChangeEvent(selectedDriverId, ozChangedEvent.newOZ, ozChangedEvent.newOZRuleSet, ozChangedEvent.preferredCycleId)
            updateStoredConfigurationOZ(selectedDriverId)
            view.closePrompt()
        }
    }

    /**
     * Copies the stored event's zone id and rule set into the driver's configuration, saves it,
     * then refreshes the active driver's configuration for the same id.
     */
    private fun updateStoredConfigurationOZ(selectedDriverId: Int) {
        val userConfiguration = activeDrivers.getDriverConfiguration(selectedDriverId)
        userConfiguration?.apply {
            configuration.operatingZoneId = ozChangedEvent.newOZ
            configuration.ruleSet = ozChangedEvent.newOZRuleSet
        }
        // The configuration is passed on as getDriverConfiguration returned it, even if that was
        // null.
        userConfigurationDbAccessor.saveUserConfiguration(userConfiguration)
        activeDrivers.setDriverConfiguration(selectedDriverId)
    }

    override fun checkNewOZRuleSet(ozChangedEvent: OZChangedEvent) {
        this.ozChangedEvent = ozChangedEvent
        Timber.d("OZ.7 | Checking data for new OZ Rule Set: %s | Preferred Cycle Id: %s", ozChangedEvent.newOZRuleSet, ozChangedEvent.preferredCycleId)
        selectedDriverId?.let {
            val userConfiguration = activeDrivers.getDriverConfiguration(it)
            Timber.d("OZ.8 | Current Driver Configuration: %s", userConfiguration)

            // Sets the new rule set and cycle on the configuration object before evaluation, for
            // this preview; the save happens only in confirmOZ.
            userConfiguration?.apply {
                configuration.ruleSet = ozChangedEvent.newOZRuleSet
                configuration.ruleCycle = ozChangedEvent.preferredCycleId
            }
            Timber.d("OZ.9 | Updated Driver Configuration: %s", userConfiguration)

            val driverInfo = activeDrivers.selectedDriver?.driverInfo

            // Null when either driver info or configuration is missing; the safe call below then
            // skips evaluation and the view gets no update.
            val regulation: Regulation? = if (driverInfo != null && userConfiguration != null) regulationUtilsWrapper.createRegulation(driverInfo, userConfiguration, violationHolderProcessor) else null

            // Evaluation runs on the IO context, and each timings callback hops to the main
            // context for view calls.
            launch(contextProvider.io) {
                regulation?.evaluateAndReturn(vehicle = activeVehicle.vehicle) { regulationTimingsEvent ->
                    launch(contextProvider.main) {
                        view.updateNewRuleSetCountryName(ozChangedEvent.newOZ)
                    }
                    launch(contextProvider.io) {
                        // Copied to a mutable list so removeIf can drop dial types in place.
                        val dials = getDialsUseCase.getDials(regulationTimingsEvent).toMutableList()
                        // Mandatory break and rest-until dials are not shown here
                        dials.removeIf { dial -> dial is MandatoryBreakDial || dial is RestUntilDial}
                            withContext(contextProvider.main) {
                                // The filtered list is wrapped before being handed to the view on
                                // the main context.
                                val dialsList = ImmutableList.from(dials)
                                view.refreshDials(dialsList)
                            }
                    }
                }

            }
        }
    }
}
