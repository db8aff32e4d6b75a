/*
 * Shows a log of status changes as rows, each with the time in the driver's time zone, the status
 * and sub status, the location, the vehicle, trailers, shipping references, co-drivers and remark,
 * and a placeholder string for any empty field. At most one row is expanded, chosen by
 * expandedPosition, and each row compares that value with its own position when it is bound.
 * Assigning expandedPosition redraws every row. A row click only reports the row's adapter
 * position to clickedListener, so the owner has to set expandedPosition itself. The diff callback
 * reports every item as different, so each submitted list rebinds all rows.
 */
package com.briratro.redbull.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.R
import com.briratro.redbull.databinding.StatusChangeListItemBinding
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.UiUtilsWrapper

import kotlin.properties.Delegates

class StatusChangeListAdapter(
        private var driverTimeZoneName:String,
        private val clickedListener: (Int) -> Unit,
        private val uiUtilsWrapper: UiUtilsWrapper
) : ListAdapter<StatusChange, StatusChangeListAdapter.StatusChangeViewHolder>(StatusChangeDiff()) {
    companion object{
        /**
         * Equals -1, which the row binder reads as "collapse all rows" rather than as a real
         * position.
         */
        private const val POSITION_NONE = RecyclerView.NO_POSITION
    }

    /**
     * The observer runs on every assignment, even when the new value equals the old one, so
     * setting the same position still redraws every row.
     */
    var expandedPosition by Delegates.observable(POSITION_NONE) { property, oldValue, newValue ->
        // items will be redrawn on each change by brute force
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusChangeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StatusChangeListItemBinding.inflate(inflater, parent, false)

        return StatusChangeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatusChangeViewHolder, position: Int) {
        val item: StatusChange = getItem(position)
        // Rows read expandedPosition only while being bound, which is why its setter must force
        // every row to rebind.
        holder.binding(driverTimeZoneName, expandedPosition, item, clickedListener, uiUtilsWrapper)
    }

    /**
     * Because areItemsTheSame is always false, DiffUtil treats each old item as removed and each
     * new item as inserted, so areContentsTheSame is never reached for a matching pair.
     */
    class StatusChangeDiff : DiffUtil.ItemCallback<StatusChange>() {
        override fun areItemsTheSame(oldItem: StatusChange, newItem: StatusChange): Boolean {
            return false // always refresh items when new list is set
        }

        override fun areContentsTheSame(oldItem: StatusChange, newItem: StatusChange): Boolean {
            return false // always replace whole list
        }
    }

    class StatusChangeViewHolder(val binding: StatusChangeListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun binding(driverTimeZoneName: String, expandedPosition: Int, statusChange: StatusChange, clickedListener: (Int) -> Unit, uiUtilsWrapper: UiUtilsWrapper) {
            val context = itemView.context

            with(itemView) {
                setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows later moves; a holder that is no longer attached to the adapter
                    // reports RecyclerView.NO_POSITION.
                    clickedListener(bindingAdapterPosition)
                }
            }

            with(binding) {
                time.text = getTimeString(statusChange, driverTimeZoneName)
                status.text = getStatusString(context, statusChange)
                noConnection.visibility = if (wasSDCDisconnected(statusChange)) View.VISIBLE else View.GONE
                location.text = uiUtilsWrapper.getLocationString(statusChange.address, statusChange.latitude, statusChange.longitude)
                vehicle.text = getVehicle(context, statusChange)
                trailers.text = getTrailers(context, statusChange)
                shippingReferences.text = getShippingReferences(context, statusChange)
                coDrivers.text = getCoDrivers(context, statusChange)
                comment.text = getComment(context, statusChange)

                // A bound row's position is never -1, so only the expanded row takes the first
                // branch. With expandedPosition 2, row 2 shows the up arrow and details and is
                // selected and activated, while row 0 is collapsed and neither. With -1 every row
                // is collapsed but stays activated, so the activated state tells "nothing
                // expanded" apart from "another row expanded".
                when (expandedPosition) {
                    bindingAdapterPosition -> {
                        // this item is expanded
                        setDrawableEnd(binding.status, R.drawable.ic_keyboard_arrow_up_24dp_wrapped)
                        expandedContainer.show()
                        itemView.isSelected = true
                        itemView.isActivated = true
                    }
                    RecyclerView.NO_POSITION -> {
                        // no item expanded now (collapsing all items)
                        setDrawableEnd(binding.status, R.drawable.ic_keyboard_arrow_down_24dp_wrapped)
                        expandedContainer.gone()
                        itemView.isSelected = false
                        itemView.isActivated = true
                    }
                    else -> {
                        // this item not expanded (but it's not collapsing all items)
                        setDrawableEnd(binding.status, R.drawable.ic_keyboard_arrow_down_24dp_wrapped)
                        expandedContainer.gone()
                        itemView.isSelected = false
                        itemView.isActivated = false
                    }
                }
            }
        }

        private fun getTimeString(statusChange: StatusChange, driverTimeZoneName: String): String {
            // Converts the UTC instant into a calendar in the driver's time zone before
            // formatting, so the shown time follows that zone rather than the device's.
            val timeLocal = DateUtils.utcMillisToDriverLocalCalendar(
                    statusChange.statusDateTimeUtc.millis,
                    driverTimeZoneName
            )
            return DateUtils.driverLocalCalendarToTimeDisplayStringStatusLog(
                    timeLocal,
                    driverTimeZoneName
            )
        }

        /**
         * Builds "status (sub status)"; when the sub status text is blank, the
         * substatus_none_mixed_case string goes inside the parentheses instead.
         */
        private fun getStatusString(context: Context, statusChange: StatusChange) =
                UIUtils.statusCodeToString(context, statusChange.statusCode.toInt()) +
                        " " + StatusSelectorManager.subStatusCodeToString(context, statusChange.subStatusCode.toInt()).let { if (it.isBlank()) context.getString(R.string.substatus_none_mixed_case) else it }.let { "($it)" }

        private fun wasSDCDisconnected(statusChange: StatusChange): Boolean {
            // The no-connection marker appears only when the change is both a special driving
            // condition and user generated.
            return statusChange.isSpecialDrivingCondition && statusChange.isUserGenerated
        }

        private fun getVehicle(context: Context, statusChange: StatusChange) =
                if (statusChange.truckNumber.let { it == null || it.isBlank() }) context.getString(R.string.no_vehicle)
                else statusChange.truckNumber

        private fun getTrailers(context: Context, statusChange: StatusChange) =
                statusChange.separatedTrailers.joinToString("\n").let { if (it.isNullOrBlank()) null else it } ?: context.getString(R.string.no_trailer)

        private fun getShippingReferences(context: Context, statusChange: StatusChange) =
                statusChange.separatedShippingRefs.joinToString("\n").let { if (it.isNullOrBlank()) null else it } ?: context.getString(R.string.no_shipping_reference)

        private fun getCoDrivers(context: Context, statusChange: StatusChange) =
                statusChange.coDriverHOSHistoryList.joinToString("\n", transform = CoDriverHOSHistory::getFullName).let { if (it.isNullOrBlank()) null else it } ?: context.getString(R.string.no_co_driver)

        private fun getComment(context: Context, statusChange: StatusChange) =
                statusChange.remark.let {
                    // A null remark always shows no_remark. A blank remark is kept only when
                    // isRemark is true, so a blank remark with isRemark false also shows
                    // no_remark.
                    if (it == null) null
                    else
                        if (statusChange.isRemark || it.isNotBlank()) it
                        else null
                } ?: context.getString(R.string.no_remark)

        /**
         * Places the arrow at the relative end, which is the left side in right-to-left layouts.
         * Passing 0 for the other three sides removes any start, top or bottom drawable.
         */
        private fun setDrawableEnd(textView: TextView, @DrawableRes drawableEndResId: Int): Unit = textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEndResId, 0)
    }

}
