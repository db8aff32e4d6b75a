/*
 * Shows one editable row per driver in a RecyclerView: row 0 holds the main driver and each later
 * row holds a co-driver or an empty slot, each picked from a spinner. The rows' picks live in one
 * mutable list, currentSelections, which every bind, spinner pick, remove click and addCoDriver
 * call reads or changes. After each change the adapter reports the main driver and co-driver list
 * to selectedDriversUpdated and rebinds every row, because each row's choices leave out drivers
 * picked in the other rows.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.databinding.DriverSelectionListItemBinding
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.extensions.showIf
import com.briratro.redbull.utilities.setOnItemSelectedListener

class DriverSelectionAdapter(
        availableMainDrivers: List<CoDriverHOSHistory>,
        availableCoDrivers: List<CoDriverHOSHistory>,
        selectedDrivers: List<CoDriverHOSHistory?>,
        private val isMainDriverEditable: Boolean,
        private val isCoDriverEditable: Boolean,
        private val selectedDriversUpdated:
            (CoDriverHOSHistory, List<CoDriverHOSHistory?>) -> Unit
): RecyclerView.Adapter<DriverSelectionAdapter.DriverSelectionViewHolder>() {

    sealed class Selection {
        /**
         * Two selections are equal when their drivers share coDriverId, and hashCode matches that,
         * so list subtraction, distinct and indexOf treat the same driver as one entry; a
         * DriverSelection never equals EmptySelection.
         */
        data class DriverSelection(val driver: CoDriverHOSHistory): Selection() {

            override fun toString() = driver.fullName

            override fun equals(other: Any?) = when (other) {
                is DriverSelection -> this.driver.coDriverId == other.driver.coDriverId
                else -> other is DriverSelection
            }

            override fun hashCode() = this.driver.coDriverId
        }

        /**
         * A single object, so every empty co-driver slot is the same value and collapses to one
         * entry under distinct.
         */
        object EmptySelection: Selection() { override fun toString() = "No Selection" }
    }

    class DriverSelectionViewHolder(val itemBinding: DriverSelectionListItemBinding):
            RecyclerView.ViewHolder(itemBinding.root)

    private val availableMainDriverSelections: List<Selection> =
            availableMainDrivers.map { Selection.DriverSelection(it) }
    private val availableCoDriverSelections =
            availableCoDrivers.map { Selection.DriverSelection(it) } + Selection.EmptySelection
    /**
     * Index 0 is the main driver and a null entry becomes EmptySelection; the first entry must be
     * non-null because getSelectedMainDriver casts it.
     */
    private val currentSelections =
        selectedDrivers.map { if (it != null) Selection.DriverSelection(it) else Selection.EmptySelection }.toMutableList()

    fun getSelectedMainDriver() = (currentSelections.first() as Selection.DriverSelection).driver
    /**
     * Empty rows come back as null, so the list has one entry per co-driver row; rows [A, B,
     * Empty] give [B, null].
     */
    fun getSelectedCoDrivers() = currentSelections.drop(1)
            .map { if (it is Selection.DriverSelection) it.driver else null }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Reports the starting picks as soon as the adapter is attached, before the user changes
        // anything.
        this.selectedDriversUpdated(this.getSelectedMainDriver(), this.getSelectedCoDrivers())
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DriverSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DriverSelectionListItemBinding.inflate(inflater, parent, false)
        val holder = DriverSelectionViewHolder(itemBinding)

        // the row's index is looked up on each click, as rows shift when entries are removed
        itemBinding.removeButton.setOnClickListener {
            this.currentSelections.removeAt(holder.bindingAdapterPosition)
            this.selectedDriversUpdated(this.getSelectedMainDriver(), this.getSelectedCoDrivers())
            // Every row is rebound so the removed driver reappears in the other rows' spinners.
            this.notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(holder: DriverSelectionViewHolder, position: Int) {
        val selection = this.currentSelections[position]

        // offer every entry not already chosen in another row
        val availableSelections: List<Selection>
        val selectionUpdated: (Int, Selection) -> Unit

        if (position == 0) {
            holder.itemBinding.driverType.setText(R.string.main_driver)
            // The main row can't be removed, and its choices hold no EmptySelection, so it can't
            // be cleared either.
            holder.itemBinding.removeButton.showIf(false)

            availableSelections = this.availableMainDriverSelections -
                    (this.currentSelections.distinct() - selection).toSet()
            selectionUpdated = this::updateMainDriver
        } else {
            holder.itemBinding.driverType.setText(R.string.codriver_word)
            holder.itemBinding.removeButton.showIf(this.isCoDriverEditable)

            // EmptySelection is kept out of the excluded set so "No Selection" stays offered in
            // every co-driver row. With rows [A, B, Empty] and co-drivers [A, B, C, Empty], row 1
            // excludes only A and gets [B, C, Empty].
            availableSelections = this.availableCoDriverSelections -
                    (this.currentSelections.distinct() - selection - Selection.EmptySelection).toSet()
            selectionUpdated = this::updateCoDriver
        }

        // The match is by coDriverId, because the choice list holds different objects from the
        // row's own selection.
        val selectionIndex = availableSelections.indexOf(selection)
        val adapter = ArrayAdapter(holder.itemView.context, R.layout.spinner_list_item, availableSelections)
        with (holder.itemBinding.driverSpinner) {
            this.onItemSelectedListener = null // remove previous listener without triggering it
            this.adapter = adapter
            this.setSelection(selectionIndex) // without triggering listener
            // The row's position is read when an item is picked, not when the row is bound.
            this.setOnItemSelectedListener(true) { _, _, i, _ -> selectionUpdated(holder.adapterPosition, availableSelections[i]) }
        }
        // The main driver's row follows isMainDriverEditable and each co-driver row isCoDriverEditable.
        holder.itemBinding.driverSpinner.isEnabled =
            if (position == 0) this.isMainDriverEditable else this.isCoDriverEditable
    }

    // a new main driver resets the co-driver rows to every available co-driver except the main driver
    private fun updateMainDriver(index: Int, newSelection: Selection) {
        currentSelections.clear()
        // The index is the main row's position, 0, which is the only valid insert index into the
        // just-cleared list.
        currentSelections.add(index, newSelection)
        // Earlier co-driver picks are discarded. With co-drivers [A, B, Empty] and new main driver
        // A, the rows become [A, B].
        currentSelections.addAll(availableCoDriverSelections - newSelection - Selection.EmptySelection)

        this.selectedDriversUpdated(this.getSelectedMainDriver(), this.getSelectedCoDrivers())
        this.notifyDataSetChanged()
    }

    private fun updateCoDriver(index: Int, newSelection: Selection) {
        // Duplicates aren't checked here, because the spinner offers only drivers that aren't
        // chosen in other rows.
        currentSelections[index] = newSelection

        this.selectedDriversUpdated(this.getSelectedMainDriver(), this.getSelectedCoDrivers())
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = this.currentSelections.count()

    fun addCoDriver() {
        // The new row starts empty and is reported as a null co-driver until a driver is picked.
        currentSelections.add(Selection.EmptySelection)
        this.selectedDriversUpdated(this.getSelectedMainDriver(), this.getSelectedCoDrivers())
        this.notifyDataSetChanged()
    }
}
