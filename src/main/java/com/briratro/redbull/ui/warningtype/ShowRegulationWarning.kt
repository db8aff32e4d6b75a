/*
 * Warning with a message and a changeable show-dialog flag that starts true.
 */
package com.briratro.redbull.ui.warningtype

class ShowRegulationWarning constructor(
        val warning: String,
        var isShowDialog: Boolean = true
) : WarningType {

    override fun getWarningMessage() : String {
        return warning
    }
}
