/*
 * Shows a checklist of inspection items, where each row has a "checked" switch and a "has defect"
 * switch bound to an InspectionAdapterEntity. Turning on "checked" enables the defect switch and
 * updates the entity. It also updates a running count, which the listener receives together with
 * whether every row is checked. Turning the defect switch on or off recolors the title and tells
 * the listener to add or remove that defect. Calling setInspection fills the entities from an
 * existing Inspection, marks them all checked and redraws the rows so they stop responding to
 * taps.
 */
package com.briratro.redbull.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.R
import com.briratro.redbull.databinding.NewInspectionChecklistRowBinding
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.ui.listeners.VehicleInspectionStatusChanged
import com.solnotro.eld.extensions.getAttributeColor

class NewInspectionAdapter(
    private val context: Context,
    private val inspections: ArrayList<InspectionAdapterEntity>,
    private val listener: VehicleInspectionStatusChanged
) : RecyclerView.Adapter<NewInspectionAdapter.InspectionHolder>() {
    /**
     * Running count of checked rows, changed only by the checked switch listener; it starts at 0
     * and setInspection does not update it.
     */
    private var checkedInspections = 0
    /**
     * Null until setInspection is called; once it is set, rows are shown but stop responding to
     * taps.
     */
    private var inspection: Inspection? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InspectionHolder(
            NewInspectionChecklistRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also { holder ->
            if (inspection != null) {
                // Only holders created after setInspection get this; rows that already exist are
                // reset through notifyDataSetChanged and onBindViewHolder.
                holder.itemView.isClickable = false
            }
        }

    override fun onBindViewHolder(holder: InspectionHolder, position: Int) {
        val inspection = inspections[position]
        holder.title.text = inspection.title
        // With an existing inspection, the defect switch stays enabled so it reads as active, but
        // it no longer responds to taps.
        if (this@NewInspectionAdapter.inspection != null) {
            holder.hasDefect.apply {
                isEnabled = true
                isClickable = false
            }
            holder.info?.isClickable = false
            holder.checked.isClickable = false
        }
        // The listeners are cleared before the switch states are restored, so a recycled holder
        // doesn't fire callbacks for its previous row or change the count.
        holder.hasDefect.setOnCheckedChangeListener(null)
        holder.checked.setOnCheckedChangeListener(null)
        holder.hasDefect.isChecked = inspection.hasDefect()
        holder.checked.isChecked = inspection.isChecked()
        holder.info?.setOnClickListener { listener.showDetails() }
        holder.hasDefect.setOnCheckedChangeListener { _, isChecked ->
            inspection.setHasDefect(isChecked)

            holder.title.setTextColor(
                context.getAttributeColor(
                    if (isChecked) R.attr.negative_color
                    else R.attr.text_primary_color
                )
            )
            // Adding a defect passes both title and id, while removing one passes only the title.
            if (isChecked) listener.hasDefect(inspection.title, inspection.id)
            else listener.removeDefect(inspection.title)
        }

        holder.checked.setOnCheckedChangeListener { _, isChecked ->
            holder.hasDefect.isEnabled = isChecked
            inspection.setIsChecked(isChecked)
            // For example, with 5 rows and 4 checked, checking the fifth gives 5 and
            // allVerified(true); unchecking one then gives 4 and false.
            checkedInspections += if (isChecked) 1 else -1
            listener.setNumberOfCheckedItems(checkedInspections)
            listener.allVerified(checkedInspections == itemCount)
        }
    }

    override fun getItemCount() = inspections.size

    /**
     * Replaces the contents in place without notifying, so the caller must refresh the view.
     */
    fun addAll(inspections: ArrayList<InspectionAdapterEntity>) {
        this.inspections.apply {
            clear()
            addAll(inspections)
        }
    }

    fun setInspection(inspection: Inspection) {
        this.inspection = inspection
        val notes = InspectionNotes.fromJson(inspection.notes)
        val isDefect = inspection.isDefect

        inspections.forEach {
            // The defect flag is set only when the inspection is a defect and its notes list this
            // entity's id; otherwise the entity's defect state is left as it was.
            if (isDefect && notes.defects.any { defect -> defect.id == it.id })
                it.setHasDefect(true)
            it.setIsChecked(true)
        }

        notifyDataSetChanged()
    }

    inner class InspectionHolder(inspectionCheckListBinding: NewInspectionChecklistRowBinding) :
        RecyclerView.ViewHolder(inspectionCheckListBinding.root) {
        var title: TextView = inspectionCheckListBinding.inspectionListRowTitle
        /**
         * Nullable, so every use goes through a safe call.
         */
        var info: ImageView? = inspectionCheckListBinding.inspectionListRowInfo
        var hasDefect: SwitchCompat = inspectionCheckListBinding.inspectionListRowHasDefect
        var checked: SwitchCompat = inspectionCheckListBinding.inspectionListRowCheck
    }
}
