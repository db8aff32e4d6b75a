/*
 * Drives the row of duty-status selectors: it keeps a mutable list of StatusSelector objects and
 * rebinds them whenever their state, sub status badge or icon animation changes. Selecting driving
 * marks every other entry not selected. Selecting any other status also disables driving unless
 * demo mode is on. Replacing the list keeps the entry marked SELECTED in the new list, or falls
 * back to off duty. switchToStatus changes the selection, clears every badge and then puts a badge
 * back on the chosen status only. The extension functions at the end map a status and sub status
 * pair to a badge drawable, where 0 means no badge.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.annotation.MainThread
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.databinding.StatusSelectorViewBinding
import com.briratro.redbull.model.Codes
import com.briratro.redbull.ui.adapters.diagnostic.GenericDiffUtil
import com.briratro.redbull.ui.dashboard.holders.StatusSelectorViewHolder
import com.briratro.redbull.ui.dashboard.listeners.StatusClickListener
import com.briratro.redbull.ui.dashboard.models.StatusSelector
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.dashboard.models.StatusSelectorState
import com.briratro.redbull.viewmodel.UiStatus

import timber.log.Timber

/**
 * RecyclerView.Adapter for status selector views.
 */
class StatusViewAdapter(
        private val statusClickListener: StatusClickListener,
        private val isDemoMode: Boolean = false
) : RecyclerView.Adapter<StatusSelectorViewHolder>() {
    /**
     * animation and statusCodeToAnimate are handed to every holder on each bind and are changed
     * only through animateIcon.
     */
    private var animation: Animation? = null
    private val statusSelectors: MutableList<StatusSelector> = ArrayList()
    private var statusCodeToAnimate: Int = 0
    /**
     * Written only by setSubStatusBadge, so it holds the sub status of the last UiStatus passed
     * there.
     */
    var currentSubStatus: Int = 0
        private set
    private var currentSubStatusResourceId: Int = 0

    override fun getItemCount(): Int {
        return statusSelectors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = StatusSelectorViewBinding.inflate(inflater, parent, false)
        return StatusSelectorViewHolder(view)
    }

    override fun onBindViewHolder(holder: StatusSelectorViewHolder, position: Int) {
        val statusSelector = statusSelectors[position]
        holder.bindData(StatusSelectorData(
                statusSelector,
                getStatusClickListener(statusSelector),
                animation,
                statusCodeToAnimate
        ))
    }

    /**
     * Rewrites the state of every selector and notifies each position. For example, with on duty
     * as the key and demo mode off, on duty becomes SELECTED, driving becomes DISABLED and the
     * rest become NOT_SELECTED.
     */
    private fun refreshStatusStates(statusKey: Int) {
        if (statusKey == ClassConstants.STATUS_CODE_DRIVING) {
            statusSelectors.forEachIndexed { index, statusSelector ->
                statusSelector.state = if (statusSelector.statusKey == statusKey) StatusSelectorState.SELECTED else StatusSelectorState.NOT_SELECTED
                notifyItemChanged(index)
            }
        } else {
            statusSelectors.forEachIndexed { index, statusSelector ->
                statusSelector.state = if (statusSelector.statusKey == statusKey) {
                    StatusSelectorState.SELECTED
                } else {
                    if (statusSelector.statusKey == ClassConstants.STATUS_CODE_DRIVING && !isDemoMode) {
                        StatusSelectorState.DISABLED
                    } else {
                        StatusSelectorState.NOT_SELECTED
                    }
                }
                notifyItemChanged(index)
            }
        }

        // Key 0 matches no selector (unless a selector uses key 0), so index 0 is forced to
        // SELECTED; this needs a non-empty list, and the log message reads index 0 as off duty.
        if (statusKey == 0) {
            Timber.e("Unspecified Status - displaying off duty")
            statusSelectors[0].state = StatusSelectorState.SELECTED
            notifyItemChanged(0)
        }
    }

    @MainThread
    fun setStatusSelectorList(newStatusSelectors: List<StatusSelector>) {
        // The diff is computed before the list is cleared, since the current list is passed in as
        // its old side.
        val result = DiffUtil.calculateDiff(GenericDiffUtil(statusSelectors, newStatusSelectors))
        statusSelectors.clear()
        statusSelectors.addAll(newStatusSelectors)
        result.dispatchUpdatesTo(this)
        // This reads the replaced list, so the selection comes from whichever new entry arrives
        // marked SELECTED, or falls back to off duty when none is.
        getCurrentStatus()?.let {
            refreshStatusStates(it)
        } ?: refreshStatusStates(ClassConstants.STATUS_CODE_OFF_DUTY)
    }

    fun switchToStatus(uiStatus: UiStatus) {
        // This order matters: switchToStatus clears every badge, and only then is the badge for
        // the new sub status placed on the main status entry.
        switchToStatus(uiStatus.statusKey)
        setSubStatusBadge(uiStatus)
    }

    private fun switchToStatus(statusKey: Int) {
        refreshStatusStates(statusKey)
        clearSubStatusBadges()
    }

    /**
     * Returns the first SELECTED entry's key, or null when none is selected.
     */
    fun getCurrentStatus(): Int? {
        return statusSelectors.firstOrNull {
            it.state == StatusSelectorState.SELECTED
        }?.statusKey
    }

    /**
     * Sets the badge on the entry whose key matches the main status and zeroes every other badge;
     * it leaves the selection as it is.
     */
    fun setSubStatusBadge(uiStatus: UiStatus) {
        val mainStatusKey = uiStatus.statusKey
        currentSubStatus = uiStatus.subStatusKey
        currentSubStatusResourceId = uiStatus.getCurrentSubStatusIconResId()

        statusSelectors.forEachIndexed { position, statusSelector ->
            statusSelector.subStatusResId = if (statusSelector.statusKey == mainStatusKey) currentSubStatusResourceId else 0
            notifyItemChanged(position)
        }
    }

    private fun clearSubStatusBadges() {
        statusSelectors.forEachIndexed { position, statusSelector ->
            statusSelector.subStatusResId = 0
            notifyItemChanged(position)
        }
    }

    fun animateIcon(animation: Animation?, statusCodeToAnimate: Int) {
        this.animation = animation
        this.statusCodeToAnimate = statusCodeToAnimate
        // Re-applies the current list so every item is rebound with the new animation settings.
        setStatusSelectorList(statusSelectors.toList())
    }

    private fun getStatusClickListener(statusSelector: StatusSelector): View.OnClickListener {
        return View.OnClickListener {
            // A click does nothing when the entry is DISABLED or the listener refuses the change.
            // Otherwise it reports the status, updates selection locally and leaves existing
            // badges as they are.
            if (statusSelector.state != StatusSelectorState.DISABLED &&
                    statusClickListener.shouldAllowStatusChange()
            ) {
                statusClickListener.statusClicked(statusSelector.statusKey)
                refreshStatusStates(statusSelector.statusKey)
            }
        }
    }
}

fun UiStatus.getCurrentSubStatusIconResId(): Int {
    // Status keys: 1 off duty, 4 sleeper berth, 3 on duty not driving
    val isOffDutyStatus = this.statusKey == ClassConstants.STATUS_CODE_OFF_DUTY
    // Off duty also counts as a rest period, so an off duty sub status other than personal use or
    // waiting time falls through to the table it shares with sleeper berth.
    val isRestPeriodStatus = isOffDutyStatus
            || this.statusKey == ClassConstants.STATUS_CODE_SLEEPER_BERTH
    val isOnDutyNotDrivingStatus = this.statusKey == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING

    return when {
        // The off duty only badges are checked first, so they win over the shared rest period
        // table.
        isOffDutyStatus && subStatusKey == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt() -> R.drawable.badge_personal
        isOffDutyStatus && subStatusKey == StatusSelectorManager.OFFDUTY_WAITING_TIME -> R.drawable.badge_waiting_time
        isRestPeriodStatus -> getImageOfStatusOffDutyOrSleeperBerth(subStatusKey)
        isOnDutyNotDrivingStatus -> getImageOfStatusOnDutyNotDriving(subStatusKey)
        else -> 0
    }
}

// Each pair holds the off duty and the sleeper berth variant of the same sub status
private fun getImageOfStatusOffDutyOrSleeperBerth(subStatus: Int): Int = when (subStatus) {
    // Any sub status not listed here gives 0, which clears the badge.
    StatusSelectorManager.OFFDUTY_SPLIT, StatusSelectorManager.SLEEPER_SPLIT -> R.drawable.badge_split_break_white
    StatusSelectorManager.OFFDUTY_CYCLE_RESET, StatusSelectorManager.SLEEPER_CYCLE_RESET -> R.drawable.badge_cycle_reset
    StatusSelectorManager.OFFDUTY_DAILY_RESET, StatusSelectorManager.SLEEPER_DAILY_RESET -> R.drawable.badge_daily_reset
    StatusSelectorManager.OFFDUTY_BREAK_30, StatusSelectorManager.SLEEPER_BREAK_30 -> R.drawable.badge_thirty_minute_break
    else -> 0
}

private fun getImageOfStatusOnDutyNotDriving(subStatus: Int): Int = when (subStatus) {
    // Only on duty not driving sub statuses are mapped; any other value gives 0, so no badge is
    // shown.
    StatusSelectorManager.ONDUTY_YARD_MOVE -> R.drawable.badge_ym
    StatusSelectorManager.ONDUTY_FUELING -> R.drawable.badge_fueling
    StatusSelectorManager.ONDUTY_INSPECTION -> R.drawable.badge_inspection
    StatusSelectorManager.ONDUTY_LOADING -> R.drawable.badge_loading
    StatusSelectorManager.ONDUTY_UNLOADING -> R.drawable.badge_unloading
    StatusSelectorManager.ONDUTY_UNREGULATED_DRIVING -> R.drawable.badge_unregulated_driving
    else -> 0
}
