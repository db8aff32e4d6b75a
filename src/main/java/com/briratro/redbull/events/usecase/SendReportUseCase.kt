/*
 * Sends US or Canadian ELD reports through the report API and logs each stage of the returned
 * Completable with the selected driver and account IDs. Both overloads wrap the API result the
 * same way. Nothing is sent until the caller subscribes, and errors are only logged, then still
 * passed on to the subscriber.
 */
package com.briratro.redbull.events.usecase

import com.briratro.redbull.model.events.SendCanadianEldReportObject
import com.briratro.redbull.model.events.SendEldReportObject
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.network.exceptions.ConnectivityException
import com.briratro.redbull.network.service.SendEldReportApi
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class SendReportUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val sendEldReportApi: SendEldReportApi
) {
    fun send(sendEldReportObject: SendEldReportObject): Completable =
        sendEldReportApi.send(sendEldReportObject)
            .doOnSubscribe {
                // The driver and account IDs are read when each stage fires, not when send is
                // called, so they show the selection at that moment.
                Timber.i("Sending Report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
            }.doOnComplete {
                Timber.i("Successful send report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
            }.doOnError { error ->
                if (error is ConnectivityException) {
                    // Connectivity failures get their own message so that missing coverage can be
                    // told apart from other failures.
                    Timber.i("Cannot send report without network coverage for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
                } else {
                    Timber.i("Failed send report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
                }
            }

    /**
     * Same logging as the other overload, for the Canadian report object.
     */
    fun send(sendEldReportObject: SendCanadianEldReportObject): Completable =
        sendEldReportApi.send(sendEldReportObject)
            .doOnSubscribe {
                Timber.i("Sending Report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
            }.doOnComplete {
                Timber.i("Successful send report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
            }.doOnError { error ->
                if (error is ConnectivityException) {
                    Timber.i("Cannot send report without network coverage for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
                } else {
                    Timber.i("Failed send report for [Driver ID = ${activeDrivers.getSelectedDriverId()}, Account ID = ${activeDrivers.selectedDriverAccountId}]")
                }
            }

}
