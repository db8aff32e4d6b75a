/*
 * Builds proposals for status changes and raises the matching proposal alerts. A driver-to-driver
 * proposal is first saved and queued for upload through ProposalLocalChangeSaveUseCase. It then
 * gets an alert and, last, a status-change event. The companion functions for the admin cases only
 * create alerts. All alerts share one path that skips a proposal whose reference already has an
 * alert, saves the new alert and posts UPDATE_ALERTS on the default EventBus.
 */
package com.briratro.redbull.proposals.usecase

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.StatusProvider
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase
import com.briratro.redbull.status.usecase.editing.ProposalAlertMessageBuilder
import com.briratro.redbull.utilities.TimeProvider

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import timber.log.Timber

class MakeProposalUseCase @Inject constructor(
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val proposalLocalChangeSaveUseCase: ProposalLocalChangeSaveUseCase
) {
    /**
     * The proposer must be an active driver, because the !! on the driver lookup throws otherwise.
     * The proposal is stored and scheduled for sync before its alert is built, and the event for
     * toDriverId is created last with the same remark.
     */
    fun generateDriverToDriverProposal(
        fromDriverId: Int, oldStatus: StatusChange, statusChange: StatusChange,
        toDriverId: Int, remark: String
    ) {
        val fromDriver = ActiveDrivers.getInstance().getDriver(fromDriverId)
        val di = fromDriver!!.driverInfo
        // Account and proposer names come from the proposing driver. The start is the new status's
        // time and the end comes from getStatusEndDate.
        val proposal = Proposal(
            di.accountId, toDriverId, fromDriverId, di.driverFirstname, di.driverLastname,
            1, statusChange.statusDateTimeUtc, getStatusEndDate(fromDriverId, statusChange),
            1, statusChange.guid, oldStatus, statusChange
        )
        proposal.remark = remark
        proposalLocalChangeSaveUseCase.saveAndScheduleSync(proposal)
        generateAlertForDriverToDriverProposal(proposal)
        statusChangeEventUseCase.createEventForDriverToDriverProposal(statusChange, toDriverId, remark)
    }

    /**
     * The !! throws if the message builder returns null for these statuses and remark.
     */
    private fun generateAlertForDriverToDriverProposal(proposal: Proposal) {
        val subMessage = ProposalAlertMessageBuilder.buildDriverToDriverMessage(proposal.oldHosStatus, proposal.newHosStatus, proposal.remark)
        generateProposalAlertWithSubMessage(
            proposal,
            proposal.newHosStatus.statusDateTimeUtc, subMessage!!, "Generating alert for driver to driver proposal "
        )
    }

    companion object {
        /**
         * Looks up the status after a point one minute past this status's start. For a status
         * starting at 10:00 the lookup time is 10:01, and if the provider returns a status
         * starting at 10:30, then 10:30 becomes the end. With no such status the current server
         * time is used, and a null server time throws.
         */
        fun getStatusEndDate(driverId: Int, statusChange: StatusChange): DateTime {
            val statusProvider = StatusProvider(driverId.toLong())
            val filterTime = statusChange.statusDateTimeUtc.plusMinutes(1)
            val statusToUseForEndDate = statusProvider.getStatusAfterTime(filterTime)
            return if (statusToUseForEndDate == null) {
                TimeProvider.getInstance().serverTime!!
            } else statusToUseForEndDate.statusDateTimeUtc!!
        }

        /**
         * Alert for the admin new-status case, where the sub-message is built from the new status
         * alone.
         */
        fun generateAlertForAdminNewStatusProposal(proposal: Proposal) {
            val subMessage = ProposalAlertMessageBuilder.buildAdminAddStatusMessage(proposal.newHosStatus)
            generateProposalAlertWithSubMessage(
                proposal,
                proposal.newHosStatus.statusDateTimeUtc, subMessage!!, "Generating alert for proposal for new status from admin "
            )
        }

        /**
         * Same as the new-status alert, except the sub-message also carries the old status and the
         * remark.
         */
        fun generateAlertForAdminEditStatusProposal(proposal: Proposal) {
            val subMessage = ProposalAlertMessageBuilder.buildAdminEditStatusMessage(proposal.oldHosStatus, proposal.newHosStatus, proposal.remark)
            generateProposalAlertWithSubMessage(
                proposal,
                proposal.newHosStatus.statusDateTimeUtc, subMessage!!, "Generating alert for proposal for status edit from admin "
            )
        }

        /**
         * Shared by all three alert paths. A null dateTimeOfStatus leaves the alert's dateTimeUtc
         * null.
         */
        private fun generateProposalAlertWithSubMessage(
            proposal: Proposal, dateTimeOfStatus: DateTime?,
            subMessage: String, logMessage: String
        ) {
            val alertDbAccessor = AlertDbAccessor()
            // There is at most one alert per proposal reference. When one already exists, nothing
            // is saved or posted.
            val alert = alertDbAccessor.getAlertForReference(proposal.referenceId)
            if (alert == null) {
                Timber.i("%s %s", logMessage, proposal)
                // A missing name is replaced by a single space so the formatted message never
                // contains null.
                val firstName = if (proposal.proposerFirstName != null) proposal.proposerFirstName else " "
                val lastName = if (proposal.proposerLastName != null) proposal.proposerLastName else " "
                val context = BaseApplication.getAppContext()
                // The headline joins the proposer name, the proposed word, the target driver's
                // name and the "a" word. It ends with new-status text when action is 0, or
                // status-edit text for any other action.
                val alertBuilder = Alert.Builder()
                    .alertType(AlertType.PROPOSAL)
                    .timestamp(System.currentTimeMillis())
                    .dateTimeUtc(dateTimeOfStatus?.toString())
                    .driverId(proposal.driverId!!)
                    .message(
                        String.format(
                            "%s %s %s %s %s", firstName + " " + lastName,
                            context.getString(R.string.proposed_word),
                            ActiveDrivers.getInstance().getDriverName(proposal.driverId!!),
                            context.getString(R.string.a_word),
                            if (proposal.action == 0) context.getString(R.string.new_status) else context.getString(R.string.status_edit)
                        )
                    )
                    .subMessage(subMessage)
                    .refId(proposal.referenceId)
                    .dismissible(true)
                alertDbAccessor.save(alertBuilder.build())
                // Posted only after the save, so listeners that reload alerts find the new one.
                EventBus.getDefault().post(EventBusCodes.Codes.UPDATE_ALERTS)
            }
        }
    }
}
