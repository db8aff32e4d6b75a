/*
 * Carries a message as a WarningType, with an isShowDialog flag initially set to true.
 */
package com.briratro.redbull.ui.warningtype

class ShowUnMetRequirmentWarning constructor(
        val warning: String,
        var isShowDialog: Boolean = true
) : WarningType {

    override fun getWarningMessage() : String {
        return warning
    }
}
