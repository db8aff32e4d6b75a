/*
 * Contract where the view fills a checklist from InspectionAdapterEntity items and the presenter
 * saves an Inspection and reports connection state.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.model.Inspection
import com.briratro.redbull.ui.adapters.InspectionAdapterEntity

interface NewVehicleInspectionContract {
    interface View: BaseContract.View {
        /**
         * Takes an ArrayList rather than a List, so callers must pass that concrete mutable type.
         */
        fun populateChecklist(inspections: ArrayList<InspectionAdapterEntity>)
    }
    interface Presenter: BaseContract.Presenter<View> {
        fun isConnected(): Boolean
        fun saveVehicleInspection(inspection: Inspection)
    }
}
