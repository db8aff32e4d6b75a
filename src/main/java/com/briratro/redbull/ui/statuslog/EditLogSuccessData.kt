/*
 * Bundles everything a successful edit-log load hands to the screen into one immutable value: the
 * driver's timezone, the rule flags, the selectable co-drivers and the editable status-change
 * rows.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter

/**
 * As a data class it gets value equality and copy, so two loads with equal fields compare equal.
 */
data class EditLogSuccessData(
    val driverTimezone: DriverTimezone,
    val isELD: Boolean,
    val hasPersonalUseRule: Boolean,
    val hasYardMovesRule: Boolean,
    val hasCycleReset: Boolean,
    val oilfieldRuleSet: Boolean,
    val hasMandatoryBreakRule: Boolean,
    val hasOffDutySplits: Boolean,
    val availableDrivers: List<CoDriverHOSHistory>,
    val editableStatusChanges: List<StatusChangeEditableListAdapter.Item>,
    val hasUnregulatedDriving: Boolean
)
