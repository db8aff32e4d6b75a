/*
 * WarningType holding its message plus a mutable dialog flag, true by default.
 */
package com.briratro.redbull.ui.warningtype

class ShowProposalWarning constructor(
        val warning: String,
        var isShowDialog: Boolean = true) : WarningType {

    override fun getWarningMessage() : String {
        return warning
    }
}
