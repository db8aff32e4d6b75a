/*
 * Contract whose view receives HosGraph data with a starting hour, redraws on request and toggles
 * inspection mode, while the presenter has only start and stop.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.ui.views.HosGraph

interface StatusGraphContract {
    interface View : BaseContract.View {
        /**
         * The data list and startHour arrive together in one call, and refreshGraph is a separate
         * call.
         */
        fun setGraphData(graphData: List<HosGraph.GraphData>, startHour: Int)
        fun refreshGraph()
        fun setInspectionMode(inspectionMode: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View>
}
