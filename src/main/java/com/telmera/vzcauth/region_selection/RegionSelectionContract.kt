/*
 * The region screen's view and presenter roles; the view returns platform and region ids, the same
 * extras as PlatformSelectionActivity, or an error.
 */
package com.telmera.vzcauth.region_selection

import com.telmera.vzcauth.data.IRegionConfig

interface RegionSelectionContract {

    interface View {
        fun initRegionList(regionList: List<IRegionConfig>)
        fun finishWithResultOk(platformId: Int, regionId: Int)
        fun finishWithResultError()
    }

    interface Presenter {
        fun created()
        fun regionSelected(region: IRegionConfig)
        fun nextButtonClicked()
    }
}
