/*
 * Holds, for each duty status, the sub statuses the dashboard offers, keyed by sub status code,
 * and keeps track of which one is selected. Each subclass is a singleton object that builds its
 * map once, so the selection flags inside its StatusSelector values last between calls and are
 * shared by every caller. getDataWith moves the selection to one key. The two dictionary methods
 * turn the same map into code-to-string-resource lookups for display. Because mapOf keeps
 * insertion order, iterating any map follows the order in which its entries are listed.
 */
package com.briratro.redbull.ui.dashboard.models

import com.briratro.redbull.R
import com.briratro.redbull.model.Codes

/**
 * Each value's statusKey repeats its map key. Keep the two equal, because getDataWith matches on
 * statusKey and never on the map key.
 */
sealed class SubStatusSelector(val map: Map<Int, StatusSelector>) {

    /**
     * Whole-hundred keys get the shared "none" label in place of their own title. For example, a
     * key of 200 maps to substatus_none_mixed_case, while a key of 205 maps to that entry's
     * titleId.
     */
    fun getSubStatusToStringResDictionary(): Map<Int, Int> =
        map.mapValues { if (it.key.hasNoSubStatus()) R.string.substatus_none_mixed_case else it.value.titleId }

    /**
     * Unlike the dictionary above, this keeps every key, whole-hundred ones included, and each key
     * maps to its own titleId. The plain status entry therefore shows its status title, such as
     * substatus_off_duty.
     */
    fun getSubStatusesWithoutNoSubStatus(): Map<Int, Int> =
        map.mapValues { it.value.titleId }

    // Keys that are a whole hundred (100, 200, ...) stand for the status without a sub status
    private fun Int.hasNoSubStatus(): Boolean = this % 100 == 0

    /**
     * Moves the selection to the entry whose statusKey equals selectedKey and returns the same,
     * now changed, map. For example, if A is selected and B is passed, B is selected, two entries
     * are then selected, and A is unselected. If no entry matches and just one other entry was
     * already selected, that entry stays selected. If no entry matches and two or more were
     * selected, all of them are unselected.
     */
    fun getDataWith(selectedKey: Int): Map<Int, StatusSelector> {
        // Selecting first and pruning afterwards means an entry that is already selected and is
        // passed again is left as it is.
        map.values.forEach {
            if (it.statusKey == selectedKey) it.select()
        }
        val selectedMap = map.filter { it.value.isSelected }
        // Entries are pruned only when more than one is selected, so a single leftover selection
        // is never cleared here.
        if (selectedMap.size > 1) {
            selectedMap.forEach {
                if (it.value.statusKey != selectedKey) it.value.unSelect()
            }
        }
        return map
    }

    /**
     * Uses seven entries. The personal-use key comes from a Codes constant converted with toInt,
     * and that value is used for both the map key and the statusKey.
     */
    object OffDuty : SubStatusSelector(
        mapOf(
            StatusSelectorManager.OFFDUTY_NO_SUBSTATUS to StatusSelector(
                R.string.substatus_off_duty,
                R.drawable.none_empty,
                R.drawable.none_blue,
                StatusSelectorManager.OFFDUTY_NO_SUBSTATUS
            ),
            StatusSelectorManager.OFFDUTY_DAILY_RESET to StatusSelector(
                R.string.substatus_daily_reset_mixed_case,
                R.drawable.daily_reset,
                R.drawable.daily_reset_active,
                StatusSelectorManager.OFFDUTY_DAILY_RESET
            ),
            StatusSelectorManager.OFFDUTY_CYCLE_RESET to StatusSelector(
                R.string.substatus_cycle_reset_mixed_case,
                R.drawable.cycle_empty,
                R.drawable.cycle_blue,
                StatusSelectorManager.OFFDUTY_CYCLE_RESET
            ),
            StatusSelectorManager.OFFDUTY_WAITING_TIME to StatusSelector(
                R.string.substatus_waiting_time_mixed_case,
                R.drawable.waiting_time,
                R.drawable.waiting_time_active_w,
                StatusSelectorManager.OFFDUTY_WAITING_TIME
            ),
            StatusSelectorManager.OFFDUTY_BREAK_30 to StatusSelector(
                R.string.substatus_30_minutes_break_mixed_case,
                R.drawable.thirty_minute_break,
                R.drawable.thirty_minute_break_active,
                StatusSelectorManager.OFFDUTY_BREAK_30
            ),
            Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt() to StatusSelector(
                R.string.substatus_off_duty_personal,
                R.drawable.ic_icon_personal_unselected,
                R.drawable.ic_icon_personal_selected,
                Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt()
            ),
            StatusSelectorManager.OFFDUTY_SPLIT to StatusSelector(
                R.string.substatus_split_break_mixed_case,
                R.drawable.split_break_white,
                R.drawable.split_break_blue,
                StatusSelectorManager.OFFDUTY_SPLIT
            )
        )
    )

    /**
     * Has five entries. It has no waiting-time or personal-use entry, unlike OffDuty.
     */
    object SleepBerth : SubStatusSelector(
        mapOf(
            StatusSelectorManager.SLEEPER_NO_SUBSTATUS to StatusSelector(
                R.string.substatus_sleeper_berth,
                R.drawable.none_empty,
                R.drawable.none_blue,
                StatusSelectorManager.SLEEPER_NO_SUBSTATUS
            ),
            StatusSelectorManager.SLEEPER_DAILY_RESET to StatusSelector(
                R.string.substatus_daily_reset_mixed_case,
                R.drawable.daily_reset,
                R.drawable.daily_reset_active,
                StatusSelectorManager.SLEEPER_DAILY_RESET
            ),
            StatusSelectorManager.SLEEPER_CYCLE_RESET to StatusSelector(
                R.string.substatus_cycle_reset_mixed_case,
                R.drawable.cycle_empty,
                R.drawable.cycle_blue,
                StatusSelectorManager.SLEEPER_CYCLE_RESET
            ),
            StatusSelectorManager.SLEEPER_BREAK_30 to StatusSelector(
                R.string.substatus_30_minutes_break_mixed_case,
                R.drawable.thirty_minute_break,
                R.drawable.thirty_minute_break_active,
                StatusSelectorManager.SLEEPER_BREAK_30
            ),
            StatusSelectorManager.SLEEPER_SPLIT to StatusSelector(
                R.string.substatus_split_break_mixed_case,
                R.drawable.split_break_white,
                R.drawable.split_break_blue,
                StatusSelectorManager.SLEEPER_SPLIT
            )
        )
    )

    /**
     * Sets up the on-duty sub statuses, including yard moves, fueling, inspection, loading and
     * unloading, each with an unselected and a selected icon.
     */
    object OnDuty : SubStatusSelector(
        mapOf(
            StatusSelectorManager.ONDUTY_NO_SUBSTATUS to StatusSelector(
                R.string.substatus_on_duty,
                R.drawable.none_empty,
                R.drawable.none_blue,
                StatusSelectorManager.ONDUTY_NO_SUBSTATUS
            ),
            StatusSelectorManager.ONDUTY_YARD_MOVE to StatusSelector(
                R.string.substatus_yard_moves_mixed_case,
                R.drawable.ic_icon_yardmoves_unselected,
                R.drawable.ic_icon_yardmoves_selected,
                StatusSelectorManager.ONDUTY_YARD_MOVE
            ),
            StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING to StatusSelector(
                R.string.substatus_unregulated_driving,
                R.drawable.ic_unregulated_driving,
                R.drawable.ic_unregulated_driving_selected,
                StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING
            ),
            StatusSelectorManager.ONDUTY_FUELING to StatusSelector(
                R.string.substatus_fueling_mixed_case,
                R.drawable.fuelling,
                R.drawable.fuelling_active,
                StatusSelectorManager.ONDUTY_FUELING
            ),
            StatusSelectorManager.ONDUTY_INSPECTION to StatusSelector(
                R.string.substatus_inspection_mixed_case,
                R.drawable.vehicle_inspection,
                R.drawable.vehicle_inspection_active,
                StatusSelectorManager.ONDUTY_INSPECTION
            ),
            StatusSelectorManager.ONDUTY_LOADING to StatusSelector(
                R.string.substatus_loading_mixed_case,
                R.drawable.loading,
                R.drawable.loading_active,
                StatusSelectorManager.ONDUTY_LOADING
            ),
            StatusSelectorManager.ONDUTY_UNLOADING to StatusSelector(
                R.string.substatus_unloading_mixed_case,
                R.drawable.unloading,
                R.drawable.unloading_active,
                StatusSelectorManager.ONDUTY_UNLOADING
            ),
            StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING to StatusSelector(
                R.string.substatus_unregulated_driving,
                R.drawable.ic_unregulated_driving,
                R.drawable.ic_unregulated_driving_selected,
                StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING
            )
        )
    )

    /**
     * Has only the no-sub-status entry, so getDataWith can select nothing else for driving.
     */
    object Driving : SubStatusSelector(
        mapOf(
            StatusSelectorManager.DRIVING_NO_SUBSTATUS to StatusSelector(
                R.string.event_type_status_driving,
                R.drawable.none_empty,
                R.drawable.none_blue,
                StatusSelectorManager.DRIVING_NO_SUBSTATUS
            )
        )
    )
}
