/*
 * Shows a day's status changes as a RecyclerView timeline where each row can be expanded into an
 * edit form. Existing entries (Item.Status) and slots for new ones (Item.Placeholder) use separate
 * layouts but share one form, filled by bindBaseViewHolder from the item's values and the
 * adapter's rule flags, drivers and timezone. Click handlers are attached once per holder in
 * onCreateViewHolder and look up the current item through adapterPosition when clicked. Edit, add
 * and cancel clicks only report a position to StatusInteractionListener, and the expandedPosition
 * property decides which single row shows its expanded form. Save reads the form back into a
 * StatusChangeUIData and passes it to addStatusClicked for placeholders or to updateStatusClicked
 * for existing statuses.
 */
package com.briratro.redbull.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isDrivingOrValidSDC
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.extensions.showIf
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.utilities.minute
import com.briratro.redbull.utilities.minutes
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.UiUtilsWrapper
import com.briratro.redbull.utilities.connectButtons
import com.briratro.redbull.utilities.setChangeListener
import com.briratro.redbull.utilities.setOnItemSelectedListener
import com.briratro.redbull.utilities.withDriverTimezone
import com.google.android.material.textfield.TextInputLayout

import kotlin.math.ceil
import kotlin.properties.Delegates

import org.joda.time.DateTime

/**
 * The ruleset flags, drivers and timezone are vars that are only read while a row is bound, so a
 * change to them reaches only rows that are bound afterwards.
 */
class StatusChangeEditableListAdapter(
    val selectedDate: DateTime,
    var availableDrivers: List<CoDriverHOSHistory> = emptyList(),
    var driverTimezone: DriverTimezone? = null,
    var isELD: Boolean = false,
    var hasPersonalUseRule: Boolean = false,
    var hasYardMovesRule: Boolean = false,
    var hasCycleReset: Boolean = false,
    var isOilfieldRuleset: Boolean = false,
    var hasMandatoryBreakRule: Boolean = false,
    var hasOffDutySplits: Boolean = false,
    var hasUnregulatedDriving: Boolean = false,
    private val uiUtilsWrapper: UiUtilsWrapper,
    private val statusInteractionListener: StatusInteractionListener
) : ListAdapter<StatusChangeEditableListAdapter.Item, RecyclerView.ViewHolder>(ItemDiff()) {

    companion object {
        /**
         * Value of expandedPosition when no row is expanded.
         */
        private const val POSITION_NONE = -1
        private const val TYPE_STATUS = 1
        /**
         * View type for Item.Placeholder; onCreateViewHolder handles every type other than
         * TYPE_STATUS as a placeholder.
         */
        private const val TYPE_PLACEHOLDER = 0

        /**
         * Upper bound on the trailer references, shipping references and co-drivers in one form;
         * the add buttons are disabled once a list reaches it.
         */
        private const val MAX_PREFERENCE_NUMBER = 3
    }

    /**
     * Both the old row and the new row are notified, so the previously expanded row rebinds
     * collapsed and the new one rebinds expanded. POSITION_NONE is skipped because it is not a
     * real row.
     */
    var expandedPosition: Int by Delegates.observable(POSITION_NONE) { _, old, new ->
        if (old != POSITION_NONE) {
            notifyItemChanged(old)
        }
        if (new != POSITION_NONE) {
            notifyItemChanged(new)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The `when` is exhaustive over the sealed Item class, so adding a new Item subclass
        // forces a view type to be chosen here.
        return when (getItem(position)) {
            is Item.Status -> TYPE_STATUS
            is Item.Placeholder -> TYPE_PLACEHOLDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val baseViewHolder = when (viewType) {
            TYPE_STATUS -> {
                val statusView =
                    inflater.inflate(R.layout.status_change_editable_item_status, parent, false)
                val statusViewHolder = StatusViewHolder(statusView)

                // Edit and cancel both report the same position, so expandStatusClicked has to
                // decide whether the row opens or closes.
                val collapseButtons = listOf(
                    statusViewHolder.editButton,
                    statusViewHolder.cancelButton
                )

                collapseButtons.forEach {
                    it.setOnClickListener {
                        // adapterPosition is read when the click happens, not when the holder is
                        // created, because the holder is recycled across positions.
                        statusInteractionListener.expandStatusClicked(statusViewHolder.adapterPosition)
                    }
                }

                statusViewHolder
            }
            else -> {
                val placeholderView = inflater.inflate(
                    R.layout.status_change_editable_item_placeholder,
                    parent,
                    false
                )

                val placeholderViewHolder = PlaceholderViewHolder(placeholderView)

                // On placeholder rows, add opens the form and cancel closes it, both through the
                // same position callback.
                val collapseButtons = listOf(
                    placeholderViewHolder.addButton,
                    placeholderViewHolder.cancelButton,
                )

                collapseButtons.forEach {
                    it.setOnClickListener {
                        statusInteractionListener.expandStatusClicked(placeholderViewHolder.adapterPosition)
                    }
                }

                placeholderViewHolder
            }
        }

        // The AM and PM toggles are linked once per holder because the pairing does not depend on
        // the bound item; binding only sets which of them is checked.
        listOf(baseViewHolder.amToggle, baseViewHolder.pmToggle).connectButtons()

        baseViewHolder.saveButton.setOnClickListener {
            save(baseViewHolder, baseViewHolder.adapterPosition)
        }

        return baseViewHolder
    }

    /**
     * Placeholders send the allowed range and the typed time text so the listener can place the
     * new status. Existing statuses send only the original StatusChange and the edited data,
     * because their time fields are disabled in bindStatusViewHolder.
     */
    private fun save(holder: BaseViewHolder, position: Int) {
        val startTimeAllowedRange = getItem(position).startTimeAllowedRange
        val startTimeText = createStartTimeText(holder)
        val data = createStatusChangeUIData(holder)

        when (holder) {
            is PlaceholderViewHolder -> {
                statusInteractionListener.addStatusClicked(
                    data,
                    startTimeAllowedRange,
                    startTimeText,
                    selectedDate
                )
            }
            is StatusViewHolder -> {
                val statusChange = (getItem(position) as Item.Status).statusChange
                statusInteractionListener.updateStatusClicked(statusChange, data)
            }
        }
    }

    /**
     * Builds the time from the raw field text without validation; for example, hours "07", minutes
     * "05" and AM checked give "07:05 AM".
     */
    private fun createStartTimeText(holder: BaseViewHolder): String {
        val hours = holder.hours.text.toString()
        val minutes = holder.minutes.text.toString()
        val amPm = if (holder.amToggle.isChecked) "AM" else "PM"
        return String.format("%s:%s %s", hours, minutes, amPm)
    }

    private fun createStatusChangeUIData(holder: BaseViewHolder): StatusChangeUIData {
        // Focus moves to the comment field before any field is read.
        holder.comment.requestFocus()
        val context = holder.itemView.context

        // Spinners hold display strings, so each code is found again by comparing the selected
        // text with the resolved string resources. first throws if no entry's text matches the
        // selection.
        val statusCodesToStrings = StatusSelectorManager.getStatusToStringResDictionary()
        val selectedStatusString = holder.editableStatus.selectedItem as String
        val statusCode =
            statusCodesToStrings.entries.first { context.getString(it.value) == selectedStatusString }.key
        val subStatusCodesToStrings =
            StatusSelectorManager.getSubStatusToStringResDictionary(statusCode)
        val selectedSubStatusString = holder.editableSubStatus.selectedItem as String
        val subStatusCode = subStatusCodesToStrings.entries
            .first { context.getString(it.value) == selectedSubStatusString }.key

        val shippingDocs = holder.location.text.toString()
        val trailers =
            (holder.trailerList.adapter as ReferenceAdapter).referencesList.asIterable().toList()
        val shippingInfo =
            (holder.shippingList.adapter as ReferenceAdapter).referencesList.toList()
        // Main driver and co-drivers come from the DriverSelectionAdapter that bindBaseViewHolder
        // installed; empty co-driver slots (null) are dropped.
        val selectedDriver =
            (holder.driverList.adapter as DriverSelectionAdapter).getSelectedMainDriver()
        val selectedCoDrivers =
            (holder.driverList.adapter as DriverSelectionAdapter).getSelectedCoDrivers()
                .filterNotNull()
        val coDriverComment = holder.coDriverComment.text.toString()
        val comment = holder.comment.text.toString()

        return StatusChangeUIData(
            statusCode.toByte(),
            subStatusCode.toShort(),
            shippingDocs,
            trailers,
            shippingInfo,
            selectedDriver,
            selectedCoDrivers,
            coDriverComment,
            comment
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StatusViewHolder) {
            bindStatusViewHolder(holder, position)
        } else if (holder is PlaceholderViewHolder) {
            bindPlaceholderViewHolder(holder, position)
        }
    }

    /**
     * isStatusEditable is true only when the status is neither driving, a special driving
     * condition, nor unregulated driving. Comments are locked only for unregulated driving, and
     * references are locked only for driving.
     */
    private fun bindStatusViewHolder(holder: StatusViewHolder, position: Int) {
        val item = getItem(position) as Item.Status

        val isKnownInvalidSpecialDriving =
            item.statusChange.isSpecialDrivingCondition ||
                item.statusChange.isUnregulatedDriving
        val isDrivingOrValidSDC = item.statusChange.isDrivingOrValidSDC
        // The no-connection icon appears only on user-generated special-driving or
        // unregulated-driving entries.
        val showNoConnectionIcon =
            isKnownInvalidSpecialDriving && item.statusChange.isUserGenerated

        val isUnregulatedDriving = item.statusChange.isUnregulatedDriving
        val isDriving = item.statusChange.isDriving
        val isSpecialOrUnregulated =
            item.statusChange.isSpecialDrivingCondition || isUnregulatedDriving
        val isStatusEditable = !isDriving && !isUnregulatedDriving && !isSpecialOrUnregulated
        val isCommentEditable = !isUnregulatedDriving
        val isReferencesEditable = !isDriving

        val statusChange = item.statusChange
        val startDateTimeUtc = statusChange.statusDateTimeUtc
        val trailerNumber = statusChange.trailerNumber.orEmpty()
        val shippingDocNumber = statusChange.shippingDocNumber.orEmpty()
        val address = statusChange.address
        val latitude = statusChange.latitude
        val longitude = statusChange.longitude
        val remark = statusChange.remark
        val isRemark = statusChange.isRemark
        val availableMainDrivers = availableDrivers
        val availableCoDrivers = statusChange.coDriverHOSHistoryList
        // Main drivers come first, so when a co-driver shares a coDriverId with a main driver, the
        // main driver's entry is the one kept.
        val availableMainAndCoDrivers =
            (availableMainDrivers + availableCoDrivers).distinctBy { it.coDriverId }
        // Preselects the first available driver as main driver, followed by this status's
        // co-drivers. first() throws NoSuchElementException when availableDrivers is empty, so
        // binding a status row requires at least one driver.
        val selectedDrivers =
            (listOf(availableDrivers.first()) + availableCoDrivers).distinctBy { it.coDriverId }
        val isLockedUserGeneratedSDC =
            item.statusChange.isSpecialDrivingCondition && item.statusChange.isUserGenerated
        // The special-or-unregulated flag is passed as isSpecialDriving, and the user-generated
        // SDC flag as wasSDCDisconnected, which controls connectionInfo.
        bindBaseViewHolder(
            holder,
            startDateTimeUtc,
            statusChange.statusCode,
            statusChange.subStatusCode,
            trailerNumber,
            shippingDocNumber,
            address,
            latitude,
            longitude,
            remark,
            isRemark,
            availableMainDrivers,
            availableMainAndCoDrivers,
            selectedDrivers,
            isDrivingOrValidSDC,
            isKnownInvalidSpecialDriving,
            isLockedUserGeneratedSDC,
            isStatusEditable,
            isCommentEditable,
            isReferencesEditable
        )

        // A locked row hides its edit button, so it cannot be expanded from the collapsed view.
        holder.editButton.visibility = if (item.isLocked) GONE else VISIBLE

        holder.lockIndicator.visibility = if (item.isLocked) VISIBLE else GONE
        holder.lockedInfo.visibility = if (item.isLocked) VISIBLE else GONE
        holder.noConnection.visibility = if (showNoConnectionIcon) VISIBLE else GONE

        // Collapsed time is shown in the driver's timezone, for example "02:30 PM".
        holder.time.text = startDateTimeUtc.withDriverTimezone(driverTimezone).toString("hh:mm a")
        holder.status.text =
            getStatusAndSubStatusString(holder.itemView.context, item.statusChange)

        holder.title.setText(R.string.edit_status_title)
        // An existing status keeps its start time, so the time fields and slider are disabled or
        // hidden and only the other fields can be edited.
        holder.hours.isEnabled = false
        holder.minutes.isEnabled = false
        holder.amToggle.isEnabled = false
        holder.pmToggle.isEnabled = false
        holder.timeSlider.isVisible = false
        holder.timeSliderRanges.isVisible = false
        holder.timeSubtitle.setText(R.string.disabled_time_subtitle)

    }

    private fun bindPlaceholderViewHolder(holder: PlaceholderViewHolder, position: Int) {
        // A new status starts at the earliest allowed time, so the time fields open at the start
        // of the range.
        val time = getItem(position).startTimeAllowedRange.first

        // Defaults are on duty, not driving, with no sub-status, empty references, no location and
        // no remark. availableDrivers fills all three driver lists, every special-driving flag is
        // false, and every part of the form is editable.
        bindBaseViewHolder(
            holder,
            time,
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING.toByte(),
            StatusSelectorManager.ONDUTY_NO_SUBSTATUS.toShort(),
            "", "", "", null, null, null, false,
            availableDrivers, availableDrivers, availableDrivers, false, false, false,
            isStatusEditable = true,
            isCommentEditable = true,
            isReferencesEditable = true
        )

        holder.title.setText(R.string.new_status_title)
        holder.hours.isEnabled = true
        holder.minutes.isEnabled = true
        holder.amToggle.isEnabled = true
        holder.pmToggle.isEnabled = true
        // The slider and subtitle are made visible again because placeholder holders can be
        // recycled between positions.
        holder.timeSlider.isVisible = true
        holder.timeSliderRanges.isVisible = true
        holder.timeSubtitle.isVisible = true
        holder.timeSubtitle.setText(R.string.enabled_time_subtitle)
    }

    private fun bindBaseViewHolder(
        holder: BaseViewHolder,
        startDateTimeUtc: DateTime,
        statusCode: Byte,
        subStatusCode: Short,
        trailerNumber: String,
        shippingDocNumber: String,
        address: String,
        latitude: Float?,
        longitude: Float?,
        remark: String?,
        isRemark: Boolean,
        availableMainDrivers: List<CoDriverHOSHistory>,
        availableCoDrivers: List<CoDriverHOSHistory>,
        selectedDrivers: List<CoDriverHOSHistory>,
        isDrivingOrValidSpecialDriving: Boolean,
        isSpecialDriving: Boolean,
        wasSDCDisconnected: Boolean,
        isStatusEditable: Boolean,
        isCommentEditable: Boolean,
        isReferencesEditable: Boolean
    ) = with(holder) {
        // The position comes from the holder and drives the range lookup, the timeline shape and
        // the expansion state.
        val context = itemView.context
        val position = adapterPosition
        val (startTimeRange, endTimeRange) = getItem(position).startTimeAllowedRange
        // Only the start time is shifted into the driver's timezone; the range labels below print
        // the range values as they are.
        val startDateTime =
            startDateTimeUtc.withDriverTimezone(driverTimezone)

        holder.hours.setText(startDateTime.toString("hh"))
        holder.minutes.setText(startDateTime.toString("mm"))

        holder.startOfRange.text = startTimeRange.toString("hh:mm a")
        holder.endOfRange.text = endTimeRange.toString("hh:mm a")

        holder.location.setText(uiUtilsWrapper.getLocationString(address, latitude, longitude, true))

        val statusCodesToStrings = StatusSelectorManager.getStatusToStringResDictionary()
        val subStatusCodesToStrings =
            StatusSelectorManager.getSubStatusToStringResDictionary(statusCode.toInt())

        val availableStatus =
            StatusSelectorManager.getAvailableStatusCodes(
                isDrivingOrValidSpecialDriving,
                hasPersonalUseRule,
                hasYardMovesRule,
                hasUnregulatedDriving = hasUnregulatedDriving
            )
        val availableStatusStrings =
            availableStatus.map { context.getString(statusCodesToStrings[it] ?: R.string.unknown_word) }
        // Spinner positions map to codes through this same list, so availableStatus[position] in
        // the listener returns the code that was shown at that position.
        val initialStatusIndex = availableStatus.indexOf(statusCode.toInt())

        val availableSubStatus =
            StatusSelectorManager.getAvailableSubStatusCodes(
                statusCode = statusCode.toInt(),
                isDrivingOrValidSpecialDriving = isDrivingOrValidSpecialDriving,
                isSpecialDriving = isSpecialDriving,
                hasCycleReset = hasCycleReset,
                isOilfieldRuleset = isOilfieldRuleset,
                hasMandatoryBreakRule = hasMandatoryBreakRule,
                hasOffDutySplits = hasOffDutySplits,
                hasPersonalUseRule = hasPersonalUseRule,
                hasYardMovesRule = hasYardMovesRule,
                hasUnregulatedDriving = hasUnregulatedDriving
            )
        val availableSubStatusStrings =
            availableSubStatus.map { context.getString(subStatusCodesToStrings[it] ?: R.string.unknown_word) }
        val initialSubStatusIndex = availableSubStatus.indexOf(subStatusCode.toInt())

        holder.editableStatus.adapter = ArrayAdapter(
            context,
            R.layout.spinner_list_item,
            availableStatusStrings
        )
        holder.editableStatus.setSelection(initialStatusIndex)
        holder.editableSubStatus.adapter = ArrayAdapter(
            context,
            R.layout.spinner_list_item,
            availableSubStatusStrings
        )
        holder.editableSubStatus.setSelection(initialSubStatusIndex)

        // Changing the status rebuilds the sub-status spinner for the new code and selects its
        // first entry, so no stale sub-status stays paired with it. ignoreFirstCall is set so the
        // callback Spinner delivers after the initial setSelection does not reset the bound
        // sub-status.
        holder.editableStatus.setOnItemSelectedListener(ignoreFirstCall = true) { _, _, position, _ ->
            val newStatus = availableStatus[position]
            val subStatuses = StatusSelectorManager.getSubStatusToStringResDictionary(newStatus)
            val availableSubStatuses =
                StatusSelectorManager.getAvailableSubStatusCodes(
                    newStatus,
                    isDrivingOrValidSpecialDriving,
                    isSpecialDriving,
                    hasCycleReset = hasCycleReset,
                    isOilfieldRuleset = isOilfieldRuleset,
                    hasMandatoryBreakRule = hasMandatoryBreakRule,
                    hasOffDutySplits = hasOffDutySplits,
                    hasPersonalUseRule = hasPersonalUseRule,
                    hasYardMovesRule = hasYardMovesRule,
                    hasUnregulatedDriving = hasUnregulatedDriving
                )
            holder.editableSubStatus.adapter = ArrayAdapter(
                context,
                R.layout.spinner_list_item,
                availableSubStatuses.map { context.getString(subStatuses[it] ?: R.string.unknown_word) })
            holder.editableSubStatus.setSelection(0)
        }

        holder.comment.setText(getComment(remark, isRemark))

        // References are stored as one space-separated string. dropWhile removes only leading
        // blanks, so "" becomes an empty list, while "A1  B2" keeps its inner empty entry.
        val trailerNumbers = trailerNumber.split(" ").dropWhile(String::isBlank).toMutableList()
        val trailerReferenceAdapter = ReferenceAdapter(
            referencesList = trailerNumbers,
            shouldValidateReference = isELD,
            referenceHint = R.string.enter_trailer_reference,
            acceptedCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            maxCharacters = 10
        ) { currentList ->
            holder.addTrailerButton.isEnabled =
                currentList.size < MAX_PREFERENCE_NUMBER && currentList.all { !it.isBlank() }
        }.apply {
            isEditable = isReferencesEditable
        }
        holder.trailerList.adapter = trailerReferenceAdapter

        val shippingReferenceNumbers =
            shippingDocNumber.split(" ").dropWhile(String::isBlank).toMutableList()
        val shippingReferenceAdapter = ReferenceAdapter(
            referencesList = shippingReferenceNumbers,
            shouldValidateReference = isELD,
            referenceHint = R.string.enter_shipping_reference,
            acceptedCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            maxCharacters = 40
        ) { currentList ->
            holder.addShippingButton.isEnabled =
                currentList.size < MAX_PREFERENCE_NUMBER && currentList.all { !it.isBlank() }
        }.apply {
            isEditable = isReferencesEditable
        }
        holder.shippingList.adapter = shippingReferenceAdapter

        // The main driver can be changed only when the status is editable, but co-drivers can
        // always be changed.
        val driverSelectionAdapter = DriverSelectionAdapter(
            availableMainDrivers = availableMainDrivers,
            availableCoDrivers = availableCoDrivers,
            selectedDrivers = selectedDrivers,
            isMainDriverEditable = isStatusEditable,
            isCoDriverEditable = true
        ) { mainDriver, coDrivers ->
            val allDrivers = listOf(mainDriver) + coDrivers
            // If only one distinct driver exists across both lists (compared by equality), there
            // is nobody to add, so the button is hidden. Otherwise it is enabled when there are
            // fewer than three co-drivers, no empty slot, and fewer selected drivers than
            // available ones. For example, main plus one co-driver (2) against 3 available enables
            // it.
            if ((availableMainDrivers + availableCoDrivers).distinct().size == 1) {
                holder.addCoDriverButton.visibility = GONE
            } else {
                holder.addCoDriverButton.isEnabled =
                    coDrivers.size < MAX_PREFERENCE_NUMBER &&
                        coDrivers.all { it != null } &&
                        (allDrivers.size < availableCoDrivers.size)

                holder.addCoDriverButton.visibility = VISIBLE
            }
        }
        holder.driverList.adapter = driverSelectionAdapter

        holder.addTrailerButton.setOnClickListener {
            trailerReferenceAdapter.addReference()
        }

        holder.addShippingButton.setOnClickListener {
            shippingReferenceAdapter.addReference()
        }

        holder.addCoDriverButton.setOnClickListener {
            driverSelectionAdapter.addCoDriver()
        }

        // For driving or valid special driving, the location is fixed and the co-driver comment is
        // enabled, but the co-driver comment stays hidden in every case.
        holder.location.isEnabled = !isDrivingOrValidSpecialDriving
        holder.coDriverComment.isEnabled = isDrivingOrValidSpecialDriving
        holder.coDriverComment.visibility = GONE
        holder.connectionInfo.visibility = if (wasSDCDisconnected) VISIBLE else GONE

        val steps = getStepsFromRange(startOfRange = startTimeRange, endOfRange = endTimeRange)
        // max is the last index, so every progress value indexes steps directly. For example, 25
        // steps give progress 0..24.
        holder.timeSlider.max = steps.size - 1
        holder.timeSlider.setChangeListener { _, progress, fromUser ->
            if (fromUser) {
                val newTime = steps[progress]
                holder.hours.setText(newTime.toString("hh"))
                holder.minutes.setText(newTime.toString("mm"))
                val isAM = newTime.toString("aa") == "AM"
                holder.amToggle.isChecked = isAM
                holder.pmToggle.isChecked = !isAM
            }
        }

        // The AM/PM toggles start from the timezone-adjusted start time.
        val isAM = startDateTime.toString("aa") == "AM"
        holder.amToggle.isChecked = isAM
        holder.pmToggle.isChecked = !isAM

        // Timeline shape and expansion depend on the position, so they are reapplied on every bind
        // of a recycled holder.
        adjustTimeline(holder, position)
        expandOrCollapse(holder, position)

        // Editability is applied after the child adapters are built; later list-change callbacks
        // can recompute the add buttons' enabled state.
        holder.comment.isEnabled = isCommentEditable
        holder.editableStatus.isEnabled = isStatusEditable
        holder.editableSubStatus.isEnabled = isStatusEditable
        holder.addCoDriverButton.showIf(isStatusEditable)

        holder.addTrailerButton.isEnabled = isReferencesEditable
        holder.addShippingButton.isEnabled = isReferencesEditable

        // Returning Unit keeps the expression-bodied `with` from returning the last assignment's
        // value.
        Unit
    }

    /**
     * Returns the slider stops from start to end, inclusive of both ends. The step size is the
     * first of 1, 5, 10, 15 and so on minutes that gives at most maxSteps intervals. For example,
     * 120 minutes needs 120 steps at 1 minute, which is too many, but 24 at 5 minutes, giving
     * start, +5, …, +115 and then end, for 25 stops.
     */
    private fun getStepsFromRange(
        maxSteps: Int = 100,
        startOfRange: DateTime,
        endOfRange: DateTime
    ): List<DateTime> {
        val diff = endOfRange.millis - startOfRange.millis

        // Step sizes: 1 minute, then 5, 10, 15... minutes; the first one giving at most maxSteps is used
        return generateSequence(
            1.minute
        ) { minMillis ->
            if (minMillis < 5.minutes) {
                5.minutes
            } else {
                // Growing by five minutes per step keeps step sizes at round values after the
                // first 1-minute try.
                minMillis + 5.minutes
            }
        }.first { minMillis ->
            ceil(diff.toFloat() / minMillis) <= maxSteps
        }.let { minMillis ->
            generateSequence(startOfRange) { range ->
                range.plusMillis(minMillis.toInt())
            }.takeWhile { range ->
                range < endOfRange
            }.plus(endOfRange).toList()
        }
    }

    /**
     * Expanded state lives only in expandedPosition, so a recycled holder always gets the state of
     * its current position.
     */
    private fun expandOrCollapse(holder: BaseViewHolder, position: Int) {
        if (expandedPosition == position) {
            holder.expandedContainer.visibility = VISIBLE
            holder.collapsedContainer.visibility = GONE
            holder.itemView.isSelected = true
        } else {
            holder.expandedContainer.visibility = GONE
            holder.collapsedContainer.visibility = VISIBLE
            holder.itemView.isSelected = false
        }
    }

    /**
     * Requires the row root to be a ConstraintLayout; the cast throws otherwise.
     */
    private fun adjustTimeline(holder: BaseViewHolder, position: Int) {
        val firstItem = position == 0
        val lastItem = itemCount - 1 == position

        val currentConstraintLayout = holder.itemView as ConstraintLayout
        with(ConstraintSet()) {
            clone(currentConstraintLayout)

            // Constraints are reset to span the full row each time, because a recycled holder
            // would otherwise keep the trimming from its previous position.
            clear(R.id.timeline, ConstraintSet.TOP)
            clear(R.id.timeline, ConstraintSet.BOTTOM)

            connect(R.id.timeline, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(
                R.id.timeline,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            // On the first row the line runs from the top to the circle. On the last row it runs
            // from the circle to the bottom. A single row gets both changes.
            if (firstItem) {
                connect(R.id.timeline, ConstraintSet.BOTTOM, R.id.circle, ConstraintSet.TOP)
            }

            if (lastItem) {
                connect(R.id.timeline, ConstraintSet.TOP, R.id.circle, ConstraintSet.BOTTOM)
            }

            applyTo(currentConstraintLayout)
        }
    }

    /**
     * Produces "<status> (<sub-status>)", with a blank sub-status string replaced by the "none"
     * resource string.
     */
    private fun getStatusAndSubStatusString(
        context: Context,
        statusChange: StatusChange
    ): String {
        val statusString = UIUtils.statusCodeToString(context, statusChange.statusCode.toInt())
        val subStatusString =
            StatusSelectorManager.subStatusCodeToString(context, statusChange.subStatusCode.toInt()).ifBlank {
                context.getString(R.string.substatus_none_mixed_case)
            }
        return "$statusString ($subStatusString)"
    }

    /**
     * Returns an empty string for null, and for a blank value that is not marked as a remark. A
     * blank value marked as a remark, such as "  ", is kept as it is.
     */
    private fun getComment(remark: String?, isRemark: Boolean): String =
        if (remark == null || (!isRemark && remark.isBlank())) "" else remark

    /**
     * Both checks return false, so DiffUtil treats every item of a new list as different, and each
     * submitted list rebinds all rows.
     */
    class ItemDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = false
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = false
    }

    /**
     * startTimeAllowedRange holds the earliest (first) and latest (second) allowed start. It sets
     * the range labels and the slider stops, and placeholders send it to addStatusClicked.
     */
    sealed class Item(
        val startTimeAllowedRange: Pair<DateTime, DateTime>
    ) {
        /**
         * isLocked hides the edit button and shows the lock indicator and the locked info.
         */
        class Status(
            val statusChange: StatusChange,
            val isLocked: Boolean,
            startTimeAllowedRange: Pair<DateTime, DateTime>
        ) : Item(startTimeAllowedRange)

        class Placeholder(startTimeAllowedRange: Pair<DateTime, DateTime>) :
            Item(startTimeAllowedRange)
    }

    class StatusViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.time)
        val status: TextView = itemView.findViewById(R.id.status)
        val editButton: View = itemView.findViewById(R.id.edit_button)
        val lockIndicator: View = itemView.findViewById(R.id.lock_indicator)
        val noConnection: View = itemView.findViewById(R.id.no_connection)
        val lockedInfo: View = itemView.findViewById(R.id.locked_info)
    }

    class PlaceholderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val addButton: View = itemView.findViewById(R.id.add_button)
    }

    /**
     * The adapter only reports actions here; expandedPosition must be set from outside for the
     * expansion to change.
     */
    interface StatusInteractionListener {
        fun expandStatusClicked(position: Int)
        fun addStatusClicked(
            updatedStatusChangeData: StatusChangeUIData,
            startTimeAllowedRange: Pair<DateTime, DateTime>,
            startTimeText: String,
            selectedDate: DateTime
        )

        fun updateStatusClicked(
            currentStatusChange: StatusChange,
            updatedStatusChangeData: StatusChangeUIData
        )
    }

    /**
     * Holds the form views that both layouts share. Each layout must contain every id, because a
     * view that is not found fails the non-null property when the holder is created.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startOfRange: TextView = itemView.findViewById(R.id.start_of_range)
        val endOfRange: TextView = itemView.findViewById(R.id.end_of_range)
        val hours: EditText = itemView.findViewById(R.id.hours)
        val minutes: EditText = itemView.findViewById(R.id.minutes)
        val timeErrorContainer: TextInputLayout = itemView.findViewById(R.id.time_error_container)
        val amToggle: ToggleButton = itemView.findViewById(R.id.am_toggle)
        val pmToggle: ToggleButton = itemView.findViewById(R.id.pm_toggle)
        val locationContainer: TextInputLayout = itemView.findViewById(R.id.location_container)
        val location: EditText = itemView.findViewById(R.id.location)
        val trailerList: RecyclerView = itemView.findViewById(R.id.trailer_list)
        val addTrailerButton: Button = itemView.findViewById(R.id.add_trailer_button)
        val shippingList: RecyclerView = itemView.findViewById(R.id.shipping_list)
        val addShippingButton: Button = itemView.findViewById(R.id.add_shipping_button)
        val driverList: RecyclerView = itemView.findViewById(R.id.driver_list)
        val addCoDriverButton: Button = itemView.findViewById(R.id.add_co_driver_button)
        val coDriverCommentContainer: TextInputLayout =
            itemView.findViewById(R.id.co_driver_comment_container)
        val coDriverComment: EditText = itemView.findViewById(R.id.co_driver_comment)
        val editableStatus: Spinner = itemView.findViewById(R.id.editable_status)
        val editableSubStatus: Spinner = itemView.findViewById(R.id.editable_sub_status)
        val commentContainer: TextInputLayout = itemView.findViewById(R.id.comment_container)
        val comment: EditText = itemView.findViewById(R.id.comment)
        val collapsedContainer: View = itemView.findViewById(R.id.collapsed_container)
        val expandedContainer: View = itemView.findViewById(R.id.expanded_container)
        val cancelButton: View = itemView.findViewById(R.id.cancel_button)
        val title: TextView = itemView.findViewById(R.id.title)
        val timeSubtitle: TextView = itemView.findViewById(R.id.time_subtitle)
        val timeSlider: SeekBar = itemView.findViewById(R.id.time_slider)
        val timeSliderRanges: View = itemView.findViewById(R.id.time_slider_ranges)
        val saveButton: Button = itemView.findViewById(R.id.save_button)
        val connectionInfo: TextView = itemView.findViewById(R.id.connection_info)
    }
}
