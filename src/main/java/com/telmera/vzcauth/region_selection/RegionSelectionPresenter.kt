/*
 * Keeps the region the user last picked and resolves it into a location through the controller.
 * created() must run first, because it feeds the controller's region list to the view.
 */
package com.telmera.vzcauth.region_selection

import com.telmera.vzcauth.data.IRegionConfig
import com.telmera.vzcauth.user_discovery.UserDiscoveryController

/**
 * Handle the business logic of the RegionSelectionActivity
 */
class RegionSelectionPresenter(private val view: RegionSelectionContract.View,
                     private val userDiscoveryController: UserDiscoveryController) : RegionSelectionContract.Presenter {
    /**
     * Set only by regionSelected, so nextButtonClicked needs a selection to have arrived first.
     */
    private lateinit var regionConfig: IRegionConfig

    override fun created() {
        val regionList = userDiscoveryController.getRegionsConfig()

        // Call to contract.
        view.initRegionList(regionList)
    }

    override fun regionSelected(region: IRegionConfig) {
        regionConfig = region
    }

    override fun nextButtonClicked() {
        val location = userDiscoveryController.getLocationByRegionConfig(regionConfig)

        // A matching location returns its platform and region ids; if none is found, the screen
        // ends with the error result.
        location?.let {
            view.finishWithResultOk(platformId = it.platform.id(), regionId = it.region.id())
        } ?: also {
            view.finishWithResultError()
        }
    }
}
