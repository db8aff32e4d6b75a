/*
 * Defines indicator kinds, each with a color resource, a label and the tags DiagnosticIndicator
 * picks between; only the name kind takes its label from its argument.
 */
package com.briratro.redbull.ui.models.diagnostic

import com.briratro.redbull.R

sealed class IndicatorInfo(val color: Int, val text: String) {
    /**
     * All three subclasses override these empty defaults.
     */
    open val activeTag = ""
    open val inactiveTag = ""

    object DiagnosticInfo : IndicatorInfo(R.color.warning_orange, "D") {
        override val activeTag = "persistent_indicator_diagnostic_active"
        override val inactiveTag = "persistent_indicator_diagnostic_inactive"
    }

    object MalfunctionInfo : IndicatorInfo(R.color.negative_red, "M") {
        override val activeTag = "persistent_indicator_malfunction_active"
        override val inactiveTag = "persistent_indicator_malfunction_inactive"
    }

    class NameIndicatorInfo(val name: String) : IndicatorInfo(R.color.secondary_grey, name) {
        /**
         * Active and inactive share one tag, so enabled doesn't change it.
         */
        private val tag = "persistent_indicator_driver"
        override val activeTag = tag
        override val inactiveTag = tag
    }
}
