/*
 * Maps each proposal status to a fixed integer refId and back. getByRefId scans every value in
 * turn and returns null for an unknown id, so callers must handle the missing case.
 */
package com.briratro.redbull.unidentifiedmiles.utils

enum class UnidentifiedMilesProposalStatus(val refId: Int) {
    Pending(0),
    AcceptByDriver(1),
    RejectByDriver(2),
    MarkAsDone(3),
    AcceptByForce(4),
    AcceptByVehicle(5),
    RejectByVehicle(6),
    Resolved(7);

    companion object {

        fun getByRefId(value: Int): UnidentifiedMilesProposalStatus? {
            for (item in values()) {
                if (item.refId == value) {
                    return item
                }
            }

            return null
        }
    }


}
