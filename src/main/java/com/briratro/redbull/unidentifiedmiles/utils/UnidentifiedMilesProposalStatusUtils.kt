/*
 * Sorts the driver and vehicle accept and reject statuses two ways: accepted versus rejected, and
 * by-driver versus by-vehicle. Each of these four statuses falls on exactly one side of each
 * split.
 */
package com.briratro.redbull.unidentifiedmiles.utils

object UnidentifiedMilesProposalStatusUtils {

    /**
     * A null status gives false here and in the three checks below, and so do Pending, MarkAsDone,
     * AcceptByForce and Resolved.
     */
    fun isAcceptedStatus(unIdentifiedMilesProposalStatus: UnidentifiedMilesProposalStatus?) : Boolean {
        return unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.AcceptByDriver
                || unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.AcceptByVehicle
    }

    fun isRejectedStatus(unIdentifiedMilesProposalStatus: UnidentifiedMilesProposalStatus?) : Boolean {
        return unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.RejectByDriver
                || unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.RejectByVehicle
    }

    /**
     * For example, AcceptByDriver is both accepted and by-driver, while RejectByVehicle is both
     * rejected and by-vehicle.
     */
    fun isByDriverUnIdentifiedMiles(unIdentifiedMilesProposalStatus: UnidentifiedMilesProposalStatus?): Boolean {
        return unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.AcceptByDriver
                || unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.RejectByDriver
    }

    fun isByVehicleUnIdentifiedMiles(unIdentifiedMilesProposalStatus: UnidentifiedMilesProposalStatus?): Boolean {
        return unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.AcceptByVehicle
                || unIdentifiedMilesProposalStatus == UnidentifiedMilesProposalStatus.RejectByVehicle
    }
}
