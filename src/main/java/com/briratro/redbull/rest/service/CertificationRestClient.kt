/*
 * Downloads a driver's certifications, merges them into the local database and reports the outcome
 * as an HTTP status code. getCertifications drives the flow. fetchCertificationsFromAPI makes the
 * request with the stored sync time and keeps the response's last-updated header in
 * lastUpdatedHeader. updateOfflineCertifications saves or updates each downloaded record against
 * the stored ones, handleSyncTime stores that header as the new sync time, and two event bus codes
 * are posted at the end. lastUpdatedHeader is written by the fetch and read by handleSyncTime, so
 * the fetch must run first within a call.
 */
package com.briratro.redbull.rest.service

import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Certification
import com.briratro.redbull.rest.model.GetCertificationsResponse
import com.briratro.redbull.rest.retrofit.client.MockClient
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.rest.retrofit.service.ICertificationAPI
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.utilities.UIUtils
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import retrofit.RetrofitError
import retrofit.client.Header
import timber.log.Timber

/**
 * As a singleton, one instance and so one lastUpdatedHeader is shared by every caller that gets it
 * from the injector.
 */
@Singleton
class CertificationRestClient @Inject constructor(
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    private val serviceManager: ServiceManager,
    private val certificationDbAccessor: CertificationDbAccessor,
    private val eventBus: EventBus
) {

    /**
     * Replaced each time a response arrives, with null when that response has no such header; a
     * request that throws leaves the previous value here.
     */
    private var lastUpdatedHeader: Header? = null

    /**
     * No exception escapes: the result is 200 when fetch, merge and sync time handling all finish,
     * the server's status for a RetrofitError with a response, and 500 otherwise.
     */
    fun getCertifications(driverId: Int, accountId: Int): Int {
        return try {
            val downloadedCertifications = fetchCertificationsFromAPI(driverId)
            val offlineCertifications = certificationDbAccessor.getOfflineCertifications(accountId, driverId)

            updateOfflineCertifications(downloadedCertifications.certifications, offlineCertifications)

            serviceManager.startCertificationUploadDelegator()
            // Reached only after the merge did not throw, so a failed merge keeps the old sync
            // time and the next call asks for the same changes again.
            handleSyncTime(driverId)

            Timber.i("Certification download response arrived with %d certifications", downloadedCertifications.certifications.size)
            postUpdateEvents()

            HttpURLConnection.HTTP_OK
        } catch (retrofitError: RetrofitError) {
            Timber.e(retrofitError, API_CERTIFICATION)
            // A RetrofitError without a response, as on a network failure, falls back to 500.
            retrofitError.response?.status ?: HttpURLConnection.HTTP_INTERNAL_ERROR
        } catch (e: Exception) {
            Timber.e(e)
            HttpURLConnection.HTTP_INTERNAL_ERROR
        }
    }

    private fun fetchCertificationsFromAPI(driverId: Int): GetCertificationsResponse {
        return try {
            // 1000: sync time key for certification downloads; non-positive means no previous sync
            val lastUpdated = syncTimeRecordDataSource.getSyncTime(1000, driverId.toLong())
                .takeIf { it > 0 }?.toString()

            val certificationRestClient = RestClient.getRestClient().getApi(ICertificationAPI::class.java) as ICertificationAPI
            // A positive stored time such as 1500 is sent as the string "1500"; otherwise the call
            // is made with null.
            val response = certificationRestClient.getCertifications(driverId.toString(), lastUpdated)
            // Read before the body is parsed, so a later parse failure still leaves this
            // response's header stored, though handleSyncTime is not reached then.
            lastUpdatedHeader = response.getLastUpdateHeader()

            // A null body, or one that does not cast to GetCertificationsResponse, becomes an
            // IllegalStateException; it is wrapped below and getCertifications returns 500.
            val result = RestClient.getResponseBody(
                response,
                object : TypeToken<GetCertificationsResponse>() {}.type
            ) as? GetCertificationsResponse ?: throw IllegalStateException("Invalid API response format")

            // Stored as millis for this driver only when the server sends a first-login time.
            result.firstLoginDateTimeUtc?.let { firstLoginUtc ->
                UIUtils.setFirstLoginDate(firstLoginUtc.millis, driverId, syncTimeRecordDataSource)
            }

            result
        } catch (e: Exception) {
            // When the request itself throws, this logs the header kept from an earlier response.
            Timber.e(e, "API call failed for driverId: $driverId, lastSyncTime: $lastUpdatedHeader")
            // A RetrofitError is rethrown as is, so getCertifications returns the server's status.
            // Any other failure is rethrown with the driverId in the message and the original as
            // cause.
            if (e is RetrofitError) throw e
            throw Exception("Failed to fetch certifications for driverId: $driverId", e)
        }
    }

    /**
     * Records are matched to stored ones by startDateTimeUtc. An unmatched record, or one not
     * judged newer, is queued for a single batch save, while a newer or status-changed match is
     * written at once through updateCertification.
     */
    private fun updateOfflineCertifications(
        downloadedCertifications: List<Certification>,
        offlineCertifications: List<Certification>,
    ) {
        // An empty download writes nothing, so stored certifications stay as they are.
        if (downloadedCertifications.isEmpty()) {
            Timber.i("No downloaded certifications to process.")
            return
        }

        // Synchronized because the parallel stream below adds to it from several threads.
        val certificationsToSave: MutableList<Certification> =
            Collections.synchronizedList(ArrayList())

        if (offlineCertifications.isEmpty()) {
            Timber.i("No offline certifications found. Saving all downloaded certifications.")
            downloadedCertifications.forEach {
                it.readySyncTime = null
                certificationsToSave.add(it)
            }
            certificationDbAccessor.saveCertifications(certificationsToSave)
            return
        }

        // associateBy keeps the last offline record for a repeated start time, so earlier records
        // with that time are never compared.
        val offlineCertificationsMap = offlineCertifications.associateBy { it.startDateTimeUtc }
        // Runs across threads, so updateCertification calls may overlap and the save list order
        // need not follow the download order.
        downloadedCertifications
            .parallelStream()
            .forEach { certification ->
                val offlineCertification = offlineCertificationsMap[certification.startDateTimeUtc]

                when {
                    offlineCertification == null -> {
                        certificationsToSave.add(certification)
                    }
                    // For example, a download updated at 10:05 against a stored 10:00 takes this
                    // branch, as do equal times with a different isCertified.
                    shouldUpdateCertification(certification, offlineCertification) -> {
                        certification.readySyncTime = null
                        certificationDbAccessor.updateCertification(certification)
                        Timber.i("Updating the offline certification download : $certification")
                    }
                    else -> {
                        // Reached when the download's clientUpdateDateTimeUtc is older, or equal
                        // with the same isCertified; the downloaded copy is still queued for
                        // saving.
                        certification.readySyncTime = null
                        certificationsToSave.add(certification)
                    }
                }
            }

        // The save call is skipped when every record went through updateCertification.
        if (certificationsToSave.isNotEmpty()) {
            certificationDbAccessor.saveCertifications(certificationsToSave)
        }
    }

    /**
     * Both clientUpdateDateTimeUtc values are converted to UTC before comparing: true when the
     * download is strictly later, or when the times are equal and isCertified differs; a null
     * offline record counts as needing an update.
     */
    private fun shouldUpdateCertification(downloaded: Certification, offlineCertification: Certification?): Boolean {
        if (offlineCertification == null) return true

        val isLastUpdatedAfter = downloaded.clientUpdateDateTimeUtc
            .toDateTime(DateTimeZone.UTC)
            .isAfter(offlineCertification.clientUpdateDateTimeUtc.toDateTime(DateTimeZone.UTC))

        val isCertifiedStatusModified =
            (downloaded.clientUpdateDateTimeUtc.toDateTime(DateTimeZone.UTC) ==
                    offlineCertification.clientUpdateDateTimeUtc.toDateTime(DateTimeZone.UTC)) &&
                    (downloaded.isCertified != offlineCertification.isCertified)

        return isLastUpdatedAfter || isCertifiedStatusModified
    }

    /**
     * A missing header or header value only logs a warning and keeps the stored sync time; a
     * non-numeric value throws NumberFormatException, which getCertifications returns as 500.
     */
    private fun handleSyncTime(driverId: Int) {
        lastUpdatedHeader?.value?.toLong()?.let { syncTime ->
            syncTimeRecordDataSource.saveSyncTime(1000, driverId.toLong(), syncTime)
        } ?: Timber.w("Sync Time header not found, sync time not updated")
    }

    /**
     * CERTIFICATION_UPDATE is posted before UPDATE_ALERTS, and both only after a download that did
     * not throw.
     */
    private fun postUpdateEvents() {
        eventBus.post(EventBusCodes.Codes.CERTIFICATION_UPDATE)
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }

    companion object {
        const val API_CERTIFICATION = "/v1/certifications"

        /**
         * The synchronized accessors make every read and write of this shared configuration take
         * the same lock.
         */
        @get:Synchronized
        @set:Synchronized
        var mockConfiguration: MockClient.MockApiConfiguration = MockClient.MockApiConfiguration()
    }
}
