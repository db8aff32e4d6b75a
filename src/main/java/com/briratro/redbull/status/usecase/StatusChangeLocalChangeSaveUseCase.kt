/*
 * Saves a created or updated status change locally, decertifies its day unless told not to, and
 * then starts the status change upload delegator.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.OpenAll
import com.briratro.redbull.certification.usecase.UnCertifyDayUseCase
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.services.ServiceManager
import javax.inject.Inject
import org.joda.time.DateTime

@OpenAll
class StatusChangeLocalChangeSaveUseCase @Inject constructor(
    private val unCertifyDayUseCase: UnCertifyDayUseCase,
    private val dbAccessor: StatusFmDBAccessor,
    private val serviceManager: ServiceManager,
) {

    /**
     * Shortcut that skips co-driver updates and keeps the default decertify.
     */
    fun saveCreationOrUpdateAndScheduleSync(status: StatusChange) {
        saveCreationOrUpdateAndScheduleSync(status, false)
    }

    /**
     * By default status changes are decertified when the function is called.
     */
    fun saveCreationOrUpdateAndScheduleSync(
        status: StatusChange,
        saveCoDriversUpdate: Boolean,
        decertify: Boolean = true,
    ) {
        // The ready-sync time is set on the object before it is handed to the database accessor,
        // and the upload starts only after the save and any decertification.
        status.readySyncTime = DateTime.now()
        dbAccessor.saveCreationOrUpdateRequireSync(status, saveCoDriversUpdate)
        if (decertify) {
            unCertifyDayUseCase.uncertify(status)
        }
        serviceManager.startStatusChangeUploadDelegator()
    }
}
