/*
 * Presents a vehicle inspection checklist and saves completed inspections. On start it builds the
 * checklist from a string array resource, numbering items from 1, and hands it to the view. Saving
 * stamps the inspection's ready-sync time, stores it through the database accessor, then asks the
 * service manager to start the inspection upload delegator. Connection state is read straight from
 * the active vehicle.
 */
package com.briratro.redbull.ui.presenter

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.database.InspectionDbAccessor
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.adapters.InspectionAdapterEntity
import com.briratro.redbull.ui.contracts.NewVehicleInspectionContract
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class NewVehicleInspectionPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val inspectionDbAccessor: InspectionDbAccessor,
    private val serviceManager: ServiceManager,
    eventBus: EventBus,
    private val activeVehicle: ActiveVehicle
) : BasePresenter<NewVehicleInspectionContract.View>(eventBus), NewVehicleInspectionContract.Presenter {

    override fun start(view: NewVehicleInspectionContract.View) {
        super.start(view)
        getInspections()

    }

    private fun getInspections() {
        val entries = createInspectionList()
        // The entries are copied into a new ArrayList, so the view gets a mutable list separate
        // from the one mapped here.
        view.populateChecklist(ArrayList(entries))
    }

    private fun createInspectionList(): List<InspectionAdapterEntity> {
        val inspections = context.resources.getStringArray(R.array.inspectionItemsList)
        // Inspection item ids are 1-based
        return inspections
            .mapIndexed { i, inspection ->
                InspectionAdapterEntity(i + 1, inspection)
            }
    }

    override fun saveVehicleInspection(inspection: Inspection) {
        // This is set before the save, so the stored record includes it.
        inspection.readySyncTime = DateTime()
        inspectionDbAccessor.saveInspection(inspection)
        // This runs after the save, so the inspection is already stored when the upload delegator
        // starts.
        serviceManager.startInspectionUploadDelegator()
    }

    override fun isConnected(): Boolean {
        return activeVehicle.isConnected
    }
}
