/*
 * Wraps a fixed message string and returns it as a WarningType.
 */
package com.briratro.redbull.ui.warningtype

class DefaultWarning(private val warningMessage: String) : WarningType {
    override fun getWarningMessage() : String {
        return warningMessage
    }

}
