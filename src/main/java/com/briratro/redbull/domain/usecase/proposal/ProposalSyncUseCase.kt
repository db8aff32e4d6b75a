/*
 * Sends one locally held Proposal to the server as a Completable, choosing the endpoint by the
 * item's isUploadDrivingTime flag. A driving-time proposal is posted as a new upload. That request
 * carries the proposer and target driver, the old status guid and a full copy of the new HOS
 * status with its co-driver list, and the id the server returns is written back onto the item. Any
 * other proposal is sent as an update keyed by the item's existing id, carrying only type, action,
 * handled state, status guids and update time.
 */
package com.briratro.redbull.domain.usecase.proposal

import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.network.service.ProposalApi
import io.reactivex.Completable
import javax.inject.Inject

class ProposalSyncUseCase @Inject constructor(
    private val api: ProposalApi
) : SynchronizableDataSyncUseCase<Proposal> {

    /**
     * Completes when the chosen API call succeeds and errors when it fails, with no retry here.
     */
    override fun sync(item: Proposal): Completable {
        // The flag alone picks the path; proposalType is not consulted for this choice.
        return if (item.isUploadDrivingTime) {
            // The end time of the new status comes from the proposal's statusEndDateTimeUtc, not
            // from newHosStatus. doOnSuccess copies the server-assigned id onto the passed item,
            // so the caller's object changes as a side effect. ignoreElement then discards the
            // rest of the response.
            api.uploadDrivingTime(ProposalApi.UploadDrivingTimeProposal(
                accountId = item.accountId,
                fromDriverId = item.proposerId,
                toDriverId = item.driverId,
                dateTimeUtc = item.dateTimeUtc,
                remark = item.remark,
                oldHosStatusGuid = item.oldHosStatus.guid,
                newHosStatus = ProposalApi.UploadDrivingTimeProposal.NewHosStatus(
                    statusCode = item.newHosStatus.statusCode,
                    subStatusCode = item.newHosStatus.subStatusCode,
                    statusDateTimeUtc = item.newHosStatus.statusDateTimeUtc,
                    statusEndDateTimeUtc = item.statusEndDateTimeUtc,
                    trailerNumber = item.newHosStatus.trailerNumber,
                    shippingDocumentNumber = item.newHosStatus.shippingDocNumber,
                    latitude = item.newHosStatus.latitude,
                    longitude = item.newHosStatus.longitude,
                    address = item.newHosStatus.address,
                    remark = item.newHosStatus.remark,
                    coDrivers = item.newHosStatus.coDriverHOSHistoryList.map { coDriver ->
                        ProposalApi.UploadDrivingTimeProposal.CoDriver(
                            firstName = coDriver.firstName,
                            lastName = coDriver.lastName,
                            username = coDriver.username,
                            coDriverId = coDriver.coDriverId
                        )
                    }
                )
            )).doOnSuccess { item.id = it.id }.ignoreElement()
        } else {
            // Either status may be null on this path. A missing status is sent as an empty guid
            // string through orEmpty rather than omitted.
            api.update(item.id, ProposalApi.UpdateProposal(
                accountId = item.accountId,
                driverId = item.driverId,
                proposalType = item.proposalType,
                action = item.action,
                handledStatus = item.handledStatus,
                oldHosStatusGuid = item.oldHosStatus?.guid.orEmpty(),
                newHosStatusGuid = item.newHosStatus?.guid.orEmpty(),
                updateDateTimeUtc = item.updateDateTimeUtc
            ))
        }
    }

}
