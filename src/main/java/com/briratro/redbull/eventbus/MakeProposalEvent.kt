package com.briratro.redbull.eventbus

import com.briratro.redbull.model.StatusChange

/**
 * Event to make a proposal of driver status change
 *
 */
data class MakeProposalEvent(val fromDriverId: Int,
                             val oldStatusChange: StatusChange?,
                             val statusChange: StatusChange?,
                             val toDriverId: Int,
                             val remark: String?)
