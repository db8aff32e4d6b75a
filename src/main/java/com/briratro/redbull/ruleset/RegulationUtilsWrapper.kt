package com.briratro.redbull.ruleset

import android.content.Context

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * This class is a wrapper for RegulationUtils. It allows to inject RegulationUtils in classes
 * instead of calling static methods of RegulationUtils directly.
 */
@Singleton
class RegulationUtilsWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rulesetLogicFactory: RulesetLogicFactory,
    private val activeVehicle: ActiveVehicle,
    private val alertDbAccess: AlertDbAccessor,
    private val eventBus: EventBus
) {

    /**
     * This method creates a regulation object for the driver and configuration
     * @param driver
     * @param driverConfiguration
     * @param violationHolderProcessor object used to log violations
     *
     * @return Regulation
     */
    fun createRegulation(
        driver: Driver,
        driverConfiguration: DriverConfiguration,
        violationHolderProcessor: ViolationHolderProcessor
    ): Regulation {
        // Delegates to the static factory, passing the injected context and collaborators so
        // callers need not supply them.
        return RegulationUtils.createRegulation(
            context,
            driver,
            driverConfiguration,
            violationHolderProcessor,
            rulesetLogicFactory,
            activeVehicle,
            alertDbAccess,
            eventBus
        )

    }

    /**
     * This method creates a regulation object for evaluating a proposal.
     * @param proposal
     * @param proposedStatuses
     * @param driverId
     *
     * @return Regulation
     */
    fun createRegulationToEvaluateProposal(
        proposal: Proposal,
        proposedStatuses: ArrayList<StatusChange>,
        driverId: Int
    ): Regulation? {
        return RegulationUtils.createRegulationToEvaluateProposal(
            context,
            proposal,
            proposedStatuses,
            driverId,
            rulesetLogicFactory,
            activeVehicle,
            alertDbAccess,
            eventBus
        )
    }

    /**
     * This method creates a regulation object for evaluating edited statuses.
     * @param editedStatuses
     * @param statusEndDate
     * @param driverId
     * @return Regulation
     */
    fun createRegulationToEvaluateEditedStatus(
        editedStatuses: List<StatusChange>,
        statusEndDate: DateTime,
        driverId: Int
    ): Regulation {
        return RegulationUtils.createRegulationToEvaluateEditedStatus(
            context,
            editedStatuses,
            statusEndDate,
            driverId,
            rulesetLogicFactory,
            activeVehicle,
            alertDbAccess,
            eventBus
        )
    }

    /**
     * This method creates a regulation object for checking Driving Time.
     * @param proposedStatuses
     * @param endTime
     * @return Regulation
     */
    fun createRegulationToEvaluateDrivingTime(
        proposedStatuses: List<StatusChange>,
        endTime: DateTime
    ): Regulation {
        return RegulationUtils.createRegulationToEvaluateDrivingTime(
            context,
            proposedStatuses,
            endTime,
            rulesetLogicFactory,
            activeVehicle,
            alertDbAccess,
            eventBus
        )
    }


    /**
     * True for driving (2), on-duty yard moves (3/301), on-duty unregulated driving (3/307) and
     * off-duty personal use (1/106).
     */
    fun isDrivingOrSdcStatus(status: Int, subStatus: Int): Boolean {
        return isDriving(status) ||
                isOnDutyYardMoves(status, subStatus) ||
                isOnDutyUnregulatedDriving(status, subStatus) ||
                isOffDutyPersonalUse(status, subStatus)
    }

    /**
     * A null status is never driving.
     */
    fun isDriving(status: StatusChange?): Boolean {
        return status != null && status.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING
    }

    /**
     * A null status is neither on duty nor driving.
     */
    fun isOnDutyOrDriving(status: StatusChange?): Boolean {
        return status != null && isOnDutyOrDriving(status.statusCode.toInt())
    }

    fun isOffDutyOrSB(status: StatusChange?): Boolean {
        return if (status != null) isOffDutyOrSB(status.statusCode.toInt()) else false
    }

    // status code 2: driving
    fun isDriving(status: Int): Boolean {
        return status == ClassConstants.STATUS_CODE_DRIVING
    }

    // status codes 1, 4 and 11 count as off duty or sleeper berth
    fun isOffDutyOrSB(statusCode: Int): Boolean {
        return (statusCode == ClassConstants.STATUS_CODE_OFF_DUTY
          || statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH
          || statusCode == ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME)
    }

    fun isOffDutyPersonalUse(status: Int, subStatus: Int) : Boolean {
        // Personal use is off duty (1) with sub-status 106. It also satisfies isOffDutyOrSB.
        return status == ClassConstants.STATUS_CODE_OFF_DUTY &&
                subStatus == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt()
    }

    // status code 3: on duty
    fun isOnDuty(statusCode: Int): Boolean {
        // Yard moves and unregulated driving also have status 3, so they count as on duty here.
        return statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
    }

    fun isOnDutyOrDriving(statusCode: Int): Boolean {
        return isOnDuty(statusCode) || isDriving(statusCode)
    }

    fun isOnDutyUnregulatedDriving(status: Int, subStatus: Int) : Boolean {
        // Unregulated driving is on duty (3) with sub-status 307.
        return status == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING &&
                subStatus == StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING
    }

    fun isOnDutyYardMoves(status: Int, subStatus: Int) : Boolean {
        // Yard moves are on duty (3) with sub-status 301.
        return status == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING &&
                subStatus == StatusSelectorManager.ONDUTY_YARD_MOVE
    }
}
