/*
 * Shows a list of Event records in a RecyclerView, one row per event, with a summary line and a
 * detail area that opens and closes on tap. onBindViewHolder fills every row from the event, using
 * helper methods for the date, location, shipping references and co-drivers. It also reads two
 * pieces of per-position state: a set of open positions and a flag array for shipping-reference
 * lists opened with "More". setEventsList replaces the data and resets both, so it must run before
 * rows bind. toggleExpand and setExpandedPosition change the set between binds.
 */
package com.briratro.redbull.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.R
import com.briratro.redbull.databinding.EventListRowBinding
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.events.CoDriverEventHistory
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.extensions.showIf
import com.briratro.redbull.utilities.EventUIUtils
import com.google.gson.Gson
import com.solnotro.eld.extensions.getAttributeColor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone

/**
 * Dates are formatted in the driver's time zone, and showInMPH is passed to
 * EventUIUtils.getOdometer for every row's odometer value.
 */
class EventListAdapter(
    private val eventUIUtils: EventUIUtils,
    private val driverTimezone: DriverTimezone,
    private var showInMPH: Boolean
) : RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {
    private var eventsList: List<Event> = emptyList()
    /**
     * The pattern gives a 12-hour clock time with an AM/PM marker, so 14:05 becomes "02:05 PM".
     * This one formatter is shared by all rows, and its time zone is set again on every bind
     * before use.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /**
     * Holds one flag per position in eventsList, set to true once that row's "More" link is
     * tapped. It is sized in setEventsList, so it is empty until a list is set.
     */
    private var eventsListShippingRefsExpanded = BooleanArray(0)
    /**
     * Holds the adapter positions whose detail area is open. It persists across binds so that
     * recycled holders reopen the right rows, and setEventsList clears it.
     */
    private var expandedPositionHashSet = HashSet<Int>()

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class EventViewHolder(val binding: EventListRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Flips the row between open and closed, with the set as the only record of which it is.
         * An open row rotates its arrow back from 180 to 0 degrees over 200 ms; a closed row
         * rotates it to 180 degrees over 300 ms. fillAfter keeps the arrow at its end angle. The
         * co-driver list and label open only for event types that shouldShowCoDrivers accepts.
         */
        fun toggleExpand(event: Event) {
            val expand: Boolean
            if (expandedPositionHashSet.contains(bindingAdapterPosition)) {
                expand = false
                val rotate = RotateAnimation(
                    180f,
                    0f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.duration = 200
                rotate.fillAfter = true
                binding.expandView.startAnimation(rotate)
                binding.parent.setBackgroundColor(
                    itemView.context.getAttributeColor(R.attr.background_primary)
                )
                expandedPositionHashSet.remove(bindingAdapterPosition)
            } else {
                expand = true
                val rotate = RotateAnimation(
                    0f,
                    180f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.duration = 300
                rotate.fillAfter = true
                binding.expandView.startAnimation(rotate)
                binding.parent.setBackgroundColor(
                    itemView.context.getAttributeColor(R.attr.background_primary)
                )
                expandedPositionHashSet.add(bindingAdapterPosition)
            }
            binding.expandedInfo.showIf(expand)
            binding.llCodrivers.showIf(expand && shouldShowCoDrivers(event))
            binding.codriversLabel.showIf(expand && shouldShowCoDrivers(event))
        }

    }

    /**
     * Marks a position as open and rebinds only that row. A position already in the set is
     * ignored, so no extra rebind happens. This method never closes a row.
     */
    fun setExpandedPosition(expandedPosition: Int) {
        if (!expandedPositionHashSet.contains(expandedPosition)) {
            expandedPositionHashSet.add(expandedPosition)
            notifyItemChanged(expandedPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val inflater = LayoutInflater.from(holder.itemView.context)
        val event: Event = eventsList[position]
        // The zone is looked up by name on each bind, so a change to driverTimezone.timezoneName
        // shows on the next bind. The shared dateFormat must be given this zone before
        // showEventLocationAndEngineHours formats the time.
        val dtZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(driverTimezone.timezoneName))
        dateFormat.timeZone = dtZone.toTimeZone()
        val binding = holder.binding


        // The whole event is serialized to JSON as the row's content description.
        binding.mainRow.contentDescription = Gson().toJson(event)
        showEventLocationAndEngineHours(event, holder)
        val eventOdometerValue = eventUIUtils.getOdometer(event.vehicleMiles, showInMPH)
        binding.tvEventOdometer.text = eventOdometerValue.toString()
        binding.tvEventOrigin.text = eventUIUtils.getEventOriginName(event)
        binding.tvEventType.text = eventUIUtils.getEventTypeName(event)
        binding.mainRow.isClickable = true
        // The listener captures the event from this bind, so a toggle always acts on the event
        // last bound to the holder.
        binding.mainRow.setOnClickListener {
            holder.toggleExpand(event)
        }
        // The dynamic lists are cleared before filling because recycled holders still hold child
        // views from the previous row.
        binding.llTrailers.removeAllViews()
        val separatedTrailers = event.separatedTrailers
        for (i in separatedTrailers.indices) {
            val trailerView: View = inflater.inflate(R.layout.simple_list_item, holder.binding.llTrailers, false)
            val trailerTextView = trailerView.findViewById<TextView>(android.R.id.text1)
            trailerTextView.text = separatedTrailers!![i]
            binding.llTrailers.addView(trailerView)
        }
        val separatedShippingRefs = event.separatedShippingRefs
        // Passes this row's More flag, which decides whether all references are shown or only the
        // first four.
        addShippingRefsToHolder(
            holder,
            separatedShippingRefs,
            inflater,
            eventsListShippingRefsExpanded[holder.bindingAdapterPosition]
        )
        addCoDriversToHolder(holder, event, inflater)
        binding.tvComment.text = event.annotation
        binding.tvEventCode.text = eventUIUtils.getEventCodeName(event)
        binding.tvSequenceID.text = event.sequenceId.toString()
        binding.tvEventRecordStatus.text = eventUIUtils.getEventRecordStatusName(event.recordStatus)
        val strDiagnosticMalfunctionCode = event.diagnosticMalfunctionCode
        if (event.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && strDiagnosticMalfunctionCode != null && strDiagnosticMalfunctionCode.isNotEmpty()) {
            binding.tvDiagnosticMalfunctionCode.text =
                eventUIUtils.getDiagnosticMalfunctionCodeName(strDiagnosticMalfunctionCode)
            binding.tvDiagnosticMalfunctionCode.show()
            binding.tvDiagnosticMalfunctionCodeLabel.show()
        } else {
            binding.tvDiagnosticMalfunctionCode.gone()
            binding.tvDiagnosticMalfunctionCodeLabel.gone()
        }
        // Reopens rows recorded as open, whether they were opened by toggleExpand, by
        // setExpandedPosition or before the holder was recycled.
        val shouldExpand: Boolean = expandedPositionHashSet.contains(holder.bindingAdapterPosition)

        if (shouldExpand) {
            binding.parent.setBackgroundColor(
                holder.itemView.context.getAttributeColor(R.attr.background_primary)
            )
            expandedPositionHashSet.add(holder.bindingAdapterPosition)
        } else {
            binding.expandView.show()
        }
        binding.expandedInfo.showIf(shouldExpand)
        binding.llCodrivers.showIf(shouldExpand && shouldShowCoDrivers(event))
        binding.codriversLabel.showIf(shouldExpand && shouldShowCoDrivers(event))
    }

    @SuppressLint("SetTextI18n")
    private fun showEventLocationAndEngineHours(event: Event, holder: EventViewHolder) {
        // A null location and an empty one both fall back to the location_unavailable string.
        val isDriverLocationAvailable = !event.driverLocation.isNullOrEmpty()
        val binding = holder.binding
        binding.tvEventDate.text = dateFormat.format(event.datetime.millis)
        // Shows one decimal place in the default locale, so 1234.56 becomes "1234.6".
        binding.tvEventEngineHours.text = String.format("%.1f", event.engineHours)
        binding.tvEventLocation.text =
            if (isDriverLocationAvailable) event.driverLocation
            else holder.itemView.context.getString(R.string.location_unavailable)
    }

    private fun addShippingRefsToHolder(
        holder: EventViewHolder,
        separatedShippingRefs: List<String>,
        layoutInflater: LayoutInflater,
        extended: Boolean
    ) {
        // Add only first 4 shipping ref numbers to UI and add "More" link to expand list.
        holder.binding.llShippingRefs.removeAllViews()
        // For example, 6 references that are not extended give 4 rows plus More, and 4 references
        // give 4 rows with no More. Once the row is extended, all 6 are shown.
        val endCountIndexToShowInList = if (extended || separatedShippingRefs.size <= 4) separatedShippingRefs.size else 4
        for (i in 0 until endCountIndexToShowInList) {
            val shippingRefView = layoutInflater.inflate(R.layout.simple_list_item, holder.binding.llShippingRefs, false)
            val shippingRefNumberView = shippingRefView.findViewById<TextView>(android.R.id.text1)
            shippingRefNumberView.text = separatedShippingRefs[i]
            holder.binding.llShippingRefs.addView(shippingRefView)
        }
        if (separatedShippingRefs.size > endCountIndexToShowInList) {
            val moreView = layoutInflater.inflate(R.layout.simple_list_item, holder.binding.llShippingRefs, false)
            val moreViewTextView = moreView.findViewById<TextView>(android.R.id.text1)
            moreViewTextView.text = holder.itemView.context.getString(R.string.more_word)
            moreViewTextView.setTextColor(
                holder.itemView.context.getAttributeColor(R.attr.info_color)
            )
            holder.binding.llShippingRefs.addView(moreView)
            // Tapping More sets this position's flag and rebinds the row. The row then takes the
            // extended branch and shows no More link. The flag lasts until setEventsList replaces
            // the array.
            moreView.setOnClickListener {
                eventsListShippingRefsExpanded[holder.bindingAdapterPosition] = true
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    private fun addCoDriversToHolder(holder: EventViewHolder, event: Event, layoutInflater: LayoutInflater) {
        // Co-drivers are filled in only for the event types that also show the co-driver section.
        // For other types the list is not touched here, and onBindViewHolder hides it.
        if (!shouldShowCoDrivers(event)) {
            return
        }
        var codriverEventHistoryList = event.coDriverEventHistoryList
        if (codriverEventHistoryList == null) {
            return
        }
        val coDriverEventHistory: CoDriverEventHistory
        // The placeholder is added to the event's own list, so later binds find a non-empty list
        // and show the placeholder as an ordinary entry.
        if (codriverEventHistoryList.isEmpty()) {
            // Add "no co-driver" to UI.
            coDriverEventHistory = CoDriverEventHistory()
            coDriverEventHistory.firstName = holder.itemView.context.resources.getString(R.string.no_codriver)
            codriverEventHistoryList.add(coDriverEventHistory)
        }
        holder.binding.llCodrivers.removeAllViews()
        for (i in codriverEventHistoryList.indices) {
            val codriverView = layoutInflater.inflate(R.layout.simple_list_item, holder.binding.llCodrivers, false)
            val codriverTextView = codriverView.findViewById<TextView>(android.R.id.text1)
            codriverTextView.text = codriverEventHistoryList[i]!!.fullName
            holder.binding.llCodrivers.addView(codriverView)
        }
    }

    /**
     * Status, intermediate log and special driving circumstances events are the only types whose
     * rows show co-drivers.
     */
    private fun shouldShowCoDrivers(event: Event): Boolean {
        return event.type == ELDConstants.STATUS_EVENT_TYPE ||
                event.type == ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE ||
                event.type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    /**
     * Replaces the data and resets the per-position state: the More flags get a new all-false
     * array of the new size, and no row stays open. Only the first eventsList.size positions are
     * reported as changed.
     */
    fun setEventsList(eventsList: List<Event> = emptyList()) {
        this.eventsList = eventsList
        eventsListShippingRefsExpanded = BooleanArray(eventsList.size)
        expandedPositionHashSet = HashSet<Int>()
        notifyItemRangeChanged(0, eventsList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listRow = EventListRowBinding.inflate(inflater, parent, false)
        return EventViewHolder(listRow)
    }
}
