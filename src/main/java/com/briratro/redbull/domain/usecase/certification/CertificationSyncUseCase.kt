/*
 * Uploads a certification through the API and clears its offline-updated flag only once the upload
 * completes. If the upload fails, the flag stays set.
 */
package com.briratro.redbull.domain.usecase.certification

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase
import com.briratro.redbull.model.Certification
import com.briratro.redbull.network.service.CertificationApi
import io.reactivex.Completable
import javax.inject.Inject

class CertificationSyncUseCase @Inject constructor(
    private val api: CertificationApi
) : SynchronizableDataSyncUseCase<Certification> {

    override fun sync(certification: Certification): Completable {
        return api.upload(certification).doOnComplete {
            certification.setUpdatedOffline(false)
        }
    }
}
