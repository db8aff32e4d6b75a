/*
 * Callback that hands back an Inspection when a save click occurs.
 */
package com.briratro.redbull.ui.listeners

import com.briratro.redbull.model.Inspection

interface VehicleSummaryListener {
    fun onSavedClick(inspection: Inspection)
}
