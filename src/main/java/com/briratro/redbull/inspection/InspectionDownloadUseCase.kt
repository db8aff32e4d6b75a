/*
 * Downloads inspections for the active vehicle and reports success through the downloadComplete
 * LiveData and an EventBus code. A failed request sets isInRetry, which makes the next
 * onHandleIntent call sleep for a minute on the calling thread before it tries again. As a
 * singleton, this retry flag is shared by every caller.
 */
package com.briratro.redbull.inspection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.rest.service.InspectionRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.SingleLiveEvent

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@Singleton
class InspectionDownloadUseCase
@Inject constructor(
    private val inspectionRestClient: InspectionRestClient,
    private val serviceManager: ServiceManager,
    private val activeDrivers: ActiveDrivers,
    private val activeVehicle: ActiveVehicle,
    private val eventBus: EventBus,
    private val networkUseCase: NetworkUseCase
) {
  // Set only by a non-200 response, and cleared on each onHandleIntent call.
  private var isInRetry = false
  // The same instance is posted after every successful download.
  private val singleLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent(Unit)

  private val _downloadComplete = MutableLiveData<SingleLiveEvent<Unit>>()
  val downloadComplete: LiveData<SingleLiveEvent<Unit>> = _downloadComplete

  private fun setIsInRetry(isInRetry: Boolean) {
    this.isInRetry = isInRetry
  }

  fun onHandleIntent() {
    if (isInRetry) {
      try {
        // Blocks the calling thread for 60000 ms, which is one minute.
        Thread.sleep(60000)
      } catch (e: InterruptedException) {
        Timber.i(e, "Retry pause has been interrupted")
        // Restores the interrupt flag that the catch cleared, then goes on without the rest of the
        // pause.
        Thread.currentThread().interrupt()
      }
    }

    // Cleared before the checks, so a call skipped for demo mode, an invalid token or no
    // connection leaves no retry pending.
    setIsInRetry(false)

    if (!activeDrivers.isDemoMode && activeDrivers.isAuthTokenValid() && networkUseCase.hasDataConnection()) {
      inspections()
    }
  }

  private fun inspections() {
    Timber.i("Download inspections")

    val activeVehicleObject = activeVehicle.vehicle
    if (activeVehicleObject == null) {
      Timber.i("No vehicle object to make inspection request")
      return
    }

    val deviceId = activeVehicleObject.imei
    val boxType = activeVehicleObject.boxType

    val responseCode = inspectionRestClient.getInspections(deviceId, boxType)

    // Only HTTP 200 counts as success, and any other code, such as 204 or 500, arms the retry.
    if(responseCode == HttpURLConnection.HTTP_OK) {
      // postValue is used because it can be called from a background thread.
      _downloadComplete.postValue(singleLiveEvent)
      eventBus.post(EventBusCodes.Codes.INSPECTION_DOWNLOAD_COMPLETE)
    }
    else {
      Timber.i("Error in inspection download request")
      setIsInRetry(true)
    }
  }

  /**
   * Asks the service manager to start the inspection download delegator
   */
  fun runDownload() {
    serviceManager.startInspectionDownloadDelegator()
  }
}
