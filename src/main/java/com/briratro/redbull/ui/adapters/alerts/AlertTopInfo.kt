/*
 * Holds one page type's alert count; diffing identifies items by page type only.
 */
package com.briratro.redbull.ui.adapters.alerts

import com.telmera.eld.data.model.GenericDiff

data class AlertTopInfo(
    val alertPageType: AlertPageType,
    val numberOfAlert: Int = 0
) : GenericDiff {
    override val compareId: Any
        get() = alertPageType
}
